/*
 * Gives typed access to the seventeen views of the points_banner_layout layout through the
 * AndroidX ViewDataBinding base class. Callers get an instance either from one of the static
 * inflate overloads, which create the view tree, or from bind, which attaches to a tree that
 * already exists. Each overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * keyed by R.layout.points_banner_layout, and the result is cast to this type. The constructor is
 * protected: a subclass looks the views up and passes them in, and this class only keeps them in
 * final fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

/**
 * Abstract so that callers code against these view fields, while a subclass such as
 * PointsBannerLayoutBindingImpl supplies the view lookup and the binding logic.
 */
@SuppressWarnings("unchecked")
public abstract class PointsBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton discoverPointRedeem;

  @NonNull
  public final TextView discoverPointsTxt;

  @NonNull
  public final TextView discoverUserName;

  @NonNull
  public final ImageView earnPointsArrow;

  @NonNull
  public final TextView enoughPointsTxt;

  @NonNull
  public final ImageView ivPlusView;

  /**
   * Root view of the layout: PointsBannerLayoutBindingImpl fills it from slot 0 of its mapped view
   * array, the slot that holds the root.
   */
  @NonNull
  public final ConstraintLayout memCardAuthenticatedUserBannerLayout;

  @NonNull
  public final AppCompatTextView memCardBalancePoint;

  @NonNull
  public final LinearLayout memCardCurrentPointsHeader;

  @NonNull
  public final TextView memCardPoints;

  @NonNull
  public final LinearLayoutCompat memCardPointsHeader;

  @NonNull
  public final LinearLayout memCardPointsNeededHeader;

  @NonNull
  public final ConstraintLayout memCardRedeemHeader;

  @NonNull
  public final TextView memCardRewardViewCard;

  @NonNull
  public final TextView memCardRewardViewCard1;

  @NonNull
  public final ConstraintLayout viewMyLoyalty;

  @NonNull
  public final LinearLayout viewMyLoyaltyCard;

  /**
   * The argument order must match the subclass's super call exactly. Swapping two arguments of the
   * same type, such as two TextViews, still compiles but wires the wrong views.
   * PointsBannerLayoutBindingImpl passes 0 for _localFieldCount, which fits its onFieldChange
   * returning false for every field.
   */
  protected PointsBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton discoverPointRedeem, TextView discoverPointsTxt, TextView discoverUserName,
      ImageView earnPointsArrow, TextView enoughPointsTxt, ImageView ivPlusView,
      ConstraintLayout memCardAuthenticatedUserBannerLayout, AppCompatTextView memCardBalancePoint,
      LinearLayout memCardCurrentPointsHeader, TextView memCardPoints,
      LinearLayoutCompat memCardPointsHeader, LinearLayout memCardPointsNeededHeader,
      ConstraintLayout memCardRedeemHeader, TextView memCardRewardViewCard,
      TextView memCardRewardViewCard1, ConstraintLayout viewMyLoyalty,
      LinearLayout viewMyLoyaltyCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverPointRedeem = discoverPointRedeem;
    this.discoverPointsTxt = discoverPointsTxt;
    this.discoverUserName = discoverUserName;
    this.earnPointsArrow = earnPointsArrow;
    this.enoughPointsTxt = enoughPointsTxt;
    this.ivPlusView = ivPlusView;
    this.memCardAuthenticatedUserBannerLayout = memCardAuthenticatedUserBannerLayout;
    this.memCardBalancePoint = memCardBalancePoint;
    this.memCardCurrentPointsHeader = memCardCurrentPointsHeader;
    this.memCardPoints = memCardPoints;
    this.memCardPointsHeader = memCardPointsHeader;
    this.memCardPointsNeededHeader = memCardPointsNeededHeader;
    this.memCardRedeemHeader = memCardRedeemHeader;
    this.memCardRewardViewCard = memCardRewardViewCard;
    this.memCardRewardViewCard1 = memCardRewardViewCard1;
    this.viewMyLoyalty = viewMyLoyalty;
    this.viewMyLoyaltyCard = viewMyLoyaltyCard;
  }

  /**
   * When root is non-null, LayoutInflater uses it to build layout params for the inflated root
   * even if attachToRoot is false, so the XML layout_ attributes take effect.
   */
  @NonNull
  public static PointsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component; the three-argument overload routes here
   * with DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static PointsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsBannerLayoutBinding>inflateInternal(inflater, R.layout.points_banner_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so LayoutInflater ignores the layout_ attributes on the layout's root
   * element and the caller must set layout params when adding the view.
   */
  @NonNull
  public static PointsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsBannerLayoutBinding>inflateInternal(inflater, R.layout.points_banner_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated points_banner_layout, because the lookup is keyed by that
   * layout id.
   */
  public static PointsBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for R.layout.points_banner_layout is of this type; any
    // other type fails here with ClassCastException.
    return (PointsBannerLayoutBinding)bind(component, view, R.layout.points_banner_layout);
  }
}
