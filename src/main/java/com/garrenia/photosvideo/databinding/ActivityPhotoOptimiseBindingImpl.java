/*
 * Fills ActivityPhotoOptimiseBinding from an inflated activity_photo_optimise tree. The
 * constructor maps ten slots and clears marker tags on the root and two include holders. It links
 * the toolbar, next-button and no-data bindings as children and schedules a first rebind. Each
 * child is an observed field with its own dirty bit. Invalidation, pending checks, the lifecycle
 * owner and rebinding go to the three children in one fixed order. No variables exist at this
 * level, so executeBindings only resets the flags and runs the children.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenia.photosvideo.R;

public class ActivityPhotoOptimiseBindingImpl extends ActivityPhotoOptimiseBinding {
    /**
     * Ten slots. Index 9 is the highest one the constructor reads.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    /**
     * The values 1, 2 and 4 mark changes in the toolbar, the next-button layout and the no-data
     * layout, and 8 means invalidate everything.
     */
    private long mDirtyFlags;
    /**
     * The root RelativeLayout from slot 0, held so its marker tag can be cleared.
     */
    private final RelativeLayout mboundView0;

    static {
        // The holders in slots 0, 1 and 2 include the toolbar, next_btn_layout and no_data_layout,
        // whose bindings go to slots 3, 4 and 5.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{3}, new int[]{R.layout.toolbar_layout});
        sIncludes.setIncludes(1, new String[]{"next_btn_layout"}, new int[]{4}, new int[]{R.layout.next_btn_layout});
        sIncludes.setIncludes(2, new String[]{"no_data_layout"}, new int[]{5}, new int[]{R.layout.no_data_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 6 to 9 come from view ids. Their numbers must match the casts in the constructor.
        sparseIntArray.put(R.id.frmMainBannerView, 6);
        sViewsWithIds.put(R.id.frmShimmer, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
        sViewsWithIds.put(R.id.recycle, 9);
    }

    public ActivityPhotoOptimiseBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPhotoOptimiseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 observed fields are matched to local ids 0, 1 and 2 in onFieldChange.
        super(dataBindingComponent, view, 3, (FrameLayout) bindings[8], (FrameLayout) bindings[6], (FrameLayout) bindings[7], (RelativeLayout) bindings[1], (NextBtnLayoutBinding) bindings[4], (NoDataLayoutBinding) bindings[5], (RecyclerView) bindings[9], (RelativeLayout) bindings[2], (ToolbarLayoutBinding) bindings[3]);
        this.mDirtyFlags = -1;
        // Removes the marker tags that mapBindings matched on the bottom bar, the no-data holder
        // and the root.
        this.llBottom.setTag(null);
        this.rlNoData.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each included binding reports to this one, so a change inside any of them leads to a
        // rebind here.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.llBottomLayout);
        setContainedBinding(this.noLayout);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 8, replacing any per-child bits, then invalidates each
            // child as well.
            this.mDirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        this.llBottomLayout.invalidateAll();
        this.noLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true at the first source with pending work: own flags, toolbar, next-button
            // layout, then no-data layout.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.llBottomLayout.hasPendingBindings()) {
            return true;
        }
        if (this.noLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three children get the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.llBottomLayout.setLifecycleOwner(lifecycleOwner);
        this.noLayout.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the setContainedBinding order: 0 for the toolbar, 1 for the next-button
        // layout, 2 for no-data.
        if (localFieldId == 0) {
            return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeLlBottomLayout((NextBtnLayoutBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeNoLayout((NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding binding, int fieldId) {
        // Only field id 0 marks the toolbar dirty. Any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLlBottomLayout(NextBtnLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in 2. For example, flags of 4 (no-data pending) become 6.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeNoLayout(NoDataLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in 4, so with all three children changed the flags reach 7.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so changes raised during their bindings are kept.
            this.mDirtyFlags = 0;
        }
        // The children run in the same order they were linked.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.llBottomLayout);
        executeBindingsOn(this.noLayout);
    }
}
