/*
 * Wraps the custom_action_layout view tree, whose root must be a RelativeLayout, and keeps three
 * required children found by id. inflate creates the tree and delegates to bind, which returns the
 * holder or throws NullPointerException naming the first missing view.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelor.android.R;

public final class CustomActionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView discoverSearchIcon;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final Toolbar toolbar;

  private CustomActionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView discoverSearchIcon, @NonNull ImageView logoImg, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.discoverSearchIcon = discoverSearchIcon;
    this.logoImg = logoImg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent supplies only layout params. When
    // attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, logo, toolbar. id is updated before each one, so a break
    // leaves the failing id for the message below.
    missingId: {
      id = R.id.discoverSearchIcon;
      ImageView discoverSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (discoverSearchIcon == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CustomActionLayoutBinding((RelativeLayout) rootView, discoverSearchIcon, logoImg,
          toolbar);
    }
    // getResourceName turns the numeric id into its resource name; it throws
    // Resources.NotFoundException instead if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
