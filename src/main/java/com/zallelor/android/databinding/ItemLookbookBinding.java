/*
 * Holds typed references to the seven views of the item_lookbook layout and offers static entry
 * points that either inflate that layout or attach to an existing view of it. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.item_lookbook.
 * When no component is passed, the overloads pick DataBindingUtil's default one. The concrete
 * subclass that the data binding library returns fills the final fields through the protected
 * constructor.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class ItemLookbookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView lookBookImage;

  @NonNull
  public final CardView lookBookItem;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView shopLink;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only subclasses call this. _localFieldCount goes to ViewDataBinding unchanged, and each view
   * argument is stored once in its final field, so the references never change for the life of the
   * binding.
   */
  protected ItemLookbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView lookBookImage, CardView lookBookItem,
      ConstraintLayout parentLayout, TextView shopLink, TextView subTitleTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.lookBookImage = lookBookImage;
    this.lookBookItem = lookBookItem;
    this.parentLayout = parentLayout;
    this.shopLink = shopLink;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemLookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not pass one, then delegates to the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemLookbookBinding>inflateInternal(inflater, R.layout.item_lookbook, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must place it in a container.
    return ViewDataBinding.<ItemLookbookBinding>inflateInternal(inflater, R.layout.item_lookbook, null, false, component);
  }

  public static ItemLookbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookbookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_lookbook, since bind looks up or creates
    // the binding for that layout id.
    return (ItemLookbookBinding)bind(component, view, R.layout.item_lookbook);
  }
}
