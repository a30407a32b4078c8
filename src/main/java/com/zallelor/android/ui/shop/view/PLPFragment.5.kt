package com.zallelor.android.ui.shop.view

import android.os.Build
import android.os.Parcelable
import android.view.View
import com.zallelor.android.R
import com.zallelor.android.data.models.Breadcrumbs
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.data.models.PLPFacet
import com.zallelor.android.data.models.PLPFacetCategoryValue
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPlpBinding
import com.zallelor.android.extensions.getGAFacetValueBundle
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util

class PLPFragment : BaseMVVmFragment<FragmentPlpBinding>(), View.OnClickListener,
    AlertDialogListener, RedeemRewardsBannerListener, ItemClickListener {
    private var searchText: String? = null
    private var applyFilterViewModelList = ArrayList<PLPFacetCategoryValue>()
    private var categoryName: String? = null
    private var plpFilterList = ArrayList<PLPFacet>()
    private var plpFilterLabels = ArrayList<String>()
    private var sortOptionValue: String? = null
    private var subCategoryLogic: String? = null
    private var marketingCarouselTitle: String? = null

    /**
     * Remove applied filter item
     * */
    private fun removeApplyFilterItem(tagText: String?, position: Int) {
        if (tagText != null) {
            val valueList = applyFilterViewModelList
            // An item is removed only when the label at the given position matches tagText. An
            // empty list is left unchanged.
            if (valueList.isNotEmpty() && valueList[position].label == tagText
            ) {
                val item = applyFilterViewModelList[position]
                applyFilterViewModelList.remove(item)
            }
        }
    }

    /**
     * Remove Selected Filter Item
     * */
    private fun removeSelectedFilterItem(tagText: String?) {
        if (tagText != null) {
            for (item in plpFilterList) {
                item.value?.let {
                    if (it.any { facet ->
                            facet.isSelected && facet.label == tagText
                        }) {
                        // Only the first selected value with this label is cleared in each facet.
                        // The same label in several facets is cleared in every one of them.
                        it.firstOrNull { value ->
                            value.isSelected && value.label == tagText
                        }?.isSelected = false
                    }
                }
            }
            // The event is sent with the whole facet list after clearing, even when no value
            // matched.
            triggerFilterAppliedFirebaseEvent(plpFilterList)
        }

    }

    /**
     * Track the filters to firebase GA
     * @param selectedFilterOptions Filter options selected by the user
     */
    private fun triggerFilterAppliedFirebaseEvent(selectedFilterOptions: ArrayList<PLPFacet>) {
        // Get current category id
        val cateogoryId = arguments?.getString("CATEGORY_ID") ?: run {
            // Without a CATEGORY_ID argument, the id of the selected category is used instead.
            // This may still be null.
            getViewModel().observeSelectedCategory().value?.categoryId
        }

        val filterValueMap=getGAFacetValueBundle(selectedFilterOptions,cateogoryId)
        // One analytics event is logged for each entry produced from the facets.
        for(value in filterValueMap)
        {
            logAnalyticsEvent("product_filter_applied",value)
        }
    }

    /**
     * Get the labels of the applied filters
     * @param applyFilterViewModelList Applied filter options
     * @return Labels of the applied filter options
     */
    private fun getFilterTags(applyFilterViewModelList: ArrayList<PLPFacetCategoryValue>): MutableList<String> {
        // This refills and returns the shared plpFilterLabels field, so a list returned earlier
        // changes on the next call.
        plpFilterLabels.clear()
        for (item in applyFilterViewModelList) {
            plpFilterLabels.add(item.label)
        }
        return plpFilterLabels
    }

    /**
     * Show the breadcrumb names in the sticky header and cache the category id for deep links
     * @param breadcrumb Breadcrumbs of the current category
     */
    private fun addBreadcrumbs(breadcrumb: ArrayList<Breadcrumbs>) {
        if (breadcrumb.isNotEmpty()) {
            val breadcrumbSize = breadcrumb.size
            // For marketing carousel pages, the action bar title comes from the last breadcrumb.
            if(getViewModel().observeSelectedCategoryTitle().value=="MarketingCarouselTitle"){
                marketingCarouselTitle=breadcrumb.last().name
                displayActionBarTitle()
            }
            // Only the first three breadcrumbs are shown; deeper levels are ignored. Each shown
            // level overwrites "category_deeplink", so the cache ends up holding the id of the
            // deepest shown crumb. For example, four crumbs leave the third crumb's id.
            breadcrumb.forEachIndexed { index, element ->
                when (index) {
                    0 -> {
                        // A single breadcrumb is the current page, so the parent name is not
                        // clickable.
                        if (breadcrumbSize == 1) {
                            getBinding()?.plpStickyHeader?.parentCategoryName?.isClickable = false
                        }
                        getBinding()?.plpStickyHeader?.parentCategoryName?.text = element.name
                        CacheManager.instance()?.put("category_deeplink", element.id)
                        getBinding()?.plpStickyHeader?.parentCategoryName?.setVisibility(View.VISIBLE)
                    }
                    1 -> {
                        // With exactly two breadcrumbs, the second is the current page and is not
                        // clickable.
                        if (breadcrumbSize == 2) {
                            getBinding()?.plpStickyHeader?.categoryName?.isClickable = false
                        }
                        getBinding()?.plpStickyHeader?.categoryName?.text = element.name
                        CacheManager.instance()?.put("category_deeplink", element.id)
                        getBinding()?.plpStickyHeader?.categoryName?.setVisibility(View.VISIBLE)
                    }
                    2 -> {
                        // The third breadcrumb is always the deepest one shown, so it is never
                        // clickable.
                        getBinding()?.plpStickyHeader?.subCategoryName?.isClickable = false
                        getBinding()?.plpStickyHeader?.subCategoryName?.text = element.name
                        CacheManager.instance()?.put("category_deeplink", element.id)
                        getBinding()?.plpStickyHeader?.subCategoryName?.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }

     /**
     * Load the PLP products for the category, search text or deep link
     * @param storeID Store id value
     */
    private fun callPLPService(storeID: String?) {
        // Reads the search keyphrase from the arguments, with the typed API on Android 13 and newer
        @Suppress("DEPRECATION")
        fun readSearchKeyphrase(): Keyphrase? = arguments?.let {
            // On Android 13 and newer, the typed getParcelable is used. Older versions fall back
            // to the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("SEARCH_TEXT", Keyphrase::class.java)
            } else {
                // A parcelable of another type yields null, as if no search text were given.
                it.getParcelable<Parcelable>("SEARCH_TEXT") as? Keyphrase
            }
        }

        if (Util.isInternetAvailable()) {
            val categoryId = arguments?.getString("CATEGORY_ID")
            // Sources are tried in a fixed order: category id argument, then search keyphrase,
            // then stored deep link intent, then the selected category in the view model. Only the
            // first one present is loaded.
            if (categoryId!=null) {
                // A cached deep link page URI takes priority over the category id. It is removed
                // after use, so only the first load after the link uses it.
                if (CacheManager.instance()?.get(("deep_link_page_uri")) != null && CacheManager.instance()?.get(("deep_link_page_uri")).toString().isNotEmpty()) {
                    getViewModel().callSearchProduct(
                        CacheManager.instance()?.get(("deep_link_page_uri")).toString(),
                        "",
                        "",
                        true,
                        storeID
                    )
                    CacheManager.instance()?.remove("deep_link_page_uri")
                }else{
                if (arguments?.getBoolean("from_filter_category_click") == true) {
                    // Only a stored Boolean true counts; a missing or non-Boolean value takes the
                    // other branches.
                    if (CacheManager.instance()?.get("filterCategory") == true) {
                        arguments?.getString("CATEGORY_ID")?.let {
                            plpService(
                                it,
                                context?.getString(R.string.dollarUrl)
                            )
                        }
                    } else if (CacheManager.instance()?.get("category_deeplink")
                            .toString().isNotEmpty()
                    ) {
                        subCategoryLogic = CacheManager.instance()?.get(
                            "category_deeplink"
                        ).toString()
                        plpService(
                            subCategoryLogic,
                            "deeplink"
                        )
                    } else {
                        plpService(
                            arguments?.getString("deeplink").toString(),
                            "deeplink"
                        )
                    }
                } else {
                    arguments?.getString("CATEGORY_ID")?.let {
                        plpService(
                            it,
                            "category"
                        )
                    }
                }
                }
                categoryName = arguments?.getString("parent_category_name").toString()
                getBinding()?.plpStickyHeader?.plpBreadCrumbsLayout?.visibility = View.VISIBLE
                plpBannerLoad()
            }else if (readSearchKeyphrase() != null) {
                readSearchKeyphrase()?.let {
                    searchText = it.text
                    getViewModel().callSearchProduct(
                        it.text,
                        sortOptionValue,
                        getViewModel().getFilterDataSet(ArrayList(plpFilterList)),
                        false,
                        storeID
                    )
                    // Search results have no category path, so breadcrumbs and the gift card
                    // button are hidden.
                    getBinding()?.plpStickyHeader?.plpBreadCrumbsLayout?.visibility = View.GONE
                    getBinding()?.plpStickyHeader?.buyGiftCardBtn?.visibility = View.GONE
                }
            } else if (PreferenceHelper.getDeeplinkIntent().isNotEmpty()) {
                searchText = PreferenceHelper.getDeeplinkIntent()
                getViewModel().callSearchProduct(
                    PreferenceHelper.getDeeplinkIntent(),
                    sortOptionValue,
                    getViewModel().getFilterDataSet(ArrayList(plpFilterList)),
                    false,
                    storeID
                )
                getBinding()?.plpStickyHeader?.plpBreadCrumbsLayout?.visibility = View.GONE
                getBinding()?.plpStickyHeader?.buyGiftCardBtn?.visibility = View.GONE
            } else if (getViewModel().observeSelectedCategory().value != null) {
                if (CacheManager.instance()?.get("filterCategory") == true) {
                    if (getViewModel().observeSelectedCategory().value?.alternativeUrl != null) {
                        plpService(
                            getViewModel().observeSelectedCategory().value?.alternativeUrl,
                            context?.getString(R.string.dollarUrl)
                        )
                    } else if (getViewModel().observeSelectedCategory().value?.categoryId != null) {
                        val dollarUrl = context?.getString(R.string.dollarUrl).toString()
                        // A category id that contains the dollarUrl string is loaded with that
                        // type instead of as a category.
                        if (getViewModel().observeSelectedCategory().value?.categoryId?.contains(
                                dollarUrl) == true) {
                            getViewModel().observeSelectedCategory().value?.categoryId?.let {
                                plpService(
                                    it,
                                    dollarUrl
                                )
                            }
                        } else {
                            getViewModel().observeSelectedCategory().value?.categoryId?.let {
                                plpService(
                                    it,
                                    "category"
                                )
                            }
                        }
                    } else {
                        // A selected category with neither an alternative URL nor an id cannot be
                        // loaded, so only the empty result view is shown.
                        getBinding()?.plpStickyHeader?.plpContentLayout?.visibility = View.GONE
                        getBinding()?.plpStickyHeader?.plpFixedView?.visibility = View.GONE
                        getBinding()?.plpStickyHeader?.errorLayout?.errorLayoutParentView?.visibility =
                            View.GONE
                        getBinding()?.plpStickyHeader?.buyGiftCardBtn?.visibility = View.GONE
                        getBinding()?.plpStickyHeader?.emptyResult?.emptyResultParentView?.visibility =
                            View.VISIBLE
                    }
                } else {
                    if (CacheManager.instance()?.get("category_deeplink")
                            .toString().isNotEmpty()
                    ) {
                        subCategoryLogic = CacheManager.instance()?.get(
                            "category_deeplink"
                        ).toString()
                        plpService(
                            subCategoryLogic,
                            "deeplink"
                        )
                    } else {
                        plpService(
                            arguments?.getString("deeplink").toString(),
                            "deeplink"
                        )
                    }
                }
            }
        } else {
            // Without a connection, nothing is loaded. This fragment receives the retry and cancel
            // callbacks.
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

}
