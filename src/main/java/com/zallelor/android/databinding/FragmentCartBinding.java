/*
 * Holds typed references to the views of the cart screen layout, so callers can reach them without
 * looking up ids. A caller gets an instance in one of two ways: the static inflate methods build a
 * fresh view tree from R.layout.fragment_cart, and bind attaches to a tree already inflated from
 * that layout. The overloads that take no component fill in DataBindingUtil's default component
 * and delegate to the ones that do. The constructor receives every view and nested binding in one
 * positional call and stores each in a final field. It hands the root and the local field count to
 * ViewDataBinding, which manages binding state from then on.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;
import com.zallelor.android.utils.CustomButtonOnOffStyle;

/**
 * The class is abstract, so instances come only through the static factories below, which return a
 * concrete binding for the layout id. The fields are public and final, so each is set once in the
 * constructor and never reassigned.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView afterPayIconImg;

  @NonNull
  public final TextView afterPayTitleTextView;

  @NonNull
  public final ConstraintLayout benefitsAndOffersContainer;

  @NonNull
  public final ConstraintLayout cartAfterPay;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once. A
   * visibility change made directly on one member can be replaced by the group's own visibility
   * when the layout updates.
   */
  @NonNull
  public final Group cartAfterPayView;

  @NonNull
  public final TextView cartBalancePoints;

  @NonNull
  public final TextView cartBenefitSeeAllLabel;

  @NonNull
  public final TextView cartContactUs;

  @NonNull
  public final RecyclerView cartEliteRecyclerView;

  @NonNull
  public final View cartEndLine;

  @NonNull
  public final TextView cartFreeShipping;

  @NonNull
  public final TextView cartFreeShippingLabel;

  @NonNull
  public final TextView cartFreeShippingPassLabel;

  /**
   * This is a nested binding for an included layout rather than a single view, as are
   * cartPayPalLayout, errorLayout, promoParent and sessionMErrorLayoutInclude. Their inner views
   * are reached through each nested binding's own fields.
   */
  @NonNull
  public final GooglepayButtonNoShadowBinding cartGooglePayLayout;

  @NonNull
  public final TextView cartHelpReturns;

  @NonNull
  public final TextView cartHelpShipping;

  @NonNull
  public final TextView cartInterestFreePaymentLabel;

  @NonNull
  public final TextView cartLearnMore;

  @NonNull
  public final ImageView cartLearnMoreArrow;

  @NonNull
  public final TextView cartMemberSaving;

  @NonNull
  public final TextView cartMemberSavingLabel;

  @NonNull
  public final TextView cartMyRewardsEmptyMsg;

  @NonNull
  public final TextView cartMyRewardsLabel;

  @NonNull
  public final RecyclerView cartMyRewardsRecyclerView;

  @NonNull
  public final TextView cartNeedHelpLabel;

  @NonNull
  public final ConstraintLayout cartParentLayout;

  @NonNull
  public final SkxPaypalPaymentButtonViewBinding cartPayPalLayout;

  @NonNull
  public final TextView cartPayWithLabel;

  @NonNull
  public final TextView cartPointBalanceLabel;

  /**
   * It is typed as the app's CustomButtonOnOffStyle view rather than a platform widget, so that
   * class's own methods are callable on it without a cast.
   */
  @NonNull
  public final CustomButtonOnOffStyle cartProceedToCheckoutLayout;

  @NonNull
  public final RecyclerView cartProductRecyclerView;

  @NonNull
  public final TextView cartPromoCode;

  @NonNull
  public final TextView cartPromoCodeLabel;

  @NonNull
  public final View cartPromoCodeLine;

  @NonNull
  public final TextView cartReedemPoints;

  @NonNull
  public final ImageView cartReedemPointsDoubleArrow;

  @NonNull
  public final TextView cartRewardCertificate;

  @NonNull
  public final TextView cartRewardCertificateLabel;

  @NonNull
  public final TextView cartRewardNeededPoints;

  @NonNull
  public final TextView cartRewardsSeeAllLabel;

  @NonNull
  public final TextView cartZallelorEliteLabel;

  @NonNull
  public final TextView cartSubTotal;

  @NonNull
  public final TextView cartSubTotalLabel;

  @NonNull
  public final TextView cartTaxAmountTextView;

  @NonNull
  public final TextView cartTaxTextView;

  @NonNull
  public final TextView cartTotal;

  @NonNull
  public final TextView cartTotalLabel;

  @NonNull
  public final View cartTotalLine;

  @NonNull
  public final ImageView emptyCartDoubleArrow;

  @NonNull
  public final TextView emptyCartLabel;

  @NonNull
  public final View emptyCartLine;

  @NonNull
  public final ConstraintLayout emptyCartParentLayout;

  @NonNull
  public final ImageView emptyCartStartShoppingDoubleArrow;

  @NonNull
  public final TextView emptyCartStartShoppingLabel;

  @NonNull
  public final ImageView emptyCartViewVWishlistDoubleArrow;

  @NonNull
  public final TextView emptyCartViewVWishlistLabel;

  @NonNull
  public final RecyclerView emptyCartYouMayAlsoLikeRecyclerView;

  @NonNull
  public final TextView emptyCartYouMayLikeLabel;

  @NonNull
  public final GenericErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView giftCardAmount;

  @NonNull
  public final TextView giftCardLabel;

  @NonNull
  public final IncludePromoGiftBinding promoParent;

  @NonNull
  public final CardView redeemPointsBannerContainer;

  @NonNull
  public final ImageView sPlusLogo;

  @NonNull
  public final LinearLayout sessionMDelayMsgLayout;

  @NonNull
  public final SessionmErrorLayoutBinding sessionMErrorLayoutInclude;

  /**
   * Arguments are matched by position, not by name. Many neighbouring parameters share a type such
   * as TextView, so reordering parameters or arguments still compiles but silently stores the
   * wrong view in a field. The three leading parameters belong to ViewDataBinding rather than to
   * this layout.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView afterPayIconImg, TextView afterPayTitleTextView,
      ConstraintLayout benefitsAndOffersContainer, ConstraintLayout cartAfterPay,
      Group cartAfterPayView, TextView cartBalancePoints, TextView cartBenefitSeeAllLabel,
      TextView cartContactUs, RecyclerView cartEliteRecyclerView, View cartEndLine,
      TextView cartFreeShipping, TextView cartFreeShippingLabel,
      TextView cartFreeShippingPassLabel, GooglepayButtonNoShadowBinding cartGooglePayLayout,
      TextView cartHelpReturns, TextView cartHelpShipping, TextView cartInterestFreePaymentLabel,
      TextView cartLearnMore, ImageView cartLearnMoreArrow, TextView cartMemberSaving,
      TextView cartMemberSavingLabel, TextView cartMyRewardsEmptyMsg, TextView cartMyRewardsLabel,
      RecyclerView cartMyRewardsRecyclerView, TextView cartNeedHelpLabel,
      ConstraintLayout cartParentLayout, SkxPaypalPaymentButtonViewBinding cartPayPalLayout,
      TextView cartPayWithLabel, TextView cartPointBalanceLabel,
      CustomButtonOnOffStyle cartProceedToCheckoutLayout, RecyclerView cartProductRecyclerView,
      TextView cartPromoCode, TextView cartPromoCodeLabel, View cartPromoCodeLine,
      TextView cartReedemPoints, ImageView cartReedemPointsDoubleArrow,
      TextView cartRewardCertificate, TextView cartRewardCertificateLabel,
      TextView cartRewardNeededPoints, TextView cartRewardsSeeAllLabel,
      TextView cartZallelorEliteLabel, TextView cartSubTotal, TextView cartSubTotalLabel,
      TextView cartTaxAmountTextView, TextView cartTaxTextView, TextView cartTotal,
      TextView cartTotalLabel, View cartTotalLine, ImageView emptyCartDoubleArrow,
      TextView emptyCartLabel, View emptyCartLine, ConstraintLayout emptyCartParentLayout,
      ImageView emptyCartStartShoppingDoubleArrow, TextView emptyCartStartShoppingLabel,
      ImageView emptyCartViewVWishlistDoubleArrow, TextView emptyCartViewVWishlistLabel,
      RecyclerView emptyCartYouMayAlsoLikeRecyclerView, TextView emptyCartYouMayLikeLabel,
      GenericErrorLayoutBinding errorLayout, TextView giftCardAmount, TextView giftCardLabel,
      IncludePromoGiftBinding promoParent, CardView redeemPointsBannerContainer,
      ImageView sPlusLogo, LinearLayout sessionMDelayMsgLayout,
      SessionmErrorLayoutBinding sessionMErrorLayoutInclude) {
    // The super call must come first. It hands the binding component, the root view and the count
    // of local fields to ViewDataBinding, which tracks those fields for change notification.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain one-to-one copies, and each field name equals its parameter name. Adding a
    // view to the layout therefore means adding a field, a parameter in the matching position and
    // an assignment here.
    this.afterPayIconImg = afterPayIconImg;
    this.afterPayTitleTextView = afterPayTitleTextView;
    this.benefitsAndOffersContainer = benefitsAndOffersContainer;
    this.cartAfterPay = cartAfterPay;
    this.cartAfterPayView = cartAfterPayView;
    this.cartBalancePoints = cartBalancePoints;
    this.cartBenefitSeeAllLabel = cartBenefitSeeAllLabel;
    this.cartContactUs = cartContactUs;
    this.cartEliteRecyclerView = cartEliteRecyclerView;
    this.cartEndLine = cartEndLine;
    this.cartFreeShipping = cartFreeShipping;
    this.cartFreeShippingLabel = cartFreeShippingLabel;
    this.cartFreeShippingPassLabel = cartFreeShippingPassLabel;
    this.cartGooglePayLayout = cartGooglePayLayout;
    this.cartHelpReturns = cartHelpReturns;
    this.cartHelpShipping = cartHelpShipping;
    this.cartInterestFreePaymentLabel = cartInterestFreePaymentLabel;
    this.cartLearnMore = cartLearnMore;
    this.cartLearnMoreArrow = cartLearnMoreArrow;
    this.cartMemberSaving = cartMemberSaving;
    this.cartMemberSavingLabel = cartMemberSavingLabel;
    this.cartMyRewardsEmptyMsg = cartMyRewardsEmptyMsg;
    this.cartMyRewardsLabel = cartMyRewardsLabel;
    this.cartMyRewardsRecyclerView = cartMyRewardsRecyclerView;
    this.cartNeedHelpLabel = cartNeedHelpLabel;
    this.cartParentLayout = cartParentLayout;
    this.cartPayPalLayout = cartPayPalLayout;
    this.cartPayWithLabel = cartPayWithLabel;
    this.cartPointBalanceLabel = cartPointBalanceLabel;
    this.cartProceedToCheckoutLayout = cartProceedToCheckoutLayout;
    this.cartProductRecyclerView = cartProductRecyclerView;
    this.cartPromoCode = cartPromoCode;
    this.cartPromoCodeLabel = cartPromoCodeLabel;
    this.cartPromoCodeLine = cartPromoCodeLine;
    this.cartReedemPoints = cartReedemPoints;
    this.cartReedemPointsDoubleArrow = cartReedemPointsDoubleArrow;
    this.cartRewardCertificate = cartRewardCertificate;
    this.cartRewardCertificateLabel = cartRewardCertificateLabel;
    this.cartRewardNeededPoints = cartRewardNeededPoints;
    this.cartRewardsSeeAllLabel = cartRewardsSeeAllLabel;
    this.cartZallelorEliteLabel = cartZallelorEliteLabel;
    this.cartSubTotal = cartSubTotal;
    this.cartSubTotalLabel = cartSubTotalLabel;
    this.cartTaxAmountTextView = cartTaxAmountTextView;
    this.cartTaxTextView = cartTaxTextView;
    this.cartTotal = cartTotal;
    this.cartTotalLabel = cartTotalLabel;
    this.cartTotalLine = cartTotalLine;
    this.emptyCartDoubleArrow = emptyCartDoubleArrow;
    this.emptyCartLabel = emptyCartLabel;
    this.emptyCartLine = emptyCartLine;
    this.emptyCartParentLayout = emptyCartParentLayout;
    this.emptyCartStartShoppingDoubleArrow = emptyCartStartShoppingDoubleArrow;
    this.emptyCartStartShoppingLabel = emptyCartStartShoppingLabel;
    this.emptyCartViewVWishlistDoubleArrow = emptyCartViewVWishlistDoubleArrow;
    this.emptyCartViewVWishlistLabel = emptyCartViewVWishlistLabel;
    this.emptyCartYouMayAlsoLikeRecyclerView = emptyCartYouMayAlsoLikeRecyclerView;
    this.emptyCartYouMayLikeLabel = emptyCartYouMayLikeLabel;
    this.errorLayout = errorLayout;
    this.giftCardAmount = giftCardAmount;
    this.giftCardLabel = giftCardLabel;
    this.promoParent = promoParent;
    this.redeemPointsBannerContainer = redeemPointsBannerContainer;
    this.sPlusLogo = sPlusLogo;
    this.sessionMDelayMsgLayout = sessionMDelayMsgLayout;
    this.sessionMErrorLayoutInclude = sessionMErrorLayoutInclude;
  }

  /**
   * Inflates a new fragment_cart tree using the default component. With attachToRoot true the new
   * views are added to root; with false, root only supplies layout parameters. The returned
   * binding exposes the top view through getRoot.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields null when no default component was set, and that null is passed
    // on, as the @Nullable component parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for the resulting tree. The
    // explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  /**
   * This variant takes no parent, so no layout parameters from a parent are applied to the new
   * root view and nothing is attached.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Performs the same default-component lookup as the three-argument form, then defers to the
    // deprecated two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what makes the parent-less forms detached. The caller must add
    // getRoot to a parent itself.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from fragment_cart. It builds the binding
   * over the existing views instead of inflating them again.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id. That method's result is
    // declared as a general ViewDataBinding, which is why the result is cast to this type.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
