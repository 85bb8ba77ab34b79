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
        sparseIntArray.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.txtFileName, 3);
        sViewsWithIds.put(R.id.txtFileType, 4);
        sViewsWithIds.put(R.id.txtFileSize, 5);
        sViewsWithIds.put(R.id.txtFileCreated, 6);
        sViewsWithIds.put(R.id.txtFilePath, 7);
        sViewsWithIds.put(R.id.llOpen, 8);
        sViewsWithIds.put(R.id.btnOpen, 9);
        sViewsWithIds.put(R.id.llCompressExport, 10);
        sViewsWithIds.put(R.id.btnCompress, 11);
        sViewsWithIds.put(R.id.btnCompressOpen, 12);
        sViewsWithIds.put(R.id.llDelete, 13);
        sViewsWithIds.put(R.id.btnDelete, 14);
        sViewsWithIds.put(R.id.txtBtnTitle, 15);
    }

    public BottomsheetVideoDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private BottomsheetVideoDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (MaterialCardView) bindings[11], (MaterialCardView) bindings[12], (MaterialCardView) bindings[14], (MaterialCardView) bindings[9], (ImageView) bindings[2], (LinearLayout) bindings[10], (LinearLayout) bindings[13], (LinearLayout) bindings[8], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4]);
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
