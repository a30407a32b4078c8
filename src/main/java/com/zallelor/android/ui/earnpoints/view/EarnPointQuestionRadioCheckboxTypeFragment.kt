/*
 * Shows one engagement question in a full-screen dialog as image tiles, radio buttons or check
 * boxes, and posts the chosen answers through the activity-scoped DiscoverViewModel. The question
 * tile and list position come from the arguments. loadView turns the tile's answer options into a
 * list of EarnPoint rows, hands that list to an adapter along with the fragment as its
 * ItemClickEnable listener, and the validation methods enable submit while a row is flagged as
 * selected. On submit, onClick sends the request and then observes the success and error LiveData.
 * Success logs an analytics event, closes the dialog and reports the position to the listener. A
 * retry after a missing connection comes back through onPositiveButtonClick with status 3.
 */
package com.zallelor.android.ui.earnpoints.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.databinding.EarnpointsDetailBinding
import com.zallelor.android.extensions.getGAQuestionAndLoyaltyPoints
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickEnable
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.earnpoints.model.EarnPoint
import com.zallelor.android.ui.earnpoints.viewmodel.EarnPointDetailViewModel
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util

class EarnPointQuestionRadioCheckboxTypeFragment : DialogFragment(), ItemClickEnable, AlertDialogListener,
    View.OnClickListener {
    /**
     * Scoped to the activity, so its request results outlive this dialog and are shared with other
     * screens.
     */
    private lateinit var discoverViewModel: DiscoverViewModel
    private lateinit var binding: EarnpointsDetailBinding
    private lateinit var earnPointViewModel: EarnPointDetailViewModel
    /**
     * One row per answer option, in option order, so a row index equals an adapter position; at
     * submit, the rows whose isSelected flag is true are what gets sent.
     */
    private var earnPointList: MutableList<EarnPoint> = ArrayList()
    /**
     * Shown in postQuestionResponse and dismissed only by the success or error observer.
     */
    private val progressBar = DialogUtils()
    /**
     * Assigned only for the "Single Select" type, and radioButtonValidation is its only user.
     */
    private lateinit var radioButtonAdapter: RadioButtonAdapter
    // Tile and position come from the arguments, which the system keeps when it restores the dialog.
    @Suppress("DEPRECATION")
    private val questionTile: EngagementQuestionTiles by lazy { requireArguments().getParcelable<EngagementQuestionTiles>("questionTile")!! }
    /**
     * The caller's index for this tile, passed back unchanged in onUpdate; Bundle.getInt yields 0
     * if the key is absent.
     */
    private val position: Int by lazy { requireArguments().getInt("position") }

    companion object {
        /**
         * The tile and position go into arguments under the keys the lazy properties read, but the
         * listener is set as a plain field and is not part of the saved state.
         */
        fun getInstance(
            questionTile: EngagementQuestionTiles,
            position: Int, listener: UpdateListener
        ): EarnPointQuestionRadioCheckboxTypeFragment {
            return EarnPointQuestionRadioCheckboxTypeFragment().apply {
                arguments = bundleOf("questionTile" to questionTile, "position" to position)
                callback = listener
            }
        }
    }

    /**
     * Each dialog keeps its own listener from getInstance; one restored by the system reports to
     * the fragment that holds it.
     */
    private var callback: UpdateListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sits in onCreateView because the title feature must be requested before the dialog's
        // content is attached.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        earnPointViewModel = ViewModelProvider(this).get(EarnPointDetailViewModel::class.java)
        // Throws if the fragment has no activity, since the shared view model cannot be reached
        // without one.
        discoverViewModel = activity?.let { ViewModelProvider(it).get(DiscoverViewModel::class.java) } ?: throw Exception(
            getString(R.string.invalidActivity))

        binding = DataBindingUtil.inflate(inflater, R.layout.earnpoints_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadView()
    }

    private fun loadView() {
        binding.earnDetailClose.setOnClickListener { dismiss() }
        var engagementQuestion: EngagementQuestionTiles = questionTile
        // The adapter is set first; for image questions this also installs the grid layout that
        // the check below leaves alone.
        setUpRecyclerView(engagementQuestion)
        // String.format fills the tile's points into both the button text and the title text.
        binding.earnPointDetailSubmitButton.text =  String.format(getString(R.string.saveAndEarnPoints), engagementQuestion.points)
        binding.earnPointDetailTitleTextView.text = String.format(getString(R.string.earnPoints), engagementQuestion.points)
        // Every type other than "Image Select", including an unrecognized one, gets a vertical
        // list.
        if (engagementQuestion.questionType != "Image Select") {
            var linearLayoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.earnRecyclerview.layoutManager = linearLayoutManager
        }
        binding.earnPointDetailSubmitButton.setOnClickListener(this)
    }

    private fun setUpRecyclerView(engagementQuestion: EngagementQuestionTiles) {
        // Matches exact type strings; any other value sets no question text and no adapter and
        // leaves the list empty, so submit finds nothing selected and sends no request.
        when (engagementQuestion.questionType) {
            "Image Select" -> {
                binding.earnPointDetailQuestionTextView.text = questionTile.question
                val answerOptions = questionTile.answerOptions
                if (!answerOptions.isNullOrEmpty()) {
                    var imageUrl: String?
                    questionTile.answerOptions?.let {
                        // A fresh list, so building the rows again does not append duplicates.
                        earnPointList = ArrayList()
                        for ((index, value) in it.withIndex()) {
                            // A null image_url becomes an empty string instead of being passed to
                            // Util.getUrlWithProtocol.
                            imageUrl = if (value.image_url != null) Util.getUrlWithProtocol(value.image_url) else ""
                            // Here index always equals the list's current size, so this add
                            // appends.
                            earnPointList.add(index = index, element = EarnPoint(value.text_answer, false, imageUrl))
                        }
                        // Two columns: five image options, for example, fill three rows.
                        var gridLayoutManager = GridLayoutManager(activity, 2)
                        binding.earnRecyclerview.layoutManager = gridLayoutManager
                        binding.earnRecyclerview.adapter = ImagesAdapter(earnPointList, this)
                    }
                }
            }

            "Single Select" -> {
                binding.earnPointDetailQuestionTextView.text = engagementQuestion.question
                val answerOptions = engagementQuestion.answerOptions
                if (!answerOptions.isNullOrEmpty()) {
                    engagementQuestion.answerOptions?.let {
                        earnPointList = ArrayList()
                        for ((index, value) in it.withIndex()) {
                            earnPointList.add(index = index, element = EarnPoint(value.text_answer, false))
                        }
                        radioButtonAdapter = RadioButtonAdapter(earnPointList, this)
                        binding.earnRecyclerview.adapter = radioButtonAdapter

                    }
                }
            }

            "Multi Select" -> {
                binding.earnPointDetailQuestionTextView.text = engagementQuestion.question
                val answerOptions = engagementQuestion.answerOptions
                if (!answerOptions.isNullOrEmpty()) {
                    engagementQuestion.answerOptions?.let {
                        earnPointList = ArrayList()
                        for ((index, value) in it.withIndex()) {
                            earnPointList.add(index = index, element = EarnPoint(value.text_answer, false))
                        }
                        // No reference to this adapter is kept; checkBoxValidation only updates
                        // the button and never refreshes the list.
                        binding.earnRecyclerview.adapter = CheckBoxAdapter(earnPointList, this)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog's window exists by then; it makes the dialog fill the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onItemClickEnable(lastSelectedPosition: Int, position: Int, type: Int) {
        // Type 1 goes the single-choice way; every other type value is checked as multiple choice.
        if (type == 1) {
            radioButtonValidation(position)
        } else {
            checkBoxValidation()
        }
    }

    private fun radioButtonValidation(position: Int){
        // Checks whether any row is already flagged before the reset; if none is, the button is
        // disabled and no row changes.
        val isValid = earnPointList.any { it.isSelected }
        if (isValid) {
            // can be optimised (calls are made even after selecting the selected position)
            for (earnPoint in earnPointList) {
                earnPoint.isSelected = false
            }
            // Leaves exactly one row selected: with three rows and a tap on position 2, only index
            // 2 stays true; a position outside the list throws.
            earnPointList[position].isSelected = true
            // A full refresh, so the previously checked row is redrawn unchecked.
            radioButtonAdapter.notifyDataSetChanged()
            binding.earnPointDetailSubmitButton.setBackgroundResource(R.drawable.button_primary_default_bg)
            binding.earnPointDetailSubmitButton.isEnabled = true
        } else {
            binding.earnPointDetailSubmitButton.setBackgroundResource(R.drawable.button_primary_disabled_bg)
            binding.earnPointDetailSubmitButton.isEnabled = false
        }
    }

    private fun checkBoxValidation(){
        // The button is enabled while at least one row is flagged; when the last flag is cleared,
        // it is disabled again.
        val isValid = earnPointList.any { it.isSelected }
        if (isValid) {
            binding.earnPointDetailSubmitButton.setBackgroundResource(R.drawable.button_primary_default_bg)
            binding.earnPointDetailSubmitButton.isEnabled = true
        }
        else {
            binding.earnPointDetailSubmitButton.setBackgroundResource(R.drawable.button_primary_disabled_bg)
            binding.earnPointDetailSubmitButton.isEnabled = false
        }
    }

    override fun onClick(v: View?) {
        // A result an earlier answer left in the shared view model would close this dialog at once.
        discoverViewModel.removeCaptureQuestionResponseObserver()
        discoverViewModel.removeCaptureQuestionErrorResponseObserver()
        // The request goes out before the observers are attached; LiveData still hands a newly
        // attached observer its current value, so a quick result is not lost.
        postQuestionResponse()
        observePostQuestionResponseAPI()
    }

    private fun observePostQuestionResponseAPI() {
        // Bound to the view lifecycle, so delivery stops once the dialog's view is destroyed; a
        // null value throws at the !! check.
        discoverViewModel.captureQuestionResponse.observe(viewLifecycleOwner) {
            if (it!!) {
                SKXAnalytics.getInstance().logEvent("earned_points",
                    questionTile.getGAQuestionAndLoyaltyPoints())

                progressBar.dismiss()
                // After closing, the listener is told false plus this tile's position; it falls
                // back to the parent fragment when no callback was set.
                dismiss()
                (callback ?: parentFragment as? UpdateListener)?.onUpdate(false, position)
                // Detached after the first success so a later true value does not fire again.
                discoverViewModel.removeCaptureQuestionResponseObserver()
            }
        }

        discoverViewModel.captureQuestionErrorResponse.observe(viewLifecycleOwner) {
            if (it!!) {
                progressBar.dismiss()
                dismiss()
                // Status -1 matches no branch in onPositiveButtonClick, so OK only closes the
                // alert.
                Util.showAlertDialog(requireContext(),
                    getString(R.string.alert),
                    getString(R.string.generic_error),
                    getString(R.string.ok),
                    "",
                    this, -1)
                discoverViewModel.removeCaptureQuestionErrorResponseObserver()
            }
        }
    }

    private fun postQuestionResponse() {
        // Without a connection nothing is sent; the alert offers a retry tied to status 3.
        if ( Util.isInternetAvailable()) {
            // The progress dialog appears before the selection is checked.
            progressBar.showProgress(requireActivity())
            var selectedEarnPoint = earnPointList.filter { it.isSelected }
            if(selectedEarnPoint.isNotEmpty()) {
                // Builds the request from the tile, the selected rows and the tile's page_type,
                // with null for the other two arguments.
                var questionRequest = Util.frameQuestionResponseObject(questionTile,
                    selectedEarnPoint, null, null, questionTile.page_type)
                discoverViewModel.postQuestionResponse(questionRequest)
            }
        } else {
            Util.showAlertDialog(requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this, 3)
        }
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        if (statusCode == 3) {
            // Sends again without attaching new observers; it relies on the ones onClick attached
            // right after the first attempt, and it checks the connection again and can show the
            // same alert again.
            postQuestionResponse()
        }
    }

    /**
     * Cancel does nothing more, so the question dialog stays open.
     */
    override fun onNegativeButtonClick(statusCode: Int) {
    }

}
