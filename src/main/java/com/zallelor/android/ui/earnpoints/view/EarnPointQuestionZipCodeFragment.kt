/*
 * A dialog that asks one zip-code question and posts the typed zip code as the answer through the
 * activity-scoped DiscoverViewModel. getInstance stores the tile, row position and update listener
 * in companion fields that every instance reads. Tapping save checks the length, clears old
 * observers, posts the answer and then observes the success and error flags. On success the dialog
 * closes and the listener gets onUpdate(false, position); on error it closes and shows a generic
 * alert. With no connection it shows an alert instead, whose status code 3 makes the positive
 * button retry the post.
 */
package com.zallelor.android.ui.earnpoints.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.databinding.ZipcodeDialogBinding
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

/** The zip-code question of the earn-points list: posts the zip code as the answer. */
class EarnPointQuestionZipCodeFragment : DialogFragment(), AlertDialogListener, View.OnClickListener {

    private lateinit var binding: ZipcodeDialogBinding
    private lateinit var discoverViewModel: DiscoverViewModel
    private val progressBar: DialogUtils = DialogUtils()

    companion object {
        // These companion fields are shared by all instances and hold whatever the last
        // getInstance call set; reading questionTile or listener before any call throws, because
        // they are lateinit.
        lateinit var questionTile: EngagementQuestionTiles
        lateinit var listener: UpdateListener
        var position: Int = 0
        fun getInstance(questionTile: EngagementQuestionTiles, position: Int, listener: UpdateListener): EarnPointQuestionZipCodeFragment {
            this.questionTile = questionTile
            this.listener = listener
            this.position = position
            return EarnPointQuestionZipCodeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.run { requestWindowFeature(Window.FEATURE_NO_TITLE) }
        binding = DataBindingUtil.inflate(inflater, R.layout.zipcode_dialog, container, false)
        // Scoping the view model to the activity shares its result LiveData with other screens of
        // the same activity.
        discoverViewModel = ViewModelProvider(requireActivity())[DiscoverViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.zipCodeTitle.text = questionTile.question
        // The tile's points fill the placeholder of each formatted string.
        binding.zipCodeEarn.text = getString(R.string.earnPoints).format(questionTile.points)
        binding.dialogZipCodeSave.text = getString(R.string.saveAndEarnPoints).format(questionTile.points)
        binding.zipCodeDialogClose.setOnClickListener { dismiss() }
        binding.dialogZipCodeSave.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A zip code has five digits; a shorter entry is not posted.
        if (binding.zipCodeEditTexts.text.length < 5) {
            binding.zipCodeEditTexts.error = getString(R.string.zipCodeValidError)
            return
        }
        // A result an earlier answer left in the shared view model would close this dialog at once.
        discoverViewModel.removeCaptureQuestionResponseObserver()
        discoverViewModel.removeCaptureQuestionErrorResponseObserver()
        // The post is started before the observers are attached; both observers are tied to the
        // view lifecycle.
        postQuestionResponse()
        discoverViewModel.captureQuestionResponse.observe(viewLifecycleOwner) {
            // Only a true value acts, so a false value leaves the dialog open.
            if (it) {
                progressBar.dismiss()
                dismiss()
                listener.onUpdate(false, position)
                // The observer is removed after acting, so the next answer starts with a clean
                // state.
                discoverViewModel.removeCaptureQuestionResponseObserver()
            }
        }
        discoverViewModel.captureQuestionErrorResponse.observe(viewLifecycleOwner) {
            if (it) {
                progressBar.dismiss()
                dismiss()
                // Status code -1 matches neither button handler, so the alert only informs the
                // user.
                Util.showAlertDialog(requireContext(), getString(R.string.alert), getString(R.string.generic_error),
                    getString(R.string.ok), "", this, -1)
                discoverViewModel.removeCaptureQuestionErrorResponseObserver()
            }
        }
    }

    private fun postQuestionResponse() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())
            // The typed text is sent as a string, together with the tile and its page_type.
            discoverViewModel.postQuestionResponse(Util.frameQuestionResponseObject(
                questionTile, null, binding.zipCodeEditTexts.text.toString(), null, questionTile.page_type))
        } else {
            // Status code 3 links this alert's retry button to onPositiveButtonClick.
            Util.showAlertDialog(requireContext(), getString(R.string.alert), getString(R.string.no_internet_connection),
                getString(R.string.retry), getString(R.string.cancel), this, 3)
        }
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // A retry runs the connection check again and posts only when the device is online.
        if (statusCode == 3) postQuestionResponse()
    }

    /**
     * Cancel does nothing further, and the zip-code dialog stays open.
     */
    override fun onNegativeButtonClick(statusCode: Int) {
    }
}
