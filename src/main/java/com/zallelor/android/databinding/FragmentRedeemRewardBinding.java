/*
 * Holds final, typed references to five views of the fragment_redeem_reward layout, assigned once
 * in the protected constructor. The static factories either inflate that layout or attach to a
 * view that is already inflated. Overloads without a component argument fill in the default
 * component and delegate to the deprecated overloads. A subclass, which maps views to slots, is
 * what actually supplies the views to the constructor.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public abstract class FragmentRedeemRewardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView pointsHistoryScrollView;

  @NonNull
  public final TextView redeemRewardBalancePoints;

  @NonNull
  public final TextView redeemRewardText;

  @NonNull
  public final RecyclerView selectPointsPager;

  /**
   * The views are matched by position, so a subclass must pass them in this parameter order. The
   * local field count is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentRedeemRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, NestedScrollView pointsHistoryScrollView,
      TextView redeemRewardBalancePoints, TextView redeemRewardText,
      RecyclerView selectPointsPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.pointsHistoryScrollView = pointsHistoryScrollView;
    this.redeemRewardBalancePoints = redeemRewardBalancePoints;
    this.redeemRewardText = redeemRewardText;
    this.selectPointsPager = selectPointsPager;
  }

  @NonNull
  public static FragmentRedeemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; if none has been set, the deprecated
    // overload receives null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate. attachToRoot decides whether
    // the inflated view is added to root or only sized against it.
    return ViewDataBinding.<FragmentRedeemRewardBinding>inflateInternal(inflater, R.layout.fragment_redeem_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentRedeemRewardBinding>inflateInternal(inflater, R.layout.fragment_redeem_reward, null, false, component);
  }

  @NonNull
  public static FragmentRedeemRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view of this layout; the layout id
    // selects which binding class is built, and the result is cast to this type.
    return (FragmentRedeemRewardBinding)bind(component, view, R.layout.fragment_redeem_reward);
  }
}
