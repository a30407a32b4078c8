/*
 * Declares the binding for dialog_fragment_pdp_out_of_stock, exposing twenty-one views as public
 * final fields that the protected constructor assigns once. The views cover product details, two
 * RecyclerViews, an email EditText with its error label, an opt-in CheckBox, a Button and cancel
 * and close views. No bindable variables are declared, so callers drive these views directly. The
 * static inflate overloads load R.layout.dialog_fragment_pdp_out_of_stock through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout;
 * overloads without a component argument delegate with DataBindingUtil.getDefaultComponent().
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

/** Binding for dialog_fragment_pdp_out_of_stock. */
public abstract class DialogFragmentPdpOutOfStockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox optInCheckBox;

  @NonNull
  public final android.widget.TextView optInText;

  @NonNull
  public final android.widget.TextView outOfStockCancel;

  @NonNull
  public final android.widget.ImageView outOfStockClose;

  /**
   * Typed as EditText, so callers can read or set its text directly.
   */
  @NonNull
  public final android.widget.EditText outOfStockEmailEditText;

  @NonNull
  public final android.widget.LinearLayout outOfStockEmailLayout;

  @NonNull
  public final android.widget.Button outOfStockEmailMe;

  @NonNull
  public final android.widget.TextView outOfStockProductColor;

  @NonNull
  public final android.widget.ImageView outOfStockProductImage;

  @NonNull
  public final android.widget.TextView outOfStockProductName;

  @NonNull
  public final android.widget.TextView outOfStockProductStyle;

  /**
   * Neither this list nor outOfStockWidthRecyclerView gets an adapter or layout manager here;
   * whoever holds the binding must supply both before any items appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView outOfStockSizeRecyclerView;

  @NonNull
  public final android.widget.TextView outOfStockTerms;

  @NonNull
  public final android.widget.TextView outOfStockText2;

  @NonNull
  public final android.widget.TextView outOfStockText3;

  @NonNull
  public final android.widget.TextView outOfStockText4;

  @NonNull
  public final android.widget.TextView outOfStockText5;

  @NonNull
  public final android.widget.TextView outOfStockText6;

  /**
   * A separate label from the EditText, so showing or hiding it is left to the caller.
   */
  @NonNull
  public final android.widget.TextView outOfStockTextEmailError;

  @NonNull
  public final android.widget.TextView outOfStockTextSizeError;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView outOfStockWidthRecyclerView;

  /**
   * Parameters are assigned to fields in the order they arrive, and many share the TextView type,
   * so a subclass that swapped two arguments would still compile but expose the wrong views.
   */
  protected DialogFragmentPdpOutOfStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox optInCheckBox,
      android.widget.TextView optInText,
      android.widget.TextView outOfStockCancel,
      android.widget.ImageView outOfStockClose,
      android.widget.EditText outOfStockEmailEditText,
      android.widget.LinearLayout outOfStockEmailLayout,
      android.widget.Button outOfStockEmailMe,
      android.widget.TextView outOfStockProductColor,
      android.widget.ImageView outOfStockProductImage,
      android.widget.TextView outOfStockProductName,
      android.widget.TextView outOfStockProductStyle,
      androidx.recyclerview.widget.RecyclerView outOfStockSizeRecyclerView,
      android.widget.TextView outOfStockTerms,
      android.widget.TextView outOfStockText2,
      android.widget.TextView outOfStockText3,
      android.widget.TextView outOfStockText4,
      android.widget.TextView outOfStockText5,
      android.widget.TextView outOfStockText6,
      android.widget.TextView outOfStockTextEmailError,
      android.widget.TextView outOfStockTextSizeError,
      androidx.recyclerview.widget.RecyclerView outOfStockWidthRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optInCheckBox = optInCheckBox;
    this.optInText = optInText;
    this.outOfStockCancel = outOfStockCancel;
    this.outOfStockClose = outOfStockClose;
    this.outOfStockEmailEditText = outOfStockEmailEditText;
    this.outOfStockEmailLayout = outOfStockEmailLayout;
    this.outOfStockEmailMe = outOfStockEmailMe;
    this.outOfStockProductColor = outOfStockProductColor;
    this.outOfStockProductImage = outOfStockProductImage;
    this.outOfStockProductName = outOfStockProductName;
    this.outOfStockProductStyle = outOfStockProductStyle;
    this.outOfStockSizeRecyclerView = outOfStockSizeRecyclerView;
    this.outOfStockTerms = outOfStockTerms;
    this.outOfStockText2 = outOfStockText2;
    this.outOfStockText3 = outOfStockText3;
    this.outOfStockText4 = outOfStockText4;
    this.outOfStockText5 = outOfStockText5;
    this.outOfStockText6 = outOfStockText6;
    this.outOfStockTextEmailError = outOfStockTextEmailError;
    this.outOfStockTextSizeError = outOfStockTextSizeError;
    this.outOfStockWidthRecyclerView = outOfStockWidthRecyclerView;
  }

  @NonNull
  public static DialogFragmentPdpOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false keeps the tree detached, while root, if given, still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPdpOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component and
    // returns the result typed as this binding.
    return ViewDataBinding.<DialogFragmentPdpOutOfStockBinding>inflateInternal(inflater, R.layout.dialog_fragment_pdp_out_of_stock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPdpOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPdpOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes have nothing to resolve against
    // and the tree stays detached.
    return ViewDataBinding.<DialogFragmentPdpOutOfStockBinding>inflateInternal(inflater, R.layout.dialog_fragment_pdp_out_of_stock, null, false, component);
  }

  public static DialogFragmentPdpOutOfStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPdpOutOfStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from dialog_fragment_pdp_out_of_stock; the cast assumes
    // this.
    return (DialogFragmentPdpOutOfStockBinding)bind(component, view, R.layout.dialog_fragment_pdp_out_of_stock);
  }
}
