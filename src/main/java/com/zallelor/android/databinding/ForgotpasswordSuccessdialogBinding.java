/*
 * Plain view binding for the forgotpassword_successdialog layout. Every entry point ends in bind,
 * which looks up the four required children by id and either returns a filled instance or throws.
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

public final class ForgotpasswordSuccessdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMailClose;

  @NonNull
  public final TextView checkMailMsg;

  @NonNull
  public final Button checkMailOk;

  @NonNull
  public final TextView textView31;

  private ForgotpasswordSuccessdialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkMailClose, @NonNull TextView checkMailMsg,
      @NonNull Button checkMailOk, @NonNull TextView textView31) {
    this.rootView = rootView;
    this.checkMailClose = checkMailClose;
    this.checkMailMsg = checkMailMsg;
    this.checkMailOk = checkMailOk;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the layout's root.
    return rootView;
  }

  @NonNull
  public static ForgotpasswordSuccessdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotpasswordSuccessdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and the view is added afterwards; the parent still
    // supplies layout params. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.forgotpassword_successdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotpasswordSuccessdialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view. For example, a layout without checkMailOk ends in a
    // NullPointerException that names that resource in package:id/checkMailOk form.
    missingId: {
      id = R.id.checkMailClose;
      ImageView checkMailClose = ViewBindings.findChildViewById(rootView, id);
      if (checkMailClose == null) {
        break missingId;
      }

      id = R.id.checkMailMsg;
      TextView checkMailMsg = ViewBindings.findChildViewById(rootView, id);
      if (checkMailMsg == null) {
        break missingId;
      }

      id = R.id.checkMailOk;
      Button checkMailOk = ViewBindings.findChildViewById(rootView, id);
      if (checkMailOk == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new ForgotpasswordSuccessdialogBinding((ConstraintLayout) rootView, checkMailClose,
          checkMailMsg, checkMailOk, textView31);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
