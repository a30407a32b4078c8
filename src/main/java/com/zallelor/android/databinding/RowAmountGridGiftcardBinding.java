/*
 * Declares the gift-card amount cell: a container LinearLayout, a button and one bindable
 * PDPVariationAttributesValues item. Static factories inflate or bind row_amount_grid_giftcard
 * through ViewDataBinding, with the default component when none is given. The item is stored in
 * mAmountItem by the abstract setter that a subclass provides, and getAmountItem reads it back.
 * Rendering the item into the views is left to that subclass's bindings.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues;

public abstract class RowAmountGridGiftcardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final Button btnGiftCardAmount;

  @Bindable
  protected PDPVariationAttributesValues mAmountItem;

  /**
   * The container comes before the button, matching alphabetical field order; subclasses must keep
   * this order.
   */
  protected RowAmountGridGiftcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountContainer,
      Button btnGiftCardAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountContainer = amountContainer;
    this.btnGiftCardAmount = btnGiftCardAmount;
  }

  /**
   * Implementations must store the item and schedule a rebind; null is allowed.
   */
  public abstract void setAmountItem(@Nullable PDPVariationAttributesValues amountItem);

  @Nullable
  public PDPVariationAttributesValues getAmountItem() {
    return mAmountItem;
  }

  @NonNull
  public static RowAmountGridGiftcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAmountGridGiftcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_amount_grid_giftcard; no item is bound until setAmountItem or
    // setVariable is called.
    return ViewDataBinding.<RowAmountGridGiftcardBinding>inflateInternal(inflater, R.layout.row_amount_grid_giftcard, root, attachToRoot, component);
  }

  @NonNull
  public static RowAmountGridGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAmountGridGiftcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowAmountGridGiftcardBinding>inflateInternal(inflater, R.layout.row_amount_grid_giftcard, null, false, component);
  }

  public static RowAmountGridGiftcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAmountGridGiftcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAmountGridGiftcardBinding)bind(component, view, R.layout.row_amount_grid_giftcard);
  }
}
