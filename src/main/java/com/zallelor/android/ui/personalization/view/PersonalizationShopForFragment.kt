/*
 * Shows one multi-select personalization question from a cached list of question tiles, lets the
 * user pick answers, posts them, then moves on or leaves. The cached list and the shared
 * Util.listIndex decide which tile is drawn, and loadNewUI turns its answer options into
 * unselected EarnPoint rows for the adapter. Save posts the selected rows through
 * DiscoverViewModel and observes its result LiveData, while skip and a successful post both hand
 * off to Util.validateAndMoveToNextQuestion. getInstance sets companion state before the fragment
 * exists, and that state decides whether leaving navigates home or dismisses through the modal
 * listener.
 */
package com.zallelor.android.ui.personalization.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.MultiSelectCommonBinding
import com.zallelor.android.ui.campaign.adapter.InstantEarnPointListAdapter
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.common.listener.ItemClickEnable
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.earnpoints.model.EarnPoint
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

class PersonalizationShopForFragment : Fragment(), View.OnClickListener, ItemClickEnable,
    AlertDialogListener {
    lateinit var binding: MultiSelectCommonBinding
    /**
     * One-based page number shown to the user, set to Util.listIndex + 1, so index 0 is page 1.
     */
    private var currentPageIndex = 0
    private var questionTile: EngagementQuestionTiles? = null
    private var personalizationData = ArrayList<EngagementQuestionTiles>()

    /**
     * The same list instance is handed to the adapter, and save reads isSelected from it to decide
     * whether anything was chosen.
     */
    private var questionList: MutableList<EarnPoint> = mutableListOf()
    private var progressBar = DialogUtils()

    companion object {
        // Read from preferences on each access, so a later change in guest status is seen here.
        private val isGuest: Boolean
            get() = PreferenceHelper.isGuestUser()

        // Kept in the companion, so it is shared by every instance, the latest getInstance call
        // wins, and it is not part of the fragment's saved state.
        private var listenerModal: GuestSignInAndEnrollModalCallBackListener? = null

        fun getInstance(
            modalCallBackListener: GuestSignInAndEnrollModalCallBackListener,
            isFromDiscoverOrReward: Boolean? = null
        ): PersonalizationShopForFragment {
            listenerModal = modalCallBackListener
            // A null argument leaves the previous value in place, so the flag carries over from
            // one instance to the next until it is set again.
            isFromDiscoverOrReward?.let {
                isAEFromDiscoverOrReward = it
            }
            return PersonalizationShopForFragment()
        }

        var isAEFromDiscoverOrReward = false

    }

    /**
     * Created on first use, scoped to this fragment.
     */
    private val discoverViewModel by lazy {
        ViewModelProvider(this)[DiscoverViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.multi_select_common,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        // With no "personalize" entry in the cache, personalizationData stays empty and loadNewUI
        // shows nothing.
        if (CacheManager.instance()?.get("personalize") != null) {
            personalizationData = ((CacheManager.instance()?.get("personalize") as? List<*>)
                ?.filterIsInstance<EngagementQuestionTiles>() as ArrayList<EngagementQuestionTiles>?)!!
        }
        loadNewUI(personalizationData)

        // The back-press callback is registered only outside the discover/reward flow.
        if(!isAEFromDiscoverOrReward) {
            handleBackPress()
        }
    }

    private fun loadNewUI(personalizationData: ArrayList<EngagementQuestionTiles>) {
        binding.multiSelectNewUI.stepTwoBtnSave.setOnClickListener(this)
        binding.multiSelectNewUI.stepTwoBtnSkip.setOnClickListener(this)
        binding.multiSelectNewUI.personalizationShopForClose.setOnClickListener(this)
        // Click listeners are set even when the list is empty, but the layout is made visible only
        // when there is a tile to show.
        if (personalizationData.isNotEmpty()) {
            // With Util.listIndex 2, the tile at index 2 is shown and the page number becomes 3.
            currentPageIndex = Util.listIndex + 1
            questionTile = personalizationData[Util.listIndex]
            // A non-empty questionHeader is preferred over the plain question text.
            if (!questionTile?.questionHeader.isNullOrEmpty()) {
                binding.multiSelectNewUI.stepTwoQuestion.text = questionTile?.questionHeader
            } else {
                binding.multiSelectNewUI.stepTwoQuestion.text = questionTile?.question
            }
            binding.multiSelectNewUI.personalizationPointsText.text =
                String.format(getString(R.string.personalizationEarnPoints), questionTile?.points)
            binding.multiSelectNewUI.stepTwoBtnSave.text =
                String.format(getString(R.string.submitEarnPoints), questionTile?.points)

            context?.let {
                Util.personalizationPageCount(
                    it,
                    binding.multiSelectNewUI.personalizationBottomLayout.pageCount,
                    currentPageIndex, personalizationData.size,
                    questionTile?.pageNumberDisplayValue
                )
            }
            val answerOptionList = questionTile?.answerOptions
            answerOptionList?.let {
                if (it.isNotEmpty()) {
                    // A fresh list is built on each load, so earlier selections are dropped and
                    // every row starts unselected.
                    questionList = mutableListOf()
                    it.forEachIndexed { index, answerOptions ->
                        questionList.add(
                            index, EarnPoint(
                                text_answer = answerOptions.text_answer,
                                isSelected = false
                            )
                        )
                    }
                    binding.multiSelectNewUI.shopForRecyclerView.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

                    binding.multiSelectNewUI.shopForRecyclerView.adapter =
                        InstantEarnPointListAdapter(questionList, this)
                }
            }
            binding.multiSelectNewUI.multiSelectParentLayout.visibility =
                View.VISIBLE
        }


    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.stepTwoBtnSave -> {
                multiSelectAnswerBtnClick()
            }

            R.id.stepTwoBtnSkip -> {
                validateAndMoveToNextQuestion()
            }

            R.id.personalizationShopForClose -> {
                navigateToHomeScreen()
            }
        }
    }

    private fun multiSelectAnswerBtnClick() {
        // Saving needs at least one selected row; otherwise the scroll container jumps to the
        // error message and the message is shown.
        if (questionList.any { it.isSelected }) {
            callCaptureQuestionResponseAPI()
        } else {
            Util.scrollToNestedScrollView(
                binding.multiSelectNewUI.contentContainer,
                binding.multiSelectNewUI.errorMsgListMultiSelect
            )
            binding.multiSelectNewUI.errorMsgListMultiSelect.visibility = View.VISIBLE

        }

    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onItemClickEnable(lastSelectedPosition: Int, position: Int, type: Int) {
        // Any item click hides the "nothing selected" error, whatever the positions or type.
        setSelectionItem()
    }

    private fun setSelectionItem() {
        binding.multiSelectNewUI.errorMsgListMultiSelect.visibility = View.GONE
    }

    private fun handleBackPress() {
        // Tied to viewLifecycleOwner, so the callback is removed once this fragment's view is
        // destroyed.
        activity?.let { activity ->
            activity.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateToHomeScreen()
                    }
                })
        }
    }

    private fun navigateToHomeScreen() {
        if (activity != null && isAdded) {
            try {
                // A signed-in user outside the discover/reward flow goes home via sign_to_home;
                // guests and discover/reward users close through the modal listener instead.
                if (!isGuest && !isAEFromDiscoverOrReward) {
                    view?.findNavController()?.navigate(R.id.sign_to_home)
                } else {
                    listenerModal?.onDismiss()
                }
                // Reset after either exit path, so the next run starts at the first question.
                Util.listIndex = 0
            } catch (e: Exception) {
                Log.e("PersonalizationShopForFragment", e.message.toString())
            }
        }
    }

    private fun postQuestionResponse() {
        if (Util.isInternetAvailable()) {
            // The progress dialog is shown before the request is built and is dismissed only by
            // the observers below.
            progressBar.showProgress(requireActivity())
            val selectionAnswer = questionList.filter { it.isSelected }
            if (selectionAnswer.isNotEmpty()) {
                val requestObject = Util.frameQuestionResponseObject(
                    questionTile,
                    selectionAnswer,
                    null,
                    null,
                    questionTile?.page_type
                )
                discoverViewModel.postQuestionResponse(requestObject)
            }
        } else {
            // Status code 3 is what lets onPositiveButtonClick retry the capture call.
            Util.showAlertDialog(requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                3)
        }
    }

    // register viewModel observer
    private fun observePostQuestionResponseAPI() {
        // Reacts only to a true value, then asks the view model to remove this observer so the
        // same success does not advance twice.
        discoverViewModel.captureQuestionResponse.observe(viewLifecycleOwner) {
            if (it) {
                progressBar.dismiss()
                // Points are counted for the current tile before moving to the next question.
                Util.calculatePersonalizationPoints(questionTile)
                validateAndMoveToNextQuestion()
                discoverViewModel.removeCaptureQuestionResponseObserver()
            }
        }
        discoverViewModel.captureQuestionErrorResponse.observe(viewLifecycleOwner) {
            if (it) {
                progressBar.dismiss()
                // Status code -1 makes onPositiveButtonClick do nothing, so OK only closes the
                // dialog.
                Util.showAlertDialog(requireContext(),
                    getString(R.string.alert),
                    getString(R.string.generic_error),
                    getString(R.string.ok),
                    "",
                    this,
                    -1)
                discoverViewModel.removeCaptureQuestionErrorResponseObserver()
            }
        }
    }

    // Network call to Capture Question Response
    private fun callCaptureQuestionResponseAPI() {
        // The post is sent first and the observers are attached afterwards; each call, including a
        // retry, registers them again.
        postQuestionResponse()
        observePostQuestionResponseAPI()
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // 3 is the retry code used by the no-internet dialog
        if (statusCode == 3) {
            callCaptureQuestionResponseAPI()
        }
    }

    /**
     * Cancel on the no-internet dialog only closes it, leaving the user on the same question.
     */
    override fun onNegativeButtonClick(statusCode: Int) {

    }

    /**
     * Both skip and a successful save end here, passing the whole question list and the guest and
     * discover/reward flags to Util, which decides the next screen.
     */
    private fun validateAndMoveToNextQuestion() {
        if (activity != null && isAdded) {
            try {
                // Guarded by the activity and isAdded check, and any exception is only logged, so
                // a failed move leaves the current question on screen.
                Util.validateAndMoveToNextQuestion(
                    requireContext(),
                    view,
                    personalizationData,
                    isGuest,
                    isAEFromDiscoverOrReward,
                    listenerModal
                )
            } catch (e: Exception) {
                Log.e("PersonalizationShopForFragment", e.message.toString())
            }
        }
    }


}
