/*
 * Holds typed references to the two views of the item_width_list layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated overload, which asks ViewDataBinding to build the concrete binding for
 * R.layout.item_width_list.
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

public abstract class ItemWidthListBinding extends ViewDataBinding {
  @NonNull
  public final TextView widthItem;

  @NonNull
  public final ConstraintLayout widthItemCard;

  /**
   * Subclasses pass in the views they have already located, and the fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected ItemWidthListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView widthItem, ConstraintLayout widthItemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widthItem = widthItem;
    this.widthItemCard = widthItemCard;
  }

  @NonNull
  public static ItemWidthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added to root, but LayoutInflater still resolves the
    // row's layout attributes against root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemWidthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWidthListBinding>inflateInternal(inflater, R.layout.item_width_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemWidthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemWidthListBinding>inflateInternal(inflater, R.layout.item_width_list, null, false, component);
  }

  public static ItemWidthListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemWidthListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an item_width_list inflation, because the library
    // picks the binding class from that layout id.
    return (ItemWidthListBinding)bind(component, view, R.layout.item_width_list);
  }
}
