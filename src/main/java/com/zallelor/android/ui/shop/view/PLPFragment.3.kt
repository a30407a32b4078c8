package com.zallelor.android.ui.shop.view

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zallelor.android.R
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.data.models.ProductCategoryResponse
import com.zallelor.android.databinding.FragmentPlpBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.utils.DialogUtils

class PLPFragment : BaseMVVmFragment<FragmentPlpBinding>(),
    View.OnClickListener, AlertDialogListener, RedeemRewardsBannerListener, ItemClickListener {

    private lateinit var plpResponse: ProductCategoryResponse
    private var searchText: String? = null
    private var toggleEnable = false
    private var progressBar = DialogUtils()
    private var gpsEnabled = false
    private fun observeStyles() {
        viewModel.pLPSearchDataSource.observe(viewLifecycleOwner) {
            it?.let {
                plpResponse = it
                // A null product list counts as no match, so the normal branch runs.
                val isEmptyFlag = plpResponse.content.product.value?.any { it.id == "SKXGC01" } ?: false
                actionBarSetup(getString(R.string.results))

                // A product with id SKXGC01 gets the same screen as zero results: the empty-result
                // view is shown and everything else is hidden.
                if (isEmptyFlag) {
                    binding?.plpStickyHeader?.plpContentLayout?.visibility = View.GONE
                    binding?.plpStickyHeader?.plpFixedView?.visibility = View.GONE
                    binding?.plpStickyHeader?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
                    binding?.plpStickyHeader?.plpFixedView?.visibility = View.GONE
                    binding?.plpStickyHeader?.buyGiftCardBtn?.visibility = View.GONE
                    binding?.plpStickyHeader?.emptyResult?.emptyResultParentView?.visibility = View.VISIBLE
                } else {
                    if (plpResponse.totalItem > 0) {
                        // Breadcrumbs are replaced, not appended, and only when the response
                        // carries a list.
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
                    if (plpResponse.getSFCC()) {
                        arguments?.putString("CATEGORY_ID", searchText)
                        arguments?.putString("SEARCH_TEXT", null)
                    }
                    // This read comes after the SFCC rewrite, so for SFCC results SEARCH_TEXT is
                    // already null and the facet filters below are applied.
                    val data = arguments?.let { args ->
                        if (Build.VERSION.SDK_INT >= 33) {
                            args.getParcelable("SEARCH_TEXT", Keyphrase::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            args.getParcelable<Parcelable>("SEARCH_TEXT") as? Keyphrase
                        }
                    }
                    // Facet filters come from the response only when no Keyphrase was passed in
                    // the arguments.
                    if (data == null) {
                        it.facet?.let { facetList ->
                            applyFilterLogic(facetList)
                        }
                    }
                }
            }
        }

        viewModel.productStyle.observe(viewLifecycleOwner) {
            // The count is compared in text form, so this is simply a nonzero check.
            if (it.totalItem.toString() != "0") {

                if (toggleEnable) {
                    // A missing pickup count is shown as 0.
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
                        // When the pickup list is gone, this hides the count that was just made
                        // visible.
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
                // The pickup-list check runs after the GPS branch, so a gone pickup list always
                // wins over GPS.
                if (binding?.plpStickyHeader?.plpPickupListLayout?.isGone == true) {
                    binding?.plpStickyHeader?.locationStylesCount?.visibility = View.GONE
                }
            }

            if (toggleEnable) {
                // A null pickup count prints as "null", not "0", so it takes the available branch.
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
            // Null counts as not empty, so the filter list stays visible.
            binding?.plpStickyHeader?.plpFilterRecyclerView?.isVisible = it != true
            progressBar.dismiss()
        }
        viewModel.showProgress()
            .observe(viewLifecycleOwner) {
                // Both null and false dismiss the progress dialog.
                when (it) {
                    true -> progressBar.showProgress(requireActivity())
                    else -> {
                        progressBar.dismiss()
                    }
                }
            }

        viewModel.errorResponse()
            .observe(viewLifecycleOwner) {
                // An error hides content, empty result and gift card button, shows the error
                // layout and ends any progress shown.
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
}
