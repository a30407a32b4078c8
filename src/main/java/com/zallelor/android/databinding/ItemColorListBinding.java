/*
 * Holds typed references to the three views of the item_color_list layout for Android's data
 * binding library. The inflate overloads differ only in whether a parent and a component are
 * given. Those without a component fetch DataBindingUtil's default and forward, and the other two
 * call ViewDataBinding.inflateInternal with R.layout.item_color_list. bind wraps an already
 * inflated view through the base class's bind for the same layout id and casts the result to this
 * type.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class ItemColorListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout colorItemCard;

  @NonNull
  public final CardView colorItemContainer;

  @NonNull
  public final ImageView colorItemImage;

  /**
   * Field order here differs from the subclass's slot order, so a subclass must pass each view in
   * the matching parameter position.
   */
  protected ItemColorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout colorItemCard, CardView colorItemContainer, ImageView colorItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItemCard = colorItemCard;
    this.colorItemContainer = colorItemContainer;
    this.colorItemImage = colorItemImage;
  }

  @NonNull
  public static ItemColorListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_color_list under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemColorListBinding>inflateInternal(inflater, R.layout.item_color_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the returned
    // root.
    return ViewDataBinding.<ItemColorListBinding>inflateInternal(inflater, R.layout.item_color_list, null, false, component);
  }

  public static ItemColorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemColorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_color_list layout.
    return (ItemColorListBinding)bind(component, view, R.layout.item_color_list);
  }
}
