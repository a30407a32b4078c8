/*
 * Declares the typed holder for the campaign_rewards_prizes layout. It exposes five text views and
 * their enclosing ConstraintLayout as final fields, set once by the constructor, and declares no
 * bindable variables. Callers obtain an instance through the static inflate or bind factories. The
 * overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component, and those pass the layout id to ViewDataBinding to construct the concrete
 * binding.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

/** Binding for campaign_rewards_prizes. */
public abstract class CampaignRewardsPrizesBinding extends ViewDataBinding {
  /**
   * Root view of the layout; CampaignRewardsPrizesBindingImpl fills it from the root slot,
   * bindings[0].
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout campaignRewardsAndPrizesLayout;

  @NonNull
  public final android.widget.TextView earnPointText;

  /**
   * eventDays, eventHours and eventMinutes are filled from slots 3, 4 and 5 respectively in the
   * concrete subclass.
   */
  @NonNull
  public final android.widget.TextView eventDays;

  @NonNull
  public final android.widget.TextView eventHours;

  @NonNull
  public final android.widget.TextView eventMinutes;

  @NonNull
  public final android.widget.TextView spendPointText;

  /**
   * Parameters follow field-name order, not position in the layout, and the subclass casts its
   * array slots to match. For example, spendPointText comes last but sits in slot 2.
   */
  protected CampaignRewardsPrizesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout campaignRewardsAndPrizesLayout,
      android.widget.TextView earnPointText,
      android.widget.TextView eventDays,
      android.widget.TextView eventHours,
      android.widget.TextView eventMinutes,
      android.widget.TextView spendPointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignRewardsAndPrizesLayout = campaignRewardsAndPrizesLayout;
    this.earnPointText = earnPointText;
    this.eventDays = eventDays;
    this.eventHours = eventHours;
    this.eventMinutes = eventMinutes;
    this.spendPointText = spendPointText;
  }

  @NonNull
  public static CampaignRewardsPrizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignRewardsPrizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<CampaignRewardsPrizesBinding>inflateInternal(inflater, R.layout.campaign_rewards_prizes, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignRewardsPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignRewardsPrizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CampaignRewardsPrizesBinding>inflateInternal(inflater, R.layout.campaign_rewards_prizes, null, false, component);
  }

  /**
   * Wraps a view already inflated from campaign_rewards_prizes, using the default component.
   */
  public static CampaignRewardsPrizesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignRewardsPrizesBinding bind(@NonNull View view, @Nullable Object component) {
    return (CampaignRewardsPrizesBinding)bind(component, view, R.layout.campaign_rewards_prizes);
  }
}
