/*
 * Declares the typed views of the row_redeem_reward layout and the static entry points that
 * inflate or bind it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.row_redeem_reward, which creates the concrete subclass. The views are then
 * fixed in final fields by the protected constructor, and the class holds no bound variable.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class RowRedeemRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView costDollarTxt;

  @NonNull
  public final TextView dollarPointTxt;

  @NonNull
  public final Button redeemBtnLayout;

  @NonNull
  public final TextView textView13;

  /**
   * _localFieldCount sizes the base class's observable-field slots. The four views arrive already
   * looked up by the subclass.
   */
  protected RowRedeemRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView costDollarTxt, TextView dollarPointTxt, Button redeemBtnLayout, TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costDollarTxt = costDollarTxt;
    this.dollarPointTxt = dollarPointTxt;
    this.redeemBtnLayout = redeemBtnLayout;
    this.textView13 = textView13;
  }

  @NonNull
  public static RowRedeemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRedeemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRedeemRewardBinding>inflateInternal(inflater, R.layout.row_redeem_reward, root, attachToRoot, component);
  }

  @NonNull
  public static RowRedeemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRedeemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's XML layout params are not resolved
    // against any container, and the caller must add the view itself.
    return ViewDataBinding.<RowRedeemRewardBinding>inflateInternal(inflater, R.layout.row_redeem_reward, null, false, component);
  }

  public static RowRedeemRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRedeemRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id, and the result is cast to this type.
    return (RowRedeemRewardBinding)bind(component, view, R.layout.row_redeem_reward);
  }
}
