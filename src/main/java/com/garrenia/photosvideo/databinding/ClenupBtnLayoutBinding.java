/*
 * Declares the binding type for the clenup_btn_layout layout, exposing a MaterialCardView, two
 * LinearLayouts and a TextView as final fields assigned once through the constructor. The static
 * bind and inflate overloads supply the default DataBindingComponent and delegate to the
 * deprecated component-taking forms. Those forms either wrap an already inflated view or inflate
 * the layout with ViewDataBinding.inflateInternal.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public abstract class ClenupBtnLayoutBinding extends ViewDataBinding {

    public final MaterialCardView cardCleanUp;

    public final LinearLayout llNext;

    public final LinearLayout llSelect;

    public final TextView txtSize;

    /**
     * obj is the DataBindingComponent, view is the layout root, and i is the observed-field count
     * handed to ViewDataBinding.
     */
    protected ClenupBtnLayoutBinding(Object obj, View view, int i, MaterialCardView cardCleanUp, LinearLayout llNext, LinearLayout llSelect, TextView txtSize) {
        super(obj, view, i);
        this.cardCleanUp = cardCleanUp;
        this.llNext = llNext;
        this.llSelect = llSelect;
        this.txtSize = txtSize;
    }

    public static ClenupBtnLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ClenupBtnLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z chooses whether the inflated root is attached to viewGroup right away.
     */
    public static ClenupBtnLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClenupBtnLayoutBinding bind(View view, Object obj) {
        return (ClenupBtnLayoutBinding) bind(obj, view, R.layout.clenup_btn_layout);
    }

    @Deprecated
    public static ClenupBtnLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ClenupBtnLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.clenup_btn_layout, viewGroup, z, obj);
    }

    @Deprecated
    public static ClenupBtnLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root is returned unattached.
        return (ClenupBtnLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.clenup_btn_layout, null, false, obj);
    }
}
