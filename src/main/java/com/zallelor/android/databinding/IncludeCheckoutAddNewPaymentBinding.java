/*
 * Holds typed references to the 24 views of the include_checkout_add_new_payment layout plus its
 * ConstraintLayout root. Most are TextInputEditText fields, each paired by name with a
 * TextInputLayout, alongside two check boxes, a spinner, a plain EditText, a constraint Group and
 * two CustomButtonOnOffStyle buttons. A concrete subclass finds the views and passes them to the
 * protected constructor, which only stores them. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, bind wraps an inflated tree, and the overloads without
 * a component use DataBindingUtil's default component.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zallelor.android.R;
import com.zallelor.android.utils.CustomButtonOnOffStyle;

public abstract class IncludeCheckoutAddNewPaymentBinding extends ViewDataBinding {
  /**
   * A Group has no visible content of its own; setting its visibility applies to every view it
   * references in the ConstraintLayout, so those views are shown or hidden together.
   */
  @NonNull
  public final Group billingAddressGroup;

  /**
   * The layout's root view, taken from bindings[0] in the subclass.
   */
  @NonNull
  public final ConstraintLayout checkOutAddNewPaymentIncludeLayoutParentView;

  /**
   * Only the reference is held, and this binding attaches no listeners to this or to
   * checkOutSavePaymentCheckBox, so the caller reads or observes the checked state.
   */
  @NonNull
  public final CheckBox checkOutBillingAddressSameCheckBox;

  /**
   * Each TextInputEditText here has a TextInputLayout field of matching name, such as this one and
   * checkOutCreditCardExpiredLayout. TextInputLayout is the widget that shows hint and error text,
   * while the typed value is read from the edit text.
   */
  @NonNull
  public final TextInputEditText checkOutCreditCardExpiredEditText;

  @NonNull
  public final TextInputLayout checkOutCreditCardExpiredLayout;

  @NonNull
  public final TextInputEditText checkOutCreditCardNumberEditText;

  @NonNull
  public final TextInputLayout checkOutCreditCardNumberEditTextLayout;

  @NonNull
  public final TextInputEditText checkOutPaymentAptOrSuiteEditText;

  @NonNull
  public final TextInputLayout checkOutPaymentAptOrSuiteLayout;

  @NonNull
  public final TextInputEditText checkOutPaymentCityEditText;

  @NonNull
  public final TextInputLayout checkOutPaymentCityLayout;

  @NonNull
  public final TextInputEditText checkOutPaymentLastNameEditText;

  @NonNull
  public final TextInputLayout checkOutPaymentLastNameEditTextLayout;

  /**
   * An app widget from com.zallelor.android.utils rather than a platform Button.
   * checkOutPaymentMethodCancelButton has the same type, so the two are told apart only by field.
   */
  @NonNull
  public final CustomButtonOnOffStyle checkOutPaymentMethodButton;

  @NonNull
  public final CustomButtonOnOffStyle checkOutPaymentMethodCancelButton;

  @NonNull
  public final TextInputEditText checkOutPaymentNameEditText;

  @NonNull
  public final TextInputLayout checkOutPaymentNameEditTextLayout;

  @NonNull
  public final TextInputEditText checkOutPaymentStreetAddressEditText;

  @NonNull
  public final TextInputLayout checkOutPaymentStreetAddressLayout;

  @NonNull
  public final TextInputEditText checkOutPaymentZipCodeEditText;

  @NonNull
  public final TextInputLayout checkOutPaymentZipCodeLayout;

  @NonNull
  public final CheckBox checkOutSavePaymentCheckBox;

  @NonNull
  public final LinearLayout checkoutPhoneLayout;

  /**
   * A plain EditText, unlike the TextInputEditText inputs, and the field next to it by name,
   * checkoutPhoneLayout, is a LinearLayout rather than a TextInputLayout.
   */
  @NonNull
  public final EditText checkoutShippingPhoneEditText;

  /**
   * This binding sets no adapter, so the spinner shows no entries until one is supplied.
   */
  @NonNull
  public final AppCompatSpinner stateCodePaymentMethodSpinner;

  /**
   * Parameters are ordered by field name, and many neighbours share a type, with TextInputEditText
   * and TextInputLayout alternating. Passing two of them in the wrong order still compiles, so the
   * subclass must match this order exactly.
   */
  protected IncludeCheckoutAddNewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group billingAddressGroup,
      ConstraintLayout checkOutAddNewPaymentIncludeLayoutParentView,
      CheckBox checkOutBillingAddressSameCheckBox,
      TextInputEditText checkOutCreditCardExpiredEditText,
      TextInputLayout checkOutCreditCardExpiredLayout,
      TextInputEditText checkOutCreditCardNumberEditText,
      TextInputLayout checkOutCreditCardNumberEditTextLayout,
      TextInputEditText checkOutPaymentAptOrSuiteEditText,
      TextInputLayout checkOutPaymentAptOrSuiteLayout,
      TextInputEditText checkOutPaymentCityEditText,
      TextInputLayout checkOutPaymentCityLayout,
      TextInputEditText checkOutPaymentLastNameEditText,
      TextInputLayout checkOutPaymentLastNameEditTextLayout,
      CustomButtonOnOffStyle checkOutPaymentMethodButton,
      CustomButtonOnOffStyle checkOutPaymentMethodCancelButton,
      TextInputEditText checkOutPaymentNameEditText,
      TextInputLayout checkOutPaymentNameEditTextLayout,
      TextInputEditText checkOutPaymentStreetAddressEditText,
      TextInputLayout checkOutPaymentStreetAddressLayout,
      TextInputEditText checkOutPaymentZipCodeEditText,
      TextInputLayout checkOutPaymentZipCodeLayout,
      CheckBox checkOutSavePaymentCheckBox,
      LinearLayout checkoutPhoneLayout,
      EditText checkoutShippingPhoneEditText,
      AppCompatSpinner stateCodePaymentMethodSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAddressGroup = billingAddressGroup;
    this.checkOutAddNewPaymentIncludeLayoutParentView = checkOutAddNewPaymentIncludeLayoutParentView;
    this.checkOutBillingAddressSameCheckBox = checkOutBillingAddressSameCheckBox;
    this.checkOutCreditCardExpiredEditText = checkOutCreditCardExpiredEditText;
    this.checkOutCreditCardExpiredLayout = checkOutCreditCardExpiredLayout;
    this.checkOutCreditCardNumberEditText = checkOutCreditCardNumberEditText;
    this.checkOutCreditCardNumberEditTextLayout = checkOutCreditCardNumberEditTextLayout;
    this.checkOutPaymentAptOrSuiteEditText = checkOutPaymentAptOrSuiteEditText;
    this.checkOutPaymentAptOrSuiteLayout = checkOutPaymentAptOrSuiteLayout;
    this.checkOutPaymentCityEditText = checkOutPaymentCityEditText;
    this.checkOutPaymentCityLayout = checkOutPaymentCityLayout;
    this.checkOutPaymentLastNameEditText = checkOutPaymentLastNameEditText;
    this.checkOutPaymentLastNameEditTextLayout = checkOutPaymentLastNameEditTextLayout;
    this.checkOutPaymentMethodButton = checkOutPaymentMethodButton;
    this.checkOutPaymentMethodCancelButton = checkOutPaymentMethodCancelButton;
    this.checkOutPaymentNameEditText = checkOutPaymentNameEditText;
    this.checkOutPaymentNameEditTextLayout = checkOutPaymentNameEditTextLayout;
    this.checkOutPaymentStreetAddressEditText = checkOutPaymentStreetAddressEditText;
    this.checkOutPaymentStreetAddressLayout = checkOutPaymentStreetAddressLayout;
    this.checkOutPaymentZipCodeEditText = checkOutPaymentZipCodeEditText;
    this.checkOutPaymentZipCodeLayout = checkOutPaymentZipCodeLayout;
    this.checkOutSavePaymentCheckBox = checkOutSavePaymentCheckBox;
    this.checkoutPhoneLayout = checkoutPhoneLayout;
    this.checkoutShippingPhoneEditText = checkoutShippingPhoneEditText;
    this.stateCodePaymentMethodSpinner = stateCodePaymentMethodSpinner;
  }

  @NonNull
  public static IncludeCheckoutAddNewPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the one set app-wide through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCheckoutAddNewPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if non-null, supplies layout params and becomes the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<IncludeCheckoutAddNewPaymentBinding>inflateInternal(inflater, R.layout.include_checkout_add_new_payment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCheckoutAddNewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCheckoutAddNewPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no layout params from one and must be
    // added by the caller.
    return ViewDataBinding.<IncludeCheckoutAddNewPaymentBinding>inflateInternal(inflater, R.layout.include_checkout_add_new_payment, null, false, component);
  }

  public static IncludeCheckoutAddNewPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCheckoutAddNewPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an include_checkout_add_new_payment inflation.
    return (IncludeCheckoutAddNewPaymentBinding)bind(component, view, R.layout.include_checkout_add_new_payment);
  }
}
