/*
 * Gives typed access to the views of the campaign_sweepstakes_slider_card layout: a FrameLayout,
 * two AppCompatImageViews, four TextViews and a Button. Static factories inflate or bind that
 * layout through ViewDataBinding. The concrete subclass fills the eight final fields from its
 * mapped view array through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class CampaignSweepstakesSliderCardBinding extends ViewDataBinding {
  @NonNull
  public final Button enterSweepStakes;

  @NonNull
  public final TextView entriesBought;

  @NonNull
  public final TextView entryCost;

  @NonNull
  public final AppCompatImageView entryCostBg;

  @NonNull
  public final TextView numWinners;

  @NonNull
  public final TextView spTitle;

  @NonNull
  public final FrameLayout stContainer;

  @NonNull
  public final AppCompatImageView stSliderImage;

  /**
   * The argument order differs from the layout's id order. The subclass casts each slot
   * positionally to match, so reordering the parameters here needs the same change there.
   */
  protected CampaignSweepstakesSliderCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button enterSweepStakes, TextView entriesBought, TextView entryCost,
      AppCompatImageView entryCostBg, TextView numWinners, TextView spTitle,
      FrameLayout stContainer, AppCompatImageView stSliderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterSweepStakes = enterSweepStakes;
    this.entriesBought = entriesBought;
    this.entryCost = entryCost;
    this.entryCostBg = entryCostBg;
    this.numWinners = numWinners;
    this.spTitle = spTitle;
    this.stContainer = stContainer;
    this.stSliderImage = stSliderImage;
  }

  @NonNull
  public static CampaignSweepstakesSliderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is also added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignSweepstakesSliderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampaignSweepstakesSliderCardBinding>inflateInternal(inflater, R.layout.campaign_sweepstakes_slider_card, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignSweepstakesSliderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the parentless deprecated overload, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignSweepstakesSliderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card view is returned detached.
    return ViewDataBinding.<CampaignSweepstakesSliderCardBinding>inflateInternal(inflater, R.layout.campaign_sweepstakes_slider_card, null, false, component);
  }

  public static CampaignSweepstakesSliderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignSweepstakesSliderCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing card view; the cast assumes it was inflated from this layout.
    return (CampaignSweepstakesSliderCardBinding)bind(component, view, R.layout.campaign_sweepstakes_slider_card);
  }
}
