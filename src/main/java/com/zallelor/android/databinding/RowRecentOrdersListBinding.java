/*
 * Abstract binding for row_recent_orders_list that exposes one ImageView and no variables. The
 * static inflate and bind factories fill in DataBindingUtil's default component when none is
 * given, then call ViewDataBinding.inflateInternal or bind with R.layout.row_recent_orders_list.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class RowRecentOrdersListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected RowRecentOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    // The local field count goes to ViewDataBinding before the image view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static RowRecentOrdersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentOrdersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false uses root only for layout parameters.
    return ViewDataBinding.<RowRecentOrdersListBinding>inflateInternal(inflater, R.layout.row_recent_orders_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecentOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentOrdersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is attached to nothing.
    return ViewDataBinding.<RowRecentOrdersListBinding>inflateInternal(inflater, R.layout.row_recent_orders_list, null, false, component);
  }

  public static RowRecentOrdersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecentOrdersListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from row_recent_orders_list; the cast relies on the binding
    // found for that layout id being this type.
    return (RowRecentOrdersListBinding)bind(component, view, R.layout.row_recent_orders_list);
  }
}
