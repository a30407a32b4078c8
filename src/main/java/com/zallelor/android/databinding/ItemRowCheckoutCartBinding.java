/*
 * Declares the public face of the checkout cart row binding: one ImageView field, set by the
 * constructor. Static factories either inflate the item_row_checkout_cart layout or bind a view
 * that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding's inflateInternal or
 * bind with the layout id.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class ItemRowCheckoutCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Called by the implementation subclass with the view read from its bindings array; the local
   * field count is passed straight on to ViewDataBinding.
   */
  protected ItemRowCheckoutCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemRowCheckoutCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowCheckoutCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot go to the inflater unchanged; with attachToRoot false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<ItemRowCheckoutCartBinding>inflateInternal(inflater, R.layout.item_row_checkout_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowCheckoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowCheckoutCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives no parent and attachToRoot false, so the inflated root has no parent and gets no
    // layout parameters from one.
    return ViewDataBinding.<ItemRowCheckoutCartBinding>inflateInternal(inflater, R.layout.item_row_checkout_cart, null, false, component);
  }

  public static ItemRowCheckoutCartBinding bind(@NonNull View view) {
    // Supplies the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowCheckoutCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to be the root of an item_row_checkout_cart
    // layout.
    return (ItemRowCheckoutCartBinding)bind(component, view, R.layout.item_row_checkout_cart);
  }
}
