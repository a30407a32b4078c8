/*
 * Abstract binding for the campaign_earn_instant_question_layout layout. It holds final, non-null
 * references to fourteen of its views: image views, text views, a start button, a RecyclerView and
 * the container layouts. Callers reach these views as fields. The layout has no bindable
 * variables. Instances come from the static inflate overloads, which inflate the layout by its
 * resource id, or from bind, which attaches to a view that already holds that layout. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public abstract class CampaignEarnInstantQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView bgEIP;

  @NonNull
  public final FrameLayout campaignEarnInstantPointsFrameLayoutParentView;

  /**
   * This is the layout's root view. The subclass clears only its tag, because the other thirteen
   * views are found by id.
   */
  @NonNull
  public final ConstraintLayout campaignEarnInstantStyleQuestionListParentView;

  @NonNull
  public final AppCompatImageView campaignShoe;

  @NonNull
  public final TextView dashboardBonusPoint;

  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final TextView questionTotalPoints;

  /**
   * The start button is exposed as a field, but no click handler is bound in the binding.
   */
  @NonNull
  public final Button startAnsweringBtn;

  @NonNull
  public final TextView styleQuestionsEIP;

  /**
   * The RecyclerView of this layout. Its adapter and layout manager are not set in the binding.
   */
  @NonNull
  public final RecyclerView styleQuestionsRecycler;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView totalQuestionBonusPoint;

  /**
   * The parameters follow the order of the field declarations, which sort alphabetically by name.
   * Several parameters share a type, for example four TextViews in a row. A subclass that passes
   * them in the wrong order would still compile but would wire the wrong views, so the order must
   * match exactly.
   */
  protected CampaignEarnInstantQuestionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView bgEIP,
      FrameLayout campaignEarnInstantPointsFrameLayoutParentView,
      ConstraintLayout campaignEarnInstantStyleQuestionListParentView,
      AppCompatImageView campaignShoe, TextView dashboardBonusPoint,
      ConstraintLayout linearLayout7, TextView questionTotalPoints, Button startAnsweringBtn,
      TextView styleQuestionsEIP, RecyclerView styleQuestionsRecycler, TextView textView3,
      TextView textView4, TextView totalQuestionBonusPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.bgEIP = bgEIP;
    this.campaignEarnInstantPointsFrameLayoutParentView = campaignEarnInstantPointsFrameLayoutParentView;
    this.campaignEarnInstantStyleQuestionListParentView = campaignEarnInstantStyleQuestionListParentView;
    this.campaignShoe = campaignShoe;
    this.dashboardBonusPoint = dashboardBonusPoint;
    this.linearLayout7 = linearLayout7;
    this.questionTotalPoints = questionTotalPoints;
    this.startAnsweringBtn = startAnsweringBtn;
    this.styleQuestionsEIP = styleQuestionsEIP;
    this.styleQuestionsRecycler = styleQuestionsRecycler;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.totalQuestionBonusPoint = totalQuestionBonusPoint;
  }

  @NonNull
  public static CampaignEarnInstantQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignEarnInstantQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // provides layout parameters. root may be null in either case.
    return ViewDataBinding.<CampaignEarnInstantQuestionLayoutBinding>inflateInternal(inflater, R.layout.campaign_earn_instant_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignEarnInstantQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignEarnInstantQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<CampaignEarnInstantQuestionLayoutBinding>inflateInternal(inflater, R.layout.campaign_earn_instant_question_layout, null, false, component);
  }

  public static CampaignEarnInstantQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignEarnInstantQuestionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from campaign_earn_instant_question_layout, because bind looks
    // up the binding by that layout id before the cast.
    return (CampaignEarnInstantQuestionLayoutBinding)bind(component, view, R.layout.campaign_earn_instant_question_layout);
  }
}
