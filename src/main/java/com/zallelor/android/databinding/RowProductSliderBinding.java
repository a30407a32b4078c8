/*
 * Abstract binding for row_product_slider that holds final references to seven of its views plus
 * the bindable mTrendingItem, leaving setTrendingItem to a subclass. Callers get instances through
 * the static factories: overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which hand R.layout.row_product_slider to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;
import com.zallelor.android.data.models.ProductDataItem;

public abstract class RowProductSliderBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTrendingColors;

  @NonNull
  public final ImageView itemTrendingImg;

  @NonNull
  public final LinearLayout productSliderLayout;

  @NonNull
  public final TextView productSliderNewPrice;

  @NonNull
  public final TextView productSliderPrice;

  @NonNull
  public final LinearLayout wishlistColorHide;

  @NonNull
  public final TextView wishlistTitleHide;

  /**
   * Only read here through getTrendingItem; writes go through the subclass setter so the dirty
   * flag and property notification happen with them.
   */
  @Bindable
  protected ProductDataItem mTrendingItem;

  protected RowProductSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTrendingColors,
      ImageView itemTrendingImg,
      LinearLayout productSliderLayout,
      TextView productSliderNewPrice,
      TextView productSliderPrice,
      LinearLayout wishlistColorHide,
      TextView wishlistTitleHide) {
    // The view arguments are stored as given, without null checks, so the subclass must pass the
    // views found in the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTrendingColors = itemTrendingColors;
    this.itemTrendingImg = itemTrendingImg;
    this.productSliderLayout = productSliderLayout;
    this.productSliderNewPrice = productSliderNewPrice;
    this.productSliderPrice = productSliderPrice;
    this.wishlistColorHide = wishlistColorHide;
    this.wishlistTitleHide = wishlistTitleHide;
  }

  /**
   * RowProductSliderBindingImpl stores the item, marks it dirty, notifies property 20 and requests
   * a rebind.
   */
  public abstract void setTrendingItem(@Nullable ProductDataItem trendingItem);

  @Nullable
  public ProductDataItem getTrendingItem() {
    return mTrendingItem;
  }

  @NonNull
  public static RowProductSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowProductSliderBinding>inflateInternal(inflater, R.layout.row_product_slider, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is attached to nothing.
    return ViewDataBinding.<RowProductSliderBinding>inflateInternal(inflater, R.layout.row_product_slider, null, false, component);
  }

  public static RowProductSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from row_product_slider; the cast relies on the binding found
    // for that layout id being this type.
    return (RowProductSliderBinding)bind(component, view, R.layout.row_product_slider);
  }
}
