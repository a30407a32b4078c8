/*
 * Wraps the clear_add_cart_dialog layout. inflate builds the view tree and hands its root to bind,
 * which looks up five required child views by id and stores them with the root in a new holder
 * with final fields. bind throws NullPointerException naming the first id it cannot find, so a
 * layout that lacks any of the five views fails at bind time instead of on first use.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelor.android.R;

public final class ClearAddCartDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearCartBtn;

  @NonNull
  public final ImageView clearCartClose;

  @NonNull
  public final Button clearCartDismiss;

  @NonNull
  public final TextView clearCartMsg;

  @NonNull
  public final TextView clearCartTitle;

  private ClearAddCartDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearCartBtn, @NonNull ImageView clearCartClose,
      @NonNull Button clearCartDismiss, @NonNull TextView clearCartMsg,
      @NonNull TextView clearCartTitle) {
    this.rootView = rootView;
    this.clearCartBtn = clearCartBtn;
    this.clearCartClose = clearCartClose;
    this.clearCartDismiss = clearCartDismiss;
    this.clearCartMsg = clearCartMsg;
    this.clearCartTitle = clearCartTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearAddCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearAddCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attach is false. The root is
    // added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.clear_add_cart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearAddCartDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this block leaves it at the missing
    // view for the error message. Lookups run in field order, and the first missing view is the
    // one reported.
    missingId: {
      id = R.id.clearCartBtn;
      TextView clearCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearCartBtn == null) {
        break missingId;
      }

      id = R.id.clearCartClose;
      ImageView clearCartClose = ViewBindings.findChildViewById(rootView, id);
      if (clearCartClose == null) {
        break missingId;
      }

      id = R.id.clearCartDismiss;
      Button clearCartDismiss = ViewBindings.findChildViewById(rootView, id);
      if (clearCartDismiss == null) {
        break missingId;
      }

      id = R.id.clearCartMsg;
      TextView clearCartMsg = ViewBindings.findChildViewById(rootView, id);
      if (clearCartMsg == null) {
        break missingId;
      }

      id = R.id.clearCartTitle;
      TextView clearCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (clearCartTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ClearAddCartDialogBinding((ConstraintLayout) rootView, clearCartBtn,
          clearCartClose, clearCartDismiss, clearCartMsg, clearCartTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
