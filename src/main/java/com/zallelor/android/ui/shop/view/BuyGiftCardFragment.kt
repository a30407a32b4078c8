/*
 * Drives a gift card purchase screen. It loads the gift card product, builds amount and color
 * pickers and a quantity spinner from its variation attributes, collects sender, recipient and
 * message fields, and sends the chosen variant to the cart. Loading starts in loadView through
 * loadGiftCardAmount, and its result arrives in pdpObserver. Each pick of amount, color or
 * quantity calls variationID, whose result arrives in the productVariationDetailResponse observer
 * and fills productID, selectedQty and productTitle for addCartAPICall and showCartDialog. The add
 * button is turned on only when variationResponse is true and the view model's isBuyGiftCardValid
 * is true, and the email listeners turn it off on bad input.
 */
package com.zallelor.android.ui.shop.view

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentBuyGiftCardBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.cart.GiftCardBalanceDialog
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.shop.adapter.CustomDropDownAdapter
import com.zallelor.android.ui.shop.adapter.GiftCardAmountAdapter
import com.zallelor.android.ui.shop.adapter.GiftCardVariantAdapter
import com.zallelor.android.ui.shop.model.AddToGiftCardRequest
import com.zallelor.android.ui.shop.model.GiftCardProduct
import com.zallelor.android.ui.shop.model.PDPAddToCartViewModel
import com.zallelor.android.ui.shop.model.PDPQuantities
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.ui.shop.model.PDPVariationAttributes
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues
import com.zallelor.android.ui.shop.viewmodel.PDPViewModel
import com.zallelor.android.ui.signin.view.GuestEnrollAndSignInFragmentModal
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.afterTextChanged
import com.zallelor.android.utils.hideKeyboard
import com.zallelor.android.utils.reObserve
import com.zallelor.android.utils.removeErrorCodeAndGetMessage
import java.util.NoSuchElementException

/**
 * Util.showAlertDialog receives this fragment as its AlertDialogListener, so alert button clicks
 * come back to onPositiveButtonClick and onNegativeButtonClick with the status code that was
 * passed in.
 */
class BuyGiftCardFragment : BaseMVVmFragment<FragmentBuyGiftCardBinding>(), AlertDialogListener {

    /**
     * One progress dialog is shared by every request. It is shown before the product, variation
     * and add-to-cart calls, and dismissed in the observers, in the add-to-cart failure handler
     * and in onDestroyView.
     */
    var progressBar = DialogUtils()
    override fun getLayoutId() = com.zallelor.android.R.layout.fragment_buy_gift_card

    /**
     * Holds the add-to-gift-card request. ViewModelProvider(this) scopes it to this fragment.
     */
    private val viewModelAddToCart: PDPAddToCartViewModel by lazy {
        ViewModelProvider(this)[PDPAddToCartViewModel::class.java]
    }

    /**
     * The instance created by PDPViewModel() only supplies the class. ViewModelProvider returns
     * the instance it keeps for this fragment.
     */
    private val viewModelLazy: PDPViewModel by lazy {
        ViewModelProvider(this)[PDPViewModel()::class.java]
    }

    /**
     * Every access returns the same lazily created PDPViewModel.
     */
    override val viewModel get() = viewModelLazy

    /**
     * String value of the selected spinner item. It is sent with every variation request and is
     * "1" until the spinner reports a selection.
     */
    private var quantity = "1"
    /**
     * Only the selectable values of the amount attribute, as bound to the amount grid.
     */
    private var amountSelectableValues: List<PDPVariationAttributesValues>? = null
    private var giftCardSelectableValues: List<PDPVariationAttributesValues>? = null
    /**
     * Value of the last tapped color item. It is empty until a color is chosen and is passed as
     * the color argument of variationID.
     */
    private var giftCardImgVariant: String = ""
    /**
     * Amount of the tapped item as a whole number, for example "50.00" becomes 50. A value of 0
     * means no amount has been picked, and this decides whether a quantity change or Try again
     * requests a variation or reloads the product.
     */
    private var giftCardAmount = 0
    /**
     * Filled from variantId of the latest variation response, so addCartAPICall sends the variant
     * rather than the base product.
     */
    private var productID: String = ""
    private var selectedQty: Int = 1
    private var productTitle: String = ""
    private var pdpResponse: PDPResponse? = null
    /**
     * Becomes true once a variation response carries a non-empty gcAmount selection. Both paths
     * that enable the add button require it, and clearData and hideUI reset it.
     */
    private var variationResponse: Boolean = false
    private var snackBar: Snackbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * Called from onViewCreated and again from onRefresh. Each call starts the product request,
     * attaches the field validators, and then wires the spinner, the observers and the guest
     * buttons.
     */
    private fun loadView() {
        setHasOptionsMenu(true)
        setupActionBar()
        initializeView()
        loadGiftCardAmount()
        validation()
        resetInputFields()
        isGuestUser()
        // The bottom navigation stays hidden while this screen is shown. onResume hides it again,
        // and onDestroy restores it.
        activity?.findViewById<BottomNavigationView>(com.zallelor.android.R.id.nav_view)?.visibility =
            View.GONE

        // The amount grid uses the column count that Util.calculateNoOfColumns returns for this
        // context and 80f.
        binding?.giftCardAmountRecyclerView?.layoutManager =
            GridLayoutManager(requireContext(), Util.calculateNoOfColumns(requireContext(), 80f))

        // Color variants scroll in a single horizontal row.
        binding?.giftCardVariantRecyclerView?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding?.giftCardAmountQuantity?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // The quantity is stored so later amount or color picks reuse it. The cast
                    // relies on the adapter set in quantitySpinner holding PDPQuantities items.
                    quantity = (binding?.giftCardAmountQuantity?.selectedItem as PDPQuantities).value


                    // A new variation is requested only when an amount has already been picked.
                    if (giftCardAmount != 0) {
                        // For example, with giftCardAmount 50 and a selected item value of "2",
                        // this requests the variation for quantity "2", the current color and
                        // amount "50".
                        variationID(
                            (binding?.giftCardAmountQuantity?.selectedItem as PDPQuantities).value,
                            giftCardImgVariant,
                            giftCardAmount.toString()
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        // Attaches pdpObserver to the full product response started by loadGiftCardAmount.
        viewModel.productDetailResponse.reObserve(this, pdpObserver)

        // Handles each variation response started by variationID. If the product is unavailable,
        // the error layout is shown and the form is left as it is.
        viewModel.productVariationDetailResponse.observe(viewLifecycleOwner) { pdpResponse1 ->
            pdpResponse1?.let {
                if (pdpResponse1.product.available) {
                    pdpResponse = pdpResponse1
                    // any stops at the first attribute whose id is gcAmount because the lambda
                    // returns that comparison. The Boolean that any returns is not used.
                    pdpResponse1.product.variationAttributes.any {

                        if (it.id == "gcAmount") {
                            // Rebuilds the amount grid so it reflects the selection state in this
                            // response.
                            addProductSizeSelector(it)

                            // These are the values that addCartAPICall and showCartDialog read
                            // later, so they follow the newest response that has a gcAmount
                            // attribute.
                            productID = pdpResponse1.variantId.toString()
                            selectedQty = pdpResponse1.product.selectedQuantity
                            productTitle = pdpResponse1.product.productName
                            // When selectedValue is empty, the price and variationResponse keep
                            // their previous values.
                            if (it.selectedValue != "") {
                                variationResponse = true
                                // The value is parsed through Double, so "25.00" becomes 25. With
                                // a selectedQuantity of 2, the price then shows 50.
                                updatePrice(
                                    it.selectedValue.toDouble().toInt(),
                                    pdpResponse1.product.selectedQuantity
                                )
                                // variationResponse is already true here, so the button now
                                // follows isBuyGiftCardValid.
                                enableAddToCartButton(true)
                            }

                        }
                        it.id == "gcAmount"
                    }
                    // Colors are rebuilt after the amounts so the color strip scrolls to the
                    // response's selected item.
                    getGCColorVariant(pdpResponse1)
                    updateUI()
                    viewModel.removeProductVariantDetailResponse()
                } else {
                    binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
                }
                // Runs whether or not the product was available, closing the progress shown by
                // variationID.
                progressBar.dismiss()
            }
        }

        //Guest Enroll and SignIn
        binding?.giftCartSignIn?.setOnClickListener {
            logAnalyticsEvent("sign_in_click", "Shop")
            // Both guest buttons store the same nav_action entry. They differ only in the fragment
            // name passed to the modal.
            CacheManager.instance()?.put("nav_action", "GUEST_FROM_GIFTCARD")
            activity?.supportFragmentManager?.let { supportFragmentManager ->
                GuestEnrollAndSignInFragmentModal.getInstance(getString(com.zallelor.android.R.string.signInFragment))
                    .show(
                        supportFragmentManager,
                        "GuestEnrollAndSignInFragment"
                    )
            }
        }

        // Works like sign-in, except that the modal opens with the join-now fragment name.
        binding?.giftCartJoinNow?.setOnClickListener {
            logAnalyticsEvent("join_now_click", "Shop")
            CacheManager.instance()?.put("nav_action", "GUEST_FROM_GIFTCARD")

            activity?.supportFragmentManager?.let { supportFragmentManager ->
                GuestEnrollAndSignInFragmentModal.getInstance(getString(com.zallelor.android.R.string.join_now_first_fragment))
                    .show(
                        supportFragmentManager,
                        "GuestEnrollAndSignInFragment"
                    )
            }
        }

        // The button starts disabled on each loadView. Only enableAddToCartButton's observer or a
        // matching confirm email can turn it on.
        binding?.giftCardAddedToCart?.setEnabledState(false)
    }

    /**
     * Handles the base product response. It builds the amount and color pickers, loads the first
     * large image and fills the quantity spinner, or it shows the error layout when the product is
     * unavailable.
     */
    private val pdpObserver = Observer<PDPResponse> { pdpResponse: PDPResponse? ->
        pdpResponse?.apply {
            if (pdpResponse.product.available) {
                this@BuyGiftCardFragment.pdpResponse = pdpResponse

                //set Blank Variant Title
                binding?.giftCardStyle?.text =
                    String.format(getString(com.zallelor.android.R.string.giftCardStyle), "")

                // A NoSuchElementException while building the pickers is only logged, so the
                // image, spinner and updateUI steps below still run.
                try {
                    getGCAmountVariant(pdpResponse)
                    getGCColorVariant(pdpResponse)
                } catch (e: NoSuchElementException) {
                    Log.e(BuyGiftCardFragment::class.java.simpleName, e.message.toString())
                }

                // first() throws NoSuchElementException on an empty largeImages list, and this
                // call is outside the try above. A null list gives a null url.
                ImageLoadingUtil.loadWithGlideWithoutPlaceHolderCenterCrop(
                    requireContext(),
                    pdpResponse.product.images.largeImages?.first()?.url,
                    binding?.giftCardImgView
                )

                quantitySpinner()
                updateUI()
            } else {
                binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
            }

            progressBar.dismiss()
            // Called after each response, whether available or not.
            viewModel.removePDPDetailObserver()
        }
    }

    /**
     * any stops at the first color attribute, so only one color strip is built. A product without
     * one leaves the strip unchanged.
     */
    private fun getGCColorVariant(pdpResponse: PDPResponse) {
        pdpResponse.product.variationAttributes.any {

            if (it.id == "color") {
                addGiftCardVariantSelector(it)
            }
            it.id == "color"
        }
    }

    /**
     * Puts all four input frames back to grey and removes any error icons that the validators set.
     */
    private fun resetInputFields() {
        binding?.yourNameLayout?.setBackgroundResource(com.zallelor.android.R.drawable.text_grey_bg)
        binding?.RecipientNameLayout?.setBackgroundResource(com.zallelor.android.R.drawable.text_grey_bg)
        binding?.recipientEmailLayout?.setBackgroundResource(com.zallelor.android.R.drawable.text_grey_bg)
        binding?.recipientConfirmEmailLayout?.setBackgroundResource(com.zallelor.android.R.drawable.text_grey_bg)
        binding?.yourNameEditText?.error = null
        binding?.recipientNameEditText?.error = null
        binding?.recipientEmailEditText?.error = null
        binding?.recipientConfirmEmailEditText?.error = null
    }

    private fun initializeView() {
        binding?.checkGiftCardBalance?.setOnClickListener {
            GiftCardBalanceDialog.getInstance()
                .show(requireActivity().supportFragmentManager, "")
        }

        // Sends the cart request. The button is enabled only through the gated paths described on
        // variationResponse.
        binding?.giftCardAddedToCart?.setOnClickListener {
            addCartAPICall()
        }

        // With an amount chosen, this repeats the variation request. With giftCardAmount at 0, it
        // reloads the product.
        binding?.errorLayout?.errorTryAgainBtn?.setOnClickListener {
            if (giftCardAmount != 0) {
                variationID(quantity, giftCardImgVariant, giftCardAmount.toString())
            } else {
                loadGiftCardAmount()
            }
        }

        // Enter or Done on the confirm field runs the same check as leaving it. Returning false
        // lets the system still handle the action.
        binding?.recipientConfirmEmailEditText?.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                recipientConfirmValidation()
            }
            return@setOnEditorActionListener false
        }
    }

    //AddToGiftCard Call
    private fun addCartAPICall() {
        // With no connection, an alert with status 37 is shown, and its Retry button calls this
        // method again through onPositiveButtonClick.
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            // The request uses productID and selectedQty from the latest variation response and
            // the current text of the name, recipient email and message fields. The confirm email
            // is not sent.
            val request =
                AddToGiftCardRequest(
                    "ADD_ITEM",
                    GiftCardProduct(
                        productID,
                        selectedQty,
                        binding?.yourNameEditText?.text.toString(),
                        binding?.recipientNameEditText?.text.toString(),
                        binding?.recipientEmailEditText?.text.toString(),
                        binding?.giftCardMessage?.text.toString(),
                    )
                )
            // Success goes to AddCartCallback with the request and this fragment. Failure shows
            // the server message in an alert with status 0. onPositiveButtonClick ignores that
            // status, and its OK button, being the negative button, leads to
            // onNegativeButtonClick.
            makeApiCall(
                viewModelAddToCart.addToGiftCard(request),
                AddCartCallback(request, this),
                failure = { error ->
                    error.errorResponse?.error?.let {
                        Util.showAlertDialog(
                            requireContext(),
                            getString(com.zallelor.android.R.string.oops),
                            it.removeErrorCodeAndGetMessage(requireContext()),
                            "",
                            getString(com.zallelor.android.R.string.ok),
                            this,
                            0
                        )
                        // This dismiss runs only when errorResponse?.error is non-null.
                        progressBar.dismiss()
                    }
                },
            )
        } else {
            // Status 37 here sends Retry back to addCartAPICall.
            Util.showAlertDialog(
                requireContext(),
                getString(com.zallelor.android.R.string.alert),
                getString(com.zallelor.android.R.string.no_internet_connection),
                getString(com.zallelor.android.R.string.retry),
                getString(com.zallelor.android.R.string.cancel),
                this,
                37
            )
        }
    }

    /**
     * Empties every text field, resets the style label, hides the price and clears
     * variationResponse. After this, the button stays off until a new variation response with an
     * amount arrives.
     */
    private fun clearData() {
        binding?.yourNameEditText?.text?.clear()
        binding?.recipientNameEditText?.text?.clear()
        binding?.recipientEmailEditText?.text?.clear()
        binding?.recipientConfirmEmailEditText?.text?.clear()
        binding?.giftCardMessage?.text?.clear()
        binding?.giftCardStyle?.text =
            String.format(getString(com.zallelor.android.R.string.giftCardStyle), "")
        // 0 times 1 is 0, which takes the branch that hides the price view.
        updatePrice(0, 1)
        variationResponse = false
    }

    /**
     * Uses the same first-match any pattern as getGCColorVariant, but for the gcAmount attribute.
     */
    private fun getGCAmountVariant(pdpResponse: PDPResponse) {
        pdpResponse.product.variationAttributes.any {

            if (it.id == "gcAmount") {
                addProductSizeSelector(it)
            }
            it.id == "gcAmount"
        }
    }

    /**
     * Shows the form and the add-to-cart area and hides the error layout. onNegativeButtonClick
     * does the reverse.
     */
    private fun updateUI() {
        binding?.giftCartCoordinateLayout?.visibility = View.VISIBLE
        binding?.giftCardAddedToCartLayout?.visibility = View.VISIBLE
        binding?.giftCardAddedToCartView?.visibility = View.VISIBLE
        binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
    }

    /**
     * Shows a bottom-aligned confirmation built from addtocart_dialog, with productTitle placed in
     * the message.
     */
    fun showCartDialog() {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(com.zallelor.android.R.layout.addtocart_dialog, null)
        // show() returns the dialog, so its window can be moved to the bottom after it is
        // displayed.
        val dialog = AlertDialog.Builder(activity).setView(view).show()
        dialog.window?.setGravity(Gravity.BOTTOM)
        view.findViewById<TextView>(com.zallelor.android.R.id.dialogCartTitle).text =
            getString(com.zallelor.android.R.string.addedToCart)

        view.findViewById<TextView>(com.zallelor.android.R.id.dialogCartMsg).text =
            String.format(
                getString(com.zallelor.android.R.string.addedToCartSuccessfully),
                productTitle
            )

        view.findViewById<ImageView>(com.zallelor.android.R.id.dialogCartClose)
            .setOnClickListener {
                dialog.dismiss()
            }
        view.findViewById<Button>(com.zallelor.android.R.id.dialogCartViewButton)
            .setOnClickListener {
                // View cart clears the form and sets PDPFragment's from-cart flag before it
                // navigates to the cart.
                dialog.dismiss()
                clearData()
                PDPFragment.setFromCartPage(true)
                navigateFragment(com.zallelor.android.R.id.navigationCartFragment)
            }

    }

    /**
     * Also runs in onResume, so a change in guest state is picked up when the screen resumes.
     */
    fun isGuestUser() {
        if (PreferenceHelper.isGuestUser()) {
            binding?.memCardGuestUserGiftCardLayout?.visibility = View.VISIBLE
        } else {
            binding?.memCardGuestUserGiftCardLayout?.visibility = View.GONE
        }
    }

    //Validation
    private fun validation() {
        // Only attaches listeners. No field is checked until the user types in it or leaves it.
        validateYourName()
        validateRecipientName()
        validateRecipientEmail()
        validateConfirmRecipientEmail()
    }

    //Validate Your Name Field
    private fun validateYourName() {
        // The view model keeps the current text of each field, and this fragment reads back only
        // isBuyGiftCardValid.
        binding?.yourNameEditText?.afterTextChanged {
            viewModel.giftCardYourName = it
        }

        // The frame is blue while the field has focus. On losing focus, text that fails
        // Util.validateTextField gets a red frame and an error with an exclamation icon.
        binding?.yourNameEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.yourNameLayout?.setBackgroundResource(com.zallelor.android.R.drawable.button_bg_blue)
            } else {
                if (Util.validateTextField(
                        binding?.yourNameEditText?.text.toString()
                    )
                ) {
                    binding?.yourNameLayout?.setBackgroundResource(com.zallelor.android.R.drawable.text_grey_bg)
                } else {
                    binding?.yourNameLayout?.setBackgroundResource(com.zallelor.android.R.drawable.button_bg_red)
                    val iconDrawable = ContextCompat.getDrawable(
                        requireContext(),
                        com.zallelor.android.R.drawable.ic_exclamation
                    )
                    // setError with an icon requires the drawable's bounds to be set first.
                    iconDrawable?.setBounds(
                        0,
                        0,
                        iconDrawable.intrinsicWidth,
                        iconDrawable.intrinsicHeight
                    )
                    binding?.yourNameEditText?.setError(
                        getString(com.zallelor.android.R.string.errorYourName),
                        iconDrawable
                    )
                }
            }
        }
    }

    //Change Background when focus
    private fun validateRecipientName() {
        // Follows the same pattern as the sender name, but feeds giftCardRecipientName and uses
        // the recipient name error text.
        binding?.recipientNameEditText?.afterTextChanged {
            viewModel.giftCardRecipientName = it
        }

        binding?.recipientNameEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.RecipientNameLayout?.setBackgroundResource(com.zallelor.android.R.drawable.button_bg_blue)
            } else {
                if (Util.validateTextField(
                        binding?.recipientNameEditText?.text.toString()
                    )
                ) {
                    binding?.RecipientNameLayout?.setBackgroundResource(com.zallelor.android.R.drawable.text_grey_bg)
                } else {
                    binding?.RecipientNameLayout?.setBackgroundResource(com.zallelor.android.R.drawable.button_bg_red)
                    val iconDrawable = ContextCompat.getDrawable(
                        requireContext(),
                        com.zallelor.android.R.drawable.ic_exclamation
                    )
                    iconDrawable?.setBounds(
                        0,
                        0,
                        iconDrawable.intrinsicWidth,
                        iconDrawable.intrinsicHeight
                    )
                    binding?.recipientNameEditText?.setError(
                        getString(com.zallelor.android.R.string.errorRecipientName),
                        iconDrawable
                    )
                }
            }
        }
    }

    private fun validateRecipientEmail() {
        binding?.recipientEmailEditText?.afterTextChanged {
            // Every value is passed to the view model. An invalid one also turns the button off.
            viewModel.giftCardRecipientEmail = it
            if (!Util.validateEmail(it)) {
                binding?.giftCardAddedToCart?.setEnabledState(false)
                // Empty text never gets the red frame here, but it still turns the button off when
                // validateEmail rejects it.
                if (binding?.recipientEmailEditText?.text.toString() != "") {
                    recipientEmailError()
                }
            }
        }

        // Leaving the field checks it again: a valid address gets the grey frame and an invalid
        // one gets the error.
        binding?.recipientEmailEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.recipientEmailLayout?.setBackgroundResource(com.zallelor.android.R.drawable.button_bg_blue)
            } else {
                if (Util.validateEmail(
                        binding?.recipientEmailEditText?.text.toString()
                    )
                ) {
                    binding?.recipientEmailLayout?.setBackgroundResource(com.zallelor.android.R.drawable.text_grey_bg)
                } else {
                    recipientEmailError()
                }
            }
        }
    }

    /**
     * Shared by the text listener and the focus listener of the recipient email.
     */
    private fun recipientEmailError() {
        binding?.recipientEmailLayout?.setBackgroundResource(com.zallelor.android.R.drawable.button_bg_red)
        val iconDrawable = ContextCompat.getDrawable(
            requireContext(),
            com.zallelor.android.R.drawable.ic_exclamation
        )
        iconDrawable?.setBounds(0, 0, iconDrawable.intrinsicWidth, iconDrawable.intrinsicHeight)
        binding?.recipientEmailEditText?.setError(
            getString(com.zallelor.android.R.string.errorRecipientEmail),
            iconDrawable
        )
    }

    private fun validateConfirmRecipientEmail() {
        binding?.recipientConfirmEmailEditText?.afterTextChanged {
            viewModel.giftCardConfirmRecipientEmail = it
            // The confirm field is always sent to the view model, like the recipient field.
            if (Util.validateEmail(it)) {
                if (binding?.recipientEmailEditText?.text.toString()
                        .equals(binding?.recipientConfirmEmailEditText?.text.toString(), true)
                ) {
                    // A match alone does not enable the button. A variation response must also
                    // have set variationResponse, and the form must be valid.
                    if (variationResponse && viewModel.isBuyGiftCardValid.value == true) {
                        binding?.giftCardAddedToCart?.setEnabledState(true)
                    }
                    binding?.recipientConfirmEmailLayout?.setBackgroundResource(com.zallelor.android.R.drawable.text_grey_bg)
                } else {
                    // A valid but different confirm address turns the button off and moves focus
                    // through validateBothEmail.
                    binding?.giftCardAddedToCart?.setEnabledState(false)
                    validateBothEmail()
                }
            } else {
                // Invalid confirm text shows its error only when it is not empty.
                if (binding?.recipientConfirmEmailEditText?.text.toString() != "") {
                    binding?.giftCardAddedToCart?.setEnabledState(false)
                    confirmRecipientEmailError()
                }
            }
        }

        binding?.recipientConfirmEmailEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.recipientConfirmEmailLayout?.setBackgroundResource(com.zallelor.android.R.drawable.button_bg_blue)
            } else {
                // Leaving the field checks it without changing the button state.
                recipientConfirmValidation()
            }
        }
    }

    private fun confirmRecipientEmailError() {
        binding?.recipientConfirmEmailLayout?.setBackgroundResource(com.zallelor.android.R.drawable.button_bg_red)
        val iconDrawable = ContextCompat.getDrawable(
            requireContext(),
            com.zallelor.android.R.drawable.ic_exclamation
        )
        iconDrawable?.setBounds(0, 0, iconDrawable.intrinsicWidth, iconDrawable.intrinsicHeight)
        binding?.recipientConfirmEmailEditText?.setError(
            getString(com.zallelor.android.R.string.errorRecipientConfirmEmail),
            iconDrawable
        )
    }

    /**
     * Used on focus loss and on Enter or Done. It sets only frames and errors, never the button.
     * Here Util.validateTwoEmail decides the match, while the text listener uses a
     * case-insensitive equals.
     */
    private fun recipientConfirmValidation() {
        if (Util.validateEmail(binding?.recipientConfirmEmailEditText?.text.toString()) && Util.validateTwoEmail(
                binding?.recipientEmailEditText?.text.toString(),
                binding?.recipientConfirmEmailEditText?.text.toString()
            )
        ) {
            binding?.recipientConfirmEmailLayout?.setBackgroundResource(com.zallelor.android.R.drawable.text_grey_bg)

        } else {
            // An empty confirm field is left without an error.
            if (binding?.recipientConfirmEmailEditText?.text.toString() != "") {
                confirmRecipientEmailError()
            }
        }
    }

    private fun validateBothEmail() {
        // Focus is moved to the confirm layout before it is marked red with the mismatch text.
        binding?.recipientConfirmEmailLayout?.requestFocus()
        binding?.recipientConfirmEmailLayout?.setBackgroundResource(com.zallelor.android.R.drawable.button_bg_red)
        val iconDrawable = ContextCompat.getDrawable(
            requireContext(),
            com.zallelor.android.R.drawable.ic_exclamation
        )
        iconDrawable?.setBounds(0, 0, iconDrawable.intrinsicWidth, iconDrawable.intrinsicHeight)
        binding?.recipientConfirmEmailEditText?.setError(
            getString(com.zallelor.android.R.string.errorRecipientConfirmEmailCheck),
            iconDrawable
        )
    }

    /**
     * Binds the selectable amount values to the grid, passing 2 to the adapter. It runs again on
     * every product and variation response.
     */
    private fun addProductSizeSelector(amountVariant: PDPVariationAttributes) {
        amountSelectableValues = amountVariant.values.filter { it.selectable }
        amountVariant.values

        amountSelectableValues?.let {
            binding?.giftCardAmountRecyclerView?.adapter =
                GiftCardAmountAdapter(requireActivity(), it, 2) { _, sizeItem ->
                    if (!sizeItem.selected) {
                        variationID(quantity, giftCardImgVariant, sizeItem.value)
                        // "50.00" parses to 50.0 and truncates to 50. A non-numeric value throws
                        // NumberFormatException.
                        giftCardAmount = sizeItem.value.toDouble().toInt()
                        // displayValue is converted the same way. If it is null, the label shows
                        // "null" because toString is called on the null result.
                        binding?.giftCardStyle?.text =
                            String.format(
                                getString(com.zallelor.android.R.string.giftCardStyle),
                                sizeItem.displayValue?.toDouble()
                                    ?.toInt().toString()
                            )
                        // Registers an observer on isBuyGiftCardValid. The button still stays off
                        // until variationResponse is true.
                        enableAddToCartButton(true)
                    }
                }
        }
    }

    /**
     * Color values are bound the same way. Tapping a color always swaps the image, but only an
     * unselected color triggers a new variation request.
     */
    private fun addGiftCardVariantSelector(giftCardVariant: PDPVariationAttributes) {
        giftCardSelectableValues = giftCardVariant.values.filter { it.selectable }
        giftCardVariant.values

        giftCardSelectableValues?.let {
            binding?.giftCardVariantRecyclerView?.adapter =
                GiftCardVariantAdapter(requireActivity(), it) { _, colorItem ->
                    giftCardImgVariant = colorItem.value

                    ImageLoadingUtil.loadWithGlideWithoutPlaceHolderCenterCrop(
                        requireContext(),
                        colorItem.images?.largeImages?.first()?.url,
                        binding?.giftCardImgView
                    )
                    if (!colorItem.selected) {
                        // giftCardAmount can still be 0 here, and it is then sent as "0".
                        variationID(quantity, giftCardImgVariant, giftCardAmount.toString())
                    }
                }
        }

        giftCardSelectableValues?.let {
            // Scrolls to each selected color in turn, so when several are selected the last one
            // ends up in view.
            for (index in it.indices) {
                if (it[index].selected) {
                    binding?.giftCardVariantRecyclerView?.scrollToPosition(index)
                }
            }
        }
    }

    //PDP Variation Call
    private fun variationID(quantity: String, color: String, amount: String) {
        // Requests the variant with the fixed first argument and the given quantity, color and
        // amount. The answer reaches the productVariationDetailResponse observer in loadView.
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            viewModel.getVariationsID("SKXGC01", quantity, color, amount)
        } else {
            // Status 38 routes Retry to loadGiftCardAmount through onPositiveButtonClick.
            Util.showAlertDialog(
                requireContext(),
                getString(com.zallelor.android.R.string.alert),
                getString(com.zallelor.android.R.string.no_internet_connection),
                getString(com.zallelor.android.R.string.retry),
                getString(com.zallelor.android.R.string.cancel),
                this,
                38
            )
        }
    }

    //Set Quantity value
    private fun quantitySpinner() {
        // Fills the spinner from the stored product's quantities. It does nothing before a product
        // response has been stored.
        pdpResponse?.let { pdpResponse ->
            binding?.giftCardAmountQuantity?.adapter =
                CustomDropDownAdapter(
                    requireContext(),
                    pdpResponse.product.quantities
                ) as SpinnerAdapter
        }
    }

    /**
     * Reloads only while the fragment is attached and visible, and runs the whole of loadView
     * again.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) {
            loadView()
        }
    }

    /**
     * The !! casts throw if the host activity is null or is not a ZallelorActivity.
     */
    private fun setupActionBar() {
        setHasOptionsMenu(true)
        (activity as ZallelorActivity?)!!.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val mActionBar = Util.setActionBarTitle(
            (activity as ZallelorActivity?)!!,
            resources.getString(com.zallelor.android.R.string.giftCardTitle)
        )
        mActionBar?.setHomeAsUpIndicator(com.zallelor.android.R.drawable.icons_android_arrow_back)

        val view = mActionBar?.customView

        val searchIconTv: ImageView? =
            view?.findViewById(com.zallelor.android.R.id.actionBarSearchIcon)
        searchIconTv?.visibility = View.VISIBLE

        searchIconTv?.setOnClickListener {
            // Passes the Icon_Search entry to the search destination opened from the toolbar icon.
            val bundle = bundleOf("Icon_Search" to "Nav_Icon_Search")
            activity?.findNavController(com.zallelor.android.R.id.nav_host_fragment)
                ?.navigate(com.zallelor.android.R.id.navToSearch, bundle)
        }
        (activity as AppCompatActivity?)!!.supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    com.zallelor.android.R.color.white
                )
            )
        )
    }

    /**
     * Requests the full product page using the string form of observeGiftCardProductData(),
     * quantity "1" and four empty arguments. The result reaches pdpObserver.
     */
    private fun loadGiftCardAmount() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())
            viewModel.getPDPPageData(
                viewModel.observeGiftCardProductData().toString(),
                "1",
                "",
                "",
                "",
                ""
            )
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(com.zallelor.android.R.string.alert),
                getString(com.zallelor.android.R.string.no_internet_connection),
                getString(com.zallelor.android.R.string.retry),
                getString(com.zallelor.android.R.string.cancel),
                this,
                38
            )
        }
    }

    /**
     * Shows giftCardAmount times quantity and hides the view when the result is 0. For example, 25
     * and 3 show 75 through the dollerSign format.
     */
    private fun updatePrice(giftCardAmount: Int, quantity: Int) {
        val price = giftCardAmount * quantity
        binding?.giftCardPrice?.let { priceTv ->
            if (price != 0) {
                priceTv.visibility = View.VISIBLE
                priceTv.text =
                    String.format(requireContext().getString(com.zallelor.android.R.string.dollerSign), price.toString())
            } else {
                priceTv.visibility = View.GONE
            }
        }
    }

    /**
     * The argument is applied only while the form is valid and variationResponse is true.
     * Otherwise the button is disabled. The observer runs on every change of isBuyGiftCardValid
     * for the life of the view.
     */
    private fun enableAddToCartButton(boolean: Boolean) {
        viewModel.isBuyGiftCardValid.observe(viewLifecycleOwner) {
            if (it == true) {
                if (variationResponse) {
                    binding?.giftCardAddedToCart?.setEnabledState(boolean)
                } else {
                    binding?.giftCardAddedToCart?.setEnabledState(false)
                }
            } else {
                binding?.giftCardAddedToCart?.setEnabledState(false)
            }
        }
    }

    /**
     * Removes the search and inbox items from the menu while this screen is shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.removeItem(com.zallelor.android.R.id.actionSearch)
        menu.removeItem(com.zallelor.android.R.id.actionInbox)
    }

    //Handle Home Button Press
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home hides the keyboard and pops this screen. The super call's result is returned for
        // every item.
        when (item.itemId) {
            android.R.id.home -> {
                view?.hideKeyboard()
                view?.findNavController()?.popBackStack()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears the deep link data and shows the bottom navigation again when the fragment itself is
     * destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        Util.clearDeepLinkData()
        activity?.findViewById<BottomNavigationView>(com.zallelor.android.R.id.nav_view)?.visibility =
            View.VISIBLE
    }

    override fun onDestroyView() {
        // The progress is dismissed and hideUI resets the button and price before
        // super.onDestroyView runs.
        progressBar.dismiss()
        hideUI()
        super.onDestroyView()
    }

    private fun hideUI() {
        binding?.giftCardAddedToCart?.setEnabledState(false)
        variationResponse = false
        binding?.giftCardPrice?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        activity?.findViewById<BottomNavigationView>(com.zallelor.android.R.id.nav_view)?.visibility =
            View.GONE
        isGuestUser()
    }

    override fun onPause() {
        super.onPause()
        // Any snackbar is dismissed when the screen pauses.
        snackBar?.dismiss()
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Routes Retry by status code: 37 repeats the add-to-cart call, while 38 and 39 reload the
        // product. Other codes, such as 0, do nothing.
        when (statusCode) {
            37 -> {
                addCartAPICall()
            }
            38 -> {
                loadGiftCardAmount()
            }

            39 -> {
                loadGiftCardAmount()
            }
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
        // Every negative button, whatever its status, hides the form and the add-to-cart area and
        // shows the error layout. The Try again button in that layout can restart the flow.
        binding?.giftCartCoordinateLayout?.visibility = View.GONE
        binding?.giftCardAddedToCartLayout?.visibility = View.GONE
        binding?.giftCardAddedToCartView?.visibility = View.GONE
        binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
    }
}
