/*
 * Lists instant-earn questions from a campaign, one row each, showing the question text, its
 * points through the pts_add format string, and a green check. onCreateViewHolder inflates rows
 * from the activity, and onBindViewHolder hands each position to the holder's bind. bind reads the
 * question list directly each time. A null list gives zero rows.
 */
package com.zallelor.android.ui.loyalty.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.InstantEarnPointCompleteRowBinding
import com.zallelor.android.ui.campaign.model.EarnInstantQuestionCampaignModel

/**
 * The list is nullable; getItemCount treats null as empty, and bind uses safe calls throughout.
 */
class InstantEarnCompleteQuestionAdapter(
    private val activity: Activity,
    private val instantQuestionList: List<EarnInstantQuestionCampaignModel.Earninstant.Question>?
) :
    RecyclerView.Adapter<InstantEarnCompleteQuestionAdapter.InstantCompleteEarnPointHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstantCompleteEarnPointHolder {
        // The inflater comes from the stored activity, not the parent's context.
        val itemBinding =
            DataBindingUtil.inflate<InstantEarnPointCompleteRowBinding>(
                LayoutInflater.from(activity),
                R.layout.instant_earn_point_complete_row,
                parent,
                false
            )
        return InstantCompleteEarnPointHolder(itemBinding)
    }

    /**
     * This is an inner class so bind can read the adapter's activity and instantQuestionList
     * without passing them in.
     */
    inner class InstantCompleteEarnPointHolder(itemView: InstantEarnPointCompleteRowBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: InstantEarnPointCompleteRowBinding

        init {
            binding = itemView
        }

        fun bind(position: Int) {
            binding.elpQuestionText.text = instantQuestionList?.get(position)?.question
            // A null list or item passes null as the format argument instead of failing.
            binding.elpQuestionPointText.text =
                String.format(activity.getString((R.string.pts_add)), instantQuestionList?.get(position)?.points)

            // Only an explicit false hides the check; true, a null answered or a null item all
            // take the else branch and show it.
            if (instantQuestionList?.get(position)?.answered == false) {
                binding.imgGreenChecked.visibility = View.GONE
            } else {
                binding.imgGreenChecked.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return instantQuestionList?.size ?: 0
    }

    override fun onBindViewHolder(holder: InstantCompleteEarnPointHolder, position: Int) {
        holder.bind(position)
    }


}
