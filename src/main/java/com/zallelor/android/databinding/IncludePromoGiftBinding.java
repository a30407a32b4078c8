/*
 * Declares the abstract data-binding type for the promo code and gift card layout, with sixteen
 * public view references fixed at construction. The overloads that take no component fetch the
 * default binding component and forward to deprecated overloads that take one. Those overloads
 * call ViewDataBinding.inflateInternal with the layout id, and bind goes through the base class
 * bind in the same way. The data-binding library picks the concrete subclass for the layout id and
 * passes the located views into the protected constructor.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;
import com.zallelor.android.utils.ButtonApplyOnOffStyle;

public abstract class IncludePromoGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkGiftCardBalance;

  @NonNull
  public final EditText checkOutPromoCodeEditText;

  @NonNull
  public final RelativeLayout checkOutPromoCodeTextInputlayout;

  @NonNull
  public final TextView checkOutPromoCodeTextView;

  @NonNull
  public final EditText checkoutGiftNo;

  @NonNull
  public final RelativeLayout checkoutPinLayout;

  @NonNull
  public final ButtonApplyOnOffStyle checkoutPromoCodeApply;

  @NonNull
  public final TextView checkoutPromoCodeErrorMsg;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final RecyclerView giftCardRecyclerView;

  @NonNull
  public final ImageView pinErrorIcon;

  /**
   * Visibility set on a ConstraintLayout Group applies to every view that the Group references, so
   * this field toggles several views at once.
   */
  @NonNull
  public final Group promoCodeGiftCardLayout;

  @NonNull
  public final RecyclerView promoCodeRecyclerView;

  @NonNull
  public final TextView promoExpandOrCollapse;

  @NonNull
  public final Group promoGiftCardTitleLayout;

  @NonNull
  public final ConstraintLayout promoParentParentView;

  /**
   * _localFieldCount goes to the base class as the number of observable fields to track. Each view
   * argument is stored as passed, so a subclass must supply the views in exactly this parameter
   * order.
   */
  protected IncludePromoGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkGiftCardBalance, EditText checkOutPromoCodeEditText,
      RelativeLayout checkOutPromoCodeTextInputlayout, TextView checkOutPromoCodeTextView,
      EditText checkoutGiftNo, RelativeLayout checkoutPinLayout,
      ButtonApplyOnOffStyle checkoutPromoCodeApply, TextView checkoutPromoCodeErrorMsg,
      ImageView errorIcon, RecyclerView giftCardRecyclerView, ImageView pinErrorIcon,
      Group promoCodeGiftCardLayout, RecyclerView promoCodeRecyclerView,
      TextView promoExpandOrCollapse, Group promoGiftCardTitleLayout,
      ConstraintLayout promoParentParentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkGiftCardBalance = checkGiftCardBalance;
    this.checkOutPromoCodeEditText = checkOutPromoCodeEditText;
    this.checkOutPromoCodeTextInputlayout = checkOutPromoCodeTextInputlayout;
    this.checkOutPromoCodeTextView = checkOutPromoCodeTextView;
    this.checkoutGiftNo = checkoutGiftNo;
    this.checkoutPinLayout = checkoutPinLayout;
    this.checkoutPromoCodeApply = checkoutPromoCodeApply;
    this.checkoutPromoCodeErrorMsg = checkoutPromoCodeErrorMsg;
    this.errorIcon = errorIcon;
    this.giftCardRecyclerView = giftCardRecyclerView;
    this.pinErrorIcon = pinErrorIcon;
    this.promoCodeGiftCardLayout = promoCodeGiftCardLayout;
    this.promoCodeRecyclerView = promoCodeRecyclerView;
    this.promoExpandOrCollapse = promoExpandOrCollapse;
    this.promoGiftCardTitleLayout = promoGiftCardTitleLayout;
    this.promoParentParentView = promoParentParentView;
  }

  @NonNull
  public static IncludePromoGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default component has been set, and the deprecated
    // overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePromoGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument drives an unchecked cast; it holds only while include_promo_gift
    // maps to a subclass of this type.
    return ViewDataBinding.<IncludePromoGiftBinding>inflateInternal(inflater, R.layout.include_promo_gift, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePromoGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root comes back detached and without parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePromoGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag make this the detached case, matching the one-argument
    // overload.
    return ViewDataBinding.<IncludePromoGiftBinding>inflateInternal(inflater, R.layout.include_promo_gift, null, false, component);
  }

  /**
   * view must be the root of an inflated include_promo_gift layout for the base lookup to succeed.
   */
  public static IncludePromoGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePromoGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding class by layout id, and the cast relies on that id mapping
    // to this type.
    return (IncludePromoGiftBinding)bind(component, view, R.layout.include_promo_gift);
  }
}
