/*
 * Exposes three views of the progress_view layout, a ProgressBar, a plain View and a CardView,
 * through the ViewDataBinding base class. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.progress_view, and they
 * fill in DataBindingUtil's default component when none is given. The protected constructor only
 * stores the views that a subclass looks up.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

@SuppressWarnings("unchecked")
public abstract class ProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View progressLayout;

  @NonNull
  public final CardView progressViewParentView;

  /**
   * ProgressViewBindingImpl passes the views in the order ProgressBar, View, CardView; because
   * their types differ, a wrong order would not compile.
   */
  protected ProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, View progressLayout, CardView progressViewParentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressViewParentView = progressViewParentView;
  }

  /**
   * A non-null root supplies layout params for the inflated root even when attachToRoot is false.
   */
  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressViewBinding>inflateInternal(inflater, R.layout.progress_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must set layout params when adding the root view.
   */
  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressViewBinding>inflateInternal(inflater, R.layout.progress_view, null, false, component);
  }

  public static ProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for R.layout.progress_view is of this type.
    return (ProgressViewBinding)bind(component, view, R.layout.progress_view);
  }
}
