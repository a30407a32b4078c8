/*
 * Holds typed references to the eleven views of the dialog_fragment_cancel_purchase_order layout
 * and creates them through static factories, either by inflating the layout or by attaching to a
 * view already inflated from it. The class is abstract: the data-binding runtime builds the
 * subclass registered for the layout ID, and that subclass passes each view to the protected
 * constructor. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the overload that takes one. Every path therefore ends in inflateInternal or the
 * inherited ViewDataBinding.bind, and the result is typed as this class.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class DialogFragmentCancelPurchaseOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView adpCancelItemProductBasePrice;

  @NonNull
  public final ImageView adpCancelItemProductImage;

  @NonNull
  public final TextView adpCancelItemProductName;

  @NonNull
  public final TextView adpCancelItemProductPrice;

  @NonNull
  public final TextView adpCancelItemProductSize;

  @NonNull
  public final TextView adpCancelItemProductStyle;

  @NonNull
  public final Button apdCCancelItemConfirmBtn;

  @NonNull
  public final Button apdCCancelItemDiscardBtn;

  @NonNull
  public final ImageView cancelItemClose;

  @NonNull
  public final TextView cancelItemConfirmMsg;

  @NonNull
  public final TextView cancelItemTitle;

  /**
   * Stores each reference as given, after ViewDataBinding records the component, root and
   * _localFieldCount, the number of observable fields the subclass watches.
   */
  protected DialogFragmentCancelPurchaseOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adpCancelItemProductBasePrice,
      ImageView adpCancelItemProductImage, TextView adpCancelItemProductName,
      TextView adpCancelItemProductPrice, TextView adpCancelItemProductSize,
      TextView adpCancelItemProductStyle, Button apdCCancelItemConfirmBtn,
      Button apdCCancelItemDiscardBtn, ImageView cancelItemClose, TextView cancelItemConfirmMsg,
      TextView cancelItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adpCancelItemProductBasePrice = adpCancelItemProductBasePrice;
    this.adpCancelItemProductImage = adpCancelItemProductImage;
    this.adpCancelItemProductName = adpCancelItemProductName;
    this.adpCancelItemProductPrice = adpCancelItemProductPrice;
    this.adpCancelItemProductSize = adpCancelItemProductSize;
    this.adpCancelItemProductStyle = adpCancelItemProductStyle;
    this.apdCCancelItemConfirmBtn = apdCCancelItemConfirmBtn;
    this.apdCCancelItemDiscardBtn = apdCCancelItemDiscardBtn;
    this.cancelItemClose = cancelItemClose;
    this.cancelItemConfirmMsg = cancelItemConfirmMsg;
    this.cancelItemTitle = cancelItemTitle;
  }

  /**
   * root supplies layout parameters for the inflated view, and with attachToRoot true the view is
   * also added to root.
   */
  @NonNull
  public static DialogFragmentCancelPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_cancel_purchase_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentCancelPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. inflateInternal inflates
    // R.layout.dialog_fragment_cancel_purchase_order into root and builds the binding registered
    // for that layout ID.
    return ViewDataBinding.<DialogFragmentCancelPurchaseOrderBinding>inflateInternal(inflater, R.layout.dialog_fragment_cancel_purchase_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below, so the
   * caller must add getRoot() to a container.
   */
  @NonNull
  public static DialogFragmentCancelPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_cancel_purchase_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentCancelPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument overload above with a null parent and attachToRoot false, so
    // the root view comes back detached.
    return ViewDataBinding.<DialogFragmentCancelPurchaseOrderBinding>inflateInternal(inflater, R.layout.dialog_fragment_cancel_purchase_order, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is passed along.
   */
  @NonNull
  public static DialogFragmentCancelPurchaseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentCancelPurchaseOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited ViewDataBinding.bind resolves the binding from the view and this layout ID,
    // and the result is cast to this type.
    return (DialogFragmentCancelPurchaseOrderBinding)bind(component, view, R.layout.dialog_fragment_cancel_purchase_order);
  }
}
