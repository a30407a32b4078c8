/*
 * Lists loyalty benefits vertically, with an icon, a title, a divider and, for birthday benefits,
 * a status line. Tapping a row opens the benefit detail screen. The exception is a birthday
 * benefit with no birthday stored in PreferenceHelper while the optional engagement list holds a
 * birthday question; that click goes to the listener with the question's index instead. Birthday
 * state is read from PreferenceHelper on each bind and each click, so rows show a change only
 * after they are rebound.
 */
package com.zallelor.android.ui.loyalty.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.models.LoyaltyBenefit
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.RowLoyaltyVerticalMyBenefitBinding
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util

/**
 * When engagementQuestionList is left at its null default, birthday clicks always go to the detail
 * screen.
 */
class LoyaltyBenefitVerticalListAdapter(
    private val context: Activity,
    private val benefitList: List<LoyaltyBenefit>,
    private val engagementQuestionList: ArrayList<EngagementQuestionTiles>? = null,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<LoyaltyBenefitVerticalListAdapter.MyBenefitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBenefitViewHolder {
        // This runs on every holder creation, so one screen view is logged for each inflated row.
        SKXAnalytics.getInstance().logScreenView("BenefitList", "Rewards")
        val itemBinding = DataBindingUtil.inflate<RowLoyaltyVerticalMyBenefitBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_loyalty_vertical_my_benefit,
            parent,
            false
        )
        return MyBenefitViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return benefitList.size
    }

    override fun onBindViewHolder(holder: MyBenefitViewHolder, position: Int) {
        holder.binding.myBenefitItem = benefitList[position]

        holder.binding.itemMyBenefitLayout.setOnClickListener {
            if (checkIsBirthdayBenefitAndDataCaptured(benefitList[position])) {

                // Because any is checked first, the index below is never -1 in this branch. The
                // listener gets code 10 and the position of the first birthday question in
                // engagementQuestionList, not the benefit's position.
                val isEngagementList = engagementQuestionList?.any { it.questionType == "birthday" }
                    ?: false
                if (isEngagementList) {
                    val index =
                        engagementQuestionList?.indexOfFirst { it.questionType == "birthday" }
                            ?: -1

                    listener.onItemClick(10, index)
                } else {
                    navigateBenefitDetailScreen(it, benefitList[position])
                }
            } else {
                // removeFadeThrough is called only on the regular path, before navigating.
                listener.removeFadeThrough()
                navigateBenefitDetailScreen(it, benefitList[position])
            }
        }
        // The icon is loaded only when a URL exists, with an https scheme forced through Util;
        // otherwise the icon view is left as it was.
        if (benefitList[position].iconData?.iconURL != null) {
            ImageLoadingUtil.loadWithGlideWithOptions(
                context,
                Util.getUrlWithProtocolHttps(benefitList[position].iconData?.iconURL!!),
                holder.binding.benefitIcon,
                R.drawable.error_place_holder_image
            )
        }

        holder.binding.benefitTitle.text = benefitList[position].title
        // This must run after the title is set, because a birthday benefit with no stored birthday
        // replaces the title with alternateTitle.
        setBirthdayBenefitFlag(benefitList[position], holder)

        // The divider is hidden only under the last row.
        if (position == benefitList.size - 1) {
            holder.binding.dividerView.visibility = View.GONE
        } else {
            holder.binding.dividerView.visibility = View.VISIBLE
        }
    }

    private fun navigateBenefitDetailScreen(view: View?, loyaltyBenefit: LoyaltyBenefit) {
        val bundle = bundleOf("BenefitDetail" to loyaltyBenefit)
        // A null view skips navigation.
        view?.let {
            Navigation.findNavController(it)
                .navigate(R.id.navigationBenefitDetailFragment, bundle)
        }
    }

    /**
     * Returns true only for a birthday benefit whose stored birthday is empty, and false for other
     * benefits or once a birthday is saved.
     */
    private fun checkIsBirthdayBenefitAndDataCaptured(loyaltyBenefit: LoyaltyBenefit): Boolean {
        return if (loyaltyBenefit.birthdayFlag) {
            PreferenceHelper.userBirthday.isEmpty()
        } else {
            false
        }
    }

    private fun setBirthdayBenefitFlag(
        loyaltyBenefit: LoyaltyBenefit,
        holder: MyBenefitViewHolder
    ) {
        // The status line is reset first so a recycled holder does not keep a status line from an
        // earlier benefit.
        holder.binding.itemBenefitState.visibility = View.GONE
        if (loyaltyBenefit.birthdayFlag) {
            if (PreferenceHelper.userBirthday.isNotEmpty()) {
                val birthday =
                    Util.applyBirthdayBenefitLogicAndGetMessage(
                        loyaltyBenefit,
                        PreferenceHelper.userBirthday
                    )
                // The status line appears only when Util returns a message; a null result leaves
                // it hidden.
                birthday?.let {
                    holder.binding.itemBenefitState.text = it
                    holder.binding.itemBenefitState.visibility = View.VISIBLE
                }
            } else {
                holder.binding.benefitTitle.text = loyaltyBenefit.alternateTitle
                // The missing-birthday text comes from the benefit's own birthdayTextBars and may
                // be null.
                holder.binding.itemBenefitState.text = loyaltyBenefit.birthdayTextBars?.birthday_missing
                holder.binding.itemBenefitState.visibility = View.VISIBLE
            }
        } else {
            holder.binding.itemBenefitState.visibility = View.GONE
        }
    }

    class MyBenefitViewHolder(itemBinding: RowLoyaltyVerticalMyBenefitBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }
}
