/*
 * Exposes the benefit layout's views as public final fields: a title, a divider view and a
 * RecyclerView for each of two lists, one prefixed unlocked and one prefixed locked. The protected
 * constructor only stores the views a subclass passes in, so each field holds whatever that
 * subclass cast from its bindings array. The static inflate and bind methods resolve to
 * R.layout.fragment_benefit. Overloads that lack a component use DataBindingUtil's default
 * component.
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

/** Binding for fragment_benefit. */
public abstract class FragmentBenefitBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View lockedBenefitLine;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lockedBenefitRecyclerView;

  @NonNull
  public final android.widget.TextView lockedBenefitTitle;

  @NonNull
  public final android.view.View unlockedBenefitLine;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView unlockedBenefitRecyclerView;

  @NonNull
  public final android.widget.TextView unlockedBenefitTitle;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, and FragmentBenefitBindingImpl passes
   * 0.
   */
  protected FragmentBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View lockedBenefitLine,
      androidx.recyclerview.widget.RecyclerView lockedBenefitRecyclerView,
      android.widget.TextView lockedBenefitTitle,
      android.view.View unlockedBenefitLine,
      androidx.recyclerview.widget.RecyclerView unlockedBenefitRecyclerView,
      android.widget.TextView unlockedBenefitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockedBenefitLine = lockedBenefitLine;
    this.lockedBenefitRecyclerView = lockedBenefitRecyclerView;
    this.lockedBenefitTitle = lockedBenefitTitle;
    this.unlockedBenefitLine = unlockedBenefitLine;
    this.unlockedBenefitRecyclerView = unlockedBenefitRecyclerView;
    this.unlockedBenefitTitle = unlockedBenefitTitle;
  }

  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitBinding>inflateInternal(inflater, R.layout.fragment_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout params from a container are not
    // applied to the root.
    return ViewDataBinding.<FragmentBenefitBinding>inflateInternal(inflater, R.layout.fragment_benefit, null, false, component);
  }

  public static FragmentBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of fragment_benefit instead of inflating a new one.
    return (FragmentBenefitBinding)bind(component, view, R.layout.fragment_benefit);
  }
}
