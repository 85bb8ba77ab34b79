/*
 * Concrete binding for activity_video_compress that locates its views through slot tables, adopts
 * the included toolbar binding as a child and keeps dirty state for both. The layout has no
 * expressions, so the only dirty sources are a full invalidation and change notices from the
 * toolbar binding. Invalidation, pending checks, the lifecycle owner and binding execution are
 * each forwarded to the toolbar, so the pair behaves as one unit.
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

import com.garrenia.photosvideo.R;

public class ActivityVideoCompressBindingImpl extends ActivityVideoCompressBinding {
    /**
     * There are fourteen slots: slot 0 is the root, slot 1 is the toolbar binding, and slots 2 to
     * 13 are the views listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // The root, at index 0, includes toolbar_layout, and that binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgs, 2);
        sViewsWithIds.put(R.id.imgPlay, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.txtSize, 5);
        sViewsWithIds.put(R.id.txtResolution, 6);
        sViewsWithIds.put(R.id.llSelectSize, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.txtSemiTitle, 9);
        sViewsWithIds.put(R.id.llCompress, 10);
        sViewsWithIds.put(R.id.frmMainBannerView, 11);
        sViewsWithIds.put(R.id.frmShimmer, 12);
        sViewsWithIds.put(R.id.bannerView, 13);
    }

    public ActivityVideoCompressBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ActivityVideoCompressBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are read by the numbers set above, so imgPlay comes from slot 3 and bannerView
        // from slot 13; the 1 is the single observed field.
        super(dataBindingComponent, view, 1, (FrameLayout) bindings[13], (FrameLayout) bindings[11], (FrameLayout) bindings[12], (ImageView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[10], (LinearLayout) bindings[7], (ProgressBar) bindings[4], (ToolbarLayoutBinding) bindings[1], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child so that its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 means everything is dirty, while value 1 is set only by a toolbar
            // change, so after a toolbar notice the flags read 1.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The flags can be 0 while the toolbar still has work, so its state is checked too.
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding binding, int fieldId) {
        // Only fieldId 0 sets the toolbar bit; any other id returns false and leaves the flags
        // untouched.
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
            this.mDirtyFlags = 0;
        }
        // The flags are cleared before the toolbar runs its own pending bindings inside the same
        // pass.
        executeBindingsOn(this.toolbar);
    }
}
