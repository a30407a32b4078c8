/*
 * Binds the filter_size layout to one PLPFacetCategoryValue item and exposes the layout's two
 * buttons as final fields. Callers get an instance through the inflate or bind factories, which go
 * through ViewDataBinding to build the concrete subclass for R.layout.filter_size.
 * setFilterSizeItem, implemented by that subclass, stores the item in mFilterSizeItem and
 * schedules a rebind, and getFilterSizeItem reads the same field back.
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

/** Binding for filter_size. */
public abstract class FilterSizeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnPDPSize;

  @NonNull
  public final android.widget.Button btnSize;

  /**
   * Holds the last item passed to setFilterSizeItem. It may be null, which the concrete binding
   * renders as no label and not selected.
   */
  @Bindable
  protected com.zallelor.android.data.models.PLPFacetCategoryValue mFilterSizeItem;

  protected FilterSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnPDPSize,
      android.widget.Button btnSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPDPSize = btnPDPSize;
    this.btnSize = btnSize;
  }

  /**
   * Implementations must store the value in mFilterSizeItem, because getFilterSizeItem returns
   * only that field.
   */
  public abstract void setFilterSizeItem(@Nullable com.zallelor.android.data.models.PLPFacetCategoryValue filterSizeItem);

  @Nullable
  public com.zallelor.android.data.models.PLPFacetCategoryValue getFilterSizeItem() {
    return mFilterSizeItem;
  }

  @NonNull
  public static FilterSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterSizeBinding>inflateInternal(inflater, R.layout.filter_size, root, attachToRoot, component);
  }

  @NonNull
  public static FilterSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FilterSizeBinding>inflateInternal(inflater, R.layout.filter_size, null, false, component);
  }

  public static FilterSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from filter_size, because the superclass bind looks
    // the binding up by that layout id.
    return (FilterSizeBinding)bind(component, view, R.layout.filter_size);
  }
}
