/*
 * Exposes the compress-option item's width and height fields, its two images, the quality seek
 * bar, and the title and quality texts, plus static factories for the item_compress_option layout.
 * The overloads without a component supply DataBindingUtil's default component and call the
 * deprecated overloads. Those have the library bind or inflate the layout by id and cast the
 * result to this type.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public abstract class ItemCompressOptionBinding extends ViewDataBinding {

    public final EditText edtHeight;

    public final EditText edtWidth;

    public final ImageView imgCancel;

    public final ImageView imgview;

    public final SeekBar seekbar;

    public final TextView txtImageTitle;

    public final TextView txtQuality;

    /**
     * The seven views are final and set only here. The subclass decides which mapped slot becomes
     * each field.
     */
    protected ItemCompressOptionBinding(Object obj, View view, int i, EditText edtHeight, EditText edtWidth, ImageView imgCancel, ImageView imgview, SeekBar seekbar, TextView txtImageTitle, TextView txtQuality) {
        super(obj, view, i);
        this.edtHeight = edtHeight;
        this.edtWidth = edtWidth;
        this.imgCancel = imgCancel;
        this.imgview = imgview;
        this.seekbar = seekbar;
        this.txtImageTitle = txtImageTitle;
        this.txtQuality = txtQuality;
    }

    /**
     * Wraps a view already inflated from item_compress_option instead of creating one.
     */
    public static ItemCompressOptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCompressOptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With z true the new item is attached to viewGroup. With z false, viewGroup only provides
     * layout parameters.
     */
    public static ItemCompressOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompressOptionBinding bind(View view, Object obj) {
        return (ItemCompressOptionBinding) bind(obj, view, R.layout.item_compress_option);
    }

    @Deprecated
    public static ItemCompressOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemCompressOptionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_compress_option, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemCompressOptionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemCompressOptionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_compress_option, null, false, obj);
    }
}
