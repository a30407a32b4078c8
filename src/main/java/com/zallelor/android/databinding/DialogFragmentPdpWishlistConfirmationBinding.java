/*
 * Holds typed references to the views of the dialog_fragment_pdp_wishlist_confirmation layout. It
 * also offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. Each overload without a component argument gets DataBindingUtil's default
 * component and forwards to the overload that takes one, which passes the layout id to
 * ViewDataBinding. A concrete subclass supplies every view through the protected constructor, so
 * the public fields are set once and stay final.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

/** Binding for dialog_fragment_pdp_wishlist_confirmation. */
public abstract class DialogFragmentPdpWishlistConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addToWishlistBtn;

  @NonNull
  public final android.widget.ImageView addToWishlistBtnImg;

  @NonNull
  public final android.widget.LinearLayout addToWishlistBtnLayout;

  @NonNull
  public final android.widget.TextView addToWishlistCancel;

  @NonNull
  public final android.widget.ImageView addToWishlistClose;

  @NonNull
  public final android.widget.TextView addToWishlistColorName;

  /**
   * Spelled with a capital O to match the id R.id.addTOWishlistColorSelectorRecyclerView that the
   * implementation maps, so callers must use this exact spelling.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView addTOWishlistColorSelectorRecyclerView;

  @NonNull
  public final android.widget.TextView addToWishlistSizeLabel;

  @NonNull
  public final android.widget.Spinner addToWishlistSizeSpinner;

  @NonNull
  public final android.widget.TextView addToWishlistWidthLabel;

  @NonNull
  public final android.widget.Spinner addToWishlistWidthSpinner;

  /**
   * A nested binding for an included layout rather than a View. The views inside it are reached
   * through this object.
   */
  @NonNull
  public final com.zallelor.android.databinding.ProgressViewBinding progressView;

  /**
   * _localFieldCount is the number of observable slots the parent ViewDataBinding reserves. The
   * implementation passes 1, for the progress view binding, and the views must arrive in this
   * parameter order.
   */
  protected DialogFragmentPdpWishlistConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button addToWishlistBtn,
      android.widget.ImageView addToWishlistBtnImg,
      android.widget.LinearLayout addToWishlistBtnLayout,
      android.widget.TextView addToWishlistCancel,
      android.widget.ImageView addToWishlistClose,
      android.widget.TextView addToWishlistColorName,
      androidx.recyclerview.widget.RecyclerView addTOWishlistColorSelectorRecyclerView,
      android.widget.TextView addToWishlistSizeLabel,
      android.widget.Spinner addToWishlistSizeSpinner,
      android.widget.TextView addToWishlistWidthLabel,
      android.widget.Spinner addToWishlistWidthSpinner,
      com.zallelor.android.databinding.ProgressViewBinding progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToWishlistBtn = addToWishlistBtn;
    this.addToWishlistBtnImg = addToWishlistBtnImg;
    this.addToWishlistBtnLayout = addToWishlistBtnLayout;
    this.addToWishlistCancel = addToWishlistCancel;
    this.addToWishlistClose = addToWishlistClose;
    this.addToWishlistColorName = addToWishlistColorName;
    this.addTOWishlistColorSelectorRecyclerView = addTOWishlistColorSelectorRecyclerView;
    this.addToWishlistSizeLabel = addToWishlistSizeLabel;
    this.addToWishlistSizeSpinner = addToWishlistSizeSpinner;
    this.addToWishlistWidthLabel = addToWishlistWidthLabel;
    this.addToWishlistWidthSpinner = addToWishlistWidthSpinner;
    this.progressView = progressView;
  }

  @NonNull
  public static DialogFragmentPdpWishlistConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Gets the default component here, so both public inflate paths end in inflateInternal with
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPdpWishlistConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. With a null root it is
    // inflated with no parent.
    return ViewDataBinding.<DialogFragmentPdpWishlistConfirmationBinding>inflateInternal(inflater, R.layout.dialog_fragment_pdp_wishlist_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPdpWishlistConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPdpWishlistConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new root is never attached and the caller must add
    // getRoot() itself.
    return ViewDataBinding.<DialogFragmentPdpWishlistConfirmationBinding>inflateInternal(inflater, R.layout.dialog_fragment_pdp_wishlist_confirmation, null, false, component);
  }

  public static DialogFragmentPdpWishlistConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPdpWishlistConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast assumes
    // the view was inflated from this layout.
    return (DialogFragmentPdpWishlistConfirmationBinding)bind(component, view, R.layout.dialog_fragment_pdp_wishlist_confirmation);
  }
}
