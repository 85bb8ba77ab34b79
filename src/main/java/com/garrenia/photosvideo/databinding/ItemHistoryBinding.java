/*
 * Holds direct references to the item_history layout's checkbox, image and four text views, and
 * offers static ways to inflate that layout or attach to an existing view. Each non-deprecated
 * entry point fills in the default binding component and forwards to a deprecated overload. That
 * overload passes R.layout.item_history to ViewDataBinding and casts the result. The concrete
 * subclass supplies the six views through the protected constructor.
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

public abstract class ItemHistoryBinding extends ViewDataBinding {

    public final CheckBox CheckedImage;

    public final ImageView image;

    public final TextView txtDate;

    public final TextView txtExist;

    public final TextView txtTitle;

    public final TextView txtType;

    /**
     * The integer is forwarded to ViewDataBinding; the subclass in this package passes 0.
     */
    protected ItemHistoryBinding(Object obj, View view, int i, CheckBox CheckedImage, ImageView image, TextView txtDate, TextView txtExist, TextView txtTitle, TextView txtType) {
        super(obj, view, i);
        this.CheckedImage = CheckedImage;
        this.image = image;
        this.txtDate = txtDate;
        this.txtExist = txtExist;
        this.txtTitle = txtTitle;
        this.txtType = txtType;
    }

    /**
     * Finds or creates the binding for an already inflated item_history view with the default
     * component.
     */
    public static ItemHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean decides whether the new root is added to viewGroup.
     */
    public static ItemHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryBinding bind(View view, Object obj) {
        return (ItemHistoryBinding) bind(obj, view, R.layout.item_history);
    }

    @Deprecated
    public static ItemHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_history, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemHistoryBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent or attaching; the caller adds the root itself.
        return (ItemHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_history, null, false, obj);
    }
}
