/*
 * Holds a typed reference to the one id-bearing view of the error_state_layout layout, a TextView
 * with id customerCareNumber. Its static factories either inflate the layout or bind to a view
 * tree already inflated from it. The overloads without a component get DataBindingUtil's default
 * component and pass the layout id to ViewDataBinding, and a subclass supplies the view through
 * the constructor.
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

/** Binding for error_state_layout. */
public abstract class ErrorStateLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from slot 1 of its bindings array.
   */
  @NonNull
  public final android.widget.TextView customerCareNumber;

  /**
   * The implementation passes 0 for _localFieldCount, since this layout observes nothing.
   */
  protected ErrorStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView customerCareNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerCareNumber = customerCareNumber;
  }

  @NonNull
  public static ErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A null root inflates it with no
    // parent.
    return ViewDataBinding.<ErrorStateLayoutBinding>inflateInternal(inflater, R.layout.error_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new root unattached, so the caller must add getRoot()
    // itself.
    return ViewDataBinding.<ErrorStateLayoutBinding>inflateInternal(inflater, R.layout.error_state_layout, null, false, component);
  }

  public static ErrorStateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorStateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from error_state_layout, whose id tells
    // ViewDataBinding which binding to build.
    return (ErrorStateLayoutBinding)bind(component, view, R.layout.error_state_layout);
  }
}
