/*
 * Declares the view handles for the redeem_certificates layout and the static entry points that
 * inflate it or bind an existing view to it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.redeem_certificates, and the resulting
 * concrete binding is returned as this type. The constructor fills the seven view fields once and
 * they are final. The class declares no bindable variables, so content must be set on the views
 * directly.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zallelor.android.R;

public abstract class RedeemCertificatesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout earnLinkLayout;

  @NonNull
  public final LinearLayout loyaltyRedeemCertificateParentView;

  @NonNull
  public final TextView redeemCertificateHeader;

  @NonNull
  public final TextView redeemCertificateMessage;

  @NonNull
  public final RecyclerView redeemCertificateRecycler;

  @NonNull
  public final LinearLayout shopLinkLayout;

  @NonNull
  public final LinearLayout showEmptyReward;

  /**
   * Views arrive in alphabetical order of field name, not layout order. A subclass must pass them
   * in exactly this sequence, or fields end up pointing at the wrong views.
   */
  protected RedeemCertificatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout earnLinkLayout,
      LinearLayout loyaltyRedeemCertificateParentView,
      TextView redeemCertificateHeader,
      TextView redeemCertificateMessage,
      RecyclerView redeemCertificateRecycler,
      LinearLayout shopLinkLayout,
      LinearLayout showEmptyReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earnLinkLayout = earnLinkLayout;
    this.loyaltyRedeemCertificateParentView = loyaltyRedeemCertificateParentView;
    this.redeemCertificateHeader = redeemCertificateHeader;
    this.redeemCertificateMessage = redeemCertificateMessage;
    this.redeemCertificateRecycler = redeemCertificateRecycler;
    this.shopLinkLayout = shopLinkLayout;
    this.showEmptyReward = showEmptyReward;
  }

  @NonNull
  public static RedeemCertificatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemCertificatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. With a null root, no parent
    // layout params are applied.
    return ViewDataBinding.<RedeemCertificatesBinding>inflateInternal(inflater, R.layout.redeem_certificates, root, attachToRoot, component);
  }

  @NonNull
  public static RedeemCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemCertificatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<RedeemCertificatesBinding>inflateInternal(inflater, R.layout.redeem_certificates, null, false, component);
  }

  public static RedeemCertificatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedeemCertificatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a redeem_certificates layout. The library finds or creates its
    // binding, and the cast narrows the result.
    return (RedeemCertificatesBinding)bind(component, view, R.layout.redeem_certificates);
  }
}
