/*
 * Exposes the four views of the intro_list_row layout as typed fields for Android's data binding
 * library. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.intro_list_row, and both bind overloads pass an existing view to the base class's bind
 * with the same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and are filled only through the
 * protected constructor, which a concrete subclass calls with views it has already located.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class IntroListRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout introCount;

  @NonNull
  public final TextView introCountTxt;

  @NonNull
  public final TextView introItemTextView;

  @NonNull
  public final ConstraintLayout itemFeatureLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields, and each
   * of the four views must be non-null to honour the field annotations.
   */
  protected IntroListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout introCount, TextView introCountTxt, TextView introItemTextView,
      ConstraintLayout itemFeatureLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introCount = introCount;
    this.introCountTxt = introCountTxt;
    this.introItemTextView = introItemTextView;
    this.itemFeatureLayout = itemFeatureLayout;
  }

  @NonNull
  public static IntroListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static IntroListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and with attachToRoot false the inflated row is returned unattached.
    return ViewDataBinding.<IntroListRowBinding>inflateInternal(inflater, R.layout.intro_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static IntroListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static IntroListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is inflated with no parent layout
    // params.
    return ViewDataBinding.<IntroListRowBinding>inflateInternal(inflater, R.layout.intro_list_row, null, false, component);
  }

  public static IntroListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static IntroListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated intro_list_row layout.
    return (IntroListRowBinding)bind(component, view, R.layout.intro_list_row);
  }
}
