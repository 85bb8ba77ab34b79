/*
 * Holds direct references to the item_img layout's checkbox, three images and two text views, and
 * offers static ways to inflate that layout or attach to an existing view. Each non-deprecated
 * entry point fills in the default binding component and forwards to a deprecated overload. That
 * overload passes R.layout.item_img to ViewDataBinding and casts the result. The concrete subclass
 * supplies the six views through the protected constructor.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public abstract class ItemImgBinding extends ViewDataBinding {

    public final CheckBox CheckedImage;

    public final ImageView img;

    public final ImageView imgHidden;

    public final ImageView imgVideo;

    public final TextView txtSize;

    public final TextView txtWidthHeight;

    /**
     * The integer is forwarded to ViewDataBinding; the subclass in this package passes 0.
     */
    protected ItemImgBinding(Object obj, View view, int i, CheckBox CheckedImage, ImageView img, ImageView imgHidden, ImageView imgVideo, TextView txtSize, TextView txtWidthHeight) {
        super(obj, view, i);
        this.CheckedImage = CheckedImage;
        this.img = img;
        this.imgHidden = imgHidden;
        this.imgVideo = imgVideo;
        this.txtSize = txtSize;
        this.txtWidthHeight = txtWidthHeight;
    }

    /**
     * Finds or creates the binding for an already inflated item_img view with the default
     * component.
     */
    public static ItemImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean decides whether the inflated root is added to viewGroup.
     */
    public static ItemImgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImgBinding bind(View view, Object obj) {
        return (ItemImgBinding) bind(obj, view, R.layout.item_img);
    }

    @Deprecated
    public static ItemImgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemImgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_img, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemImgBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attach; the caller places the returned root.
        return (ItemImgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_img, null, false, obj);
    }
}
