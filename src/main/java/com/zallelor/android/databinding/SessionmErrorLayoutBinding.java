/*
 * Declares handles for the seven views of sessionm_error_layout, with no bound variables. These
 * include a card container, nested title layouts, an image and a customer-service text. Static
 * overloads without a component fetch DataBindingUtil's default one and forward to overloads that
 * pass the layout id to ViewDataBinding, which creates the concrete binding. bind does the same
 * for a view already inflated from the layout.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class SessionmErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartCustomerService;

  @NonNull
  public final ConstraintLayout errorMsgTitleLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View errorMsgTitleLayoutView;

  @NonNull
  public final CardView errorsBannerContainer;

  @NonNull
  public final ImageView imageView5;

  /**
   * An inner layout found by id. The root of the tree is sessionMErrorLayoutIncludeParentView
   * below.
   */
  @NonNull
  public final ConstraintLayout sessionMErrorLayout;

  @NonNull
  public final ConstraintLayout sessionMErrorLayoutIncludeParentView;

  protected SessionmErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartCustomerService, ConstraintLayout errorMsgTitleLayout,
      View errorMsgTitleLayoutView, CardView errorsBannerContainer, ImageView imageView5,
      ConstraintLayout sessionMErrorLayout,
      ConstraintLayout sessionMErrorLayoutIncludeParentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCustomerService = cartCustomerService;
    this.errorMsgTitleLayout = errorMsgTitleLayout;
    this.errorMsgTitleLayoutView = errorMsgTitleLayoutView;
    this.errorsBannerContainer = errorsBannerContainer;
    this.imageView5 = imageView5;
    this.sessionMErrorLayout = sessionMErrorLayout;
    this.sessionMErrorLayoutIncludeParentView = sessionMErrorLayoutIncludeParentView;
  }

  @NonNull
  public static SessionmErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionmErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionmErrorLayoutBinding>inflateInternal(inflater, R.layout.sessionm_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SessionmErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionmErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<SessionmErrorLayoutBinding>inflateInternal(inflater, R.layout.sessionm_error_layout, null, false, component);
  }

  public static SessionmErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionmErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding build the binding for sessionm_error_layout, so the cast
    // holds only for a view inflated from it.
    return (SessionmErrorLayoutBinding)bind(component, view, R.layout.sessionm_error_layout);
  }
}
