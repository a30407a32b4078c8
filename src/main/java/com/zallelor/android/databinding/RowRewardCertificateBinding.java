/*
 * Declares the typed views of row_reward_certificate and a bindable RedeemDollarModel slot, plus
 * static factories that inflate or bind that layout. The factories all route through
 * ViewDataBinding with R.layout.row_reward_certificate, which creates the concrete subclass. That
 * subclass supplies the views to the protected constructor and implements setValue, while getValue
 * reads the shared mValue field that the subclass writes.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.ui.loyalty.RedeemDollarModel;

public abstract class RowRewardCertificateBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardDollarName;

  @NonNull
  public final TextView rewardExpDate;

  @NonNull
  public final LinearLayout rewardLayout;

  @Bindable
  protected RedeemDollarModel mValue;

  protected RowRewardCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rewardDollarName, TextView rewardExpDate, LinearLayout rewardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardDollarName = rewardDollarName;
    this.rewardExpDate = rewardExpDate;
    this.rewardLayout = rewardLayout;
  }

  /**
   * Abstract so the concrete binding decides what a new value does. The base only reads it back
   * through getValue.
   */
  public abstract void setValue(@Nullable RedeemDollarModel value);

  @Nullable
  public RedeemDollarModel getValue() {
    // Returns null until setValue runs, since nothing here initialises the field.
    return mValue;
  }

  @NonNull
  public static RowRewardCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRewardCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent. root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<RowRewardCertificateBinding>inflateInternal(inflater, R.layout.row_reward_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static RowRewardCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRewardCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRewardCertificateBinding>inflateInternal(inflater, R.layout.row_reward_certificate, null, false, component);
  }

  public static RowRewardCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRewardCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from row_reward_certificate. The binding found for that
    // layout id is cast to this type.
    return (RowRewardCertificateBinding)bind(component, view, R.layout.row_reward_certificate);
  }
}
