/*
 * Declares the typed holder for the earnpoints_slider layout. It keeps ten final, non-null view
 * references: a seek bar, five TextViews, a close image, a submit button and two
 * ConstraintLayouts. A concrete subclass such as EarnpointsSliderBindingImpl supplies these
 * through the protected constructor. The inflate overloads all pass R.layout.earnpoints_slider to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class EarnpointsSliderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView earnCounts;

  @NonNull
  public final ImageView earnDetailClose;

  @NonNull
  public final TextView earnPointSliderMaxValueTextView;

  @NonNull
  public final TextView earnPointSliderMinValueTextView;

  @NonNull
  public final TextView earnPointSliderQuestionTextView;

  @NonNull
  public final Button earnPointSliderSubmitButton;

  @NonNull
  public final TextView earnPointSliderTitleTextView;

  @NonNull
  public final AppCompatSeekBar earnSeekbar;

  @NonNull
  public final ConstraintLayout parentView;

  /**
   * The two ConstraintLayouts and the five TextViews share types, so only their order here tells
   * them apart. For example, the fourth view argument is the max-value text and the fifth is the
   * min-value text. Callers must keep this order. _localFieldCount is 0 in the shown subclass.
   */
  protected EarnpointsSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView earnCounts, ImageView earnDetailClose,
      TextView earnPointSliderMaxValueTextView, TextView earnPointSliderMinValueTextView,
      TextView earnPointSliderQuestionTextView, Button earnPointSliderSubmitButton,
      TextView earnPointSliderTitleTextView, AppCompatSeekBar earnSeekbar,
      ConstraintLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.earnCounts = earnCounts;
    this.earnDetailClose = earnDetailClose;
    this.earnPointSliderMaxValueTextView = earnPointSliderMaxValueTextView;
    this.earnPointSliderMinValueTextView = earnPointSliderMinValueTextView;
    this.earnPointSliderQuestionTextView = earnPointSliderQuestionTextView;
    this.earnPointSliderSubmitButton = earnPointSliderSubmitButton;
    this.earnPointSliderTitleTextView = earnPointSliderTitleTextView;
    this.earnSeekbar = earnSeekbar;
    this.parentView = parentView;
  }

  @NonNull
  public static EarnpointsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers with the default component. root supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarnpointsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates earnpoints_slider through data binding and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<EarnpointsSliderBinding>inflateInternal(inflater, R.layout.earnpoints_slider, root, attachToRoot, component);
  }

  @NonNull
  public static EarnpointsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers with the default component to the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarnpointsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the root unattached and without parent layout params.
    return ViewDataBinding.<EarnpointsSliderBinding>inflateInternal(inflater, R.layout.earnpoints_slider, null, false, component);
  }

  @NonNull
  public static EarnpointsSliderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarnpointsSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view. The layout id makes the cast to this type
    // hold.
    return (EarnpointsSliderBinding)bind(component, view, R.layout.earnpoints_slider);
  }
}
