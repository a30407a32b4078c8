/*
 * Declares the field set for R.layout.fragment_purchase and the static factories that return it:
 * inflate builds the view tree from that layout and bind attaches to one already built. The
 * constructor stores each view once in a final field, in parameter order, and the overloads
 * without a component pass DataBindingUtil's default one. Only errorLayout holds an included
 * layout's binding rather than a view.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public abstract class FragmentPurchaseBinding extends ViewDataBinding {

  @NonNull
  public final GenericErrorLayoutBinding errorLayout;

  @NonNull
  public final ConstraintLayout purchaseEmptyLayout;

  /**
   * A ConstraintLayout Group lets the views it references be shown or hidden together, so this
   * field controls those views rather than drawing anything itself.
   */
  @NonNull
  public final Group purchaseFragmentLayout;

  @NonNull
  public final TextView purchaseRecordCount;

  @NonNull
  public final RecyclerView purchaseRecyclerView;

  @NonNull
  public final LinearLayout purchaseSpinnerLayout;

  @NonNull
  public final AppCompatSpinner purchaseYearsSpinnerLayout;

  @NonNull
  public final TextView warningMessageText;

  protected FragmentPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericErrorLayoutBinding errorLayout, ConstraintLayout purchaseEmptyLayout,
      Group purchaseFragmentLayout, TextView purchaseRecordCount,
      RecyclerView purchaseRecyclerView, LinearLayout purchaseSpinnerLayout,
      AppCompatSpinner purchaseYearsSpinnerLayout, TextView warningMessageText) {
    // Subclasses pass the number of watched fields as _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.purchaseEmptyLayout = purchaseEmptyLayout;
    this.purchaseFragmentLayout = purchaseFragmentLayout;
    this.purchaseRecordCount = purchaseRecordCount;
    this.purchaseRecyclerView = purchaseRecyclerView;
    this.purchaseSpinnerLayout = purchaseSpinnerLayout;
    this.purchaseYearsSpinnerLayout = purchaseYearsSpinnerLayout;
    this.warningMessageText = warningMessageText;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the result is kept out of root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, null, false, component);
  }

  public static FragmentPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library match the view to the binding type; the result is
    // cast to this class.
    return (FragmentPurchaseBinding)bind(component, view, R.layout.fragment_purchase);
  }
}
