/*
 * Fills the custom resolution dialog's binding from its inflated views. A static table numbers six
 * view ids, mapBindings returns a seven-slot array, and the private constructor casts the slots
 * into the parent's fields and keeps slot 0 as the LinearLayout root. With no layout variables,
 * the binding's only state is a dirty flag, guarded by the instance lock. invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public class DialogCustomResolutionBindingImpl extends DialogCustomResolutionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots: etWidth 1, etHeight 2, linRatio 3, imgSwitch 4, cardCancel 5, cardOk 6.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.etWidth, 1);
        sViewsWithIds.put(R.id.etHeight, 2);
        sViewsWithIds.put(R.id.linRatio, 3);
        sViewsWithIds.put(R.id.imgSwitch, 4);
        sViewsWithIds.put(R.id.cardCancel, 5);
        sViewsWithIds.put(R.id.cardOk, 6);
    }

    public DialogCustomResolutionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 slots: six ids plus slot 0 for the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private DialogCustomResolutionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Width and height swap places here. The parent lists etHeight before etWidth, so slot 2
        // is passed before slot 1. Swapping them would put each EditText in the other's field
        // without any error.
        super(dataBindingComponent, view, 0, (MaterialCardView) bindings[5], (MaterialCardView) bindings[6], (EditText) bindings[2], (EditText) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[3]);
        // Replaced by 1 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view passed in, so bind on that view returns it.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the synchronized block, after the flag is already 1.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true; the value is dropped.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so no rebind is triggered by observed fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0; no view receives a value here.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
