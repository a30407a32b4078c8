/*
 * Types the alert_brightness_layout layout as a binding with no view fields of its own, only the
 * root held by ViewDataBinding. The static factories either inflate that layout, optionally into a
 * parent, or bind a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and then pass the call to the forms that take a component.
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

/** Binding for alert_brightness_layout. */
public abstract class AlertBrightnessLayoutBinding extends ViewDataBinding {
  /**
   * The subclass supplies the root and the field count, and this class stores nothing of its own.
   */
  protected AlertBrightnessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AlertBrightnessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBrightnessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params, and attachToRoot true also adds the new
    // tree to it.
    return ViewDataBinding.<AlertBrightnessLayoutBinding>inflateInternal(inflater, R.layout.alert_brightness_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertBrightnessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBrightnessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<AlertBrightnessLayoutBinding>inflateInternal(inflater, R.layout.alert_brightness_layout, null, false, component);
  }

  public static AlertBrightnessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is expected to be null or a DataBindingComponent.
   */
  @Deprecated
  public static AlertBrightnessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertBrightnessLayoutBinding)bind(component, view, R.layout.alert_brightness_layout);
  }
}
