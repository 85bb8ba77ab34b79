/*
 * Holds direct references to the views of the list_compress_result layout, which presents an
 * original and a compressed item side by side. Each side has an image, a size text view and a
 * LinearLayout container, and there is also a cancel image. Static bind and inflate methods fill
 * in the default binding component and forward to deprecated overloads. Those overloads pass
 * R.layout.list_compress_result to ViewDataBinding and cast the result. A subclass supplies the
 * seven views through the protected constructor.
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

public abstract class ListCompressResultBinding extends ViewDataBinding {

    public final ImageView imgCancel;

    public final ImageView imgCompressed;

    public final ImageView imgOriginal;

    public final LinearLayout llCompress;

    public final LinearLayout llOriginal;

    public final TextView txtSizeCompressed;

    public final TextView txtSizeOriginal;

    /**
     * Each view argument is stored in the final field of the same name; the integer is forwarded
     * to ViewDataBinding unchanged.
     */
    protected ListCompressResultBinding(Object obj, View view, int i, ImageView imgCancel, ImageView imgCompressed, ImageView imgOriginal, LinearLayout llCompress, LinearLayout llOriginal, TextView txtSizeCompressed, TextView txtSizeOriginal) {
        super(obj, view, i);
        this.imgCancel = imgCancel;
        this.imgCompressed = imgCompressed;
        this.imgOriginal = imgOriginal;
        this.llCompress = llCompress;
        this.llOriginal = llOriginal;
        this.txtSizeCompressed = txtSizeCompressed;
        this.txtSizeOriginal = txtSizeOriginal;
    }

    /**
     * Finds or creates the binding for an already inflated list_compress_result view with the
     * default component.
     */
    public static ListCompressResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListCompressResultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean decides whether the inflated root is added to viewGroup; the parent also
     * supplies layout parameters.
     */
    public static ListCompressResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListCompressResultBinding bind(View view, Object obj) {
        // The cast fails if the view belongs to a binding of a different type.
        return (ListCompressResultBinding) bind(obj, view, R.layout.list_compress_result);
    }

    @Deprecated
    public static ListCompressResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ListCompressResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_compress_result, viewGroup, z, obj);
    }

    @Deprecated
    public static ListCompressResultBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attach, so the caller must add the returned root view.
        return (ListCompressResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_compress_result, null, false, obj);
    }
}
