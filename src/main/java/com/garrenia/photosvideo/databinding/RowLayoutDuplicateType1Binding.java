/*
 * Exposes a CheckBox and a TextView of the row_layout_duplicate_type_1 layout as public final
 * fields. The static bind wraps a view that is already inflated, and inflate builds that layout
 * first. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public abstract class RowLayoutDuplicateType1Binding extends ViewDataBinding {

    public final CheckBox groupChecked;

    public final TextView groupNumber;

    /**
     * The parameter order is the CheckBox, then the TextView. The Impl reads them from slots 2 and
     * 1 respectively.
     */
    protected RowLayoutDuplicateType1Binding(Object obj, View view, int i, CheckBox groupChecked, TextView groupNumber) {
        super(obj, view, i);
        this.groupChecked = groupChecked;
        this.groupNumber = groupNumber;
    }

    public static RowLayoutDuplicateType1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowLayoutDuplicateType1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With z false the row is not added to viewGroup, although viewGroup still provides its layout
     * params.
     */
    public static RowLayoutDuplicateType1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowLayoutDuplicateType1Binding bind(View view, Object obj) {
        return (RowLayoutDuplicateType1Binding) bind(obj, view, R.layout.row_layout_duplicate_type_1);
    }

    @Deprecated
    public static RowLayoutDuplicateType1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RowLayoutDuplicateType1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_layout_duplicate_type_1, viewGroup, z, obj);
    }

    @Deprecated
    public static RowLayoutDuplicateType1Binding inflate(LayoutInflater layoutInflater, Object obj) {
        return (RowLayoutDuplicateType1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_layout_duplicate_type_1, null, false, obj);
    }
}
