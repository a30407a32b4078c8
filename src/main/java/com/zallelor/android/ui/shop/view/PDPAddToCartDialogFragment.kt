/*
 * Shows a bottom-anchored dialog where the shopper picks color, size, width and quantity for one
 * product and then adds it to the cart. The product, master id, starting quantity and update
 * callback arrive through the companion object, so getInstance must run before the dialog is
 * shown. Each variant change goes through refreshProductDetailsWithVariants, which asks
 * PDPViewModel for the product again. Its response replaces productData and rebuilds every
 * selector. The add button sends an AddToCartRequest through PDPAddToCartViewModel, and a success
 * closes the dialog, updates the stored cart count and logs an analytics event.
 */
package com.zallelor.android.ui.shop.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zallelor.android.R
import com.zallelor.android.data.models.AddToCartResponse
import com.zallelor.android.data.models.ColorSelector
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPdpaddToCartDialogBinding
import com.zallelor.android.extensions.getGAItemBundle
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.shop.adapter.CustomDropDownAdapter
import com.zallelor.android.ui.shop.adapter.PDPColorListAdapter
import com.zallelor.android.ui.shop.model.AddToCartRequest
import com.zallelor.android.ui.shop.model.PDPAddToCartViewModel
import com.zallelor.android.ui.shop.model.PDPQuantities
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues
import com.zallelor.android.ui.shop.model.Product
import com.zallelor.android.ui.shop.viewmodel.PDPViewModel
import com.zallelor.android.utils.DEFAULT_SIZE_VARIANT
import com.zallelor.android.utils.DEFAULT_WIDTH_VARIANT
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale
import com.zallelor.android.utils.removeErrorCodeAndGetMessage
import com.zallelor.android.utils.toastShow
import java.util.LinkedList

/**
 * Handles its own button clicks and the alert dialog callbacks, where the status code passed to
 * Util.showAlertDialog tells onPositiveButtonClick which action to retry.
 */
class PDPAddToCartDialogFragment : DialogFragment(), ItemClickListener, View.OnClickListener, AlertDialogListener {


    lateinit var binding: FragmentPdpaddToCartDialogBinding
    lateinit var viewModel: PDPAddToCartViewModel
    private lateinit var pdpViewModel: PDPViewModel
    /**
     * The selectable lists hold exactly what each adapter shows, so a spinner position maps
     * straight onto an entry here. They are only set once the matching attribute exists, which is
     * why the spinner listeners read them without a check.
     */
    private lateinit var selectableColorItem: ArrayList<PDPVariationAttributesValues>
    private lateinit var selectableSizeItem: ArrayList<PDPVariationAttributesValues>
    private lateinit var selectableWidthItem: ArrayList<PDPVariationAttributesValues>
    private var selectedColorItem: PDPVariationAttributesValues? = null
    private var selectedSizeItem: PDPVariationAttributesValues? = null
    private var selectedWidthItem: PDPVariationAttributesValues? = null
    private var colorList: MutableList<ColorSelector> =
        ArrayList<ColorSelector>()
    /**
     * Counts callbacks from the width spinner. The first callback after the adapter is built or
     * the data is reloaded has a value of 1 and is skipped, so only later picks trigger a reload.
     */
    private var indexWidth = 1
    private var indexSize = 1
    private var progressBar = DialogUtils()

    /**
     * Last chosen variant values sent to the product detail call. They start empty and keep their
     * old value when nothing is selected for that attribute.
     */
    private var colorValue = ""

    private var widthValue = ""

    private var sizeValue = ""

    /**
     * State is held in the companion, so it is shared by every instance and outlives the fragment.
     * Reading the lateinit members before getInstance has run throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        var productData: PDPResponse? = null
        lateinit var listener: UpdateListener
        lateinit var masterProductID: String
        lateinit var quantity: String

        fun getInstance(
            listener: UpdateListener, masterProductID: String, productData: PDPResponse, quantity: String
        ): PDPAddToCartDialogFragment {
            Companion.listener = listener
            Companion.productData = productData
            Companion.masterProductID = masterProductID
            Companion.quantity = quantity
            // The fragment is created with no arguments and reads everything from the companion
            // fields set above.
            return PDPAddToCartDialogFragment()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // requestWindowFeature has to run before the dialog's content is set, which is why it
        // comes before the layout is inflated.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Both ViewModels are scoped to this fragment, so each dialog instance starts with fresh
        // LiveData and does not share results with the product page.
        viewModel = ViewModelProvider(this).get(PDPAddToCartViewModel::class.java)
        pdpViewModel = ViewModelProvider(this).get(PDPViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_pdpadd_to_cart_dialog, container, false
        )
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    @SuppressLint("SetTextI18n")
    private fun loadView() {
        // The size and width rows start hidden and become visible only in addSizeInSpinner or
        // addWidthInSpinner when the product has that attribute.
        hideViews()
        loadAddToCartData()
        binding.addToCartBtn.setOnClickListener(this)
        binding.addToCartClose.setOnClickListener(this)
        variantAttributesSelectionHandler()
        productDetailObservers()

        // The emitted value is a pair of the request that was sent and the cart response. The
        // dialog is dismissed before the cart count and menu are updated, and analytics is logged
        // last.
        viewModel.addToCartResponse.observe(viewLifecycleOwner) { item ->
            item?.let {
                dismiss()
                listener.onCartUpdate()
                item.second.productItems?.let { productItems ->
                    PreferenceHelper.setCartCount(productItems.sumOf { it.quantity })
                }
                refreshMenu()
                progressBar.dismiss()
                trackAddToCartAnalytics(item.first, item.second)
            }

        }
        // The progress dialog is dismissed even when the emitted message is null. Status code 0
        // makes a positive click on the alert retry addCartAPICall.
        viewModel.addToCartErrorResponse.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.oops),
                    errorMessage.removeErrorCodeAndGetMessage(requireContext()),
                    "",
                    getString(R.string.ok),
                    this,
                    0
                )
            }
            progressBar.dismiss()
        }
    }

    private fun trackAddToCartAnalytics(
        addToCartRequest: AddToCartRequest,
        addToCartResponse: AddToCartResponse
    ) {
        // Logs only when the request carries a product id and the cart response has a line with
        // that same id. The event value is that line's price, and the quantity passed to the item
        // bundle comes from the request.
        addToCartRequest.product.productId?.let {productId ->
            addToCartResponse.productItems?.find { it.productId == productId }?.let{item ->
                SKXAnalytics.instance.logEvent(
                    FirebaseAnalytics.Event.ADD_TO_CART,
                    bundleOf(
                        FirebaseAnalytics.Param.CURRENCY to addToCartResponse.currency,
                        FirebaseAnalytics.Param.VALUE to item.price,
                        FirebaseAnalytics.Param.ITEMS to arrayOf(
                            item.getGAItemBundle(addToCartRequest.product.quantity)
                        )
                    )
                )
            }
        }
    }

    private fun refreshMenu() {
        activity?.invalidateOptionsMenu()
    }

    @SuppressLint("SetTextI18n")
    private fun loadAddToCartData() {
        // Called once on open and again after every product reload. Each call replaces the
        // adapters, so earlier spinner and color selections are replaced by whatever the new data
        // marks as selected.
        productData?.let {
            it.product.variationAttributes.let { variationAttributesArrayList ->
                val isColorAvailable = variationAttributesArrayList.any { it.id == "color" }
                val isSizeAvailable = variationAttributesArrayList.any { it.id == "size" }
                val isWidthAvailable = variationAttributesArrayList.any { it.id == "width" }
                if (isColorAvailable) {
                    addColorSelector()
                }
                if (isSizeAvailable) {
                    addSizeInSpinner()
                }
                if (isWidthAvailable) {
                    addWidthInSpinner()
                }
                // The quantity spinner is always built, even when the product has no variation
                // attributes.
                addQtyInSpinner()
            }
        }
    }

    /**
     * Uses the minimum sales price when one exists and otherwise the plain sales price, multiplied
     * by the quantity. For example, a quantity of 3 at 19.99 gives 59.97, and a missing price
     * counts as 0.0.
     */
    private fun updatePrice(quantity: Int) {
        productData?.let {
            val pricing =
                if (it.product.price.minimumPrice != null) it.product.price.minimumPrice?.sales else it.product.price.sales
            binding.productPrice.text = String.format(
                requireContext().getString(R.string.dollerSign),
                (quantity * (pricing?.value ?: 0.0)).decimalSetScale(2)
            )
        }
    }

    private fun hideViews() {
        binding.addToCartSizeLabel.visibility = View.GONE
        binding.addToCartWidthLabel.visibility = View.GONE
        binding.addToCartWidthSpinner.visibility = View.GONE
        binding.addToCartSizeSpinner.visibility = View.GONE
    }

    private fun variantAttributesSelectionHandler() {
        binding.addToCartWidthSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Entries whose id is the attribute name "width" have their row text replaced with
                // displayName.
                if (selectableWidthItem[position].id == "width") {
                    (parent?.getChildAt(position) as TextView).text =
                        selectableWidthItem[position].displayName
                }
                selectedWidthItem = selectableWidthItem[position]
                // Skips the callback that the spinner fires on its own when the adapter or
                // selection is set, so building the spinner does not start a reload loop.
                if (indexWidth > 1) {
                    refreshProductDetailsWithVariants()
                }
                indexWidth++

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }


        // Works the same way as the width listener, using indexSize as its counter.
        binding.addToCartSizeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                if (selectableSizeItem[position].id == "size") {
                    (parent?.getChildAt(position) as TextView).text =
                        selectableSizeItem[position].displayName
                }
                selectedSizeItem = selectableSizeItem[position]

                if (indexSize > 1) {
                    refreshProductDetailsWithVariants()
                }
                indexSize++
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Changing the quantity only recalculates the shown price. It does not reload the product,
        // and the position indexes product.quantities directly because that list is the adapter's
        // data.
        binding.addToCartQtySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                productData?.let {
                    updatePrice(it.product.quantities[position].value.toInt())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * view model product detail response information will observe and update UI
     */

    private fun productDetailObservers() {
        // Both counters are reset before the selectors are rebuilt, so the callbacks fired by the
        // new adapters are skipped again. The add button stays disabled until the reloaded data
        // resolves to a concrete variantId.
        pdpViewModel.productDetailResponse.observe(viewLifecycleOwner) {
            it?.let {
                indexSize = 1
                indexWidth = 1
                productData = it
                loadAddToCartData()
                progressBar.dismiss()
                binding.addToCartBtn.isEnabled = it.variantId != null
            }

        }
        // Only a true value counts as a failure. False or null leaves the progress dialog showing.
        pdpViewModel.productDetailErrorResponse.observe(viewLifecycleOwner) {
            if (it == true) {
                progressBar.dismiss()
                view?.toastShow("product info not found!!")
            }
        }


    }

    /**
     * use for load the product data with selected product id , selected color and other variant attributes
     */

    private fun refreshProductDetailsWithVariants() {

        // The counters are reset here as well, so the listener that triggered the reload ends with
        // a count of 2 after its own increment.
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
        // Writes the chosen quantity back to the companion, so addQtyInSpinner selects the same
        // quantity again when the reloaded data rebuilds the spinner.
        quantity = (binding.addToCartQtySpinner.selectedItem as PDPQuantities).value
        loadPDPData()
    }

    /**
     * product detail api call
     */

    private fun loadPDPData() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())

            // The quantity is read from the spinner and the variant values from the fields saved
            // in refreshProductDetailsWithVariants.
            pdpViewModel.getPDPPageData(
                masterProductID,
                (binding.addToCartQtySpinner.selectedItem as PDPQuantities).value,
                colorValue,
                widthValue,
                sizeValue,
                ""
            )
        } else {
            // Status code 3 makes a positive click on this alert run
            // refreshProductDetailsWithVariants again.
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
     * color list
     */

    private fun addColorSelector() {

        binding.addTOCartColorSelectorRecyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        productData?.let {
            // single throws unless there is exactly one color attribute. The caller checks only
            // that at least one exists.
            val colorAttributes =
                it.product.variationAttributes.single { attributes -> attributes.id == "color" }
            val values = colorAttributes.values.filter { item -> item.selectable }
            // selectableColorItem keeps every color value, while the adapter gets only the
            // selectable ones.
            selectableColorItem = ArrayList(colorAttributes.values)
            // single throws if more than one color value is marked selected. When none is, the
            // color name and style number keep their previous text.
            if (colorAttributes.values.any { it.selected }) {
                selectedColorItem =
                    colorAttributes.values.single { color -> color.selected }
                selectedColorItem?.let { color ->
                    binding.addToCartColorName.text = color.displayValue
                    binding.addToCartStyleNo.text =
                        binding.addTOCartColorSelectorRecyclerView.resources.getString(
                            R.string.style_code,
                            masterProductID,
                            color.id
                        )
                }
            }
            // Tapping a color updates the name and style number right away and then reloads the
            // product, which rebuilds this adapter from the new data.
            binding.addTOCartColorSelectorRecyclerView.adapter = PDPColorListAdapter(
                requireActivity(),
                values.toMutableList(),
                2
            ) { _, variantItem ->
                selectedColorItem = variantItem
                binding.addToCartColorName.text = variantItem.displayValue
                binding.addToCartStyleNo.text =
                    binding.addTOCartColorSelectorRecyclerView.resources.getString(
                        R.string.style_code,
                        masterProductID,
                        variantItem.id
                    )
                refreshProductDetailsWithVariants()
            }
        }
    }

    private fun addSizeInSpinner() {
        productData?.let {
            val sizeAttributes =
                it.product.variationAttributes.single { attributes -> attributes.id == "size" }
            binding.addToCartSizeLabel.visibility = View.VISIBLE
            binding.addToCartSizeSpinner.visibility = View.VISIBLE
            // The default size entry is put at the front before filtering, so it stays only if it
            // is itself selectable. Because filtering happens after the insert, spinner positions
            // match selectableSizeItem.
            val variantsItem = LinkedList<PDPVariationAttributesValues>()
            variantsItem.addAll(sizeAttributes.values)
            variantsItem.addFirst(DEFAULT_SIZE_VARIANT)
            val filteredItems = variantsItem.filter { it.selectable }
            selectableSizeItem = ArrayList(filteredItems)
            binding.addToCartSizeSpinner.adapter = CustomDropDownAdapter(
                requireContext(),
                filteredItems
            )
            // Every entry marked selected calls setSelection, so when more than one is marked, the
            // last one wins.
            selectableSizeItem.forEachIndexed { index, pdpVariationAttributesValues ->
                if (pdpVariationAttributesValues.selected) binding.addToCartSizeSpinner.setSelection(
                    index
                )
            }
        }
    }

    private fun addQtyInSpinner() {
        productData?.let {
            it.product.quantities.let { qty ->
                binding.addToCartQtySpinner.adapter = CustomDropDownAdapter(
                    requireContext(),
                    it.product.quantities
                )

                // The companion quantity string is compared with each entry's value. The matching
                // entry is selected and priced. When nothing matches, the spinner stays at its
                // first entry and the price is set only when the spinner reports a selection.
                qty.forEachIndexed { index, pdpQuantities ->
                    if (pdpQuantities.value == quantity) {
                        val qtySelected = pdpQuantities.value.toInt()
                        updatePrice(qtySelected)
                        binding.addToCartQtySpinner.setSelection(index)
                    }
                }

            }
        }

    }

    /**
     * Mirrors addSizeInSpinner for the width attribute, with DEFAULT_WIDTH_VARIANT placed at the
     * front before filtering.
     */
    private fun addWidthInSpinner() {
        productData?.let {
            val widthAttributes =
                it.product.variationAttributes.single { attributes -> attributes.id == "width" }
            binding.addToCartWidthLabel.visibility = View.VISIBLE
            binding.addToCartWidthSpinner.visibility = View.VISIBLE
            val variantsItem = LinkedList<PDPVariationAttributesValues>()
            variantsItem.addAll(widthAttributes.values)
            variantsItem.addFirst(DEFAULT_WIDTH_VARIANT)
            val filteredItems = variantsItem.filter { it.selectable }
            selectableWidthItem = ArrayList(filteredItems)
            binding.addToCartWidthSpinner.adapter = CustomDropDownAdapter(
                requireContext(),
                filteredItems
            )
            selectableWidthItem.forEachIndexed { index, pdpVariationAttributesValues ->
                if (pdpVariationAttributesValues.selected) binding.addToCartWidthSpinner.setSelection(
                    index
                )
            }
        }
    }

    /**
     * The window layout is set here and not in onCreateView, because the dialog window is ready by
     * onStart. This pins the dialog to the bottom at full width with its height following the
     * content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setGravity(Gravity.BOTTOM)
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }


    /**
     * Called with the previous and the new position in colorList. It shows the new color's name
     * and then updates the highlight.
     */
    override fun onItemClick(
        lastSdPosition: Int, position: Int
    ) {
        binding.addToCartColorName.text = colorList[position].color
        changeSelectionBG(lastSdPosition, position)

    }

    /**
     * marks the clicked color as selected and refreshes
     * the previously selected item and the clicked item
     */
    private fun changeSelectionBG(lastSelectedPosition: Int, position: Int) {
        // Every entry whose color text equals the clicked one is marked selected, and all others
        // are cleared. A previous position of -1 means nothing was highlighted before, so only the
        // clicked row is redrawn.
        if (colorList.isNotEmpty()) {
            colorList.forEach {
                it.isSelected = false
                if (it.color == colorList[position].color) it.isSelected = true
            }
            if (lastSelectedPosition != -1)
                binding.addTOCartColorSelectorRecyclerView.adapter?.notifyItemChanged(
                    lastSelectedPosition
                )
            binding.addTOCartColorSelectorRecyclerView.adapter?.notifyItemChanged(position)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.addToCartBtn -> addCartAPICall()
            R.id.addToCartClose -> dismiss()
        }
    }

    /**
     * The progress dialog is shown before the request and dismissed by the response or error
     * observer. The variant id falls back to the product's orderAbleId when variantId is null or
     * empty.
     */
    private fun addCartAPICall() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            val selectedVariantID: String? = if (!productData?.variantId.isNullOrEmpty()) {
                productData?.variantId
            } else productData?.product?.orderAbleId

            // Size, color and width values are null when no selection exists for that attribute.
            // The quantity is parsed from the selected spinner entry, so a non-numeric value
            // throws.
            viewModel.addToCart(
                AddToCartRequest(
                    "ADD_ITEM", Product(
                        (binding.addToCartQtySpinner.selectedItem as PDPQuantities).value.toInt(),
                        selectedSizeItem?.value,
                        selectedColorItem?.value,
                        selectedVariantID,
                        selectedWidthItem?.value

                    )
                ),
                null,
                null,
                null,
                null
            )
        } else {
            // Status code 5 makes a positive click on this alert retry the add to cart call.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                5
            )
        }
    }

    /**
     * click listener for alert in button positive status code
     * and api type
     */

    override fun onPositiveButtonClick(statusCode: Int) {

        // Codes 0 and 5 retry adding to the cart, code 3 retries loading the product, and any
        // other code does nothing.
        when (statusCode) {
            0 -> {
                addCartAPICall()
            }
            3 -> {
                refreshProductDetailsWithVariants()
            }
            5 -> {
                addCartAPICall()
            }


        }

    }


    /**
     * Dismissing an alert needs no follow-up, so all negative clicks are ignored.
     */
    override fun onNegativeButtonClick(statusCode: Int) {
    }

    override fun onDestroyView() {
        // The progress dialog is dismissed before the view is torn down, so it does not stay on
        // screen after the dialog closes.
        progressBar.dismiss()
        super.onDestroyView()
    }
}
