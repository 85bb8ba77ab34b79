/*
 * Exposes the rename dialog's cancel and OK cards and its name field, along with the static
 * factories for the dialog_rename layout. Overloads without a component add DataBindingUtil's
 * default and delegate to the deprecated overloads. Those have the library bind an existing view
 * or inflate a new one with this layout id, then cast the result.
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

public abstract class DialogRenameBinding extends ViewDataBinding {

    public final MaterialCardView cardCancel;

    public final MaterialCardView cardOk;

    public final EditText etName;

    /**
     * All three views are final and assigned once here from what the subclass mapped.
     */
    protected DialogRenameBinding(Object obj, View view, int i, MaterialCardView cardCancel, MaterialCardView cardOk, EditText etName) {
        super(obj, view, i);
        this.cardCancel = cardCancel;
        this.cardOk = cardOk;
        this.etName = etName;
    }

    public static DialogRenameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRenameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With z true the dialog view is attached to viewGroup. With z false, viewGroup only sets its
     * layout parameters.
     */
    public static DialogRenameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRenameBinding bind(View view, Object obj) {
        return (DialogRenameBinding) bind(obj, view, R.layout.dialog_rename);
    }

    @Deprecated
    public static DialogRenameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DialogRenameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_rename, viewGroup, z, obj);
    }

    @Deprecated
    public static DialogRenameBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (DialogRenameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_rename, null, false, obj);
    }
}
