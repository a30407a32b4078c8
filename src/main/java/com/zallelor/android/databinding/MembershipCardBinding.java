/*
 * Declares handles to the membership card layout's views, plus static factories that inflate or
 * bind that layout. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * calls ViewDataBinding with R.layout.membership_card. Two fields are bindings of included layouts
 * rather than views, so callers reach those layouts' views through the bindings.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class MembershipCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout disViewCard;

  /**
   * Binding of the included points banner layout. Its views are reached through this object, not
   * as fields of this class.
   */
  @NonNull
  public final PointsBannerLayoutBinding memCardAuthenticatedUserLayout;

  @NonNull
  public final ConstraintLayout memCardGuestUserLayout;

  @NonNull
  public final Button memCardJoinNow;

  @NonNull
  public final Button memCardSignIn;

  @NonNull
  public final ConstraintLayout parentViewMemberShipCard;

  /**
   * Binding of the included session outage layout, reached the same way as the banner binding.
   */
  @NonNull
  public final SessionMOutageLayoutBinding sessionMOutageLayout;

  @NonNull
  public final ImageView zallelorTitleDiscover;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final LinearLayout unauthenticLanding;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the
   * implementation passes 2, one for each included binding.
   */
  protected MembershipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout disViewCard, PointsBannerLayoutBinding memCardAuthenticatedUserLayout,
      ConstraintLayout memCardGuestUserLayout, Button memCardJoinNow, Button memCardSignIn,
      ConstraintLayout parentViewMemberShipCard, SessionMOutageLayoutBinding sessionMOutageLayout,
      ImageView zallelorTitleDiscover, TextView textView6, LinearLayout unauthenticLanding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disViewCard = disViewCard;
    this.memCardAuthenticatedUserLayout = memCardAuthenticatedUserLayout;
    this.memCardGuestUserLayout = memCardGuestUserLayout;
    this.memCardJoinNow = memCardJoinNow;
    this.memCardSignIn = memCardSignIn;
    this.parentViewMemberShipCard = parentViewMemberShipCard;
    this.sessionMOutageLayout = sessionMOutageLayout;
    this.zallelorTitleDiscover = zallelorTitleDiscover;
    this.textView6 = textView6;
    this.unauthenticLanding = unauthenticLanding;
  }

  @NonNull
  public static MembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. With a null root the inflated view is
    // not attached anywhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.membership_card, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view to a container.
    return ViewDataBinding.<MembershipCardBinding>inflateInternal(inflater, R.layout.membership_card, null, false, component);
  }

  @NonNull
  public static MembershipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated instead of inflating a new one, and
    // casts the result to this type.
    return (MembershipCardBinding)bind(component, view, R.layout.membership_card);
  }
}
