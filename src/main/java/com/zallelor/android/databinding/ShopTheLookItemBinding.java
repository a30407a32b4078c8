/*
 * Builds a typed view holder for a look item layout by plain lookups, with no observables or
 * rebinds. bind searches the root for each required child by id, in a fixed order. The first
 * missing child ends the search, and bind throws with that id's resource name. Only when all nine
 * are found does it build the holder with the root cast to FrameLayout. inflate only creates the
 * tree and hands it to bind.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelor.android.R;

/**
 * Final, with a private constructor, so bind is the single way to create one.
 */
public final class ShopTheLookItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with the narrower FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomBarDivider;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final TextView instagramUsername;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final ShapeableImageView profilePicture;

  @NonNull
  public final NestedScrollView scrollView;

  private ShopTheLookItemBinding(@NonNull FrameLayout rootView, @NonNull View bottomBarDivider,
      @NonNull View bottomBarShadow, @NonNull ImageView heartIcon,
      @NonNull TextView instagramUsername, @NonNull TextView likeCount, @NonNull ImageView mainImage,
      @NonNull LinearLayout productsContainer, @NonNull ShapeableImageView profilePicture,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.bottomBarDivider = bottomBarDivider;
    this.bottomBarShadow = bottomBarShadow;
    this.heartIcon = heartIcon;
    this.instagramUsername = instagramUsername;
    this.likeCount = likeCount;
    this.mainImage = mainImage;
    this.productsContainer = productsContainer;
    this.profilePicture = profilePicture;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTheLookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTheLookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because attaching here would return the
    // parent instead of the item root; the parent still provides layout params.
    View root = inflater.inflate(R.layout.shop_the_look_item, parent, false);
    if (attachToParent) {
      // Added by hand after inflating, so bind below still receives the item root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTheLookItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path without repeating
    // the throw.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.bottomBarDivider;
      View bottomBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDivider == null) {
        break missingId;
      }

      id = R.id.bottomBarShadow;
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.heartIcon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.instagramUsername;
      TextView instagramUsername = ViewBindings.findChildViewById(rootView, id);
      if (instagramUsername == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.productsContainer;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      ShapeableImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ShopTheLookItemBinding((FrameLayout) rootView, bottomBarDivider, bottomBarShadow,
          heartIcon, instagramUsername, likeCount, mainImage, productsContainer, profilePicture,
          scrollView);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with its name, not later as a bare null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
