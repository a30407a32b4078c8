/*
 * Shows one personalization question as a two-column image grid with a full-width "None of these"
 * entry at the end, and posts the chosen answers. loadView takes the question list cached under
 * "personalize" and picks the tile at Util.listIndex. loadNewUI then fills the texts and builds
 * wearTypeList. Taps reach onItemClickEnable, which changes selection flags on that list. Save
 * posts the selection through DiscoverViewModel and watches its success and error LiveData; on
 * success, Skip, close and back either hand off to Util for the next step, navigate home or
 * dismiss the modal, depending on guest status and isAEFromDiscoverOrReward.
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
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.ImageSelectCommonBinding
import com.zallelor.android.ui.campaign.adapter.InstantEarnPointImageAdapter
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.common.listener.ItemClickEnable
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.earnpoints.model.EarnPoint
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

class PersonalizationShoeUsageFragment : Fragment(), View.OnClickListener, AlertDialogListener,ItemClickEnable,
    ItemClickListener {

    /**
     * Companion fields are static, so the listener and flag stored by getInstance apply to every
     * instance created later, not only the one returned; getInstance must run before the fragment
     * is shown for them to be set.
     */
    companion object {
        private var listenerModal: GuestSignInAndEnrollModalCallBackListener? = null
        /**
         * Read from preferences on each access, so later changes to guest status are seen.
         */
        private val isGuest get() = PreferenceHelper.isGuestUser()
        /**
         * When true, no back-press callback is registered, and close or back calls the modal
         * listener's onDismiss instead of navigating to home.
         */
        var isAEFromDiscoverOrReward = false
        fun getInstance(
            modalCallBackListener: GuestSignInAndEnrollModalCallBackListener,
            isFromDiscoverOrReward: Boolean? = null
        ): PersonalizationShoeUsageFragment {
            listenerModal = modalCallBackListener
            // A null argument keeps the earlier value, e.g. getInstance(l, true) followed by
            // getInstance(l) still leaves the flag true.
            isFromDiscoverOrReward?.let { isFromDiscoverOrReward1 ->
                isAEFromDiscoverOrReward = isFromDiscoverOrReward1
            }
            return PersonalizationShoeUsageFragment()
        }
    }

    lateinit var binding: ImageSelectCommonBinding
    /**
     * One-based page number for the counter: Util.listIndex + 1.
     */
    private var currentPageIndex = 0
    private var questionTile: EngagementQuestionTiles? = null
    /**
     * Holds the answer options plus the trailing "None of these" entry; the save path reads its
     * selection flags, and the item-click handlers change them.
     */
    private var wearTypeList: MutableList<EarnPoint> = mutableListOf()
    private var selectedItems: MutableList<EarnPoint> = mutableListOf()
    private var personalizationData = arrayListOf<EngagementQuestionTiles>()
    private var progressBar = DialogUtils()
    /**
     * Scoped to this fragment, so its LiveData and results are not shared with other screens.
     */
    private val discoverViewModel by lazy {
        ViewModelProvider(this)[DiscoverViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.image_select_common, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        // With nothing cached, personalizationData stays empty and questionTile stays null, so the
        // texts bind null values and no grid is built.
        if (CacheManager.instance()?.get("personalize") != null) {
            // Cached value must be a list of question tiles
            personalizationData = (if (CacheManager.instance()
                    ?.get("personalize") is List<*>
            ) {
                (CacheManager.instance()
                    ?.get("personalize") as List<*>).filterIsInstance<EngagementQuestionTiles>() as ArrayList<EngagementQuestionTiles>
            } else {
                null
            })!!
            // Util.listIndex chooses which cached question this screen shows; leaving through
            // close or back resets it to 0.
            if (personalizationData.isNotEmpty()) {
                questionTile = personalizationData[Util.listIndex]
            }
        }
        loadNewUI(personalizationData)
        if (!isAEFromDiscoverOrReward)
            handleBackPress()
    }

    private fun loadNewUI(personalizationData: ArrayList<EngagementQuestionTiles>) {
        binding.imageSelectNewUI.stepThreeBtnSave.setOnClickListener(this)
        binding.imageSelectNewUI.stepThreeBtnSkip.setOnClickListener(this)
        binding.imageSelectNewUI.personalizationShopUsageClose.setOnClickListener(this)
        // e.g. listIndex 2 shows as page 3 of personalizationData.size.
        currentPageIndex = Util.listIndex + 1
        // The header is preferred; the plain question is used when the header is null or empty.
        if (questionTile?.questionHeader.isNullOrEmpty()){
            binding.imageSelectNewUI.stepThreeQuestion.text = questionTile?.question
        }else {
            binding.imageSelectNewUI.stepThreeQuestion.text = questionTile?.questionHeader
        }
        binding.imageSelectNewUI.stepThreeBtnSave.text =
            String.format(getString(R.string.submitEarnPoints), questionTile?.points)
        context?.let {
            Util.personalizationPageCount(
                it,
                binding.imageSelectNewUI.personalizationBottomLayout!!.pageCount,
                currentPageIndex,
                personalizationData.size,
                questionTile?.pageNumberDisplayValue
            )
        }
        binding.imageSelectNewUI.imagePersonalizationPointsText.text =
            String.format(getString(R.string.personalizationEarnPoints),
                questionTile?.points)
        setUpWearTypeRecyclerView(binding.imageSelectNewUI.wearTypeRecyclerView)
        binding.imageSelectNewUI.imageSelectParentLayout.visibility = View.VISIBLE
    }

    private fun setUpWearTypeRecyclerView(imageSelectRecyclerView: RecyclerView) {
        // With no options, the grid gets no layout manager or adapter, and wearTypeList keeps its
        // earlier contents.
        if (questionTile?.answerOptions.isNullOrEmpty()) return
        val wearTypeData = questionTile?.answerOptions
        wearTypeList = mutableListOf()
        // Each option starts unselected; a missing image URL becomes an empty string, and present
        // ones go through Util.getUrlWithProtocol.
        wearTypeData?.forEachIndexed { index, wearTypeDetails ->
            wearTypeList.add(
                index,
                EarnPoint(
                    wearTypeDetails.text_answer,
                    false,
                    if (wearTypeDetails.image_url != null) Util.getUrlWithProtocol(
                        wearTypeDetails.image_url
                    ) else ""
                )
            )
        }
        val firstGridLayoutManager =
            GridLayoutManager(requireContext(), 2)

        // The trailing "None of these" item spans the full row
        firstGridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Option positions 0 to size-1 take one column each, and the position equal to the
                // option count is the appended "None of these" entry, which takes both. With 5
                // options, position 4 sits alone in its row and position 5 fills the next row.
                override fun getSpanSize(position: Int): Int {
                    return if (position == questionTile?.answerOptions!!.size) {
                        2
                    } else {
                        1
                    }
                }
            }
        imageSelectRecyclerView.layoutManager = firstGridLayoutManager
        // Appending at the end gives this entry an index equal to the option count, which is the
        // position getSpanSize widens.
        wearTypeList.add(wearTypeList.size,
            EarnPoint("None of these", false, ""))
        imageSelectRecyclerView.adapter =
            InstantEarnPointImageAdapter(wearTypeList, this,"FromPersonalization")
    }

    /**
     * Save posts the answer first, Skip advances without posting, and close leaves the flow.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.stepThreeBtnSave -> callCaptureQuestionResponseAPI()

            R.id.stepThreeBtnSkip -> validateAndMoveToNextQuestion()
            R.id.personalizationShopUsageClose->navigateToHomeScreen()
        }
    }
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is dropped together with the view.
     */
    private fun handleBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToHomeScreen()
                }
            })
    }

    private fun navigateToHomeScreen() {
        // Skipped once the fragment is detached, when the activity or view needed for navigation
        // is gone.
        if (null != activity && isAdded) {
            try {
                if (!isGuest && !isAEFromDiscoverOrReward) {
                    view?.findNavController()?.navigate(R.id.sign_to_home)
                } else {
                    listenerModal?.onDismiss()
                }
                // Resets the question position so the next run starts at the first question.
                Util.listIndex = 0
            } catch (ex: Exception) {
                Log.e("PersonalizationShoeUsageFragment", ex.message.toString())
            }
        }
    }

    /**
     * Only entries with isSelected set are sent; when none are selected, no request goes out.
     */
    private fun postQuestionResponse() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())
            selectedItems= wearTypeList.filter { it.isSelected }.toMutableList()
            if (selectedItems.isNotEmpty()) {
                val requestObject = Util.frameQuestionResponseObject(
                    questionTile, selectedItems, null, null, questionTile?.page_type
                )
                discoverViewModel.postQuestionResponse(requestObject)
            }
        } else {
            // Status code 3 makes onPositiveButtonClick retry the save.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel), this, 3
            )
        }

    }

    private fun observePostQuestionResponseAPI() {
        // New observers are added on each save, and the ViewModel remove methods run after a true
        // value is handled. On success, Util counts the question's points before moving on.
        discoverViewModel.captureQuestionResponse.observe(viewLifecycleOwner) {
            if (it) {
                progressBar.dismiss()
                Util.calculatePersonalizationPoints(questionTile)
                validateAndMoveToNextQuestion()
                discoverViewModel.removeCaptureQuestionResponseObserver()
            }
        }
        discoverViewModel.captureQuestionErrorResponse.observe(viewLifecycleOwner) {
            if (it) {
                progressBar.dismiss()
                // Code -1 matches no branch in onPositiveButtonClick, so OK only closes the
                // dialog.
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    getString(R.string.generic_error),
                    getString(R.string.ok),
                    ""
                    ,this, -1)
                discoverViewModel.removeCaptureQuestionErrorResponseObserver()
            }
        }
    }

    private fun callCaptureQuestionResponseAPI() {
        // Save goes ahead if any option is selected or any entry has isNoneBox set; otherwise the
        // error message is scrolled into view and shown.
        val isSelected = wearTypeList.any { it.isSelected }
        val isNoneBoxItem = wearTypeList.any { it.isNoneBox }
        if (isSelected){
            postQuestionResponse()
            observePostQuestionResponseAPI()
        }else if (isNoneBoxItem){
            postQuestionResponse()
            observePostQuestionResponseAPI()
        }else{
            Util.scrollToNestedScrollView(
                binding.imageSelectNewUI.contentContainerImage,
                binding.imageSelectNewUI.errorMsgImageMultiSelect
            )
            binding.imageSelectNewUI.errorMsgImageMultiSelect.visibility = View.VISIBLE
        }
    }
    /**
     * Cancel on the no-internet dialog does nothing.
     */
    override fun onNegativeButtonClick(statusCode:Int) {
    }

    override fun onPositiveButtonClick(statusCode:Int) {
        if (statusCode == 3) {
            callCaptureQuestionResponseAPI()
        }
    }

    /**
     * Util chooses the next question or the exit, using the full list, guest status, the entry
     * flag and the modal listener; exceptions are logged rather than thrown.
     */
    private fun validateAndMoveToNextQuestion() {
        if (null != activity && isAdded) {
            try {
                Util.validateAndMoveToNextQuestion(
                    requireContext(),
                    this.getView(),
                    personalizationData,
                    isGuest,
                    isAEFromDiscoverOrReward,
                    listenerModal)
            } catch (ex: Exception) {
                Log.e("PersonalizationShoeUsageFragment", ex.message.toString())
            }
        }
    }

    /**
     * Type 3 is handled by imageSelectValidation with the tapped position; any other type goes to
     * checkBoxValidation.
     */
    override fun onItemClickEnable(lastSelectedPosition: Int, position: Int, type: Int) {
        if (type == 3){
           imageSelectValidation(position)
        }else{
          checkBoxValidation()
        }
    }

    /**
     * If an entry has isNoneBox set, both its flags are cleared and a new adapter is set so the
     * grid redraws. single expects exactly one such entry and throws if there are more.
     */
    private fun checkBoxValidation() {
        val isSelected = wearTypeList.any { it.isNoneBox }
        binding.imageSelectNewUI.errorMsgImageMultiSelect.visibility = View.GONE
        if (isSelected){
           wearTypeList.single { it.isNoneBox }.let { checkItem->
               checkItem.isSelected = false
               checkItem.isNoneBox = false
               binding.imageSelectNewUI.wearTypeRecyclerView.adapter = InstantEarnPointImageAdapter(wearTypeList,this,"FromPersonalization")
           }
        }
    }
    /**
     * Runs only when an isNoneBox entry exists: it clears every isSelected, selects just the
     * tapped position and rebuilds the adapter. isNoneBox flags are left unchanged, so the save
     * check on isNoneBox still passes.
     */
    private fun imageSelectValidation(position: Int) {
        val isSelected = wearTypeList.any { it.isNoneBox }
        binding.imageSelectNewUI.errorMsgImageMultiSelect.visibility = View.GONE
        if (isSelected){
            wearTypeList.forEach { checkItem->
                checkItem.isSelected = false
            }
            wearTypeList[position].isSelected = true
            binding.imageSelectNewUI.wearTypeRecyclerView.adapter = InstantEarnPointImageAdapter(wearTypeList,this,"FromPersonalization")
        }
    }

    /**
     * Plain item clicks are ignored; selection is handled through onItemClickEnable.
     */
    override fun onItemClick(lastSdPosition: Int, position: Int) {
    }
}
