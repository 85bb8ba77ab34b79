/*
 * Typed handle for the activity_convert_screen layout. It exposes its progress bar, two text views
 * and the included toolbar binding. The factories either inflate the layout or wrap an existing
 * view; the public ones add the default component and delegate to deprecated overloads keyed by
 * R.layout.activity_convert_screen.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public abstract class ActivityConvertScreenBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    /**
     * Included toolbar binding; its child views are reached through it.
     */
    public final ToolbarLayoutBinding toolbar;

    public final TextView txt;

    public final TextView txtPercentage;

    /**
     * The int is the local observed-field count. The views arrive resolved, and their order must
     * match the subclass's casts, because two TextView arguments could be swapped without a
     * compile error.
     */
    protected ActivityConvertScreenBinding(Object obj, View view, int i, ProgressBar progressBar, ToolbarLayoutBinding toolbar, TextView txt, TextView txtPercentage) {
        super(obj, view, i);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.txt = txt;
        this.txtPercentage = txtPercentage;
    }

    public static ActivityConvertScreenBinding bind(View view) {
        // Delegates with the library's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConvertScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConvertScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConvertScreenBinding bind(View view, Object obj) {
        // Calls the inherited static bind with this layout's id and casts the result.
        return (ActivityConvertScreenBinding) bind(obj, view, R.layout.activity_convert_screen);
    }

    @Deprecated
    public static ActivityConvertScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityConvertScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_convert_screen, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityConvertScreenBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Equivalent to passing a null parent and false for attachToParent to the four-argument
        // form.
        return (ActivityConvertScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_convert_screen, null, false, obj);
    }
}
