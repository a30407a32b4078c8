/*
 * Binding for fragment_account_activity, which exposes no views and no variables. It provides only
 * the factories that inflate that layout or attach to an already inflated view, and all of them go
 * through ViewDataBinding with R.layout.fragment_account_activity.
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

/** Binding for fragment_account_activity. */
public abstract class FragmentAccountActivityBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass in
   * this document passes 0.
   */
  protected FragmentAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component route to the component-taking versions, using
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentAccountActivityBinding>inflateInternal(inflater, R.layout.fragment_account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view without parent layout
    // parameters.
    return ViewDataBinding.<FragmentAccountActivityBinding>inflateInternal(inflater, R.layout.fragment_account_activity, null, false, component);
  }

  public static FragmentAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_account_activity.
    return (FragmentAccountActivityBinding)bind(component, view, R.layout.fragment_account_activity);
  }
}
