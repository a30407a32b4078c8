/*
 * Holds the custom_actionbar_text layout's root RelativeLayout and thirteen required children,
 * each found by id. inflate creates the tree and passes its root to bind. bind checks each id in
 * turn and builds the holder only once every view has been found, so callers get either all
 * thirteen references or a NullPointerException naming the first missing id. The fields are public
 * and final, so the references are fixed after construction and callers read them directly.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelor.android.R;
import com.zallelor.android.utils.CustomButtonOnOffStyle;

public final class CustomActionbarTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarClearFilter;

  @NonNull
  public final AppCompatEditText actionBarSearchEditText;

  @NonNull
  public final ImageView actionBarSearchIcon;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ImageView actionSearchBack;

  @NonNull
  public final ImageView actionSearchClose;

  @NonNull
  public final LinearLayoutCompat actionSearchMenu;

  @NonNull
  public final ImageView actionSearchMic;

  @NonNull
  public final RelativeLayout actionSearchParent;

  @NonNull
  public final ImageView actionSearchScanner;

  /**
   * Typed as the app's CustomButtonOnOffStyle; a view of another class under this id fails the
   * cast during the lookup in bind.
   */
  @NonNull
  public final CustomButtonOnOffStyle storeApplyBtn;

  @NonNull
  public final RelativeLayout titleParentRly;

  @NonNull
  public final Toolbar toolbarText;

  /**
   * The parameters follow the alphabetical order of the field names, and the single call in bind
   * passes them in the same order. Swapping two arguments of the same type there would still
   * compile but would wire the wrong views.
   */
  private CustomActionbarTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarClearFilter,
      @NonNull AppCompatEditText actionBarSearchEditText, @NonNull ImageView actionBarSearchIcon,
      @NonNull TextView actionBarTitle, @NonNull ImageView actionSearchBack,
      @NonNull ImageView actionSearchClose, @NonNull LinearLayoutCompat actionSearchMenu,
      @NonNull ImageView actionSearchMic, @NonNull RelativeLayout actionSearchParent,
      @NonNull ImageView actionSearchScanner, @NonNull CustomButtonOnOffStyle storeApplyBtn,
      @NonNull RelativeLayout titleParentRly, @NonNull Toolbar toolbarText) {
    this.rootView = rootView;
    this.actionBarClearFilter = actionBarClearFilter;
    this.actionBarSearchEditText = actionBarSearchEditText;
    this.actionBarSearchIcon = actionBarSearchIcon;
    this.actionBarTitle = actionBarTitle;
    this.actionSearchBack = actionSearchBack;
    this.actionSearchClose = actionSearchClose;
    this.actionSearchMenu = actionSearchMenu;
    this.actionSearchMic = actionSearchMic;
    this.actionSearchParent = actionSearchParent;
    this.actionSearchScanner = actionSearchScanner;
    this.storeApplyBtn = storeApplyBtn;
    this.titleParentRly = titleParentRly;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast and passed to the constructor.
    return rootView;
  }

  @NonNull
  public static CustomActionbarTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionbarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params without adding the view. When
    // attachToParent is true, parent.addView then adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_actionbar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionbarTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with id still pointing at the view
    // that was not found. findChildViewById searches the root's children and their descendants,
    // not the root itself.
    missingId: {
      id = R.id.actionBarClearFilter;
      TextView actionBarClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (actionBarClearFilter == null) {
        break missingId;
      }

      id = R.id.actionBarSearchEditText;
      // The lookup is generic, so the assignment casts to AppCompatEditText and throws
      // ClassCastException if the id belongs to another view class.
      AppCompatEditText actionBarSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSearchEditText == null) {
        break missingId;
      }

      id = R.id.actionBarSearchIcon;
      ImageView actionBarSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSearchIcon == null) {
        break missingId;
      }

      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.actionSearchBack;
      ImageView actionSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchBack == null) {
        break missingId;
      }

      id = R.id.actionSearchClose;
      ImageView actionSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchClose == null) {
        break missingId;
      }

      id = R.id.actionSearchMenu;
      LinearLayoutCompat actionSearchMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchMenu == null) {
        break missingId;
      }

      id = R.id.actionSearchMic;
      ImageView actionSearchMic = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchMic == null) {
        break missingId;
      }

      id = R.id.actionSearchParent;
      RelativeLayout actionSearchParent = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchParent == null) {
        break missingId;
      }

      id = R.id.actionSearchScanner;
      ImageView actionSearchScanner = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchScanner == null) {
        break missingId;
      }

      id = R.id.storeApplyBtn;
      CustomButtonOnOffStyle storeApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (storeApplyBtn == null) {
        break missingId;
      }

      id = R.id.titleParentRly;
      RelativeLayout titleParentRly = ViewBindings.findChildViewById(rootView, id);
      if (titleParentRly == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      Toolbar toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout. actionSearchParent and
      // titleParentRly are separate RelativeLayout children, not this root.
      return new CustomActionbarTextBinding((RelativeLayout) rootView, actionBarClearFilter,
          actionBarSearchEditText, actionBarSearchIcon, actionBarTitle, actionSearchBack,
          actionSearchClose, actionSearchMenu, actionSearchMic, actionSearchParent,
          actionSearchScanner, storeApplyBtn, titleParentRly, toolbarText);
    }
    // This is reached only through a break; getResourceName turns the id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
