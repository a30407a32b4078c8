/*
 * Gives typed access to the add-payment-method layout, which holds a NestedScrollView root and the
 * binding of an included new-payment layout. The inflate overloads create the tree from
 * R.layout.fragment_add_payment_method, and the bind overloads wrap one that already exists. Both
 * reach the concrete subclass through ViewDataBinding helpers, and the forms without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class FragmentAddPaymentMethodBinding extends ViewDataBinding {
  /**
   * This is the layout's root itself: the subclass takes it from slot 0 of the mapped array, the
   * slot mapBindings fills with the root.
   */
  @NonNull
  public final NestedScrollView addPaymentParentLayout;

  /**
   * A nested binding rather than a View. Its views are reached through its own fields.
   */
  @NonNull
  public final IncludeCheckoutAddNewPaymentBinding checkOutAddNewPaymentIncludeLayout;

  /**
   * The included binding is the only observed local field, so the subclass passes 1.
   */
  protected FragmentAddPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView addPaymentParentLayout,
      IncludeCheckoutAddNewPaymentBinding checkOutAddNewPaymentIncludeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentParentLayout = addPaymentParentLayout;
    this.checkOutAddNewPaymentIncludeLayout = checkOutAddNewPaymentIncludeLayout;
  }

  /**
   * attachToRoot true adds the tree to root. false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_payment_method, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no container layout parameters until it is attached.
   */
  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_payment_method, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from fragment_add_payment_method.
   */
  public static FragmentAddPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddPaymentMethodBinding)bind(component, view, R.layout.fragment_add_payment_method);
  }
}
