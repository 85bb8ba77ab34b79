/*
 * Holds direct references to the checkbox, the image and the two text views of the
 * item_duplicate_img layout, and offers static ways to inflate that layout or attach to an
 * existing view. Each non-deprecated entry point fills in the default binding component and
 * forwards to a deprecated overload. That overload hands R.layout.item_duplicate_img to
 * ViewDataBinding and casts the result to this type. The concrete subclass supplies the four views
 * through the protected constructor.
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

public abstract class ItemDuplicateImgBinding extends ViewDataBinding {

    public final CheckBox CheckedImage;

    public final ImageView img;

    public final TextView txtDate;

    public final TextView txtSize;

    /**
     * The integer goes to ViewDataBinding unchanged; the subclass in this package passes 0.
     */
    protected ItemDuplicateImgBinding(Object obj, View view, int i, CheckBox CheckedImage, ImageView img, TextView txtDate, TextView txtSize) {
        super(obj, view, i);
        this.CheckedImage = CheckedImage;
        this.img = img;
        this.txtDate = txtDate;
        this.txtSize = txtSize;
    }

    /**
     * Looks up an existing binding for this view through ViewDataBinding, using the default
     * component.
     */
    public static ItemDuplicateImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDuplicateImgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean decides whether the inflated root is added to viewGroup; the parent is still
     * used for layout parameters when it is not.
     */
    public static ItemDuplicateImgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDuplicateImgBinding bind(View view, Object obj) {
        return (ItemDuplicateImgBinding) bind(obj, view, R.layout.item_duplicate_img);
    }

    @Deprecated
    public static ItemDuplicateImgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemDuplicateImgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_duplicate_img, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemDuplicateImgBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemDuplicateImgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_duplicate_img, null, false, obj);
    }
}
