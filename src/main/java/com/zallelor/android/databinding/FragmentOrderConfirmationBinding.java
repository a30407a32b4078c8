/*
 * Gives typed access to the views of the fragment_order_confirmation layout, so code can fill in
 * an order confirmation screen without calling findViewById for each view. The static inflate
 * overloads build the view tree from that layout, and the bind overloads wrap a tree that already
 * exists; each one returns an instance typed as this abstract class. The protected constructor
 * receives each view once and stores it in a final public field, so these references never change
 * for the life of the binding. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward it to a deprecated overload that takes it as an Object. That
 * overload then calls into ViewDataBinding.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

/**
 * Abstract, so any instance comes from a concrete subclass, and callers get one through inflate or
 * bind rather than new. Every field keeps a strong reference to its view. A binding kept after its
 * view hierarchy is thrown away therefore keeps that whole hierarchy in memory, so release it when
 * the views go away.
 */
public abstract class FragmentOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView afterPayIconImg;

  @NonNull
  public final TextView afterPayInterestText;

  @NonNull
  public final TextView afterPayTitleTextView;

  @NonNull
  public final TextView cartPromoCode;

  @NonNull
  public final TextView cartPromoCodeLabel;

  @NonNull
  public final TextView cartRewardCertificate;

  @NonNull
  public final TextView cartRewardCertificateLabel;

  @NonNull
  public final TextView checkOutCreditCardNumberTextView;

  @NonNull
  public final TextView checkOutExpiresTextView;

  @NonNull
  public final AppCompatTextView curbsideLabel;

  @NonNull
  public final ImageView curbsideTickIcon;

  @NonNull
  public final ConstraintLayout freePickupContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its own visibility to each view it
   * references. Showing or hiding this group therefore switches the whole free pickup section at
   * once. A visibility set directly on one member can be overwritten the next time the group
   * applies its own.
   */
  @NonNull
  public final Group freePickupContainerGroup;

  @NonNull
  public final TextView freePickupLabel;

  @NonNull
  public final TextView giftCardAmount;

  @NonNull
  public final TextView giftCardLabel;

  @NonNull
  public final AppCompatTextView inStoreLabel;

  @NonNull
  public final ImageView inStoreTickIcon;

  @NonNull
  public final TextView orderConLearnMore;

  @NonNull
  public final ImageView orderConLearnMoreArrow;

  @NonNull
  public final TextView orderConfirmationAddress1;

  @NonNull
  public final TextView orderConfirmationAddress2;

  @NonNull
  public final TextView orderConfirmationAddressName;

  @NonNull
  public final TextView orderConfirmationAddressPhone;

  @NonNull
  public final LinearLayout orderConfirmationAfterPay;

  @NonNull
  public final TextView orderConfirmationAptAddress;

  @NonNull
  public final TextView orderConfirmationBillingAddress1;

  @NonNull
  public final TextView orderConfirmationBillingAddress2;

  @NonNull
  public final TextView orderConfirmationBillingAddressLabel;

  @NonNull
  public final TextView orderConfirmationBillingAddressName;

  @NonNull
  public final TextView orderConfirmationBillingAddressPhone;

  @NonNull
  public final TextView orderConfirmationBillingAptAddress;

  @NonNull
  public final ConstraintLayout orderConfirmationBlockOne;

  @NonNull
  public final ConstraintLayout orderConfirmationBlockTwo;

  @NonNull
  public final TextView orderConfirmationContactCCLabel;

  @NonNull
  public final TextView orderConfirmationContactEmail;

  @NonNull
  public final TextView orderConfirmationContactInfoLabel;

  @NonNull
  public final Button orderConfirmationContinueShoppingBtn;

  @NonNull
  public final TextView orderConfirmationEmailLabel;

  @NonNull
  public final TextView orderConfirmationFAQsLabel;

  @NonNull
  public final TextView orderConfirmationItemsLabel;

  @NonNull
  public final TextView orderConfirmationMemberSavingsLabel;

  @NonNull
  public final TextView orderConfirmationNeedHelpLabel;

  @NonNull
  public final TextView orderConfirmationOrderDate;

  /**
   * A RecyclerView shows no rows until an adapter is set on it, so the order's items must be
   * supplied through that adapter, not through this binding.
   */
  @NonNull
  public final RecyclerView orderConfirmationOrderListRecyclerView;

  @NonNull
  public final TextView orderConfirmationOrderNumber;

  @NonNull
  public final ConstraintLayout orderConfirmationOrderNumberLayout;

  @NonNull
  public final TextView orderConfirmationOrderSummaryLabel;

  /**
   * Named like a layout, but this is a Group, so it only drives the visibility of the views it
   * references and has no size or position of its own.
   */
  @NonNull
  public final Group orderConfirmationPaymentLayout;

  @NonNull
  public final TextView orderConfirmationPaymentMethodLabel;

  @NonNull
  public final ImageView orderConfirmationPaymentMethodTypeImg;

  @NonNull
  public final ImageView orderConfirmationPaypalImage;

  @NonNull
  public final TextView orderConfirmationPickUpOptionInfo;

  @NonNull
  public final TextView orderConfirmationPickUpOptionLabel;

  @NonNull
  public final TextView orderConfirmationReturnInfo;

  @NonNull
  public final TextView orderConfirmationReturnInfoLabel;

  /**
   * A NestedScrollView accepts only one direct child, so views added here in code have to go
   * inside that child, not beside it.
   */
  @NonNull
  public final NestedScrollView orderConfirmationScrollView;

  @NonNull
  public final TextView orderConfirmationShippingAddress;

  @NonNull
  public final TextView orderConfirmationShippingLabel;

  @NonNull
  public final TextView orderConfirmationShippingMethodLabel;

  @NonNull
  public final TextView orderConfirmationShippingMethodValue;

  @NonNull
  public final TextView orderConfirmationSubTotalLabel;

  @NonNull
  public final TextView orderConfirmationTaxLabel;

  @NonNull
  public final TextView orderConfirmationThankLabel;

  @NonNull
  public final TextView orderConfirmationTotalLabel;

  @NonNull
  public final ConstraintLayout orderConfirmationView;

  /**
   * Typed only as View, so widget-specific methods need a cast, and changing its type in the
   * layout does not change this field's type.
   */
  @NonNull
  public final View orderConfirmationViewOne;

  @NonNull
  public final View orderConfirmationViewTwo;

  @NonNull
  public final ImageView orderConfirmationsGPayImage;

  @NonNull
  public final TextView orderDate;

  /**
   * Needs its own adapter, separate from the order list above. The two lists share no adapter or
   * data through this binding.
   */
  @NonNull
  public final RecyclerView orderGiftCardRecyclerView;

  @NonNull
  public final TextView orderMemberSavings;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderReceiptLabel;

  @NonNull
  public final TextView orderShippingMethod;

  @NonNull
  public final TextView orderSubTotal;

  @NonNull
  public final TextView orderTax;

  @NonNull
  public final TextView orderTotalAmount;

  @NonNull
  public final TextView pickupContactName;

  @NonNull
  public final TextView pickupContactPhoneNo;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final ConstraintLayout pickupInformationContainer;

  /**
   * Another Group, so its visibility decides that of every view it references, including the
   * pickup information container when the layout lists it.
   */
  @NonNull
  public final Group pickupInformationContainerGroup;

  @NonNull
  public final TextView pickupInformationLabel;

  /**
   * Group rule again: members follow this group's visibility, so hide or show pickup option
   * details here rather than on each view alone.
   */
  @NonNull
  public final Group pickupOptionInformationGroup;

  @NonNull
  public final TextView pickupPlace;

  /**
   * Its visibility is pushed to every view it references, so this one setting controls the receipt
   * and policy views together.
   */
  @NonNull
  public final Group pickupReceiptAndPolicy;

  @NonNull
  public final AppCompatTextView printReceipt;

  @NonNull
  public final ImageView printReceiptLogo;

  @NonNull
  public final View printReceiptLogoDivider;

  @NonNull
  public final View printReceiptSeparator;

  @NonNull
  public final ImageView returnPolicyArrow;

  @NonNull
  public final TextView viewReturnPolicyLabel;

  /**
   * Takes one argument per field, in the same order as the field declarations. Adding a view to
   * the layout therefore means adding a field, a parameter and an assignment that must stay in
   * step. _bindingComponent and _localFieldCount go only to ViewDataBinding. The views are stored
   * exactly as passed, with no lookup or check here.
   */
  protected FragmentOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView afterPayIconImg, TextView afterPayInterestText,
      TextView afterPayTitleTextView, TextView cartPromoCode, TextView cartPromoCodeLabel,
      TextView cartRewardCertificate, TextView cartRewardCertificateLabel,
      TextView checkOutCreditCardNumberTextView, TextView checkOutExpiresTextView,
      AppCompatTextView curbsideLabel, ImageView curbsideTickIcon,
      ConstraintLayout freePickupContainer, Group freePickupContainerGroup, TextView freePickupLabel,
      TextView giftCardAmount, TextView giftCardLabel, AppCompatTextView inStoreLabel,
      ImageView inStoreTickIcon, TextView orderConLearnMore, ImageView orderConLearnMoreArrow,
      TextView orderConfirmationAddress1, TextView orderConfirmationAddress2,
      TextView orderConfirmationAddressName, TextView orderConfirmationAddressPhone,
      LinearLayout orderConfirmationAfterPay, TextView orderConfirmationAptAddress,
      TextView orderConfirmationBillingAddress1, TextView orderConfirmationBillingAddress2,
      TextView orderConfirmationBillingAddressLabel, TextView orderConfirmationBillingAddressName,
      TextView orderConfirmationBillingAddressPhone, TextView orderConfirmationBillingAptAddress,
      ConstraintLayout orderConfirmationBlockOne, ConstraintLayout orderConfirmationBlockTwo,
      TextView orderConfirmationContactCCLabel, TextView orderConfirmationContactEmail,
      TextView orderConfirmationContactInfoLabel, Button orderConfirmationContinueShoppingBtn,
      TextView orderConfirmationEmailLabel, TextView orderConfirmationFAQsLabel,
      TextView orderConfirmationItemsLabel, TextView orderConfirmationMemberSavingsLabel,
      TextView orderConfirmationNeedHelpLabel, TextView orderConfirmationOrderDate,
      RecyclerView orderConfirmationOrderListRecyclerView, TextView orderConfirmationOrderNumber,
      ConstraintLayout orderConfirmationOrderNumberLayout,
      TextView orderConfirmationOrderSummaryLabel, Group orderConfirmationPaymentLayout,
      TextView orderConfirmationPaymentMethodLabel, ImageView orderConfirmationPaymentMethodTypeImg,
      ImageView orderConfirmationPaypalImage, TextView orderConfirmationPickUpOptionInfo,
      TextView orderConfirmationPickUpOptionLabel, TextView orderConfirmationReturnInfo,
      TextView orderConfirmationReturnInfoLabel, NestedScrollView orderConfirmationScrollView,
      TextView orderConfirmationShippingAddress, TextView orderConfirmationShippingLabel,
      TextView orderConfirmationShippingMethodLabel,
      TextView orderConfirmationShippingMethodValue, TextView orderConfirmationSubTotalLabel,
      TextView orderConfirmationTaxLabel, TextView orderConfirmationThankLabel,
      TextView orderConfirmationTotalLabel, ConstraintLayout orderConfirmationView,
      View orderConfirmationViewOne, View orderConfirmationViewTwo,
      ImageView orderConfirmationsGPayImage, TextView orderDate,
      RecyclerView orderGiftCardRecyclerView, TextView orderMemberSavings, TextView orderNumber,
      TextView orderReceiptLabel, TextView orderShippingMethod, TextView orderSubTotal,
      TextView orderTax, TextView orderTotalAmount, TextView pickupContactName,
      TextView pickupContactPhoneNo, ImageView pickupIcon,
      ConstraintLayout pickupInformationContainer, Group pickupInformationContainerGroup,
      TextView pickupInformationLabel, Group pickupOptionInformationGroup, TextView pickupPlace,
      Group pickupReceiptAndPolicy, AppCompatTextView printReceipt, ImageView printReceiptLogo,
      View printReceiptLogoDivider, View printReceiptSeparator, ImageView returnPolicyArrow,
      TextView viewReturnPolicyLabel) {
    // Java requires the superclass to be set up first. ViewDataBinding receives the component, the
    // root view and the count of local observable fields it has to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments in declaration order. Because the fields are final, this constructor is
    // the only place where each view reference can ever be set.
    this.afterPayIconImg = afterPayIconImg;
    this.afterPayInterestText = afterPayInterestText;
    this.afterPayTitleTextView = afterPayTitleTextView;
    this.cartPromoCode = cartPromoCode;
    this.cartPromoCodeLabel = cartPromoCodeLabel;
    this.cartRewardCertificate = cartRewardCertificate;
    this.cartRewardCertificateLabel = cartRewardCertificateLabel;
    this.checkOutCreditCardNumberTextView = checkOutCreditCardNumberTextView;
    this.checkOutExpiresTextView = checkOutExpiresTextView;
    this.curbsideLabel = curbsideLabel;
    this.curbsideTickIcon = curbsideTickIcon;
    this.freePickupContainer = freePickupContainer;
    this.freePickupContainerGroup = freePickupContainerGroup;
    this.freePickupLabel = freePickupLabel;
    this.giftCardAmount = giftCardAmount;
    this.giftCardLabel = giftCardLabel;
    this.inStoreLabel = inStoreLabel;
    this.inStoreTickIcon = inStoreTickIcon;
    this.orderConLearnMore = orderConLearnMore;
    this.orderConLearnMoreArrow = orderConLearnMoreArrow;
    this.orderConfirmationAddress1 = orderConfirmationAddress1;
    this.orderConfirmationAddress2 = orderConfirmationAddress2;
    this.orderConfirmationAddressName = orderConfirmationAddressName;
    this.orderConfirmationAddressPhone = orderConfirmationAddressPhone;
    this.orderConfirmationAfterPay = orderConfirmationAfterPay;
    this.orderConfirmationAptAddress = orderConfirmationAptAddress;
    this.orderConfirmationBillingAddress1 = orderConfirmationBillingAddress1;
    this.orderConfirmationBillingAddress2 = orderConfirmationBillingAddress2;
    this.orderConfirmationBillingAddressLabel = orderConfirmationBillingAddressLabel;
    this.orderConfirmationBillingAddressName = orderConfirmationBillingAddressName;
    this.orderConfirmationBillingAddressPhone = orderConfirmationBillingAddressPhone;
    this.orderConfirmationBillingAptAddress = orderConfirmationBillingAptAddress;
    this.orderConfirmationBlockOne = orderConfirmationBlockOne;
    this.orderConfirmationBlockTwo = orderConfirmationBlockTwo;
    this.orderConfirmationContactCCLabel = orderConfirmationContactCCLabel;
    this.orderConfirmationContactEmail = orderConfirmationContactEmail;
    this.orderConfirmationContactInfoLabel = orderConfirmationContactInfoLabel;
    this.orderConfirmationContinueShoppingBtn = orderConfirmationContinueShoppingBtn;
    this.orderConfirmationEmailLabel = orderConfirmationEmailLabel;
    this.orderConfirmationFAQsLabel = orderConfirmationFAQsLabel;
    this.orderConfirmationItemsLabel = orderConfirmationItemsLabel;
    this.orderConfirmationMemberSavingsLabel = orderConfirmationMemberSavingsLabel;
    this.orderConfirmationNeedHelpLabel = orderConfirmationNeedHelpLabel;
    this.orderConfirmationOrderDate = orderConfirmationOrderDate;
    this.orderConfirmationOrderListRecyclerView = orderConfirmationOrderListRecyclerView;
    this.orderConfirmationOrderNumber = orderConfirmationOrderNumber;
    this.orderConfirmationOrderNumberLayout = orderConfirmationOrderNumberLayout;
    this.orderConfirmationOrderSummaryLabel = orderConfirmationOrderSummaryLabel;
    this.orderConfirmationPaymentLayout = orderConfirmationPaymentLayout;
    this.orderConfirmationPaymentMethodLabel = orderConfirmationPaymentMethodLabel;
    this.orderConfirmationPaymentMethodTypeImg = orderConfirmationPaymentMethodTypeImg;
    this.orderConfirmationPaypalImage = orderConfirmationPaypalImage;
    this.orderConfirmationPickUpOptionInfo = orderConfirmationPickUpOptionInfo;
    this.orderConfirmationPickUpOptionLabel = orderConfirmationPickUpOptionLabel;
    this.orderConfirmationReturnInfo = orderConfirmationReturnInfo;
    this.orderConfirmationReturnInfoLabel = orderConfirmationReturnInfoLabel;
    this.orderConfirmationScrollView = orderConfirmationScrollView;
    this.orderConfirmationShippingAddress = orderConfirmationShippingAddress;
    this.orderConfirmationShippingLabel = orderConfirmationShippingLabel;
    this.orderConfirmationShippingMethodLabel = orderConfirmationShippingMethodLabel;
    this.orderConfirmationShippingMethodValue = orderConfirmationShippingMethodValue;
    this.orderConfirmationSubTotalLabel = orderConfirmationSubTotalLabel;
    this.orderConfirmationTaxLabel = orderConfirmationTaxLabel;
    this.orderConfirmationThankLabel = orderConfirmationThankLabel;
    this.orderConfirmationTotalLabel = orderConfirmationTotalLabel;
    this.orderConfirmationView = orderConfirmationView;
    this.orderConfirmationViewOne = orderConfirmationViewOne;
    this.orderConfirmationViewTwo = orderConfirmationViewTwo;
    this.orderConfirmationsGPayImage = orderConfirmationsGPayImage;
    this.orderDate = orderDate;
    this.orderGiftCardRecyclerView = orderGiftCardRecyclerView;
    this.orderMemberSavings = orderMemberSavings;
    this.orderNumber = orderNumber;
    this.orderReceiptLabel = orderReceiptLabel;
    this.orderShippingMethod = orderShippingMethod;
    this.orderSubTotal = orderSubTotal;
    this.orderTax = orderTax;
    this.orderTotalAmount = orderTotalAmount;
    this.pickupContactName = pickupContactName;
    this.pickupContactPhoneNo = pickupContactPhoneNo;
    this.pickupIcon = pickupIcon;
    this.pickupInformationContainer = pickupInformationContainer;
    this.pickupInformationContainerGroup = pickupInformationContainerGroup;
    this.pickupInformationLabel = pickupInformationLabel;
    this.pickupOptionInformationGroup = pickupOptionInformationGroup;
    this.pickupPlace = pickupPlace;
    this.pickupReceiptAndPolicy = pickupReceiptAndPolicy;
    this.printReceipt = printReceipt;
    this.printReceiptLogo = printReceiptLogo;
    this.printReceiptLogoDivider = printReceiptLogoDivider;
    this.printReceiptSeparator = printReceiptSeparator;
    this.returnPolicyArrow = returnPolicyArrow;
    this.viewReturnPolicyLabel = viewReturnPolicyLabel;
  }

  /**
   * Inflates the layout with root as its parent. When attachToRoot is true, the new views are also
   * added to root. Otherwise root only supplies layout parameters, and a null root with false
   * leaves the returned tree unattached.
   */
  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set,
    // then delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the result come back as this class without a cast. The
    // layout id is fixed here, not chosen by the caller, so this binding and
    // R.layout.fragment_order_confirmation must stay paired.
    return ViewDataBinding.<FragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_order_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false. The caller must attach the
   * returned root view itself, and layout_ attributes on the layout's root are not resolved
   * against any parent.
   */
  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component here so the deprecated overload receives it as a plain
    // Object, matching the other no-component entry points.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null root and false, which is why the one-argument overload above always
    // produces a detached tree.
    return ViewDataBinding.<FragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_order_confirmation, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_order_confirmation. Nothing is inflated here;
   * the existing views are wrapped instead.
   */
  @NonNull
  public static FragmentOrderConfirmationBinding bind(@NonNull View view) {
    // Same default-component lookup as in inflate, followed by a call to the deprecated overload
    // that accepts the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is typed to the base class, so the cast narrows the result. The layout
    // id tells the library which binding to build for the view, so the view passed in must come
    // from this same layout.
    return (FragmentOrderConfirmationBinding)bind(component, view, R.layout.fragment_order_confirmation);
  }
}
