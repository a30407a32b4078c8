/*
 * Declares the typed view holder for the cart product row layout: one public final reference per
 * identified view, plus the bindable ProductItemsItem model. Instances come from the static
 * inflate and bind factories, which all resolve to row_cart_product_list through ViewDataBinding;
 * the non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones. A
 * concrete subclass supplies every view through the constructor and implements setProductItem, and
 * getProductItem returns whatever that setter last stored. Code using a row reads and changes its
 * views directly through these fields.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.ui.cart.models.ProductItemsItem;

public abstract class RowCartProductListBinding extends ViewDataBinding {
  /**
   * The Group fields are ConstraintLayout helpers, and a Group's visibility applies to every view
   * it references. Because of this, giftCardErrorType, giftCardItemExcluded, giftCardMessage,
   * productTypeGiftCard, productTypeOthers and widthGroup each switch a whole set of views at
   * once.
   */
  @NonNull
  public final Group giftCardErrorType;

  @NonNull
  public final Group giftCardItemExcluded;

  @NonNull
  public final Group giftCardMessage;

  @NonNull
  public final TextView itemCartGiftCardBasePrice;

  @NonNull
  public final TextView itemCartGiftCardMsg;

  @NonNull
  public final TextView itemCartGiftCardMsgLabel;

  @NonNull
  public final TextView itemCartGiftCardPriceLabel;

  @NonNull
  public final TextView itemCartProductBasePrice;

  @NonNull
  public final TextView itemCartProductColor;

  @NonNull
  public final TextView itemCartProductColorLabel;

  /**
   * itemCartProductImg and itemCartProductImg1 are two distinct views that fill different slots in
   * the subclass, so they cannot be swapped.
   */
  @NonNull
  public final ImageView itemCartProductImg;

  @NonNull
  public final ImageView itemCartProductImg1;

  @NonNull
  public final TextView itemCartProductName;

  @NonNull
  public final TextView itemCartProductOutOfStock;

  @NonNull
  public final TextView itemCartProductPrice;

  @NonNull
  public final TextView itemCartProductPriceLabel;

  @NonNull
  public final TextView itemCartProductPromoCode;

  @NonNull
  public final TextView itemCartProductQuantityCount;

  @NonNull
  public final ConstraintLayout itemCartProductQuantityLayout;

  @NonNull
  public final AppCompatSpinner itemCartProductQuantitySpinner;

  @NonNull
  public final TextView itemCartProductQuantityText;

  @NonNull
  public final TextView itemCartProductRemove;

  @NonNull
  public final TextView itemCartProductSize;

  @NonNull
  public final TextView itemCartProductSizeLabel;

  @NonNull
  public final TextView itemCartProductStyle;

  @NonNull
  public final TextView itemCartProductStyleLabel;

  @NonNull
  public final TextView itemCartProductType;

  @NonNull
  public final TextView itemCartProductWidth;

  @NonNull
  public final TextView itemCartProductWidthLabel;

  @NonNull
  public final TextView itemCartRecipientEmail;

  @NonNull
  public final TextView itemCartRecipientEmailLabel;

  @NonNull
  public final TextView itemExcludedGiftCard;

  @NonNull
  public final ImageView itemExcludedGiftCardImage;

  @NonNull
  public final TextView itemExcludedPromoCode;

  @NonNull
  public final ImageView itemExcludedPromoCodeImage;

  @NonNull
  public final TextView itemPaymentGiftCard;

  @NonNull
  public final ImageView itemPaymentGiftCardImage;

  @NonNull
  public final ConstraintLayout itemProductLayout;

  /**
   * The subclass passes this field the root slot of the mapped views, so it holds the row's
   * top-level layout.
   */
  @NonNull
  public final ConstraintLayout itemProductParentLayout;

  @NonNull
  public final Group productTypeGiftCard;

  @NonNull
  public final Group productTypeOthers;

  @NonNull
  public final Group widthGroup;

  /**
   * Protected so the subclass's setProductItem can write it; it stays null until a model is set.
   */
  @Bindable
  protected ProductItemsItem mProductItem;

  /**
   * The parameters follow field-name order, not layout order. A subclass must pass each view in
   * exactly this position, because neighbours of the same type, such as the many TextViews, would
   * accept a wrong view without a compile error.
   */
  protected RowCartProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group giftCardErrorType, Group giftCardItemExcluded, Group giftCardMessage,
      TextView itemCartGiftCardBasePrice, TextView itemCartGiftCardMsg,
      TextView itemCartGiftCardMsgLabel, TextView itemCartGiftCardPriceLabel,
      TextView itemCartProductBasePrice, TextView itemCartProductColor,
      TextView itemCartProductColorLabel, ImageView itemCartProductImg,
      ImageView itemCartProductImg1, TextView itemCartProductName,
      TextView itemCartProductOutOfStock, TextView itemCartProductPrice,
      TextView itemCartProductPriceLabel, TextView itemCartProductPromoCode,
      TextView itemCartProductQuantityCount, ConstraintLayout itemCartProductQuantityLayout,
      AppCompatSpinner itemCartProductQuantitySpinner, TextView itemCartProductQuantityText,
      TextView itemCartProductRemove, TextView itemCartProductSize, TextView itemCartProductSizeLabel,
      TextView itemCartProductStyle, TextView itemCartProductStyleLabel, TextView itemCartProductType,
      TextView itemCartProductWidth, TextView itemCartProductWidthLabel,
      TextView itemCartRecipientEmail, TextView itemCartRecipientEmailLabel,
      TextView itemExcludedGiftCard, ImageView itemExcludedGiftCardImage,
      TextView itemExcludedPromoCode, ImageView itemExcludedPromoCodeImage,
      TextView itemPaymentGiftCard, ImageView itemPaymentGiftCardImage,
      ConstraintLayout itemProductLayout, ConstraintLayout itemProductParentLayout,
      Group productTypeGiftCard, Group productTypeOthers, Group widthGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCardErrorType = giftCardErrorType;
    this.giftCardItemExcluded = giftCardItemExcluded;
    this.giftCardMessage = giftCardMessage;
    this.itemCartGiftCardBasePrice = itemCartGiftCardBasePrice;
    this.itemCartGiftCardMsg = itemCartGiftCardMsg;
    this.itemCartGiftCardMsgLabel = itemCartGiftCardMsgLabel;
    this.itemCartGiftCardPriceLabel = itemCartGiftCardPriceLabel;
    this.itemCartProductBasePrice = itemCartProductBasePrice;
    this.itemCartProductColor = itemCartProductColor;
    this.itemCartProductColorLabel = itemCartProductColorLabel;
    this.itemCartProductImg = itemCartProductImg;
    this.itemCartProductImg1 = itemCartProductImg1;
    this.itemCartProductName = itemCartProductName;
    this.itemCartProductOutOfStock = itemCartProductOutOfStock;
    this.itemCartProductPrice = itemCartProductPrice;
    this.itemCartProductPriceLabel = itemCartProductPriceLabel;
    this.itemCartProductPromoCode = itemCartProductPromoCode;
    this.itemCartProductQuantityCount = itemCartProductQuantityCount;
    this.itemCartProductQuantityLayout = itemCartProductQuantityLayout;
    this.itemCartProductQuantitySpinner = itemCartProductQuantitySpinner;
    this.itemCartProductQuantityText = itemCartProductQuantityText;
    this.itemCartProductRemove = itemCartProductRemove;
    this.itemCartProductSize = itemCartProductSize;
    this.itemCartProductSizeLabel = itemCartProductSizeLabel;
    this.itemCartProductStyle = itemCartProductStyle;
    this.itemCartProductStyleLabel = itemCartProductStyleLabel;
    this.itemCartProductType = itemCartProductType;
    this.itemCartProductWidth = itemCartProductWidth;
    this.itemCartProductWidthLabel = itemCartProductWidthLabel;
    this.itemCartRecipientEmail = itemCartRecipientEmail;
    this.itemCartRecipientEmailLabel = itemCartRecipientEmailLabel;
    this.itemExcludedGiftCard = itemExcludedGiftCard;
    this.itemExcludedGiftCardImage = itemExcludedGiftCardImage;
    this.itemExcludedPromoCode = itemExcludedPromoCode;
    this.itemExcludedPromoCodeImage = itemExcludedPromoCodeImage;
    this.itemPaymentGiftCard = itemPaymentGiftCard;
    this.itemPaymentGiftCardImage = itemPaymentGiftCardImage;
    this.itemProductLayout = itemProductLayout;
    this.itemProductParentLayout = itemProductParentLayout;
    this.productTypeGiftCard = productTypeGiftCard;
    this.productTypeOthers = productTypeOthers;
    this.widthGroup = widthGroup;
  }

  /**
   * The subclass implements this, and its setVariable routes the productItem variable here.
   */
  public abstract void setProductItem(@Nullable ProductItemsItem productItem);

  @Nullable
  public ProductItemsItem getProductItem() {
    return mProductItem;
  }

  @NonNull
  public static RowCartProductListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCartProductListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCartProductListBinding>inflateInternal(inflater, R.layout.row_cart_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowCartProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCartProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the no-parent path used by the single-argument overload.
    return ViewDataBinding.<RowCartProductListBinding>inflateInternal(inflater, R.layout.row_cart_product_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static RowCartProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCartProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_cart_product_list, the layout id
    // passed along with it.
    return (RowCartProductListBinding)bind(component, view, R.layout.row_cart_product_list);
  }
}
