package com.zallelor.android.ui.cart

import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.extensions.getGAItemBundle
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class CartFragment :
    BaseMVVmFragment<FragmentCartBinding>(),
    TextWatcher,
    ISpinnerSelectedListener,
    View.OnClickListener,
    UserInteractionListener,
    AlertDialogListener,
    ItemRemoveListener,
    CertificateApplyListener {

    private var cartResponse: CartResponse? = null

    private var benefitAndOfferList: MutableList<OrderGivxRewardModel> = ArrayList()

    private var isSeeAllBenefits = false

    private fun updateBenefitAndOffersList(benefitAndOffersResponse: MutableList<OrderGivxRewardModel>) {
        if (benefitAndOffersResponse.isNotEmpty()) {
            benefitAndOffersResponse.forEach {
                it.isApplied = false
            }
            // An offer counts as applied only when its offer_id matches the promotionId of one of
            // the cart's order price adjustments. Flags are cleared first so offers removed from
            // the cart no longer show as applied.
            if (cartResponse?.orderPriceAdjustments.isNullOrEmpty().not()) {
                cartResponse?.orderPriceAdjustments?.forEach { item ->
                    benefitAndOffersResponse.forEach {
                        if (item.promotionId == it.offer_id) {
                            it.isApplied = true
                        }
                    }
                }
            }
            if (!isSeeAllBenefits) {
                // More than two entries collapses the list to two rows, and the label shows the
                // full count.
                if (benefitAndOfferList.size > 2) {
                    binding?.cartBenefitSeeAllLabel?.text = String.format(
                        getString(R.string.see_all, benefitAndOfferList.size.toString())
                    )
                    binding?.cartBenefitSeeAllLabel?.visibility = View.VISIBLE
                    getBenefitAndOfferListAdapter().setList(
                        benefitAndOfferList.sortedBy { it.points != "0" }.sortedByDescending {
                            it.isApplied == true
                        }.toMutableList().subList(0, 2),
                        benefitAndOfferList.sortedBy { it.offer_is_enabled == true } as MutableList<OrderGivxRewardModel>,
                        "BENEFIT",
                        cartResponse
                    )
                } else {
                    binding?.cartBenefitSeeAllLabel?.visibility = View.GONE
                    getBenefitAndOfferListAdapter().setList(
                        (benefitAndOfferList.sortedBy { it.points != "0" } as MutableList<OrderGivxRewardModel>)
                            .sortedByDescending {
                                it.isApplied == true
                            }.toMutableList(),
                        benefitAndOfferList.sortedBy { it.offer_is_enabled == true } as MutableList<OrderGivxRewardModel>,
                        "BENEFIT",
                        cartResponse
                    )
                }
            } else {
                binding?.cartBenefitSeeAllLabel?.text = getString(R.string.see_less)
                getBenefitAndOfferListAdapter().setList(
                    (benefitAndOfferList.sortedBy { it.points != "0" } as MutableList<OrderGivxRewardModel>)
                        .sortedByDescending {
                            it.isApplied == true
                        }.toMutableList(),
                    benefitAndOfferList.sortedBy { it.offer_is_enabled == true } as MutableList<OrderGivxRewardModel>,
                    "BENEFIT",
                    cartResponse
                )
            }
        } else {
            // With no benefits, placeholder entries from getEmptyRewardOrBenefitList(false) are
            // shown in place of the list, and the see-all toggle is hidden.
            benefitAndOfferList.addAll(getEmptyRewardOrBenefitList(false))
            getBenefitAndOfferListAdapter().setList(
                benefitAndOfferList,
                benefitAndOfferList,
                "BENEFIT", cartResponse
            )
            binding?.cartBenefitSeeAllLabel?.visibility = View.GONE
        }
    }

    private fun validateEGiftCardAvailableInCartAndHideAfterPay(it: CartResponse?) {
        if (Util.findAnyEGiftCardAvailableInBasket(it)) {
            // The cache flag records that the basket holds an e-gift card. AfterPay is hidden for
            // such baskets.
            CacheManager.instance()?.put("eGift_Card_available", true)
            binding?.cartAfterPayView?.visibility = View.GONE
        } else {
            // The flag is cleared once no e-gift card remains, so a stale value is not read later.
            if (CacheManager.instance()?.get<Boolean>("eGift_Card_available") != null) {
                CacheManager.instance()?.remove("eGift_Card_available")
            }
            binding?.cartAfterPayView?.visibility = View.VISIBLE
        }
    }

    // region+ ::==============> UI Setup & Initialization methods <==============
    private fun setUpGuestUser() {
        // Guest users get no session message and no wishlist shortcut on the empty cart.
        if (PreferenceHelper.isGuestUser()) {
            binding?.sessionMDelayMsgLayout?.visibility = View.GONE
            binding?.emptyCartViewVWishlistLabel?.visibility = View.GONE
            binding?.emptyCartViewVWishlistDoubleArrow?.visibility = View.GONE
        }
    }

    // endregion
    private fun hideErrorMessageForPromoGiftCard(isGiftCard: Boolean) {
        // This returns the promo field to its neutral look. Pin-related views are reset only for
        // gift cards, since only they have a pin field.
        binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(false)
        binding?.promoParent?.checkoutPromoCodeErrorMsg?.visibility = View.GONE
        binding?.promoParent?.checkOutPromoCodeTextInputlayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
        binding?.promoParent?.errorIcon?.visibility = View.GONE
        if (isGiftCard) {
            binding?.promoParent?.pinErrorIcon?.visibility = View.GONE
            binding?.promoParent?.checkoutPinLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
        }
    }

    private fun updatePaymentCTA(cartResponse: CartResponse?) {
        if (cartResponse?.productItems != null && cartResponse.productItems.isNotEmpty()) {
            // One item whose cItemCount is below its quantity disables both checkout and Google
            // Pay. Items with a null cItemCount leave the current state unchanged.
            for (i in 0 until cartResponse.productItems.size) {
                if (cartResponse.productItems[i].cItemCount != null) {
                    if ((cartResponse.productItems[i].cItemCount?.toDouble()
                            ?: 0.0) < cartResponse.productItems[i].quantity
                    ) {
                        binding?.cartProceedToCheckoutLayout?.isEnabled = false
                        binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isEnabled =
                            false
                        // Returning here keeps a later item that passes the check from re-enabling
                        // the buttons. For example, cItemCount "2" with quantity 3 stops the loop.
                        return

                    } else {
                        binding?.cartProceedToCheckoutLayout?.isEnabled = true
                        binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isEnabled =
                            true

                    }
                }
            }
        }
    }

    private fun recordScreenView() {
        SKXAnalytics.getInstance().logScreenView(
            getString(R.string.appbar_cart),
            getString(R.string.appbar_cart)
        )
    }

    private fun trackViewCartAnalytics(response: CartResponse) {
        val items = (response.productItems ?: emptyList()).map { productItem ->
            productItem.getGAItemBundle()
        }
        // The event value is cNonGCAmount, or 0 when it is missing.
        logAnalyticsEvent("view_cart", bundleOf("currency" to response.currency, "value" to (response.cNonGCAmount?.toFloat() ?: 0f).toDouble(), "items" to items.toTypedArray()))

    }

    private fun trackRemoveItemAnalytics(position: Int) {
        // position must be a valid index into productItems, because get() throws otherwise.
        cartResponse?.productItems?.get(position)?.let { productItem ->
            logAnalyticsEvent(
                "remove_from_cart",
                bundleOf(
                    "currency" to cartResponse?.currency,
                    "value" to productItem.price,
                    "items" to arrayOf(productItem.getGAItemBundle())
                )
            )
        }
    }

    /**
     * Logs the begin_checkout event and an initiateCheckout event describing the cart's products
     */
    private fun trackProceedToCheckoutAnalytics() {
        // begin_checkout is logged even without a loaded cart. initiateCheckout needs cartResponse
        // for its basket and product data.
        logAnalyticsEvent("begin_checkout")
        cartResponse?.let { cartResponse ->
            SKXAnalytics.getInstance().logEvent(
                "initiateCheckout",
                buildJsonObject {
                    put(
                        "cartId",
                        cartResponse.basketId
                    )

                    put("products", buildJsonArray {
                        cartResponse.productItems?.forEach { item ->
                            add(buildJsonObject {
                                put(
                                    "productId",
                                    item.masterId
                                )
                                put("name", item.productName)
                                // first() throws when divisionName, productLine or collection is
                                // present but empty.
                                put(
                                    "categoryOne",
                                    item.divisionName?.first()
                                )
                                put(
                                    "categoryTwo",
                                    item.productLine?.first()
                                )
                                put(
                                    "categoryThree",
                                    item.cGender
                                )
                                put(
                                    "brand",
                                    item.collection?.first()
                                )
                                // The item price is treated as the line total, so dividing by
                                // quantity gives a unit price: price 120 with quantity 2 logs
                                // 60.0. A quantity of zero makes this division non-finite.
                                put(
                                    "price",
                                    item.price.toDouble() / item.quantity
                                )
                                put("quantity", item.quantity)
                                put("value", item.price.toDouble())
                            })
                        }
                    })
                })
        }
    }

}
