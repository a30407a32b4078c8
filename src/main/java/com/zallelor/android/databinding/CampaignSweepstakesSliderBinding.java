/*
 * Gives typed access to the campaign_sweepstakes_slider layout, whose only named view is a
 * ViewPager2, and offers inflate and bind factories for it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.campaign_sweepstakes_slider. The prizes binding obtains its instance through its
 * include rather than through these factories.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zallelor.android.R;

public abstract class CampaignSweepstakesSliderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 sweepstakesViewPager;

  /**
   * Called only by subclasses, with the pager taken from the mapped bindings array.
   */
  protected CampaignSweepstakesSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 sweepstakesViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sweepstakesViewPager = sweepstakesViewPager;
  }

  @NonNull
  public static CampaignSweepstakesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the library's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignSweepstakesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampaignSweepstakesSliderBinding>inflateInternal(inflater, R.layout.campaign_sweepstakes_slider, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignSweepstakesSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignSweepstakesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and the caller must add it.
    return ViewDataBinding.<CampaignSweepstakesSliderBinding>inflateInternal(inflater, R.layout.campaign_sweepstakes_slider, null, false, component);
  }

  public static CampaignSweepstakesSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignSweepstakesSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view comes from this layout.
    return (CampaignSweepstakesSliderBinding)bind(component, view, R.layout.campaign_sweepstakes_slider);
  }
}
