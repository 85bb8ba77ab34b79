/*
 * Concrete binding for the activity_disclouser layout. A static table maps each view id to a slot
 * in the array that mapBindings fills, and the private constructor casts those slots into the
 * base-class fields. No expressions are bound, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public class ActivityDisclouserBindingImpl extends ActivityDisclouserBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        // Slot numbers here decide which bindings[] index each view lands in. Slot 0 holds the
        // root RelativeLayout, which is why mapBindings is asked for 6 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.termsServices, 1);
        sViewsWithIds.put(R.id.privacyPolicy, 2);
        sViewsWithIds.put(R.id.userAgreement, 3);
        sViewsWithIds.put(R.id.acceptContinue, 4);
        sViewsWithIds.put(R.id.txtSize, 5);
    }

    public ActivityDisclouserBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDisclouserBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 4 becomes acceptContinue, 2 privacyPolicy, 1 termsServices, 5 txtSize and 3
        // userAgreement, matching the ids registered in the static block. 0 observed fields are
        // passed because nothing is watched.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[4], (CardView) bindings[2], (CardView) bindings[1], (TextView) bindings[5], (CardView) bindings[3]);
        // Every bit is set before invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any variable id without storing anything, since this class holds no variable fields.
     */
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
