/*
 * Gives typed, non-null handles to nine id-bearing views of the layout_giftcard_balance layout.
 * These are number and PIN inputs with their LinearLayout containers, a balance button of the
 * app's CustomButtonOnOffStyle type, amount and error labels, a close image and one more text
 * label. No data variables are declared, so callers read and write these views directly. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * a deprecated overload, which asks ViewDataBinding to inflate or bind
 * R.layout.layout_giftcard_balance and return the concrete binding.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.utils.CustomButtonOnOffStyle;

public abstract class LayoutGiftcardBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkGiftCardBalanceCloseButton;

  @NonNull
  public final TextView errorBalance;

  @NonNull
  public final TextView giftCardCardBalanceAmount;

  /**
   * The declared type is the app's own button class, so the view with this id must be a
   * CustomButtonOnOffStyle or the subclass cast fails.
   */
  @NonNull
  public final CustomButtonOnOffStyle giftCardCardBalanceButton;

  @NonNull
  public final EditText giftCardCardNumber;

  @NonNull
  public final LinearLayout giftCardCardNumberLayout;

  @NonNull
  public final EditText giftCardCardPin;

  @NonNull
  public final LinearLayout giftCardCardPinLayout;

  @NonNull
  public final TextView textView9;

  /**
   * The root view is not a parameter, so subclasses keep it themselves. Arguments must come in
   * exactly this order because several share a type, such as the two EditText and the two
   * LinearLayout views, and a swapped pair would still compile but point fields at the wrong
   * views.
   */
  protected LayoutGiftcardBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkGiftCardBalanceCloseButton, TextView errorBalance,
      TextView giftCardCardBalanceAmount, CustomButtonOnOffStyle giftCardCardBalanceButton,
      EditText giftCardCardNumber, LinearLayout giftCardCardNumberLayout,
      EditText giftCardCardPin, LinearLayout giftCardCardPinLayout, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkGiftCardBalanceCloseButton = checkGiftCardBalanceCloseButton;
    this.errorBalance = errorBalance;
    this.giftCardCardBalanceAmount = giftCardCardBalanceAmount;
    this.giftCardCardBalanceButton = giftCardCardBalanceButton;
    this.giftCardCardNumber = giftCardCardNumber;
    this.giftCardCardNumberLayout = giftCardCardNumberLayout;
    this.giftCardCardPin = giftCardCardPin;
    this.giftCardCardPinLayout = giftCardCardPinLayout;
    this.textView9 = textView9;
  }

  @NonNull
  public static LayoutGiftcardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true only when root should receive the inflated layout as a child right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutGiftcardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which concrete binding the library creates.
    return ViewDataBinding.<LayoutGiftcardBalanceBinding>inflateInternal(inflater, R.layout.layout_giftcard_balance, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftcardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutGiftcardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the root's layout_* attributes, because there is no
    // container to resolve them against.
    return ViewDataBinding.<LayoutGiftcardBalanceBinding>inflateInternal(inflater, R.layout.layout_giftcard_balance, null, false, component);
  }

  public static LayoutGiftcardBalanceBinding bind(@NonNull View view) {
    // Uses the default component so that callers do not have to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutGiftcardBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_giftcard_balance inflation, because the library selects
    // the binding by this layout id before the cast.
    return (LayoutGiftcardBalanceBinding)bind(component, view, R.layout.layout_giftcard_balance);
  }
}
