/*
 * Wraps an inflated shop-the-look product row and keeps direct references to its image, price,
 * title and divider views, so callers read them without repeated lookups. Both inflate overloads
 * inflate R.layout.shop_the_look_product without attaching, add the result to the parent only when
 * asked, then hand the root to bind. bind resolves each child by id in a fixed order and builds
 * the binding only when all four are found; otherwise it reports the first missing id by resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelor.android.R;

public final class ShopTheLookProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final View topStyleInspirationDivider;

  private ShopTheLookProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productImage, @NonNull TextView productPrice,
      @NonNull TextView productTitle, @NonNull View topStyleInspirationDivider) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.topStyleInspirationDivider = topStyleInspirationDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTheLookProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTheLookProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested, so the parent only
    // supplies layout parameters and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.shop_the_look_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTheLookProductBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the shared error path with id still
    // holding the id that failed; for example, if productPrice is absent, id stays
    // R.id.productPrice and its resource name ends up in the message.
    missingId: {
      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.topStyleInspirationDivider;
      View topStyleInspirationDivider = ViewBindings.findChildViewById(rootView, id);
      if (topStyleInspirationDivider == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind expects the view passed in to be a LinearLayout;
      // a root of any other type fails here with ClassCastException.
      return new ShopTheLookProductBinding((LinearLayout) rootView, productImage, productPrice,
          productTitle, topStyleInspirationDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
