/*
 * Declares the binding for choose_one_gridview: one Button field and a bindable SizeColorModel
 * variable stored in mSizeItem. Subclasses implement setSizeItem, while getSizeItem returns
 * whatever was last stored, or null before any value is set. The static factories either inflate
 * R.layout.choose_one_gridview through ViewDataBinding.inflateInternal or wrap an existing view
 * with bind. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

/** Binding for choose_one_gridview. */
public abstract class ChooseOneGridviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSize;

  /**
   * Null until a subclass stores a value, for example through setSizeItem.
   */
  @Bindable
  protected com.zallelor.android.ui.filter.viewmodel.SizeColorModel mSizeItem;

  protected ChooseOneGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSize = btnSize;
  }

  public abstract void setSizeItem(@Nullable com.zallelor.android.ui.filter.viewmodel.SizeColorModel sizeItem);

  @Nullable
  public com.zallelor.android.ui.filter.viewmodel.SizeColorModel getSizeItem() {
    return mSizeItem;
  }

  @NonNull
  public static ChooseOneGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the new tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseOneGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseOneGridviewBinding>inflateInternal(inflater, R.layout.choose_one_gridview, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseOneGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseOneGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent leaves the inflated tree detached, with no parent layout parameters
    // applied to its root.
    return ViewDataBinding.<ChooseOneGridviewBinding>inflateInternal(inflater, R.layout.choose_one_gridview, null, false, component);
  }

  public static ChooseOneGridviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseOneGridviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build; the cast assumes the view came from that
    // layout.
    return (ChooseOneGridviewBinding)bind(component, view, R.layout.choose_one_gridview);
  }
}
