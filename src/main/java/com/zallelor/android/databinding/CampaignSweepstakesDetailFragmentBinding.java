/*
 * Declares the typed holder for the campaign_sweepstakes_detail_fragment layout. Its final fields,
 * set by the constructor, are a points label, a dots container, a back-arrow image and the binding
 * of an embedded slider layout. It declares no bindable variables. The static inflate and bind
 * factories build or attach an instance. Overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component, which pass this layout's id to
 * ViewDataBinding.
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

/** Binding for campaign_sweepstakes_detail_fragment. */
public abstract class CampaignSweepstakesDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView availablePointsLabel;

  @NonNull
  public final android.widget.LinearLayout layoutDots;

  @NonNull
  public final android.widget.ImageView stBackArrow;

  /**
   * A nested binding rather than a view. The concrete subclass registers it as a contained binding
   * and forwards invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final com.zallelor.android.databinding.CampaignSweepstakesSliderBinding sweepstakesDetailSlider;

  /**
   * Arguments arrive in field-name order; CampaignSweepstakesDetailFragmentBindingImpl casts its
   * slots 3, 4, 2 and 1 into them.
   */
  protected CampaignSweepstakesDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView availablePointsLabel,
      android.widget.LinearLayout layoutDots,
      android.widget.ImageView stBackArrow,
      com.zallelor.android.databinding.CampaignSweepstakesSliderBinding sweepstakesDetailSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availablePointsLabel = availablePointsLabel;
    this.layoutDots = layoutDots;
    this.stBackArrow = stBackArrow;
    this.sweepstakesDetailSlider = sweepstakesDetailSlider;
  }

  @NonNull
  public static CampaignSweepstakesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignSweepstakesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<CampaignSweepstakesDetailFragmentBinding>inflateInternal(inflater, R.layout.campaign_sweepstakes_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignSweepstakesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignSweepstakesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view is inflated unattached and without parent layout params.
    return ViewDataBinding.<CampaignSweepstakesDetailFragmentBinding>inflateInternal(inflater, R.layout.campaign_sweepstakes_detail_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated campaign_sweepstakes_detail_fragment view using the default
   * component.
   */
  public static CampaignSweepstakesDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignSweepstakesDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CampaignSweepstakesDetailFragmentBinding)bind(component, view, R.layout.campaign_sweepstakes_detail_fragment);
  }
}
