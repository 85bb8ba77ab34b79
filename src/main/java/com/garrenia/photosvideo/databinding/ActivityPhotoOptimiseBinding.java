/*
 * Declares typed handles for the activity_photo_optimise screen: a list, banner frames, a bottom
 * bar and a no-data container, plus the bindings of three included layouts. The bottom bar's
 * include here is a NextBtnLayoutBinding. The protected constructor sets each field once for a
 * concrete subclass. The undeprecated bind and inflate methods supply the default
 * DataBindingComponent and defer to the deprecated overloads. Those overloads either wrap an
 * existing view tree or inflate R.layout.activity_photo_optimise, then cast the result to this
 * type.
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

public abstract class ActivityPhotoOptimiseBinding extends ViewDataBinding {

    public final FrameLayout bannerView;

    public final FrameLayout frmMainBannerView;

    public final FrameLayout frmShimmer;

    /**
     * The bottom bar container. It holds the included layout exposed as llBottomLayout.
     */
    public final RelativeLayout llBottom;

    /**
     * This is the binding of the layout included in the bottom bar, not a view.
     */
    public final NextBtnLayoutBinding llBottomLayout;

    /**
     * This is the binding of the no-data layout included inside rlNoData.
     */
    public final NoDataLayoutBinding noLayout;

    public final RecyclerView recycle;

    public final RelativeLayout rlNoData;

    public final ToolbarLayoutBinding toolbar;

    /**
     * i goes to the superclass as the observed-field count. The view arguments must already have
     * the declared types.
     */
    protected ActivityPhotoOptimiseBinding(Object obj, View view, int i, FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, RelativeLayout llBottom, NextBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout, RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
        super(obj, view, i);
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.llBottom = llBottom;
        this.llBottomLayout = llBottomLayout;
        this.noLayout = noLayout;
        this.recycle = recycle;
        this.rlNoData = rlNoData;
        this.toolbar = toolbar;
    }

    /**
     * Wraps a view tree that was already inflated from activity_photo_optimise.
     */
    public static ActivityPhotoOptimiseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhotoOptimiseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is attachToParent. When it is true, the new root is added to viewGroup.
     */
    public static ActivityPhotoOptimiseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhotoOptimiseBinding bind(View view, Object obj) {
        // The layout id picks which binding type to build for the view. The result is cast to this
        // class.
        return (ActivityPhotoOptimiseBinding) bind(obj, view, R.layout.activity_photo_optimise);
    }

    @Deprecated
    public static ActivityPhotoOptimiseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityPhotoOptimiseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_photo_optimise, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityPhotoOptimiseBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityPhotoOptimiseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_photo_optimise, null, false, obj);
    }
}
