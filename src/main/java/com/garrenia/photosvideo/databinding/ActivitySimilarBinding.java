/*
 * Abstract binding for R.layout.activity_similar that adds no fields and passes each constructor
 * argument to ActivityExactBinding unchanged. Its bind and inflate overloads that take no
 * component use DataBindingUtil's default component. They delegate to deprecated overloads that
 * hand this layout id to ViewDataBinding and cast the result to this type.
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

public abstract class ActivitySimilarBinding extends ActivityExactBinding {

    /**
     * i is the count of observed local fields; the argument order must match the superclass
     * constructor exactly.
     */
    protected ActivitySimilarBinding(Object obj, View view, int i, FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, RelativeLayout llBottom, ClenupBtnLayoutBinding llBottomLayout, LinearLayout llNotice, NoDataLayoutBinding noLayout, RecyclerView recycle, RelativeLayout rlNoData, ToolbarLayoutBinding toolbar) {
        super(obj, view, i, bannerView, frmMainBannerView, frmShimmer, llBottom, llBottomLayout, llNotice, noLayout, recycle, rlNoData, toolbar);
    }

    /**
     * Resolves to the bind(View, Object) declared in this class, because a static call is looked
     * up here first.
     */
    public static ActivitySimilarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySimilarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the new root is attached to viewGroup.
     */
    public static ActivitySimilarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySimilarBinding bind(View view, Object obj) {
        // The cast assumes the view was inflated from activity_similar.
        return (ActivitySimilarBinding) bind(obj, view, R.layout.activity_similar);
    }

    @Deprecated
    public static ActivitySimilarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates activity_similar and creates its binding in one step.
        return (ActivitySimilarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_similar, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivitySimilarBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent, so nothing is attached.
        return (ActivitySimilarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_similar, null, false, obj);
    }
}
