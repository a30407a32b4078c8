/*
 * Shows a set of instant-earn questions one at a time and records the user's answers. The
 * questions come from the fragment arguments, and `count` is the index of the question on screen.
 * For each question, `setUpRecyclerView` picks a layout and adapter by `questionType` and refills
 * `earnPointList`. The adapters report taps through `onItemClickEnable`, and the validation
 * methods enable or disable the submit button. Submit, skip, the success screen's back button and
 * the system back key all raise `count` and call `loadEarnInstantQuestions`, which shows the next
 * question or, past the end, leaves the screen.
 */
package com.zallelor.android.ui.campaign.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.databinding.InstantEarnPointListBinding
import com.zallelor.android.ui.campaign.adapter.InstantEarnBottomPointListAdapter
import com.zallelor.android.ui.campaign.adapter.InstantEarnPointImageAdapter
import com.zallelor.android.ui.campaign.adapter.InstantEarnPointListAdapter
import com.zallelor.android.ui.campaign.adapter.InstantEarnPointSingleListAdapter
import com.zallelor.android.ui.campaign.model.EarnInstantQuestionCampaignModel
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickEnable
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.earnpoints.model.EarnPoint
import com.zallelor.android.ui.loyalty.view.LoyaltyFragment
import com.zallelor.android.ui.loyalty.viewmodel.RedeemPointViewModel
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

class InstantEarnPointQuestionListFragment :
    BaseMVVmFragment<InstantEarnPointListBinding>(), ItemClickEnable, AlertDialogListener {
    /**
     * Title shown above each question, read once in onCreate.
     */
    private var questionTypeTitle: String? = null
    private lateinit var discoverViewModel: DiscoverViewModel
    /**
     * Question currently on screen; postQuestionResponse builds the request from it and its
     * page_type.
     */
    private var questionTiles: EarnInstantQuestionCampaignModel.Earninstant.Question? = null
    /**
     * Questions from the arguments, indexed by count; updateAnsweredQuestion sets the answered
     * flag on these items in place.
     */
    private var earnInstantQuestionList: ArrayList<EarnInstantQuestionCampaignModel.Earninstant.Question>? = null
    /**
     * Option rows of the current question, rebuilt by each selection method; the same instance
     * goes to the adapter, and the validation methods read and set isSelected on its items.
     */
    private var earnPointList: MutableList<EarnPoint> = ArrayList<EarnPoint>()
    /**
     * Assigned only in singleSelection and used only by radioButtonValidation, so type 1 callbacks
     * expect a single-select question to have been set up.
     */
    private lateinit var instantEarnPointSingleListAdapter: InstantEarnPointSingleListAdapter
    /**
     * Raised by a confirmed submit, skip, the success back button and the system back key;
     * loadEarnInstantQuestions compares it with the list size.
     */
    var count = 0
    /**
     * Counts skips only; once it reaches the list size, loadEarnInstantQuestions pops the screen
     * whatever else was answered.
     */
    private var skipCount = 0
    private var progressBar: DialogUtils = DialogUtils()
    override val viewModel: RedeemPointViewModel by lazy { ViewModelProvider(this).get(RedeemPointViewModel()::class.java) }

    /**
     * Points of the current question, set by each selection method.
     */
    private var questionPoint: Int? = 0
    private var completeBonusPoint: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the class-typed getter is used, below that the untyped one; filterIsInstance
        // keeps only Question items, and the result is null when there are no arguments or no list
        // under the key.
        earnInstantQuestionList = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("engagement instant earn point",
                        EarnInstantQuestionCampaignModel.Earninstant.Question::class.java)
            } else {
                it.getParcelableArrayList<EarnInstantQuestionCampaignModel.Earninstant.Question>("engagement instant earn point")
            }?.filterIsInstance<EarnInstantQuestionCampaignModel.Earninstant.Question>()
                    ?.toCollection(ArrayList())
        }
        // Calling toString on a null String? gives the text "null", so a missing title becomes
        // that text.
        questionTypeTitle = (arguments?.getString("instant earn point question type title").toString())
        // Reads the value under this key whatever its type; a missing key also becomes "null"
        // here, so completeBonusPoint is never null after onCreate.
        completeBonusPoint = (arguments?.get("INSTANT_EARN_BONUS_POINT").toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * Runs from onViewCreated and again from onRefresh, and each run sets up the first screen for
     * the current count.
     */
    private fun loadView() {
        setHasOptionsMenu(true)
        // Activity-scoped, so the response LiveData observed below is shared with other fragments
        // of the same activity; the fragment throws when it has no activity.
        discoverViewModel = activity?.run {
            ViewModelProvider(this).get(DiscoverViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
        // The callback is tied to viewLifecycleOwner and is removed when the view is destroyed.
        handleBackPress()
        binding?.styleQuestionTitle?.text = questionTypeTitle
        earnInstantQuestionList?.get(count)?.let { setUpRecyclerView(it) }
        questionTiles = earnInstantQuestionList?.get(count)
        loadUIDate(count)

        // Sets the loyalty screen's refresh flag first, then sends the answer and registers the
        // observers that advance on success.
        binding?.instantEarnPointDetailSubmitButton?.setOnClickListener {
            LoyaltyFragment.setRefreshEarnInstantQuestions(true)
            postQuestionResponse()
            observePostQuestionResponseAPI()
        }

        // Returns from the success layout to the question layout and moves to the next question.
        binding?.instantEarnPointSuccessLayout?.answerSuccessBackBtn?.setOnClickListener {
            binding?.instantEarnPointQuestionLayout?.visibility = View.VISIBLE
            binding?.instantEarnPointSuccessLayout?.instantEarnPointSuccessLayoutParentView?.visibility =
                    View.GONE
            count++
            loadEarnInstantQuestions(count, it)
        }

        // A skip raises both counters, so skipped questions stay unanswered.
        binding?.instantEarnPointDetailSkipButton?.setOnClickListener {
            skipCount++
            count++
            loadEarnInstantQuestions(count, it)
        }

        binding?.earnInstantBackBtn?.setOnClickListener {
            view?.findNavController()?.popBackStack()
        }
        // Shown for the question at count when the view is built; loadEarnInstantQuestions calls
        // it again after each advance.
        setUpBottomPointsList(earnInstantQuestionList, count)
    }

    private fun setUpBottomPointsList(earnInstantQuestionList: MutableList<EarnInstantQuestionCampaignModel.Earninstant.Question>?, count: Int) {
        earnInstantQuestionList?.let {
            binding?.pointsList?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter is built on each call with the current index.
            binding?.pointsList?.adapter = InstantEarnBottomPointListAdapter(it, count, this)
            // The bonus text is filled in only when the bonus value is not null.
            completeBonusPoint?.let { bonus ->
                binding?.completeBonusPointText?.let { completeBonusPointText ->
                    val bonusPoint = requireContext().getString(R.string.complete_all_for_bonus_pts)
                    completeBonusPointText.text = String.format(
                            bonusPoint,
                            bonus
                    )
                }
            }
        }
    }

    /**
     * Shows the progress dialog, then sends only the options marked isSelected; when none is
     * selected no request is made.
     */
    private fun postQuestionResponse() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())
            earnPointList.filter {
                it.isSelected
            }.also {
                if (it.isNotEmpty()) {
                    discoverViewModel.postQuestionResponse(Util.frameInstantEarnQuestionResponseObject(
                            questionTiles,
                            it,
                            null,
                            null,
                            questionTiles?.page_type
                    ))
                }
            }
        } else {
            // Status code 3 is checked in onPositiveButtonClick, so Retry calls this method again.
            Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    getString(R.string.no_internet_connection),
                    getString(R.string.retry),
                    getString(R.string.cancel),
                    this,
                    3
            )
        }
    }

    /**
     * Registered on each submit tap; the success branch asks the view model to drop the observer
     * after handling a true value.
     */
    private fun observePostQuestionResponseAPI() {
        discoverViewModel.captureQuestionResponse.observe(viewLifecycleOwner) {
            if (it) {
                progressBar.dismiss()
                // Runs before count++ so it marks the question that was just submitted, not the
                // next one.
                updateAnsweredQuestion(count)
                view?.run {
                    count++
                    loadEarnInstantQuestions(count = count, view = this)
                }
                progressBar.dismiss()
                discoverViewModel.removeCaptureQuestionResponseObserver()
            }
        }
        // A failed request only closes the progress dialog; count stays the same, so the same
        // question can be sent again.
        discoverViewModel.captureQuestionErrorResponse.observe(viewLifecycleOwner) {
            progressBar.dismiss()
        }
    }

    private fun updateAnsweredQuestion(questionPosition: Int) {
        earnInstantQuestionList?.get(questionPosition)?.answered = true
    }

    /**
     * The selection methods also write earnPointsText, so whichever of the two runs last sets its
     * text.
     */
    private fun loadUIDate(count: Int) {
        binding?.earnPointsText?.text = String.format(
                getString(R.string.points_add),
                earnInstantQuestionList?.get(count)?.points
        )
    }

    /**
     * Checks the skip count first, then whether count is past the last question, and otherwise
     * shows the question at count.
     */
    private fun loadEarnInstantQuestions(count: Int, view: View) {
        earnInstantQuestionList?.let {
            // Example: with 3 questions all skipped, skipCount becomes 3 and the screen pops even
            // though count also reached 3.
            if (skipCount >= it.size) {
                view.findNavController().popBackStack()
                return
            }
            if (count >= it.size) {
                // An answered value of null does not count as false here. Example: 3 questions, 2
                // answered and 1 skipped, gives count 3 with one false flag, so the screen pops
                // instead of showing the completion screen.
                if (it.any { engagement -> engagement.answered == false }) {
                    view.findNavController().popBackStack()
                } else {
                    // The first question's group and the title go to the completion screen.
                    val questionType = it[0]?.questionGroup
                    val bundle = bundleOf("instant earn point question type" to questionType, "instant earn point question type title" to questionTypeTitle)
                    // Removes campaign_instant_earn_point from the back stack, including itself,
                    // before opening the completion destination.
                    view.findNavController().popBackStack(R.id.campaign_instant_earn_point, true)
                    view.findNavController().navigate(R.id.campaignInstantEarnPointComplete, bundle)
                }
            } else {
                questionTiles = it[count]
                binding?.instantEarnPointScrollView?.scrollTo(view.top, 0)
                loadUIDate(count)
                it[count]?.let { campaignQuestion -> setUpRecyclerView(campaignQuestion) }
                setUpBottomPointsList(it, count)
            }
        }
    }

    /**
     * Submit starts disabled for each new question until a selection callback enables it; any
     * other questionType leaves the previous question's options and texts on screen.
     */
    private fun setUpRecyclerView(engagementQuestion: EarnInstantQuestionCampaignModel.Earninstant.Question) {
        binding?.instantEarnPointDetailSubmitButton?.isEnabled = false
        when (engagementQuestion.questionType) {
            "Single Select" -> {
                singleSelection(engagementQuestion)
            }

            "Multi Select" -> {
                multiSelection(engagementQuestion)
            }

            "Image Select" -> {
                imageSelection(engagementQuestion)
            }
        }
    }

    /**
     * With more than 5 options a vertical list is used; with 5 or fewer, a two-column grid plus a
     * trailing "None of these" row.
     */
    private fun imageSelection(engagementQuestion: EarnInstantQuestionCampaignModel.Earninstant.Question) {
        binding?.styleQuestionSlideTitleMsg?.isVisible = true
        binding?.instantEarnPointDetailSubmitButton?.text = String.format(getString(R.string.answerAndEarnPoints),
                engagementQuestion.points)
        questionPoint = engagementQuestion.points
        binding?.earnPointsText?.text = String.format(getString(R.string.instantEarnPoints), questionPoint)
        binding?.styleQuestionSlideTitle?.text = engagementQuestion.question
        val answerOptionList = engagementQuestion.answerOptions
        if (!answerOptionList.isNullOrEmpty()) {
            binding?.instantEarnPointDetailSubmitButton?.isVisible = true
            binding?.instantEarnPointDetailSubmitButton?.isEnabled = false
            binding?.instantEarnRecyclerView?.isVisible = true
            earnPointList = ArrayList()
            answerOptionList.forEachIndexed { index, options ->
                val imageUrl =
                        if (options.image_url != null) Util.getUrlWithProtocol(options.image_url) else ""
                earnPointList.add(index, EarnPoint(options.text_answer, false, imageUrl))
            }
            if (answerOptionList.size > 5) {
                binding?.instantEarnRecyclerView?.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                binding?.instantEarnRecyclerView?.adapter =
                        InstantEarnPointListAdapter(earnPointList, this)
            } else {
                val gridLayoutManager = GridLayoutManager(requireContext(), 2)
                // The trailing "None of these" item spans the full row
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The added row sits at index answerOptionList.size. Example: 4 options
                        // fill positions 0–3 one span each, two per row, and position 4 takes both
                        // spans.
                        return if (position == answerOptionList.size) 2 else 1
                    }
                }
                binding?.instantEarnRecyclerView?.layoutManager = gridLayoutManager
                // Added after the options, so earnPointList is one longer than answerOptionList in
                // the grid case.
                earnPointList.add(earnPointList.size, EarnPoint("None of these", false, ""))
                binding?.instantEarnRecyclerView?.adapter =
                        InstantEarnPointImageAdapter(earnPointList, this, "FromCampaign")
            }
        } else {
            binding?.instantEarnPointDetailSubmitButton?.isVisible = false
            binding?.instantEarnRecyclerView?.isVisible = false
        }
    }

    /**
     * Builds a vertical checkbox-style list; its callbacks fall into the else branch of
     * onItemClickEnable.
     */
    private fun multiSelection(engagementQuestion: EarnInstantQuestionCampaignModel.Earninstant.Question) {
        binding?.styleQuestionSlideTitleMsg?.isVisible = true
        binding?.instantEarnPointDetailSubmitButton?.text = String.format(getString(R.string.answerAndEarnPoints),
                engagementQuestion.points)
        binding?.earnPointsText?.text = String.format(getString(R.string.instantEarnPoints),
                engagementQuestion.points)
        questionPoint = engagementQuestion.points
        binding?.styleQuestionSlideTitle?.text = engagementQuestion.question
        val answerOptionList = engagementQuestion.answerOptions
        if (!answerOptionList.isNullOrEmpty()) {
            binding?.instantEarnPointDetailSubmitButton?.isVisible = true
            binding?.instantEarnPointDetailSubmitButton?.isEnabled = false
            binding?.instantEarnRecyclerView?.isVisible = true
            earnPointList = ArrayList()
            answerOptionList.forEachIndexed { index, options ->
                earnPointList.add(index, EarnPoint(options.text_answer, false))
            }
            binding?.instantEarnRecyclerView?.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding?.instantEarnRecyclerView?.adapter = InstantEarnPointListAdapter(earnPointList, this)
        } else {
            binding?.instantEarnPointDetailSubmitButton?.isVisible = false
            binding?.instantEarnRecyclerView?.isVisible = false
        }
    }

    /**
     * Same layout as multiSelection, but the title message is hidden and the adapter is kept in a
     * field so radioButtonValidation can refresh single rows.
     */
    private fun singleSelection(engagementQuestion: EarnInstantQuestionCampaignModel.Earninstant.Question) {
        binding?.styleQuestionSlideTitleMsg?.isVisible = false
        binding?.instantEarnPointDetailSubmitButton?.text = String.format(getString(R.string.answerAndEarnPoints),
                engagementQuestion.points)
        binding?.earnPointsText?.text = String.format(getString(R.string.instantEarnPoints),
                engagementQuestion.points)
        questionPoint = engagementQuestion.points
        binding?.styleQuestionSlideTitle?.text = engagementQuestion.question
        val answerOptionList = engagementQuestion.answerOptions
        if (!answerOptionList.isNullOrEmpty()) {
            binding?.instantEarnPointDetailSubmitButton?.isVisible = true
            binding?.instantEarnPointDetailSubmitButton?.isEnabled = false
            binding?.instantEarnRecyclerView?.isVisible = true
            earnPointList = ArrayList()
            answerOptionList.forEachIndexed { index, options ->
                earnPointList.add(index, EarnPoint(options.text_answer, false))
            }
            binding?.instantEarnRecyclerView?.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            instantEarnPointSingleListAdapter = InstantEarnPointSingleListAdapter(earnPointList, this)
            binding?.instantEarnRecyclerView?.adapter = instantEarnPointSingleListAdapter
        } else {
            binding?.instantEarnPointDetailSubmitButton?.isVisible = false
            binding?.instantEarnRecyclerView?.isVisible = false
        }
    }

    /**
     * Type 1 is treated as a radio tap, type 3 as an image tap, and any other value as a checkbox
     * tap.
     */
    override fun onItemClickEnable(lastSelectedPosition: Int, position: Int, type: Int) {
        when (type) {
            1 -> {
                radioButtonValidation(lastSelectedPosition, selectedPosition = position)
            }
            3 -> {
                imageSelectValidation(position)
            }
            else -> {
                checkBoxValidation()
            }
        }
    }

    /**
     * Runs only when some item has isNoneBox set: it clears every selection, selects the tapped
     * position, rebuilds the adapter so the grid redraws, and enables submit.
     */
    private fun imageSelectValidation(position: Int) {
        if (earnPointList.any { it.isNoneBox }) {
            earnPointList.forEach { earnItem -> earnItem.isSelected = false }
            earnPointList[position].isSelected = true
            binding?.instantEarnRecyclerView?.adapter = InstantEarnPointImageAdapter(earnPointList, this, "FromCampaign")
            binding?.instantEarnPointDetailSubmitButton?.isEnabled = true
        } else {
            // With no item marked isNoneBox, submit is disabled.
            binding?.instantEarnPointDetailSubmitButton?.isEnabled = false
        }
    }

    /**
     * When some item is selected, only the tapped row stays selected; the old row, if
     * lastSelectedPosition is not -1, and the new row are redrawn, and submit is enabled.
     */
    private fun radioButtonValidation(lastSelectedPosition: Int, selectedPosition: Int) {
        if (earnPointList.any { it.isSelected }) {
            earnPointList.forEach { earnItem -> earnItem.isSelected = false }
            earnPointList[selectedPosition].isSelected = true
            if (lastSelectedPosition != -1) instantEarnPointSingleListAdapter.notifyItemChanged(lastSelectedPosition)
            instantEarnPointSingleListAdapter.notifyItemChanged(selectedPosition)
            binding?.instantEarnPointDetailSubmitButton?.isEnabled = true
        } else {
            // With nothing selected, only the tapped row is redrawn and submit is disabled.
            instantEarnPointSingleListAdapter.notifyItemChanged(selectedPosition)
            binding?.instantEarnPointDetailSubmitButton?.isEnabled = false
        }
    }

    private fun checkBoxValidation() {
        // Read before the none row is reset below, so the submit state reflects the selection as
        // it was on entry.
        val value =
                earnPointList.any { it.isSelected }

        if (earnPointList.any { it.isNoneBox }) {
            // single throws if more than one item has isNoneBox set; the one found loses both its
            // selection and its none flag.
            earnPointList.single { it.isNoneBox }.let {
                it.isSelected = false
                it.isNoneBox = false
            }
            // The image adapter is rebuilt whenever a none flag was cleared.
            binding?.instantEarnRecyclerView?.adapter = InstantEarnPointImageAdapter(earnPointList, this, "FromCampaign")
        }
        binding?.instantEarnPointDetailSubmitButton?.isEnabled = value
    }

    /**
     * The cast requires the host activity to be an AppCompatActivity.
     */
    private fun setupActionBar() {
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onResume() {
        super.onResume()
        // Hides the activity's bottom navigation and action bar each time the fragment resumes.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
        setupActionBar()
    }

    override fun onRefresh() {
        // Rebuilds only while the fragment is attached and visible.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    override fun getLayoutId() = R.layout.instant_earn_point_list

    private fun handleBackPress() {
        // The back key does not leave the screen: like the success back button, it moves to the
        // next question; past the end, loadEarnInstantQuestions pops or navigates.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding?.instantEarnPointQuestionLayout?.visibility = View.VISIBLE
                binding?.instantEarnPointSuccessLayout?.instantEarnPointSuccessLayoutParentView?.visibility = View.GONE
                count++
                view?.let { loadEarnInstantQuestions(count = count, view = it) }
            }
        })
    }

    /**
     * Cancel on the no-connection dialog does nothing.
     */
    override fun onNegativeButtonClick(statusCode: Int) {
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // 3 is the status code passed when the no-connection dialog is shown in
        // postQuestionResponse.
        if (statusCode == 3) {
            postQuestionResponse()
        }
    }
}
