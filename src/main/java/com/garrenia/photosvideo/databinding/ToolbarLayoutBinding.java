/*
 * Exposes the Toolbar and title TextView of toolbar_layout as public final fields. bind wraps a
 * view that is already inflated, and inflate builds the layout. The overloads without a component
 * argument route through DataBindingUtil's default component to the deprecated forms, which take
 * it as an Object.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final TextView txtTitle;

    /**
     * The Toolbar comes before the title text. The Impl fills them from slots 1 and 2.
     */
    protected ToolbarLayoutBinding(Object obj, View view, int i, Toolbar toolbar, TextView txtTitle) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    public static ToolbarLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarLayoutBinding bind(View view, Object obj) {
        // R.layout.toolbar_layout tells the library which binding class to build for this view.
        return (ToolbarLayoutBinding) bind(obj, view, R.layout.toolbar_layout);
    }

    @Deprecated
    public static ToolbarLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ToolbarLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.toolbar_layout, viewGroup, z, obj);
    }

    @Deprecated
    public static ToolbarLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ToolbarLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.toolbar_layout, null, false, obj);
    }
}
