/*
 * Shows gift card variants as a row of images where a tap selects one variant and reports its
 * position and value to listener. Selection is kept in each item's isSelected flag plus
 * lastSelectedPosition. A tap clears the old flag, sets the new one and asks RecyclerView to
 * rebind both rows. onBindViewHolder then repaints each row from its flag, but until the first tap
 * the item's selected flag decides the highlight instead.
 */
package com.zallelor.android.ui.shop.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.databinding.RowGiftcardVariantBinding
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues
import com.zallelor.android.utils.ImageLoadingUtil

class GiftCardVariantAdapter(val context: Activity,
                             private val gCardVariantList: List<PDPVariationAttributesValues>,
                             private val listener:(Int, PDPVariationAttributesValues) -> Unit)
: RecyclerView.Adapter<GiftCardVariantAdapter.GiftCardVariantViewHolder>()
{
    /**
     * Index of the last tapped variant; -1 means nothing has been tapped yet, which is the state
     * in which the selected flag drives the highlight.
     */
    var lastSelectedPosition = -1

    class GiftCardVariantViewHolder(itemBinding: RowGiftcardVariantBinding)
        :RecyclerView.ViewHolder(itemBinding.root)
    {
        var binding=itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): GiftCardVariantViewHolder
    = GiftCardVariantViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.row_giftcard_variant, parent, false))

    override fun getItemCount() = gCardVariantList.size


    override fun onBindViewHolder(holder: GiftCardVariantViewHolder, position: Int) {
        // Takes the first medium image; a null images or mediumImages gives a null url.
        val urlValue = gCardVariantList[position].images?.mediumImages?.get(0)?.url
        ImageLoadingUtil.loadWithGlide(context, urlValue,
            holder.binding.giftCardImgVariant)

        // Example: tapping item 2 after item 0 clears item 0's flag and rebinds it, records 2,
        // flags item 2 and rebinds it, then calls listener(2, item).
        holder.binding.giftCardImgVariant.setOnClickListener {
            if (lastSelectedPosition!=-1) {
                gCardVariantList[lastSelectedPosition].isSelected = false
                notifyItemChanged(lastSelectedPosition)
            }
            lastSelectedPosition = position
            gCardVariantList[position].isSelected = true
            notifyItemChanged(position)
            listener(position,gCardVariantList[position])
        }

        if (gCardVariantList[position].isSelected) {
            holder.binding.giftCardImgContainer.setBackgroundResource(R.drawable.button_bg_blue)
        } else {
            holder.binding.giftCardImgContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        // Before any tap, a variant whose selected flag is true is painted blue and also passed to
        // listener, so the caller learns the preselected variant. This repeats each time that row
        // is rebound while lastSelectedPosition is still -1.
        if (lastSelectedPosition==-1) {
            if(gCardVariantList[position].selected) {
                holder.binding.giftCardImgContainer.setBackgroundResource(R.drawable.button_bg_blue)
                    listener(position,gCardVariantList[position])
            } else { holder.binding.giftCardImgContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white)) }
        }


    }

}
