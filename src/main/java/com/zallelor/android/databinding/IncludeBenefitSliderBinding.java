/*
 * Declares the binding type for the include_benefit_slider layout, exposing its label, arrows,
 * benefit list and see-all text as public final fields that a concrete subclass fills through the
 * protected constructor. Inflate overloads build the view tree and binding in one step, and bind
 * overloads wrap a tree already inflated; those without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public abstract class IncludeBenefitSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView benefitArrow;

  @NonNull
  public final TextView benefitLabel;

  @NonNull
  public final ConstraintLayout engagementSliderParentLayout;

  @NonNull
  public final RecyclerView myBefitRecyclerView;

  @NonNull
  public final ImageView seeAllBenefitArrow;

  @NonNull
  public final TextView seeAllBenefits;

  protected IncludeBenefitSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView benefitArrow, TextView benefitLabel, ConstraintLayout engagementSliderParentLayout,
      RecyclerView myBefitRecyclerView, ImageView seeAllBenefitArrow, TextView seeAllBenefits) {
    // The component, root and local field count pass to ViewDataBinding; the six views are stored
    // exactly as supplied.
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitArrow = benefitArrow;
    this.benefitLabel = benefitLabel;
    this.engagementSliderParentLayout = engagementSliderParentLayout;
    this.myBefitRecyclerView = myBefitRecyclerView;
    this.seeAllBenefitArrow = seeAllBenefitArrow;
    this.seeAllBenefits = seeAllBenefits;
  }

  @NonNull
  public static IncludeBenefitSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // attachToRoot true the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBenefitSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBenefitSliderBinding>inflateInternal(inflater, R.layout.include_benefit_slider, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBenefitSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBenefitSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach leave the root view detached for the caller to place.
    return ViewDataBinding.<IncludeBenefitSliderBinding>inflateInternal(inflater, R.layout.include_benefit_slider, null, false, component);
  }

  public static IncludeBenefitSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBenefitSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an include_benefit_slider tree, the layout id this
    // call names.
    return (IncludeBenefitSliderBinding)bind(component, view, R.layout.include_benefit_slider);
  }
}
