/*
 * Exposes the permission dialog's two cards, its image and its message text, and the static
 * factories for the dialog_permissions layout. Overloads without a component add DataBindingUtil's
 * default one and delegate to the deprecated overloads. Those bind an existing view or inflate a
 * new one, then cast the library's result to this type.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public abstract class DialogPermissionsBinding extends ViewDataBinding {

    public final MaterialCardView cardCancel;

    public final MaterialCardView cardSave;

    public final ImageView imgPermission;

    public final TextView txtPermissionMsg;

    /**
     * The views arrive from the subclass already looked up by id. The int i is the count of
     * observed fields the library should track.
     */
    protected DialogPermissionsBinding(Object obj, View view, int i, MaterialCardView cardCancel, MaterialCardView cardSave, ImageView imgPermission, TextView txtPermissionMsg) {
        super(obj, view, i);
        this.cardCancel = cardCancel;
        this.cardSave = cardSave;
        this.imgPermission = imgPermission;
        this.txtPermissionMsg = txtPermissionMsg;
    }

    /**
     * Binds a view already inflated from dialog_permissions rather than inflating a new one.
     */
    public static DialogPermissionsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPermissionsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPermissionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionsBinding bind(View view, Object obj) {
        return (DialogPermissionsBinding) bind(obj, view, R.layout.dialog_permissions);
    }

    @Deprecated
    public static DialogPermissionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DialogPermissionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_permissions, viewGroup, z, obj);
    }

    @Deprecated
    public static DialogPermissionsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The parent is null and nothing is attached, so the returned root gets no layout
        // parameters from a container.
        return (DialogPermissionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_permissions, null, false, obj);
    }
}
