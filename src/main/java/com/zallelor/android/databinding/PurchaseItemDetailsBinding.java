/*
 * Exposes twenty-six views of the purchase_item_details layout through the ViewDataBinding base
 * class: mostly TextViews, one ImageView, three LinearLayouts and three ConstraintLayout Groups.
 * The static inflate overloads create the view tree and the bind overloads attach to a tree that
 * already exists. Each overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * keyed by R.layout.purchase_item_details, and those without a component argument use
 * DataBindingUtil's default. The protected constructor only stores, in final fields, the views
 * that a subclass looks up.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

/**
 * A data binding class for the purchase_item_details layout.
 */
@SuppressWarnings("unchecked")
public abstract class PurchaseItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView adpItemGiftCardMsg;

  @NonNull
  public final TextView adpItemGiftCardMsgLabel;

  @NonNull
  public final TextView adpItemProductColor;

  @NonNull
  public final TextView adpItemProductColorLabel;

  /**
   * The only ImageView here; every other leaf field is a TextView.
   */
  @NonNull
  public final ImageView adpItemProductImage;

  @NonNull
  public final TextView adpItemProductName;

  @NonNull
  public final TextView adpItemProductSize;

  @NonNull
  public final TextView adpItemProductSizeLabel;

  @NonNull
  public final TextView adpItemProductStyle;

  @NonNull
  public final TextView adpItemProductStyleLabel;

  @NonNull
  public final TextView adpItemRecipientEmail;

  @NonNull
  public final TextView adpItemRecipientEmailLabel;

  @NonNull
  public final TextView apdItemCancel;

  @NonNull
  public final TextView apdItemCancelStatus;

  @NonNull
  public final TextView apdItemStatus;

  @NonNull
  public final TextView apdItemStatusTxt;

  @NonNull
  public final TextView apdItemTracking;

  @NonNull
  public final TextView apdItemTrackingTxt;

  /**
   * A ConstraintLayout Group holds no views itself; setting its visibility changes the visibility
   * of every view it references.
   */
  @NonNull
  public final Group apdProductTypeGiftCard;

  /**
   * A Group as well, so showing or hiding it applies to all of its referenced views at once.
   */
  @NonNull
  public final Group apdProductTypeOthers;

  @NonNull
  public final TextView each;

  @NonNull
  public final TextView eachQty;

  /**
   * A LinearLayout container, unlike the TextView fields next to it.
   */
  @NonNull
  public final LinearLayout eachQtyTotal;

  @NonNull
  public final LinearLayout eachQtyTotalText;

  @NonNull
  public final TextView eachTotal;

  /**
   * A third Group; visibility set on it passes to its referenced views.
   */
  @NonNull
  public final Group giftCardMessage;

  /**
   * The argument order must match the subclass's super call. Most parameters are TextViews, so
   * swapping two of them still compiles but wires the wrong views.
   */
  protected PurchaseItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adpItemGiftCardMsg, TextView adpItemGiftCardMsgLabel, TextView adpItemProductColor,
      TextView adpItemProductColorLabel, ImageView adpItemProductImage, TextView adpItemProductName,
      TextView adpItemProductSize, TextView adpItemProductSizeLabel, TextView adpItemProductStyle,
      TextView adpItemProductStyleLabel, TextView adpItemRecipientEmail,
      TextView adpItemRecipientEmailLabel, TextView apdItemCancel, TextView apdItemCancelStatus,
      TextView apdItemStatus, TextView apdItemStatusTxt, TextView apdItemTracking,
      TextView apdItemTrackingTxt, Group apdProductTypeGiftCard, Group apdProductTypeOthers,
      TextView each, TextView eachQty, LinearLayout eachQtyTotal, LinearLayout eachQtyTotalText,
      TextView eachTotal, Group giftCardMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adpItemGiftCardMsg = adpItemGiftCardMsg;
    this.adpItemGiftCardMsgLabel = adpItemGiftCardMsgLabel;
    this.adpItemProductColor = adpItemProductColor;
    this.adpItemProductColorLabel = adpItemProductColorLabel;
    this.adpItemProductImage = adpItemProductImage;
    this.adpItemProductName = adpItemProductName;
    this.adpItemProductSize = adpItemProductSize;
    this.adpItemProductSizeLabel = adpItemProductSizeLabel;
    this.adpItemProductStyle = adpItemProductStyle;
    this.adpItemProductStyleLabel = adpItemProductStyleLabel;
    this.adpItemRecipientEmail = adpItemRecipientEmail;
    this.adpItemRecipientEmailLabel = adpItemRecipientEmailLabel;
    this.apdItemCancel = apdItemCancel;
    this.apdItemCancelStatus = apdItemCancelStatus;
    this.apdItemStatus = apdItemStatus;
    this.apdItemStatusTxt = apdItemStatusTxt;
    this.apdItemTracking = apdItemTracking;
    this.apdItemTrackingTxt = apdItemTrackingTxt;
    this.apdProductTypeGiftCard = apdProductTypeGiftCard;
    this.apdProductTypeOthers = apdProductTypeOthers;
    this.each = each;
    this.eachQty = eachQty;
    this.eachQtyTotal = eachQtyTotal;
    this.eachQtyTotalText = eachQtyTotalText;
    this.eachTotal = eachTotal;
    this.giftCardMessage = giftCardMessage;
  }

  /**
   * A non-null root supplies layout params for the inflated root even when attachToRoot is false.
   */
  @NonNull
  public static PurchaseItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component; the three-argument overload routes here
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static PurchaseItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurchaseItemDetailsBinding>inflateInternal(inflater, R.layout.purchase_item_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so LayoutInflater ignores the root element's layout_ attributes.
   */
  @NonNull
  public static PurchaseItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchaseItemDetailsBinding>inflateInternal(inflater, R.layout.purchase_item_details, null, false, component);
  }

  /**
   * view must be the root of an inflated purchase_item_details layout, because the lookup is keyed
   * by that layout id.
   */
  public static PurchaseItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for R.layout.purchase_item_details is of this type;
    // any other type throws ClassCastException.
    return (PurchaseItemDetailsBinding)bind(component, view, R.layout.purchase_item_details);
  }
}
