/*
 * Gives typed access to the add-address layout. Its fields are a ConstraintLayout, a TextView and
 * the nested binding of an included checkout-address layout. The inflate overloads create the tree
 * from R.layout.fragment_add_address, and the bind overloads attach to a tree that is already
 * inflated. Both reach the concrete subclass through ViewDataBinding helpers, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a View. Reach the included layout's views through its own
   * fields. The subclass forwards invalidation, lifecycle and rebinds to it.
   */
  @NonNull
  public final IncludeCheckoutAddressBinding addAddressLayout;

  @NonNull
  public final ConstraintLayout shipToParentLayout;

  @NonNull
  public final TextView shipToTextView;

  /**
   * The subclass observes the included binding as local field 0, so it passes 1 for
   * _localFieldCount.
   */
  protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCheckoutAddressBinding addAddressLayout, ConstraintLayout shipToParentLayout,
      TextView shipToTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressLayout = addAddressLayout;
    this.shipToParentLayout = shipToParentLayout;
    this.shipToTextView = shipToTextView;
  }

  /**
   * attachToRoot true adds the tree to root. false only borrows root's layout parameters.
   */
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply yet.
   */
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
  }

  /**
   * view must be the root inflated from fragment_add_address, matching the layout id used in the
   * cast below.
   */
  public static FragmentAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
  }
}
