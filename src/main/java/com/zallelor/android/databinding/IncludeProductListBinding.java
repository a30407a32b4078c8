/*
 * Gives typed access to the four child views of the product list layout and to its
 * ConstraintLayout root. inflate inflates the layout detached, adds it to the parent only when
 * asked, and delegates to bind. bind finds each child by id in a fixed order. It either builds the
 * binding or throws, naming the first id it could not find. All fields are final, so the instance
 * never changes after construction.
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

public final class IncludeProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView discoverTrendingDoubleArrow;

  @NonNull
  public final TextView discoverTrendingLabel;

  @NonNull
  public final RecyclerView discoverTrendingRecyclerView;

  @NonNull
  public final TextView productSliderDescription;

  private IncludeProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView discoverTrendingDoubleArrow, @NonNull TextView discoverTrendingLabel,
      @NonNull RecyclerView discoverTrendingRecyclerView,
      @NonNull TextView productSliderDescription) {
    this.rootView = rootView;
    this.discoverTrendingDoubleArrow = discoverTrendingDoubleArrow;
    this.discoverTrendingLabel = discoverTrendingLabel;
    this.discoverTrendingRecyclerView = discoverTrendingRecyclerView;
    this.productSliderDescription = productSliderDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attach, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so that bind receives the layout's root rather than the parent,
    // which is what an attached inflate returns.
    View root = inflater.inflate(R.layout.include_product_list, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProductListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; the block is left
    // normally only through the return.
    missingId: {
      id = R.id.discoverTrendingDoubleArrow;
      // Lookups run in this order, so when several views are missing, the error names the earliest
      // one, discoverTrendingDoubleArrow first.
      ImageView discoverTrendingDoubleArrow = ViewBindings.findChildViewById(rootView, id);
      if (discoverTrendingDoubleArrow == null) {
        break missingId;
      }

      id = R.id.discoverTrendingLabel;
      TextView discoverTrendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (discoverTrendingLabel == null) {
        break missingId;
      }

      id = R.id.discoverTrendingRecyclerView;
      RecyclerView discoverTrendingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (discoverTrendingRecyclerView == null) {
        break missingId;
      }

      id = R.id.productSliderDescription;
      TextView productSliderDescription = ViewBindings.findChildViewById(rootView, id);
      if (productSliderDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IncludeProductListBinding((ConstraintLayout) rootView, discoverTrendingDoubleArrow,
          discoverTrendingLabel, discoverTrendingRecyclerView, productSliderDescription);
    }
    // id still holds the last id tried, which is the one that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
