package com.zallelor.android.ui.personalization.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentBirthDayModelBinding
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.convertMonthOrDayToTwoDigit

/**
 * Personalization question asking for the user's birth date (month and day)
 *
 * Binds the BirthDayModelFragment layout and uses the DiscoverViewModel
 * Sets the question contents to the UI elements
 * Handles the skip, close and save button actions
 * Validates the entered birth date and posts the user response
 */

class BirthDayModelFragment : Fragment(), View.OnClickListener, AlertDialogListener {
    private lateinit var viewModel: DiscoverViewModel
    lateinit var binding: FragmentBirthDayModelBinding
    private var questionTile: EngagementQuestionTiles? = null
    private var progressBar: DialogUtils = DialogUtils()
    private var personalizationData = ArrayList<EngagementQuestionTiles>()
    /**
     * CSS handed to loadHTMLContent to style bold and paragraph text in the question content.
     */
    private val styleTag: String = "<style> b { color: #119da4; font-family: Mulish-Black; font-size: 15.5px; line-height: 1.5} p {color: #434343; font-family: Mulish-Regular; font-size: 15.5px; line-height: 1.5}</style>"
    private var currentPageIndex = 0
    /**
     * Only month and day are entered; this fixed year is always the year sent in the saved date.
     */
    private var myYear = 1912
    private var myMonth = 0
    private var myDay = 0

    companion object {
        /**
         * Read from preferences on each access, so a later change in guest status is seen here.
         */
        private val isGuest get() = PreferenceHelper.isGuestUser()
        private var listenerModal: GuestSignInAndEnrollModalCallBackListener? = null
        var isAEFromDiscoverOrReward: Boolean = false
        var birthdayQuestionTypeAE: String? = null

        fun getInstance(
            modalCallBackListener: GuestSignInAndEnrollModalCallBackListener,
            isFromDiscoverOrReward: Boolean? = null,
            birthdayQuestionType : String?=null
        ): BirthDayModelFragment {
            // Held statically, so the listener from the most recent getInstance call is used by
            // every instance.
            listenerModal = modalCallBackListener
            // A null argument keeps the value left by an earlier call instead of resetting it to
            // false.
            isFromDiscoverOrReward?.let {
                isAEFromDiscoverOrReward = it
            }
            birthdayQuestionTypeAE = birthdayQuestionType
            return BirthDayModelFragment()
        }
    }

    /**
     * @method onCreateView(LayoutInflater, ViewGroup?, Bundle?)
     * @param inflater - Used to inflating XML resources
     * @param container - Holding container view group (If the fragment is the UI)
     * @param savedInstanceState - For saving and restoring the instance state of the fragment
     * @return [View] - Inflates the BirthDayModelFragment layout XML resources
     * Creates the DiscoverViewModel instance and inflates the data binding layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so each instance gets its own DiscoverViewModel and its
        // LiveData.
        viewModel = ViewModelProvider(this)[DiscoverViewModel::class.java]
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_birth_day_model,
            container,
            false
        )
        return binding.root
    }

    /**
     * @method onViewCreated(View, Bundle?)
     * @param view -The root view of the UI element
     * @param savedInstanceState -The previously saved state of the fragment
     *
     * Initialize the UI data and its corresponding handle logic
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * @method loadView()
     *
     * Initialize the UI data and its corresponding handle logic
     * Load personalization questions from the cache
     * Updated each UI element with its required changes
     */
    private fun loadView() {
        // If the key is missing, the view still loads with an empty list and a null tile, so texts
        // show null-derived values.
        if (CacheManager.instance()?.get("personalize") != null) {
            (CacheManager.instance()?.get("personalize") as? List<*>)?.filterIsInstance<EngagementQuestionTiles>()
                ?.let {
                    personalizationData = it as ArrayList<EngagementQuestionTiles>
                    if (personalizationData.isNotEmpty()) {
                        // Util.listIndex must be a valid index into the cached list here, or this
                        // throws.
                        questionTile = personalizationData[Util.listIndex]
                    }
                } ?: return
        }
        binding.birthDayModelBtnSkip.setOnClickListener(this)
        binding.birthDayModelForClose.setOnClickListener(this)
        binding.birthDayModelBtnSave.setOnClickListener(this)

        // Page numbers are one-based: listIndex 0 shows page 1.
        currentPageIndex = Util.listIndex + 1

        context?.let {
            Util.personalizationPageCount(
                it,
                binding.birthDayModelBottomLayout.pageCount,
                currentPageIndex,
                personalizationData.size,
                questionTile?.pageNumberDisplayValue
            )
        }

        val points = questionTile?.points
        binding.birthDayModelBtnSave.text = String.format(
            getString(R.string.submitEarnPoints),
            points
        )
        binding.birthDayModelTitle.text = questionTile?.questionHeader

        binding.birthDayModelDescription.text = questionTile?.disclaimer
        binding.birthDayModelPointsText.text = String.format(
            getString(R.string.personalizationEarnPoints),
            points
        )
        Util.loadHTMLContent(
            binding.birthDayModelMsg,
            questionTile?.content,
            styleTag
        )
        Util.dayMonthTextChange(
            binding.birthdayModelLayout,
            binding.errorMsgBirthDay,
            binding.birthDayModelBtnSave,
            binding.birthDayModelDescription
        )
    }

    /**
     * @method onClick(View?)
     * @param view -The UI element(view) clicked from the user click or tab the view
     *
     * Handle the UI View Click Action and its corresponding logic
     * Skip moves to the next question, close navigates away and save validates the birth date
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.birthDayModelBtnSkip -> {
                validateAndMoveToNextQuestion()
            }
            R.id.birthDayModelForClose -> {
                navigateToHomeScreen()
            }
            R.id.birthDayModelBtnSave -> {
                validateBirthDay()
            }
        }
    }

    /**
     * @method void validateBirthDay()
     *
     * Checks that month and day are two digit, non-zero values
     * Posts the response when valid, otherwise shows the error state and message
     */
    private fun validateBirthDay() {
        // Both fields must be non-empty and neither may be exactly "00". For example, "0" passes
        // this check but fails the length check below.
        if (binding.birthdayModelLayout.birthDayMonth.text.isNotEmpty() && binding.birthdayModelLayout.birthDayDay.text.isNotEmpty() && binding.birthdayModelLayout.birthDayMonth.text.toString() != "00" && binding.birthdayModelLayout.birthDayDay.text.toString() != "00") {
            myMonth = binding.birthdayModelLayout.birthDayMonth.text.toString().toInt()
            myDay = binding.birthdayModelLayout.birthDayDay.text.toString().toInt()
            // Two characters are required, so "5" parses to 5 yet is rejected until entered as
            // "05".
            if (binding.birthdayModelLayout.birthDayMonth.text.toString().length == 2 && binding.birthdayModelLayout.birthDayDay.text.toString().length == 2) {
                postQuestionResponse()
                // Observers are attached after posting; each accepted save attaches them again,
                // and each observer asks the ViewModel to remove itself after its first true
                // value.
                observePostQuestionResponseAPI()
            } else {
                binding.birthdayModelLayout.birthDayDayLayout.setBackgroundResource(R.drawable.button_bg_red_one_width)
                binding.birthdayModelLayout.birthDayMonthLayout.setBackgroundResource(R.drawable.button_bg_red_one_width)
                binding.birthDayModelDescription.visibility = View.GONE
                binding.errorMsgBirthDay.visibility = View.VISIBLE
            }
        } else {
            binding.birthdayModelLayout.birthDayDayLayout.setBackgroundResource(R.drawable.button_bg_red_one_width)
            binding.birthdayModelLayout.birthDayMonthLayout.setBackgroundResource(R.drawable.button_bg_red_one_width)
            binding.birthDayModelDescription.visibility = View.GONE
            binding.errorMsgBirthDay.visibility = View.VISIBLE
        }
    }

    /**
     * @method void observePostQuestionResponseAPI()
     *
     * Observes the result of posting the question response
     * On success calculates the points and moves to the next question
     * On error shows a generic error alert
     */
    private fun observePostQuestionResponseAPI() {
        viewModel.captureQuestionResponse.observe(viewLifecycleOwner) {
            if (it) {
                // Points are calculated before moving on, so the next question sees the updated
                // total.
                progressBar.dismiss()
                Util.calculatePersonalizationPoints(questionTile)
                validateAndMoveToNextQuestion()
                viewModel.removeCaptureQuestionResponseObserver()
            }
        }
        viewModel.captureQuestionErrorResponse.observe(viewLifecycleOwner) { observer ->
            if (observer) {
                progressBar.dismiss()
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    getString(R.string.generic_error),
                    getString(R.string.ok),
                    "",
                    this,
                    -1
                )
                viewModel.removeCaptureQuestionErrorResponseObserver()
            }
        }
    }

    /**
     * @method void postQuestionResponse()
     *
     * Saves the formatted birth date in the Preference helper and posts the question response
     * Without internet connection a retry alert is shown instead
     */
    private fun postQuestionResponse() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())
            val selectedDate = String.format(
                getString(R.string.saveDateFormatting),
                myMonth.convertMonthOrDayToTwoDigit(),
                myDay.convertMonthOrDayToTwoDigit(),
                myYear
            )
            // The birthday is stored locally before the request is sent, so it stays saved even if
            // the post fails.
            PreferenceHelper.setUserBirthday(selectedDate)
            val jsonObject = Util.frameQuestionResponseObject(
                questionTile,
                earnPointList = null,
                selectedDate,
                shoeSizeAnswer = null,
                questionTile?.page_type
            )
            viewModel.postQuestionResponse(jsonObject)
        } else {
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
     * @method void onPositiveButtonClick(Int)
     *
     * Retries posting the response when the no internet alert is confirmed
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        // Only the no-internet alert retries; a retry runs the connectivity check again and may
        // show the same alert.
        if (statusCode == 3) {
            postQuestionResponse()
        }
    }

    /**
     * @method void onNegativeButtonClick(Int)
     *
     * Based on the click status if it's negative button means it will not call the post api
     */
    override fun onNegativeButtonClick(statusCode: Int) {
        // User action for dismissed alert dialog
    }
    /**
     * @method void validateAndMoveToNextQuestion()
     *
     * Moves to the next personalization question while the fragment is attached
     */
    private fun validateAndMoveToNextQuestion() {
        // When detached, the call is dropped silently, since requireContext would throw.
        if (activity == null || !isAdded) {
            // Fragment is not attached to an activity or already destroyed
        } else {
            // Any failure while moving on is only logged; the user stays on this question.
            try {
                //Function to proceed and moves to next page
                Util.validateAndMoveToNextQuestion(requireContext(), view,personalizationData,isGuest,isAEFromDiscoverOrReward, listenerModal)
            } catch (e: Exception){
                Log.e("BirthDayModelFragment", e.message.toString())
            }
        }
    }
    /**
     * @method void navigateToHomeScreen()
     *
     * Signed in users outside the discover or reward flow are navigated to the home screen
     * Otherwise the modal listener is dismissed
     * The question list index is reset afterwards
     */
    private fun navigateToHomeScreen() {
        if (activity == null || !isAdded) {
            // Fragment is not attached to an activity or already destroyed
        } else {
            try {
                // Signed-in users outside the discover or reward flow navigate home; guests and
                // those flows dismiss the modal instead.
                if(!isGuest && !isAEFromDiscoverOrReward) view?.findNavController()?.navigate(R.id.sign_to_home) else listenerModal?.onDismiss()
                // Reset only after navigation or dismissal succeeds; if either throws, the index
                // keeps its old value.
                Util.listIndex = 0
            } catch (e: Exception){
                Log.e("BirthDayModelFragment", e.message.toString())
            }
        }
    }

}
