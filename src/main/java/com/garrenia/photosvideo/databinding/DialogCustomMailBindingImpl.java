/*
 * Fills the mail dialog's binding from its inflated views. A static table gives each view id a
 * slot, mapBindings builds a twelve-slot array from it, and the private constructor casts the
 * slots into the parent's eleven fields while keeping slot 0 as the LinearLayout root. The layout
 * has no variables, so the only state is a dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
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

public class DialogCustomMailBindingImpl extends DialogCustomMailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow layout order: each lin container precedes its img (linGmail 1, imgGmail 2, up
     * to imgGmx 8), then etSize 9, cardCancel 10, cardOk 11.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linGmail, 1);
        sViewsWithIds.put(R.id.imgGmail, 2);
        sViewsWithIds.put(R.id.linWhatsapp, 3);
        sViewsWithIds.put(R.id.imgWhatsapp, 4);
        sViewsWithIds.put(R.id.linHotMail, 5);
        sViewsWithIds.put(R.id.imgHotmail, 6);
        sViewsWithIds.put(R.id.linGmx, 7);
        sViewsWithIds.put(R.id.imgGmx, 8);
        sViewsWithIds.put(R.id.etSize, 9);
        sViewsWithIds.put(R.id.cardCancel, 10);
        sViewsWithIds.put(R.id.cardOk, 11);
    }

    public DialogCustomMailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 12 is the eleven ids in the table plus slot 0 for the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private DialogCustomMailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical parameters. Example: cardCancel is slot
        // 10 and cardOk slot 11. The images go gmail, gmx, hotmail, whatsapp from slots 2, 8, 6,
        // 4, and the LinearLayouts in the same name order from slots 1, 7, 5, 3.
        super(dataBindingComponent, view, 0, (MaterialCardView) bindings[10], (MaterialCardView) bindings[11], (EditText) bindings[9], (ImageView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[3]);
        // Overwritten with 1 by invalidateAll two lines below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the passed root view so a later bind on it finds this instance.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released; ViewDataBinding decides when executeBindings actually
        // runs.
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
     * Returns true for every id and ignores the value; there is no variable field to store it in.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field, so no observed change marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to views; clearing the flag is the whole bind pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
