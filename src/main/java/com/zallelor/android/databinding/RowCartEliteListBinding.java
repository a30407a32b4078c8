/*
 * Gives typed access to the nine views of the cart elite row and holds the bound
 * OrderGivxRewardModel. A concrete subclass supplies the views through the protected constructor
 * and decides, by implementing setEliteItem, how a new item reaches them. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.row_cart_elite_list; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

/** Binding for row_cart_elite_list. */
public abstract class RowCartEliteListBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they stay valid for the life of
   * this binding.
   */
  @NonNull
  public final android.widget.TextView benefitOrOfferEmptyRow;

  @NonNull
  public final android.widget.ImageView benefitOrOfferIcon;

  @NonNull
  public final android.widget.FrameLayout btnFrame;

  /**
   * This is a ConstraintLayout Group, so toggling its visibility affects every view it references
   * together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group cartBenefitItem;

  @NonNull
  public final android.widget.Button cartEliteApply;

  @NonNull
  public final android.widget.TextView cartEliteFreeShippingLabel;

  @NonNull
  public final android.widget.TextView cartElitePassesLeftLabel;

  @NonNull
  public final android.widget.ImageView cartEliteTickImg;

  @NonNull
  public final android.widget.RelativeLayout cartZallelorEliteLayout;

  /**
   * This field is only read here by getEliteItem. Storing a new value is left to the subclass's
   * setEliteItem.
   */
  @Bindable
  protected com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel mEliteItem;

  /**
   * Subclasses must pass views whose types match each parameter. The local field count goes
   * straight to ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected RowCartEliteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView benefitOrOfferEmptyRow,
      android.widget.ImageView benefitOrOfferIcon,
      android.widget.FrameLayout btnFrame,
      androidx.constraintlayout.widget.Group cartBenefitItem,
      android.widget.Button cartEliteApply,
      android.widget.TextView cartEliteFreeShippingLabel,
      android.widget.TextView cartElitePassesLeftLabel,
      android.widget.ImageView cartEliteTickImg,
      android.widget.RelativeLayout cartZallelorEliteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitOrOfferEmptyRow = benefitOrOfferEmptyRow;
    this.benefitOrOfferIcon = benefitOrOfferIcon;
    this.btnFrame = btnFrame;
    this.cartBenefitItem = cartBenefitItem;
    this.cartEliteApply = cartEliteApply;
    this.cartEliteFreeShippingLabel = cartEliteFreeShippingLabel;
    this.cartElitePassesLeftLabel = cartElitePassesLeftLabel;
    this.cartEliteTickImg = cartEliteTickImg;
    this.cartZallelorEliteLayout = cartZallelorEliteLayout;
  }

  /**
   * This is abstract so that the concrete binding can record the item, flag it dirty and request a
   * rebind.
   */
  public abstract void setEliteItem(@Nullable com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel eliteItem);

  @Nullable
  public com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel getEliteItem() {
    return mEliteItem;
  }

  @NonNull
  public static RowCartEliteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one registered app-wide through DataBindingUtil. Without one
    // registered, null is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCartEliteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RowCartEliteListBinding>inflateInternal(inflater, R.layout.row_cart_elite_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowCartEliteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCartEliteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attach false means the root element's XML layout parameters are
    // not applied until the view is added somewhere.
    return ViewDataBinding.<RowCartEliteListBinding>inflateInternal(inflater, R.layout.row_cart_elite_list, null, false, component);
  }

  public static RowCartEliteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCartEliteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_cart_elite_list.
    return (RowCartEliteListBinding)bind(component, view, R.layout.row_cart_elite_list);
  }
}
