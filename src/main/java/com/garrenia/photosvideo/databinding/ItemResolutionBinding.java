/*
 * Base for the item_resolution layout, combining four public view references with a Resolution row
 * model. The subclass implements setRowModel to store the model and schedule a rebind, and
 * getRowModel returns the last stored model, or null before any set. Static bind and inflate
 * methods fill in the default component and forward to deprecated overloads. Those overloads pass
 * R.layout.item_resolution to ViewDataBinding and cast the result.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.model.Resolution;

public abstract class ItemResolutionBinding extends ViewDataBinding {

    public final ImageView imgLeft;

    public final ImageView imgRadio;

    public final LinearLayout linResolution;

    public final TextView txtSemiTitle;

    /**
     * Written by the subclass's setRowModel and read when its bindings run.
     */
    protected Resolution mRowModel;

    /**
     * The integer is forwarded to ViewDataBinding; the subclass in this package passes 0.
     */
    protected ItemResolutionBinding(Object obj, View view, int i, ImageView imgLeft, ImageView imgRadio, LinearLayout linResolution, TextView txtSemiTitle) {
        super(obj, view, i);
        this.imgLeft = imgLeft;
        this.imgRadio = imgRadio;
        this.linResolution = linResolution;
        this.txtSemiTitle = txtSemiTitle;
    }

    public abstract void setRowModel(Resolution rowModel);

    public Resolution getRowModel() {
        return mRowModel;
    }

    /**
     * Attaches to an already inflated item_resolution view using the default component.
     */
    public static ItemResolutionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemResolutionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean decides whether the inflated root is added to viewGroup.
     */
    public static ItemResolutionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemResolutionBinding bind(View view, Object obj) {
        return (ItemResolutionBinding) bind(obj, view, R.layout.item_resolution);
    }

    @Deprecated
    public static ItemResolutionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemResolutionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_resolution, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemResolutionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent and no attach; the caller adds the returned root view.
        return (ItemResolutionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_resolution, null, false, obj);
    }
}
