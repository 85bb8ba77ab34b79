/*
 * Typed handle for the R.layout.activity_hidden_images view tree. It exposes banner frames, a
 * bottom container, a ProgressBar, a RecyclerView and an empty-state container as final fields.
 * toolbar, llBottomLayout and noLayout hold the bindings of included layouts rather than views, so
 * their inner views are reached through those objects. Non-deprecated bind and inflate methods
 * pass DataBindingUtil's default component to deprecated overloads, which bind or inflate
 * R.layout.activity_hidden_images and cast the result.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenia.photosvideo.R;

public abstract class ActivityHiddenImagesBinding extends ViewDataBinding {

    public final FrameLayout bannerView;

    public final FrameLayout frmMainBannerView;

    public final FrameLayout frmShimmer;

    public final RelativeLayout llBottom;

    public final ClenupBtnLayoutBinding llBottomLayout;

    /**
     * Nested binding for the included no-data layout; rlNoData is the container it sits in.
     */
    public final NoDataLayoutBinding noLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recycle;

    public final RelativeLayout rlNoData;

    public final ToolbarLayoutBinding toolbar;

    /**
     * Keeps the references a subclass resolved from its bindings array. obj and i go unchanged to
     * ViewDataBinding, with i being the observed-field count (3 in the Impl).
     */
    protected ActivityHiddenImagesBinding(Object obj, View view, int i, FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, RelativeLayout llBottom, ClenupBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout, ProgressBar progressBar, RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
        super(obj, view, i);
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.llBottom = llBottom;
        this.llBottomLayout = llBottomLayout;
        this.noLayout = noLayout;
        this.progressBar = progressBar;
        this.recycle = recycle;
        this.rlNoData = rlNoData;
        this.toolbar = toolbar;
    }

    public static ActivityHiddenImagesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHiddenImagesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHiddenImagesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHiddenImagesBinding bind(View view, Object obj) {
        // Casts whatever binding ViewDataBinding returns for this view and layout id to this type.
        return (ActivityHiddenImagesBinding) bind(obj, view, R.layout.activity_hidden_images);
    }

    @Deprecated
    public static ActivityHiddenImagesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated root is attached to viewGroup or only uses it for layout
        // params.
        return (ActivityHiddenImagesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_hidden_images, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityHiddenImagesBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attachment; the caller must place the root view.
        return (ActivityHiddenImagesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_hidden_images, null, false, obj);
    }
}
