/*
 * Holds the binding of an included image_select_new_ui layout and provides static factories that
 * inflate the image_select_common layout or bind an existing view to it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind,
 * both with R.layout.image_select_common. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ImageSelectCommonBinding extends ViewDataBinding {

  /**
   * A nested binding for the included layout, so callers reach its views through this field rather
   * than through views of this layout.
   */
  @NonNull
  public final ImageSelectNewUiBinding imageSelectNewUI;

  /**
   * The subclass passes 1 for _localFieldCount, because it observes the included binding as local
   * field 0.
   */
  protected ImageSelectCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageSelectNewUiBinding imageSelectNewUI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelectNewUI = imageSelectNewUI;
  }

  @NonNull
  public static ImageSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated root its layout params, and when attachToRoot is true the root is
    // also added to root.
    return ViewDataBinding.<ImageSelectCommonBinding>inflateInternal(inflater, R.layout.image_select_common, root, attachToRoot, component);
  }

  @NonNull
  public static ImageSelectCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<ImageSelectCommonBinding>inflateInternal(inflater, R.layout.image_select_common, null, false, component);
  }

  public static ImageSelectCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageSelectCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the returned base binding to this layout's type.
    return (ImageSelectCommonBinding)bind(component, view, R.layout.image_select_common);
  }
}
