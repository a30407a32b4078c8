/*
 * Offers a companion-object catalogue of NavDirections factories for the wishlist screen. Each
 * takes no arguments and returns what the same-named function on MobileNavigationDirections
 * returns, so this class adds no logic of its own. Callers hand the result to a NavController to
 * navigate. No factory carries arguments, which is why the wishlist adapter navigates to the
 * product detail destination by id with its own bundle instead of calling navigationPdp.
 */
package com.zallelor.android.ui.account

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor allows no instances, so the factories are reached only through the
 * companion.
 */
class AccountWishListFragmentDirections private constructor() {
    /**
     * Every member below forwards with no parameters, so the returned directions carry whatever
     * defaults MobileNavigationDirections gives them.
     */
    companion object {
        /**
         * Forwards to MobileNavigationDirections.navigationLoyalty and returns its result
         * unchanged.
         */
        fun navigationLoyalty(): NavDirections {
            return MobileNavigationDirections.navigationLoyalty()
        }

        /**
         * navigationShop and navToShop are separate members that forward to separate counterparts,
         * so choose by exact name.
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
         * Takes no product data; callers needing a product id must supply a bundle elsewhere, as
         * the adapter does.
         */
        fun navigationPdp(): NavDirections {
            return MobileNavigationDirections.navigationPdp()
        }

        fun navigationShopTheLookFragment(): NavDirections {
            return MobileNavigationDirections.navigationShopTheLookFragment()
        }

        /**
         * Like navigationPdp, this passes no product arguments.
         */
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
         * Forwards to navToSearch with no search input attached.
         */
        fun navToSearch(): NavDirections {
            return MobileNavigationDirections.navToSearch()
        }

        /**
         * The cart and checkout factories each forward to their own counterpart; neither passes
         * cart state.
         */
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

        /**
         * Returns directions whose target is named after this same wishlist screen, forwarded
         * unchanged.
         */
        fun navigateAccountWishlistFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountWishlistFragment()
        }

        /**
         * navigationAskQuestion and navigateAskQuestion differ only in prefix yet forward to two
         * separate counterparts, so which destination or action each yields depends on
         * MobileNavigationDirections.
         */
        fun navigationAskQuestion(): NavDirections {
            return MobileNavigationDirections.navigationAskQuestion()
        }

        fun navigateAskQuestion(): NavDirections {
            return MobileNavigationDirections.navigateAskQuestion()
        }

        /**
         * Passes no payment or session data, like every other factory here.
         */
        fun navigateAfterPayWebView(): NavDirections {
            return MobileNavigationDirections.navigateAfterPayWebView()
        }

        fun navigateStoreDetail(): NavDirections {
            return MobileNavigationDirections.navigateStoreDetail()
        }

        /**
         * The address, shipping and payment-method factories that follow each forward one to one
         * with no arguments.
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

        /**
         * The account section factories below mirror MobileNavigationDirections names exactly, so
         * renaming one there means renaming it here.
         */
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

        /**
         * No message identifier is passed; the caller must supply any selection by other means.
         */
        fun navigateMessageDetailFragment(): NavDirections {
            return MobileNavigationDirections.navigateMessageDetailFragment()
        }

        /**
         * actionNavigationInbox and navToInbox are distinct members forwarding to distinct
         * counterparts.
         */
        fun actionNavigationInbox(): NavDirections {
            return MobileNavigationDirections.actionNavigationInbox()
        }

        /**
         * Forwards to homeToUserRegistration unchanged.
         */
        fun homeToUserRegistration(): NavDirections {
            return MobileNavigationDirections.homeToUserRegistration()
        }

        /**
         * navigateToOrderConfirmation and navToOrderConfirmation are two separate factories; keep
         * the exact name the caller expects.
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

        /**
         * Forwards to unauthenticatedFragment with no arguments.
         */
        fun unauthenticatedFragment(): NavDirections {
            return MobileNavigationDirections.unauthenticatedFragment()
        }

        /**
         * The redeem factories through navigationCartRedeemConfirmation each have their own
         * counterpart, so the variant suffix picks the member.
         */
        fun navigationRedeemReward(): NavDirections {
            return MobileNavigationDirections.navigationRedeemReward()
        }

        fun navigationRedeemRewardCart(): NavDirections {
            return MobileNavigationDirections.navigationRedeemRewardCart()
        }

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
         * Passes no error details; the destination receives only default arguments.
         */
        fun navigateErrorStateFragment(): NavDirections {
            return MobileNavigationDirections.navigateErrorStateFragment()
        }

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

        /**
         * Separate from navigateCartRedeemErrorStateFragment below; each forwards to its own
         * counterpart.
         */
        fun navigateRedeemErrorStateFragment(): NavDirections {
            return MobileNavigationDirections.navigateRedeemErrorStateFragment()
        }

        fun navigateCartRedeemErrorStateFragment(): NavDirections {
            return MobileNavigationDirections.navigateCartRedeemErrorStateFragment()
        }

        /**
         * Forwards to navigationGPSLanding unchanged.
         */
        fun navigationGPSLanding(): NavDirections {
            return MobileNavigationDirections.navigationGPSLanding()
        }

        fun navigationFindStore(): NavDirections {
            return MobileNavigationDirections.navigationFindStore()
        }

        /**
         * Forwards to navigationZallelorCommercialsFragment with no arguments.
         */
        fun navigationZallelorCommercialsFragment(): NavDirections {
            return MobileNavigationDirections.navigationZallelorCommercialsFragment()
        }

        /**
         * The question factories here and below pass no question data.
         */
        fun navigationZipCodeQuestion(): NavDirections {
            return MobileNavigationDirections.navigationZipCodeQuestion()
        }

        fun navigationBirthDayQuestion(): NavDirections {
            return MobileNavigationDirections.navigationBirthDayQuestion()
        }

        /**
         * The last factory follows the same rule: one call to its namesake, nothing added.
         */
        fun navigationAnswerAndEarnQuestionFragment(): NavDirections {
            return MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
        }
    }
}
