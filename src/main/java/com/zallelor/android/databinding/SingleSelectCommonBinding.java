/*
 * Declares the binding for single_select_common, whose only typed handle is the binding of an
 * included single_select_new_ui layout rather than a plain view. Inflation and binding go through
 * ViewDataBinding's shared helpers with this layout id. The overloads without a component argument
 * use DataBindingUtil's default one. A generated subclass supplies the included binding through
 * the protected constructor.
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

public abstract class SingleSelectCommonBinding extends ViewDataBinding {
  @NonNull
  public final SingleSelectNewUiBinding singleSelectNewUI;

  protected SingleSelectCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleSelectNewUiBinding singleSelectNewUI) {
    super(_bindingComponent, _root, _localFieldCount);
    // The child binding is kept as a field, so callers reach the nested views through
    // singleSelectNewUI, for example singleSelectNewUI.singleSelectBtnSave.
    this.singleSelectNewUI = singleSelectNewUI;
  }

  @NonNull
  public static SingleSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<SingleSelectCommonBinding>inflateInternal(inflater, R.layout.single_select_common, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSelectCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and the given component.
    return ViewDataBinding.<SingleSelectCommonBinding>inflateInternal(inflater, R.layout.single_select_common, null, false, component);
  }

  @NonNull
  public static SingleSelectCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind resolves single_select_common to a subclass of this type.
    return (SingleSelectCommonBinding)bind(component, view, R.layout.single_select_common);
  }
}
