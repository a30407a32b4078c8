/*
 * Holds typed references to the eleven views of the banner_layout layout and offers static
 * factories that inflate it or bind to an inflated root. The overloads without a component look up
 * the default component and forward to the deprecated overloads, which pass R.layout.banner_layout
 * to the library's inflateInternal or bind. The concrete subclass fills every final field once in
 * its constructor, taking one of them from the root itself.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class BannerLayoutBinding extends ViewDataBinding {
  /**
   * The only Button field; no click listener is set in this class.
   */
  @NonNull
  public final Button discoverPointsRedeem;

  @NonNull
  public final TextView enoughPointsTxt;

  /**
   * The implementation passes the root view in slot 0 here, so this is the layout's top-level
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout memCardAuthenticatedUserLayoutParentLayout;

  @NonNull
  public final TextView memCardBalancePoint;

  @NonNull
  public final LinearLayout memCardCurrentPointsHeader;

  @NonNull
  public final LinearLayout memCardPointsNeededHeader;

  @NonNull
  public final ConstraintLayout memCardRedeemHeader;

  @NonNull
  public final TextView memCardRewardAmountViewCard;

  @NonNull
  public final TextView memCardRewardViewCard1;

  @NonNull
  public final ConstraintLayout memCardTitleHeader;

  /**
   * Typed only as View, so it exposes no widget-specific methods.
   */
  @NonNull
  public final View view10;

  /**
   * Each view is stored unchanged; the argument order matches the field order, and
   * _localFieldCount goes to the library as the number of observed fields.
   */
  protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button discoverPointsRedeem, TextView enoughPointsTxt,
      RelativeLayout memCardAuthenticatedUserLayoutParentLayout, TextView memCardBalancePoint,
      LinearLayout memCardCurrentPointsHeader, LinearLayout memCardPointsNeededHeader,
      ConstraintLayout memCardRedeemHeader, TextView memCardRewardAmountViewCard,
      TextView memCardRewardViewCard1, ConstraintLayout memCardTitleHeader, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverPointsRedeem = discoverPointsRedeem;
    this.enoughPointsTxt = enoughPointsTxt;
    this.memCardAuthenticatedUserLayoutParentLayout = memCardAuthenticatedUserLayoutParentLayout;
    this.memCardBalancePoint = memCardBalancePoint;
    this.memCardCurrentPointsHeader = memCardCurrentPointsHeader;
    this.memCardPointsNeededHeader = memCardPointsNeededHeader;
    this.memCardRedeemHeader = memCardRedeemHeader;
    this.memCardRewardAmountViewCard = memCardRewardAmountViewCard;
    this.memCardRewardViewCard1 = memCardRewardViewCard1;
    this.memCardTitleHeader = memCardTitleHeader;
    this.view10 = view10;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; root may be null when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only place the layout id is named for inflation with a parent.
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root, which the caller must add to a hierarchy.
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.banner_layout, null, false, component);
  }

  public static BannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.banner_layout, so the view should be the root of that layout.
    return (BannerLayoutBinding)bind(component, view, R.layout.banner_layout);
  }
}
