/*
 * Declares the typed holder for the drop_down_question_type layout. It keeps seven final, non-null
 * view references: three spinners, a close image, a submit button, a title text and a
 * ConstraintLayout container. A concrete subclass such as DropDownQuestionTypeBindingImpl supplies
 * these through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.drop_down_question_type, and every bind overload
 * ends in ViewDataBinding.bind with the same layout id. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class DropDownQuestionTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner categorySpinner;

  @NonNull
  public final ImageView earnDetailClose;

  @NonNull
  public final Button earnPointSliderSubmitButton;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppCompatSpinner sizeSpinner;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatSpinner widthSpinner;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the shown subclass
   * passes 0. Each view is assigned once here and cannot be replaced later, because every field is
   * final.
   */
  protected DropDownQuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner categorySpinner, ImageView earnDetailClose, Button earnPointSliderSubmitButton,
      ConstraintLayout parentView, AppCompatSpinner sizeSpinner, TextView titleTextView,
      AppCompatSpinner widthSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.earnDetailClose = earnDetailClose;
    this.earnPointSliderSubmitButton = earnPointSliderSubmitButton;
    this.parentView = parentView;
    this.sizeSpinner = sizeSpinner;
    this.titleTextView = titleTextView;
    this.widthSpinner = widthSpinner;
  }

  @NonNull
  public static DropDownQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload. root supplies layout
    // params, and attachToRoot decides whether the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropDownQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<DropDownQuestionTypeBinding>inflateInternal(inflater, R.layout.drop_down_question_type, root, attachToRoot, component);
  }

  @NonNull
  public static DropDownQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropDownQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is neither attached nor given
    // parent layout params.
    return ViewDataBinding.<DropDownQuestionTypeBinding>inflateInternal(inflater, R.layout.drop_down_question_type, null, false, component);
  }

  @NonNull
  public static DropDownQuestionTypeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropDownQuestionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view. The cast holds because the layout id passed in
    // selects this binding type.
    return (DropDownQuestionTypeBinding)bind(component, view, R.layout.drop_down_question_type);
  }
}
