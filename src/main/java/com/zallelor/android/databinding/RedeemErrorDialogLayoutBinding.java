/*
 * Holds the three views of the redeem error dialog layout and the static factories that inflate or
 * bind that layout. Those views are a close image, a message text and a continue-shopping text.
 * Every overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.redeem_error_dialog_layout, and the component-less ones pass
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so any text or
 * listeners must be set directly on the exposed views.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class RedeemErrorDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueShopping;

  @NonNull
  public final ImageView redeemErrorCloseButton;

  @NonNull
  public final TextView redeemErrorMsg;

  /**
   * Parameters follow alphabetical field order, so subclasses must supply the views in this order.
   */
  protected RedeemErrorDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView continueShopping,
      ImageView redeemErrorCloseButton,
      TextView redeemErrorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueShopping = continueShopping;
    this.redeemErrorCloseButton = redeemErrorCloseButton;
    this.redeemErrorMsg = redeemErrorMsg;
  }

  @NonNull
  public static RedeemErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot alone decides whether the view is added to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedeemErrorDialogLayoutBinding>inflateInternal(inflater, R.layout.redeem_error_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RedeemErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment; the caller must attach or show the returned root
    // view itself.
    return ViewDataBinding.<RedeemErrorDialogLayoutBinding>inflateInternal(inflater, R.layout.redeem_error_dialog_layout, null, false, component);
  }

  public static RedeemErrorDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedeemErrorDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from redeem_error_dialog_layout; the library's result is cast to
    // this type.
    return (RedeemErrorDialogLayoutBinding)bind(component, view, R.layout.redeem_error_dialog_layout);
  }
}
