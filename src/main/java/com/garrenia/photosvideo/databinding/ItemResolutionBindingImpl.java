/*
 * Fills item_resolution's three text views from a Resolution model: the title, the semi-title, and
 * width and height as "width x height". setRowModel or setVariable stores the model, marks bit 1
 * dirty and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * writes all three texts when bit 1 was set and a model exists. The three image and layout views
 * are only exposed through the parent's fields.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.BR;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.model.Resolution;

public class ItemResolutionBindingImpl extends ItemResolutionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView3;

    static {
        // Only views without data get id slots, 4 to 6; slots 1 to 3 hold the bound text views and
        // slot 0 the root, all found by their layout tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgRadio, 4);
        sViewsWithIds.put(R.id.linResolution, 5);
        sViewsWithIds.put(R.id.imgLeft, 6);
    }

    public ItemResolutionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 7 is the array size: the root, three tagged text views and three id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemResolutionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // txtSemiTitle comes from tagged slot 2, so it is both a public field and one of the bound
        // views.
        super(dataBindingComponent, view, 0, (ImageView) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[2]);
        // All bits are set until invalidateAll below narrows them to 3.
        this.mDirtyFlags = -1;
        // The parent has already assigned txtSemiTitle, so its lookup tag can be cleared here like
        // the other bound views.
        this.txtSemiTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 3 sets bits 1 and 2; executeBindings tests only bit 1, so a full invalidate
            // rewrites all three texts when a model is present.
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
        // Only BR.rowModel is handled; other ids return false. A value that is not a Resolution
        // throws ClassCastException.
        if (BR.rowModel == variableId) {
            setRowModel((Resolution) variable);
            return true;
        }
        return false;
    }

    public void setRowModel(Resolution rowModel) {
        // The model is assigned outside the lock; only the flag change is synchronized.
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
            // Snapshotting and clearing together means a setRowModel during a pass sets bit 1
            // again and causes another pass rather than being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Resolution rowModel = this.mRowModel;
        // A null model leaves all three texts unchanged rather than clearing them.
        if ((dirtyFlags & 1) != 0 && rowModel != null) {
            this.mboundView1.setText(rowModel.getTitle());
            this.txtSemiTitle.setText(rowModel.getSemiTitle());
            // For example, width 1280 and height 720 show as "1280 x 720".
            this.mboundView3.setText(rowModel.getWidth() + " x " + rowModel.getHeight());
        }
    }
}
