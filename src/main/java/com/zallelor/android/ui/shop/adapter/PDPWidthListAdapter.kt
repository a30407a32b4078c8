/*
 * Shows width variations as a RecyclerView list of text chips, with one item_pdp_width_list row
 * per entry. onBindViewHolder passes the row position, the item and the constructor callback to
 * the holder's bind. bind sets the chip text from displayValue and colours the chip by the item's
 * selected flag. A tap stores the position in index and then calls the callback, and no selected
 * flag is changed here, so the highlight moves only after the list is updated and rebound.
 */
package com.zallelor.android.ui.shop.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.ItemPdpWidthListBinding
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues

class PDPWidthListAdapter(
    val context: Activity,
    private var widthList: List<PDPVariationAttributesValues>,
    private val listener: (Int, PDPVariationAttributesValues) -> Unit
) :
    RecyclerView.Adapter<PDPWidthListAdapter.PDPColorListHolder>() {
    /**
     * Position of the last tapped width, or -1 until a tap happens.
     */
    var index: Int = -1

    /**
     * Holds one width chip; inside this holder, widthList names a single item, not the adapter's
     * list.
     */
    inner class PDPColorListHolder(itemBinding: ItemPdpWidthListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
        private var widthList: PDPVariationAttributesValues? = null
        var listener: ((Int, PDPVariationAttributesValues) -> Unit)? = null
        private val widthItem =
            itemBinding.root.findViewById<TextView>(R.id.widthItem)

        private val widthItemCard =
            itemBinding.root.findViewById<ConstraintLayout>(R.id.widthItemCard)

        /**
         * Runs on every bind and sets the click listener, both colours and the text each time, so
         * a recycled holder shows only the current item. The click uses the position passed at
         * bind time.
         */
        fun bind(
            position: Int,
            widthList: PDPVariationAttributesValues,
            listener: (Int, PDPVariationAttributesValues) -> Unit
        ) {
            this.widthList = widthList
            this.listener = listener
            widthItem.setOnClickListener {
                index = position
                listener(position, widthList)
            }

            // Selected widths get a colorDefaultBlue card and text; the others get light_white
            // with colorFontBlack text.
            if (widthList.selected) {
                widthItemCard.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorDefaultBlue
                    )
                )
                widthItem.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorDefaultBlue
                    )
                )

            } else {
                widthItemCard.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.light_white
                    )
                )
                widthItem.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorFontBlack
                    )
                )
            }
            widthItem.text = widthList.displayValue
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PDPColorListHolder {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        val binding: ItemPdpWidthListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_pdp_width_list,
            parent, false
        )
        return PDPColorListHolder(binding)
    }

    override fun getItemCount(): Int {
        return widthList.size
    }

    override fun onBindViewHolder(holder: PDPColorListHolder, position: Int) {
        holder.bind(position, widthList[position], listener)
    }
}
