package com.zallelor.android.ui.loyalty.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.BenefitsPageData
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.ui.campaign.model.EarnInstantQuestionCampaignModel
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.loyalty.adapter.InstantEarnQuestionTypeAdapter
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.ui.loyalty.model.SweepstakesResponse
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.FontSpan
import com.zallelor.android.utils.Util

class LoyaltyFragment : BaseMVVmFragment<FragmentLoyaltyBinding>(), AlertDialogListener,
    View.OnClickListener, ItemClickListener, UpdateListener, PointsUpdateListener,
    ItemFilterClickListener, SweepstakesDetailSliderAdapter.ItemEntryListener,
    AnswerAndEarnQuestionListener {

    private lateinit var benefitsPageData: BenefitsPageData

    private var sweepStakesTermsAndConditionUrl: String? = null

    private var sweepstakesSliderList: List<SweepstakesResponse.SweepStakesModule>? = null

    private fun makeSweepstakesAPICall() {
        // With no connection nothing is requested and no layout visibility changes.
        if (Util.isInternetAvailable()) {
            makeApiCall(
                getViewModel().getSweepstakes(),
                { data: SweepstakesResponse ->
                    setHowItWorksText()
                    // The event timer is updated only when the response carries a winner date.
                    data.winnerAnnouncedDate?.let { updateEventTimer(it) }
                    binding?.campaignSweepstakesPrizes?.winnerDate?.text =
                        getString(R.string.campaignWinnerDate)
                    binding?.campaignSweepstakesPrizes?.stDescription?.text = data.headerTitle
                    sweepStakesTermsAndConditionUrl = data.termsAndConditions
                    // When the response has no modules, the previous slider list and adapter stay
                    // in place.
                    data.sweepStakesModules?.let {
                        sweepstakesSliderList = it
                        initSweepstakesView(it)
                    }
                    // The listener reads the field when clicked, not when set, so it opens the URL
                    // from the most recent response, which may be null.
                    binding?.campaignSweepstakesPrizes?.stTermsAndCondition?.setOnClickListener {
                        Util.loadCustomTabUrl(
                            requireContext(),
                            sweepStakesTermsAndConditionUrl
                        )
                    }

                    // The rewards, title and sweepstakes views are shown only after a successful
                    // response. On failure, both layouts are hidden, but stTitle is left as it
                    // was.
                    binding?.campaignRewardsAndPrizes?.campaignRewardsAndPrizesLayout?.visibility =
                        View.VISIBLE
                    binding?.stTitle?.visibility = View.VISIBLE
                    binding?.campaignSweepstakesPrizes?.sweepstakesLayout?.visibility =
                        View.VISIBLE
                }, {
                    binding?.campaignSweepstakesPrizes?.sweepstakesLayout?.visibility =
                        View.GONE
                    binding?.campaignRewardsAndPrizes?.campaignRewardsAndPrizesLayout?.visibility =
                        View.GONE
                })
        }
    }

    private fun makeEarnInstantQuestionAPICall() {
        // With no connection the question list keeps its current visibility.
        if (Util.isInternetAvailable()) {
            makeApiCall(
                getViewModel().getEarnInstantQuestions("earninstant"),
                {
                   val model = Util.parseEarnInstantQuestionAndAnswerResponse(it)
                    setBonusPointCopyText()
                    binding?.campaignEarnInstantPoints?.campaignEarnInstantStyleQuestionListParentView?.visibility =
                        View.VISIBLE
                    binding?.campaignEarnInstantPoints?.questionsTypeRecycler?.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    binding?.campaignEarnInstantPoints?.questionsTypeRecycler?.adapter = InstantEarnQuestionTypeAdapter(requireActivity(),
                        model as MutableList<EarnInstantQuestionCampaignModel.Earninstant>)

                }, {
                    binding?.campaignEarnInstantPoints?.campaignEarnInstantStyleQuestionListParentView?.visibility =
                        View.GONE
                })
        }
    }

    private fun setBonusPointCopyText(){
        // Reading an uninitialized lateinit would throw. Until benefitsPageData is set, the bonus
        // title and description keep their current text and visibility.
        if (::benefitsPageData.isInitialized) {
            benefitsPageData.earnInstantData?.let {earnInstantData ->
                earnInstantData.title?.let {
                    // Title and description are shown independently, each only when its value is
                    // non-null. Neither is hidden here.
                    binding?.bonusPointTitle?.visibility = View.VISIBLE
                    binding?.bonusPointTitle?.text = it
                }
                earnInstantData.text?.let {
                    binding?.bonusPointDescription?.visibility = View.VISIBLE
                    // The text is parsed as HTML in legacy mode, so markup renders instead of
                    // showing as raw tags.
                    binding?.bonusPointDescription?.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

            }
        }
    }

    private fun initSweepstakesView(sweepstakesList: List<SweepstakesResponse.SweepStakesModule>?) {
        try {
            if (!sweepstakesList.isNullOrEmpty()) {
                // The list is cached before the adapter is attached. A null or empty list leaves
                // both the cache and the current adapter untouched.
                CacheManager.instance()?.put("sweepstakes_list_response", sweepstakesList)
                binding?.campaignSweepstakesPrizes?.sweepstakesSlider?.sweepstakesViewPager?.adapter =
                    getSweepstakesDetailAdapter()
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so the slider keeps whatever adapter it had. A
            // null message is logged as the text "null".
            Log.e("initSweepstakesView", e.message.toString())
        }
    }

    // Heading words use the bold black font, the rest of the copy the regular font.
    private fun setHowItWorksText() {
        val str =
            SpannableString(getString(R.string.earn_points_works))
        // The character at index 11 gets neither font span. If the string resource is shorter than
        // 12 characters, these setSpan calls throw.
        str.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.mulish_black
                )
            ), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            11,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.mulish
                )
            ), 12, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.campaignRewardsAndPrizes?.earnPointText?.text = str

        val str1 =
            SpannableString(getString(R.string.spend_points_works))
        // Same layout as above but one character longer: heading 0 to 12, index 12 unstyled, body
        // from 13. A resource shorter than 13 characters throws here.
        str1.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.mulish_black
                )
            ), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str1.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str1.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.mulish
                )
            ), 13, str1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.campaignRewardsAndPrizes?.spendPointText?.text = str1
    }

}
