/*
 * Holds typed references to the views of the layout R.layout.fragment_pdp, so callers reach them
 * as fields instead of looking each one up by id. The static inflate and bind factories either
 * inflate that layout or attach to a view already inflated from it. Every path ends in
 * ViewDataBinding, which creates the instance and hands the located views to the protected
 * constructor. The constructor stores each reference once in a final field, so the set of views is
 * fixed for the binding's lifetime, though the views themselves stay mutable. Several fields are
 * bindings in their own right, giving access to views of layouts nested inside this one.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zallelor.android.R;

import me.grantland.widget.AutofitTextView;

/**
 * Being abstract, this type is never instantiated directly; callers get an instance from the
 * factories below, which return whatever ViewDataBinding builds for fragment_pdp, cast to this
 * type.
 */
public abstract class FragmentPdpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ZallelorEliteBanner;

  @NonNull
  public final Button addedToCart;

  @NonNull
  public final View bottomStyleInspirationDivider;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView designDetails;

  @NonNull
  public final TextView designDetailsExpandCollapse;

  @NonNull
  public final TextView designDetailsLabel;

  /**
   * This is a nested binding rather than a view, so its own views are reached through its fields,
   * and getRoot() gives its top view.
   */
  @NonNull
  public final GenericErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView features;

  @NonNull
  public final TextView featuresExpandCollapse;

  @NonNull
  public final TextView featuresLabel;

  @NonNull
  public final TextView finePrintDetails;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * This is another nested binding; show or hide its getRoot() to affect everything inside it.
   */
  @NonNull
  public final BannerLayoutBinding memCardAuthenticatedUserLayout;

  @NonNull
  public final TextView parentCategoryName;

  @NonNull
  public final ImageView pdpAfterPayArrow;

  @NonNull
  public final LinearLayout pdpAfterPayLayout;

  @NonNull
  public final ImageView pdpAfterPayLogoImage;

  @NonNull
  public final TextView pdpAfterPayMsg;

  @NonNull
  public final ConstraintLayout pdpAfterPayMsgLayout;

  @NonNull
  public final ConstraintLayout pdpAfterPayNotEligibleMsgLayout;

  @NonNull
  public final ImageView pdpBannerImage;

  @NonNull
  public final AutofitTextView pdpBannerLabel;

  @NonNull
  public final TextView pdpBasePrice;

  @NonNull
  public final LinearLayout pdpCarousal;

  @NonNull
  public final TextView pdpColorLabel;

  @NonNull
  public final TextView pdpColorName;

  /**
   * Like the other RecyclerView fields, this shows no items until the caller sets an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView pdpColorRecyclerView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references, so toggling this one shows or hides a whole block at once.
   */
  @NonNull
  public final Group pdpContentLayout;

  @NonNull
  public final CoordinatorLayout pdpCoordinateLayout;

  @NonNull
  public final LinearLayout pdpInstaSliderDots;

  @NonNull
  public final TextView pdpInstaTitle;

  /**
   * This pager, like pdpViewPager, shows no pages until a PagerAdapter is supplied.
   */
  @NonNull
  public final ViewPager pdpInstaViewPager;

  @NonNull
  public final TextView pdpInterestFreePayment;

  @NonNull
  public final TextView pdpItemExcludedMessage;

  @NonNull
  public final TextView pdpLearnMore;

  @NonNull
  public final AppCompatImageView pdpLeftArrow;

  @NonNull
  public final TextView pdpName;

  @NonNull
  public final TextView pdpPrice;

  @NonNull
  public final TextView pdpPromoCallOutMsg;

  @NonNull
  public final TextView pdpPromoDetails;

  /**
   * The spinner offers no choices until an adapter is attached, and its selection is read through
   * the usual Spinner listener or getter.
   */
  @NonNull
  public final AppCompatSpinner pdpQuantity;

  @NonNull
  public final TextView pdpQuantityTitle;

  @NonNull
  public final RatingBar pdpRatingBar;

  @NonNull
  public final TextView pdpRatingLabel;

  @NonNull
  public final RelativeLayout pdpRatingView;

  /**
   * A WebView loads nothing until content or a URL is given to it.
   */
  @NonNull
  public final WebView pdpRatingWebView;

  @NonNull
  public final AppCompatImageView pdpRightArrow;

  /**
   * This is also a Group, so its visibility drives the views it references rather than a view of
   * its own.
   */
  @NonNull
  public final Group pdpSeeSize;

  /**
   * This is a nested binding for an included layout, reached the same way as errorLayout.
   */
  @NonNull
  public final PdpShippingMethodLayoutBinding pdpShippingMethod;

  @NonNull
  public final TextView pdpSizeChart;

  @NonNull
  public final TextView pdpSizeLabel;

  @NonNull
  public final RecyclerView pdpSizeRecyclerView;

  @NonNull
  public final LinearLayout pdpSliderDots;

  @NonNull
  public final TextView pdpStyleCode;

  @NonNull
  public final LinearLayout pdpStyleLayout;

  @NonNull
  public final RecyclerView pdpSuggestionRecycler;

  @NonNull
  public final TextView pdpSuggestionTitle;

  /**
   * This is a nested binding; its root can be hidden or shown as one unit.
   */
  @NonNull
  public final GuestUnauthenticatedBinding pdpUnauthenticated;

  @NonNull
  public final TextView pdpViewFitGuide;

  @NonNull
  public final ViewPager pdpViewPager;

  @NonNull
  public final TextView pdpWidthLabel;

  @NonNull
  public final RecyclerView pdpWidthRecyclerView;

  @NonNull
  public final ImageView pdpWishListImg;

  @NonNull
  public final ConstraintLayout plpBreadCrumbsLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView questionAns;

  @NonNull
  public final TextView questionAnsExpandCollapse;

  @NonNull
  public final TextView reviews;

  @NonNull
  public final TextView reviewsExpandCollapse;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView seeSize;

  @NonNull
  public final LinearLayout sizeErrorLayout;

  /**
   * A ComposeView renders only after content is set on it, so this carousel stays empty until
   * then.
   */
  @NonNull
  public final ComposeView styleInspirationCarousel;

  @NonNull
  public final TextView styleInspirationTitle;

  @NonNull
  public final TextView subCategoryName;

  @NonNull
  public final View topStyleInspirationDivider;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSeeSize;

  @NonNull
  public final LinearLayout widthErrorLayout;

  /**
   * The constructor is protected, and its argument order must match the field list exactly,
   * because every parameter is assigned by position to the field of the same name; swapping two
   * parameters of the same type would still compile but bind the wrong view.
   */
  protected FragmentPdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ZallelorEliteBanner, Button addedToCart,
      View bottomStyleInspirationDivider, TextView categoryName, TextView description,
      TextView designDetails, TextView designDetailsExpandCollapse, TextView designDetailsLabel,
      GenericErrorLayoutBinding errorLayout, TextView features, TextView featuresExpandCollapse,
      TextView featuresLabel, TextView finePrintDetails, ImageView imageView4,
      LinearLayout linearLayout2, BannerLayoutBinding memCardAuthenticatedUserLayout,
      TextView parentCategoryName, ImageView pdpAfterPayArrow, LinearLayout pdpAfterPayLayout,
      ImageView pdpAfterPayLogoImage, TextView pdpAfterPayMsg,
      ConstraintLayout pdpAfterPayMsgLayout,
      ConstraintLayout pdpAfterPayNotEligibleMsgLayout, ImageView pdpBannerImage,
      AutofitTextView pdpBannerLabel, TextView pdpBasePrice, LinearLayout pdpCarousal,
      TextView pdpColorLabel, TextView pdpColorName, RecyclerView pdpColorRecyclerView,
      Group pdpContentLayout, CoordinatorLayout pdpCoordinateLayout,
      LinearLayout pdpInstaSliderDots, TextView pdpInstaTitle, ViewPager pdpInstaViewPager,
      TextView pdpInterestFreePayment, TextView pdpItemExcludedMessage, TextView pdpLearnMore,
      AppCompatImageView pdpLeftArrow, TextView pdpName, TextView pdpPrice,
      TextView pdpPromoCallOutMsg, TextView pdpPromoDetails, AppCompatSpinner pdpQuantity,
      TextView pdpQuantityTitle, RatingBar pdpRatingBar, TextView pdpRatingLabel,
      RelativeLayout pdpRatingView, WebView pdpRatingWebView, AppCompatImageView pdpRightArrow,
      Group pdpSeeSize, PdpShippingMethodLayoutBinding pdpShippingMethod, TextView pdpSizeChart,
      TextView pdpSizeLabel, RecyclerView pdpSizeRecyclerView, LinearLayout pdpSliderDots,
      TextView pdpStyleCode, LinearLayout pdpStyleLayout, RecyclerView pdpSuggestionRecycler,
      TextView pdpSuggestionTitle, GuestUnauthenticatedBinding pdpUnauthenticated,
      TextView pdpViewFitGuide, ViewPager pdpViewPager, TextView pdpWidthLabel,
      RecyclerView pdpWidthRecyclerView, ImageView pdpWishListImg,
      ConstraintLayout plpBreadCrumbsLayout, LinearLayout priceLayout, TextView productPrice,
      TextView questionAns, TextView questionAnsExpandCollapse, TextView reviews,
      TextView reviewsExpandCollapse, ScrollView scrollView2, TextView seeSize,
      LinearLayout sizeErrorLayout, ComposeView styleInspirationCarousel,
      TextView styleInspirationTitle, TextView subCategoryName, View topStyleInspirationDivider,
      View view, View viewSeeSize, LinearLayout widthErrorLayout) {
    // The call to super must come first in Java; _localFieldCount tells the base class how many
    // observable local fields to track for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    // From here on, each assignment stores one located view or nested binding, and no field is
    // reassigned afterwards.
    this.ZallelorEliteBanner = ZallelorEliteBanner;
    this.addedToCart = addedToCart;
    this.bottomStyleInspirationDivider = bottomStyleInspirationDivider;
    this.categoryName = categoryName;
    this.description = description;
    this.designDetails = designDetails;
    this.designDetailsExpandCollapse = designDetailsExpandCollapse;
    this.designDetailsLabel = designDetailsLabel;
    this.errorLayout = errorLayout;
    this.features = features;
    this.featuresExpandCollapse = featuresExpandCollapse;
    this.featuresLabel = featuresLabel;
    this.finePrintDetails = finePrintDetails;
    this.imageView4 = imageView4;
    this.linearLayout2 = linearLayout2;
    this.memCardAuthenticatedUserLayout = memCardAuthenticatedUserLayout;
    this.parentCategoryName = parentCategoryName;
    this.pdpAfterPayArrow = pdpAfterPayArrow;
    this.pdpAfterPayLayout = pdpAfterPayLayout;
    this.pdpAfterPayLogoImage = pdpAfterPayLogoImage;
    this.pdpAfterPayMsg = pdpAfterPayMsg;
    this.pdpAfterPayMsgLayout = pdpAfterPayMsgLayout;
    this.pdpAfterPayNotEligibleMsgLayout = pdpAfterPayNotEligibleMsgLayout;
    this.pdpBannerImage = pdpBannerImage;
    this.pdpBannerLabel = pdpBannerLabel;
    this.pdpBasePrice = pdpBasePrice;
    this.pdpCarousal = pdpCarousal;
    this.pdpColorLabel = pdpColorLabel;
    this.pdpColorName = pdpColorName;
    this.pdpColorRecyclerView = pdpColorRecyclerView;
    this.pdpContentLayout = pdpContentLayout;
    this.pdpCoordinateLayout = pdpCoordinateLayout;
    this.pdpInstaSliderDots = pdpInstaSliderDots;
    this.pdpInstaTitle = pdpInstaTitle;
    this.pdpInstaViewPager = pdpInstaViewPager;
    this.pdpInterestFreePayment = pdpInterestFreePayment;
    this.pdpItemExcludedMessage = pdpItemExcludedMessage;
    this.pdpLearnMore = pdpLearnMore;
    this.pdpLeftArrow = pdpLeftArrow;
    this.pdpName = pdpName;
    this.pdpPrice = pdpPrice;
    this.pdpPromoCallOutMsg = pdpPromoCallOutMsg;
    this.pdpPromoDetails = pdpPromoDetails;
    this.pdpQuantity = pdpQuantity;
    this.pdpQuantityTitle = pdpQuantityTitle;
    this.pdpRatingBar = pdpRatingBar;
    this.pdpRatingLabel = pdpRatingLabel;
    this.pdpRatingView = pdpRatingView;
    this.pdpRatingWebView = pdpRatingWebView;
    this.pdpRightArrow = pdpRightArrow;
    this.pdpSeeSize = pdpSeeSize;
    this.pdpShippingMethod = pdpShippingMethod;
    this.pdpSizeChart = pdpSizeChart;
    this.pdpSizeLabel = pdpSizeLabel;
    this.pdpSizeRecyclerView = pdpSizeRecyclerView;
    this.pdpSliderDots = pdpSliderDots;
    this.pdpStyleCode = pdpStyleCode;
    this.pdpStyleLayout = pdpStyleLayout;
    this.pdpSuggestionRecycler = pdpSuggestionRecycler;
    this.pdpSuggestionTitle = pdpSuggestionTitle;
    this.pdpUnauthenticated = pdpUnauthenticated;
    this.pdpViewFitGuide = pdpViewFitGuide;
    this.pdpViewPager = pdpViewPager;
    this.pdpWidthLabel = pdpWidthLabel;
    this.pdpWidthRecyclerView = pdpWidthRecyclerView;
    this.pdpWishListImg = pdpWishListImg;
    this.plpBreadCrumbsLayout = plpBreadCrumbsLayout;
    this.priceLayout = priceLayout;
    this.productPrice = productPrice;
    this.questionAns = questionAns;
    this.questionAnsExpandCollapse = questionAnsExpandCollapse;
    this.reviews = reviews;
    this.reviewsExpandCollapse = reviewsExpandCollapse;
    this.scrollView2 = scrollView2;
    this.seeSize = seeSize;
    this.sizeErrorLayout = sizeErrorLayout;
    this.styleInspirationCarousel = styleInspirationCarousel;
    this.styleInspirationTitle = styleInspirationTitle;
    this.subCategoryName = subCategoryName;
    this.topStyleInspirationDivider = topStyleInspirationDivider;
    this.view = view;
    this.viewSeeSize = viewSeeSize;
    this.widthErrorLayout = widthErrorLayout;
  }

  /**
   * inflate(inflater, root, attachToRoot) passes root to LayoutInflater so the layout's root gets
   * layout params suited to that parent; with attachToRoot true the inflated tree is also added to
   * root.
   */
  @NonNull
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component; it is marked deprecated, and the overload
   * without a component covers the normal case.
   */
  @NonNull
  @Deprecated
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pdp and builds the binding in one step, so the
    // returned object already holds every view reference.
    return ViewDataBinding.<FragmentPdpBinding>inflateInternal(inflater, R.layout.fragment_pdp, root, attachToRoot, component);
  }

  /**
   * inflate(inflater) inflates with no parent, which suits cases where the caller adds the root
   * view itself, for example by returning it from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which in turn passes a null root and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated variant that takes an explicit component and passes no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, layout params declared on the XML root are not
    // resolved against any parent until the caller attaches the view.
    return ViewDataBinding.<FragmentPdpBinding>inflateInternal(inflater, R.layout.fragment_pdp, null, false, component);
  }

  /**
   * bind(view) wraps a view that was already inflated from fragment_pdp instead of inflating a new
   * one, so no second copy of the layout is created.
   */
  @NonNull
  public static FragmentPdpBinding bind(@NonNull View view) {
    // This forwards with the default component, just as the inflate overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated variant of bind that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentPdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind is looked up against R.layout.fragment_pdp, and its result is cast to
    // this type, so the view passed in is expected to be the root of that layout.
    return (FragmentPdpBinding)bind(component, view, R.layout.fragment_pdp);
  }
}
