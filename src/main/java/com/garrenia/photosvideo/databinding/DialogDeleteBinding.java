/*
 * Holds typed references to the two cards of the delete dialog layout. It also provides static
 * factories that inflate R.layout.dialog_delete or bind an existing view to it. The short
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding and cast the result.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public abstract class DialogDeleteBinding extends ViewDataBinding {

    public final MaterialCardView cardCancel;

    public final MaterialCardView cardDelete;

    /**
     * The int goes to ViewDataBinding unchanged; DialogDeleteBindingImpl passes 0.
     */
    protected DialogDeleteBinding(Object obj, View view, int i, MaterialCardView cardCancel, MaterialCardView cardDelete) {
        super(obj, view, i);
        this.cardCancel = cardCancel;
        this.cardDelete = cardDelete;
    }

    public static DialogDeleteBinding bind(View view) {
        // Forwards with DataBindingUtil's current default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDeleteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDeleteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated view is added to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeleteBinding bind(View view, Object obj) {
        // The cast holds only for a view inflated from this layout.
        return (DialogDeleteBinding) bind(obj, view, R.layout.dialog_delete);
    }

    @Deprecated
    public static DialogDeleteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DialogDeleteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_delete, viewGroup, z, obj);
    }

    @Deprecated
    public static DialogDeleteBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates detached, with no parent container.
        return (DialogDeleteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_delete, null, false, obj);
    }
}
