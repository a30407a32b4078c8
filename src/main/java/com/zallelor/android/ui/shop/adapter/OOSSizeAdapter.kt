/*
 * Shows the sizes in sizeList as labelled buttons; when layoutType is 2 the buttons are shown, and
 * tapping one marks it selected and passes its position and value to listener. Selection is held
 * in each item's isSelected flag together with lastSelectedPosition. Every bind repaints the row
 * from that flag, so a tap only updates flags and requests rebinds of the old and new rows.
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
import com.zallelor.android.databinding.RowOosSizeBinding
import com.zallelor.android.ui.shop.viewmodel.UnSelectableVariantValues

class OOSSizeAdapter(val context: Activity, private val sizeList: List<UnSelectableVariantValues>,
                     private val layoutType:Int, private val listener:(Int, UnSelectableVariantValues) -> Unit
)
    : RecyclerView.Adapter<OOSSizeAdapter.SizeGridViewHolder>() {
    /**
     * -1 means no size has been tapped since the adapter was created; an item already flagged
     * isSelected in the incoming list still shows highlighted, because painting reads only the
     * flag.
     */
    var lastSelectedPosition = -1

    class SizeGridViewHolder(itemBinding: RowOosSizeBinding)
        :RecyclerView.ViewHolder(itemBinding.root)
    {
        var binding=itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): SizeGridViewHolder
            = SizeGridViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.row_oos_size, parent, false))


    override fun getItemCount() = sizeList.size


    override fun onBindViewHolder(holder: SizeGridViewHolder, position: Int) {
        // Sizes are selectable only in layout type 2
        if (layoutType==2){
            // Other layout types neither change the button's visibility nor attach a click
            // handler, so sizes stay display-only with whatever visibility the row layout
            // declares.
            holder.binding.btnOOSSize.visibility=View.VISIBLE
            holder.binding.btnOOSSize.setOnClickListener {
                if (lastSelectedPosition != -1) {
                    sizeList[lastSelectedPosition].isSelected = false
                    notifyItemChanged(lastSelectedPosition)
                }
                lastSelectedPosition = position
                // listener runs before the flag is set, so it sees the tapped item's previous
                // isSelected. Example: tapping row 3 after row 1 clears and rebinds row 1, calls
                // listener(3, item), then flags and rebinds row 3.
                listener(position,sizeList[position])
                sizeList[position].isSelected = true
                notifyItemChanged(position)
            }
        }
        holder.binding.btnOOSSize.text=sizeList[position].displaySize
        // Selected rows get a blue background and blue text; all others get a light background and
        // black text.
        if (sizeList[position].isSelected) {
            holder.binding.sizeOOSContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDefaultBlue))
            holder.binding.btnOOSSize.setTextColor(ContextCompat.getColor(context, R.color.colorDefaultBlue))
        } else {
            holder.binding.sizeOOSContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.light_white))
            holder.binding.btnOOSSize.setTextColor(ContextCompat.getColor(context, R.color.colorFontBlack))
        }
    }
}
