/*
 * Declares the public face of the out-of-stock success dialog binding. It holds a close image, a
 * continue-shopping button, a product image and seven text views, all assigned once in the
 * constructor. Static inflate overloads build the outofstock_success_dialog view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The variants without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. The dialog root is not exposed; the implementation stores it privately.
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

public abstract class OutofstockSuccessDialogBinding extends ViewDataBinding {
  /**
   * Slot 1 of the implementation's bindings array.
   */
  @NonNull
  public final ImageView oosSuccessClose;

  /**
   * Slot 10; the button is the last id in the table but the second field.
   */
  @NonNull
  public final Button oosSuccessContinueShoppingBtn;

  @NonNull
  public final TextView oosSuccessProductColor;

  @NonNull
  public final ImageView oosSuccessProductImage;

  @NonNull
  public final TextView oosSuccessProductName;

  @NonNull
  public final TextView oosSuccessProductSize;

  @NonNull
  public final TextView oosSuccessProductStyle;

  @NonNull
  public final TextView oosSuccessProductWidth;

  /**
   * Slot 8, the label that comes just before the width value at slot 9.
   */
  @NonNull
  public final TextView oosSuccessProductWidthLabel;

  @NonNull
  public final TextView oosSuccessText1;

  /**
   * Parameters are alphabetical, like the fields, so the subclass has to map slots onto this
   * order.
   */
  protected OutofstockSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView oosSuccessClose,
      Button oosSuccessContinueShoppingBtn,
      TextView oosSuccessProductColor,
      ImageView oosSuccessProductImage,
      TextView oosSuccessProductName,
      TextView oosSuccessProductSize,
      TextView oosSuccessProductStyle,
      TextView oosSuccessProductWidth,
      TextView oosSuccessProductWidthLabel,
      TextView oosSuccessText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oosSuccessClose = oosSuccessClose;
    this.oosSuccessContinueShoppingBtn = oosSuccessContinueShoppingBtn;
    this.oosSuccessProductColor = oosSuccessProductColor;
    this.oosSuccessProductImage = oosSuccessProductImage;
    this.oosSuccessProductName = oosSuccessProductName;
    this.oosSuccessProductSize = oosSuccessProductSize;
    this.oosSuccessProductStyle = oosSuccessProductStyle;
    this.oosSuccessProductWidth = oosSuccessProductWidth;
    this.oosSuccessProductWidthLabel = oosSuccessProductWidthLabel;
    this.oosSuccessText1 = oosSuccessText1;
  }

  @NonNull
  public static OutofstockSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutofstockSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<OutofstockSuccessDialogBinding>inflateInternal(inflater, R.layout.outofstock_success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OutofstockSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutofstockSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<OutofstockSuccessDialogBinding>inflateInternal(inflater, R.layout.outofstock_success_dialog, null, false, component);
  }

  public static OutofstockSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutofstockSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an outofstock_success_dialog layout.
    return (OutofstockSuccessDialogBinding)bind(component, view, R.layout.outofstock_success_dialog);
  }
}
