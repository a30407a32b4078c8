/*
 * Gives typed, final references to the views of the fragment_pdpadd_to_cart_dialog layout:
 * quantity, size and width spinners with their labels, a color selector list, price and style
 * text, a close icon and an add-to-cart button. A concrete subclass hands every view to the
 * protected constructor, so each field is set once and never reassigned. The inflate overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal with this layout's resource id,
 * and the bind overloads take the same route through ViewDataBinding.bind for a view tree that
 * already exists.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zallelor.android.R;

public abstract class FragmentPdpaddToCartDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addTOCartColorSelectorRecyclerView;

  @NonNull
  public final Button addToCartBtn;

  @NonNull
  public final ImageView addToCartClose;

  @NonNull
  public final TextView addToCartColorLabel;

  @NonNull
  public final TextView addToCartColorName;

  @NonNull
  public final TextView addToCartLabel;

  @NonNull
  public final TextView addToCartQtyLabel;

  /**
   * An AppCompatSpinner, like the size and width spinners, so the chosen entry is read with
   * getSelectedItem or getSelectedItemPosition.
   */
  @NonNull
  public final AppCompatSpinner addToCartQtySpinner;

  @NonNull
  public final TextView addToCartSizeLabel;

  @NonNull
  public final AppCompatSpinner addToCartSizeSpinner;

  @NonNull
  public final TextView addToCartStyleNo;

  @NonNull
  public final TextView addToCartWidthLabel;

  @NonNull
  public final AppCompatSpinner addToCartWidthSpinner;

  @NonNull
  public final LinearLayout layoutSpinner;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutWidthSpinner;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final LinearLayout styleLayout;

  /**
   * Typed as plain View, so a caller must cast it to use anything beyond base View methods.
   */
  @NonNull
  public final View view2;

  /**
   * The subclass must pass views in exactly this order, and eight of them are TextView, so
   * swapping two still compiles but wires a field to the wrong view; _localFieldCount tells
   * ViewDataBinding how many observable fields this binding tracks.
   */
  protected FragmentPdpaddToCartDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addTOCartColorSelectorRecyclerView, Button addToCartBtn,
      ImageView addToCartClose, TextView addToCartColorLabel, TextView addToCartColorName,
      TextView addToCartLabel, TextView addToCartQtyLabel, AppCompatSpinner addToCartQtySpinner,
      TextView addToCartSizeLabel, AppCompatSpinner addToCartSizeSpinner,
      TextView addToCartStyleNo, TextView addToCartWidthLabel,
      AppCompatSpinner addToCartWidthSpinner, LinearLayout layoutSpinner, LinearLayout layoutText,
      LinearLayout layoutWidthSpinner, MaterialCardView materialCardView, TextView productPrice,
      LinearLayout styleLayout, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTOCartColorSelectorRecyclerView = addTOCartColorSelectorRecyclerView;
    this.addToCartBtn = addToCartBtn;
    this.addToCartClose = addToCartClose;
    this.addToCartColorLabel = addToCartColorLabel;
    this.addToCartColorName = addToCartColorName;
    this.addToCartLabel = addToCartLabel;
    this.addToCartQtyLabel = addToCartQtyLabel;
    this.addToCartQtySpinner = addToCartQtySpinner;
    this.addToCartSizeLabel = addToCartSizeLabel;
    this.addToCartSizeSpinner = addToCartSizeSpinner;
    this.addToCartStyleNo = addToCartStyleNo;
    this.addToCartWidthLabel = addToCartWidthLabel;
    this.addToCartWidthSpinner = addToCartWidthSpinner;
    this.layoutSpinner = layoutSpinner;
    this.layoutText = layoutText;
    this.layoutWidthSpinner = layoutWidthSpinner;
    this.materialCardView = materialCardView;
    this.productPrice = productPrice;
    this.styleLayout = styleLayout;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentPdpaddToCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplying the default component makes this form behave like the deprecated two-argument form
    // called with DataBindingUtil's default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPdpaddToCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree comes back
    // detached; with true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdpaddToCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pdpadd_to_cart_dialog and returns the binding built for it; the
    // type argument only fixes the static return type.
    return ViewDataBinding.<FragmentPdpaddToCartDialogBinding>inflateInternal(inflater, R.layout.fragment_pdpadd_to_cart_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPdpaddToCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false builds the dialog tree standalone, without parent
    // layout parameters.
    return ViewDataBinding.<FragmentPdpaddToCartDialogBinding>inflateInternal(inflater, R.layout.fragment_pdpadd_to_cart_dialog, null, false, component);
  }

  public static FragmentPdpaddToCartDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdpaddToCartDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for view, so view must be the root of a
    // fragment_pdpadd_to_cart_dialog tree for the cast to hold.
    return (FragmentPdpaddToCartDialogBinding)bind(component, view, R.layout.fragment_pdpadd_to_cart_dialog);
  }
}
