/*
 * Shows the available widths as a list of labels and reports the chosen one to listener.
 * lastSelectedPosition starts at 0, and each bind forces that item's isSelected to true, so the
 * first width is highlighted until another is tapped. A tap clears the previous item's flag,
 * records the new position, calls listener, then sets the new flag and rebinds both rows. The
 * holder paints each row from its flag and disables clicks on the selected row.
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
import com.zallelor.android.ui.shop.model.UnSelectableVariant

/**
 * Adapter for the selectable list of widths.
 * */

class OOSWidthListAdapter(val context: Activity, private var widthList: List<UnSelectableVariant>,
                          private val listener: (Int, UnSelectableVariant) -> Unit
)
    : RecyclerView.Adapter<OOSWidthListAdapter.PDPColorListHolder>() {

    /**
     * Starts at 0 rather than -1, so the first width counts as selected from the start, and the
     * list needs an entry at this index whenever a row is bound.
     */
    var lastSelectedPosition=0

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): PDPColorListHolder {
        return PDPColorListHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_pdp_width_list,parent,false))
    }

    override fun getItemCount(): Int {
        return widthList.size
    }

    override fun onBindViewHolder(holder: PDPColorListHolder, position: Int) {
        holder.bind(position,widthList,listener)
    }

    //Color List Holder Class
    inner class PDPColorListHolder(itemBinding: ItemPdpWidthListBinding)
        :RecyclerView.ViewHolder(itemBinding.root){
        /**
         * The holder stores the listener and list it was last bound with; the click handler in
         * bind uses the parameters directly.
         */
        var listener: ((Int, UnSelectableVariant) -> Unit)? = null
        private var widthList: List<UnSelectableVariant>? = null
        /**
         * Looked up by id on the item root rather than through binding.
         */
        private val widthItem = itemView.findViewById<TextView>(R.id.widthItem)
        private val widthItemCard = itemView.findViewById<ConstraintLayout>(R.id.widthItemCard)
        val binding = itemBinding

        fun bind(position:Int, widthList:List<UnSelectableVariant>,
                 listener: (Int, UnSelectableVariant) -> Unit)
        {
            this.widthList = widthList
            this.listener = listener

            widthItem.setOnClickListener {
                // Example: with width 0 selected, tapping width 2 clears item 0 and rebinds it,
                // calls listener(2, item), then flags item 2 and rebinds it.
                if (lastSelectedPosition != -1) {
                    widthList[lastSelectedPosition].isSelected = false
                    notifyItemChanged(lastSelectedPosition)
                }
                lastSelectedPosition = position
                listener(position,widthList[position])
                widthList[position].isSelected = true
                notifyItemChanged(position)
            }
            //The last selected width is shown as selected, the first one by default.
            widthList[lastSelectedPosition].isSelected = true

            widthItem.text=widthList[position].displayLabel
            if (widthList[position].isSelected) {
                // The selected width is made non-clickable, so tapping it again neither clears it
                // nor calls listener. This must come after setOnClickListener above, which turns
                // clickability back on.
                widthItem.isClickable=false
                widthItemCard.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDefaultBlue))
                widthItem.setTextColor(ContextCompat.getColor(context,R.color.colorDefaultBlue))
            } else {
                widthItem.isClickable=true
                widthItemCard.setBackgroundColor(ContextCompat.getColor(context, R.color.light_white))
                widthItem.setTextColor(ContextCompat.getColor(context, R.color.colorFontBlack))
            }
        }
    }//class
}
