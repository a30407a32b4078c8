/*
 * Declares handles for the seven views of the row_trending layout and a nullable Trending
 * variable. It also provides static factories that either inflate that layout or wrap a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component to the matching overload, which hands the layout id to ViewDataBinding so the concrete
 * binding is created. setTrendingItem is left to the subclass, and the getter returns whatever
 * that setter last stored.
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
import com.zallelor.android.data.models.Trending;

public abstract class RowTrendingBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTrendingColors;

  @NonNull
  public final TextView itemTrendingColorsCount;

  @NonNull
  public final ImageView itemTrendingImg;

  @NonNull
  public final TextView itemTrendingName;

  @NonNull
  public final TextView productSliderNewPrice;

  @NonNull
  public final TextView productSliderPrice;

  @NonNull
  public final ConstraintLayout searchItemRow;

  /**
   * Written only by the subclass setter and null until then. It is the single data value this
   * binding holds.
   */
  @Bindable
  protected Trending mTrendingItem;

  protected RowTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTrendingColors, TextView itemTrendingColorsCount, ImageView itemTrendingImg,
      TextView itemTrendingName, TextView productSliderNewPrice, TextView productSliderPrice,
      ConstraintLayout searchItemRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTrendingColors = itemTrendingColors;
    this.itemTrendingColorsCount = itemTrendingColorsCount;
    this.itemTrendingImg = itemTrendingImg;
    this.itemTrendingName = itemTrendingName;
    this.productSliderNewPrice = productSliderNewPrice;
    this.productSliderPrice = productSliderPrice;
    this.searchItemRow = searchItemRow;
  }

  public abstract void setTrendingItem(@Nullable Trending trendingItem);

  @Nullable
  public Trending getTrendingItem() {
    return mTrendingItem;
  }

  @NonNull
  public static RowTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, or null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, and it is still returned wrapped
    // in this binding.
    return ViewDataBinding.<RowTrendingBinding>inflateInternal(inflater, R.layout.row_trending, root, attachToRoot, component);
  }

  @NonNull
  public static RowTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<RowTrendingBinding>inflateInternal(inflater, R.layout.row_trending, null, false, component);
  }

  public static RowTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds, so this cast holds only for a
    // view inflated from row_trending.
    return (RowTrendingBinding)bind(component, view, R.layout.row_trending);
  }
}
