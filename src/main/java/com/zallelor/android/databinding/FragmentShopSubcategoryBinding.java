/*
 * Abstract binding for fragment_shop_subcategory that exposes its single Compose host view and
 * provides static factories. Every inflate overload ends in inflateInternal with this layout's
 * resource id, and every bind overload ends in the base bind, so the concrete subclass is chosen
 * by the data binding runtime. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class FragmentShopSubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeViewL3Categories;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * passes 0, since nothing here is observed.
   */
  protected FragmentShopSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeViewL3Categories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewL3Categories = composeViewL3Categories;
  }

  @NonNull
  public static FragmentShopSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopSubcategoryBinding>inflateInternal(inflater, R.layout.fragment_shop_subcategory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentShopSubcategoryBinding>inflateInternal(inflater, R.layout.fragment_shop_subcategory, null, false, component);
  }

  public static FragmentShopSubcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopSubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_shop_subcategory, since the base
    // bind picks the binding class from that layout id.
    return (FragmentShopSubcategoryBinding)bind(component, view, R.layout.fragment_shop_subcategory);
  }
}
