/*
 * Binds each coupon in a list to a row showing whether it took effect, what discount it gave, and
 * a remove button. Discount figures come from the optional cart response: the coupon code is
 * matched against order-level adjustments first, then against item-level adjustments. Taps on the
 * remove image go to the listener with the row position.
 */
package com.zallelor.android.ui.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.RowPromoCodeBinding
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.CouponItemsItem
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import java.util.Locale

class PromoCodeListAdapter(
    private val promoCodeList: List<CouponItemsItem>, private val cartResponse: CartResponse? = null,
    private val itemClickListener: ItemRemoveListener
) : RecyclerView.Adapter<PromoCodeListAdapter.PromoCodeListViewHolder>() {

    class PromoCodeListViewHolder(itemBinding: RowPromoCodeBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowPromoCodeBinding = itemBinding
    }

    /**
     * Set in onCreateViewHolder, which RecyclerView calls before binding a holder, so it is ready
     * when onBindViewHolder and getPromoDetails read strings.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCodeListViewHolder {
        context = parent.context
        return PromoCodeListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_promo_code, parent, false))
    }

    override fun getItemCount(): Int {
        return promoCodeList.size
    }

    override fun onBindViewHolder(holder: PromoCodeListViewHolder, position: Int) {

        // True only when the status equals the no-applicable-promotion code, and that branch shows
        // the not-applied message, clears the second label and shows the red close icon.
        val isPromoApplied = promoCodeList[position].statusCode == "no_applicable_promotion"
        if (isPromoApplied) {
            holder.binding.cartEliteFreeShippingLabel.text = String.format(context.getString(R.string.promoNotApplied), promoCodeList[position].code)
            holder.binding.cartElitePassesLeftLabel.text = ""
            holder.binding.benefitOrOfferIcon.setImageResource(R.drawable.ic_close_red)

        } else {
            holder.binding.cartElitePassesLeftLabel.text = context.getString(R.string.promo_applied)
            val promoDetails = getPromoDetails(promoCodeList[position], cartResponse, holder)
            holder.binding.cartEliteFreeShippingLabel.text = promoDetails
            holder.binding.benefitOrOfferIcon.setImageResource(R.drawable.ic_check)

        }

        // The position is captured at bind time, so the listener gets the index this row had when
        // it was last bound.
        holder.binding.cartEliteTickImg.setOnClickListener {
            itemClickListener.onPromoItemRemoveClick(position)
        }
    }

    private fun getPromoDetails(couponItemsItem: CouponItemsItem, cartResponse: CartResponse?, holder: PromoCodeListViewHolder): String {
        var promoDis = ""

        // Only the first order-level adjustment that has a coupon code is compared, so a second
        // order-level coupon never matches here.
        if (cartResponse?.orderPriceAdjustments != null && cartResponse.orderPriceAdjustments.any { it.couponCode != null }) {
            val promoDetails = cartResponse.orderPriceAdjustments.first { it.couponCode != null }
            if (promoDetails?.couponCode != null) {
                if (couponItemsItem.code == promoDetails.couponCode) {
                    // The amount is truncated to Int, so 12.7 is shown as 12; other types show the
                    // Double percentage, so 10.0 gives (10.0% off).
                    promoDis = if (promoDetails.appliedDiscount.percentageType == "amount") {
                        val amount = promoDetails.appliedDiscount.amount?.toInt()
                        String.format(context.getString(R.string.amountTxt), amount)
                    } else {
                        "(${promoDetails.appliedDiscount.percentage}% off)"
                    }
                }
            }
        }

        // Each matching item-level adjustment overwrites promoDis, so the last match wins over the
        // order-level text; a null cart gives an empty loop.
        for (productDetails in cartResponse?.productItems.orEmpty()) {

            productDetails?.priceAdjustments?.forEach { itemPriceAdjustmentsItem ->
                itemPriceAdjustmentsItem?.coupon_code?.let { promoCode ->
                    if (couponItemsItem.code == promoCode) {
                        // A bonus also replaces the applied label set in onBindViewHolder with the
                        // free bonus product text.
                        if (itemPriceAdjustmentsItem.appliedDiscount.percentageType == "bonus") {
                            promoDis = context.getString(R.string.applied)
                            holder.binding.cartElitePassesLeftLabel.text = context.getString(R.string.freeBounsProduct)
                        } else if (itemPriceAdjustmentsItem.appliedDiscount.percentageType == "amount") {
                            val discountAmount = itemPriceAdjustmentsItem.appliedDiscount.amount!!.toInt()
                            promoDis = String.format(context.getString(R.string.amountTxt), discountAmount)
                        } else {
                            promoDis = "(${itemPriceAdjustmentsItem.appliedDiscount.percentage}% off)"
                        }
                    }
                }
            }
        }
        // For example, SAVE10 (10.0% off) when a discount was found; otherwise only the
        // upper-cased code is shown.
        return if (promoDis.isNotEmpty()) {
            "${couponItemsItem.code.uppercase(Locale.getDefault())} $promoDis"
        } else {
            "${couponItemsItem.code.uppercase(Locale.getDefault())}"
        }
    }

}
