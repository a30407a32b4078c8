/*
 * Keeps typed references to the views of the fragment_checkout layout and the CartResponse that
 * feeds them, on top of ViewDataBinding. Callers get an instance from an inflate overload, which
 * builds a new view tree from R.layout.fragment_checkout, or from bind, which wraps a root view
 * that already exists. They then hand over data through setCheckoutItem, whose body is in a
 * concrete subclass. The overloads without a component fetch DataBindingUtil's default component
 * and pass it to the overloads that take one. Every view field is final and set once in the
 * constructor, so it points at the same view for the life of the binding.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;
import com.zallelor.android.ui.cart.models.CartResponse;
import com.zallelor.android.utils.CustomButtonOnOffStyle;

/**
 * Abstract because setCheckoutItem has no body here, so every instance is a concrete subclass
 * returned through inflateInternal or the base class bind.
 */
public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView afterPayIconImg;

  @NonNull
  public final TextView afterPayTitleTextView;

  /**
   * CustomButtonOnOffStyle is used here only as a field type; this class calls none of its
   * methods.
   */
  @NonNull
  public final CustomButtonOnOffStyle checkOutAddPaymentInfoButton;

  @NonNull
  public final ConstraintLayout checkOutAfterPayBillingLayout;

  @NonNull
  public final TextView checkOutAfterPayChangePaymentInfoTextView;

  @NonNull
  public final TextView checkOutAfterPayInstallmentTextView;

  @NonNull
  public final TextView checkOutBillingAddressAfterPay;

  @NonNull
  public final TextView checkOutBillingAddressPayPal;

  @NonNull
  public final TextView checkOutBillingToTitleTextView;

  /**
   * Holds only the reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView checkOutCartRecyclerView;

  @NonNull
  public final TextView checkOutChangePickupAddressTextView;

  @NonNull
  public final TextView checkOutChangeShippingAddressTextView;

  @NonNull
  public final TextView checkOutChangeShippingMethodTextView;

  /**
   * An include is bound as a nested binding object rather than a plain View, so its inner views
   * are reached through this field's own fields.
   */
  @NonNull
  public final IncludeCheckoutDefaultPaymentBinding checkOutDefaultPaymentLayout;

  @NonNull
  public final TextView checkOutDefaultPickupNameTextView;

  @NonNull
  public final TextView checkOutDefaultPickupPhoneTextView;

  @NonNull
  public final TextView checkOutDefaultShippingAddressTextView;

  @NonNull
  public final TextView checkOutDefaultShippingTitleTextView;

  /**
   * Typed as plain View because only position and visibility are used through this reference; no
   * widget-specific methods are reachable without a cast.
   */
  @NonNull
  public final View checkOutDivider;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * toggling this field shows or hides the whole set together.
   */
  @NonNull
  public final Group checkOutEGiftCardShippingAddressGroup;

  /**
   * Follows the same Group rule, and visibility set on a member view directly can be overridden
   * the next time the group's visibility is applied.
   */
  @NonNull
  public final Group checkOutExistingPickupAddressGroup;

  @NonNull
  public final Group checkOutExistingShippingAddressGroup;

  @NonNull
  public final TextView checkOutFreeShippingAmountTextView;

  @NonNull
  public final TextView checkOutFreeShippingTextView;

  @NonNull
  public final LinearLayout checkOutLearnMoreLayout;

  @NonNull
  public final TextView checkOutLearnMoreTextView;

  @NonNull
  public final TextView checkOutMemberSavingsAmountTextView;

  @NonNull
  public final TextView checkOutMemberSavingsTextView;

  @NonNull
  public final TextView checkOutOrderSummary;

  @NonNull
  public final TextView checkOutOrderTotalAmountTextView;

  @NonNull
  public final TextView checkOutOrderTotalTextView;

  @NonNull
  public final TextView checkOutPayPalChangePaymentInfoTextView;

  @NonNull
  public final TextView checkOutPaymentInfoTitleTextView;

  @NonNull
  public final ConstraintLayout checkOutPaymentLayout;

  @NonNull
  public final ConstraintLayout checkOutPaymentMethodLayout;

  @NonNull
  public final TextView checkOutPaymentTitleTextView;

  @NonNull
  public final ConstraintLayout checkOutPickupLayout;

  @NonNull
  public final TextView checkOutPickupName;

  @NonNull
  public final TextView checkOutPickupNameMsgTxt;

  @NonNull
  public final TextView checkOutPickupPhone;

  @NonNull
  public final TextView checkOutPickupPhoneMsgTxt;

  @NonNull
  public final TextView checkOutPickupTitleTextView;

  /**
   * Same button type as the add-payment and add-address buttons; this class leaves its state as
   * the layout sets it.
   */
  @NonNull
  public final CustomButtonOnOffStyle checkOutPlaceOrderButton;

  @NonNull
  public final TextView checkOutPromoCodeAmount;

  @NonNull
  public final TextView checkOutPromoCodeLabel;

  @NonNull
  public final TextView checkOutRewardCertificateTextView;

  @NonNull
  public final TextView checkOutRewardsCertificateAmountTextView;

  @NonNull
  public final TextView checkOutShippingAddressTextView;

  @NonNull
  public final ConstraintLayout checkOutShippingLayout;

  @NonNull
  public final TextView checkOutShippingTitleTextView;

  @NonNull
  public final TextView checkOutSubTotalAmountTextView;

  @NonNull
  public final TextView checkOutSubTotalTextView;

  @NonNull
  public final TextView checkOutTaxAmountTextView;

  @NonNull
  public final TextView checkOutTaxTextView;

  @NonNull
  public final TextView checkOutTotalAmountTextView;

  @NonNull
  public final TextView checkOutTotalTextView;

  @NonNull
  public final TextView checkOutTwoDayShippingTextView;

  @NonNull
  public final TextView checkOutViewCartTextView;

  @NonNull
  public final CustomButtonOnOffStyle checkoutAddPickupAddressButton;

  @NonNull
  public final CustomButtonOnOffStyle checkoutAddShipAddressButton;

  @NonNull
  public final LinearLayout checkoutAfterPayCardLayout;

  @NonNull
  public final TextView checkoutCartTextView;

  /**
   * As a Group, this one can hide the content views together, for example while the included error
   * layout is shown instead.
   */
  @NonNull
  public final Group checkoutContentLayout;

  @NonNull
  public final TextView checkoutGiftCardAmount;

  @NonNull
  public final TextView checkoutGiftCardLabel;

  @NonNull
  public final LinearLayout checkoutInfo;

  @NonNull
  public final ImageView checkoutLearnMoreArrow;

  @NonNull
  public final LinearLayout checkoutPayPalCardLayout;

  @NonNull
  public final ImageView checkoutPaypalImage;

  /**
   * Nested binding for an included layout, so its views are reached through this object rather
   * than by searching the root.
   */
  @NonNull
  public final GenericErrorLayoutBinding errorLayout;

  @NonNull
  public final View paymentLayoutView;

  @NonNull
  public final View pickupView;

  /**
   * Another included layout bound as its own binding class; the parent holds it but does not set
   * any data on it here.
   */
  @NonNull
  public final IncludePromoGiftBinding promoParent;

  @NonNull
  public final TextView shippingMethodAmount;

  @NonNull
  public final TextView shippingMethodLabel;

  @NonNull
  public final View shippingView;

  @Bindable
  protected CartResponse mCheckoutItem;

  /**
   * The view arguments come in the same order as the fields, so adding, removing or reordering a
   * view means changing this parameter list and every call that passes it. _localFieldCount is the
   * number of observable locals the base class tracks.
   */
  protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView afterPayIconImg, TextView afterPayTitleTextView,
      CustomButtonOnOffStyle checkOutAddPaymentInfoButton,
      ConstraintLayout checkOutAfterPayBillingLayout,
      TextView checkOutAfterPayChangePaymentInfoTextView,
      TextView checkOutAfterPayInstallmentTextView, TextView checkOutBillingAddressAfterPay,
      TextView checkOutBillingAddressPayPal, TextView checkOutBillingToTitleTextView,
      RecyclerView checkOutCartRecyclerView, TextView checkOutChangePickupAddressTextView,
      TextView checkOutChangeShippingAddressTextView,
      TextView checkOutChangeShippingMethodTextView,
      IncludeCheckoutDefaultPaymentBinding checkOutDefaultPaymentLayout,
      TextView checkOutDefaultPickupNameTextView, TextView checkOutDefaultPickupPhoneTextView,
      TextView checkOutDefaultShippingAddressTextView,
      TextView checkOutDefaultShippingTitleTextView, View checkOutDivider,
      Group checkOutEGiftCardShippingAddressGroup, Group checkOutExistingPickupAddressGroup,
      Group checkOutExistingShippingAddressGroup, TextView checkOutFreeShippingAmountTextView,
      TextView checkOutFreeShippingTextView, LinearLayout checkOutLearnMoreLayout,
      TextView checkOutLearnMoreTextView, TextView checkOutMemberSavingsAmountTextView,
      TextView checkOutMemberSavingsTextView, TextView checkOutOrderSummary,
      TextView checkOutOrderTotalAmountTextView, TextView checkOutOrderTotalTextView,
      TextView checkOutPayPalChangePaymentInfoTextView,
      TextView checkOutPaymentInfoTitleTextView, ConstraintLayout checkOutPaymentLayout,
      ConstraintLayout checkOutPaymentMethodLayout, TextView checkOutPaymentTitleTextView,
      ConstraintLayout checkOutPickupLayout, TextView checkOutPickupName,
      TextView checkOutPickupNameMsgTxt, TextView checkOutPickupPhone,
      TextView checkOutPickupPhoneMsgTxt, TextView checkOutPickupTitleTextView,
      CustomButtonOnOffStyle checkOutPlaceOrderButton, TextView checkOutPromoCodeAmount,
      TextView checkOutPromoCodeLabel, TextView checkOutRewardCertificateTextView,
      TextView checkOutRewardsCertificateAmountTextView,
      TextView checkOutShippingAddressTextView, ConstraintLayout checkOutShippingLayout,
      TextView checkOutShippingTitleTextView, TextView checkOutSubTotalAmountTextView,
      TextView checkOutSubTotalTextView, TextView checkOutTaxAmountTextView,
      TextView checkOutTaxTextView, TextView checkOutTotalAmountTextView,
      TextView checkOutTotalTextView, TextView checkOutTwoDayShippingTextView,
      TextView checkOutViewCartTextView, CustomButtonOnOffStyle checkoutAddPickupAddressButton,
      CustomButtonOnOffStyle checkoutAddShipAddressButton,
      LinearLayout checkoutAfterPayCardLayout, TextView checkoutCartTextView,
      Group checkoutContentLayout, TextView checkoutGiftCardAmount, TextView checkoutGiftCardLabel,
      LinearLayout checkoutInfo, ImageView checkoutLearnMoreArrow,
      LinearLayout checkoutPayPalCardLayout, ImageView checkoutPaypalImage,
      GenericErrorLayoutBinding errorLayout, View paymentLayoutView, View pickupView,
      IncludePromoGiftBinding promoParent, TextView shippingMethodAmount,
      TextView shippingMethodLabel, View shippingView) {
    // Java requires the super call first; the base class stores the component and root view before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no null checks, so a null argument would leave a @NonNull field
    // holding null.
    this.afterPayIconImg = afterPayIconImg;
    this.afterPayTitleTextView = afterPayTitleTextView;
    this.checkOutAddPaymentInfoButton = checkOutAddPaymentInfoButton;
    this.checkOutAfterPayBillingLayout = checkOutAfterPayBillingLayout;
    this.checkOutAfterPayChangePaymentInfoTextView = checkOutAfterPayChangePaymentInfoTextView;
    this.checkOutAfterPayInstallmentTextView = checkOutAfterPayInstallmentTextView;
    this.checkOutBillingAddressAfterPay = checkOutBillingAddressAfterPay;
    this.checkOutBillingAddressPayPal = checkOutBillingAddressPayPal;
    this.checkOutBillingToTitleTextView = checkOutBillingToTitleTextView;
    this.checkOutCartRecyclerView = checkOutCartRecyclerView;
    this.checkOutChangePickupAddressTextView = checkOutChangePickupAddressTextView;
    this.checkOutChangeShippingAddressTextView = checkOutChangeShippingAddressTextView;
    this.checkOutChangeShippingMethodTextView = checkOutChangeShippingMethodTextView;
    this.checkOutDefaultPaymentLayout = checkOutDefaultPaymentLayout;
    this.checkOutDefaultPickupNameTextView = checkOutDefaultPickupNameTextView;
    this.checkOutDefaultPickupPhoneTextView = checkOutDefaultPickupPhoneTextView;
    this.checkOutDefaultShippingAddressTextView = checkOutDefaultShippingAddressTextView;
    this.checkOutDefaultShippingTitleTextView = checkOutDefaultShippingTitleTextView;
    this.checkOutDivider = checkOutDivider;
    this.checkOutEGiftCardShippingAddressGroup = checkOutEGiftCardShippingAddressGroup;
    this.checkOutExistingPickupAddressGroup = checkOutExistingPickupAddressGroup;
    this.checkOutExistingShippingAddressGroup = checkOutExistingShippingAddressGroup;
    this.checkOutFreeShippingAmountTextView = checkOutFreeShippingAmountTextView;
    this.checkOutFreeShippingTextView = checkOutFreeShippingTextView;
    this.checkOutLearnMoreLayout = checkOutLearnMoreLayout;
    this.checkOutLearnMoreTextView = checkOutLearnMoreTextView;
    this.checkOutMemberSavingsAmountTextView = checkOutMemberSavingsAmountTextView;
    this.checkOutMemberSavingsTextView = checkOutMemberSavingsTextView;
    this.checkOutOrderSummary = checkOutOrderSummary;
    this.checkOutOrderTotalAmountTextView = checkOutOrderTotalAmountTextView;
    this.checkOutOrderTotalTextView = checkOutOrderTotalTextView;
    this.checkOutPayPalChangePaymentInfoTextView = checkOutPayPalChangePaymentInfoTextView;
    this.checkOutPaymentInfoTitleTextView = checkOutPaymentInfoTitleTextView;
    this.checkOutPaymentLayout = checkOutPaymentLayout;
    this.checkOutPaymentMethodLayout = checkOutPaymentMethodLayout;
    this.checkOutPaymentTitleTextView = checkOutPaymentTitleTextView;
    this.checkOutPickupLayout = checkOutPickupLayout;
    this.checkOutPickupName = checkOutPickupName;
    this.checkOutPickupNameMsgTxt = checkOutPickupNameMsgTxt;
    this.checkOutPickupPhone = checkOutPickupPhone;
    this.checkOutPickupPhoneMsgTxt = checkOutPickupPhoneMsgTxt;
    this.checkOutPickupTitleTextView = checkOutPickupTitleTextView;
    this.checkOutPlaceOrderButton = checkOutPlaceOrderButton;
    this.checkOutPromoCodeAmount = checkOutPromoCodeAmount;
    this.checkOutPromoCodeLabel = checkOutPromoCodeLabel;
    this.checkOutRewardCertificateTextView = checkOutRewardCertificateTextView;
    this.checkOutRewardsCertificateAmountTextView = checkOutRewardsCertificateAmountTextView;
    this.checkOutShippingAddressTextView = checkOutShippingAddressTextView;
    this.checkOutShippingLayout = checkOutShippingLayout;
    this.checkOutShippingTitleTextView = checkOutShippingTitleTextView;
    this.checkOutSubTotalAmountTextView = checkOutSubTotalAmountTextView;
    this.checkOutSubTotalTextView = checkOutSubTotalTextView;
    this.checkOutTaxAmountTextView = checkOutTaxAmountTextView;
    this.checkOutTaxTextView = checkOutTaxTextView;
    this.checkOutTotalAmountTextView = checkOutTotalAmountTextView;
    this.checkOutTotalTextView = checkOutTotalTextView;
    this.checkOutTwoDayShippingTextView = checkOutTwoDayShippingTextView;
    this.checkOutViewCartTextView = checkOutViewCartTextView;
    this.checkoutAddPickupAddressButton = checkoutAddPickupAddressButton;
    this.checkoutAddShipAddressButton = checkoutAddShipAddressButton;
    this.checkoutAfterPayCardLayout = checkoutAfterPayCardLayout;
    this.checkoutCartTextView = checkoutCartTextView;
    this.checkoutContentLayout = checkoutContentLayout;
    this.checkoutGiftCardAmount = checkoutGiftCardAmount;
    this.checkoutGiftCardLabel = checkoutGiftCardLabel;
    this.checkoutInfo = checkoutInfo;
    this.checkoutLearnMoreArrow = checkoutLearnMoreArrow;
    this.checkoutPayPalCardLayout = checkoutPayPalCardLayout;
    this.checkoutPaypalImage = checkoutPaypalImage;
    this.errorLayout = errorLayout;
    this.paymentLayoutView = paymentLayoutView;
    this.pickupView = pickupView;
    this.promoParent = promoParent;
    this.shippingMethodAmount = shippingMethodAmount;
    this.shippingMethodLabel = shippingMethodLabel;
    this.shippingView = shippingView;
  }

  /**
   * Accepts null, so layout expressions that read checkoutItem must cope with a missing cart.
   */
  public abstract void setCheckoutItem(@Nullable CartResponse checkoutItem);

  /**
   * Only reads the field; it does not rebind or refresh any view.
   */
  @Nullable
  public CartResponse getCheckoutItem() {
    // Returns null if setCheckoutItem was never called or was last called with null.
    return mCheckoutItem;
  }

  /**
   * Convenience overload for a fragment's onCreateView, where root is the container and
   * attachToRoot is usually false.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the process-wide default component once per call and passes it on, so the result
    // matches calling the four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, which pushes callers toward the overloads without a component argument.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_checkout through the given inflater. Following
    // LayoutInflater rules, a non-null root supplies layout params and attachToRoot decides
    // whether the new tree is added to it, while a null root means no params and no attachment.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, root, attachToRoot, component);
  }

  /**
   * For callers with no parent container, such as building the view off-screen or in a dialog.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and passes through the two-argument deprecated overload, which
    // fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overload that takes a component.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the returned root view has no parent and no layout params
    // taken from one, so the caller must add it to a container before it can be shown.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one, so the view should come from
   * R.layout.fragment_checkout for its child views to line up with these fields.
   */
  public static FragmentCheckoutBinding bind(@NonNull View view) {
    // Uses the default component, so this equals calling the two-argument bind with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the inflate overloads that take a component.
   */
  @Deprecated
  public static FragmentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns a general ViewDataBinding for the layout id, and the cast throws
    // ClassCastException if that object is not a FragmentCheckoutBinding.
    return (FragmentCheckoutBinding)bind(component, view, R.layout.fragment_checkout);
  }
}
