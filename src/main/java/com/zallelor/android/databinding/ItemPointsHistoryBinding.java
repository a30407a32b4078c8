/*
 * Gives typed access to the six views of the item_points_history layout and carries one bindable
 * variable, the PointsSummaryResponse item. getItem returns whatever the concrete subclass last
 * stored through setItem, which is abstract here. Static inflate and bind overloads without a
 * component fill in DataBindingUtil's default and forward to deprecated overloads. Those hand
 * R.layout.item_points_history to ViewDataBinding, which returns the concrete subclass.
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

import com.zallelor.android.R;
import com.zallelor.android.ui.account.model.PointsSummaryResponse;

public abstract class ItemPointsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pointHistoryStatusImage;

  @NonNull
  public final TextView pointTextView;

  @NonNull
  public final TextView pointsDate;

  @NonNull
  public final ConstraintLayout pointsItemContainer;

  @NonNull
  public final TextView textPointType;

  @NonNull
  public final TextView textPoints;

  @Bindable
  protected PointsSummaryResponse mItem;

  /**
   * Only subclasses call this. Each view is stored once in a final field, and _localFieldCount
   * passes to ViewDataBinding unchanged.
   */
  protected ItemPointsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pointHistoryStatusImage, TextView pointTextView, TextView pointsDate,
      ConstraintLayout pointsItemContainer, TextView textPointType, TextView textPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointHistoryStatusImage = pointHistoryStatusImage;
    this.pointTextView = pointTextView;
    this.pointsDate = pointsDate;
    this.pointsItemContainer = pointsItemContainer;
    this.textPointType = textPointType;
    this.textPoints = textPoints;
  }

  /**
   * Implemented by the concrete subclass, which also reaches it through setVariable when given the
   * item variable's id.
   */
  public abstract void setItem(@Nullable PointsSummaryResponse item);

  @Nullable
  public PointsSummaryResponse getItem() {
    // Returns null until an item has been stored.
    return mItem;
  }

  @NonNull
  public static ItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, but the view is added to it only if attachToRoot is true.
    return ViewDataBinding.<ItemPointsHistoryBinding>inflateInternal(inflater, R.layout.item_points_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container.
    return ViewDataBinding.<ItemPointsHistoryBinding>inflateInternal(inflater, R.layout.item_points_history, null, false, component);
  }

  public static ItemPointsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_points_history, because the result is cast to this type.
    return (ItemPointsHistoryBinding)bind(component, view, R.layout.item_points_history);
  }
}
