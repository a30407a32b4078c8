/*
 * Exposes the views of the include_checkout_default_payment layout as public final fields,
 * including a text-input field, a custom button type and two ConstraintLayout Groups. The class is
 * abstract. IncludeCheckoutDefaultPaymentBindingImpl collects the views and passes them to the
 * protected constructor after the superclass has stored the component, root and observed-field
 * count. Static inflate methods build the layout and binding together, and bind methods wrap an
 * existing view tree of this layout. Every overload lacking a component argument forwards with
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zallelor.android.R;
import com.zallelor.android.utils.CustomButtonOnOffStyle;

public abstract class IncludeCheckoutDefaultPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView ccExpiredMessage;

  @NonNull
  public final TextView checkOutBillingAddressSameTextView;

  @NonNull
  public final TextView checkOutBillingAddressTextView;

  @NonNull
  public final TextView checkOutBillingAddressTitleTextView;

  @NonNull
  public final TextView checkOutChangePaymentInfoTextView;

  @NonNull
  public final TextView checkOutCreditCardExpiredTextView;

  @NonNull
  public final TextView checkOutCreditCardNumberTextView;

  /**
   * This field is the layout's root view itself: the subclass passes slot 0, the same view given
   * as _root.
   */
  @NonNull
  public final ConstraintLayout checkOutDefaultPaymentLayoutParentView;

  @NonNull
  public final TextView checkOutExpiresTextView;

  @NonNull
  public final ImageView checkOutPaymentLogoImageView;

  @NonNull
  public final TextView checkOutUpdateCardTextView;

  /**
   * Typed as TextInputEditText, so callers get its Editable text and EditText input methods
   * without a cast.
   */
  @NonNull
  public final TextInputEditText confirmCVV;

  /**
   * This is a ConstraintLayout Group: setting its visibility applies to every view it references,
   * so those views can be shown or hidden in one call.
   */
  @NonNull
  public final Group confirmCVVGroup;

  @NonNull
  public final TextView confirmCVVLabel;

  @NonNull
  public final CustomButtonOnOffStyle confirmCVVSave;

  /**
   * Like confirmCVVGroup, toggling this Group's visibility changes all the views it references at
   * once.
   */
  @NonNull
  public final Group defaultExpiredCardGroup;

  /**
   * Arguments arrive in declaration order and must line up with the casts in
   * IncludeCheckoutDefaultPaymentBindingImpl. Ten of them are TextViews, so a swap between two of
   * them would compile and silently mislabel views.
   */
  protected IncludeCheckoutDefaultPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ccExpiredMessage, TextView checkOutBillingAddressSameTextView,
      TextView checkOutBillingAddressTextView, TextView checkOutBillingAddressTitleTextView,
      TextView checkOutChangePaymentInfoTextView, TextView checkOutCreditCardExpiredTextView,
      TextView checkOutCreditCardNumberTextView,
      ConstraintLayout checkOutDefaultPaymentLayoutParentView, TextView checkOutExpiresTextView,
      ImageView checkOutPaymentLogoImageView, TextView checkOutUpdateCardTextView,
      TextInputEditText confirmCVV, Group confirmCVVGroup, TextView confirmCVVLabel,
      CustomButtonOnOffStyle confirmCVVSave, Group defaultExpiredCardGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccExpiredMessage = ccExpiredMessage;
    this.checkOutBillingAddressSameTextView = checkOutBillingAddressSameTextView;
    this.checkOutBillingAddressTextView = checkOutBillingAddressTextView;
    this.checkOutBillingAddressTitleTextView = checkOutBillingAddressTitleTextView;
    this.checkOutChangePaymentInfoTextView = checkOutChangePaymentInfoTextView;
    this.checkOutCreditCardExpiredTextView = checkOutCreditCardExpiredTextView;
    this.checkOutCreditCardNumberTextView = checkOutCreditCardNumberTextView;
    this.checkOutDefaultPaymentLayoutParentView = checkOutDefaultPaymentLayoutParentView;
    this.checkOutExpiresTextView = checkOutExpiresTextView;
    this.checkOutPaymentLogoImageView = checkOutPaymentLogoImageView;
    this.checkOutUpdateCardTextView = checkOutUpdateCardTextView;
    this.confirmCVV = confirmCVV;
    this.confirmCVVGroup = confirmCVVGroup;
    this.confirmCVVLabel = confirmCVVLabel;
    this.confirmCVVSave = confirmCVVSave;
    this.defaultExpiredCardGroup = defaultExpiredCardGroup;
  }

  @NonNull
  public static IncludeCheckoutDefaultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_checkout_default_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeCheckoutDefaultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_checkout_default_payment and returns the binding the data
    // binding mapper creates for it, typed by the explicit argument.
    return ViewDataBinding.<IncludeCheckoutDefaultPaymentBinding>inflateInternal(inflater, R.layout.include_checkout_default_payment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCheckoutDefaultPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_checkout_default_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeCheckoutDefaultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<IncludeCheckoutDefaultPaymentBinding>inflateInternal(inflater, R.layout.include_checkout_default_payment, null, false, component);
  }

  public static IncludeCheckoutDefaultPaymentBinding bind(@NonNull View view) {
    // Binds with the default component; the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeCheckoutDefaultPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it; passing the layout id selects
    // which binding the mapper builds.
    return (IncludeCheckoutDefaultPaymentBinding)bind(component, view, R.layout.include_checkout_default_payment);
  }
}
