/*
 * Holds typed references to the views of the fragment_buy_gift_card layout, including two nested
 * bindings for included layouts, plus static factories that produce an instance. inflate creates
 * the view tree from the layout id, and bind wraps a tree that already exists. The overloads
 * without a component pass DataBindingUtil's default component, so every path reaches
 * ViewDataBinding's inflateInternal or bind with the same layout id. Instances come from a
 * concrete subclass whose constructor supplies each reference by position.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zallelor.android.R;
import com.zallelor.android.utils.CustomButtonOnOffStyle;

public abstract class FragmentBuyGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout RecipientNameLayout;

  @NonNull
  public final TextView checkGiftCardBalance;

  /**
   * This is a binding object for the included generic_error_layout, not a view. The subclass links
   * it as a contained binding, invalidates it together with this one and counts its pending work
   * as its own.
   */
  @NonNull
  public final GenericErrorLayoutBinding errorLayout;

  /**
   * Declared with the project class CustomButtonOnOffStyle, so the view in the layout must be of
   * that class or the cast in the subclass constructor fails.
   */
  @NonNull
  public final CustomButtonOnOffStyle giftCardAddedToCart;

  @NonNull
  public final LinearLayout giftCardAddedToCartLayout;

  /**
   * Typed only as View, so only generic view members are available through it.
   */
  @NonNull
  public final View giftCardAddedToCartView;

  @NonNull
  public final AppCompatSpinner giftCardAmountQuantity;

  @NonNull
  public final RecyclerView giftCardAmountRecyclerView;

  @NonNull
  public final ImageView giftCardImgView;

  @NonNull
  public final ImageView giftCardImgViewThumbnail;

  @NonNull
  public final TextInputEditText giftCardMessage;

  @NonNull
  public final TextInputLayout giftCardMessageLayout;

  @NonNull
  public final TextView giftCardPrice;

  @NonNull
  public final TextView giftCardStyle;

  @NonNull
  public final RecyclerView giftCardVariantRecyclerView;

  @NonNull
  public final CoordinatorLayout giftCartCoordinateLayout;

  @NonNull
  public final Button giftCartJoinNow;

  @NonNull
  public final Button giftCartSignIn;

  /**
   * This is a binding for the included banner_layout. Like errorLayout, it is an observed local
   * field of the subclass and keeps its own pending-binding state.
   */
  @NonNull
  public final BannerLayoutBinding memCardAuthenticatedUserLayout;

  @NonNull
  public final ConstraintLayout memCardGuestUserGiftCardLayout;

  @NonNull
  public final TextView pdpQuantityTitle;

  @NonNull
  public final EditText recipientConfirmEmailEditText;

  @NonNull
  public final LinearLayout recipientConfirmEmailLayout;

  @NonNull
  public final EditText recipientEmailEditText;

  @NonNull
  public final LinearLayout recipientEmailLayout;

  @NonNull
  public final EditText recipientNameEditText;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final ImageView zallelorTitleDiscover;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final LinearLayout unauthenticLanding;

  @NonNull
  public final EditText yourNameEditText;

  @NonNull
  public final LinearLayout yourNameLayout;

  /**
   * Parameters are matched by position only. The subclass passes slots from its bindings array in
   * this order, so adding, removing or reordering a view needs the same change in that call. The
   * subclass passes 2 for _localFieldCount, one for each included binding.
   */
  protected FragmentBuyGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout RecipientNameLayout, TextView checkGiftCardBalance,
      GenericErrorLayoutBinding errorLayout, CustomButtonOnOffStyle giftCardAddedToCart,
      LinearLayout giftCardAddedToCartLayout, View giftCardAddedToCartView,
      AppCompatSpinner giftCardAmountQuantity, RecyclerView giftCardAmountRecyclerView,
      ImageView giftCardImgView, ImageView giftCardImgViewThumbnail,
      TextInputEditText giftCardMessage, TextInputLayout giftCardMessageLayout,
      TextView giftCardPrice, TextView giftCardStyle, RecyclerView giftCardVariantRecyclerView,
      CoordinatorLayout giftCartCoordinateLayout, Button giftCartJoinNow, Button giftCartSignIn,
      BannerLayoutBinding memCardAuthenticatedUserLayout,
      ConstraintLayout memCardGuestUserGiftCardLayout, TextView pdpQuantityTitle,
      EditText recipientConfirmEmailEditText, LinearLayout recipientConfirmEmailLayout,
      EditText recipientEmailEditText, LinearLayout recipientEmailLayout,
      EditText recipientNameEditText, NestedScrollView scrollView2,
      ImageView zallelorTitleDiscover, TextView textView6, LinearLayout unauthenticLanding,
      EditText yourNameEditText, LinearLayout yourNameLayout) {
    // The base class is set up before any final field here is assigned; it stores the root view
    // and sizes its local field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.RecipientNameLayout = RecipientNameLayout;
    this.checkGiftCardBalance = checkGiftCardBalance;
    this.errorLayout = errorLayout;
    this.giftCardAddedToCart = giftCardAddedToCart;
    this.giftCardAddedToCartLayout = giftCardAddedToCartLayout;
    this.giftCardAddedToCartView = giftCardAddedToCartView;
    this.giftCardAmountQuantity = giftCardAmountQuantity;
    this.giftCardAmountRecyclerView = giftCardAmountRecyclerView;
    this.giftCardImgView = giftCardImgView;
    this.giftCardImgViewThumbnail = giftCardImgViewThumbnail;
    this.giftCardMessage = giftCardMessage;
    this.giftCardMessageLayout = giftCardMessageLayout;
    this.giftCardPrice = giftCardPrice;
    this.giftCardStyle = giftCardStyle;
    this.giftCardVariantRecyclerView = giftCardVariantRecyclerView;
    this.giftCartCoordinateLayout = giftCartCoordinateLayout;
    this.giftCartJoinNow = giftCartJoinNow;
    this.giftCartSignIn = giftCartSignIn;
    this.memCardAuthenticatedUserLayout = memCardAuthenticatedUserLayout;
    this.memCardGuestUserGiftCardLayout = memCardGuestUserGiftCardLayout;
    this.pdpQuantityTitle = pdpQuantityTitle;
    this.recipientConfirmEmailEditText = recipientConfirmEmailEditText;
    this.recipientConfirmEmailLayout = recipientConfirmEmailLayout;
    this.recipientEmailEditText = recipientEmailEditText;
    this.recipientEmailLayout = recipientEmailLayout;
    this.recipientNameEditText = recipientNameEditText;
    this.scrollView2 = scrollView2;
    this.zallelorTitleDiscover = zallelorTitleDiscover;
    this.textView6 = textView6;
    this.unauthenticLanding = unauthenticLanding;
    this.yourNameEditText = yourNameEditText;
    this.yourNameLayout = yourNameLayout;
  }

  @NonNull
  public static FragmentBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; with true, the view is also added.
    return ViewDataBinding.<FragmentBuyGiftCardBinding>inflateInternal(inflater, R.layout.fragment_buy_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view gets no layout
    // parameters from a container and must be added by the caller.
    return ViewDataBinding.<FragmentBuyGiftCardBinding>inflateInternal(inflater, R.layout.fragment_buy_gift_card, null, false, component);
  }

  public static FragmentBuyGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_buy_gift_card; the cast assumes the binding
    // returned for this layout id is of this type.
    return (FragmentBuyGiftCardBinding)bind(component, view, R.layout.fragment_buy_gift_card);
  }
}
