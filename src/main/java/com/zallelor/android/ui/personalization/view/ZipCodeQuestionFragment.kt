/*
 * Shows one step of a personalization question flow that asks for a zip code and, on a valid
 * submit, posts the answer and awards the question's points. loadView reads the question list from
 * the "personalize" cache entry and picks the current tile using the shared index kept by Util.
 * Save posts the answer through DiscoverViewModel and then observes its success and error
 * LiveData. Skip and a successful post both hand off to Util to move on, while close leaves the
 * flow. The companion's listener and flag are set by getInstance and shared by every instance.
 */
package com.zallelor.android.ui.personalization.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.ZipcodeNewUiBinding
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

/**
 * Serves as the click listener for the save, skip and close views, and as the AlertDialogListener
 * for both the retry dialog and the error dialog.
 */
class ZipCodeQuestionFragment : Fragment(), View.OnClickListener, AlertDialogListener {
    /**
     * One-based page number for the page counter, so a shared list index of 2 shows as page 3.
     */
    private var currentPageIndex = 0
    /**
     * Stays null when the cache has no usable list or the list is empty, and every read of it goes
     * through ?. so missing data yields null texts rather than a crash.
     */
    private var questionTile: EngagementQuestionTiles? = null
    lateinit var binding: ZipcodeNewUiBinding
    private lateinit var viewModel: DiscoverViewModel
    private var progressBar = DialogUtils()
    /**
     * Replaced by the cached list in loadView and handed to Util when moving to the next question.
     */
    private var personalizationData: ArrayList<EngagementQuestionTiles> = ArrayList()
    var position: Int = 0
    var listener: UpdateListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ViewModel is scoped to this fragment, so the LiveData observed after a submit
        // belongs only to this screen.
        viewModel = ViewModelProvider(this).get(DiscoverViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.zipcode_new_ui, container,
            false
        )
        return binding.getRoot()
    }

    companion object {
        /**
         * Static, so the most recent getInstance call decides which listener every instance uses
         * on close or advance.
         */
        private var listenerModal: GuestSignInAndEnrollModalCallBackListener? = null
        /**
         * Read from preferences on each access, so later changes to the guest flag are seen
         * here.
         */
        private val isGuest get() = PreferenceHelper.isGuestUser()
        /**
         * Shared across instances and only overwritten when a non-null argument is passed, so a
         * call without it keeps the previous value.
         */
        var isAEFromDiscoverOrReward = false
        fun getInstance(
            modalCallBackListener: GuestSignInAndEnrollModalCallBackListener,
            isFromDiscoverOrReward: Boolean? = null
        ): ZipCodeQuestionFragment {
            this.listenerModal = modalCallBackListener
            if (isFromDiscoverOrReward != null) {
                isAEFromDiscoverOrReward = isFromDiscoverOrReward
            }
            return ZipCodeQuestionFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        // If the second lookup finds nothing or the cached value is not a List, loadView returns
        // before any text or click listener is set, leaving the screen unwired.
        if (CacheManager.instance()?.get("personalize") != null) {
            val cursor =
                CacheManager.instance()?.get("personalize") ?: return
            val list: ArrayList<EngagementQuestionTiles> = if (cursor is List<*>) {
                // Elements that are not EngagementQuestionTiles are dropped.
                cursor.filterIsInstance<EngagementQuestionTiles>() as ArrayList<EngagementQuestionTiles>
            } else {
                return
            }
            (list).let { personalizationData = it }
            if (personalizationData.isNotEmpty()) {
                // Uses the same shared index that Util advances between questions.
                questionTile = personalizationData[Util.getListIndex()]
            }
        }
        validateZipCodeText()
        binding.zipcodeClose.setOnClickListener {
        }
        // For example, a shared index of 0 with three cached tiles gives page 1 of 3.
        currentPageIndex = Util.getListIndex() + 1
        this.context?.let {
            Util.personalizationPageCount(
                it,
                binding.personalizationBottomLayout.pageCount,
                currentPageIndex,
                personalizationData.size,
                questionTile?.pageNumberDisplayValue
            )
        }
        val points = questionTile?.points
        binding.zipcodePointsText.text = String.format(
            getString(R.string.personalizationEarnPoints),
            points
        )

        val questionHeader = questionTile?.questionHeader
        // A non-empty header takes precedence, and the plain question text is the fallback.
        if (!questionHeader.isNullOrEmpty()) {
            binding.zipCodeQuestion.text = questionTile?.questionHeader
        } else {
            binding.zipCodeQuestion.text = questionTile?.question
        }
        binding.zipCodeModelDescription.text = questionTile?.disclaimer

        binding.zipCodeBtnSave.text = String.format(getString(R.string.submitEarnPoints), points)

        binding.zipCodeBtnSave.setOnClickListener(this)
        binding.zipCodeBtnSkip.setOnClickListener(this)
        binding.zipcodeClose.setOnClickListener(this)
        // Registered last, after the focus listener, so both clear the error state.
        zipCodeTextWatcher(binding.zipCodeEditText, binding.zipCodeEditTextLayout)
    }

    private fun validateZipCodeText() {
        // Gaining focus restores the normal border and swaps the error text back to the
        // disclaimer.
        binding.zipCodeEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.zipCodeEditTextLayout.setBackgroundResource(R.drawable.button_bg_blue_one_width)
                binding.errorZipCode.visibility = View.GONE
                binding.zipCodeModelDescription.visibility = View.VISIBLE
            }
        }
    }

    private fun zipCodeTextWatcher(zipCodeEditText: EditText?, zipCodeEditTextLayout: LinearLayout?) {
        zipCodeEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit clears the red error state set by onClick, so an error shows only until the
            // next keystroke.
            override fun afterTextChanged(s: Editable?) {
                zipCodeEditTextLayout?.setBackgroundResource(R.drawable.button_bg_blue_one_width)
                binding.errorZipCode.visibility = View.GONE
                binding.zipCodeModelDescription.visibility = View.VISIBLE
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.zipCodeBtnSave -> {
                // Empty input shows zipCodeError, while 1 to 4 characters show zipCodeValidError.
                // For example, "1234" is rejected and "12345" is posted.
                if (!binding.zipCodeEditText.text.isNullOrEmpty()) {
                    if (binding.zipCodeEditText.text.length > 4) {
                        postQuestionResponse()
                        // Observers are attached after the post on every valid tap, including the
                        // offline case, so a later retry reuses them.
                        observePostQuestionResponseAPI()
                    } else {
                        binding.errorZipCode.text = getString(R.string.zipCodeValidError)
                        binding.errorZipCode.visibility = View.VISIBLE
                        binding.zipCodeModelDescription.visibility = View.GONE
                        binding.zipCodeEditTextLayout.setBackgroundResource(R.drawable.button_bg_red_one_width)
                    }
                } else {
                    binding.errorZipCode.text = getString(R.string.zipCodeError)
                    binding.errorZipCode.visibility = View.VISIBLE
                    binding.zipCodeModelDescription.visibility = View.GONE
                    binding.zipCodeEditTextLayout.setBackgroundResource(R.drawable.button_bg_red_one_width)
                }
            }

            R.id.zipcodeClose -> {
                navigateToHomeScreen()
            }

            R.id.zipCodeBtnSkip -> {
                validateAndMoveToNextQuestion()
            }
        }
    }

    private fun observePostQuestionResponseAPI() {
        // On success the progress dialog closes, the tile's points are counted, the flow advances,
        // and the ViewModel is asked to drop this observer.
        viewModel.captureQuestionResponse.observe(viewLifecycleOwner) {
            if (it) {
                progressBar.dismiss()
                Util.calculatePersonalizationPoints(questionTile)
                validateAndMoveToNextQuestion()
                viewModel.removeCaptureQuestionResponseObserver()
            }
        }

        viewModel.captureQuestionErrorResponse.observe(viewLifecycleOwner) {
            if (it) {
                progressBar.dismiss()
                // Status -1 makes onPositiveButtonClick ignore the button, so OK only closes the
                // alert and the user stays on this question.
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

    private fun postQuestionResponse() {
        // When offline, no progress dialog is shown and no request is made. The retry dialog is
        // shown instead.
        if (Util.isInternetAvailable()) {
            val activity = requireActivity()
            progressBar.showProgress(activity)
            val userZipCodeValue = binding.zipCodeEditText.text.toString()
            // The typed text is sent as it stands, with no trimming, alongside the tile and its
            // page_type.
            val request = Util.frameQuestionResponseObject(
                questionTile, null,
                userZipCodeValue, null, questionTile?.page_type
            )
            this.let {
                viewModel.postQuestionResponse(
                    request
                )
            }
        } else {
            // Status code 3 makes the positive button retry the request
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
     * Only the retry dialog uses status 3. A retry calls postQuestionResponse alone because the
     * observers were already attached by the Save tap.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        if (statusCode == 3) {
            postQuestionResponse()
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {

    }

    private fun validateAndMoveToNextQuestion() {
        // Skips the move when the fragment is detached. Any exception from Util is logged and
        // swallowed, so the screen simply stays put.
        if (activity != null && isAdded) {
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
                Log.e("ZipCodeQuestionFragment", ex.message.toString())
            }
        }
    }

    private fun navigateToHomeScreen() {
        if (activity != null && isAdded) {
            try {
                // Guests and flows opened from discover or reward close through the modal
                // listener, which does nothing if it is null. All other users navigate to home.
                if (isGuest || isAEFromDiscoverOrReward) {
                    listenerModal?.onDismiss()
                } else {
                    view?.findNavController()?.navigate(R.id.sign_to_home)
                }
                // Resets the shared question index so the next entry starts at the first question.
                // It is skipped if the navigation before it throws.
                Util.setListIndex(0)
            } catch (ex: Exception) {
                Log.e("ZipCodeQuestionFragment", ex.message.toString())
            }
        }
    }
}
