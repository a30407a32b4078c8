/*
 * Holds the change-payment screen's fourteen views as final fields and offers static entry points
 * that inflate or bind the fragment_change_payment layout. The inflate and bind overloads without
 * a component fetch DataBindingUtil's default and delegate. The deprecated inflate overloads call
 * inflateInternal directly with the layout id, and the deprecated bind narrows the base bind
 * result to this type. The constructor stores what it receives in its parameter order, and a
 * subclass must follow that order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;
import com.zallelor.android.utils.CustomButtonOnOffStyle;

@SuppressWarnings("unchecked")
public abstract class FragmentChangePaymentBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, with capitals before lower case, so checkOut names come before
   * checkout names; this is also the constructor's parameter order.
   */
  @NonNull
  public final LinearLayout afterPayCardLayout;

  @NonNull
  public final ImageView afterPayIconImg;

  @NonNull
  public final TextView afterPayTitleTextView;

  @NonNull
  public final TextView changePaymentAddPaymentMethodTextView;

  /**
   * Holds the two CustomButtonOnOffStyle buttons declared below.
   */
  @NonNull
  public final ConstraintLayout changePaymentButtonLayout;

  @NonNull
  public final CustomButtonOnOffStyle changePaymentCancelButton;

  /**
   * The scrolling area is a NestedScrollView, so code that scrolls it must use that type's API.
   */
  @NonNull
  public final NestedScrollView changePaymentNestedLayout;

  @NonNull
  public final LinearLayout changePaymentParentLayout;

  /**
   * The list of payment choices, filled by code outside this class.
   */
  @NonNull
  public final RecyclerView changePaymentRecycler;

  @NonNull
  public final CustomButtonOnOffStyle changePaymentUsePaymentButton;

  @NonNull
  public final TextView checkOutAfterPayInstallmentTextView;

  @NonNull
  public final TextView checkOutLearnMoreTextView;

  @NonNull
  public final ImageView checkoutLearnMoreArrow;

  /**
   * A plain LinearLayout container, not a nested binding.
   */
  @NonNull
  public final LinearLayout checkoutPaypal;

  /**
   * Several neighbouring parameters share a type (two CustomButtonOnOffStyle buttons, runs of
   * TextView, LinearLayout and ImageView), so swapping two of them still compiles but wires the
   * wrong views.
   */
  protected FragmentChangePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout afterPayCardLayout, ImageView afterPayIconImg,
      TextView afterPayTitleTextView, TextView changePaymentAddPaymentMethodTextView,
      ConstraintLayout changePaymentButtonLayout, CustomButtonOnOffStyle changePaymentCancelButton,
      NestedScrollView changePaymentNestedLayout, LinearLayout changePaymentParentLayout,
      RecyclerView changePaymentRecycler, CustomButtonOnOffStyle changePaymentUsePaymentButton,
      TextView checkOutAfterPayInstallmentTextView, TextView checkOutLearnMoreTextView,
      ImageView checkoutLearnMoreArrow, LinearLayout checkoutPaypal) {
    // Passes the component, root and observed field count to the base class before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPayCardLayout = afterPayCardLayout;
    this.afterPayIconImg = afterPayIconImg;
    this.afterPayTitleTextView = afterPayTitleTextView;
    this.changePaymentAddPaymentMethodTextView = changePaymentAddPaymentMethodTextView;
    this.changePaymentButtonLayout = changePaymentButtonLayout;
    this.changePaymentCancelButton = changePaymentCancelButton;
    this.changePaymentNestedLayout = changePaymentNestedLayout;
    this.changePaymentParentLayout = changePaymentParentLayout;
    this.changePaymentRecycler = changePaymentRecycler;
    this.changePaymentUsePaymentButton = changePaymentUsePaymentButton;
    this.checkOutAfterPayInstallmentTextView = checkOutAfterPayInstallmentTextView;
    this.checkOutLearnMoreTextView = checkOutLearnMoreTextView;
    this.checkoutLearnMoreArrow = checkoutLearnMoreArrow;
    this.checkoutPaypal = checkoutPaypal;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static FragmentChangePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentChangePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for fragment_change_payment.
    return ViewDataBinding.<FragmentChangePaymentBinding>inflateInternal(inflater, R.layout.fragment_change_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the overload below.
   */
  @NonNull
  public static FragmentChangePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentChangePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the result is not added to any view
    // group.
    return ViewDataBinding.<FragmentChangePaymentBinding>inflateInternal(inflater, R.layout.fragment_change_payment, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentChangePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static FragmentChangePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the cast narrows it to this type.
    return (FragmentChangePaymentBinding)bind(component, view, R.layout.fragment_change_payment);
  }
}
