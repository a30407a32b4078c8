/*
 * Abstract binding for the campaign_earn_instant_point layout. It exposes the root
 * ConstraintLayout and a RecyclerView as final fields. The layout has no bindable variables, so
 * the class holds only these two views and the static inflate and bind factories. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public abstract class CampaignEarnInstantPointBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout campaignEarnInstantStyleQuestionListParentView;

  @NonNull
  public final RecyclerView questionsTypeRecycler;

  /**
   * _localFieldCount is the number of observable fields that the base tracks; the shown subclass
   * passes 0.
   */
  protected CampaignEarnInstantPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout campaignEarnInstantStyleQuestionListParentView,
      RecyclerView questionsTypeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignEarnInstantStyleQuestionListParentView = campaignEarnInstantStyleQuestionListParentView;
    this.questionsTypeRecycler = questionsTypeRecycler;
  }

  @NonNull
  public static CampaignEarnInstantPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignEarnInstantPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<CampaignEarnInstantPointBinding>inflateInternal(inflater, R.layout.campaign_earn_instant_point, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignEarnInstantPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignEarnInstantPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CampaignEarnInstantPointBinding>inflateInternal(inflater, R.layout.campaign_earn_instant_point, null, false, component);
  }

  public static CampaignEarnInstantPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignEarnInstantPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from campaign_earn_instant_point, or the cast fails.
    return (CampaignEarnInstantPointBinding)bind(component, view, R.layout.campaign_earn_instant_point);
  }
}
