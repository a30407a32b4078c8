/*
 * Gives typed access to the nine views of the item_plp_result layout: two images, six text views
 * and a ConstraintLayout. It also provides static inflate and bind entry points for that layout.
 * Each overload without a component argument supplies DataBindingUtil's default and forwards to a
 * deprecated overload. That overload hands R.layout.item_plp_result to ViewDataBinding and returns
 * the concrete subclass it creates, which fills the final fields through the protected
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class ItemPlpResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView colorTextView;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView productBasePrice;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productTitleTextView;

  @NonNull
  public final TextView promotionCallOutMsg;

  /**
   * searchLayout is a nested ConstraintLayout, not the layout's root; the concrete subclass keeps
   * the root in a separate field.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Parameters run in alphabetical order of field name, and each is stored once in a final field.
   * _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected ItemPlpResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImageView, TextView colorTextView, TextView genderTextView,
      TextView priceTextView, TextView productBasePrice, ImageView productImageView,
      TextView productTitleTextView, TextView promotionCallOutMsg, ConstraintLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.colorTextView = colorTextView;
    this.genderTextView = genderTextView;
    this.priceTextView = priceTextView;
    this.productBasePrice = productBasePrice;
    this.productImageView = productImageView;
    this.productTitleTextView = productTitleTextView;
    this.promotionCallOutMsg = promotionCallOutMsg;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static ItemPlpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ItemPlpResultBinding>inflateInternal(inflater, R.layout.item_plp_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlpResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ItemPlpResultBinding>inflateInternal(inflater, R.layout.item_plp_result, null, false, component);
  }

  public static ItemPlpResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlpResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_plp_result, because the binding that is looked up or
    // created is cast to this type.
    return (ItemPlpResultBinding)bind(component, view, R.layout.item_plp_result);
  }
}
