package com.zallelor.android.ui.shop.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.transition.MaterialFadeThrough
import com.zallelor.android.R
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.data.models.PLPFacet
import com.zallelor.android.data.models.PLPFacetCategoryValue
import com.zallelor.android.data.models.ProductCategoryResponse
import com.zallelor.android.data.models.ShopData
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPlpBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.common.widgets.TagView
import com.zallelor.android.ui.filter.viewmodel.FilterViewModel
import com.zallelor.android.ui.reward.RedeemRewardFragment
import com.zallelor.android.ui.shop.adapter.PLPResultAdapter
import com.zallelor.android.ui.shop.viewmodel.PLPViewModel
import com.zallelor.android.utils.AppConstants
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils

class PLPFragment :
    BaseMVVmFragment<FragmentPlpBinding>(),
    View.OnClickListener,
    AlertDialogListener,
    RedeemRewardsBannerListener, ItemClickListener {

    private val adapter = PLPResultAdapter(this, this)
    override fun getLayoutId(): Int = R.layout.fragment_plp
    private var storeID: String? = null
    private var shopData: ShopData? = null
    private var toggleEnable: Boolean = false
    private var filterTapped: Boolean = false

    private var actionBarSearchIcon: ImageView? = null
    private var filterViewModel: FilterViewModel? = null
    private var plpResponse: ProductCategoryResponse? = null
    private var sortPopup: PopupWindow? = null
    private var searchText: String? = null

    /**
     * Scoped to the activity, so the selected category and filters are shared with other fragments
     * in the same activity. The first access throws if the fragment is not attached.
     */
    private val plpViewModel by lazy {
        activity?.let {
            ViewModelProvider(it)[PLPViewModel::class.java]
        } ?: throw Exception(getString(R.string.invalidActivity))
    }

    override val viewModel: PLPViewModel get() = plpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transitionEffect()
        getBinding()?.plpStickyHeader?.plpContentLayout?.visibility = View.GONE
        getBinding()?.plpStickyHeader?.plpFixedView?.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        // This is a one-shot flag. The fade-through exit transition is applied again, then the
        // flag is set to false so later starts skip it.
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
        // Shared repository data is cleared when a category id is passed, or when a Keyphrase
        // search is passed. With neither, the earlier data is kept.
        arguments?.let { args ->
            if (args.getString("CATEGORY_ID") == null) {
                // API 33 and up use the typed getParcelable. Older versions use the untyped call,
                // and the safe cast yields null for anything that is not a Keyphrase.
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
        // FilterBack marks a return from the filter page. When it is true the current view is kept
        // and the flag is reset, so the next view creation loads again. When it is absent or false
        // the view loads.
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
        // Guests never see the member card. Signed-in users get their points checked instead.
        if (PreferenceHelper.isGuestUser()) {
            getBinding()?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardAuthenticatedUserLayoutParentLayout?.visibility =
                View.GONE
        } else {
            checkPointsLoaded()
        }
        loadBannerViews()
        RedeemRewardFragment.setRedeemRewardsBannerListener(this)

        getBinding()?.plpStickyHeader?.filterTagContainer?.setOnTagClickListener(object :
            TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) {
            }

            override fun onTagLongClick(position: Int, text: String?) {
            }

            // The order matters: both removals read the tag text at this position, so the tag must
            // still be in the container. After removeTag, the same position points at the next
            // tag.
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
                // The list is fetched again even when no applied filters were left to remove.
                callPLPService(storeID)
                observeCategoryItems()
            }

            override fun onSelectedTagDrag(position: Int, text: String?) {
            }
        })
    }

    // Load the PLP unless returning from PDP or filter page; deeplinks always load
    private fun loadPLPScreen() {
        if (!filterTapped && !fromPDPOrFilterPage) {
            callPLPService(storeID)
            observeCategoryItems()
        } else if (PreferenceHelper.isDeeplink()) {
            callPLPService(storeID)
            observeCategoryItems()
        }
    }

    private fun clearBreadcrumbs() {
        getBinding()?.plpStickyHeader?.parentCategoryName?.text = ""
        getBinding()?.plpStickyHeader?.categoryName?.text = ""
        getBinding()?.plpStickyHeader?.subCategoryName?.text = ""

        getBinding()?.plpStickyHeader?.parentCategoryName?.visibility = View.GONE
        getBinding()?.plpStickyHeader?.categoryName?.visibility = View.GONE
        getBinding()?.plpStickyHeader?.subCategoryName?.visibility = View.GONE
    }

    /**
     * This holds the filters currently shown as tags. Tag removal only edits it when it is not
     * empty.
     */
    private var applyFilterViewModelList = ArrayList<PLPFacetCategoryValue>()

    private var categoryName = ""

    private fun enableGpsPermission() {
        // The dialog is offered only while it has not been dismissed and GPS is off. The `!!`
        // throws if there is no preference helper.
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

    override fun onResume() {
        super.onResume()
        // The action bar search icon is visible only while this fragment is resumed.
        actionBarSearchIcon?.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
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
        // Setting this before leaving means that when the view loads again on return,
        // loadPLPScreen skips the fetch unless this is a deeplink.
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
        if (requestCode == AppConstants.LOCATION_SETTING_REQUEST_CODE) {
            when (resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    gpsEnabled = true
                }

                // Only a cancel clears fromPDPOrFilterPage. Other result codes leave it set, so
                // later view loads skip the automatic fetch.
                AppCompatActivity.RESULT_CANCELED -> {
                    fromPDPOrFilterPage = false
                    gpsEnabled = false
                }
            }
        }
    }

    private var plpFilterList = ArrayList<PLPFacet>()

    private var plpFilterLabels = ArrayList<String>()
    private var sortOptionValue: String = ""
    private var progressBar = DialogUtils()

    private fun removeSelectedFilterItem(tagText: String?) {
        val selectedMainCategory = plpViewModel.selectedMainCategory
        if (selectedMainCategory != null) {
            // Both the filters list and each entry are dereferenced with `!!`. removeAt inside the
            // index loop is only sound because the loop breaks right after it.
            for (i in 0 until selectedMainCategory.filters!!.size) {
                if (selectedMainCategory.filters!![i]!!.refineName.equals(
                        tagText,
                        ignoreCase = true,
                    )
                ) {
                    selectedMainCategory.filters!!.removeAt(i)

                    // stop at the first match so the same refine name isn't removed repeatedly
                    break
                }
            }
        }

        // if user unchecked categoryRefine
        if (!tagText.isNullOrEmpty() && tagText.contains(categoryName)) {
            plpViewModel.selectedHeaderCategory = ""
            plpViewModel.selectedMainCategoryLabel = ""
            plpViewModel.selectedSubCategoryLabel = ""
            plpViewModel.selectedSubCategory = null
        }
    }

    private val plpBannerTitle = "PLP Banner"

    private var gpsEnabled = true
    private var subCategoryLogic: String? = ""

    override fun onClick(view: View?) {}

    private var globalPLPTitle: String? = "PLP Result"
    private var marketingCarouselTitle: String? = ""

    companion object {
        /**
         * This lives in the companion, so it is shared by every PLPFragment and outlives any
         * single instance.
         */
        var fromPDPOrFilterPage = false
    }
}
