package com.zallelor.android.ui.shop.view

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.models.CampaignTile
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.data.models.PLPFacet
import com.zallelor.android.data.models.PLPFacetCategoryValue
import com.zallelor.android.data.models.ShopData
import com.zallelor.android.data.models.shop.SKXCategory
import com.zallelor.android.data.models.storedatabopis.InventoryStoreDataDetails
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPlpBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.discover.view.LookBookAdapter
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

class PLPFragment : BaseMVVmFragment<FragmentPlpBinding>(),
    View.OnClickListener, AlertDialogListener, RedeemRewardsBannerListener, ItemClickListener {
    private var sortOptionValue: String? = ""
    private lateinit var progressBar: DialogUtils
    private var shopData: ShopData? = null
    private var categoryName: String? = null
    private var storeID: String? = null
    private var applyFilterViewModelList: ArrayList<PLPFacetCategoryValue> = ArrayList()
    private var plpFilterList: ArrayList<PLPFacet> = ArrayList()
    private var toggleEnable = false
    private var actionBarSearchIcon: ImageView? = null

    /**
     * PLP rest call with category and sort and filter option.
     */
    private fun plpService(categoryId: String, categoryFormat: String) {
        getViewModel().callSearchProduct(
            getViewModel().frameQueryString(
                categoryId,
                sortOptionValue,
                getViewModel().getFilterDataSet(ArrayList(plpFilterList)),
                categoryFormat, arguments?.getString("deeplink").toString()
            ), "", "", true, storeID
        )
    }

    /**
     * PLP Screen Apply Filter Count Functon
     */
    private fun filterSizeCount(count: Int) {
        // The resources lookup can throw once the fragment is detached, for example when called
        // from onDestroy. The exception is only logged.
        try {
            var filterText: TextView? = null
            if (binding != null) {
                if (count > 0) {
                    filterText =
                        binding?.plpStickyHeader?.filterTextView
                    // With a count of 3, the filterNumber string is formatted with 3. A count of 0
                    // or less shows the plain filter label.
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
                    // Only the first campaign slider of the matching header supplies banner tiles.
                    if (mList[index].campaignSlider.isNotEmpty() && mList[index].campaignSlider[0].campaignTile != null) {
                        if (!mList[index].campaignSlider[0].campaignTile.isNullOrEmpty()) {
                            setUpLookBookViewPager(mList[index].campaignSlider[0].campaignTile!!)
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
            android.R.id.home -> view?.findNavController()?.popBackStack()
        }
        // The superclass result is returned even after the back stack has been popped.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Updates the store location header and shows the bottom navigation.
     */
    override fun onResume() {
        super.onResume()
        displayActionBarTitle()
        recordScreenView()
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
            // With no store cached, the toggle is unchecked but its enabled state is left as it
            // was.
            binding?.plpStickyHeader?.locationToggleButton?.isChecked = false
            toggleEnable = false
        }
        HomeFragment.getInstance().showShopAsSelected()
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE

    }

    private var globalPLPTitle: String? = null

    /**
     * Set up the action bar Title.
     */
    private fun displayActionBarTitle() {
        val activity = activity as ZallelorActivity?
        activity!!.actionBarTitle.maxLines = 2
        if ((arguments?.getString("CATEGORY_ID") != null)) {
            val subCategoryName = arguments?.getString("sub_category_name")
            if (!subCategoryName.isNullOrEmpty()) actionBarSetup(subCategoryName) else actionBarSetup(
                resources.getString(R.string.results)
            )
            // categoryName is assigned only on this path. plpBannerLoad matches it against
            // plpHeader entries, ignoring case.
            categoryName = arguments?.getString("CATEGORY_NAME")
        } else if (getViewModel().observeSelectedCategory().value != null) {
            val mTitle =
                (getViewModel().observeSelectedCategory().value as SKXCategory?)?.title
                    ?: getViewModel().observeSelectedCategoryTitle().value as String?
            if (mTitle.isNullOrEmpty()) actionBarSetup(resources.getString(R.string.results)) else actionBarSetup(
                mTitle
            )
        }else {
            var mName = arguments?.getString("sub_category_name")
            // Without a sub_category_name argument, the title comes from the selected category,
            // then from the separately observed title value.
            if (arguments == null || arguments?.getString("sub_category_name") == null)
                mName = (getViewModel().observeSelectedCategory().value as SKXCategory?)?.title
                    ?: getViewModel().observeSelectedCategoryTitle().value as String?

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
                        // The typed getParcelable overload exists only from API 33. Older versions
                        // read the value untyped, and the safe cast yields null for anything that
                        // is not a Keyphrase.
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
                    // globalPLPTitle may still be null here.
                    actionBarSetup(globalPLPTitle)
                }
            }
        }
    }

    /**
     * Sets up the horizontal campaign tile list for the banner.
     */
    private fun setUpLookBookViewPager(mList: List<CampaignTile>) {
        // Tiles without a title are dropped. If none remain, the list keeps whatever layout
        // manager and adapter it had before.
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
        menu.removeItem(R.id.actionInbox)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionSearch)
        actionBarSearchIcon?.visibility = View.GONE
        // The menu must contain actionClearAllFilter. findItem returns null otherwise, and setting
        // visibility on it throws.
        menu.findItem(R.id.actionClearAllFilter).isVisible = false

    }

    override fun onStop() {
        // The facet list is reset every time the fragment stops, and again in onDestroy.
        getViewModel().setFacetList(null)
        super.onStop()
    }

    override fun onDestroy() {
        applyFilterViewModelList.clear()
        getViewModel().setFacetList(null)
        // Resets the filter label to its zero-count text.
        filterSizeCount(0)
        Util.clearDeepLinkData()
        super.onDestroy()

    }

    override fun onRefresh() {
        // Reloads only while attached and visible, so a refresh that arrives in the background
        // does nothing.
        if(isAdded && isVisible){
            loadView()
        }
    }
    override fun onDestroyView() {
        // progressBar is lateinit. It must be assigned before the view is destroyed, or this
        // access throws.
        progressBar.dismiss()
        Util.clearDeepLinkData()
        super.onDestroyView()
    }
}
