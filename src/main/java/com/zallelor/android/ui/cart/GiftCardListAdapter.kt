/*
 * Renders each applied payment instrument as a cart row and passes remove taps back through the
 * ItemRemoveListener by list position. The row views come from the data-bound row_gift_card
 * layout. Only entries whose paymentMethodId is "GIFT_CERTIFICATE" get their title, sub-label and
 * remove click set; rows for any other method are not filled in by this adapter.
 */
package com.zallelor.android.ui.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.RowGiftCardBinding
import com.zallelor.android.ui.cart.models.PaymentIntrument
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.utils.decimalSetScale

class GiftCardListAdapter(
    private val giftCardList: List<PaymentIntrument>,
    private val itemClickListener: ItemRemoveListener

) :
    RecyclerView.Adapter<GiftCardListAdapter.CartProductListViewHolder>() {
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, so it relies on RecyclerView
     * creating a holder before binding one.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartProductListViewHolder {
        context = parent.context
        val productListviewBinding: RowGiftCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_gift_card,
            parent,
            false
        )
        return CartProductListViewHolder(productListviewBinding)
    }

    override fun getItemCount(): Int {
        return giftCardList.size
    }

    override fun onBindViewHolder(holder: CartProductListViewHolder, position: Int) {

        if (giftCardList[position].paymentMethodId == "GIFT_CERTIFICATE") {
            val prefix = StringBuilder()
            val price =
                giftCardList[position].amount?.decimalSetScale(2)
            // The title is "$ ", the two-decimal amount, a space and the R.string.off text, so an
            // amount of 5 shows as "$ 5.00" followed by that string.
            val cardPrice = prefix.append("$ $price").append(" ").append(context.getString(R.string.off))

            // Reward card numbers contain an "R"; everything else is a gift card
            if (giftCardList[position].cGivexCardNumber.toString()
                    .contains("R", ignoreCase = true)
            ) {
                holder.binding.cartGitCardSubLabel.text =
                    context.getString(R.string.reward_card_applied)

            } else {
                holder.binding.cartGitCardSubLabel.text =
                    context.getString(R.string.gift_card_applied)
            }
            holder.binding.cartGiftCardTitle.text = cardPrice.toString()
            holder.binding.cartGiftCardRemove.setOnClickListener {
                // The position is captured when the row is bound, and that index is what the
                // listener receives.
                itemClickListener.onGiftItemRemoveClick(position)
            }
        }


    }

    /**
     * Holds the binding so onBindViewHolder can reach the row's views without looking them up.
     */
    class CartProductListViewHolder(itemBinding: RowGiftCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowGiftCardBinding = itemBinding
    }

}
