package com.zallelor.android.ui.shop.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPdpBinding
import com.zallelor.android.extensions.getGAItemBundle
import com.zallelor.android.ui.bopis.FusedLocationCallBack
import com.zallelor.android.ui.bopis.GPSCancelCallback
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AdjustShippingOptionListener
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemWishListUpdate
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.shop.model.PDPProduct
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues
import com.zallelor.android.ui.signin.view.GuestEnrollAndSignInFragmentModal
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty
import timber.log.Timber

@Suppress("DEPRECATION")
class PDPFragment : BaseMVVmFragment<FragmentPdpBinding>(),
    ItemClickListener, View.OnClickListener, UpdateListener, ItemWishListUpdate, AlertDialogListener,
    FusedLocationCallBack, GPSCancelCallback, AdjustShippingOptionListener, RedeemRewardsBannerListener {

    private var pdpResponse: PDPResponse? = null
    private var storeId: String? = null
    private var shipAll: Boolean? = null
    private var clearCart: Boolean? = null
    /**
     * Stays uninitialized until product data is bound; onClick and the analytics helpers read it
     * directly.
     */
    private lateinit var masterProductID: String
    private var wishlistAdded: Boolean = false
    private lateinit var variantProductID: String
    private lateinit var colorValue: String
    private lateinit var sizeValue: String
    private lateinit var widthValue: String
    private var wishListId: String = ""
    private var wishlistItemId: String? = null
    private var sizeSelectableValues: List<PDPVariationAttributesValues>? = null
    private var widthSelectableValues: List<PDPVariationAttributesValues>? = null
    private var shippingMethod: String? = null
    private var pdpStoreID: String? = null
    private var unisexSize: Boolean? = null
    private var styleTxt: String? = null
    lateinit var progressBar: DialogUtils

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.styleInspirationCarousel -> {
                Timber.d("Carousel Click")
            }
            R.id.featuresExpandCollapse, R.id.featuresLabel -> {
                handleFeaturesExpandCollapse()
            }
            R.id.designDetailsExpandCollapse, R.id.designDetailsLabel -> {
                handleDesignDetailsExpandCollapse()
            }
            R.id.questionAns, R.id.questionAnsExpandCollapse -> {
                logAnalyticsEvent("pdp_qa_view", "item_id" to masterProductID)
                // The exit transition and the static flags are reset before navigating, so the
                // next screen sees this navigation as coming from the cart and not from login.
                exitTransition = null
                fromCartPage = true
                fromLoginPage = false
                removeFadeTransition()
                val bundle: Bundle =
                    bundleOf("PRODUCT_ID" to masterProductID)
                view?.findNavController()
                    ?.navigate(R.id.navigateAskQuestion, bundle)
            }
            R.id.reviews, R.id.reviewsExpandCollapse -> {
                logAnalyticsEvent("pdp_reviews_view", "item_id" to masterProductID)
                navigateToReviewModel()
            }
            R.id.addedToCart -> {
                // Color and size must be chosen; width is required only when the product offers
                // width values (widthSelectableValues is non-null). These lateinit fields must be
                // assigned before any click reaches here, or reading them throws.
                if (colorValue.isNotEmpty() && sizeValue.isNotEmpty() && (widthSelectableValues == null || widthValue.isNotEmpty())) {
                    // A BOPIS selection keeps the chosen store; otherwise an existing pickup
                    // basket triggers the adjust-shipping dialog instead of adding, and only a
                    // plain cart is added as STH with no store.
                    if (shippingMethod == "BOPIS") {
                        shipAll = null
                        clearCart = null
                        pdpStoreID = storeId
                        shippingMethod = "BOPIS"
                        addCartAPICall()
                    } else if (PreferenceHelper.isPickupBasket()) {
                        Util.adjustShippingOptionDialog(requireContext(), this)
                    } else {
                        shipAll = null
                        clearCart = null
                        pdpStoreID = null
                        shippingMethod = "STH"
                        addCartAPICall()
                    }
                } else {
                    // Width is checked before size so that, when both are missing, the view
                    // scrolls to the width label and the size check below skips its own scroll.
                    if (widthValue.isEmpty()) {
                        if (widthSelectableValues != null) {
                            binding?.widthErrorLayout?.visibility = View.VISIBLE
                            // The button stays disabled while an error layout is shown, so a
                            // second tap cannot resend the same incomplete selection.
                            binding?.addedToCart?.isEnabled = false
                            Util.scrollToView(binding?.scrollView2, binding?.pdpWidthLabel!!)
                        }
                    }
                    if (sizeValue.isEmpty()) {
                        if (sizeSelectableValues != null) {
                            binding?.sizeErrorLayout?.visibility = View.VISIBLE
                            binding?.addedToCart?.isEnabled = false

                            // Only scroll to the size label when the width error is not already shown
                            if (binding?.widthErrorLayout?.isVisible == false)
                                Util.scrollToView(binding?.scrollView2, binding?.pdpSizeLabel!!)
                        }
                    }
                }
            }
            R.id.pdpWishListImg -> {
                if (!wishlistAdded) {
                    // With no variant chosen yet, the product's orderAbleId is used so the
                    // wishlist dialog still receives a variant id.
                    if (variantProductID.isEmpty()) {
                        pdpResponse?.product?.orderAbleId?.let { variantProductID = it }
                    }
                    val bundle: Bundle =
                        bundleOf("VARIANT_ID" to variantProductID, "WISHLIST_ID" to wishListId, "MASTER_ID" to masterProductID)
                    pdpResponse?.let {
                        val wishlistFragment = PDPWishlistConfirmationDialogFragment.getInstance(
                            this,
                            it
                        )
                        wishlistFragment.arguments = bundle
                        wishlistFragment.show(
                            requireActivity().supportFragmentManager,
                            "AddToWishlist"
                        )
                    }
                } else {
                    deleteFromWishList()
                }
            }
            R.id.parentCategoryName -> {
                pdpResponse?.let {
                    // Each breadcrumb view maps to a fixed position (parent 0, category 1,
                    // sub-category 2), so the breadcrumb list must hold at least that many
                    // entries.
                    navigateToPLPPage(
                        it.breadcrumb[0].id,
                        it.breadcrumb[0].name
                    )
                }
            }
            R.id.categoryName -> {
                pdpResponse?.let {
                    navigateToPLPPage(
                        it.breadcrumb[1].id,
                        it.breadcrumb[1].name
                    )
                }
            }
            R.id.subCategoryName -> {
                pdpResponse?.let {
                    navigateToPLPPage(
                        it.breadcrumb[2].id,
                        it.breadcrumb[2].name
                    )
                }
            }
            R.id.pdpLearnMore -> {
                logAnalyticsEvent("pdp_afterpay_learn_more", "item_id" to masterProductID)
                LearnMoreLinkFragment.getInstance()
                    .show(requireActivity().supportFragmentManager, "")
            }
            R.id.pdpSizeChart -> {
                logAnalyticsEvent("pdp_size_chart", "item_id" to masterProductID)
                pdpResponse?.sizeChartContent?.let {
                    PDPSizeChartFragment
                        .getInstance(it)
                        .show(requireActivity().supportFragmentManager, "")
                }
            }
            R.id.pdpRatingView -> {
                navigateToReviewModel()
            }
            R.id.pdpBopicsLearnMoreTextView, R.id.pdpBopicsLearnMoreArrow -> {
                // The cached store location and city are cleared so the GPS landing screen starts
                // without a previously selected store.
                CacheManager.instance()?.put("selected_store_location", "")
                CacheManager.instance()?.put("selected_store_city", "")
                removeFadeTransition()
                view?.findNavController()
                    ?.navigate(R.id.navigationGPSLanding)
            }
            R.id.unauthenticatedJoinNow -> {
                fromLoginPage = true
                logAnalyticsEvent("join_now_click", "Shop")
                // Marks the guest sign-in or join flow as started from this screen; the signup
                // modal is shown only while an activity is attached.
                CacheManager.instance()?.put("nav_action", "GUEST_FROM_PDP")
                activity?.supportFragmentManager?.let {
                    GuestEnrollAndSignInFragmentModal.getInstance(requireContext().getString(R.string.join_now_first_fragment)).show(
                        it, "GuestEnrollAndSignInFragment")
                }
            }
            R.id.unauthenticatedSignIn -> {
                fromLoginPage = true
                logAnalyticsEvent("sign_in_click", "Shop")
                CacheManager.instance()?.put("nav_action", "GUEST_FROM_PDP")
                activity?.supportFragmentManager?.let {
                    GuestEnrollAndSignInFragmentModal.getInstance(requireContext().getString(R.string.signInFragment)).show(
                        it,"GuestEnrollAndSignInFragment")
                }
            }
            R.id.seeSize -> {
                pdpResponse?.let {
                    // If the color label is null, toString() yields the text "null"; the same
                    // applies to unisexSize below.
                    val colorName = binding?.pdpColorName?.text
                    val bundle: Bundle =
                        bundleOf("VARIANT_ID" to variantProductID,
                            "WISHLIST_ID" to wishListId,
                            "MASTER_ID" to masterProductID,
                            "COLOR_ID" to colorName.toString(), "STYLE_ID" to styleTxt,
                            "is_unisex" to unisexSize.toString()
                        )
                    val outOfStockFragment = PDPOutOfStockFragment.getInstance(this,
                        it
                    )
                    outOfStockFragment.arguments = bundle
                    outOfStockFragment.show(
                        requireActivity().supportFragmentManager,
                        "dontSeeSize"
                    )
                }
            }
        }
    }

    /**
     * Logs a "PDP" screen view under "Shop", using the product name and id as item parameters.
     */
    private fun recordScreenView(product: PDPProduct) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.productId)

        SKXAnalytics.getInstance().logScreenView("PDP", "Shop", bundle)
    }

    private fun trackRemoveFromWishListAnalytics() {
        // No event is logged when the master id is blank, so analytics never records an empty item
        // id.
        if (masterProductID.isBlank()) {
            return
        }
        logAnalyticsEvent(
            "remove_from_wishlist",
            "item_id" to masterProductID
        )
    }


    private fun trackViewItemAnalytics(productResponse: PDPResponse) {
        val currencyCode: String?

        val itemBundle = getGAItemBundle(productResponse)
        val param = bundleOf("items" to arrayOf<Bundle>(itemBundle))
        // The currency comes from the sales price, falling back to the minimum price's sales
        // currency; if both are null, no currency is added.
        currencyCode =
            if (productResponse.product.price.sales != null) productResponse.product.price.sales.currency
            else productResponse.product.price.minimumPrice?.sales?.currency
        currencyCode?.let { param.putString(FirebaseAnalytics.Param.CURRENCY, it) }
        // VALUE is copied only when the item bundle carries PRICE, because getDouble on a missing
        // key would report 0.0.
        if (itemBundle.containsKey(FirebaseAnalytics.Param.PRICE)) {
            param.putDouble(
                FirebaseAnalytics.Param.VALUE,
                itemBundle.getDouble(FirebaseAnalytics.Param.PRICE)
            )
        }
        logAnalyticsEvent(FirebaseAnalytics.Event.VIEW_ITEM, param)
    }

    private fun navigateToReviewModel() {
        removeFadeTransition()
        fromCartPage = true
        fromLoginPage = false
        val bundle: Bundle = bundleOf("PRODUCT_ID" to masterProductID)
        view?.findNavController()?.navigate(R.id.navigationPdpReview, bundle)
    }

    private fun deleteFromWishList() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            trackRemoveFromWishListAnalytics()
            // The delete request is sent only when a wishlist item id is known; wishListId is
            // passed as-is, even if empty.
            wishlistItemId?.let {
                viewModelAccountWishList.deleteWishList(
                    wishListId,
                    toStringOrEmpty(wishlistItemId)
                )
            }
        } else {
            Util.showAlertDialog(
                requireContext(),
                requireContext().getString(R.string.alert),
                requireContext().getString(R.string.no_internet_connection),
                requireContext().getString(R.string.retry),
                requireContext().getString(R.string.cancel), this, 4
            )
        }
    }

    private fun navigateToPLPPage(id: String?, name: String?) {
        val bundle: Bundle =
            bundleOf(
                "FROM_CATEGORY_SCREEN" to true, "sub_category_name" to name,
                "CATEGORY_ID" to id
            )
        // Resets the PLP origin flag and drops cached facets, so the category list does not reuse
        // filters from an earlier visit.
        PLPFragment.setFromPDPOrFilterPage(false)
        CacheManager.instance()?.remove("FACET_COLLECTION")
        view?.findNavController()
            ?.navigate(R.id.navigationPlp, bundle)
    }

    /**
     * These flags live in the companion object, so they are shared by every instance and outlive
     * this fragment; other screens read them through the getters.
     */
    companion object {
        private var fromCartPage = false
        /**
         * Set to true by the sign-in and join handlers and back to false by the Q&A and review
         * navigation.
         */
        var fromLoginPage = false
        val isFromCartPage: Boolean
            get() = fromCartPage

        val isFromLoginPage: Boolean
            get() = fromLoginPage
    }
}
