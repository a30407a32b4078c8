/*
 * Holds typed references to the views of the fragment_purchase_details layout and provides the
 * static ways to get them. The inflate overloads build the view tree from that layout and bind it,
 * while the bind overloads attach to a tree that is already inflated. All of them go through
 * ViewDataBinding with the same layout id. The class is abstract: a generated subclass looks up
 * each view and hands it to the protected constructor, which stores it in the matching final
 * field. Callers then read the public fields directly; this level declares no variables and no
 * observable fields.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

/**
 * Extends ViewDataBinding, which supplies dirty tracking, rebinding and the root view; this level
 * adds only the view fields and the factories.
 */
public abstract class FragmentPurchaseDetailsBinding extends ViewDataBinding {

    /**
     * Each field is final, set once in the constructor, and marked NonNull, so code holding a
     * binding can use it without null checks. Fields are declared in alphabetical order of their
     * names, and the constructor parameters follow the same order.
     */
    @NonNull 
    public final  android.widget.LinearLayout addressShippingBillingLayout;

    /**
     * Views are exposed as their concrete widget types, ImageView, TextView, LinearLayout and so
     * on, so callers can set images, text or children without casting.
     */
    @NonNull 
    public final  android.widget.ImageView apdAfterPayImage;

    @NonNull 
    public final  android.widget.TextView apdCardExpires;

    @NonNull 
    public final  android.widget.TextView apdCardNo;

    @NonNull 
    public final  android.widget.TextView apdCertificateSaving;

    @NonNull 
    public final  android.widget.TextView apdHelpOder;

    @NonNull 
    public final  android.widget.TextView apdItemCount;

    @NonNull 
    public final  android.widget.TextView apdMemberSaving;

    @NonNull 
    public final  android.widget.TextView apdOrderDate;

    @NonNull 
    public final  android.widget.TextView apdOrderDateTxt;

    @NonNull 
    public final  android.widget.TextView apdOrderNo;

    @NonNull 
    public final  android.widget.TextView apdOrderNoTxt;

    /**
     * The apd-prefixed views run alphabetically from apdAfterPayImage to apdTotalPrice; keep that
     * position when adding or removing one, or the constructor order drifts from the field order.
     */
    @NonNull 
    public final  android.widget.TextView apdOrderPrice;

    @NonNull 
    public final  android.widget.ImageView apdPaypalImage;

    @NonNull 
    public final  android.widget.TextView apdShippedToAddress;

    @NonNull 
    public final  android.widget.TextView apdShippedToAptAddress;

    @NonNull 
    public final  android.widget.TextView apdShippedToCity;

    @NonNull 
    public final  android.widget.TextView apdShippedToName;

    @NonNull 
    public final  android.widget.TextView apdShippedToPhone;

    @NonNull 
    public final  android.widget.TextView apdShippingMethod;

    @NonNull 
    public final  android.widget.TextView apdShippingPrice;

    @NonNull 
    public final  android.widget.TextView apdShippingText;

    @NonNull 
    public final  android.widget.TextView apdSubTotal;

    @NonNull 
    public final  android.widget.TextView apdTaxPrice;

    @NonNull 
    public final  android.widget.TextView apdTotalPrice;

    /**
     * The billingTo views come as a block of five TextViews of the same type, so swapping two of
     * them in the constructor call would compile without any error.
     */
    @NonNull 
    public final  android.widget.TextView billingToAddress;

    @NonNull 
    public final  android.widget.TextView billingToAptAddress;

    @NonNull 
    public final  android.widget.TextView billingToCity;

    @NonNull 
    public final  android.widget.TextView billingToName;

    @NonNull 
    public final  android.widget.TextView billingToPhone;

    @NonNull 
    public final  android.widget.ImageView cardTypeImage;

    @NonNull 
    public final  android.widget.TextView contactInfo;

    @NonNull 
    public final  android.widget.LinearLayout contactInfoLayout;

    @NonNull 
    public final  android.widget.TextView contactInfoTxt;

    @NonNull 
    public final  android.widget.ImageView curbsideImg;

    @NonNull 
    public final  android.widget.LinearLayout curbsidePickupLayout;

    @NonNull 
    public final  android.widget.ImageView curbsideStatus;

    @NonNull 
    public final  android.widget.TextView curbsideTxt;

    /**
     * imageView11, imageView12 and imageView8 keep generic names taken from their view ids. They
     * sort as text, which is why 8 comes after 12.
     */
    @NonNull 
    public final  android.widget.ImageView imageView11;

    @NonNull 
    public final  android.widget.ImageView imageView12;

    @NonNull 
    public final  android.widget.ImageView imageView8;

    @NonNull 
    public final  android.widget.ImageView inStoreImg;

    @NonNull 
    public final  android.widget.LinearLayout inStorePickupLayout;

    @NonNull 
    public final  android.widget.ImageView inStoreStatus;

    @NonNull 
    public final  android.widget.TextView inStoreTxt;

    /**
     * This is a ConstraintLayout Group. It draws nothing itself; setting its visibility or
     * elevation applies to every view it references, so one call shows or hides that whole set.
     * There are six Group fields: onlineReturnGroup, orderDetailsCertificateSaving,
     * orderDetailsContentLayout, orderDetailsCouponCode, orderDetailsPaymentLayout and
     * storeReturnGroup.
     */
    @NonNull 
    public final  androidx.constraintlayout.widget.Group onlineReturnGroup;

    @NonNull 
    public final  androidx.constraintlayout.widget.Group orderDetailsCertificateSaving;

    /**
     * Although the name suggests a layout, this is a Group, so it cannot hold children; it only
     * toggles the views it references.
     */
    @NonNull 
    public final  androidx.constraintlayout.widget.Group orderDetailsContentLayout;

    @NonNull 
    public final  androidx.constraintlayout.widget.Group orderDetailsCouponCode;

    @NonNull 
    public final  android.widget.ImageView orderDetailsErrorImage;

    /**
     * Unlike orderDetailsContentLayout, the error area is a real ConstraintLayout, so hiding it
     * hides its child views through the parent.
     */
    @NonNull 
    public final  androidx.constraintlayout.widget.ConstraintLayout orderDetailsErrorLayout;

    @NonNull 
    public final  android.widget.TextView orderDetailsErrorMsg;

    /**
     * This is the only Button field, so it is the one place here where a click listener can be set
     * on a Button without a cast.
     */
    @NonNull 
    public final  android.widget.Button orderDetailsErrorTryAgain;

    /**
     * A RecyclerView shows nothing until an adapter is set. Two are exposed: this one and
     * purchaseDetailsRecyclerView.
     */
    @NonNull 
    public final  androidx.recyclerview.widget.RecyclerView orderDetailsGiftCardRecyclerView;

    /**
     * This is also a Group despite its layout-style name, so the Group rule above applies.
     */
    @NonNull 
    public final  androidx.constraintlayout.widget.Group orderDetailsPaymentLayout;

    @NonNull 
    public final  android.widget.TextView paymentText;

    @NonNull 
    public final  android.widget.TextView pickUpAddress;

    @NonNull 
    public final  android.widget.TextView pickUpAptAddress;

    @NonNull 
    public final  android.widget.LinearLayout pickUpLayout;

    @NonNull 
    public final  android.widget.TextView pickUpPhone;

    @NonNull 
    public final  android.widget.TextView pickUpStore;

    @NonNull 
    public final  android.widget.TextView pickUpTitle;

    @NonNull 
    public final  android.widget.TextView purchaseDetailsOrderSummary;

    /**
     * Typed as CoordinatorLayout, so callers get its coordinator methods without a cast.
     */
    @NonNull 
    public final  androidx.coordinatorlayout.widget.CoordinatorLayout purchaseDetailsParentLayout;

    @NonNull 
    public final  androidx.recyclerview.widget.RecyclerView purchaseDetailsRecyclerView;

    @NonNull 
    public final  android.widget.TextView purchaseTitle;

    @NonNull 
    public final  android.widget.TextView returnInStoreTextView;

    @NonNull 
    public final  android.widget.LinearLayout shipToLayout;

    @NonNull 
    public final  android.widget.TextView shippingMethodText;

    @NonNull 
    public final  androidx.constraintlayout.widget.Group storeReturnGroup;

    @NonNull 
    public final  android.widget.TextView taxTitle;

    /**
     * textView11 through textView51 keep generic names taken from their ids, and those names say
     * nothing about what each view displays.
     */
    @NonNull 
    public final  android.widget.TextView textView11;

    @NonNull 
    public final  android.widget.TextView textView19;

    @NonNull 
    public final  android.widget.TextView textView28;

    @NonNull 
    public final  android.widget.TextView textView29;

    @NonNull 
    public final  android.widget.TextView textView33;

    @NonNull 
    public final  android.widget.TextView textView37;

    @NonNull 
    public final  android.widget.TextView textView51;

    /**
     * view4 is a ConstraintLayout, while view5 to view7 are plain View instances, so only view4
     * can hold children.
     */
    @NonNull 
    public final  androidx.constraintlayout.widget.ConstraintLayout view4;

    @NonNull 
    public final  android.view.View view5;

    @NonNull 
    public final  android.view.View view6;

    @NonNull 
    public final  android.view.View view7;

    /**
     * Parameters arrive in the same order as the fields. A subclass that passes two views of the
     * same type in swapped positions still compiles, but leaves each field pointing at the wrong
     * view. _localFieldCount goes to ViewDataBinding for its observed-field slots, and
     * _bindingComponent is typed Object so any component, or null, can be passed through.
     */
    protected FragmentPurchaseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addressShippingBillingLayout
        , android.widget.ImageView apdAfterPayImage
        , android.widget.TextView apdCardExpires
        , android.widget.TextView apdCardNo
        , android.widget.TextView apdCertificateSaving
        , android.widget.TextView apdHelpOder
        , android.widget.TextView apdItemCount
        , android.widget.TextView apdMemberSaving
        , android.widget.TextView apdOrderDate
        , android.widget.TextView apdOrderDateTxt
        , android.widget.TextView apdOrderNo
        , android.widget.TextView apdOrderNoTxt
        , android.widget.TextView apdOrderPrice
        , android.widget.ImageView apdPaypalImage
        , android.widget.TextView apdShippedToAddress
        , android.widget.TextView apdShippedToAptAddress
        , android.widget.TextView apdShippedToCity
        , android.widget.TextView apdShippedToName
        , android.widget.TextView apdShippedToPhone
        , android.widget.TextView apdShippingMethod
        , android.widget.TextView apdShippingPrice
        , android.widget.TextView apdShippingText
        , android.widget.TextView apdSubTotal
        , android.widget.TextView apdTaxPrice
        , android.widget.TextView apdTotalPrice
        , android.widget.TextView billingToAddress
        , android.widget.TextView billingToAptAddress
        , android.widget.TextView billingToCity
        , android.widget.TextView billingToName
        , android.widget.TextView billingToPhone
        , android.widget.ImageView cardTypeImage
        , android.widget.TextView contactInfo
        , android.widget.LinearLayout contactInfoLayout
        , android.widget.TextView contactInfoTxt
        , android.widget.ImageView curbsideImg
        , android.widget.LinearLayout curbsidePickupLayout
        , android.widget.ImageView curbsideStatus
        , android.widget.TextView curbsideTxt
        , android.widget.ImageView imageView11
        , android.widget.ImageView imageView12
        , android.widget.ImageView imageView8
        , android.widget.ImageView inStoreImg
        , android.widget.LinearLayout inStorePickupLayout
        , android.widget.ImageView inStoreStatus
        , android.widget.TextView inStoreTxt
        , androidx.constraintlayout.widget.Group onlineReturnGroup
        , androidx.constraintlayout.widget.Group orderDetailsCertificateSaving
        , androidx.constraintlayout.widget.Group orderDetailsContentLayout
        , androidx.constraintlayout.widget.Group orderDetailsCouponCode
        , android.widget.ImageView orderDetailsErrorImage
        , androidx.constraintlayout.widget.ConstraintLayout orderDetailsErrorLayout
        , android.widget.TextView orderDetailsErrorMsg
        , android.widget.Button orderDetailsErrorTryAgain
        , androidx.recyclerview.widget.RecyclerView orderDetailsGiftCardRecyclerView
        , androidx.constraintlayout.widget.Group orderDetailsPaymentLayout
        , android.widget.TextView paymentText
        , android.widget.TextView pickUpAddress
        , android.widget.TextView pickUpAptAddress
        , android.widget.LinearLayout pickUpLayout
        , android.widget.TextView pickUpPhone
        , android.widget.TextView pickUpStore
        , android.widget.TextView pickUpTitle
        , android.widget.TextView purchaseDetailsOrderSummary
        , androidx.coordinatorlayout.widget.CoordinatorLayout purchaseDetailsParentLayout
        , androidx.recyclerview.widget.RecyclerView purchaseDetailsRecyclerView
        , android.widget.TextView purchaseTitle
        , android.widget.TextView returnInStoreTextView
        , android.widget.LinearLayout shipToLayout
        , android.widget.TextView shippingMethodText
        , androidx.constraintlayout.widget.Group storeReturnGroup
        , android.widget.TextView taxTitle
        , android.widget.TextView textView11
        , android.widget.TextView textView19
        , android.widget.TextView textView28
        , android.widget.TextView textView29
        , android.widget.TextView textView33
        , android.widget.TextView textView37
        , android.widget.TextView textView51
        , androidx.constraintlayout.widget.ConstraintLayout view4
        , android.view.View view5
        , android.view.View view6
        , android.view.View view7
    ) {
        // Java requires the super call first, so the base class records the root and component
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // No argument is checked here; whatever the subclass passes, including null, is stored as
        // given.
        this.addressShippingBillingLayout = addressShippingBillingLayout;
        this.apdAfterPayImage = apdAfterPayImage;
        this.apdCardExpires = apdCardExpires;
        this.apdCardNo = apdCardNo;
        this.apdCertificateSaving = apdCertificateSaving;
        this.apdHelpOder = apdHelpOder;
        this.apdItemCount = apdItemCount;
        this.apdMemberSaving = apdMemberSaving;
        this.apdOrderDate = apdOrderDate;
        this.apdOrderDateTxt = apdOrderDateTxt;
        this.apdOrderNo = apdOrderNo;
        this.apdOrderNoTxt = apdOrderNoTxt;
        this.apdOrderPrice = apdOrderPrice;
        this.apdPaypalImage = apdPaypalImage;
        this.apdShippedToAddress = apdShippedToAddress;
        this.apdShippedToAptAddress = apdShippedToAptAddress;
        this.apdShippedToCity = apdShippedToCity;
        this.apdShippedToName = apdShippedToName;
        this.apdShippedToPhone = apdShippedToPhone;
        this.apdShippingMethod = apdShippingMethod;
        this.apdShippingPrice = apdShippingPrice;
        this.apdShippingText = apdShippingText;
        this.apdSubTotal = apdSubTotal;
        this.apdTaxPrice = apdTaxPrice;
        this.apdTotalPrice = apdTotalPrice;
        this.billingToAddress = billingToAddress;
        this.billingToAptAddress = billingToAptAddress;
        this.billingToCity = billingToCity;
        this.billingToName = billingToName;
        this.billingToPhone = billingToPhone;
        this.cardTypeImage = cardTypeImage;
        this.contactInfo = contactInfo;
        this.contactInfoLayout = contactInfoLayout;
        this.contactInfoTxt = contactInfoTxt;
        this.curbsideImg = curbsideImg;
        this.curbsidePickupLayout = curbsidePickupLayout;
        this.curbsideStatus = curbsideStatus;
        this.curbsideTxt = curbsideTxt;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView8 = imageView8;
        this.inStoreImg = inStoreImg;
        this.inStorePickupLayout = inStorePickupLayout;
        this.inStoreStatus = inStoreStatus;
        this.inStoreTxt = inStoreTxt;
        this.onlineReturnGroup = onlineReturnGroup;
        this.orderDetailsCertificateSaving = orderDetailsCertificateSaving;
        this.orderDetailsContentLayout = orderDetailsContentLayout;
        this.orderDetailsCouponCode = orderDetailsCouponCode;
        this.orderDetailsErrorImage = orderDetailsErrorImage;
        this.orderDetailsErrorLayout = orderDetailsErrorLayout;
        this.orderDetailsErrorMsg = orderDetailsErrorMsg;
        this.orderDetailsErrorTryAgain = orderDetailsErrorTryAgain;
        this.orderDetailsGiftCardRecyclerView = orderDetailsGiftCardRecyclerView;
        this.orderDetailsPaymentLayout = orderDetailsPaymentLayout;
        this.paymentText = paymentText;
        this.pickUpAddress = pickUpAddress;
        this.pickUpAptAddress = pickUpAptAddress;
        this.pickUpLayout = pickUpLayout;
        this.pickUpPhone = pickUpPhone;
        this.pickUpStore = pickUpStore;
        this.pickUpTitle = pickUpTitle;
        this.purchaseDetailsOrderSummary = purchaseDetailsOrderSummary;
        this.purchaseDetailsParentLayout = purchaseDetailsParentLayout;
        this.purchaseDetailsRecyclerView = purchaseDetailsRecyclerView;
        this.purchaseTitle = purchaseTitle;
        this.returnInStoreTextView = returnInStoreTextView;
        this.shipToLayout = shipToLayout;
        this.shippingMethodText = shippingMethodText;
        this.storeReturnGroup = storeReturnGroup;
        this.taxTitle = taxTitle;
        this.textView11 = textView11;
        this.textView19 = textView19;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView33 = textView33;
        this.textView37 = textView37;
        this.textView51 = textView51;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    /**
     * Uses the default component held by DataBindingUtil. The usual LayoutInflater rules apply:
     * root, when given, supplies the layout params for the top view, and attachToRoot set to true
     * also adds that view to root.
     */
    @NonNull
    public static FragmentPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Same as the overload above but with an explicit component. It is marked deprecated, so new
     * code should use the overload without a component.
     */
    @NonNull
    @Deprecated
    public static FragmentPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_purchase_details and returns the binding,
        // typed to this class through the generic parameter.
        return ViewDataBinding.<FragmentPurchaseDetailsBinding>inflateInternal(inflater, R.layout.fragment_purchase_details, root, attachToRoot, component);
    }
    
    
    /**
     * With no parent, the top view gets no layout params from a parent, so its layout_width and
     * layout_height attributes are ignored. Adding it to a parent later uses that parent's default
     * params unless others are given.
     */
    @NonNull
    public static FragmentPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes the component explicitly and never attaches the view to a parent.
     */
    @NonNull
    @Deprecated
    public static FragmentPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, matching the one-argument form except for the component.
        return ViewDataBinding.<FragmentPurchaseDetailsBinding>inflateInternal(inflater, R.layout.fragment_purchase_details, null, false, component);
    }
    
    /**
     * For a view tree already inflated from this layout; uses the default component, just as
     * inflate does.
     */
    public static FragmentPurchaseDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Deprecated form that takes the component explicitly.
     */
    @Deprecated
    public static FragmentPurchaseDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns a binding for this layout id and the result is cast, so the cast
        // assumes the view comes from fragment_purchase_details.
        return (FragmentPurchaseDetailsBinding)bind(component, view, R.layout.fragment_purchase_details);
    }
    
    
}
