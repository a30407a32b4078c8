/*
 * Declares the typed holder for the campaign_sweepstakes_details_confirmation_card layout. It
 * exposes four text views and the enclosing ConstraintLayout as final fields set once by the
 * constructor, with no bindable variables. CampaignSweepstakesViewBindingImpl embeds this binding
 * as an included card. Instances come from the static inflate and bind factories. The overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component, and
 * those pass this layout's id to ViewDataBinding.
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

/** Binding for campaign_sweepstakes_details_confirmation_card. */
public abstract class CampaignSweepstakesDetailsConfirmationCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView enterSweepStakesAgain;

  @NonNull
  public final android.widget.TextView entryCounts;

  @NonNull
  public final android.widget.TextView spentPoints;

  /**
   * Root view of the card; the concrete subclass fills it from slot 0 and clears its tag there.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sweepstakesPurchaseConfirmationView;

  @NonNull
  public final android.widget.TextView sweepStakesTitle;

  /**
   * Arguments follow field-name order; the subclass casts slots 4, 2, 3, 0 and 1 into them in that
   * order.
   */
  protected CampaignSweepstakesDetailsConfirmationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView enterSweepStakesAgain,
      android.widget.TextView entryCounts,
      android.widget.TextView spentPoints,
      androidx.constraintlayout.widget.ConstraintLayout sweepstakesPurchaseConfirmationView,
      android.widget.TextView sweepStakesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterSweepStakesAgain = enterSweepStakesAgain;
    this.entryCounts = entryCounts;
    this.spentPoints = spentPoints;
    this.sweepstakesPurchaseConfirmationView = sweepstakesPurchaseConfirmationView;
    this.sweepStakesTitle = sweepStakesTitle;
  }

  @NonNull
  public static CampaignSweepstakesDetailsConfirmationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignSweepstakesDetailsConfirmationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<CampaignSweepstakesDetailsConfirmationCardBinding>inflateInternal(inflater, R.layout.campaign_sweepstakes_details_confirmation_card, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignSweepstakesDetailsConfirmationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignSweepstakesDetailsConfirmationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the card view is returned unattached and without parent layout params.
    return ViewDataBinding.<CampaignSweepstakesDetailsConfirmationCardBinding>inflateInternal(inflater, R.layout.campaign_sweepstakes_details_confirmation_card, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this card's layout, using the default component.
   */
  public static CampaignSweepstakesDetailsConfirmationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignSweepstakesDetailsConfirmationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to this type; the layout id tells ViewDataBinding which binding
    // to create.
    return (CampaignSweepstakesDetailsConfirmationCardBinding)bind(component, view, R.layout.campaign_sweepstakes_details_confirmation_card);
  }
}
