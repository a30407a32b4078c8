package com.zallelor.android.ui.loyalty.view

import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.models.ProductDataItem
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.ui.account.AccountWishListViewModel
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.ui.loyalty.model.BirthDayQuestionResponse
import com.zallelor.android.ui.loyalty.model.BirthDayResponse
import com.zallelor.android.ui.loyalty.model.SweepstakesResponse
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

class LoyaltyFragment : BaseMVVmFragment<FragmentLoyaltyBinding>(), AlertDialogListener,
    View.OnClickListener, ItemClickListener, UpdateListener, PointsUpdateListener,
    ItemFilterClickListener, SweepstakesDetailSliderAdapter.ItemEntryListener,
    AnswerAndEarnQuestionListener {

    /**
     * These flags live on the class, so every instance shares them.
     */
    companion object {
        var isLoadUserDetails = false
        var isRefreshWishList = false
        var isRefreshEarnInstantQuestions = false
    }

    private lateinit var viewModelWishlist: AccountWishListViewModel
    private val productWishListDataList: MutableList<ProductDataItem> = mutableListOf()
    private var progressBar: DialogUtils = DialogUtils()

    private var isBirthDayDialogLoaded = false
    private var birthdaySliderData: BirthDayQuestionResponse? = null

    private fun wishListObserver() {
        viewModelWishlist.wishListResponse.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                productWishListDataList.clear()
                // Both the success and the error path call loadLoyaltyPage, so the page is built
                // whether or not the wishlist request succeeds.
                viewModelWishlist.removeGetWishListObserver()
                loadLoyaltyPage()
                // Only the first wishlist entry is shown
                data.data?.let { fragData ->
                    fragData[0].customerProductListItems?.forEachIndexed { _, item ->
                        productWishListDataList.add(
                            ProductDataItem(
                                item.cImage,
                                item.cName,
                                item.color,
                                item.masterProdID
                            )
                        )
                    }
                }
            }
        }
        // A wishlist failure still loads the loyalty page, just without wishlist items.
        viewModelWishlist.wishListErrorResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModelWishlist.removeErrorWishListObserver()
                loadLoyaltyPage()
            }
        }
    }

    private fun getWishList() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            viewModelWishlist.getWishList()
        } else {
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

    /**
     * Failures are only logged, so super.onDestroyView always runs.
     */
    override fun onDestroyView() {
        try {
            progressBar.dismiss()
            Util.clearDeepLinkData()
        } catch (e: Exception) {
            Log.e("RemoveAllViews Loyalty", e.message.toString())
        }

        super.onDestroyView()
    }

    /**
     * A null list and an empty list both show the empty-wishlist state.
     */
    private fun canWishlistVisible(temptList: MutableList<ProductDataItem>?) {
        if (temptList != null) {
            if (temptList.isNotEmpty()) {
                canShowEmptyWishlist(false)
            } else {
                canShowEmptyWishlist(true)
            }
        } else {
            canShowEmptyWishlist(true)
        }
    }

    private fun checkPermission() {
        Util.showAlertDialog(
            requireContext(),
            "Need permission",
            "Need permission to access bright control",
            "Ok",
            "Deny",
            this,
            0
        )
    }

    // region Private Methods
    private fun loadWishList() {
        // The view model is scoped to this fragment. Observing after the request still works
        // because LiveData delivers its latest value to a new observer.
        viewModelWishlist = ViewModelProvider(this).get(AccountWishListViewModel::class.java)
        getWishList()
        wishListObserver()
    }

    // endregion
    private fun loadBirthDaySplashDialog(
        birthdaySplashData: BirthDayResponse?,
        birthdayQuestionData: MutableList<EngagementQuestionTiles>?,
        birthDayDataPosition: Int
    ) {
        progressBar.dismiss()
        // This is set before the branch, so it is true even when neither a dialog nor the flow
        // appears.
        isBirthDayDialogLoaded = true
        // With code "birthday", the answer-and-earn flow opens only for a non-empty question list,
        // so an empty list shows nothing. Any other code, including a null response, shows the
        // splash dialog.
        if (birthdaySplashData?.code == "birthday") {
            if (!birthdayQuestionData.isNullOrEmpty()) navigateToAnswerAndEarnFlow(
                birthDayDataPosition,
                11
            )
        } else {
            val loyaltyBirthDayDialogFragment = LoyaltyBirthDayDialogFragment.getInstance(
                birthdaySplashData, this
            )
            loyaltyBirthDayDialogFragment.show(requireActivity().supportFragmentManager, "")
        }
    }

    private fun getBirthDaySplash() {
        if (Util.isInternetAvailable()) {
            // The birthday fetch runs only while the "showBirthDayPopUp" cache entry is absent.
            // Either way the chain continues into loadWishList, which in turn loads the loyalty
            // page.
            if (CacheManager.instance()?.get("showBirthDayPopUp") == null) {
                this.makeApiCall(
                    viewModel.loyaltyBirthdaySliderData,
                    {
                        // Both branches load the wishlist. birthdaySliderData is set only when the
                        // response has entries and otherwise keeps its earlier value.
                        if (it.size() != 0) {
                            birthdaySliderData = Util.parseBirthDayResponse(it)
                            loadWishList()
                        } else {
                            loadWishList()
                        }
                    }, {
                        // Only an error with a non-empty error list continues to the wishlist. Any
                        // other failure stops the chain here.
                        if (it.errorResponse?.error?.isNotEmpty() == true) {
                            loadWishList()
                        }
                    }
                )

            } else {
                progressBar.dismiss()
                loadWishList()
            }
        } else {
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

    override fun onPurchaseSweepstakes(
        sweepstakesItem: SweepstakesResponse.SweepStakesModule,
        quantity: Int,
        position: Int
    ) {
        makePurchaseSweepstakesAPICall(sweepstakesItem, quantity, position)
    }

    private fun loadBenefitsData() {
        if (Util.isInternetAvailable()) {
            this.makeApiCall(
                viewModel.benefitsData, {
                    // The raw response is cached before it is rendered.
                    CacheManager.instance()?.put("BENEFIT_CONTENTFULL_RESPONSE", it)
                    benefitsData(it)
                }, {
                    // The error state is shown only when the exception carries a message.
                    if (it.exception.message != null) {
                        benefitsErrorData()
                    }

                }
            )

        } else {
            // Offline, benefits go straight to the error state instead of the retry dialog used
            // elsewhere.
            benefitsErrorData()
        }
    }


}
