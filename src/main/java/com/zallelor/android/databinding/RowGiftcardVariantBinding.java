/*
 * Gives typed access to the gift card variant row: a LinearLayout container and the image inside
 * it. It has no bound variables. Every inflate overload reaches inflateInternal with
 * R.layout.row_giftcard_variant, and every bind overload reaches ViewDataBinding.bind with that
 * layout. The component-free overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class RowGiftcardVariantBinding extends ViewDataBinding {
  /**
   * This is the root of the row, as the concrete binding passes index 0 here.
   */
  @NonNull
  public final LinearLayout giftCardImgContainer;

  @NonNull
  public final ImageView giftCardImgVariant;

  /**
   * Parameters arrive in a fixed order: the container first, then the image.
   */
  protected RowGiftcardVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout giftCardImgContainer,
      ImageView giftCardImgVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCardImgContainer = giftCardImgContainer;
    this.giftCardImgVariant = giftCardImgVariant;
  }

  @NonNull
  public static RowGiftcardVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGiftcardVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only measured against its layout
    // parameters.
    return ViewDataBinding.<RowGiftcardVariantBinding>inflateInternal(inflater, R.layout.row_giftcard_variant, root, attachToRoot, component);
  }

  @NonNull
  public static RowGiftcardVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGiftcardVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated detached; the caller adds the returned root view.
    return ViewDataBinding.<RowGiftcardVariantBinding>inflateInternal(inflater, R.layout.row_giftcard_variant, null, false, component);
  }

  public static RowGiftcardVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGiftcardVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_giftcard_variant.
    return (RowGiftcardVariantBinding)bind(component, view, R.layout.row_giftcard_variant);
  }
}
