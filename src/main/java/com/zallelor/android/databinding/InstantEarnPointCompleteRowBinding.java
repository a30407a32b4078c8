/*
 * Exposes the five views of the instant_earn_point_complete_row layout as final fields: two texts,
 * a check image, the root ConstraintLayout and featureViewLa, which is typed only as View. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * reaches the base bind lookup. The overloads without a component use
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

public abstract class InstantEarnPointCompleteRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView elpQuestionPointText;

  @NonNull
  public final TextView elpQuestionText;

  @NonNull
  public final View featureViewLa;

  @NonNull
  public final ImageView imgGreenChecked;

  @NonNull
  public final ConstraintLayout itemFeatureLayout;

  /**
   * Parameters are taken in alphabetical field order, not in the order the views appear in the
   * layout; subclasses must pass them in that order.
   */
  protected InstantEarnPointCompleteRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView elpQuestionPointText, TextView elpQuestionText,
      View featureViewLa, ImageView imgGreenChecked, ConstraintLayout itemFeatureLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elpQuestionPointText = elpQuestionPointText;
    this.elpQuestionText = elpQuestionText;
    this.featureViewLa = featureViewLa;
    this.imgGreenChecked = imgGreenChecked;
    this.itemFeatureLayout = itemFeatureLayout;
  }

  @NonNull
  public static InstantEarnPointCompleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstantEarnPointCompleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstantEarnPointCompleteRowBinding>inflateInternal(inflater, R.layout.instant_earn_point_complete_row, root, attachToRoot, component);
  }

  @NonNull
  public static InstantEarnPointCompleteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstantEarnPointCompleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached, and the caller adds it to a container.
    return ViewDataBinding.<InstantEarnPointCompleteRowBinding>inflateInternal(inflater, R.layout.instant_earn_point_complete_row, null, false, component);
  }

  public static InstantEarnPointCompleteRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstantEarnPointCompleteRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here picks the binding, so the cast is valid only for views from
    // instant_earn_point_complete_row.
    return (InstantEarnPointCompleteRowBinding)bind(component, view, R.layout.instant_earn_point_complete_row);
  }
}
