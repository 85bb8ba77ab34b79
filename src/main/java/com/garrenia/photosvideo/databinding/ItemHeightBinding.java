/*
 * Base for the item_height layout, holding a WidthHeight row model instead of public view
 * references. The subclass implements setRowModel to store the model and schedule a rebind.
 * getRowModel returns the last stored model, or null before any set. Static bind and inflate
 * methods fill in the default component and forward to overloads that pass R.layout.item_height to
 * ViewDataBinding.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.model.WidthHeight;

public abstract class ItemHeightBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setRowModel and read when bindings run.
     */
    protected WidthHeight mRowModel;

    protected ItemHeightBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setRowModel(WidthHeight rowModel);

    public WidthHeight getRowModel() {
        return mRowModel;
    }

    /**
     * Attaches to an already inflated item_height view using the default component.
     */
    public static ItemHeightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHeightBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHeightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeightBinding bind(View view, Object obj) {
        return (ItemHeightBinding) bind(obj, view, R.layout.item_height);
    }

    @Deprecated
    public static ItemHeightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemHeightBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_height, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemHeightBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent and no attach; the caller places the returned root view.
        return (ItemHeightBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_height, null, false, obj);
    }
}
