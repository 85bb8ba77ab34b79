/*
 * Fills ActivityResultBinding's fields from an 18-slot view array and keeps the included toolbar
 * binding in step. Slot 0 is the root LinearLayout, slot 1 the toolbar include, and slots 2 to 17
 * the views with ids. mDirtyFlags is the only mutable state: the toolbar sets bit 1 when it
 * reports a change, and invalidateAll sets bit 2. executeBindings clears both bits and then
 * rebinds the toolbar, which is all the binding work done. Invalidation, pending checks and the
 * lifecycle owner are also passed on to the toolbar.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public class ActivityResultBindingImpl extends ActivityResultBinding {
    /**
     * Eighteen slots, the same size given to mapBindings; the one include sits under the root
     * (index 0) and is stored at index 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 17 must stay in step with the casts in the private constructor; adding a view
        // means growing the 18 in both places.
        sparseIntArray.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.imgs, 5);
        sViewsWithIds.put(R.id.imgPlay, 6);
        sViewsWithIds.put(R.id.txtName, 7);
        sViewsWithIds.put(R.id.imgEdit, 8);
        sViewsWithIds.put(R.id.txtSizeOriginal, 9);
        sViewsWithIds.put(R.id.txtResolutionOriginal, 10);
        sViewsWithIds.put(R.id.txtSizeCompressed, 11);
        sViewsWithIds.put(R.id.txtResolutionCompressed, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.cardCompare, 14);
        sViewsWithIds.put(R.id.cardShare, 15);
        sViewsWithIds.put(R.id.cardBack, 16);
        sViewsWithIds.put(R.id.cardSave, 17);
    }

    public ActivityResultBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ActivityResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observed local field, the toolbar. Casts follow superclass argument order, e.g.
        // bindings[16] is cardBack and bindings[4] is bannerView. Swapping two slots of the same
        // type would link the wrong view without any error.
        super(dataBindingComponent, view, 1, (FrameLayout) bindings[4], (MaterialCardView) bindings[16], (MaterialCardView) bindings[14], (MaterialCardView) bindings[17], (MaterialCardView) bindings[15], (FrameLayout) bindings[2], (FrameLayout) bindings[3], (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[5], (ProgressBar) bindings[13], (ToolbarLayoutBinding) bindings[1], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9]);
        // Overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this the toolbar's parent; it must precede invalidateAll, which calls into the
        // toolbar.
        setContainedBinding(this.toolbar);
        // Associates this binding with its root view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Resets the flags to the full-invalidation bit alone, invalidates the toolbar, then requests
     * a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * This binding's own flags are read under the lock first; the toolbar is consulted only if
     * they are zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts any variable id and keeps nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Local field 0 is the toolbar; other ids are ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding binding, int fieldId) {
        // Only fieldId 0 marks this binding dirty, e.g. flags 2 become 3, and returning true asks
        // for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Flags are zeroed before the toolbar runs, so a change reported after the reset is not lost.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
