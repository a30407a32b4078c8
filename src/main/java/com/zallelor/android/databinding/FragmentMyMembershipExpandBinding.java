/*
 * Gives typed access to fragment_my_membership_expand: four TextViews, an ImageView, a
 * LinearLayout, and loyaltyRedeemReward. That last field is a RewardCertificateBinding for an
 * included layout, not a view. Static factories either inflate the layout or wrap an inflated
 * view, filling in the default component when none is given. They delegate to ViewDataBinding,
 * which creates the concrete subclass for R.layout.fragment_my_membership_expand and resolves
 * every slot before this constructor stores it.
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

/** Binding for fragment_my_membership_expand. */
public abstract class FragmentMyMembershipExpandBinding extends ViewDataBinding {
  /**
   * A nested binding with its own views and rebind cycle. The subclass registers it as contained
   * and forwards invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final com.zallelor.android.databinding.RewardCertificateBinding loyaltyRedeemReward;

  @NonNull
  public final android.widget.TextView membershipEmailID;

  @NonNull
  public final android.widget.TextView membershipPhoneNo;

  @NonNull
  public final android.widget.ImageView membershipQRCode;

  @NonNull
  public final android.widget.TextView membershipSince;

  @NonNull
  public final android.widget.TextView membershipUserName;

  @NonNull
  public final android.widget.LinearLayout viewLoyaltyDashboardLayout;

  /**
   * _localFieldCount counts observed fields. The subclass passes 1, for the included binding.
   */
  protected FragmentMyMembershipExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zallelor.android.databinding.RewardCertificateBinding loyaltyRedeemReward,
      android.widget.TextView membershipEmailID,
      android.widget.TextView membershipPhoneNo,
      android.widget.ImageView membershipQRCode,
      android.widget.TextView membershipSince,
      android.widget.TextView membershipUserName,
      android.widget.LinearLayout viewLoyaltyDashboardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loyaltyRedeemReward = loyaltyRedeemReward;
    this.membershipEmailID = membershipEmailID;
    this.membershipPhoneNo = membershipPhoneNo;
    this.membershipQRCode = membershipQRCode;
    this.membershipSince = membershipSince;
    this.membershipUserName = membershipUserName;
    this.viewLoyaltyDashboardLayout = viewLoyaltyDashboardLayout;
  }

  @NonNull
  public static FragmentMyMembershipExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMembershipExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether LayoutInflater adds the tree to root or only takes layout
    // params from it.
    return ViewDataBinding.<FragmentMyMembershipExpandBinding>inflateInternal(inflater, R.layout.fragment_my_membership_expand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMembershipExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMembershipExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMyMembershipExpandBinding>inflateInternal(inflater, R.layout.fragment_my_membership_expand, null, false, component);
  }

  public static FragmentMyMembershipExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMembershipExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the existing tree of view instead of inflating a new one, and casts the result to this
    // type.
    return (FragmentMyMembershipExpandBinding)bind(component, view, R.layout.fragment_my_membership_expand);
  }
}
