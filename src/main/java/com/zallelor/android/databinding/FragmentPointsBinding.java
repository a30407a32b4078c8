/*
 * Declares the field set for R.layout.fragment_points and the static ways to obtain one: inflate
 * builds the view tree from that layout, while bind attaches to a view tree that already exists.
 * Every field is a final reference set once by the constructor, which subclasses call with views
 * already cast to the right types. The overloads without a component pass DataBindingUtil's
 * default component, while those that take one are marked deprecated but do the same work.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

/**
 * Subclasses supply the concrete views; the fields are public so callers reach views directly, for
 * example binding.pointsRecyclerView.
 */
public abstract class FragmentPointsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout countSpinnerLayout;

  @NonNull
  public final LinearLayout currentBalanceLinearLayout;

  @NonNull
  public final LinearLayout earnLinkLayout;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView memCardTitle;

  @NonNull
  public final ConstraintLayout morePointsHolder;

  @NonNull
  public final TextView noPointHistoryMsg;

  @NonNull
  public final TextView noPointHistoryTitle;

  @NonNull
  public final ConstraintLayout noPointsHistoryAvailableLayout;

  @NonNull
  public final TextView pointHistoryPoints;

  @NonNull
  public final ConstraintLayout pointsHistoryAvailableLayout;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a view; that
   * layout's own views are reached through it.
   */
  @NonNull
  public final GenericErrorLayoutBinding pointsHistoryErrorLayout;

  @NonNull
  public final NestedScrollView pointsHistoryScrollView;

  @NonNull
  public final RecyclerView pointsRecyclerView;

  @NonNull
  public final TextView pointsSessionMDelayMsg;

  @NonNull
  public final AppCompatSpinner pointsYearsSpinnerLayout;

  @NonNull
  public final TextView recordCount;

  @NonNull
  public final LinearLayout shopLinkLayout;

  @NonNull
  public final HorizontalScrollView showEmptyReward;

  @NonNull
  public final TextView textCurrentBalance;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; each remaining
   * argument is stored in the field of the same name.
   */
  protected FragmentPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countSpinnerLayout, LinearLayout currentBalanceLinearLayout,
      LinearLayout earnLinkLayout, ImageView imageView14, TextView memCardTitle,
      ConstraintLayout morePointsHolder, TextView noPointHistoryMsg, TextView noPointHistoryTitle,
      ConstraintLayout noPointsHistoryAvailableLayout, TextView pointHistoryPoints,
      ConstraintLayout pointsHistoryAvailableLayout,
      GenericErrorLayoutBinding pointsHistoryErrorLayout, NestedScrollView pointsHistoryScrollView,
      RecyclerView pointsRecyclerView, TextView pointsSessionMDelayMsg,
      AppCompatSpinner pointsYearsSpinnerLayout, TextView recordCount,
      LinearLayout shopLinkLayout, HorizontalScrollView showEmptyReward,
      TextView textCurrentBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countSpinnerLayout = countSpinnerLayout;
    this.currentBalanceLinearLayout = currentBalanceLinearLayout;
    this.earnLinkLayout = earnLinkLayout;
    this.imageView14 = imageView14;
    this.memCardTitle = memCardTitle;
    this.morePointsHolder = morePointsHolder;
    this.noPointHistoryMsg = noPointHistoryMsg;
    this.noPointHistoryTitle = noPointHistoryTitle;
    this.noPointsHistoryAvailableLayout = noPointsHistoryAvailableLayout;
    this.pointHistoryPoints = pointHistoryPoints;
    this.pointsHistoryAvailableLayout = pointsHistoryAvailableLayout;
    this.pointsHistoryErrorLayout = pointsHistoryErrorLayout;
    this.pointsHistoryScrollView = pointsHistoryScrollView;
    this.pointsRecyclerView = pointsRecyclerView;
    this.pointsSessionMDelayMsg = pointsSessionMDelayMsg;
    this.pointsYearsSpinnerLayout = pointsYearsSpinnerLayout;
    this.recordCount = recordCount;
    this.shopLinkLayout = shopLinkLayout;
    this.showEmptyReward = showEmptyReward;
    this.textCurrentBalance = textCurrentBalance;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_points under root; when attachToRoot is false, root only supplies
    // layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentPointsBinding>inflateInternal(inflater, R.layout.fragment_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the result is inflated with a null root and is not attached, as in the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout parameters are applied to the new view.
    return ViewDataBinding.<FragmentPointsBinding>inflateInternal(inflater, R.layout.fragment_points, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from fragment_points.
   */
  public static FragmentPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to the binding type; the result is then cast
    // to this class.
    return (FragmentPointsBinding)bind(component, view, R.layout.fragment_points);
  }
}
