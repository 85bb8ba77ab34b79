/*
 * Concrete binding for activity_hidden_images that joins three included layouts to the parent.
 * Static tables give each include its container slot and bindings[] slot and give the id-bearing
 * views slots 6 to 10. The constructor casts the filled array into the base fields and registers
 * the includes as contained. mDirtyFlags holds one bit per include plus a full-refresh bit.
 * Invalidation, pending checks, lifecycle owner and binding execution are all forwarded to
 * toolbar, llBottomLayout and noLayout, so the includes track the parent.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenia.photosvideo.R;

public class ActivityHiddenImagesBindingImpl extends ActivityHiddenImagesBinding {
    /**
     * 11 slots: root 0, include containers 1 and 2, included bindings 3 to 5, plain views 6 to 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        // toolbar_layout is placed in slot 3 under the root (0), clenup_btn_layout in slot 4 under
        // llBottom (1), and no_data_layout in slot 5 under rlNoData (2).
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{3}, new int[]{R.layout.toolbar_layout});
        sIncludes.setIncludes(1, new String[]{"clenup_btn_layout"}, new int[]{4}, new int[]{R.layout.clenup_btn_layout});
        sIncludes.setIncludes(2, new String[]{"no_data_layout"}, new int[]{5}, new int[]{R.layout.no_data_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.frmMainBannerView, 6);
        sViewsWithIds.put(R.id.frmShimmer, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
        // Here recycle takes slot 9 and progressBar slot 10, and the constructor casts those
        // indexes accordingly.
        sViewsWithIds.put(R.id.recycle, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    public ActivityHiddenImagesBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ActivityHiddenImagesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 observed fields correspond to local ids 0 to 2 handled in onFieldChange.
        super(dataBindingComponent, view, 3, (FrameLayout) bindings[8], (FrameLayout) bindings[6], (FrameLayout) bindings[7], (RelativeLayout) bindings[1], (ClenupBtnLayoutBinding) bindings[4], (NoDataLayoutBinding) bindings[5], (ProgressBar) bindings[10], (RecyclerView) bindings[9], (RelativeLayout) bindings[2], (ToolbarLayoutBinding) bindings[3]);
        this.mDirtyFlags = -1;
        this.llBottom.setTag(null);
        // Makes this binding the container of the include, so the include's rebind requests go
        // through the parent.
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
            // 8 is the full-refresh bit, kept apart from 1, 2 and 4, which the onChange helpers
            // set for single includes.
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
        // Reached only when the parent has no dirty bits. Each include is asked in turn, and the
        // first with pending work returns true.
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
        // Passes the owner down so the included bindings observe the same lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.llBottomLayout.setLifecycleOwner(lifecycleOwner);
        this.noLayout.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // 0 maps to llBottomLayout, 1 to toolbar and 2 to noLayout; other ids return false without
        // touching the flags.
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
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding toolbarLayoutBinding, int i) {
        // Ignores every fieldId except 0. For example, after a noLayout change, this call moves
        // mDirtyFlags from 4 to 6.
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
            // Clearing first means a change raised while the includes execute keeps its own bit
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        // Executes each include's pending bindings: toolbar, then bottom bar, then no-data panel.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.llBottomLayout);
        executeBindingsOn(this.noLayout);
    }
}
