/*
 * Declares the binding for checkbox_item_view: a single CheckBox field and one bindable EarnPoint
 * variable held in mCheckBoxValue. Subclasses implement setCheckBoxValue to store the value and
 * schedule a rebind, while getCheckBoxValue returns the last value stored, which may be null.
 * Instances come from the static inflate overloads, which inflate R.layout.checkbox_item_view, or
 * from bind, which wraps an existing view. Overloads without a component argument use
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

/** Binding for checkbox_item_view. */
public abstract class CheckboxItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBoxText;

  /**
   * Stays null until a subclass stores a value, for example through setCheckBoxValue.
   */
  @Bindable
  protected com.zallelor.android.ui.earnpoints.model.EarnPoint mCheckBoxValue;

  protected CheckboxItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkBoxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxText = checkBoxText;
  }

  public abstract void setCheckBoxValue(@Nullable com.zallelor.android.ui.earnpoints.model.EarnPoint checkBoxValue);

  @Nullable
  public com.zallelor.android.ui.earnpoints.model.EarnPoint getCheckBoxValue() {
    return mCheckBoxValue;
  }

  @NonNull
  public static CheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckboxItemViewBinding>inflateInternal(inflater, R.layout.checkbox_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and the root element's layout_ attributes have
    // nothing to resolve against.
    return ViewDataBinding.<CheckboxItemViewBinding>inflateInternal(inflater, R.layout.checkbox_item_view, null, false, component);
  }

  public static CheckboxItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckboxItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckboxItemViewBinding)bind(component, view, R.layout.checkbox_item_view);
  }
}
