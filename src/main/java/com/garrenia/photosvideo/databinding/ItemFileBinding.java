/*
 * Holds direct references to the six views of the item_file layout: a checkbox, two images and
 * three text views. It offers static ways to inflate that layout or attach to an existing view.
 * Each non-deprecated entry point fills in the default binding component and forwards to a
 * deprecated overload, which passes R.layout.item_file to ViewDataBinding and casts the result.
 * The concrete subclass supplies the views through the protected constructor.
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

public abstract class ItemFileBinding extends ViewDataBinding {

    public final CheckBox CheckedImage;

    public final ImageView img;

    public final ImageView Modelimg;

    public final TextView txtDate;

    public final TextView txtName;

    public final TextView txtSize;

    /**
     * The integer is forwarded to ViewDataBinding; the subclass in this package passes 0.
     */
    protected ItemFileBinding(Object obj, View view, int i, CheckBox CheckedImage, ImageView img, ImageView Modelimg, TextView txtDate, TextView txtName, TextView txtSize) {
        super(obj, view, i);
        this.CheckedImage = CheckedImage;
        this.img = img;
        this.Modelimg = Modelimg;
        this.txtDate = txtDate;
        this.txtName = txtName;
        this.txtSize = txtSize;
    }

    /**
     * Finds or creates the binding for an already inflated item_file view, using the default
     * component.
     */
    public static ItemFileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean decides whether the inflated root is added to viewGroup.
     */
    public static ItemFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileBinding bind(View view, Object obj) {
        return (ItemFileBinding) bind(obj, view, R.layout.item_file);
    }

    @Deprecated
    public static ItemFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemFileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_file, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemFileBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // view.
        return (ItemFileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_file, null, false, obj);
    }
}
