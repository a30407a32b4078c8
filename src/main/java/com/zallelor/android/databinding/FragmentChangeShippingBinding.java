/*
 * Declares the change-shipping layout's views as typed fields: a ConstraintLayout parent, an
 * address RecyclerView, an add-address text and two CustomButtonOnOffStyle buttons. The protected
 * constructor stores whatever views a subclass passes, and the static factories create instances
 * through ViewDataBinding. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_change_shipping, and every bind overload ends in bind with the same id. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

/** Binding for fragment_change_shipping. */
public abstract class FragmentChangeShippingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView changeShippingAddNewAddressTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView changeShippingAddressRecycler;

  @NonNull
  public final com.zallelor.android.utils.CustomButtonOnOffStyle changeShippingCancelButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout changeShippingParentLayout;

  @NonNull
  public final com.zallelor.android.utils.CustomButtonOnOffStyle changeShippingUseAddressButton;

  /**
   * FragmentChangeShippingBindingImpl passes the root view here as changeShippingParentLayout, so
   * that field and the binding's root are the same view.
   */
  protected FragmentChangeShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView changeShippingAddNewAddressTextView,
      androidx.recyclerview.widget.RecyclerView changeShippingAddressRecycler,
      com.zallelor.android.utils.CustomButtonOnOffStyle changeShippingCancelButton,
      androidx.constraintlayout.widget.ConstraintLayout changeShippingParentLayout,
      com.zallelor.android.utils.CustomButtonOnOffStyle changeShippingUseAddressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeShippingAddNewAddressTextView = changeShippingAddNewAddressTextView;
    this.changeShippingAddressRecycler = changeShippingAddressRecycler;
    this.changeShippingCancelButton = changeShippingCancelButton;
    this.changeShippingParentLayout = changeShippingParentLayout;
    this.changeShippingUseAddressButton = changeShippingUseAddressButton;
  }

  @NonNull
  public static FragmentChangeShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentChangeShippingBinding>inflateInternal(inflater, R.layout.fragment_change_shipping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentChangeShippingBinding>inflateInternal(inflater, R.layout.fragment_change_shipping, null, false, component);
  }

  public static FragmentChangeShippingBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeShippingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from fragment_change_shipping instead of inflating new ones.
    return (FragmentChangeShippingBinding)bind(component, view, R.layout.fragment_change_shipping);
  }
}
