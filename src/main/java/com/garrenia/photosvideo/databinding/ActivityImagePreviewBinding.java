/*
 * Typed handle for the activity_image_preview layout. It exposes one image view and the included
 * toolbar binding. The public factories add the default component and delegate to deprecated
 * overloads that inflate or bind R.layout.activity_image_preview and cast the result.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {

    public final ImageView img;

    /**
     * Included toolbar binding, not a view; its children are reached through it.
     */
    public final ToolbarLayoutBinding toolbar;

    /**
     * The int is the local observed-field count; the two references arrive already resolved by the
     * subclass.
     */
    protected ActivityImagePreviewBinding(Object obj, View view, int i, ImageView img, ToolbarLayoutBinding toolbar) {
        super(obj, view, i);
        this.img = img;
        this.toolbar = toolbar;
    }

    public static ActivityImagePreviewBinding bind(View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagePreviewBinding bind(View view, Object obj) {
        // The three-argument call is the inherited static bind keyed by this layout's id.
        return (ActivityImagePreviewBinding) bind(obj, view, R.layout.activity_image_preview);
    }

    @Deprecated
    public static ActivityImagePreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityImagePreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_image_preview, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityImagePreviewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Same as the four-argument form with a null parent and attachToParent false.
        return (ActivityImagePreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_image_preview, null, false, obj);
    }
}
