/*
 * Holds the views of the shipping-address row layout as final fields: its root, container, text,
 * tick icon and title, along with the Address the row shows. The static inflate and bind methods
 * build an instance for row_shipping_address, or attach one to an existing view. Each overload
 * without a component argument passes the default component. The subclass implements setAddress
 * and the view updates.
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
import com.zallelor.android.data.models.Address;

public abstract class RowShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final ImageView shippingTickIcon;

  @NonNull
  public final TextView shippingTitle;

  /**
   * The bound Address, null until setAddress runs. getAddress returns it exactly as stored.
   */
  @Bindable
  protected Address mAddress;

  /**
   * Stores the views located by the subclass, which must pass them in this exact order.
   * _localFieldCount goes to the base class unchanged.
   */
  protected RowShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, LinearLayout shippingLayout, TextView shippingText,
      ImageView shippingTickIcon, TextView shippingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.shippingLayout = shippingLayout;
    this.shippingText = shippingText;
    this.shippingTickIcon = shippingTickIcon;
    this.shippingTitle = shippingTitle;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  /**
   * Uses the default component. When attachToRoot is true, the row is added to root.
   */
  @NonNull
  public static RowShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowShippingAddressBinding>inflateInternal(inflater, R.layout.row_shipping_address, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent by passing a null root and false down the same path.
   */
  @NonNull
  public static RowShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowShippingAddressBinding>inflateInternal(inflater, R.layout.row_shipping_address, null, false, component);
  }

  /**
   * The view must come from row_shipping_address, because the result is cast to this type.
   */
  public static RowShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowShippingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowShippingAddressBinding)bind(component, view, R.layout.row_shipping_address);
  }
}
