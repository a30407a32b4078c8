/*
 * Binds one engagement question tile, chosen from the list by position, into a list-style row. It
 * sets the label text and the formatted points and wires the row's click back to the caller's
 * listener.
 */
package com.zallelor.android.ui.discover.view

import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.databinding.ItemListEngagementBinding
import com.zallelor.android.ui.common.listener.ItemClickListener

class EngagementListViewHolder(itemBinding: ItemListEngagementBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    var binding: ItemListEngagementBinding = itemBinding

    /**
     * Bind View
     */
    fun bindView(questionTileList: List<EngagementQuestionTiles>, listener: ItemClickListener, position: Int) {
        val context = itemView.context
        // A null or empty questionHeader falls back to the question text, so the label is filled
        // from one of the two fields.
        if (questionTileList[position].questionHeader.isNullOrEmpty()) {
            binding.engagementQuestionListLabel.text = questionTileList[position].question
        } else {
            binding.engagementQuestionListLabel.text = questionTileList[position].questionHeader
        }
        binding.discoverEarnPointListLabel.text = String.format(context.getString(R.string.points_add), questionTileList[position].points)
        // The first argument is always 0, so the listener tells rows apart only by the position
        // captured at bind time.
        itemView.setOnClickListener { listener.onItemClick(0, position) }
    }
}
