/*
 * Shows payment records in a RecyclerView, one inflated row per record, filling row text only for
 * GIFT or REWARD payment types. onCreateViewHolder inflates the row binding and stores the
 * parent's context, which onBindViewHolder later uses to read the format string, so binding relies
 * on a holder having been created first. Rows of other types keep whatever text the layout or a
 * reused row already holds.
 */
package com.zallelor.android.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.RowGiftcardOrderConfirmationBinding
import com.zallelor.android.ui.account.model.Paymentwrites
import com.zallelor.android.utils.decimalSetScale

class OrderDetailsGiftCardListAdapter(private val giftCardList: List<Paymentwrites>) :
    RecyclerView.Adapter<OrderDetailsGiftCardListAdapter.GiftCardViewHolder>() {

    /**
     * Set only in onCreateViewHolder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    class GiftCardViewHolder(itemBinding: RowGiftcardOrderConfirmationBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowGiftcardOrderConfirmationBinding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        context = parent.context
        // attachToRoot is false because RecyclerView attaches the row itself.
        val rowLayoutBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_giftcard_order_confirmation,
            parent,
            false
        ) as RowGiftcardOrderConfirmationBinding
        return GiftCardViewHolder(rowLayoutBinding)
    }

    override fun getItemCount() = giftCardList.size

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        // Only gift card and reward payments are shown with their last four digits and charged amount
        if (giftCardList[position].paymentType == "GIFT" || giftCardList[position].paymentType == "REWARD") {
            // takeLast(4) turns "1234567890" into "7890" and returns shorter strings whole; a null
            // account number is formatted as "null".
            holder.binding.orderGiftCard.text =
                String.format(
                    context.getString(R.string.giftCardNoAmount),
                    giftCardList[position].accountNumber?.takeLast(4),
                    giftCardList[position].totalChargedAmount?.decimalSetScale(2)
                )
        }
    }
}
