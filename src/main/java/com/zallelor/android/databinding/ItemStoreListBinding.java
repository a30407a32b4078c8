/*
 * Declares the public face of the store list item binding. It has eleven view fields, assigned
 * once in the constructor: labels, status images, action texts and the container LinearLayout.
 * Callers get an instance through inflate, which goes through ViewDataBinding.inflateInternal with
 * the item_store_list layout id, or through bind for a view that is already inflated. The
 * overloads without a component fill in DataBindingUtil's default component before delegating.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class ItemStoreListBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of the implementation's bindings array; the fields are in alphabetical
   * order, not slot order.
   */
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView callStoreTextView;

  @NonNull
  public final ImageView curbsideStatus;

  @NonNull
  public final TextView directionTextView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final ImageView inStoreStatus;

  /**
   * Root of the layout, taken from slot 0.
   */
  @NonNull
  public final LinearLayout mapListLayout;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final TextView setRemoveFavoriteTextView;

  @NonNull
  public final TextView shopTimingTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters come in the same order as the fields, so the subclass has to list its casts in this
   * order rather than by slot number.
   */
  protected ItemStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextView,
      TextView callStoreTextView,
      ImageView curbsideStatus,
      TextView directionTextView,
      TextView distanceTextView,
      ImageView inStoreStatus,
      LinearLayout mapListLayout,
      ImageView markerImageView,
      TextView setRemoveFavoriteTextView,
      TextView shopTimingTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.callStoreTextView = callStoreTextView;
    this.curbsideStatus = curbsideStatus;
    this.directionTextView = directionTextView;
    this.distanceTextView = distanceTextView;
    this.inStoreStatus = inStoreStatus;
    this.mapListLayout = mapListLayout;
    this.markerImageView = markerImageView;
    this.setRemoveFavoriteTextView = setRemoveFavoriteTextView;
    this.shopTimingTextView = shopTimingTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_store_list and returns its binding; the parent and attachToRoot go to the
    // inflater unchanged.
    return ViewDataBinding.<ItemStoreListBinding>inflateInternal(inflater, R.layout.item_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemStoreListBinding>inflateInternal(inflater, R.layout.item_store_list, null, false, component);
  }

  public static ItemStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an item_store_list layout.
    return (ItemStoreListBinding)bind(component, view, R.layout.item_store_list);
  }
}
