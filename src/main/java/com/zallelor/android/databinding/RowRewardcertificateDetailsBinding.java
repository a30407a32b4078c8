/*
 * Looks up the views of the row_rewardcertificate_details layout by id and holds them in final
 * fields so callers reach them without further searches. Both inflate overloads build the view
 * tree and hand it to bind. bind checks each required id in turn inside a labelled block, and the
 * first missing view ends the block and becomes a NullPointerException naming that id, so no
 * instance is built with a null field. The instance keeps no other state: it only reads references
 * fixed in its private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zallelor.android.R;

@SuppressWarnings("unused")
public final class RowRewardcertificateDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyZallelorAppMsg;

  /**
   * Held as a plain View, so any view class under this id is accepted. Every other field needs a
   * view castable to its declared type.
   */
  @NonNull
  public final View applyZallelorAppMsgLine;

  @NonNull
  public final TextView certificateAmount;

  @NonNull
  public final TextView certificateDetailTitleTextView;

  @NonNull
  public final TextView certificateExpDate;

  @NonNull
  public final TextView certificateNumber;

  @NonNull
  public final TextView certificateNumberTitle;

  @NonNull
  public final TextView certificatePin;

  @NonNull
  public final TextView certificatePinTitle;

  @NonNull
  public final LinearLayout certificatePointsExpLayout;

  @NonNull
  public final ImageView certificateQRCode;

  @NonNull
  public final TextView certificateTerms;

  @NonNull
  public final TextView certificateTermsTitle;

  /**
   * MaterialCardView comes from the Material Components library, so the layout must use that class
   * or a subclass under this id.
   */
  @NonNull
  public final MaterialCardView giveCertificateLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ImageView redeemCertificateArrow;

  @NonNull
  public final TextView redeemCertificateShopLink;

  @NonNull
  public final LinearLayout redeemUnlockedRewardLayout;

  @NonNull
  public final MaterialCardView rewardCertificateLayout;

  @NonNull
  public final TextView rowRedeemUnlockedReward;

  @NonNull
  public final TextView rowRedeemUnlockedRewardExp;

  @NonNull
  public final LinearLayout rowTermsAndConditionLayout;

  @NonNull
  public final LinearLayout storeMsgLayout;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final LinearLayout wayToRedeemLayout;

  /**
   * Private so every instance comes from bind, which has already checked that none of these views
   * is null. The constructor only copies references in parameter order.
   */
  private RowRewardcertificateDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyZallelorAppMsg, @NonNull View applyZallelorAppMsgLine,
      @NonNull TextView certificateAmount, @NonNull TextView certificateDetailTitleTextView,
      @NonNull TextView certificateExpDate, @NonNull TextView certificateNumber,
      @NonNull TextView certificateNumberTitle, @NonNull TextView certificatePin,
      @NonNull TextView certificatePinTitle, @NonNull LinearLayout certificatePointsExpLayout,
      @NonNull ImageView certificateQRCode, @NonNull TextView certificateTerms,
      @NonNull TextView certificateTermsTitle, @NonNull MaterialCardView giveCertificateLayout,
      @NonNull LinearLayout linearLayout5, @NonNull ImageView redeemCertificateArrow,
      @NonNull TextView redeemCertificateShopLink,
      @NonNull LinearLayout redeemUnlockedRewardLayout,
      @NonNull MaterialCardView rewardCertificateLayout,
      @NonNull TextView rowRedeemUnlockedReward, @NonNull TextView rowRedeemUnlockedRewardExp,
      @NonNull LinearLayout rowTermsAndConditionLayout, @NonNull LinearLayout storeMsgLayout,
      @NonNull TextView textView38, @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull LinearLayout wayToRedeemLayout) {
    this.rootView = rootView;
    this.applyZallelorAppMsg = applyZallelorAppMsg;
    this.applyZallelorAppMsgLine = applyZallelorAppMsgLine;
    this.certificateAmount = certificateAmount;
    this.certificateDetailTitleTextView = certificateDetailTitleTextView;
    this.certificateExpDate = certificateExpDate;
    this.certificateNumber = certificateNumber;
    this.certificateNumberTitle = certificateNumberTitle;
    this.certificatePin = certificatePin;
    this.certificatePinTitle = certificatePinTitle;
    this.certificatePointsExpLayout = certificatePointsExpLayout;
    this.certificateQRCode = certificateQRCode;
    this.certificateTerms = certificateTerms;
    this.certificateTermsTitle = certificateTermsTitle;
    this.giveCertificateLayout = giveCertificateLayout;
    this.linearLayout5 = linearLayout5;
    this.redeemCertificateArrow = redeemCertificateArrow;
    this.redeemCertificateShopLink = redeemCertificateShopLink;
    this.redeemUnlockedRewardLayout = redeemUnlockedRewardLayout;
    this.rewardCertificateLayout = rewardCertificateLayout;
    this.rowRedeemUnlockedReward = rowRedeemUnlockedReward;
    this.rowRedeemUnlockedRewardExp = rowRedeemUnlockedRewardExp;
    this.rowTermsAndConditionLayout = rowTermsAndConditionLayout;
    this.storeMsgLayout = storeMsgLayout;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.wayToRedeemLayout = wayToRedeemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static RowRewardcertificateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardcertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still resolves layout
    // params, but the call returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.row_rewardcertificate_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardcertificateDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A lookup that finds nothing leaves this labelled block with break. Only when all 27 lookups
    // succeed does control reach the return inside it.
    missingId: {
      id = R.id.applyZallelorAppMsg;
      // findChildViewById searches the descendants of rootView. The result's type comes from the
      // local variable, so a view found under this id but of another class fails with
      // ClassCastException instead of breaking out.
      TextView applyZallelorAppMsg = ViewBindings.findChildViewById(rootView, id);
      if (applyZallelorAppMsg == null) {
        break missingId;
      }

      id = R.id.applyZallelorAppMsgLine;
      View applyZallelorAppMsgLine = ViewBindings.findChildViewById(rootView, id);
      if (applyZallelorAppMsgLine == null) {
        break missingId;
      }

      id = R.id.certificateAmount;
      TextView certificateAmount = ViewBindings.findChildViewById(rootView, id);
      if (certificateAmount == null) {
        break missingId;
      }

      id = R.id.certificateDetailTitleTextView;
      TextView certificateDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailTitleTextView == null) {
        break missingId;
      }

      id = R.id.certificateExpDate;
      TextView certificateExpDate = ViewBindings.findChildViewById(rootView, id);
      if (certificateExpDate == null) {
        break missingId;
      }

      id = R.id.certificateNumber;
      TextView certificateNumber = ViewBindings.findChildViewById(rootView, id);
      if (certificateNumber == null) {
        break missingId;
      }

      id = R.id.certificateNumberTitle;
      TextView certificateNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateNumberTitle == null) {
        break missingId;
      }

      id = R.id.certificatePin;
      TextView certificatePin = ViewBindings.findChildViewById(rootView, id);
      if (certificatePin == null) {
        break missingId;
      }

      id = R.id.certificatePinTitle;
      TextView certificatePinTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificatePinTitle == null) {
        break missingId;
      }

      id = R.id.certificatePointsExpLayout;
      LinearLayout certificatePointsExpLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificatePointsExpLayout == null) {
        break missingId;
      }

      // Example: if the layout lacks certificateQRCode, the ten lookups before it pass and id is
      // left at R.id.certificateQRCode. The break then skips every later lookup, and the exception
      // names that resource.
      id = R.id.certificateQRCode;
      ImageView certificateQRCode = ViewBindings.findChildViewById(rootView, id);
      if (certificateQRCode == null) {
        break missingId;
      }

      id = R.id.certificateTerms;
      TextView certificateTerms = ViewBindings.findChildViewById(rootView, id);
      if (certificateTerms == null) {
        break missingId;
      }

      id = R.id.certificateTermsTitle;
      TextView certificateTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateTermsTitle == null) {
        break missingId;
      }

      id = R.id.giveCertificateLayout;
      // A plain CardView under this id would be found but rejected by the cast to
      // MaterialCardView.
      MaterialCardView giveCertificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveCertificateLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.redeemCertificateArrow;
      ImageView redeemCertificateArrow = ViewBindings.findChildViewById(rootView, id);
      if (redeemCertificateArrow == null) {
        break missingId;
      }

      id = R.id.redeemCertificateShopLink;
      TextView redeemCertificateShopLink = ViewBindings.findChildViewById(rootView, id);
      if (redeemCertificateShopLink == null) {
        break missingId;
      }

      id = R.id.redeemUnlockedRewardLayout;
      LinearLayout redeemUnlockedRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemUnlockedRewardLayout == null) {
        break missingId;
      }

      id = R.id.rewardCertificateLayout;
      MaterialCardView rewardCertificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardCertificateLayout == null) {
        break missingId;
      }

      id = R.id.rowRedeemUnlockedReward;
      TextView rowRedeemUnlockedReward = ViewBindings.findChildViewById(rootView, id);
      if (rowRedeemUnlockedReward == null) {
        break missingId;
      }

      id = R.id.rowRedeemUnlockedRewardExp;
      TextView rowRedeemUnlockedRewardExp = ViewBindings.findChildViewById(rootView, id);
      if (rowRedeemUnlockedRewardExp == null) {
        break missingId;
      }

      id = R.id.rowTermsAndConditionLayout;
      LinearLayout rowTermsAndConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowTermsAndConditionLayout == null) {
        break missingId;
      }

      id = R.id.storeMsgLayout;
      LinearLayout storeMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeMsgLayout == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // Last check. Passing it means all 27 locals are non-null, which is what the @NonNull marks
      // on the fields rely on.
      id = R.id.wayToRedeemLayout;
      LinearLayout wayToRedeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (wayToRedeemLayout == null) {
        break missingId;
      }

      // The root cast happens only after every lookup, so a root that is not a ConstraintLayout
      // still costs the full search before failing with ClassCastException.
      return new RowRewardcertificateDetailsBinding((ConstraintLayout) rootView,
          applyZallelorAppMsg, applyZallelorAppMsgLine, certificateAmount,
          certificateDetailTitleTextView, certificateExpDate, certificateNumber,
          certificateNumberTitle, certificatePin, certificatePinTitle, certificatePointsExpLayout,
          certificateQRCode, certificateTerms, certificateTermsTitle, giveCertificateLayout,
          linearLayout5, redeemCertificateArrow, redeemCertificateShopLink,
          redeemUnlockedRewardLayout, rewardCertificateLayout, rowRedeemUnlockedReward,
          rowRedeemUnlockedRewardExp, rowTermsAndConditionLayout, storeMsgLayout, textView38,
          textView39, textView40, wayToRedeemLayout);
    }
    // Reached only through a break, so id holds the one lookup that failed. getResourceName turns
    // it into package:type/entry form and throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate overloads never
    // receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
