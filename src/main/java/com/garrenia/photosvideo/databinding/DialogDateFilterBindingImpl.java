/*
 * Fills the date filter dialog's binding from its inflated views. A static table numbers 25 view
 * ids in layout order, and mapBindings returns a 26-slot array from it. The private constructor
 * casts each slot into the matching alphabetically ordered parameter of the parent and keeps slot
 * 0 as the LinearLayout root. With no layout variables, the only state is a dirty flag, guarded by
 * the instance lock. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public class DialogDateFilterBindingImpl extends DialogDateFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run in layout order. btnClose is 1, then each card precedes its text, for example
     * cardAll 2 and txtAll 3, through cardCustom 14 and txtCustom 15. Then llCustom 16, the start
     * and end date cards and texts 17 to 20, llSize 21, txtSize 22, seekbar 23, btnReset 24 and
     * btnOk 25.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.cardAll, 2);
        sViewsWithIds.put(R.id.txtAll, 3);
        sViewsWithIds.put(R.id.cardSix, 4);
        sViewsWithIds.put(R.id.txtSix, 5);
        sViewsWithIds.put(R.id.cardTwelve, 6);
        sViewsWithIds.put(R.id.txtTwelve, 7);
        sViewsWithIds.put(R.id.cardTwo, 8);
        sViewsWithIds.put(R.id.txtTwo, 9);
        sViewsWithIds.put(R.id.cardThree, 10);
        sViewsWithIds.put(R.id.txtThree, 11);
        sViewsWithIds.put(R.id.cardMoreThree, 12);
        sViewsWithIds.put(R.id.txtMoreThree, 13);
        sViewsWithIds.put(R.id.cardCustom, 14);
        sViewsWithIds.put(R.id.txtCustom, 15);
        sViewsWithIds.put(R.id.llCustom, 16);
        sViewsWithIds.put(R.id.cardStartDate, 17);
        sViewsWithIds.put(R.id.txtStartDate, 18);
        sViewsWithIds.put(R.id.cardEndDate, 19);
        sViewsWithIds.put(R.id.txtEndDate, 20);
        sViewsWithIds.put(R.id.llSize, 21);
        sViewsWithIds.put(R.id.txtSize, 22);
        sViewsWithIds.put(R.id.seekbar, 23);
        sViewsWithIds.put(R.id.btnReset, 24);
        sViewsWithIds.put(R.id.btnOk, 25);
    }

    public DialogDateFilterBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 26 slots: 25 ids plus slot 0 for the root, so the indexes used below run from 1 to 25.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private DialogDateFilterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each argument pulls the slot of the field in that parameter position. Example: btnOk is
        // the second parameter and comes from slot 25, and btnReset third from slot 24. Two
        // TextViews in the wrong positions would cast without error but point fields at the wrong
        // views.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (MaterialCardView) bindings[25], (MaterialCardView) bindings[24], (MaterialCardView) bindings[2], (MaterialCardView) bindings[14], (MaterialCardView) bindings[19], (MaterialCardView) bindings[12], (MaterialCardView) bindings[4], (MaterialCardView) bindings[17], (MaterialCardView) bindings[10], (MaterialCardView) bindings[6], (MaterialCardView) bindings[8], (LinearLayout) bindings[16], (LinearLayout) bindings[21], (SeekBar) bindings[23], (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[22], (TextView) bindings[18], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[9]);
        // Replaced with 1 by invalidateAll before the constructor returns.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view passed in, so bind on that view finds it.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released, once the flag is 1.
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
     * Returns true for every id without storing the value.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so no observed field triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the 25 views; only the flag is cleared.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
