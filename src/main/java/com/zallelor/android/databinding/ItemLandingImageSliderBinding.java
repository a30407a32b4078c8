/*
 * Binds the item_landing_image_slider layout through Android's view binding: a ConstraintLayout
 * root holding an image and two text views. inflate with only an inflater forwards a null parent
 * and false. The three-argument inflate inflates without attaching, adds the root to the parent if
 * asked, and then calls bind. bind resolves each child by ID in the order image, subtitle, title
 * before building the binding.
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

public final class ItemLandingImageSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView landingImage;

  @NonNull
  public final TextView landingSubTitle;

  @NonNull
  public final TextView landingTitle;

  private ItemLandingImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView landingImage, @NonNull TextView landingSubTitle,
      @NonNull TextView landingTitle) {
    this.rootView = rootView;
    this.landingImage = landingImage;
    this.landingSubTitle = landingSubTitle;
    this.landingTitle = landingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandingImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root rather than the
    // parent; attaching happens on the next line.
    View root = inflater.inflate(R.layout.item_landing_image_slider, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandingImageSliderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The lookups stop at the first null, and id then names that view for the message.
    missingId: {
      id = R.id.landingImage;
      ImageView landingImage = ViewBindings.findChildViewById(rootView, id);
      if (landingImage == null) {
        break missingId;
      }

      id = R.id.landingSubTitle;
      TextView landingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (landingSubTitle == null) {
        break missingId;
      }

      id = R.id.landingTitle;
      TextView landingTitle = ViewBindings.findChildViewById(rootView, id);
      if (landingTitle == null) {
        break missingId;
      }

      return new ItemLandingImageSliderBinding((ConstraintLayout) rootView, landingImage,
          landingSubTitle, landingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
