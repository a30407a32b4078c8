/*
 * Shows one engagement question as a slider dialog and submits the chosen number through the
 * activity-scoped DiscoverViewModel. After onCreateView gets the view models and inflates the
 * layout, loadView fills the slider range and labels from the first answer option and wires the
 * submit button. A submit clears old observers, posts the answer, then watches the success and
 * error LiveData. On success the dialog logs an analytics event and reports the position to its
 * listener; on failure it shows an alert. When offline it shows a retry alert, whose positive
 * button posts again.
 */
package com.zallelor.android.ui.earnpoints.view

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.databinding.EarnpointsSliderBinding
import com.zallelor.android.extensions.getGAQuestionAndLoyaltyPoints
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.earnpoints.viewmodel.EarnPointDetailViewModel
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import kotlin.math.roundToInt

/**
 * The fragment is also the listener for its own alerts, since it passes itself to
 * Util.showAlertDialog, and it is the click listener for the submit button.
 */
class EarnPointQuestionProgressTypeFragment : DialogFragment(), AlertDialogListener, View.OnClickListener {

    private lateinit var binding: EarnpointsSliderBinding
    private lateinit var earnPointDetailViewModel: EarnPointDetailViewModel
    private lateinit var discoverViewModel: DiscoverViewModel
    /**
     * Shown in postQuestionResponse and dismissed by whichever observer fires.
     */
    private val progressBar: DialogUtils = DialogUtils()
    // Tile and position come from the arguments, which the system keeps when it restores the dialog.
    @Suppress("DEPRECATION")
    private val questionTile: EngagementQuestionTiles by lazy { requireArguments().getParcelable<EngagementQuestionTiles>("questionTile")!! }
    /**
     * getInt yields 0 when the key is absent; the value is passed back through onUpdate.
     */
    private val position: Int by lazy { requireArguments().getInt("position") }

    companion object {
        /**
         * Use this instead of the constructor: the lazy properties call requireArguments, which
         * throws when no arguments were set.
         */
        fun getInstance(
            questionTile: EngagementQuestionTiles,
            position: Int,
            listener: UpdateListener
        ): EarnPointQuestionProgressTypeFragment {
            return EarnPointQuestionProgressTypeFragment().apply {
                arguments = bundleOf("questionTile" to questionTile, "position" to position)
                callback = listener
            }
        }
    }

    // Each dialog keeps its own listener from getInstance; one restored by the system reports to
    // the fragment that holds it.
    private var callback: UpdateListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The no-title feature must be requested before the dialog gets its content, so it runs
        // here before the view is returned.
        dialog?.run { requestWindowFeature(Window.FEATURE_NO_TITLE) }
        earnPointDetailViewModel = ViewModelProvider(this).get(
            EarnPointDetailViewModel::class.java
        )
        binding = DataBindingUtil.inflate(inflater, R.layout.earnpoints_slider, container, false)
        // Scoped to the activity, so the posted answer's result lives in state shared with other
        // screens of that activity.
        activity?.run {
            discoverViewModel = ViewModelProvider(this).get(
                DiscoverViewModel::class.java
            )
        } ?: throw Exception(getString(R.string.invalidActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }



    private fun loadView() {

        // Only the first answer option is read, and get(0) throws on an empty list. Max is set
        // before progress because SeekBar starts with max 100: with min 150 and max 200, setting
        // progress first would clamp it to 100.
        questionTile.answerOptions?.get(0)?.max?.let { binding.earnSeekbar.max = it }
        questionTile.answerOptions?.get(0)?.min?.let {
            binding.earnSeekbar.progress = it
            // The change listener is attached only below, so the starting label is set by hand.
            binding.earnCounts.text = it.toString()
        }
        binding.earnSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // earnCounts is what submit sends, so the label and the posted value always match.
                binding.earnCounts.text = i.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        binding.earnDetailClose.setOnClickListener { dismiss() }
        questionTile.points.let {
            // The string resources are format patterns that take the tile's points.
            binding.earnPointSliderTitleTextView.text =
                getString(R.string.earnPoints).format(
                    questionTile.points
                )
            binding.earnPointSliderSubmitButton.text =
                getString(R.string.saveAndEarnPoints).format(
                    questionTile.points
                )
        }
        binding.earnPointSliderQuestionTextView.text = questionTile.question
        binding.earnPointSliderMinValueTextView.text = questionTile.answerOptions?.get(0)?.min.toString()
        binding.earnPointSliderMaxValueTextView.text = questionTile.answerOptions?.get(0)?.max.toString()
        binding.earnPointSliderSubmitButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The request is posted before the observers are attached. A LiveData observer receives
        // the latest value when it is attached, so the result is still picked up.
        // A result an earlier answer left in the shared view model would close this dialog at once.
        discoverViewModel.removeCaptureQuestionResponseObserver()
        discoverViewModel.removeCaptureQuestionErrorResponseObserver()
        postQuestionResponse()
        observePostQuestionResponseAPI()
    }

    private fun observePostQuestionResponseAPI() {
        discoverViewModel.captureQuestionResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Only true acts; a false value leaves the dialog open.
            if (it) {
                SKXAnalytics.getInstance().logEvent(
                    "earned_points",
                    questionTile.getGAQuestionAndLoyaltyPoints()
                )
                progressBar.dismiss()
                dismiss()
                (callback ?: parentFragment as? UpdateListener)?.onUpdate(false, position)
                discoverViewModel.removeCaptureQuestionResponseObserver()
            }
        })

        discoverViewModel.captureQuestionErrorResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it) {
                progressBar.dismiss()
                dismiss()
                // Status -1 matches no case in onPositiveButtonClick, so OK only closes the alert.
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
        })
    }

    private fun postQuestionResponse() {
        if (Util.isInternetAvailable()) {
            // The spinner is shown before the request so that either observer can dismiss it.
            progressBar.showProgress(requireActivity())
            val response = Util.frameQuestionResponseObject(
                questionTile,
                null,
                binding.earnCounts.text.toString(),
                null,
                questionTile.page_type
            )
            discoverViewModel.postQuestionResponse(response)
        } else {
            // status code 3 marks the no-internet retry dialog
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

    override fun onResume() {
        super.onResume()
        // The cast throws if the host is not an AppCompatActivity.
        val aopActivityBase = activity as AppCompatActivity
        aopActivityBase.supportActionBar?.show()
    }

    override fun onStart() {
        super.onStart()
        dialog?.also {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            // 600 dp converted with the system density, e.g. density 2.0 gives 1200 px. It is
            // applied in onStart, when the dialog window exists.
            val height = 600 * Resources.getSystem().displayMetrics.density
            it.window?.setLayout(width, height.roundToInt())
        }
    }

    /**
     * Retry relies on the observers that onClick attached after the first, offline attempt.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            3 -> {
                postQuestionResponse()
            }
        }
    }

    /**
     * Cancel on the retry alert leaves the slider dialog open with its value.
     */
    override fun onNegativeButtonClick(statusCode: Int) {
    }
}
