/*
 * Shows the questions a user has already answered in one instant-earn question group, with the
 * points earned from them and, once the whole group is answered, a total that includes the bonus.
 * onCreate reads the group key and its display title from the arguments. onViewCreated and
 * onRefresh both run loadView, which starts the fetch, fills the title and styles the two "how it
 * works" texts. The response is parsed, narrowed to the matching group's answered questions and
 * bound to a RecyclerView before the point fields are written. The progress dialog is shown before
 * the request and dismissed on each result path.
 */
package com.zallelor.android.ui.campaign.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.zallelor.android.R
import com.zallelor.android.data.network.Result
import com.zallelor.android.databinding.InstantEarnPointQuestionCompleteBinding
import com.zallelor.android.ui.campaign.model.EarnInstantQuestionCampaignModel
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.loyalty.LoyaltyViewModel
import com.zallelor.android.ui.loyalty.adapter.InstantEarnCompleteQuestionAdapter
import com.zallelor.android.ui.loyalty.view.LoyaltyFragment
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.FontSpan
import com.zallelor.android.utils.Util

class InstantEarnPointQuestionCompleteFragment : BaseMVVmFragment<InstantEarnPointQuestionCompleteBinding>() {
    /**
     * Scoped to this fragment and created on first use; the base class reaches it through the
     * viewModel override.
     */
    private val loyaltyViewModel: LoyaltyViewModel by lazy {
        ViewModelProvider(this).get(LoyaltyViewModel()::class.java)
    }
    
    /**
     * Starts empty and is replaced by the answered questions of the selected group on each
     * successful response.
     */
    private var completeQuestionList: MutableList<EarnInstantQuestionCampaignModel.Earninstant.Question> = ArrayList()
    private lateinit var instantEarnQuestionType: String
    private lateinit var questionTypeTitle: String
    /**
     * One dialog instance is reused, so each load shows and dismisses the same dialog.
     */
    private var progressBar: DialogUtils = DialogUtils()
    
    override val viewModel: LoyaltyViewModel
        get() = loyaltyViewModel
    
    override fun getLayoutId(): Int {
        return R.layout.instant_earn_point_question_complete
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument does not throw here: calling toString on the null result gives the
        // text "null", which is then used as the group key.
        instantEarnQuestionType = arguments?.getString("instant earn point question type").toString()
        questionTypeTitle = arguments?.getString("instant earn point question type title").toString()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }
    
    private fun loadView() {
        setHasOptionsMenu(true)
        makeEarnInstantQuestionAPICall()
        loadEarnInstantPoints()
        setHowItWorksText()
        // Going back also sets a flag on LoyaltyFragment so that it reloads its instant-earn
        // questions.
        binding?.instantPointDoneBtn?.setOnClickListener {
            view?.findNavController()?.popBackStack()
            LoyaltyFragment.setRefreshEarnInstantQuestions(true)
        }
    }
    
    /**
     * Uses fixed character ranges: indices 0 to 10 get the black font and bold, and index 12 to
     * the end gets the regular font, so index 11 has no span. The string resource must be at least
     * 12 characters long, or setSpan throws.
     */
    private fun setHowItWorksText() {
        val spannableStringEarn = SpannableString(getString(R.string.earn_points_works))
        spannableStringEarn.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.mulish_black
                )
            ), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringEarn.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            11,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringEarn.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.mulish
                )
            ), 12, spannableStringEarn.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        binding?.earnPointText?.text = spannableStringEarn
        
        // Same styling as the earn text, shifted by one: indices 0 to 11 are black and bold, and
        // index 13 onward is regular, so the text must be at least 13 characters long.
        val spannableStringSpend = SpannableString(getString(R.string.spend_points_works))
        spannableStringSpend.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.mulish_black
                )
            ), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringSpend.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringSpend.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.mulish
                )
            ), 13, spannableStringSpend.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        binding?.spendPointText?.text = spannableStringSpend
    }
    
    override fun onRefresh() {
        // Reloads only while the fragment is attached and shown, because loadView needs
        // requireContext and the view for navigation.
        if (isAdded && isVisible) {
            loadView()
        }
    }
    
    private fun makeEarnInstantQuestionAPICall() {
        // When offline, no request is made and no dialog is shown, so the content keeps its layout
        // defaults.
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            makeApiCall(
                viewModel.getEarnInstantQuestions("earninstant"),
                { questionResponse: JsonObject ->
                    val earnInstantModels =
                        Util.parseEarnInstantQuestionAndAnswerResponse(questionResponse)
                    // The layout manager is set before the empty check, so it is in place even
                    // when nothing is shown.
                    binding?.styleCompleteQuestionsRecycler?.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    if (earnInstantModels.isNotEmpty()) {
                        val filterList = earnInstantModels.filter {
                            it.questionGroup == instantEarnQuestionType
                        }
                        // Only the first group whose key matches is used. Null entries fail the
                        // answered check, and filterIsInstance narrows the list to the non-null
                        // question type.
                        completeQuestionList = filterList.firstOrNull()?.questions?.filter {
                            it?.answered == true
                        }?.filterIsInstance<EarnInstantQuestionCampaignModel.Earninstant.Question>()
                            ?.toMutableList() ?: ArrayList()
                        binding?.styleCompleteQuestionsRecycler?.adapter =
                            InstantEarnCompleteQuestionAdapter(requireActivity(), completeQuestionList)
                        
                        binding?.instantEarnCompletePointLayout?.visibility = View.VISIBLE
                        
                        val filteredQuestions = completeQuestionList.filter { it.answered == true }
                        // Null points count as zero. For example, answered questions worth 10,
                        // null and 5 give 15.
                        val earnPoints = filteredQuestions.sumOf { it.points ?: 0 }
                        
                        val filter = earnInstantModels.filter {
                            it.questionGroup == instantEarnQuestionType
                        }
                        // Bonus points are added only once every question of the group is answered
                        val allAnswered = filter.firstOrNull()?.questions?.all { it?.answered == true }
                        // filter[0] is reached only when allAnswered is true, which needs
                        // firstOrNull to have found a group. For example, a bonus of 50 with 15
                        // earned gives 65. A null bonus makes the total null.
                        val totalEarnPoints: Int? = if (allAnswered == true) {
                            binding?.completeBonusPoint?.visibility = View.VISIBLE
                            filter[0].bonusPoints?.plus(earnPoints)
                        } else {
                            binding?.completeBonusPoint?.visibility = View.GONE
                            earnPoints
                        }
                        binding?.completeTotalBonusEarnPoint?.text = totalEarnPoints.toString()
                        
                        // The let block only runs when the view exists. It fills the earned points
                        // (without the bonus) into the resource's format pattern.
                        binding?.completeEarnPoint?.text = binding?.completeEarnPoint?.let {
                            val s = getString(R.string.complete_earn_point)
                            String.format(
                                s,
                                earnPoints
                            )
                        }
                        
                        // The content is revealed only here, so an empty or failed response leaves
                        // it hidden.
                        binding?.instantEarnPointScrollView?.visibility = View.VISIBLE
                        progressBar.dismiss()
                    } else {
                        progressBar.dismiss()
                    }
                },
                { _: Result.Error ->
                    progressBar.dismiss()
                }
            )
        }
    }
    
    private fun loadEarnInstantPoints() {
        // The group title is inserted into the format string, and then the whole result is passed
        // through Util.textCapitalize.
        binding?.styleQuestionTitle?.text = binding?.styleQuestionTitle?.let {
            val s = getString(R.string.campaign_eip_questions_complete)
            Util.textCapitalize(
                String.format(
                    s,
                    questionTypeTitle
                )
            )
        }
    }
    
    /**
     * Casts the host to AppCompatActivity, so the fragment must be hosted by one.
     */
    private fun setupActionBar() {
        (activity as AppCompatActivity).supportActionBar?.hide()
    }
    
    /**
     * Runs on every resume, hiding the bottom navigation and the action bar again after a return
     * from another screen. Nothing in this fragment shows them again.
     */
    override fun onResume() {
        super.onResume()
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
        setupActionBar()
    }
}
