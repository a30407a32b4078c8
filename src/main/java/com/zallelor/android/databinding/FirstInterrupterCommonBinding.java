package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

/**
 * Binding for the first_interrupter_common layout. Its only public member is the binding of the
 * included first_interrupter_new_ui layout.
 */
public abstract class FirstInterrupterCommonBinding extends ViewDataBinding {
  @NonNull
  public final FirstInterrupterNewUiBinding firstInterrupterNewUI;

  protected FirstInterrupterCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FirstInterrupterNewUiBinding firstInterrupterNewUI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInterrupterNewUI = firstInterrupterNewUI;
  }

  @NonNull
  public static FirstInterrupterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Any call from user
   * code should call {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FirstInterrupterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FirstInterrupterCommonBinding>inflateInternal(inflater, R.layout.first_interrupter_common, root, attachToRoot, component);
  }

  @NonNull
  public static FirstInterrupterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Any call from user
   * code should call {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FirstInterrupterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FirstInterrupterCommonBinding>inflateInternal(inflater, R.layout.first_interrupter_common, null, false, component);
  }

  public static FirstInterrupterCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Any call from user
   * code should call {@link #bind(View)} instead.
   */
  @Deprecated
  public static FirstInterrupterCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from first_interrupter_common, because bind looks
    // the binding up by that layout id.
    return (FirstInterrupterCommonBinding)bind(component, view, R.layout.first_interrupter_common);
  }
}
