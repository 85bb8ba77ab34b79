/*
 * Binds the rename dialog. mapBindings walks the inflated tree into a four-slot array holding the
 * root, the name field and the two cards listed in the static table. The constructor passes those
 * three views to the parent. With no variables or observed fields, the dirty bit set by
 * invalidateAll and cleared by executeBindings is the only state.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public class DialogRenameBindingImpl extends DialogRenameBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.cardCancel, 2);
        // etName takes slot 1, cardCancel slot 2 and cardOk slot 3, and slot 0 is the root, hence
        // the size 4 below.
        sViewsWithIds.put(R.id.cardOk, 3);
    }

    public DialogRenameBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DialogRenameBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The cards come first in the parent's signature, so slots 2 and 3 are passed before slot
        // 1.
        super(dataBindingComponent, view, 0, (MaterialCardView) bindings[2], (MaterialCardView) bindings[3], (EditText) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        // Resets the flag to the one bit in use. requestRebind then asks the library to schedule a
        // binding pass instead of running it here.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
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

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
