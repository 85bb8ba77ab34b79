/*
 * Exposes the quit-process dialog's two cards, cardCancel and cardNotCancel, and the static bind
 * and inflate entry points for the dialog_quit_process layout. Overloads without a component take
 * DataBindingUtil's default and forward to the deprecated ones. Those call the library with this
 * layout id and cast its result.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public abstract class DialogQuitProcessBinding extends ViewDataBinding {

    public final MaterialCardView cardCancel;

    public final MaterialCardView cardNotCancel;

    /**
     * The subclass decides which mapped view becomes each card. The fields are final and set only
     * here.
     */
    protected DialogQuitProcessBinding(Object obj, View view, int i, MaterialCardView cardCancel, MaterialCardView cardNotCancel) {
        super(obj, view, i);
        this.cardCancel = cardCancel;
        this.cardNotCancel = cardNotCancel;
    }

    public static DialogQuitProcessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, through the default component.
     */
    public static DialogQuitProcessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If z is true the inflated dialog is attached to viewGroup. Otherwise viewGroup only provides
     * layout parameters.
     */
    public static DialogQuitProcessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogQuitProcessBinding bind(View view, Object obj) {
        return (DialogQuitProcessBinding) bind(obj, view, R.layout.dialog_quit_process);
    }

    @Deprecated
    public static DialogQuitProcessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DialogQuitProcessBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_quit_process, viewGroup, z, obj);
    }

    @Deprecated
    public static DialogQuitProcessBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (DialogQuitProcessBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_quit_process, null, false, obj);
    }
}
