/*
 * Gives typed access to the views of the row_payment_method_checkout layout and holds the
 * PaymentInstrument shown in the row. mPayment is written only through the abstract setPayment,
 * which leaves it to the concrete subclass how a change reaches the views; getPayment returns the
 * field as it stands. The static factories inflate that layout or bind to an existing view. The
 * overloads without a component fetch DataBindingUtil's default component and hand it to
 * deprecated overloads that take it as Object, and only those overloads call ViewDataBinding. The
 * view fields are final and set once in the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.data.models.PaymentInstrument;

public abstract class RowPaymentMethodCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView afterPayIconImg;

  @NonNull
  public final TextView afterPayTitleTextView;

  @NonNull
  public final TextView ccExpiredMessage;

  @NonNull
  public final TextView checkOutAfterPayInstallmentTextView;

  @NonNull
  public final LinearLayout checkOutLearnMoreLayout;

  @NonNull
  public final TextView checkOutLearnMoreTextView;

  @NonNull
  public final ImageView checkoutLearnMoreArrow;

  @NonNull
  public final LinearLayout checkoutPaymentMethodLayout;

  @NonNull
  public final LinearLayout checkoutPaymentMethodParent;

  @NonNull
  public final ImageView checkoutPaypal;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout itemAfterPayCardLayout;

  @NonNull
  public final TextView itemBillingAddress;

  @NonNull
  public final TextView itemBillingToLabel;

  @NonNull
  public final TextView itemCardExpDate;

  @NonNull
  public final ImageView itemCardIcon;

  @NonNull
  public final TextView itemCardNumber;

  @NonNull
  public final ConstraintLayout itemCardTypeLayout;

  @NonNull
  public final TextView itemCheckoutDefaultPayment;

  @NonNull
  public final ImageView itemPaymentTickIcon;

  @Bindable
  protected PaymentInstrument mPayment;

  /**
   * The parameter order must match the subclass's super call exactly. Several arguments share a
   * type, such as the TextViews and LinearLayouts, so a swap would still compile but expose the
   * wrong view under a field name.
   */
  protected RowPaymentMethodCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView afterPayIconImg, TextView afterPayTitleTextView,
      TextView ccExpiredMessage, TextView checkOutAfterPayInstallmentTextView,
      LinearLayout checkOutLearnMoreLayout, TextView checkOutLearnMoreTextView,
      ImageView checkoutLearnMoreArrow, LinearLayout checkoutPaymentMethodLayout,
      LinearLayout checkoutPaymentMethodParent, ImageView checkoutPaypal,
      ConstraintLayout constraintLayout, LinearLayout itemAfterPayCardLayout,
      TextView itemBillingAddress, TextView itemBillingToLabel, TextView itemCardExpDate,
      ImageView itemCardIcon, TextView itemCardNumber, ConstraintLayout itemCardTypeLayout,
      TextView itemCheckoutDefaultPayment, ImageView itemPaymentTickIcon) {
    // Hands _localFieldCount to ViewDataBinding, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPayIconImg = afterPayIconImg;
    this.afterPayTitleTextView = afterPayTitleTextView;
    this.ccExpiredMessage = ccExpiredMessage;
    this.checkOutAfterPayInstallmentTextView = checkOutAfterPayInstallmentTextView;
    this.checkOutLearnMoreLayout = checkOutLearnMoreLayout;
    this.checkOutLearnMoreTextView = checkOutLearnMoreTextView;
    this.checkoutLearnMoreArrow = checkoutLearnMoreArrow;
    this.checkoutPaymentMethodLayout = checkoutPaymentMethodLayout;
    this.checkoutPaymentMethodParent = checkoutPaymentMethodParent;
    this.checkoutPaypal = checkoutPaypal;
    this.constraintLayout = constraintLayout;
    this.itemAfterPayCardLayout = itemAfterPayCardLayout;
    this.itemBillingAddress = itemBillingAddress;
    this.itemBillingToLabel = itemBillingToLabel;
    this.itemCardExpDate = itemCardExpDate;
    this.itemCardIcon = itemCardIcon;
    this.itemCardNumber = itemCardNumber;
    this.itemCardTypeLayout = itemCardTypeLayout;
    this.itemCheckoutDefaultPayment = itemCheckoutDefaultPayment;
    this.itemPaymentTickIcon = itemPaymentTickIcon;
  }

  /**
   * Declared abstract so the concrete subclass controls storing the value and scheduling a rebind.
   * The annotation allows null.
   */
  public abstract void setPayment(@Nullable PaymentInstrument payment);

  @Nullable
  public PaymentInstrument getPayment() {
    // Returns whatever mPayment holds, without triggering a rebind.
    return mPayment;
  }

  @NonNull
  public static RowPaymentMethodCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the overload that does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowPaymentMethodCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_payment_method_checkout with root as parent. root may be null, and the
    // row is attached only when attachToRoot is true.
    return ViewDataBinding.<RowPaymentMethodCheckoutBinding>inflateInternal(inflater, R.layout.row_payment_method_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentMethodCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowPaymentMethodCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row, so no parent's layout params
    // are applied.
    return ViewDataBinding.<RowPaymentMethodCheckoutBinding>inflateInternal(inflater, R.layout.row_payment_method_checkout, null, false, component);
  }

  public static RowPaymentMethodCheckoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowPaymentMethodCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against the row_payment_method_checkout layout id and
    // narrows the ViewDataBinding result to this type.
    return (RowPaymentMethodCheckoutBinding)bind(component, view, R.layout.row_payment_method_checkout);
  }
}
