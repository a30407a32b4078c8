/*
 * Typed holder for the six identified views of the row_gift_card layout, with no data variables.
 * The static inflate overloads and bind wrap ViewDataBinding's inflateInternal and bind with the
 * row_gift_card layout id, and the non-deprecated overloads supply DataBindingUtil's default
 * component. The constructor receives the views from the concrete subclass in field-name order and
 * stores them.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class RowGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView benefitOrOfferEmptyRow;

  @NonNull
  public final ImageView cartGiftCardRemove;

  @NonNull
  public final ImageView cartGiftCardSuccessIcon;

  @NonNull
  public final TextView cartGiftCardTitle;

  @NonNull
  public final TextView cartGitCardSubLabel;

  /**
   * Shares its id name with the elite row, but here it is the ConstraintLayout in slot 1 of the
   * gift card row.
   */
  @NonNull
  public final ConstraintLayout cartZallelorEliteLayout;

  /**
   * There is no bindable field and no setter, because this layout declares no variables. A
   * subclass must pass the six views in exactly this order.
   */
  protected RowGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView benefitOrOfferEmptyRow, ImageView cartGiftCardRemove,
      ImageView cartGiftCardSuccessIcon, TextView cartGiftCardTitle, TextView cartGitCardSubLabel,
      ConstraintLayout cartZallelorEliteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitOrOfferEmptyRow = benefitOrOfferEmptyRow;
    this.cartGiftCardRemove = cartGiftCardRemove;
    this.cartGiftCardSuccessIcon = cartGiftCardSuccessIcon;
    this.cartGiftCardTitle = cartGiftCardTitle;
    this.cartGitCardSubLabel = cartGitCardSubLabel;
    this.cartZallelorEliteLayout = cartZallelorEliteLayout;
  }

  @NonNull
  public static RowGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGiftCardBinding>inflateInternal(inflater, R.layout.row_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static RowGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowGiftCardBinding>inflateInternal(inflater, R.layout.row_gift_card, null, false, component);
  }

  /**
   * Expects a view already inflated from row_gift_card, and wraps it without inflating a new one.
   */
  public static RowGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowGiftCardBinding)bind(component, view, R.layout.row_gift_card);
  }
}
