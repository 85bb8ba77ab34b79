/*
 * A binding for the pop_menu layout that exposes its single RecyclerView as a public final field.
 * Every static bind and inflate overload ends in the deprecated versions, which take the component
 * as an Object and pass R.layout.pop_menu to the data binding library.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenia.photosvideo.R;

public abstract class PopMenuBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * The RecyclerView arrives already cast by the Impl. i goes to ViewDataBinding unchanged.
     */
    protected PopMenuBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public static PopMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z true attaches the inflated menu root to viewGroup. The returned binding still wraps that
     * root, not viewGroup.
     */
    public static PopMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopMenuBinding bind(View view, Object obj) {
        return (PopMenuBinding) bind(obj, view, R.layout.pop_menu);
    }

    @Deprecated
    public static PopMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PopMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pop_menu, viewGroup, z, obj);
    }

    @Deprecated
    public static PopMenuBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (PopMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pop_menu, null, false, obj);
    }
}
