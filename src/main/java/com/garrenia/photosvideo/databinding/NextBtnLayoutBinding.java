/*
 * Exposes the four views of the next-button layout as public final fields and offers static ways
 * to get one: bind wraps a view that is already inflated, while inflate builds the layout first.
 * The short forms pass DataBindingUtil's default component on to the deprecated forms. Those forms
 * name R.layout.next_btn_layout, so the library knows which binding class to create.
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

public abstract class NextBtnLayoutBinding extends ViewDataBinding {

    public final MaterialCardView cardNext;

    public final LinearLayout llNext;

    public final LinearLayout llSelect;

    public final TextView txtSize;

    /**
     * The int goes unchanged to ViewDataBinding as the number of observable fields the binding
     * tracks; the Impl passes 0.
     */
    protected NextBtnLayoutBinding(Object obj, View view, int i, MaterialCardView cardNext, LinearLayout llNext, LinearLayout llSelect, TextView txtSize) {
        super(obj, view, i);
        this.cardNext = cardNext;
        this.llNext = llNext;
        this.llSelect = llSelect;
        this.txtSize = txtSize;
    }

    public static NextBtnLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NextBtnLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With z true, the inflated root is added to viewGroup. With z false, viewGroup only supplies
     * layout params for the root. The one-argument inflate passes no parent at all.
     */
    public static NextBtnLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NextBtnLayoutBinding bind(View view, Object obj) {
        return (NextBtnLayoutBinding) bind(obj, view, R.layout.next_btn_layout);
    }

    @Deprecated
    public static NextBtnLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (NextBtnLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.next_btn_layout, viewGroup, z, obj);
    }

    @Deprecated
    public static NextBtnLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (NextBtnLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.next_btn_layout, null, false, obj);
    }
}
