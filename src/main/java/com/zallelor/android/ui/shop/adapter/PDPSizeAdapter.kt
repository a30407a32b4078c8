/*
 * Lays out a size picker as one RecyclerView list that mixes group titles and size cells, chosen
 * by each item's viewType. getItemViewType passes that value through, using -1 for null.
 * onCreateViewHolder inflates a title row for 1 and a size cell for anything else, and
 * onBindViewHolder fills each row by the same rule. Tapping a size first calls the listener, then
 * marks the item selected and stores its position.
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
import com.zallelor.android.databinding.RowSizeGridPdpBinding
import com.zallelor.android.databinding.RowSizeGridTitlePdpBinding
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues

class PDPSizeAdapter(
    val context: Activity,
    private val sizeList: MutableList<PDPVariationAttributesValues>,
    private val listener: (Int, PDPVariationAttributesValues) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Item viewType values: 1 marks a group title and 2 marks a size cell.
     */
    companion object {
        const val VIEW_TYPE_ONE = 1
        const val VIEW_TYPE_TWO = 2
    }

    /**
     * Position of the last tapped size, or -1 before any tap.
     */
    var lastSelectedPosition: Int = -1

    class SizeGridViewHolder(itemBinding: RowSizeGridPdpBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    class SizeGridTitleViewHolder(itemBinding: RowSizeGridTitlePdpBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ONE) {
            val binding: RowSizeGridTitlePdpBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_size_grid_title_pdp, parent, false
            )
            SizeGridTitleViewHolder(binding)
        } else {
            val binding: RowSizeGridPdpBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_size_grid_pdp, parent, false
            )
            SizeGridViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return sizeList.size
    }

    /**
     * A null viewType maps to -1, which onCreateViewHolder handles like 2 by building a size cell.
     */
    override fun getItemViewType(position: Int): Int {
        return sizeList[position].viewType ?: -1
    }

    /**
     * Only items with viewType 1, 2 or null are bound. An item with another value, such as 3,
     * still gets a size cell from onCreateViewHolder, but neither branch runs, so its views keep
     * what the layout or an earlier bind left.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (sizeList[position].viewType == VIEW_TYPE_ONE) {
            holder as SizeGridTitleViewHolder
            holder.binding.sizeGroupTitle.text = sizeList[position].label
        } else if (sizeList[position].viewType == null || sizeList[position].viewType == VIEW_TYPE_TWO) {
            // Items without a view type are laid out as size cells, as in onCreateViewHolder
            holder as SizeGridViewHolder
            holder.binding.btnPDPSize.visibility = View.VISIBLE
            // Selected cells get a colorDefaultBlue background and text; the others get
            // light_white with colorFontBlack text. Both branches set both colours so a recycled
            // holder does not keep an earlier look.
            if (sizeList[position].selected) {
                holder.binding.sizeContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorDefaultBlue
                    )
                )
                holder.binding.btnPDPSize.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorDefaultBlue
                    )
                )

            } else {
                holder.binding.sizeContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.light_white
                    )
                )
                holder.binding.btnPDPSize.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorFontBlack
                    )
                )
            }
            // The listener runs before selected is set, so it still sees the item's earlier flag.
            // Nothing here clears other items or notifies the adapter, so the colours change only
            // when the rows are rebound. The position is the one captured at bind time.
            holder.binding.btnPDPSize.setOnClickListener {
                listener.invoke(position, sizeList[position])
                sizeList[position].selected = true
                lastSelectedPosition = position

            }
            holder.binding.sizeItem = sizeList[position]
        }

    }
}
