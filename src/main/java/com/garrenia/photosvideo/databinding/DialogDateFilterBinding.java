/*
 * Holds typed references to the 25 views of the date filter dialog layout. These are one
 * ImageView, eleven MaterialCardViews, two LinearLayouts, a SeekBar and ten TextViews. It also
 * provides static factories that inflate R.layout.dialog_date_filter or bind an existing view to
 * it. The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding and cast the result. Each field is final, assigned once in the
 * constructor.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.garrenia.photosvideo.R;

public abstract class DialogDateFilterBinding extends ViewDataBinding {

    public final ImageView btnClose;

    public final MaterialCardView btnOk;

    public final MaterialCardView btnReset;

    public final MaterialCardView cardAll;

    public final MaterialCardView cardCustom;

    public final MaterialCardView cardEndDate;

    public final MaterialCardView cardMoreThree;

    public final MaterialCardView cardSix;

    public final MaterialCardView cardStartDate;

    public final MaterialCardView cardThree;

    public final MaterialCardView cardTwelve;

    public final MaterialCardView cardTwo;

    public final LinearLayout llCustom;

    public final LinearLayout llSize;

    public final SeekBar seekbar;

    public final TextView txtAll;

    public final TextView txtCustom;

    public final TextView txtEndDate;

    public final TextView txtMoreThree;

    public final TextView txtSix;

    public final TextView txtSize;

    public final TextView txtStartDate;

    public final TextView txtThree;

    public final TextView txtTwelve;

    public final TextView txtTwo;

    /**
     * Parameters are in alphabetical order of field names, not layout order. Example: cardSix
     * comes before cardStartDate, and txtSix before txtSize, because x sorts before z.
     * DialogDateFilterBindingImpl relies on this order when it casts its slots, so a change in
     * either place must be matched in the other. The int goes to ViewDataBinding unchanged; the
     * Impl passes 0.
     */
    protected DialogDateFilterBinding(Object obj, View view, int i, ImageView btnClose, MaterialCardView btnOk, MaterialCardView btnReset, MaterialCardView cardAll, MaterialCardView cardCustom, MaterialCardView cardEndDate, MaterialCardView cardMoreThree, MaterialCardView cardSix, MaterialCardView cardStartDate, MaterialCardView cardThree, MaterialCardView cardTwelve, MaterialCardView cardTwo, LinearLayout llCustom, LinearLayout llSize, SeekBar seekbar, TextView txtAll, TextView txtCustom, TextView txtEndDate, TextView txtMoreThree, TextView txtSix, TextView txtSize, TextView txtStartDate, TextView txtThree, TextView txtTwelve, TextView txtTwo) {
        super(obj, view, i);
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.btnReset = btnReset;
        this.cardAll = cardAll;
        this.cardCustom = cardCustom;
        this.cardEndDate = cardEndDate;
        this.cardMoreThree = cardMoreThree;
        this.cardSix = cardSix;
        this.cardStartDate = cardStartDate;
        this.cardThree = cardThree;
        this.cardTwelve = cardTwelve;
        this.cardTwo = cardTwo;
        this.llCustom = llCustom;
        this.llSize = llSize;
        this.seekbar = seekbar;
        this.txtAll = txtAll;
        this.txtCustom = txtCustom;
        this.txtEndDate = txtEndDate;
        this.txtMoreThree = txtMoreThree;
        this.txtSix = txtSix;
        this.txtSize = txtSize;
        this.txtStartDate = txtStartDate;
        this.txtThree = txtThree;
        this.txtTwelve = txtTwelve;
        this.txtTwo = txtTwo;
    }

    public static DialogDateFilterBinding bind(View view) {
        // Resolves the component from DataBindingUtil and forwards to the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDateFilterBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, through the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDateFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated view is added to viewGroup; it is passed through
        // unchanged.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDateFilterBinding bind(View view, Object obj) {
        // ViewDataBinding.bind looks up a binding for this layout id on the view; the cast assumes
        // one was made for this layout.
        return (DialogDateFilterBinding) bind(obj, view, R.layout.dialog_date_filter);
    }

    @Deprecated
    public static DialogDateFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflation and binding happen together in inflateInternal; the cast holds because the
        // layout id is fixed here.
        return (DialogDateFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_date_filter, viewGroup, z, obj);
    }

    @Deprecated
    public static DialogDateFilterBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Parent null and attach false: the caller must add the returned root to a container.
        return (DialogDateFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_date_filter, null, false, obj);
    }
}
