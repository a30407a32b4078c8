/*
 * Abstract binding for the campaign_earn_instant_questiontype_row layout. It holds the row's views
 * and a nested CampaignEarnInstantQuestionLayoutBinding for an included question layout. The row
 * has two parent layouts, check and lock image views, and text views for titles, points and a
 * date. Callers reach both the row's views and the included layout's views through this one
 * object. The class declares no bindable variables. Static inflate and bind factories create it
 * from the layout resource id, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class CampaignEarnInstantQuestiontypeRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout campaignEarnInstantCompleteQuestionParentView;

  @NonNull
  public final ConstraintLayout campaignEarnInstantLockedQuestionsParentView;

  /**
   * This field is a whole binding, not a View. The included views are reached through it, for
   * example campaignEarnInstantQuestions.startAnsweringBtn, and the included root through
   * getRoot().
   */
  @NonNull
  public final CampaignEarnInstantQuestionLayoutBinding campaignEarnInstantQuestions;

  @NonNull
  public final ImageView imageLockChecked;

  @NonNull
  public final ImageView imgGreenChecked;

  @NonNull
  public final TextView lockedQuestionTitle;

  @NonNull
  public final TextView questionTypeTitle;

  @NonNull
  public final TextView totalCompleteQuestionPts;

  @NonNull
  public final TextView unlockedDate;

  /**
   * The parameters follow the field order. The two ConstraintLayouts, the two ImageViews and the
   * four TextViews each share a type, so a subclass must keep the order or views would be wired to
   * the wrong fields without a compile error.
   */
  protected CampaignEarnInstantQuestiontypeRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout campaignEarnInstantCompleteQuestionParentView,
      ConstraintLayout campaignEarnInstantLockedQuestionsParentView,
      CampaignEarnInstantQuestionLayoutBinding campaignEarnInstantQuestions,
      ImageView imageLockChecked, ImageView imgGreenChecked, TextView lockedQuestionTitle,
      TextView questionTypeTitle, TextView totalCompleteQuestionPts, TextView unlockedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignEarnInstantCompleteQuestionParentView = campaignEarnInstantCompleteQuestionParentView;
    this.campaignEarnInstantLockedQuestionsParentView = campaignEarnInstantLockedQuestionsParentView;
    this.campaignEarnInstantQuestions = campaignEarnInstantQuestions;
    this.imageLockChecked = imageLockChecked;
    this.imgGreenChecked = imgGreenChecked;
    this.lockedQuestionTitle = lockedQuestionTitle;
    this.questionTypeTitle = questionTypeTitle;
    this.totalCompleteQuestionPts = totalCompleteQuestionPts;
    this.unlockedDate = unlockedDate;
  }

  @NonNull
  public static CampaignEarnInstantQuestiontypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignEarnInstantQuestiontypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With true, the row is added to
    // root.
    return ViewDataBinding.<CampaignEarnInstantQuestiontypeRowBinding>inflateInternal(inflater, R.layout.campaign_earn_instant_questiontype_row, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignEarnInstantQuestiontypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignEarnInstantQuestiontypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the row's root view
    // itself.
    return ViewDataBinding.<CampaignEarnInstantQuestiontypeRowBinding>inflateInternal(inflater, R.layout.campaign_earn_instant_questiontype_row, null, false, component);
  }

  public static CampaignEarnInstantQuestiontypeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignEarnInstantQuestiontypeRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from campaign_earn_instant_questiontype_row, because
    // bind resolves the binding by that layout id.
    return (CampaignEarnInstantQuestiontypeRowBinding)bind(component, view, R.layout.campaign_earn_instant_questiontype_row);
  }
}
