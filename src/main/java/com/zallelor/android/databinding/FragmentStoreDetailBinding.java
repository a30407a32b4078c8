/*
 * Gives typed, final references on top of ViewDataBinding to twenty-nine views of the
 * fragment_store_detail layout. They include title, address, phone, timing and website text; icon
 * ImageViews; pickup status rows; favorite controls; a FrameLayout container; and several plain
 * View fields. Each field is set once by the protected constructor, which a concrete subclass
 * calls with views already found in the layout. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal and bind with R.layout.fragment_store_detail, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class FragmentStoreDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout curbsidePickupLayout;

    @NonNull
    public final ImageView curbsideStatus;

    @NonNull
    public final ImageView externalLinkImageView;

    @NonNull
    public final ImageView favoriteImageView;

    /**
     * Typed as plain View, so only View members such as visibility are reachable through it; the
     * same holds for view7 through view10.
     */
    @NonNull
    public final View favoriteLineView;

    @NonNull
    public final LinearLayout inStorePickupLayout;

    @NonNull
    public final ImageView inStoreStatus;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final ImageView navigationImageView;

    @NonNull
    public final ImageView phoneImageView;

    @NonNull
    public final ConstraintLayout pickupStatusLayout;

    @NonNull
    public final TextView removeFavoriteTextView;

    /**
     * A ConstraintLayout Group: setting its visibility changes every view it references at once;
     * storePhoneView works the same way.
     */
    @NonNull
    public final Group removeFavoriteView;

    @NonNull
    public final TextView setFavoriteTextView;

    @NonNull
    public final ConstraintLayout storeAddressLayout;

    @NonNull
    public final TextView storeAddressTextView;

    @NonNull
    public final ConstraintLayout storeDetailContentLayout;

    /**
     * Exposed only as a FrameLayout; nothing in this class places content into it.
     */
    @NonNull
    public final FrameLayout storeDetailMapView;

    @NonNull
    public final ConstraintLayout storePhoneLayout;

    @NonNull
    public final TextView storePhoneTextView;

    @NonNull
    public final Group storePhoneView;

    @NonNull
    public final TextView storeTimingTextView;

    @NonNull
    public final TextView storeTitleTextView;

    @NonNull
    public final TextView storeWebsiteTextView;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final View view10;

    @NonNull
    public final View view7;

    @NonNull
    public final View view8;

    @NonNull
    public final View view9;

    /**
     * Arguments follow the fields sorted by name character by character, which is why view10 comes
     * before view7. A subclass must pass each view in its matching slot, because neighbours of the
     * same type, such as the ImageViews, would be swapped without any error.
     */
    protected FragmentStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout curbsidePickupLayout, ImageView curbsideStatus, ImageView externalLinkImageView,
            ImageView favoriteImageView, View favoriteLineView, LinearLayout inStorePickupLayout,
            ImageView inStoreStatus, ImageView infoImageView, ImageView navigationImageView, ImageView phoneImageView,
            ConstraintLayout pickupStatusLayout, TextView removeFavoriteTextView, Group removeFavoriteView,
            TextView setFavoriteTextView, ConstraintLayout storeAddressLayout, TextView storeAddressTextView,
            ConstraintLayout storeDetailContentLayout, FrameLayout storeDetailMapView,
            ConstraintLayout storePhoneLayout, TextView storePhoneTextView, Group storePhoneView,
            TextView storeTimingTextView, TextView storeTitleTextView, TextView storeWebsiteTextView,
            TextView textView5, View view10, View view7, View view8, View view9) {
        // _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.curbsidePickupLayout = curbsidePickupLayout;
        this.curbsideStatus = curbsideStatus;
        this.externalLinkImageView = externalLinkImageView;
        this.favoriteImageView = favoriteImageView;
        this.favoriteLineView = favoriteLineView;
        this.inStorePickupLayout = inStorePickupLayout;
        this.inStoreStatus = inStoreStatus;
        this.infoImageView = infoImageView;
        this.navigationImageView = navigationImageView;
        this.phoneImageView = phoneImageView;
        this.pickupStatusLayout = pickupStatusLayout;
        this.removeFavoriteTextView = removeFavoriteTextView;
        this.removeFavoriteView = removeFavoriteView;
        this.setFavoriteTextView = setFavoriteTextView;
        this.storeAddressLayout = storeAddressLayout;
        this.storeAddressTextView = storeAddressTextView;
        this.storeDetailContentLayout = storeDetailContentLayout;
        this.storeDetailMapView = storeDetailMapView;
        this.storePhoneLayout = storePhoneLayout;
        this.storePhoneTextView = storePhoneTextView;
        this.storePhoneView = storePhoneView;
        this.storeTimingTextView = storeTimingTextView;
        this.storeTitleTextView = storeTitleTextView;
        this.storeWebsiteTextView = storeWebsiteTextView;
        this.textView5 = textView5;
        this.view10 = view10;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    @NonNull
    public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot keep LayoutInflater's meaning: root supplies layout params, and
        // the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_store_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component, then defers to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form called with no parent and no attaching, so the caller
        // must add the returned root to a container.
        return ViewDataBinding.<FragmentStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_store_detail, null, false, component);
    }

    public static FragmentStoreDetailBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_store_detail.
        return (FragmentStoreDetailBinding)bind(component, view, R.layout.fragment_store_detail);
    }
}
