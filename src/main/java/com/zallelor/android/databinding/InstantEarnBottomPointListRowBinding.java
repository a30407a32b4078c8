/*
 * Exposes the three child views of the instant_earn_bottom_point_list_row layout as final fields
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads end in the base bind lookup. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so most callers never choose a component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class InstantEarnBottomPointListRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ansCheckImage;

  @NonNull
  public final ConstraintLayout multiSelectParentLayout;

  @NonNull
  public final TextView pointText;

  /**
   * Subclasses pass views already found in the inflated tree; the fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected InstantEarnBottomPointListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ansCheckImage,
      ConstraintLayout multiSelectParentLayout, TextView pointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ansCheckImage = ansCheckImage;
    this.multiSelectParentLayout = multiSelectParentLayout;
    this.pointText = pointText;
  }

  @NonNull
  public static InstantEarnBottomPointListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstantEarnBottomPointListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstantEarnBottomPointListRowBinding>inflateInternal(inflater, R.layout.instant_earn_bottom_point_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static InstantEarnBottomPointListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstantEarnBottomPointListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root that carries no parent
    // layout params.
    return ViewDataBinding.<InstantEarnBottomPointListRowBinding>inflateInternal(inflater, R.layout.instant_earn_bottom_point_list_row, null, false, component);
  }

  public static InstantEarnBottomPointListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstantEarnBottomPointListRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from instant_earn_bottom_point_list_row, because the
    // layout id passed here selects which binding is returned.
    return (InstantEarnBottomPointListRowBinding)bind(component, view, R.layout.instant_earn_bottom_point_list_row);
  }
}
