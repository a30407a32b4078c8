/*
 * Declares the typed handle for the shoe size wrapper layout, which holds only a nested binding
 * for the included shoe_size_new_ui layout. Its inflate and bind overloads all end at
 * R.layout.shoe_size_common. Each two-argument form forwards the library's default component to
 * the deprecated form.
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

public abstract class ShoeSizeCommonBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so the inner layout's buttons and lists are reached as
   * shoeSizeSelectNewUI.btnSave and so on.
   */
  @NonNull
  public final ShoeSizeNewUiBinding shoeSizeSelectNewUI;

  /**
   * The subclass supplies the observable slot count and the already-built nested binding.
   */
  protected ShoeSizeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShoeSizeNewUiBinding shoeSizeSelectNewUI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoeSizeSelectNewUI = shoeSizeSelectNewUI;
  }

  @NonNull
  public static ShoeSizeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a custom one applies only if registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoeSizeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id keeps the returned type matched to the shoe_size_common layout.
    return ViewDataBinding.<ShoeSizeCommonBinding>inflateInternal(inflater, R.layout.shoe_size_common, root, attachToRoot, component);
  }

  @NonNull
  public static ShoeSizeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoeSizeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<ShoeSizeCommonBinding>inflateInternal(inflater, R.layout.shoe_size_common, null, false, component);
  }

  public static ShoeSizeCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoeSizeCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from shoe_size_common; the library picks
    // the subclass from the layout id.
    return (ShoeSizeCommonBinding)bind(component, view, R.layout.shoe_size_common);
  }
}
