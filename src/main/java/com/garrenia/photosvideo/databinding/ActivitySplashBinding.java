/*
 * Declares the binding type for the activity_splash layout, which exposes no views beyond its
 * root. The static bind and inflate entry points look up the default DataBindingComponent and pass
 * it to the component-taking overloads. Those overloads either wrap an already inflated view or
 * inflate the layout through ViewDataBinding.inflateInternal, and the concrete subclass supplies
 * the rebind bookkeeping.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    /**
     * obj is the DataBindingComponent, view is the layout root, and i is the count of observed
     * fields passed up to ViewDataBinding.
     */
    protected ActivitySplashBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static ActivitySplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated root is attached to viewGroup; when it is false, viewGroup
     * still supplies the layout parameters.
     */
    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(View view, Object obj) {
        return (ActivitySplashBinding) bind(obj, view, R.layout.activity_splash);
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_splash, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the root is not attached anywhere and takes no layout parameters
        // from a container.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_splash, null, false, obj);
    }
}
