/*
 * Gives typed access to the views of the campaign_sweepstakes_prizes layout and creates that
 * binding. Each static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.campaign_sweepstakes_prizes. The concrete subclass chosen by the data binding
 * library fills the final fields through the protected constructor. The slider area is held as its
 * own CampaignSweepstakesSliderBinding rather than as a plain view, so callers reach its pager
 * through sweepstakesSlider.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class CampaignSweepstakesPrizesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final TextView stDescription;

  @NonNull
  public final TextView stTermsAndCondition;

  @NonNull
  public final ConstraintLayout sweepstakesLayout;

  /**
   * Binding of the included slider layout, not a view; the subclass registers it as a contained
   * binding and forwards rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final CampaignSweepstakesSliderBinding sweepstakesSlider;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final ConstraintLayout winnerBanner;

  @NonNull
  public final TextView winnerDate;

  /**
   * Only subclasses call this. The view arguments come from the mapped bindings array, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected CampaignSweepstakesPrizesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDots, TextView stDescription, TextView stTermsAndCondition,
      ConstraintLayout sweepstakesLayout, CampaignSweepstakesSliderBinding sweepstakesSlider,
      TextView textView14, ConstraintLayout winnerBanner, TextView winnerDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDots = layoutDots;
    this.stDescription = stDescription;
    this.stTermsAndCondition = stTermsAndCondition;
    this.sweepstakesLayout = sweepstakesLayout;
    this.sweepstakesSlider = sweepstakesSlider;
    this.textView14 = textView14;
    this.winnerBanner = winnerBanner;
    this.winnerDate = winnerDate;
  }

  @NonNull
  public static CampaignSweepstakesPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the library default, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignSweepstakesPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampaignSweepstakesPrizesBinding>inflateInternal(inflater, R.layout.campaign_sweepstakes_prizes, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignSweepstakesPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignSweepstakesPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a parent's layout params and
    // is returned detached.
    return ViewDataBinding.<CampaignSweepstakesPrizesBinding>inflateInternal(inflater, R.layout.campaign_sweepstakes_prizes, null, false, component);
  }

  public static CampaignSweepstakesPrizesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignSweepstakesPrizesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the library returns a
    // binding built for campaign_sweepstakes_prizes.
    return (CampaignSweepstakesPrizesBinding)bind(component, view, R.layout.campaign_sweepstakes_prizes);
  }
}
