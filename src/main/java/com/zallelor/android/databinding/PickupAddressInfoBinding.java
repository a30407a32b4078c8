/*
 * Abstract binding for pickup_address_info that exposes three EditText inputs, each with a
 * LinearLayout holder, plus a plain Button and a CustomButtonOnOffStyle button. The static inflate
 * and bind factories pass R.layout.pickup_address_info to ViewDataBinding, which builds the
 * concrete subclass. That subclass calls the protected constructor with the views it mapped, and
 * the fields are final from then on. The layout's root view is held by the subclass, not here.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;
import com.zallelor.android.utils.CustomButtonOnOffStyle;

public abstract class PickupAddressInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText pickupFirstname;

  @NonNull
  public final LinearLayout pickupFirstnameLayout;

  @NonNull
  public final Button pickupInfoCancel;

  /**
   * Typed as the app's CustomButtonOnOffStyle, so the layout must declare that class for this view
   * or the subclass's cast fails.
   */
  @NonNull
  public final CustomButtonOnOffStyle pickupInfoSave;

  @NonNull
  public final EditText pickupLastName;

  @NonNull
  public final LinearLayout pickupLastNameLayout;

  @NonNull
  public final LinearLayout pickupPhoneLayout;

  @NonNull
  public final EditText pickupPhoneNo;

  /**
   * Parameters follow alphabetical field order, not the layout's slot order; the subclass maps
   * slots 1 to 8 onto them.
   */
  protected PickupAddressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText pickupFirstname,
      LinearLayout pickupFirstnameLayout,
      Button pickupInfoCancel,
      CustomButtonOnOffStyle pickupInfoSave,
      EditText pickupLastName,
      LinearLayout pickupLastNameLayout,
      LinearLayout pickupPhoneLayout,
      EditText pickupPhoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickupFirstname = pickupFirstname;
    this.pickupFirstnameLayout = pickupFirstnameLayout;
    this.pickupInfoCancel = pickupInfoCancel;
    this.pickupInfoSave = pickupInfoSave;
    this.pickupLastName = pickupLastName;
    this.pickupLastNameLayout = pickupLastNameLayout;
    this.pickupPhoneLayout = pickupPhoneLayout;
    this.pickupPhoneNo = pickupPhoneNo;
  }

  @NonNull
  public static PickupAddressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupAddressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library has registered for
    // this layout id.
    return ViewDataBinding.<PickupAddressInfoBinding>inflateInternal(inflater, R.layout.pickup_address_info, root, attachToRoot, component);
  }

  @NonNull
  public static PickupAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupAddressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PickupAddressInfoBinding>inflateInternal(inflater, R.layout.pickup_address_info, null, false, component);
  }

  public static PickupAddressInfoBinding bind(@NonNull View view) {
    // view must be the root of an inflated pickup_address_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickupAddressInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated path that takes an explicit component; the result is cast to this abstract type.
    return (PickupAddressInfoBinding)bind(component, view, R.layout.pickup_address_info);
  }
}
