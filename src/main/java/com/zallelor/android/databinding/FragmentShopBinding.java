/*
 * Gives typed access to fragment_shop, which mixes plain views with nested bindings. It holds a
 * Jetpack Compose ComposeView, a Material AppBarLayout, and two included layouts exposed as
 * BannerLayoutBinding and SearchbarLayoutBinding. Static factories inflate R.layout.fragment_shop
 * or wrap an existing view, using DataBindingUtil.getDefaultComponent() when no component is
 * passed. Construction of the concrete subclass is left to ViewDataBinding.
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

/** Binding for fragment_shop. */
public abstract class FragmentShopBinding extends ViewDataBinding {
  /**
   * Hosts Compose UI inside this view tree.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  /**
   * A nested binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final com.zallelor.android.databinding.BannerLayoutBinding memCardAuthenticatedUserLayout;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout shopAppBarLayout;

  /**
   * Also a nested binding for an included layout, separate from the app bar view.
   */
  @NonNull
  public final com.zallelor.android.databinding.SearchbarLayoutBinding shopSearchBarLayout;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView composeView,
      com.zallelor.android.databinding.BannerLayoutBinding memCardAuthenticatedUserLayout,
      com.google.android.material.appbar.AppBarLayout shopAppBarLayout,
      com.zallelor.android.databinding.SearchbarLayoutBinding shopSearchBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.memCardAuthenticatedUserLayout = memCardAuthenticatedUserLayout;
    this.shopAppBarLayout = shopAppBarLayout;
    this.shopSearchBarLayout = shopSearchBarLayout;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout params.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the tree detached.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the tree already under view instead of inflating, then casts the result to this type.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
