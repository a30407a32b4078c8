package com.zallelor.android.ui.cart

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import com.google.firebase.analytics.FirebaseAnalytics
import com.zallelor.android.R
import com.zallelor.android.data.models.PlaceOrderResponse
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.extensions.getGAItemBundle
import com.zallelor.android.extensions.getGAPaymentType
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class CartFragment : BaseMVVmFragment<FragmentCartBinding>(),
    TextWatcher, ISpinnerSelectedListener,
    View.OnClickListener,
    UserInteractionListener,
    AlertDialogListener, ItemRemoveListener,
    CertificateApplyListener {

    // Logs the purchase event to Firebase and to SKX analytics.
    private fun trackPaymentAnalytics(orderData: PlaceOrderResponse) {
        val products = orderData.productItems.map { getGAItemBundle(it) }
        // Only coupons with status "applied" and a non-blank code are kept, joined by "|", for
        // example "SAVE10|FREESHIP". Null or no matches gives "".
        val orderCouponsString =
            orderData.couponItems
                ?.filter { it.statusCode == "applied" && it.code.isNotBlank() }
                ?.joinToString("|") { it.code } ?: ""
        // Blank payment types are dropped so the joined string has no empty segments. It is ""
        // when there are no instruments.
        val orderPaymentTypeString =
            orderData.paymentInstruments?.map { getGAPaymentType(it) }?.filter { it.isNotBlank() }
                ?.joinToString("|") ?: ""
        val orderTaxTotal = orderData.taxTotal?.toDouble() ?: 0.0
        val orderShippingTotal = orderData.shippingTotal ?: 0.0
        // This sums the line totals. Firebase VALUE adds shipping and tax: 60 + 40 + 5 + 8.25 =
        // 113.25.
        val orderProductRevenue
                = orderData.productItems.sumOf { it.price.toDouble() }
        val orderBundle: Bundle = bundleOf(
            FirebaseAnalytics.Param.TRANSACTION_ID to orderData.orderNo,
            FirebaseAnalytics.Param.CURRENCY to orderData.currency,
            FirebaseAnalytics.Param.COUPON to orderCouponsString,
            "product_revenue" to orderProductRevenue,
            FirebaseAnalytics.Param.SHIPPING to orderShippingTotal,
            FirebaseAnalytics.Param.TAX to orderTaxTotal,
            FirebaseAnalytics.Param.VALUE to orderProductRevenue + orderShippingTotal + orderTaxTotal,
            "payment_type" to orderPaymentTypeString,
            FirebaseAnalytics.Param.ITEMS to products.toTypedArray()
        )

        // This is a substring test on the joined types, so it also matches when gift card is one
        // of several payments.
        if (orderPaymentTypeString.contains("gift card")) {
            orderBundle.putFloat("gift_card_value", orderData.cGCAmount ?: 0.0f)
        }
        logAnalyticsEvent(FirebaseAnalytics.Event.PURCHASE, orderBundle)
        val zallelorPurchaseEventParameters = buildJsonObject {
            put("orderId", orderData.orderNo)
            // SKX value is product revenue only, without the shipping and tax included in the
            // Firebase VALUE.
            put("value", orderProductRevenue)
            putJsonArray("products") {
                orderData.productItems.forEach { productItem ->
                    add(
                        buildJsonObject {
                            put("productId", productItem.masterId)
                            put("name", productItem.productName)
                            // A null value is written as JSON null. An empty value makes first()
                            // throw.
                            put("categoryOne", productItem.divisionName?.first())
                            put("categoryTwo", productItem.productLine?.first())
                            put("categoryThree", productItem.cGender)
                            put("brand", productItem.collection?.first())
                            // The line price is treated as a line total, so this divides it back
                            // to a unit price: 120.0 for quantity 2 gives 60.0. A quantity of 0
                            // gives Infinity.
                            put("price", (productItem.price.toDouble() / productItem.quantity))
                            put("quantity", productItem.quantity)
                            put("value", productItem.price.toDouble())
                        }
                    )
                }
            }
        }
        SKXAnalytics.getInstance()
            .logEvent("purchase", zallelorPurchaseEventParameters)
    }

    private fun removeBillingAddres() {
        if (CacheManager.instance()?.get("PAYMENT_BILLING_ADDRESS") != null)
            CacheManager.instance()?.remove("PAYMENT_BILLING_ADDRESS")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // These run after super so the cart screen drops the search, cart and inbox actions.
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }

    private fun enterFadeThroughTrans() {
        val materialSharedAxis = MaterialFadeThrough().apply {
            duration = 500L
        }
        enterTransition = materialSharedAxis
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cart
    }

    private fun handleBackPress() {
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    view?.findNavController()?.popBackStack()
                }
            })
    }


    private fun userPointCalculation() {
    }


    override fun afterTextChanged(editable: Editable?) {
    }

}
