/*
 * Gives direct references to fourteen views of the row_store_layout layout, among them text views,
 * status icons, pickup layouts, a RecyclerView and a constraint Group, and supplies the usual
 * inflate and bind factories. The binding declares no variables, so it carries no data, and any
 * content must be set on the views directly. Overloads without a component argument delegate to
 * those that pass DataBindingUtil's default component, and all of them resolve through
 * ViewDataBinding with the row_store_layout id.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public abstract class RowStoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView fnsAddressTextView;

  @NonNull
  public final LinearLayout fnsCurbsidePickupLayout;

  @NonNull
  public final ImageView fnsCurbsidePickupStatus;

  @NonNull
  public final TextView fnsDistanceTextView;

  @NonNull
  public final ImageView fnsInStorePickupStatus;

  /**
   * This is an inner ConstraintLayout, not the row's root; the root is held only inside the
   * concrete binding.
   */
  @NonNull
  public final ConstraintLayout fnsLayoutParentLayout;

  @NonNull
  public final LinearLayout fnsPickupStatusLayout;

  @NonNull
  public final TextView fnsTitleTextView;

  @NonNull
  public final LinearLayout inStorePickupLayout;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final TextView myStoreRowTitle;

  @NonNull
  public final TextView nearStoreRowTitle;

  /**
   * Nothing in the binding sets an adapter or a layout manager, so the list shows no items until
   * the caller supplies them.
   */
  @NonNull
  public final RecyclerView pickupStoreRecyclerView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references and
   * overrides those views' own visibility.
   */
  @NonNull
  public final Group storeNearYouGroup;

  /**
   * The fourteen views come in the alphabetical order of their ids, and the concrete binding must
   * read each from its array in this same order; a mismatch would fail a cast or silently swap two
   * views of the same type.
   */
  protected RowStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fnsAddressTextView, LinearLayout fnsCurbsidePickupLayout,
      ImageView fnsCurbsidePickupStatus, TextView fnsDistanceTextView,
      ImageView fnsInStorePickupStatus, ConstraintLayout fnsLayoutParentLayout,
      LinearLayout fnsPickupStatusLayout, TextView fnsTitleTextView,
      LinearLayout inStorePickupLayout, ImageView markerImageView, TextView myStoreRowTitle,
      TextView nearStoreRowTitle, RecyclerView pickupStoreRecyclerView,
      Group storeNearYouGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fnsAddressTextView = fnsAddressTextView;
    this.fnsCurbsidePickupLayout = fnsCurbsidePickupLayout;
    this.fnsCurbsidePickupStatus = fnsCurbsidePickupStatus;
    this.fnsDistanceTextView = fnsDistanceTextView;
    this.fnsInStorePickupStatus = fnsInStorePickupStatus;
    this.fnsLayoutParentLayout = fnsLayoutParentLayout;
    this.fnsPickupStatusLayout = fnsPickupStatusLayout;
    this.fnsTitleTextView = fnsTitleTextView;
    this.inStorePickupLayout = inStorePickupLayout;
    this.markerImageView = markerImageView;
    this.myStoreRowTitle = myStoreRowTitle;
    this.nearStoreRowTitle = nearStoreRowTitle;
    this.pickupStoreRecyclerView = pickupStoreRecyclerView;
    this.storeNearYouGroup = storeNearYouGroup;
  }

  @NonNull
  public static RowStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params and the row is not added to it.
    return ViewDataBinding.<RowStoreLayoutBinding>inflateInternal(inflater, R.layout.row_store_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<RowStoreLayoutBinding>inflateInternal(inflater, R.layout.row_store_layout, null, false, component);
  }

  public static RowStoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_store_layout layout; the cast narrows the general binding
    // type.
    return (RowStoreLayoutBinding)bind(component, view, R.layout.row_store_layout);
  }
}
