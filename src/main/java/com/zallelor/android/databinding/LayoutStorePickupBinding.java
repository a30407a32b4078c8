/*
 * Gives typed handles to the views of layout_store_pickup. These are a search field, a GPS text
 * control, a radius spinner and title, store message and learn-more texts, error and no-store
 * message groups with their texts and image, a clear-session button of the app's
 * CustomButtonOnOffStyle type, a bottom store view button and layout, and one
 * RowStoreLayoutBinding. No variables are declared, so callers drive these views directly. Each
 * factory without a component argument uses DataBindingUtil's default component and forwards to a
 * deprecated overload that hands R.layout.layout_store_pickup to ViewDataBinding.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.utils.CustomButtonOnOffStyle;

public abstract class LayoutStorePickupBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomStoreViewBtn;

  @NonNull
  public final LinearLayout bottomStoreViewLayout;

  @NonNull
  public final CustomButtonOnOffStyle clearSession;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView errorTitleMsg;

  @NonNull
  public final TextView findStoreLearnMore;

  @NonNull
  public final LinearLayout findStoreMsgLayout;

  /**
   * This field is held as a RowStoreLayoutBinding rather than as a view type, so the row's
   * contents are reached through that object's own members.
   */
  @NonNull
  public final RowStoreLayoutBinding fnsLayout;

  @NonNull
  public final LinearLayout noStoreFindLayout;

  /**
   * AppCompatSpinner gives the radius choice; its items and selection handling are set up by
   * callers, not here.
   */
  @NonNull
  public final AppCompatSpinner radiusSpinner;

  @NonNull
  public final TextView radiusTitle;

  @NonNull
  public final TextView sorryMsg;

  @NonNull
  public final TextView sorryMsgTitle;

  @NonNull
  public final TextView storePickupGPSBtn;

  @NonNull
  public final EditText storePickupSearchEditText;

  /**
   * Arguments must match this alphabetical order exactly, because many share a type, such as seven
   * TextView parameters, and a swap would compile but wire fields to the wrong views.
   */
  protected LayoutStorePickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomStoreViewBtn, LinearLayout bottomStoreViewLayout,
      CustomButtonOnOffStyle clearSession, ConstraintLayout constraintLayout5, ImageView errorImage,
      TextView errorMsg, TextView errorTitleMsg, TextView findStoreLearnMore,
      LinearLayout findStoreMsgLayout, RowStoreLayoutBinding fnsLayout,
      LinearLayout noStoreFindLayout, AppCompatSpinner radiusSpinner, TextView radiusTitle,
      TextView sorryMsg, TextView sorryMsgTitle, TextView storePickupGPSBtn,
      EditText storePickupSearchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomStoreViewBtn = bottomStoreViewBtn;
    this.bottomStoreViewLayout = bottomStoreViewLayout;
    this.clearSession = clearSession;
    this.constraintLayout5 = constraintLayout5;
    this.errorImage = errorImage;
    this.errorMsg = errorMsg;
    this.errorTitleMsg = errorTitleMsg;
    this.findStoreLearnMore = findStoreLearnMore;
    this.findStoreMsgLayout = findStoreMsgLayout;
    // The nested binding is stored as given, alongside the plain views.
    this.fnsLayout = fnsLayout;
    this.noStoreFindLayout = noStoreFindLayout;
    this.radiusSpinner = radiusSpinner;
    this.radiusTitle = radiusTitle;
    this.sorryMsg = sorryMsg;
    this.sorryMsgTitle = sorryMsgTitle;
    this.storePickupGPSBtn = storePickupGPSBtn;
    this.storePickupSearchEditText = storePickupSearchEditText;
  }

  @NonNull
  public static LayoutStorePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true only when root should take the inflated layout as a child
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutStorePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which concrete binding the library builds.
    return ViewDataBinding.<LayoutStorePickupBinding>inflateInternal(inflater, R.layout.layout_store_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStorePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutStorePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so its root layout_* attributes are dropped and the
    // caller must add the view itself.
    return ViewDataBinding.<LayoutStorePickupBinding>inflateInternal(inflater, R.layout.layout_store_pickup, null, false, component);
  }

  public static LayoutStorePickupBinding bind(@NonNull View view) {
    // Uses the default component so that callers do not have to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutStorePickupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_store_pickup inflation for the binding the library returns
    // to match this cast.
    return (LayoutStorePickupBinding)bind(component, view, R.layout.layout_store_pickup);
  }
}
