/*
 * Shows one shoe-size personalization question as three dependent single-choice grids: a category,
 * then sizes for that category, then widths. The question is taken from the cached "personalize"
 * list at the shared Util.listIndex. Three adapters report taps through onItemClickEnable, which
 * keeps at most one item selected per list and resets the later steps whenever an earlier one
 * changes. Save posts the chosen answers through DiscoverViewModel only when all three steps are
 * chosen. Success, Skip and back all leave through Util or the companion's listener. getInstance
 * must run before the fragment is shown, because the listener and the discover/reward flag live in
 * static companion fields.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.ShoeSizeCommonBinding
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.common.listener.ItemClickEnable
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.earnpoints.model.EarnPoint
import com.zallelor.android.ui.personalization.adapter.ButtonListAdapter
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import org.json.JSONObject
import java.util.Locale

class PersonalizationSelfFragment : Fragment(), View.OnClickListener, ItemClickEnable,
    AlertDialogListener {
    /**
     * Assigned in onCreateView, so every method that touches the layout must run after the view
     * exists.
     */
    lateinit var binding: ShoeSizeCommonBinding
    /**
     * Filled from the cache in loadView. Its size is used as the total page count and is passed on
     * when moving to the next question.
     */
    private var personalizationData = arrayListOf<EngagementQuestionTiles>()
    /**
     * Stays null when the cached list is empty; then no grid is built, and the texts are formatted
     * from null values.
     */
    private var questionTile: EngagementQuestionTiles? = null

    companion object {

        /**
         * Read on each access, so later changes to guest status are seen.
         */
        private val isGuest get() = PreferenceHelper.isGuestUser()
        /**
         * A companion field, so the value outlives this instance and is shared by every instance.
         * When it is true, back-press handling is not installed and leaving calls the listener
         * instead of navigating.
         */
        var isAEFromDiscoverOrReward: Boolean = false
        /**
         * Static as well, so a fragment that is recreated without getInstance still uses the last
         * listener that was passed in.
         */
        private var listenerModal: GuestSignInAndEnrollModalCallBackListener? = null

        /**
         * Stores its arguments in companion fields rather than in the fragment, then returns a
         * fresh instance.
         */
        fun getInstance(
            modalCallBackListener: GuestSignInAndEnrollModalCallBackListener,
            isFromDiscoverOrReward: Boolean? = null,
        ): PersonalizationSelfFragment {

            listenerModal = modalCallBackListener
            // A null argument leaves the earlier flag in place, so a previous true value carries
            // over to the next instance.
            isFromDiscoverOrReward?.let {
                isAEFromDiscoverOrReward = it
            }
            return PersonalizationSelfFragment()
        }

    }
    /**
     * One-based page number shown in the page counter; for example, listIndex 2 gives page 3.
     */
    private var currentPageIndex: Int = 0
    /**
     * The three flags mirror the selections and gate Save. Choosing a category clears the size and
     * width flags, and choosing a size clears the width flag.
     */
    private var isCategorySelected = false
    private var isSizeSelected = false
    private var isWidthSelected = false

    /**
     * Each list is cleared and refilled in place because the lazily built adapters keep references
     * to these same list objects.
     */
    private val sizeListData = arrayListOf<EarnPoint>()
    private val questionCategoryList = arrayListOf<EarnPoint>()
    private val questionWidthList = arrayListOf<EarnPoint>()

    /**
     * Built on first use. This adapter never receives setList; it reads sizeListData directly and
     * is attached again each time the size grid is rebuilt.
     */
    private val sizeAdapter by lazy {
        SizeGridAdapter(
            sizeListData,
            this
        )
    }
    /**
     * The category adapter and the width adapter differ only in their third argument, and
     * onItemClickEnable receives type 0 or 3 to tell their taps apart.
     */
    private val categoryAdapter by lazy { ButtonListAdapter(questionCategoryList, 0,0, this) }
    private val widthAdapter by lazy { ButtonListAdapter(questionWidthList, 0, 3, this) }
    private var progressBar = DialogUtils()
    /**
     * Scoped to this fragment, so the response LiveData observed below belongs to this fragment's
     * own view model.
     */
    private val discoverViewModel by lazy {
        ViewModelProvider(this)[DiscoverViewModel::class.java]
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.shoe_size_common, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        // When nothing is cached, loading falls through with an empty list and a null question.
        if (CacheManager.instance()?.get("personalize") != null) {

            // A cached value that is not a List returns here, before any UI is loaded or back
            // handling is registered. The filter keeps only question tiles.
            val list =
                (CacheManager.instance()?.get("personalize") as? List<*>)?.filterIsInstance<EngagementQuestionTiles>()
                    ?: return

            personalizationData = ArrayList(list)
            if (personalizationData.isNotEmpty()) {
                // Util.listIndex is shared state that is advanced elsewhere. An index past the end
                // of the list throws here.
                questionTile = personalizationData[Util.listIndex]

            }
        }

        // Loads new personalization ui
        loadNewUI()
        // Fragments opened from discover or rewards keep the default back behaviour.
        if (!isAEFromDiscoverOrReward) {
            handleBackPress()
        }
    }

    private fun loadNewUI() {
        currentPageIndex = Util.listIndex + 1
        binding.shoeSizeSelectNewUI.stepOneQuestion.text =
            if (!questionTile?.questionHeader.isNullOrEmpty()) {
                questionTile?.questionHeader
            } else {
                questionTile?.question
            }

        binding.shoeSizeSelectNewUI.personalizationPointsText.text = String.format(
            getString(R.string.personalizationEarnPoints),
            questionTile?.points
        )

        binding.shoeSizeSelectNewUI.btnSave.text = String.format(
            getString(R.string.submitEarnPoints), questionTile?.points
        )

        context?.let {

            // The counter layout is unwrapped with !!, so the bottom layout must exist in the
            // inflated view.
            Util.personalizationPageCount(
                it,
                binding.shoeSizeSelectNewUI.personalizationBottomLayout!!.pageCount,
                currentPageIndex,
                personalizationData.size,
                questionTile?.pageNumberDisplayValue
            )
        }

        setUpNewUIRecyclerView()

        binding.shoeSizeSelectNewUI.shoeSizeNewParentLayout.visibility = View.VISIBLE
        binding.shoeSizeSelectNewUI.btnSave.setOnClickListener(this)
        binding.shoeSizeSelectNewUI.btnSkip.setOnClickListener(this)
        binding.shoeSizeSelectNewUI.stepOneTopShoeImg.setOnClickListener(this)
    }

    /**
     * Only the category grid is built up front. The size grid and the width grid appear after the
     * matching taps.
     */
    private fun setUpNewUIRecyclerView() {
        questionTile?.let {
            setUpNewUICategoryRecyclerView()
        }
    }

    /**
     * Called after every size tap. It rebuilds the widths from the answer option whose
     * conditional_code is "size", compared case-insensitively.
     */
    private fun setUpNewUIWidthRecyclerView() {
        binding.shoeSizeSelectNewUI.apply {
            labelWidth.visibility = View.VISIBLE
            textShoppingTip.visibility = View.VISIBLE
            widthRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            questionWidthList.clear()
            // single throws unless exactly one answer option matches, so the question data must
            // carry one width option set.
            val data = questionTile?.answerOptions?.single { it.conditional_code?.lowercase(Locale.getDefault()) == "size" }

            data?.let {
                it.options?.let { options ->
                    if (options.isNotEmpty()) {
                        options.forEachIndexed { index, option ->
                            questionWidthList.add(
                                index, EarnPoint(option, false)
                            )
                        }
                    }

                    // When the options are null, the grid is neither filled nor shown, although
                    // its label and tip were already made visible.
                    widthAdapter.setList(questionWidthList)
                    widthRecyclerView.adapter = widthAdapter
                    widthRecyclerView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Category choices come from the single answer option that has no conditional_code; single
     * throws if there are none or several.
     */
    private fun setUpNewUICategoryRecyclerView() {
        binding.shoeSizeSelectNewUI.categoryRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3)

        val data = questionTile?.answerOptions?.single { it.conditional_code == null }

        questionCategoryList.clear()
        data?.let {
            it.options?.let { options ->
                if (options.isNotEmpty()) {
                    options.forEachIndexed { index, option ->
                        questionCategoryList.add(
                            index, EarnPoint(option, false)
                        )
                    }
                }

                categoryAdapter.setList(questionCategoryList)
                binding.shoeSizeSelectNewUI.categoryRecyclerView.adapter = categoryAdapter
            }
        }
    }

    /**
     * Rebuilds the size grid for the chosen category. The label becomes visible before any early
     * return below.
     */
    private fun updateNewUISizeList(selectedItem: String) {
        binding.shoeSizeSelectNewUI.labelSize.visibility = View.VISIBLE
        // last picks the final option whose conditional_code equals the category, ignoring case.
        // It throws when no option matches but answerOptions exists.
        val data =
            questionTile?.answerOptions?.last {
                it.conditional_code?.lowercase(Locale.getDefault()) == selectedItem.lowercase(Locale.getDefault())
            }

        sizeListData.clear()
        // The column count follows the screen width; for example, if it works out to 4, a header
        // fills all 4 cells and four sizes share each row.
        val sizeGridLayoutManager =
            GridLayoutManager(requireContext(),
                Util.calculateNoOfColumns(
                    requireContext(),
                    80f
                ) ) // 80 is width of grid item

        // This exact, case-sensitive match picks the grouped layout, while the lookup above
        // ignores case.
        if (selectedItem == "Kid's") {
            // Headers span the full row, size options take one cell each
            sizeGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val adapter = binding.shoeSizeSelectNewUI.sizeRecyclerView.adapter
                    // Every type but VIEW_TYPE_TWO, an unknown one too, spans the full row.
                    return when (adapter?.getItemViewType(position)) {
                        SizeGridAdapter.VIEW_TYPE_ONE -> Util.calculateNoOfColumns(
                            requireContext(),
                            80f
                        )
                        SizeGridAdapter.VIEW_TYPE_TWO -> 1
                        else -> Util.calculateNoOfColumns(
                            requireContext(),
                            80f
                        )
                    }
                }
            }

            binding.shoeSizeSelectNewUI.textSizeError.text = getString(R.string.please_select_at_least_one_option)

            // Each kids group adds one title entry and then its options, and every entry is tagged
            // with the group title. Groups with blank titles are skipped.
            data?.kidsSizes?.forEach { kidsSize ->
                if (kidsSize.title.isNullOrBlank()) return@forEach

                sizeListData.add(EarnPoint(null, false, "", false, 1, kidsSize.title))

                // A group with null options makes the whole method return, because forEach is
                // inline, so the grid keeps its previous adapter and layout.
                kidsSize.options?.let { options ->
                    if (options.isNotEmpty()) {
                        options.forEach { option ->
                            sizeListData.add(
                                EarnPoint(option, false, "", false, 2, kidsSize.title)
                            )
                        }
                    }
                } ?: return
            }
        } else {
            // Other categories get a flat list of sizes that uses the default one-cell span.
            binding.shoeSizeSelectNewUI.textSizeError.text = getString(R.string.please_select_a_size)

            // A missing option set or a null option list returns early, leaving sizeListData empty
            // and the grid as it was.
            data?.let { panel ->
                panel.options?.let { options ->
                    if (options.isNotEmpty()) {
                        options.forEachIndexed { index, option ->
                            sizeListData.add(index, EarnPoint(option, false))

                        }
                    }
                } ?: return
            } ?: return
        }

        // Setting the adapter again rebinds the grid from the freshly filled list.
        binding.shoeSizeSelectNewUI.sizeRecyclerView.layoutManager = sizeGridLayoutManager
        binding.shoeSizeSelectNewUI.sizeRecyclerView.adapter = sizeAdapter
        binding.shoeSizeSelectNewUI.sizeRecyclerView.visibility = View.VISIBLE

    }

    /**
     * Clears the width choices without rebuilding the list, so a stale width is not kept after the
     * category or size changes.
     */
    private fun updateNewUIWidthList() {
        if (questionWidthList.isNotEmpty()) {
            for (i in questionWidthList) {
                i.isSelected = false
            }
            widthAdapter.setList(questionWidthList)
        }
    }


    override fun onClick(v: View?) {

        newUIOnClick(v)
    }

    private fun newUIOnClick(v: View?) {
        when (v?.id) {
            R.id.btnSave -> {

                // The request is sent only when all three steps are chosen.
                if (isCategorySelected && isSizeSelected && isWidthSelected) {

                    callCaptureQuestionResponseAPI()
                } else {

                    // Only the first missing step in order shows an error: category, then size,
                    // then width.
                    if (!isCategorySelected) {
                        binding.shoeSizeSelectNewUI.textCategoryError.visibility = View.VISIBLE
                    } else {
                        if (!isSizeSelected) {
                            binding.shoeSizeSelectNewUI.textSizeError.visibility = View.VISIBLE

                        } else {
                            binding.shoeSizeSelectNewUI.textWidthError.visibility = View.VISIBLE
                            binding.shoeSizeSelectNewUI.textShoppingTip.visibility = View.GONE
                        }
                    }
                }
            }

            R.id.btnSkip -> {
                validateAndMoveToNextQuestion()
            }

            R.id.stepOneTopShoeImg -> {
                navigateToHomeScreen()
            }
        }
    }

    override fun onItemClickEnable(lastSelectedPosition: Int, position: Int, type: Int) {
        newUIItemClick(lastSelectedPosition, position, type)
    }

    /**
     * The adapters have already toggled the tapped item before this runs, so "any selected" means
     * the tap selected something and "none" means it deselected. Type 0 is a category tap, 1 a
     * size tap and 3 a width tap.
     */
    private fun newUIItemClick(lastSelectedPosition: Int, position: Int, type: Int) {
        when(type) {
            0 -> {
                // category clicked
                if (questionCategoryList.any { it.isSelected }) {
                    binding.shoeSizeSelectNewUI.textCategoryError.visibility = View.GONE

                    for (i in questionCategoryList) {
                        i.isSelected = false
                    }
                    questionCategoryList[position].isSelected = true
                    isCategorySelected = true
                    isSizeSelected = false
                    isWidthSelected = false
                    // Cannot throw, because exactly one item was marked on the line above.
                    val selection = questionCategoryList.single { it.isSelected }
                    if (selection.text_answer != null) {
                        updateNewUISizeList(selection.text_answer.toString())
                        hideWidthSection()
                    }
                    // Width choices are cleared on every category change, even when no size list
                    // is rebuilt.
                    updateNewUIWidthList()
                } else {
                    // Deselecting the category hides both later sections; the size flag is left as
                    // it was, but Save checks the category first.
                    isCategorySelected = false
                    hideSizeSection()
                    hideWidthSection()
                }

                // Redraws only the old and the new item; -1 means there was no earlier selection.
                if (lastSelectedPosition != -1) {
                    categoryAdapter.notifyItemChanged(lastSelectedPosition)
                }
                categoryAdapter.notifyItemChanged(position)
            }
            1 -> {
                // size clicked
                if (sizeListData.any { it.isSelected }) {
                    binding.shoeSizeSelectNewUI.textSizeError.visibility = View.GONE


                    for (i in sizeListData) {
                        i.isSelected = false
                    }
                    sizeListData[position].isSelected = true
                    isSizeSelected = true
                    isWidthSelected = false
                    setUpNewUIWidthRecyclerView()
                } else {
                    // Deselecting the size hides the widths and clears any width choice.
                    isSizeSelected = false
                    isWidthSelected = false
                    hideWidthSection()
                    updateNewUIWidthList()
                }

                if (lastSelectedPosition != -1) {
                    sizeAdapter.notifyItemChanged(lastSelectedPosition)
                }
                sizeAdapter.notifyItemChanged(position)
            }
            3 -> {
                // A width choice hides the width error and shows the shopping tip again, because
                // Save hid the tip when it showed that error.
                if (questionWidthList.any { it.isSelected }) {
                    binding.shoeSizeSelectNewUI.textShoppingTip.visibility = View.VISIBLE
                    binding.shoeSizeSelectNewUI.textWidthError.visibility = View.GONE

                    for (i in questionWidthList) {
                        i.isSelected = false
                    }
                    questionWidthList[position].isSelected = true
                    isWidthSelected = true
                } else {
                    isWidthSelected = false
                }

                if (lastSelectedPosition != -1) {
                    widthAdapter.notifyItemChanged(lastSelectedPosition)
                }
                widthAdapter.notifyItemChanged(position)
            }
        }
    }

    private fun hideSizeSection() {
        binding.shoeSizeSelectNewUI.sizeRecyclerView.visibility = View.GONE
        binding.shoeSizeSelectNewUI.labelSize.visibility = View.GONE
        binding.shoeSizeSelectNewUI.textSizeError.visibility = View.GONE
    }

    private fun hideWidthSection() {
        binding.shoeSizeSelectNewUI.widthRecyclerView.visibility = View.GONE
        binding.shoeSizeSelectNewUI.labelWidth.visibility = View.GONE
        binding.shoeSizeSelectNewUI.textWidthError.visibility = View.GONE
        binding.shoeSizeSelectNewUI.textShoppingTip.visibility = View.GONE
    }

    /**
     * The cast assumes an AppCompatActivity host; a different host or a detached fragment would
     * throw here.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar.apply {
            this?.hide()
        }
    }


    /**
     * Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed, and back
     * always leaves the flow instead of popping.
     */
    private fun handleBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    navigateToHomeScreen()
                }
            },
        )
    }

    /**
     * Guests and fragments opened from discover or rewards are closed through the listener; others
     * navigate home. The shared question index is then reset to 0.
     */
    private fun navigateToHomeScreen() {
        if (activity != null && isAdded) {
            try {
                if (isGuest || isAEFromDiscoverOrReward) {
                    listenerModal?.onDismiss()
                } else view?.findNavController()?.navigate(R.id.sign_to_home)
                Util.listIndex = 0
            } catch (e: Exception) {
                Log.e("PersonalizationSelfFragment", e.message.toString())
            }
        }
    }

    /**
     * Builds a JSON object holding only the steps that have a selection, under the keys category,
     * size and width, then posts it with the tile and its page type.
     */
    private fun postQuestionResponse() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())
            val responseMap = JSONObject()
            // Each single is safe because the click handling leaves at most one selected item per
            // list.
            if (questionCategoryList.any { it.isSelected }) {
                val selection = questionCategoryList.single { it.isSelected }
                responseMap.put("category", selection.text_answer)
            }
            if (sizeListData.any { it.isSelected }) {
                val selection = sizeListData.single { it.isSelected }
                responseMap.put("size", selection.text_answer)
            }
            if (questionWidthList.any { it.isSelected }) {
                val selection = questionWidthList.single { it.isSelected }
                responseMap.put("width", selection.text_answer)
            }

            val responseObj = Util.frameQuestionResponseObject(questionTile, null, null, responseMap, questionTile?.page_type)
            discoverViewModel.postQuestionResponse(responseObj)
        } else {
            // The status code 3 lets onPositiveButtonClick recognise Retry and send the request
            // again.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this, 3
            )
        }
    }

    private fun observePostQuestionResponseAPI() {
        // Success dismisses the progress dialog, updates the points for this tile and moves to the
        // next question.
        discoverViewModel.captureQuestionResponse.observe(viewLifecycleOwner) {
            if (it) {
                progressBar.dismiss()

                Util.calculatePersonalizationPoints(questionTile)
                validateAndMoveToNextQuestion()

                discoverViewModel.removeCaptureQuestionResponseObserver()
            }
        }
        // On failure the dialog gets an empty negative label and code -1, which
        // onPositiveButtonClick ignores.
        discoverViewModel.captureQuestionErrorResponse.observe(viewLifecycleOwner) {
            if (it) {
                progressBar.dismiss()
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    getString(R.string.generic_error),
                    getString(R.string.ok),
                    "",
                    this, -1
                )
                discoverViewModel.removeCaptureQuestionErrorResponseObserver()
            }
        }
    }

    /**
     * Posts first and then observes; the observer is added again on every call, including an
     * offline attempt or a retry.
     */
    private fun callCaptureQuestionResponseAPI() {
        postQuestionResponse()
        observePostQuestionResponseAPI()
    }

    /**
     * Only the no-internet dialog, code 3, retries; other codes do nothing.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        if (statusCode == 3) {
            callCaptureQuestionResponseAPI()
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
        // No implementation required
    }

    /**
     * Both Skip and a successful save go through here. Any exception from Util is logged instead
     * of crashing.
     */
    private fun validateAndMoveToNextQuestion() {
        if (activity != null && isAdded) {
            try {
                Util.validateAndMoveToNextQuestion(requireContext(),view, personalizationData, isGuest, isAEFromDiscoverOrReward, listenerModal)
            } catch (e: Exception) {
                Log.e("PersonalizationSelfFragment", e.message.toString())
            }
        }
    }
}
