/*
 * Declares the binding type for activity_video_compress, holding final references to twelve of its
 * views plus the nested binding of an included toolbar layout. The concrete subclass resolves each
 * reference from its binding slots and passes them all through the constructor, after which the
 * fields stay fixed for the life of the binding. The static bind and inflate overloads fill in the
 * default DataBindingComponent and hand off to the deprecated component-taking forms, which either
 * wrap an existing view or inflate the layout.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public abstract class ActivityVideoCompressBinding extends ViewDataBinding {

    public final FrameLayout bannerView;

    public final FrameLayout frmMainBannerView;

    public final FrameLayout frmShimmer;

    public final ImageView imgPlay;

    public final ImageView imgs;

    public final LinearLayout llCompress;

    public final LinearLayout llSelectSize;

    public final ProgressBar progressBar;

    /**
     * This holds the binding of the included toolbar_layout rather than a plain view, so its own
     * views are reached through it. The subclass keeps its invalidation, pending state and
     * lifecycle owner in step with this one.
     */
    public final ToolbarLayoutBinding toolbar;

    public final TextView txtResolution;

    public final TextView txtSemiTitle;

    public final TextView txtSize;

    public final TextView txtTitle;

    /**
     * i is the observed-field count; the concrete subclass passes 1 because the toolbar binding is
     * watched as field 0.
     */
    protected ActivityVideoCompressBinding(Object obj, View view, int i, FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView imgPlay, ImageView imgs, LinearLayout llCompress, LinearLayout llSelectSize, ProgressBar progressBar, ToolbarLayoutBinding toolbar, TextView txtResolution, TextView txtSemiTitle, TextView txtSize, TextView txtTitle) {
        super(obj, view, i);
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgPlay = imgPlay;
        this.imgs = imgs;
        this.llCompress = llCompress;
        this.llSelectSize = llSelectSize;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.txtResolution = txtResolution;
        this.txtSemiTitle = txtSemiTitle;
        this.txtSize = txtSize;
        this.txtTitle = txtTitle;
    }

    public static ActivityVideoCompressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoCompressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z controls whether the root is attached to viewGroup immediately.
     */
    public static ActivityVideoCompressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoCompressBinding bind(View view, Object obj) {
        return (ActivityVideoCompressBinding) bind(obj, view, R.layout.activity_video_compress);
    }

    @Deprecated
    public static ActivityVideoCompressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityVideoCompressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_video_compress, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityVideoCompressBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (ActivityVideoCompressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_video_compress, null, false, obj);
    }
}
