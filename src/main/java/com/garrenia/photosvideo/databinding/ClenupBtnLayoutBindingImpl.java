/*
 * Binds the views of a button layout whose root is a LinearLayout and which has no data variables.
 * A static id-to-slot table feeds mapBindings, which fills a five-slot array. The private
 * constructor casts slots 1 to 4 into the parent's view fields and keeps slot 0 as the root. After
 * that, a dirty flag is set by invalidateAll, which also runs at construction, cleared by
 * executeBindings, and reported by hasPendingBindings.
 */
package com.garrenia.photosvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public class ClenupBtnLayoutBindingImpl extends ClenupBtnLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers per view id: llSelect 1, llNext 2, cardCleanUp 3, txtSize 4; slot 0 is left for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only under the instance lock; once constructed it holds 1 while a rebind is
     * pending and 0 after executeBindings.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llSelect, 1);
        sViewsWithIds.put(R.id.llNext, 2);
        sViewsWithIds.put(R.id.cardCleanUp, 3);
        sViewsWithIds.put(R.id.txtSize, 4);
    }

    public ClenupBtnLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 5 passed to mapBindings is the four table entries plus slot 0 for the root, so the
        // highest index read below is 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ClenupBtnLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not table order: the card comes from
        // slot 3, then the LinearLayouts from slots 2 and 1, then the TextView from slot 4. A view
        // of another type at one of these ids makes its cast throw ClassCastException.
        super(dataBindingComponent, view, 0, (MaterialCardView) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[4]);
        // -1 sets every bit, but invalidateAll below replaces it with 1 before the constructor
        // returns.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the view passed in, so a later bind on the same view can find it.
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
        }
        return false;
    }

    /**
     * Accepts any id and value and returns true without storing anything; this class keeps no
     * variable fields.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag: with nothing to write into the views, the first pass leaves
     * hasPendingBindings false.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
