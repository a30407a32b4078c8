package com.zallelor.android.ui.shop.view

import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.models.Breadcrumbs
import com.zallelor.android.data.models.ProductSlider
import com.zallelor.android.data.storage.preference.PreferenceHelper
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
import com.zallelor.android.ui.discover.view.ProductSliderAdapter
import com.zallelor.android.ui.shop.model.PDPQuantities
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.ui.shop.model.ProductRecommendations
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale

class PDPFragment : BaseMVVmFragment<FragmentPdpBinding>(), ItemClickListener,
    View.OnClickListener, UpdateListener, ItemWishListUpdate, AlertDialogListener,
    FusedLocationCallBack, GPSCancelCallback, AdjustShippingOptionListener,
    RedeemRewardsBannerListener {
    lateinit var progressBar: DialogUtils
    private var locPermissionDenied: Boolean = false
    private var productName: String = ""
    private var colorValue: String = ""
    private var widthValue: String = ""
    private var sizeValue: String = ""
    private var quantity: String = ""
    private var masterProductID: String = ""
    private var variantProductID: String = ""
    private var pdpResponse: PDPResponse? = null
    private var wishlistItemId: String = ""
    private var pageLoaded: Boolean = false
    private var shippingMethod: String = ""
    private var variationCount: Int = 0
    private var wishlistAdded: Boolean = false

    private fun observeProductDetail() {
        viewModel.productDetailResponse.observe(viewLifecycleOwner, Observer {
            it?.let { response ->
                if (response.product.productType == "variant" && !response.product.available) {
                    val message =
                        response.product.availability?.messages?.get(0)
                            ?: requireContext().getString(R.string.product_not_available)
                    progressBar.dismiss()
                    Util.showAlertDialog(
                        requireContext(),
                        requireContext().getString(R.string.oops), message,
                        requireContext().getString(R.string.ok),
                        "",
                        listener = this
                    )
                    return@Observer
                } else {
                    // pdpResponse is null only for the first response this fragment receives, so
                    // the screen view and analytics are recorded once. This check has to stay
                    // before pdpResponse is assigned below.
                    if (pdpResponse == null) {
                        recordScreenView(response.product)
                        trackViewItemAnalytics(response)
                    }
                    // A response without a productId shows a toast and pops the back stack, but
                    // the steps after this block still run.
                    response.product.productId?.let {
                        response.variantId?.let { variantId -> this@PDPFragment.variantProductID = variantId }

                        response.masterId?.let { masterId ->
                            this@PDPFragment.masterProductID = masterId
                            loadRatingWebView(masterProductID)
                            // Replaces PRODUCT_ID in the arguments with the master id, so later
                            // reads of the arguments get the master product rather than the
                            // variant.
                            arguments?.putString("PRODUCT_ID", masterProductID)
                        }
                        pdpResponse = response
                        variationCount = response.product.variationAttributes.size
                        addBreadcrumbs(response.breadcrumb)
                        this@PDPFragment.enableOrDisableColorWidthSizeContainers(response)
                        productName = response.product.productName
                        this@PDPFragment.initializePDP(response)
                        imageSlider()
                        quantitySpinner()
                        // Wishlist state is taken only from a response that names a variant,
                        // because the wishlist item belongs to one variant.
                        if (!response.variantId.isNullOrEmpty()) {
                            wishlistHeartIconEnable(response.onWishlist)
                            wishlistAdded = response.onWishlist
                            response.wishlistItemId?.let { wishlistItemId = it }
                        }
                        // The add-to-cart button is only changed once colour, width and size are
                        // all chosen.
                        if (colorValue.isNotEmpty() && widthValue.isNotEmpty() && sizeValue.isNotEmpty()) {
                            binding?.addedToCart?.isEnabled =
                                response.product.orderAbleId != null || response.variantId != null || response.variantId != ""
                        }
                        // The flag from this response is saved before it is read below, so this
                        // response's value decides whether the shipping section is shown.
                        response.mobileBopisEnabled?.let { enabled ->
                            PreferenceHelper.setMobileBOPISEnabled(enabled)
                        }
                        // The shipping method section is only shown when mobile BOPIS is enabled.
                        if (PreferenceHelper.isMobileBOPISEnabled()) {
                            // Only a pickup basket or an empty cart gets the shipping method options
                            if (PreferenceHelper.isPickupBasket() || PreferenceHelper.getCartCount() == 0) {
                                val availabilityPickup: Boolean? = response.availableForPickup
                                // When pickup availability is missing, the shipping section is
                                // left as it is. Otherwise the method is set to "STH" before the
                                // options are built.
                                if (availabilityPickup != null) {
                                    shippingMethod = "STH"
                                    shippingMethod(
                                        locPermissionDenied,
                                        variantProductID,
                                        response.storeData,
                                        availabilityPickup
                                    )
                                }
                            }
                        } else {
                            binding?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                                View.GONE
                        }

                        // Without product recommendations, fall back to the ones in the product response.
                        if (!PreferenceHelper.isProductRecommendationsEnabled()) {
                            // Reads pdpResponse, which was set from this response above.
                            showDefaultProductRecommendations(pdpResponse?.recommendations)
                        }

                    } ?: run {
                        Toast.makeText(
                            activity,
                            "Product information not found.",
                            Toast.LENGTH_LONG
                        ).show()
                        view?.findNavController()?.popBackStack()
                    }

                }
                binding?.pdpContentLayout?.visibility = View.VISIBLE
                progressBar.dismiss()
                pageLoaded = true
                viewModelAccountWishList.getWishList()
            }
        })
        // An error hides the product content and shows the error layout instead.
        viewModel.productDetailErrorResponse.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding?.pdpContentLayout?.visibility = View.GONE
                binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
                progressBar.dismiss()
            }
        })
    }

    private fun showDefaultProductRecommendations(productRecommendations: ProductSlider?) {
        if (productRecommendations != null && productRecommendations.showText) {
            if (!productRecommendations.productData.isNullOrEmpty()) {
                // Stops when the fragment is detached, because requireContext() would throw.
                if (activity == null || !isAdded) {
                    return
                }

                // Inside apply, this is the fragment's View, and that View is what the adapter
                // receives.
                view?.apply {
                    binding?.pdpSuggestionRecycler?.adapter = ProductSliderAdapter(
                        requireContext(),
                        productRecommendations.productData,
                        this,
                        productRecommendations.title,
                        productRecommendations.prices,
                        productRecommendations.categoryID
                    )
                    binding?.pdpSuggestionTitle?.visibility = View.VISIBLE
                    binding?.pdpSuggestionRecycler?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showProductRecommendations(productRecommendations: ProductRecommendations?) {
        if (productRecommendations != null && productRecommendations.showText) {
            if (!productRecommendations.productData.isNullOrEmpty()) {
                if (activity == null || !isAdded) {
                    return
                }
                view?.apply {
                    binding?.pdpSuggestionRecycler?.adapter = ProductSliderAdapter(
                        requireContext(),
                        productRecommendations.productData,
                        this,
                        productRecommendations.title,
                        productRecommendations.prices,
                        productRecommendations.categoryID,
                        this@PDPFragment
                    )
                    binding?.pdpSuggestionTitle?.visibility = View.VISIBLE
                    binding?.pdpSuggestionRecycler?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun quantitySpinnerListener() {
        binding?.pdpQuantity?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Assumes every spinner item is a PDPQuantities whose value is an integer string.
                // Otherwise the cast or toInt() throws.
                quantity = (binding?.pdpQuantity?.selectedItem as PDPQuantities).value
                updatePrice(quantity.toInt())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * The unit price is the minimum-price sale value when one exists, otherwise the sale value. A
     * missing value counts as 0.0. For example, 49.99 × 3 is shown as 149.97 at two decimals.
     * Nothing changes while pdpResponse is null.
     */
    private fun updatePrice(quantity: Int) {
        var salesVal = 0.0
        pdpResponse?.run {
            if (this.product.price.minimumPrice != null) {
                salesVal = this.product.price.minimumPrice.sales?.value ?: 0.0
            } else {
                salesVal = this.product.price.sales?.value ?: 0.0
            }
            salesVal *= quantity
            binding?.productPrice?.text = String.format(
                requireContext().getString(R.string.dollerSign),
                decimalSetScale(salesVal, 2)
            )
        }
    }


    /**
     * Only the first three breadcrumbs are shown, as parent category, category and subcategory.
     * Any further entries are ignored.
     */
    private fun addBreadcrumbs(breadcrumb: List<Breadcrumbs>) {
        if (breadcrumb.isNotEmpty()) {
            for ((count, value) in breadcrumb.withIndex()) {
                when (count) {
                    0 -> {
                        binding?.parentCategoryName?.text = value.name
                        binding?.parentCategoryName?.visibility = View.VISIBLE
                    }
                    1 -> {
                        binding?.categoryName?.text = value.name
                        binding?.categoryName?.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding?.subCategoryName?.text = value.name
                        binding?.subCategoryName?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These flags live in the companion object, so all instances share them and they outlast
         * any single fragment.
         */
        var fromLoginPage: Boolean = false
        var fromCartPage: Boolean = false
    }
}
