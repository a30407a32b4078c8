/*
 * Gives typed access to the single TextView of the gift card order confirmation row. It has no
 * bound variables. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.row_giftcard_order_confirmation, and the bind overloads reach ViewDataBinding.bind with
 * that same layout. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class RowGiftcardOrderConfirmationBinding extends ViewDataBinding {
  /**
   * This field is set once by the constructor. It is the only view this type exposes.
   */
  @NonNull
  public final TextView orderGiftCard;

  /**
   * The subclass passes the text view it found in the inflated layout.
   */
  protected RowGiftcardOrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderGiftCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderGiftCard = orderGiftCard;
  }

  @NonNull
  public static RowGiftcardOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, keeping callers off the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGiftcardOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<RowGiftcardOrderConfirmationBinding>inflateInternal(inflater, R.layout.row_giftcard_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static RowGiftcardOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGiftcardOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RowGiftcardOrderConfirmationBinding>inflateInternal(inflater, R.layout.row_giftcard_order_confirmation, null, false, component);
  }

  public static RowGiftcardOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGiftcardOrderConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_giftcard_order_confirmation.
    return (RowGiftcardOrderConfirmationBinding)bind(component, view, R.layout.row_giftcard_order_confirmation);
  }
}
