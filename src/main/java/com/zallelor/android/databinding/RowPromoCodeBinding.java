/*
 * Abstract binding for row_promo_code that exposes four views and declares no bindable variables.
 * The subclass supplies the views through the protected constructor. When no component is given,
 * the static inflate and bind factories pass DataBindingUtil's default one to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with R.layout.row_promo_code.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class RowPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView benefitOrOfferIcon;

  @NonNull
  public final TextView cartEliteFreeShippingLabel;

  @NonNull
  public final TextView cartElitePassesLeftLabel;

  @NonNull
  public final ImageView cartEliteTickImg;

  protected RowPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView benefitOrOfferIcon,
      TextView cartEliteFreeShippingLabel,
      TextView cartElitePassesLeftLabel,
      ImageView cartEliteTickImg) {
    // The local field count goes to ViewDataBinding before the four views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitOrOfferIcon = benefitOrOfferIcon;
    this.cartEliteFreeShippingLabel = cartEliteFreeShippingLabel;
    this.cartElitePassesLeftLabel = cartElitePassesLeftLabel;
    this.cartEliteTickImg = cartEliteTickImg;
  }

  @NonNull
  public static RowPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false uses root only for layout parameters.
    return ViewDataBinding.<RowPromoCodeBinding>inflateInternal(inflater, R.layout.row_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static RowPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is attached to nothing.
    return ViewDataBinding.<RowPromoCodeBinding>inflateInternal(inflater, R.layout.row_promo_code, null, false, component);
  }

  public static RowPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from row_promo_code; the cast relies on the binding found for
    // that layout id being this type.
    return (RowPromoCodeBinding)bind(component, view, R.layout.row_promo_code);
  }
}
