/*
 * Abstract binding holding three views of the certificate row and the bindable mValue, a
 * RedeemDollarModel, while leaving setValue to a subclass. When no component is given, the static
 * inflate and bind overloads use DataBindingUtil's default one, then call
 * ViewDataBinding.inflateInternal or bind with R.layout.row_redeem_certificate.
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

/** Binding for row_redeem_certificate. */
public abstract class RowRedeemCertificateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView rewardDollarName;

  @NonNull
  public final android.widget.TextView rewardExpDate;

  @NonNull
  public final android.widget.LinearLayout rewardLayout;

  /**
   * Only read here through getValue; writes go through the subclass's setValue.
   */
  @Bindable
  protected com.zallelor.android.ui.loyalty.RedeemDollarModel mValue;

  protected RowRedeemCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView rewardDollarName,
      android.widget.TextView rewardExpDate,
      android.widget.LinearLayout rewardLayout) {
    // The local field count goes to ViewDataBinding before the three views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardDollarName = rewardDollarName;
    this.rewardExpDate = rewardExpDate;
    this.rewardLayout = rewardLayout;
  }

  /**
   * Each subclass decides how a new value is stored and when the row is rebound.
   */
  public abstract void setValue(@Nullable com.zallelor.android.ui.loyalty.RedeemDollarModel value);

  @Nullable
  public com.zallelor.android.ui.loyalty.RedeemDollarModel getValue() {
    return mValue;
  }

  @NonNull
  public static RowRedeemCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRedeemCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false uses root only for layout parameters.
    return ViewDataBinding.<RowRedeemCertificateBinding>inflateInternal(inflater, R.layout.row_redeem_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static RowRedeemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRedeemCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is attached to nothing.
    return ViewDataBinding.<RowRedeemCertificateBinding>inflateInternal(inflater, R.layout.row_redeem_certificate, null, false, component);
  }

  public static RowRedeemCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRedeemCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from row_redeem_certificate; the cast relies on the binding
    // found for that layout id being this type.
    return (RowRedeemCertificateBinding)bind(component, view, R.layout.row_redeem_certificate);
  }
}
