package com.zallelor.android.ui.shop.view

import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.ProductCategoryResponse
import com.zallelor.android.data.models.ShopData
import com.zallelor.android.data.models.SortingOptionsItem
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.shop.adapter.PLPResultAdapter
import com.zallelor.android.ui.shop.adapter.SortCategoryAdapter
import com.zallelor.android.ui.shop.model.ImgBannerData
import com.zallelor.android.databinding.FragmentPlpBinding
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DividerItemDecoration

class PLPFragment : BaseMVVmFragment<FragmentPlpBinding>(),
    View.OnClickListener, AlertDialogListener,RedeemRewardsBannerListener, ItemClickListener {

    private val adapter = PLPResultAdapter(this, this)
    private var sortPopup: PopupWindow? = null
    private lateinit var plpResponse: ProductCategoryResponse
    private var sortOptionValue: String? = null

    private var storeID : String?=null
    private val plpBannerTitle: String

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val fromDetailsFragment = arguments?.getString("CATEGORY_ID")
        // The CATEGORY_ID argument takes precedence over the category selected in the view model.
        val categoryId =
            fromDetailsFragment ?: (getViewModel().observeSelectedCategory().value)?.categoryId
        // With no category, the menu keeps its items and gets listeners. Otherwise inbox and
        // search are removed from this screen.
        if (categoryId == null) {
            menuItemListener(menu)
        } else {
            menu.removeItem(R.id.actionInbox)
            menu.removeItem(R.id.actionSearch)
        }
    }

    private fun showSortPopupWindow(): PopupWindow {
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.sort_popup_window, null)

        val recyclerView = view.findViewById<RecyclerView>(R.id.rvSortCategory)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireActivity() as Context
            )
        )
        // The sort list is built from plpResponse, so it must already be initialised here or
        // lateinit throws. The adapter is set only while attached to an activity.
        activity?.let { sortCategoryResponse ->

            val list = getViewModel().getSortCategoryList(plpResponse)
            recyclerView.adapter = SortCategoryAdapter(
                sortCategoryResponse,
                list
            ) { sortingOptionsItem: SortingOptionsItem ->

                trackProductSortAnalytics(sortingOptionsItem.label)

                // The selected label and id are kept, then the list is reloaded for the current
                // store and the popup is closed.
                binding?.plpStickyHeader?.sortTextView?.text = sortingOptionsItem.label
                sortOptionValue = sortingOptionsItem.id
                callPLPService(storeID)
                observeCategoryItems()
                dismissPopup()
            }
        }

        // The popup is returned unshown and sized to its content.
        return PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun dismissPopup() {
        if (sortPopup != null) {
            if (sortPopup!!.isShowing) {
                sortPopup!!.dismiss()
            }
            // The reference is cleared so the next sort tap builds a fresh popup.
            sortPopup = null
        }
    }

    private fun plpBannerDisplay() {
        // The key is checked before reading so the cast to ShopData only runs on a cached entry.
        val DATA = CacheManager.instance()?.containsKey("SHOP_CONTENT_RESPONSE")
        if (DATA == true) {
            val response =
                CacheManager.instance()?.get("SHOP_CONTENT_RESPONSE") as ShopData
            val subPageData = response.subPage
            if(!subPageData.isNullOrEmpty()){
                if (subPageData.any { it.title == plpBannerTitle }) {
                    // The any check above ensures at least one match, but single also requires
                    // that no two subpages share this title.
                    val bannerData = subPageData.single{it.title == plpBannerTitle}
                    val imageBannerData = bannerData.imgBannerData
                    if (!imageBannerData.isNullOrEmpty()) {
                        val isLoyaltyDashBoard = imageBannerData.any { it.deepLink?.pageType == "loyaltydashboard" }
                        val isJoinNow = imageBannerData.any { it.deepLink?.pageType == "joinnow" }
                        // Guests see the join-now banner, members the loyalty dashboard banner, otherwise any other banner
                        when {
                            PreferenceHelper.isGuestUser() && isJoinNow -> setImageBannerData(imageBannerData.first { it.deepLink?.pageType == "joinnow" })
                            !PreferenceHelper.isGuestUser() && isLoyaltyDashBoard -> setImageBannerData(imageBannerData.first { it.deepLink?.pageType == "loyaltydashboard" })
                            else -> setImageBannerData(imageBannerData.firstOrNull { it.deepLink?.pageType != "loyaltydashboard" && it.deepLink?.pageType != "joinnow" })
                        }
                    }
                }
            }
        }
    }

    /**
     * Every missing field becomes an empty string, so the adapter never receives null, even when
     * no banner was found.
     */
    private fun setImageBannerData(imageBanner: ImgBannerData? = null) {
        adapter.bannerImage(
            imageBanner?.imgBannerImgUrl ?: "",
            imageBanner?.deepLink?.pageType ?: "",
            imageBanner?.deepLink?.pageId ?: "",
            imageBanner?.deepLink?.externalLink ?: "",
            imageBanner?.deepLink?.deepLinkTitle ?: ""
        )
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Only status code 3 reloads the list; other codes do nothing.
        if (statusCode == 3) {
            callPLPService(storeID)
            observeCategoryItems()
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
        // Content, empty-result and gift card views are hidden so the error layout is the only one
        // shown.
        binding?.plpStickyHeader?.plpContentLayout?.visibility = View.GONE
        binding?.plpStickyHeader?.plpFixedView?.visibility = View.GONE
        binding?.plpStickyHeader?.emptyResult?.emptyResultParentView?.visibility = View.GONE
        binding?.plpStickyHeader?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
        binding?.plpStickyHeader?.buyGiftCardBtn?.visibility = View.GONE
    }

    private fun checkPointsLoaded() {
        val DATA = CacheManager.instance()?.get("loaded points")
        binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardAuthenticatedUserLayoutParentLayout?.let {
            // Any cached value under this key shows the member card, whatever its content.
            if (DATA == null) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun setConstraint() {
        val constraintSet = ConstraintSet()
        // Cloning keeps the layout's other constraints, and only plpSetLocation's start and top
        // are replaced.
        constraintSet.clone(binding?.plpStickyHeader?.plpPickupListLayout)
        // Places plpSetLocation under freePickupText, start-aligned, 5 below.
        constraintSet.connect(R.id.plpSetLocation, ConstraintSet.START, R.id.freePickupText, ConstraintSet.START, 0)
        constraintSet.connect(R.id.plpSetLocation, ConstraintSet.TOP, R.id.freePickupText, ConstraintSet.BOTTOM, 5)
        constraintSet.applyTo(binding?.plpStickyHeader?.plpPickupListLayout)
    }

    private fun resetConstraint() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding?.plpStickyHeader?.plpPickupListLayout)
        // Places plpSetLocation right of freePickupText, 10 after its end, tops aligned.
        constraintSet.connect(R.id.plpSetLocation, ConstraintSet.START, R.id.freePickupText, ConstraintSet.END, 10)
        constraintSet.connect(R.id.plpSetLocation, ConstraintSet.TOP, R.id.freePickupText, ConstraintSet.TOP, 0)
        constraintSet.applyTo(binding?.plpStickyHeader?.plpPickupListLayout)
    }

    override fun onRefreshBanner() {
        loadBannerViews()
    }
}
