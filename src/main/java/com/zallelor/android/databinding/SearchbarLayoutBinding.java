/*
 * Wraps the searchbar_layout view tree: it looks up the text field and two icons once by id and
 * exposes them as final fields, with the ConstraintLayout as root. inflate creates the tree and
 * hands it to bind. bind checks each required child in turn and fails with the resource name of
 * the first one it cannot find. Unlike the data-bound classes nearby, it holds no variables and
 * schedules no rebinds.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelor.android.R;

public final class SearchbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchMic;

  @NonNull
  public final ImageView searchScanner;

  private SearchbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchEditText, @NonNull ImageView searchMic,
      @NonNull ImageView searchScanner) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchMic = searchMic;
    this.searchScanner = searchScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, so the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching still generates layout params from that
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.searchbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it was looking
    // for, so the exception names that view. For example, a missing searchMic produces its
    // resource name.
    missingId: {
      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchMic;
      ImageView searchMic = ViewBindings.findChildViewById(rootView, id);
      if (searchMic == null) {
        break missingId;
      }

      id = R.id.searchScanner;
      ImageView searchScanner = ViewBindings.findChildViewById(rootView, id);
      if (searchScanner == null) {
        break missingId;
      }

      // The root cast assumes the view came from searchbar_layout, whose root is a
      // ConstraintLayout.
      return new SearchbarLayoutBinding((ConstraintLayout) rootView, searchEditText, searchMic,
          searchScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
