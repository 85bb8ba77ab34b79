/*
 * Fills ActivityPremiumBinding's fields from an 8-slot view array. Index 0 is the root
 * RelativeLayout, and indices 1 to 7 are the views listed in sViewsWithIds. The layout has no
 * includes and no observed fields. Its dirty state is therefore a single bit, which invalidateAll
 * sets and executeBindings clears without binding any values.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.garrenia.photosvideo.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        // One slot per view id; the private constructor reads the same slots, e.g. pager from 1
        // and cardBuyPlan from 7.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.dots_indicator, 3);
        sViewsWithIds.put(R.id.llPrice, 4);
        sViewsWithIds.put(R.id.txtProPrice, 5);
        sViewsWithIds.put(R.id.txtProDesc, 6);
        sViewsWithIds.put(R.id.cardBuyPlan, 7);
    }

    public ActivityPremiumBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPremiumBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 means no observed local fields, which matches onFieldChange always returning
        // false.
        super(dataBindingComponent, view, 0, (MaterialCardView) bindings[7], (DotsIndicator) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[4], (ViewPager) bindings[1], (TextView) bindings[6], (TextView) bindings[5]);
        // All bits set until invalidateAll below replaces the value with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass, which binds nothing.
        invalidateAll();
    }

    /**
     * Bit 1 is the only dirty bit this binding uses.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * With no child bindings, pending work means only a nonzero flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports every variable id as handled.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so no change ever leads to a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, since none of the layout's views take bound values.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
