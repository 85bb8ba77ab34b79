/*
 * Typed handle for the activity_compress_option layout. It holds final references to the layout's
 * toolbar include, banner frames, progress bar, list and OK card, and offers static factories that
 * either inflate the layout or wrap a view that is already inflated. The three public factories
 * fill in the default component and delegate to the deprecated overloads. Those overloads pass
 * R.layout.activity_compress_option to the data binding library and cast what it returns, so the
 * object handed back is whatever concrete subclass the library builds for this layout.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public abstract class ActivityCompressOptionBinding extends ViewDataBinding {

    public final FrameLayout bannerView;

    public final MaterialCardView btnOk;

    public final FrameLayout frmMainBannerView;

    public final FrameLayout frmShimmer;

    public final ProgressBar progressBar;

    public final RecyclerView recycle;

    /**
     * Holds the binding of the included toolbar layout, not a plain view, so the toolbar's own
     * child views are reached through this object.
     */
    public final ToolbarLayoutBinding toolbar;

    /**
     * The int goes straight to ViewDataBinding as the number of locally observed fields. Every
     * view arrives already resolved, so this constructor only stores them and looks nothing up.
     */
    protected ActivityCompressOptionBinding(Object obj, View view, int i, FrameLayout bannerView, MaterialCardView btnOk, FrameLayout frmMainBannerView, FrameLayout frmShimmer, ProgressBar progressBar, RecyclerView recycle, ToolbarLayoutBinding toolbar) {
        super(obj, view, i);
        this.bannerView = bannerView;
        this.btnOk = btnOk;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.progressBar = progressBar;
        this.recycle = recycle;
        this.toolbar = toolbar;
    }

    public static ActivityCompressOptionBinding bind(View view) {
        // Same as the deprecated two-argument bind with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompressOptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompressOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompressOptionBinding bind(View view, Object obj) {
        // The unqualified three-argument call resolves to the inherited static
        // ViewDataBinding.bind, keyed by this layout's resource id; the cast holds only if the
        // view really carries this layout.
        return (ActivityCompressOptionBinding) bind(obj, view, R.layout.activity_compress_option);
    }

    @Deprecated
    public static ActivityCompressOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityCompressOptionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_compress_option, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityCompressOptionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Behaves like the four-argument form with no parent and attachToParent false, so the
        // returned root is not attached to any view group.
        return (ActivityCompressOptionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_compress_option, null, false, obj);
    }
}
