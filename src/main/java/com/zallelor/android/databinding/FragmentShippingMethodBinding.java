/*
 * Exposes fragment_shipping_method as two CustomButtonOnOffStyle buttons and a RecyclerView, all
 * final, plus static factories to create the binding. The four-argument inflate, two-argument
 * inflate and two-argument bind take an explicit component; the other overloads pass
 * DataBindingUtil.getDefaultComponent() to them. Each path hands R.layout.fragment_shipping_method
 * to ViewDataBinding, which builds the concrete subclass and resolves the views before this
 * constructor stores them.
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

/** Binding for fragment_shipping_method. */
public abstract class FragmentShippingMethodBinding extends ViewDataBinding {
  /**
   * Comes from slot 3 of the resolved views. The use button comes from slot 2 and the list from
   * slot 1.
   */
  @NonNull
  public final com.zallelor.android.utils.CustomButtonOnOffStyle shipMethodCancelButton;

  @NonNull
  public final com.zallelor.android.utils.CustomButtonOnOffStyle shipMethodUseShipButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shippingMethodRecyclerView;

  /**
   * Parameters are in alphabetical field order, and the subclass supplies slots 3, 2, 1 to match.
   */
  protected FragmentShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zallelor.android.utils.CustomButtonOnOffStyle shipMethodCancelButton,
      com.zallelor.android.utils.CustomButtonOnOffStyle shipMethodUseShipButton,
      androidx.recyclerview.widget.RecyclerView shippingMethodRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shipMethodCancelButton = shipMethodCancelButton;
    this.shipMethodUseShipButton = shipMethodUseShipButton;
    this.shippingMethodRecyclerView = shippingMethodRecyclerView;
  }

  @NonNull
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the tree stays detached.
    return ViewDataBinding.<FragmentShippingMethodBinding>inflateInternal(inflater, R.layout.fragment_shipping_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params yet.
    return ViewDataBinding.<FragmentShippingMethodBinding>inflateInternal(inflater, R.layout.fragment_shipping_method, null, false, component);
  }

  public static FragmentShippingMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShippingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing tree, which must come from fragment_shipping_method for the cast to
    // match.
    return (FragmentShippingMethodBinding)bind(component, view, R.layout.fragment_shipping_method);
  }
}
