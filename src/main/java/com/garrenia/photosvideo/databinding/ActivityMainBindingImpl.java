/*
 * Gives the main screen's layout typed view fields. The constructor collects 28 slots, made up of
 * views and the included toolbar binding, and passes them to the ActivityMainBinding superclass.
 * It then marks everything dirty and schedules a rebind. The layout has no variables or
 * expressions of its own, so a rebind only clears mDirtyFlags and hands over to the toolbar
 * binding. The toolbar is also the one observed field. Its change callbacks set a bit here, and
 * invalidation, pending checks and the lifecycle owner are all passed down to it.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Twenty-eight slots, one per bound view or included binding. The count must match the 28
     * given to mapBindings and cover the highest index the constructor reads (27).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    private static final SparseIntArray sViewsWithIds;
    /**
     * The value 1 marks a toolbar change and the value 2 means invalidate everything. Starting at
     * -1 sets every bit until invalidateAll runs.
     */
    private long mDirtyFlags;

    static {
        // The view in slot 1 contains an include of toolbar_layout, and that include's binding
        // goes to slot 2, which the constructor casts to ToolbarLayoutBinding.
        sIncludes.setIncludes(1, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id land in fixed slots 3 to 27. The constructor reads each slot by the
        // same number, so changing one side alone casts the wrong view.
        sparseIntArray.put(R.id.progressStorage, 3);
        sViewsWithIds.put(R.id.txtAvailableStorage, 4);
        sViewsWithIds.put(R.id.txtTotalStorage, 5);
        sViewsWithIds.put(R.id.cardMemory, 6);
        sViewsWithIds.put(R.id.progressMemory, 7);
        sViewsWithIds.put(R.id.txtSDAvailable, 8);
        sViewsWithIds.put(R.id.txtSDTotalStorage, 9);
        sViewsWithIds.put(R.id.btnExactImage, 10);
        sViewsWithIds.put(R.id.btnSimilarImage, 11);
        sViewsWithIds.put(R.id.btnImageCompress, 12);
        sViewsWithIds.put(R.id.btnVideoOptimise, 13);
        sViewsWithIds.put(R.id.btnScreenshot, 14);
        sViewsWithIds.put(R.id.btnNonPhoto, 15);
        sViewsWithIds.put(R.id.btnBigFile, 16);
        sViewsWithIds.put(R.id.btnHiddenImg, 17);
        sViewsWithIds.put(R.id.btnHiddenVideos, 18);
        sViewsWithIds.put(R.id.frmMainBannerView, 19);
        sViewsWithIds.put(R.id.frmShimmer, 20);
        sViewsWithIds.put(R.id.bannerView, 21);
        sViewsWithIds.put(R.id.cardPro, 22);
        sViewsWithIds.put(R.id.cardOptimise, 23);
        sViewsWithIds.put(R.id.ShareWithFriend, 24);
        sViewsWithIds.put(R.id.rateUs, 25);
        sViewsWithIds.put(R.id.privacyPolicy, 26);
        sViewsWithIds.put(R.id.termsServices, 27);
    }

    public ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree and fills the 28-slot array using layout tags, the
        // include table and the id table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields. That field is the toolbar, which
        // onFieldChange knows as field 0.
        super(dataBindingComponent, view, 1, (FrameLayout) bindings[21], (MaterialCardView) bindings[16], (MaterialCardView) bindings[10], (MaterialCardView) bindings[17], (MaterialCardView) bindings[18], (MaterialCardView) bindings[12], (MaterialCardView) bindings[15], (MaterialCardView) bindings[14], (MaterialCardView) bindings[11], (MaterialCardView) bindings[13], (MaterialCardView) bindings[6], (MaterialCardView) bindings[23], (MaterialCardView) bindings[22], (DrawerLayout) bindings[0], (FrameLayout) bindings[19], (FrameLayout) bindings[20], (MaterialCardView) bindings[26], (ProgressBar) bindings[7], (ProgressBar) bindings[3], (MaterialCardView) bindings[25], (MaterialCardView) bindings[24], (MaterialCardView) bindings[27], (ToolbarLayoutBinding) bindings[2], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        // Clears the marker tag that mapBindings used to find the root drawer.
        this.drawer.setTag(null);
        // Registers this binding as the toolbar binding's container, so a rebind request from the
        // toolbar reaches this one.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        // Runs last because it uses the toolbar field and the child link set just above.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. For example, flags of 1 become 2,
            // leaving only the invalidate-all bit.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flags are read under the lock. The toolbar is asked only when
            // those flags are zero.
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
        // Passes the same owner on, so the toolbar binding's observers follow this lifecycle too.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id is not observed here and returns false.
        if (localFieldId == 0) {
            return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding binding, int fieldId) {
        // Only field id 0 sets the toolbar bit. Other ids return false and leave the flags alone.
        // For example, flags of 0 with fieldId 0 become 1 and the method returns true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the toolbar runs, so a change made during that run sets
            // a new bit instead of being wiped.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
