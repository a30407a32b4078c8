/*
 * Holds the amount text and the radio button of the shipping-method row layout, together with the
 * ApplicableShippingMethodsItem the row represents. The static inflate and bind methods create an
 * instance for row_shipping_method, or attach one to an existing view, and return it cast to this
 * type. Overloads without a component argument use the default component. The subclass defines
 * setShippingMethod.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.ui.checkout.models.ApplicableShippingMethodsItem;

public abstract class RowShippingMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView shipMethodAmount;

  @NonNull
  public final AppCompatRadioButton shipMethodFreeShippingRadioButton;

  /**
   * The item attached to the row, which callers read back through getShippingMethod. It is null
   * until set.
   */
  @Bindable
  protected ApplicableShippingMethodsItem mShippingMethod;

  /**
   * Stores the two views the subclass located, in this parameter order. _localFieldCount goes to
   * the base class unchanged.
   */
  protected RowShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shipMethodAmount, AppCompatRadioButton shipMethodFreeShippingRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shipMethodAmount = shipMethodAmount;
    this.shipMethodFreeShippingRadioButton = shipMethodFreeShippingRadioButton;
  }

  public abstract void setShippingMethod(@Nullable ApplicableShippingMethodsItem shippingMethod);

  @Nullable
  public ApplicableShippingMethodsItem getShippingMethod() {
    return mShippingMethod;
  }

  /**
   * Uses the default component. When attachToRoot is true, the row is added to root.
   */
  @NonNull
  public static RowShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowShippingMethodBinding>inflateInternal(inflater, R.layout.row_shipping_method, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and false, so the row starts detached.
   */
  @NonNull
  public static RowShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowShippingMethodBinding>inflateInternal(inflater, R.layout.row_shipping_method, null, false, component);
  }

  /**
   * The view must come from row_shipping_method, because the result is cast to this type.
   */
  public static RowShippingMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowShippingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowShippingMethodBinding)bind(component, view, R.layout.row_shipping_method);
  }
}
