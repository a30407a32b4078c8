/*
 * Shows a question as a dialog with three dropdowns (category, size and width), turns on the
 * submit button only when each has a real choice, and posts the answer through the activity-wide
 * DiscoverViewModel. The question, the callback and the list position come from companion fields
 * that getInstance fills before the fragment is built. onCreateView gets the view models, and
 * onViewCreated fills the spinners and wires their listeners. A click first removes old observers,
 * then posts the answer and observes the outcome. On success it logs analytics, closes and
 * notifies the callback; on failure it closes and shows an alert.
 */
package com.zallelor.android.ui.earnpoints.view

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.databinding.DropDownQuestionTypeBinding
import com.zallelor.android.extensions.getGAQuestionAndLoyaltyPoints
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.earnpoints.viewmodel.EarnPointDetailViewModel
import com.zallelor.android.ui.shop.adapter.CustomDropDownAdapter
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.makeFirstLetterCaps
import org.json.JSONObject
import java.util.Locale
import kotlin.math.roundToInt

class DropDownQuestionTypeFragment : DialogFragment(), AlertDialogListener, View.OnClickListener {
    companion object {
        /**
         * These live in the companion, not in fragment arguments, so every instance shares them
         * and each getInstance call replaces the values left by the previous one.
         */
        var questionTile: EngagementQuestionTiles? = null
        var listener: UpdateListener? = null
        var position: Int = 0

        /**
         * Stores the inputs before building the fragment; loadView and the observers read them
         * later through the companion.
         */
        fun getInstance(questionTile: EngagementQuestionTiles, position: Int, listener: UpdateListener): DropDownQuestionTypeFragment {
            this.questionTile = questionTile
            this.listener = listener
            this.position = position
            return DropDownQuestionTypeFragment()
        }
    }

    private lateinit var binding: DropDownQuestionTypeBinding
    private lateinit var discoverViewModel: DiscoverViewModel
    /**
     * Index 0 of each spinner is a "Choose ..." placeholder, so each flag is true only while its
     * spinner sits past index 0.
     */
    private var isCategorySelected = false
    private var isSizeSelected = false
    private var isWidthSelected = false
    /**
     * Shown when an answer is posted and dismissed by either result observer.
     */
    private val progressBar = DialogUtils()
    private lateinit var earnPointDetailViewModel: EarnPointDetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature has to be requested before the dialog content is set, which is why it
        // comes first in onCreateView.
        this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        earnPointDetailViewModel = ViewModelProvider(this)[EarnPointDetailViewModel::class.java]
        binding = DataBindingUtil.inflate(
            inflater, R.layout.drop_down_question_type, container, false
        )

        // Scoped to the activity, not this fragment, so the post result arrives through the same
        // instance other screens use; with no activity the fragment throws instead of running
        // without a view model.
        activity?.apply {
            discoverViewModel = ViewModelProvider(this)[(DiscoverViewModel::class.java)]
        } ?: throw Exception(getString(R.string.invalidActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        binding.earnDetailClose.setOnClickListener { dismiss() }
        // The category and width lists come from the tile's answer options, while size starts with
        // only its placeholder until a category is picked; the listeners are attached after the
        // adapters are set.
        initSetUpCategorySpinner()
        initSetUpSizeSpinner()
        initSetUpWidthSpinner()
        spinnerSelectionHandler()
        binding.earnPointSliderSubmitButton.text =
            String.format(
                getString(R.string.saveAndEarnPoints),
                questionTile?.points
            )
        binding.titleTextView.text = questionTile?.question
        binding.earnPointSliderSubmitButton.setOnClickListener(this)
    }

    private fun spinnerSelectionHandler() {
        binding.categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Going back to the placeholder swaps the size list back to "Choose Size" alone,
                // so a size picked for another category is dropped.
                if (position == 0) {
                    isCategorySelected = false
                    initSetUpSizeSpinner()
                } else {
                    isCategorySelected = true
                    // The chosen category text is matched against conditional_code, e.g. picking
                    // "Men" loads the option whose code lowercases to "men".
                    updateSizeSpinner(parent?.selectedItem.toString())
                }
                setEnableDisableSubmitButton()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        binding.sizeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position == 0) {
                    isSizeSelected = false
                } else {
                    isSizeSelected = true
                }
                setEnableDisableSubmitButton()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        binding.widthSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position == 0) {
                    isWidthSelected = false
                } else {
                    isWidthSelected = true
                }
                setEnableDisableSubmitButton()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    private fun updateSizeSpinner(selectedItem: String) {
        // single throws unless exactly one option matches, so every category entry needs exactly
        // one answer option with the same conditional_code, ignoring case.
        val answerOptions = questionTile?.answerOptions?.single {
            it.conditional_code?.lowercase(Locale.getDefault()) == selectedItem.lowercase(Locale.getDefault())
        }
        answerOptions?.let { data ->
            data.options?.let { options ->
                if (!options.isNullOrEmpty()) {
                    val updatedData = ArrayList<String>(options)
                    // The placeholder is prepended, so spinner position n shows options[n-1]; a
                    // null title gives the text "Choose null".
                    updatedData.add(0, "Choose ${data.title?.makeFirstLetterCaps()}")
                    binding.sizeSpinner.adapter = CustomDropDownAdapter(requireContext(), updatedData)
                }
            }
        }
    }

    private fun initSetUpWidthSpinner() {
        // The width list comes from the one option whose conditional_code is "size", ignoring
        // case; zero or several such options make single throw.
        val answerOptions = questionTile?.answerOptions?.single {
            it.conditional_code?.lowercase(Locale.getDefault()) == "size"
        }

        answerOptions?.let { data ->
            data.options?.let { options ->
                if (!options.isNullOrEmpty()) {
                    val updatedData = ArrayList<String>(options)
                    updatedData.add(0, "Choose ${data.title?.makeFirstLetterCaps()}")
                    binding.widthSpinner.adapter = CustomDropDownAdapter(requireContext(), updatedData)
                }

            }
        }
    }

    private fun initSetUpSizeSpinner() {
        // With only the placeholder, no size can be chosen, so isSizeSelected cannot become true
        // until a category is picked.
        val data = listOf("Choose Size")
        binding.sizeSpinner.adapter = CustomDropDownAdapter(requireContext(), data)
    }

    private fun initSetUpCategorySpinner() {
        // The category list is the only option with a null conditional_code; single throws if
        // there are none or more than one.
        val answerOption = questionTile?.answerOptions?.single {
            it.conditional_code == null
        }
        answerOption?.let { data ->
            data.options?.let { options ->
                if (!options.isNullOrEmpty()) {
                    val updatedData = ArrayList<String>(options)
                    updatedData.add(0, "Choose ${data.title?.makeFirstLetterCaps()}")

                    binding.categorySpinner.adapter = CustomDropDownAdapter(
                        requireContext(),
                        updatedData
                    )
                }
            }
        }

    }

    /**
     * Enabled only when all three flags are true; the background drawable is switched along with
     * the enabled state.
     */
    fun setEnableDisableSubmitButton() {
        if (isCategorySelected && isSizeSelected && isWidthSelected) {
            binding.earnPointSliderSubmitButton.setBackgroundResource(R.drawable.button_primary_default_bg)
            binding.earnPointSliderSubmitButton.isEnabled = true
        } else {
            binding.earnPointSliderSubmitButton.setBackgroundResource(R.drawable.button_primary_disabled_bg)
            binding.earnPointSliderSubmitButton.isEnabled = false
        }
    }


    override fun onClick(view: View?) {
        // A result an earlier answer left in the shared view model would close this dialog at once.
        discoverViewModel.removeCaptureQuestionResponseObserver()
        discoverViewModel.removeCaptureQuestionErrorResponseObserver()
        postQuestionResponse()
        // Observers are tied to viewLifecycleOwner, so they stop once the dialog's view is
        // destroyed.
        observePostQuestionResponseAPI()
    }

    private fun observePostQuestionResponseAPI() {
        // Only a true value acts; false is ignored.
        discoverViewModel.captureQuestionResponse.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                questionTile?.getGAQuestionAndLoyaltyPoints()?.let { bundle ->
                    SKXAnalytics.getInstance().logEvent("earned_points", bundle)
                }
                progressBar.dismiss()
                dismiss()
                // Reports the position from the companion, which is the one passed to the latest
                // getInstance call.
                listener?.onUpdate(false, position)
                // Removing the observer here keeps a later click from stacking a second observer
                // on the same LiveData.
                discoverViewModel.removeCaptureQuestionResponseObserver()
            }
        }
        discoverViewModel.captureQuestionErrorResponse.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                progressBar.dismiss()
                dismiss()
                // The alert uses status code -1, which onPositiveButtonClick ignores, so OK only
                // closes it.
                Util.showAlertDialog(
                    requireContext(),
                    msg = getString(R.string.generic_error),
                    title = getString(R.string.alert),
                    positiveBtnName = getString(R.string.ok),
                    negativeBtnName = "",
                    alertDialogListener = this,
                    statusCode = -1
                )

                discoverViewModel.removeCaptureQuestionErrorResponseObserver()

            }

        }
    }

    private fun postQuestionResponse() {
        // Offline, no progress is shown and nothing is posted. The alert's Retry comes back
        // through onPositiveButtonClick with code 3, and the observers attached by onClick are
        // still in place to get that retry's result.
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())
            val jsonObject = JSONObject()
            jsonObject.apply {
                // Each value is the shown text of the selected entry; the button is only enabled
                // when none is a placeholder.
                put("category", binding.categorySpinner.selectedItem.toString())
                put("size", binding.sizeSpinner.selectedItem.toString())
                put("width", binding.widthSpinner.selectedItem.toString())
            }
            // The answer object goes in the fourth argument, with the tile and its page_type, and
            // two nulls for the other slots.
            val jsonObj = Util.frameQuestionResponseObject(
                questionTile,
                null,
                null,
                jsonObject,
                questionTile?.page_type
            )
            discoverViewModel.postQuestionResponse(jsonObj)
        } else {
            Util.showAlertDialog(
                requireContext(),
                title = getString(R.string.alert),
                msg = getString(R.string.no_internet_connection),
                positiveBtnName = getString(R.string.retry),
                negativeBtnName = getString(R.string.cancel),
                alertDialogListener = this,
                statusCode = 3
            )
        }
    }


    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.run {
            // 600 dp converted to pixels with the system display density, e.g. density 2.0 gives
            // 1200 px tall at full width.
            val height = (600 * Resources.getSystem().displayMetrics.density).roundToInt()
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Only code 3, the offline alert's Retry, posts again.
        if (statusCode == 3) {
            postQuestionResponse()
        }
    }

    /**
     * Cancel on the offline alert leaves the dialog open without posting.
     */
    override fun onNegativeButtonClick(statusCode: Int) {

    }
}
