/*
 * Gives typed handles to eleven views of layout_pick_store_row. These are the root
 * ConstraintLayout, a marker image, title, distance, stock and address labels, a pickup status
 * layout, and in-store and curbside pickup layouts with their status images. Nothing is bound
 * through expressions, so code that fills a row sets these views directly. Each factory without a
 * component argument supplies the default DataBindingComponent and forwards to its deprecated
 * overload, which passes R.layout.layout_pick_store_row to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class LayoutPickStoreRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final LinearLayout curbsidePickupLayout;

  @NonNull
  public final ImageView curbsidePickupStatus;

  @NonNull
  public final TextView distanceTextView;

  /**
   * This field is the row's root view; the concrete binding fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout findStoreListLayout;

  @NonNull
  public final LinearLayout inStorePickupLayout;

  @NonNull
  public final ImageView inStorePickupStatus;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final LinearLayout pickupStatusLayout;

  @NonNull
  public final TextView productStock;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters run in alphabetical field order. There are four TextView, three ImageView and three
   * LinearLayout parameters, so a swapped pair of the same type compiles but points fields at the
   * wrong views.
   */
  protected LayoutPickStoreRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextView, LinearLayout curbsidePickupLayout, ImageView curbsidePickupStatus,
      TextView distanceTextView, ConstraintLayout findStoreListLayout,
      LinearLayout inStorePickupLayout, ImageView inStorePickupStatus, ImageView markerImageView,
      LinearLayout pickupStatusLayout, TextView productStock, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.curbsidePickupLayout = curbsidePickupLayout;
    this.curbsidePickupStatus = curbsidePickupStatus;
    this.distanceTextView = distanceTextView;
    this.findStoreListLayout = findStoreListLayout;
    this.inStorePickupLayout = inStorePickupLayout;
    this.inStorePickupStatus = inStorePickupStatus;
    this.markerImageView = markerImageView;
    this.pickupStatusLayout = pickupStatusLayout;
    this.productStock = productStock;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static LayoutPickStoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the row's root layout attributes resolve
    // against that parent without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutPickStoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides which concrete binding is returned.
    return ViewDataBinding.<LayoutPickStoreRowBinding>inflateInternal(inflater, R.layout.layout_pick_store_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPickStoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutPickStoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent, so its root layout_* attributes are not applied.
    return ViewDataBinding.<LayoutPickStoreRowBinding>inflateInternal(inflater, R.layout.layout_pick_store_row, null, false, component);
  }

  public static LayoutPickStoreRowBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutPickStoreRowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_pick_store_row inflation, or the binding the library
    // returns will not match this cast.
    return (LayoutPickStoreRowBinding)bind(component, view, R.layout.layout_pick_store_row);
  }
}
