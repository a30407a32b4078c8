/*
 * Gives typed access to the views of the progress_bar layout using plain view binding, with no
 * data-binding variables. inflate inflates without attaching, adds the root to the parent itself
 * if asked, and then hands the root to bind, which finds each child view by id or throws. The root
 * is kept twice, as rootView and as cpBgView, because bind takes cpBgView to be the root view
 * itself.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelor.android.R;

/**
 * A view binding class for the progress_bar layout.
 */
public final class ProgressBarBinding implements ViewBinding {
  /**
   * Root View of the main layout
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills both from the same cast of the root view.
   */
  @NonNull
  public final ConstraintLayout cpBgView;

  @NonNull
  public final CardView cpCardView;

  @NonNull
  public final ProgressBar cpProgressBar;

  /**
   * Progress  title
   */
  @NonNull
  public final TextView cpTitle;

  @NonNull
  public final ConstraintLayout cpView;

  private ProgressBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cpBgView,
      @NonNull CardView cpCardView, @NonNull ProgressBar cpProgressBar, @NonNull TextView cpTitle,
      @NonNull ConstraintLayout cpView) {
    this.rootView = rootView;
    this.cpBgView = cpBgView;
    this.cpCardView = cpCardView;
    this.cpProgressBar = cpProgressBar;
    this.cpTitle = cpTitle;
    this.cpView = cpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added here by hand. If attachToParent is true,
    // parent must be non-null, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
    ConstraintLayout cpBgView = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found. The checks run in order: card, progress bar, title, then cp_view.
    missingId: {
      id = R.id.cp_card_view;
      CardView cpCardView = ViewBindings.findChildViewById(rootView, id);
      if (cpCardView == null) {
        break missingId;
      }

      id = R.id.cp_progress_bar;
      ProgressBar cpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cpProgressBar == null) {
        break missingId;
      }

      id = R.id.cp_title;
      TextView cpTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpTitle == null) {
        break missingId;
      }

      id = R.id.cp_view;
      ConstraintLayout cpView = ViewBindings.findChildViewById(rootView, id);
      if (cpView == null) {
        break missingId;
      }

      // Reached only when all four child lookups found a view.
      return new ProgressBarBinding((ConstraintLayout) rootView, cpBgView, cpCardView,
          cpProgressBar, cpTitle, cpView);
    }
    // Resources.getResourceName turns the numeric id into its package:type/name form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
