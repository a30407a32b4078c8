/*
 * Declares the binding for checkout_error_dialog_layout, exposing its close ImageView and message
 * TextView as final fields set by the protected constructor. No bindable variables are declared,
 * so an instance is only a typed handle on these views. The static inflate overloads load
 * R.layout.checkout_error_dialog_layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view already inflated from it. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent().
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

/** Binding for checkout_error_dialog_layout. */
public abstract class CheckoutErrorDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView checkoutErrorCloseButton;

  @NonNull
  public final android.widget.TextView checkoutErrorMsgLabel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the caller must already have located
   * both views.
   */
  protected CheckoutErrorDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView checkoutErrorCloseButton,
      android.widget.TextView checkoutErrorMsgLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutErrorCloseButton = checkoutErrorCloseButton;
    this.checkoutErrorMsgLabel = checkoutErrorMsgLabel;
  }

  @NonNull
  public static CheckoutErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root, if given, only supplies layout parameters, and the returned
    // tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutErrorDialogLayoutBinding>inflateInternal(inflater, R.layout.checkout_error_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckoutErrorDialogLayoutBinding>inflateInternal(inflater, R.layout.checkout_error_dialog_layout, null, false, component);
  }

  public static CheckoutErrorDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutErrorDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from this layout; the result is cast to this type.
    return (CheckoutErrorDialogLayoutBinding)bind(component, view, R.layout.checkout_error_dialog_layout);
  }
}
