/*
 * Declares the typed binding for fragment_instant_earn_point_success and exposes its back button
 * answerSuccessBackBtn and its ConstraintLayout parent view. The static factories either inflate
 * R.layout.fragment_instant_earn_point_success through inflateInternal, optionally into a parent,
 * or bind a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the ones that take one are marked deprecated.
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

/** Binding for fragment_instant_earn_point_success. */
public abstract class FragmentInstantEarnPointSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button answerSuccessBackBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout instantEarnPointSuccessLayoutParentView;

  /**
   * The subclass passes the mapped views in this order; both fields are stored as given and never
   * reassigned.
   */
  protected FragmentInstantEarnPointSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button answerSuccessBackBtn,
      androidx.constraintlayout.widget.ConstraintLayout instantEarnPointSuccessLayoutParentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerSuccessBackBtn = answerSuccessBackBtn;
    this.instantEarnPointSuccessLayoutParentView = instantEarnPointSuccessLayoutParentView;
  }

  @NonNull
  public static FragmentInstantEarnPointSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantEarnPointSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding attached to its root view;
    // attachToRoot decides whether that root is added to the given parent.
    return ViewDataBinding.<FragmentInstantEarnPointSuccessBinding>inflateInternal(inflater, R.layout.fragment_instant_earn_point_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstantEarnPointSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantEarnPointSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Standalone inflation: no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentInstantEarnPointSuccessBinding>inflateInternal(inflater, R.layout.fragment_instant_earn_point_success, null, false, component);
  }

  public static FragmentInstantEarnPointSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantEarnPointSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from this layout.
    return (FragmentInstantEarnPointSuccessBinding)bind(component, view, R.layout.fragment_instant_earn_point_success);
  }
}
