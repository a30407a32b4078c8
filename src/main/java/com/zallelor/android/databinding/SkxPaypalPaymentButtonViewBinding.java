/*
 * Wraps the PayPal checkout button layout, whose root ConstraintLayout is itself the button, and
 * keeps references to the logo image and the checkout text. The inflate overloads inflate
 * skx_paypal_payment_button_view without attaching, add it to the parent only when asked, then
 * call bind. bind resolves the two children by id and reports the first missing one by resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelor.android.R;

public final class SkxPaypalPaymentButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout payPalButton;

  @NonNull
  public final ImageView payPalLogo;

  @NonNull
  public final TextView textCheckout;

  private SkxPaypalPaymentButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout payPalButton, @NonNull ImageView payPalLogo,
      @NonNull TextView textCheckout) {
    this.rootView = rootView;
    this.payPalButton = payPalButton;
    this.payPalLogo = payPalLogo;
    this.textCheckout = textCheckout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkxPaypalPaymentButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkxPaypalPaymentButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.skx_paypal_payment_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkxPaypalPaymentButtonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as payPalButton, so no id lookup is made for it and it can never be
      // reported missing; a root of another type throws ClassCastException here.
      ConstraintLayout payPalButton = (ConstraintLayout) rootView;

      id = R.id.payPalLogo;
      ImageView payPalLogo = ViewBindings.findChildViewById(rootView, id);
      if (payPalLogo == null) {
        break missingId;
      }

      id = R.id.textCheckout;
      TextView textCheckout = ViewBindings.findChildViewById(rootView, id);
      if (textCheckout == null) {
        break missingId;
      }

      return new SkxPaypalPaymentButtonViewBinding((ConstraintLayout) rootView, payPalButton,
          payPalLogo, textCheckout);
    }
    // Reached only through a break, with id holding the lookup that failed; for example, a missing
    // textCheckout produces a message built from the resource name of R.id.textCheckout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
