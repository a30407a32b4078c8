/*
 * Exposes, as public final fields, the views of the instant_earn_point_question_complete layout: a
 * scroll view with title and point TextViews, a bonus-point row, a RecyclerView and a done Button.
 * Callers get an instance from the static inflate or bind methods. These pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and hands each view to the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that accept one.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zallelor.android.R;

public abstract class InstantEarnPointQuestionCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout completeBonusPoint;

  @NonNull
  public final TextView completeEarnPoint;

  @NonNull
  public final TextView completeTotalBonusEarnPoint;

  @NonNull
  public final TextView earnPointText;

  @NonNull
  public final LinearLayout instantEarnCompletePointLayout;

  /**
   * The concrete subclass takes this from slot 1; it sits under a LinearLayout root that has no
   * field here.
   */
  @NonNull
  public final NestedScrollView instantEarnPointScrollView;

  @NonNull
  public final Button instantPointDoneBtn;

  @NonNull
  public final TextView spendPointText;

  /**
   * Only exposed; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView styleCompleteQuestionsRecycler;

  @NonNull
  public final TextView styleQuestionTitle;

  /**
   * Arguments arrive in alphabetical field order, not layout order, and the subclass's super call
   * must match that order; five of them are TextViews, so a swap would still compile.
   */
  protected InstantEarnPointQuestionCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout completeBonusPoint,
      TextView completeEarnPoint,
      TextView completeTotalBonusEarnPoint,
      TextView earnPointText,
      LinearLayout instantEarnCompletePointLayout,
      NestedScrollView instantEarnPointScrollView,
      Button instantPointDoneBtn,
      TextView spendPointText,
      RecyclerView styleCompleteQuestionsRecycler,
      TextView styleQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeBonusPoint = completeBonusPoint;
    this.completeEarnPoint = completeEarnPoint;
    this.completeTotalBonusEarnPoint = completeTotalBonusEarnPoint;
    this.earnPointText = earnPointText;
    this.instantEarnCompletePointLayout = instantEarnCompletePointLayout;
    this.instantEarnPointScrollView = instantEarnPointScrollView;
    this.instantPointDoneBtn = instantPointDoneBtn;
    this.spendPointText = spendPointText;
    this.styleCompleteQuestionsRecycler = styleCompleteQuestionsRecycler;
    this.styleQuestionTitle = styleQuestionTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to it.
   */
  @NonNull
  public static InstantEarnPointQuestionCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstantEarnPointQuestionCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, typed by the generic
    // argument.
    return ViewDataBinding.<InstantEarnPointQuestionCompleteBinding>inflateInternal(inflater, R.layout.instant_earn_point_question_complete, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static InstantEarnPointQuestionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstantEarnPointQuestionCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InstantEarnPointQuestionCompleteBinding>inflateInternal(inflater, R.layout.instant_earn_point_question_complete, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static InstantEarnPointQuestionCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstantEarnPointQuestionCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (InstantEarnPointQuestionCompleteBinding)bind(component, view, R.layout.instant_earn_point_question_complete);
  }
}
