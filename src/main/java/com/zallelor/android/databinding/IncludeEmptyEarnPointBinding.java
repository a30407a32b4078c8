/*
 * Binds the include_empty_earn_point layout with view binding rather than data binding. bind finds
 * four required children by id under the given root and wraps them, together with the root, in a
 * final object. Both inflate overloads create the view tree and route through bind, so every path
 * checks that each child exists. A missing child fails with a NullPointerException naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelor.android.R;

public final class IncludeEmptyEarnPointBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonEarnPointArrow;

  @NonNull
  public final TextView commonEarnPointCheckBackLabels;

  @NonNull
  public final ImageView commonEarnPointErrorImg;

  @NonNull
  public final TextView commonEarnPointLabel;

  private IncludeEmptyEarnPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonEarnPointArrow, @NonNull TextView commonEarnPointCheckBackLabels,
      @NonNull ImageView commonEarnPointErrorImg, @NonNull TextView commonEarnPointLabel) {
    this.rootView = rootView;
    this.commonEarnPointArrow = commonEarnPointArrow;
    this.commonEarnPointCheckBackLabels = commonEarnPointCheckBackLabels;
    this.commonEarnPointErrorImg = commonEarnPointErrorImg;
    this.commonEarnPointLabel = commonEarnPointLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyEarnPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyEarnPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, because inflate would otherwise return
    // the parent. The view is added by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.include_empty_earn_point, parent, false);
    // An attachToParent of true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyEarnPointBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any failed lookup breaks out with id still set to the view that was
    // missing, so one error path serves all four lookups.
    missingId: {
      id = R.id.commonEarnPointArrow;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      ImageView commonEarnPointArrow = ViewBindings.findChildViewById(rootView, id);
      if (commonEarnPointArrow == null) {
        break missingId;
      }

      id = R.id.commonEarnPointCheckBackLabels;
      TextView commonEarnPointCheckBackLabels = ViewBindings.findChildViewById(rootView, id);
      if (commonEarnPointCheckBackLabels == null) {
        break missingId;
      }

      id = R.id.commonEarnPointErrorImg;
      ImageView commonEarnPointErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (commonEarnPointErrorImg == null) {
        break missingId;
      }

      id = R.id.commonEarnPointLabel;
      TextView commonEarnPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (commonEarnPointLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type would throw ClassCastException
      // here.
      return new IncludeEmptyEarnPointBinding((ConstraintLayout) rootView, commonEarnPointArrow,
          commonEarnPointCheckBackLabels, commonEarnPointErrorImg, commonEarnPointLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing label gives "Missing required view with ID:
    // com.zallelor.android:id/commonEarnPointLabel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
