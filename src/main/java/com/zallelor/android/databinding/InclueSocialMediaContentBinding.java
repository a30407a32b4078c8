/*
 * Gives typed access to the label, dot row and ViewPager of the inclue_social_media_content
 * layout, plus its ConstraintLayout root. Both inflate overloads inflate the layout detached, add
 * the root to the parent only when asked, and then call bind. bind looks up the three children by
 * id in order. It builds the immutable instance only if all three are found; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zallelor.android.R;

public final class InclueSocialMediaContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discoverInstaLabel;

  @NonNull
  public final LinearLayout discoverInstaSliderDots;

  @NonNull
  public final ViewPager discoverInstaViewPager;

  private InclueSocialMediaContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discoverInstaLabel, @NonNull LinearLayout discoverInstaSliderDots,
      @NonNull ViewPager discoverInstaViewPager) {
    this.rootView = rootView;
    this.discoverInstaLabel = discoverInstaLabel;
    this.discoverInstaSliderDots = discoverInstaSliderDots;
    this.discoverInstaViewPager = discoverInstaViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueSocialMediaContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueSocialMediaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so bind receives the layout's root instead of the parent, which
    // is what an attached inflate would return.
    View root = inflater.inflate(R.layout.inclue_social_media_content, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueSocialMediaContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.discoverInstaLabel;
      TextView discoverInstaLabel = ViewBindings.findChildViewById(rootView, id);
      if (discoverInstaLabel == null) {
        break missingId;
      }

      id = R.id.discoverInstaSliderDots;
      LinearLayout discoverInstaSliderDots = ViewBindings.findChildViewById(rootView, id);
      if (discoverInstaSliderDots == null) {
        break missingId;
      }

      id = R.id.discoverInstaViewPager;
      // ViewBindings.findChildViewById searches only under rootView, so views with the same id
      // elsewhere in the window are not matched.
      ViewPager discoverInstaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (discoverInstaViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new InclueSocialMediaContentBinding((ConstraintLayout) rootView, discoverInstaLabel,
          discoverInstaSliderDots, discoverInstaViewPager);
    }
    // For example, if discoverInstaSliderDots is absent, the loop breaks with id equal to
    // R.id.discoverInstaSliderDots, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
