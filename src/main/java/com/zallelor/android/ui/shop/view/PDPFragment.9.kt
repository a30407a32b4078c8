package com.zallelor.android.ui.shop.view

import android.graphics.Paint
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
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
import com.zallelor.android.ui.common.viewmodel.AfterPayViewModel
import com.zallelor.android.ui.shop.adapter.PDPColorListAdapter
import com.zallelor.android.ui.shop.adapter.PDPWidthListAdapter
import com.zallelor.android.ui.shop.model.PDPVariationAttributes
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.ui.shop.model.UnSelectableVariant
import com.zallelor.android.utils.decimalSetScale
import com.zallelor.android.utils.installmentsCalculationAfterPay
import android.view.View
import java.lang.reflect.Type

/**
 *  PDPFragment will have the functionality to view the details page of products
 */
class PDPFragment : BaseMVVmFragment<FragmentPdpBinding>(), ItemClickListener,
    View.OnClickListener, UpdateListener, ItemWishListUpdate, AlertDialogListener,
    FusedLocationCallBack,
    GPSCancelCallback, AdjustShippingOptionListener, RedeemRewardsBannerListener {

    /**
     * lateinit: reading this before parseUnavailableSizeData runs throws.
     */
    private lateinit var jsonObjectUnAvailableSizes: JsonObject

    // Color, width and size selected item
    var selectedColorItem: PDPVariationAttributesValues? = null
    var selectedWidthItem: PDPVariationAttributesValues? = null
    var selectedSizeItem: PDPVariationAttributesValues? = null
    private var styleTxt: String? = null

    private var sizeSelectableValues: List<PDPVariationAttributesValues>? = null

    private lateinit var viewModelAfterPay: AfterPayViewModel

    private var masterProductID: String = ""
    private var colorValue: String? = ""
    private var widthValue: String? = ""
    private var sizeValue: String? = ""

    /**
     * TypeToken keeps the generic element type at runtime, so Gson builds UnSelectableVariant
     * items rather than untyped maps.
     */
    private val unAvailableSizesType: Type =
        object : TypeToken<MutableList<UnSelectableVariant>>() {}.type
    private val gson = Gson()
    private var productIDList: ArrayList<String> = ArrayList()
    private var unSelectableSize: MutableList<UnSelectableVariant> = mutableListOf()


    /**
     * Parse Unavailable sizes data
     */
    private fun parseUnavailableSizeData(unSelectableSizes: JsonObject) {
        jsonObjectUnAvailableSizes = unSelectableSizes

        // Cleared first so keys from an earlier response don't pile up. Only the first key's list
        // is parsed below, and an object with no keys makes first() throw.
        productIDList.clear()
        // Collect each product id key

        unSelectableSizes.keySet()?.forEach { key ->
            productIDList.add(key)
        }

        // Safely retrieve the value for the key
        unSelectableSizes[productIDList.first()]?.let { element ->
            // Parse the element into the desired List<UnSelectableVariant>
            unSelectableSize =
                gson.fromJson<Any?>(element, unAvailableSizesType) as MutableList<UnSelectableVariant>

            // The "see size" link shows only when at least one unavailable variant was parsed.
            unSelectableSize.run {
                if (this.isNotEmpty()) {
                    binding?.pdpSeeSize?.visibility = View.VISIBLE
                } else {
                    binding?.pdpSeeSize?.visibility = View.GONE
                }
            }

        }

    }

    /**
     * The installment amount is rounded to two decimal places before it fills the string resource.
     */
    private fun installmentsCalculation(productPrice: Double) {
        // After Pay
        binding?.pdpInterestFreePayment?.text =
            requireContext().getString(
                R.string.pdp_interest_payment,
                installmentsCalculationAfterPay(productPrice)
                    .decimalSetScale(2)

            )

    }

    /**
     *  Set the product price range
     */
    private fun setProductPriceRange(pdp: PDPResponse) {
        pdp.run {
            // Falls back to an empty string when there is no minimum sales price or it has no
            // formatted text.
            val salesMin: String = if (this.product.price.minimumPrice?.sales != null) {
                this.product.price.minimumPrice?.sales?.formatted
            } else {
                ""
            } ?: ""

            val salesMax: String = if (this.product.price.maximumPrice?.sales != null) {
                this.product.price.maximumPrice?.sales?.formatted
            } else {
                ""
            } ?: ""

            // After Pay
            this.product.price.maximumPrice?.sales?.value?.run {
                // The AfterPay view model may not be set yet. A price range checks eligibility
                // against the maximum sales value.
                if (::viewModelAfterPay.isInitialized) {
                    viewModelAfterPay.canEligibleAfterPay(this)
                }
            }

            // A price range never shows the struck-through base price.
            binding?.pdpBasePrice?.visibility = View.GONE

            "${salesMin} - ${salesMax}"
                .also { binding?.pdpPrice?.text = it }
        }
    }

    /**
     *  Set the product price
     */
    private fun setProductPrice(offerAvailable: Boolean, pdp: PDPResponse) {
        // The minimum price takes precedence over the top-level sales and list prices.
        val sales = if (pdp.product.price.minimumPrice != null) {
            pdp.product.price.minimumPrice?.sales
        } else {
            pdp.product.price.sales
        }

        val list = if (pdp.product.price.minimumPrice != null) {
            pdp.product.price.minimumPrice?.list
        } else {
            pdp.product.price.list
        }

        // Stays 0.0 when there is no sales price, so any positive list price then counts as
        // higher.
        var salePrice = 0.0;
        sales?.run {
            salePrice = this.value
            binding?.pdpPrice?.text = this.formatted
            binding?.productPrice?.text = this.formatted

            if (::viewModelAfterPay.isInitialized) {
                viewModelAfterPay.canEligibleAfterPay(this.value)
            }
        }

        // Hidden by default and shown only when an offer exists and the list price exceeds the
        // sale price.
        binding?.pdpBasePrice?.visibility = View.GONE

        if (offerAvailable) {
            val listPrice = list?.value ?: 0.0
            // e.g. list 65.00 and sale 49.99 show 65.00 struck through. Equal prices hide it.
            if (listPrice > salePrice) {
                binding?.pdpBasePrice?.text = pdp.product.price.list?.formatted
                // OR keeps the existing paint flags and adds strikethrough.
                binding?.pdpBasePrice?.paintFlags =
                    binding?.pdpBasePrice?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                binding?.pdpBasePrice?.visibility = View.VISIBLE
            } else {
                binding?.pdpBasePrice?.visibility = View.GONE
            }
        }
    }

    /**
     *  Refresh the product details on the bases of product variants selection
     */
    internal fun refreshProductDetailsWithVariants() {
        // Reset before reading the selections so an unselected attribute doesn't keep a stale
        // value.
        colorValue = ""
        widthValue = ""
        sizeValue = ""

        selectedColorItem?.run {
            colorValue = this.value
        }

        selectedWidthItem?.run {
            widthValue = this.value
        }

        selectedSizeItem?.run {
            sizeValue = this.value
        }

        // Reloads the page with the current color, width and size values.
        loadPDPPage()
    }

    /***
     *  Add product color selector in to the PDP page
     */
    private fun addProductColorSelector(colorVariations: PDPVariationAttributes) {
        // Get Color list recyclerView
        val colorRecyclerView = binding?.pdpColorRecyclerView
        // The adapter is set only while the fragment is attached to an activity.
        activity?.let {
            val colorSelectableList =
                colorVariations.values.filter { value -> value.selectable }

            // check any has selected
            if (colorVariations.values.any { it.selected }) {
                // single() throws if more than one value is selected. The any() check above
                // ensures at least one is.
                colorVariations.values.single { it.selected }
                    ?.also {
                        selectedColorItem = it
                        colorValue = selectedColorItem?.value

                        // The style text is the master ID followed by the color ID, e.g. "12345"
                        // and "BBK" give "12345BBK".
                        styleTxt = "${masterProductID}${it.id}"
                        binding?.pdpColorName?.text = selectedColorItem?.displayValue
                        binding?.pdpStyleCode?.text =
                            resources.getString(
                                R.string.style_code,
                                masterProductID,
                                selectedColorItem?.id
                            )
                    }
            }

            // Set the adapter
            colorRecyclerView?.adapter =
                PDPColorListAdapter(
                    it,
                    colorSelectableList
                ) { item, _ ->
                    // Select the tapped color and reload the product details
                    selectedColorItem = item
                    // Redraws every row so the highlight moves to the tapped item before the
                    // reload.
                    colorRecyclerView?.adapter?.notifyDataSetChanged()
                    refreshProductDetailsWithVariants()
                }
        }
    }

    /**
     * Stays null until the width selector is built. The size selector checks it, so widths must be
     * set up before sizes for that check to count.
     */
    private var widthSelectableValues: List<PDPVariationAttributesValues>? = null
    /**
     *  Add product width selector in to the PDP page
     */
    private fun addProductWidthSelector(widthVariants: PDPVariationAttributes) {

        val widthRecyclerView = binding?.pdpWidthRecyclerView
        activity?.let {

            widthSelectableValues = widthVariants.values.filter { value -> value.selectable }

            // check any has selected
            if (widthVariants.values.any { it.selected }) {
                widthVariants.values.single { it.selected }?.let {
                    selectedWidthItem = it
                    widthValue = selectedWidthItem?.value

                    // Hide width error
                    hideOrVisibleWidthError(View.GONE)

                }
            }

            widthSelectableValues?.let { values ->
                // Set the adapter
                widthRecyclerView?.adapter =
                    PDPWidthListAdapter(
                        it,
                        values
                    ) { item, _ ->
                        // Select the tapped width and reload the product details
                        selectedWidthItem = item
                        widthRecyclerView?.adapter?.notifyDataSetChanged()
                        refreshProductDetailsWithVariants()
                    }
            }

            }

    }

    /**
     *  Add product size selector in to the PDP page
     */
    private fun addProductSizeSelector(sizeVariants: PDPVariationAttributes, isUnisex: Boolean?) {
        val kidsSizeValues = sizeVariants.kidSizeValues
        sizeSelectableValues =
            sizeVariants.values.filter { value -> value.selectable }

        // check any has selected
        if (sizeVariants.values.any { it.selected }) {
            sizeVariants.values.single { it.selected }
                ?.also {
                    selectedSizeItem = it
                    sizeValue = selectedSizeItem?.value
                    // With no width selector, a chosen size completes the selection and add to
                    // cart is enabled. Otherwise only the size error is hidden, and the width is
                    // still needed.
                    if (widthSelectableValues == null) {
                        // Hide size error
                        hideOrVisibleSizeError(View.GONE)

                        // Enable add to cart button
                        enableAddToCartButton(true)
                    } else {
                        // Hide size error
                        hideOrVisibleSizeError(View.GONE)
                    }

                }
        }

        // Kids sizes become one flat list: a header row (isGroupHeader = 1) carrying the label,
        // followed by that group's selectable sizes (isGroupHeader = 2). Groups with a null or
        // empty label, or with no selectable sizes, are left out.
        if (!kidsSizeValues.isNullOrEmpty()) {
            val modifiedList: MutableList<PDPVariationAttributesValues> = mutableListOf()

            kidsSizeValues.forEach { childAtrributeVariant: PDPVariationAttributes ->
                val label = childAtrributeVariant.label
                if( label != null ) {
                    if (label.isNotEmpty()) {
                        val kidsValue =
                            childAtrributeVariant.values.filter { value -> value.selectable }
                        if (kidsValue.isNotEmpty()) {
                            // Header rows are placeholders and are neither selected nor
                            // selectable.
                            val value = PDPVariationAttributesValues(
                                id = "",
                                displayName = "",
                                displayValue = "",
                                value = "",
                                selected = false,
                                selectable = false,
                                url = "",
                                images = null,
                                colorIsOrderAble = null,
                                isSelected = false,
                                kidSizeName = label,
                                isGroupHeader = 1
                            )
                            modifiedList.add(value)
                            kidsValue.forEach { innerValue ->
                                val newValue = PDPVariationAttributesValues(
                                    id = innerValue.id,
                                    displayName = innerValue.displayName,
                                    displayValue = innerValue.displayValue,
                                    value = innerValue.value,
                                    selected = innerValue.selected,
                                    selectable = innerValue.selectable,
                                    url = innerValue.url,
                                    images = innerValue.images,
                                    colorIsOrderAble = innerValue.colorIsOrderAble,
                                    isSelected = innerValue.isSelected,
                                    kidSizeName = label,
                                    isGroupHeader = 2
                                )

                                modifiedList.add(newValue)
                            }
                        }
                    }
                }
            }

            // The true flag marks the list as grouped with kids headers.
            setProductSizeAdapter(selectableValues = modifiedList, true, isUnisex)

        } else {
            // Set size
            sizeSelectableValues?.let { sizeValueList ->
                setProductSizeAdapter(selectableValues = sizeValueList, false, isUnisex)
            }
        }
    }

}
