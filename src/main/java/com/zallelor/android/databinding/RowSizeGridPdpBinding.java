/*
 * Holds the size button and its container for the product size grid cell, together with the
 * PDPVariationAttributesValues behind that cell. The static inflate and bind methods create an
 * instance for row_size_grid_pdp, or attach one to an existing view, and return it cast to this
 * type. Overloads without a component argument use the default component. The subclass implements
 * setSizeItem.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues;

public abstract class RowSizeGridPdpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPDPSize;

  @NonNull
  public final RelativeLayout sizeContainer;

  /**
   * The size value bound to the cell, null until setSizeItem runs. getSizeItem returns it as
   * stored.
   */
  @Bindable
  protected PDPVariationAttributesValues mSizeItem;

  /**
   * Stores the button and the container located by the subclass, in this order.
   */
  protected RowSizeGridPdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPDPSize, RelativeLayout sizeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPDPSize = btnPDPSize;
    this.sizeContainer = sizeContainer;
  }

  public abstract void setSizeItem(@Nullable PDPVariationAttributesValues sizeItem);

  @Nullable
  public PDPVariationAttributesValues getSizeItem() {
    return mSizeItem;
  }

  /**
   * Uses the default component. When attachToRoot is true, the cell is added to root.
   */
  @NonNull
  public static RowSizeGridPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSizeGridPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSizeGridPdpBinding>inflateInternal(inflater, R.layout.row_size_grid_pdp, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and false, so the cell starts detached.
   */
  @NonNull
  public static RowSizeGridPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSizeGridPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSizeGridPdpBinding>inflateInternal(inflater, R.layout.row_size_grid_pdp, null, false, component);
  }

  /**
   * The view must come from row_size_grid_pdp, because the result is cast to this type.
   */
  public static RowSizeGridPdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSizeGridPdpBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSizeGridPdpBinding)bind(component, view, R.layout.row_size_grid_pdp);
  }
}
