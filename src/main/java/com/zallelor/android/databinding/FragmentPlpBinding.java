/*
 * Exposes the fragment_plp layout through a single member, the binding of its included page
 * layout. It is built through the same chain of factories as the other bindings: the forms without
 * a component pass DataBindingUtil's default to the deprecated forms, which hand
 * R.layout.fragment_plp to ViewDataBinding.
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

public abstract class FragmentPlpBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so page views are reached through it, for example
   * plpStickyHeader.stylesCount.
   */
  @NonNull
  public final FragmentPlpPageBinding plpStickyHeader;

  protected FragmentPlpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentPlpPageBinding plpStickyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plpStickyHeader = plpStickyHeader;
  }

  @NonNull
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_plp, which builds the included page binding along with the outer
    // one.
    return ViewDataBinding.<FragmentPlpBinding>inflateInternal(inflater, R.layout.fragment_plp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached.
    return ViewDataBinding.<FragmentPlpBinding>inflateInternal(inflater, R.layout.fragment_plp, null, false, component);
  }

  public static FragmentPlpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_plp tree so the binding built for that layout id
    // fits this type.
    return (FragmentPlpBinding)bind(component, view, R.layout.fragment_plp);
  }
}
