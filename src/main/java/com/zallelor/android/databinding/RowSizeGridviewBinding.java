/*
 * Holds the single size button of the row_size_gridview layout and the EarnPoint item shown on it,
 * and offers static factories to inflate the layout or bind an existing view. The item is written
 * through the abstract setSizeItem, which the concrete binding implements to schedule a rebind;
 * getSizeItem only returns the stored field. Factories without a component argument forward to the
 * overload that uses DataBindingUtil's default component.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.ui.earnpoints.model.EarnPoint;

public abstract class RowSizeGridviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSize;

  /**
   * Protected so the concrete binding can assign it in setSizeItem; it stays null until that is
   * called.
   */
  @Bindable
  protected EarnPoint mSizeItem;

  protected RowSizeGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSize = btnSize;
  }

  /**
   * Implemented by the concrete binding, which stores the item and requests a rebind so the
   * button's text, colour and background follow it; null is accepted.
   */
  public abstract void setSizeItem(@Nullable EarnPoint sizeItem);

  @Nullable
  public EarnPoint getSizeItem() {
    // Returns the last value passed to setSizeItem, or null before any call.
    return mSizeItem;
  }

  @NonNull
  public static RowSizeGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSizeGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout params, and the row is not
    // added to it.
    return ViewDataBinding.<RowSizeGridviewBinding>inflateInternal(inflater, R.layout.row_size_gridview, root, attachToRoot, component);
  }

  @NonNull
  public static RowSizeGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSizeGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the button row is returned detached.
    return ViewDataBinding.<RowSizeGridviewBinding>inflateInternal(inflater, R.layout.row_size_gridview, null, false, component);
  }

  public static RowSizeGridviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSizeGridviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_size_gridview layout; the cast narrows the general binding
    // type.
    return (RowSizeGridviewBinding)bind(component, view, R.layout.row_size_gridview);
  }
}
