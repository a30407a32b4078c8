/*
 * Shows EarnPoint rows as radio-style single-choice options. Binding draws the dot or empty circle
 * from each item's isSelected flag and remembers the position of a selected row. A click toggles
 * the clicked item's flag and hands the previously remembered position and the clicked position to
 * the ItemClickEnable listener with mode 1. The adapter makes no notify call of its own, so
 * clearing the old row and redrawing are left to the listener.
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

class InstantEarnPointSingleListAdapter(private val imagesDataList: List<EarnPoint>,
                                        val listener: ItemClickEnable) : RecyclerView.Adapter<InstantEarnPointSingleListAdapter.ListViewHolder>() {
    private lateinit var context: Context
    /**
     * -1 means no checked row has been bound or clicked yet, so a first click reports -1 as the
     * old position.
     */
    private var lastCheckedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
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
        if (imagesDataList[position].isSelected) {
            // If several bound rows are selected, the last one bound wins.
            lastCheckedPosition = holder.absoluteAdapterPosition
            holder.binding.ansCheck.setImageResource(R.drawable.ic_dot_circle)
            holder.binding.multiSelectParentLayout.setBackgroundResource(R.drawable.btn_solid_white_border_blue)
        } else {
            holder.binding.ansCheck.setImageResource(R.drawable.ic_circle)
            holder.binding.multiSelectParentLayout.setBackgroundResource(R.drawable.btn_solid_white_bg_thin_grey)
        }
        holder.binding.multiSelectParentLayout.setOnClickListener {
            // The listener gets the previously and the newly checked positions
            val oldCheckedPosition = lastCheckedPosition
            lastCheckedPosition = holder.absoluteAdapterPosition
            // This toggles the flag rather than setting it, so clicking the checked row again
            // unchecks it while reporting it as both old and new. Example: with row 2 checked, a
            // click on row 5 gives the listener (2, 5, 1).
            imagesDataList[position].isSelected = !imagesDataList[position].isSelected
            listener.onItemClickEnable(oldCheckedPosition, lastCheckedPosition, 1)
        }
    }



    class ListViewHolder(itemBinding: InstantEarnPointListRowBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: InstantEarnPointListRowBinding = itemBinding
    }
}
