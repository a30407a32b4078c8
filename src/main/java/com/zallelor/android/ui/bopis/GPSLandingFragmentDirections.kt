/*
 * Gives the GPS landing screen a set of no-argument factory methods for navigation actions. Each
 * one forwards straight to the function of the same name on MobileNavigationDirections and returns
 * its NavDirections unchanged. No state is kept, and the calls can be made in any order. The class
 * cannot be instantiated, so callers reach every method through the companion. Because nothing
 * here adds or changes behaviour, the destination, the action id and any argument defaults come
 * wholly from MobileNavigationDirections, and the result is the kind of object
 * NavController.navigate accepts.
 */
package com.zallelor.android.ui.bopis

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor leaves the class as a namespace: only the companion's members can be
 * used, called as GPSLandingFragmentDirections.navigationShop() and so on.
 */
class GPSLandingFragmentDirections private constructor() {
    /**
     * Every function here takes no parameters and passes none on, so a destination cannot get any
     * value it needs through this object.
     */
    companion object {
        /**
         * Nothing is cached: each call goes to MobileNavigationDirections again and returns
         * whatever that call returns.
         */
        fun navigationLoyalty(): NavDirections {
            return MobileNavigationDirections.navigationLoyalty()
        }

        fun navigationShop(): NavDirections {
            return MobileNavigationDirections.navigationShop()
        }

        fun navigationAccount(): NavDirections {
            return MobileNavigationDirections.navigationAccount()
        }

        fun navigationStore(): NavDirections {
            return MobileNavigationDirections.navigationStore()
        }

        /**
         * The product-page actions (navigationPdp, navigationPdpReview) and the listing actions
         * (navigationPlp, navigationSubCategories) are separate forwards, each tied to its own
         * MobileNavigationDirections function.
         */
        fun navigationPdp(): NavDirections {
            return MobileNavigationDirections.navigationPdp()
        }

        fun navigationShopTheLookFragment(): NavDirections {
            return MobileNavigationDirections.navigationShopTheLookFragment()
        }

        fun navigationPdpReview(): NavDirections {
            return MobileNavigationDirections.navigationPdpReview()
        }

        fun navigationPlp(): NavDirections {
            return MobileNavigationDirections.navigationPlp()
        }

        fun navigationSubCategories(): NavDirections {
            return MobileNavigationDirections.navigationSubCategories()
        }

        fun navigationDiscover(): NavDirections {
            return MobileNavigationDirections.navigationDiscover()
        }

        /**
         * navToSearch uses the shorter navTo prefix but works exactly like the navigation-prefixed
         * functions around it.
         */
        fun navToSearch(): NavDirections {
            return MobileNavigationDirections.navToSearch()
        }

        fun navigationCartFragment(): NavDirections {
            return MobileNavigationDirections.navigationCartFragment()
        }

        fun checkOutFragment(): NavDirections {
            return MobileNavigationDirections.checkOutFragment()
        }

        fun navigationEarnPointListFragment(): NavDirections {
            return MobileNavigationDirections.navigationEarnPointListFragment()
        }

        fun navigationBenefitFragment(): NavDirections {
            return MobileNavigationDirections.navigationBenefitFragment()
        }

        fun navigationBenefitDetailFragment(): NavDirections {
            return MobileNavigationDirections.navigationBenefitDetailFragment()
        }

        fun navigationFilterFragment(): NavDirections {
            return MobileNavigationDirections.navigationFilterFragment()
        }

        fun navigateAccountWishlistFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountWishlistFragment()
        }

        /**
         * navigationAskQuestion and navigateAskQuestion differ only in prefix, yet they forward to
         * two distinct MobileNavigationDirections functions, and nothing here shows that both lead
         * to the same place, so do not swap one for the other.
         */
        fun navigationAskQuestion(): NavDirections {
            return MobileNavigationDirections.navigationAskQuestion()
        }

        fun navigateAskQuestion(): NavDirections {
            return MobileNavigationDirections.navigateAskQuestion()
        }

        fun navigateAfterPayWebView(): NavDirections {
            return MobileNavigationDirections.navigateAfterPayWebView()
        }

        fun navigateStoreDetail(): NavDirections {
            return MobileNavigationDirections.navigateStoreDetail()
        }

        /**
         * navigateAddAddress and navigateAddPickupAddress are separate actions, so each caller
         * must pick the one matching the address flow it is in.
         */
        fun navigateAddAddress(): NavDirections {
            return MobileNavigationDirections.navigateAddAddress()
        }

        fun navigateAddPickupAddress(): NavDirections {
            return MobileNavigationDirections.navigateAddPickupAddress()
        }

        fun navigateShippingMethod(): NavDirections {
            return MobileNavigationDirections.navigateShippingMethod()
        }

        fun navigateChangeShipping(): NavDirections {
            return MobileNavigationDirections.navigateChangeShipping()
        }

        fun navigateChangePaymentMethod(): NavDirections {
            return MobileNavigationDirections.navigateChangePaymentMethod()
        }

        fun navigateAddPaymentMethodFragment(): NavDirections {
            return MobileNavigationDirections.navigateAddPaymentMethodFragment()
        }

        fun navigateAccountActivityFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountActivityFragment()
        }

        fun navigateAccountProfileFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountProfileFragment()
        }

        fun navigateSearchAddressFragment(): NavDirections {
            return MobileNavigationDirections.navigateSearchAddressFragment()
        }

        fun navigateAccountShippingAddressFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountShippingAddressFragment()
        }

        fun navigateAccountPaymentMethodFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountPaymentMethodFragment()
        }

        fun navigateAccountInboxFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountInboxFragment()
        }

        fun navigateAccountPurchaseDetailsFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()
        }

        fun navigateMessageDetailFragment(): NavDirections {
            return MobileNavigationDirections.navigateMessageDetailFragment()
        }

        /**
         * actionNavigationInbox, navToInbox and navigateAccountInboxFragment are three separate
         * forwards with inbox in the name; choose by the exact MobileNavigationDirections function
         * the caller expects.
         */
        fun actionNavigationInbox(): NavDirections {
            return MobileNavigationDirections.actionNavigationInbox()
        }

        fun homeToUserRegistration(): NavDirections {
            return MobileNavigationDirections.homeToUserRegistration()
        }

        /**
         * navigateToOrderConfirmation and navToOrderConfirmation further down also call different
         * MobileNavigationDirections functions despite their similar names.
         */
        fun navigateToOrderConfirmation(): NavDirections {
            return MobileNavigationDirections.navigateToOrderConfirmation()
        }

        fun signInMobileFragment(): NavDirections {
            return MobileNavigationDirections.signInMobileFragment()
        }

        fun navToOrderConfirmation(): NavDirections {
            return MobileNavigationDirections.navToOrderConfirmation()
        }

        /**
         * navToShop is kept apart from navigationShop at the top of the list; each maps to its own
         * function.
         */
        fun navToShop(): NavDirections {
            return MobileNavigationDirections.navToShop()
        }

        fun navToInbox(): NavDirections {
            return MobileNavigationDirections.navToInbox()
        }

        /**
         * navToInboxDetails is a different forward from navigateMessageDetailFragment above, even
         * though both names point to detail screens.
         */
        fun navToInboxDetails(): NavDirections {
            return MobileNavigationDirections.navToInboxDetails()
        }

        fun unauthenticatedFragment(): NavDirections {
            return MobileNavigationDirections.unauthenticatedFragment()
        }

        fun navigationRedeemReward(): NavDirections {
            return MobileNavigationDirections.navigationRedeemReward()
        }

        fun navigationRedeemRewardCart(): NavDirections {
            return MobileNavigationDirections.navigationRedeemRewardCart()
        }

        /**
         * This is the first of six redeem-confirmation forwards: the plain one, the Discover,
         * Shop, PLP and PDP variants, and navigationCartRedeemConfirmation. Callers choose among
         * them by name, since each maps to its own MobileNavigationDirections function.
         */
        fun navigationRedeemConfirmation(): NavDirections {
            return MobileNavigationDirections.navigationRedeemConfirmation()
        }

        fun navigationRedeemConfirmationDiscover(): NavDirections {
            return MobileNavigationDirections.navigationRedeemConfirmationDiscover()
        }

        fun navigationRedeemConfirmationShop(): NavDirections {
            return MobileNavigationDirections.navigationRedeemConfirmationShop()
        }

        fun navigationRedeemConfirmationPLP(): NavDirections {
            return MobileNavigationDirections.navigationRedeemConfirmationPLP()
        }

        fun navigationRedeemConfirmationPDP(): NavDirections {
            return MobileNavigationDirections.navigationRedeemConfirmationPDP()
        }

        fun navigationCartRedeemConfirmation(): NavDirections {
            return MobileNavigationDirections.navigationCartRedeemConfirmation()
        }

        fun navigationTermsAndCondition(): NavDirections {
            return MobileNavigationDirections.navigationTermsAndCondition()
        }

        fun navigationRewardCertificateDetails(): NavDirections {
            return MobileNavigationDirections.navigationRewardCertificateDetails()
        }

        fun navigationMembershipCardDetails(): NavDirections {
            return MobileNavigationDirections.navigationMembershipCardDetails()
        }

        fun navigationBuyGiftCard(): NavDirections {
            return MobileNavigationDirections.navigationBuyGiftCard()
        }

        fun navigateAccountPurchaseHistoryFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()
        }

        /**
         * navigateErrorStateFragment has two related forwards further down,
         * navigateRedeemErrorStateFragment and navigateCartRedeemErrorStateFragment, and each of
         * the three calls a different function.
         */
        fun navigateErrorStateFragment(): NavDirections {
            return MobileNavigationDirections.navigateErrorStateFragment()
        }

        /**
         * Three campaign instant-earn-point forwards follow in order: the base action, then
         * Success, then Complete. Which one to use is up to the caller; none of them takes a
         * parameter.
         */
        fun navigationCampaignInstantEarnPoint(): NavDirections {
            return MobileNavigationDirections.navigationCampaignInstantEarnPoint()
        }

        fun navigationCampaignInstantEarnPointSuccess(): NavDirections {
            return MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()
        }

        fun navigationCampaignInstantEarnPointComplete(): NavDirections {
            return MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()
        }

        fun navigateSweepstakesDetailFragment(): NavDirections {
            return MobileNavigationDirections.navigateSweepstakesDetailFragment()
        }

        fun navigateRedeemErrorStateFragment(): NavDirections {
            return MobileNavigationDirections.navigateRedeemErrorStateFragment()
        }

        fun navigateCartRedeemErrorStateFragment(): NavDirections {
            return MobileNavigationDirections.navigateCartRedeemErrorStateFragment()
        }

        /**
         * navigationGPSLanding sits in this list like any other action, and nothing here stops a
         * caller on this screen from requesting it.
         */
        fun navigationGPSLanding(): NavDirections {
            return MobileNavigationDirections.navigationGPSLanding()
        }

        fun navigationFindStore(): NavDirections {
            return MobileNavigationDirections.navigationFindStore()
        }

        fun navigationZallelorCommercialsFragment(): NavDirections {
            return MobileNavigationDirections.navigationZallelorCommercialsFragment()
        }

        /**
         * navigationZipCodeQuestion, navigationBirthDayQuestion and
         * navigationAnswerAndEarnQuestionFragment are separate question forwards with no shared
         * logic here.
         */
        fun navigationZipCodeQuestion(): NavDirections {
            return MobileNavigationDirections.navigationZipCodeQuestion()
        }

        fun navigationBirthDayQuestion(): NavDirections {
            return MobileNavigationDirections.navigationBirthDayQuestion()
        }

        /**
         * To add an action here, MobileNavigationDirections must already have a function of the
         * same name, since every body in this companion only calls through to it.
         */
        fun navigationAnswerAndEarnQuestionFragment(): NavDirections {
            return MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
        }
    }
}
