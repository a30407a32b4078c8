/*
 * Holds typed references to the views of the engagement slider layout. Both inflate overloads
 * inflate the layout detached, add the root to the parent only if asked, and then pass the root to
 * bind. bind looks up each child by id in a fixed order and builds the instance. It stops at the
 * first id it cannot find and throws with that id's resource name, so a layout that lacks any of
 * the five looked-up children fails here rather than at first use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelor.android.R;

public final class IncludeEngagementSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView discoverEarnPointArrow;

  @NonNull
  public final TextView discoverEarnPointLabel;

  @NonNull
  public final View engagementListView;

  /**
   * This is the same object as rootView, because bind passes the root cast to ConstraintLayout for
   * both.
   */
  @NonNull
  public final ConstraintLayout engagementSliderParentLayout;

  @NonNull
  public final RecyclerView myBefitRecyclerView;

  @NonNull
  public final TextView subLabel;

  private IncludeEngagementSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView discoverEarnPointArrow, @NonNull TextView discoverEarnPointLabel,
      @NonNull View engagementListView, @NonNull ConstraintLayout engagementSliderParentLayout,
      @NonNull RecyclerView myBefitRecyclerView, @NonNull TextView subLabel) {
    this.rootView = rootView;
    this.discoverEarnPointArrow = discoverEarnPointArrow;
    this.discoverEarnPointLabel = discoverEarnPointLabel;
    this.engagementListView = engagementListView;
    this.engagementSliderParentLayout = engagementSliderParentLayout;
    this.myBefitRecyclerView = myBefitRecyclerView;
    this.subLabel = subLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEngagementSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, and the result stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEngagementSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false, while parent still supplies layout params; attaching
    // separately means bind receives the layout's own root, not the parent that an attached
    // inflate would return.
    View root = inflater.inflate(R.layout.include_engagement_slider, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEngagementSliderBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the error path after the labeled block can name
    // whichever lookup failed.
    int id;
    missingId: {
      id = R.id.discoverEarnPointArrow;
      ImageView discoverEarnPointArrow = ViewBindings.findChildViewById(rootView, id);
      if (discoverEarnPointArrow == null) {
        break missingId;
      }

      id = R.id.discoverEarnPointLabel;
      TextView discoverEarnPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (discoverEarnPointLabel == null) {
        break missingId;
      }

      id = R.id.engagementListView;
      View engagementListView = ViewBindings.findChildViewById(rootView, id);
      if (engagementListView == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is this view and cannot be missing; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout engagementSliderParentLayout = (ConstraintLayout) rootView;

      id = R.id.myBefitRecyclerView;
      RecyclerView myBefitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myBefitRecyclerView == null) {
        break missingId;
      }

      id = R.id.subLabel;
      TextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      return new IncludeEngagementSliderBinding((ConstraintLayout) rootView, discoverEarnPointArrow,
          discoverEarnPointLabel, engagementListView, engagementSliderParentLayout,
          myBefitRecyclerView, subLabel);
    }
    // This line is reached only through a break. For example, if subLabel is absent, id still
    // equals R.id.subLabel, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
