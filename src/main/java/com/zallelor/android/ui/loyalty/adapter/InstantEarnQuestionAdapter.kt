/*
 * Lists instant-earn questions for a campaign, showing each question's text and its points in
 * upper case. Answered questions get a green check and the zallelor_plus_banner_bg points colour.
 * Unanswered ones get color_001972 with the check hidden. The holder's bind reads the adapter's
 * list and activity directly for each position.
 */
package com.zallelor.android.ui.loyalty.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.InstantEarnPointRowBinding
import com.zallelor.android.ui.campaign.model.EarnInstantQuestionCampaignModel

/**
 * The list is declared nullable, but getItemCount requires it to be non-null, while bind still
 * reads it through safe calls.
 */
class InstantEarnQuestionAdapter(
    private val activity: Activity,
    private val instantQuestionList: List<EarnInstantQuestionCampaignModel.Earninstant.Question>?
) :
    RecyclerView.Adapter<InstantEarnQuestionAdapter.InstantEarnPointHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstantEarnPointHolder {
        val itemBinding =
            DataBindingUtil.inflate<InstantEarnPointRowBinding>(
                LayoutInflater.from(activity),
                R.layout.instant_earn_point_row,
                parent,
                false
            )
        return InstantEarnPointHolder(itemBinding)
    }

    /**
     * This is an inner class so bind can use the adapter's activity for strings and colours, and
     * read instantQuestionList.
     */
    inner class InstantEarnPointHolder(itemView: InstantEarnPointRowBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: InstantEarnPointRowBinding

        init {
            binding = itemView
        }

        fun bind(position: Int) {
            binding.elpQuestionText.text = instantQuestionList?.get(position)?.question
            // Kotlin's uppercase() uses the invariant locale, so the formatted points text is
            // upper-cased the same way on every device locale.
            binding.elpQuestionPointText.text =
                String.format(activity.getString((R.string.pts_add)), instantQuestionList?.get(position)?.points).uppercase()

            // Only an explicit true counts as answered; a null answered goes to the else branch.
            // That is the opposite default from InstantEarnCompleteQuestionAdapter, which shows
            // the check on null.
            if (instantQuestionList?.get(position)?.answered == true) {
                binding.imgGreenCheckedDashboard.visibility = View.VISIBLE
                binding.elpQuestionPointText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.zallelor_plus_banner_bg
                    )
                )
            } else {
                // The colour is set in both branches so a recycled row never keeps the previous
                // question's colour.
                binding.elpQuestionPointText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_001972
                    )
                )
                binding.imgGreenCheckedDashboard.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        // The !! throws a NullPointerException when the list is null, rather than reporting zero
        // rows.
        return instantQuestionList!!.size
    }

    override fun onBindViewHolder(holder: InstantEarnPointHolder, position: Int) {
        holder.bind(position)
    }


}
