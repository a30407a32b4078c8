package com.zallelor.android.ui.shop.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.zallelor.android.R
import com.zallelor.android.data.models.Breadcrumbs
import com.zallelor.android.data.models.PLPFacet
import com.zallelor.android.data.models.PLPFacetCategoryValue
import com.zallelor.android.data.models.PLPProductValue
import com.zallelor.android.data.models.ProductCategoryResponse
import com.zallelor.android.databinding.FragmentPlpBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.shop.adapter.PLPResultAdapter
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.SpacesItemDecoration
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toastShow
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class PLPFragment : BaseMVVmFragment<FragmentPlpBinding>(),
    View.OnClickListener, AlertDialogListener, RedeemRewardsBannerListener, ItemClickListener {
    companion object {
        /**
         * Kept in the companion object, so the flag is shared by every PLPFragment instance and
         * outlives the instance that set it. A PLP reached again after the find-store screen still
         * sees the value set here.
         */
        private var fromPDPOrFilterPage = false
    }

    private var toggleEnable = false
    private var sortPopup: PopupWindow? = null
    private val adapter = PLPResultAdapter(this, this)
    private lateinit var plpResponse: ProductCategoryResponse
    private var searchText: String? = null
    private lateinit var plpFilterList: ArrayList<PLPFacet>
    private var filterTapped = false
    private lateinit var applyFilterViewModelList: ArrayList<PLPFacetCategoryValue>

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.filterLayout -> {
                if (::plpResponse.isInitialized && !plpResponse.facet.isNullOrEmpty()) {
                    plpResponse.facet?.let {
                        val cacheManager = CacheManager.instance()
                        // Stored under FACET_COLLECTION for other screens to read; reloadPLPPage
                        // removes it so a different category does not reuse these facets.
                        cacheManager?.put("FACET_COLLECTION", it)
                    }
                    filterTapped = true
                    // A non-empty plpFilterList means filters were opened before. The list is
                    // rebuilt from the latest facets, then earlier choices are re-marked by
                    // matching facetId and label, so values missing from the new response drop
                    // out.
                    if (plpFilterList.isNotEmpty()) {
                        // Every value is reset to unselected first, so only the choices in
                        // applyFilterViewModelList end up selected.
                        clearFacetSelection(plpResponse.facet
                            ?: listOf())
                        plpFilterList.clear()
                        plpResponse.facet?.let { plpFilterList.addAll(it) }
                        if (applyFilterViewModelList.isNotEmpty()) {
                            for (applyFilterVM in applyFilterViewModelList) {
                                for (plpFilter in plpFilterList) {
                                    if (applyFilterVM.facetId == plpFilter.facetId) {
                                        plpFilter.value?.let { categoryValues ->
                                            for (categoryValue in categoryValues) {
                                                if (categoryValue.label == applyFilterVM.label) {
                                                    categoryValue.selected = true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        val bundle = bundleOf(
                            "filter_options" to plpFilterList,
                            "CATEGORY_ID" to (arguments?.getString("CATEGORY_ID")
                                ?: viewModel.observeSelectedCategory().value?.categoryId.toString())
                        )
                        navigateFragmentWithBundle(R.id.navigationFilterFragment, bundle)
                    } else {
                        if (plpResponse.facet?.isNotEmpty() == true) {
                            plpResponse.facet?.let { clearFacetSelection(it) }
                            val bundle =
                                bundleOf(
                                    "filter_options" to plpResponse.facet,
                                    "CATEGORY_ID" to arguments?.getString("CATEGORY_ID")
                                )
                            navigateFragmentWithBundle(R.id.navigationFilterFragment, bundle)
                        }
                    }
                }
            }
            R.id.sortLayout -> {
                // Any open popup is dismissed first, so repeated taps do not stack popups.
                dismissPopup()
                // Only a non-null, empty sortingOptions list counts as unavailable; a null list
                // still opens the popup.
                if (::plpResponse.isInitialized && plpResponse.sortingOptions?.isEmpty() != true) {
                    sortPopup = showSortPopupWindow()
                    sortPopup?.isOutsideTouchable = true
                    sortPopup?.isFocusable = true
                    sortPopup?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                    binding?.plpStickyHeader?.sortLayout?.width?.let { sortPopup?.width = it }
                    binding?.plpStickyHeader?.sortLayout?.gravity?.let {
                        sortPopup?.showAsDropDown(
                            binding?.plpStickyHeader?.sortLayout,
                            it, it
                        )
                    }
                } else {
                    view?.let { view ->
                        view.toastShow("Sort Not Available")
                    }
                }
            }

            R.id.parentCategoryName -> {
                enablePLPPageRefresh()
                // Applied filters are cleared before navigating, so the new page starts
                // unfiltered.
                viewModel.setFacetList(null)
                // Breadcrumb index 0 matches the parent name, 1 the category name, 2 the
                // subcategory name.
                val breadCrumbs = plpResponse.breadcrumb?.get(0)
                breadCrumbs?.let { reloadPLPPage(it) }
            }

            R.id.categoryName -> {
                enablePLPPageRefresh()
                viewModel.setFacetList(null)
                val breadCrumbs = plpResponse.breadcrumb?.get(1)
                breadCrumbs?.let { reloadPLPPage(it) }
            }

            R.id.subCategoryName -> {
                enablePLPPageRefresh()
                viewModel.setFacetList(null)
                val breadCrumbs = plpResponse.breadcrumb?.get(2)
                breadCrumbs?.let { reloadPLPPage(it) }
            }

            R.id.plpSetLocation -> {
                // The flag is set only when toggleEnable is false. A breadcrumb tap clears it
                // again through enablePLPPageRefresh before the category reloads.
                fromPDPOrFilterPage = !toggleEnable
                val bundle = bundleOf(
                    "bopisProductId" to "",
                    "bopisProductQty" to 0,
                    "from_store_page" to "find_store"
                )
                removeFadeTransition()
                view?.findNavController()?.navigate(R.id.navigationFindStore, bundle)
            }
        }
    }

    private fun enablePLPPageRefresh() {
        if (fromPDPOrFilterPage) {
            fromPDPOrFilterPage = false
        }
    }

    private fun clearFacetSelection(listOfFacet: List<PLPFacet>) {
        for (facetData in listOfFacet) {
            facetData.value?.forEach { value ->
                value.selected = false
                // Each value gets its facet's id so it can be matched to a facet later without its
                // parent PLPFacet.
                value.facetId = facetData.facetId
            }
        }
    }

    private fun reloadPLPPage(breadCrumbs: Breadcrumbs) {
        val bundle =
            bundleOf(
                "FROM_CATEGORY_SCREEN" to true,
                "sub_category_name" to breadCrumbs.name,
                "CATEGORY_ID" to breadCrumbs.id,
            )
        CacheManager.instance()?.remove("FACET_COLLECTION")
        removeFadeTransition()
        view?.findNavController()?.navigate(R.id.navigationPlp, bundle)
    }

    private fun initializeList() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = InitializeListSpanSizeLookup()
        binding?.plpStickyHeader?.plpFilterRecyclerView?.layoutManager = gridLayoutManager
        val spacing = resources.getDimensionPixelSize(R.dimen.dimen_5dp)
        binding?.plpStickyHeader?.plpFilterRecyclerView?.let {
            // initializeList may run again on the same RecyclerView, and each call would otherwise
            // add another spacing decoration.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(SpacesItemDecoration(spacing))
            }
        }
        binding?.plpStickyHeader?.plpFilterRecyclerView?.adapter = adapter

        plpBannerDisplay()
    }

    private fun trackProductSortAnalytics(itemName: String) {
        logAnalyticsEvent(
            "product_sort_applied", "value" to itemName
        )
    }

    private fun trackSubCategorySelection() {
        arguments?.let { bundle ->
            if (applyFilterViewModelList.isEmpty() && !fromPDPOrFilterPage) {
                if (bundle.getBoolean("FROM_CATEGORY_SCREEN", false)) {
                    // The marker is stored in the fragment arguments, so the event fires once per
                    // set of arguments even if the view is rebuilt.
                    if (!bundle.getBoolean(
                            "fired_navigation_subcategory_selected", false
                        )
                    ) {
                        // Update the bundle that we've fired the event
                        bundle.putBoolean(
                            "fired_navigation_subcategory_selected", true
                        )
                        val parentCategoryName =
                            bundle.getString("parent_category_name", "(not set)")
                        val categoryName = bundle.getString("CATEGORY_NAME", "(not set)")
                        val subCategoryName = bundle.getString("sub_category_name", "(not set)")
                        // When coming from a subcategory page, the subcategory name fills
                        // child_category_2; otherwise it stays "(not set)".
                        val bundleDeliver = if (bundle.getBoolean(
                                "from_sub_category_page", false
                            )
                        ) bundleOf(
                            "parent_category" to parentCategoryName,
                            "child_category_1" to categoryName,
                            "child_category_2" to subCategoryName,
                            "child_category_3" to "(not set)"
                        ) else bundleOf(
                            "parent_category" to parentCategoryName,
                            "child_category_1" to categoryName,
                            "child_category_2" to "(not set)",
                            "child_category_3" to "(not set)"
                        )
                        logAnalyticsEvent(
                            "navigation_subcategory_selected", bundleDeliver
                        )

                        val listProducts = JsonArrayBuilder()
                        // The product list is built only from items already loaded; an empty or
                        // null list sends an empty products array.
                        viewModel.categoryItems?.value?.forEach { item: PLPProductValue ->
                            listProducts.add(buildJsonObject {
                                put("productId", item.id)
                                put("name", item.name)
                                item.c_selectedVariant?.let { put("variantId", it) }
                                put("categoryThree", item.gender)
                                put("price", item.id)
                            })
                        }
                        SKXAnalytics.instance.logEvent(
                            "viewCategory",
                            buildJsonObject {
                                put("categoryId", categoryName)
                                put("products", listProducts.build())
                            })
                    }
                }
            }
        }
    }

    private fun recordScreenView() {
        SKXAnalytics.instance.logScreenView("PLP", "Shop")
    }

    private fun observeCategoryItems() {
        try {
            // No observer is attached when there is no view or no connection, so the list is not
            // updated in that state.
            if (view != null && Util.isInternetAvailable()) {
                viewModel.categoryItems?.observe(viewLifecycleOwner) {
                    // Search text is set before the list is submitted, so new items bind with the
                    // current search text.
                    adapter.setSearchText(searchText)
                    adapter.submitList(it)
                }
            }
        } catch (e: Exception) {
            Log.e("observeCategoryItems", e.message.toString())
        }
    }
}
