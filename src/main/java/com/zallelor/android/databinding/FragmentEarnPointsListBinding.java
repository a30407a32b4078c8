/*
 * Gives typed access to the views of the fragment_earn_points_list layout. These are a
 * completed-state header with a label and an arrow, a RecyclerView, and a nested binding for the
 * empty-list include. Static inflate and bind methods create instances, and the default-component
 * overloads delegate to the explicit-component ones. The abstract constructor only stores the
 * views that the subclass locates.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

/** Binding for fragment_earn_points_list. */
public abstract class FragmentEarnPointsListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout earnPointListCompletedLayout;

  @NonNull
  public final android.widget.ImageView earnPointListEarnPointArrow;

  @NonNull
  public final android.widget.TextView earnPointListEarnPointLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView earnPointListRecyclerView;

  /**
   * This is a binding object for the included empty-list layout, not a View; reach its child views
   * through it.
   */
  @NonNull
  public final com.zallelor.android.databinding.IncludeEmptyEngagementListBinding emptyEngagementListView;

  /**
   * The subclass passes in views already found in the inflated tree. _localFieldCount sets how
   * many observable slots the base class reserves.
   */
  protected FragmentEarnPointsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout earnPointListCompletedLayout,
      android.widget.ImageView earnPointListEarnPointArrow,
      android.widget.TextView earnPointListEarnPointLabel,
      androidx.recyclerview.widget.RecyclerView earnPointListRecyclerView,
      com.zallelor.android.databinding.IncludeEmptyEngagementListBinding emptyEngagementListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earnPointListCompletedLayout = earnPointListCompletedLayout;
    this.earnPointListEarnPointArrow = earnPointListEarnPointArrow;
    this.earnPointListEarnPointLabel = earnPointListEarnPointLabel;
    this.earnPointListRecyclerView = earnPointListRecyclerView;
    this.emptyEngagementListView = emptyEngagementListView;
  }

  @NonNull
  public static FragmentEarnPointsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Calls the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarnPointsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_earn_points_list and attaches it to root only when attachToRoot
    // is true. Returns the binding tied to the new tree.
    return ViewDataBinding.<FragmentEarnPointsListBinding>inflateInternal(inflater, R.layout.fragment_earn_points_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarnPointsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarnPointsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller is responsible for adding the returned root view to
    // a container.
    return ViewDataBinding.<FragmentEarnPointsListBinding>inflateInternal(inflater, R.layout.fragment_earn_points_list, null, false, component);
  }

  public static FragmentEarnPointsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarnPointsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast relies on the view being the root of
    // fragment_earn_points_list.
    return (FragmentEarnPointsListBinding)bind(component, view, R.layout.fragment_earn_points_list);
  }
}
