/*
 * Gives typed access to the views of the row_payment_method_account layout and holds the
 * PaymentInstrument the row is bound to. mValue is written through the abstract setValue. The
 * concrete subclass implements setValue to mark the binding dirty and request a rebind, and
 * getValue just returns the field. The static factories inflate that layout or bind to an existing
 * view. The overloads without a component fetch DataBindingUtil's default component and forward it
 * to deprecated overloads that take it as Object. All view fields are final and set once by the
 * constructor.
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

import me.grantland.widget.AutofitTextView;

public abstract class RowPaymentMethodAccountBinding extends ViewDataBinding {
  /**
   * PaymentTitle is the view whose visibility the concrete subclass computes from mValue's default
   * flag: VISIBLE when the flag is true, GONE otherwise.
   */
  @NonNull
  public final TextView PaymentTitle;

  @NonNull
  public final ImageView afterPayIconImg;

  @NonNull
  public final TextView afterPayTitleTextView;

  @NonNull
  public final TextView ccExpiredMessage;

  @NonNull
  public final TextView changePaymentAddNewAddressTextView;

  @NonNull
  public final LinearLayout checkOutLearnMoreLayout;

  @NonNull
  public final TextView checkOutLearnMoreTextView;

  @NonNull
  public final ImageView checkoutLearnMoreArrow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AutofitTextView paymentCardExpireDate;

  @NonNull
  public final ImageView paymentCardIcon;

  @NonNull
  public final TextView paymentCardNo;

  @NonNull
  public final ImageView paymentEditIcon;

  @NonNull
  public final ConstraintLayout paymentMethodCardLayout;

  @NonNull
  public final LinearLayout shippingAfterPayCardLayout;

  @NonNull
  public final TextView shippingBillingLabel;

  @NonNull
  public final TextView shippingDeleteText;

  @NonNull
  public final TextView shippingHeader;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final LinearLayout shippingParentLayout;

  @NonNull
  public final ImageView shippingPaypal;

  @NonNull
  public final TextView shippingText;

  @Bindable
  protected PaymentInstrument mValue;

  /**
   * The parameter order must match the subclass's super call exactly. Many arguments share a type,
   * so two swapped TextViews would still compile but would expose the wrong view under each field
   * name.
   */
  protected RowPaymentMethodAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView PaymentTitle, ImageView afterPayIconImg,
      TextView afterPayTitleTextView, TextView ccExpiredMessage,
      TextView changePaymentAddNewAddressTextView, LinearLayout checkOutLearnMoreLayout,
      TextView checkOutLearnMoreTextView, ImageView checkoutLearnMoreArrow,
      ConstraintLayout constraintLayout, AutofitTextView paymentCardExpireDate,
      ImageView paymentCardIcon, TextView paymentCardNo, ImageView paymentEditIcon,
      ConstraintLayout paymentMethodCardLayout, LinearLayout shippingAfterPayCardLayout,
      TextView shippingBillingLabel, TextView shippingDeleteText, TextView shippingHeader,
      LinearLayout shippingLayout, LinearLayout shippingParentLayout, ImageView shippingPaypal,
      TextView shippingText) {
    // Hands _localFieldCount to ViewDataBinding, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.PaymentTitle = PaymentTitle;
    this.afterPayIconImg = afterPayIconImg;
    this.afterPayTitleTextView = afterPayTitleTextView;
    this.ccExpiredMessage = ccExpiredMessage;
    this.changePaymentAddNewAddressTextView = changePaymentAddNewAddressTextView;
    this.checkOutLearnMoreLayout = checkOutLearnMoreLayout;
    this.checkOutLearnMoreTextView = checkOutLearnMoreTextView;
    this.checkoutLearnMoreArrow = checkoutLearnMoreArrow;
    this.constraintLayout = constraintLayout;
    this.paymentCardExpireDate = paymentCardExpireDate;
    this.paymentCardIcon = paymentCardIcon;
    this.paymentCardNo = paymentCardNo;
    this.paymentEditIcon = paymentEditIcon;
    this.paymentMethodCardLayout = paymentMethodCardLayout;
    this.shippingAfterPayCardLayout = shippingAfterPayCardLayout;
    this.shippingBillingLabel = shippingBillingLabel;
    this.shippingDeleteText = shippingDeleteText;
    this.shippingHeader = shippingHeader;
    this.shippingLayout = shippingLayout;
    this.shippingParentLayout = shippingParentLayout;
    this.shippingPaypal = shippingPaypal;
    this.shippingText = shippingText;
  }

  /**
   * Implementations store the value, flag it dirty and schedule a binding pass. Passing null is
   * allowed, and in the concrete subclass it hides PaymentTitle.
   */
  public abstract void setValue(@Nullable PaymentInstrument Value);

  @Nullable
  public PaymentInstrument getValue() {
    // Returns the field as last set and does not trigger a rebind.
    return mValue;
  }

  @NonNull
  public static RowPaymentMethodAccountBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RowPaymentMethodAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_payment_method_account with root as parent. root may be null, and the
    // row is attached only when attachToRoot is true.
    return ViewDataBinding.<RowPaymentMethodAccountBinding>inflateInternal(inflater, R.layout.row_payment_method_account, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentMethodAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowPaymentMethodAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row without a parent's layout
    // params.
    return ViewDataBinding.<RowPaymentMethodAccountBinding>inflateInternal(inflater, R.layout.row_payment_method_account, null, false, component);
  }

  public static RowPaymentMethodAccountBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowPaymentMethodAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout id and narrows the ViewDataBinding
    // result to this type.
    return (RowPaymentMethodAccountBinding)bind(component, view, R.layout.row_payment_method_account);
  }
}
