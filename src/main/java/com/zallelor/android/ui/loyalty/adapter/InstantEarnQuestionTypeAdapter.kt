/*
 * Shows one row per instant-earn question group and picks one of three panels for each row from
 * its completed and locked flags. A completed group shows its title and the sum of its question
 * points plus its bonus. A locked group shows its title and unlock date. An open group shows a
 * nested list of its questions through InstantEarnQuestionAdapter, along with its point totals,
 * and its button sends the group's unanswered questions, title and bonus to the
 * campaign_instant_earn_point destination.
 */
package com.zallelor.android.ui.loyalty.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.CampaignEarnInstantQuestiontypeRowBinding
import com.zallelor.android.ui.campaign.model.EarnInstantQuestionCampaignModel.Earninstant
import com.zallelor.android.utils.Util

/**
 * The activity serves layout inflation, string lookup and the nested list's layout manager, and
 * the row count equals the list size.
 */
class InstantEarnQuestionTypeAdapter(
    private val activity: Activity,
    private val instantQuestionTypeList: List<Earninstant>
) : RecyclerView.Adapter<InstantEarnQuestionTypeAdapter.InstantEarnPointHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstantEarnPointHolder {
        val binding = DataBindingUtil.inflate<CampaignEarnInstantQuestiontypeRowBinding>(
            LayoutInflater.from(activity),
            R.layout.campaign_earn_instant_questiontype_row,
            parent,
            false
        )
        return InstantEarnPointHolder(binding)
    }

    override fun getItemCount(): Int {
        return instantQuestionTypeList.size
    }

    override fun onBindViewHolder(holder: InstantEarnPointHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The holder is an inner class so that bind can read the adapter's list and activity by
     * position.
     */
    inner class InstantEarnPointHolder(itemBinding: CampaignEarnInstantQuestiontypeRowBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        val binding = itemBinding

        /**
         * Completed is checked before locked, so a group flagged both completed and locked shows
         * as completed. When completed is null, or completed is false and locked is null, no
         * branch runs and the row keeps the visibility and text from its previous binding.
         */
        fun bind(position: Int) {
            if (instantQuestionTypeList[position].completed == true) {
                // Null questions or null points count as zero. For example, points 10, null and 5
                // give 15, and with bonusPoints 20 the formatted total is 35; with bonusPoints
                // null the value passed to the format is null.
                val totalPoint = instantQuestionTypeList[position].questions?.sumOf { it?.points ?: 0 } ?: 0
                val questionTitle = instantQuestionTypeList[position].bonusPoints?.plus(totalPoint)
                binding.questionTypeTitle.text = instantQuestionTypeList[position].title
                binding.totalCompleteQuestionPts.text = String.format(
                    activity.getString(R.string.complete_total_earn_point),
                    questionTitle
                )
                // Each branch sets all three panels, because a recycled row may still be showing
                // another one.
                binding.campaignEarnInstantCompleteQuestionParentView.visibility = View.VISIBLE
                binding.campaignEarnInstantLockedQuestionsParentView.visibility = View.GONE
                binding.campaignEarnInstantQuestions.campaignEarnInstantStyleQuestionListParentView.visibility =
                    View.GONE
            } else if (instantQuestionTypeList[position].locked == true) {
                binding.lockedQuestionTitle.text = instantQuestionTypeList[position].title
                binding.unlockedDate.text = Util.convertTimestampToDate(
                    instantQuestionTypeList[position].unlockDate,
                    "MM/dd/yyyy"
                )
                binding.campaignEarnInstantCompleteQuestionParentView.visibility = View.GONE
                binding.campaignEarnInstantLockedQuestionsParentView.visibility = View.VISIBLE
                binding.campaignEarnInstantQuestions.campaignEarnInstantStyleQuestionListParentView.visibility =
                    View.GONE
            } else if (instantQuestionTypeList[position].completed == false && instantQuestionTypeList[position].locked == false) {
                binding.campaignEarnInstantCompleteQuestionParentView.visibility = View.GONE
                binding.campaignEarnInstantLockedQuestionsParentView.visibility = View.GONE
                binding.campaignEarnInstantQuestions.campaignEarnInstantStyleQuestionListParentView.visibility =
                    View.VISIBLE
                binding.campaignEarnInstantQuestions.styleQuestionsEIP.text =
                    instantQuestionTypeList[position].title
                // A new layout manager and adapter are built on each bind, so the nested list
                // shows only this group's non-null questions.
                binding.campaignEarnInstantQuestions.styleQuestionsRecycler.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                binding.campaignEarnInstantQuestions.styleQuestionsRecycler.adapter =
                    InstantEarnQuestionAdapter(activity, instantQuestionTypeList[position].questions?.filterNotNull())
                val totalQuestionPoints = instantQuestionTypeList[position].questions?.sumOf {
                    it?.points ?: 0
                } ?: 0
                // This total stays null when bonusPoints is null, and toString then shows the text
                // "null".
                val totalPointsByBonus: Int? = instantQuestionTypeList[position].bonusPoints?.let { bonusPoints ->
                    totalQuestionPoints.plus(bonusPoints)
                }
                binding.campaignEarnInstantQuestions.totalQuestionBonusPoint.text =
                    totalPointsByBonus.toString()
                binding.campaignEarnInstantQuestions.dashboardBonusPoint.text = String.format(
                    activity.getString(R.string.dashboard_bonus_point),
                    instantQuestionTypeList[position].bonusPoints
                )
                binding.campaignEarnInstantQuestions.questionTotalPoints.text = String.format(
                    activity.getString(R.string.totalQuestionPoint),
                    totalQuestionPoints
                )
                // Only questions whose answered is exactly false pass, so null entries and null
                // answered values are dropped. The list is computed at bind time, and the click
                // sends this snapshot.
                val answerQuestionList =
                    instantQuestionTypeList[position].questions?.filter { it?.answered == false }
                binding.campaignEarnInstantQuestions.startAnsweringBtn.setOnClickListener {
                    val bundle = bundleOf(
                        "engagement instant earn point" to answerQuestionList,
                        "instant earn point question type title" to instantQuestionTypeList[position].title,
                        "INSTANT_EARN_BONUS_POINT" to instantQuestionTypeList[position].bonusPoints
                    )
                    // The controller is found from the clicked button's view hierarchy, so the row
                    // must sit under a NavHost.
                    Navigation.findNavController(it)
                        .navigate(R.id.campaign_instant_earn_point, bundle)
                }
            }
        }
    }
}
