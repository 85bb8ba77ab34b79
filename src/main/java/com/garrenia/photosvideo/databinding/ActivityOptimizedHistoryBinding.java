/*
 * Declares typed handles for the activity_optimized_history screen: a list, banner frames and a
 * no-data container, plus the bindings of the included toolbar and no-data layouts. A concrete
 * subclass supplies every field once through the protected constructor. The undeprecated bind and
 * inflate methods add the default DataBindingComponent and defer to the deprecated overloads.
 * Those overloads either wrap an existing view tree or inflate
 * R.layout.activity_optimized_history, then cast the result to this type.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenia.photosvideo.R;

public abstract class ActivityOptimizedHistoryBinding extends ViewDataBinding {

    public final FrameLayout bannerView;

    public final FrameLayout frmMainBannerView;

    public final FrameLayout frmShimmer;

    /**
     * This is the binding of the layout included inside rlNoData, not a view.
     */
    public final NoDataLayoutBinding noLayout;

    public final RecyclerView recycle;

    public final RelativeLayout rlNoData;

    /**
     * This is the binding of the included toolbar layout. Its views are reached through it.
     */
    public final ToolbarLayoutBinding toolbar;

    /**
     * i is the number of observed local fields, handed to the superclass unchanged.
     */
    protected ActivityOptimizedHistoryBinding(Object obj, View view, int i, FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, NoDataLayoutBinding noLayout, RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
        super(obj, view, i);
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.noLayout = noLayout;
        this.recycle = recycle;
        this.rlNoData = rlNoData;
        this.toolbar = toolbar;
    }

    /**
     * Wraps a view tree that was already inflated from activity_optimized_history.
     */
    public static ActivityOptimizedHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOptimizedHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated root is attached to viewGroup.
     */
    public static ActivityOptimizedHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOptimizedHistoryBinding bind(View view, Object obj) {
        // The layout id tells the library which binding type to build. The result is cast to this
        // class.
        return (ActivityOptimizedHistoryBinding) bind(obj, view, R.layout.activity_optimized_history);
    }

    @Deprecated
    public static ActivityOptimizedHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityOptimizedHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_optimized_history, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityOptimizedHistoryBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (ActivityOptimizedHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_optimized_history, null, false, obj);
    }
}
