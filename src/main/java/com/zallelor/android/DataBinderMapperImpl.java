/*
 * Turns Android layout resource ids and root-view tags into data binding objects for the data
 * binding library. A layout id is first turned into an internal number from 1 to 208 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that number into groups of fifty and passes
 * it to one of five switch methods. Each switch method compares the root view's tag with the one
 * string its layout accepts, then builds the matching BindingImpl or throws. getLayoutId goes the
 * other way, from a tag string back to a layout id, and convertBrIdToString turns a variable index
 * into its name; both read static tables in nested holder classes. All tables are filled once by
 * static initializers and only read afterwards, and collectDependencies reports one more mapper
 * from the library's base adapters package.
 */
package com.zallelor.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.databinding.ActivityBarcodeScannerBindingImpl;
import com.zallelor.android.databinding.ActivityBaseBindingImpl;
import com.zallelor.android.databinding.AlertBrightnessLayoutBindingImpl;
import com.zallelor.android.databinding.AskQuestionBindingImpl;
import com.zallelor.android.databinding.AuthenticateFeatureItemBindingImpl;
import com.zallelor.android.databinding.BannerBindingImpl;
import com.zallelor.android.databinding.BannerLayoutBindingImpl;
import com.zallelor.android.databinding.BannerLearnmoreBindingImpl;
import com.zallelor.android.databinding.BirthdayDialogBindingImpl;
import com.zallelor.android.databinding.BirthdayLayoutBindingImpl;
import com.zallelor.android.databinding.BirthdayQuestionDialogBindingImpl;
import com.zallelor.android.databinding.ButtonListItemViewBindingImpl;
import com.zallelor.android.databinding.ButtonListItemViewSmallBindingImpl;
import com.zallelor.android.databinding.CampaignEarnInstantPointBindingImpl;
import com.zallelor.android.databinding.CampaignEarnInstantQuestionLayoutBindingImpl;
import com.zallelor.android.databinding.CampaignEarnInstantQuestiontypeRowBindingImpl;
import com.zallelor.android.databinding.CampaignRewardsPrizesBindingImpl;
import com.zallelor.android.databinding.CampaignSweepstakesDetailFragmentBindingImpl;
import com.zallelor.android.databinding.CampaignSweepstakesDetailsConfirmationCardBindingImpl;
import com.zallelor.android.databinding.CampaignSweepstakesPrizesBindingImpl;
import com.zallelor.android.databinding.CampaignSweepstakesSliderBindingImpl;
import com.zallelor.android.databinding.CampaignSweepstakesSliderCardBindingImpl;
import com.zallelor.android.databinding.CampaignSweepstakesViewBindingImpl;
import com.zallelor.android.databinding.CertificateDetailBindingImpl;
import com.zallelor.android.databinding.CheckboxItemViewBindingImpl;
import com.zallelor.android.databinding.CheckoutErrorDialogLayoutBindingImpl;
import com.zallelor.android.databinding.ChooseOneGridviewBindingImpl;
import com.zallelor.android.databinding.CommercialsListItemBindingImpl;
import com.zallelor.android.databinding.DashboardSecondInterrupterBindingImpl;
import com.zallelor.android.databinding.DeleteaccountSuccessBindingImpl;
import com.zallelor.android.databinding.DialogFragmentCancelPurchaseOrderBindingImpl;
import com.zallelor.android.databinding.DialogFragmentPdpOutOfStockBindingImpl;
import com.zallelor.android.databinding.DialogFragmentPdpWishlistConfirmationBindingImpl;
import com.zallelor.android.databinding.DropDownQuestionTypeBindingImpl;
import com.zallelor.android.databinding.EarnpointsDetailBindingImpl;
import com.zallelor.android.databinding.EarnpointsSliderBindingImpl;
import com.zallelor.android.databinding.EmptySearchResultBindingImpl;
import com.zallelor.android.databinding.ErrorStateLayoutBindingImpl;
import com.zallelor.android.databinding.FaqRowLayoutBindingImpl;
import com.zallelor.android.databinding.FilterCheckboxItemViewBindingImpl;
import com.zallelor.android.databinding.FilterRadiobuttonItemViewBindingImpl;
import com.zallelor.android.databinding.FilterSizeBindingImpl;
import com.zallelor.android.databinding.FirstInterrupterCommonBindingImpl;
import com.zallelor.android.databinding.FirstInterrupterNewUiBindingImpl;
import com.zallelor.android.databinding.FragLandingScreenBindingImpl;
import com.zallelor.android.databinding.FragmentAccountActivityBindingImpl;
import com.zallelor.android.databinding.FragmentAccountBindingImpl;
import com.zallelor.android.databinding.FragmentAccountEditProfileBindingImpl;
import com.zallelor.android.databinding.FragmentAccountProfileBindingImpl;
import com.zallelor.android.databinding.FragmentAddAddressBindingImpl;
import com.zallelor.android.databinding.FragmentAddPaymentMethodBindingImpl;
import com.zallelor.android.databinding.FragmentAddressSearchBindingImpl;
import com.zallelor.android.databinding.FragmentAnswerAndEarnQuestionsBindingImpl;
import com.zallelor.android.databinding.FragmentAppForceUpdateBindingImpl;
import com.zallelor.android.databinding.FragmentAppMaintenancePageBindingImpl;
import com.zallelor.android.databinding.FragmentBenefitBindingImpl;
import com.zallelor.android.databinding.FragmentBenefitDetailBindingImpl;
import com.zallelor.android.databinding.FragmentBirthDayModelBindingImpl;
import com.zallelor.android.databinding.FragmentBuyGiftCardBindingImpl;
import com.zallelor.android.databinding.FragmentCartBindingImpl;
import com.zallelor.android.databinding.FragmentChangePasswordBindingImpl;
import com.zallelor.android.databinding.FragmentChangePaymentBindingImpl;
import com.zallelor.android.databinding.FragmentChangeShippingBindingImpl;
import com.zallelor.android.databinding.FragmentCheckoutBindingImpl;
import com.zallelor.android.databinding.FragmentDeleteMessageBindingImpl;
import com.zallelor.android.databinding.FragmentDeleteaccountLayoutBindingImpl;
import com.zallelor.android.databinding.FragmentDiscoverBindingImpl;
import com.zallelor.android.databinding.FragmentEarnPointsListBindingImpl;
import com.zallelor.android.databinding.FragmentFilterBindingImpl;
import com.zallelor.android.databinding.FragmentForgetPasswordBindingImpl;
import com.zallelor.android.databinding.FragmentGuestEnrollAndSiginBindingImpl;
import com.zallelor.android.databinding.FragmentHomeBindingImpl;
import com.zallelor.android.databinding.FragmentInboxBindingImpl;
import com.zallelor.android.databinding.FragmentInstantEarnPointSuccessBindingImpl;
import com.zallelor.android.databinding.FragmentLearnMoreLinkBindingImpl;
import com.zallelor.android.databinding.FragmentLogoutAlertBindingImpl;
import com.zallelor.android.databinding.FragmentLoyaltyBindingImpl;
import com.zallelor.android.databinding.FragmentLoyaltyBirthdayDialogBindingImpl;
import com.zallelor.android.databinding.FragmentMapBindingImpl;
import com.zallelor.android.databinding.FragmentMessageDetailBindingImpl;
import com.zallelor.android.databinding.FragmentMyMembershipExpandBindingImpl;
import com.zallelor.android.databinding.FragmentOrderConfirmationBindingImpl;
import com.zallelor.android.databinding.FragmentPdpBindingImpl;
import com.zallelor.android.databinding.FragmentPdpReviewBindingImpl;
import com.zallelor.android.databinding.FragmentPdpSizeChartBindingImpl;
import com.zallelor.android.databinding.FragmentPdpaddToCartDialogBindingImpl;
import com.zallelor.android.databinding.FragmentPlpBindingImpl;
import com.zallelor.android.databinding.FragmentPlpPageBindingImpl;
import com.zallelor.android.databinding.FragmentPointsBindingImpl;
import com.zallelor.android.databinding.FragmentPurchaseBindingImpl;
import com.zallelor.android.databinding.FragmentPurchaseDetailsBindingImpl;
import com.zallelor.android.databinding.FragmentRedeemRewardBindingImpl;
import com.zallelor.android.databinding.FragmentRedemptionConfirmationBindingImpl;
import com.zallelor.android.databinding.FragmentRewardCertificateDetailsBindingImpl;
import com.zallelor.android.databinding.FragmentSearchBindingImpl;
import com.zallelor.android.databinding.FragmentShippingMethodBindingImpl;
import com.zallelor.android.databinding.FragmentShopBindingImpl;
import com.zallelor.android.databinding.FragmentShopSubcategoryBindingImpl;
import com.zallelor.android.databinding.FragmentZallelorCommercialsBindingImpl;
import com.zallelor.android.databinding.FragmentStoreBindingImpl;
import com.zallelor.android.databinding.FragmentStoreDetailBindingImpl;
import com.zallelor.android.databinding.FragmentStoreListBindingImpl;
import com.zallelor.android.databinding.FragmentTermsConditionBindingImpl;
import com.zallelor.android.databinding.FragmentWebViewBindingImpl;
import com.zallelor.android.databinding.FragmentWishlistBindingImpl;
import com.zallelor.android.databinding.GenericErrorLayoutBindingImpl;
import com.zallelor.android.databinding.GooglepayButtonNoShadowBindingImpl;
import com.zallelor.android.databinding.GpsLandingLayoutBindingImpl;
import com.zallelor.android.databinding.GuestUnauthenticatedBindingImpl;
import com.zallelor.android.databinding.HowItWorksRowBindingImpl;
import com.zallelor.android.databinding.ImageItemViewBindingImpl;
import com.zallelor.android.databinding.ImageSelectCommonBindingImpl;
import com.zallelor.android.databinding.ImageSelectNewUiBindingImpl;
import com.zallelor.android.databinding.IncludeBenefitSliderBindingImpl;
import com.zallelor.android.databinding.IncludeCheckoutAddNewPaymentBindingImpl;
import com.zallelor.android.databinding.IncludeCheckoutAddressBindingImpl;
import com.zallelor.android.databinding.IncludeCheckoutChangePaymentBindingImpl;
import com.zallelor.android.databinding.IncludeCheckoutDefaultPaymentBindingImpl;
import com.zallelor.android.databinding.IncludeEmptyEngagementListBindingImpl;
import com.zallelor.android.databinding.IncludePromoGiftBindingImpl;
import com.zallelor.android.databinding.IncludeShopCampaignBindingImpl;
import com.zallelor.android.databinding.InstantEarnBottomPointListRowBindingImpl;
import com.zallelor.android.databinding.InstantEarnPointCompleteRowBindingImpl;
import com.zallelor.android.databinding.InstantEarnPointListBindingImpl;
import com.zallelor.android.databinding.InstantEarnPointListRowBindingImpl;
import com.zallelor.android.databinding.InstantEarnPointQuestionCompleteBindingImpl;
import com.zallelor.android.databinding.InstantEarnPointRowBindingImpl;
import com.zallelor.android.databinding.InstantEarnpointsImageItemViewBindingImpl;
import com.zallelor.android.databinding.IntroListRowBindingImpl;
import com.zallelor.android.databinding.ItemColorListBindingImpl;
import com.zallelor.android.databinding.ItemEngagementBindingImpl;
import com.zallelor.android.databinding.ItemListEngagementBindingImpl;
import com.zallelor.android.databinding.ItemLookbookBindingImpl;
import com.zallelor.android.databinding.ItemPdpWidthListBindingImpl;
import com.zallelor.android.databinding.ItemPlpResultBindingImpl;
import com.zallelor.android.databinding.ItemPointsHistoryBindingImpl;
import com.zallelor.android.databinding.ItemPurchaseHistoryBindingImpl;
import com.zallelor.android.databinding.ItemRowCheckoutCartBindingImpl;
import com.zallelor.android.databinding.ItemSearchSuggestionBindingImpl;
import com.zallelor.android.databinding.ItemStoreListBindingImpl;
import com.zallelor.android.databinding.ItemVerticleEngagementBindingImpl;
import com.zallelor.android.databinding.ItemWidthListBindingImpl;
import com.zallelor.android.databinding.LayoutGiftcardBalanceBindingImpl;
import com.zallelor.android.databinding.LayoutPickStoreRowBindingImpl;
import com.zallelor.android.databinding.LayoutStorePickupBindingImpl;
import com.zallelor.android.databinding.MembershipCardBindingImpl;
import com.zallelor.android.databinding.MultiSelectCommonBindingImpl;
import com.zallelor.android.databinding.MultiSelectNewUiBindingImpl;
import com.zallelor.android.databinding.OutofstockSuccessDialogBindingImpl;
import com.zallelor.android.databinding.PaymentMethodFragmentBindingImpl;
import com.zallelor.android.databinding.PdpColorItemBindingImpl;
import com.zallelor.android.databinding.PdpShippingMethodLayoutBindingImpl;
import com.zallelor.android.databinding.PickupAddressInfoBindingImpl;
import com.zallelor.android.databinding.PlpFilterBindingImpl;
import com.zallelor.android.databinding.PointsBannerLayoutBindingImpl;
import com.zallelor.android.databinding.ProgressViewBindingImpl;
import com.zallelor.android.databinding.PurchaseItemDetailsBindingImpl;
import com.zallelor.android.databinding.RadiobuttonItemviewBindingImpl;
import com.zallelor.android.databinding.RedeemCertificatesBindingImpl;
import com.zallelor.android.databinding.RedeemErrorDialogLayoutBindingImpl;
import com.zallelor.android.databinding.RewardCertificateBindingImpl;
import com.zallelor.android.databinding.RowAccountWishlistBindingImpl;
import com.zallelor.android.databinding.RowAmountGridGiftcardBindingImpl;
import com.zallelor.android.databinding.RowBenefitBindingImpl;
import com.zallelor.android.databinding.RowCartEliteListBindingImpl;
import com.zallelor.android.databinding.RowCartProductListBindingImpl;
import com.zallelor.android.databinding.RowGiftCardBindingImpl;
import com.zallelor.android.databinding.RowGiftcardOrderConfirmationBindingImpl;
import com.zallelor.android.databinding.RowGiftcardVariantBindingImpl;
import com.zallelor.android.databinding.RowInboxBindingImpl;
import com.zallelor.android.databinding.RowLoyaltyVerticalMyBenefitBindingImpl;
import com.zallelor.android.databinding.RowMycategoryBindingImpl;
import com.zallelor.android.databinding.RowOosSizeBindingImpl;
import com.zallelor.android.databinding.RowPaymentMethodAccountBindingImpl;
import com.zallelor.android.databinding.RowPaymentMethodCheckoutBindingImpl;
import com.zallelor.android.databinding.RowProductSliderBindingImpl;
import com.zallelor.android.databinding.RowPromoCodeBindingImpl;
import com.zallelor.android.databinding.RowRecentOrdersListBindingImpl;
import com.zallelor.android.databinding.RowRedeemCertificateBindingImpl;
import com.zallelor.android.databinding.RowRedeemRewardBindingImpl;
import com.zallelor.android.databinding.RowRewardCertificateBindingImpl;
import com.zallelor.android.databinding.RowShippingAddressAccountBindingImpl;
import com.zallelor.android.databinding.RowShippingAddressBindingImpl;
import com.zallelor.android.databinding.RowShippingMethodBindingImpl;
import com.zallelor.android.databinding.RowSizeGridPdpBindingImpl;
import com.zallelor.android.databinding.RowSizeGridTitlePdpBindingImpl;
import com.zallelor.android.databinding.RowSizeGridviewBindingImpl;
import com.zallelor.android.databinding.RowSortBindingImpl;
import com.zallelor.android.databinding.RowStoreLayoutBindingImpl;
import com.zallelor.android.databinding.RowSubcategoryBindingImpl;
import com.zallelor.android.databinding.RowTrendingBindingImpl;
import com.zallelor.android.databinding.SessionMOutageLayoutBindingImpl;
import com.zallelor.android.databinding.SessionmErrorLayoutBindingImpl;
import com.zallelor.android.databinding.ShippingAddressFragmentBindingImpl;
import com.zallelor.android.databinding.ShoeSizeCommonBindingImpl;
import com.zallelor.android.databinding.ShoeSizeNewUiBindingImpl;
import com.zallelor.android.databinding.SignInFragBindingImpl;
import com.zallelor.android.databinding.SingleSelectCommonBindingImpl;
import com.zallelor.android.databinding.SingleSelectNewUiBindingImpl;
import com.zallelor.android.databinding.SortPopupWindowBindingImpl;
import com.zallelor.android.databinding.SplashScreenLayoutBindingImpl;
import com.zallelor.android.databinding.StDetailItemBindingImpl;
import com.zallelor.android.databinding.UnauthenticatedLayoutBindingImpl;
import com.zallelor.android.databinding.UserRegistrationFragmentBindingImpl;
import com.zallelor.android.databinding.ViewDropDownMenuBindingImpl;
import com.zallelor.android.databinding.ZipcodeCommonBindingImpl;
import com.zallelor.android.databinding.ZipcodeDialogBindingImpl;
import com.zallelor.android.databinding.ZipcodeNewUiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four things must agree for a layout to bind: its LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the internalGetViewDataBinding method whose group number
 * equals (constant - 1) / 50, and the tag string, which must match the key in InnerLayoutIdLookup
 * so that getLayoutId leads back to the same layout. A new constant above 250 would compute group
 * 5, which getDataBinder has no case for, so that layout would quietly get null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as a layout not handled here. Number 1 computes group (1 - 1)
   * / 50 = 0, the first of five groups.
   */
  private static final int LAYOUT_ACTIVITYBARCODESCANNER = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ALERTBRIGHTNESSLAYOUT = 3;

  private static final int LAYOUT_ASKQUESTION = 4;

  private static final int LAYOUT_AUTHENTICATEFEATUREITEM = 5;

  /**
   * Number 6 lands in group (6 - 1) / 50 = 0, so its case sits in internalGetViewDataBinding0 next
   * to banner_layout (7) and banner_learnmore (8), whose tags begin with the same words.
   */
  private static final int LAYOUT_BANNER = 6;

  private static final int LAYOUT_BANNERLAYOUT = 7;

  private static final int LAYOUT_BANNERLEARNMORE = 8;

  private static final int LAYOUT_BIRTHDAYDIALOG = 9;

  private static final int LAYOUT_BIRTHDAYLAYOUT = 10;

  private static final int LAYOUT_BIRTHDAYQUESTIONDIALOG = 11;

  private static final int LAYOUT_BUTTONLISTITEMVIEW = 12;

  private static final int LAYOUT_BUTTONLISTITEMVIEWSMALL = 13;

  private static final int LAYOUT_CAMPAIGNEARNINSTANTPOINT = 14;

  private static final int LAYOUT_CAMPAIGNEARNINSTANTQUESTIONLAYOUT = 15;

  private static final int LAYOUT_CAMPAIGNEARNINSTANTQUESTIONTYPEROW = 16;

  private static final int LAYOUT_CAMPAIGNREWARDSPRIZES = 17;

  private static final int LAYOUT_CAMPAIGNSWEEPSTAKESDETAILFRAGMENT = 18;

  private static final int LAYOUT_CAMPAIGNSWEEPSTAKESDETAILSCONFIRMATIONCARD = 19;

  private static final int LAYOUT_CAMPAIGNSWEEPSTAKESPRIZES = 20;

  private static final int LAYOUT_CAMPAIGNSWEEPSTAKESSLIDER = 21;

  private static final int LAYOUT_CAMPAIGNSWEEPSTAKESSLIDERCARD = 22;

  private static final int LAYOUT_CAMPAIGNSWEEPSTAKESVIEW = 23;

  private static final int LAYOUT_CERTIFICATEDETAIL = 24;

  private static final int LAYOUT_CHECKBOXITEMVIEW = 25;

  private static final int LAYOUT_CHECKOUTERRORDIALOGLAYOUT = 26;

  private static final int LAYOUT_CHOOSEONEGRIDVIEW = 27;

  private static final int LAYOUT_COMMERCIALSLISTITEM = 28;

  private static final int LAYOUT_DASHBOARDSECONDINTERRUPTER = 29;

  private static final int LAYOUT_DELETEACCOUNTSUCCESS = 30;

  private static final int LAYOUT_DIALOGFRAGMENTCANCELPURCHASEORDER = 31;

  private static final int LAYOUT_DIALOGFRAGMENTPDPOUTOFSTOCK = 32;

  private static final int LAYOUT_DIALOGFRAGMENTPDPWISHLISTCONFIRMATION = 33;

  private static final int LAYOUT_DROPDOWNQUESTIONTYPE = 34;

  private static final int LAYOUT_EARNPOINTSDETAIL = 35;

  private static final int LAYOUT_EARNPOINTSSLIDER = 36;

  private static final int LAYOUT_EMPTYSEARCHRESULT = 37;

  private static final int LAYOUT_ERRORSTATELAYOUT = 38;

  private static final int LAYOUT_FAQROWLAYOUT = 39;

  private static final int LAYOUT_FILTERCHECKBOXITEMVIEW = 40;

  private static final int LAYOUT_FILTERRADIOBUTTONITEMVIEW = 41;

  private static final int LAYOUT_FILTERSIZE = 42;

  private static final int LAYOUT_FIRSTINTERRUPTERCOMMON = 43;

  private static final int LAYOUT_FIRSTINTERRUPTERNEWUI = 44;

  private static final int LAYOUT_FRAGLANDINGSCREEN = 45;

  private static final int LAYOUT_FRAGMENTACCOUNT = 46;

  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITY = 47;

  private static final int LAYOUT_FRAGMENTACCOUNTEDITPROFILE = 48;

  private static final int LAYOUT_FRAGMENTACCOUNTPROFILE = 49;

  /**
   * Number 50 is the last value of group 0, since (50 - 1) / 50 = 0; every constant handled in
   * internalGetViewDataBinding0 must stay within 1 to 50.
   */
  private static final int LAYOUT_FRAGMENTADDADDRESS = 50;

  /**
   * Number 51 starts group 1 because (51 - 1) / 50 = 1. This layout is handled by
   * internalGetViewDataBinding1 even though its constant is declared right after the last member
   * of group 0.
   */
  private static final int LAYOUT_FRAGMENTADDPAYMENTMETHOD = 51;

  private static final int LAYOUT_FRAGMENTADDRESSSEARCH = 52;

  private static final int LAYOUT_FRAGMENTANSWERANDEARNQUESTIONS = 53;

  private static final int LAYOUT_FRAGMENTAPPFORCEUPDATE = 54;

  private static final int LAYOUT_FRAGMENTAPPMAINTENANCEPAGE = 55;

  private static final int LAYOUT_FRAGMENTBENEFIT = 56;

  private static final int LAYOUT_FRAGMENTBENEFITDETAIL = 57;

  private static final int LAYOUT_FRAGMENTBIRTHDAYMODEL = 58;

  private static final int LAYOUT_FRAGMENTBUYGIFTCARD = 59;

  private static final int LAYOUT_FRAGMENTCART = 60;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 61;

  private static final int LAYOUT_FRAGMENTCHANGEPAYMENT = 62;

  private static final int LAYOUT_FRAGMENTCHANGESHIPPING = 63;

  /**
   * Number 64. The next two constants are declared with 66 before 65, so declaration order is not
   * numeric order here; the numbers, not the line order, decide which method a case belongs in.
   */
  private static final int LAYOUT_FRAGMENTCHECKOUT = 64;

  /**
   * Declared before LAYOUT_FRAGMENTDELETEMESSAGE but numbered one higher. Both 65 and 66 compute
   * to group 1, since (65 - 1) / 50 = 1 and (66 - 1) / 50 = 1, so the swapped order does not
   * change which method handles them.
   */
  private static final int LAYOUT_FRAGMENTDELETEACCOUNTLAYOUT = 66;

  /**
   * Number 65 lies between 64 and 66 by value even though it is declared after 66; its put and its
   * case appear in numeric order, ahead of fragment_deleteaccount_layout.
   */
  private static final int LAYOUT_FRAGMENTDELETEMESSAGE = 65;

  private static final int LAYOUT_FRAGMENTDISCOVER = 67;

  private static final int LAYOUT_FRAGMENTEARNPOINTSLIST = 68;

  private static final int LAYOUT_FRAGMENTFILTER = 69;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 70;

  private static final int LAYOUT_FRAGMENTGUESTENROLLANDSIGIN = 71;

  /**
   * Number 72 gives (72 - 1) / 50 = 1, so fragment_home is built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTHOME = 72;

  private static final int LAYOUT_FRAGMENTINBOX = 73;

  private static final int LAYOUT_FRAGMENTINSTANTEARNPOINTSUCCESS = 74;

  private static final int LAYOUT_FRAGMENTLEARNMORELINK = 75;

  private static final int LAYOUT_FRAGMENTLOGOUTALERT = 76;

  private static final int LAYOUT_FRAGMENTLOYALTY = 77;

  private static final int LAYOUT_FRAGMENTLOYALTYBIRTHDAYDIALOG = 78;

  private static final int LAYOUT_FRAGMENTMAP = 79;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAIL = 80;

  private static final int LAYOUT_FRAGMENTMYMEMBERSHIPEXPAND = 81;

  private static final int LAYOUT_FRAGMENTORDERCONFIRMATION = 82;

  /**
   * Number 83. The three pdp constants declared after it carry 86, 84 and 85, so declared order
   * and numeric order differ again.
   */
  private static final int LAYOUT_FRAGMENTPDP = 83;

  /**
   * Number 86 is the highest of the pdp run. By value it comes after the review (84) and size
   * chart (85) constants, though it is declared before them; all three fall in group 1.
   */
  private static final int LAYOUT_FRAGMENTPDPADDTOCARTDIALOG = 86;

  /**
   * Number 84 follows fragment_pdp (83) numerically, and its case comes directly after
   * fragment_pdp's case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPDPREVIEW = 84;

  /**
   * Number 85; with 84 and 86 it forms a run whose cases appear in the switch as 84, 85, 86.
   */
  private static final int LAYOUT_FRAGMENTPDPSIZECHART = 85;

  private static final int LAYOUT_FRAGMENTPLP = 87;

  private static final int LAYOUT_FRAGMENTPLPPAGE = 88;

  private static final int LAYOUT_FRAGMENTPOINTS = 89;

  private static final int LAYOUT_FRAGMENTPURCHASE = 90;

  private static final int LAYOUT_FRAGMENTPURCHASEDETAILS = 91;

  private static final int LAYOUT_FRAGMENTREDEEMREWARD = 92;

  private static final int LAYOUT_FRAGMENTREDEMPTIONCONFIRMATION = 93;

  private static final int LAYOUT_FRAGMENTREWARDCERTIFICATEDETAILS = 94;

  private static final int LAYOUT_FRAGMENTSEARCH = 95;

  private static final int LAYOUT_FRAGMENTSHIPPINGMETHOD = 96;

  private static final int LAYOUT_FRAGMENTSHOP = 97;

  private static final int LAYOUT_FRAGMENTSHOPSUBCATEGORY = 98;

  /**
   * Number 99. This constant's name does not repeat its layout's resource name; the static block
   * pairs it with the commercials fragment layout, so trace that layout by the number 99 or by its
   * put call rather than by the constant's name.
   */
  private static final int LAYOUT_FRAGMENTSKECHERSCOMMERCIALS = 99;

  /**
   * Number 100 closes group 1, since (100 - 1) / 50 = 1, while the next constant, 101, gives 100 /
   * 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTSTORE = 100;

  /**
   * Number 101 opens group 2 and is the first case in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSTOREDETAIL = 101;

  private static final int LAYOUT_FRAGMENTSTORELIST = 102;

  private static final int LAYOUT_FRAGMENTTERMSCONDITION = 103;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 104;

  private static final int LAYOUT_FRAGMENTWISHLIST = 105;

  private static final int LAYOUT_GENERICERRORLAYOUT = 106;

  private static final int LAYOUT_GOOGLEPAYBUTTONNOSHADOW = 107;

  private static final int LAYOUT_GPSLANDINGLAYOUT = 108;

  private static final int LAYOUT_GUESTUNAUTHENTICATED = 109;

  private static final int LAYOUT_HOWITWORKSROW = 110;

  private static final int LAYOUT_IMAGEITEMVIEW = 111;

  private static final int LAYOUT_IMAGESELECTCOMMON = 112;

  private static final int LAYOUT_IMAGESELECTNEWUI = 113;

  private static final int LAYOUT_INCLUDEBENEFITSLIDER = 114;

  private static final int LAYOUT_INCLUDECHECKOUTADDNEWPAYMENT = 115;

  private static final int LAYOUT_INCLUDECHECKOUTADDRESS = 116;

  private static final int LAYOUT_INCLUDECHECKOUTCHANGEPAYMENT = 117;

  private static final int LAYOUT_INCLUDECHECKOUTDEFAULTPAYMENT = 118;

  private static final int LAYOUT_INCLUDEEMPTYENGAGEMENTLIST = 119;

  private static final int LAYOUT_INCLUDEPROMOGIFT = 120;

  private static final int LAYOUT_INCLUDESHOPCAMPAIGN = 121;

  private static final int LAYOUT_INSTANTEARNBOTTOMPOINTLISTROW = 122;

  private static final int LAYOUT_INSTANTEARNPOINTCOMPLETEROW = 123;

  private static final int LAYOUT_INSTANTEARNPOINTLIST = 124;

  private static final int LAYOUT_INSTANTEARNPOINTLISTROW = 125;

  private static final int LAYOUT_INSTANTEARNPOINTQUESTIONCOMPLETE = 126;

  private static final int LAYOUT_INSTANTEARNPOINTROW = 127;

  private static final int LAYOUT_INSTANTEARNPOINTSIMAGEITEMVIEW = 128;

  private static final int LAYOUT_INTROLISTROW = 129;

  private static final int LAYOUT_ITEMCOLORLIST = 130;

  private static final int LAYOUT_ITEMENGAGEMENT = 131;

  private static final int LAYOUT_ITEMLISTENGAGEMENT = 132;

  private static final int LAYOUT_ITEMLOOKBOOK = 133;

  private static final int LAYOUT_ITEMPDPWIDTHLIST = 134;

  private static final int LAYOUT_ITEMPLPRESULT = 135;

  private static final int LAYOUT_ITEMPOINTSHISTORY = 136;

  private static final int LAYOUT_ITEMPURCHASEHISTORY = 137;

  private static final int LAYOUT_ITEMROWCHECKOUTCART = 138;

  private static final int LAYOUT_ITEMSEARCHSUGGESTION = 139;

  private static final int LAYOUT_ITEMSTORELIST = 140;

  private static final int LAYOUT_ITEMVERTICLEENGAGEMENT = 141;

  private static final int LAYOUT_ITEMWIDTHLIST = 142;

  private static final int LAYOUT_LAYOUTGIFTCARDBALANCE = 143;

  private static final int LAYOUT_LAYOUTPICKSTOREROW = 144;

  private static final int LAYOUT_LAYOUTSTOREPICKUP = 145;

  private static final int LAYOUT_MEMBERSHIPCARD = 146;

  private static final int LAYOUT_MULTISELECTCOMMON = 147;

  private static final int LAYOUT_MULTISELECTNEWUI = 148;

  private static final int LAYOUT_OUTOFSTOCKSUCCESSDIALOG = 149;

  /**
   * Number 150 is the top of group 2, since (150 - 1) / 50 = 2; it is the last case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_PAYMENTMETHODFRAGMENT = 150;

  /**
   * Number 151 begins group 3 because (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_PDPCOLORITEM = 151;

  private static final int LAYOUT_PDPSHIPPINGMETHODLAYOUT = 152;

  private static final int LAYOUT_PICKUPADDRESSINFO = 153;

  private static final int LAYOUT_PLPFILTER = 154;

  private static final int LAYOUT_POINTSBANNERLAYOUT = 155;

  private static final int LAYOUT_PROGRESSVIEW = 156;

  private static final int LAYOUT_PURCHASEITEMDETAILS = 157;

  private static final int LAYOUT_RADIOBUTTONITEMVIEW = 158;

  private static final int LAYOUT_REDEEMCERTIFICATES = 159;

  private static final int LAYOUT_REDEEMERRORDIALOGLAYOUT = 160;

  private static final int LAYOUT_REWARDCERTIFICATE = 161;

  private static final int LAYOUT_ROWACCOUNTWISHLIST = 162;

  private static final int LAYOUT_ROWAMOUNTGRIDGIFTCARD = 163;

  private static final int LAYOUT_ROWBENEFIT = 164;

  private static final int LAYOUT_ROWCARTELITELIST = 165;

  private static final int LAYOUT_ROWCARTPRODUCTLIST = 166;

  private static final int LAYOUT_ROWGIFTCARD = 167;

  private static final int LAYOUT_ROWGIFTCARDORDERCONFIRMATION = 168;

  private static final int LAYOUT_ROWGIFTCARDVARIANT = 169;

  private static final int LAYOUT_ROWINBOX = 170;

  private static final int LAYOUT_ROWLOYALTYVERTICALMYBENEFIT = 171;

  private static final int LAYOUT_ROWMYCATEGORY = 172;

  private static final int LAYOUT_ROWOOSSIZE = 173;

  private static final int LAYOUT_ROWPAYMENTMETHODACCOUNT = 174;

  private static final int LAYOUT_ROWPAYMENTMETHODCHECKOUT = 175;

  private static final int LAYOUT_ROWPRODUCTSLIDER = 176;

  private static final int LAYOUT_ROWPROMOCODE = 177;

  private static final int LAYOUT_ROWRECENTORDERSLIST = 178;

  private static final int LAYOUT_ROWREDEEMCERTIFICATE = 179;

  private static final int LAYOUT_ROWREDEEMREWARD = 180;

  private static final int LAYOUT_ROWREWARDCERTIFICATE = 181;

  private static final int LAYOUT_ROWSHIPPINGADDRESS = 182;

  private static final int LAYOUT_ROWSHIPPINGADDRESSACCOUNT = 183;

  private static final int LAYOUT_ROWSHIPPINGMETHOD = 184;

  private static final int LAYOUT_ROWSIZEGRIDPDP = 185;

  private static final int LAYOUT_ROWSIZEGRIDTITLEPDP = 186;

  private static final int LAYOUT_ROWSIZEGRIDVIEW = 187;

  private static final int LAYOUT_ROWSORT = 188;

  private static final int LAYOUT_ROWSTORELAYOUT = 189;

  private static final int LAYOUT_ROWSUBCATEGORY = 190;

  /**
   * Number 191. The two constants declared after it are numbered 193 and then 192.
   */
  private static final int LAYOUT_ROWTRENDING = 191;

  /**
   * Declared before LAYOUT_SESSIONMOUTAGELAYOUT but numbered one above it. Both stay in group 3,
   * since (192 - 1) / 50 and (193 - 1) / 50 both equal 3.
   */
  private static final int LAYOUT_SESSIONMERRORLAYOUT = 193;

  /**
   * Number 192. That is why its put and its case come before those of number 193, even though this
   * constant is declared second.
   */
  private static final int LAYOUT_SESSIONMOUTAGELAYOUT = 192;

  private static final int LAYOUT_SHIPPINGADDRESSFRAGMENT = 194;

  private static final int LAYOUT_SHOESIZECOMMON = 195;

  private static final int LAYOUT_SHOESIZENEWUI = 196;

  private static final int LAYOUT_SIGNINFRAG = 197;

  private static final int LAYOUT_SINGLESELECTCOMMON = 198;

  private static final int LAYOUT_SINGLESELECTNEWUI = 199;

  /**
   * Number 200 is the last member of group 3, since (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SORTPOPUPWINDOW = 200;

  /**
   * Number 201 starts group 4, since (201 - 1) / 50 = 4, the highest group getDataBinder routes.
   */
  private static final int LAYOUT_SPLASHSCREENLAYOUT = 201;

  private static final int LAYOUT_STDETAILITEM = 202;

  private static final int LAYOUT_UNAUTHENTICATEDLAYOUT = 203;

  private static final int LAYOUT_USERREGISTRATIONFRAGMENT = 204;

  private static final int LAYOUT_VIEWDROPDOWNMENU = 205;

  private static final int LAYOUT_ZIPCODECOMMON = 206;

  private static final int LAYOUT_ZIPCODEDIALOG = 207;

  /**
   * Number 208 is the largest internal number and equals the count of layouts and the initial
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. It gives group (208 -
   * 1) / 50 = 4, so group 4 holds only the eight numbers 201 to 208.
   */
  private static final int LAYOUT_ZIPCODENEWUI = 208;

  /**
   * Keyed by R.layout resource id, with the internal number as the value. SparseIntArray keeps its
   * keys sorted and finds them by binary search, and get(key) returns 0 when the key is missing,
   * which is why no internal number is 0. The 208 passed in is an initial capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(208);

  static {
    // The static block fills the table once, when the class is initialized and before any of its
    // methods can run; afterwards the table is only read. put replaces the value of a key already
    // present, so each resource id must appear only once or an earlier mapping is lost.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_brightness_layout, LAYOUT_ALERTBRIGHTNESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ask_question, LAYOUT_ASKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authenticate_feature_item, LAYOUT_AUTHENTICATEFEATUREITEM);
    // banner, banner_layout and banner_learnmore are separate resources numbered 6, 7 and 8. Their
    // tag checks later compare whole strings, so a banner_layout root cannot be taken for a banner
    // root.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner, LAYOUT_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_learnmore, LAYOUT_BANNERLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.birthday_dialog, LAYOUT_BIRTHDAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.birthday_layout, LAYOUT_BIRTHDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.birthday_question_dialog, LAYOUT_BIRTHDAYQUESTIONDIALOG);
    // button_list_item_view (12) and button_list_item_view_small (13) also differ only by a
    // suffix, and exact tag equality tells them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_list_item_view, LAYOUT_BUTTONLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_list_item_view_small, LAYOUT_BUTTONLISTITEMVIEWSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_earn_instant_point, LAYOUT_CAMPAIGNEARNINSTANTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_earn_instant_question_layout, LAYOUT_CAMPAIGNEARNINSTANTQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_earn_instant_questiontype_row, LAYOUT_CAMPAIGNEARNINSTANTQUESTIONTYPEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_rewards_prizes, LAYOUT_CAMPAIGNREWARDSPRIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_sweepstakes_detail_fragment, LAYOUT_CAMPAIGNSWEEPSTAKESDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_sweepstakes_details_confirmation_card, LAYOUT_CAMPAIGNSWEEPSTAKESDETAILSCONFIRMATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_sweepstakes_prizes, LAYOUT_CAMPAIGNSWEEPSTAKESPRIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_sweepstakes_slider, LAYOUT_CAMPAIGNSWEEPSTAKESSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_sweepstakes_slider_card, LAYOUT_CAMPAIGNSWEEPSTAKESSLIDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_sweepstakes_view, LAYOUT_CAMPAIGNSWEEPSTAKESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_detail, LAYOUT_CERTIFICATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkbox_item_view, LAYOUT_CHECKBOXITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_error_dialog_layout, LAYOUT_CHECKOUTERRORDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_one_gridview, LAYOUT_CHOOSEONEGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commercials_list_item, LAYOUT_COMMERCIALSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_second_interrupter, LAYOUT_DASHBOARDSECONDINTERRUPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deleteaccount_success, LAYOUT_DELETEACCOUNTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_cancel_purchase_order, LAYOUT_DIALOGFRAGMENTCANCELPURCHASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pdp_out_of_stock, LAYOUT_DIALOGFRAGMENTPDPOUTOFSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pdp_wishlist_confirmation, LAYOUT_DIALOGFRAGMENTPDPWISHLISTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_down_question_type, LAYOUT_DROPDOWNQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earnpoints_detail, LAYOUT_EARNPOINTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earnpoints_slider, LAYOUT_EARNPOINTSSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_search_result, LAYOUT_EMPTYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_state_layout, LAYOUT_ERRORSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_row_layout, LAYOUT_FAQROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_checkbox_item_view, LAYOUT_FILTERCHECKBOXITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_radiobutton_item_view, LAYOUT_FILTERRADIOBUTTONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_size, LAYOUT_FILTERSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_interrupter_common, LAYOUT_FIRSTINTERRUPTERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_interrupter_new_ui, LAYOUT_FIRSTINTERRUPTERNEWUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_landing_screen, LAYOUT_FRAGLANDINGSCREEN);
    // fragment_account maps to 46 and fragment_account_activity to 47. Both go to
    // internalGetViewDataBinding0, since (46 - 1) / 50 = 0 and (47 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_activity, LAYOUT_FRAGMENTACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_edit_profile, LAYOUT_FRAGMENTACCOUNTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_profile, LAYOUT_FRAGMENTACCOUNTPROFILE);
    // fragment_add_address gets 50, the last number handled by internalGetViewDataBinding0. The
    // next put, fragment_add_payment_method with 51, is handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payment_method, LAYOUT_FRAGMENTADDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_search, LAYOUT_FRAGMENTADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_and_earn_questions, LAYOUT_FRAGMENTANSWERANDEARNQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_force_update, LAYOUT_FRAGMENTAPPFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_maintenance_page, LAYOUT_FRAGMENTAPPMAINTENANCEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefit, LAYOUT_FRAGMENTBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefit_detail, LAYOUT_FRAGMENTBENEFITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birth_day_model, LAYOUT_FRAGMENTBIRTHDAYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_gift_card, LAYOUT_FRAGMENTBUYGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_payment, LAYOUT_FRAGMENTCHANGEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_shipping, LAYOUT_FRAGMENTCHANGESHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    // These puts follow the numbers (65, then 66), the reverse of the order in which the two
    // constants are declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_message, LAYOUT_FRAGMENTDELETEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deleteaccount_layout, LAYOUT_FRAGMENTDELETEACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn_points_list, LAYOUT_FRAGMENTEARNPOINTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_enroll_and_sigin, LAYOUT_FRAGMENTGUESTENROLLANDSIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_earn_point_success, LAYOUT_FRAGMENTINSTANTEARNPOINTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_more_link, LAYOUT_FRAGMENTLEARNMORELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_alert, LAYOUT_FRAGMENTLOGOUTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty, LAYOUT_FRAGMENTLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_birthday_dialog, LAYOUT_FRAGMENTLOYALTYBIRTHDAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_detail, LAYOUT_FRAGMENTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_membership_expand, LAYOUT_FRAGMENTMYMEMBERSHIPEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirmation, LAYOUT_FRAGMENTORDERCONFIRMATION);
    // fragment_pdp (83) and the three puts after it run 84, 85, 86 in numeric order, whatever the
    // declaration order above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdp, LAYOUT_FRAGMENTPDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdp_review, LAYOUT_FRAGMENTPDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdp_size_chart, LAYOUT_FRAGMENTPDPSIZECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdpadd_to_cart_dialog, LAYOUT_FRAGMENTPDPADDTOCARTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plp, LAYOUT_FRAGMENTPLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plp_page, LAYOUT_FRAGMENTPLPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points, LAYOUT_FRAGMENTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_details, LAYOUT_FRAGMENTPURCHASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_reward, LAYOUT_FRAGMENTREDEEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redemption_confirmation, LAYOUT_FRAGMENTREDEMPTIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_certificate_details, LAYOUT_FRAGMENTREWARDCERTIFICATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_method, LAYOUT_FRAGMENTSHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_subcategory, LAYOUT_FRAGMENTSHOPSUBCATEGORY);
    // The commercials fragment layout is paired with constant 99, whose name differs from the
    // layout's. Its case in internalGetViewDataBinding1 checks the tag built from this layout's
    // resource name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zallelor_commercials, LAYOUT_FRAGMENTSKECHERSCOMMERCIALS);
    // fragment_store gets 100, the last number of group 1; fragment_store_detail on the next line
    // gets 101 and is handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_detail, LAYOUT_FRAGMENTSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list, LAYOUT_FRAGMENTSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_condition, LAYOUT_FRAGMENTTERMSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_error_layout, LAYOUT_GENERICERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.googlepay_button_no_shadow, LAYOUT_GOOGLEPAYBUTTONNOSHADOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gps_landing_layout, LAYOUT_GPSLANDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_unauthenticated, LAYOUT_GUESTUNAUTHENTICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_it_works_row, LAYOUT_HOWITWORKSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item_view, LAYOUT_IMAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_select_common, LAYOUT_IMAGESELECTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_select_new_ui, LAYOUT_IMAGESELECTNEWUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_benefit_slider, LAYOUT_INCLUDEBENEFITSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_checkout_add_new_payment, LAYOUT_INCLUDECHECKOUTADDNEWPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_checkout_address, LAYOUT_INCLUDECHECKOUTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_checkout_change_payment, LAYOUT_INCLUDECHECKOUTCHANGEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_checkout_default_payment, LAYOUT_INCLUDECHECKOUTDEFAULTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_empty_engagement_list, LAYOUT_INCLUDEEMPTYENGAGEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_promo_gift, LAYOUT_INCLUDEPROMOGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_shop_campaign, LAYOUT_INCLUDESHOPCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_earn_bottom_point_list_row, LAYOUT_INSTANTEARNBOTTOMPOINTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_earn_point_complete_row, LAYOUT_INSTANTEARNPOINTCOMPLETEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_earn_point_list, LAYOUT_INSTANTEARNPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_earn_point_list_row, LAYOUT_INSTANTEARNPOINTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_earn_point_question_complete, LAYOUT_INSTANTEARNPOINTQUESTIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_earn_point_row, LAYOUT_INSTANTEARNPOINTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_earnpoints_image_item_view, LAYOUT_INSTANTEARNPOINTSIMAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_list_row, LAYOUT_INTROLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_list, LAYOUT_ITEMCOLORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_engagement, LAYOUT_ITEMENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_engagement, LAYOUT_ITEMLISTENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lookbook, LAYOUT_ITEMLOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdp_width_list, LAYOUT_ITEMPDPWIDTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plp_result, LAYOUT_ITEMPLPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_history, LAYOUT_ITEMPOINTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_history, LAYOUT_ITEMPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_checkout_cart, LAYOUT_ITEMROWCHECKOUTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion, LAYOUT_ITEMSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_list, LAYOUT_ITEMSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verticle_engagement, LAYOUT_ITEMVERTICLEENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_width_list, LAYOUT_ITEMWIDTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_giftcard_balance, LAYOUT_LAYOUTGIFTCARDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pick_store_row, LAYOUT_LAYOUTPICKSTOREROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_pickup, LAYOUT_LAYOUTSTOREPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_card, LAYOUT_MEMBERSHIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_select_common, LAYOUT_MULTISELECTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_select_new_ui, LAYOUT_MULTISELECTNEWUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outofstock_success_dialog, LAYOUT_OUTOFSTOCKSUCCESSDIALOG);
    // payment_method_fragment gets 150, which closes group 2; pdp_color_item below gets 151 and is
    // the first case of internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_fragment, LAYOUT_PAYMENTMETHODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdp_color_item, LAYOUT_PDPCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdp_shipping_method_layout, LAYOUT_PDPSHIPPINGMETHODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickup_address_info, LAYOUT_PICKUPADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plp_filter, LAYOUT_PLPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_banner_layout, LAYOUT_POINTSBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_view, LAYOUT_PROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_item_details, LAYOUT_PURCHASEITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radiobutton_itemview, LAYOUT_RADIOBUTTONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_certificates, LAYOUT_REDEEMCERTIFICATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_error_dialog_layout, LAYOUT_REDEEMERRORDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_certificate, LAYOUT_REWARDCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_wishlist, LAYOUT_ROWACCOUNTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_amount_grid_giftcard, LAYOUT_ROWAMOUNTGRIDGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_benefit, LAYOUT_ROWBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cart_elite_list, LAYOUT_ROWCARTELITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cart_product_list, LAYOUT_ROWCARTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gift_card, LAYOUT_ROWGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_giftcard_order_confirmation, LAYOUT_ROWGIFTCARDORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_giftcard_variant, LAYOUT_ROWGIFTCARDVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inbox, LAYOUT_ROWINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loyalty_vertical_my_benefit, LAYOUT_ROWLOYALTYVERTICALMYBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mycategory, LAYOUT_ROWMYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_oos_size, LAYOUT_ROWOOSSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_method_account, LAYOUT_ROWPAYMENTMETHODACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_method_checkout, LAYOUT_ROWPAYMENTMETHODCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_slider, LAYOUT_ROWPRODUCTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_promo_code, LAYOUT_ROWPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_orders_list, LAYOUT_ROWRECENTORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_redeem_certificate, LAYOUT_ROWREDEEMCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_redeem_reward, LAYOUT_ROWREDEEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reward_certificate, LAYOUT_ROWREWARDCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shipping_address, LAYOUT_ROWSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shipping_address_account, LAYOUT_ROWSHIPPINGADDRESSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shipping_method, LAYOUT_ROWSHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_size_grid_pdp, LAYOUT_ROWSIZEGRIDPDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_size_grid_title_pdp, LAYOUT_ROWSIZEGRIDTITLEPDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_size_gridview, LAYOUT_ROWSIZEGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sort, LAYOUT_ROWSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_store_layout, LAYOUT_ROWSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_subcategory, LAYOUT_ROWSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_trending, LAYOUT_ROWTRENDING);
    // session_m_outage_layout gets 192 and the error layout on the next line gets 193; the puts
    // follow the numbers, although the constants are declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_m_outage_layout, LAYOUT_SESSIONMOUTAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sessionm_error_layout, LAYOUT_SESSIONMERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_address_fragment, LAYOUT_SHIPPINGADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoe_size_common, LAYOUT_SHOESIZECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoe_size_new_ui, LAYOUT_SHOESIZENEWUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_frag, LAYOUT_SIGNINFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_select_common, LAYOUT_SINGLESELECTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_select_new_ui, LAYOUT_SINGLESELECTNEWUI);
    // sort_popup_window gets 200, the last number of group 3, and splash_screen_layout below gets
    // 201, the first of group 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_popup_window, LAYOUT_SORTPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen_layout, LAYOUT_SPLASHSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_detail_item, LAYOUT_STDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unauthenticated_layout, LAYOUT_UNAUTHENTICATEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_registration_fragment, LAYOUT_USERREGISTRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drop_down_menu, LAYOUT_VIEWDROPDOWNMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zipcode_common, LAYOUT_ZIPCODECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zipcode_dialog, LAYOUT_ZIPCODEDIALOG);
    // This is the last of the 208 puts. From here on, every R.layout id listed above resolves to a
    // value from 1 to 208 and every other id resolves to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zipcode_new_ui, LAYOUT_ZIPCODENEWUI);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, the group getDataBinder picks when
   * (internalId - 1) / 50 is 0. For each known number it accepts only that layout's exact tag
   * string and otherwise throws. A root inflated from a different layout, or a tag with a
   * different suffix for the same layout, therefore fails loudly instead of being bound with the
   * wrong class. This method never gets a null tag, because getDataBinder throws before calling
   * it.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every number from 1 to 50 has a case below. With the current constants, control reaches the
    // return null after the switch only if a constant is renumbered without its case being moved.
    switch(internalId) {
      // Number 1. The string literal is the receiver of equals, so the check works for a tag of
      // any type: a tag that is not a String, or a string that differs by one character, gives
      // false and falls through to the throw.
      case  LAYOUT_ACTIVITYBARCODESCANNER: {
        if ("layout/activity_barcode_scanner_0".equals(tag)) {
          return new ActivityBarcodeScannerBindingImpl(component, view);
        }
        // The message adds the received tag through string concatenation, so a tag that is not a
        // String shows up as its toString value. IllegalArgumentException is unchecked and passes
        // out of getDataBinder to whoever asked for the binding.
        throw new IllegalArgumentException("The tag for activity_barcode_scanner is invalid. Received: " + tag);
      }
      // Number 2, group (2 - 1) / 50 = 0. The BindingImpl constructor receives exactly the
      // component and root view that were passed to getDataBinder.
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      // Number 3. Only the tag ending in _0 is accepted; a tag with any other suffix for this same
      // layout reaches the throw.
      case  LAYOUT_ALERTBRIGHTNESSLAYOUT: {
        if ("layout/alert_brightness_layout_0".equals(tag)) {
          return new AlertBrightnessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_brightness_layout is invalid. Received: " + tag);
      }
      // Number 4, still in group 0. Each case block ends in its own return or throw, so control
      // never falls through into the next label.
      case  LAYOUT_ASKQUESTION: {
        if ("layout/ask_question_0".equals(tag)) {
          return new AskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_question is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHENTICATEFEATUREITEM: {
        if ("layout/authenticate_feature_item_0".equals(tag)) {
          return new AuthenticateFeatureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for authenticate_feature_item is invalid. Received: " + tag);
      }
      // Number 6. If the caller passes R.layout.banner with a root whose tag is
      // layout/banner_layout_0, this case throws instead of building BannerBindingImpl on the
      // wrong view hierarchy.
      case  LAYOUT_BANNER: {
        if ("layout/banner_0".equals(tag)) {
          return new BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner is invalid. Received: " + tag);
      }
      // Number 7. Here the mismatch runs the other way: a banner root passed with
      // R.layout.banner_layout carries layout/banner_0 and throws.
      case  LAYOUT_BANNERLAYOUT: {
        if ("layout/banner_layout_0".equals(tag)) {
          return new BannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
      }
      // Number 8, the last of the three banner layouts, all in group 0.
      case  LAYOUT_BANNERLEARNMORE: {
        if ("layout/banner_learnmore_0".equals(tag)) {
          return new BannerLearnmoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_learnmore is invalid. Received: " + tag);
      }
      case  LAYOUT_BIRTHDAYDIALOG: {
        if ("layout/birthday_dialog_0".equals(tag)) {
          return new BirthdayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for birthday_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BIRTHDAYLAYOUT: {
        if ("layout/birthday_layout_0".equals(tag)) {
          return new BirthdayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for birthday_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BIRTHDAYQUESTIONDIALOG: {
        if ("layout/birthday_question_dialog_0".equals(tag)) {
          return new BirthdayQuestionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for birthday_question_dialog is invalid. Received: " + tag);
      }
      // Number 12. A root from button_list_item_view_small passed under this layout id carries
      // layout/button_list_item_view_small_0, which is not equal to the expected string, so the
      // call throws.
      case  LAYOUT_BUTTONLISTITEMVIEW: {
        if ("layout/button_list_item_view_0".equals(tag)) {
          return new ButtonListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_list_item_view is invalid. Received: " + tag);
      }
      // Number 13, the small variant, checked against its own full tag.
      case  LAYOUT_BUTTONLISTITEMVIEWSMALL: {
        if ("layout/button_list_item_view_small_0".equals(tag)) {
          return new ButtonListItemViewSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_list_item_view_small is invalid. Received: " + tag);
      }
      // Numbers 14 to 16 share the campaign_earn_instant prefix. Each case tests its complete tag,
      // so the three binding classes cannot be swapped for one another.
      case  LAYOUT_CAMPAIGNEARNINSTANTPOINT: {
        if ("layout/campaign_earn_instant_point_0".equals(tag)) {
          return new CampaignEarnInstantPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_earn_instant_point is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMPAIGNEARNINSTANTQUESTIONLAYOUT: {
        if ("layout/campaign_earn_instant_question_layout_0".equals(tag)) {
          return new CampaignEarnInstantQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_earn_instant_question_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMPAIGNEARNINSTANTQUESTIONTYPEROW: {
        if ("layout/campaign_earn_instant_questiontype_row_0".equals(tag)) {
          return new CampaignEarnInstantQuestiontypeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_earn_instant_questiontype_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMPAIGNREWARDSPRIZES: {
        if ("layout/campaign_rewards_prizes_0".equals(tag)) {
          return new CampaignRewardsPrizesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_rewards_prizes is invalid. Received: " + tag);
      }
      // Numbers 18 to 23 cover the sweepstakes layouts. 21 and 22 differ only by the _card suffix
      // on the slider, and exact string equality keeps them apart.
      case  LAYOUT_CAMPAIGNSWEEPSTAKESDETAILFRAGMENT: {
        if ("layout/campaign_sweepstakes_detail_fragment_0".equals(tag)) {
          return new CampaignSweepstakesDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_sweepstakes_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMPAIGNSWEEPSTAKESDETAILSCONFIRMATIONCARD: {
        if ("layout/campaign_sweepstakes_details_confirmation_card_0".equals(tag)) {
          return new CampaignSweepstakesDetailsConfirmationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_sweepstakes_details_confirmation_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMPAIGNSWEEPSTAKESPRIZES: {
        if ("layout/campaign_sweepstakes_prizes_0".equals(tag)) {
          return new CampaignSweepstakesPrizesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_sweepstakes_prizes is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMPAIGNSWEEPSTAKESSLIDER: {
        if ("layout/campaign_sweepstakes_slider_0".equals(tag)) {
          return new CampaignSweepstakesSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_sweepstakes_slider is invalid. Received: " + tag);
      }
      // Number 22, group (22 - 1) / 50 = 0; the card root is refused by case 21, and the plain
      // slider root is refused here.
      case  LAYOUT_CAMPAIGNSWEEPSTAKESSLIDERCARD: {
        if ("layout/campaign_sweepstakes_slider_card_0".equals(tag)) {
          return new CampaignSweepstakesSliderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_sweepstakes_slider_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMPAIGNSWEEPSTAKESVIEW: {
        if ("layout/campaign_sweepstakes_view_0".equals(tag)) {
          return new CampaignSweepstakesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_sweepstakes_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CERTIFICATEDETAIL: {
        if ("layout/certificate_detail_0".equals(tag)) {
          return new CertificateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for certificate_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKBOXITEMVIEW: {
        if ("layout/checkbox_item_view_0".equals(tag)) {
          return new CheckboxItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkbox_item_view is invalid. Received: " + tag);
      }
      // Number 26. The exception thrown on a mismatch names the expected layout and prints the
      // received tag, so the message shows which layout id and which tag disagreed.
      case  LAYOUT_CHECKOUTERRORDIALOGLAYOUT: {
        if ("layout/checkout_error_dialog_layout_0".equals(tag)) {
          return new CheckoutErrorDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_error_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEONEGRIDVIEW: {
        if ("layout/choose_one_gridview_0".equals(tag)) {
          return new ChooseOneGridviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_one_gridview is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMERCIALSLISTITEM: {
        if ("layout/commercials_list_item_0".equals(tag)) {
          return new CommercialsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commercials_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDSECONDINTERRUPTER: {
        if ("layout/dashboard_second_interrupter_0".equals(tag)) {
          return new DashboardSecondInterrupterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_second_interrupter is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETEACCOUNTSUCCESS: {
        if ("layout/deleteaccount_success_0".equals(tag)) {
          return new DeleteaccountSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deleteaccount_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCANCELPURCHASEORDER: {
        if ("layout/dialog_fragment_cancel_purchase_order_0".equals(tag)) {
          return new DialogFragmentCancelPurchaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_cancel_purchase_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPDPOUTOFSTOCK: {
        if ("layout/dialog_fragment_pdp_out_of_stock_0".equals(tag)) {
          return new DialogFragmentPdpOutOfStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pdp_out_of_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPDPWISHLISTCONFIRMATION: {
        if ("layout/dialog_fragment_pdp_wishlist_confirmation_0".equals(tag)) {
          return new DialogFragmentPdpWishlistConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pdp_wishlist_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DROPDOWNQUESTIONTYPE: {
        if ("layout/drop_down_question_type_0".equals(tag)) {
          return new DropDownQuestionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_question_type is invalid. Received: " + tag);
      }
      case  LAYOUT_EARNPOINTSDETAIL: {
        if ("layout/earnpoints_detail_0".equals(tag)) {
          return new EarnpointsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for earnpoints_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EARNPOINTSSLIDER: {
        if ("layout/earnpoints_slider_0".equals(tag)) {
          return new EarnpointsSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for earnpoints_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSEARCHRESULT: {
        if ("layout/empty_search_result_0".equals(tag)) {
          return new EmptySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORSTATELAYOUT: {
        if ("layout/error_state_layout_0".equals(tag)) {
          return new ErrorStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_state_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQROWLAYOUT: {
        if ("layout/faq_row_layout_0".equals(tag)) {
          return new FaqRowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_row_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERCHECKBOXITEMVIEW: {
        if ("layout/filter_checkbox_item_view_0".equals(tag)) {
          return new FilterCheckboxItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_checkbox_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERRADIOBUTTONITEMVIEW: {
        if ("layout/filter_radiobutton_item_view_0".equals(tag)) {
          return new FilterRadiobuttonItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_radiobutton_item_view is invalid. Received: " + tag);
      }
      // Number 42. filter_size shares only the word filter with filter_checkbox_item_view (40) and
      // filter_radiobutton_item_view (41), and each of the three has its own case.
      case  LAYOUT_FILTERSIZE: {
        if ("layout/filter_size_0".equals(tag)) {
          return new FilterSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_size is invalid. Received: " + tag);
      }
      // Numbers 43 and 44 are the common and new_ui forms of the first interrupter layout. They
      // are separate resources with separate binding classes and separate tags.
      case  LAYOUT_FIRSTINTERRUPTERCOMMON: {
        if ("layout/first_interrupter_common_0".equals(tag)) {
          return new FirstInterrupterCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_interrupter_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTINTERRUPTERNEWUI: {
        if ("layout/first_interrupter_new_ui_0".equals(tag)) {
          return new FirstInterrupterNewUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_interrupter_new_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGLANDINGSCREEN: {
        if ("layout/frag_landing_screen_0".equals(tag)) {
          return new FragLandingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_landing_screen is invalid. Received: " + tag);
      }
      // Number 46. The expected tag ends in _0 right after fragment_account, so a
      // fragment_account_activity root, tagged layout/fragment_account_activity_0, does not match.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTACTIVITY: {
        if ("layout/fragment_account_activity_0".equals(tag)) {
          return new FragmentAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTEDITPROFILE: {
        if ("layout/fragment_account_edit_profile_0".equals(tag)) {
          return new FragmentAccountEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTPROFILE: {
        if ("layout/fragment_account_profile_0".equals(tag)) {
          return new FragmentAccountProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_profile is invalid. Received: " + tag);
      }
      // Number 50, the final case of this method, since (50 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTADDADDRESS: {
        if ("layout/fragment_add_address_0".equals(tag)) {
          return new FragmentAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here, which the current grouping never produces;
    // getDataBinder passes the null back unchanged.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100, picked when (internalId - 1) / 50 equals 1. It
   * follows the same rule as group 0: an exact tag match builds the binding with the caller's
   * component and view, and any other tag throws IllegalArgumentException naming the layout.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51, since (51 - 1) / 50 = 1, the first value sent to this method.
      case  LAYOUT_FRAGMENTADDPAYMENTMETHOD: {
        if ("layout/fragment_add_payment_method_0".equals(tag)) {
          return new FragmentAddPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payment_method is invalid. Received: " + tag);
      }
      // Number 52. fragment_address_search is a different resource from fragment_add_address (50),
      // whose case is in the previous method; the two tags part ways right after fragment_add.
      case  LAYOUT_FRAGMENTADDRESSSEARCH: {
        if ("layout/fragment_address_search_0".equals(tag)) {
          return new FragmentAddressSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERANDEARNQUESTIONS: {
        if ("layout/fragment_answer_and_earn_questions_0".equals(tag)) {
          return new FragmentAnswerAndEarnQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_and_earn_questions is invalid. Received: " + tag);
      }
      // Numbers 54 and 55 are the force-update and maintenance page layouts. Both are sent here,
      // since (54 - 1) / 50 and (55 - 1) / 50 are both 1.
      case  LAYOUT_FRAGMENTAPPFORCEUPDATE: {
        if ("layout/fragment_app_force_update_0".equals(tag)) {
          return new FragmentAppForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_force_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPMAINTENANCEPAGE: {
        if ("layout/fragment_app_maintenance_page_0".equals(tag)) {
          return new FragmentAppMaintenancePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_maintenance_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBENEFIT: {
        if ("layout/fragment_benefit_0".equals(tag)) {
          return new FragmentBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBENEFITDETAIL: {
        if ("layout/fragment_benefit_detail_0".equals(tag)) {
          return new FragmentBenefitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIRTHDAYMODEL: {
        if ("layout/fragment_birth_day_model_0".equals(tag)) {
          return new FragmentBirthDayModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birth_day_model is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYGIFTCARD: {
        if ("layout/fragment_buy_gift_card_0".equals(tag)) {
          return new FragmentBuyGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_gift_card is invalid. Received: " + tag);
      }
      // Number 60, since (60 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPAYMENT: {
        if ("layout/fragment_change_payment_0".equals(tag)) {
          return new FragmentChangePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGESHIPPING: {
        if ("layout/fragment_change_shipping_0".equals(tag)) {
          return new FragmentChangeShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUT: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new FragmentCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      // Number 65 comes before 66 here, as in the static block, though the constants are declared
      // the other way round. A switch matches labels by value, so case order has no effect on
      // which block runs.
      case  LAYOUT_FRAGMENTDELETEMESSAGE: {
        if ("layout/fragment_delete_message_0".equals(tag)) {
          return new FragmentDeleteMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_message is invalid. Received: " + tag);
      }
      // Number 66, the delete-account layout, checked against its own tag.
      case  LAYOUT_FRAGMENTDELETEACCOUNTLAYOUT: {
        if ("layout/fragment_deleteaccount_layout_0".equals(tag)) {
          return new FragmentDeleteaccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deleteaccount_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNPOINTSLIST: {
        if ("layout/fragment_earn_points_list_0".equals(tag)) {
          return new FragmentEarnPointsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earn_points_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTER: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGETPASSWORD: {
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new FragmentForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTENROLLANDSIGIN: {
        if ("layout/fragment_guest_enroll_and_sigin_0".equals(tag)) {
          return new FragmentGuestEnrollAndSiginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_enroll_and_sigin is invalid. Received: " + tag);
      }
      // Number 72, traced in full: getLayoutId("layout/fragment_home_0") returns
      // R.layout.fragment_home, getDataBinder looks that up as 72 and computes 71 / 50 = 1, it
      // calls this method, the tag matches, and a FragmentHomeBindingImpl is returned.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOX: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTANTEARNPOINTSUCCESS: {
        if ("layout/fragment_instant_earn_point_success_0".equals(tag)) {
          return new FragmentInstantEarnPointSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instant_earn_point_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNMORELINK: {
        if ("layout/fragment_learn_more_link_0".equals(tag)) {
          return new FragmentLearnMoreLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_more_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUTALERT: {
        if ("layout/fragment_logout_alert_0".equals(tag)) {
          return new FragmentLogoutAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_alert is invalid. Received: " + tag);
      }
      // Number 77. fragment_loyalty_birthday_dialog (78) starts with the same words, and where the
      // _0 sits keeps the two tags unequal.
      case  LAYOUT_FRAGMENTLOYALTY: {
        if ("layout/fragment_loyalty_0".equals(tag)) {
          return new FragmentLoyaltyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYBIRTHDAYDIALOG: {
        if ("layout/fragment_loyalty_birthday_dialog_0".equals(tag)) {
          return new FragmentLoyaltyBirthdayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_birthday_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEDETAIL: {
        if ("layout/fragment_message_detail_0".equals(tag)) {
          return new FragmentMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMEMBERSHIPEXPAND: {
        if ("layout/fragment_my_membership_expand_0".equals(tag)) {
          return new FragmentMyMembershipExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_membership_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCONFIRMATION: {
        if ("layout/fragment_order_confirmation_0".equals(tag)) {
          return new FragmentOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_confirmation is invalid. Received: " + tag);
      }
      // Number 83, the fragment_pdp root. The review (84), size chart (85) and add-to-cart dialog
      // (86) layouts each need their own tag, since layout/fragment_pdp_0 equals none of them.
      case  LAYOUT_FRAGMENTPDP: {
        if ("layout/fragment_pdp_0".equals(tag)) {
          return new FragmentPdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDPREVIEW: {
        if ("layout/fragment_pdp_review_0".equals(tag)) {
          return new FragmentPdpReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdp_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDPSIZECHART: {
        if ("layout/fragment_pdp_size_chart_0".equals(tag)) {
          return new FragmentPdpSizeChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdp_size_chart is invalid. Received: " + tag);
      }
      // Number 86. The tag tested here spells pdpadd with no underscore, matching the resource
      // name fragment_pdpadd_to_cart_dialog rather than a fragment_pdp_ prefix.
      case  LAYOUT_FRAGMENTPDPADDTOCARTDIALOG: {
        if ("layout/fragment_pdpadd_to_cart_dialog_0".equals(tag)) {
          return new FragmentPdpaddToCartDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdpadd_to_cart_dialog is invalid. Received: " + tag);
      }
      // Number 87. fragment_plp_page (88) extends this name and is checked by its own case below.
      case  LAYOUT_FRAGMENTPLP: {
        if ("layout/fragment_plp_0".equals(tag)) {
          return new FragmentPlpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLPPAGE: {
        if ("layout/fragment_plp_page_0".equals(tag)) {
          return new FragmentPlpPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plp_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTS: {
        if ("layout/fragment_points_0".equals(tag)) {
          return new FragmentPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
      }
      // Number 90. fragment_purchase_details (91) extends this name and has its own case below.
      case  LAYOUT_FRAGMENTPURCHASE: {
        if ("layout/fragment_purchase_0".equals(tag)) {
          return new FragmentPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEDETAILS: {
        if ("layout/fragment_purchase_details_0".equals(tag)) {
          return new FragmentPurchaseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMREWARD: {
        if ("layout/fragment_redeem_reward_0".equals(tag)) {
          return new FragmentRedeemRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEMPTIONCONFIRMATION: {
        if ("layout/fragment_redemption_confirmation_0".equals(tag)) {
          return new FragmentRedemptionConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redemption_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDCERTIFICATEDETAILS: {
        if ("layout/fragment_reward_certificate_details_0".equals(tag)) {
          return new FragmentRewardCertificateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_certificate_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIPPINGMETHOD: {
        if ("layout/fragment_shipping_method_0".equals(tag)) {
          return new FragmentShippingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_method is invalid. Received: " + tag);
      }
      // Number 97. fragment_shop_subcategory (98) extends this name, and exact equality keeps the
      // two roots apart.
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPSUBCATEGORY: {
        if ("layout/fragment_shop_subcategory_0".equals(tag)) {
          return new FragmentShopSubcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_subcategory is invalid. Received: " + tag);
      }
      // Number 99. The tag and binding class follow the layout's resource name, not the constant's
      // name, so the layout name and this string must be renamed together for the tag to keep
      // matching.
      case  LAYOUT_FRAGMENTSKECHERSCOMMERCIALS: {
        if ("layout/fragment_zallelor_commercials_0".equals(tag)) {
          return new FragmentZallelorCommercialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zallelor_commercials is invalid. Received: " + tag);
      }
      // Number 100, the last case of this method, since (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
    }
    // As in the other group methods, null here means the number had no case. Numbers 51 to 100 are
    // all present, so with the current tables getDataBinder never receives null from this method.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 150, the group where (internalId - 1) / 50 equals
   * 2, with the same exact-tag check and the same throw on a mismatch.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101, since (101 - 1) / 50 = 2, the first value sent here.
      case  LAYOUT_FRAGMENTSTOREDETAIL: {
        if ("layout/fragment_store_detail_0".equals(tag)) {
          return new FragmentStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORELIST: {
        if ("layout/fragment_store_list_0".equals(tag)) {
          return new FragmentStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSCONDITION: {
        if ("layout/fragment_terms_condition_0".equals(tag)) {
          return new FragmentTermsConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wishlist_0".equals(tag)) {
          return new FragmentWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICERRORLAYOUT: {
        if ("layout/generic_error_layout_0".equals(tag)) {
          return new GenericErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GOOGLEPAYBUTTONNOSHADOW: {
        if ("layout/googlepay_button_no_shadow_0".equals(tag)) {
          return new GooglepayButtonNoShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for googlepay_button_no_shadow is invalid. Received: " + tag);
      }
      case  LAYOUT_GPSLANDINGLAYOUT: {
        if ("layout/gps_landing_layout_0".equals(tag)) {
          return new GpsLandingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gps_landing_layout is invalid. Received: " + tag);
      }
      // Number 109, guest_unauthenticated. It is a different layout from unauthenticated_layout,
      // which is number 203 and handled in internalGetViewDataBinding4.
      case  LAYOUT_GUESTUNAUTHENTICATED: {
        if ("layout/guest_unauthenticated_0".equals(tag)) {
          return new GuestUnauthenticatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_unauthenticated is invalid. Received: " + tag);
      }
      case  LAYOUT_HOWITWORKSROW: {
        if ("layout/how_it_works_row_0".equals(tag)) {
          return new HowItWorksRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_it_works_row is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEITEMVIEW: {
        if ("layout/image_item_view_0".equals(tag)) {
          return new ImageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item_view is invalid. Received: " + tag);
      }
      // Numbers 112 and 113: image_select_common and image_select_new_ui are separate layouts with
      // separate binding classes. The same holds for the multi-select, single-select, shoe size
      // and zipcode pairs further on.
      case  LAYOUT_IMAGESELECTCOMMON: {
        if ("layout/image_select_common_0".equals(tag)) {
          return new ImageSelectCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_select_common is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESELECTNEWUI: {
        if ("layout/image_select_new_ui_0".equals(tag)) {
          return new ImageSelectNewUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_select_new_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEBENEFITSLIDER: {
        if ("layout/include_benefit_slider_0".equals(tag)) {
          return new IncludeBenefitSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_benefit_slider is invalid. Received: " + tag);
      }
      // Numbers 115 to 118 are four checkout include layouts, each bound by its own class and
      // accepted only under its own tag.
      case  LAYOUT_INCLUDECHECKOUTADDNEWPAYMENT: {
        if ("layout/include_checkout_add_new_payment_0".equals(tag)) {
          return new IncludeCheckoutAddNewPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_checkout_add_new_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECHECKOUTADDRESS: {
        if ("layout/include_checkout_address_0".equals(tag)) {
          return new IncludeCheckoutAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_checkout_address is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECHECKOUTCHANGEPAYMENT: {
        if ("layout/include_checkout_change_payment_0".equals(tag)) {
          return new IncludeCheckoutChangePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_checkout_change_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECHECKOUTDEFAULTPAYMENT: {
        if ("layout/include_checkout_default_payment_0".equals(tag)) {
          return new IncludeCheckoutDefaultPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_checkout_default_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEMPTYENGAGEMENTLIST: {
        if ("layout/include_empty_engagement_list_0".equals(tag)) {
          return new IncludeEmptyEngagementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_empty_engagement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPROMOGIFT: {
        if ("layout/include_promo_gift_0".equals(tag)) {
          return new IncludePromoGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_promo_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESHOPCAMPAIGN: {
        if ("layout/include_shop_campaign_0".equals(tag)) {
          return new IncludeShopCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_shop_campaign is invalid. Received: " + tag);
      }
      // Numbers 122 to 128 cover the instant-earn layouts. Several share long prefixes, such as
      // instant_earn_point_list (124) and instant_earn_point_list_row (125), and only the
      // whole-string comparison keeps them apart.
      case  LAYOUT_INSTANTEARNBOTTOMPOINTLISTROW: {
        if ("layout/instant_earn_bottom_point_list_row_0".equals(tag)) {
          return new InstantEarnBottomPointListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instant_earn_bottom_point_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTANTEARNPOINTCOMPLETEROW: {
        if ("layout/instant_earn_point_complete_row_0".equals(tag)) {
          return new InstantEarnPointCompleteRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instant_earn_point_complete_row is invalid. Received: " + tag);
      }
      // Number 124. Its tag layout/instant_earn_point_list_0 is not equal to
      // layout/instant_earn_point_list_row_0, so the row layout's root is refused here.
      case  LAYOUT_INSTANTEARNPOINTLIST: {
        if ("layout/instant_earn_point_list_0".equals(tag)) {
          return new InstantEarnPointListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instant_earn_point_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTANTEARNPOINTLISTROW: {
        if ("layout/instant_earn_point_list_row_0".equals(tag)) {
          return new InstantEarnPointListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instant_earn_point_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTANTEARNPOINTQUESTIONCOMPLETE: {
        if ("layout/instant_earn_point_question_complete_0".equals(tag)) {
          return new InstantEarnPointQuestionCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instant_earn_point_question_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTANTEARNPOINTROW: {
        if ("layout/instant_earn_point_row_0".equals(tag)) {
          return new InstantEarnPointRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instant_earn_point_row is invalid. Received: " + tag);
      }
      // Number 128. In this tag earnpoints is one word, while the other instant-earn tags keep
      // earn and point apart; the string must copy the resource name exactly.
      case  LAYOUT_INSTANTEARNPOINTSIMAGEITEMVIEW: {
        if ("layout/instant_earnpoints_image_item_view_0".equals(tag)) {
          return new InstantEarnpointsImageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instant_earnpoints_image_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROLISTROW: {
        if ("layout/intro_list_row_0".equals(tag)) {
          return new IntroListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORLIST: {
        if ("layout/item_color_list_0".equals(tag)) {
          return new ItemColorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENGAGEMENT: {
        if ("layout/item_engagement_0".equals(tag)) {
          return new ItemEngagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_engagement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTENGAGEMENT: {
        if ("layout/item_list_engagement_0".equals(tag)) {
          return new ItemListEngagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_engagement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOOKBOOK: {
        if ("layout/item_lookbook_0".equals(tag)) {
          return new ItemLookbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lookbook is invalid. Received: " + tag);
      }
      // Number 134, item_pdp_width_list, which is a different layout from item_width_list at 142;
      // both are in group 2.
      case  LAYOUT_ITEMPDPWIDTHLIST: {
        if ("layout/item_pdp_width_list_0".equals(tag)) {
          return new ItemPdpWidthListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdp_width_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLPRESULT: {
        if ("layout/item_plp_result_0".equals(tag)) {
          return new ItemPlpResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plp_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTSHISTORY: {
        if ("layout/item_points_history_0".equals(tag)) {
          return new ItemPointsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEHISTORY: {
        if ("layout/item_purchase_history_0".equals(tag)) {
          return new ItemPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWCHECKOUTCART: {
        if ("layout/item_row_checkout_cart_0".equals(tag)) {
          return new ItemRowCheckoutCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_checkout_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSUGGESTION: {
        if ("layout/item_search_suggestion_0".equals(tag)) {
          return new ItemSearchSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORELIST: {
        if ("layout/item_store_list_0".equals(tag)) {
          return new ItemStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERTICLEENGAGEMENT: {
        if ("layout/item_verticle_engagement_0".equals(tag)) {
          return new ItemVerticleEngagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_verticle_engagement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIDTHLIST: {
        if ("layout/item_width_list_0".equals(tag)) {
          return new ItemWidthListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_width_list is invalid. Received: " + tag);
      }
      // Numbers 143 to 145 are resources whose names already start with layout_, so their tags
      // read layout/layout_... with the word twice.
      case  LAYOUT_LAYOUTGIFTCARDBALANCE: {
        if ("layout/layout_giftcard_balance_0".equals(tag)) {
          return new LayoutGiftcardBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_giftcard_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICKSTOREROW: {
        if ("layout/layout_pick_store_row_0".equals(tag)) {
          return new LayoutPickStoreRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pick_store_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTOREPICKUP: {
        if ("layout/layout_store_pickup_0".equals(tag)) {
          return new LayoutStorePickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPCARD: {
        if ("layout/membership_card_0".equals(tag)) {
          return new MembershipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTISELECTCOMMON: {
        if ("layout/multi_select_common_0".equals(tag)) {
          return new MultiSelectCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_select_common is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTISELECTNEWUI: {
        if ("layout/multi_select_new_ui_0".equals(tag)) {
          return new MultiSelectNewUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_select_new_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTOFSTOCKSUCCESSDIALOG: {
        if ("layout/outofstock_success_dialog_0".equals(tag)) {
          return new OutofstockSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outofstock_success_dialog is invalid. Received: " + tag);
      }
      // Number 150, the last case here, since (150 - 1) / 50 = 2.
      case  LAYOUT_PAYMENTMETHODFRAGMENT: {
        if ("layout/payment_method_fragment_0".equals(tag)) {
          return new PaymentMethodFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_fragment is invalid. Received: " + tag);
      }
    }
    // Returned only for a number between 101 and 150 that has no case; each of those numbers has
    // one today.
    return null;
  }

  /**
   * Builds bindings for internal numbers 151 to 200, picked when (internalId - 1) / 50 equals 3,
   * with the same exact-tag check.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 151, since (151 - 1) / 50 = 3.
      case  LAYOUT_PDPCOLORITEM: {
        if ("layout/pdp_color_item_0".equals(tag)) {
          return new PdpColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_color_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPSHIPPINGMETHODLAYOUT: {
        if ("layout/pdp_shipping_method_layout_0".equals(tag)) {
          return new PdpShippingMethodLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_shipping_method_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPADDRESSINFO: {
        if ("layout/pickup_address_info_0".equals(tag)) {
          return new PickupAddressInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_address_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPFILTER: {
        if ("layout/plp_filter_0".equals(tag)) {
          return new PlpFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSBANNERLAYOUT: {
        if ("layout/points_banner_layout_0".equals(tag)) {
          return new PointsBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSVIEW: {
        if ("layout/progress_view_0".equals(tag)) {
          return new ProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEITEMDETAILS: {
        if ("layout/purchase_item_details_0".equals(tag)) {
          return new PurchaseItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_item_details is invalid. Received: " + tag);
      }
      case  LAYOUT_RADIOBUTTONITEMVIEW: {
        if ("layout/radiobutton_itemview_0".equals(tag)) {
          return new RadiobuttonItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radiobutton_itemview is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMCERTIFICATES: {
        if ("layout/redeem_certificates_0".equals(tag)) {
          return new RedeemCertificatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_certificates is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMERRORDIALOGLAYOUT: {
        if ("layout/redeem_error_dialog_layout_0".equals(tag)) {
          return new RedeemErrorDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_error_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDCERTIFICATE: {
        if ("layout/reward_certificate_0".equals(tag)) {
          return new RewardCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWACCOUNTWISHLIST: {
        if ("layout/row_account_wishlist_0".equals(tag)) {
          return new RowAccountWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAMOUNTGRIDGIFTCARD: {
        if ("layout/row_amount_grid_giftcard_0".equals(tag)) {
          return new RowAmountGridGiftcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_amount_grid_giftcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBENEFIT: {
        if ("layout/row_benefit_0".equals(tag)) {
          return new RowBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_benefit is invalid. Received: " + tag);
      }
      // Numbers 165 and 166 are two cart row layouts with different tags; a product-list root
      // passed under the elite-list id throws here.
      case  LAYOUT_ROWCARTELITELIST: {
        if ("layout/row_cart_elite_list_0".equals(tag)) {
          return new RowCartEliteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cart_elite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCARTPRODUCTLIST: {
        if ("layout/row_cart_product_list_0".equals(tag)) {
          return new RowCartProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cart_product_list is invalid. Received: " + tag);
      }
      // Numbers 167 to 169. row_gift_card writes gift card as two words, while the next two rows
      // write giftcard as one; each tag must follow its resource name exactly.
      case  LAYOUT_ROWGIFTCARD: {
        if ("layout/row_gift_card_0".equals(tag)) {
          return new RowGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGIFTCARDORDERCONFIRMATION: {
        if ("layout/row_giftcard_order_confirmation_0".equals(tag)) {
          return new RowGiftcardOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_giftcard_order_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGIFTCARDVARIANT: {
        if ("layout/row_giftcard_variant_0".equals(tag)) {
          return new RowGiftcardVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_giftcard_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINBOX: {
        if ("layout/row_inbox_0".equals(tag)) {
          return new RowInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOYALTYVERTICALMYBENEFIT: {
        if ("layout/row_loyalty_vertical_my_benefit_0".equals(tag)) {
          return new RowLoyaltyVerticalMyBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_loyalty_vertical_my_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYCATEGORY: {
        if ("layout/row_mycategory_0".equals(tag)) {
          return new RowMycategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_mycategory is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOOSSIZE: {
        if ("layout/row_oos_size_0".equals(tag)) {
          return new RowOosSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_oos_size is invalid. Received: " + tag);
      }
      // Numbers 174 and 175 are payment-method rows that differ only in the _account or _checkout
      // ending.
      case  LAYOUT_ROWPAYMENTMETHODACCOUNT: {
        if ("layout/row_payment_method_account_0".equals(tag)) {
          return new RowPaymentMethodAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_method_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYMENTMETHODCHECKOUT: {
        if ("layout/row_payment_method_checkout_0".equals(tag)) {
          return new RowPaymentMethodCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_method_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTSLIDER: {
        if ("layout/row_product_slider_0".equals(tag)) {
          return new RowProductSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROMOCODE: {
        if ("layout/row_promo_code_0".equals(tag)) {
          return new RowPromoCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECENTORDERSLIST: {
        if ("layout/row_recent_orders_list_0".equals(tag)) {
          return new RowRecentOrdersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recent_orders_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREDEEMCERTIFICATE: {
        if ("layout/row_redeem_certificate_0".equals(tag)) {
          return new RowRedeemCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_redeem_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREDEEMREWARD: {
        if ("layout/row_redeem_reward_0".equals(tag)) {
          return new RowRedeemRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_redeem_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREWARDCERTIFICATE: {
        if ("layout/row_reward_certificate_0".equals(tag)) {
          return new RowRewardCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reward_certificate is invalid. Received: " + tag);
      }
      // Number 182, row_shipping_address. row_shipping_address_account (183) extends this name,
      // and the expected strings differ right after row_shipping_address.
      case  LAYOUT_ROWSHIPPINGADDRESS: {
        if ("layout/row_shipping_address_0".equals(tag)) {
          return new RowShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shipping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHIPPINGADDRESSACCOUNT: {
        if ("layout/row_shipping_address_account_0".equals(tag)) {
          return new RowShippingAddressAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shipping_address_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHIPPINGMETHOD: {
        if ("layout/row_shipping_method_0".equals(tag)) {
          return new RowShippingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shipping_method is invalid. Received: " + tag);
      }
      // Numbers 185 to 187 are three size-grid rows; 185 and 186 differ only by _title_ in the
      // middle of the name.
      case  LAYOUT_ROWSIZEGRIDPDP: {
        if ("layout/row_size_grid_pdp_0".equals(tag)) {
          return new RowSizeGridPdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_size_grid_pdp is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSIZEGRIDTITLEPDP: {
        if ("layout/row_size_grid_title_pdp_0".equals(tag)) {
          return new RowSizeGridTitlePdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_size_grid_title_pdp is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSIZEGRIDVIEW: {
        if ("layout/row_size_gridview_0".equals(tag)) {
          return new RowSizeGridviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_size_gridview is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSORT: {
        if ("layout/row_sort_0".equals(tag)) {
          return new RowSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTORELAYOUT: {
        if ("layout/row_store_layout_0".equals(tag)) {
          return new RowStoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_store_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBCATEGORY: {
        if ("layout/row_subcategory_0".equals(tag)) {
          return new RowSubcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_subcategory is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRENDING: {
        if ("layout/row_trending_0".equals(tag)) {
          return new RowTrendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_trending is invalid. Received: " + tag);
      }
      // Number 192. It and 193 below are numbered in the reverse of their declaration order, which
      // does not matter to the switch because labels match by value.
      case  LAYOUT_SESSIONMOUTAGELAYOUT: {
        if ("layout/session_m_outage_layout_0".equals(tag)) {
          return new SessionMOutageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_m_outage_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONMERRORLAYOUT: {
        if ("layout/sessionm_error_layout_0".equals(tag)) {
          return new SessionmErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sessionm_error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIPPINGADDRESSFRAGMENT: {
        if ("layout/shipping_address_fragment_0".equals(tag)) {
          return new ShippingAddressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shipping_address_fragment is invalid. Received: " + tag);
      }
      // Numbers 195 and 196 are the common and new_ui shoe size layouts, bound by different
      // classes.
      case  LAYOUT_SHOESIZECOMMON: {
        if ("layout/shoe_size_common_0".equals(tag)) {
          return new ShoeSizeCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shoe_size_common is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOESIZENEWUI: {
        if ("layout/shoe_size_new_ui_0".equals(tag)) {
          return new ShoeSizeNewUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shoe_size_new_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNINFRAG: {
        if ("layout/sign_in_frag_0".equals(tag)) {
          return new SignInFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLESELECTCOMMON: {
        if ("layout/single_select_common_0".equals(tag)) {
          return new SingleSelectCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_select_common is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLESELECTNEWUI: {
        if ("layout/single_select_new_ui_0".equals(tag)) {
          return new SingleSelectNewUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_select_new_ui is invalid. Received: " + tag);
      }
      // Number 200, the last case of this method.
      case  LAYOUT_SORTPOPUPWINDOW: {
        if ("layout/sort_popup_window_0".equals(tag)) {
          return new SortPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_popup_window is invalid. Received: " + tag);
      }
    }
    // Returned only for a number between 151 and 200 that has no case; none is missing today.
    return null;
  }

  /**
   * Builds bindings for internal numbers 201 to 208, the partial last group where (internalId - 1)
   * / 50 equals 4, so it holds eight cases instead of fifty.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 201, since (201 - 1) / 50 = 4.
      case  LAYOUT_SPLASHSCREENLAYOUT: {
        if ("layout/splash_screen_layout_0".equals(tag)) {
          return new SplashScreenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STDETAILITEM: {
        if ("layout/st_detail_item_0".equals(tag)) {
          return new StDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_detail_item is invalid. Received: " + tag);
      }
      // Number 203, unauthenticated_layout; the guest form at 109 has a different tag and class,
      // in internalGetViewDataBinding2.
      case  LAYOUT_UNAUTHENTICATEDLAYOUT: {
        if ("layout/unauthenticated_layout_0".equals(tag)) {
          return new UnauthenticatedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unauthenticated_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERREGISTRATIONFRAGMENT: {
        if ("layout/user_registration_fragment_0".equals(tag)) {
          return new UserRegistrationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_registration_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPDOWNMENU: {
        if ("layout/view_drop_down_menu_0".equals(tag)) {
          return new ViewDropDownMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_drop_down_menu is invalid. Received: " + tag);
      }
      // Numbers 206 to 208 are three zipcode layouts with distinct tags and binding classes.
      case  LAYOUT_ZIPCODECOMMON: {
        if ("layout/zipcode_common_0".equals(tag)) {
          return new ZipcodeCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zipcode_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ZIPCODEDIALOG: {
        if ("layout/zipcode_dialog_0".equals(tag)) {
          return new ZipcodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zipcode_dialog is invalid. Received: " + tag);
      }
      // Number 208, the highest internal number and the last case this class has.
      case  LAYOUT_ZIPCODENEWUI: {
        if ("layout/zipcode_new_ui_0".equals(tag)) {
          return new ZipcodeNewUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zipcode_new_ui is invalid. Received: " + tag);
      }
    }
    // Returned only for a number between 201 and 208 with no case; all eight are present.
    return null;
  }

  /**
   * Binds a single root view in three steps: it turns layoutId into the internal number, requires
   * the view to carry a tag, and then sends the call to one of five group methods, which compare
   * the tag and build the binding. It returns null for a layout id this class does not know. It
   * throws RuntimeException for an untagged root, and the group method throws
   * IllegalArgumentException when the tag does not fit the requested layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the static block yields 0 from SparseIntArray.get, so the check
    // below declines it without reading the tag.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the root view's tag is read; it is the string the group methods compare against, such
      // as layout/fragment_home_0.
      Object tag = view.getTag();
      if(tag == null) {
        // This unchecked exception is thrown only for layouts this class knows. An untagged view
        // passed with an unknown layout id still gets null rather than an exception.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 to keep each lookup method small
      switch((internalId - 1) / 50) {
        // Integer division maps 1..50 to 0, 51..100 to 1, 101..150 to 2, 151..200 to 3 and
        // 201..208 to 4. For example, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1 and 208 gives 207
        // / 50 = 4. Subtracting 1 first keeps 50, 100, 150 and 200 in the lower group; without it,
        // 50 / 50 would send number 50 to the wrong method.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout id is unknown, or when the quotient has no case, which would take an
    // internal number of 251 or more.
    return null;
  }

  /**
   * Overload for a layout whose content has several root views. For every layout known here it
   * either throws, when the first view has no tag, or returns null, so none of the 208 layouts is
   * built through this path. Unknown layouts and empty input also give null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the tags of the other views are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view is
    // tagged.
    return null;
  }

  /**
   * Looks up a root tag string in InnerLayoutIdLookup and returns its R.layout id. A null tag, or
   * one missing from the table, returns 0. For example, layout/banner_0 returns R.layout.banner,
   * which getDataBinder then maps to internal number 6.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null gets the same 0 as an unknown string, so callers see a single sentinel for a tag
      // missing from this table.
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the 208-entry map is
    // built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly for a missing key would
    // throw NullPointerException when converting null to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable index in InnerBrLookup and returns its name. Indices 0 to 22 have
   * names; for example, 11 gives item and 0 gives _all. Any other index, negative ones included,
   * returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here runs the holder's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one more mapper, from the data binding library's base adapters package. A new ArrayList
   * and a new mapper are created on every call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the index-to-name table. Because it is a separate nested class, it is initialized only
   * when convertBrIdToString first touches sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * 23 entries, indices 0 to 22 with no gaps. The names are stored in ascending character order,
     * with _all first because the underscore sorts before lower-case letters.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Index 0 maps to _all, so convertBrIdToString(0) returns a non-null string.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "amountItem");
      sKeys.put(3, "buttonValue");
      sKeys.put(4, "checkBoxValue");
      sKeys.put(5, "checkoutItem");
      sKeys.put(6, "earnPointButtonValue");
      sKeys.put(7, "eliteItem");
      sKeys.put(8, "filterSizeItem");
      sKeys.put(9, "imageValue");
      sKeys.put(10, "instantEarnPointImageValue");
      sKeys.put(11, "item");
      sKeys.put(12, "myBenefitItem");
      sKeys.put(13, "myCategory");
      sKeys.put(14, "payment");
      sKeys.put(15, "productItem");
      sKeys.put(16, "radioButtonValue");
      sKeys.put(17, "shippingMethod");
      sKeys.put(18, "sizeItem");
      sKeys.put(19, "subCategory");
      sKeys.put(20, "trendingItem");
      sKeys.put(21, "value");
      // 22 is the highest index, so convertBrIdToString(23) returns null.
      sKeys.put(22, "wishListItem");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId and, like InnerBrLookup, is initialized on
   * first use. Its keys are the same literal strings the group methods compare, and its values are
   * the same R.layout ids that key INTERNAL_LAYOUT_ID_LOOKUP. A tag found here therefore leads
   * through getDataBinder to the case that accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 208 entries, one per layout; the constructor argument is an initial capacity, so more
     * entries can still be added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(208);

    static {
      // Round trip for the first entry: layout/activity_barcode_scanner_0 maps to
      // R.layout.activity_barcode_scanner, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      // getDataBinder sends 1 to internalGetViewDataBinding0, whose first case checks this same
      // string.
      sKeys.put("layout/activity_barcode_scanner_0", com.zallelor.android.R.layout.activity_barcode_scanner);
      sKeys.put("layout/activity_base_0", com.zallelor.android.R.layout.activity_base);
      sKeys.put("layout/alert_brightness_layout_0", com.zallelor.android.R.layout.alert_brightness_layout);
      sKeys.put("layout/ask_question_0", com.zallelor.android.R.layout.ask_question);
      sKeys.put("layout/authenticate_feature_item_0", com.zallelor.android.R.layout.authenticate_feature_item);
      // Three keys begin with layout/banner. HashMap matches whole strings, so
      // getLayoutId("layout/banner") without the _0 suffix returns 0.
      sKeys.put("layout/banner_0", com.zallelor.android.R.layout.banner);
      sKeys.put("layout/banner_layout_0", com.zallelor.android.R.layout.banner_layout);
      sKeys.put("layout/banner_learnmore_0", com.zallelor.android.R.layout.banner_learnmore);
      sKeys.put("layout/birthday_dialog_0", com.zallelor.android.R.layout.birthday_dialog);
      sKeys.put("layout/birthday_layout_0", com.zallelor.android.R.layout.birthday_layout);
      sKeys.put("layout/birthday_question_dialog_0", com.zallelor.android.R.layout.birthday_question_dialog);
      sKeys.put("layout/button_list_item_view_0", com.zallelor.android.R.layout.button_list_item_view);
      sKeys.put("layout/button_list_item_view_small_0", com.zallelor.android.R.layout.button_list_item_view_small);
      sKeys.put("layout/campaign_earn_instant_point_0", com.zallelor.android.R.layout.campaign_earn_instant_point);
      sKeys.put("layout/campaign_earn_instant_question_layout_0", com.zallelor.android.R.layout.campaign_earn_instant_question_layout);
      sKeys.put("layout/campaign_earn_instant_questiontype_row_0", com.zallelor.android.R.layout.campaign_earn_instant_questiontype_row);
      sKeys.put("layout/campaign_rewards_prizes_0", com.zallelor.android.R.layout.campaign_rewards_prizes);
      sKeys.put("layout/campaign_sweepstakes_detail_fragment_0", com.zallelor.android.R.layout.campaign_sweepstakes_detail_fragment);
      sKeys.put("layout/campaign_sweepstakes_details_confirmation_card_0", com.zallelor.android.R.layout.campaign_sweepstakes_details_confirmation_card);
      sKeys.put("layout/campaign_sweepstakes_prizes_0", com.zallelor.android.R.layout.campaign_sweepstakes_prizes);
      sKeys.put("layout/campaign_sweepstakes_slider_0", com.zallelor.android.R.layout.campaign_sweepstakes_slider);
      sKeys.put("layout/campaign_sweepstakes_slider_card_0", com.zallelor.android.R.layout.campaign_sweepstakes_slider_card);
      sKeys.put("layout/campaign_sweepstakes_view_0", com.zallelor.android.R.layout.campaign_sweepstakes_view);
      sKeys.put("layout/certificate_detail_0", com.zallelor.android.R.layout.certificate_detail);
      sKeys.put("layout/checkbox_item_view_0", com.zallelor.android.R.layout.checkbox_item_view);
      sKeys.put("layout/checkout_error_dialog_layout_0", com.zallelor.android.R.layout.checkout_error_dialog_layout);
      sKeys.put("layout/choose_one_gridview_0", com.zallelor.android.R.layout.choose_one_gridview);
      sKeys.put("layout/commercials_list_item_0", com.zallelor.android.R.layout.commercials_list_item);
      sKeys.put("layout/dashboard_second_interrupter_0", com.zallelor.android.R.layout.dashboard_second_interrupter);
      sKeys.put("layout/deleteaccount_success_0", com.zallelor.android.R.layout.deleteaccount_success);
      sKeys.put("layout/dialog_fragment_cancel_purchase_order_0", com.zallelor.android.R.layout.dialog_fragment_cancel_purchase_order);
      sKeys.put("layout/dialog_fragment_pdp_out_of_stock_0", com.zallelor.android.R.layout.dialog_fragment_pdp_out_of_stock);
      sKeys.put("layout/dialog_fragment_pdp_wishlist_confirmation_0", com.zallelor.android.R.layout.dialog_fragment_pdp_wishlist_confirmation);
      sKeys.put("layout/drop_down_question_type_0", com.zallelor.android.R.layout.drop_down_question_type);
      sKeys.put("layout/earnpoints_detail_0", com.zallelor.android.R.layout.earnpoints_detail);
      sKeys.put("layout/earnpoints_slider_0", com.zallelor.android.R.layout.earnpoints_slider);
      sKeys.put("layout/empty_search_result_0", com.zallelor.android.R.layout.empty_search_result);
      sKeys.put("layout/error_state_layout_0", com.zallelor.android.R.layout.error_state_layout);
      sKeys.put("layout/faq_row_layout_0", com.zallelor.android.R.layout.faq_row_layout);
      sKeys.put("layout/filter_checkbox_item_view_0", com.zallelor.android.R.layout.filter_checkbox_item_view);
      sKeys.put("layout/filter_radiobutton_item_view_0", com.zallelor.android.R.layout.filter_radiobutton_item_view);
      sKeys.put("layout/filter_size_0", com.zallelor.android.R.layout.filter_size);
      sKeys.put("layout/first_interrupter_common_0", com.zallelor.android.R.layout.first_interrupter_common);
      sKeys.put("layout/first_interrupter_new_ui_0", com.zallelor.android.R.layout.first_interrupter_new_ui);
      sKeys.put("layout/frag_landing_screen_0", com.zallelor.android.R.layout.frag_landing_screen);
      sKeys.put("layout/fragment_account_0", com.zallelor.android.R.layout.fragment_account);
      sKeys.put("layout/fragment_account_activity_0", com.zallelor.android.R.layout.fragment_account_activity);
      sKeys.put("layout/fragment_account_edit_profile_0", com.zallelor.android.R.layout.fragment_account_edit_profile);
      sKeys.put("layout/fragment_account_profile_0", com.zallelor.android.R.layout.fragment_account_profile);
      // layout/fragment_add_address_0 leads to internal number 50 and the last case of group 0;
      // the next key leads to 51 and group 1.
      sKeys.put("layout/fragment_add_address_0", com.zallelor.android.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_add_payment_method_0", com.zallelor.android.R.layout.fragment_add_payment_method);
      sKeys.put("layout/fragment_address_search_0", com.zallelor.android.R.layout.fragment_address_search);
      sKeys.put("layout/fragment_answer_and_earn_questions_0", com.zallelor.android.R.layout.fragment_answer_and_earn_questions);
      sKeys.put("layout/fragment_app_force_update_0", com.zallelor.android.R.layout.fragment_app_force_update);
      sKeys.put("layout/fragment_app_maintenance_page_0", com.zallelor.android.R.layout.fragment_app_maintenance_page);
      sKeys.put("layout/fragment_benefit_0", com.zallelor.android.R.layout.fragment_benefit);
      sKeys.put("layout/fragment_benefit_detail_0", com.zallelor.android.R.layout.fragment_benefit_detail);
      sKeys.put("layout/fragment_birth_day_model_0", com.zallelor.android.R.layout.fragment_birth_day_model);
      sKeys.put("layout/fragment_buy_gift_card_0", com.zallelor.android.R.layout.fragment_buy_gift_card);
      sKeys.put("layout/fragment_cart_0", com.zallelor.android.R.layout.fragment_cart);
      sKeys.put("layout/fragment_change_password_0", com.zallelor.android.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_payment_0", com.zallelor.android.R.layout.fragment_change_payment);
      sKeys.put("layout/fragment_change_shipping_0", com.zallelor.android.R.layout.fragment_change_shipping);
      sKeys.put("layout/fragment_checkout_0", com.zallelor.android.R.layout.fragment_checkout);
      sKeys.put("layout/fragment_delete_message_0", com.zallelor.android.R.layout.fragment_delete_message);
      sKeys.put("layout/fragment_deleteaccount_layout_0", com.zallelor.android.R.layout.fragment_deleteaccount_layout);
      sKeys.put("layout/fragment_discover_0", com.zallelor.android.R.layout.fragment_discover);
      sKeys.put("layout/fragment_earn_points_list_0", com.zallelor.android.R.layout.fragment_earn_points_list);
      sKeys.put("layout/fragment_filter_0", com.zallelor.android.R.layout.fragment_filter);
      sKeys.put("layout/fragment_forget_password_0", com.zallelor.android.R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_guest_enroll_and_sigin_0", com.zallelor.android.R.layout.fragment_guest_enroll_and_sigin);
      // layout/fragment_home_0 leads to 72, and (72 - 1) / 50 = 1.
      sKeys.put("layout/fragment_home_0", com.zallelor.android.R.layout.fragment_home);
      sKeys.put("layout/fragment_inbox_0", com.zallelor.android.R.layout.fragment_inbox);
      sKeys.put("layout/fragment_instant_earn_point_success_0", com.zallelor.android.R.layout.fragment_instant_earn_point_success);
      sKeys.put("layout/fragment_learn_more_link_0", com.zallelor.android.R.layout.fragment_learn_more_link);
      sKeys.put("layout/fragment_logout_alert_0", com.zallelor.android.R.layout.fragment_logout_alert);
      sKeys.put("layout/fragment_loyalty_0", com.zallelor.android.R.layout.fragment_loyalty);
      sKeys.put("layout/fragment_loyalty_birthday_dialog_0", com.zallelor.android.R.layout.fragment_loyalty_birthday_dialog);
      sKeys.put("layout/fragment_map_0", com.zallelor.android.R.layout.fragment_map);
      sKeys.put("layout/fragment_message_detail_0", com.zallelor.android.R.layout.fragment_message_detail);
      sKeys.put("layout/fragment_my_membership_expand_0", com.zallelor.android.R.layout.fragment_my_membership_expand);
      sKeys.put("layout/fragment_order_confirmation_0", com.zallelor.android.R.layout.fragment_order_confirmation);
      sKeys.put("layout/fragment_pdp_0", com.zallelor.android.R.layout.fragment_pdp);
      sKeys.put("layout/fragment_pdp_review_0", com.zallelor.android.R.layout.fragment_pdp_review);
      sKeys.put("layout/fragment_pdp_size_chart_0", com.zallelor.android.R.layout.fragment_pdp_size_chart);
      sKeys.put("layout/fragment_pdpadd_to_cart_dialog_0", com.zallelor.android.R.layout.fragment_pdpadd_to_cart_dialog);
      sKeys.put("layout/fragment_plp_0", com.zallelor.android.R.layout.fragment_plp);
      sKeys.put("layout/fragment_plp_page_0", com.zallelor.android.R.layout.fragment_plp_page);
      sKeys.put("layout/fragment_points_0", com.zallelor.android.R.layout.fragment_points);
      sKeys.put("layout/fragment_purchase_0", com.zallelor.android.R.layout.fragment_purchase);
      sKeys.put("layout/fragment_purchase_details_0", com.zallelor.android.R.layout.fragment_purchase_details);
      sKeys.put("layout/fragment_redeem_reward_0", com.zallelor.android.R.layout.fragment_redeem_reward);
      sKeys.put("layout/fragment_redemption_confirmation_0", com.zallelor.android.R.layout.fragment_redemption_confirmation);
      sKeys.put("layout/fragment_reward_certificate_details_0", com.zallelor.android.R.layout.fragment_reward_certificate_details);
      sKeys.put("layout/fragment_search_0", com.zallelor.android.R.layout.fragment_search);
      sKeys.put("layout/fragment_shipping_method_0", com.zallelor.android.R.layout.fragment_shipping_method);
      sKeys.put("layout/fragment_shop_0", com.zallelor.android.R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_subcategory_0", com.zallelor.android.R.layout.fragment_shop_subcategory);
      // This key agrees with its layout name; it belongs to the layout paired with constant 99,
      // whose own name differs.
      sKeys.put("layout/fragment_zallelor_commercials_0", com.zallelor.android.R.layout.fragment_zallelor_commercials);
      sKeys.put("layout/fragment_store_0", com.zallelor.android.R.layout.fragment_store);
      sKeys.put("layout/fragment_store_detail_0", com.zallelor.android.R.layout.fragment_store_detail);
      sKeys.put("layout/fragment_store_list_0", com.zallelor.android.R.layout.fragment_store_list);
      sKeys.put("layout/fragment_terms_condition_0", com.zallelor.android.R.layout.fragment_terms_condition);
      sKeys.put("layout/fragment_web_view_0", com.zallelor.android.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_wishlist_0", com.zallelor.android.R.layout.fragment_wishlist);
      // layout/generic_error_layout_0 leads to 106, which internalGetViewDataBinding2 handles.
      sKeys.put("layout/generic_error_layout_0", com.zallelor.android.R.layout.generic_error_layout);
      sKeys.put("layout/googlepay_button_no_shadow_0", com.zallelor.android.R.layout.googlepay_button_no_shadow);
      sKeys.put("layout/gps_landing_layout_0", com.zallelor.android.R.layout.gps_landing_layout);
      sKeys.put("layout/guest_unauthenticated_0", com.zallelor.android.R.layout.guest_unauthenticated);
      sKeys.put("layout/how_it_works_row_0", com.zallelor.android.R.layout.how_it_works_row);
      sKeys.put("layout/image_item_view_0", com.zallelor.android.R.layout.image_item_view);
      sKeys.put("layout/image_select_common_0", com.zallelor.android.R.layout.image_select_common);
      sKeys.put("layout/image_select_new_ui_0", com.zallelor.android.R.layout.image_select_new_ui);
      sKeys.put("layout/include_benefit_slider_0", com.zallelor.android.R.layout.include_benefit_slider);
      sKeys.put("layout/include_checkout_add_new_payment_0", com.zallelor.android.R.layout.include_checkout_add_new_payment);
      sKeys.put("layout/include_checkout_address_0", com.zallelor.android.R.layout.include_checkout_address);
      sKeys.put("layout/include_checkout_change_payment_0", com.zallelor.android.R.layout.include_checkout_change_payment);
      sKeys.put("layout/include_checkout_default_payment_0", com.zallelor.android.R.layout.include_checkout_default_payment);
      sKeys.put("layout/include_empty_engagement_list_0", com.zallelor.android.R.layout.include_empty_engagement_list);
      sKeys.put("layout/include_promo_gift_0", com.zallelor.android.R.layout.include_promo_gift);
      sKeys.put("layout/include_shop_campaign_0", com.zallelor.android.R.layout.include_shop_campaign);
      sKeys.put("layout/instant_earn_bottom_point_list_row_0", com.zallelor.android.R.layout.instant_earn_bottom_point_list_row);
      sKeys.put("layout/instant_earn_point_complete_row_0", com.zallelor.android.R.layout.instant_earn_point_complete_row);
      sKeys.put("layout/instant_earn_point_list_0", com.zallelor.android.R.layout.instant_earn_point_list);
      sKeys.put("layout/instant_earn_point_list_row_0", com.zallelor.android.R.layout.instant_earn_point_list_row);
      sKeys.put("layout/instant_earn_point_question_complete_0", com.zallelor.android.R.layout.instant_earn_point_question_complete);
      sKeys.put("layout/instant_earn_point_row_0", com.zallelor.android.R.layout.instant_earn_point_row);
      sKeys.put("layout/instant_earnpoints_image_item_view_0", com.zallelor.android.R.layout.instant_earnpoints_image_item_view);
      sKeys.put("layout/intro_list_row_0", com.zallelor.android.R.layout.intro_list_row);
      sKeys.put("layout/item_color_list_0", com.zallelor.android.R.layout.item_color_list);
      sKeys.put("layout/item_engagement_0", com.zallelor.android.R.layout.item_engagement);
      sKeys.put("layout/item_list_engagement_0", com.zallelor.android.R.layout.item_list_engagement);
      sKeys.put("layout/item_lookbook_0", com.zallelor.android.R.layout.item_lookbook);
      sKeys.put("layout/item_pdp_width_list_0", com.zallelor.android.R.layout.item_pdp_width_list);
      sKeys.put("layout/item_plp_result_0", com.zallelor.android.R.layout.item_plp_result);
      sKeys.put("layout/item_points_history_0", com.zallelor.android.R.layout.item_points_history);
      sKeys.put("layout/item_purchase_history_0", com.zallelor.android.R.layout.item_purchase_history);
      sKeys.put("layout/item_row_checkout_cart_0", com.zallelor.android.R.layout.item_row_checkout_cart);
      sKeys.put("layout/item_search_suggestion_0", com.zallelor.android.R.layout.item_search_suggestion);
      sKeys.put("layout/item_store_list_0", com.zallelor.android.R.layout.item_store_list);
      sKeys.put("layout/item_verticle_engagement_0", com.zallelor.android.R.layout.item_verticle_engagement);
      sKeys.put("layout/item_width_list_0", com.zallelor.android.R.layout.item_width_list);
      sKeys.put("layout/layout_giftcard_balance_0", com.zallelor.android.R.layout.layout_giftcard_balance);
      sKeys.put("layout/layout_pick_store_row_0", com.zallelor.android.R.layout.layout_pick_store_row);
      sKeys.put("layout/layout_store_pickup_0", com.zallelor.android.R.layout.layout_store_pickup);
      sKeys.put("layout/membership_card_0", com.zallelor.android.R.layout.membership_card);
      sKeys.put("layout/multi_select_common_0", com.zallelor.android.R.layout.multi_select_common);
      sKeys.put("layout/multi_select_new_ui_0", com.zallelor.android.R.layout.multi_select_new_ui);
      sKeys.put("layout/outofstock_success_dialog_0", com.zallelor.android.R.layout.outofstock_success_dialog);
      // layout/payment_method_fragment_0 leads to 150, the end of group 2; layout/pdp_color_item_0
      // below leads to 151.
      sKeys.put("layout/payment_method_fragment_0", com.zallelor.android.R.layout.payment_method_fragment);
      sKeys.put("layout/pdp_color_item_0", com.zallelor.android.R.layout.pdp_color_item);
      sKeys.put("layout/pdp_shipping_method_layout_0", com.zallelor.android.R.layout.pdp_shipping_method_layout);
      sKeys.put("layout/pickup_address_info_0", com.zallelor.android.R.layout.pickup_address_info);
      sKeys.put("layout/plp_filter_0", com.zallelor.android.R.layout.plp_filter);
      sKeys.put("layout/points_banner_layout_0", com.zallelor.android.R.layout.points_banner_layout);
      sKeys.put("layout/progress_view_0", com.zallelor.android.R.layout.progress_view);
      sKeys.put("layout/purchase_item_details_0", com.zallelor.android.R.layout.purchase_item_details);
      sKeys.put("layout/radiobutton_itemview_0", com.zallelor.android.R.layout.radiobutton_itemview);
      sKeys.put("layout/redeem_certificates_0", com.zallelor.android.R.layout.redeem_certificates);
      sKeys.put("layout/redeem_error_dialog_layout_0", com.zallelor.android.R.layout.redeem_error_dialog_layout);
      sKeys.put("layout/reward_certificate_0", com.zallelor.android.R.layout.reward_certificate);
      sKeys.put("layout/row_account_wishlist_0", com.zallelor.android.R.layout.row_account_wishlist);
      sKeys.put("layout/row_amount_grid_giftcard_0", com.zallelor.android.R.layout.row_amount_grid_giftcard);
      sKeys.put("layout/row_benefit_0", com.zallelor.android.R.layout.row_benefit);
      sKeys.put("layout/row_cart_elite_list_0", com.zallelor.android.R.layout.row_cart_elite_list);
      sKeys.put("layout/row_cart_product_list_0", com.zallelor.android.R.layout.row_cart_product_list);
      sKeys.put("layout/row_gift_card_0", com.zallelor.android.R.layout.row_gift_card);
      sKeys.put("layout/row_giftcard_order_confirmation_0", com.zallelor.android.R.layout.row_giftcard_order_confirmation);
      sKeys.put("layout/row_giftcard_variant_0", com.zallelor.android.R.layout.row_giftcard_variant);
      sKeys.put("layout/row_inbox_0", com.zallelor.android.R.layout.row_inbox);
      sKeys.put("layout/row_loyalty_vertical_my_benefit_0", com.zallelor.android.R.layout.row_loyalty_vertical_my_benefit);
      sKeys.put("layout/row_mycategory_0", com.zallelor.android.R.layout.row_mycategory);
      sKeys.put("layout/row_oos_size_0", com.zallelor.android.R.layout.row_oos_size);
      sKeys.put("layout/row_payment_method_account_0", com.zallelor.android.R.layout.row_payment_method_account);
      sKeys.put("layout/row_payment_method_checkout_0", com.zallelor.android.R.layout.row_payment_method_checkout);
      sKeys.put("layout/row_product_slider_0", com.zallelor.android.R.layout.row_product_slider);
      sKeys.put("layout/row_promo_code_0", com.zallelor.android.R.layout.row_promo_code);
      sKeys.put("layout/row_recent_orders_list_0", com.zallelor.android.R.layout.row_recent_orders_list);
      sKeys.put("layout/row_redeem_certificate_0", com.zallelor.android.R.layout.row_redeem_certificate);
      sKeys.put("layout/row_redeem_reward_0", com.zallelor.android.R.layout.row_redeem_reward);
      sKeys.put("layout/row_reward_certificate_0", com.zallelor.android.R.layout.row_reward_certificate);
      sKeys.put("layout/row_shipping_address_0", com.zallelor.android.R.layout.row_shipping_address);
      sKeys.put("layout/row_shipping_address_account_0", com.zallelor.android.R.layout.row_shipping_address_account);
      sKeys.put("layout/row_shipping_method_0", com.zallelor.android.R.layout.row_shipping_method);
      sKeys.put("layout/row_size_grid_pdp_0", com.zallelor.android.R.layout.row_size_grid_pdp);
      sKeys.put("layout/row_size_grid_title_pdp_0", com.zallelor.android.R.layout.row_size_grid_title_pdp);
      sKeys.put("layout/row_size_gridview_0", com.zallelor.android.R.layout.row_size_gridview);
      sKeys.put("layout/row_sort_0", com.zallelor.android.R.layout.row_sort);
      sKeys.put("layout/row_store_layout_0", com.zallelor.android.R.layout.row_store_layout);
      sKeys.put("layout/row_subcategory_0", com.zallelor.android.R.layout.row_subcategory);
      sKeys.put("layout/row_trending_0", com.zallelor.android.R.layout.row_trending);
      // The keys for 192 and 193 are listed in numeric order, as in the static block of the outer
      // class.
      sKeys.put("layout/session_m_outage_layout_0", com.zallelor.android.R.layout.session_m_outage_layout);
      sKeys.put("layout/sessionm_error_layout_0", com.zallelor.android.R.layout.sessionm_error_layout);
      sKeys.put("layout/shipping_address_fragment_0", com.zallelor.android.R.layout.shipping_address_fragment);
      sKeys.put("layout/shoe_size_common_0", com.zallelor.android.R.layout.shoe_size_common);
      sKeys.put("layout/shoe_size_new_ui_0", com.zallelor.android.R.layout.shoe_size_new_ui);
      sKeys.put("layout/sign_in_frag_0", com.zallelor.android.R.layout.sign_in_frag);
      sKeys.put("layout/single_select_common_0", com.zallelor.android.R.layout.single_select_common);
      sKeys.put("layout/single_select_new_ui_0", com.zallelor.android.R.layout.single_select_new_ui);
      sKeys.put("layout/sort_popup_window_0", com.zallelor.android.R.layout.sort_popup_window);
      sKeys.put("layout/splash_screen_layout_0", com.zallelor.android.R.layout.splash_screen_layout);
      sKeys.put("layout/st_detail_item_0", com.zallelor.android.R.layout.st_detail_item);
      sKeys.put("layout/unauthenticated_layout_0", com.zallelor.android.R.layout.unauthenticated_layout);
      sKeys.put("layout/user_registration_fragment_0", com.zallelor.android.R.layout.user_registration_fragment);
      sKeys.put("layout/view_drop_down_menu_0", com.zallelor.android.R.layout.view_drop_down_menu);
      sKeys.put("layout/zipcode_common_0", com.zallelor.android.R.layout.zipcode_common);
      sKeys.put("layout/zipcode_dialog_0", com.zallelor.android.R.layout.zipcode_dialog);
      // The last of the 208 keys; it leads to internal number 208 and the final case of
      // internalGetViewDataBinding4.
      sKeys.put("layout/zipcode_new_ui_0", com.zallelor.android.R.layout.zipcode_new_ui);
    }
  }
}
