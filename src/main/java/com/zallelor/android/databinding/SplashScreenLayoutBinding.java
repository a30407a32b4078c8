/*
 * Abstract binding for splash_screen_layout that exposes no views and no variables, so it mainly
 * ties the inflated root to a binding object. When no component is given, the static inflate and
 * bind factories pass DataBindingUtil's default one to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.splash_screen_layout.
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

/**
 * Binding for the splash_screen_layout layout, shown by SplashFragment and included in frag_landing_screen.
 */
public abstract class SplashScreenLayoutBinding extends ViewDataBinding {
  protected SplashScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no view fields, only the component, root and local field count reach ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<SplashScreenLayoutBinding>inflateInternal(inflater, R.layout.splash_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is attached to nothing.
    return ViewDataBinding.<SplashScreenLayoutBinding>inflateInternal(inflater, R.layout.splash_screen_layout, null, false, component);
  }

  @NonNull
  public static SplashScreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashScreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from splash_screen_layout; the cast relies on the binding found
    // for that layout id being this type.
    return (SplashScreenLayoutBinding)bind(component, view, R.layout.splash_screen_layout);
  }
}
