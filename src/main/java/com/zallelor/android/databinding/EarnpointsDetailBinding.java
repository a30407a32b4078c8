/*
 * Declares the typed holder for the earnpoints_detail layout. It keeps six final, non-null view
 * references: a close image, title and question texts, a RecyclerView, a submit button and a
 * ConstraintLayout container. A concrete subclass such as EarnpointsDetailBindingImpl supplies
 * these through the protected constructor. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.earnpoints_detail, and the bind overloads reach
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public abstract class EarnpointsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView earnDetailClose;

  @NonNull
  public final TextView earnPointDetailQuestionTextView;

  @NonNull
  public final Button earnPointDetailSubmitButton;

  @NonNull
  public final TextView earnPointDetailTitleTextView;

  @NonNull
  public final RecyclerView earnRecyclerview;

  @NonNull
  public final ConstraintLayout parentView;

  /**
   * The subclass passes 0 for _localFieldCount, because it tracks no observable fields. Argument
   * order matters: the two TextViews are told apart only by position.
   */
  protected EarnpointsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView earnDetailClose, TextView earnPointDetailQuestionTextView,
      Button earnPointDetailSubmitButton, TextView earnPointDetailTitleTextView,
      RecyclerView earnRecyclerview, ConstraintLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earnDetailClose = earnDetailClose;
    this.earnPointDetailQuestionTextView = earnPointDetailQuestionTextView;
    this.earnPointDetailSubmitButton = earnPointDetailSubmitButton;
    this.earnPointDetailTitleTextView = earnPointDetailTitleTextView;
    this.earnRecyclerview = earnRecyclerview;
    this.parentView = parentView;
  }

  @NonNull
  public static EarnpointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers with the default component. root supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarnpointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates earnpoints_detail through data binding and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<EarnpointsDetailBinding>inflateInternal(inflater, R.layout.earnpoints_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EarnpointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarnpointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<EarnpointsDetailBinding>inflateInternal(inflater, R.layout.earnpoints_detail, null, false, component);
  }

  @NonNull
  public static EarnpointsDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarnpointsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view. The earnpoints_detail id makes the cast hold.
    return (EarnpointsDetailBinding)bind(component, view, R.layout.earnpoints_detail);
  }
}
