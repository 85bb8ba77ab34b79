/*
 * Exposes the progress dialog's pause card, progress frame, two progress bars, and running and
 * total texts, plus static factories for the dialog_progress layout. The convenience overloads
 * fill in DataBindingUtil's default component and call the deprecated overloads. Those have the
 * library bind or inflate the layout and cast the result. The fields are final, so a binding keeps
 * the views it was built with.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public abstract class DialogProgressBinding extends ViewDataBinding {

    public final MaterialCardView btnPause;

    public final LinearLayout llProgressFrame;

    public final ProgressBar progressBar;

    public final ProgressBar progressBarHidden;

    public final TextView txtRunning;

    public final TextView txtTotal;

    /**
     * The subclass hands in the six views in the order declared here, which differs from their
     * slot order in the mapping table.
     */
    protected DialogProgressBinding(Object obj, View view, int i, MaterialCardView btnPause, LinearLayout llProgressFrame, ProgressBar progressBar, ProgressBar progressBarHidden, TextView txtRunning, TextView txtTotal) {
        super(obj, view, i);
        this.btnPause = btnPause;
        this.llProgressFrame = llProgressFrame;
        this.progressBar = progressBar;
        this.progressBarHidden = progressBarHidden;
        this.txtRunning = txtRunning;
        this.txtTotal = txtTotal;
    }

    public static DialogProgressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogProgressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With z true the layout is added to viewGroup at once. With z false, viewGroup only shapes
     * the layout parameters.
     */
    public static DialogProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProgressBinding bind(View view, Object obj) {
        return (DialogProgressBinding) bind(obj, view, R.layout.dialog_progress);
    }

    @Deprecated
    public static DialogProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DialogProgressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_progress, viewGroup, z, obj);
    }

    @Deprecated
    public static DialogProgressBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (DialogProgressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_progress, null, false, obj);
    }
}
