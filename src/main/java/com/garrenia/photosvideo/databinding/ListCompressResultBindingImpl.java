/*
 * Holds the views of one compress-result list row. mapBindings walks the inflated tree once and
 * fills an array: slot 0 is the root LinearLayout and slots 1 to 7 are the views listed in the
 * static table. The constructor then passes those views to the superclass. No variables or
 * observable fields are bound, so the dirty flag only records whether the rebind scheduled by
 * invalidateAll has run yet.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public class ListCompressResultBindingImpl extends ListCompressResultBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry maps a view id to its array slot. The 8 given to mapBindings is the highest
        // slot, 7, plus one, because slot 0 is taken by the root; adding a view means raising
        // both.
        sparseIntArray.put(R.id.llOriginal, 1);
        sViewsWithIds.put(R.id.imgOriginal, 2);
        sViewsWithIds.put(R.id.txtSizeOriginal, 3);
        sViewsWithIds.put(R.id.llCompress, 4);
        sViewsWithIds.put(R.id.imgCompressed, 5);
        sViewsWithIds.put(R.id.txtSizeCompressed, 6);
        sViewsWithIds.put(R.id.imgCancel, 7);
    }

    public ListCompressResultBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ListCompressResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. imgCancel sits in
        // slot 7 yet is the first view argument, so any change to the table must be mirrored here.
        super(dataBindingComponent, view, 0, (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[3]);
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
