/*
 * Declares typed, final references on top of ViewDataBinding for nine views of the fragment_store
 * layout. They are a search field, a location label, tabs with a ViewPager2, a content Group, and
 * an error panel with image, message and retry button. The static inflate and bind overloads all
 * route to ViewDataBinding.inflateInternal or bind with R.layout.fragment_store, and the concrete
 * subclass returned is chosen there from that layout id. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zallelor.android.R;

public abstract class FragmentStoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final TextView errorMsg;

    @NonNull
    public final TextView locationTextView;

    @NonNull
    public final Group storeContentLayout;

    @NonNull
    public final Button storeErrorTryAgainBtn;

    @NonNull
    public final EditText storeSearchEditText;

    @NonNull
    public final TabLayout storeTabLayout;

    @NonNull
    public final ConstraintLayout storeViewErrorLayout;

    @NonNull
    public final ViewPager2 storeViewPager;

    /**
     * Subclasses pass in views already found in the layout; _bindingComponent, _root and
     * _localFieldCount go unchanged to ViewDataBinding.
     */
    protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView errorImage,
            TextView errorMsg, TextView locationTextView, Group storeContentLayout, Button storeErrorTryAgainBtn,
            EditText storeSearchEditText, TabLayout storeTabLayout, ConstraintLayout storeViewErrorLayout,
            ViewPager2 storeViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorImage = errorImage;
        this.errorMsg = errorMsg;
        this.locationTextView = locationTextView;
        this.storeContentLayout = storeContentLayout;
        this.storeErrorTryAgainBtn = storeErrorTryAgainBtn;
        this.storeSearchEditText = storeSearchEditText;
        this.storeTabLayout = storeTabLayout;
        this.storeViewErrorLayout = storeViewErrorLayout;
        this.storeViewPager = storeViewPager;
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot keep LayoutInflater's meaning: root supplies layout params, and
        // the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned binding's root stands alone
        // until the caller adds it to a container.
        return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
    }

    public static FragmentStoreBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_store.
        return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
    }
}
