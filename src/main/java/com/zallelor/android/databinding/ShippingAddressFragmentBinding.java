/*
 * Declares the typed handle for the shipping address screen layout. The handle exposes that
 * layout's views and its included error layout as final fields, which a subclass fills once in its
 * constructor. Its static inflate and bind methods all resolve to the layout id
 * R.layout.shipping_address_fragment. Each two-argument shortcut forwards the data binding
 * library's default component to its deprecated overload, which takes an explicit component.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

/**
 * Being abstract, callers get instances only from inflate or bind, which let the data binding
 * library build the concrete subclass.
 */
public abstract class ShippingAddressFragmentBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this holds a nested binding for the included error layout, not a
   * plain view, so its own fields are reached through it.
   */
  @NonNull
  public final GenericErrorLayoutBinding errorLayout;

  @NonNull
  public final LinearLayout shippingAddressAddBtn;

  @NonNull
  public final TextView shippingAddressMessageText;

  @NonNull
  public final ConstraintLayout shippingAddressParentLayout;

  @NonNull
  public final RecyclerView shippingAddressRecycler;

  @NonNull
  public final Group shippingEmptyStateLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * the view references it looked up from the inflated tree.
   */
  protected ShippingAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericErrorLayoutBinding errorLayout, LinearLayout shippingAddressAddBtn,
      TextView shippingAddressMessageText, ConstraintLayout shippingAddressParentLayout,
      RecyclerView shippingAddressRecycler, Group shippingEmptyStateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.shippingAddressAddBtn = shippingAddressAddBtn;
    this.shippingAddressMessageText = shippingAddressMessageText;
    this.shippingAddressParentLayout = shippingAddressParentLayout;
    this.shippingAddressRecycler = shippingAddressRecycler;
    this.shippingEmptyStateLayout = shippingEmptyStateLayout;
  }

  @NonNull
  public static ShippingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, so a custom component is used only when one
    // was registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always matches the shipping address
    // layout whatever inflater or parent is supplied.
    return ViewDataBinding.<ShippingAddressFragmentBinding>inflateInternal(inflater, R.layout.shipping_address_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShippingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and
    // without layout params from a parent.
    return ViewDataBinding.<ShippingAddressFragmentBinding>inflateInternal(inflater, R.layout.shipping_address_fragment, null, false, component);
  }

  public static ShippingAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingAddressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout; the base bind is given
    // the layout id to pick the matching subclass.
    return (ShippingAddressFragmentBinding)bind(component, view, R.layout.shipping_address_fragment);
  }
}
