/*
 * Concrete binding for the convert-screen layout. It maps the hierarchy into five slots, hands the
 * views upward and keeps the one toolbar include in step with this binding. A dirty-bit word under
 * this object's monitor uses bit 1 for a toolbar change and bit 2 for a full invalidation. No
 * variables are stored, so executing a rebind only means executing the toolbar binding.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrenia.photosvideo.R;

public class ActivityConvertScreenBindingImpl extends ActivityConvertScreenBinding {
    /**
     * Slot 0 is the root LinearLayout, slot 1 the toolbar, then txt at 2, progressBar at 3 and
     * txtPercentage at 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // The toolbar include belongs to the root at slot 0 and is stored at slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.txtPercentage, 4);
    }

    public ActivityConvertScreenBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array size of 5 must cover the highest slot, 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivityConvertScreenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The field count is 1 because only the toolbar is observed. txt and txtPercentage are
        // told apart solely by slots 2 and 4.
        super(dataBindingComponent, view, 1, (ProgressBar) bindings[3], (ToolbarLayoutBinding) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        // All bits are set until invalidateAll narrows the word to bit 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Links the toolbar so that its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        // Lets the library find this binding from the root view later.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and replaces any pending toolbar bit.
            this.mDirtyFlags = 2;
        }
        // Keeps the include from showing stale values after a full refresh.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar reports pending work even when this binding is clean.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this binding's lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field, the toolbar.
        if (localFieldId == 0) {
            return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding binding, int fieldId) {
        // Only field id 0 counts. For example, flags at 0 become 1 after a toolbar change.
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
            // Cleared before the toolbar executes, so a change raised meanwhile sets a new bit
            // instead of being lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
