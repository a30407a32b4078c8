/*
 * Exposes fragment_reward_certificate_details as a typed binding: each view with an id, plus the
 * included alert brightness binding, is a public final field. Static inflate and bind factories
 * create the binding. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_reward_certificate_details. The library uses that layout id to build the
 * concrete subclass and returns it cast to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallelor.android.R;

public abstract class FragmentRewardCertificateDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AlertBrightnessLayoutBinding alertBrightnessCertificateLayout;
    @NonNull
    public final ScrollView certificateDetailsScrollView;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final LinearLayout memCardProfileDetails;
    @NonNull
    public final ConstraintLayout membershipCardConstraintLayout;
    @NonNull
    public final Group membershipCardContentLayout;
    @NonNull
    public final TextView membershipEmailID;
    @NonNull
    public final TextView membershipPhoneNo;
    @NonNull
    public final ImageView membershipQRCode;
    @NonNull
    public final TextView membershipSince;
    @NonNull
    public final TextView membershipTitle;
    @NonNull
    public final TextView membershipUserName;
    @NonNull
    public final TextView qrCodeMsg;
    /**
     * Holds the layout's root view, which the subclass takes from slot 0 of the bindings array.
     */
    @NonNull
    public final FrameLayout rewardCertificateFrameLayout;
    @NonNull
    public final ViewPager rewardCertificatePager;
    @NonNull
    public final FloatingActionButton rewardFloatingBackButton;
    @NonNull
    public final AppCompatButton rewardFloatingButton;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Views arrive in
     * alphabetical order of field name. Several parameters share a type, such as the six
     * TextViews, so a subclass that swaps two of them still compiles but fills the wrong fields.
     */
    protected FragmentRewardCertificateDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AlertBrightnessLayoutBinding alertBrightnessCertificateLayout,
        ScrollView certificateDetailsScrollView, ImageView imageView6, LinearLayout memCardProfileDetails,
        ConstraintLayout membershipCardConstraintLayout, Group membershipCardContentLayout,
        TextView membershipEmailID, TextView membershipPhoneNo, ImageView membershipQRCode,
        TextView membershipSince, TextView membershipTitle, TextView membershipUserName,
        TextView qrCodeMsg, FrameLayout rewardCertificateFrameLayout, ViewPager rewardCertificatePager,
        FloatingActionButton rewardFloatingBackButton, AppCompatButton rewardFloatingButton) {
        // Must run first in Java, so the superclass holds the component, root and field count
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertBrightnessCertificateLayout = alertBrightnessCertificateLayout;
        this.certificateDetailsScrollView = certificateDetailsScrollView;
        this.imageView6 = imageView6;
        this.memCardProfileDetails = memCardProfileDetails;
        this.membershipCardConstraintLayout = membershipCardConstraintLayout;
        this.membershipCardContentLayout = membershipCardContentLayout;
        this.membershipEmailID = membershipEmailID;
        this.membershipPhoneNo = membershipPhoneNo;
        this.membershipQRCode = membershipQRCode;
        this.membershipSince = membershipSince;
        this.membershipTitle = membershipTitle;
        this.membershipUserName = membershipUserName;
        this.qrCodeMsg = qrCodeMsg;
        this.rewardCertificateFrameLayout = rewardCertificateFrameLayout;
        this.rewardCertificatePager = rewardCertificatePager;
        this.rewardFloatingBackButton = rewardFloatingBackButton;
        this.rewardFloatingButton = rewardFloatingButton;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentRewardCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object, and it may be null. inflateInternal picks the binding
     * class from the layout id, not from the caller.
     */
    @Deprecated
    @NonNull
    public static FragmentRewardCertificateDetailsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRewardCertificateDetailsBinding>inflateInternal(inflater, R.layout.fragment_reward_certificate_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, for callers that attach the view themselves.
     */
    @NonNull
    public static FragmentRewardCertificateDetailsBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRewardCertificateDetailsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means LayoutInflater ignores the layout parameters
        // declared on the layout's root element.
        return ViewDataBinding.<FragmentRewardCertificateDetailsBinding>inflateInternal(inflater, R.layout.fragment_reward_certificate_details, null, false, component);
    }

    /**
     * For a view tree that was already inflated from this layout, such as a fragment's view. No
     * new views are created.
     */
    @NonNull
    public static FragmentRewardCertificateDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRewardCertificateDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id, not the view, decides which binding class is built. The cast assumes that
        // class extends this one.
        return (FragmentRewardCertificateDetailsBinding)bind(component, view, R.layout.fragment_reward_certificate_details);
    }
}
