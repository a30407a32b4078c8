/*
 * Gives typed access to the two views of the row_oos_size layout and creates instances by
 * inflating that layout or by binding to a view already inflated from it. Each factory without a
 * component argument fetches DataBindingUtil's default component. It then forwards to a deprecated
 * overload that takes the component as Object, and only those overloads call into ViewDataBinding.
 * The view fields are final and are filled once, by the constructor that a concrete subclass
 * calls.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class RowOosSizeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOOSSize;

  @NonNull
  public final RelativeLayout sizeOOSContainer;

  /**
   * Subclasses pass in the views they have located. _localFieldCount tells ViewDataBinding how
   * many observable fields this binding tracks.
   */
  protected RowOosSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOOSSize, RelativeLayout sizeOOSContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOOSSize = btnOOSSize;
    this.sizeOOSContainer = sizeOOSContainer;
  }

  @NonNull
  public static RowOosSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowOosSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_oos_size with root as parent. The new row is attached only when
    // attachToRoot is true, and root may be null.
    return ViewDataBinding.<RowOosSizeBinding>inflateInternal(inflater, R.layout.row_oos_size, root, attachToRoot, component);
  }

  @NonNull
  public static RowOosSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowOosSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row is detached and no parent's layout
    // params are applied to it.
    return ViewDataBinding.<RowOosSizeBinding>inflateInternal(inflater, R.layout.row_oos_size, null, false, component);
  }

  public static RowOosSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowOosSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against the row_oos_size layout id and narrows the
    // ViewDataBinding result to this type.
    return (RowOosSizeBinding)bind(component, view, R.layout.row_oos_size);
  }
}
