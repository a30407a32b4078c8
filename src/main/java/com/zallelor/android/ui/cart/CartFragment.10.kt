package com.zallelor.android.ui.cart

import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.ui.signin.view.GuestEnrollAndSignInFragmentModal
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard

/**
 * One instance handles clicks, text changes, dialogs and item removal for the cart screen.
 */
class CartFragment : BaseMVVmFragment<FragmentCartBinding?>(),
    TextWatcher,
    ISpinnerSelectedListener,
    View.OnClickListener,
    UserInteractionListener,
    AlertDialogListener,
    ItemRemoveListener,
    CertificateApplyListener {
    private var isPromoViewExpanded = false
    private var isGiftCard = false

    private var isSeeAllRewards = false
    private var isSeeAllBenefits = false
    private lateinit var rewardsList : List<OrderGivxRewardModel>
    private lateinit var benefitAndOfferList: List<OrderGivxRewardModel>

    private var productCategoryID: String = ""
    private var cartProductSliderTitle: String? = null

    private lateinit var cartListType: String
    private var deepLinking: String? = ""

    /**
     * Dispatches by view id. A null view or an unlisted id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cartProceedToCheckoutLayout -> {
                (if (PreferenceHelper.isGuestUser()) {
                    // The flag is cached before the modal opens, so it is already set when the
                    // sign-in flow runs.
                    CacheManager.instance()?.put("nav_action", "GUEST_FROM_CART")
                    logAnalyticsEvent("sign_in_click","Cart")
                        activity?.supportFragmentManager?.let { GuestEnrollAndSignInFragmentModal.getInstance("").show(it, "GuestEnrollAndSignInFragment") }
                }else{
                    trackProceedToCheckoutAnalytics()
                    // This is set before navigating, so it is cached by the time the checkout
                    // screen starts.
                    CacheManager.instance()?.put("reset_retry", true)
                    view?.findNavController()?.navigate(R.id.checkOutFragment)
                })
            }

            R.id.checkoutPromoCodeApply -> {
                view?.let { hideKeyboard(it) }
                if(isGiftCard) {
                    // Only the gift card path clears cartListType. The coupon path leaves it
                    // unchanged.
                    cartListType = ""
                    Log.d("TAG","checkoutPromoCodeApply true")
                    applyGiftCardOrOffersAPICall(false)
                }else{
                    Log.d("TAG","checkoutPromoCodeApply false")
                    applyCouponAPICall()
                }
            }

            R.id.cartEliteTickImg -> {
                view?.let { hideKeyboard(it) }
                removeCouponAPICall()
            }


            R.id.emptyCartStartShoppingLabel, R.id.emptyCartStartShoppingDoubleArrow -> {
                view?.findNavController()?.navigate(R.id.navigation_shop)
            }

            R.id.emptyCartViewVWishlistLabel, R.id.emptyCartViewVWishlistDoubleArrow -> {
                view?.findNavController()?.navigate(R.id.navigateAccountWishlistFragment)
            }

            R.id.cartHelpShipping -> {
                Util.loadCustomTabUrl(requireActivity(), "https://www.shoestore.example/help-center.html?article_id=19000005512")
            }

            R.id.cartContactUs -> {
                Util.loadCustomTabUrl(requireActivity(),"https://www.shoestore.example/en-us/help-center?path=?article_id=19000005597")
            }

            R.id.cartHelpReturns -> {
                Util.loadCustomTabUrl(requireActivity(),"https://www.shoestore.example/help-center.html?url=HelpCenter/s/article/What-is-your-return-policy")
            }

            R.id.emptyCartYouMayLikeLabel, R.id.emptyCartDoubleArrow -> {
                // The deep link is passed on only when the category id holds a dollar URL
                val bundle = bundleOf(
                    "FROM_CATEGORY_SCREEN" to true,
                    "from_category_page" to true,
                    "from_filter_category_click" to true,
                    "sub_category_name" to cartProductSliderTitle,
                    "CATEGORY_ID" to productCategoryID,
                    "deeplink" to if (productCategoryID.contains(getString(R.string.dollarUrl))) deepLinking else null
                )
                // The static flag and the cached facets are cleared before navigating, so their
                // earlier values do not reach the listing screen.
                PLPFragment.isFromPDPOrFilterPage = false
                CacheManager.instance()?.remove("FACET_COLLECTION")
                view?.findNavController()?.navigate(R.id.navigationPlp, bundle)
            }

            R.id.checkGiftCardBalance->{
                val dialog = GiftCardBalanceDialog.getInstance()
                dialog.show(requireActivity().supportFragmentManager, "")
            }

            R.id.cartBenefitSeeAllLabel->{
                // The state comes from the label text, not from isSeeAllBenefits: text containing
                // see_less means the list is expanded, so this click collapses it.
                // benefitAndOfferList is lateinit, so a click before it is assigned throws.
                if(binding?.cartBenefitSeeAllLabel?.text?.contains(getString(R.string.see_less)) == true){
                    isSeeAllBenefits = false
                    updateBenefitAndOffersList(benefitAndOfferList)
                } else{
                    isSeeAllBenefits = true
                    updateBenefitAndOffersList(benefitAndOfferList)
                }
            }

            R.id.cartRewardsSeeAllLabel->{
                // Same rule as the benefits label. rewardsList must be assigned before this label
                // can be clicked.
                if(binding?.cartRewardsSeeAllLabel?.text?.contains(getString(R.string.see_less)) == true){
                    isSeeAllRewards = false
                    updateRewardsList(rewardsList)
                } else{
                    isSeeAllRewards = true
                    updateRewardsList(rewardsList)
                }
            }
            R.id.cartReedemPoints, R.id.cartReedemPointsDoubleArrow->{
                val slideTransition = MaterialFadeThrough().apply {
                    duration = 500
                }
                // This must be set before navigate, because the exit transition is read when this
                // fragment leaves. It is a 500 ms fade-through.
                exitTransition = slideTransition
                val bundle = bundleOf("Redeem From Reward" to "Cart Page")
                view?.findNavController()?.navigate(R.id.navigationRedeemRewardCart, bundle)
            }


            R.id.checkOutPromoCodeTextView, R.id.promoExpandOrCollapse -> {
                enableOrDisablePromoGiftCardView()
            }
        }
    }

    /**
     * Toggles the promo panel. isPromoViewExpanded, the panel visibility and the plus/minus label
     * must always change together. Collapsing also hides the keyboard, but expanding does not show
     * it.
     */
    private fun enableOrDisablePromoGiftCardView() {
        if (isPromoViewExpanded) {
            binding?.promoParent?.promoParentParentView?.visibility = View.GONE
            binding?.promoParent?.promoExpandOrCollapse?.text = getString(R.string.plus)
            isPromoViewExpanded = false
            binding?.promoParent?.promoParentParentView?.let { hideKeyboard(it) }
        } else {
            binding?.promoParent?.promoParentParentView?.visibility = View.VISIBLE
            binding?.promoParent?.promoExpandOrCollapse?.text = getString(R.string.minus)
            isPromoViewExpanded = true
        }
    }

}
