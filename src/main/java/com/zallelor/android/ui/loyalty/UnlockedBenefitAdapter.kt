/*
 * Shows a list of loyalty benefits, one row each, filling the icon, the title and a birthday
 * banner from each LoyaltyBenefit and the stored user birthday. onBindViewHolder fills the row,
 * then hands the benefit to setBirthdayBenefitFlag, which may replace the title and sets the
 * banner. A row tap checks the same stored birthday through checkIsBirthdayBenefitAndDataCaptured.
 * If that check passes and the cached engagement tiles contain a birthday question, the listener
 * gets that question's index. Every other tap opens the benefit detail screen.
 */
package com.zallelor.android.ui.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.BindingAdapter
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.models.LoyaltyBenefit
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.RowBenefitBinding
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util

/**
 * Rows read benefitList by position on every bind and tap, and listener is called only for the
 * birthday-question case.
 */
class UnlockedBenefitAdapter(
    private val benefitList: List<LoyaltyBenefit>,
    private val listener: ItemClickListener
) :
    RecyclerView.Adapter<UnlockedBenefitAdapter.UnlockedBenefitViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): UnlockedBenefitViewHolder {

        // attachToParent is false because RecyclerView attaches the row view itself once the
        // holder is returned.
        val itemBinding =
            DataBindingUtil.inflate<RowBenefitBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_benefit,
                parent,
                false
            )

        return UnlockedBenefitViewHolder(itemBinding)
    }


    override fun getItemCount(): Int {
        return benefitList.size
    }

    override fun onBindViewHolder(holder: UnlockedBenefitViewHolder, position: Int) {

        // This feeds the layout's binding expressions, while the title and icon below are set
        // directly on the views.
        holder.binding.myBenefitItem = benefitList[position]
        // The icon load is skipped when iconData or its iconURL is null.
        benefitList[position].iconData?.iconURL?.let { holder.loadImage(holder.binding.itemBenefitImg, it) }
        holder.binding.itemBenefit.text = benefitList[position].title

        // This runs after the title is set so that, for a birthday benefit with no stored
        // birthday, alternateTitle replaces the normal title.
        setBirthdayBenefitFlag(benefitList[position], holder)

        holder.binding.itemBenefitLayout.setOnClickListener {
            // This is true only when the benefit has birthdayFlag set and
            // PreferenceHelper.userBirthday is empty.
            if (checkIsBirthdayBenefitAndDataCaptured(benefitList[position])
            ) {

                val engagementResponse = getCacheEngagementAnswers()

                // Open the birthday question when it is among the cached engagement questions
                if (engagementResponse != null && engagementResponse.any { it.questionType == "birthday" }) {
                    // The second argument is the index of the first birthday tile in the cached
                    // list; for cached tiles [poll, birthday, birthday] it calls onItemClick(0,
                    // 1).
                    listener.onItemClick(0, engagementResponse.indexOfFirst { it.questionType == "birthday" })
                } else {
                    // This is reached when the cache has no usable list or the list holds no
                    // birthday-type tile.
                    navigateBenefitDetailScreen(it,benefitList[position])
                }
            } else {
                navigateBenefitDetailScreen(it,benefitList[position])
            }

        }

    }

    /** Get cached engagement question tiles.
     */
    private fun getCacheEngagementAnswers() : ArrayList<EngagementQuestionTiles>? {
        // The result stays null when there is no CacheManager instance, no entry under the key, or
        // the entry is not a List.
        var result : ArrayList<EngagementQuestionTiles>? = null
        val manager = CacheManager.instance()
        if (manager != null) {
            val cacheEngagementResponse =
                manager.get("CONTENTFULL_ENGAGEMENT_RESPONSE")
            if (cacheEngagementResponse != null
                && cacheEngagementResponse is List<*>
            ) {
                // Elements of other types are dropped, so a cached list holding no
                // EngagementQuestionTiles gives an empty list rather than null, and the tap falls
                // through to the detail screen.
                result = cacheEngagementResponse.filterIsInstance<EngagementQuestionTiles>() as ArrayList<EngagementQuestionTiles>
            }
        }
        return result
    }

    /** This method is used to navigate user to Benefit Detail Screen
     */
    private fun navigateBenefitDetailScreen(
        view: View?,
        loyaltyBenefit: LoyaltyBenefit
    ) {
        // The detail destination receives the whole benefit under the key "BenefitDetail".
        val argument: Bundle = bundleOf("BenefitDetail" to loyaltyBenefit)
        // The safe calls only skip a null view, because findNavController throws when the view has
        // no NavController.
        view?.findNavController()?.navigate(R.id.navigationBenefitDetailFragment, argument)
    }

    /** Set benefit birthday flag
     */
    private fun setBirthdayBenefitFlag(
        loyaltyBenefit: LoyaltyBenefit,
        holder: UnlockedBenefitViewHolder
    ) {
        // There are three outcomes: the banner is hidden for non-birthday benefits, it shows a
        // computed message when a birthday is stored, and it shows the missing-birthday text when
        // none is stored.
        if (loyaltyBenefit.birthdayFlag) {

            if (PreferenceHelper.userBirthday.isNotEmpty()) {
                val message = Util.applyBirthdayBenefitLogicAndGetMessage(
                    loyaltyBenefit,
                    PreferenceHelper.userBirthday
                )
                // When Util returns null, the banner's text and visibility are not touched here.
                message?.let {
                    holder.binding.itemBenefitBanner.text = it
                    holder.binding.itemBenefitBanner.visibility = View.VISIBLE
                }
            } else {
                holder.binding.itemBenefit.text = loyaltyBenefit.alternateTitle
                // If birthdayTextBars is null, the banner is shown with null text.
                holder.binding.itemBenefitBanner.text = loyaltyBenefit.birthdayTextBars?.birthday_missing
                holder.binding.itemBenefitBanner.visibility = View.VISIBLE
            }
        } else {
            holder.binding.itemBenefitBanner.visibility = View.GONE
        }
    }

    /** Check loyalty benefit is birthday benefit and birthday is not yet captured for that user.
     */
    private fun checkIsBirthdayBenefitAndDataCaptured(loyaltyBenefit: LoyaltyBenefit) : Boolean{
        return (loyaltyBenefit.birthdayFlag &&
                PreferenceHelper.userBirthday.isEmpty())
    }

    class UnlockedBenefitViewHolder(itemBinding: RowBenefitBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The adapter reaches the row's views through this binding in onBindViewHolder and its
         * helpers.
         */
        var binding: RowBenefitBinding = itemBinding

        @BindingAdapter("imageUrl")
        fun loadImage(view: ImageView, url: String) {
            // The URL first goes through Util.getUrlWithProtocolHttps, and
            // error_place_holder_image is passed as the fallback drawable.
            ImageLoadingUtil.loadWithGlideWithOptions(view.context,Util.getUrlWithProtocolHttps(url),view,R.drawable.error_place_holder_image)
        }
    }


}
