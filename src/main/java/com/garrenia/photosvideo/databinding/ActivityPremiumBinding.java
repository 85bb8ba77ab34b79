/*
 * Abstract binding type for R.layout.activity_premium that exposes seven of its views as public
 * final fields and offers static bind and inflate entry points. The overloads that take no
 * component use DataBindingUtil's default component and pass through to the deprecated overloads,
 * which take the component as an Object. Those overloads call ViewDataBinding with this layout id
 * and cast the result. ActivityPremiumBindingImpl supplies the views through the protected
 * constructor.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.garrenia.photosvideo.R;

public abstract class ActivityPremiumBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor and refers to a view found by id; none of them is
     * an included binding.
     */
    public final MaterialCardView cardBuyPlan;

    public final DotsIndicator dotsIndicator;

    public final ImageView imgClose;

    public final LinearLayout llPrice;

    public final ViewPager pager;

    public final TextView txtProDesc;

    public final TextView txtProPrice;

    /**
     * i is the count of observed local fields and goes to ViewDataBinding unchanged; the view
     * arguments are stored as given.
     */
    protected ActivityPremiumBinding(Object obj, View view, int i, MaterialCardView cardBuyPlan, DotsIndicator dotsIndicator, ImageView imgClose, LinearLayout llPrice, ViewPager pager, TextView txtProDesc, TextView txtProPrice) {
        super(obj, view, i);
        this.cardBuyPlan = cardBuyPlan;
        this.dotsIndicator = dotsIndicator;
        this.imgClose = imgClose;
        this.llPrice = llPrice;
        this.pager = pager;
        this.txtProDesc = txtProDesc;
        this.txtProPrice = txtProPrice;
    }

    /**
     * Resolves to bind(View, Object) below, using the default component.
     */
    public static ActivityPremiumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPremiumBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z says whether the inflated root is attached to viewGroup.
     */
    public static ActivityPremiumBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPremiumBinding bind(View view, Object obj) {
        // Binds an existing view tree; the cast assumes the view was inflated from
        // activity_premium.
        return (ActivityPremiumBinding) bind(obj, view, R.layout.activity_premium);
    }

    @Deprecated
    public static ActivityPremiumBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates the layout and builds its binding in one step.
        return (ActivityPremiumBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_premium, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityPremiumBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Same as the overload above, with no parent and no attaching.
        return (ActivityPremiumBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_premium, null, false, obj);
    }
}
