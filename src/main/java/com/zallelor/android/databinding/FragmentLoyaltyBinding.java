/*
 * Holds typed references to the views of the loyalty layout, each assigned once in the constructor
 * and kept in a final field. Most are TextViews, ImageViews and containers. Four fields are Group
 * objects and three are plain View references. Seven are typed by other binding classes, two of
 * which share the SessionMOutageLayoutBinding type. The constructor is protected, so a subclass
 * supplies every view and the constructor only copies its long argument list into fields. Callers
 * get an instance through the inflate overloads for R.layout.fragment_loyalty, or through bind on
 * an existing view, and the default component is filled in when none is given.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.utils.CustomButtonOnOffStyle;

public abstract class FragmentLoyaltyBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonusPointDescription;

  @NonNull
  public final TextView bonusPointTitle;

  /**
   * Typed by another binding class rather than a view. This nested part is reached through that
   * binding object and cannot be used directly as a single view; the same holds for the other
   * fields typed by a binding class.
   */
  @NonNull
  public final CampaignEarnInstantPointBinding campaignEarnInstantPoints;

  @NonNull
  public final CampaignRewardsPrizesBinding campaignRewardsAndPrizes;

  @NonNull
  public final CampaignSweepstakesPrizesBinding campaignSweepstakesPrizes;

  @NonNull
  public final GenericErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout loyaltyArcTierFAQ;

  @NonNull
  public final TextView loyaltyArcTierHeader;

  @NonNull
  public final ImageView loyaltyArcTierImage;

  @NonNull
  public final TextView loyaltyArcTierType;

  @NonNull
  public final TextView loyaltyArcTierTypeTitle;

  @NonNull
  public final LinearLayout loyaltyDynamicContentLayout;

  @NonNull
  public final RedeemCertificatesBinding loyaltyRedeemCertificate;

  /**
   * Typed only as View, so without a cast only base View methods such as setVisibility are
   * available; the same is true of myTierSpace and pointsSeparatorView.
   */
  @NonNull
  public final View loyaltyRedeemCertificateSpace;

  @NonNull
  public final LinearLayout loyaltySPlusBanner;

  /**
   * A NestedScrollView, so scroll calls on it, such as scrollTo, move the content it wraps, and it
   * can work with nested scrolling parents and children.
   */
  @NonNull
  public final NestedScrollView loyaltyScrollView;

  @NonNull
  public final ConstraintLayout myTierConstraintLayout;

  @NonNull
  public final View myTierSpace;

  @NonNull
  public final TextView points;

  @NonNull
  public final View pointsSeparatorView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies that visibility to every view it
   * references, so each Group field here can show or hide several views in one call.
   */
  @NonNull
  public final Group redeemNowGroup;

  @NonNull
  public final TextView redeemPointBannerText;

  @NonNull
  public final Group rewardPointErrorTierLayout;

  @NonNull
  public final Group rewardPointLayout;

  @NonNull
  public final ImageView rowRedeemCertificateArrow;

  @NonNull
  public final TextView rowRedeemCertificateShopLink;

  @NonNull
  public final Group sessionMOutageGroup;

  /**
   * Shares its type with sessionMOutageLayout1 below. They are separate fields, so code must name
   * the one it means, and a change made through one field does not reach the other.
   */
  @NonNull
  public final SessionMOutageLayoutBinding sessionMOutageLayout;

  @NonNull
  public final SessionMOutageLayoutBinding sessionMOutageLayout1;

  @NonNull
  public final TextView shoppingInStoreText;

  @NonNull
  public final TextView showYourLoyaltyCardText;

  @NonNull
  public final TextView stTitle;

  @NonNull
  public final TextView textLoyalty;

  @NonNull
  public final TextView tierPoints;

  /**
   * Typed as CustomButtonOnOffStyle from the app's utils package rather than as a framework
   * Button, so the calls available on it are those of that class.
   */
  @NonNull
  public final CustomButtonOnOffStyle tierRedeemNowBtn;

  @NonNull
  public final ConstraintLayout trackingPointBannerLayout;

  @NonNull
  public final Button viewMyLoyaltyCardButton;

  @NonNull
  public final LinearLayout viewMyLoyaltyCardLayout;

  /**
   * Parameters are sorted by field name, and uppercase sorts before lowercase; for example,
   * loyaltySPlusBanner comes before loyaltyScrollView because S precedes c. Thirteen parameters
   * are TextViews, so a subclass that swaps two of them still compiles but binds the wrong text
   * view to a field.
   */
  protected FragmentLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusPointDescription, TextView bonusPointTitle,
      CampaignEarnInstantPointBinding campaignEarnInstantPoints,
      CampaignRewardsPrizesBinding campaignRewardsAndPrizes,
      CampaignSweepstakesPrizesBinding campaignSweepstakesPrizes,
      GenericErrorLayoutBinding errorLayout, ImageView imageView7,
      LinearLayout loyaltyArcTierFAQ, TextView loyaltyArcTierHeader,
      ImageView loyaltyArcTierImage, TextView loyaltyArcTierType,
      TextView loyaltyArcTierTypeTitle, LinearLayout loyaltyDynamicContentLayout,
      RedeemCertificatesBinding loyaltyRedeemCertificate, View loyaltyRedeemCertificateSpace,
      LinearLayout loyaltySPlusBanner, NestedScrollView loyaltyScrollView,
      ConstraintLayout myTierConstraintLayout, View myTierSpace, TextView points,
      View pointsSeparatorView, Group redeemNowGroup, TextView redeemPointBannerText,
      Group rewardPointErrorTierLayout, Group rewardPointLayout, ImageView rowRedeemCertificateArrow,
      TextView rowRedeemCertificateShopLink, Group sessionMOutageGroup,
      SessionMOutageLayoutBinding sessionMOutageLayout,
      SessionMOutageLayoutBinding sessionMOutageLayout1, TextView shoppingInStoreText,
      TextView showYourLoyaltyCardText, TextView stTitle, TextView textLoyalty, TextView tierPoints,
      CustomButtonOnOffStyle tierRedeemNowBtn, ConstraintLayout trackingPointBannerLayout,
      Button viewMyLoyaltyCardButton, LinearLayout viewMyLoyaltyCardLayout) {
    // Only the ViewDataBinding setup happens here; every line after it is a plain field assignment
    // in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusPointDescription = bonusPointDescription;
    this.bonusPointTitle = bonusPointTitle;
    this.campaignEarnInstantPoints = campaignEarnInstantPoints;
    this.campaignRewardsAndPrizes = campaignRewardsAndPrizes;
    this.campaignSweepstakesPrizes = campaignSweepstakesPrizes;
    this.errorLayout = errorLayout;
    this.imageView7 = imageView7;
    this.loyaltyArcTierFAQ = loyaltyArcTierFAQ;
    this.loyaltyArcTierHeader = loyaltyArcTierHeader;
    this.loyaltyArcTierImage = loyaltyArcTierImage;
    this.loyaltyArcTierType = loyaltyArcTierType;
    this.loyaltyArcTierTypeTitle = loyaltyArcTierTypeTitle;
    this.loyaltyDynamicContentLayout = loyaltyDynamicContentLayout;
    this.loyaltyRedeemCertificate = loyaltyRedeemCertificate;
    this.loyaltyRedeemCertificateSpace = loyaltyRedeemCertificateSpace;
    this.loyaltySPlusBanner = loyaltySPlusBanner;
    this.loyaltyScrollView = loyaltyScrollView;
    this.myTierConstraintLayout = myTierConstraintLayout;
    this.myTierSpace = myTierSpace;
    this.points = points;
    this.pointsSeparatorView = pointsSeparatorView;
    this.redeemNowGroup = redeemNowGroup;
    this.redeemPointBannerText = redeemPointBannerText;
    this.rewardPointErrorTierLayout = rewardPointErrorTierLayout;
    this.rewardPointLayout = rewardPointLayout;
    this.rowRedeemCertificateArrow = rowRedeemCertificateArrow;
    this.rowRedeemCertificateShopLink = rowRedeemCertificateShopLink;
    this.sessionMOutageGroup = sessionMOutageGroup;
    this.sessionMOutageLayout = sessionMOutageLayout;
    this.sessionMOutageLayout1 = sessionMOutageLayout1;
    this.shoppingInStoreText = shoppingInStoreText;
    this.showYourLoyaltyCardText = showYourLoyaltyCardText;
    this.stTitle = stTitle;
    this.textLoyalty = textLoyalty;
    this.tierPoints = tierPoints;
    this.tierRedeemNowBtn = tierRedeemNowBtn;
    this.trackingPointBannerLayout = trackingPointBannerLayout;
    this.viewMyLoyaltyCardButton = viewMyLoyaltyCardButton;
    this.viewMyLoyaltyCardLayout = viewMyLoyaltyCardLayout;
  }

  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so this call behaves like the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root; when
    // attachToRoot is true the views are also added to root.
    return ViewDataBinding.<FragmentLoyaltyBinding>inflateInternal(inflater, R.layout.fragment_loyalty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, and it gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentLoyaltyBinding>inflateInternal(inflater, R.layout.fragment_loyalty, null, false, component);
  }

  public static FragmentLoyaltyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view under R.layout.fragment_loyalty and casts the general
    // ViewDataBinding result down to this type.
    return (FragmentLoyaltyBinding)bind(component, view, R.layout.fragment_loyalty);
  }
}
