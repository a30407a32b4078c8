/*
 * Exposes the views of the instant_earn_point_list screen layout as final fields. These include a
 * header with a back image, a scrolling question card, two RecyclerViews, a footer with submit and
 * skip controls, and the included success layout, which is exposed as its own nested binding
 * rather than as a view. Static factories either inflate this layout or attach to a view already
 * inflated from it. Every inflate overload reaches ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload reaches the base bind lookup by layout id. The overloads that
 * omit the component pass DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public abstract class InstantEarnPointListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView campaignShoe;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView completeBonusPointText;

  @NonNull
  public final AppCompatImageView earnInstantBackBtn;

  @NonNull
  public final TextView earnPointsText;

  @NonNull
  public final ConstraintLayout footerParentView;

  @NonNull
  public final LinearLayout giftCardAddedToCartLayout;

  /**
   * Coordinator wrapping the scrollable question content.
   */
  @NonNull
  public final CoordinatorLayout instantEarnPointCoordinateLayout;

  /**
   * Typed as TextView, not Button, so only TextView members are available despite the name.
   */
  @NonNull
  public final TextView instantEarnPointDetailSkipButton;

  /**
   * Declared as a real Button, unlike the skip control.
   */
  @NonNull
  public final Button instantEarnPointDetailSubmitButton;

  @NonNull
  public final ConstraintLayout instantEarnPointQuestionLayout;

  @NonNull
  public final NestedScrollView instantEarnPointScrollView;

  /**
   * A nested binding, not a view: the included layout's root and fields are reached through it,
   * and the concrete binding forwards invalidation, pending checks, lifecycle owner and binding
   * passes to it.
   */
  @NonNull
  public final FragmentInstantEarnPointSuccessBinding instantEarnPointSuccessLayout;

  /**
   * One of two separate RecyclerViews in this layout; each needs its own adapter, so code must
   * target the right field.
   */
  @NonNull
  public final RecyclerView instantEarnRecyclerView;

  /**
   * The second list, kept apart from instantEarnRecyclerView.
   */
  @NonNull
  public final RecyclerView pointsList;

  @NonNull
  public final ConstraintLayout questionParentLayout;

  @NonNull
  public final TextView styleQuestionSlideTitle;

  @NonNull
  public final LinearLayout styleQuestionSlideTitleLayout;

  @NonNull
  public final TextView styleQuestionSlideTitleMsg;

  @NonNull
  public final TextView styleQuestionTitle;

  /**
   * Parameters are in alphabetical field order, and a subclass must match that order exactly.
   * _localFieldCount tells the base how many observed local fields the subclass tracks; the
   * concrete binding passes 1, for the included binding.
   */
  protected InstantEarnPointListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView campaignShoe, CardView cardView, TextView completeBonusPointText,
      AppCompatImageView earnInstantBackBtn, TextView earnPointsText,
      ConstraintLayout footerParentView, LinearLayout giftCardAddedToCartLayout,
      CoordinatorLayout instantEarnPointCoordinateLayout, TextView instantEarnPointDetailSkipButton,
      Button instantEarnPointDetailSubmitButton, ConstraintLayout instantEarnPointQuestionLayout,
      NestedScrollView instantEarnPointScrollView,
      FragmentInstantEarnPointSuccessBinding instantEarnPointSuccessLayout,
      RecyclerView instantEarnRecyclerView, RecyclerView pointsList,
      ConstraintLayout questionParentLayout, TextView styleQuestionSlideTitle,
      LinearLayout styleQuestionSlideTitleLayout, TextView styleQuestionSlideTitleMsg,
      TextView styleQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignShoe = campaignShoe;
    this.cardView = cardView;
    this.completeBonusPointText = completeBonusPointText;
    this.earnInstantBackBtn = earnInstantBackBtn;
    this.earnPointsText = earnPointsText;
    this.footerParentView = footerParentView;
    this.giftCardAddedToCartLayout = giftCardAddedToCartLayout;
    this.instantEarnPointCoordinateLayout = instantEarnPointCoordinateLayout;
    this.instantEarnPointDetailSkipButton = instantEarnPointDetailSkipButton;
    this.instantEarnPointDetailSubmitButton = instantEarnPointDetailSubmitButton;
    this.instantEarnPointQuestionLayout = instantEarnPointQuestionLayout;
    this.instantEarnPointScrollView = instantEarnPointScrollView;
    this.instantEarnPointSuccessLayout = instantEarnPointSuccessLayout;
    this.instantEarnRecyclerView = instantEarnRecyclerView;
    this.pointsList = pointsList;
    this.questionParentLayout = questionParentLayout;
    this.styleQuestionSlideTitle = styleQuestionSlideTitle;
    this.styleQuestionSlideTitleLayout = styleQuestionSlideTitleLayout;
    this.styleQuestionSlideTitleMsg = styleQuestionSlideTitleMsg;
    this.styleQuestionTitle = styleQuestionTitle;
  }

  @NonNull
  public static InstantEarnPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstantEarnPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates instant_earn_point_list under the given parent, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<InstantEarnPointListBinding>inflateInternal(inflater, R.layout.instant_earn_point_list, root, attachToRoot, component);
  }

  @NonNull
  public static InstantEarnPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstantEarnPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root returned here is detached and has no parent layout params.
    return ViewDataBinding.<InstantEarnPointListBinding>inflateInternal(inflater, R.layout.instant_earn_point_list, null, false, component);
  }

  public static InstantEarnPointListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstantEarnPointListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from instant_earn_point_list, because this layout id
    // decides which binding the lookup returns.
    return (InstantEarnPointListBinding)bind(component, view, R.layout.instant_earn_point_list);
  }
}
