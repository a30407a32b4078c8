/*
 * Gives typed access to the category row's root LinearLayout and holds the bound Category. A
 * concrete subclass implements setMyCategory to store the category and refresh the row. Every
 * inflate overload reaches inflateInternal with R.layout.row_mycategory, and every bind overload
 * reaches ViewDataBinding.bind with that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;
import com.zallelor.android.data.models.Category;

public abstract class RowMycategoryBinding extends ViewDataBinding {
  /**
   * This is the root of the row and the only view exposed here. Any inner views stay private to
   * the subclass.
   */
  @NonNull
  public final LinearLayout categoryLayout;

  /**
   * This is read by getMyCategory and written by the subclass's setMyCategory.
   */
  @Bindable
  protected Category mMyCategory;

  protected RowMycategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = categoryLayout;
  }

  /**
   * This is abstract so that the subclass can store the category, flag it dirty and request a
   * rebind.
   */
  public abstract void setMyCategory(@Nullable Category myCategory);

  @Nullable
  public Category getMyCategory() {
    return mMyCategory;
  }

  @NonNull
  public static RowMycategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMycategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<RowMycategoryBinding>inflateInternal(inflater, R.layout.row_mycategory, root, attachToRoot, component);
  }

  @NonNull
  public static RowMycategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMycategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent and is not attached.
    return ViewDataBinding.<RowMycategoryBinding>inflateInternal(inflater, R.layout.row_mycategory, null, false, component);
  }

  public static RowMycategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMycategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_mycategory.
    return (RowMycategoryBinding)bind(component, view, R.layout.row_mycategory);
  }
}
