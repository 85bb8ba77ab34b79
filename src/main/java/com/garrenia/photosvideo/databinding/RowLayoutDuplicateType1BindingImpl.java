/*
 * Builds the duplicate row binding. mapBindings fills a three-slot array: the root LinearLayout in
 * slot 0, groupNumber in slot 1 and groupChecked in slot 2. The constructor passes the views up in
 * the superclass order. The dirty flag is the only state; invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public class RowLayoutDuplicateType1BindingImpl extends RowLayoutDuplicateType1Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.groupNumber, 1);
        sViewsWithIds.put(R.id.groupChecked, 2);
    }

    public RowLayoutDuplicateType1BindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 3 is one root slot plus the two ids in the static table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RowLayoutDuplicateType1BindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The checkbox comes from slot 2 and the text from slot 1. Their types differ, so a
        // swapped slot throws ClassCastException here rather than binding the wrong view.
        super(dataBindingComponent, view, 0, (CheckBox) bindings[2], (TextView) bindings[1]);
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

    /**
     * Nothing is written to the views. Only the flag is reset, which makes hasPendingBindings
     * return false.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
