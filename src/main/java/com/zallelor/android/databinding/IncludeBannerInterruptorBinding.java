/*
 * View binding for the include_banner_interruptor layout, whose root is a LinearLayout holding a
 * banner image and a learn-more link with its text. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, then pass it to bind, which looks up each
 * child by id and builds the holder only when all three are present.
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

public final class IncludeBannerInterruptorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView discoverBannerInterrupterImageView;

  @NonNull
  public final LinearLayout discoverBannerLearnMoreLink;

  @NonNull
  public final TextView learnMoreText;

  private IncludeBannerInterruptorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView discoverBannerInterrupterImageView,
      @NonNull LinearLayout discoverBannerLearnMoreLink, @NonNull TextView learnMoreText) {
    this.rootView = rootView;
    this.discoverBannerInterrupterImageView = discoverBannerInterrupterImageView;
    this.discoverBannerLearnMoreLink = discoverBannerLearnMoreLink;
    this.learnMoreText = learnMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBannerInterruptorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBannerInterruptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always runs on the new root; attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.include_banner_interruptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBannerInterruptorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Children are checked in field order, so the error names the first one missing.
    missingId: {
      id = R.id.discoverBannerInterrupterImageView;
      ImageView discoverBannerInterrupterImageView = ViewBindings.findChildViewById(rootView, id);
      if (discoverBannerInterrupterImageView == null) {
        break missingId;
      }

      id = R.id.discoverBannerLearnMoreLink;
      LinearLayout discoverBannerLearnMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (discoverBannerLearnMoreLink == null) {
        break missingId;
      }

      id = R.id.learnMoreText;
      TextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout, the root type of this layout.
      return new IncludeBannerInterruptorBinding((LinearLayout) rootView,
          discoverBannerInterrupterImageView, discoverBannerLearnMoreLink, learnMoreText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
