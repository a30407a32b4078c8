/*
 * Abstract binding for fragment_wishlist that exposes the wishlist label and count, the item list,
 * an empty-state layout with its button, the parent layout, and an included error layout as a
 * nested binding. The inflate overloads pass this layout's resource id to inflateInternal with
 * either a caller-given or the default component. The bind overloads wrap an already inflated
 * view. A concrete subclass supplies all eight fields through the protected constructor, in its
 * parameter order.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zallelor.android.R;

public abstract class FragmentWishlistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowNow;

  /**
   * A nested binding for the included generic_error_layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final GenericErrorLayoutBinding errorLayout;

  /**
   * Container under the wishListEmptyLayout id; its visibility is not changed by this binding.
   */
  @NonNull
  public final LinearLayout wishListEmptyLayout;

  /**
   * Container under the wishListItemLayout id, holding the list part of the screen.
   */
  @NonNull
  public final LinearLayout wishListItemLayout;

  /**
   * The root of this layout, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout wishListParentLayout;

  /**
   * The count text view; its text is not set by this binding.
   */
  @NonNull
  public final TextView wishlistCount;

  @NonNull
  public final TextView wishlistLabel;

  @NonNull
  public final RecyclerView wishlistRecyclerView;

  /**
   * Parameter order here fixes the order in which the subclass must pass its casted slots.
   */
  protected FragmentWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowNow,
      GenericErrorLayoutBinding errorLayout,
      LinearLayout wishListEmptyLayout,
      LinearLayout wishListItemLayout,
      LinearLayout wishListParentLayout,
      TextView wishlistCount,
      TextView wishlistLabel,
      RecyclerView wishlistRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowNow = btnShowNow;
    this.errorLayout = errorLayout;
    this.wishListEmptyLayout = wishListEmptyLayout;
    this.wishListItemLayout = wishListItemLayout;
    this.wishListParentLayout = wishListParentLayout;
    this.wishlistCount = wishlistCount;
    this.wishlistLabel = wishlistLabel;
    this.wishlistRecyclerView = wishlistRecyclerView;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWishlistBinding>inflateInternal(inflater, R.layout.fragment_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentWishlistBinding>inflateInternal(inflater, R.layout.fragment_wishlist, null, false, component);
  }

  public static FragmentWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_wishlist, because the base bind
    // picks the binding class from that layout id.
    return (FragmentWishlistBinding)bind(component, view, R.layout.fragment_wishlist);
  }
}
