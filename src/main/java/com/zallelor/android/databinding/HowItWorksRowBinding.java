/*
 * Holds typed references to the three TextViews of the how_it_works_row layout and provides static
 * factories that inflate that layout or wrap an existing view. Each inflate overload calls
 * ViewDataBinding.inflateInternal with R.layout.how_it_works_row. Each bind overload calls
 * ViewDataBinding.bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class HowItWorksRowBinding extends ViewDataBinding {

  @NonNull
  public final TextView hiwRowCount;

  @NonNull
  public final TextView hiwRowMsg;

  @NonNull
  public final TextView hiwRowTitle;

  /**
   * The subclass passes 0 for _localFieldCount and supplies the three TextViews in the order
   * count, message, title.
   */
  protected HowItWorksRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hiwRowCount, TextView hiwRowMsg, TextView hiwRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiwRowCount = hiwRowCount;
    this.hiwRowMsg = hiwRowMsg;
    this.hiwRowTitle = hiwRowTitle;
  }

  @NonNull
  public static HowItWorksRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowItWorksRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated root its layout params, and when attachToRoot is true the row is
    // also added to root.
    return ViewDataBinding.<HowItWorksRowBinding>inflateInternal(inflater, R.layout.how_it_works_row, root, attachToRoot, component);
  }

  @NonNull
  public static HowItWorksRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowItWorksRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row root gets no container layout params and is not
    // attached.
    return ViewDataBinding.<HowItWorksRowBinding>inflateInternal(inflater, R.layout.how_it_works_row, null, false, component);
  }

  public static HowItWorksRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HowItWorksRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the library to this layout's type.
    return (HowItWorksRowBinding)bind(component, view, R.layout.how_it_works_row);
  }
}
