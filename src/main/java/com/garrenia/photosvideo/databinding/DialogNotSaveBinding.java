/*
 * Exposes the two cards of the not-save dialog and the static ways to get a binding for that
 * layout. The plain bind and inflate overloads supply DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass the dialog_not_save layout id to the library and cast
 * what it returns.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public abstract class DialogNotSaveBinding extends ViewDataBinding {

    public final MaterialCardView cardCancel;

    public final MaterialCardView cardOk;

    /**
     * The int goes to ViewDataBinding as the number of observed local fields. The cards arrive
     * already looked up by the subclass.
     */
    protected DialogNotSaveBinding(Object obj, View view, int i, MaterialCardView cardCancel, MaterialCardView cardOk) {
        super(obj, view, i);
        this.cardCancel = cardCancel;
        this.cardOk = cardOk;
    }

    public static DialogNotSaveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNotSaveBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the new view is attached to viewGroup. When z is false, viewGroup only
     * supplies layout parameters.
     */
    public static DialogNotSaveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNotSaveBinding bind(View view, Object obj) {
        return (DialogNotSaveBinding) bind(obj, view, R.layout.dialog_not_save);
    }

    @Deprecated
    public static DialogNotSaveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DialogNotSaveBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_not_save, viewGroup, z, obj);
    }

    @Deprecated
    public static DialogNotSaveBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (DialogNotSaveBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_not_save, null, false, obj);
    }
}
