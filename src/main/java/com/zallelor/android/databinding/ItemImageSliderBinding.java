/*
 * Binds the item_image_slider layout through Android's view binding, with a LinearLayout root and
 * two ImageView children. Both inflate overloads inflate without attaching, add the result to the
 * parent if asked, and then call bind. bind finds each child by ID and either builds the binding
 * or throws, naming the first missing ID.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelor.android.R;

public final class ItemImageSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView pdpInstaImg;

  private ItemImageSliderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView pdpInstaImg) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pdpInstaImg = pdpInstaImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards, rather than through inflate, keeps root as the layout's own view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSliderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // After a break, id still holds the ID whose lookup failed.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pdpInstaImg;
      ImageView pdpInstaImg = ViewBindings.findChildViewById(rootView, id);
      if (pdpInstaImg == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new ItemImageSliderBinding((LinearLayout) rootView, imageView, pdpInstaImg);
    }
    // getResourceName gives the ID's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
