/*
 * Shows a dialog that asks for a birth month and day, checks that both are two-digit numbers,
 * turns them into a date string with a fixed year, saves it in preferences and posts it through
 * the activity-wide DiscoverViewModel. The caller must call getInstance first, because the tile,
 * listener and position live in companion fields, not in fragment arguments. Each save clears old
 * observers, posts the answer, then watches the success and error LiveData. On success it logs
 * analytics, closes and notifies the listener. On error it closes and shows an alert.
 */
package com.zallelor.android.ui.earnpoints.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.BirthdayQuestionDialogBinding
import com.zallelor.android.extensions.getGAQuestionAndLoyaltyPoints
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.convertMonthOrDayToTwoDigit

/**
 * Alerts shown here report back through onPositiveButtonClick with the status code passed to them:
 * 3 marks the offline retry alert and -1 the generic error.
 */
class EarnPointQuestionBirthdayFragment : DialogFragment(), AlertDialogListener, View.OnClickListener {
    private lateinit var binding: BirthdayQuestionDialogBinding
    private lateinit var discoverViewModel: DiscoverViewModel
    // Fixed year; only month and day are collected from the user
    private var myYear = 1912
    /**
     * Set only in onClick after the input passes the check, and read again by postQuestionResponse
     * when the offline alert's Retry calls it.
     */
    private var myMonth = 0
    private var myDay = 0
    /**
     * One overlay for the whole dialog. It is shown when a post starts and dismissed by whichever
     * observer fires.
     */
    private val progressBar: DialogUtils = DialogUtils()

    /**
     * These fields are shared by every instance, so each getInstance call overwrites the tile,
     * listener and position that any open dialog reads.
     */
    companion object {
        var questionTile: EngagementQuestionTiles? = null
        var listener: UpdateListener? = null
        var position = 0

        fun getInstance(
            questionTile: EngagementQuestionTiles,
            position: Int,
            listener: UpdateListener
        ): EarnPointQuestionBirthdayFragment {
            this.questionTile = questionTile
            this.listener = listener
            this.position = position
            return EarnPointQuestionBirthdayFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.birthday_question_dialog, container, false
        )
        // The view model is scoped to the hosting activity, so it is the instance other screens
        // also use. With no activity attached, the dialog throws an exception with the
        // invalidActivity text.
        discoverViewModel = activity?.let { ViewModelProvider(it).get(DiscoverViewModel::class.java) }
            ?: throw Exception(getString(R.string.invalidActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        binding.birthdayDialogClose.setOnClickListener { dismiss() }
        val points = questionTile?.points
        binding.birthdayTitle.text = questionTile?.question
        binding.birthdayEarn.text = String.format(getString(R.string.earnPoints), points)
        binding.btnSaveBirthday.text =
            String.format(getString(R.string.saveAndEarnPoints), points)
        binding.btnSaveBirthday.setOnClickListener(this)
        Util.dayMonthTextChange(binding.birthdayModelLayout, binding.errorMessage, binding.btnSaveBirthday, null)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnSaveBirthday) {
            // toIntOrNull gives null for empty or non-numeric text, and the check below then
            // fails. For example, "7" parses to 7 but has length 1, so it is rejected, while "07"
            // and "04" set myMonth 7 and myDay 4.
            val monthValue = binding.birthdayModelLayout.birthDayMonth.text.toString().toIntOrNull()
            val dayValue = binding.birthdayModelLayout.birthDayDay.text.toString().toIntOrNull()
            // Both fields must be exactly two numeric characters, such as "07" and "04"; otherwise
            // both inputs turn red and the error text shows.
            if (monthValue != null && dayValue != null
                && binding.birthdayModelLayout.birthDayMonth.text.toString().length == 2
                &&binding.birthdayModelLayout.birthDayDay.text.toString().length == 2) {
                    myMonth = monthValue
                    myDay = dayValue
                    // A result an earlier answer left in the shared view model would close this dialog at once.
                    discoverViewModel.removeCaptureQuestionResponseObserver()
                    discoverViewModel.removeCaptureQuestionErrorResponseObserver()
                    // The post comes before the observers are attached, and those observers are
                    // tied to viewLifecycleOwner, so they stop when the dialog's view is
                    // destroyed.
                    postQuestionResponse()
                    observePostQuestionResponseAPI()
            } else {
                binding.birthdayModelLayout.birthDayDayLayout.setBackgroundResource(
                    R.drawable.button_bg_red
                )
                binding.birthdayModelLayout.birthDayMonthLayout.setBackgroundResource(
                    R.drawable.button_bg_red
                )
                binding.errorMessage.visibility = View.VISIBLE
            }
        }
    }

    private fun observePostQuestionResponseAPI() {
        discoverViewModel.captureQuestionResponse.observe(
            viewLifecycleOwner
        ) {
            // Only a true value acts, and a false emission is ignored.
            if (it) {
                questionTile?.let {  question ->
                    SKXAnalytics.getInstance().logEvent("earned_points",
                        question.getGAQuestionAndLoyaltyPoints()
                    )
                }
                progressBar.dismiss()
                dismiss()
                // The listener gets false together with the position that getInstance stored.
                listener?.onUpdate(false, position)
                discoverViewModel.removeCaptureQuestionResponseObserver()
            }
        }

        discoverViewModel.captureQuestionErrorResponse.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                progressBar.dismiss()
                dismiss()
                // The status is -1, which onPositiveButtonClick ignores, so OK only closes the
                // alert.
                Util.showAlertDialog(requireContext(), getString(R.string.alert), getString(R.string.generic_error), getString(R.string.ok), "", this, -1)
                discoverViewModel.removeCaptureQuestionErrorResponseObserver()
            }
        }

    }

    private fun postQuestionResponse() {
        // When offline, nothing is stored or posted. Retry, with status 3, comes back to this
        // method with the same month and day.
        if (Util.isInternetAvailable()) {
            requireActivity().let { progressBar.showProgress(it) }
            // For example, month 7 and day 4 become "07" and "04", and they go into the
            // saveDateFormatting template together with 1912.
            val userBirthday = String.format(
                getString(R.string.saveDateFormatting),
                myMonth.convertMonthOrDayToTwoDigit(),
                myDay.convertMonthOrDayToTwoDigit(),
                myYear
            )
            // The birthday is stored locally before the request is sent, so it stays saved even if
            // the post later fails.
            PreferenceHelper.setUserBirthday(userBirthday)
            // The null slots are for other answer kinds. Only the birthday string, the tile and
            // its page type go into the request.
            val jsonObject = Util.frameQuestionResponseObject(
                questionTile, null, userBirthday, null, questionTile?.page_type
            )
            discoverViewModel.postQuestionResponse(jsonObject)
        }
        else{
            Util.showAlertDialog(requireContext(),getString(R.string.alert), getString(R.string.no_internet_connection), getString(R.string.retry),getString(R.string.cancel),this,3)
        }
    }

    override fun onResume() {
        super.onResume()
        // This cast throws ClassCastException if the host is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.show()
    }
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // The window is made full width with content height. This is done in onStart, once the
        // dialog's window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        if (statusCode == 3)
            postQuestionResponse()
    }

    /**
     * Cancel on either alert needs no further action.
     */
    override fun onNegativeButtonClick(statusCode: Int) {

    }
}
