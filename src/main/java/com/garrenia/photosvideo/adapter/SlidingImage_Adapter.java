/*
 * Feeds a ViewPager pages built from two parallel lists. Each IMAGES name is turned into a
 * drawable resource by AppConstants.GetDrawable, and each MSG entry is that page's caption. The
 * page count comes from IMAGES alone, so MSG needs at least as many entries.
 */
package com.garrenia.photosvideo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.utils.AppConstants;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {


    private ArrayList<String> IMAGES;
    private ArrayList<String> MSG;
    private LayoutInflater inflater;
    private Context context;


    public SlidingImage_Adapter(Context context, ArrayList<String> IMAGES, ArrayList<String> MSG) {
        this.context = context;
        this.IMAGES = IMAGES;
        this.MSG = MSG;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {

        View view = (View) object;
        // Removes the view that instantiateItem added and returned as the page's key.
        container.removeView(view);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so comparing the two objects
        // matches a page to its view.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup view, int position) {
        // Inflated unattached and added to the container below. The same view is then returned as
        // the page key.
        @SuppressLint("InflateParams") View myImageLayout = inflater.inflate(R.layout.item_image, view, false);
        ImageView myImage = (ImageView) myImageLayout.findViewById(R.id.image);
        myImage.setImageResource(AppConstants.GetDrawable(IMAGES.get(position)));

        TextView txtTitle = (TextView) myImageLayout.findViewById(R.id.txtTitle);
        txtTitle.setText(MSG.get(position));

        // The page is added to the container before it is returned, since ViewPager lays out only
        // the container's children.
        view.addView(myImageLayout, 0);
        return myImageLayout;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved, and restoreState ignores its input, so pages are always rebuilt from
        // the two lists.
        return null;
    }


}
