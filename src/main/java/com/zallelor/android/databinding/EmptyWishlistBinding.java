/*
 * Holds direct references to the views of the empty_wishlist layout, found by id once, with no
 * rebind state. Both inflate overloads reach bind with the layout's own root view. bind looks up
 * each required child in turn, then either builds the binding or throws an exception naming the
 * first id it could not find. The root ConstraintLayout is exposed twice, through getRoot() and as
 * discoverEmptyWishlist.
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

public final class EmptyWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView discoverArrow;

  @NonNull
  public final ConstraintLayout discoverEmptyWishlist;

  @NonNull
  public final ImageView discoverImage;

  @NonNull
  public final TextView discoverMessage;

  @NonNull
  public final TextView discoverShopNow;

  @NonNull
  public final ImageView wishlistDoubleArrow;

  @NonNull
  public final TextView wishlistLabel;

  private EmptyWishlistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView discoverArrow,
      @NonNull ConstraintLayout discoverEmptyWishlist, @NonNull ImageView discoverImage,
      @NonNull TextView discoverMessage, @NonNull TextView discoverShopNow,
      @NonNull ImageView wishlistDoubleArrow, @NonNull TextView wishlistLabel) {
    this.rootView = rootView;
    this.discoverArrow = discoverArrow;
    this.discoverEmptyWishlist = discoverEmptyWishlist;
    this.discoverImage = discoverImage;
    this.discoverMessage = discoverMessage;
    this.discoverShopNow = discoverShopNow;
    this.wishlistDoubleArrow = wishlistDoubleArrow;
    this.wishlistLabel = wishlistLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as discoverEmptyWishlist.
    return rootView;
  }

  @NonNull
  public static EmptyWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind
    // expects. Attaching here would return the parent instead. parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.empty_wishlist, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyWishlistBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource that was not found.
    int id;
    // A lookup that fails breaks out of this labeled block to the error path below, so the
    // constructor runs only when every child was found.
    missingId: {
      id = R.id.discoverArrow;
      ImageView discoverArrow = ViewBindings.findChildViewById(rootView, id);
      if (discoverArrow == null) {
        break missingId;
      }

      // The root itself serves as this field, with no lookup. The cast throws ClassCastException
      // if the view passed in is not a ConstraintLayout.
      ConstraintLayout discoverEmptyWishlist = (ConstraintLayout) rootView;

      id = R.id.discoverImage;
      ImageView discoverImage = ViewBindings.findChildViewById(rootView, id);
      if (discoverImage == null) {
        break missingId;
      }

      id = R.id.discoverMessage;
      TextView discoverMessage = ViewBindings.findChildViewById(rootView, id);
      if (discoverMessage == null) {
        break missingId;
      }

      id = R.id.discoverShopNow;
      TextView discoverShopNow = ViewBindings.findChildViewById(rootView, id);
      if (discoverShopNow == null) {
        break missingId;
      }

      id = R.id.wishlistDoubleArrow;
      ImageView wishlistDoubleArrow = ViewBindings.findChildViewById(rootView, id);
      if (wishlistDoubleArrow == null) {
        break missingId;
      }

      id = R.id.wishlistLabel;
      TextView wishlistLabel = ViewBindings.findChildViewById(rootView, id);
      if (wishlistLabel == null) {
        break missingId;
      }

      return new EmptyWishlistBinding((ConstraintLayout) rootView, discoverArrow,
          discoverEmptyWishlist, discoverImage, discoverMessage, discoverShopNow,
          wishlistDoubleArrow, wishlistLabel);
    }
    // Reached only through a break. For example, if discoverArrow is found but discoverImage is
    // not, id is R.id.discoverImage, and the exception message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
