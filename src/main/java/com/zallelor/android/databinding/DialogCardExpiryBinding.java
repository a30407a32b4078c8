/*
 * Holds the three views of dialog_card_expiry and their ConstraintLayout root, built either by
 * inflating that layout or by looking the views up under an existing root. Both inflate overloads
 * end in bind, which checks each required view in a fixed order and throws on the first one that
 * is missing. A returned binding therefore never has a null field.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelor.android.R;

public final class DialogCardExpiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker monthNumberPicker;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final NumberPicker yearNumberPicker;

  private DialogCardExpiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker monthNumberPicker, @NonNull TextView textView2,
      @NonNull NumberPicker yearNumberPicker) {
    this.rootView = rootView;
    this.monthNumberPicker = monthNumberPicker;
    this.textView2 = textView2;
    this.yearNumberPicker = yearNumberPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the returned root equal to the inflated layout
    // rather than the parent. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_card_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardExpiryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so after a break id names the first missing
    // view. For example, if both the month picker and textView2 are found but yearNumberPicker is
    // not, the exception names yearNumberPicker.
    missingId: {
      id = R.id.monthNumberPicker;
      // findChildViewById searches the views under rootView, not rootView itself.
      NumberPicker monthNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthNumberPicker == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.yearNumberPicker;
      NumberPicker yearNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearNumberPicker == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogCardExpiryBinding((ConstraintLayout) rootView, monthNumberPicker, textView2,
          yearNumberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource, for example "Missing required view with ID:
    // com.zallelor.android:id/textView2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
