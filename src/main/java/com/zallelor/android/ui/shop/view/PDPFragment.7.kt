package com.zallelor.android.ui.shop.view

import android.view.View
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
import com.zallelor.android.ui.shop.model.PDPResponse

class PDPFragment : BaseMVVmFragment<FragmentPdpBinding>(), ItemClickListener,
    View.OnClickListener, UpdateListener, ItemWishListUpdate,
    AlertDialogListener, FusedLocationCallBack, GPSCancelCallback,
    AdjustShippingOptionListener, RedeemRewardsBannerListener {


    // Shows the colour, size and width selectors for the variation attributes the product has,
    // and the size chart link only when size chart content is present.
    private fun enableOrDisableColorWidthSizeContainers(pdpResponse: PDPResponse) {
        // Attribute ids must match "color", "size" and "width" exactly, including case.
        val hasColor = pdpResponse.product.variationAttributes.filter { it.id == "color" }.isNotEmpty()
        val hasSize = pdpResponse.product.variationAttributes.filter { it.id == "size" }.isNotEmpty()
        val hasWidth = pdpResponse.product.variationAttributes.filter { it.id == "width" }.isNotEmpty()
        pdpResponse.onWishlist
        // These branches only make views visible; when an attribute is missing, its label and list
        // keep whatever visibility they already had.
        if (hasColor) {
            // With no binding, such as after the view is gone, these safe calls do nothing.
            binding?.pdpColorLabel?.visibility = View.VISIBLE
            binding?.pdpColorName?.visibility = View.VISIBLE
            binding?.pdpColorRecyclerView?.visibility = View.VISIBLE
        }
        if (hasSize) {
            binding?.pdpSizeLabel?.visibility = View.VISIBLE
            binding?.pdpSizeRecyclerView?.visibility = View.VISIBLE
        }
        // A null or empty size chart both hide the link.
        if (pdpResponse.sizeChartContent.isNullOrEmpty()) {
            binding?.pdpSizeChart?.visibility = View.GONE
        } else {
            binding?.pdpSizeChart?.visibility = View.VISIBLE
        }
        if (hasWidth) {
            binding?.pdpWidthLabel?.visibility = View.VISIBLE
            binding?.pdpWidthRecyclerView?.visibility = View.VISIBLE
        }

    }

    // Trims surrounding whitespace and removes byte order marks.
    private fun fullTrim(s: String): String {
        return s.trim().replace("\ufeff", "")
    }
}
