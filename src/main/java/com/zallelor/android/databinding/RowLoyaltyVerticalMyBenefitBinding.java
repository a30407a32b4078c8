/*
 * Gives typed access to the vertical my-benefit row views and holds the bound LoyaltyBenefit. A
 * concrete subclass passes in the five views and implements setMyBenefitItem to store the item and
 * refresh the row. Every inflate overload reaches inflateInternal with
 * R.layout.row_loyalty_vertical_my_benefit, and every bind overload reaches ViewDataBinding.bind
 * with that layout. Component-free overloads fall back to DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;
import com.zallelor.android.data.models.LoyaltyBenefit;

public abstract class RowLoyaltyVerticalMyBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView benefitIcon;

  @NonNull
  public final TextView benefitTitle;

  /**
   * This is typed as a plain View, so it can be any view kind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView itemBenefitState;

  /**
   * This is the root of the row, filled from index 0 by the concrete binding.
   */
  @NonNull
  public final LinearLayout itemMyBenefitLayout;

  @Bindable
  protected LoyaltyBenefit mMyBenefitItem;

  /**
   * Parameters follow alphabetical field order. A subclass must map its array indices to match.
   */
  protected RowLoyaltyVerticalMyBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView benefitIcon,
      TextView benefitTitle,
      View dividerView,
      TextView itemBenefitState,
      LinearLayout itemMyBenefitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitIcon = benefitIcon;
    this.benefitTitle = benefitTitle;
    this.dividerView = dividerView;
    this.itemBenefitState = itemBenefitState;
    this.itemMyBenefitLayout = itemMyBenefitLayout;
  }

  /**
   * This is abstract so that the subclass decides how a new item is stored and flagged for
   * rebinding.
   */
  public abstract void setMyBenefitItem(@Nullable LoyaltyBenefit myBenefitItem);

  /**
   * This returns whatever was last stored by setMyBenefitItem, or null if nothing was set.
   */
  @Nullable
  public LoyaltyBenefit getMyBenefitItem() {
    return mMyBenefitItem;
  }

  @NonNull
  public static RowLoyaltyVerticalMyBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, keeping callers off the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoyaltyVerticalMyBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only uses its layout parameters.
    return ViewDataBinding.<RowLoyaltyVerticalMyBenefitBinding>inflateInternal(inflater, R.layout.row_loyalty_vertical_my_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static RowLoyaltyVerticalMyBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoyaltyVerticalMyBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated detached, so the caller must add the returned root view.
    return ViewDataBinding.<RowLoyaltyVerticalMyBenefitBinding>inflateInternal(inflater, R.layout.row_loyalty_vertical_my_benefit, null, false, component);
  }

  public static RowLoyaltyVerticalMyBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLoyaltyVerticalMyBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_loyalty_vertical_my_benefit.
    return (RowLoyaltyVerticalMyBenefitBinding)bind(component, view, R.layout.row_loyalty_vertical_my_benefit);
  }
}
