/*
 * Gives typed access to the fragment_filter layout's RecyclerView and its apply button, which is a
 * CustomButtonOnOffStyle. Static inflate and bind methods create instances, and the abstract
 * constructor stores the two views that the subclass finds.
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

/** Binding for fragment_filter. */
public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final com.zallelor.android.utils.CustomButtonOnOffStyle filterApplyBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterRecyclerView;

  /**
   * The subclass passes in the two views located in the inflated tree.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zallelor.android.utils.CustomButtonOnOffStyle filterApplyBtn,
      androidx.recyclerview.widget.RecyclerView filterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterApplyBtn = filterApplyBtn;
    this.filterRecyclerView = filterRecyclerView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Calls the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_filter and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast assumes the view is a fragment_filter root.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
