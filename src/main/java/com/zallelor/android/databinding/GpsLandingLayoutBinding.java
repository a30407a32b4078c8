/*
 * Holds typed references to the views of the gps_landing_layout resource, plus the binding of the
 * generic_error_layout it includes, so callers can fill and wire the screen without findViewById.
 * A concrete subclass looks the views up and passes them to the protected constructor, which only
 * stores them. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, bind wraps an already inflated tree, and the overloads without
 * a component use DataBindingUtil's default one.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zallelor.android.R;

public abstract class GpsLandingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bopisHeaderDescription;

  @NonNull
  public final TextView bopisHeaderTitle;

  @NonNull
  public final TextView bpoicFinderCTATitle;

  @NonNull
  public final ImageView curbsideStatus;

  @NonNull
  public final TextView directionTextView;

  /**
   * This is a nested binding rather than a view. The included button is reached as
   * errorLayout.errorTryAgainBtn, and this binding passes its rebinds and lifecycle owner on to
   * it.
   */
  @NonNull
  public final GenericErrorLayoutBinding errorLayout;

  /**
   * Nothing in this binding sets an adapter or layout manager on this list or on
   * howItWorksTitleRecycler, and a RecyclerView shows no items until both are supplied.
   */
  @NonNull
  public final RecyclerView faqRecycler;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final Button findLocationBtn;

  @NonNull
  public final LinearLayout findNearestStoreLayout;

  /**
   * This is typed as a LinearLayout, not a Button, so any click handling attaches to the layout;
   * fqaToggleTxt is a separate TextView.
   */
  @NonNull
  public final LinearLayout fqaToggleBtn;

  @NonNull
  public final TextView fqaToggleTxt;

  @NonNull
  public final ImageView gpsLandingImg;

  /**
   * This is an inner LinearLayout, not the root; the root LinearLayout stays private in the
   * subclass.
   */
  @NonNull
  public final LinearLayout gpsLandingPageLayout;

  @NonNull
  public final TextView howItWorksTitle;

  @NonNull
  public final RecyclerView howItWorksTitleRecycler;

  @NonNull
  public final ImageView inStoreStatus;

  @NonNull
  public final TextView locationDesc;

  @NonNull
  public final TextView setRemoveFavoriteGPSLanding;

  @NonNull
  public final TextView storeAddressTextView;

  @NonNull
  public final TextView storeDistanceTextView;

  @NonNull
  public final TextView storeTitleTextView;

  /**
   * Parameters are ordered by field name, not by layout position, and many neighbours share a
   * type. A subclass that swaps two TextViews still compiles, so its argument order must match
   * this list exactly.
   */
  protected GpsLandingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bopisHeaderDescription,
      TextView bopisHeaderTitle,
      TextView bpoicFinderCTATitle,
      ImageView curbsideStatus,
      TextView directionTextView,
      GenericErrorLayoutBinding errorLayout,
      RecyclerView faqRecycler,
      TextView faqTitle,
      Button findLocationBtn,
      LinearLayout findNearestStoreLayout,
      LinearLayout fqaToggleBtn,
      TextView fqaToggleTxt,
      ImageView gpsLandingImg,
      LinearLayout gpsLandingPageLayout,
      TextView howItWorksTitle,
      RecyclerView howItWorksTitleRecycler,
      ImageView inStoreStatus,
      TextView locationDesc,
      TextView setRemoveFavoriteGPSLanding,
      TextView storeAddressTextView,
      TextView storeDistanceTextView,
      TextView storeTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bopisHeaderDescription = bopisHeaderDescription;
    this.bopisHeaderTitle = bopisHeaderTitle;
    this.bpoicFinderCTATitle = bpoicFinderCTATitle;
    this.curbsideStatus = curbsideStatus;
    this.directionTextView = directionTextView;
    this.errorLayout = errorLayout;
    this.faqRecycler = faqRecycler;
    this.faqTitle = faqTitle;
    this.findLocationBtn = findLocationBtn;
    this.findNearestStoreLayout = findNearestStoreLayout;
    this.fqaToggleBtn = fqaToggleBtn;
    this.fqaToggleTxt = fqaToggleTxt;
    this.gpsLandingImg = gpsLandingImg;
    this.gpsLandingPageLayout = gpsLandingPageLayout;
    this.howItWorksTitle = howItWorksTitle;
    this.howItWorksTitleRecycler = howItWorksTitleRecycler;
    this.inStoreStatus = inStoreStatus;
    this.locationDesc = locationDesc;
    this.setRemoveFavoriteGPSLanding = setRemoveFavoriteGPSLanding;
    this.storeAddressTextView = storeAddressTextView;
    this.storeDistanceTextView = storeDistanceTextView;
    this.storeTitleTextView = storeTitleTextView;
  }

  @NonNull
  public static GpsLandingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsLandingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if non-null, lends layout params and becomes the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<GpsLandingLayoutBinding>inflateInternal(inflater, R.layout.gps_landing_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GpsLandingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsLandingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the view gets no parent and no layout params from one.
    return ViewDataBinding.<GpsLandingLayoutBinding>inflateInternal(inflater, R.layout.gps_landing_layout, null, false, component);
  }

  public static GpsLandingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsLandingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a gps_landing_layout inflation for the cast to hold.
    return (GpsLandingLayoutBinding)bind(component, view, R.layout.gps_landing_layout);
  }
}
