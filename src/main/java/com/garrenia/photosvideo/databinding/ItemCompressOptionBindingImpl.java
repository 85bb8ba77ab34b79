/*
 * Binds one compress-option item. A single walk of the view tree fills an eight-slot array with
 * the root and the seven views named in the static table. The constructor passes those seven to
 * the parent by slot. Without variables or observed fields, rebinding only moves the dirty bit
 * from set to cleared.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public class ItemCompressOptionBindingImpl extends ItemCompressOptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgview, 1);
        sViewsWithIds.put(R.id.txtImageTitle, 2);
        sViewsWithIds.put(R.id.imgCancel, 3);
        sViewsWithIds.put(R.id.edtWidth, 4);
        sViewsWithIds.put(R.id.edtHeight, 5);
        sViewsWithIds.put(R.id.seekbar, 6);
        // The slots follow the puts: imgview 1, txtImageTitle 2, imgCancel 3, edtWidth 4,
        // edtHeight 5, seekbar 6 and txtQuality 7. Slot 0 is the root, so there are 8 slots in
        // all.
        sViewsWithIds.put(R.id.txtQuality, 7);
    }

    public ItemCompressOptionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ItemCompressOptionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The parent lists edtHeight before edtWidth, so slot 5 is passed ahead of slot 4. Trading
        // them would swap the width and height fields.
        super(dataBindingComponent, view, 0, (EditText) bindings[5], (EditText) bindings[4], (ImageView) bindings[3], (ImageView) bindings[1], (SeekBar) bindings[6], (TextView) bindings[2], (TextView) bindings[7]);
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
        // There is nothing to apply, so a pass only clears the flag and hasPendingBindings turns
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
