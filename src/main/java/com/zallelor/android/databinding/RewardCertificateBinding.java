/*
 * Exposes the six views of the reward_certificate layout and the static factories that produce a
 * binding for it. There are four LinearLayouts besides the parent, plus a RecyclerView for
 * rewards. Inflation and binding overloads all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.reward_certificate. The variants without a component use the default one. No bindable
 * variables exist, so showing or hiding the point and no-point sections is done on these fields
 * directly.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zallelor.android.R;

public abstract class RewardCertificateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout earnOpportunitiesLayout;

  @NonNull
  public final LinearLayout loyaltyRedeemRewardParentView;

  @NonNull
  public final LinearLayout noRewardPointLayout;

  @NonNull
  public final RecyclerView redeemRewardRecycler;

  @NonNull
  public final LinearLayout rewardPointLayout;

  @NonNull
  public final LinearLayout shopEarnPointsLayout;

  /**
   * Views come in alphabetical field order; a subclass passing them out of order would mislabel
   * the fields.
   */
  protected RewardCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout earnOpportunitiesLayout,
      LinearLayout loyaltyRedeemRewardParentView,
      LinearLayout noRewardPointLayout,
      RecyclerView redeemRewardRecycler,
      LinearLayout rewardPointLayout,
      LinearLayout shopEarnPointsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earnOpportunitiesLayout = earnOpportunitiesLayout;
    this.loyaltyRedeemRewardParentView = loyaltyRedeemRewardParentView;
    this.noRewardPointLayout = noRewardPointLayout;
    this.redeemRewardRecycler = redeemRewardRecycler;
    this.rewardPointLayout = rewardPointLayout;
    this.shopEarnPointsLayout = shopEarnPointsLayout;
  }

  @NonNull
  public static RewardCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.reward_certificate under root; root may be null when attachToRoot is
    // false.
    return ViewDataBinding.<RewardCertificateBinding>inflateInternal(inflater, R.layout.reward_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static RewardCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is detached; the caller adds it to a parent.
    return ViewDataBinding.<RewardCertificateBinding>inflateInternal(inflater, R.layout.reward_certificate, null, false, component);
  }

  public static RewardCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from reward_certificate; the library's binding for it is cast to this
    // type.
    return (RewardCertificateBinding)bind(component, view, R.layout.reward_certificate);
  }
}
