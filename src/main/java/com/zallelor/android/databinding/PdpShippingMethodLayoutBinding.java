/*
 * Abstract binding for pdp_shipping_method_layout that holds fourteen final view references: six
 * TextViews, five ImageViews and three LinearLayouts, one of which is the layout's root. The
 * static inflate and bind factories pass R.layout.pdp_shipping_method_layout to ViewDataBinding,
 * and the library builds the concrete subclass. That subclass maps the views and calls the
 * protected constructor, which sets every field exactly once. No variables are declared, so the
 * binding only gives typed access to the views and never updates them itself.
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

public abstract class PdpShippingMethodLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableStore;

  @NonNull
  public final TextView changeStore;

  @NonNull
  public final ImageView curbsidePickupStatus;

  @NonNull
  public final ImageView inStorePickupStatus;

  @NonNull
  public final TextView makeItMyStore;

  @NonNull
  public final ImageView pdpBopicsLearnMoreArrow;

  @NonNull
  public final TextView pdpBopicsLearnMoreTextView;

  /**
   * Root of the layout; the subclass fills it from mapping slot 0, and the other thirteen fields
   * come from slots 1 to 13.
   */
  @NonNull
  public final LinearLayout pdpShippingMethodParentView;

  /**
   * Typed as ImageView rather than RadioButton, so checked-state methods are not available through
   * this field; the same holds for shipRB.
   */
  @NonNull
  public final ImageView pickupRB;

  @NonNull
  public final LinearLayout pickupRBBtn;

  @NonNull
  public final TextView pickupStoreName;

  @NonNull
  public final TextView productSelectionErrorMsg;

  @NonNull
  public final ImageView shipRB;

  @NonNull
  public final LinearLayout shipRBBtn;

  /**
   * Parameters follow alphabetical field order, which differs from the mapping slot order. The
   * subclass reorders its slots to match, so adding or removing a view means changing both lists
   * together.
   */
  protected PdpShippingMethodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableStore,
      TextView changeStore,
      ImageView curbsidePickupStatus,
      ImageView inStorePickupStatus,
      TextView makeItMyStore,
      ImageView pdpBopicsLearnMoreArrow,
      TextView pdpBopicsLearnMoreTextView,
      LinearLayout pdpShippingMethodParentView,
      ImageView pickupRB,
      LinearLayout pickupRBBtn,
      TextView pickupStoreName,
      TextView productSelectionErrorMsg,
      ImageView shipRB,
      LinearLayout shipRBBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableStore = availableStore;
    this.changeStore = changeStore;
    this.curbsidePickupStatus = curbsidePickupStatus;
    this.inStorePickupStatus = inStorePickupStatus;
    this.makeItMyStore = makeItMyStore;
    this.pdpBopicsLearnMoreArrow = pdpBopicsLearnMoreArrow;
    this.pdpBopicsLearnMoreTextView = pdpBopicsLearnMoreTextView;
    this.pdpShippingMethodParentView = pdpShippingMethodParentView;
    this.pickupRB = pickupRB;
    this.pickupRBBtn = pickupRBBtn;
    this.pickupStoreName = pickupStoreName;
    this.productSelectionErrorMsg = productSelectionErrorMsg;
    this.shipRB = shipRB;
    this.shipRBBtn = shipRBBtn;
  }

  @NonNull
  public static PdpShippingMethodLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root, and
    // the returned binding still wraps the layout itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpShippingMethodLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id.
    return ViewDataBinding.<PdpShippingMethodLayoutBinding>inflateInternal(inflater, R.layout.pdp_shipping_method_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpShippingMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the view is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpShippingMethodLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PdpShippingMethodLayoutBinding>inflateInternal(inflater, R.layout.pdp_shipping_method_layout, null, false, component);
  }

  public static PdpShippingMethodLayoutBinding bind(@NonNull View view) {
    // Attaches to a layout that is already inflated; view must be the root of
    // pdp_shipping_method_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpShippingMethodLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated path that takes an explicit component; the library's result is cast to this
    // abstract type.
    return (PdpShippingMethodLayoutBinding)bind(component, view, R.layout.pdp_shipping_method_layout);
  }
}
