/*
 * Abstract binding for R.layout.activity_result that holds seventeen public final fields: sixteen
 * views and one nested ToolbarLayoutBinding for the included toolbar. The bind and inflate
 * overloads that take no component fetch DataBindingUtil's default component. They then delegate
 * to the deprecated overloads, which hand the layout id to ViewDataBinding and cast what it
 * returns. Field values come only through the protected constructor, which
 * ActivityResultBindingImpl calls with entries from its mapped view array.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public abstract class ActivityResultBinding extends ViewDataBinding {

    /**
     * Stored as passed and never reassigned, like every field below.
     */
    public final FrameLayout bannerView;

    public final MaterialCardView cardBack;

    public final MaterialCardView cardCompare;

    public final MaterialCardView cardSave;

    public final MaterialCardView cardShare;

    public final FrameLayout frmMainBannerView;

    public final FrameLayout frmShimmer;

    public final ImageView imgEdit;

    public final ImageView imgPlay;

    public final ImageView imgs;

    public final ProgressBar progressBar;

    /**
     * A binding object rather than a view; the toolbar's own views are reached through it.
     */
    public final ToolbarLayoutBinding toolbar;

    public final TextView txtName;

    public final TextView txtResolutionCompressed;

    public final TextView txtResolutionOriginal;

    public final TextView txtSizeCompressed;

    public final TextView txtSizeOriginal;

    /**
     * Parameters follow the fields in alphabetical order rather than layout order, so the
     * implementation passes array slots out of index order. i counts observed local fields.
     */
    protected ActivityResultBinding(Object obj, View view, int i, FrameLayout bannerView, MaterialCardView cardBack, MaterialCardView cardCompare, MaterialCardView cardSave, MaterialCardView cardShare, FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView imgEdit, ImageView imgPlay, ImageView imgs, ProgressBar progressBar, ToolbarLayoutBinding toolbar, TextView txtName, TextView txtResolutionCompressed, TextView txtResolutionOriginal, TextView txtSizeCompressed, TextView txtSizeOriginal) {
        super(obj, view, i);
        this.bannerView = bannerView;
        this.cardBack = cardBack;
        this.cardCompare = cardCompare;
        this.cardSave = cardSave;
        this.cardShare = cardShare;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgEdit = imgEdit;
        this.imgPlay = imgPlay;
        this.imgs = imgs;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.txtName = txtName;
        this.txtResolutionCompressed = txtResolutionCompressed;
        this.txtResolutionOriginal = txtResolutionOriginal;
        this.txtSizeCompressed = txtSizeCompressed;
        this.txtSizeOriginal = txtSizeOriginal;
    }

    /**
     * Resolves to bind(View, Object) declared below, using the default component.
     */
    public static ActivityResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the new root is attached to viewGroup.
     */
    public static ActivityResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResultBinding bind(View view, Object obj) {
        // The cast assumes the view was inflated from activity_result.
        return (ActivityResultBinding) bind(obj, view, R.layout.activity_result);
    }

    @Deprecated
    public static ActivityResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates activity_result and creates its binding together.
        return (ActivityResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_result, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityResultBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent, so the root is never attached here.
        return (ActivityResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_result, null, false, obj);
    }
}
