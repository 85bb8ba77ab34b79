/*
 * Typed access to the views of the activity_compare layout: two previews, two play icons, two size
 * texts, and the included toolbar as its own binding. The plain bind and inflate overloads pass
 * DataBindingUtil's default component to the deprecated forms, which map the view or inflate the
 * layout through ViewDataBinding.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

/**
 * Holds final references to the bound views; the Impl subclass fills them from the mapped view
 * array.
 */
public abstract class ActivityCompareBinding extends ViewDataBinding {

    public final ImageView imgCompressed;

    public final ImageView imgOriginal;

    public final ImageView imgPlayCompressed;

    public final ImageView imgPlayOriginal;

    /**
     * Binding of the included toolbar layout.
     */
    public final ToolbarLayoutBinding toolbar;

    public final TextView txtCompressedSize;

    public final TextView txtOriginalSize;

    protected ActivityCompareBinding(Object obj, View view, int i, ImageView imgCompressed, ImageView imgOriginal, ImageView imgPlayCompressed, ImageView imgPlayOriginal, ToolbarLayoutBinding toolbar, TextView txtCompressedSize, TextView txtOriginalSize) {
        super(obj, view, i);
        this.imgCompressed = imgCompressed;
        this.imgOriginal = imgOriginal;
        this.imgPlayCompressed = imgPlayCompressed;
        this.imgPlayOriginal = imgPlayOriginal;
        this.toolbar = toolbar;
        this.txtCompressedSize = txtCompressedSize;
        this.txtOriginalSize = txtOriginalSize;
    }

    public static ActivityCompareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompareBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attach-to-parent flag passed on to the inflater along with viewGroup.
     */
    public static ActivityCompareBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompareBinding bind(View view, Object obj) {
        // Maps an existing view tree against the activity_compare layout id.
        return (ActivityCompareBinding) bind(obj, view, R.layout.activity_compare);
    }

    @Deprecated
    public static ActivityCompareBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityCompareBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_compare, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityCompareBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ActivityCompareBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_compare, null, false, obj);
    }
}
