/*
 * Typed handle for the R.layout.activity_hidden_videos view tree. It exposes banner frames, a
 * bottom container, a ProgressBar, a RecyclerView and an empty-state container as final public
 * fields. toolbar, llBottomLayout and noLayout are nested bindings of included layouts rather than
 * views. Static bind and inflate methods without a component argument forward DataBindingUtil's
 * default component to deprecated overloads, which bind an existing view or inflate
 * R.layout.activity_hidden_videos and cast the result.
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

public abstract class ActivityHiddenVideosBinding extends ViewDataBinding {

    public final FrameLayout bannerView;

    public final FrameLayout frmMainBannerView;

    public final FrameLayout frmShimmer;

    public final RelativeLayout llBottom;

    /**
     * Binding for the included clenup_btn_layout placed inside llBottom, not a view itself.
     */
    public final ClenupBtnLayoutBinding llBottomLayout;

    public final NoDataLayoutBinding noLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recycle;

    public final RelativeLayout rlNoData;

    public final ToolbarLayoutBinding toolbar;

    /**
     * Saves references that a subclass resolved from its bindings array. obj and i go straight to
     * ViewDataBinding, with i being the count of locally observed fields.
     */
    protected ActivityHiddenVideosBinding(Object obj, View view, int i, FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, RelativeLayout llBottom, ClenupBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout, ProgressBar progressBar, RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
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

    public static ActivityHiddenVideosBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHiddenVideosBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHiddenVideosBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHiddenVideosBinding bind(View view, Object obj) {
        // Returns the binding ViewDataBinding produces for this view and layout id, cast to this
        // type.
        return (ActivityHiddenVideosBinding) bind(obj, view, R.layout.activity_hidden_videos);
    }

    @Deprecated
    public static ActivityHiddenVideosBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true the inflated root is attached to viewGroup; otherwise viewGroup only
        // informs layout params.
        return (ActivityHiddenVideosBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_hidden_videos, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityHiddenVideosBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflated without a parent or attachment, so the returned root is not yet in any
        // hierarchy.
        return (ActivityHiddenVideosBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_hidden_videos, null, false, obj);
    }
}
