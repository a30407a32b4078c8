/*
 * Supplies the NavDirections used to leave the filter screen by passing each call on to the method
 * of the same name in MobileNavigationDirections. Each method takes no arguments, builds nothing
 * itself and returns the shared factory's result unchanged. The class keeps no state, so calls may
 * come in any order. A caller hands the returned value to a NavController to navigate.
 */
package com.zallelor.android.ui.filter.view

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor blocks instances, so callers reach every route through the companion,
 * for example FilterFragmentDirections.navigationShop().
 */
class FilterFragmentDirections private constructor() {
    /**
     * All forwarders live in the companion so they can be called on the class name. Adding a route
     * means adding one more method here with the same name as its counterpart in
     * MobileNavigationDirections.
     */
    companion object {
        /**
         * Every forwarder below has this shape. What a route does and where it lands is settled
         * entirely by MobileNavigationDirections, so a change to a destination belongs there. A
         * route added there can be reached from the filter screen only after a matching method is
         * added here.
         */
        fun navigationLoyalty(): NavDirections {
            return MobileNavigationDirections.navigationLoyalty()
        }

        /**
         * navigationShop and navToShop (further down) call two different shared methods, so
         * choosing one picks a different entry in the shared graph.
         */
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
         * navigationPdp and navigationPdpReview call separate shared methods, so the review route
         * has to be requested by its own name.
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
         * Uses the shorter navTo prefix, like navToShop, navToInbox and navToOrderConfirmation.
         * Each is still a separate method from the similarly named navigation or navigate ones.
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

        /**
         * The filter screen's own route is also exposed here. Calling it from the filter screen
         * returns the same shared directions as from anywhere else.
         */
        fun navigationFilterFragment(): NavDirections {
            return MobileNavigationDirections.navigationFilterFragment()
        }

        fun navigateAccountWishlistFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountWishlistFragment()
        }

        /**
         * navigationAskQuestion and navigateAskQuestion differ only in prefix, yet each calls its
         * own counterpart. Callers should use the exact name they need, not either one.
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
         * actionNavigationInbox, navigateAccountInboxFragment and navToInbox are three separate
         * inbox-related methods, each passed to its own shared counterpart.
         */
        fun actionNavigationInbox(): NavDirections {
            return MobileNavigationDirections.actionNavigationInbox()
        }

        fun homeToUserRegistration(): NavDirections {
            return MobileNavigationDirections.homeToUserRegistration()
        }

        /**
         * navigateToOrderConfirmation and navToOrderConfirmation both exist and call different
         * shared methods, so they are not interchangeable here.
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

        fun navToShop(): NavDirections {
            return MobileNavigationDirections.navToShop()
        }

        fun navToInbox(): NavDirections {
            return MobileNavigationDirections.navToInbox()
        }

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
         * The redeem-confirmation routes come in suffixed variants (Discover, Shop, PLP, PDP and a
         * Cart form). Each variant calls only its own shared method, so the caller picks the one
         * whose suffix matches the flow it came from.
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
         * navigateErrorStateFragment, navigateRedeemErrorStateFragment and
         * navigateCartRedeemErrorStateFragment are three separate error-state routes. The redeem
         * and cart-redeem variants are separate entries from this generic one.
         */
        fun navigateErrorStateFragment(): NavDirections {
            return MobileNavigationDirections.navigateErrorStateFragment()
        }

        /**
         * The three campaign instant-earn-point methods (base, Success, Complete) are separate
         * routes. This class does not enforce any order among them; the caller decides which one
         * to request.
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
         * The zip-code, birthday and answer-and-earn question routes are independent entries, each
         * with its own forwarder.
         */
        fun navigationZipCodeQuestion(): NavDirections {
            return MobileNavigationDirections.navigationZipCodeQuestion()
        }

        fun navigationBirthDayQuestion(): NavDirections {
            return MobileNavigationDirections.navigationBirthDayQuestion()
        }

        fun navigationAnswerAndEarnQuestionFragment(): NavDirections {
            return MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
        }
    }
}
