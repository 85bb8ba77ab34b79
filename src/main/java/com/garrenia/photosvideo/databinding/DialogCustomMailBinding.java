/*
 * Holds typed references to the views of the mail dialog layout: eleven in all, namely two cards,
 * an EditText, four image views and four LinearLayouts. It also provides the static entry points
 * that inflate or attach a binding for that layout. The short bind and inflate overloads fill in
 * the default DataBindingComponent and forward to the deprecated overloads. Those pass
 * R.layout.dialog_custom_mail to ViewDataBinding's bind or inflateInternal and cast the result.
 * Each field is final, set once in the constructor.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public abstract class DialogCustomMailBinding extends ViewDataBinding {

    public final MaterialCardView cardCancel;

    public final MaterialCardView cardOk;

    public final EditText etSize;

    public final ImageView imgGmail;

    public final ImageView imgGmx;

    public final ImageView imgHotmail;

    public final ImageView imgWhatsapp;

    public final LinearLayout linGmail;

    public final LinearLayout linGmx;

    public final LinearLayout linHotMail;

    public final LinearLayout linWhatsapp;

    /**
     * View parameters are in alphabetical order of their names, so a subclass must cast each
     * mapped slot to the matching position. The int goes straight to ViewDataBinding;
     * DialogCustomMailBindingImpl passes 0.
     */
    protected DialogCustomMailBinding(Object obj, View view, int i, MaterialCardView cardCancel, MaterialCardView cardOk, EditText etSize, ImageView imgGmail, ImageView imgGmx, ImageView imgHotmail, ImageView imgWhatsapp, LinearLayout linGmail, LinearLayout linGmx, LinearLayout linHotMail, LinearLayout linWhatsapp) {
        super(obj, view, i);
        this.cardCancel = cardCancel;
        this.cardOk = cardOk;
        this.etSize = etSize;
        this.imgGmail = imgGmail;
        this.imgGmx = imgGmx;
        this.imgHotmail = imgHotmail;
        this.imgWhatsapp = imgWhatsapp;
        this.linGmail = linGmail;
        this.linGmx = linGmx;
        this.linHotMail = linHotMail;
        this.linWhatsapp = linWhatsapp;
    }

    public static DialogCustomMailBinding bind(View view) {
        // Forwards with whatever default component DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCustomMailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCustomMailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag handed to the inflater, and viewGroup is the parent; with
        // z false the view is inflated but not added to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCustomMailBinding bind(View view, Object obj) {
        // ViewDataBinding.bind matches the view against this layout id; the cast assumes the
        // binding it returns was made for this layout.
        return (DialogCustomMailBinding) bind(obj, view, R.layout.dialog_custom_mail);
    }

    @Deprecated
    public static DialogCustomMailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DialogCustomMailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_custom_mail, viewGroup, z, obj);
    }

    @Deprecated
    public static DialogCustomMailBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent and no attachment, so the inflated root gets no layout params from a
        // container.
        return (DialogCustomMailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_custom_mail, null, false, obj);
    }
}
