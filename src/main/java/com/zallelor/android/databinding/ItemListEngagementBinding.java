/*
 * Holds typed references to the six views of the item_list_engagement layout for Android's data
 * binding library. Both inflate paths and the bind path end in ViewDataBinding with
 * R.layout.item_list_engagement. The convenience overloads only fill in
 * DataBindingUtil.getDefaultComponent() and forward. The fields are public and final, so callers
 * read the views directly from the returned binding, and a concrete subclass must supply all six
 * through the protected constructor.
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

public abstract class ItemListEngagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView discoverEarnPointListArrow;

  @NonNull
  public final TextView discoverEarnPointListLabel;

  @NonNull
  public final ConstraintLayout earnPointListParentCardView;

  @NonNull
  public final ConstraintLayout engagementListParentLayout;

  @NonNull
  public final TextView engagementQuestionListLabel;

  @NonNull
  public final View view3;

  /**
   * Parameters follow alphabetical field order. Two are ConstraintLayouts and two are TextViews,
   * so swapping same-typed arguments would still compile and bind the wrong view.
   */
  protected ItemListEngagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView discoverEarnPointListArrow, TextView discoverEarnPointListLabel,
      ConstraintLayout earnPointListParentCardView,
      ConstraintLayout engagementListParentLayout, TextView engagementQuestionListLabel,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverEarnPointListArrow = discoverEarnPointListArrow;
    this.discoverEarnPointListLabel = discoverEarnPointListLabel;
    this.earnPointListParentCardView = earnPointListParentCardView;
    this.engagementListParentLayout = engagementListParentLayout;
    this.engagementQuestionListLabel = engagementQuestionListLabel;
    this.view3 = view3;
  }

  @NonNull
  public static ItemListEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, and the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemListEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, which may be null, and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemListEngagementBinding>inflateInternal(inflater, R.layout.item_list_engagement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemListEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller adds the returned view.
    return ViewDataBinding.<ItemListEngagementBinding>inflateInternal(inflater, R.layout.item_list_engagement, null, false, component);
  }

  public static ItemListEngagementBinding bind(@NonNull View view) {
    // Works on a view that is already inflated, for example one inflated elsewhere from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemListEngagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_list_engagement layout.
    return (ItemListEngagementBinding)bind(component, view, R.layout.item_list_engagement);
  }
}
