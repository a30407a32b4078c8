/*
 * Shows an order's gift certificate payments as a RecyclerView list with one row for each entry of
 * the given list. onCreateViewHolder inflates a data-bound row and stores the parent's context,
 * which onBindViewHolder later reads for the dollar string. RecyclerView creates a holder before
 * it binds one, which keeps that order.
 */
package com.zallelor.android.ui.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.RowGiftcardOrderConfirmationBinding
import com.zallelor.android.ui.cart.models.PaymentIntrument
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale

class OrderConfirmationGiftCardListAdapter(private val giftCardList: List<PaymentIntrument>) :
    RecyclerView.Adapter<OrderConfirmationGiftCardListAdapter.GiftCardViewHolder>() {


    /**
     * Set only in onCreateViewHolder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    class GiftCardViewHolder(itemBinding: RowGiftcardOrderConfirmationBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        context = parent.context
        val view = DataBindingUtil.inflate<RowGiftcardOrderConfirmationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_giftcard_order_confirmation,
            parent, false
        )

        return GiftCardViewHolder(view)
    }

    override fun getItemCount(): Int {
        return giftCardList.size
    }

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        // Only GIFT_CERTIFICATE entries with a non-null card number get text. Other rows keep the
        // layout's text, or the text left by a recycled holder.
        if (giftCardList[position].paymentMethodId?.equals("GIFT_CERTIFICATE") == true) {
            giftCardList[position].cGivexCardNumber?.let { cc->
                val paymentGiftCard = Util.getMaskedNumber(cc, "GIFT")
                // The row reads masked number, a space, the dollar string, then
                // amount?.decimalSetScale(2); a null amount is joined in as the text null.
                holder.binding.orderGiftCard.text =
                   paymentGiftCard+" "+context.getString(R.string.dollar)+""+giftCardList[position].amount?.decimalSetScale(2)
            }
        }
    }
}
