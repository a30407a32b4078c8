/*
 * Holds typed references to the two views of the item_pdp_width_list layout, a TextView and the
 * ConstraintLayout around it, and offers static entry points that inflate that layout or bind an
 * existing view of it. The overloads without a component fill in DataBindingUtil's default and
 * delegate to the deprecated ones. Those call ViewDataBinding with R.layout.item_pdp_width_list
 * and return the concrete subclass.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class ItemPdpWidthListBinding extends ViewDataBinding {
  @NonNull
  public final TextView widthItem;

  @NonNull
  public final ConstraintLayout widthItemCard;

  /**
   * Stores each view once in a final field, and _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected ItemPdpWidthListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView widthItem, ConstraintLayout widthItemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widthItem = widthItem;
    this.widthItemCard = widthItemCard;
  }

  @NonNull
  public static ItemPdpWidthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPdpWidthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters, but the view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemPdpWidthListBinding>inflateInternal(inflater, R.layout.item_pdp_width_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdpWidthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPdpWidthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemPdpWidthListBinding>inflateInternal(inflater, R.layout.item_pdp_width_list, null, false, component);
  }

  public static ItemPdpWidthListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdpWidthListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_pdp_width_list, because the result is cast to this
    // type.
    return (ItemPdpWidthListBinding)bind(component, view, R.layout.item_pdp_width_list);
  }
}
