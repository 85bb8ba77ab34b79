/*
 * Maps an inflated layout's views into the fields of ActivityPlayVideoBinding and keeps its one
 * included toolbar binding in step with it. The static tables say where each view lands in the
 * bindings array, and the constructors hand those entries to the superclass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle their own state and then
 * pass the call on to the toolbar. After construction, mDirtyFlags is changed only under the
 * object's lock. Bit 1 marks a toolbar change and bit 2 a full invalidation. No values are bound
 * to this layout's own views, so a rebind only clears the flags and rebinds the toolbar.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrenia.photosvideo.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {
    /**
     * Eight slots, matching the array size given to mapBindings; entry 0 says the root view at
     * index 0 holds one toolbar_layout include, stored at index 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Maps each view id to its slot in the bindings array; these views take indices 2 to 7, after
     * the root (0) and the toolbar (1).
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.playerPause, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.playPause, 4);
        sViewsWithIds.put(R.id.currentPos, 5);
        sViewsWithIds.put(R.id.seekbar, 6);
        sViewsWithIds.put(R.id.totalDuration, 7);
    }

    /**
     * mapBindings walks the view tree once and returns an 8-slot array laid out by sIncludes and
     * sViewsWithIds.
     */
    public ActivityPlayVideoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPlayVideoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the toolbar, so onFieldChange
        // answers only for id 0. Each cast reads the slot set in the static block, e.g.
        // bindings[3] is the VideoView.
        super(dataBindingComponent, view, 1, (TextView) bindings[5], (RelativeLayout) bindings[2], (ImageView) bindings[4], (SeekBar) bindings[6], (ToolbarLayoutBinding) bindings[1], (TextView) bindings[7], (VideoView) bindings[3]);
        // All bits set until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar to this parent; it must come before invalidateAll, which calls into
        // the toolbar.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation bit, dropping any toolbar bit, then invalidates the toolbar
     * and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * The lock guards only the read of this binding's own flags; the toolbar is asked only when
     * those are zero.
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

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Local field 0 is the toolbar; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding binding, int fieldId) {
        // Only fieldId 0 marks this binding dirty, e.g. flags 0 become 1, and returning true asks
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
     * Flags are cleared before the toolbar runs, so a toolbar change reported afterwards sets bit
     * 1 again and is not lost.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
