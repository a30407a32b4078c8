/*
 * Abstract binding for the zipcode_common layout, which holds two nested bindings instead of plain
 * views: one of type ZipcodeNewUiBinding and one of type ZipcodeDialogBinding. The static inflate
 * and bind factories resolve the layout id and a binding component, defaulting to
 * DataBindingUtil's default, and hand off to the base class. Callers reach the inner views through
 * the two nested binding fields.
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

@SuppressWarnings("unchecked")
public abstract class ZipcodeCommonBinding extends ViewDataBinding {
  /**
   * Binding of the included zipcode_new_ui layout. Its views are reached through its own fields.
   */
  @NonNull
  public final ZipcodeNewUiBinding zipCodeNewUI;

  /**
   * Binding of the included zipcode_dialog layout.
   */
  @NonNull
  public final ZipcodeDialogBinding zipCodeOldUI;

  protected ZipcodeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZipcodeNewUiBinding zipCodeNewUI, ZipcodeDialogBinding zipCodeOldUI) {
    // The subclass passes the number of observed local fields; for the two includes it passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.zipCodeNewUI = zipCodeNewUI;
    this.zipCodeOldUI = zipCodeOldUI;
  }

  @NonNull
  public static ZipcodeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZipcodeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates zipcode_common. The included layouts are built as part of the same inflation.
    return ViewDataBinding.<ZipcodeCommonBinding>inflateInternal(inflater, R.layout.zipcode_common, root, attachToRoot, component);
  }

  @NonNull
  public static ZipcodeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZipcodeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is returned without a parent.
    return ViewDataBinding.<ZipcodeCommonBinding>inflateInternal(inflater, R.layout.zipcode_common, null, false, component);
  }

  public static ZipcodeCommonBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZipcodeCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type for the zipcode_common layout.
    return (ZipcodeCommonBinding)bind(component, view, R.layout.zipcode_common);
  }
}
