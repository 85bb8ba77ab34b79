/*
 * Declares the binding type for the bottomsheet_video_details layout, exposing fifteen views as
 * final fields: six TextViews, four MaterialCardViews, three LinearLayouts and two ImageViews. The
 * concrete subclass reads each view from a numbered slot and passes them all through the
 * constructor once. The static bind and inflate overloads supply the default DataBindingComponent
 * and delegate to the deprecated component-taking forms, which either wrap an existing view or
 * inflate the layout.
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
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public abstract class BottomsheetVideoDetailsBinding extends ViewDataBinding {

    /**
     * The fields are in alphabetical order, not slot order; the subclass reads each from its own
     * slot, so btnClose comes from slot 1 and btnDelete from slot 15.
     */
    public final ImageView btnClose;

    public final MaterialCardView btnCompress;

    public final MaterialCardView btnCompressOpen;

    public final MaterialCardView btnDelete;

    public final MaterialCardView btnOpen;

    public final ImageView img;

    public final LinearLayout llCompressExport;

    public final LinearLayout llDelete;

    public final LinearLayout llOpen;

    public final TextView txtBtnTitle;

    public final TextView txtFileCreated;

    public final TextView txtFileName;

    public final TextView txtFilePath;

    public final TextView txtFileSize;

    public final TextView txtFileType;

    /**
     * Arguments arrive in field order, so a new view must be added here, in the field list and in
     * the subclass call, all in matching position.
     */
    protected BottomsheetVideoDetailsBinding(Object obj, View view, int i, ImageView btnClose, MaterialCardView btnCompress, MaterialCardView btnCompressOpen, MaterialCardView btnDelete, MaterialCardView btnOpen, ImageView img, LinearLayout llCompressExport, LinearLayout llDelete, LinearLayout llOpen, TextView txtBtnTitle, TextView txtFileCreated, TextView txtFileName, TextView txtFilePath, TextView txtFileSize, TextView txtFileType) {
        super(obj, view, i);
        this.btnClose = btnClose;
        this.btnCompress = btnCompress;
        this.btnCompressOpen = btnCompressOpen;
        this.btnDelete = btnDelete;
        this.btnOpen = btnOpen;
        this.img = img;
        this.llCompressExport = llCompressExport;
        this.llDelete = llDelete;
        this.llOpen = llOpen;
        this.txtBtnTitle = txtBtnTitle;
        this.txtFileCreated = txtFileCreated;
        this.txtFileName = txtFileName;
        this.txtFilePath = txtFilePath;
        this.txtFileSize = txtFileSize;
        this.txtFileType = txtFileType;
    }

    public static BottomsheetVideoDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BottomsheetVideoDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z selects whether the root is attached to viewGroup at once.
     */
    public static BottomsheetVideoDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomsheetVideoDetailsBinding bind(View view, Object obj) {
        return (BottomsheetVideoDetailsBinding) bind(obj, view, R.layout.bottomsheet_video_details);
    }

    @Deprecated
    public static BottomsheetVideoDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (BottomsheetVideoDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottomsheet_video_details, viewGroup, z, obj);
    }

    @Deprecated
    public static BottomsheetVideoDetailsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent container is used, so the returned root is left detached.
        return (BottomsheetVideoDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottomsheet_video_details, null, false, obj);
    }
}
