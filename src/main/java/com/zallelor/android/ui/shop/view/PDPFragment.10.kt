package com.zallelor.android.ui.shop.view

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentPdpBinding
import com.zallelor.android.ui.bopis.FusedLocationCallBack
import com.zallelor.android.ui.bopis.GPSCancelCallback
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AdjustShippingOptionListener
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemWishListUpdate
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.shop.adapter.CustomDropDownAdapter
import com.zallelor.android.ui.shop.adapter.PDPSizeAdapter
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues
import com.zallelor.android.utils.Util

/**This is the Product Details screen
 * Fragment */
class PDPFragment : BaseMVVmFragment<FragmentPdpBinding>(), ItemClickListener, View.OnClickListener, UpdateListener,
    ItemWishListUpdate, AlertDialogListener, FusedLocationCallBack, GPSCancelCallback, AdjustShippingOptionListener,
    RedeemRewardsBannerListener {
    private var pdpResponse: PDPResponse? = null
    var selectedSizeItem: PDPVariationAttributesValues? = null
    private var widthSelectableValues: List<PDPVariationAttributesValues?>? = null

    companion object {
        /**
         * Companion flags are shared by every instance and outlive any single fragment.
         */
        var fromCartPage = false
        var fromLoginPage = false
    }

    private fun setProductSizeAdapter(
        selectableValues: List<PDPVariationAttributesValues?>?,
        isKidsSize: Boolean,
        isUnisex: Boolean?,
    ) {
        val adapter = PDPSizeAdapter(
            requireActivity(),
            selectableValues
        ) { position: Int, item: PDPVariationAttributesValues ->
            when (item.selected) {
                false -> {
                    selectedSizeItem = item
                    hideOrVisibleSizeError(View.GONE)
                    // When width options exist, picking a size alone leaves Add to Cart as it was,
                    // so a width choice is still needed.
                    if (widthSelectableValues == null) {
                        enableAddToCartButton(true)
                    }
                }

                true -> {
                    selectedSizeItem = null
                    hideOrVisibleSizeError(View.VISIBLE)
                    // Clearing the size always disables Add to Cart and shows the size error,
                    // whatever the width state.
                    enableAddToCartButton(false)
                }
            }
            refreshProductDetailsWithVariants()
        }
        val layoutManager: GridLayoutManager =
            GridLayoutManager(requireContext(), Util.calculateNoOfColumns(requireContext(), 80f))
        if (isKidsSize) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val viewType = binding?.pdpSizeRecyclerView?.adapter?.getItemViewType(position)
                    // View type 2 takes a single cell, every other row spans the full width
                    return when (viewType) {
                        1 -> Util.calculateNoOfColumns(requireContext(), 80f)
                        2 -> 1
                        else -> Util.calculateNoOfColumns(requireContext(), 80f)
                    }
                }
            }
        } else if (isUnisex == true) {
            // Kids sizing takes precedence, so unisex gets a two-column grid only when the kids
            // span lookup is not used.
            layoutManager.spanCount = 2
        }
        binding?.pdpSizeRecyclerView?.layoutManager = layoutManager
        binding?.pdpSizeRecyclerView?.adapter = adapter
    }

    fun hideOrVisibleSizeError(isVisible: Int) {
        binding?.sizeErrorLayout?.visibility = isVisible
    }

    fun hideOrVisibleWidthError(isVisible: Int) {
        binding?.widthErrorLayout?.visibility = isVisible
    }

    fun enableAddToCartButton(enableButton: Boolean) {
        binding?.addedToCart?.isEnabled = enableButton
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val inboxIcon = menu.findItem(R.id.actionInbox)
        val searchIcon = menu.findItem(R.id.actionSearch)
        searchIcon.isVisible = false
        inboxIcon.isVisible = false
    }


    override fun onRefresh() {
        // Refresh callbacks can arrive while the fragment is detached or hidden; those are ignored
        // instead of reloading.
        if (isAdded && isVisible) {
            loadView()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The flag is set before popping so the listing screen can tell it was reached from
            // here.
            PLPFragment.fromPDPOrFilterPage = true
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }


    private fun quantitySpinner() {
        pdpResponse?.let { pdpResponse ->
            binding?.pdpQuantity?.adapter = CustomDropDownAdapter(requireContext(), pdpResponse.product.quantities)
            // Each flagged quantity moves the spinner, so the last flagged entry wins. With none
            // flagged, the spinner keeps its default position.
            pdpResponse.product.quantities.forEachIndexed { index, pdpQuantities ->
                if (pdpQuantities.selected)
                    binding?.pdpQuantity?.setSelection(index)
            }
        }
    }

}
