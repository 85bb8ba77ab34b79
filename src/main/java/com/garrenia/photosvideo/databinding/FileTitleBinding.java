/*
 * Exposes a checkbox and a number text from the file_title layout and the static ways to bind or
 * inflate it. Overloads without a component use DataBindingUtil's default and forward to the
 * deprecated overloads. Those pass this layout id to the library and cast the returned binding.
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

public abstract class FileTitleBinding extends ViewDataBinding {

    public final CheckBox groupChecked;

    public final TextView groupNumber;

    /**
     * groupChecked and groupNumber are final and set once from the views the subclass mapped. The
     * int i is the observed-field count for the library.
     */
    protected FileTitleBinding(Object obj, View view, int i, CheckBox groupChecked, TextView groupNumber) {
        super(obj, view, i);
        this.groupChecked = groupChecked;
        this.groupNumber = groupNumber;
    }

    public static FileTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FileTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the row is attached to viewGroup. When z is false, viewGroup only supplies
     * layout parameters.
     */
    public static FileTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileTitleBinding bind(View view, Object obj) {
        return (FileTitleBinding) bind(obj, view, R.layout.file_title);
    }

    @Deprecated
    public static FileTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FileTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.file_title, viewGroup, z, obj);
    }

    @Deprecated
    public static FileTitleBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FileTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.file_title, null, false, obj);
    }
}
