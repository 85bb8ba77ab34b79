/*
 * Exposes the three TextViews of the no_data_layout layout as public final fields. bind wraps a
 * view that was already inflated, and inflate builds the layout and then binds it. The short forms
 * supply DataBindingUtil's default component to the deprecated forms, which take that component as
 * a plain Object.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public abstract class NoDataLayoutBinding extends ViewDataBinding {

    public final TextView txtNoFiles;

    public final TextView txtNoImages;

    public final TextView txtNoVideos;

    protected NoDataLayoutBinding(Object obj, View view, int i, TextView txtNoFiles, TextView txtNoImages, TextView txtNoVideos) {
        super(obj, view, i);
        this.txtNoFiles = txtNoFiles;
        this.txtNoImages = txtNoImages;
        this.txtNoVideos = txtNoVideos;
    }

    /**
     * The view must come from no_data_layout, because the layout id passed along decides which
     * binding class the library builds for it.
     */
    public static NoDataLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NoDataLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static NoDataLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoDataLayoutBinding bind(View view, Object obj) {
        return (NoDataLayoutBinding) bind(obj, view, R.layout.no_data_layout);
    }

    @Deprecated
    public static NoDataLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (NoDataLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.no_data_layout, viewGroup, z, obj);
    }

    /**
     * No parent is given, so the root is never attached and its layout params are not resolved
     * against any container.
     */
    @Deprecated
    public static NoDataLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (NoDataLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.no_data_layout, null, false, obj);
    }
}
