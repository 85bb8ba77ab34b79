/*
 * Declares the binding type for the bottomsheet_video_compress layout, exposing a close image and
 * a RecyclerView as final fields that the concrete subclass sets once. The static bind and inflate
 * overloads fill in the default DataBindingComponent and delegate to the deprecated
 * component-taking forms. Those forms either wrap an existing view or inflate the layout through
 * ViewDataBinding.inflateInternal.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenia.photosvideo.R;

public abstract class BottomsheetVideoCompressBinding extends ViewDataBinding {

    public final ImageView btnClose;

    public final RecyclerView recycler;

    /**
     * i is the observed-field count; the subclass passes 0 because the layout has no includes or
     * observables.
     */
    protected BottomsheetVideoCompressBinding(Object obj, View view, int i, ImageView btnClose, RecyclerView recycler) {
        super(obj, view, i);
        this.btnClose = btnClose;
        this.recycler = recycler;
    }

    public static BottomsheetVideoCompressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BottomsheetVideoCompressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is false, viewGroup only lends layout parameters and the caller attaches the root.
     */
    public static BottomsheetVideoCompressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomsheetVideoCompressBinding bind(View view, Object obj) {
        return (BottomsheetVideoCompressBinding) bind(obj, view, R.layout.bottomsheet_video_compress);
    }

    @Deprecated
    public static BottomsheetVideoCompressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (BottomsheetVideoCompressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottomsheet_video_compress, viewGroup, z, obj);
    }

    /**
     * No parent is used, so nothing is attached and no container layout parameters apply.
     */
    @Deprecated
    public static BottomsheetVideoCompressBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (BottomsheetVideoCompressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottomsheet_video_compress, null, false, obj);
    }
}
