/*
 * Declares the view handles and the nullable SubCategory variable for the row_subcategory layout.
 * It also offers static entry points that either inflate that layout or wrap a view already
 * inflated from it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one, which passes
 * the layout id to ViewDataBinding to build the concrete binding. The subclass supplies
 * setSubCategory and the code that writes the variable into the views.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.data.models.SubCategory;

public abstract class RowSubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryRowChevronImageView;

  @NonNull
  public final ConstraintLayout subCategoryLayout;

  @NonNull
  public final TextView subcategoryName;

  /**
   * Holds the last value given to setSubCategory and stays null until one is set. The subclass
   * reads it each time it refreshes the views.
   */
  @Bindable
  protected SubCategory mSubCategory;

  protected RowSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryRowChevronImageView, ConstraintLayout subCategoryLayout,
      TextView subcategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRowChevronImageView = categoryRowChevronImageView;
    this.subCategoryLayout = subCategoryLayout;
    this.subcategoryName = subcategoryName;
  }

  public abstract void setSubCategory(@Nullable SubCategory subCategory);

  @Nullable
  public SubCategory getSubCategory() {
    return mSubCategory;
  }

  @NonNull
  public static RowSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil, or null if the app never
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the inflated tree gets layout params generated
    // from root but is not added to it.
    return ViewDataBinding.<RowSubcategoryBinding>inflateInternal(inflater, R.layout.row_subcategory, root, attachToRoot, component);
  }

  @NonNull
  public static RowSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<RowSubcategoryBinding>inflateInternal(inflater, R.layout.row_subcategory, null, false, component);
  }

  public static RowSubcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so the cast holds only for a
    // view inflated from row_subcategory.
    return (RowSubcategoryBinding)bind(component, view, R.layout.row_subcategory);
  }
}
