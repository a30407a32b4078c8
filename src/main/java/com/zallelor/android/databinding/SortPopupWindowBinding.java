/*
 * Abstract binding for sort_popup_window that exposes its RecyclerView and no variables. When no
 * component is given, the static inflate and bind factories pass DataBindingUtil's default one to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.sort_popup_window.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zallelor.android.R;

public abstract class SortPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSortCategory;

  protected SortPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSortCategory) {
    // The local field count goes to ViewDataBinding before the list view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSortCategory = rvSortCategory;
  }

  @NonNull
  public static SortPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<SortPopupWindowBinding>inflateInternal(inflater, R.layout.sort_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static SortPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is attached to nothing.
    return ViewDataBinding.<SortPopupWindowBinding>inflateInternal(inflater, R.layout.sort_popup_window, null, false, component);
  }

  public static SortPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from sort_popup_window; the cast relies on the binding found for
    // that layout id being this type.
    return (SortPopupWindowBinding)bind(component, view, R.layout.sort_popup_window);
  }
}
