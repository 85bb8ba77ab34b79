/*
 * Typed handle for the R.layout.activity_exact view tree. It exposes the banner frames, bottom
 * container, notice row, RecyclerView and empty-state container as final fields. Three fields are
 * not views but bindings of included layouts (ToolbarLayoutBinding, ClenupBtnLayoutBinding,
 * NoDataLayoutBinding), so callers reach those children through the nested objects. Static bind
 * and inflate overloads forward to deprecated versions with DataBindingUtil's default component;
 * those versions bind or inflate R.layout.activity_exact and cast the result.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenia.photosvideo.R;

public abstract class ActivityExactBinding extends ViewDataBinding {

    public final FrameLayout bannerView;

    public final FrameLayout frmMainBannerView;

    public final FrameLayout frmShimmer;

    public final RelativeLayout llBottom;

    /**
     * Nested binding for an included layout, not a view; its own fields give access to the
     * included views.
     */
    public final ClenupBtnLayoutBinding llBottomLayout;

    public final LinearLayout llNotice;

    public final NoDataLayoutBinding noLayout;

    public final RecyclerView recycle;

    public final RelativeLayout rlNoData;

    public final ToolbarLayoutBinding toolbar;

    /**
     * Stores the views and nested bindings resolved by a subclass. i is the number of locally
     * observed fields forwarded to ViewDataBinding; the Impl passes 3, one per included binding.
     */
    protected ActivityExactBinding(Object obj, View view, int i, FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, RelativeLayout llBottom, ClenupBtnLayoutBinding llBottomLayout, LinearLayout llNotice, NoDataLayoutBinding noLayout, RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
        super(obj, view, i);
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.llBottom = llBottom;
        this.llBottomLayout = llBottomLayout;
        this.llNotice = llNotice;
        this.noLayout = noLayout;
        this.recycle = recycle;
        this.rlNoData = rlNoData;
        this.toolbar = toolbar;
    }

    public static ActivityExactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExactBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExactBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExactBinding bind(View view, Object obj) {
        return (ActivityExactBinding) bind(obj, view, R.layout.activity_exact);
    }

    @Deprecated
    public static ActivityExactBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // With z true the inflated root is attached to viewGroup. With z false, viewGroup may
        // still supply layout params, but the root is not added.
        return (ActivityExactBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_exact, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityExactBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the returned root is detached until the caller adds it.
        return (ActivityExactBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_exact, null, false, obj);
    }
}
