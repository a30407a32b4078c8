/*
 * Wraps the custom_toast layout: a LinearLayout root with one required TextView, toastMsg. inflate
 * builds the tree and passes the root to bind, which finds toastMsg by id or throws.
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

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastMsg;

  private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
      TextView toastMsg = ViewBindings.findChildViewById(rootView, R.id.toastMsg);
      // With a single view the check is inline; a missing toastMsg throws NullPointerException
      // carrying its resource name.
      if (toastMsg == null) {
        String missingId = rootView.getResources().getResourceName(R.id.toastMsg);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CustomToastBinding((LinearLayout) rootView, toastMsg);
  }
}
