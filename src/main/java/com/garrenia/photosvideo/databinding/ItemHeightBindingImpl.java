/*
 * Shows a WidthHeight model as "width x height" in the one text view of item_height. setRowModel
 * or setVariable stores the model, marks bit 1 dirty and requests a rebind. executeBindings then
 * takes and clears the flags in one locked step and writes the text if bit 1 was set and a model
 * exists. hasPendingBindings is true while any flag bit remains.
 */
package com.garrenia.photosvideo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.BR;
import com.garrenia.photosvideo.model.WidthHeight;

public class ItemHeightBindingImpl extends ItemHeightBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id entry, so both slots are found by their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public ItemHeightBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: the root at 0 and the bound TextView at 1.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemHeightBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        // All bits are set until invalidateAll below narrows them to 3.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 3 sets bits 1 and 2; executeBindings tests only bit 1, so with a model present
            // a full invalidate rewrites the text.
            this.mDirtyFlags = 3;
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
        // Only BR.rowModel is handled; other ids return false so the caller knows nothing was set.
        // A value that is not a WidthHeight throws ClassCastException at the cast.
        if (BR.rowModel == variableId) {
            setRowModel((WidthHeight) variable);
            return true;
        }
        return false;
    }

    public void setRowModel(WidthHeight rowModel) {
        // The model is assigned outside the lock; only the flag update is synchronized.
        this.mRowModel = rowModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked block means a setRowModel arriving during a pass
            // sets bit 1 again and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WidthHeight rowModel = this.mRowModel;
        // With a null model the text is left unchanged, not cleared. For example, width 1920 and
        // height 1080 give "1920 x 1080".
        if ((dirtyFlags & 1) != 0 && rowModel != null) {
            this.mboundView1.setText(rowModel.getWidth() + " x " + rowModel.getHeight());
        }
    }
}
