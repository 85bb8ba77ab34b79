/*
 * Holds typed references to three views of the name dialog layout: two cards and an EditText. It
 * also provides static factories that inflate R.layout.dialog_name or bind an existing view to it.
 * The non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding and cast the result.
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

public abstract class DialogNameBinding extends ViewDataBinding {

    public final MaterialCardView cardCancel;

    public final MaterialCardView cardSave;

    public final EditText etName;

    /**
     * Parameters follow alphabetical field order, cards first, then etName; the int goes to
     * ViewDataBinding unchanged.
     */
    protected DialogNameBinding(Object obj, View view, int i, MaterialCardView cardCancel, MaterialCardView cardSave, EditText etName) {
        super(obj, view, i);
        this.cardCancel = cardCancel;
        this.cardSave = cardSave;
        this.etName = etName;
    }

    public static DialogNameBinding bind(View view) {
        // Uses DataBindingUtil's current default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is passed through as the attach-to-parent flag for viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNameBinding bind(View view, Object obj) {
        // The cast assumes the view was inflated from this layout.
        return (DialogNameBinding) bind(obj, view, R.layout.dialog_name);
    }

    @Deprecated
    public static DialogNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DialogNameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_name, viewGroup, z, obj);
    }

    @Deprecated
    public static DialogNameBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent, so the caller attaches the returned root.
        return (DialogNameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_name, null, false, obj);
    }
}
