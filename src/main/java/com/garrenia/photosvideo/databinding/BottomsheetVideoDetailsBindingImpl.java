/*
 * Concrete binding for bottomsheet_video_details that locates fifteen views by id into slots 1 to
 * 15, with the root LinearLayout in slot 0. There are no includes or expressions, so the only
 * state is a dirty flag. Construction and invalidateAll set the flag, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public class BottomsheetVideoDetailsBindingImpl extends BottomsheetVideoDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The constructor relies on the slot numbers listed here, for example taking txtFileName
        // from slot 2 and btnCompressOpen from slot 13.
        sparseIntArray.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.txtFileName, 2);
        sViewsWithIds.put(R.id.txtFileType, 3);
        sViewsWithIds.put(R.id.txtFileSize, 4);
        sViewsWithIds.put(R.id.txtFileCreated, 5);
        sViewsWithIds.put(R.id.txtFilePath, 6);
        sViewsWithIds.put(R.id.llOpen, 7);
        sViewsWithIds.put(R.id.btnOpen, 8);
        sViewsWithIds.put(R.id.llCompressExport, 9);
        sViewsWithIds.put(R.id.btnCompress, 10);
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.txtBtnTitle, 12);
        sViewsWithIds.put(R.id.btnCompressOpen, 13);
        sViewsWithIds.put(R.id.llDelete, 14);
        sViewsWithIds.put(R.id.btnDelete, 15);
    }

    public BottomsheetVideoDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // There are 16 slots, the root plus the fifteen mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private BottomsheetVideoDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // There are 0 observed fields, and each argument is cast from its slot, so a slot holding
        // the wrong view type fails with ClassCastException during construction.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (MaterialCardView) bindings[10], (MaterialCardView) bindings[13], (MaterialCardView) bindings[15], (MaterialCardView) bindings[8], (ImageView) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[14], (LinearLayout) bindings[7], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag, after which setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit value 1, and requestRebind then schedules executeBindings.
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

    /**
     * With no observed fields, change notices never trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
