/*
 * Gives typed access to the single title text view of the row_size_grid_title_pdp layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument forwards to its overload that passes
 * DataBindingUtil's default component. Every path ends in ViewDataBinding's inflateInternal or
 * bind, which resolve the concrete binding from the layout id.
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

/**
 * Callers work with this abstract type, while the concrete binding built for the layout supplies
 * the dirty tracking and the rebinding.
 */
public abstract class RowSizeGridTitlePdpBinding extends ViewDataBinding {
  @NonNull
  public final TextView sizeGroupTitle;

  /**
   * The root and the title view come from the concrete binding, which reads them from its mapped
   * view array; the local field count goes straight through to ViewDataBinding.
   */
  protected RowSizeGridTitlePdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sizeGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeGroupTitle = sizeGroupTitle;
  }

  @NonNull
  public static RowSizeGridTitlePdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSizeGridTitlePdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params and the
    // row is not added to it.
    return ViewDataBinding.<RowSizeGridTitlePdpBinding>inflateInternal(inflater, R.layout.row_size_grid_title_pdp, root, attachToRoot, component);
  }

  @NonNull
  public static RowSizeGridTitlePdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSizeGridTitlePdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<RowSizeGridTitlePdpBinding>inflateInternal(inflater, R.layout.row_size_grid_title_pdp, null, false, component);
  }

  public static RowSizeGridTitlePdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSizeGridTitlePdpBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of this layout; the cast narrows the general binding type that
    // ViewDataBinding.bind returns.
    return (RowSizeGridTitlePdpBinding)bind(component, view, R.layout.row_size_grid_title_pdp);
  }
}
