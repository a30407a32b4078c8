/*
 * Gives typed access to eight views of the item_engagement layout, two of them plain View fields,
 * for use with Android's data binding library. Inflation and binding share one path. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward, and the
 * remaining inflate and bind overloads hand R.layout.item_engagement to ViewDataBinding and cast
 * the result to this type. The class only stores views; a concrete subclass locates them and calls
 * the protected constructor.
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

public abstract class ItemEngagementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout earnPointParentCardView;

  @NonNull
  public final View engagementBannerView;

  @NonNull
  public final ImageView engagementImageView;

  @NonNull
  public final ConstraintLayout engagementParentLayout;

  @NonNull
  public final TextView engagementPointsTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view3;

  /**
   * Takes the views in alphabetical field order, which is not the order the subclass finds them
   * in. Several views share a type, so each one must arrive in its own parameter position.
   */
  protected ItemEngagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout earnPointParentCardView, View engagementBannerView,
      ImageView engagementImageView, ConstraintLayout engagementParentLayout,
      TextView engagementPointsTextView, TextView subTitleTextView, TextView titleTextView,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earnPointParentCardView = earnPointParentCardView;
    this.engagementBannerView = engagementBannerView;
    this.engagementImageView = engagementImageView;
    this.engagementParentLayout = engagementParentLayout;
    this.engagementPointsTextView = engagementPointsTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.view3 = view3;
  }

  @NonNull
  public static ItemEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the row is attached only when attachToRoot is true and a root is
    // given.
    return ViewDataBinding.<ItemEngagementBinding>inflateInternal(inflater, R.layout.item_engagement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Performs the same inflation with no parent and no attaching.
    return ViewDataBinding.<ItemEngagementBinding>inflateInternal(inflater, R.layout.item_engagement, null, false, component);
  }

  public static ItemEngagementBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemEngagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_engagement layout.
    return (ItemEngagementBinding)bind(component, view, R.layout.item_engagement);
  }
}
