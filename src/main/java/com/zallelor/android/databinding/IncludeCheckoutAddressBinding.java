/*
 * Holds typed references to the views of the include_checkout_address layout: name and last-name
 * fields, street, apt or suite, city, a state spinner, zip, phone, a default-address checkbox and
 * two CustomButtonOnOffStyle buttons, all under a ConstraintLayout root. Callers get an instance
 * from the static inflate or bind methods. These pass the layout id to ViewDataBinding, which
 * builds the concrete subclass and hands each view to the protected constructor, so callers only
 * read the public final fields. Overloads without a component argument resolve
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zallelor.android.R;
import com.zallelor.android.utils.CustomButtonOnOffStyle;

public abstract class IncludeCheckoutAddressBinding extends ViewDataBinding {
  /**
   * This and addAddressUseAddressButton are both CustomButtonOnOffStyle views; the concrete
   * subclass takes them from binding slots 18 and 17.
   */
  @NonNull
  public final CustomButtonOnOffStyle addAddressCancelButton;

  /**
   * Wraps the phone input, which is the one text field here typed as a plain EditText rather than
   * a TextInputEditText inside a TextInputLayout.
   */
  @NonNull
  public final LinearLayout addAddressPhoneLayout;

  @NonNull
  public final TextInputEditText addAddressShippingAptOrSuiteEditText;

  @NonNull
  public final TextInputLayout addAddressShippingAptOrSuiteLayout;

  @NonNull
  public final TextInputEditText addAddressShippingCityEditText;

  @NonNull
  public final TextInputLayout addAddressShippingCityLayout;

  @NonNull
  public final CheckBox addAddressShippingDefaultAddress;

  @NonNull
  public final TextInputEditText addAddressShippingLastNameEditText;

  @NonNull
  public final TextInputLayout addAddressShippingLastNameEditTextLayout;

  @NonNull
  public final TextInputEditText addAddressShippingNameEditText;

  @NonNull
  public final TextInputLayout addAddressShippingNameEditTextLayout;

  @NonNull
  public final EditText addAddressShippingPhoneEditText;

  @NonNull
  public final TextInputEditText addAddressShippingStreetAddressEditText;

  @NonNull
  public final TextInputLayout addAddressShippingStreetAddressLayout;

  @NonNull
  public final TextInputEditText addAddressShippingZipCodeEditText;

  @NonNull
  public final TextInputLayout addAddressShippingZipCodeLayout;

  @NonNull
  public final CustomButtonOnOffStyle addAddressUseAddressButton;

  /**
   * Root view of the layout; the concrete subclass fills it from slot 0 of the mapped bindings
   * array, not from an id entry.
   */
  @NonNull
  public final ConstraintLayout shipToParentLayouts;

  /**
   * This class sets no adapter or selection on the state spinner; it only exposes the view.
   */
  @NonNull
  public final AppCompatSpinner stateCodeSpinner;

  /**
   * Parameters follow the field order, which is alphabetical by name, and the subclass's super
   * call must pass its casts in exactly this order; swapping two same-typed views, such as two
   * TextInputEditTexts, would still compile but would bind the wrong widget to a field.
   */
  protected IncludeCheckoutAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonOnOffStyle addAddressCancelButton,
      LinearLayout addAddressPhoneLayout,
      TextInputEditText addAddressShippingAptOrSuiteEditText,
      TextInputLayout addAddressShippingAptOrSuiteLayout,
      TextInputEditText addAddressShippingCityEditText,
      TextInputLayout addAddressShippingCityLayout,
      CheckBox addAddressShippingDefaultAddress,
      TextInputEditText addAddressShippingLastNameEditText,
      TextInputLayout addAddressShippingLastNameEditTextLayout,
      TextInputEditText addAddressShippingNameEditText,
      TextInputLayout addAddressShippingNameEditTextLayout,
      EditText addAddressShippingPhoneEditText,
      TextInputEditText addAddressShippingStreetAddressEditText,
      TextInputLayout addAddressShippingStreetAddressLayout,
      TextInputEditText addAddressShippingZipCodeEditText,
      TextInputLayout addAddressShippingZipCodeLayout,
      CustomButtonOnOffStyle addAddressUseAddressButton,
      ConstraintLayout shipToParentLayouts,
      AppCompatSpinner stateCodeSpinner) {
    // The local field count is the number of observable fields the binding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressCancelButton = addAddressCancelButton;
    this.addAddressPhoneLayout = addAddressPhoneLayout;
    this.addAddressShippingAptOrSuiteEditText = addAddressShippingAptOrSuiteEditText;
    this.addAddressShippingAptOrSuiteLayout = addAddressShippingAptOrSuiteLayout;
    this.addAddressShippingCityEditText = addAddressShippingCityEditText;
    this.addAddressShippingCityLayout = addAddressShippingCityLayout;
    this.addAddressShippingDefaultAddress = addAddressShippingDefaultAddress;
    this.addAddressShippingLastNameEditText = addAddressShippingLastNameEditText;
    this.addAddressShippingLastNameEditTextLayout = addAddressShippingLastNameEditTextLayout;
    this.addAddressShippingNameEditText = addAddressShippingNameEditText;
    this.addAddressShippingNameEditTextLayout = addAddressShippingNameEditTextLayout;
    this.addAddressShippingPhoneEditText = addAddressShippingPhoneEditText;
    this.addAddressShippingStreetAddressEditText = addAddressShippingStreetAddressEditText;
    this.addAddressShippingStreetAddressLayout = addAddressShippingStreetAddressLayout;
    this.addAddressShippingZipCodeEditText = addAddressShippingZipCodeEditText;
    this.addAddressShippingZipCodeLayout = addAddressShippingZipCodeLayout;
    this.addAddressUseAddressButton = addAddressUseAddressButton;
    this.shipToParentLayouts = shipToParentLayouts;
    this.stateCodeSpinner = stateCodeSpinner;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static IncludeCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_checkout_address and returns the binding made for
    // it, typed by the generic argument.
    return ViewDataBinding.<IncludeCheckoutAddressBinding>inflateInternal(inflater, R.layout.include_checkout_address, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static IncludeCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeCheckoutAddressBinding>inflateInternal(inflater, R.layout.include_checkout_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static IncludeCheckoutAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCheckoutAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns a ViewDataBinding, so the cast narrows it to this
    // type.
    return (IncludeCheckoutAddressBinding)bind(component, view, R.layout.include_checkout_address);
  }
}
