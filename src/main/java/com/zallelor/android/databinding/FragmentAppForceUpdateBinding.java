/*
 * Exposes the views of fragment_app_force_update as final fields so that calling code can fill in
 * text and attach click handlers. The views are a background image, title and message texts, and
 * two buttons. No variables are declared. The inflate and bind factories obtain the concrete
 * binding through ViewDataBinding for R.layout.fragment_app_force_update.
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

/** Binding for fragment_app_force_update. */
public abstract class FragmentAppForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView forceUpdateBGImage;

  @NonNull
  public final android.widget.Button shopOnlineButton;

  @NonNull
  public final android.widget.TextView textAppUpdateMessage;

  @NonNull
  public final android.widget.TextView titleUpdateRequired;

  @NonNull
  public final android.widget.Button updateInAppStore;

  /**
   * Parameters are assigned to fields by position. The two Button parameters, and likewise the two
   * TextView parameters, can be swapped without a compile error, so a subclass must keep this
   * order.
   */
  protected FragmentAppForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView forceUpdateBGImage,
      android.widget.Button shopOnlineButton,
      android.widget.TextView textAppUpdateMessage,
      android.widget.TextView titleUpdateRequired,
      android.widget.Button updateInAppStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forceUpdateBGImage = forceUpdateBGImage;
    this.shopOnlineButton = shopOnlineButton;
    this.textAppUpdateMessage = textAppUpdateMessage;
    this.titleUpdateRequired = titleUpdateRequired;
    this.updateInAppStore = updateInAppStore;
  }

  @NonNull
  public static FragmentAppForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Although deprecated, this overload is still what the non-deprecated overloads call.
    return ViewDataBinding.<FragmentAppForceUpdateBinding>inflateInternal(inflater, R.layout.fragment_app_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned detached.
    return ViewDataBinding.<FragmentAppForceUpdateBinding>inflateInternal(inflater, R.layout.fragment_app_force_update, null, false, component);
  }

  public static FragmentAppForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_app_force_update.
    return (FragmentAppForceUpdateBinding)bind(component, view, R.layout.fragment_app_force_update);
  }
}
