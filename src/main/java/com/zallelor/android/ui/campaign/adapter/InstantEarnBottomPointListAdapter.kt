/*
 * Draws one row per question with its points label, and marks answered questions with a tick and a
 * muted text colour. The unanswered question at questionPosition gets the highlight colour. The
 * context is captured when holders are created and is read during binding, so binding depends on
 * RecyclerView creating a holder first. The listener passed in is kept on the adapter but is not
 * read by the shown binding code.
 */
package com.zallelor.android.ui.campaign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.InstantEarnBottomPointListRowBinding
import com.zallelor.android.ui.campaign.model.EarnInstantQuestionCampaignModel
import com.zallelor.android.ui.common.listener.ItemClickEnable

class InstantEarnBottomPointListAdapter(
    private val questionList: List<EarnInstantQuestionCampaignModel.Earninstant.Question>,
    private val questionPosition: Int,
    val listener: ItemClickEnable,
) : RecyclerView.Adapter<InstantEarnBottomPointListAdapter.ListViewHolder>() {


    /**
     * Assigned in onCreateViewHolder and read in onBindViewHolder. This works because RecyclerView
     * always creates a holder before it binds one.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        context = parent.context
        val binding: InstantEarnBottomPointListRowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.instant_earn_bottom_point_list_row,
            parent,
            false
        )
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return questionList.size
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // The points value is substituted into the pts_add string template.
        holder.binding.pointText.text =
            String.format(context.getString(R.string.pts_add), questionList[position].points)
        val answered = questionList[position].answered
        // When answered is null, only the points text is set, and the tick visibility and text
        // colour keep whatever the reused view already had.
        if (answered != null) {
            if (answered) {
                holder.binding.ansCheckImage.visibility = View.VISIBLE
                holder.binding.ansCheckImage.setImageResource(R.drawable.ic_points_tick)
                holder.binding.pointText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_85a1ba
                    )
                )
            } else {
                holder.binding.ansCheckImage.visibility = View.GONE
                // A value of 0 removes any background resource from the tick image.
                holder.binding.ansCheckImage.setBackgroundResource(0)
                // For example, with questionPosition 2, an unanswered row at position 2 gets the
                // banner colour. Unanswered rows at other positions keep their previous text
                // colour.
                if (questionPosition == position) {
                    holder.binding.pointText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.zallelor_plus_banner_bg
                        )
                    )
                }
            }
        }
    }

    class ListViewHolder(itemBinding: InstantEarnBottomPointListRowBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }
}
