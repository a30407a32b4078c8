/*
 * Holds the three views of a point list row and one bindable EarnPoint variable. The value is
 * written through the abstract setEarnPointButtonValue, so the concrete binding decides how the
 * stored field changes and what is refreshed. The getter just returns the stored value, which
 * stays null until a value is set. Static factories inflate instant_earn_point_list_row or attach
 * to a view inflated from it, passing DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.ui.earnpoints.model.EarnPoint;

public abstract class InstantEarnPointListRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ansCheck;

  @NonNull
  public final TextView ansText;

  @NonNull
  public final ConstraintLayout multiSelectParentLayout;

  @Bindable
  protected EarnPoint mEarnPointButtonValue;

  protected InstantEarnPointListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ansCheck, TextView ansText,
      ConstraintLayout multiSelectParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ansCheck = ansCheck;
    this.ansText = ansText;
    this.multiSelectParentLayout = multiSelectParentLayout;
  }

  /**
   * Null is accepted; the concrete binding decides how the value reaches the views.
   */
  public abstract void setEarnPointButtonValue(@Nullable EarnPoint earnPointButtonValue);

  @Nullable
  public EarnPoint getEarnPointButtonValue() {
    // Returns the last stored value, or null if none has been set.
    return mEarnPointButtonValue;
  }

  @NonNull
  public static InstantEarnPointListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstantEarnPointListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates instant_earn_point_list_row and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<InstantEarnPointListRowBinding>inflateInternal(inflater, R.layout.instant_earn_point_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static InstantEarnPointListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstantEarnPointListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, with no parent layout params.
    return ViewDataBinding.<InstantEarnPointListRowBinding>inflateInternal(inflater, R.layout.instant_earn_point_list_row, null, false, component);
  }

  public static InstantEarnPointListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstantEarnPointListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from instant_earn_point_list_row, because the lookup
    // returns the binding registered for that layout id.
    return (InstantEarnPointListRowBinding)bind(component, view, R.layout.instant_earn_point_list_row);
  }
}
