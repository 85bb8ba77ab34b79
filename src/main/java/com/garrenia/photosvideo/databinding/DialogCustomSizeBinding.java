/*
 * Holds typed references to three views of the custom size dialog layout, two cards and an
 * EditText. It also provides static factories that inflate R.layout.dialog_custom_size or bind an
 * existing view to it. The short overloads add DataBindingUtil's default component and forward to
 * the deprecated ones. Those call ViewDataBinding and cast the result to this type.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public abstract class DialogCustomSizeBinding extends ViewDataBinding {

    public final MaterialCardView cardCancel;

    public final MaterialCardView cardOk;

    public final EditText etFileSIze;

    /**
     * Parameters follow alphabetical field order: cardCancel, cardOk, etFileSIze.
     * DialogCustomSizeBindingImpl passes 0 for the int.
     */
    protected DialogCustomSizeBinding(Object obj, View view, int i, MaterialCardView cardCancel, MaterialCardView cardOk, EditText etFileSIze) {
        super(obj, view, i);
        this.cardCancel = cardCancel;
        this.cardOk = cardOk;
        this.etFileSIze = etFileSIze;
    }

    public static DialogCustomSizeBinding bind(View view) {
        // Forwards with DataBindingUtil's current default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCustomSizeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCustomSizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With z true the inflated view is added to viewGroup; with z false it is only inflated.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCustomSizeBinding bind(View view, Object obj) {
        // The cast holds only for a view inflated from this layout.
        return (DialogCustomSizeBinding) bind(obj, view, R.layout.dialog_custom_size);
    }

    @Deprecated
    public static DialogCustomSizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DialogCustomSizeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_custom_size, viewGroup, z, obj);
    }

    @Deprecated
    public static DialogCustomSizeBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates detached, with no parent for layout params.
        return (DialogCustomSizeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_custom_size, null, false, obj);
    }
}
