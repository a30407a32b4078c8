/*
 * Exposes typed, final references to the views of the fragment_redemption_confirmation layout,
 * plus the binding of one included layout, so calling code can reach them without looking views up
 * by id. The protected constructor receives every reference from a subclass and stores each one
 * exactly once, in the order the parameters are declared. The static inflate overloads create the
 * layout and return its binding. The bind overloads attach a binding to a view that already
 * exists. Overloads without a component argument delegate to the deprecated ones with the default
 * component.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zallelor.android.R;

public abstract class FragmentRedemptionConfirmationBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this holds the binding of an included layout and not a view, so its
   * inner views are reached through that object's own fields.
   */
  @NonNull
  public final AlertBrightnessLayoutBinding alertBrightnessConfirmationLayout;

  @NonNull
  public final TextView applyZallelorAppMsg;

  @NonNull
  public final Button backToLoyaltyBtn;

  @NonNull
  public final LinearLayout backToLoyaltyLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final LinearLayout memCardProfileDetails;

  @NonNull
  public final ConstraintLayout membershipCardConstraintLayout;

  /**
   * A ConstraintLayout Group, which sets visibility and elevation for all the views it references
   * at once; changing its visibility hides or shows those views together.
   */
  @NonNull
  public final Group membershipCardContentLayout;

  @NonNull
  public final TextView membershipEmailID;

  @NonNull
  public final TextView membershipPhoneNo;

  @NonNull
  public final ImageView membershipQRCode;

  @NonNull
  public final TextView membershipSince;

  @NonNull
  public final TextView membershipTitle;

  @NonNull
  public final TextView membershipUserName;

  /**
   * CoordinatorLayout field; the layout decides which view it is, and the code here only stores
   * the reference.
   */
  @NonNull
  public final CoordinatorLayout pdpCoordinateLayout;

  @NonNull
  public final TextView qrCodeMsg;

  @NonNull
  public final ImageView redeemCertificateArrow;

  @NonNull
  public final TextView redeemCertificateShopLink;

  @NonNull
  public final TextView redeemRewardNewPoints;

  @NonNull
  public final TextView redeemUnlockedReward;

  @NonNull
  public final TextView redeemUnlockedRewardExp;

  @NonNull
  public final LinearLayout redeemUnlockedRewardLayout;

  @NonNull
  public final TextView redeemUnlockedTxt;

  @NonNull
  public final FrameLayout rewardCertificateFrameLayout;

  /**
   * AppCompatImageButton, so click handling is attached to this field like any other button.
   */
  @NonNull
  public final AppCompatImageButton rewardFloatingButton;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout storeMsgLayout;

  @NonNull
  public final LinearLayout termsAndConditionLayout;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout wayToRedeemLayout;

  /**
   * Parameters arrive by position, so a subclass must pass views in exactly this order; passing
   * two views of the same type in swapped order would bind them to the wrong fields without any
   * error.
   */
  protected FragmentRedemptionConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlertBrightnessLayoutBinding alertBrightnessConfirmationLayout,
      TextView applyZallelorAppMsg, Button backToLoyaltyBtn, LinearLayout backToLoyaltyLayout,
      ConstraintLayout constraintLayout3, ImageView imageView6, MaterialCardView materialCardView,
      LinearLayout memCardProfileDetails, ConstraintLayout membershipCardConstraintLayout,
      Group membershipCardContentLayout, TextView membershipEmailID, TextView membershipPhoneNo,
      ImageView membershipQRCode, TextView membershipSince, TextView membershipTitle,
      TextView membershipUserName, CoordinatorLayout pdpCoordinateLayout, TextView qrCodeMsg,
      ImageView redeemCertificateArrow, TextView redeemCertificateShopLink,
      TextView redeemRewardNewPoints, TextView redeemUnlockedReward,
      TextView redeemUnlockedRewardExp, LinearLayout redeemUnlockedRewardLayout,
      TextView redeemUnlockedTxt, FrameLayout rewardCertificateFrameLayout,
      AppCompatImageButton rewardFloatingButton, ScrollView scrollView2,
      LinearLayout storeMsgLayout, LinearLayout termsAndConditionLayout, TextView textView7,
      LinearLayout wayToRedeemLayout) {
    // The superclass constructor runs before any field is assigned, so superclass code in it
    // cannot see these views yet.
    super(_bindingComponent, _root, _localFieldCount);
    // The final assignments below can happen only here; after construction, a field cannot be
    // pointed at a different view.
    this.alertBrightnessConfirmationLayout = alertBrightnessConfirmationLayout;
    this.applyZallelorAppMsg = applyZallelorAppMsg;
    this.backToLoyaltyBtn = backToLoyaltyBtn;
    this.backToLoyaltyLayout = backToLoyaltyLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imageView6 = imageView6;
    this.materialCardView = materialCardView;
    this.memCardProfileDetails = memCardProfileDetails;
    this.membershipCardConstraintLayout = membershipCardConstraintLayout;
    this.membershipCardContentLayout = membershipCardContentLayout;
    this.membershipEmailID = membershipEmailID;
    this.membershipPhoneNo = membershipPhoneNo;
    this.membershipQRCode = membershipQRCode;
    this.membershipSince = membershipSince;
    this.membershipTitle = membershipTitle;
    this.membershipUserName = membershipUserName;
    this.pdpCoordinateLayout = pdpCoordinateLayout;
    this.qrCodeMsg = qrCodeMsg;
    this.redeemCertificateArrow = redeemCertificateArrow;
    this.redeemCertificateShopLink = redeemCertificateShopLink;
    this.redeemRewardNewPoints = redeemRewardNewPoints;
    this.redeemUnlockedReward = redeemUnlockedReward;
    this.redeemUnlockedRewardExp = redeemUnlockedRewardExp;
    this.redeemUnlockedRewardLayout = redeemUnlockedRewardLayout;
    this.redeemUnlockedTxt = redeemUnlockedTxt;
    this.rewardCertificateFrameLayout = rewardCertificateFrameLayout;
    this.rewardFloatingButton = rewardFloatingButton;
    this.scrollView2 = scrollView2;
    this.storeMsgLayout = storeMsgLayout;
    this.termsAndConditionLayout = termsAndConditionLayout;
    this.textView7 = textView7;
    this.wayToRedeemLayout = wayToRedeemLayout;
  }

  @NonNull
  public static FragmentRedemptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; this may be null if the app never set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id. With attachToRoot true the root view is added to
    // root; with false, root only supplies the layout parameters.
    return ViewDataBinding.<FragmentRedemptionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_redemption_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedemptionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container, and
    // the caller must add it to one.
    return ViewDataBinding.<FragmentRedemptionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_redemption_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentRedemptionConfirmationBinding bind(@NonNull View view) {
    // Uses the default component to bind a view of this layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedemptionConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view, using the layout id to choose the binding
    // class. A view from another layout would not yield this type, so the cast would fail.
    return (FragmentRedemptionConfirmationBinding)bind(component, view, R.layout.fragment_redemption_confirmation);
  }
}
