/*
 * Shows gift card amounts as rows whose colours follow each value's selected flag. Only when
 * layoutType is 2 is the amount button made visible and clickable. A click reports the amount to
 * the listener, then moves the selected flag from lastSelectedPosition to the tapped row and
 * redraws both rows. The selection is stored on the PDPVariationAttributesValues objects
 * themselves, so anyone else holding the list sees the change.
 */
package com.zallelor.android.ui.shop.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.RowAmountGridGiftcardBinding
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues

class GiftCardAmountAdapter(
    val context: Activity,
    private val amountList: List<PDPVariationAttributesValues>,
    private val layoutType : Int,
    private val listener: (Int, PDPVariationAttributesValues) -> Unit
) :
    RecyclerView.Adapter<GiftCardAmountAdapter.GiftCardAmountViewHolder>() {
    /**
     * Starts at the amount the server marks selected; -1 means no amount has been chosen yet.
     */
    var lastSelectedPosition = amountList.indexOfFirst { it.selected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardAmountViewHolder {
        return GiftCardAmountViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_amount_grid_giftcard,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return amountList.size
    }

    override fun onBindViewHolder(holder: GiftCardAmountViewHolder, position: Int) {

        // For any other layoutType this method leaves the button's visibility and click handling
        // untouched.
        if (layoutType == 2){
            holder.binding.btnGiftCardAmount.visibility = View.VISIBLE
            // A click unmarks the earlier amount and marks this one, redrawing both rows.
            holder.binding.btnGiftCardAmount.setOnClickListener {
                // The listener runs before the flags change, so while it runs the previous amount
                // is still marked selected.
                listener(position,amountList.get(position))
                // For example, tapping row 3 while row 1 is selected clears row 1 and redraws it,
                // marks row 3, sets lastSelectedPosition to 3 and redraws row 3. Tapping the
                // already selected row clears and re-marks it.
                if (lastSelectedPosition != -1) {
                    amountList[lastSelectedPosition].selected = false
                    notifyItemChanged(lastSelectedPosition)
                }
                amountList[position].selected = true

                lastSelectedPosition = position
                notifyItemChanged(position)
            }

        }
        // Both branches set both colours because holders are recycled; a holder's earlier colours
        // would otherwise remain.
        if (amountList.get(position).selected){
            holder.binding.amountContainer.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorDefaultBlue
                )
            )
            holder.binding.btnGiftCardAmount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorDefaultBlue
                )
            )
        }else{
            holder.binding.amountContainer.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.light_white
                )
            )
            holder.binding.btnGiftCardAmount.setTextColor(ContextCompat.getColor(context,
                R.color.colorFontBlack
            ))
        }

        // The amount value itself reaches the layout through data binding rather than being set by
        // hand here.
        holder.binding.amountItem=amountList.get(position)
    }

    class GiftCardAmountViewHolder(itemBinding: RowAmountGridGiftcardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowAmountGridGiftcardBinding = itemBinding
    }
}
