package com.zallelor.android.ui.loyalty.view

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.data.models.BenefitsPageData
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.ui.loyalty.model.BirthDayQuestionResponse
import com.zallelor.android.ui.loyalty.model.SweepstakesResponse
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

class LoyaltyFragment : BaseMVVmFragment<FragmentLoyaltyBinding>(),
    AlertDialogListener,
    View.OnClickListener,
    ItemClickListener,
    UpdateListener,
    PointsUpdateListener,
    ItemFilterClickListener,
    SweepstakesDetailSliderAdapter.ItemEntryListener,
    AnswerAndEarnQuestionListener {

    private lateinit var benefitsPageData: BenefitsPageData
    private var birthdaySliderData: BirthDayQuestionResponse? = null
    private var isBirthDayDialogLoaded = false
    private var sweepstakesSliderList: List<SweepstakesResponse.SweepStakesModule>? = null

    private var engagementQuestionsTiles: ArrayList<EngagementQuestionTiles>? =
        null
    lateinit var progressBar: DialogUtils

    private fun makePurchaseSweepstakesAPICall(

        sweepstakesItem: SweepstakesResponse.SweepStakesModule,
        quantity: Int,
        position: Int
    ) {
        // Returns before the progress dialog is shown, so there is nothing to dismiss.
        if (!Util.isInternetAvailable()) {
            Util.showAlertDialog(
                requireContext(),
                getString(com.zallelor.android.R.string.alert),
                getString(com.zallelor.android.R.string.no_internet_connection),
                getString(com.zallelor.android.R.string.ok),
                "",
                this,
                -1
            )
            return
        }
        val sweepstakesPurchaseRequest =
            PurchaseSweepstakesRequest(
                sweepstakesItem.offerId,
                quantity
            )

        progressBar.showProgress(requireContext())
        makeApiCall(
            getViewModel().purchaseSweepstakes(sweepstakesPurchaseRequest),
            {
                // Stores the remaining points before redrawing them so other screens read the same
                // balance.
                it.pointsRemaining?.let { points ->
                    PreferenceHelper.setRedeemPoint(points)
                    loadPointsLogic(points)
                }
                // Only the first returned user offer is read, and the slider item at position is
                // updated only when that offer carries a quantity.
                it.userOffers?.get(0)?.let { sweepstakes ->
                    val localOfferCount = sweepstakes.quantity
                    if (localOfferCount != null) {
                        sweepstakesSliderList?.get(position)?.anyEntryBought = true
                        sweepstakesSliderList?.get(position)?.sweepstakesPurchaseResponse = it
                        // Adds the purchased count to the entries already held, e.g. 2 held and 3
                        // bought gives 5; a null held quantity stays null.
                        sweepstakesSliderList?.get(position)?.quantity =
                            sweepstakesSliderList?.get(position)?.quantity?.plus(localOfferCount)
                        getSweepstakesDetailAdapter().notifyItem(sweepstakesSliderList, position)

                        sweepstakesSliderList?.let {
                            // Replaces the cached slider list with the updated one and sets the
                            // refresh flag, so the slider is rebuilt from the bought state.
                            CacheManager.instance()?.remove("sweepstakes_list_response")
                            CacheManager.instance()?.put("sweepstakes_list_response", it)
                            CacheManager.instance()
                                ?.put("refresh_sweepstakes_slider_list", true)
                        }
                    }
                }
                progressBar.dismiss()
            },
            {
                progressBar.dismiss()
                Util.showAlertDialog(
                    requireContext(),
                    getString(com.zallelor.android.R.string.alert),
                    Util.removeErrorCodeFromMessage((it.errorResponse?.error.toString())),
                    getString(com.zallelor.android.R.string.ok),
                    "",
                    this,
                    -1
                )
            }
        )
    }

    private fun getLoyaltyEngagementSliderData(sliderType: String) {
        var birthdayQuestionData: List<EngagementQuestionTiles>? = null
        if (Util.isInternetAvailable()) {

            // A cached engagement list skips the network call and the progress dialog.
            if (CacheManager.instance()?.get("CONTENTFULL_ENGAGEMENT_RESPONSE") != null) {
                loadEngagementSliderData(
                    (CacheManager.instance()
                        ?.get("CONTENTFULL_ENGAGEMENT_RESPONSE") as? List<*>)
                        ?.filterIsInstanceTo(ArrayList<EngagementQuestionTiles>())
                )
            } else {
                progressBar.showProgress(requireActivity())
                makeApiCall(
                    getViewModel().getLoyaltyEngagementSliderData(sliderType),
                    {
                        val questionsResponse = Util.parseQuestionAndAnswerResponse(it)
                        // Cached before loading, so later calls take the cached branch.
                        CacheManager.instance()
                            ?.put(
                                "CONTENTFULL_ENGAGEMENT_RESPONSE",
                                questionsResponse.questionList!!
                            )


                        loadEngagementSliderData(questionsResponse.questionList)

                        //birthday logic
                        if (birthdaySliderData?.birthdayQuestion?.code == "birthday") {
                            birthdayQuestionData =
                                questionsResponse.questionList?.filter { engagementQuestions -> engagementQuestions.questionType == "birthday" }
                        }
                        // The splash is shown at most once, at the index of the first birthday
                        // tile in the full question list.
                        if (birthdaySliderData?.birthdayQuestion != null && !isBirthDayDialogLoaded) {
                            questionsResponse.questionList?.indexOf(birthdayQuestionData?.get(0))?.let { index ->
                                loadBirthDaySplashDialog(
                                    birthdaySliderData?.birthdayQuestion,
                                    birthdayQuestionData,
                                    index
                                )
                            }
                        }
                    },
                    {
                        // On failure the benefits are still sorted with whatever tiles are already
                        // held.
                        if (::benefitsPageData.isInitialized) sortByOrderID(benefitsPageData)
                        progressBar.dismiss()
                    }
                )
            }
        } else {
            // Request code 3 marks this retry dialog for the listener; plain alerts pass -1.
            Util.showAlertDialog(
                requireContext(),
                getString(com.zallelor.android.R.string.alert),
                getString(com.zallelor.android.R.string.no_internet_connection),
                getString(com.zallelor.android.R.string.retry),
                getString(com.zallelor.android.R.string.cancel),
                this,
                3
            )
        }
    }


    private fun loadEngagementSliderData(engagementSliderData: ArrayList<EngagementQuestionTiles>?) {
        // Starts a fresh list on every load so tiles never pile up across refreshes; "Number
        // Input" questions are never shown as tiles.
        engagementQuestionsTiles = arrayListOf()
        engagementSliderData?.let { tiles ->
            if (tiles.isNotEmpty()) {
                engagementQuestionsTiles!!.addAll(tiles
                    .filter { it.questionType != "Number Input" })
            }
            // Sorting needs benefitsPageData, which is lateinit and would throw if read before it
            // is set.
            if (::benefitsPageData.isInitialized) sortByOrderID(benefitsPageData)
        }
        // Dismissed on every path, including the cached one where the progress dialog was never
        // shown.
        progressBar.dismiss()
    }

    override fun onRefreshQuestions() {
        loadBenefitsData()
        loadPointsData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The search action is removed from the menu on this screen.
        menu.removeItem(com.zallelor.android.R.id.actionSearch)
    }

    private fun setActionBar() {
        (activity as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        Util.setActionBarTitle(
            (activity as ZallelorActivity),
            getString(com.zallelor.android.R.string.title_plus)
        )
        (activity as ZallelorActivity).supportActionBar?.show()
        // The bottom navigation is shown again whenever the action bar is set.
        activity?.findViewById<BottomNavigationView>(com.zallelor.android.R.id.nav_view)?.visibility =
            View.VISIBLE
    }


    /**
     * Flags live on the class, shared by all instances and kept when the fragment is recreated.
     */
    companion object {
        var isLoadUserDetails = false
        var isRefreshWishList = false
        var isRefreshEarnInstantQuestions = false
    }

    override fun onCartUpdate() {
    }

    override fun onEntryCountAdd(entryCountBought: Int, entryCost: Int, availablePoints: Int) {
    }

    override fun onEntryCountMinus(entryCountBought: Int, entryCost: Int, availablePoints: Int) {
    }
}
