package com.zallelor.android.ui.shop.view

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.data.models.storedatabopis.InventoryStoreDataDetails
import com.zallelor.android.databinding.FragmentPlpBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.filter.viewmodel.FilterViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util

class PLPFragment : BaseMVVmFragment<FragmentPlpBinding>(),
    View.OnClickListener,
    AlertDialogListener,
    RedeemRewardsBannerListener,
    ItemClickListener {

    companion object {
        /**
         * Kept in the companion, so the value is shared by every PLPFragment instance for the life
         * of the process.
         */
        var fromPDPOrFilterPage: Boolean = false
    }

    private var filterViewModel: FilterViewModel? = null
    private var marketingCarouselTitle: String? = null

    private var actionBarSearchIcon: ImageView? = null

    private var toggleEnable: Boolean = false
    private var storeID: String? = null
    private var gpsEnabled: Boolean = false
    private var categoryName: String? = null

    private var globalPLPTitle: String? = null


    private fun pickupStyleCount(totalCount: String, pickupCount: Int) {
        // The pickup count line is shown only while location is enabled and is hidden otherwise.
        if (gpsEnabled) {
            binding?.plpStickyHeader?.locationStylesCount?.visibility = View.VISIBLE
            binding?.plpStickyHeader?.locationStylesCount?.apply {
                text = String.format(
                    getString(R.string.locationStyleCount),
                    "${pickupCount}".toString(),
                    totalCount
                )
            }
        } else {
            binding?.plpStickyHeader?.locationStylesCount?.visibility = View.GONE
        }
    }

    private fun styleCountTxt(count: Int?) {
        binding?.plpStickyHeader?.stylesCount?.visibility = View.VISIBLE
        binding?.plpStickyHeader?.stylesCount?.apply {
            text = String.format(
                getString(R.string.styleCount), "${count}"
            )
        }
    }

    private fun actionBarSetup(title: String?) {
        setHasOptionsMenu(true)
        (activity as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        var categorytitle: String? = title
        // The title argument is kept only when no selected category exists or its title, with the
        // fallback title, is null or empty.
        if (viewModel.observeSelectedCategory().value != null) {
            val selectedTitle = (viewModel.observeSelectedCategory().value)?.title
                ?: viewModel.observeSelectedCategoryTitle().value
            if (!selectedTitle.isNullOrEmpty()) {
                // This marker title is replaced by marketingCarouselTitle, which may still be
                // null.
                categorytitle = if (selectedTitle == "MarketingCarouselTitle") {
                    marketingCarouselTitle
                } else {
                    selectedTitle
                }
            }
        }
        globalPLPTitle = categorytitle
        val actionBar = Util.setActionBarTitle(activity as ZallelorActivity, categorytitle)
        actionBar?.apply {
            show()
            setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        }
        actionBarSearchIcon = actionBar?.customView?.findViewById(R.id.actionBarSearchIcon)
        actionBarSearchIcon?.visibility = View.VISIBLE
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
        // Breadcrumbs and view model data are cleared before any reload below, so results from an
        // earlier category are not mixed in.
        clearBreadcrumbs()
        viewModel.clearData()
        // The pickup controls are only set up when the page is not opened from a search.
        val keyPhraseData = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload is used; on older versions the cast with as?
                // gives null when the stored parcelable is not a Keyphrase.
                bundle.getParcelable("SEARCH_TEXT", Keyphrase::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("SEARCH_TEXT") as? Keyphrase
            }
        }
        // A non-null keyphrase means the page came from search, and the pickup controls are then
        // left as they are.
        if (keyPhraseData == null) {
            pickupUI()
        }
        // A detached fragment has no activity, and setup stops here with an exception.
        val fragmenActivity = activity ?: throw Exception(
            getString(
                R.string.invalidActivity
            )
        )
        // The provider is scoped to the activity, so the same FilterViewModel instance is shared
        // with other fragments of that activity.
        filterViewModel =
            ViewModelProvider(fragmenActivity).get(FilterViewModel::class.java) ?: throw Exception(
                getString(R.string.invalidActivity)
            )

        // Filters are applied and the listing reloaded only when a facet list is present; storeID
        // is whatever pickupUI left, or null.
        viewModel.getFacetList()?.let {
            applyFilterLogic(it)
            callPLPService(storeID)
        }

        binding?.plpStickyHeader?.filterLayout?.setOnClickListener(this)
        binding?.plpStickyHeader?.sortLayout?.setOnClickListener(this)
        binding?.plpStickyHeader?.parentCategoryName?.setOnClickListener(this)
        binding?.plpStickyHeader?.categoryName?.setOnClickListener(this)
        binding?.plpStickyHeader?.subCategoryName?.setOnClickListener(this)
        binding?.plpStickyHeader?.plpSetLocation?.setOnClickListener(this)

        viewModel.getApplyFilterList().removeObservers(this)

        binding?.plpStickyHeader?.errorLayout?.errorTryAgainBtn?.setOnClickListener {
            loadPLPScreen()
        }
        binding?.plpStickyHeader?.buyGiftCardBtn?.setOnClickListener { view ->
            removeFadeTransition()
            view.findNavController().navigate(R.id.navigationBuyGiftCard)
        }
    }


    private fun pickupUI() {

        if (gpsEnabled) {
            binding?.plpStickyHeader?.plpPickupContentLayout?.visibility = View.VISIBLE
            // Calling toString() on a null-safe result turns a missing entry, or a missing
            // CacheManager instance, into the text "null", so both checks are needed to treat the
            // city as unset.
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
                if (toggleEnable) {
                    // Only an entry whose text form is empty counts as unset; a missing entry
                    // prints as "null", so it falls through to the cast below.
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
                        // The cast requires the cached entry to be an InventoryStoreDataDetails;
                        // any other stored type throws ClassCastException here.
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
            binding?.plpStickyHeader?.locationToggleButton?.setOnCheckedChangeListener { buttonView, isChecked ->
                toggleEnable = isChecked
                // CompoundButton fires this listener only when the state changes, so assigning the
                // value it already holds does not call back in.
                binding?.plpStickyHeader?.locationToggleButton?.isChecked = isChecked
                if (isChecked) {

                    if (CacheManager.instance()?.get("selected_store_location")
                            .toString().isEmpty()
                    ) {
                        CacheManager.instance()?.get("Make_bopis_fav_store")
                        // The raw cached value is compared with "", so a missing entry (null) also
                        // counts as a stored favourite and is turned into the text "null".
                        if (CacheManager.instance()
                                ?.get("Make_bopis_fav_store") != ""
                        ) {
                            storeID =
                                CacheManager.instance()?.get("Make_bopis_fav_store")
                                    .toString()
                            callPLPService(storeID)
                            observeCategoryItems()
                        } else {
                            // This runs only inside the checked branch, where toggleEnable was
                            // just set to true, so the flag is always set to false before going to
                            // the store finder.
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
                    // Switching the toggle off drops the store before the reload, so the request
                    // is made with a null storeID.
                    storeID = null
                    callPLPService(storeID)
                    observeCategoryItems()
                }
            }
        } else {
            binding?.plpStickyHeader?.plpPickupContentLayout?.visibility = View.GONE
        }
    }
}
