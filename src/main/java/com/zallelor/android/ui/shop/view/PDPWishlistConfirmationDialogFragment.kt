/*
 * Lets the user pick a product's color, size and width and then adds the resolved variant to a
 * wishlist. getInstance stores a listener and the starting PDPResponse in shared companion state.
 * onViewCreated reads the ids from the arguments and builds selectors from that response. Each
 * change of choice goes through refreshProductDetailsWithVariants and loadPDPData to PDPViewModel.
 * Its response replaces productResponse, supplies the variant id and rebuilds the selectors. A
 * successful add sets dismissFragment and triggers one more reload, whose outcome closes the
 * dialog and calls listener.updateWishList.
 */
package com.zallelor.android.ui.shop.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelor.android.R
import com.zallelor.android.data.models.ColorSelector
import com.zallelor.android.databinding.DialogFragmentPdpWishlistConfirmationBinding
import com.zallelor.android.ui.account.AccountWishListViewModel
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemWishListUpdate
import com.zallelor.android.ui.shop.adapter.CustomDropDownAdapter
import com.zallelor.android.ui.shop.adapter.PDPColorListAdapter
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues
import com.zallelor.android.ui.shop.viewmodel.PDPViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DEFAULT_SIZE_VARIANT
import com.zallelor.android.utils.DEFAULT_WIDTH_VARIANT
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toastShow
import java.util.LinkedList

/**
 * Serves as the click listener for its own buttons, the item-click target for color rows, and the
 * alert listener whose status codes 3 and 4 decide what Retry repeats.
 */
class PDPWishlistConfirmationDialogFragment :
    BaseDialogFragment<DialogFragmentPdpWishlistConfirmationBinding>(),
    ItemClickListener,
    View.OnClickListener,
    AlertDialogListener {

    @LayoutRes
    private val layoutId = R.layout.dialog_fragment_pdp_wishlist_confirmation
    /**
     * Sends the add-to-wishlist request; viewModelObserver watches its addWishListResponse.
     */
    private lateinit var viewModelAccountWishList: AccountWishListViewModel

    /**
     * Reloads product details for the chosen color, width and size, and its responses drive
     * productDetailObservers.
     */
    private lateinit var pdpViewModel: PDPViewModel
    /**
     * Set only after a successful add; the next product-detail response or error then closes the
     * dialog and passes the product to listener.
     */
    private var dismissFragment = false

    /**
     * Variant sent with the add request. It starts from the VARIANT_ID argument and is replaced by
     * each response's non-null variantId; while it is empty the add button starts disabled.
     */
    private var variantIdProduct = ""
    private var wishListId = ""
    /**
     * Read by trackAddToWishListAnalytics and loadPDPData, so loadView must set it from MASTER_ID
     * before either of them runs.
     */
    private lateinit var masterProductID: String

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Read by onItemClick to show the tapped color's name, so a clicked position must fall within
     * it.
     */
    private var colorList: List<ColorSelector> = ArrayList()

    /**
     * Current choices: refreshProductDetailsWithVariants copies their value fields into the
     * request. The matching selectable lists hold the same entries as the spinner adapters, so a
     * spinner position indexes straight into them.
     */
    private var selectedWidthItem: PDPVariationAttributesValues? = null
    private lateinit var selectableWidthItem: ArrayList<PDPVariationAttributesValues>
    private var selectedColorItem: PDPVariationAttributesValues? = null
    private lateinit var selectableColorItem: ArrayList<PDPVariationAttributesValues>
    private var selectedSizeItem: PDPVariationAttributesValues? = null
    private lateinit var selectableSizeItem: ArrayList<PDPVariationAttributesValues>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to this fragment, so their state lasts only as long as the
        // dialog.
        pdpViewModel = ViewModelProvider(this).get(PDPViewModel::class.java)
        viewModelAccountWishList = ViewModelProvider(this).get(AccountWishListViewModel::class.java)
        loadView()
    }

    private fun loadView() {
        // The three ids are read only when VARIANT_ID is present; toString on a missing string
        // gives the text "null" rather than null.
        if (arguments?.containsKey("VARIANT_ID")!!) {
            variantIdProduct = arguments?.getString("VARIANT_ID").toString()
            masterProductID = arguments?.getString("MASTER_ID").toString()
            wishListId = arguments?.getString("WISHLIST_ID").toString()
        }
        binding?.addToWishlistBtnLayout?.setOnClickListener(this)
        binding?.addToWishlistBtnImg?.setOnClickListener(this)
        binding?.addToWishlistBtn?.setOnClickListener(this)
        binding?.addToWishlistCancel?.setOnClickListener(this)
        binding?.addToWishlistClose?.setOnClickListener(this)
        // The size and width rows start hidden, and loadWishListData shows them again only for
        // attributes the product has.
        hideViews()
        loadDefaultValueForSizeAndWidth()
        loadWishListData()
        variantAttributesSelectionHandler()
        productDetailObservers()
        viewModelObserver()
        // With no variant id the add button stays disabled until a product response supplies one.
        if (variantIdProduct.isEmpty()) {
            disableOrEnableWishListButton(false)
        }
    }

    /**
     * Sets enabled and clickable on all three views of the add button and matches the look to the
     * state: true gives ic_heart with white text, false gives ic_heart_grey with light grey text.
     */
    private fun disableOrEnableWishListButton(value: Boolean) {
        binding?.addToWishlistBtnLayout?.isEnabled = value
        binding?.addToWishlistBtnImg?.isEnabled = value
        binding?.addToWishlistBtn?.isEnabled = value
        binding?.addToWishlistBtnLayout?.isClickable = value
        binding?.addToWishlistBtnImg?.isClickable = value
        binding?.addToWishlistBtn?.isClickable = value
        if (value) {
            binding?.addToWishlistBtnImg?.setImageResource(R.drawable.ic_heart)
            binding?.addToWishlistBtn?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        } else {
            binding?.addToWishlistBtnImg?.setImageResource(R.drawable.ic_heart_grey)
            binding?.addToWishlistBtn?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorFontLiteGrey
                )
            )
        }
    }

    /**
     * Reads the shared productResponse and builds a selector for each of color, size and width
     * that appears among its variation attributes; without a response nothing is built. It runs
     * again after every product-detail response, rebuilding the adapters.
     */
    private fun loadWishListData() {
        productResponse?.let {
            val variationAttributes = it.product.variationAttributes
            val isColor = variationAttributes.any { attributes ->
                attributes.id == "color"
            }

            val isSize = variationAttributes.any { attributes ->
                attributes.id == "size"
            }

            val isWidth = variationAttributes.any { attributes ->
                attributes.id == "width"
            }
            if (isColor) {
                addColorSelector()
            }

            if (isSize) {
                addSizeInSpinner()
            }
            if (isWidth) {
                addWidthInSpinner()
            }
        }
    }

    private fun hideViews() {
        binding?.addToWishlistSizeLabel?.visibility = View.GONE
        binding?.addToWishlistWidthLabel?.visibility = View.GONE
        binding?.addToWishlistWidthSpinner?.visibility = View.GONE
        binding?.addToWishlistSizeSpinner?.visibility = View.GONE
    }

    private fun viewModelObserver() {
        // A non-null result counts as success. It flags the discover wish list for refresh in
        // CacheManager, sets dismissFragment and reloads details, so the dismissal carries the
        // updated response. A null result shows an alert with code -1, which onPositiveButtonClick
        // ignores.
        viewModelAccountWishList.addWishListResponse.observe(viewLifecycleOwner) {
            binding?.progressView?.progressBar?.visibility = View.INVISIBLE
            if (null != it) {
                dismissFragment = true
                CacheManager.instance()?.put("discover_refresh_wish_list", true)
                refreshProductDetailsWithVariants()
            } else {
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    getString(R.string.add_wishlist_error),
                    getString(R.string.ok),
                    "",
                    this,
                    -1
                )
            }
        }
    }

    /**
     * No shared base view model is supplied; this fragment obtains its own two from
     * ViewModelProvider.
     */
    override val viewModel: BaseViewModel?
        get() = null

    override fun onStart() {
        super.onStart()
        // Makes the dialog window full width with its height wrapping the content; this is done in
        // onStart, once the window exists.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Shows the color name for the tapped row; lastSdPosition is not used.
     */
    override fun onItemClick(lastSdPosition: Int, position: Int) {
        binding?.addToWishlistColorName?.text = colorList[position].color
    }

    /**
     * The three views of the add button share one action, and cancel and close share another.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.addToWishlistBtnLayout,
            R.id.addToWishlistBtnImg,
            R.id.addToWishlistBtn -> {
                doAddToWishList()
            }

            R.id.addToWishlistCancel,
            R.id.addToWishlistClose -> {
                dismiss()
            }
        }
    }

    private fun trackAddToWishListAnalytics() {
        // A blank master id sends no analytics event.
        if (masterProductID.isBlank()) {
            return
        }
        val params = arrayOf(
            "item_id" to masterProductID
        )

        SKXAnalytics.getInstance().logEvent("add_to_wishlist", *params)
    }

    private fun doAddToWishList() {
        // When offline, the alert's Retry carries code 4, which calls this method again through
        // onPositiveButtonClick.
        if (Util.isInternetAvailable()) {
            trackAddToWishListAnalytics()
            binding?.progressView?.progressBar?.visibility = View.VISIBLE
            viewModelAccountWishList.addWishList(wishListId, variantIdProduct)
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                4
            )
        }
    }

    /**
     * The width and size listeners work the same way: each stores the picked item, relabels the
     * row at that position, and reloads only once its counter exceeds 1. The counter starts at 1,
     * so the first callback after filling sees 1, skips the reload and bumps it to 2; the user's
     * next pick then sees 2 and reloads.
     */
    private fun variantAttributesSelectionHandler() {
        binding?.addToWishlistWidthSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only items whose id is "width" get their displayName written into the row view
                // at this position.
                if (selectableWidthItem[position].id == "width") {
                    (parent?.getChildAt(position) as TextView).text =
                        selectableWidthItem[position].displayName
                }
                selectedWidthItem = selectableWidthItem[position]

                // The first callback comes from filling the spinner, so only later selections reload
                if (indexWidth > 1) {
                    refreshProductDetailsWithVariants()
                }

                indexWidth++
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        binding?.addToWishlistSizeSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (selectableSizeItem[position].id == "size") {
                    (parent?.getChildAt(position) as TextView).text =
                        selectableSizeItem[position].displayName
                }
                selectedSizeItem = selectableSizeItem[position]

                // Same counter gate as for width, driven by indexSize.
                if (indexSize > 1) {
                    refreshProductDetailsWithVariants()
                }

                indexSize++
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
    }

    /**
     * Both counters are reset to 1 on every reload and every response, so the callback from
     * refilling a spinner is skipped again.
     */
    private var indexWidth = 1
    private var indexSize = 1

    private fun productDetailObservers() {
        // Each response hides the overlay, adopts a non-null variantId and enables the add button,
        // then stores the response in the shared productResponse and rebuilds the selectors.
        // Without a variantId the button is disabled, so no add is possible for that combination.
        pdpViewModel.productDetailResponse.observe(viewLifecycleOwner) {
            binding?.progressView?.progressBar?.visibility = View.INVISIBLE
            progressBarDisableOrEnableUIInteraction(false)
            it?.let { pdpResponse ->
                pdpResponse.variantId?.let {
                    variantIdProduct = it
                    disableOrEnableWishListButton(true)
                }
                indexSize = 1
                indexWidth = 1
                productResponse = pdpResponse
                loadWishListData()

                if (null != pdpResponse.variantId) {
                    disableOrEnableWishListButton(true)
                    binding?.addToWishlistBtnImg?.setImageResource(R.drawable.ic_heart)
                    binding?.addToWishlistBtn?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                } else {
                    disableOrEnableWishListButton(false)
                    binding?.addToWishlistBtnImg?.setImageResource(R.drawable.ic_heart_grey)
                    binding?.addToWishlistBtn?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorFontLiteGrey
                        )
                    )
                }
            }

            // After a successful add, this response closes the dialog and hands the latest
            // productResponse to listener.
            if (dismissFragment) {
                dismiss()
                productResponse?.let {
                    listener.updateWishList(it)
                }
            }
        }

        // A true flag shows a toast; after an add, a failed reload still dismisses the dialog and
        // reports the last stored response.
        pdpViewModel.productDetailErrorResponse.observe(viewLifecycleOwner) { err ->
            binding?.progressView?.progressBar!!.visibility = View.INVISIBLE
            progressBarDisableOrEnableUIInteraction(false)
            err?.let {
                if (it) {
                    view?.toastShow("product info not found!!")
                }
            }
            if (dismissFragment) {
                dismiss()
                productResponse?.let {
                    listener.updateWishList(it)
                }
            }
        }
    }

    /**
     * Copies each selected item's value into the request fields, while a null selection keeps the
     * earlier value. For example, after picking only a color, widthValue and sizeValue keep what
     * they had, which starts as empty.
     */
    private fun refreshProductDetailsWithVariants() {
        indexSize = 1
        indexWidth = 1

        selectedColorItem?.let {
            colorValue = it.value
        }
        selectedWidthItem?.let {
            widthValue = it.value
        }
        selectedSizeItem?.let {
            sizeValue = it.value
        }
        loadPDPData()
    }

    private var colorValue: String = ""
    private var widthValue: String = ""
    private var sizeValue: String = ""

    /**
     * When online, it greys out the add button and shows a blocking overlay until
     * productDetailObservers receives a result. When offline, the alert's Retry code 3 returns
     * here through refreshProductDetailsWithVariants.
     */
    private fun loadPDPData() {
        if (Util.isInternetAvailable()) {
            disableOrEnableWishListButton(false)
            binding?.addToWishlistBtn?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorFontLiteGrey
                )
            )
            binding?.addToWishlistBtnImg?.setImageResource(R.drawable.ic_heart_grey)
            progressBarDisableOrEnableUIInteraction(true)
            pdpViewModel.getPDPPageData(
                masterProductID,
                "1",
                colorValue,
                widthValue,
                sizeValue,
                ""
            )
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
     * true shows the overlay and makes its layout clickable, so the layout takes the taps; false
     * hides the overlay.
     */
    private fun progressBarDisableOrEnableUIInteraction(value: Boolean) {
        if (value) {
            binding?.progressView?.progressViewParentView?.visibility = View.VISIBLE
            binding?.progressView?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressView?.progressViewParentView?.visibility = View.INVISIBLE
            binding?.progressView?.progressBar?.visibility = View.INVISIBLE
        }
        binding?.progressView?.progressLayout?.isClickable = value
    }

    private fun loadDefaultValueForSizeAndWidth() {
    }

    /**
     * Lays the color swatches out horizontally, listing only the selectable values of the color
     * attribute. single() requires exactly one color attribute and, when any value is selected,
     * exactly one selected value; otherwise it throws.
     */
    private fun addColorSelector() {
        binding?.addTOWishlistColorSelectorRecyclerView?.apply {
            layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

            productResponse?.let {
                val variationAttributesList =
                    it.product.variationAttributes.filter { attributes ->
                        attributes.id == "color"
                    }.map { colorSelector ->
                        colorSelector.values.filter { value ->
                            value.selectable
                        }
                    }
                val isAnyValueHasSelectedProperty = it.product.variationAttributes.any { attributes ->
                    attributes.id == "color" && attributes.values.any { value -> value.selected }
                }
                if (isAnyValueHasSelectedProperty) {
                    selectedColorItem = it.product.variationAttributes.filter { attributes ->
                        attributes.id == "color"
                    }.map { colorSelector ->
                        colorSelector.values.filter { value ->
                            value.selected
                        }.single()
                    }.single()
                    binding?.addToWishlistColorName?.text = selectedColorItem?.displayValue
                }
                selectableColorItem =
                    ArrayList(variationAttributesList.single())
                // Tapping a swatch stores it as the selected color and reloads details at once; no
                // counter gate applies here.
                adapter = PDPColorListAdapter(requireActivity(), variationAttributesList.single().toMutableList(), 2) { _, variantItem ->
                    selectedColorItem = variantItem
                    refreshProductDetailsWithVariants()
                }
            }
        }
    }

    /**
     * Shows the size row and fills the spinner with DEFAULT_SIZE_VARIANT followed by the product's
     * sizes, then drops every non-selectable entry, so the default stays only if it is selectable.
     * selectableSizeItem and the adapter hold the same filtered list, which keeps spinner
     * positions aligned with it.
     */
    private fun addSizeInSpinner() {
        productResponse?.let {
            val sizeLabel = binding?.addToWishlistSizeLabel
            val sizeSpinner = binding?.addToWishlistSizeSpinner
            val variationAttributesList =
                it.product.variationAttributes.filter { attributes ->
                    attributes.id == "size"
                }.map { variationAttributesValues ->
                    variationAttributesValues.values.toList()
                }
            sizeLabel?.visibility = View.VISIBLE
            sizeSpinner?.visibility = View.VISIBLE

            // The default entry goes first, before the product's own sizes
            val list = LinkedList<PDPVariationAttributesValues>(variationAttributesList.single())
            list.addFirst(DEFAULT_SIZE_VARIANT)
            val filterList = list.filter { v ->
                v.selectable
            }
            selectableSizeItem = ArrayList(filterList)
            binding?.addToWishlistSizeSpinner?.adapter = (
                CustomDropDownAdapter(
                    requireContext(),
                    filterList
                )
                )
            // Each item marked selected is selected in turn, so if several are marked, the last
            // one ends up chosen.
            for ((index, item) in selectableSizeItem.withIndex()) {
                if (item.selected) {
                    binding?.addToWishlistSizeSpinner?.setSelection(index)
                }
            }
        }
    }

    /**
     * Works the same as addSizeInSpinner, using the width attribute and DEFAULT_WIDTH_VARIANT.
     */
    private fun addWidthInSpinner() {
        productResponse?.let {
            val widthLabel = binding?.addToWishlistWidthLabel
            val widthSpinner = binding?.addToWishlistWidthSpinner

            val variationAttributesList =
                it.product.variationAttributes.filter { attributes ->
                    attributes.id == "width"
                }.map { variationAttributesValues ->
                    variationAttributesValues.values.toList()
                }

            widthLabel!!.visibility = View.VISIBLE
            widthSpinner!!.visibility = View.VISIBLE
            val list = LinkedList<PDPVariationAttributesValues>(variationAttributesList.single())
            list.addFirst(DEFAULT_WIDTH_VARIANT)
            val filterList = list.filter { v ->
                v.selectable
            }

            selectableWidthItem = ArrayList(filterList)
            binding?.addToWishlistWidthSpinner?.adapter = (
                CustomDropDownAdapter(
                    requireContext(),
                    filterList
                )
                )
            for ((index, item) in selectableWidthItem.withIndex()) {
                if (item.selected) {
                    binding?.addToWishlistWidthSpinner?.setSelection(index)
                }
            }
        }
    }

    /**
     * Code 3 comes from the offline alert in loadPDPData and code 4 from the one in
     * doAddToWishList; any other code, such as -1, does nothing.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            3 -> {
                refreshProductDetailsWithVariants()
            }
            4 -> {
                doAddToWishList()
            }
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
    }

    /**
     * Shared by all instances. getInstance must run before the dialog is shown so that listener
     * and productResponse are set, and each product-detail response later overwrites
     * productResponse.
     */
    companion object {
        lateinit var listener: ItemWishListUpdate
        var productResponse: PDPResponse? = null

        fun getInstance(listener: ItemWishListUpdate, productData: PDPResponse): PDPWishlistConfirmationDialogFragment {
            this.listener = listener
            productResponse = productData
            return PDPWishlistConfirmationDialogFragment()
        }
    }
}
