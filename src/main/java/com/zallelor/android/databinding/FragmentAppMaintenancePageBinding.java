/*
 * Declares the typed view fields of the maintenance page layout, a ConstraintLayout container and
 * a ComposeView, along with the static factories that produce a binding for it. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_app_maintenance_page. Both bind
 * overloads go through ViewDataBinding's bind with the same layout id. Because the class is
 * abstract, callers always get an instance of a concrete subclass. The overloads without a
 * component argument fill in DataBindingUtil's default component.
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

/** Binding for fragment_app_maintenance_page. */
public abstract class FragmentAppMaintenancePageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout appMaintenanceContainer;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  protected FragmentAppMaintenancePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout appMaintenanceContainer,
      androidx.compose.ui.platform.ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMaintenanceContainer = appMaintenanceContainer;
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentAppMaintenancePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppMaintenancePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppMaintenancePageBinding>inflateInternal(inflater, R.layout.fragment_app_maintenance_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppMaintenancePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppMaintenancePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated view is not attached anywhere, so the caller must
    // add the binding's root to a container.
    return ViewDataBinding.<FragmentAppMaintenancePageBinding>inflateInternal(inflater, R.layout.fragment_app_maintenance_page, null, false, component);
  }

  public static FragmentAppMaintenancePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppMaintenancePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout rather than inflating a new
    // one.
    return (FragmentAppMaintenancePageBinding)bind(component, view, R.layout.fragment_app_maintenance_page);
  }
}
