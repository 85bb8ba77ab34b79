/*
 * Binds the progress dialog. mapBindings fills a seven-slot array with the root and the six views
 * named in the static table. The constructor passes those six to the parent in the parent's own
 * argument order. There are no variables or observed fields, so invalidateAll only sets one dirty
 * bit and requests a pass, and executeBindings clears that bit.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public class DialogProgressBindingImpl extends DialogProgressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txtRunning, 1);
        sViewsWithIds.put(R.id.llProgressFrame, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.txtTotal, 4);
        sViewsWithIds.put(R.id.progressBarHidden, 5);
        // The slots are txtRunning 1, llProgressFrame 2, progressBar 3, txtTotal 4,
        // progressBarHidden 5 and btnPause 6, with 0 for the root.
        sViewsWithIds.put(R.id.btnPause, 6);
    }

    public DialogProgressBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private DialogProgressBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Parent order differs from slot order. For example, btnPause comes first from slot 6 and
        // txtRunning comes fifth from slot 1. Reordering the puts above means changing the indexes
        // here to match.
        super(dataBindingComponent, view, 0, (MaterialCardView) bindings[6], (LinearLayout) bindings[2], (ProgressBar) bindings[3], (ProgressBar) bindings[5], (TextView) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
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
