/*
 * Typed handle for the activity_main layout. It holds final references to the drawer, the included
 * toolbar binding, a set of MaterialCardView entries, banner frames, two progress bars and four
 * text views. The class adds no logic beyond storing the references and exposing factories. The
 * three public factories supply the library's default component and delegate to deprecated
 * overloads, which inflate or bind R.layout.activity_main and cast the result to this type.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * One of three FrameLayouts, together with frmMainBannerView and frmShimmer.
     */
    public final FrameLayout bannerView;

    /**
     * This and the eight other fields starting with btn are MaterialCardView, not Button, so
     * callers work with card views.
     */
    public final MaterialCardView btnBigFile;

    public final MaterialCardView btnExactImage;

    public final MaterialCardView btnHiddenImg;

    public final MaterialCardView btnHiddenVideos;

    public final MaterialCardView btnImageCompress;

    public final MaterialCardView btnNonPhoto;

    public final MaterialCardView btnScreenshot;

    public final MaterialCardView btnSimilarImage;

    public final MaterialCardView btnVideoOptimise;

    /**
     * cardMemory, cardOptimise and cardPro are also MaterialCardView.
     */
    public final MaterialCardView cardMemory;

    public final MaterialCardView cardOptimise;

    public final MaterialCardView cardPro;

    /**
     * The only DrawerLayout reference in this binding.
     */
    public final DrawerLayout drawer;

    public final FrameLayout frmMainBannerView;

    public final FrameLayout frmShimmer;

    /**
     * privacyPolicy, rateUs, ShareWithFriend and termsServices are MaterialCardView too, which
     * makes sixteen card fields in all.
     */
    public final MaterialCardView privacyPolicy;

    /**
     * progressMemory and progressStorage are the only ProgressBar fields.
     */
    public final ProgressBar progressMemory;

    public final ProgressBar progressStorage;

    public final MaterialCardView rateUs;

    public final MaterialCardView ShareWithFriend;

    public final MaterialCardView termsServices;

    /**
     * Included toolbar binding, not a view; its child views are reached through it.
     */
    public final ToolbarLayoutBinding toolbar;

    /**
     * The four TextView fields run to the end of the class.
     */
    public final TextView txtAvailableStorage;

    public final TextView txtSDAvailable;

    public final TextView txtSDTotalStorage;

    public final TextView txtTotalStorage;

    /**
     * Takes twenty-seven view arguments in a fixed order, which the concrete subclass must follow
     * exactly. Many arguments share a type, so swapping two cards or two text views still compiles
     * but wires the wrong view.
     */
    protected ActivityMainBinding(Object obj, View view, int i, FrameLayout bannerView, MaterialCardView btnBigFile, MaterialCardView btnExactImage, MaterialCardView btnHiddenImg, MaterialCardView btnHiddenVideos, MaterialCardView btnImageCompress, MaterialCardView btnNonPhoto, MaterialCardView btnScreenshot, MaterialCardView btnSimilarImage, MaterialCardView btnVideoOptimise, MaterialCardView cardMemory, MaterialCardView cardOptimise, MaterialCardView cardPro, DrawerLayout drawer, FrameLayout frmMainBannerView, FrameLayout frmShimmer, MaterialCardView privacyPolicy, ProgressBar progressMemory, ProgressBar progressStorage, MaterialCardView rateUs, MaterialCardView ShareWithFriend, MaterialCardView termsServices, ToolbarLayoutBinding toolbar, TextView txtAvailableStorage, TextView txtSDAvailable, TextView txtSDTotalStorage, TextView txtTotalStorage) {
        super(obj, view, i);
        this.bannerView = bannerView;
        this.btnBigFile = btnBigFile;
        this.btnExactImage = btnExactImage;
        this.btnHiddenImg = btnHiddenImg;
        this.btnHiddenVideos = btnHiddenVideos;
        this.btnImageCompress = btnImageCompress;
        this.btnNonPhoto = btnNonPhoto;
        this.btnScreenshot = btnScreenshot;
        this.btnSimilarImage = btnSimilarImage;
        this.btnVideoOptimise = btnVideoOptimise;
        this.cardMemory = cardMemory;
        this.cardOptimise = cardOptimise;
        this.cardPro = cardPro;
        this.drawer = drawer;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.privacyPolicy = privacyPolicy;
        this.progressMemory = progressMemory;
        this.progressStorage = progressStorage;
        this.rateUs = rateUs;
        this.ShareWithFriend = ShareWithFriend;
        this.termsServices = termsServices;
        this.toolbar = toolbar;
        this.txtAvailableStorage = txtAvailableStorage;
        this.txtSDAvailable = txtSDAvailable;
        this.txtSDTotalStorage = txtSDTotalStorage;
        this.txtTotalStorage = txtTotalStorage;
    }

    public static ActivityMainBinding bind(View view) {
        // Delegates with the library's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object obj) {
        // The three-argument call resolves to the inherited static ViewDataBinding.bind for this
        // layout's id.
        return (ActivityMainBinding) bind(obj, view, R.layout.activity_main);
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates R.layout.activity_main under the given parent, attaching only when the flag is
        // true.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Same as the four-argument form with a null parent and attachToParent false.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, false, obj);
    }
}
