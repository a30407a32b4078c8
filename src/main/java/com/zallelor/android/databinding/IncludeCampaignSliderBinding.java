/*
 * View binding for the include_campaign_slider layout, a LinearLayout root holding one
 * RecyclerView. Inflation always goes through bind, which finds the list by id and throws a
 * NullPointerException naming the id when it is absent.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelor.android.R;

public final class IncludeCampaignSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  private IncludeCampaignSliderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView campaignRecyclerView) {
    this.rootView = rootView;
    this.campaignRecyclerView = campaignRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCampaignSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCampaignSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.include_campaign_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCampaignSliderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.campaignRecyclerView;
      RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new IncludeCampaignSliderBinding((LinearLayout) rootView, campaignRecyclerView);
    }
    // The resource name, not the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
