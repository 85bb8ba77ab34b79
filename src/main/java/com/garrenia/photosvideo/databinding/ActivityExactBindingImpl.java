/*
 * Concrete binding for activity_exact that wires three included layouts into the parent binding.
 * The static block records which container holds each include and which bindings[] slot receives
 * it, plus slots for the plain views with ids. The constructor casts the filled array into base
 * fields and registers each include as contained. mDirtyFlags keeps one bit per include plus one
 * for a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each fan out to toolbar, llBottomLayout and noLayout, so the parent and its includes stay in
 * step.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenia.photosvideo.R;

public class ActivityExactBindingImpl extends ActivityExactBinding {
    /**
     * Sized for 11 slots: 0 is the root, 1 and 2 are the include containers, 3 to 5 are the
     * included bindings, and 6 to 10 are the views listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        // The first argument is the container slot. toolbar_layout goes to slot 3 inside the root
        // (0), clenup_btn_layout to slot 4 inside llBottom (1), and no_data_layout to slot 5
        // inside rlNoData (2).
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{3}, new int[]{R.layout.toolbar_layout});
        sIncludes.setIncludes(1, new String[]{"clenup_btn_layout"}, new int[]{4}, new int[]{R.layout.clenup_btn_layout});
        sIncludes.setIncludes(2, new String[]{"no_data_layout"}, new int[]{5}, new int[]{R.layout.no_data_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.frmMainBannerView, 6);
        sViewsWithIds.put(R.id.frmShimmer, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
        sViewsWithIds.put(R.id.llNotice, 9);
        sViewsWithIds.put(R.id.recycle, 10);
    }

    public ActivityExactBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ActivityExactBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes 3 as the observed-field count, matching the local field ids 0 to 2 that
        // onFieldChange dispatches on.
        super(dataBindingComponent, view, 3, (FrameLayout) bindings[8], (FrameLayout) bindings[6], (FrameLayout) bindings[7], (RelativeLayout) bindings[1], (ClenupBtnLayoutBinding) bindings[4], (LinearLayout) bindings[9], (NoDataLayoutBinding) bindings[5], (RecyclerView) bindings[10], (RelativeLayout) bindings[2], (ToolbarLayoutBinding) bindings[3]);
        this.mDirtyFlags = -1;
        this.llBottom.setTag(null);
        // Links the include to this binding so the child's rebind requests are routed through this
        // parent.
        setContainedBinding(this.llBottomLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noLayout);
        this.rlNoData.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full refresh; bits 1, 2 and 4 are left for per-include changes
            // recorded by the onChange helpers. Each child is invalidated too, so all four
            // bindings refresh together.
            this.mDirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        this.llBottomLayout.invalidateAll();
        this.noLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked only when this binding's own flags are 0, in toolbar, bottom bar,
        // then no-data order, stopping at the first one with pending work.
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
        // Each include gets the same owner, so its lifecycle-aware bindings follow the parent's.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.llBottomLayout.setLifecycleOwner(lifecycleOwner);
        this.noLayout.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // Local field 0 is llBottomLayout, 1 is toolbar and 2 is noLayout; any other id is ignored
        // and reports no change.
        if (i == 0) {
            return onChangeLlBottomLayout((ClenupBtnLayoutBinding) obj, fieldId);
        }
        if (i == 1) {
            return onChangeToolbar((ToolbarLayoutBinding) obj, fieldId);
        }
        if (i != 2) {
            return false;
        }
        return onChangeNoLayout((NoDataLayoutBinding) obj, fieldId);
    }

    private boolean onChangeLlBottomLayout(ClenupBtnLayoutBinding clenupBtnLayoutBinding, int i) {
        // Only fieldId 0 sets the bit. For example, a toolbar change followed by this one takes
        // mDirtyFlags from 0 to 2 to 3.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding toolbarLayoutBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeNoLayout(NoDataLayoutBinding noDataLayoutBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change recorded while they execute
            // leaves its bit set instead of being wiped.
            this.mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in toolbar, bottom bar, no-data order.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.llBottomLayout);
        executeBindingsOn(this.noLayout);
    }
}
