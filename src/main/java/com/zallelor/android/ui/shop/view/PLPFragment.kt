/*
 * Shows a product listing page: it loads products for a category id, a search keyphrase or a deep
 * link through the activity-scoped PLPViewModel, and renders them in a two-column grid with
 * breadcrumbs, filter tags, a sort popup, a store-pickup toggle and loyalty banners. onViewCreated
 * calls loadView unless the cached "FilterBack" flag is true. loadView wires the views,
 * callPLPService picks a query, and observers in observeStyles and observeCategoryItems redraw the
 * screen when the view model's LiveData changes. State is shared through CacheManager keys, the
 * fragment arguments, PreferenceHelper and the companion flag fromPDPOrFilterPage. The filter
 * state is held in plpFilterList (every facet) and applyFilterViewModelList (the selected values),
 * and the tag container is kept in step with them.
 */
package com.zallelor.android.ui.shop.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialFadeThrough
import com.zallelor.android.R
import com.zallelor.android.data.models.Breadcrumbs
import com.zallelor.android.data.models.CampaignTile
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.data.models.PLPFacet
import com.zallelor.android.data.models.PLPFacetCategoryValue
import com.zallelor.android.data.models.PLPProductValue
import com.zallelor.android.data.models.ProductCategoryResponse
import com.zallelor.android.data.models.ShopData
import com.zallelor.android.data.models.SortingOptionsItem
import com.zallelor.android.data.models.storedatabopis.InventoryStoreDataDetails
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPlpBinding
import com.zallelor.android.extensions.getGAFacetValueBundle
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.common.widgets.TagView
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.discover.view.LookBookAdapter
import com.zallelor.android.ui.filter.viewmodel.FilterViewModel
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.reward.RedeemRewardFragment
import com.zallelor.android.ui.shop.adapter.PLPResultAdapter
import com.zallelor.android.ui.shop.adapter.SortCategoryAdapter
import com.zallelor.android.ui.shop.model.ImgBannerData
import com.zallelor.android.ui.shop.viewmodel.PLPViewModel
import com.zallelor.android.utils.AppConstants
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.DividerItemDecoration
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.SpacesItemDecoration
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toastShow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Besides being the screen, the fragment is the click listener for the sticky-header views and the
 * alert listener that receives status code 3 from the no-internet dialog. It is also the
 * message-dialog listener for the location prompt, the rewards-banner refresh listener and the
 * adapter's item listener.
 */
class PLPFragment :
    BaseMVVmFragment<FragmentPlpBinding>(),
    View.OnClickListener,
    AlertDialogListener, DialogUtils.MessageDialogListener,
    RedeemRewardsBannerListener, ItemClickListener {

    /**
     * Created once per fragment instance, with this fragment passed for both listener parameters.
     * initializeList attaches this same adapter to the RecyclerView each time the view is built,
     * so banner data and the submitted list belong to the fragment rather than to the view.
     */
    private val adapter = PLPResultAdapter(this, this)
    override fun getLayoutId(): Int = R.layout.fragment_plp
    /**
     * A null storeID requests results without a store. pickupUI and the toggle listener set it
     * from the cached store, and every callPLPService call passes it on.
     */
    private var storeID: String? = null
    private var shopData: ShopData? = null
    /**
     * Mirrors the pickup toggle. productStyle uses it to choose between pickup counts and total
     * counts, and plpSetLocation uses it to decide whether the return from the store finder
     * reloads the page.
     */
    private var toggleEnable: Boolean = false
    /**
     * Set to true when the filter screen is opened, so loadPLPScreen does not reload on return.
     * applyFilterLogic resets it once facets have been applied again.
     */
    private var filterTapped: Boolean = false

    private var actionBarSearchIcon: ImageView? = null
    private var filterViewModel: FilterViewModel? = null
    /**
     * Assigned only inside the plpSearchDataSource observer. The filter and sort branches of
     * onClick check isInitialized before they read it.
     */
    private lateinit var plpResponse: ProductCategoryResponse
    private var sortPopup: PopupWindow? = null
    private var searchText: String? = null

    /**
     * Scoped to the activity, so every fragment that asks the same activity for a PLPViewModel
     * gets this instance. That is why a new category or search first calls
     * clearSharedRepositoryData. The first access throws if the fragment has no activity.
     */
    private val plpViewModel by lazy {
        activity?.let {
            ViewModelProvider(it)[PLPViewModel::class.java]
        } ?: throw Exception(getString(R.string.invalidActivity))
    }

    override val viewModel: PLPViewModel get() = plpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving this fragment fades through by default. removeFadeTransition clears the effect
        // before navigations that should not fade.
        transitionEffect()
        getBinding()?.plpStickyHeader?.plpContentLayout?.visibility = View.GONE
        getBinding()?.plpStickyHeader?.plpFixedView?.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        // A one-shot cache flag. When another screen stores true, the fade exit transition is
        // restored and the flag is written back as false. A stored value that is not a Boolean
        // makes the cast throw.
        val redeemStartTransition = CacheManager.instance()?.get("Redeem_Start_Transition")
        if (redeemStartTransition != null && redeemStartTransition as Boolean) {
            transitionEffect()
            CacheManager.instance()?.put("Redeem_Start_Transition", false)
        }
    }

    private fun transitionEffect() {
        this.exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new category id, or arguments that hold a search keyphrase, clears the shared
        // repository data so the previous listing's results are not shown. Arguments with neither
        // leave the shared data in place.
        arguments?.let { args ->
            if (args.getString("CATEGORY_ID") == null) {
                val keyphrase = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(
                        "SEARCH_TEXT",
                        Keyphrase::class.java,
                    )
                } else {
                    args.getParcelable("SEARCH_TEXT") as? Keyphrase
                }
                if (keyphrase != null) {
                    viewModel.clearSharedRepositoryData()
                }
            } else {
                viewModel.clearSharedRepositoryData()
            }
        }
        // "FilterBack" absent or false means a normal load. When it is true, the flag is consumed
        // and the existing views are kept without reloading. Example: the value true leads to
        // put(false) and no loadView, so the next onViewCreated loads normally.
        if (null != CacheManager.instance()?.get("FilterBack")) {
            if (!(CacheManager.instance()?.get("FilterBack") as Boolean)) {
                loadView()
            } else {
                CacheManager.instance()?.put("FilterBack", false)
            }
        } else {
            loadView()
        }
    }

    /**
     * The steps run in this order: reset the state layouts, then initializeView (clears
     * breadcrumbs and view-model data, wires clicks), analytics, the request in loadPLPScreen, the
     * observers, the grid and the back handling. Guests never see the member card.
     */
    private fun loadView() {
        getBinding()?.plpStickyHeader?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
        getBinding()?.plpStickyHeader?.buyGiftCardBtn?.visibility = View.GONE
        getBinding()?.plpStickyHeader?.emptyResult?.emptyResultParentView?.visibility =
            View.GONE
        initializeView()
        trackSubCategorySelection()
        loadPLPScreen()
        observeStyles()
        initializeList()
        handleBackPress()
        if (PreferenceHelper.isGuestUser()) {
            getBinding()?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardAuthenticatedUserLayoutParentLayout?.visibility =
                View.GONE
        } else {
            checkPointsLoaded()
        }
        loadBannerViews()
        // Registered statically, so RedeemRewardFragment can call onRefreshBanner on this
        // instance.
        RedeemRewardFragment.setRedeemRewardsBannerListener(this)

        getBinding()?.plpStickyHeader?.filterTagContainer?.setOnTagClickListener(object :
            TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) {
            }

            override fun onTagLongClick(position: Int, text: String?) {
            }

            // The tag text is read by position before removeTag runs, because removing a tag
            // shifts the positions after it. The filter count is then taken from the tags left in
            // the container, and the request at the end is sent even when no filter was applied.
            override fun onTagCrossClick(position: Int) {
                if (applyFilterViewModelList.isNotEmpty()) {
                    // 1. if user click on tag. Remove Filter Item from the selected main category
                    removeSelectedFilterItem(getBinding()?.plpStickyHeader?.filterTagContainer?.getTagText(position))

                    // 2. if user click on tag. Remove Filter Item from applyFilterViewModelList
                    removeApplyFilterItem(
                        getBinding()?.plpStickyHeader?.filterTagContainer?.getTagText(
                            position,
                        ),
                        position,
                    )

                    // 3. Now. remove Tag Item from TagContainerLayout
                    getBinding()?.plpStickyHeader?.filterTagContainer?.removeTag(position)
                    getBinding()?.plpStickyHeader?.filterTagContainer?.tags?.size?.let { filterSizeCount(it) }
                }
                callPLPService(storeID)
                observeCategoryItems()
            }

            override fun onSelectedTagDrag(position: Int, text: String?) {
            }
        })
    }

    // Load the PLP unless returning from PDP or filter page; deeplinks always load
    private fun loadPLPScreen() {
        // fromPDPOrFilterPage is set before leaving for the store finder, the location settings or
        // the filter and detail pages, so on return the already loaded LiveData is shown instead
        // of a new request. Example: filterTapped true with isDeeplink true still triggers
        // callPLPService.
        if (!filterTapped && !fromPDPOrFilterPage) {
            callPLPService(storeID)
            observeCategoryItems()
        } else if (PreferenceHelper.isDeeplink()) {
            callPLPService(storeID)
            observeCategoryItems()
        }
    }

    /**
     * Resets all three breadcrumb labels. addBreadcrumbs shows them again only for the levels the
     * response contains, so a shorter path leaves no stale names behind.
     */
    private fun clearBreadcrumbs() {
        getBinding()?.plpStickyHeader?.parentCategoryName?.text = ""
        getBinding()?.plpStickyHeader?.categoryName?.text = ""
        getBinding()?.plpStickyHeader?.subCategoryName?.text = ""

        getBinding()?.plpStickyHeader?.parentCategoryName?.visibility = View.GONE
        getBinding()?.plpStickyHeader?.categoryName?.visibility = View.GONE
        getBinding()?.plpStickyHeader?.subCategoryName?.visibility = View.GONE
    }

    /**
     * The selected facet values, in the same order as the tags in filterTagContainer.
     * removeApplyFilterItem relies on that order by using a tag position as an index into this
     * list.
     */
    private var applyFilterViewModelList = ArrayList<PLPFacetCategoryValue>()

    /**
     * Matched case-insensitively against plpHeader entries in plpBannerLoad. Because it is
     * assigned with toString() on a nullable string, a missing argument gives the text "null"
     * rather than null.
     */
    private var categoryName: String? = ""

    private fun enableGpsPermission() {
        if (!PreferenceHelper.getPreferenceHelper()
            ?.getBoolean(AppConstants.LOCATION_PERMISSION_DIALOG_SHOW)!!
        ) {
            if (!DialogUtils.isGPSEnable(requireContext()) &&
                !PreferenceHelper.getPreferenceHelper()?.getBoolean(
                    AppConstants.LOCATION_PERMISSION_DIALOG_SHOW,
                )!!
            ) {
                DialogUtils.showMessageDialog(
                    requireContext(),
                    getString(R.string.locationSettingTitle),
                    null,
                    getString(R.string.locationSettingMsg),
                    getString(R.string.yes),
                    getString(R.string.no),
                    this,
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hidden while the fragment is paused. onResume makes the icon visible again.
        actionBarSearchIcon?.visibility = View.GONE
    }

    // Open the location settings
    override fun onDialogPositiveButtonClicked() = openWifiSetting()

    // Remember that the location dialog was dismissed
    override fun onDialogCancelButtonClicked() {
        PreferenceHelper.getPreferenceHelper()?.putBoolean(
            AppConstants.LOCATION_PERMISSION_DIALOG_SHOW,
            true,
        )
    }

    private fun openWifiSetting() {
        // Marks the return from the settings screen as a return that needs no reload. GPS is
        // treated as off until onActivityResult reports RESULT_OK.
        fromPDPOrFilterPage = true
        gpsEnabled = false
        startActivityForResult(
            Intent(
                AppConstants.ACTION_LOCATION_SOURCE_SETTINGS,
            ),
            AppConstants.LOCATION_SETTING_REQUEST_CODE,
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the location-settings request code is handled here. RESULT_OK turns GPS handling on
        // and leaves fromPDPOrFilterPage true, so no reload follows. RESULT_CANCELED clears both
        // flags, so the next loadPLPScreen reloads. Other result codes change nothing.
        if (requestCode == AppConstants.LOCATION_SETTING_REQUEST_CODE) {
            when (resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    gpsEnabled = true
                }

                AppCompatActivity.RESULT_CANCELED -> {
                    fromPDPOrFilterPage = false
                    gpsEnabled = false
                }
            }
        }
    }

    /**
     * The complete facet list last applied. Its isSelected flags are what getFilterDataSet turns
     * into the filter part of each request. addAll copies references, so after the filter click
     * the PLPFacet objects are shared with plpResponse.facet.
     */
    private var plpFilterList = ArrayList<PLPFacet>()

    /**
     * A reused buffer. getFilterTags clears it and returns this same instance each time.
     */
    private var plpFilterLabels = ArrayList<String>()
    /**
     * The id of the chosen sort option, or empty before the user picks one. Every keyphrase,
     * deep-link and category request includes it.
     */
    private var sortOptionValue: String = ""
    private var progressBar = DialogUtils()

    /**
     * The subPage title that plpBannerDisplay searches for in the cached shop content.
     */
    private val plpBannerTitle = "PLP Banner"

    /**
     * Starts true. It controls whether the pickup layout and the location style count are shown,
     * and openWifiSetting and onActivityResult update it.
     */
    private var gpsEnabled = true
    private var subCategoryLogic: String? = ""

    /**
     * The last title chosen by actionBarSetup. displayActionBarTitle falls back to it when neither
     * arguments, the selected category nor a search gives a title.
     */
    private var globalPLPTitle: String? = "PLP Result"
    /**
     * Filled from the last breadcrumb name when the selected title is the "MarketingCarouselTitle"
     * marker, and shown in its place.
     */
    private var marketingCarouselTitle: String? = ""

    companion object {
        /**
         * The flag lives in the companion object, so it is shared by every PLPFragment and can be
         * set from other screens. Without the renamed setter, the generated JVM setter would have
         * the same signature as the explicit setFromPDPOrFilterPage(Boolean) function below.
         */
        @set:JvmName("assignFromPDPOrFilterPage")
        var fromPDPOrFilterPage = false
        // Callers also write the flag as isFromPDPOrFilterPage = … and setFromPDPOrFilterPage(…).
        @set:JvmName("assignIsFromPDPOrFilterPage")
        var isFromPDPOrFilterPage by ::fromPDPOrFilterPage
        /**
         * Writes the same backing property as both delegating properties above.
         */
        fun setFromPDPOrFilterPage(value: Boolean) { fromPDPOrFilterPage = value }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.filterLayout -> {
                // The filter screen opens only when the response has at least one facet. The
                // facets are cached under FACET_COLLECTION for it to read.
                if (::plpResponse.isInitialized && !plpResponse.facet.isNullOrEmpty()) {
                    plpResponse.facet?.let {
                        val cacheManager = CacheManager.instance()
                        cacheManager?.put("FACET_COLLECTION", it)
                    }
                    filterTapped = true
                    // When filters were applied earlier, every flag on the response facets is
                    // cleared, plpFilterList is refilled with those facets, and each value whose
                    // facetId and label match an applied value is selected again.
                    // clearFacetSelection stamps the parent facetId on each value, and the facetId
                    // comparison below depends on that. Example: an applied value with label "X"
                    // in facet "f" re-selects label "X" under facet "f".
                    if (plpFilterList.isNotEmpty()) {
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
                                                    categoryValue.isSelected = true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // If the arguments have no CATEGORY_ID, the selected category's id is
                        // used. A null id is converted to the text "null" by toString().
                        val bundle = bundleOf(
                            "filter_options" to plpFilterList,
                            "CATEGORY_ID" to (arguments?.getString("CATEGORY_ID")
                                ?: viewModel.observeSelectedCategory().value?.categoryId.toString())
                        )
                        navigateFragmentWithBundle(R.id.navigationFilterFragment, bundle)
                    } else {
                        // When no filter list has been kept yet, the response facets are sent with
                        // every flag cleared, and CATEGORY_ID may be null.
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
                // Any popup that is already open is dismissed first, so only one sort popup exists
                // at a time.
                dismissPopup()
                // The popup opens when sortingOptions is null or has entries. The toast appears
                // only for an empty list.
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
                // Clicking a breadcrumb clears the return flag so the new page loads. facetList is
                // set to null so initializeView does not re-apply the current facets to the new
                // category. Index 0 is the parent, 1 the category and 2 the sub-category.
                enablePLPPageRefresh()
                viewModel.facetList = null
                val breadCrumbs = plpResponse.breadcrumb?.get(0)
                breadCrumbs?.let { reloadPLPPage(it) }
            }

            R.id.categoryName -> {
                enablePLPPageRefresh()
                viewModel.facetList = null
                val breadCrumbs = plpResponse.breadcrumb?.get(1)
                breadCrumbs?.let { reloadPLPPage(it) }
            }

            R.id.subCategoryName -> {
                enablePLPPageRefresh()
                viewModel.facetList = null
                val breadCrumbs = plpResponse.breadcrumb?.get(2)
                breadCrumbs?.let { reloadPLPPage(it) }
            }

            R.id.plpSetLocation -> {
                // With the toggle off the flag becomes true, so coming back from the store finder
                // skips the reload. With the toggle on it becomes false and the page reloads for
                // the chosen store.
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
        // Has the same effect as always assigning false.
        if (fromPDPOrFilterPage) {
            fromPDPOrFilterPage = false
        }
    }

    /**
     * Unselects every value and sets its facetId to its parent facet's id. The selection matching
     * in onClick relies on this.
     */
    private fun clearFacetSelection(listOfFacet: List<PLPFacet>) {
        for (facetData in listOfFacet) {
            facetData.value?.forEach { value ->
                value.isSelected = false
                value.facetId = facetData.facetId
            }
        }
    }

    /**
     * Opens a new PLP destination for the breadcrumb. FROM_CATEGORY_SCREEN true lets
     * trackSubCategorySelection fire there. The cached FACET_COLLECTION is removed so the old
     * category's facets are not carried over.
     */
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
        // Two columns, with span sizes decided by PLPSpanSizeLookup.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = PLPSpanSizeLookup()
        binding?.plpStickyHeader?.plpFilterRecyclerView?.layoutManager = gridLayoutManager
        val spacing = resources.getDimensionPixelSize(R.dimen.dimen_5dp)
        binding?.plpStickyHeader?.plpFilterRecyclerView?.let {
            // loadView can run again on the same view through onRefresh. This guard keeps the
            // spacing from being added a second time.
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

    /**
     * The event fires only on arrival from the category screen with no filters applied and no
     * return from detail or filter pages. The marker written into the arguments bundle survives
     * view recreation, so the event is not repeated for the same destination.
     */
    private fun trackSubCategorySelection() {
        arguments?.let { bundle ->
            if (applyFilterViewModelList.isEmpty() && !fromPDPOrFilterPage) {
                if (bundle.getBoolean("FROM_CATEGORY_SCREEN", false)) {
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
                        // child_category_2 carries the sub-category only when the page was reached
                        // from a sub-category page. A missing name becomes "(not set)".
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

                        val listProducts = ArrayList<JsonElement>()
                        // Builds the viewCategory payload from whatever product list the view
                        // model holds at this moment. variantId is added only when a selected
                        // variant exists.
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
                                put("products", JsonArray(listProducts))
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
        // An observer is added only when the view exists and the device is online. The search text
        // is set on the adapter before each list submission, and any exception is logged instead
        // of thrown.
        try {
            if (view != null && Util.isInternetAvailable()) {
                viewModel.categoryItems?.observe(viewLifecycleOwner) {
                    adapter.setSearchText(searchText)
                    adapter.submitList(it)
                }
            }
        } catch (e: Exception) {
            Log.e("observeCategoryItems", e.message.toString())
        }
    }

    private fun observeStyles() {
        viewModel.plpSearchDataSource.observe(viewLifecycleOwner) {
            it?.let {
                plpResponse = it
                // Kotlin's all returns true for an empty list, so an empty product list is treated
                // the same way. A null product list gives false.
                val isEmptyFlag = plpResponse.content.product.value?.all { it.id == "SKXGC01" } ?: false
                actionBarSetup(getString(R.string.results))

                // A list holding only the gift card (SKXGC01) gets the same screen as zero results:
                // the empty-result view is shown and everything else is hidden.
                if (isEmptyFlag) {
                    binding?.plpStickyHeader?.plpContentLayout?.visibility = View.GONE
                    binding?.plpStickyHeader?.plpFixedView?.visibility = View.GONE
                    binding?.plpStickyHeader?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
                    binding?.plpStickyHeader?.plpFixedView?.visibility = View.GONE
                    binding?.plpStickyHeader?.buyGiftCardBtn?.visibility = View.GONE
                    binding?.plpStickyHeader?.emptyResult?.emptyResultParentView?.visibility = View.VISIBLE
                } else {
                    // Breadcrumbs are rebuilt only when results exist. Zero results show the empty
                    // view.
                    if (plpResponse.totalItem > 0) {
                        plpResponse.breadcrumb?.let { it ->
                            clearBreadcrumbs()
                            addBreadcrumbs(ArrayList(it))
                        }

                        binding?.plpStickyHeader?.plpContentLayout?.visibility = View.VISIBLE
                        binding?.plpStickyHeader?.plpFixedView?.visibility = View.VISIBLE
                        binding?.plpStickyHeader?.buyGiftCardBtn?.visibility = View.GONE
                        binding?.plpStickyHeader?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
                        binding?.plpStickyHeader?.emptyResult?.emptyResultParentView?.visibility = View.GONE
                    } else {
                        binding?.plpStickyHeader?.plpContentLayout?.visibility = View.GONE
                        binding?.plpStickyHeader?.plpFixedView?.visibility = View.GONE
                        binding?.plpStickyHeader?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
                        binding?.plpStickyHeader?.plpFixedView?.visibility = View.GONE
                        binding?.plpStickyHeader?.buyGiftCardBtn?.visibility = View.GONE
                        binding?.plpStickyHeader?.emptyResult?.emptyResultParentView?.visibility = View.VISIBLE
                    }
                    // For SFCC results the search text is passed on as the category id
                    if (plpResponse.sFCC && searchText != null) {
                        arguments?.putString("CATEGORY_ID", searchText)
                        arguments?.putString("SEARCH_TEXT", null)
                    }
                    // When the page is not a keyphrase search, including after the SFCC step above
                    // has cleared SEARCH_TEXT, the response's facets become the selection, so the
                    // tags match what the server reports as applied.
                    val data = arguments?.let { args ->
                        if (Build.VERSION.SDK_INT >= 33) {
                            args.getParcelable("SEARCH_TEXT", Keyphrase::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            args.getParcelable<Parcelable>("SEARCH_TEXT") as? Keyphrase
                        }
                    }
                    if (data == null) {
                        it.facet?.let { facetList ->
                            applyFilterLogic(facetList)
                        }
                    }
                }
            }
        }

        viewModel.productStyle.observe(viewLifecycleOwner) {
            // The count is compared as text. With the toggle on, the line shows pickup items out
            // of the total. Otherwise it shows the total, and only while GPS is on and the pickup
            // list layout is visible.
            if (it.totalItem.toString() != "0") {

                if (toggleEnable) {
                    pickupStyleCount(it.totalItem.toString(), it.total_pickup_item ?: 0)
                    styleCountTxt(it.total_pickup_item ?: 0)
                } else {

                    if (gpsEnabled) {
                        binding?.plpStickyHeader?.locationStylesCount?.visibility = View.VISIBLE
                        binding?.plpStickyHeader?.locationStylesCount?.text =
                            String.format(
                                getString(R.string.resultsCount),
                                it.totalItem.toString()
                            )
                        if (binding?.plpStickyHeader?.plpPickupListLayout?.isGone == true) {
                            binding?.plpStickyHeader?.locationStylesCount?.visibility = View.GONE
                        }
                    } else {
                        binding?.plpStickyHeader?.locationStylesCount?.visibility = View.GONE
                    }
                    styleCountTxt(it.totalItem)
                }
            } else {
                if (gpsEnabled) {
                    binding?.plpStickyHeader?.locationStylesCount?.visibility = View.VISIBLE
                } else {
                    binding?.plpStickyHeader?.locationStylesCount?.visibility = View.GONE
                }
                styleCountTxt(0)
                if (binding?.plpStickyHeader?.plpPickupListLayout?.isGone == true) {
                    binding?.plpStickyHeader?.locationStylesCount?.visibility = View.GONE
                }
            }

            // With pickup items available, resetConstraint places the location label beside the
            // free-pickup text. With none, setConstraint moves it underneath.
            if (toggleEnable) {
                if (it.total_pickup_item.toString() != "0") {
                    binding?.plpStickyHeader?.freePickupText?.text =
                        getString(R.string.freePickupTxt)
                    resetConstraint()
                } else {
                    binding?.plpStickyHeader?.freePickupText?.text =
                        getString(R.string.freePickupNotAvailableTxt)
                    setConstraint()
                }
            }
        }

        viewModel.isProductEmpty.observe(viewLifecycleOwner) {
            // The grid is hidden only when the flag is true. A null value leaves it visible.
            // Either way the progress dialog is closed.
            binding?.plpStickyHeader?.plpFilterRecyclerView?.isVisible = it != true
            progressBar.dismiss()
        }
        viewModel.showProgress()
            .observe(viewLifecycleOwner) {
                when (it) {
                    true -> progressBar.showProgress(requireActivity())
                    else -> {
                        progressBar.dismiss()
                    }
                }
            }

        viewModel.errorResponse()
            .observe(viewLifecycleOwner) {
                it?.let {
                    binding?.plpStickyHeader?.plpContentLayout?.visibility = View.GONE
                    binding?.plpStickyHeader?.plpFixedView?.visibility = View.GONE
                    binding?.plpStickyHeader?.emptyResult?.emptyResultParentView?.visibility = View.GONE
                    binding?.plpStickyHeader?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
                    binding?.plpStickyHeader?.buyGiftCardBtn?.visibility = View.GONE
                    progressBar.dismiss()
                }
            }
    }


    /**
     * Formats locationStyleCount with the pickup count first and the total second, for example 12
     * and "240".
     */
    private fun pickupStyleCount(totalCount: String, pickupCount: Int) {
        if (gpsEnabled) {
            binding?.plpStickyHeader?.locationStylesCount?.visibility = View.VISIBLE
            binding?.plpStickyHeader?.locationStylesCount?.apply {
                text = String.format(
                    getString(R.string.locationStyleCount),
                    "${pickupCount}",
                    totalCount
                )
            }
        } else {
            binding?.plpStickyHeader?.locationStylesCount?.visibility = View.GONE
        }
    }

    /**
     * The style count is always made visible. A null count is printed as "null" by the string
     * template.
     */
    private fun styleCountTxt(count: Int?) {
        binding?.plpStickyHeader?.stylesCount?.visibility = View.VISIBLE
        binding?.plpStickyHeader?.stylesCount?.apply {
            text = String.format(
                getString(R.string.styleCount), "${count}"
            )
        }
    }

    /**
     * The title passed in is replaced by the selected category's title when one exists, or by the
     * selected-category title LiveData. The "MarketingCarouselTitle" marker becomes
     * marketingCarouselTitle. The activity casts throw if the host is not a ZallelorActivity.
     */
    private fun actionBarSetup(title: String?) {
        setHasOptionsMenu(true)
        (activity as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        var categorytitle: String? = title
        if (viewModel.observeSelectedCategory().value != null) {
            val selectedTitle = (viewModel.observeSelectedCategory().value)?.title
                ?: viewModel.observeSelectedCategoryTitle().value
            if (!selectedTitle.isNullOrEmpty()) {
                categorytitle = if (selectedTitle == "MarketingCarouselTitle") {
                    marketingCarouselTitle
                } else {
                    selectedTitle
                }
            }
        }
        globalPLPTitle = categorytitle
        val actionBar = Util.setActionBarTitle(activity as ZallelorActivity, categorytitle.orEmpty())
        actionBar?.apply {
            show()
            setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        }
        actionBarSearchIcon = actionBar?.customView?.findViewById(R.id.actionBarSearchIcon)
        actionBarSearchIcon?.visibility = View.VISIBLE
        // The search icon opens the search destination with the Icon_Search extra.
        actionBarSearchIcon?.setOnClickListener {
            val extra = bundleOf("Icon_Search" to "Nav_Icon_Search")
            activity?.findNavController(R.id.nav_host_fragment)?.navigate(R.id.navToSearch, extra)
        }
        (activity as AppCompatActivity).supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
        )

    }

    private fun initializeView() {
        clearBreadcrumbs()
        viewModel.clearData()
        // The pickup controls are only set up when the page is not opened from a search.
        val keyPhraseData = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("SEARCH_TEXT", Keyphrase::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("SEARCH_TEXT") as? Keyphrase
            }
        }
        if (keyPhraseData == null) {
            pickupUI()
        }
        val fragmenActivity = activity ?: throw Exception(
            getString(
                R.string.invalidActivity
            )
        )
        filterViewModel =
            ViewModelProvider(fragmenActivity).get(FilterViewModel::class.java) ?: throw Exception(
                getString(R.string.invalidActivity)
            )

        // Facets stored on the shared view model are applied straight away and a request is sent
        // here, before loadPLPScreen runs.
        viewModel.facetList?.let {
            applyFilterLogic(it)
            callPLPService(storeID)
        }

        binding?.plpStickyHeader?.filterLayout?.setOnClickListener(this)
        binding?.plpStickyHeader?.sortLayout?.setOnClickListener(this)
        binding?.plpStickyHeader?.parentCategoryName?.setOnClickListener(this)
        binding?.plpStickyHeader?.categoryName?.setOnClickListener(this)
        binding?.plpStickyHeader?.subCategoryName?.setOnClickListener(this)
        binding?.plpStickyHeader?.plpSetLocation?.setOnClickListener(this)

        // Drops any observers this fragment had registered on applyFilterList.
        viewModel.applyFilterList.removeObservers(this)

        binding?.plpStickyHeader?.errorLayout?.errorTryAgainBtn?.setOnClickListener {
            // Retrying goes through loadPLPScreen, so the retry obeys the same return flags as a
            // normal load.
            loadPLPScreen()
        }
        binding?.plpStickyHeader?.buyGiftCardBtn?.setOnClickListener { view ->
            removeFadeTransition()
            view.findNavController().navigate(R.id.navigationBuyGiftCard)
        }
    }


    /**
     * The pickup controls are set up only while GPS is on. toString() turns a missing cache entry
     * into "null", which is why that text is checked alongside the empty string.
     */
    private fun pickupUI() {

        if (gpsEnabled) {
            binding?.plpStickyHeader?.plpPickupContentLayout?.visibility = View.VISIBLE
            if (CacheManager.instance()?.get("selected_store_city")
                    .toString()
                    .isEmpty() || CacheManager.instance()
                    ?.get("selected_store_city")
                    .toString() == "null"
            ) {
                binding?.plpStickyHeader?.plpSetLocation?.apply {
                    text = getString(R.string.setLocationTxt)
                }
            } else {
                // With the toggle on, an empty-string location means the favourite store id is
                // used. Otherwise the cached InventoryStoreDataDetails supplies both the city
                // label and the store id.
                if (toggleEnable) {
                    if (CacheManager.instance()?.get("selected_store_location")
                            .toString()
                            .isEmpty()
                    ) {
                        CacheManager.instance()?.get("Make_bopis_fav_store")
                        storeID = CacheManager.instance()?.get("Make_bopis_fav_store")
                            .toString()
                        binding?.plpStickyHeader?.plpSetLocation?.apply {
                            text = CacheManager.instance()?.get("selected_store_city")
                                .toString()
                        }
                    } else {
                        val inventoryStoreDataDetails =
                            CacheManager.instance()
                                ?.get("selected_store_location") as InventoryStoreDataDetails
                        binding?.plpStickyHeader?.plpSetLocation?.apply {
                            text = inventoryStoreDataDetails.city
                        }
                        storeID = inventoryStoreDataDetails.id
                    }
                }
            }
            // Checking the toggle resolves a store and reloads. An empty-string location uses the
            // favourite store if one is stored, otherwise the store finder opens. A missing
            // location turns into the text "null" here, so it takes the else branch and is handled
            // by the null check there. Unchecking clears storeID and reloads without a store.
            binding?.plpStickyHeader?.locationToggleButton?.setOnCheckedChangeListener { buttonView, isChecked ->
                toggleEnable = isChecked
                binding?.plpStickyHeader?.locationToggleButton?.isChecked = isChecked
                if (isChecked) {

                    if (CacheManager.instance()?.get("selected_store_location")
                            .toString().isEmpty()
                    ) {
                        CacheManager.instance()?.get("Make_bopis_fav_store")
                        if (CacheManager.instance()
                                ?.get("Make_bopis_fav_store") != ""
                        ) {
                            storeID =
                                CacheManager.instance()?.get("Make_bopis_fav_store")
                                    .toString()
                            callPLPService(storeID)
                            observeCategoryItems()
                        } else {
                            // isChecked is true in this branch, so the flag becomes false and the
                            // page reloads after a store is chosen.
                            fromPDPOrFilterPage = !toggleEnable
                            val bundle = bundleOf(
                                "bopisProductId" to "",
                                "bopisProductQty" to 0,
                                "from_store_page" to "find_store"
                            )
                            removeFadeTransition()
                            view?.findNavController()
                                ?.navigate(R.id.navigationFindStore, bundle)
                        }


                    } else {
                        if (CacheManager.instance()?.get("selected_store_location") != null) {
                            val inventoryStoreDataDetails =
                                CacheManager.instance()
                                    ?.get("selected_store_location") as InventoryStoreDataDetails
                            storeID = inventoryStoreDataDetails.id
                            callPLPService(storeID)
                            observeCategoryItems()
                        } else {
                            fromPDPOrFilterPage = !toggleEnable
                            val bundle = bundleOf(
                                "bopisProductId" to "",
                                "bopisProductQty" to 0,
                                "from_store_page" to "find_store"
                            )
                            removeFadeTransition()
                            view?.findNavController()
                                ?.navigate(R.id.navigationFindStore, bundle)
                        }
                    }


                } else {
                    storeID = null
                    callPLPService(storeID)
                    observeCategoryItems()
                }
            }
        } else {
            binding?.plpStickyHeader?.plpPickupContentLayout?.visibility = View.GONE
        }
    }


    /**
     * Remove applied filter item
     * */
    private fun removeApplyFilterItem(tagText: String?, position: Int) {
        if (tagText != null) {
            val valueList = applyFilterViewModelList
            // Only the entry at the tag's position is removed, and only if its label equals the
            // tag text. position must be a valid index into the list, which holds while the list
            // and the tags stay in step.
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
        // In each facet, at most the first selected value with the tag's label is unselected. Two
        // facets that share a label each lose one selection. Analytics are then sent for the
        // remaining selections.
        if (tagText != null) {
            for (item in plpFilterList) {
                item.value?.let {
                    if (it.any { facet ->
                            facet.isSelected && facet.label == tagText
                        }) {
                        it.firstOrNull { value ->
                            value.isSelected && value.label == tagText
                        }?.isSelected = false
                    }
                }
            }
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
            viewModel.observeSelectedCategory().value?.categoryId
        }

        // getGAFacetValueBundle yields a collection of bundles. Each bundle is logged as its own
        // product_filter_applied event.
        val filterValueMap=selectedFilterOptions.getGAFacetValueBundle(cateogoryId)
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
        // The returned list is the shared plpFilterLabels instance, so a later call overwrites
        // what an earlier caller received.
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
        // Each level overwrites category_deeplink, so the deepest breadcrumb's id is what stays
        // cached. The last level shown is made non-clickable, and levels beyond index 2 are
        // ignored. Example: with two crumbs, categoryName holds crumbs[1], is not clickable, and
        // the cache holds crumbs[1].id.
        if (breadcrumb.isNotEmpty()) {
            val breadcrumbSize = breadcrumb.size
            // For a marketing carousel, the title comes from the last breadcrumb and the action
            // bar is refreshed straight away.
            if(viewModel.observeSelectedCategoryTitle().value=="MarketingCarouselTitle"){
                marketingCarouselTitle=breadcrumb.last().name
                displayActionBarTitle()
            }
            breadcrumb.forEachIndexed { index, element ->
                when (index) {
                    0 -> {
                        if (breadcrumbSize == 1) {
                            getBinding()?.plpStickyHeader?.parentCategoryName?.isClickable = false
                        }
                        getBinding()?.plpStickyHeader?.parentCategoryName?.text = element.name
                        CacheManager.instance()?.put("category_deeplink", element.id)
                        getBinding()?.plpStickyHeader?.parentCategoryName?.setVisibility(View.VISIBLE)
                    }
                    1 -> {
                        if (breadcrumbSize == 2) {
                            getBinding()?.plpStickyHeader?.categoryName?.isClickable = false
                        }
                        getBinding()?.plpStickyHeader?.categoryName?.text = element.name
                        CacheManager.instance()?.put("category_deeplink", element.id)
                        getBinding()?.plpStickyHeader?.categoryName?.setVisibility(View.VISIBLE)
                    }
                    2 -> {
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
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("SEARCH_TEXT", Keyphrase::class.java)
            } else {
                it.getParcelable<Parcelable>("SEARCH_TEXT") as? Keyphrase
            }
        }

        // The sources are checked in this order: a category id from the arguments, then a search
        // keyphrase, then a deep-link intent text, then the selected category. Offline, the alert
        // with status code 3 is shown, and its positive button repeats this call.
        if (Util.isInternetAvailable()) {
            val categoryId = arguments?.getString("CATEGORY_ID")
            if (categoryId!=null) {
                // A cached deep-link page URI takes priority and is removed after one use.
                if (CacheManager.instance()?.get(("deep_link_page_uri")) != null && CacheManager.instance()?.get(("deep_link_page_uri")).toString().isNotEmpty()) {
                    viewModel.callSearchProduct(
                        CacheManager.instance()?.get(("deep_link_page_uri")).toString(),
                        "",
                        "",
                        true,
                        storeID
                    )
                    CacheManager.instance()?.remove("deep_link_page_uri")
                }else{
                // For a filter-category click, a true filterCategory flag sends the id in
                // dollar-URL form. Otherwise the cached deep-link category is used, and failing
                // that the deeplink argument.
                if (arguments?.getBoolean("from_filter_category_click") == true) {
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
                // Category pages show the breadcrumb bar and look up their campaign banner by the
                // parent category name.
                categoryName = arguments?.getString("parent_category_name").toString()
                getBinding()?.plpStickyHeader?.plpBreadCrumbsLayout?.visibility = View.VISIBLE
                plpBannerLoad()
            }else if (readSearchKeyphrase() != null) {
                readSearchKeyphrase()?.let {
                    searchText = it.text
                    viewModel.callSearchProduct(
                        it.text,
                        sortOptionValue,
                        viewModel.getFilterDataSet(ArrayList(plpFilterList)),
                        false,
                        storeID
                    )
                    getBinding()?.plpStickyHeader?.plpBreadCrumbsLayout?.visibility = View.GONE
                    getBinding()?.plpStickyHeader?.buyGiftCardBtn?.visibility = View.GONE
                }
            } else if (PreferenceHelper.getDeeplinkIntent().isNotEmpty()) {
                searchText = PreferenceHelper.getDeeplinkIntent()
                viewModel.callSearchProduct(
                    PreferenceHelper.getDeeplinkIntent(),
                    sortOptionValue,
                    viewModel.getFilterDataSet(ArrayList(plpFilterList)),
                    false,
                    storeID
                )
                getBinding()?.plpStickyHeader?.plpBreadCrumbsLayout?.visibility = View.GONE
                getBinding()?.plpStickyHeader?.buyGiftCardBtn?.visibility = View.GONE
            } else if (viewModel.observeSelectedCategory().value != null) {
                // With filterCategory set, an alternative URL wins. Otherwise the category id is
                // sent in dollar-URL form when it already contains that marker, and in "category"
                // form when it does not. With neither an alternative URL nor a category id, only
                // the empty view is shown.
                if (CacheManager.instance()?.get("filterCategory") == true) {
                    if (viewModel.observeSelectedCategory().value?.alternativeUrl != null) {
                        plpService(
                            viewModel.observeSelectedCategory().value?.alternativeUrl,
                            context?.getString(R.string.dollarUrl)
                        )
                    } else if (viewModel.observeSelectedCategory().value?.categoryId != null) {
                        val dollarUrl = context?.getString(R.string.dollarUrl).toString()
                        if (viewModel.observeSelectedCategory().value?.categoryId?.contains(
                                dollarUrl) == true) {
                            viewModel.observeSelectedCategory().value?.categoryId?.let {
                                plpService(
                                    it,
                                    dollarUrl
                                )
                            }
                        } else {
                            viewModel.observeSelectedCategory().value?.categoryId?.let {
                                plpService(
                                    it,
                                    "category"
                                )
                            }
                        }
                    } else {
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


    /**
     * PLP rest call with category and sort and filter option.
     */
    private fun plpService(categoryId: String?, categoryFormat: String?) {
        // The sort option, the filter set, the format and the deeplink argument are all built into
        // one query string, and the separate sort and filter arguments stay empty. The request
        // uses the storeID field, not a parameter.
        viewModel.callSearchProduct(
            viewModel.frameQueryString(
                categoryId,
                sortOptionValue,
                viewModel.getFilterDataSet(ArrayList(plpFilterList)),
                categoryFormat, arguments?.getString("deeplink").toString()
            ), "", "", true, storeID
        )
    }

    /**
     * PLP Screen Apply Filter Count Functon
     */
    private fun filterSizeCount(count: Int) {
        // Example: a count of 3 shows the filterNumber text formatted with 3, and 0 shows the
        // plain filter label. Any exception is logged.
        try {
            var filterText: TextView? = null
            if (binding != null) {
                if (count > 0) {
                    filterText =
                        binding?.plpStickyHeader?.filterTextView
                    filterText?.text = String.format(resources.getString(R.string.filterNumber), count)
                } else {
                    filterText =
                        binding?.plpStickyHeader?.filterTextView
                    filterText?.text = resources.getString(R.string.filterText)
                }
            }
        }catch (ex: Exception){
            Log.e("PLPFragment", ex.message.toString())
        }

    }

    /**
     * Plp banner populate for the respective category.
     * Here getting banner data from Shop Content api response.
     */
    private fun plpBannerLoad() {
        // Looks for a plpHeader entry whose categoryName equals categoryName, ignoring case. Only
        // the tiles of that entry's first campaign slider are shown.
        if (CacheManager.instance()?.get("SHOP_CONTENT_RESPONSE") != null
        ) {
            shopData =
                CacheManager.instance()
                    ?.get("SHOP_CONTENT_RESPONSE") as ShopData
            shopData =
                CacheManager.instance()?.get("SHOP_CONTENT_RESPONSE") as ShopData
            val mList = shopData?.plpHeader
            val filteredList = mList?.filter { item -> item.categoryName.isNotEmpty() }

            filteredList?.forEachIndexed { index, item ->
                if (mList!![index].categoryName.equals(categoryName, true)) {
                    if (mList[index].campaignSlider.isNotEmpty() && mList[index].campaignSlider[0].campaignTileList != null) {
                        if (!mList[index].campaignSlider[0].campaignTileList.isNullOrEmpty()) {
                            setUpLookBookViewPager(mList[index].campaignSlider[0].campaignTileList!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Navigates back when the home button is pressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Pops the navigation stack for the home button and then still returns the superclass
            // result.
            android.R.id.home -> view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Updates the store location header and shows the bottom navigation.
     */
    override fun onResume() {
        super.onResume()
        actionBarSearchIcon?.visibility = View.VISIBLE
        displayActionBarTitle()
        recordScreenView()
        // A cached store object enables the toggle and shows its city. An empty-string store falls
        // back to the cached city, or to the set-location text. When the toggle was checked,
        // setting isChecked to false fires the listener from pickupUI if one was set, which clears
        // storeID and reloads.
        if (CacheManager.instance()?.get("selected_store_location") != null) {
            val selectedStore = CacheManager.instance()?.get("selected_store_location")
            if (selectedStore != "") {
                val response =
                    selectedStore as InventoryStoreDataDetails
                binding?.plpStickyHeader?.locationToggleButton?.isEnabled = true
                binding?.plpStickyHeader?.plpSetLocation?.text = response.city
            } else if (CacheManager.instance()?.get("selected_store_city")
                    .toString().isEmpty() ||
                CacheManager.instance()?.get("selected_store_city")
                    .toString() == "null"
            ) {
                binding?.plpStickyHeader?.locationToggleButton?.isEnabled = true
                binding?.plpStickyHeader?.locationToggleButton?.isChecked = false
                toggleEnable = false
                binding?.plpStickyHeader?.plpSetLocation?.text = getString(R.string.setLocationTxt)
            } else {
                binding?.plpStickyHeader?.locationToggleButton?.isEnabled = true
                binding?.plpStickyHeader?.plpSetLocation?.text =
                    CacheManager.instance()?.get("selected_store_city").toString()

            }
        } else {
            binding?.plpStickyHeader?.locationToggleButton?.isChecked = false
            toggleEnable = false
        }
        HomeFragment.getInstance().showShopAsSelected()
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE

    }

    /**
     * Set up the action bar Title.
     */
    private fun displayActionBarTitle() {
        // Titles are picked in this order: a category-argument page uses sub_category_name or the
        // results text; otherwise the selected category's title; otherwise the sub-category name,
        // the search label, the deep-link text, and finally globalPLPTitle.
        val activity = activity as ZallelorActivity?
        activity!!.actionBarTitle.maxLines = 2
        if ((arguments?.getString("CATEGORY_ID") != null)) {
            val subCategoryName = arguments?.getString("sub_category_name")
            if (!subCategoryName.isNullOrEmpty()) actionBarSetup(subCategoryName) else actionBarSetup(
                resources.getString(R.string.results)
            )
            categoryName = arguments?.getString("CATEGORY_NAME")
        } else if (viewModel.observeSelectedCategory().value != null) {
            val mTitle =
                viewModel.observeSelectedCategory().value?.title
                    ?: viewModel.observeSelectedCategoryTitle().value
            if (mTitle.isNullOrEmpty()) actionBarSetup(resources.getString(R.string.results)) else actionBarSetup(
                mTitle
            )
        }else {
            var mName = arguments?.getString("sub_category_name")
            if (arguments == null || arguments?.getString("sub_category_name") == null)
                mName = viewModel.observeSelectedCategory().value?.title
                    ?: viewModel.observeSelectedCategoryTitle().value

            if (!mName.isNullOrEmpty()) {
                Util.setActionBarTitle(activity, mName)
                actionBarSetup(mName)

                val activity = activity as AppCompatActivity?
                val actionBar = activity!!.supportActionBar
                actionBar?.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                )
                actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
            } else {
                val keyphrase =
                    arguments?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelable(
                                "SEARCH_TEXT",
                                Keyphrase::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION") it.getParcelable<Parcelable>(
                                "SEARCH_TEXT"
                            ) as? Keyphrase
                        }
                    }

                if (keyphrase != null) {
                    actionBarSetup(resources.getString(R.string.searchResult))
                } else if (PreferenceHelper.getDeeplinkIntent().isNotEmpty()) {
                    actionBarSetup(PreferenceHelper.getDeeplinkIntent())
                } else {
                    actionBarSetup(globalPLPTitle)
                }
            }
        }
    }

    /**
     * Sets up the horizontal campaign tile list for the banner.
     */
    private fun setUpLookBookViewPager(mList: List<CampaignTile>) {
        // Tiles without a title are left out. If none remain, the carousel keeps its previous
        // adapter.
        val filteredList = mList.filter { item -> !item.title.isNullOrEmpty() }
        val viewPagerDataList = filteredList.toList()
        if (viewPagerDataList.isNotEmpty()) {
            binding?.plpStickyHeader?.includeShopCampaign?.shopCampaignRecyclerView?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding?.plpStickyHeader?.includeShopCampaign?.shopCampaignRecyclerView?.adapter =
                LookBookAdapter(
                    viewPagerDataList,
                    view as View, false
                )
        }
    }

    /**
     * Deleting the menu items
     *
     * @param menu
     */
    private fun menuItemListener(menu: Menu) {
        // Used for pages without a category id: inbox, cart and search are removed and the
        // clear-all-filters item is hidden.
        menu.removeItem(R.id.actionInbox)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionSearch)
        actionBarSearchIcon?.visibility = View.GONE
        menu.findItem(R.id.actionClearAllFilter).isVisible = false

    }

    override fun onStop() {
        // Cleared so that a later initializeView does not re-apply facets that are no longer
        // current.
        viewModel.facetList = null
        super.onStop()
    }

    override fun onDestroy() {
        // Clears the filter selection and resets the filter label to its plain text before the
        // fragment goes away.
        applyFilterViewModelList.clear()
        viewModel.facetList = null
        filterSizeCount(0)
        Util.clearDeepLinkData()
        super.onDestroy()

    }

    override fun onRefresh() {
        // Reloads only while the fragment is added and visible.
        if(isAdded && isVisible){
            loadView()
        }
    }
    override fun onDestroyView() {
        progressBar.dismiss()
        Util.clearDeepLinkData()
        super.onDestroyView()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val fromDetailsFragment = arguments?.getString("CATEGORY_ID")
        // Category pages keep the cart item. Search and deep-link pages go through
        // menuItemListener.
        val categoryId =
            fromDetailsFragment ?: (viewModel.observeSelectedCategory().value)?.categoryId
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
                requireActivity()
            )
        )
        // Choosing an option shows its label, stores its id in sortOptionValue, sends a new
        // request and closes the popup. plpResponse must already be set, which the caller checks.
        activity?.let { sortCategoryResponse ->

            val list = viewModel.getSortCategoryList(plpResponse)
            recyclerView.adapter = SortCategoryAdapter(
                sortCategoryResponse,
                list
            ) { sortingOptionsItem: SortingOptionsItem ->

                trackProductSortAnalytics(sortingOptionsItem.label)

                binding?.plpStickyHeader?.sortTextView?.text = sortingOptionsItem.label
                sortOptionValue = sortingOptionsItem.id
                callPLPService(storeID)
                observeCategoryItems()
                dismissPopup()
            }
        }

        return PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun dismissPopup() {
        // Dismisses the popup if it is still showing and drops the reference in every case.
        if (sortPopup != null) {
            if (sortPopup!!.isShowing) {
                sortPopup!!.dismiss()
            }
            sortPopup = null
        }
    }

    private fun plpBannerDisplay() {
        val DATA = CacheManager.instance()?.containsKey("SHOP_CONTENT_RESPONSE")
        if (DATA == true) {
            val response =
                CacheManager.instance()?.get("SHOP_CONTENT_RESPONSE") as ShopData
            val subPageData = response.subPage
            if(!subPageData.isNullOrEmpty()){
                // single needs exactly one entry with that title, and the any check above ensures
                // there is at least one.
                if (subPageData.any { it.title == plpBannerTitle }) {
                    val bannerData = subPageData.single{it.title == plpBannerTitle}
                    val imageBannerData = bannerData.imgBannerData
                    if (!imageBannerData.isNullOrEmpty()) {
                        val isLoyaltyDashBoard = imageBannerData.any { it.deepLink?.pageType == "loyaltydashboard" }
                        val isJoinNow = imageBannerData.any { it.deepLink?.pageType == "joinnow" }
                        // Guests see the join-now banner, members the loyalty dashboard banner, otherwise any other banner
                        when {
                            // When no banner other than the loyalty and join-now types exists,
                            // null is passed and the adapter receives empty strings.
                            PreferenceHelper.isGuestUser() && isJoinNow -> setImageBannerData(imageBannerData.first { it.deepLink?.pageType == "joinnow" })
                            !PreferenceHelper.isGuestUser() && isLoyaltyDashBoard -> setImageBannerData(imageBannerData.first { it.deepLink?.pageType == "loyaltydashboard" })
                            else -> setImageBannerData(imageBannerData.firstOrNull { it.deepLink?.pageType != "loyaltydashboard" && it.deepLink?.pageType != "joinnow" })
                        }
                    }
                }
            }
        }
    }

    private fun setImageBannerData(imageBanner: ImgBannerData? = null) {
        // Every field defaults to the empty string, so a null banner clears the adapter's banner
        // data.
        adapter.bannerImage(
            imageBanner?.imgBannerImgUrl ?: "",
            imageBanner?.deepLink?.pageType ?: "",
            imageBanner?.deepLink?.pageId ?: "",
            imageBanner?.deepLink?.externalLink ?: "",
            imageBanner?.deepLink?.deepLinkTitle ?: ""
        )
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Status code 3 belongs to the no-internet alert raised by callPLPService, so only that
        // alert retries.
        if (statusCode == 3) {
            callPLPService(storeID)
            observeCategoryItems()
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
        // Cancelling any alert leaves the error layout in view.
        binding?.plpStickyHeader?.plpContentLayout?.visibility = View.GONE
        binding?.plpStickyHeader?.plpFixedView?.visibility = View.GONE
        binding?.plpStickyHeader?.emptyResult?.emptyResultParentView?.visibility = View.GONE
        binding?.plpStickyHeader?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
        binding?.plpStickyHeader?.buyGiftCardBtn?.visibility = View.GONE
    }

    private fun checkPointsLoaded() {
        // The member card is shown only when "loaded points" has been cached.
        val DATA = CacheManager.instance()?.get("loaded points")
        binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardAuthenticatedUserLayoutParentLayout?.let {
            if (DATA == null) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun setConstraint() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding?.plpStickyHeader?.plpPickupListLayout)
        // Moves the location label under the free-pickup text, with a gap of 5.
        constraintSet.connect(R.id.plpSetLocation, ConstraintSet.START, R.id.freePickupText, ConstraintSet.START, 0)
        constraintSet.connect(R.id.plpSetLocation, ConstraintSet.TOP, R.id.freePickupText, ConstraintSet.BOTTOM, 5)
        constraintSet.applyTo(binding?.plpStickyHeader?.plpPickupListLayout)
    }

    private fun resetConstraint() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding?.plpStickyHeader?.plpPickupListLayout)
        // Moves the location label to the end of the free-pickup text, aligned at the top, with a
        // margin of 10.
        constraintSet.connect(R.id.plpSetLocation, ConstraintSet.START, R.id.freePickupText, ConstraintSet.END, 10)
        constraintSet.connect(R.id.plpSetLocation, ConstraintSet.TOP, R.id.freePickupText, ConstraintSet.TOP, 0)
        constraintSet.applyTo(binding?.plpStickyHeader?.plpPickupListLayout)
    }

    override fun onRefreshBanner() {
        loadBannerViews()
    }


    /**
     * Initialize and load banner views.
     */
    private fun loadBannerViews() {
        // When loading points failed, only the points-needed header is shown, with a dashed
        // balance. Otherwise the reward flag and amount default to false and 0 when they are not
        // cached, and Util.bannerLogic draws the card.
        if (DiscoverFragment.getErrorInPoints()) {
            binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardRedeemHeader?.visibility =
                View.GONE
            binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardCurrentPointsHeader?.visibility =
                View.GONE
            binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardPointsNeededHeader?.visibility =
                View.VISIBLE
            binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardBalancePoint?.text =
                String.format(
                    context?.getString(R.string.pointsVal).toString(),
                    context?.getString(R.string.doubleDash)
                )
        } else {
            binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.discoverPointsRedeem?.setOnClickListener {
                HomeFragment.getInstance().redeemRewardNavigation("PLP Page")
            }
            val addedReward: Boolean = if (CacheManager.instance()
                    ?.get("Active Rewards") != null
            ) {
                CacheManager.instance()
                    ?.get("Active Rewards") as Boolean
            } else {
                false
            }

            var addedRewardAmount = 0
            if (CacheManager.instance()
                    ?.get("Added Reward Amount") != null
            ) {
                addedRewardAmount = CacheManager.instance()
                    ?.get("Added Reward Amount") as Int
            }
            Util.bannerLogic(
                PreferenceHelper.redeemPoint,
                addedReward,
                binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardRedeemHeader,
                binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardCurrentPointsHeader,
                binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardPointsNeededHeader,
                binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardBalancePoint,
                binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardRewardAmountViewCard,
                addedRewardAmount, context, this as Fragment
            )
        }

    }

    private fun applyFilterLogic(facetList: List<PLPFacet>) {
        // Rebuilds the selection from the given facets: the return flags are reset, then the
        // selected values are collected facet by facet into applyFilterViewModelList and the tags.
        // Example: facets with 1 and 2 selected values give three tags and a filter count of 3.
        plpFilterList.clear()
        plpFilterList.addAll(facetList)
        filterTapped = false
        fromPDPOrFilterPage = filterTapped
        applyFilterViewModelList.clear()
        binding?.plpStickyHeader?.filterTagContainer?.removeAllTags()
        binding?.plpStickyHeader?.filterTagContainer?.visibility = View.VISIBLE
        val list = ArrayList<PLPFacetCategoryValue>()
        plpFilterList.map {
            list.addAll(it.value ?: emptyList())
        }
        val filterList = list.filter { it.isSelected == true }
        filterList.forEach {
            applyFilterViewModelList.add(it)
        }
        filterSizeCount(applyFilterViewModelList.size)
        binding?.plpStickyHeader?.filterTagContainer?.setTags(
            getFilterTags(
                applyFilterViewModelList
            )
        )
    }

    private fun removeFadeTransition() {
        exitTransition = null
    }

    override fun removeFadeThrough() {
        // Runs the listener's default behaviour and then clears this fragment's fade exit
        // transition.
        super<ItemClickListener>.removeFadeThrough()
        removeFadeTransition()
    }

    /**
     * Handles the back press by popping the navigation back stack.
     */
    private fun handleBackPress() {
        // The callback is tied to the view's lifecycle, so it is removed with the view. It
        // replaces the default back handling with a pop of the navigation stack.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    view?.findNavController()?.popBackStack()
                }
            })
    }

    override fun onItemClick(lastSdPosition: Int, position: Int) {}
}
