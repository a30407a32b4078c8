/*
 * Exposes the close icon, the container layout and the title text of the row_sort layout, together
 * with a Size item, and supplies static factories to inflate the layout or bind an existing root.
 * setSizeItem is abstract and getSizeItem just returns the stored field. Every factory without a
 * component argument delegates to the overload that passes DataBindingUtil's default component,
 * and all paths go through ViewDataBinding with the row_sort layout id.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.ui.personalization.model.Size;

public abstract class RowSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView applySortClose;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final TextView sortTitle;

  /**
   * Protected so the concrete binding can store the value given to setSizeItem; it is null until
   * set.
   */
  @Bindable
  protected Size mSizeItem;

  /**
   * The three views arrive in the order applySortClose, sortLayout, sortTitle and are held in
   * final fields, so they stay fixed for the binding's lifetime.
   */
  protected RowSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applySortClose, ConstraintLayout sortLayout, TextView sortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applySortClose = applySortClose;
    this.sortLayout = sortLayout;
    this.sortTitle = sortTitle;
  }

  /**
   * The implementation decides whether storing the item also refreshes any view.
   */
  public abstract void setSizeItem(@Nullable Size sizeItem);

  @Nullable
  public Size getSizeItem() {
    return mSizeItem;
  }

  @NonNull
  public static RowSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the row is added to root; if it is false, root only supplies layout
    // params.
    return ViewDataBinding.<RowSortBinding>inflateInternal(inflater, R.layout.row_sort, root, attachToRoot, component);
  }

  @NonNull
  public static RowSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached and without container layout params.
    return ViewDataBinding.<RowSortBinding>inflateInternal(inflater, R.layout.row_sort, null, false, component);
  }

  public static RowSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSortBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_sort layout; the cast narrows the binding returned by
    // ViewDataBinding.bind.
    return (RowSortBinding)bind(component, view, R.layout.row_sort);
  }
}
