/*
 * Declares the benefit row: title and banner texts, an image, a containing layout and a divider
 * line, plus one bindable LoyaltyBenefit. The static factories inflate or bind row_benefit through
 * ViewDataBinding. The component-less forms use the default DataBindingComponent. The benefit is
 * stored in mMyBenefitItem by an abstract setter that a subclass implements, and getMyBenefitItem
 * returns it.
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
import com.zallelor.android.data.models.LoyaltyBenefit;

public abstract class RowBenefitBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBenefit;

  @NonNull
  public final TextView itemBenefitBanner;

  @NonNull
  public final ImageView itemBenefitImg;

  @NonNull
  public final LinearLayout itemBenefitLayout;

  /**
   * Typed as a plain View because only its visibility or layout matters here, not text or image.
   */
  @NonNull
  public final View unlockedBenefitLine;

  @Bindable
  protected LoyaltyBenefit mMyBenefitItem;

  /**
   * Five views in alphabetical field order; a subclass passing them in another order would swap
   * fields.
   */
  protected RowBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBenefit,
      TextView itemBenefitBanner,
      ImageView itemBenefitImg,
      LinearLayout itemBenefitLayout,
      View unlockedBenefitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBenefit = itemBenefit;
    this.itemBenefitBanner = itemBenefitBanner;
    this.itemBenefitImg = itemBenefitImg;
    this.itemBenefitLayout = itemBenefitLayout;
    this.unlockedBenefitLine = unlockedBenefitLine;
  }

  /**
   * Implementations must store the benefit and schedule a rebind; null is accepted.
   */
  public abstract void setMyBenefitItem(@Nullable LoyaltyBenefit myBenefitItem);

  @Nullable
  public LoyaltyBenefit getMyBenefitItem() {
    return mMyBenefitItem;
  }

  @NonNull
  public static RowBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_benefit under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<RowBenefitBinding>inflateInternal(inflater, R.layout.row_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static RowBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent-less inflation; the caller attaches the returned root.
    return ViewDataBinding.<RowBenefitBinding>inflateInternal(inflater, R.layout.row_benefit, null, false, component);
  }

  public static RowBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_benefit; the library's binding is cast to this type.
    return (RowBenefitBinding)bind(component, view, R.layout.row_benefit);
  }
}
