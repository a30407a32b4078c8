/*
 * Holds typed references to the views of the dashboard_second_interrupter layout, plus a nested
 * binding for an included personalization layout. Its static factories create a binding either by
 * inflating that layout or by attaching to a view that is already inflated. The class is abstract:
 * the data-binding runtime builds the subclass registered for the layout ID, and
 * DashboardSecondInterrupterBindingImpl is the one shown, which finds every view and hands it to
 * this constructor. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. As a result,
 * every path ends in inflateInternal or the inherited ViewDataBinding.bind.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class DashboardSecondInterrupterBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentPointsTotal;

  @NonNull
  public final Button dashboardBannerBtn;

  @NonNull
  public final LinearLayout dashboardBannerButtonContainer;

  @NonNull
  public final ImageView dashboardBannerClose;

  @NonNull
  public final NestedScrollView dashboardBannerContentContainer;

  @NonNull
  public final TextView dashboardBannerHeaderTitle;

  @NonNull
  public final TextView dashboardBannerMsg;

  @NonNull
  public final TextView dashboardBannerSkip;

  @NonNull
  public final ConstraintLayout dashboardView;

  @NonNull
  public final ConstraintLayout enjoyView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView interrupterDashboardImg;

  @NonNull
  public final ImageView interrupterImg;

  /**
   * Unlike the other fields, this holds a binding rather than a view, and it reaches the included
   * layout's own views through that binding's fields.
   */
  @NonNull
  public final PersonalizationBottomLayoutBinding personalizationBottomLayout;

  @NonNull
  public final TextView potentialPoints;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  /**
   * Only stores the given references, after ViewDataBinding records the component, root and
   * _localFieldCount, which is the number of observable fields a subclass watches. The shown
   * subclass passes 0 and looks every view up before it calls this.
   */
  protected DashboardSecondInterrupterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentPointsTotal, Button dashboardBannerBtn,
      LinearLayout dashboardBannerButtonContainer, ImageView dashboardBannerClose,
      NestedScrollView dashboardBannerContentContainer, TextView dashboardBannerHeaderTitle,
      TextView dashboardBannerMsg, TextView dashboardBannerSkip, ConstraintLayout dashboardView,
      ConstraintLayout enjoyView, ImageView imageView6, ImageView interrupterDashboardImg,
      ImageView interrupterImg, PersonalizationBottomLayoutBinding personalizationBottomLayout,
      TextView potentialPoints, TextView textView16, TextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPointsTotal = currentPointsTotal;
    this.dashboardBannerBtn = dashboardBannerBtn;
    this.dashboardBannerButtonContainer = dashboardBannerButtonContainer;
    this.dashboardBannerClose = dashboardBannerClose;
    this.dashboardBannerContentContainer = dashboardBannerContentContainer;
    this.dashboardBannerHeaderTitle = dashboardBannerHeaderTitle;
    this.dashboardBannerMsg = dashboardBannerMsg;
    this.dashboardBannerSkip = dashboardBannerSkip;
    this.dashboardView = dashboardView;
    this.enjoyView = enjoyView;
    this.imageView6 = imageView6;
    this.interrupterDashboardImg = interrupterDashboardImg;
    this.interrupterImg = interrupterImg;
    this.personalizationBottomLayout = personalizationBottomLayout;
    this.potentialPoints = potentialPoints;
    this.textView16 = textView16;
    this.textView18 = textView18;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DashboardSecondInterrupterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dashboard_second_interrupter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DashboardSecondInterrupterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal passes the layout ID, the parent and the attach flag to the data-binding
    // inflater, which inflates R.layout.dashboard_second_interrupter and builds the binding
    // registered for it. component may be null.
    return ViewDataBinding.<DashboardSecondInterrupterBinding>inflateInternal(inflater, R.layout.dashboard_second_interrupter, null, false, component);
  }

  /**
   * root supplies layout parameters for the inflated view, and with attachToRoot true the view is
   * also added to root.
   */
  @NonNull
  public static DashboardSecondInterrupterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dashboard_second_interrupter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DashboardSecondInterrupterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardSecondInterrupterBinding>inflateInternal(inflater, R.layout.dashboard_second_interrupter, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from dashboard_second_interrupter; the default component is passed
   * along.
   */
  @NonNull
  public static DashboardSecondInterrupterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static DashboardSecondInterrupterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind resolves the binding from the view and this layout ID, and the
    // result is cast to this type.
    return (DashboardSecondInterrupterBinding)bind(component, view, R.layout.dashboard_second_interrupter);
  }
}
