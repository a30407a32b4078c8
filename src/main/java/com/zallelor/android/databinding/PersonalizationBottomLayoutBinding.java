/*
 * View binding for personalization_bottom_layout that wraps a LinearLayout root and its pageCount
 * TextView. Inflation always inflates the layout detached and then attaches it only on request, so
 * bind works on the layout's own root. bind searches the root's children for pageCount and throws
 * if that view is absent.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelor.android.R;

public final class PersonalizationBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageCount;

  private PersonalizationBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView pageCount) {
    this.rootView = rootView;
    this.pageCount = pageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizationBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizationBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // needs. Attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.personalization_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizationBottomLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.pageCount;
    // Searches the children of rootView for this id.
    TextView pageCount = ViewBindings.findChildViewById(rootView, id);
    if (pageCount == null) {
      // Turns the id into its resource name so the exception names the missing view instead of
      // showing a raw number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new PersonalizationBottomLayoutBinding((LinearLayout) rootView, pageCount);
  }
}
