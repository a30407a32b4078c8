/*
 * Gives typed access to the eleven views of the item_purchase_history layout, including a nested
 * RecyclerView. It carries one bindable variable, the OrderSummaryResponse item, whose setter is
 * left to the concrete subclass, and getItem returns what that setter last stored in mItem. Static
 * inflate and bind overloads without a component supply DataBindingUtil's default and forward to
 * deprecated overloads. Those hand R.layout.item_purchase_history to ViewDataBinding and return
 * the concrete subclass it creates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;
import com.zallelor.android.ui.account.model.OrderSummaryResponse;

public abstract class ItemPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountOrderDate;

  @NonNull
  public final TextView accountOrderLabel;

  @NonNull
  public final TextView accountOrderNumber;

  @NonNull
  public final TextView accountPurchaseMode;

  /**
   * Only the view reference lives here. This class sets no adapter or layout manager on it, so the
   * code using the binding must supply those.
   */
  @NonNull
  public final RecyclerView accountRecentOrderRecyclerView;

  @NonNull
  public final TextView accountRecentOrderStatus;

  @NonNull
  public final TextView accountRecentOrderStatusLabel;

  @NonNull
  public final TextView accountRecentOrderViewDetail;

  @NonNull
  public final ImageView accountRecentOrderViewDetailArrow;

  @NonNull
  public final ConstraintLayout accountRecentOrdersLayout;

  @NonNull
  public final TextView accountRecentOrdersPrice;

  /**
   * Protected so the concrete subclass's setItem can write it. It stays null until that setter
   * runs.
   */
  @Bindable
  protected OrderSummaryResponse mItem;

  /**
   * Only subclasses call this. Each of the eleven views is stored once in a final field, and
   * _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected ItemPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountOrderDate, TextView accountOrderLabel, TextView accountOrderNumber,
      TextView accountPurchaseMode, RecyclerView accountRecentOrderRecyclerView,
      TextView accountRecentOrderStatus, TextView accountRecentOrderStatusLabel,
      TextView accountRecentOrderViewDetail, ImageView accountRecentOrderViewDetailArrow,
      ConstraintLayout accountRecentOrdersLayout, TextView accountRecentOrdersPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountOrderDate = accountOrderDate;
    this.accountOrderLabel = accountOrderLabel;
    this.accountOrderNumber = accountOrderNumber;
    this.accountPurchaseMode = accountPurchaseMode;
    this.accountRecentOrderRecyclerView = accountRecentOrderRecyclerView;
    this.accountRecentOrderStatus = accountRecentOrderStatus;
    this.accountRecentOrderStatusLabel = accountRecentOrderStatusLabel;
    this.accountRecentOrderViewDetail = accountRecentOrderViewDetail;
    this.accountRecentOrderViewDetailArrow = accountRecentOrderViewDetailArrow;
    this.accountRecentOrdersLayout = accountRecentOrdersLayout;
    this.accountRecentOrdersPrice = accountRecentOrdersPrice;
  }

  /**
   * The concrete subclass decides how a new item reaches the views; this class only keeps the
   * field that getItem reads.
   */
  public abstract void setItem(@Nullable OrderSummaryResponse item);

  @Nullable
  public OrderSummaryResponse getItem() {
    // Returns null before any item has been stored.
    return mItem;
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ItemPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item_purchase_history, null, false, component);
  }

  public static ItemPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_purchase_history, because the binding found or created for
    // it is cast to this type.
    return (ItemPurchaseHistoryBinding)bind(component, view, R.layout.item_purchase_history);
  }
}
