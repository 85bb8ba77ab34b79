/*
 * Typed access to the views of the activity_big_file layout. The three included layouts are
 * exposed as their own bindings: toolbar, llBottomLayout and noLayout. The plain bind and inflate
 * overloads pass DataBindingUtil's default component to the deprecated forms, which map the view
 * or inflate the layout through ViewDataBinding.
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

/**
 * Holds final references to the bound views; the Impl subclass fills them from the mapped view
 * array.
 */
public abstract class ActivityBigFileBinding extends ViewDataBinding {

    public final FrameLayout bannerView;

    public final FrameLayout frmMainBannerView;

    public final FrameLayout frmShimmer;

    public final RelativeLayout llBottom;

    /**
     * Binding of the cleanup-button layout included inside llBottom.
     */
    public final ClenupBtnLayoutBinding llBottomLayout;

    /**
     * Binding of the no-data layout included inside rlNoData.
     */
    public final NoDataLayoutBinding noLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recycle;

    public final RelativeLayout rlNoData;

    public final ToolbarLayoutBinding toolbar;

    protected ActivityBigFileBinding(Object obj, View view, int i, FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, RelativeLayout llBottom, ClenupBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout, ProgressBar progressBar, RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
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

    public static ActivityBigFileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBigFileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attach-to-parent flag passed on to the inflater along with viewGroup.
     */
    public static ActivityBigFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBigFileBinding bind(View view, Object obj) {
        // Maps an existing view tree against the activity_big_file layout id.
        return (ActivityBigFileBinding) bind(obj, view, R.layout.activity_big_file);
    }

    @Deprecated
    public static ActivityBigFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityBigFileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_big_file, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityBigFileBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ActivityBigFileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_big_file, null, false, obj);
    }
}
