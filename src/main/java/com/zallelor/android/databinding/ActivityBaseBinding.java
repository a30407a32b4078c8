/*
 * Exposes the activity_base layout as a typed binding with one view field, a
 * FragmentContainerView, and offers static ways to create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_base, and both bind overloads end in the
 * library's bind with that same layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them in
 * through the protected constructor.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zallelor.android.R;

/**
 * Binding for the activity_base layout: the launcher activity's frame and the landing graph's host.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so callers can read it but never replace it.
   */
  @NonNull
  public final FragmentContainerView landingContainer;

  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView landingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.landingContainer = landingContainer;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when the app has set none, and null is accepted here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, and the caller
    // places it.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_base.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
