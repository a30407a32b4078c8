/*
 * Gives typed access to the views of the fragment_discover layout, including three nested bindings
 * for included sub-layouts and a search bar binding. Callers get an instance from one of the
 * static inflate or bind methods; each one resolves to the Impl subclass through the data binding
 * library's layout lookup. The abstract constructor only stores the views that the subclass finds.
 * All fields are final, so the view references are fixed once the binding exists.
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

/** Binding for fragment_discover. */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * Holds a nested binding object for the included banner layout, not a View; its own child views
   * are reached through that binding.
   */
  @NonNull
  public final com.zallelor.android.databinding.BannerBinding discoverBannerLayout;

  @NonNull
  public final com.zallelor.android.databinding.MembershipCardBinding discoverCardPoints;

  @NonNull
  public final android.widget.LinearLayout discoverContentLayout;

  @NonNull
  public final android.widget.LinearLayout discoverDynamicContentLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView discoverScrollView;

  @NonNull
  public final com.zallelor.android.databinding.SearchbarLayoutBinding discoverSearchBarLayout;

  @NonNull
  public final com.zallelor.android.databinding.GenericErrorLayoutBinding errorLayout;

  @NonNull
  public final android.widget.LinearLayout parentView;

  /**
   * The subclass passes in views it has already found in the inflated tree. _localFieldCount tells
   * the base class how many observable slots to reserve for change tracking.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.zallelor.android.databinding.BannerBinding discoverBannerLayout,
      com.zallelor.android.databinding.MembershipCardBinding discoverCardPoints,
      android.widget.LinearLayout discoverContentLayout,
      android.widget.LinearLayout discoverDynamicContentLayout,
      androidx.core.widget.NestedScrollView discoverScrollView,
      com.zallelor.android.databinding.SearchbarLayoutBinding discoverSearchBarLayout,
      com.zallelor.android.databinding.GenericErrorLayoutBinding errorLayout,
      android.widget.LinearLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.discoverBannerLayout = discoverBannerLayout;
    this.discoverCardPoints = discoverCardPoints;
    this.discoverContentLayout = discoverContentLayout;
    this.discoverDynamicContentLayout = discoverDynamicContentLayout;
    this.discoverScrollView = discoverScrollView;
    this.discoverSearchBarLayout = discoverSearchBarLayout;
    this.errorLayout = errorLayout;
    this.parentView = parentView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Calls the four-argument overload with the default component from DataBindingUtil, so callers
    // don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_discover. It attaches the result to root only
    // when attachToRoot is true, and returns the binding created for the new tree.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, routing through the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, LayoutInflater does not apply the XML root's layout params
    // against any container, so the caller must attach the view itself.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated rather than inflating a new one. The cast assumes the
    // view is the root of a fragment_discover layout.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
