/*
 * Shows EarnPoint rows in a RecyclerView where any number of rows can be checked at once. Clicking
 * a row flips that item's isSelected flag in the list the adapter was given, asks RecyclerView to
 * rebind the row, and reports the click to the ItemClickEnable listener. On each bind, the flag
 * chooses the filled or empty check icon and the blue or grey background. Selection state
 * therefore lives in the EarnPoint objects that the caller also holds.
 */
package com.zallelor.android.ui.campaign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.InstantEarnPointListRowBinding
import com.zallelor.android.ui.common.listener.ItemClickEnable
import com.zallelor.android.ui.earnpoints.model.EarnPoint

class InstantEarnPointListAdapter(private val imagesDataList: List<EarnPoint>,
                                  val listener: ItemClickEnable) : RecyclerView.Adapter<InstantEarnPointListAdapter.ListViewHolder>() {
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // Kept from the parent but not read anywhere else in this adapter.
        this.context = parent.context
        val itemBinding: InstantEarnPointListRowBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.instant_earn_point_list_row,
                parent,
                false
            )
        return ListViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return imagesDataList.size
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.binding.earnPointButtonValue = imagesDataList[position]
        holder.binding.multiSelectParentLayout.setOnClickListener {
            // Flipping the flag before notifyItemChanged lets the rebind draw the new state.
            // Example: a row at position 3 that shows unchecked becomes checked after one click
            // and unchecked after a second.
            imagesDataList[position].isSelected = !imagesDataList[position].isSelected
            notifyItemChanged(position)
            // The same position is passed twice, along with mode 2, which separates multi-select
            // clicks from the single-select adapter's mode 1.
            listener.onItemClickEnable(position, position, 2)
        }
       // Both branches set the icon and the background, so a recycled holder never keeps the
       // previous row's look.
       if (imagesDataList[position].isSelected) {
            holder.binding.ansCheck.setImageResource(R.drawable.ic_check_filled_blue)
            holder.binding.multiSelectParentLayout.setBackgroundResource(R.drawable.btn_solid_white_blue)
       }
        else{
            holder.binding.ansCheck.setImageResource(R.drawable.ic_unchecked)
            holder.binding.multiSelectParentLayout.setBackgroundResource(R.drawable.btn_solid_white_grey)
        }
    }



    class ListViewHolder(itemBinding: InstantEarnPointListRowBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: InstantEarnPointListRowBinding = itemBinding
    }
}
