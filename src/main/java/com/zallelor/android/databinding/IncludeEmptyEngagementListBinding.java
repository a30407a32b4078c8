/*
 * Holds public final references to the six views of the include_empty_engagement_list layout:
 * three TextViews and three ImageViews. The class is abstract. A concrete subclass locates the
 * views and passes them to the protected constructor, which first lets ViewDataBinding store the
 * component, root and observed-field count. The inflate methods build the layout and its binding
 * in one step, and the bind methods attach a binding to an existing tree of this layout. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent().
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

/**
 * Several field names match those of IncludeEmptyEarnPointBinding, but the two classes are not
 * interchangeable. This one extends ViewDataBinding, and one label differs:
 * commonEarnPointCheckBackLabel here against commonEarnPointCheckBackLabels there.
 */
public abstract class IncludeEmptyEngagementListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonEarnPointArrow;

  @NonNull
  public final TextView commonEarnPointCheckBackLabel;

  @NonNull
  public final ImageView commonEarnPointErrorImg;

  @NonNull
  public final TextView seeMyLoyaltyHistory;

  @NonNull
  public final ImageView spLogo;

  @NonNull
  public final TextView txtDescription;

  /**
   * Arguments must follow the parameter order. ImageView and TextView parameters alternate, so a
   * swap between two of the same type would still compile.
   */
  protected IncludeEmptyEngagementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commonEarnPointArrow,
      TextView commonEarnPointCheckBackLabel, ImageView commonEarnPointErrorImg,
      TextView seeMyLoyaltyHistory, ImageView spLogo, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEarnPointArrow = commonEarnPointArrow;
    this.commonEarnPointCheckBackLabel = commonEarnPointCheckBackLabel;
    this.commonEarnPointErrorImg = commonEarnPointErrorImg;
    this.seeMyLoyaltyHistory = seeMyLoyaltyHistory;
    this.spLogo = spLogo;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static IncludeEmptyEngagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_empty_engagement_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeEmptyEngagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the mapper's binding for it, typed through
    // the explicit argument.
    return ViewDataBinding.<IncludeEmptyEngagementListBinding>inflateInternal(inflater, R.layout.include_empty_engagement_list, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEmptyEngagementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_empty_engagement_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeEmptyEngagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached for the caller to place.
    return ViewDataBinding.<IncludeEmptyEngagementListBinding>inflateInternal(inflater, R.layout.include_empty_engagement_list, null, false, component);
  }

  public static IncludeEmptyEngagementListBinding bind(@NonNull View view) {
    // Binds with the default component; the view should be the root of an inflated
    // include_empty_engagement_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeEmptyEngagementListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding to this class; the layout id selects the binding the mapper
    // builds.
    return (IncludeEmptyEngagementListBinding)bind(component, view, R.layout.include_empty_engagement_list);
  }
}
