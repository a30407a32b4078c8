/*
 * Gives typed access to the nine views of one wishlist row and the static helpers that inflate or
 * bind row_account_wishlist. The views are an add-to-cart button, product and heart images, and
 * texts for name, type, base price, price, size and colour, and remove. Every factory reaches
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default component unless
 * one is given. The row declares no bindable variables, so values and click handling must be
 * applied through these fields.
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

public abstract class RowAccountWishlistBinding extends ViewDataBinding {
  @NonNull
  public final Button itemWishlistAddToCart;

  @NonNull
  public final TextView itemWishlistBasePrice;

  @NonNull
  public final ImageView itemWishlistHeart;

  @NonNull
  public final ImageView itemWishlistImg;

  @NonNull
  public final TextView itemWishlistName;

  @NonNull
  public final TextView itemWishlistPrice;

  @NonNull
  public final TextView itemWishlistRemove;

  @NonNull
  public final TextView itemWishlistSizeColor;

  @NonNull
  public final TextView itemWishlistType;

  /**
   * The nine views are taken in alphabetical field order; a subclass must match it exactly.
   */
  protected RowAccountWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button itemWishlistAddToCart,
      TextView itemWishlistBasePrice,
      ImageView itemWishlistHeart,
      ImageView itemWishlistImg,
      TextView itemWishlistName,
      TextView itemWishlistPrice,
      TextView itemWishlistRemove,
      TextView itemWishlistSizeColor,
      TextView itemWishlistType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWishlistAddToCart = itemWishlistAddToCart;
    this.itemWishlistBasePrice = itemWishlistBasePrice;
    this.itemWishlistHeart = itemWishlistHeart;
    this.itemWishlistImg = itemWishlistImg;
    this.itemWishlistName = itemWishlistName;
    this.itemWishlistPrice = itemWishlistPrice;
    this.itemWishlistRemove = itemWishlistRemove;
    this.itemWishlistSizeColor = itemWishlistSizeColor;
    this.itemWishlistType = itemWishlistType;
  }

  @NonNull
  public static RowAccountWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when the row goes into a list, passing the parent with
    // attachToRoot false keeps its layout params without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_account_wishlist and returns its binding typed as this class.
    return ViewDataBinding.<RowAccountWishlistBinding>inflateInternal(inflater, R.layout.row_account_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static RowAccountWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so parent layout params are not applied to the row root.
    return ViewDataBinding.<RowAccountWishlistBinding>inflateInternal(inflater, R.layout.row_account_wishlist, null, false, component);
  }

  public static RowAccountWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccountWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_account_wishlist layout; the lookup result is cast to
    // this type.
    return (RowAccountWishlistBinding)bind(component, view, R.layout.row_account_wishlist);
  }
}
