package com.zallelor.android.ui.loyalty.view

import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.view.EngagementAdapter
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.ui.personalization.view.AnswerAndEarnQuestionsFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LoyaltyFragment : BaseMVVmFragment<FragmentLoyaltyBinding>(),
    AlertDialogListener,
    View.OnClickListener,
    ItemClickListener,
    UpdateListener,
    PointsUpdateListener,
    ItemFilterClickListener,
    SweepstakesDetailSliderAdapter.ItemEntryListener,
    AnswerAndEarnQuestionListener {

    private lateinit var productSlider: View
    private var engagementQuestionsTiles: ArrayList<EngagementQuestionTiles> = ArrayList()
    private lateinit var emptyWishlistView: View
    var progressBar: DialogUtils = DialogUtils()

    /**
     * Created with the fragment itself as its listener, before any view exists.
     */
    private val engagementAdapter: EngagementAdapter = EngagementAdapter(this)

    private fun hideEmptyRewardLayout() {
        binding?.loyaltyRedeemCertificate?.redeemCertificateRecycler?.visibility =
            View.VISIBLE
        binding?.loyaltyRedeemCertificate?.redeemCertificateMessage?.text =
            resources.getString(R.string.youWillRedeem)
        binding?.loyaltyRedeemCertificate?.showEmptyReward?.visibility = View.GONE
    }

    override fun onItemClick(lastSelectedPosition: Int, type: String, list: Any) {
        // Without the system write-settings permission, only the permission check runs and nothing
        // is pushed.
        if (!Settings.System.canWrite(requireContext()))
            checkPermission()
        else {
            // The progress dialog is shown on the calling thread before the work moves to the IO
            // dispatcher.
            progressBar.showProgress(requireContext(), false)
            GlobalScope.launch(Dispatchers.IO) {
                // runBlocking holds the IO thread until the push call returns.
                runBlocking {
                    Util.onAddAudiencePush(this@LoyaltyFragment, list, lastSelectedPosition)
                }
            }
        }
    }

    override fun onItemClick(lastSdPosition: Int, position: Int) {
        // Arguments are passed in the other order: the tapped position becomes selectedPosition.
        navigateToAnswerAndEarnFlow(position, lastSdPosition)
    }

    override fun removeFadeThrough() {
        super<ItemClickListener>.removeFadeThrough()
        exitTransition = null
    }

    private fun navigateToAnswerAndEarnFlow(selectedPosition: Int, lastSdPosition: Int) {
        // The index is reset before the empty check, so it is reset even when nothing is shown.
        Util.setListIndex(0)
        if(engagementQuestionsTiles.isEmpty()) return
        val questionList = formattedAnswerAndEarnList(engagementQuestionsTiles,selectedPosition)
        AnswerAndEarnQuestionsFragment.setQuestionUpdateListener(this)
        // 10 and 11 open the birthday flows. Any other value uses the type of the first tile in
        // the rotated list, which is the tapped tile.
        val data = when(lastSdPosition){
            10->{
                bundleOf(
                    "question_type" to "birthday",
                    "birthDayQuestionType" to "benefits"
                )
            }
            11->{
                bundleOf(
                    "question_type" to "birthday",
                    "birthDayQuestionType" to "birthday_popup"
                )
            }
            else->{
                bundleOf(
                    "question_type" to questionList[0].questionType,
                    "birthDayQuestionType" to "answerandearn"
                )
            }
        }
        // Clears the exit transition before navigating away.
        removeFadeThrough()
        this.view?.findNavController()
            ?.navigate(R.id.navigation_answer_and_earn_question_fragment,data)
    }

    private fun formattedAnswerAndEarnList(engagementQuestionsTiles: ArrayList<EngagementQuestionTiles>,selectedPosition: Int) : ArrayList<EngagementQuestionTiles> {
        val tempList : ArrayList<EngagementQuestionTiles> = ArrayList()
        //remove number input personalize and engagement
        tempList.addAll(
            engagementQuestionsTiles.filter {
                it.questionType != "Personalize Request" && it.questionType != "enjoyInterrupter" && it.questionType != "dashboardInterrupter" && it.questionType != "Number Input"
            })
        // Rotates the filtered list so the selected tile comes first. selectedPosition must lie in
        // 0..size of the filtered list, or subList throws IndexOutOfBoundsException. Both sublists
        // are views of tempList, not copies.
        val tempList1 = tempList.subList(selectedPosition,tempList.size)
        val tempList2 = tempList.subList(0,selectedPosition)
        val sortedList =
            setPageNumberDisplayValueAndGetFormattedList(tempList,tempList1,tempList2,selectedPosition+1)
        // The rotated list is cached under "personalize", replacing any earlier one, so it matches
        // the tile that was tapped.
        CacheManager.instance()?.put("personalize", sortedList)

        return sortedList
    }

    private fun setPageNumberDisplayValueAndGetFormattedList(
        questionList : List<EngagementQuestionTiles>,
        tempList1 : List<EngagementQuestionTiles>,
        tempList2 : List<EngagementQuestionTiles>,
        selectedPosition: Int
    ): ArrayList<EngagementQuestionTiles> {
        // Labels keep each tile's place in the filtered order. Example: 5 tiles, selected index 2
        // (passed here as 3): the tail gets "3 of 5", "4 of 5", "5 of 5" and the head gets "1 of
        // 5", "2 of 5". The tiles are changed in place, so the same objects in
        // engagementQuestionsTiles get these labels too.
        tempList1.forEachIndexed { index, questionTile ->
            questionTile.pageNumberDisplayValue = "${index+selectedPosition} of ${questionList.size}"
        }
        tempList2.forEachIndexed { index, questionTile ->
            questionTile.pageNumberDisplayValue = "${index+1} of ${questionList.size}"
        }
        val sortedList = ArrayList<EngagementQuestionTiles>()
        sortedList.addAll(tempList1)
        sortedList.addAll(tempList2)
        return sortedList
    }

    override fun onUpdate(isAdded: Boolean, position: Int) {
        // Order matters: the birthday check reads the tile at position before updateSlider removes
        // it. Swapping them would check the next tile or run past the end.
        updateBirthdayFlag(position)
        updateSlider(position)
        // Flags other screens to reload their engagement content and points after an answer.
        CacheManager.instance()?.put("discover_refresh_engagement_content_full",true)
        CacheManager.instance()?.put("rewards_refresh_engagement_content_full",true)
        CacheManager.instance()?.put("discover_refresh_points", true)
    }

    private fun updateBirthdayFlag(position: Int) {
        if(engagementQuestionsTiles[position].questionType == "birthday"){
            getBenefitsAdapter().notifyDataSetChanged()
        }
    }

    private fun updateSlider(position: Int) {
        // position must be a valid index. Later tiles shift down by one after removal.
        engagementQuestionsTiles.removeAt(position)
        if(engagementQuestionsTiles.isNotEmpty()) {
            engagementAdapter.setEngagementList(engagementQuestionsTiles)
            getEngagementView().visibility = View.VISIBLE
        } else {
            getEngagementView().visibility = View.GONE
        }
        // Caches the same list instance that was just changed, so later edits to it also show in
        // the cache.
        CacheManager.instance()?.put("CONTENTFULL_ENGAGEMENT_RESPONSE", engagementQuestionsTiles)
    }

    private fun headerTierStatusTextChange(tierStatus: Int): String {
        when (tierStatus) {
            1 -> {
                val configTierStatus = resources.getString(R.string.configTierStatus)
                val formattedConfigTierStatus =
                    String.format(
                        configTierStatus,
                        "10",
                        (10 - 9).toString(),
                        "as a Member"
                    )
                return formattedConfigTierStatus
            }
            2 -> {
                val configTierStatus = resources.getString(R.string.configTierStatus)
                val formattedConfigTierStatus =
                    String.format(
                        configTierStatus,
                        "10",
                        (10 - 9).toString(),
                        "Silver"
                    )
                return formattedConfigTierStatus
            }
            3 -> {
                val configTierStatus = getString(R.string.configTierStatus)
                val formattedConfigTierStatus =
                    String.format(
                        configTierStatus,
                        "20",
                        (10 - 9).toString(),
                        "Gold"
                    )

                return formattedConfigTierStatus
            }
            else -> {
                val configTierStatus = resources.getString(R.string.configTierStatus)
                val formattedConfigTierStatus =
                    String.format(configTierStatus, "0", "--")
                return formattedConfigTierStatus
            }
        }
    }

    private fun headerTierStatusChange(tierStatus: Int) {
        when (tierStatus) {
            0 -> {
                binding?.textLoyalty?.text = getString(R.string.errorEarning)
                binding?.textLoyalty?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }
            // Values other than 0 to 3 leave the header text and colour unchanged.
            1, 2, 3 -> {
                binding?.textLoyalty?.text = headerTierStatusTextChange(tierStatus)
                binding?.textLoyalty?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_white
                )
                )
            }
        }
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Codes match the ones passed to Util.showAlertDialog. 33 comes from onPointErrorUpdate.
        // Other codes do nothing.
        when (statusCode) {
            0 -> {
                requestPermission()
            }
            3 -> {
                loadLoyaltyPage()
            }
            6 -> {
                loadCertificateDetails(1)
            }
            33 -> {
                progressBar.dismiss()
            }
        }
    }

    override fun onPointErrorUpdate() {
        Util.showAlertDialog(
            requireContext(),
            getString(R.string.redeemError),
            getString(R.string.redeemErrorMsg),
            getString(R.string.okCaps), "",
            this, 33
        )
    }

    override fun onRedeemPointUpdate(pointResponse: LoyaltyStatusModel) {
        loadLoyaltyPoint(pointResponse)
    }

    /**
     * Both views are lateinit and must be set before this runs, or an
     * UninitializedPropertyAccessException is thrown.
     */
    private fun canShowEmptyWishlist(showEmptyWishlist: Boolean) {
        if (showEmptyWishlist) {
            emptyWishlistView.visibility = View.VISIBLE
            productSlider.visibility = View.GONE
        } else {
            emptyWishlistView.visibility = View.GONE
            productSlider.visibility = View.VISIBLE
        }
    }

}
