/*
 * Collects a US address in a form, checks it with the server, and then saves it in the way the
 * fragment's arguments call for. The options are adding or updating a customer address, adding a
 * checkout shipping address, adding a billing address from checkout, or updating a payment card's
 * billing address. loadView reads the arguments and prefills the form from a passed Address or
 * BillingAddress. It also wires per-field listeners that copy text into the activity-scoped
 * CheckoutViewModel and repaint borders and error icons when a field loses focus. The save button
 * sends the ViewModel's street, city, zip and state for validation: an empty result, or one whose
 * zip and state match the request, leads to the chosen save call. One progress dialog is opened
 * before validation and closed by whichever handler ends the chain, and address-search results
 * return through PreferenceHelper and are applied in onResume.
 */
package com.zallelor.android.ui.checkout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextWatcher
import android.view.View
import com.zallelor.android.R
import com.zallelor.android.data.models.Address
import com.zallelor.android.data.models.BillingAddress
import com.zallelor.android.databinding.FragmentAddAddressBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.STATE_CODE_LIST
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty
import androidx.lifecycle.ViewModelProvider
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.zallelor.android.data.Shipping
import com.zallelor.android.data.models.AddShippingAddressRequest
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.checkout.model.AddBillingAddressRequest
import com.zallelor.android.ui.checkout.model.AddPaymentRequest
import com.zallelor.android.ui.checkout.model.AddressUpdateModel
import com.zallelor.android.ui.checkout.model.AddressValidationResult
import com.zallelor.android.ui.checkout.model.BillingAddressPayment
import com.zallelor.android.ui.checkout.model.RequestAddressValidation
import com.zallelor.android.ui.shop.adapter.CustomDropDownAdapter
import com.zallelor.android.utils.BiometricAuthHelper
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Constants
import com.zallelor.android.utils.PhoneNumberFormatter
import com.zallelor.android.utils.afterTextChanged
import com.zallelor.android.utils.hideKeyboard
import com.zallelor.android.utils.toastShow
import kotlin.random.Random

/**
 * Acts as click listener for its buttons, as AlertDialogListener for the retry and alert dialogs
 * it opens, and as TextChange so the phone formatter can hand formatted text back through onText.
 */
@Suppress("DEPRECATION")
class AddAddressFragment : BaseMVVmFragment<FragmentAddAddressBinding>(),
    View.OnClickListener,
    AlertDialogListener,TextChange {

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance of this
         * fragment. doOnActivityCreated sets it to false before initialize reads it.
         */
        var defaultAddressSelected = false
    }
    /**
     * Taken from the activity's ViewModelProvider, so the form values stored in it are shared with
     * other fragments of the same activity and outlive this screen. Reading it while the fragment
     * has no activity throws with the invalidActivity message.
     */
    override val viewModel: CheckoutViewModel by lazy {
        activity?.let { ViewModelProvider(it)[CheckoutViewModel::class.java] }
            ?: throw Exception(getString(R.string.invalidActivity))
    }

    /**
     * Stays false until the spinner's first onItemSelected, which fires when the spinner is
     * filled, so that first automatic selection is not validated.
     */
    private var isStateSpinnerLoaded=false
    /**
     * True when adding, false when editing an existing address. It is set in doOnActivityCreated
     * and decides, in the default-checkbox click handling, whether a biometric or sign-in check is
     * involved.
     */
    private var addNewAddress = true

    /**
     * Holds the last street_number component seen by getPlaceDetails, which prefixes it to the
     * route name when filling the street field.
     */
    private var streetNo = ""
    /**
     * Read from the isFromCheckout argument; changeButtonTitle uses it to pick the save button's
     * label.
     */
    private var isFromCheckout = false
    /**
     * Set by onRefresh before loadView runs a second time. On that pass the spinner adapter, the
     * zip listeners, the stored zip and the save-button observer's effect are left as they were.
     */
    private var captchaRefresh = false
    /**
     * Payment instrument id from the INSTRUMENTAL_ID argument; updatePaymentCardBillingAddress
     * passes it to updatePayment.
     */
    private var instrumentalId= ""

    /**
     * Scoped to this fragment rather than the activity; used only for the billing-address add and
     * the payment update requests.
     */
    private lateinit var viewModelAddPayment: AddPaymentViewModel

    /**
     * One dialog shared by every network path; the validation call opens it and each success or
     * failure handler closes it.
     */
    private var progressBar = DialogUtils()

    /**
     * Created in validatePhoneNumberInitialize only when the phone field exists, which is why
     * onResume and onStop check isInitialized before using it.
     */
    private lateinit var textWatcherNumber: TextWatcher


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup is kept in loadView so that onRefresh can run it again.
        loadView()

    }

    /**
     * The order matters here. doOnActivityCreated runs first and sets the checkbox from
     * viewModel.defaultAddress, and initialize then registers the listeners. Only after that are
     * the fields prefilled, so the prefilled text and checkbox state reach the listeners set up in
     * initialize.
     */
    private fun loadView() {

        doOnActivityCreated()
        actionBar()
        initialize()

        // getParcelable(key, Class) is only available from API 33 on
        if (arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable("ADDRESS_ITEM", Address::class.java) else it.getParcelable<Parcelable>("ADDRESS_ITEM") as? Address } != null){

            // An Address under ADDRESS_ITEM means a saved shipping address is being edited, and
            // its values fill every field, including the state spinner.
            arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable("ADDRESS_ITEM", Address::class.java) else it.getParcelable<Parcelable>("ADDRESS_ITEM") as? Address }?.let {

                binding?.addAddressLayout?.apply {

                    addAddressShippingNameEditText.setText(it.firstName)
                    addAddressShippingLastNameEditText.setText(it.lastName)
                    addAddressShippingStreetAddressEditText.setText(it.address1)
                    if (it.address2 != null)
                        addAddressShippingAptOrSuiteEditText.setText(it.address2)
                    addAddressShippingCityEditText.setText(it.city)
                    setStateCodeInSpinner(it.stateCode.toStringOrEmpty())
                    addAddressShippingZipCodeEditText.setText(it.postalCode)
                    addAddressShippingDefaultAddress.isChecked = it.defaultValue == true
                    addAddressShippingPhoneEditText.setText(it.phone)
                    // When the passed address is already the default, the checkbox shows as
                    // checked but is hidden.
                    if (it.defaultValue == true) addAddressShippingDefaultAddress.visibility = View.GONE
                }
            }

        }else {
            // Without an Address, a BillingAddress under UPDATE_PAYMENT_BILLING_ADDRES fills the
            // form instead, with the checkbox cleared and the ship-to heading hidden.
            if (arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable("UPDATE_PAYMENT_BILLING_ADDRES", BillingAddress::class.java) else it.getParcelable<Parcelable>("UPDATE_PAYMENT_BILLING_ADDRES") as? BillingAddress } != null) {
                arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable("UPDATE_PAYMENT_BILLING_ADDRES", BillingAddress::class.java) else it.getParcelable<Parcelable>("UPDATE_PAYMENT_BILLING_ADDRES") as? BillingAddress }?.let {

                    binding?.addAddressLayout?.apply {

                        addAddressShippingNameEditText.setText(it.firstName)
                        addAddressShippingLastNameEditText.setText(it.lastName)
                        addAddressShippingStreetAddressEditText.setText(it.address1)
                        if (it.address2 != null)
                            addAddressShippingAptOrSuiteEditText.setText(it.address2)
                        addAddressShippingCityEditText.setText(it.city)
                        setStateCodeInSpinner(it.stateCode.toStringOrEmpty())
                        addAddressShippingZipCodeEditText.setText(it.postalCode)
                        addAddressShippingDefaultAddress.isChecked = false
                        addAddressShippingPhoneEditText.setText(it.phoneNumber)
                        binding?.shipToTextView?.visibility = View.GONE
                        // Checked first because calling toString on a missing string would store
                        // the text "null".
                        if (arguments?.getString("INSTRUMENTAL_ID") != null)
                            instrumentalId = arguments?.getString("INSTRUMENTAL_ID").toString()
                    }
                }
            }
        }

        // Read after the prefill but before changeButtonTitle, which depends on it.
        if (arguments?.containsKey("isFromCheckout") == true){
            isFromCheckout = arguments?.getBoolean("isFromCheckout") ?: false
        }

        // In both the billing-address edit and the checkout-card flow, the default checkbox is
        // hidden.
        if (arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable("UPDATE_PAYMENT_BILLING_ADDRES", BillingAddress::class.java) else it.getParcelable<Parcelable>("UPDATE_PAYMENT_BILLING_ADDRES") as? BillingAddress } != null){
            binding?.addAddressLayout?.addAddressShippingDefaultAddress?.visibility = View.GONE
        }
        if (arguments?.getString("PAYMENT_CARD_FROM_CHECKOUT")!= null){
            binding?.addAddressLayout?.addAddressShippingDefaultAddress?.visibility = View.GONE
            binding?.shipToTextView?.visibility = View.GONE
        }

        changeButtonTitle()
    }

    /**
     * Matches ignoring case against STATE_CODE_LIST. The loop does not stop at a match, so if an
     * entry appears twice the last index wins, and with no match the current selection stays.
     */
    private fun setStateCodeInSpinner(stateCode:String){
        for ((index, value) in STATE_CODE_LIST.withIndex()) {
            if (value.equals(stateCode, true)) {
                binding?.addAddressLayout?.stateCodeSpinner?.setSelection(index)
            }
        }
    }

    private fun changeButtonTitle(){
        if (isFromCheckout){
            binding?.addAddressLayout?.addAddressUseAddressButton?.text = Util.textCapitalize(getString(R.string.useThisAddress))
        }else{
            binding?.addAddressLayout?.addAddressUseAddressButton?.text = Util.textCapitalize(getString(R.string.saveAddress))
        }
    }


    private fun actionBar() {
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        // The title is picked by priority: a PAYMENT_CARD_FROM_CHECKOUT string wins, then a
        // BillingAddress, then an Address, and otherwise the add-new title is used.
        if (arguments?.getString("PAYMENT_CARD_FROM_CHECKOUT") != null) {
            Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.addBillingAddress))
            return
        }
        val billingAddress: BillingAddress? = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("UPDATE_PAYMENT_BILLING_ADDRES", BillingAddress::class.java)
            } else {
                it.getParcelable<Parcelable>("UPDATE_PAYMENT_BILLING_ADDRES") as? BillingAddress
            }
        }
        if (billingAddress != null) {
            Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.editBillingAddress))
            return
        }
        val address: Address? = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("ADDRESS_ITEM", Address::class.java)
            } else {
                it.getParcelable<Parcelable>("ADDRESS_ITEM") as? Address
            }
        }
        if (address != null) {
            Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.update_shipping_address))
            return
        } else {
            Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.addNewShippingAddressText))
        }

    }

    private fun initialize() {
        // Created here, before any click can reach the billing paths that use it.
        viewModelAddPayment = ViewModelProvider(this)[AddPaymentViewModel::class.java]
        // Each validate call below registers the listeners for one field; the state spinner also
        // gets its adapter there.
        setUpTextFieldStyle()
        validateNameText()
        validateLastNameText()
        validateStreetText()
        validateCityText()
        validateStateText()
        validateZipCodeText()
        validateSuiteText()
        validatePhoneNumberInitialize()
        // These views are dispatched by id in onClick.
        binding?.addAddressLayout?.addAddressCancelButton?.setOnClickListener(this)
        binding?.addAddressLayout?.addAddressUseAddressButton?.setOnClickListener(this)
        binding?.addAddressLayout?.shipToParentLayouts?.setOnClickListener(this)
        binding?.addAddressLayout?.addAddressShippingDefaultAddress?.setOnClickListener(this)

        // requireArguments is only reached after the null check. True gives the
        // save-to-address-book label and false gives the set-as-default label; without the key,
        // the layout's own text stays.
        if (arguments != null && requireArguments().containsKey("isFromCheckout")) {
            if (requireArguments().getBoolean("isFromCheckout"))
                binding?.addAddressLayout?.addAddressShippingDefaultAddress?.text = getString(R.string.saveToAddressBook)
            else
                binding?.addAddressLayout?.addAddressShippingDefaultAddress?.text = getString(R.string.setAsDefaultAddress)
        }

        // An empty street field opens the address search instead of taking input
        binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setOnFocusChangeListener { view, hasFocus ->

            if (hasFocus) {
                // When the field gets focus while empty, the keyboard is hidden and the address
                // search screen opens instead of accepting typing.
                if (binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.text.toString() == "") {
                    view?.let { hideKeyboard(view) }
                    view?.findNavController()?.apply {
                        navigate(R.id.navigateSearchAddressFragment)
                    }

                } else {
                    // Returning false leaves the editor action to its default handling.
                    binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setOnEditorActionListener { _, _, _ ->
                        return@setOnEditorActionListener false
                    }
                }
            }
        }
        // Tapping a field that already has focus produces no focus change, so the click handler
        // repeats the same empty-field check.
        binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setOnClickListener { view ->
            if (binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.text.toString() == "") {
                view?.let { hideKeyboard(view) }
                view?.findNavController()?.apply {
                    navigate(R.id.navigateSearchAddressFragment)
                }

            } else {
                binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setOnEditorActionListener { _, _, _ ->
                    return@setOnEditorActionListener false
                }
            }
        }
        // Pressing Enter or the Done action validates the zip. Returning false lets the keyboard
        // carry out its default action afterwards.
        binding?.addAddressLayout?.addAddressShippingZipCodeEditText?.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                zipcodeValidate()
            }
            return@setOnEditorActionListener false
        }

        // Registers further text listeners that write the same ViewModel values as the validate
        // methods above, plus the observer that enables the save button.
        setUpShippingAddressValidation()
        if (!captchaRefresh) {
            // On a first load the stored zip is cleared; on a refresh the zip already entered is
            // kept.
            viewModel.shippingZipCode = ""
        }
        // Within loadView, doOnActivityCreated has just set this flag to false. On that path the
        // checkbox is enabled and viewModel.defaultAddress starts as false.
        if (defaultAddressSelected) {
            binding?.addAddressLayout?.addAddressShippingDefaultAddress?.isEnabled = false
            defaultAddressSelected = false
            viewModel.defaultAddress = true
        } else {
            binding?.addAddressLayout?.addAddressShippingDefaultAddress?.isEnabled = true
            viewModel.defaultAddress = false
        }
        // The cancel button is always enabled and drawn in the default blue.
        binding?.addAddressLayout?.addAddressCancelButton?.setEnabledState(true)
        binding?.addAddressLayout?.addAddressCancelButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDefaultBlue))

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes any items other screens added, so this screen shows no menu items.
        menu.clear()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow pops one back-stack entry, and the event is still passed to super.
        if (item.itemId == android.R.id.home) {
            view?.findNavController()?.apply {
                popBackStack()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    // Styles the text input layouts of the address form
    private fun setUpTextFieldStyle() {
        binding?.addAddressLayout?.addAddressShippingCityLayout?.styleTextInputLayout()
        binding?.addAddressLayout?.addAddressShippingAptOrSuiteLayout?.styleTextInputLayout()
        binding?.addAddressLayout?.addAddressShippingStreetAddressLayout?.styleTextInputLayout()
        binding?.addAddressLayout?.addAddressShippingNameEditTextLayout?.styleTextInputLayout()
        binding?.addAddressLayout?.addAddressShippingLastNameEditTextLayout?.styleTextInputLayout()
        binding?.addAddressLayout?.addAddressShippingZipCodeLayout?.styleTextInputLayout()
    }

    /*
    Adds a text change listener to the layout's edit text
 */
    private fun TextInputLayout.styleTextInputLayout() {
        // Any edit clears the layout's error, so an error shown there lasts only until the text
        // changes.
        editText?.doOnTextChanged { _, _, _, _ ->
            error = null
        }
    }


    private fun validateSuiteText() {
        // Only swaps the focused and unfocused backgrounds; the apartment text itself is never
        // checked.
        binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.addAddressLayout?.addAddressShippingAptOrSuiteLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                binding?.addAddressLayout?.addAddressShippingAptOrSuiteLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            }
        }
    }
    private fun validateNameText() {
        // Text is copied to the ViewModel on every change, but the name is only checked when the
        // field loses focus.
        binding?.addAddressLayout?.addAddressShippingNameEditText?.afterTextChanged {
            // pass event onto the ViewModel
            viewModel.shippingName = it
        }

        binding?.addAddressLayout?.addAddressShippingNameEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.addAddressLayout?.addAddressShippingNameEditTextLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {

                nameValidate()

            }
        }
    }

    private fun nameValidate() {
        // Util.validateTextField decides the outcome. On a pass the border turns grey and the icon
        // and error are removed.
        if (Util.validateTextField(binding?.addAddressLayout?.addAddressShippingNameEditText?.text.toString())) {
            binding?.addAddressLayout?.addAddressShippingNameEditTextLayout?.setBackgroundResource(
                R.drawable.btn_rounded_solid_white_border_grey
            )

            binding?.addAddressLayout?.addAddressShippingNameEditText?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )

            binding?.addAddressLayout?.addAddressShippingNameEditText?.setError(null)

        } else {
            binding?.addAddressLayout?.addAddressShippingNameEditTextLayout?.setBackgroundResource(
                R.drawable.button_bg_red
            )
            // setError with a drawable draws it at its bounds, so the bounds are set to the
            // intrinsic size first.
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )

            binding?.addAddressLayout?.addAddressShippingNameEditText?.setError(
                getString(R.string.errorName),
                drawable
            )
        }
    }


    private fun validateLastNameText() {
        // Same pattern as the first name: text is copied on each change and checked on focus loss.
        binding?.addAddressLayout?.addAddressShippingLastNameEditText?.afterTextChanged {
            // pass event onto the ViewModel
            viewModel.shippingLastName = it
        }
        binding?.addAddressLayout?.addAddressShippingLastNameEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.addAddressLayout?.addAddressShippingLastNameEditTextLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                lastNameValidation()
            }
        }
    }

    private fun lastNameValidation() {
        // Uses the same rule and the same errorName message as nameValidate. On a pass only the
        // background is reset.
        if (Util.validateTextField(binding?.addAddressLayout?.addAddressShippingLastNameEditText?.text.toString())) {
            binding?.addAddressLayout?.addAddressShippingLastNameEditTextLayout?.setBackgroundResource(
                R.drawable.btn_rounded_solid_white_border_grey
            )

        } else {
            binding?.addAddressLayout?.addAddressShippingLastNameEditTextLayout?.setBackgroundResource(
                R.drawable.button_bg_red
            )

            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )

            binding?.addAddressLayout?.addAddressShippingLastNameEditText?.setError(
                getString(R.string.errorName),
                drawable
            )
        }
    }

    private fun validateStreetText() {
        // Unlike the other fields, the street is checked on every edit as well as on focus loss,
        // so its error can appear while typing.
        binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.afterTextChanged {
            // pass event onto the ViewModel
            viewModel.shippingStreetAddress = it
            streetValidate()
        }

        binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.addAddressLayout?.addAddressShippingStreetAddressLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {

                streetValidate()
            }
        }
    }

    private fun streetValidate() {
        // The outer let only requires that the street field exists before the check runs.
        binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.let {
            if (Util.validateTextField(binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.text.toString())) {
                binding?.addAddressLayout?.addAddressShippingStreetAddressLayout?.setBackgroundResource(
                    R.drawable.btn_rounded_solid_white_border_grey
                )

                binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )

                binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setError(
                    null
                )
            } else {
                binding?.addAddressLayout?.addAddressShippingStreetAddressLayout?.setBackgroundResource(
                    R.drawable.button_bg_red
                )

                val drawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
                drawable?.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )

                binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setError(
                    getString(R.string.errorStreetName),
                    drawable
                )
            }
        }
    }


    private fun validateCityText() {
        // City text reaches the ViewModel on every change, and the check runs on focus loss
        // through cityValidate.
        getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.afterTextChanged {
            viewModel.shippingCity = it
        }
        getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                getBinding()?.addAddressLayout?.addAddressShippingCityLayout?.setBackgroundResource(
                    R.drawable.button_bg_blue
                )
            } else {
                cityValidate()
            }
        }
    }

    private fun cityValidate() {
        // Same rule as the name fields, with the errorCityName message on failure.
        if (Util.validateTextField(getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.text.toString())) {
            getBinding()?.addAddressLayout?.addAddressShippingCityLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.error = null
        } else {
            getBinding()?.addAddressLayout?.addAddressShippingCityLayout?.setBackgroundResource(R.drawable.button_bg_red)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            drawable?.apply {
                setBounds(
                    0,
                    0,
                    intrinsicWidth,
                    intrinsicHeight
                )
            }
            getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.setError(
                getString(R.string.errorCityName), drawable
            )
        }
    }

    private fun validateStateText() {
        // The adapter is set only on the first load. A refresh keeps the existing adapter, and
        // with it the current selection.
        if (!captchaRefresh) {
            getBinding()?.addAddressLayout?.stateCodeSpinner?.adapter =
                CustomDropDownAdapter(requireContext(), STATE_CODE_LIST)
        }

        getBinding()?.addAddressLayout?.stateCodeSpinner?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Whatever item text is selected is stored as the state, including a
                    // placeholder entry if one is chosen.
                    val objectString = parent?.adapter?.getItem(position)
                    objectString?.let { viewModel.shippingState = objectString.toString() }
                    // The first selection happens when the spinner is loaded, so it is not validated
                    if (isStateSpinnerLoaded) {
                        stateValidate()
                    }
                    isStateSpinnerLoaded = true
                }
            }

    }

    private fun validatePhoneNumberInitialize() {
        // The formatter is given this fragment as its TextChange listener; onText stores what it
        // reports in shippingPhoneNumber.
        getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.let {
            textWatcherNumber = PhoneNumberFormatter(it, this)
            getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.addTextChangedListener(
                textWatcherNumber
            )
        }

        // Enter or Done checks the phone number, and false lets the keyboard continue with its
        // default action.
        getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                phoneNoValidate()
            }
            false
        }
        getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {

                getBinding()?.addAddressLayout?.addAddressPhoneLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                // Leaving the phone field also runs the state check, so a missing state gets
                // flagged even if the spinner was never touched.
                phoneNoValidate()
                stateValidate()
            }
        }
    }


    private fun phoneNoValidate() {
        if (getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.toString() != "") {
            showPhoneNumberError()
        } else {

            getBinding()?.addAddressLayout?.addAddressPhoneLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
        }
    }
    private fun showPhoneNumberError() {
        // viewModel.validatePhoneNumber checks the raw field text, formatting included. A pass
        // turns the border grey, and a failure shows errorValidPhone.
        val phoneNumber = getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.text.toString()

        if (viewModel.validatePhoneNumber(phoneNumber)) {

            getBinding()?.addAddressLayout?.addAddressPhoneLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
        } else {
            showPhoneErrorMsg(getString(R.string.errorValidPhone))
        }
    }

    /**
     * Shared error painter for the phone field: it sets a red border and shows the message with an
     * exclamation icon whose bounds are already set.
     */
    private fun showPhoneErrorMsg(message: String) {
        getBinding()?.addAddressLayout?.addAddressPhoneLayout?.setBackgroundResource(R.drawable.button_bg_red)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
        drawable?.apply {
            setBounds(
                0,
                0,
                intrinsicWidth,
                intrinsicHeight
            )
        }

        getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.setError(
            message, drawable
        )
    }


    /**
     * Public, unlike the other checks. Only the placeholder case is handled: when the selected
     * item's text contains the placeholder, the shown item turns red and gets an error. When a
     * real state is selected, nothing is changed here.
     */
    fun stateValidate() {
        if (getBinding()?.addAddressLayout?.stateCodeSpinner?.selectedItem.toString()
                .contains("--Select State--")) {
            // The safe cast gives null when the spinner shows no view or the view is not a
            // TextView; in that case only the drawable is built.
            val selectedTextView = getBinding()?.addAddressLayout?.stateCodeSpinner?.selectedView as? TextView
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            drawable?.apply {
                setBounds(
                    0,
                    0,
                    intrinsicWidth,
                    intrinsicHeight
                )
            }
            selectedTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
            selectedTextView?.setError(
                "--Select State--", drawable
            )
        }
    }

    private fun validateZipCodeText() {
        // On a refresh these listeners are not set again and the stored zip is not touched.
        if (!captchaRefresh) {
            getBinding()?.addAddressLayout?.addAddressShippingZipCodeEditText?.afterTextChanged {
                viewModel.shippingZipCode = it
            }
            getBinding()?.addAddressLayout?.addAddressShippingZipCodeEditText?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    getBinding()?.addAddressLayout?.addAddressShippingZipCodeLayout?.setBackgroundResource(
                        R.drawable.button_bg_blue
                    )
                } else {

                    zipcodeValidate()
                    // Leaving the zip field also triggers the state check, the same as leaving the
                    // phone field.
                    stateValidate();
                }
            }
        }
    }


    /** Works out whether the screen adds an address or edits the one it was given, and logs which. */
    private fun doOnActivityCreated() {

        // addNewAddress is true when there is no ADDRESS_ITEM or when ADDRESS_NEW is not false;
        // with no arguments the comparison sees null, which also counts as new. For example, an
        // Address with no ADDRESS_NEW gives false (editing), while the same Address with
        // ADDRESS_NEW true gives true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            addNewAddress =
                arguments?.getParcelable(
                    Constants.ADDRESS_ITEM,
                    Address::class.java
                ) == null || arguments?.getBoolean(
                    Constants.ADDRESS_NEW, false
                ) != false
        } else {
            addNewAddress =
                arguments?.getParcelable<Address>(Constants.ADDRESS_ITEM) == null || arguments?.getBoolean(
                    Constants.ADDRESS_NEW, false
                ) != false
        }
        // Replaces the dialog helper each time loadView runs.
        progressBar = DialogUtils()


        // Cleared here, before initialize reads it later in loadView.
        defaultAddressSelected = false

        binding?.let {
            it.addAddressLayout.apply {
                addAddressShippingDefaultAddress.isChecked =
                    viewModel.defaultAddress
                // When editing an address whose checkbox is not checked, the save button is
                // enabled right away.
                if (!addNewAddress && !addAddressShippingDefaultAddress.isChecked) {
                    addAddressUseAddressButton.setEnabledState(true)
                }
            }
        }


        val bundle = Bundle()
        // The first matching branch picks the analytics event. ADDRESS_NEW true logs
        // checkout_payment_add_address.
        when {
            arguments?.getBoolean(
                Constants.ADDRESS_NEW,
                false
            ) != false -> {
                bundle.putString("from", "checkout_payment_add_address")
                logAnalyticsEvent("checkout_payment_add_address", bundle)
            }

            arguments?.getString(
                Constants.PAYMENT_CARD_FROM_CHECKOUT,
                "pay_from_checkout"
            ) != null -> {
                bundle.putString("from", "checkout_payment_edit_address")
                logAnalyticsEvent("checkout_payment_edit_address", bundle)
            }

            // On later branches, a present ADDRESS_ITEM logs the account edit event and its
            // absence logs the account add event, each read with the Parcelable call that suits
            // the API level.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arguments?.getParcelable(
                    Constants.ADDRESS_ITEM,
                    Address::class.java
                )?.let {
                    bundle.putString("from", "account_edit_shipping_info")
                    logAnalyticsEvent("account_edit_shipping_info", bundle)
                } ?: run {
                    bundle.putString("from", "account_add_shipping_info")
                    logAnalyticsEvent("account_add_shipping_info", bundle)
                }
            }

            else -> {
                arguments?.getParcelable<Parcelable>(Constants.ADDRESS_ITEM)?.let {
                    bundle.putString("from", "account_edit_shipping_info")
                    logAnalyticsEvent("account_edit_shipping_info", bundle)
                } ?: run {
                    bundle.putString("from", "account_add_shipping_info")
                    logAnalyticsEvent("account_add_shipping_info", bundle)
                }
            }
        }
    }

    private fun zipcodeValidate() {

        // Same text rule as the other fields. A failure gets an error message chosen by the screen
        // width in pixels.
        if (Util.validateTextField(binding?.addAddressLayout?.addAddressShippingZipCodeEditText?.text.toString())) {
            binding?.addAddressLayout?.addAddressShippingZipCodeLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            binding?.addAddressLayout?.addAddressShippingZipCodeEditText?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding?.addAddressLayout?.addAddressShippingZipCodeEditText?.error = null
        } else {

            binding?.addAddressLayout?.addAddressShippingZipCodeLayout?.setBackgroundResource(R.drawable.button_bg_red)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            drawable?.setBounds(
                0, 0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            val displayWidth: Int = resources.displayMetrics.run { widthPixels }
            // For example, a width of 1080 is not below 721 but is below 1081, so
            // errorZipCode_1081 is shown; 1440 falls through to errorZipCode.
            if (displayWidth < 721) {
                binding?.addAddressLayout?.addAddressShippingZipCodeEditText?.setError(
                    getString(
                        R.string.errorZipCode_721
                    ), drawable
                )
            } else if (displayWidth < 1081) {
                binding?.addAddressLayout?.addAddressShippingZipCodeEditText?.setError(
                    getString(
                        R.string.errorZipCode_1081
                    ), drawable
                )
            } else {
                binding?.addAddressLayout?.addAddressShippingZipCodeEditText?.setError(
                    getString(
                        R.string.errorZipCode
                    ), drawable
                )
            }

        }
    }

    /**
     * Runs every field check together; it is used after an address search has filled several
     * fields at once.
     */
    private fun validation() {
        nameValidate()
        lastNameValidation()
        streetValidate()
        cityValidate()
        stateValidate()
        zipcodeValidate()
        phoneNoValidate()
    }

    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id: cancel, save, the ship-to area and the default
        // checkbox.
        when (v?.id) {
            R.id.addAddressCancelButton -> {
                // Cancel leaves without saving; the values typed so far stay in the shared
                // ViewModel.
                view?.findNavController()?.popBackStack()

            }

            R.id.addAddressUseAddressButton -> {
                // The validation request uses only the ViewModel's street, city, zip and state;
                // names and phone are not part of the check.
                val requestAddressValidation = RequestAddressValidation(
                    viewModel.shippingStreetAddress,
                    viewModel.shippingCity,
                    viewModel.shippingZipCode,
                    viewModel.shippingState
                )
                // This dialog is closed by whichever response handler ends the chain, whether the
                // check fails or a save call finishes.
                progressBar.showProgress(requireActivity())
                makeApiCall(apiCall = viewModel.validateAddress(requestAddressValidation),
                    success = { validateAddress ->
                    validateAddressSuccessResponse(validateAddress.result, requestAddressValidation)
                }, failure = { type ->
                    validateAddressErrorResponse(type.errorResponse?.error)
                })
            }

            R.id.shipToParentLayout -> {
                // Tapping the ship-to area only hides the keyboard.
                view?.hideKeyboard()
            }

            R.id.addAddressShippingDefaultAddress -> {
                // When checked: with biometrics available, an edit disables save until the prompt
                // succeeds, while an add changes nothing. Without biometrics, an add enables save;
                // an edit without a successful sign-in flag enables save and opens sign-in.
                if (binding?.addAddressLayout?.addAddressShippingDefaultAddress?.isChecked == true) {
                    val biometricManager = Util.canAuthenticateWithBiometrics(requireActivity())
                    if (biometricManager) {
                        if (!addNewAddress) {
                            binding?.addAddressLayout?.addAddressUseAddressButton?.setEnabledState(
                                false
                            )
                            displayBioAuthPopupForAuthentication()
                        }
                    } else {
                        if (addNewAddress) {
                            binding?.addAddressLayout?.addAddressUseAddressButton?.setEnabledState(
                                true
                            )
                        } else {
                            if (!PreferenceHelper.isSignInFlowSuccessForAddressValidation()) {
                                binding?.addAddressLayout?.addAddressUseAddressButton?.setEnabledState(
                                    true
                                )
                                navigateToSignInFlow()
                            }

                        }
                    }
                } else {
                    // Unchecking during an edit re-enables the save button.
                    if (!addNewAddress) {
                        binding?.addAddressLayout?.addAddressUseAddressButton?.setEnabledState(true)

                    }
                }

                // The ViewModel takes the checkbox state after the checks above, whatever they
                // decided.
                binding?.addAddressLayout?.addAddressShippingDefaultAddress?.let {
                    viewModel.defaultAddress = it.isChecked
                }


            }

        }
    }

    /**
     * Always closes the dialog. Any non-empty error shows the generic enter_the_valid_address
     * toast rather than the server's text.
     */
    private fun validateAddressErrorResponse(error: String?) {

        progressBar.dismiss()
        if (!error.isNullOrEmpty()) {
            view?.toastShow(getString(R.string.enter_the_valid_address))
        }
    }


    /**
     * An empty result means the address passed. The arguments then pick the save call in this
     * order: ADDRESS_ITEM updates, ADDRESS_NEW adds, CHECKOUT_NEW_ADDRESS adds at checkout,
     * PAYMENT_CARD_FROM_CHECKOUT adds a billing address, and an UPDATE_PAYMENT_BILLING_ADDRES
     * BillingAddress updates the card.
     */
    private fun validateAddressSuccessResponse(
        result: List<AddressValidationResult>?,
        requestModel: RequestAddressValidation?
    ) {
        if (result != null && result.isEmpty()) {
            val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("ADDRESS_ITEM", Address::class.java)
            else {
                arguments?.getParcelable<Parcelable>("ADDRESS_ITEM") as? Address
            }
            if (address != null) {
                updateAddressApiCall()
            } else if (arguments?.getBoolean("ADDRESS_NEW") == true) {
                addAddressApiCall()
            } else if (arguments?.getBoolean("CHECKOUT_NEW_ADDRESS") == true) {
                checkoutAddAddressApiCall()
            } else if (arguments?.getString("PAYMENT_CARD_FROM_CHECKOUT") != null) {
                addPaymentCardFromCheckout()
            } else {
                arguments?.let {

                    val billingAddressAddress =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            it.getParcelable(
                                "UPDATE_PAYMENT_BILLING_ADDRES",
                                BillingAddress::class.java
                            )
                        else {
                            it.getParcelable<Parcelable>(
                                "UPDATE_PAYMENT_BILLING_ADDRES"
                            ) as? BillingAddress
                        }
                    if (billingAddressAddress != null) {
                    updatePaymentCardBillingAddress()
                    } else {
                        // If no argument matches, or there are no arguments at all, only the
                        // dialog is closed.
                        progressBar.dismiss()
                    }
                    } ?:run {
                    progressBar.dismiss()
                }
                }

        } else {
            // A null or non-empty result goes to validateAddress, which may call back here with an
            // empty list.
            validateAddress(result,requestModel)
        }

    }

    private fun displayBioAuthPopupForAuthentication() {
        // A successful prompt enables the save button; a failed one leaves it disabled.
        val biometricHelper =
            BiometricAuthHelper(requireActivity()) { userAuthenticated ->
                if (userAuthenticated) {
                    binding?.addAddressLayout?.addAddressUseAddressButton?.setEnabledState(true)
                }
            }
        try {
            // With touch or face id turned on in preferences, the prompt is shown. Otherwise, a
            // missing sign-in flag sends the user to sign-in, and a present one enables save at
            // once.
            if (PreferenceHelper.isEnabledOrDisabledTouchOrFaceId()) {
                biometricHelper.showBiometricPrompt()
            } else {
                if (!PreferenceHelper.isSignInFlowSuccessForAddressValidation()) {
                    navigateToSignInFlow()
                } else {
                    binding?.addAddressLayout?.addAddressUseAddressButton?.setEnabledState(true)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun trackAddShippingAddressAnalytics(boolean: Boolean) {
        // For example, true logs account_add_shipping_info and false logs add_shipping_info.
        val addShippingAddressKey = if (boolean)
            "account_add_shipping_info" else "add_shipping_info"
        logAnalyticsEvent(addShippingAddressKey)
    }

    /**
     * Logged on every onResume, so returning from search or sign-in logs the screen again.
     */
    private fun recordScreenView() {
        val screenName =
            "AddEditShippingAddress"
        val screenClass = "Account"
        logScreenView(screenName, screenClass)
    }


    private fun navigateToSignInFlow() {
        // The flag is cleared before navigating, so later checks read it as false until something
        // sets it again.
        PreferenceHelper.setSignInFlowSuccessForAddressValidation(false)
        val args = bundleOf(
            "authentication_required_for_address_change" to true
        )
        view?.findNavController()?.navigate(R.id.signInMobileFragment, args)
    }



    private fun checkoutAddAddressApiCall() {
        // Without a connection no request is sent, and an alert with status 15 lets Retry call
        // this method again.
        if (Util.isInternetAvailable()) {
            // Brackets and dashes become spaces, and then all whitespace is removed. For example,
            // "(555) 123-4567" becomes "5551234567".
            val phoneNumbers =
                binding?.addAddressLayout?.addAddressShippingPhoneEditText?.text.toString()
                    .replace("(", " ")
                    .replace(")", " ")
                    .replace("-", " ")
            val addressPhoneNumberECS =
                Regex("\\s").replace(phoneNumbers, "").trim()
            // Util.randString supplies the value passed as the organization.
            val addressOrganization = Util.randString
            // Default flag is only sent for the first address, when the checkbox is ticked
            val isFirstDefaultAddress = arguments?.let {
                it.containsKey("CHECKOUT_ADDRESS_NEW_FIRST_TIME")
                        && it.getBoolean("CHECKOUT_ADDRESS_NEW_FIRST_TIME")
                        && binding?.addAddressLayout?.addAddressShippingDefaultAddress?.isChecked == true
            } ?: false
            val address1 = viewModel.shippingStreetAddress
            val address2 =
                binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.text.toString()
            val addressCity = viewModel.shippingCity
            val addressName = viewModel.shippingName
            val addressNickName = viewModel.shippingName + " " + viewModel.shippingLastName
            val addressLastName = viewModel.shippingLastName
            val addressPostalCode = viewModel.shippingZipCode
            val addressPreferred: Boolean? = false
            val addressAPOBoxPickup = false
            val addressSecondLanguage = ""
            val addressRegion = viewModel.shippingState
            val addressRegionCode = ""
            val addressCountryCode = ""
            val addressTitle = ""

            // The values are positional. Country is fixed to "US" here while the later
            // country-code argument stays empty.
            val address = Address(
                address1,
                address2,
                addressOrganization,
                addressCity,
                "US",
                addressName,
                addressNickName,
                addressLastName,
                addressPostalCode,
                addressPreferred,
                addressAPOBoxPickup,
                addressSecondLanguage,
                addressRegion,
                addressRegionCode,
                addressCountryCode,
                addressPhoneNumberECS,
                addressTitle,
                "",
                "",
                isFirstDefaultAddress
            )
            // A missing shippingID becomes the text "null", and the same applies to basketID
            // below.
            val shippingId = arguments?.getString("shippingID").toString()

            binding?.addAddressLayout?.addAddressShippingDefaultAddress?.let { defaultAddressCheckBox ->
                val addAddressRequest = AddShippingAddressRequest(
                    Shipping(
                        address,
                        shippingId,
                        defaultAddressCheckBox.isChecked
                    ),
                    "ADD_SHIPPING_ADDRESS",
                    arguments?.getString("basketID").toString()
                )

                // The Shipping wrapper also carries the checkbox state directly, separate from the
                // flag inside the Address.
                makeApiCall(viewModel.addShippingAddress(addAddressRequest),
                    {
                        progressBar.dismiss()
                        trackAddShippingAddressAnalytics(false)

                        // On success the ViewModel records that a shipping address was submitted.
                        // A checkout-new-address flow moves on to the shipping method with the
                        // same basket and shipping ids; otherwise the screen closes.
                        viewModel.isShippingAddressSubmitted = true
                        arguments?.let {
                            if (requireArguments().getBoolean("CHECKOUT_NEW_ADDRESS")) {
                                viewModel.setAddressShow(true)
                                view?.findNavController()
                                    ?.navigate(R.id.navigateShippingMethod,
                                        bundleOf("CHECKOUT_NEW_METHOD" to true,
                                            "basketID" to arguments?.getString("basketID")
                                                .toString(),
                                            "shippingID" to arguments?.getString("shippingID")
                                                .toString()
                                        ))
                            } else {
                                view?.findNavController()?.popBackStack()
                            }

                        }
                    },
                    {
                        // Only a failure with a non-empty error closes the dialog and shows the
                        // message without its error code. Status 0 makes no retry in
                        // onPositiveButtonClick.
                        if (it.errorResponse?.error?.isNotEmpty() == true) {
                            progressBar.dismiss()
                            Util.showAlertDialog(
                                requireContext(),
                                getString(R.string.alert),
                                Util.removeErrorCodeFromMessage(it.errorResponse?.error),
                                getString(R.string.ok),
                                "",
                                this,
                                0
                            )
                        }
                    })
            }
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                15
            )
        }

    }

    private fun addAddressApiCall() {

        // Util.randString supplies the new address id.
        val addressID = Util.randString
        // In the checkout-card flow the street text goes into this field; otherwise the apartment
        // or suite text does.
        val addressName = if (arguments?.getString("PAYMENT_CARD_FROM_CHECKOUT") != null) {
            binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.text.toString()
        } else {
            binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.text.toString()
        }
        val phoneNumber =
            Regex(
                "\\s"
            ).replace(
                binding?.addAddressLayout?.addAddressShippingPhoneEditText?.text.toString()
                    .replace("(", " ").replace(")", " ").replace("-", " "), ""
            ).trim()

        // Make it the default address when this is the first one
        if (arguments != null && requireArguments().getBoolean("ADDRESS_NEW_FIRST_TIME")) {
            // Forced on before the request is built, so the first address is saved as default
            // whatever the checkbox shows.
            viewModel.defaultAddress = true
        }

        // The first value is the full name, for example "Ann Lee" from first name Ann and last
        // name Lee, followed by the street and the cleaned phone number.
        val addAddressRequest = AddressUpdateModel(
            "${viewModel.shippingName} ${viewModel.shippingLastName}",
            viewModel.shippingStreetAddress,
            phoneNumber,
            viewModel.defaultAddress,
            viewModel.shippingName,
            addressName,
            addressID,
            viewModel.shippingCity,
            viewModel.shippingZipCode,
            viewModel.shippingState,
            viewModel.shippingLastName,
            "US"
        )
        if (Util.isInternetAvailable()) {
            makeApiCall(viewModel.addCustomerAddress(
                PreferenceHelper.customerId, addAddressRequest
            ), {
                customerAddressSuccessResponse()
            }, {
                customerAddressErrorResponse(it.errorResponse?.error)
            })
        } else {
            // Retry reaches onPositiveButtonClick with -1, which matches no case there.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                -1
            )
        }
    }

    private fun updateAddressApiCall() {
        // Cleaned the same way as the other save paths, ending with digits only after the
        // whitespace removal below.
        val phoneNumber = binding?.addAddressLayout?.addAddressShippingPhoneEditText?.text.toString()
            .replace("(", " ").replace(")", " ").replace("-", " ")

        // The passed Address supplies the id used both as the path argument and inside the model.
        val addressID = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("ADDRESS_ITEM", Address::class.java)
            } else {
                it.getParcelable<Parcelable>("ADDRESS_ITEM") as? Address
            }
        }

        makeApiCall(
            viewModel.updateCustomerAddress(
                PreferenceHelper.customerId,
                addressID?.addressId.toStringOrEmpty(), AddressUpdateModel(
                    viewModel.shippingName,
                    viewModel.shippingStreetAddress,
                    Regex("\\s").replace(phoneNumber, "").trim(),
                    viewModel.defaultAddress,
                    viewModel.shippingName,
                    binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.text.toString(),
                    addressID?.addressId.toStringOrEmpty(),
                    viewModel.shippingCity,
                    viewModel.shippingZipCode,
                    viewModel.shippingState,
                    viewModel.shippingLastName,
                    "US"
                )
            ), {
                customerAddressSuccessResponse()
            }, {
                customerAddressErrorResponse(it.errorResponse?.error)
            })
    }

    /**
     * The progress dialog always closes. A non-empty error message is shown with its error code
     * removed.
     */
    private fun customerAddressErrorResponse(error: String?) {
        progressBar.dismiss()
        if (!error.isNullOrEmpty()) {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                Util.removeErrorCodeFromMessage(error),
                getString(R.string.ok),
                "",
                this, 0
            )
        }
    }



    private fun customerAddressSuccessResponse() {
        // Closes the dialog whether or not the screen is about to close.
        progressBar.dismiss()
        // An existing address item means an address is being edited
        val address = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("ADDRESS_ITEM", Address::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("ADDRESS_ITEM") as? Address
            }
        }
        // isNewField is true when an Address was passed, which means an edit; the add analytics
        // event is logged only when it is false.
        val isNewField = address != null
        if (!isNewField) {
            trackAddShippingAddressAnalytics(true)

        }
        // After an edit or an ADDRESS_NEW add, the shared form values are cleared, because the
        // activity-scoped ViewModel outlives this screen, and the screen closes.
        if (isNewField || arguments?.getBoolean("ADDRESS_NEW") == true) {
            getBinding()?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.setText("")
            viewModel.shippingStreetAddress = ""
            viewModel.shippingCity = ""
            viewModel.shippingName = ""
            viewModel.shippingLastName = ""
            viewModel.shippingZipCode = ""
            viewModel.shippingState = ""
            view?.findNavController()?.popBackStack()
        }
    }

    private fun setUpShippingAddressValidation() {
        // shipping address validation

        getBinding()?.addAddressLayout?.addAddressShippingDefaultAddress?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.defaultAddress = isChecked
        }

        getBinding()?.addAddressLayout?.addAddressShippingNameEditText?.afterTextChanged {
            viewModel.shippingName = it

        }

        getBinding()?.addAddressLayout?.addAddressShippingLastNameEditText?.afterTextChanged {
            viewModel.shippingLastName = it
        }

        getBinding()?.addAddressLayout?.addAddressShippingStreetAddressEditText?.afterTextChanged {
            viewModel.shippingStreetAddress = it
        }

        getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.afterTextChanged {
            viewModel.shippingCity = it
        }

        getBinding()?.addAddressLayout?.addAddressShippingZipCodeEditText?.afterTextChanged {
            viewModel.shippingZipCode = it
        }

        // Registered again on each loadView with viewLifecycleOwner. During a refresh the button
        // is left alone; otherwise it is enabled only when the ViewModel's validity flag is true
        // and the phone number passes validatePhoneNumber.
        viewModel.isShippingAddressValid.observe(viewLifecycleOwner) {
            if (!captchaRefresh)
                getBinding()?.addAddressLayout?.addAddressUseAddressButton?.setEnabledState(
                    it!! && viewModel.validatePhoneNumber(
                        getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.text.toString()
                    )
                )
        }
    }

    private fun getPlaceDetails(placeID: String) {
        // Resolves a place id picked in the search screen into the form fields; the dialog closes
        // on both outcomes.
        progressBar.showProgress(requireActivity())
        makeApiCall(viewModel.addressPlacesData(placeID),
            {
                progressBar.dismiss()
                // Fields are filled only when the status equals the okCaps string; any other
                // status just closes the dialog.
                if (it.status == getString(R.string.okCaps)) {
                    getBinding()?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.requestFocus()
                    // Each component's types text is searched. A component can match more than one
                    // check, and later components overwrite fields set by earlier ones.
                    for (i in it.result.address_components.indices) {
                        val addressType = it.result.address_components[i].types.toString()
                        if (addressType.contains("administrative_area_level_1")) {
                            setStateCodeInSpinner(it.result.address_components[i].short_name)
                        }
                        // This check needs the exact bracketed text "[postal_code]", while the
                        // other checks match anywhere in the types text.
                        if (addressType.contains("[postal_code]")) {
                            getBinding()?.addAddressLayout?.addAddressShippingZipCodeEditText?.setText(
                                it.result.address_components[i].long_name
                            )
                        }
                        if (addressType.contains("locality")) {
                            getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.setText(
                                it.result.address_components[i].long_name
                            )
                        }
                        // streetNo is a field, so it keeps the last street number seen. The route
                        // check below prefixes it, as in "12" and "Main St" giving "12 Main St".
                        if (addressType.contains("street_number")) {
                          streetNo = it.result.address_components[i].long_name
                        }
                        if (addressType.contains("route")) {
                            if (streetNo != ""){
                                getBinding()?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setText(
                                    streetNo+" "+ it.result.address_components[i].long_name
                                )
                            }else{
                                getBinding()?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setText(
                                    it.result.address_components[i].long_name
                                )
                            }

                        }
                    }
                    // After filling the fields, every field is checked so that gaps left by the
                    // place data show their errors.
                    validation()
                }
            },
            {
                progressBar.dismiss()
                Util.showAlertDialog(
                    requireContext(), getString(R.string.alert),
                    Util.removeErrorCodeFromMessage(it.errorResponse?.error), getString(R.string.ok),
                    "", this, 0
                )
            })
    }

    override fun onResume() {
        super.onResume()
        recordScreenView()

        (activity as AppCompatActivity).supportActionBar?.show()

        // Hides the activity's bottom navigation while this form is showing.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
        // onStop removes the phone formatter, so it is attached again here (once).
        if (::textWatcherNumber.isInitialized) {
            getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.removeTextChangedListener(textWatcherNumber)
            getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.addTextChangedListener(textWatcherNumber)
        }

        // Both branches clear addressSearch first, so a search result is applied only once. A
        // non-empty place id is looked up; otherwise the stored street name is put in the street
        // field and all fields are checked.
        if (PreferenceHelper.addressSearch) {
            if (PreferenceHelper.placeID != "") {
                PreferenceHelper.addressSearch = false
                getPlaceDetails(PreferenceHelper.placeID)
            } else {
                PreferenceHelper.addressSearch = false
                getBinding()?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setText(
                    PreferenceHelper.streetName
                )
                validation()
            }
        }
    }


    // Excerpt: this part of the fragment covers the final billing-address steps. It submits
    // the address after a card is added or its billing address is updated, handles the
    // Afterpay billing responses, validates the entered address, and manages the phone
    // text watcher and lifecycle callbacks. It relies on these members declared elsewhere:
    //   protected fun getViewModel(): CheckoutViewModel
    //   private fun loadView()
    //   private fun validateAddressErrorResponse(error: String)
    //   private fun validateAddressSuccessResponse(it: List<AddressValidationResult>, requestModel: RequestAddressValidation?)
    //   private fun checkoutAddAddressApiCall()

    private fun addPaymentCardFromCheckout() {
        // Both flags are set on the shared ViewModel before the request is sent, whatever its
        // outcome.
        viewModel.isPaymentMethodSelected = true
        viewModel.setShowCardInfo(true)
        val aptOrSuiteStr =
            binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.text.toString()
        // Phone text is reduced to digits the same way as the address saves.
        val phoneNumber =
            binding?.addAddressLayout?.addAddressShippingPhoneEditText?.text.toString()
                .replace("(", " ")
                .replace(")", " ")
                .replace("-", " ").replace("\\s".toRegex(), "").trim()
        // The third value is a random number from 0 to 99999 turned into text.
        val billingAddressPayment = BillingAddressPayment(
            viewModel.shippingStreetAddress,
            aptOrSuiteStr,
            Random.nextInt(0, 100000).toString(),
            viewModel.shippingCity,
            "US",
            viewModel.shippingName,
            viewModel.shippingLastName,
            viewModel.shippingZipCode,
            "",
            viewModel.shippingState,
            phoneNumber
        )
        var shippingMethodID = ""
        // The basketID argument, or an empty string, goes into the request as its second value.
        if (arguments?.containsKey("basketID") == true) {
            shippingMethodID = arguments?.getString("basketID", "").toString()
        }
        val request = AddBillingAddressRequest(
            "ADD_BILLING_ADDRESS",
            shippingMethodID,
            AddBillingAddressRequest.Shipping(billingAddressPayment)
        )
        afterPayBillingAPICall(request)
    }

    private fun afterPayBillingAPICall(addBillingAddressRequest: AddBillingAddressRequest) {
        // A failure only closes the dialog and shows no message.
        makeApiCall(viewModelAddPayment
            .addBillingAfterPay(addBillingAddressRequest),
            { afterPayBillingSuccessResponse(it) },
            { progressBar.dismiss() }
        )
    }

    private fun afterPayBillingSuccessResponse(it: CartResponse) {
        progressBar.dismiss()
        // The values are positional. The apartment, address id and phone come from the server's
        // billing address when present, with an empty apartment when missing; the rest come from
        // the form, tagged AFTERPAY_PBI.
        val billingAddress = BillingAddress(
            if (it.billingAddress?.address2 != null) it.billingAddress.address2 else "",
            viewModel.shippingCity,
            viewModel.shippingStreetAddress,
            viewModel.shippingLastName, "", "", "US", "", "", "",
            "", viewModel.shippingZipCode, viewModel.shippingState, viewModel.shippingName, "", false,
            false, "", it.billingAddress?.addressId, it.billingAddress?.phone, "AFTERPAY_PBI"
        )
        // Stored under PAYMENT_BILLING_ADDRESS in CacheManager for other screens to read.
        CacheManager.instance()?.put("PAYMENT_BILLING_ADDRESS", billingAddress)
        // The form values are cleared because the ViewModel outlives this screen.
        binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.setText("")
        viewModel.shippingStreetAddress = ""
        viewModel.shippingCity = ""
        viewModel.shippingName = ""
        viewModel.shippingLastName = ""
        viewModel.shippingZipCode = ""
        viewModel.shippingState = ""
        // From checkout, the back stack is popped up to and including
        // navigateChangePaymentMethod1; otherwise only this screen is popped.
        if (arguments?.getString("PAYMENT_CARD_FROM_CHECKOUT") != null) {
            view?.findNavController()?.popBackStack(R.id.navigateChangePaymentMethod1, true)
        } else {
            view?.findNavController()?.popBackStack()
        }
    }

    private fun updatePaymentCardBillingAddress() {
        // Sets the same ViewModel flags as addPaymentCardFromCheckout before the update is sent.
        viewModel.isPaymentMethodSelected = true
        viewModel.setShowCardInfo(true)
        val aptOrSuiteStr =
            if (binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText != null) {
                "" + binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.text
            } else {
                ""
            }
        val phoneNumber =
            binding?.addAddressLayout?.addAddressShippingPhoneEditText?.text.toString()
                .replace("(", " ")
                .replace(")", " ")
                .replace("-", " ").replace("\\s".toRegex(), "").trim()
        val billingAddressPayment = BillingAddressPayment(
            viewModel.shippingStreetAddress,
            aptOrSuiteStr,
            "",
            viewModel.shippingCity,
            "US",
            viewModel.shippingName,
            viewModel.shippingLastName,
            viewModel.shippingZipCode,
            "",
            viewModel.shippingState,
            phoneNumber
        )
        // The payment card is null and the type is AFTERPAY_PBI, so only the billing address of
        // the instrument stored in instrumentalId is sent.
        val request = AddPaymentRequest(
            billingAddressPayment, false, paymentCard = null, "AFTERPAY_PBI"
        )
        // Both outcomes only close the dialog, and the screen stays open.
        makeApiCall(viewModelAddPayment
            .updatePayment(instrumentalId, request),
            { progressBar.dismiss() },
            { progressBar.dismiss() }
        )
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Only status 15, the checkout no-internet alert, retries. Every other status is ignored.
        if (statusCode == 15) {
            checkoutAddAddressApiCall()
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard and detaches the phone formatter; onResume attaches it again.
        view?.let { hideKeyboard(it) }
        if (::textWatcherNumber.isInitialized) {
            binding?.addAddressLayout?.addAddressShippingPhoneEditText?.removeTextChangedListener(textWatcherNumber)
        }
        binding?.addAddressLayout?.addAddressShippingPhoneEditText?.removeTextChangedListener(textWatcherNumber)
    }

    override fun onRefresh() {
        // Runs only while the fragment is added and visible. captchaRefresh makes the second
        // loadView keep what the user entered.
        if (isAdded && isVisible) {
            captchaRefresh = true
            loadView()
        }
    }

    override fun onText(text: String) {
        // Called through TextChange by the phone formatter given this fragment in
        // validatePhoneNumberInitialize.
        viewModel.shippingPhoneNumber = text
    }

    override fun onDestroyView() {
        // Closes any open dialog before the view goes away, so it does not stay on screen
        // afterwards.
        progressBar.dismiss()
        super.onDestroyView()
    }

    private fun validateAddress(
        it: List<AddressValidationResult>?,
        requestAddressValidation: RequestAddressValidation?
    ) {
        // Only the first result is compared. For example, zip "12345-6789" is cut to "12345", and
        // if the request had zip "12345" and state "ca" against "CA", both match ignoring case and
        // the save path is taken.
        if (it != null) {
            val state: String? = it[0].state
            val zip = it[0].zip
            val responseZipCode = zip?.substring(0, 5)
            if (requestAddressValidation?.postalCode.equals(responseZipCode, true) &&
                requestAddressValidation?.stateCode.equals(state, true)
            ) {
                // An empty list with a null request makes validateAddressSuccessResponse run its
                // save branch.
                validateAddressSuccessResponse(emptyList(), null)
            } else {
                // A mismatch takes the error path, which closes the dialog and shows the generic
                // invalid-address toast.
                validateAddressErrorResponse("Invalid Address")
            }
        } else {
            progressBar.dismiss()
        }
    }

    override fun getLayoutId(): Int {
        // Layout inflated by BaseMVVmFragment for this screen's binding.
        return R.layout.fragment_add_address
    }

    /**
     * The negative button of this screen's alerts has no action.
     */
    override fun onNegativeButtonClick(statusCode: Int) {
    }
}
