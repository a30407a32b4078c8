/*
 * Exposes the question text, point text and green check ImageView of the instant_earn_point_row
 * layout as public final fields. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete subclass and feeds the three views to the protected
 * constructor. The default-component overloads forward to the deprecated overloads that take a
 * component.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class InstantEarnPointRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView elpQuestionPointText;

  @NonNull
  public final TextView elpQuestionText;

  @NonNull
  public final ImageView imgGreenCheckedDashboard;

  /**
   * Order is alphabetical by field name; the two TextViews are adjacent, so the subclass must keep
   * slot 2 before slot 1 or the texts would swap.
   */
  protected InstantEarnPointRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView elpQuestionPointText,
      TextView elpQuestionText,
      ImageView imgGreenCheckedDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elpQuestionPointText = elpQuestionPointText;
    this.elpQuestionText = elpQuestionText;
    this.imgGreenCheckedDashboard = imgGreenCheckedDashboard;
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static InstantEarnPointRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstantEarnPointRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.instant_earn_point_row and returns its binding.
    return ViewDataBinding.<InstantEarnPointRowBinding>inflateInternal(inflater, R.layout.instant_earn_point_row, root, attachToRoot, component);
  }

  /**
   * Without a parent, the view is not attached to any container.
   */
  @NonNull
  public static InstantEarnPointRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstantEarnPointRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InstantEarnPointRowBinding>inflateInternal(inflater, R.layout.instant_earn_point_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static InstantEarnPointRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstantEarnPointRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the protected bind.
    return (InstantEarnPointRowBinding)bind(component, view, R.layout.instant_earn_point_row);
  }
}
