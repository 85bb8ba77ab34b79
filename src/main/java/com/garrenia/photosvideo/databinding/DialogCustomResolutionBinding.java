/*
 * Holds typed references to the six views of the custom resolution dialog layout: two cards, two
 * EditTexts, one ImageView and one LinearLayout. It also provides static factories that inflate
 * that layout or bind an existing view to it. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding with R.layout.dialog_custom_resolution and cast the result.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public abstract class DialogCustomResolutionBinding extends ViewDataBinding {

    public final MaterialCardView cardCancel;

    public final MaterialCardView cardOk;

    public final EditText etHeight;

    public final EditText etWidth;

    public final ImageView imgSwitch;

    public final LinearLayout linRatio;

    /**
     * Parameters are in alphabetical order of field names, so etHeight precedes etWidth.
     * DialogCustomResolutionBindingImpl passes 0 for the int.
     */
    protected DialogCustomResolutionBinding(Object obj, View view, int i, MaterialCardView cardCancel, MaterialCardView cardOk, EditText etHeight, EditText etWidth, ImageView imgSwitch, LinearLayout linRatio) {
        super(obj, view, i);
        this.cardCancel = cardCancel;
        this.cardOk = cardOk;
        this.etHeight = etHeight;
        this.etWidth = etWidth;
        this.imgSwitch = imgSwitch;
        this.linRatio = linRatio;
    }

    public static DialogCustomResolutionBinding bind(View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCustomResolutionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCustomResolutionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z controls whether the new view is added to viewGroup; it is forwarded unchanged.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCustomResolutionBinding bind(View view, Object obj) {
        // Requires a view inflated from this layout for the cast to hold.
        return (DialogCustomResolutionBinding) bind(obj, view, R.layout.dialog_custom_resolution);
    }

    @Deprecated
    public static DialogCustomResolutionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DialogCustomResolutionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_custom_resolution, viewGroup, z, obj);
    }

    @Deprecated
    public static DialogCustomResolutionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent, so the caller adds the returned root to a container.
        return (DialogCustomResolutionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_custom_resolution, null, false, obj);
    }
}
