/*
 * Exposes the multi-select common layout, together with static inflate and bind factories. Its
 * only handle is the binding of the included multi_select_new_ui layout. Factories without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which resolve R.layout.multi_select_common through ViewDataBinding.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class MultiSelectCommonBinding extends ViewDataBinding {
  /**
   * Child binding, so the multi-select views are reached as fields of this object.
   */
  @NonNull
  public final MultiSelectNewUiBinding multiSelectNewUI;

  protected MultiSelectCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiSelectNewUiBinding multiSelectNewUI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiSelectNewUI = multiSelectNewUI;
  }

  @NonNull
  public static MultiSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.multi_select_common, root, attachToRoot, component);
  }

  @NonNull
  public static MultiSelectCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the root view.
    return ViewDataBinding.<MultiSelectCommonBinding>inflateInternal(inflater, R.layout.multi_select_common, null, false, component);
  }

  @NonNull
  public static MultiSelectCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that already exists and casts the result to this type.
    return (MultiSelectCommonBinding)bind(component, view, R.layout.multi_select_common);
  }
}
