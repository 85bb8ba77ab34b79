/*
 * Declares typed handles for the activity_non_photo screen: a list, three banner frames, a bottom
 * bar and a no-data panel, plus the bindings of three included layouts. The protected constructor
 * sets every field once, and a concrete subclass calls it with the views it found. The
 * undeprecated static bind and inflate methods fill in the default DataBindingComponent and defer
 * to the deprecated overloads. Those overloads either bind an existing view tree or inflate
 * R.layout.activity_non_photo, then cast the result to this type.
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

public abstract class ActivityNonPhotoBinding extends ViewDataBinding {

    public final FrameLayout bannerView;

    public final FrameLayout frmMainBannerView;

    public final FrameLayout frmShimmer;

    public final RelativeLayout llBottom;

    /**
     * This is the binding of the layout included in the bottom bar, not a view. Its own views are
     * reached through it.
     */
    public final ClenupBtnLayoutBinding llBottomLayout;

    /**
     * This is the binding of the included no-data layout, which sits inside rlNoData.
     */
    public final NoDataLayoutBinding noLayout;

    public final RecyclerView recycle;

    public final RelativeLayout rlNoData;

    public final ToolbarLayoutBinding toolbar;

    /**
     * i goes to the superclass as the count of observed local fields. Each view argument must
     * already have the declared type.
     */
    protected ActivityNonPhotoBinding(Object obj, View view, int i, FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, RelativeLayout llBottom, ClenupBtnLayoutBinding llBottomLayout, NoDataLayoutBinding noLayout, RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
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
     * Wraps a view tree that was already inflated from activity_non_photo, instead of inflating a
     * new one.
     */
    public static ActivityNonPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNonPhotoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is attachToParent. When it is true, the inflated root is added to viewGroup.
     */
    public static ActivityNonPhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNonPhotoBinding bind(View view, Object obj) {
        // The layout id selects which binding type is built for the view. The cast assumes that
        // type is this class.
        return (ActivityNonPhotoBinding) bind(obj, view, R.layout.activity_non_photo);
    }

    @Deprecated
    public static ActivityNonPhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityNonPhotoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_non_photo, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityNonPhotoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ActivityNonPhotoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_non_photo, null, false, obj);
    }
}
