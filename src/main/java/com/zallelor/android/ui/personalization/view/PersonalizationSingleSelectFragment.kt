/*
 * Shows one single-choice personalization question, taken from a cached list of question tiles at
 * the position given by Util.getListIndex(), and lets the user pick one answer, submit it, skip it
 * or close the flow. The answers are copied into EarnPoint rows shown by
 * InstantEarnPointSingleListAdapter, and the adapter's click callback keeps at most one row
 * selected. Submitting posts the selection through DiscoverViewModel and observes its success and
 * error LiveData. On success, points are added and control passes to
 * Util.validateAndMoveToNextQuestion. getInstance stores the modal listener and the
 * discover/reward flag in the companion object, and every instance reads them when leaving the
 * screen.
 */
package com.zallelor.android.ui.personalization.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.SingleSelectCommonBinding
import com.zallelor.android.ui.campaign.adapter.InstantEarnPointSingleListAdapter
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.common.listener.ItemClickEnable
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.earnpoints.model.EarnPoint
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

class PersonalizationSingleSelectFragment : Fragment(), View.OnClickListener, ItemClickEnable,
    AlertDialogListener {
    lateinit var binding: SingleSelectCommonBinding

    /**
     * Page number counted from one: the current list index plus one, passed to
     * Util.personalizationPageCount.
     */
    private var currentPageIndex = 0
    private lateinit var instantEarnPointSingleListAdapter: InstantEarnPointSingleListAdapter
    /**
     * Tile for the current page; it stays null when personalizationData is empty.
     */
    private var questionTile: EngagementQuestionTiles? = null
    /**
     * Empty by default; onViewCreated replaces it with the list cached under "personalize" when
     * that entry exists.
     */
    private var personalizationData: ArrayList<EngagementQuestionTiles> = ArrayList()
    /**
     * Rows are added in answerOptions order, so an adapter position indexes both this list and the
     * tile's options.
     */
    private var questionList: MutableList<EarnPoint> = ArrayList()

    private var progressBar: DialogUtils = DialogUtils()
    /**
     * Scoped to this fragment, so its LiveData results reach only this instance's observers.
     */
    private val discoverViewModel: DiscoverViewModel by lazy {
        ViewModelProvider(this)[DiscoverViewModel::class.java]
    }

    companion object {
        /**
         * Read from preferences on every access, so each instance sees the current guest flag.
         */
        private val isGuest get() = PreferenceHelper.isGuestUser()
        /**
         * Static, so a later getInstance call replaces the listener for every instance, including
         * ones already shown.
         */
        private var listenerModal: GuestSignInAndEnrollModalCallBackListener? = null

        /**
         * Changed only when getInstance gets a non-null flag; a null argument keeps the value from
         * an earlier call.
         */
        var isAEFromDiscoverOrReward = false

        fun getInstance(
            modalCallBackListener: GuestSignInAndEnrollModalCallBackListener, isFromDiscoverOrReward: Boolean? = null
        ): PersonalizationSingleSelectFragment {
            listenerModal = modalCallBackListener
            isFromDiscoverOrReward?.let { isAEFromDiscoverOrReward = it }
            return PersonalizationSingleSelectFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.single_select_common, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the cached value is not a List, the let block yields null and the elvis return leaves
        // before loadNewUI and the back handler are set up.
        if (CacheManager.instance()?.get("personalize") != null) {
            personalizationData =
                CacheManager.instance()?.get("personalize")?.let { raw ->
                    if (raw is List<*>) raw.filterIsInstance<EngagementQuestionTiles>() as ArrayList<EngagementQuestionTiles> else null
                } ?: return
        }
        // With no cache entry the list is empty, so loadNewUI only wires the buttons and never
        // makes the parent layout visible.
        loadNewUI(personalizationData)
        // The back callback is registered only outside the discover/reward flow; inside that flow
        // back presses are left to the host.
        if (!isAEFromDiscoverOrReward)
            handleBackPress()
    }

    //New Design UI
    private fun loadNewUI(personalizationData: ArrayList<EngagementQuestionTiles>) {
        binding.singleSelectNewUI.singleSelectBtnSave.setOnClickListener(this)
        binding.singleSelectNewUI.singleSelectBtnSkip.setOnClickListener(this)
        binding.singleSelectNewUI.singleSelectClose.setOnClickListener(this)
        if (personalizationData.isNotEmpty()) {
            // Example: list index 2 gives page 3 of personalizationData.size.
            currentPageIndex = Util.getListIndex() + 1 //Added for page count
            questionTile = personalizationData[Util.getListIndex()]
            // Uses the header when present and falls back to the plain question text when it is
            // null or empty.
            if (!questionTile?.questionHeader.isNullOrEmpty()) {
                binding.singleSelectNewUI.singleSelectQuestion.text =
                    questionTile?.questionHeader
            } else {
                binding.singleSelectNewUI.singleSelectQuestion.text =
                    questionTile?.question
            }
            binding.singleSelectNewUI.singleSelectPointsText.text =
                String.format(
                    getString(R.string.personalizationEarnPoints),
                    questionTile?.points
                )
            binding.singleSelectNewUI.singleSelectBtnSave.text =
                String.format(
                    getString(R.string.submitEarnPoints),
                    questionTile?.points
                )
            context?.let {
                val layout = binding.singleSelectNewUI.personalizationBottomLayout.pageCount
                val listSize = personalizationData.size
                Util.personalizationPageCount(
                    it,
                    layout,
                    currentPageIndex,
                    listSize,
                    questionTile?.pageNumberDisplayValue
                )
            }
            // With no answer options the adapter is never created and questionList stays empty, so
            // Save only shows the error message.
            if (!questionTile?.answerOptions.isNullOrEmpty()) {
                val answerOptions = questionTile?.answerOptions
                questionList = arrayListOf()
                // Indices run from 0 upward, so each add at index appends to the fresh list.
                for ((index, answerOption) in answerOptions?.iterator()?.withIndex() ?: return) {
                    questionList.add(
                        index,
                        EarnPoint(answerOption.text_answer, false)
                    )
                }
                binding.singleSelectNewUI.singleSelectNewRecyclerView.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                instantEarnPointSingleListAdapter =
                    InstantEarnPointSingleListAdapter(questionList, this)
                binding.singleSelectNewUI.singleSelectNewRecyclerView.adapter =
                    instantEarnPointSingleListAdapter
            }

            binding.singleSelectNewUI.singleSelectParentLayout.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        onClickNewUI(v)
    }

    private fun onClickNewUI(v: View?) {
        when (v?.id) {
            R.id.singleSelectBtnSave -> {
                // Submitting needs one selected row; otherwise the view scrolls to the error text
                // and shows it.
                if (questionList.any { it.isSelected }) {
                    callCaptureQuestionResponseAPI()
                } else {
                    Util.scrollToNestedScrollView(
                        binding.singleSelectNewUI.contentContainer,
                        binding.singleSelectNewUI.errorMsgListSingleSelect
                    )
                    binding.singleSelectNewUI.errorMsgListSingleSelect.visibility = View.VISIBLE
                }
            }

            R.id.singleSelectBtnSkip -> {
                validateAndMoveToNextQuestion()
            }

            R.id.singleSelectClose -> {
                navigateToHomeScreen()
            }
        }
    }

    /**
     * Capture Response
     */
    private fun callCaptureQuestionResponseAPI() {
        // The observers are attached after the post. LiveData hands its current value to a new
        // observer, so a result set before they attach still reaches them.
        postQuestionResponse()
        observePostQuestionResponseAPI()
    }

    private fun postQuestionResponse() {
        if (Util.isInternetAvailable()) {
            // The progress dialog is shown before the selection check and is dismissed in the
            // response observers.
            progressBar.showProgress(requireActivity())
            questionList.filter { it.isSelected }.let {
                if (it.isNotEmpty()) {
                    val jsonObj =
                        Util.frameQuestionResponseObject(
                            questionTile,
                            it,
                            null,
                            null,
                            questionTile?.page_type
                        )
                    discoverViewModel.postQuestionResponse(
                        jsonObj
                    )
                }
            }
        } else {
            // Status code 3 ties the Retry button to onPositiveButtonClick, which reruns the whole
            // post-and-observe sequence.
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

    private fun observePostQuestionResponseAPI() {
        // Only a true value acts; the dialog is dismissed before points are counted and the next
        // question is opened.
        discoverViewModel.captureQuestionResponse.observe(viewLifecycleOwner) {
            if (it) {
                progressBar.dismiss()
                // Points for this tile are counted before moving on.
                Util.calculatePersonalizationPoints(questionTile)
                validateAndMoveToNextQuestion()
                discoverViewModel.removeCaptureQuestionResponseObserver()
            }
        }
        discoverViewModel.captureQuestionErrorResponse.observe(viewLifecycleOwner) {
            if (it) {
                progressBar.dismiss()
                // Status code -1 matches no branch in onPositiveButtonClick, so OK only closes the
                // dialog.
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    getString(R.string.generic_error),
                    getString(R.string.ok),
                    "",
                    this,
                    -1
                )
                discoverViewModel.removeCaptureQuestionErrorResponseObserver()
            }
        }
    }


    /**
     *  This code is handling the transition to the next screen.
     */
    private fun validateAndMoveToNextQuestion() {
        // Skips the move when the fragment is no longer attached, for example when a response
        // arrives after it was removed; requireContext would throw there.
        if (activity == null || !isAdded) return
        // Exceptions from the shared navigation logic are logged and not rethrown, so the user
        // stays on this screen.
        try {
            Util.validateAndMoveToNextQuestion(
                requireContext(),
                view,
                personalizationData,
                isGuest,
                isAEFromDiscoverOrReward,
                listenerModal
            )
        } catch (ex: Exception) {
            Log.e("PersonalizationSingleSelectFragment", ex.message.toString())
        }
    }

    /* selecting an answer of the single select question*/
    override fun onItemClickEnable(lastSelectedPosition: Int, position: Int, type: Int) {
        // Only type 1, a single-select tap, is handled; other types are ignored.
        if (type == 1) radioButtonValidation(lastSelectedPosition, position)
    }

    private fun radioButtonValidation(lastSelectedPosition: Int, position: Int) {
        // Example: row 0 is selected and the user taps row 2 with lastSelectedPosition 0. All rows
        // are cleared, row 2 is set, and rows 0 and 2 are redrawn. When no row is selected, only
        // the tapped row is redrawn.
        if (questionList.any { it.isSelected }) {
            binding.singleSelectNewUI.errorMsgListSingleSelect.visibility =
                View.GONE
            questionList.forEach { it.isSelected = false }
            questionList[position].isSelected = true

            if (lastSelectedPosition != -1) instantEarnPointSingleListAdapter.notifyItemChanged(
                lastSelectedPosition
            )
            instantEarnPointSingleListAdapter.notifyItemChanged(position)
        } else {
            instantEarnPointSingleListAdapter.notifyItemChanged(position)
        }
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            // Only code 3, the no-internet Retry, triggers an action.
            3 -> callCaptureQuestionResponseAPI()
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {}

    private fun handleBackPress() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // While enabled it consumes every back press.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToHomeScreen()
                }
            })
    }

    private fun navigateToHomeScreen() {
        if (activity == null || !isAdded) return

        try {
            // Guests and the discover/reward flow close through the modal listener; everyone else
            // navigates to the home destination.
            if (isGuest || isAEFromDiscoverOrReward) listenerModal?.onDismiss()
            else view?.findNavController()?.navigate(R.id.sign_to_home)
            // Resets the shared question index so the next run starts at the first tile. This is
            // skipped if the dismiss or navigate call throws.
            Util.setListIndex(0)
        } catch (ex: Exception) {
            Log.e("PersonalizationSingleSelectFragment", ex.message.toString())
        }
    }
}
