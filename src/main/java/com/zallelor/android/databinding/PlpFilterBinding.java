/*
 * Abstract binding for plp_filter that exposes a plain View, two TextViews and a RecyclerView as
 * final fields. The inflate and bind factories call ViewDataBinding with R.layout.plp_filter, and
 * the concrete subclass maps the views and passes them to the protected constructor. The binding
 * sets no adapter or layout manager on the RecyclerView, and it declares no variables, so callers
 * drive every view directly.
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
import androidx.recyclerview.widget.RecyclerView;
import com.zallelor.android.R;

public abstract class PlpFilterBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View filterLineView;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final TextView itemExpandCollapse;

  @NonNull
  public final RecyclerView plpFilterRecyclerView;

  /**
   * Views arrive in alphabetical field order; the subclass passes slots 4, 1, 2 and 3 to match.
   */
  protected PlpFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View filterLineView,
      TextView filterName,
      TextView itemExpandCollapse,
      RecyclerView plpFilterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLineView = filterLineView;
    this.filterName = filterName;
    this.itemExpandCollapse = itemExpandCollapse;
    this.plpFilterRecyclerView = plpFilterRecyclerView;
  }

  @NonNull
  public static PlpFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlpFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlpFilterBinding>inflateInternal(inflater, R.layout.plp_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PlpFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unapplied until the view is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlpFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlpFilterBinding>inflateInternal(inflater, R.layout.plp_filter, null, false, component);
  }

  public static PlpFilterBinding bind(@NonNull View view) {
    // view must be the root of an inflated plp_filter layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlpFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlpFilterBinding)bind(component, view, R.layout.plp_filter);
  }
}
