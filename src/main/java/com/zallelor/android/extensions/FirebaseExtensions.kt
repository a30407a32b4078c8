/*
 * Builds Firebase Analytics parameter Bundles from cart, product-detail, facet, payment and
 * engagement models. Nullable list fields contribute their first element or an empty string, so
 * the keys are always present. Each function reads only its receiver and arguments, and none keeps
 * state between calls.
 */
package com.zallelor.android.extensions

import android.os.Bundle

import androidx.core.os.bundleOf

import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.models.PLPFacet
import com.zallelor.android.ui.cart.models.PaymentIntrument
import com.zallelor.android.ui.cart.models.ProductItemsItem
import com.zallelor.android.ui.shop.model.PDPProduct
import com.zallelor.android.ui.shop.model.PDPResponse

import java.util.Locale

fun ProductItemsItem.getGAItemBundle(
    quantity: Int? = null
): Bundle  = bundleOf(
    "item_id" to (masterId ?: ""),
    "item_name" to productName,
    "item_category" to (divisionName?.firstOrNull() ?: ""),
    "item_category2" to (productLine?.firstOrNull() ?: ""),
    "item_category3" to cGender,
    "item_brand" to (collection?.firstOrNull() ?: ""),
    "price" to basePrice.toDouble()
).apply {
    // An explicit quantity argument overrides the item's own quantity, and any value of zero or
    // below is reported as 1. For example, a quantity of 0 becomes 1 and a quantity of 3 stays 3.
    val adjustedQuantity = quantity ?: this@getGAItemBundle.quantity
    putInt("quantity", if (adjustedQuantity > 0) adjustedQuantity else 1)
}

fun PDPResponse.getGAItemBundle(): Bundle = bundleOf(
    "item_id" to (masterId ?: ""),
    "item_name" to product.productName,
    "item_category" to (divisionName?.firstOrNull() ?: ""),
    "item_category2" to (productLine?.firstOrNull() ?: ""),
    "item_category3" to product.gender,
    "item_brand" to (collection?.firstOrNull() ?: "")
).apply {
    // The price key is left out of the bundle when no parsable price exists, rather than being set
    // to zero.
    val priceValue: Double? = getPriceValue(product)
    priceValue?.let { putDouble("price", it) }
}

/**
 * Takes the sales price first and falls back to the minimum price's sales value; a decimal string
 * that can't be parsed yields null.
 */
private fun getPriceValue(product: PDPProduct): Double? = (
        (product.price.sales ?: product.price.minimumPrice?.sales)
            ?.decimalPrice
            ?.toDoubleOrNull()
    )


/**
 * Emits one bundle for each selected value of each facet, so unselected values and facets with a
 * null value list add nothing.
 */
fun List<PLPFacet>.getGAFacetValueBundle(category: Any?): List<Bundle> {
    val bundlesList: MutableList<Bundle> = mutableListOf()
    forEach { facet ->
        val selectedFacetFields: List<String>? =
            facet.value?.filter { it.isSelected }?.map { it.label }
        selectedFacetFields?.forEach { facetField ->
            val bundle = Bundle()
            bundle.putString("data_key", facet.displayName.lowercase(Locale.getDefault()))
            bundle.putString("data_value", facetField.lowercase(Locale.getDefault()))
            // A non-null category marks the event as coming from a product listing, and a null
            // category marks it as coming from search.
            bundle.putString("source", if (category != null) {"plp"} else {"search"} )
            bundlesList.add(bundle)
        }
    }
    return bundlesList
}

/**
 * Payment method ids that aren't listed map to an empty string.
 */
fun PaymentIntrument.getGAPaymentType() : String =
    when(paymentMethodId){
        "AFTERPAY_PBI" ->"afterpay"
        "GIFT_CERTIFICATE" -> "gift card"
        "DW_GOOGLE_PAY" -> "google pay"
        "CREDIT_CARD" -> "credit card"
        else -> ""
   }

fun EngagementQuestionTiles.getGAQuestionAndLoyaltyPoints() : Bundle{
    val bundle = Bundle()
    // Both question and points must be non-null, or the bundle comes back empty.
    if (question!= null && points!= null){
        bundle.putString("element_text", question)
        bundle.putString("value",points.toString() )}
    return bundle
}
