/*
 * Typed handle for the R.layout.activity_disclouser view tree. It exposes five views from that
 * layout as final public fields and offers static bind and inflate entry points. Each
 * non-deprecated factory passes DataBindingUtil's default component to a deprecated overload. That
 * overload either binds an existing view or inflates the layout through
 * ViewDataBinding.inflateInternal, and the concrete subclass fills the fields through the
 * protected constructor.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public abstract class ActivityDisclouserBinding extends ViewDataBinding {

    public final LinearLayout acceptContinue;

    public final CardView privacyPolicy;

    public final CardView termsServices;

    public final TextView txtSize;

    public final CardView userAgreement;

    /**
     * Stores the views a subclass has already located. obj is the binding component and i the
     * count of locally observed fields; both are passed unchanged to ViewDataBinding.
     */
    protected ActivityDisclouserBinding(Object obj, View view, int i, LinearLayout acceptContinue, CardView privacyPolicy, CardView termsServices, TextView txtSize, CardView userAgreement) {
        super(obj, view, i);
        this.acceptContinue = acceptContinue;
        this.privacyPolicy = privacyPolicy;
        this.termsServices = termsServices;
        this.txtSize = txtSize;
        this.userAgreement = userAgreement;
    }

    public static ActivityDisclouserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDisclouserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the inflated root is added to viewGroup; the result is cast to this type.
     */
    public static ActivityDisclouserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDisclouserBinding bind(View view, Object obj) {
        return (ActivityDisclouserBinding) bind(obj, view, R.layout.activity_disclouser);
    }

    @Deprecated
    public static ActivityDisclouserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityDisclouserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_disclouser, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityDisclouserBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a hierarchy itself.
        return (ActivityDisclouserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_disclouser, null, false, obj);
    }
}
