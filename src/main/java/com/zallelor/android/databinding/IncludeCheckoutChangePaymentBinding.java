/*
 * Holds typed, final references to the views of the include_checkout_change_payment layout, so
 * callers reach each widget without an id lookup. The class is abstract.
 * IncludeCheckoutChangePaymentBindingImpl finds the views and hands them to the protected
 * constructor, which stores them after ViewDataBinding has recorded the component, root and
 * observed-field count. The static inflate methods create the layout and its binding together,
 * while the bind methods wrap a view tree that already holds this layout. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to its fuller
 * sibling.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

/**
 * The fields are public and final and are set once in the constructor, so a binding stays tied to
 * the one view tree it was built for.
 */
public abstract class IncludeCheckoutChangePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView afterPayRadioButton;

  @NonNull
  public final Group changePaymentExpiredCardGroup;

  @NonNull
  public final TextView checkOutAfterPayInstallmentTextView;

  @NonNull
  public final TextView checkOutChangePaymentCreditCardExpiredTextView;

  @NonNull
  public final ImageView checkOutChangePaymentTick;

  @NonNull
  public final TextView checkOutChangePaymentUpdateCardTextView;

  @NonNull
  public final TextView checkOutCreditCardExpiredDateTextView;

  @NonNull
  public final TextView checkOutLearnMoreTextView;

  @NonNull
  public final ConstraintLayout checkOutPaymentDefaultLayout;

  @NonNull
  public final AppCompatTextView defaultPaymentRadioButton;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatTextView payPalRadioButton;

  @NonNull
  public final LinearLayout radioGroup;

  /**
   * Parameter order must match the casts in IncludeCheckoutChangePaymentBindingImpl. Several
   * parameters share a type, such as the TextViews, so swapping two of them would still compile
   * but point fields at the wrong views. The subclass passes 0 for _localFieldCount because it
   * observes no fields.
   */
  protected IncludeCheckoutChangePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView afterPayRadioButton, Group changePaymentExpiredCardGroup,
      TextView checkOutAfterPayInstallmentTextView,
      TextView checkOutChangePaymentCreditCardExpiredTextView, ImageView checkOutChangePaymentTick,
      TextView checkOutChangePaymentUpdateCardTextView,
      TextView checkOutCreditCardExpiredDateTextView, TextView checkOutLearnMoreTextView,
      ConstraintLayout checkOutPaymentDefaultLayout,
      AppCompatTextView defaultPaymentRadioButton, ImageView imageView3,
      AppCompatTextView payPalRadioButton, LinearLayout radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPayRadioButton = afterPayRadioButton;
    this.changePaymentExpiredCardGroup = changePaymentExpiredCardGroup;
    this.checkOutAfterPayInstallmentTextView = checkOutAfterPayInstallmentTextView;
    this.checkOutChangePaymentCreditCardExpiredTextView = checkOutChangePaymentCreditCardExpiredTextView;
    this.checkOutChangePaymentTick = checkOutChangePaymentTick;
    this.checkOutChangePaymentUpdateCardTextView = checkOutChangePaymentUpdateCardTextView;
    this.checkOutCreditCardExpiredDateTextView = checkOutCreditCardExpiredDateTextView;
    this.checkOutLearnMoreTextView = checkOutLearnMoreTextView;
    this.checkOutPaymentDefaultLayout = checkOutPaymentDefaultLayout;
    this.defaultPaymentRadioButton = defaultPaymentRadioButton;
    this.imageView3 = imageView3;
    this.payPalRadioButton = payPalRadioButton;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static IncludeCheckoutChangePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, yet the returned binding
    // still refers to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_checkout_change_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeCheckoutChangePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data binding mapper for the matching
    // binding. The explicit type argument lets that result come back as this type without a cast.
    return ViewDataBinding.<IncludeCheckoutChangePaymentBinding>inflateInternal(inflater, R.layout.include_checkout_change_payment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCheckoutChangePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_checkout_change_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeCheckoutChangePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout_ attributes have no parent to be
    // resolved against, so the caller must add the view to a container itself.
    return ViewDataBinding.<IncludeCheckoutChangePaymentBinding>inflateInternal(inflater, R.layout.include_checkout_change_payment, null, false, component);
  }

  public static IncludeCheckoutChangePaymentBinding bind(@NonNull View view) {
    // The view passed in should be the root of an inflated include_checkout_change_payment layout,
    // since the binding is looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeCheckoutChangePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class; the layout
    // id tells the mapper which binding to build for the view.
    return (IncludeCheckoutChangePaymentBinding)bind(component, view, R.layout.include_checkout_change_payment);
  }
}
