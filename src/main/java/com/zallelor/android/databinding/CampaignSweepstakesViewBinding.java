/*
 * Gives typed access to the views of the campaign_sweepstakes_view layout and offers inflate and
 * bind factories for it. All factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.campaign_sweepstakes_view. The data binding library picks the
 * concrete subclass, which calls the protected constructor. Besides plain views, the binding
 * exposes a RecyclerView, a ConstraintLayout Group and a nested
 * CampaignSweepstakesDetailsConfirmationCardBinding for an included layout, so callers reach that
 * card's views through sweepstakesConfirmationCard.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public abstract class CampaignSweepstakesViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chooseNumberEntryContainer;

  @NonNull
  public final TextView chooseNumberEntryLabel;

  @NonNull
  public final Button enterSweepStakes;

  @NonNull
  public final Button enterSweepStakesMinus;

  @NonNull
  public final Button enterSweepStakesPlus;

  @NonNull
  public final TextView entryCost;

  @NonNull
  public final AppCompatImageView entryCostBg;

  @NonNull
  public final TextView entryCount;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so toggling it shows or hides that set together.
   */
  @NonNull
  public final Group groupSweepstakeDetailView;

  @NonNull
  public final TextView stDes;

  /**
   * Only the view is bound here; this binding sets neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView stDetailItemList;

  @NonNull
  public final TextView stRules;

  @NonNull
  public final ConstraintLayout sweepStakesNumberContainer;

  @NonNull
  public final TextView sweepStakesTitles;

  /**
   * Binding of the included card layout, not a view; go through its root or its fields to reach
   * the card's views.
   */
  @NonNull
  public final CampaignSweepstakesDetailsConfirmationCardBinding sweepstakesConfirmationCard;

  @NonNull
  public final CoordinatorLayout sweepstakesDetailView;

  @NonNull
  public final TextView sweepstakesEntryCount;

  /**
   * Takes seventeen arguments in field order, each passed by a subclass from its mapped bindings
   * array. _localFieldCount sets how many observable fields the base class tracks.
   */
  protected CampaignSweepstakesViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chooseNumberEntryContainer,
      TextView chooseNumberEntryLabel, Button enterSweepStakes, Button enterSweepStakesMinus,
      Button enterSweepStakesPlus, TextView entryCost, AppCompatImageView entryCostBg,
      TextView entryCount, Group groupSweepstakeDetailView, TextView stDes,
      RecyclerView stDetailItemList, TextView stRules, ConstraintLayout sweepStakesNumberContainer,
      TextView sweepStakesTitles,
      CampaignSweepstakesDetailsConfirmationCardBinding sweepstakesConfirmationCard,
      CoordinatorLayout sweepstakesDetailView, TextView sweepstakesEntryCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseNumberEntryContainer = chooseNumberEntryContainer;
    this.chooseNumberEntryLabel = chooseNumberEntryLabel;
    this.enterSweepStakes = enterSweepStakes;
    this.enterSweepStakesMinus = enterSweepStakesMinus;
    this.enterSweepStakesPlus = enterSweepStakesPlus;
    this.entryCost = entryCost;
    this.entryCostBg = entryCostBg;
    this.entryCount = entryCount;
    this.groupSweepstakeDetailView = groupSweepstakeDetailView;
    this.stDes = stDes;
    this.stDetailItemList = stDetailItemList;
    this.stRules = stRules;
    this.sweepStakesNumberContainer = sweepStakesNumberContainer;
    this.sweepStakesTitles = sweepStakesTitles;
    this.sweepstakesConfirmationCard = sweepstakesConfirmationCard;
    this.sweepstakesDetailView = sweepstakesDetailView;
    this.sweepstakesEntryCount = sweepstakesEntryCount;
  }

  @NonNull
  public static CampaignSweepstakesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignSweepstakesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<CampaignSweepstakesViewBinding>inflateInternal(inflater, R.layout.campaign_sweepstakes_view, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignSweepstakesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignSweepstakesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns a detached view.
    return ViewDataBinding.<CampaignSweepstakesViewBinding>inflateInternal(inflater, R.layout.campaign_sweepstakes_view, null, false, component);
  }

  public static CampaignSweepstakesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignSweepstakesViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CampaignSweepstakesViewBinding)bind(component, view, R.layout.campaign_sweepstakes_view);
  }
}
