/*
 * Collects a credit card, its expiry and a billing address, and turns them into a payment method,
 * either on the user's account or on the current checkout basket. Pressing the main button first
 * validates the address with a remote call. It then checks the card fields, fetches signing
 * headers or reuses cached ones, and requests a card token with a signed payload. The token
 * response observer then chooses between account add/update and checkout add/update. Form values
 * pass through the activity-scoped CheckoutViewModel, which text watchers write and the request
 * builders read; areFormDetailsValid and the expiry dialog also copy card parts into fragment
 * fields. The fragment arguments choose the title, which checkboxes show and which request is
 * sent. Paths that read checkoutResponse need the "checkoutResponse" argument.
 */
package com.zallelor.android.ui.checkout

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.zallelor.android.R
import com.zallelor.android.data.models.CyberSourceHeaders
import com.zallelor.android.data.models.PaymentCard
import com.zallelor.android.data.models.PaymentInstrument
import com.zallelor.android.data.models.cybersourcetokenrequestmodel.BillTo
import com.zallelor.android.data.models.cybersourcetokenrequestmodel.Card
import com.zallelor.android.data.models.cybersourcetokenrequestmodel.CardData
import com.zallelor.android.data.models.cybersourcetokenrequestmodel.CybersourceTokenRequest
import com.zallelor.android.data.models.cybersourcetokenrequestmodel.InstrumentIdentifier
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.cart.models.BillingAddress
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.checkout.model.AddPaymentRequest
import com.zallelor.android.ui.checkout.model.AddressValidationResult
import com.zallelor.android.ui.checkout.model.BillingAddressPayment
import com.zallelor.android.ui.checkout.model.RequestAddressValidation
import com.zallelor.android.ui.checkout.models.CheckoutAddPaymentRequest
import com.zallelor.android.ui.checkout.updatepaymentmodel.Payment
import com.zallelor.android.ui.checkout.updatepaymentmodel.PaymentInformation
import com.zallelor.android.ui.checkout.updatepaymentmodel.UpdatePaymentRequest
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.ui.shop.adapter.CustomDropDownAdapter
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.CardType
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.PhoneNumberFormatter
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.STATE_CODE_LIST
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.afterTextChanged
import com.zallelor.android.utils.hideKeyboard
import com.zallelor.android.utils.toStringOrEmpty
import com.zallelor.android.utils.toastShow
import java.util.Calendar
import kotlin.random.Random

/**
 * Acts as its own click listener, as the listener for the alerts it shows, and as the TextChange
 * listener handed to the phone formatter.
 */
class AddPaymentMethodFragment : BaseMVVmFragment<FragmentAddPaymentMethodBinding>(), View.OnClickListener,
    AlertDialogListener, TextChange {

    /**
     * Basket snapshot taken from the arguments in onCreate, read for shipments, payment
     * instruments, basket id and billing address id. If the argument is missing it is never
     * assigned, and any read throws UninitializedPropertyAccessException.
     */
    private lateinit var checkoutResponse: CartResponse

    /**
     * Copy of the save-payment checkbox state, taken just before the checkout add-payment request
     * is sent.
     */
    private var isSavePaymentChecked: Boolean = false

    /**
     * Stays false until the spinner's first selection callback, which fires after the adapter is
     * set, so that callback doesn't flag the placeholder row as an error.
     */
    private var isStateSpinnerLoaded = false

    /**
     * Billing address for the checkout update-payment request; getBillingAddressForUpdateAddress
     * fills it right before it is used.
     */
    private lateinit var updateBillingAddress: com.zallelor.android.data.models.BillingAddress

    /**
     * Billing address for the checkout add-payment request; getBillingAddressForAddAddress fills
     * it right before it is used.
     */
    private lateinit var billingAddress: BillingAddress
    /**
     * Writes the street text to the view model and revalidates it; clearAddressValue detaches it
     * while emptying the field.
     */
    private lateinit var textWatcherStreetAddress: TextWatcher

    /**
     * Card-number grouping watcher, attached only while the card field has focus, as wired in
     * creditCardFocusListener.
     */
    private lateinit var checkoutCardChangeListener: TextWatcher
     /**
      * Phone formatter created in validatePhoneNumberInitialize. onStop removes it and onResume
      * removes then re-adds it, which keeps a single copy attached.
      */
     private lateinit var textWatcherNumber: TextWatcher

    /**
     * view model
     */
    private lateinit var viewModelAddPayment: AddPaymentViewModel

    /**
     * Card digits without spaces, the month padded to two digits, and the four-digit year.
     * areFormDetailsValid fills cardNumber and expireMonth and the expiry dialog fills expireYear;
     * generatePayload and addPaymentForCheckout read all three.
     */
    private var cardNumber = ""
    private var expireMonth = ""
    private var expireYear = ""

    /**
     * Fewest digits validateFields accepts for a card number.
     */
    private val minCardNumberLength = 13
    private val minYearLength = 2
    /**
     * Longest grouped card text: 16 digits plus 3 dividers.
     */
    private val totalSymbols = 19

    private val totalDigits = 16 // max numbers of digits in pattern: 0000 x 4
    private val dividerModulo = 5 // means divider position is every 5th symbol beginning with 1

    /**
     * Used by buildCorrectString, where a divider follows every fourth digit.
     */
    private val dividerPosition = dividerModulo - 1

    private val divider = ' '

    /**
     * Filled from the PAYMENT_ITEM argument in checkUpdateFlow; instrumentId is the id that the
     * account update call targets.
     */
    private var paymentMethodId: String = ""
    private var instrumentId: String = ""
    /**
     * Street number from the place-details lookup, later joined to the route name. It keeps its
     * value between address components and between lookups.
     */
    private var streetNo: String = ""

    /**
     * Scoped to the hosting activity, so other screens that use the same CheckoutViewModel see the
     * values typed here. Throws on first access when the fragment has no activity.
     */
    override val viewModel: CheckoutViewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(CheckoutViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }
    /**
     * Progress dialog shown before the address-validation and place-details calls; the handlers
     * that end those flows dismiss it, and so does onDestroyView.
     */
    private var progressBar = DialogUtils()


    /**
     * Reads the cart snapshot with the typed getParcelable on API 33 and later, and with a cast
     * below that. A missing or wrongly typed value leaves checkoutResponse unassigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && requireArguments().containsKey("checkoutResponse")) {
            val response =
                arguments?.let {
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable("checkoutResponse", CartResponse::class.java)
                    } else {
                        it.getParcelable("checkoutResponse") as? CartResponse
                    }
                }
            response?.let {
                checkoutResponse = it
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here instead of in onCreate because it needs binding and viewLifecycleOwner.
        loadView()
    }


    /**
     * This function is used to load view.
     */
    private fun loadView() {
        viewModelAddPayment = ViewModelProvider(this).get(AddPaymentViewModel::class.java)
        actionBar()
        initialize()
        // Order matters: initialize sets the defaults from the arguments, then checkUpdateFlow
        // overwrites the fields and checkbox visibility when an existing payment item is being
        // edited.
        checkUpdateFlow()
        updateButtonTitle()

    }

    /**
     * Selects the spinner row whose code equals stateCode, ignoring case. With no match the
     * selection is left as it was; with repeated codes the last match wins.
     */
    private fun setStateCodeInSpinner(stateCode: String) {
        for ((index, value) in STATE_CODE_LIST.withIndex()) {
            if (value.equals(stateCode, ignoreCase = true)) {
                binding?.checkOutAddNewPaymentIncludeLayout?.stateCodePaymentMethodSpinner?.setSelection(
                    index
                )
            }
        }
    }

    private fun updateButtonTitle() {
        val createPayment =
            arguments?.containsKey("FROM_CHECKOUT") == true
        // With FROM_CHECKOUT the button uses the method for this order; any other entry labels it
        // as saving the method.
        if (createPayment) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentMethodButton?.text =
                Util.textCapitalize(this.getString(R.string.useThisPaymentMethod))
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentMethodButton?.text =
                Util.textCapitalize(this.getString(R.string.savePaymentMethod))
        }
    }

    private fun actionBar() {
        // Enables the options menu so the up button reaches onOptionsItemSelected;
        // onCreateOptionsMenu removes every item.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity?)!!.supportActionBar?.setDisplayHomeAsUpEnabled(
            true
        )
        val editPayment =
            arguments?.containsKey("PAYMENT_ITEM") == true
        // A PAYMENT_ITEM argument means an existing instrument is being edited.
        if (editPayment)
            Util.setActionBarTitle(
                activity as ZallelorActivity,
                this.getString(R.string.editPaymentMethodTitle)
            )

        else
            Util.setActionBarTitle(
                activity as ZallelorActivity,
                this.getString(R.string.addPaymentMethodTitle)
            )
        (activity as AppCompatActivity?)!!.supportActionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)

    }


    /**
     * Sets up the payment form from the fragment arguments, wires the text watchers,
     * click and focus listeners, and observes the cybersource token responses.
     */

    private fun initialize() {

        // Account and edit entries reuse the save checkbox as the make-default option.
        if (arguments?.containsKey("FROM_ACCOUNT") == true || arguments?.containsKey("PAYMENT_ITEM") == true) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.text =
                getString(R.string.setDefaultPaymentAddressText)
        }
        // New payment from the account has no shipping address to copy, so the same-as-shipping
        // box is hidden and unchecked and the billing fields are shown.
        if (arguments?.containsKey("FROM_ACCOUNT") == true && arguments?.getBoolean(
                "PAYMENT_NEW"
            ) == true
        ) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.visibility =
                View.GONE
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked =
                false
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.visibility =
                View.VISIBLE
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked =
                false
            viewModel.isBillingAddressSameAsShipping = false
            binding?.checkOutAddNewPaymentIncludeLayout?.billingAddressGroup?.visibility =
                View.VISIBLE
        } else if (arguments?.containsKey("FROM_CHECKOUT") == true) {
            // Copies the first shipment's address. For pickup baskets setShippingAddressToBilling
            // shows the billing fields instead.
            setShippingAddressToBilling()
        } else if (PreferenceHelper.isPickupBasket()) {
            // Pickup baskets get the same layout as a new account payment.
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.visibility =
                View.GONE
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked =
                false
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.visibility =
                View.VISIBLE
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked =
                false
            viewModel.isBillingAddressSameAsShipping = false
            binding?.checkOutAddNewPaymentIncludeLayout?.billingAddressGroup?.visibility =
                View.VISIBLE
        } else {
            // Any other entry starts with same-as-shipping checked and the billing fields hidden.
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked =
                true
            binding?.checkOutAddNewPaymentIncludeLayout?.billingAddressGroup?.visibility =
                View.GONE
        }

        textWatcherStreetAddress = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.shippingStreetAddress = s.toString()
                streetValidate()
            }
        }

        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.addTextChangedListener(
            textWatcherStreetAddress
        )

        // Each validate*Text call ties one field to a view-model value and to its focus styling.
        // setUpPaymentDetailsValidation, called later, adds more watchers to the same fields for
        // the payment* values.
        validateNameText()
        validateLastNameText()
        validateStreetText()
        validateCityText()
        validateStateText()
        validateZipCodeText()
        validatePhoneNumberInitialize()
        creditCardFocusListener()

        //Action click event listeners
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutAddNewPaymentIncludeLayoutParentView?.setOnClickListener(
            this
        )
        // Clicks on these views reach onClick, which picks the action by view id.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentMethodButton?.setOnClickListener(
            this
        )
        binding?.addPaymentParentLayout?.setOnClickListener(this)
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentMethodCancelButton?.setOnClickListener(
            this
        )

        //Style TextInputLayout
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditTextLayout?.let { styleTextInputLayout(it) }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredLayout?.let { styleTextInputLayout(it) }

        setUpPaymentDetailsValidation()
        setUpTextFieldStyle()

        // The expiry field never keeps focus: focusing it opens a month and year picker instead of
        // the keyboard.
        setUpCreditCardExpiredDateDialog()

        // Toggling first wipes the billing fields, so switching back and forth keeps no partly
        // typed values. Checking the box again refills them from the shipment, but only in the
        // checkout flow.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isBillingAddressSameAsShipping = isChecked
            clearAddressValue()

            if (isChecked) {
                binding?.checkOutAddNewPaymentIncludeLayout?.billingAddressGroup?.visibility =
                    View.GONE
                setShippingAddressToBilling()
            } else {
                binding?.checkOutAddNewPaymentIncludeLayout?.billingAddressGroup?.visibility =
                    View.VISIBLE
            }
        }

        // A view keeps a single focus listener, so this one replaces the listener
        // validateStreetText set. An empty street field opens the address search screen; otherwise
        // the field is edited in place.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val streetValue =
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.text
                if (streetValue.toString() == "") {
                    v?.hideKeyboard()
                    v?.findNavController()?.navigate(R.id.navigateSearchAddressFragment)
                } else {
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setOnEditorActionListener { textView, i, keyEvent -> false }
                }
            }
        }

        // The click handler covers taps while the field already has focus, because no focus change
        // fires then.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setOnClickListener {

            val streetValue =
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.text
            if (streetValue.toString() == "") {
                it?.hideKeyboard()
                it?.findNavController()?.navigate(R.id.navigateSearchAddressFragment)
            } else {
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setOnEditorActionListener { textView, i, keyEvent -> false }
            }
        }

        // Handles the token response by argument. PAYMENT_NEW set to true, or any PAYMENT_ITEM,
        // goes to the account add/update path; anything else is treated as checkout.
        viewModel.cyberSourceTokenResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                when {
                    (arguments?.containsKey("PAYMENT_NEW") == true && arguments?.getBoolean(
                        "PAYMENT_NEW"
                    ) == true) -> {
                        paymentAddOrUpdatePaymentAccount(it.id)
                    }
                    (arguments?.containsKey("PAYMENT_ITEM") == true) -> {
                        paymentAddOrUpdatePaymentAccount(it.id)
                    }
                    else -> {
                        // Checkout path: clears the cached billing address, then updates the
                        // basket's existing CREDIT_CARD instrument or adds a new one. Only the
                        // first CREDIT_CARD instrument is used.
                        removeBillingAddress()
                        var isCreditCardExist = false
                        var accessTokenId = ""
                        if (checkoutResponse.paymentInstruments != null) {
                            for (index in checkoutResponse.paymentInstruments?.indices!!) {
                                if (checkoutResponse.paymentInstruments!![index].paymentMethodId == "CREDIT_CARD") {
                                    isCreditCardExist = true
                                    accessTokenId =
                                        checkoutResponse.paymentInstruments?.get(index)?.paymentInstrumentId.toString()
                                    break
                                }
                            }
                        }
                        if (isCreditCardExist) {
                            updatePaymentForCheckout(it.id, accessTokenId)
                        } else {
                            addPaymentForCheckout(it.id)
                        }
                    }
                }
                // Cleared only after the handlers above, because they read paymentCreditCardNumber
                // synchronously to pick the brand and mask the number.
                viewModel.paymentCreditCardNumber = ""
                viewModel.paymentExpiredDate = ""
            }
        }
        // Any non-null error closes the progress dialog and shows an alert. An empty message falls
        // back to the generic details text; otherwise the error code is stripped from the message
        // first.
        viewModel.cyberSourceTokenErrorResponse.observe(viewLifecycleOwner) {
            progressBar.dismiss()
            if (it != null) {
                var errMsg = getString(R.string.enter_the_valid_details)
                if (it.isNotEmpty()) {
                    errMsg = Util.removeErrorCodeFromMessage(it)
                }

                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    errMsg,
                    getString(R.string.ok),
                    "",
                    this,
                    -1
                )

                viewModel.removeCyberSourceTokenErrorObserver()
            }
        }

        checkoutCardChangeListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Replacing the text inside afterTextChanged fires this watcher again, and that second
            // pass sees correctly grouped text and stops. Example: typing a fifth digit gives
            // "41111", which fails at index 4 and becomes "4111 1".
            override fun afterTextChanged(s_cc: Editable?) {
                // Reformat the card number into groups when the typed text doesn't match the expected layout
                if (!isInputCorrect(s_cc!!, totalSymbols, dividerModulo, divider)) {
                    s_cc.replace(
                        0, s_cc.length,
                        buildCorrectString(getDigitArray(s_cc, totalDigits), dividerPosition, divider)
                    )
                    // Only the digits are stored, so "4111 1" is kept as "41111".
                    viewModel.paymentCreditCardNumber =
                        s_cc.toString().replace(" ", "")
                    
                }

            }
        }
    }


    /**
     * Builds the token request body from the card fields and the billing values.
     * areFormDetailsValid must have run first, because cardNumber and expireMonth come from it.
     */
    private fun generatePayload(): CybersourceTokenRequest {
        // Strips the phone to digits: "(555) 123-4567" becomes "5551234567", and it is sent as
        // "+15551234567".
        val phone =
            viewModel.shippingPhoneNumber.trim().replace('(', ' ').replace(')', ' ')
                .replace('-', ' ').replace("\\s".toRegex(), "").trim()

        val cardNumber = this.cardNumber ?: ""
        val expireYear = this.expireYear ?: ""
        val expireMonth = this.expireMonth ?: ""

        // Fall back to the first shipment's address when no shipping city was entered
        val city = if (viewModel.shippingCity.isEmpty()) {
            // A non-null but empty shipments list makes get(0) throw. A missing city becomes the
            // text "null", because toString is applied to the null value.
            if (checkoutResponse.shipments != null) {
                checkoutResponse.shipments?.get(0)?.shippingAddress?.city.toString().trim()
            } else ""
        } else {
            viewModel.shippingCity.trim()
        }

        // State and zip also depend on whether shippingCity is empty, so all three parts come from
        // one source: either the first shipment or the typed values.
        val state = if (viewModel.shippingCity.isEmpty()) {
            if (checkoutResponse.shipments != null) {
                checkoutResponse.shipments?.get(0)?.shippingAddress?.stateCode.toString().trim()
            } else ""
        } else {
            viewModel.shippingState.trim()
        }

        val zipCode = if (viewModel.shippingCity.isEmpty()) {
            if (checkoutResponse.shipments != null) {
                checkoutResponse.shipments?.get(0)?.shippingAddress?.postalCode.toString().trim()
            } else ""
        } else {
            viewModel.shippingZipCode.trim()
        }
        val cardData = CardData(cardNumber)
        val instrumentIdentifier = InstrumentIdentifier(cardData)

        // The Card constructor takes the year, a type code that Util.getCSCardType derives from
        // the number, and the two-digit month, in that order.
        val card = Card(
            expireYear.trim(),
            Util.getCSCardType(cardNumber),
            expireMonth.trim()
        )

        // Country is fixed to US and the phone gets a +1 prefix. The apartment line comes straight
        // from the form and the email from preferences.
        val billTo = BillTo(
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteEditText?.text?.trim()
                .toString(),
            city,
            viewModel.shippingName.trim(),
            viewModel.shippingStreetAddress.trim(),
            state,
            "US",
            zipCode,
            "+1$phone",
            viewModel.shippingLastName.trim(),
            PreferenceHelper.email
        )

        return CybersourceTokenRequest(instrumentIdentifier, card, billTo)
    }

    /**
     * Checks the grouped layout. The length must be at most 19; for a zero-based index i, a
     * divider must sit where i + 1 is a multiple of 5 (indexes 4, 9 and 14), and a digit
     * everywhere else. Examples: "4111 1111" passes, "41111" fails at index 4, and empty text
     * passes.
     */
    private fun isInputCorrect(
        s: Editable, totalSymbols: Int = 19, dividerModulo: Int = 5, divider: Char = ' '
    ): Boolean {
        var isCorrect = s.length <= totalSymbols // check size of entered string
        for (i in s.indices) { //check that every element is right
            isCorrect = if (i > 0 && (i + 1) % dividerModulo == 0) {
                isCorrect and (divider == s[i])
            } else {
                isCorrect and Character.isDigit(s[i])
            }
        }
        return isCorrect
    }


    /**
     * Lays out up to 16 digits with a divider after each fourth one except the last, appended at i
     * = 3, 7 and 11. Zero chars left by getDigitArray are skipped, so "41111" becomes "4111 1".
     * Exactly four digits give "4111 ", with a trailing divider.
     */
    private fun buildCorrectString(
        digits: CharArray,
        dividerPosition: Int = 4, divider: Char = ' '
    ): String {
        val formatted = StringBuilder()

        for (i in digits.indices) {
            if (digits[i].code != 0) {
                formatted.append(digits[i])
                if (i > 0 && i < digits.size - 1 && (i + 1) % dividerPosition == 0) {
                    formatted.append(divider)
                }
            }
        }
        return formatted.toString()
    }

    /**
     * To get Digit from String
     */
    private fun getDigitArray(s: Editable, size: Int = 16): CharArray {
        // Copies the first 16 digits of the text in order and drops spaces and other characters.
        // Digits past the sixteenth are ignored, and unused slots keep the zero char that a new
        // CharArray starts with.
        val digits = CharArray(size)
        var index = 0
        var i = 0
        while (i < s.length && index < size) {
            val current = s[i]
            if (Character.isDigit(current)) {
                digits[index] = current
                index++
            }
            i++
        }
        return digits
    }


    /**
     * Empties the billing fields and clears their error icons and messages; the state spinner and
     * the card fields are left as they are.
     */
    private fun clearAddressValue() {
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.setText("")
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.setText("")
        // The street watcher is detached while clearing, so the empty text doesn't run
        // streetValidate and turn the field red; it is reattached right after.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.removeTextChangedListener(
            textWatcherStreetAddress
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setText("")
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.addTextChangedListener(
            textWatcherStreetAddress
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.setText("")
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setText("")
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteEditText?.setText("")
        binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.setText("")
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.error = null

        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.error = null
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.error =
            null

        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.error = null

        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.error = null
    }


    private fun validateNameText() {
        // The first name is written to viewModel.shippingName. Focus shows the blue border, and
        // leaving the field runs firstNameValidate.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.afterTextChanged { viewModel.shippingName = it }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding?.checkOutAddNewPaymentIncludeLayout?. checkOutPaymentNameEditTextLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                firstNameValidate()
            }
        }
    }

    private fun firstNameValidate() {
        // Text that passes Util.validateTextField gets the grey border back and loses its icon and
        // error. Otherwise the field gets a red border and an error with the exclamation icon. The
        // last name, street, city and zip checks follow the same pattern.
        if (Util.validateTextField(binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.text.toString())) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditTextLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.error = null
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditTextLayout?.setBackgroundResource(R.drawable.button_bg_red)

            var img: Drawable? = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_exclamation
            )
            // setError with a drawable needs the bounds set first, or the icon has no size.
            img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.setError(
                getString(R.string.errorName), img)
        }
    }

    private fun validateLastNameText() {
        // The last name is written to viewModel.shippingLastName. Focus styling and the blur check
        // mirror the first-name field.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.afterTextChanged { viewModel.shippingLastName = it!! }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding?.checkOutAddNewPaymentIncludeLayout?. checkOutPaymentLastNameEditTextLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                lastNameValidate()
            }
        }
    }

    private fun lastNameValidate() {
        if (Util.validateTextField(binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.text.toString())) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditTextLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.error = null
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditTextLayout?.setBackgroundResource(R.drawable.button_bg_red)
            var img: Drawable?
            img = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_exclamation
            )
            img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.setError(
                getString(R.string.errorName), img)
        }
    }

    private fun validateStreetText() {
        // initialize later replaces this focus listener with the address-search one, so street
        // checks then come from textWatcherStreetAddress and from validation().
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding?.checkOutAddNewPaymentIncludeLayout?. checkOutPaymentStreetAddressLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                streetValidate()
            }
        }
    }

    private fun streetValidate(){
        if (Util.validateTextField(binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.text.toString())) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.error = null
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressLayout?.setBackgroundResource(R.drawable.button_bg_red)
            val img: Drawable? = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_exclamation
            )
            img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setError(
                getString(R.string.errorStreetName), img)
        }
    }



    private fun validateCityText() {
        // The city feeds viewModel.shippingCity. Whether that value is empty decides elsewhere if
        // the address comes from the form or from the first shipment.
        with(binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.afterTextChanged {
            viewModel.shippingCity = it
        }) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityLayout?.setBackgroundResource(
                            R.drawable.button_bg_blue
                    )
                } else cityValidate()
            }
        }
    }

    private fun cityValidate() {
        if (Util.validateTextField(binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.text.toString())) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.error = null
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityLayout?.setBackgroundResource(R.drawable.button_bg_red)
            val warning = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            warning?.setBounds(0, 0, warning.intrinsicWidth, warning.intrinsicHeight)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.setError(getString(R.string.errorCityName), warning)
        }
    }

    private fun validateStateText() {
        // The adapter is built from STATE_CODE_LIST, so row positions match the indices that
        // setStateCodeInSpinner searches.
        binding?.checkOutAddNewPaymentIncludeLayout?.stateCodePaymentMethodSpinner?.adapter =
            CustomDropDownAdapter(requireContext(), STATE_CODE_LIST)
        binding?.checkOutAddNewPaymentIncludeLayout?.stateCodePaymentMethodSpinner?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The selected code is written to both the payment and the shipping state.
                    parent?.adapter?.getItem(position)?.toString()?.let {
                        viewModel.paymentState = it
                        viewModel.shippingState = it
                    }
                    // The first callback comes from the initial selection, so it is not validated.
                    if (isStateSpinnerLoaded) stateValidate()
                    isStateSpinnerLoaded = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    private fun stateValidate() {
        // Only the placeholder row "--Select State--" is flagged, by turning the selected row's
        // TextView red and giving it an error. Any other row is left untouched.
        if (binding?.checkOutAddNewPaymentIncludeLayout?.stateCodePaymentMethodSpinner?.selectedItem.toString()
                .contains("--Select State--")
        ) {
            val errorStateText = (binding?.checkOutAddNewPaymentIncludeLayout?.stateCodePaymentMethodSpinner?.selectedView as? TextView)
            val warning = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            warning?.setBounds(0, 0, warning.intrinsicWidth, warning.intrinsicHeight)
            errorStateText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
            errorStateText?.setError("--Select State--", warning)
        }
    }

    private fun validateZipCodeText() {
        // The zip is written to viewModel.shippingZipCode.
        with(binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.afterTextChanged {
            viewModel.shippingZipCode = it
        }) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeLayout?.setBackgroundResource(
                            R.drawable.button_bg_blue
                    )

                } else zipcodeValidate()
            }
        }
    }

    private fun zipcodeValidate() {
        if (Util.validateTextField(binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.text.toString())) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.error = null
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeLayout?.setBackgroundResource(R.drawable.button_bg_red)
            val warning = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            warning?.setBounds(0, 0, warning.intrinsicWidth, warning.intrinsicHeight)
            // The error text depends on the screen width in pixels: below 721 it uses
            // errorZipCode_721, below 1081 errorZipCode_1081, and otherwise errorZipCode. Example:
            // a screen 1080 px wide gets errorZipCode_1081.
            when {
                resources.displayMetrics.widthPixels < 721 -> {
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setError(getString(R.string.errorZipCode_721), warning)
                }
                resources.displayMetrics.widthPixels < 1081 -> {
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setError(getString(R.string.errorZipCode_1081), warning)
                }
                else -> binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setError(getString(R.string.errorZipCode), warning)
            }
        }
    }


    private fun validateAddressErrorResponse(error: String?) {
        // Ends the validation flow on failure. The progress dialog always closes; the toast
        // appears only for a non-empty message.
        progressBar.dismiss()
        error?.takeIf {
            it.isNotEmpty()
        }?.let {
            view?.apply {
                toastShow(this, getString(R.string.enter_the_valid_address))
            }
        }
    }

    private fun validateAddressSuccessResponse(
        response: List<AddressValidationResult>?,
        requestAddressValidation: RequestAddressValidation?
    ) {
        // There are two ways in. The service's result list arrives with the original request, or
        // validateAddress re-enters with an empty list and a null request. An empty list means the
        // address passed, so the form is checked and tokenizing starts. A non-empty list goes to
        // validateAddress. A non-empty list with a null request matches neither branch.
        when {
            response?.isEmpty() == true -> {
                view?.apply {
                    hideKeyboard(this)
                }
                if (areFormDetailsValid()) {
                    // Headers are cached on the activity-scoped view model after the first fetch,
                    // so later attempts skip the headers call.
                    val cyberSourceHeaders = viewModel.cybersourceHeaders
                    cyberSourceHeaders?.apply {
                        getCybersourceToken(this)
                    } ?: run {
                        //fetch cybersource headers
                        getCyberSourceHeaders()
                    }
                } else {
                    // validateFields has already set an error for range failures. An empty card,
                    // month or year only closes the progress dialog.
                    progressBar.dismiss()
                    println("Empty block")
                }
            }

            requestAddressValidation != null -> {
                validateAddress(response, requestAddressValidation)
            }
        }
    }

    /**
     * getting cybersource token after getting cybersource headers
     */
    private fun getCybersourceToken(cyberSourceHeaders: CyberSourceHeaders) {
        // The signature and the digest are computed over the Gson JSON of generatePayload, and the
        // body sent comes from another generatePayload call. All three are built from the same
        // fields, so they serialize identically as long as nothing changes between the calls.
        val signatureHeader = Util.getSignatureHeader(
            Gson().toJson(generatePayload()).toString(),
            cyberSourceHeaders.merchantID,
            cyberSourceHeaders.secretKey,
            cyberSourceHeaders.merchantKey,
            cyberSourceHeaders.cyberSourceHost,
            cyberSourceHeaders.cyberSourceActionUrl
        )

        try {
            viewModel.getCybersourceToken(
                cyberSourceHeaders.merchantID,
                Util.getCyberSourceDate(),
                cyberSourceHeaders.cyberSourceHost,
                Util.generateDigest(Gson().toJson(generatePayload()).toString()),
                signatureHeader.toString(),
                "application/json",
                cyberSourceHeaders.profileID,
                generatePayload()
            )
        } catch (e: Exception) {
            // An exception while starting the request is only printed; no alert is shown.
            e.printStackTrace()
        }
    }

    /**
     * get cyber source headers
     */
    private fun getCyberSourceHeaders() {
        // On success the headers are cached and tokenizing continues at once; on failure only the
        // progress dialog closes.
        val cybersourceHeadersAPI = viewModel.getCybersourceHeaders()
        makeApiCall(
            cybersourceHeadersAPI,
            { response ->
                with(response) {
                    val cyberSourceHeaders = CyberSourceHeaders(response)
                    viewModel.cacheCyberSourceHeaders(cyberSourceHeaders)
                    getCybersourceToken(cyberSourceHeaders)
                }
            },
            {
                progressBar.dismiss()
            }
        )
    }

    private fun phoneNoValidate() {
        if (binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.toString() != "") {
            showPhoneNumberError()
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.setBackgroundResource(
                R.drawable.btn_rounded_solid_white_border_grey
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every menu item, which leaves only the up button.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            // Up first resets the payment* values in the shared view model, so a later visit
            // starts empty, and the event still goes to super afterwards.
            clearTextFields()

            this.view?.findNavController()?.apply {
                popBackStack()
            }

        }

        return super.onOptionsItemSelected(item)
    }


    /**
     *  Style Text Input Field
     * @param layout Text Input Field
     */
    private fun styleTextInputLayout(layout: TextInputLayout) {
        // Clears the layout error once the field holds any text; emptying the field doesn't bring
        // the error back.
        layout.editText?.doOnTextChanged { text, _, _, _ ->
            // clear the error once the user types something
            if (!text.isNullOrEmpty()) {
                layout.error = null
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.checkOutPaymentMethodCancelButton -> {
                clearTextFields()
                this.view?.findNavController()?.apply {
                    popBackStack()
                }
            }

            // The address is validated first; the card checks and tokenizing follow only after
            // that succeeds.
            R.id.checkOutPaymentMethodButton -> {
                var shippingCity = ""
                var shippingState = ""
                var shippingZipCode = ""
                // check default address method for getting  user default address
                if (viewModel.shippingCity.isEmpty()) {
                    // No shipments at all returns without a request and without progress. An empty
                    // list leaves city, state and zip blank.
                    val shipments = checkoutResponse.shipments ?: return
                    if (shipments.isNotEmpty()) {
                        shippingCity = checkoutResponse.shipments?.get(0)?.shippingAddress?.city.toString()
                        shippingState = checkoutResponse.shipments?.get(0)?.shippingAddress?.stateCode.toString()
                        shippingZipCode = checkoutResponse.shipments?.get(0)?.shippingAddress?.postalCode.toString()
                    }
                } else {
                    shippingCity = viewModel.shippingCity
                    shippingState = viewModel.shippingState
                    shippingZipCode = viewModel.shippingZipCode
                }
                // Only the street, city, zip and state are validated; the apartment line isn't
                // sent.
                val requestAddressValidation = RequestAddressValidation(
                    address1 = viewModel.shippingStreetAddress,
                    city = shippingCity,
                    postalCode = shippingZipCode,
                    stateCode = shippingState
                )

                val activity = requireActivity()
                progressBar.showProgress(activity)
                makeApiCall(
                    apiCall = viewModel.validateAddress(requestAddressValidation),
                    success = { response ->
                        with(response) {
                            validateAddressSuccessResponse(
                                response.result,
                                requestAddressValidation
                            )
                        }
                    },
                    failure = { errorResponse ->
                        validateAddressErrorResponse(errorResponse.errorResponse?.error)
                    },
                )
            }

            R.id.addPaymentParentLayout -> {
                // Taps on the background views only hide the keyboard.
                this.view?.also {
                    hideKeyboard(it)
                }
            }

            R.id.checkOutAddNewPaymentIncludeLayout -> {
                this.view?.also {
                    hideKeyboard(it)
                }
            }
        }


    }



    private fun setUpPaymentDetailsValidation() {
        // A second set of watchers for the payment* values, on the same fields as the
        // validate*Text watchers. The view model's isPaymentDetailsValid then enables or disables
        // the main button.
        binding?.let { fragmentBinding ->


            fragmentBinding.checkOutAddNewPaymentIncludeLayout.checkOutPaymentNameEditText.afterTextChanged { name ->
                viewModel.paymentName = name
            }

            fragmentBinding.checkOutAddNewPaymentIncludeLayout.checkOutPaymentStreetAddressEditText.afterTextChanged { streetAddress ->
                viewModel.paymentStreetAddress = streetAddress
            }


            fragmentBinding.checkOutAddNewPaymentIncludeLayout.checkOutPaymentCityEditText.afterTextChanged { city ->
                viewModel.paymentCity = city
            }

            fragmentBinding.checkOutAddNewPaymentIncludeLayout.checkOutPaymentZipCodeEditText.afterTextChanged { zipCode ->
                viewModel.paymentZipCode = zipCode
            }

            // Spaces are stripped here, while the watcher in creditCardFocusListener stores the
            // text as typed. Whichever watcher runs last leaves its value in
            // paymentCreditCardNumber.
            fragmentBinding.checkOutAddNewPaymentIncludeLayout.checkOutCreditCardNumberEditText.afterTextChanged { creditCardNumber ->
                viewModel.paymentCreditCardNumber = creditCardNumber.replace(" ","")
            }

            fragmentBinding.checkOutAddNewPaymentIncludeLayout.checkOutCreditCardExpiredEditText.afterTextChanged { creditCardExpired ->
                viewModel.paymentExpiredDate = creditCardExpired
            }
        }

        viewModel.isPaymentDetailsValid.observe(viewLifecycleOwner) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentMethodButton?.setEnabledState(it)

        }
    }

    private fun setUpCreditCardExpiredDateDialog() {

        binding?.checkOutAddNewPaymentIncludeLayout?.let {
            it.checkOutCreditCardExpiredEditText.setOnFocusChangeListener { view, hasFocus ->

                if (hasFocus) {
                    // Focus is cleared at once, so the next tap focuses the field again and
                    // reopens the dialog.
                    view.clearFocus()

                    val inflater = layoutInflater
                    val dialogView = inflater.inflate(R.layout.dialog_card_expiry, null)

                    val numberPicker: NumberPicker =
                        dialogView.findViewById(R.id.monthNumberPicker)
                    // Months run from 1 to 12 and show short names. Calendar.MONTH is zero-based,
                    // hence the + 1: in March MONTH is 2 and the picker starts at 3.
                    numberPicker.minValue = 1
                    numberPicker.maxValue = 12
                    numberPicker.displayedValues = arrayOf(
                        "Jan", "Feb", "Mar", "Apr", "May", "Jun",
                        "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
                    )

                    val calendar = Calendar.getInstance()
                    val currentMonth = calendar.get(Calendar.MONTH)
                    numberPicker.value = currentMonth + 1

                    val yearNumberPicker: NumberPicker =
                        dialogView.findViewById(R.id.yearNumberPicker)
                    val currentYear = calendar.get(Calendar.YEAR)
                    // Years run from the current year to 80 years ahead.
                    yearNumberPicker.minValue = currentYear
                    yearNumberPicker.maxValue = currentYear + 80

                    val alertDialogBuilder = AlertDialog.Builder(requireContext())
                    alertDialogBuilder.setView(dialogView)

                    // In the current year, a month before the current one is moved up to the current month
                    numberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                        if (currentYear == yearNumberPicker.value && numberPicker.value < (currentMonth + 1)) {
                            numberPicker.value = currentMonth + 1
                        }
                    }

                    // The same rule applies when the year changes: going back to the current year
                    // with an earlier month selected moves the month up to the current one.
                    yearNumberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                        if (currentYear == yearNumberPicker.value && numberPicker.value < (currentMonth + 1)) {
                            numberPicker.value = currentMonth + 1
                        }
                    }

                    alertDialogBuilder.setPositiveButton("OK") { dialog, _ ->
                        val selectedMonth = numberPicker.value
                        val selectedYear = yearNumberPicker.value
                        // Example: choosing March 2027 stores expireYear "2027", shows "3/27" with
                        // the month unpadded, and sets the view model's month to 3 and year to
                        // 2027. areFormDetailsValid later pads the month to "03".
                        expireYear = selectedYear.toString()
                        val yearLastTwoDigits = selectedYear.toString().substring(2)
                        val selectedDate = "$selectedMonth/$yearLastTwoDigits"

                        viewModel.month = selectedMonth
                        viewModel.year = selectedYear
                        viewModel.creditCard.expiryMonth = selectedMonth.toString()
                        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredEditText?.setText(selectedDate)
                        viewModel.paymentExpiredDate = selectedDate

                        dialog.dismiss()
                    }

                    alertDialogBuilder.setNegativeButton(context?.getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }

                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                }
            }
        }
    }

    /**
     * Adds the error-clearing watcher to each layout. The card number and expiry layouts already
     * got one in initialize, so each carries two that do the same thing.
     */
    private fun setUpTextFieldStyle() {
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditTextLayout?.let {
            styleTextInputLayout(
                it
            )
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditTextLayout?.let {
            styleTextInputLayout(
                it
            )
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressLayout?.let {
            styleTextInputLayout(
                it
            )
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteLayout?.let {
            styleTextInputLayout(
                it
            )
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityLayout?.let {
            styleTextInputLayout(
                it
            )
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeLayout?.let {
            styleTextInputLayout(
                it
            )
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditTextLayout?.let {
            styleTextInputLayout(
                it
            )
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredLayout?.let {
            styleTextInputLayout(
                it
            )
        }

    }


    /**
     * Edit flow: when PAYMENT_ITEM holds a PaymentInstrument, the billing fields are shown and
     * filled from its address, its instrument and method ids are stored, and its state is
     * selected.
     */
    private fun checkUpdateFlow() {
        val paymentData = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("PAYMENT_ITEM", PaymentInstrument::class.java)
            } else {
                it.getParcelable<Parcelable>("PAYMENT_ITEM") as? PaymentInstrument
            }
        }
        if (paymentData != null) {
            // Reads the same argument again, so itemClicked holds the same instrument as
            // paymentData.
            val itemClicked = arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("PAYMENT_ITEM", PaymentInstrument::class.java)
                } else {
                    it.getParcelable<Parcelable>("PAYMENT_ITEM") as? PaymentInstrument
                }
            }
            instrumentId = itemClicked?.paymentInstrumentId.toStringOrEmpty()
            paymentMethodId = itemClicked?.paymentMethodId.toStringOrEmpty()
            val billingAddress = itemClicked?.billingAddress

            binding?.checkOutAddNewPaymentIncludeLayout?.run {
                checkOutBillingAddressSameCheckBox?.visibility = View.GONE
                checkOutBillingAddressSameCheckBox?.isChecked = false
                checkOutSavePaymentCheckBox?.visibility = View.VISIBLE
                billingAddressGroup?.visibility = View.VISIBLE

                // A missing value shows as the text "null" because of toString. address2 is
                // skipped only when it equals the string "null"; a real null reaches setText,
                // which shows it as empty.
                checkOutPaymentNameEditText?.setText(billingAddress?.firstName.toString())
                checkOutPaymentLastNameEditText?.setText(billingAddress?.lastName.toString())
                checkOutPaymentStreetAddressEditText?.setText(
                    billingAddress?.address1.toString()
                )
                checkoutShippingPhoneEditText?.setText(billingAddress?.phoneNumber.toString())
                if (billingAddress?.address2 != "null") {
                    checkOutPaymentAptOrSuiteEditText?.setText(billingAddress?.address2)
                }
                checkOutPaymentCityEditText?.setText(billingAddress?.city.toString())
                checkOutPaymentZipCodeEditText?.setText(billingAddress?.postalCode)
            }
            setStateCodeInSpinner(billingAddress?.stateCode.toString())
            binding?.checkOutAddNewPaymentIncludeLayout?.run {
                // A default instrument shows the box checked and then hidden, so its default
                // status can't be turned off from this screen.
                checkOutSavePaymentCheckBox?.isChecked = itemClicked?.defaultValue == true
                if (itemClicked?.defaultValue == true) {
                    checkOutSavePaymentCheckBox?.visibility = View.GONE
                }
            }
        }
    }

    private fun clearTextFields() {
        // Resets only the payment* values; the shipping* values and the visible fields stay as
        // they are.
        viewModel.paymentName = ""
        viewModel.paymentStreetAddress = ""
        viewModel.paymentCity = ""
        viewModel.paymentState = ""
        viewModel.paymentZipCode = ""
        viewModel.paymentCreditCardNumber = ""
        viewModel.paymentExpiredDate = ""
    }


    /* Fetches the place details and fills in the billing address fields */

    private fun getPlaceDetails(placeID: String) {
        // Fills the billing fields from a looked-up place. The status must equal the okCaps
        // string; any other status changes nothing.
        progressBar.showProgress(requireActivity())
        makeApiCall(
            viewModel.addressPlacesData(placeID),
            success = { responseBody ->
                progressBar.dismiss()

                //TODO: Values are hardcoded
                if (responseBody.status == resources.getString(R.string.okCaps)) {
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteEditText?.requestFocus()
                    // Each component's type list is matched on its toString form. "[postal_code]"
                    // includes the brackets, so it matches only a list holding just that one type;
                    // the other names match anywhere in the list. Example: [postal_code] matches,
                    // but [postal_code, x] doesn't.
                    for (i in responseBody.result.address_components.indices) {
                        if (responseBody.result.address_components[i].types.toString()
                                .contains("administrative_area_level_1")
                        ) {
                            setStateCodeInSpinner(
                                responseBody.result.address_components[i].short_name
                            )
                        }
                        if (responseBody.result.address_components[i].types.toString()
                                .contains("[postal_code]")
                        ) {
                            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setText(
                                responseBody.result.address_components[i].long_name
                            )
                        }
                        if (responseBody.result.address_components[i].types.toString()
                                .contains("locality")
                        ) {
                            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.setText(
                                responseBody.result.address_components[i].long_name
                            )
                        }
                        if (responseBody.result.address_components[i].types.toString()
                                .contains("street_number")
                        ) {
                            streetNo =
                                responseBody.result.address_components[i].long_name
                        }
                        // The route uses streetNo as it stands. The street number component must
                        // come before the route for the two to be joined, for example "12" + " " +
                        // the route name.
                        if (responseBody.result.address_components[i].types.toString()
                                .contains("route")
                        ) {
                            if (streetNo != "") {
                                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setText(
                                    streetNo + " " + responseBody.result.address_components[i].long_name
                                )
                            } else {
                                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setText(
                                    responseBody.result.address_components[i].long_name
                                )
                            }
                        }
                    }
                    // Runs every field validator after the fields are filled, so errors show
                    // without the user touching each field.
                    validation()
                }
            },
            failure = {
                progressBar.dismiss()
                it.errorResponse?.error?.let { errorMessage ->
                    Util.showAlertDialog(
                        requireContext(),
                        getString(R.string.alert),
                        errorMessage,
                        getString(R.string.ok),
                        "",
                        this,
                        0
                    )
                }
            }
        )
    }


    override fun onResume() {
        super.onResume()
        val navView: BottomNavigationView? = activity?.findViewById(R.id.nav_view)
        // Bottom navigation is hidden while this screen is shown.
        navView?.visibility = View.GONE
        // Removing and then adding keeps one phone formatter, even though
        // validatePhoneNumberInitialize already attached it on the first display.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.removeTextChangedListener(
            textWatcherNumber
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.addTextChangedListener(
            textWatcherNumber
        )
        // The addressSearch flag is cleared before acting, so each result is applied once. A
        // non-empty placeID starts a place-details lookup; otherwise the stored street name goes
        // into the street field and the fields are validated.
        if (PreferenceHelper.addressSearch) {
            if (PreferenceHelper.placeID != "") {
                PreferenceHelper.addressSearch = false
                getPlaceDetails(PreferenceHelper.placeID)
            } else {
                PreferenceHelper.addressSearch = false
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setText(
                    PreferenceHelper.streetName
                )
                validation()
            }
        }
        recordScreenView()
    }

    private fun areFormDetailsValid(): Boolean {
        // Copies the card number without spaces and the month part of "M/YY" into the fragment
        // fields, then checks emptiness and ranges. Example: "4111 1111 1111 1111" with "3/27"
        // gives cardNumber "4111111111111111" and expireMonth "03".
        cardNumber = binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.text.toString().replace(
            " ",
            ""
        )
        expireMonth = binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredEditText?.text.toString()
            .substringBefore("/").trim()
        // Pad a single-digit month with a leading zero
        if (expireMonth?.length != 2) {
            // An empty expiry turns into "0" here, which validateFields rejects as an out-of-range
            // month once the year is set.
            expireMonth = "0$expireMonth"
        }
        return when {
            isEmptyField() -> {
                false
            }

            else -> {
                validateFields()
            }
        }
    }

    private fun validateFields(): Boolean {
        // Checks in order and stops at the first failure, focusing the bad field and setting its
        // error. The checks are: fewer than 13 digits, a month outside 1 to 12, then a year
        // shorter than two characters. toInt throws if the month part isn't numeric.
        return when {
            cardNumber?.let { it.length < minCardNumberLength } == true -> {
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.requestFocus()
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.error =
                    getString(R.string.invalid_card_number)
                false
            }

            expireMonth?.trim()?.toInt()?.let { it < 1 || it > 12 } == true -> {
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredEditText?.requestFocus()
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredEditText?.error =
                    getString(
                        R.string.invalid_month
                    )
                false
            }

            expireYear?.let { it.length < minYearLength } == true -> {
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredEditText?.requestFocus()
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredEditText?.error =
                    getString(
                        R.string.invalid_year
                    )
                false
            }

            else -> true
        }
    }

    /**
     * True when any of the three card values is empty; areFormDetailsValid then returns false
     * without setting an error.
     */
    private fun isEmptyField() =
        cardNumber?.isEmpty() == true || expireMonth?.isEmpty() == true || expireYear?.isEmpty() == true

    private fun removeBillingAddress() {
        // Drops any billing address cached under PAYMENT_BILLING_ADDRESS before a checkout payment
        // is sent.
        if (CacheManager.instance()?.get("PAYMENT_BILLING_ADDRESS") != null) {
            CacheManager.instance()?.remove("PAYMENT_BILLING_ADDRESS")
        }
    }

    private fun updatePaymentForCheckout(
        encryptedPaymentData: String,
        creditCardPaymentInstrument: String
    ) {
        if (Util.isInternetAvailable()) {
            // Replaces the basket's existing credit card instrument with the new token. The brand
            // comes from the number held in the view model, and "MasterCard" is relabelled "Master
            // Card" for the request and the masked number.
            val cardbrand: String = CardType.forCardNumber(viewModel.paymentCreditCardNumber)
                .toString()
            val cardBrand = if (cardbrand == "MasterCard") {
                "Master Card"
            } else {
                cardbrand
            }
            val isChecked: Boolean? =
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked
            // The same-as-shipping choice is cached under SAMEASSHIPPINGADDRESS, but only while
            // the binding exists.
            if (isChecked != null) {
                CacheManager.instance()?.put("SAMEASSHIPPINGADDRESS", isChecked)
            }
            getBillingAddressForUpdateAddress()
            val addressIdValue = checkoutResponse.billingAddress?.addressId ?: ""
            val basketId: String = checkoutResponse.basketId.toStringOrEmpty()
            // The arguments follow the PaymentCard constructor: year and month from the expiry
            // dialog, the displayed expiry text, the brand, the masked number, and the token last.
            val cardData = PaymentCard(
                viewModel.year,
                viewModel.month,
                "",
                viewModel.paymentExpiredDate,
                cardBrand,
                Util.getMaskedNumber(viewModel.paymentCreditCardNumber, cardBrand),
                "",
                encryptedPaymentData
            )
            val information =
                PaymentInformation(cardData, "CREDIT_CARD", updateBillingAddress)
            val checkBox =
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked
            // The request goes out only when both checkboxes can be read, that is, while the view
            // binding exists.
            if (isChecked != null && checkBox != null) {
                val payment = Payment(
                    creditCardPaymentInstrument,
                    addressIdValue,
                    information,
                    isChecked,
                    checkBox
                )

                val updatePaymentRequest = UpdatePaymentRequest(
                    "UPDATE_PAYMENT",
                    basketId,
                    payment
                )
                // Success clears the CVV flag and returns to the previous screen. A failure with a
                // non-empty message shows that message without its error code.
                makeApiCall(
                    viewModel.updatePayment(updatePaymentRequest),
                    {
                        progressBar.dismiss()
                        PreferenceHelper.CVVFlag = false
                        view?.findNavController()?.popBackStack()
                    },
                    { result ->
                        progressBar.dismiss()
                        result.errorResponse?.error?.let {
                            if (it.isNotEmpty()) {
                                progressBar.dismiss()
                                Util.showAlertDialog(
                                    requireContext(),
                                    getString(R.string.alert),
                                    Util.removeErrorCodeFromMessage(result.errorResponse?.error),
                                    getString(R.string.ok),
                                    "",
                                    this, 0
                                )
                            }
                        }
                    })
            }
        } else {
            // Offline, nothing is sent and an alert with request code 17 is shown; this fragment's
            // dialog callbacks ignore it.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                "",
                getString(R.string.cancel),
                this, 17
            )
        }
    }


    // Billing address comes from the first shipment's address when "same as shipping" is checked,
    // otherwise from the shipping form values held by the view model.
    private fun getBillingAddressForUpdateAddress() {
        // When checked, every field is copied from the first shipment, so a missing field becomes
        // the text "null" and an empty shipments list makes get(0) throw. When unchecked, the
        // address is built from the typed values with country US and the full name as first plus
        // last name.
        updateBillingAddress =
            if (binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked == true) {
                com.zallelor.android.data.models.BillingAddress(
                    address2 = checkoutResponse.shipments?.get(0)?.shippingAddress?.address2
                        .toString(),
                    city = checkoutResponse.shipments?.get(0)?.shippingAddress?.city.toString(),
                    address1 = checkoutResponse.shipments?.get(0)?.shippingAddress?.address1
                        .toString(),
                    lastName = checkoutResponse.shipments?.get(0)?.shippingAddress?.lastName
                        .toString(),
                    title = checkoutResponse.shipments?.get(0)?.shippingAddress?.title.toString(),
                    postBox = checkoutResponse.shipments?.get(0)?.shippingAddress?.postBox
                        .toString(),
                    countryCode = checkoutResponse.shipments?.get(0)?.shippingAddress?.countryCode.toString(),
                    phone = checkoutResponse.shipments?.get(0)?.shippingAddress?.phone.toString(),
                    companyName = checkoutResponse.shipments?.get(0)?.shippingAddress?.companyName.toString(),
                    secondName = checkoutResponse.shipments?.get(0)?.shippingAddress?.secondName.toString(),
                    salutation = checkoutResponse.shipments?.get(0)?.shippingAddress?.salutation.toString(),
                    postalCode = checkoutResponse.shipments?.get(0)?.shippingAddress?.postalCode.toString(),
                    stateCode = checkoutResponse.shipments?.get(0)?.shippingAddress?.stateCode.toString(),
                    firstName = checkoutResponse.shipments?.get(0)?.shippingAddress?.firstName.toString(),
                    jobTitle = checkoutResponse.shipments?.get(0)?.shippingAddress?.jobTitle.toString(),
                    false,
                    false,
                    fullName = checkoutResponse.shipments?.get(0)?.shippingAddress?.fullName,
                    stateDisplayName = "",
                    mobile = checkoutResponse.shipments?.get(0)?.shippingAddress.let { it?.phone }
                )
            } else {
                com.zallelor.android.data.models.BillingAddress(
                    address2 = binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteEditText?.text.toString()
                        .trim(),
                    city = viewModel.shippingCity,
                    address1 = viewModel.shippingStreetAddress,
                    lastName = viewModel.shippingLastName,
                    title = "",
                    postBox = "",
                    countryCode = "US",
                    phone = viewModel.shippingPhoneNumber,
                    companyName = "",
                    secondName = "",
                    salutation = "",
                    postalCode = viewModel.shippingZipCode,
                    stateCode = viewModel.shippingState,
                    firstName = viewModel.shippingName,
                    jobTitle = "",
                    false,
                    false,
                    fullName = viewModel.shippingName + " " + viewModel.shippingLastName,
                    stateDisplayName = Random.nextInt(0, 100000).toString(),
                    mobile = viewModel.shippingPhoneNumber
                )
            }
    }

    private fun validation() {
        // Runs every billing field validator plus the phone check; it is used after the address
        // fields are filled in by code.
        firstNameValidate()
        lastNameValidate()
        streetValidate()
        cityValidate()
        stateValidate()
        zipcodeValidate()
        phoneNoValidate()
    }


    /**
     * method to add a new card or update an existing one
     */
    private fun paymentAddOrUpdatePaymentAccount(encryptedPaymentData: String) {
        // Keeps only the phone digits, without the +1 prefix that generatePayload adds: "(555)
        // 123-4567" becomes "5551234567".
        val paymentPhoneNumber = binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.text
            .toString().replace('(', ' ').replace(')', ' ').replace('-', ' ').replace("\\s".toRegex(), "").trim()
        // Marks a payment as chosen and tells the shared view model to show the card info.
        viewModel.isPaymentMethodSelected = true
        viewModel.setShowCardInfo(true)
        var cardName = CardType.forCardNumber(viewModel.paymentCreditCardNumber).toString()
        cardName = if (cardName == "MasterCard") {
            "Master Card"
        } else {
            cardName
        }
        // Account card record: brand, token, month and year from the expiry dialog, cardholder
        // name from paymentName, and the masked number.
        val card = com.zallelor.android.ui.checkout.model.PaymentCard(
            cardName,
            encryptedPaymentData,
            viewModel.month,
            viewModel.year,
            viewModel.paymentName,
            Util.getMaskedNumber(
                viewModel.paymentCreditCardNumber, cardName
            ),
            "",
            false
        )
        val city: String
        val state: String
        val zipCode: String
        // The address source follows the same shippingCity check as generatePayload. Null
        // shipments returns without sending anything; an empty list leaves the three values blank.
        if (viewModel.shippingCity
                .isEmpty()
        ) {
            val shipmentsItems = checkoutResponse.shipments ?: return
            if (shipmentsItems.isNotEmpty()) {
                city = checkoutResponse.shipments?.get(0)?.shippingAddress?.city.toString()
                state = checkoutResponse.shipments?.get(0)?.shippingAddress?.stateCode.toString()
                zipCode = checkoutResponse.shipments?.get(0)?.shippingAddress?.postalCode.toString()
            } else {
                city = ""
                state = ""
                zipCode = ""
            }
        } else {
            city = viewModel.shippingCity
            state = viewModel.shippingState
            zipCode = viewModel.shippingZipCode
        }
        /**
         *  setting random integer id
         */
        val paymentID = Random.nextInt(0, 100000).toString()


        val addressInfoAddressOne = viewModel.shippingStreetAddress
        val addressInfoAddressTwo =
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteEditText?.text.toString()


        // Billing record with country US, the random id between 0 and 99999 as its id, and the
        // email from preferences.
        val billingAddress = BillingAddressPayment(
            addressInfoAddressOne,
            addressInfoAddressTwo,
            paymentID,
            city,
            "US",
            viewModel.shippingName,
            viewModel.shippingLastName,
            zipCode,
            "",
            state,
            paymentPhoneNumber,

            PreferenceHelper.getEmail()
        )
        var addPayment =
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked
        // a first-time payment is always saved
        if (arguments?.getBoolean("PAYMENT_NEW_FIRST_TIME") == true) {
            addPayment = true
        }
        // If the checkbox state is null because there is no binding, the request is null too, and
        // add and update then do nothing.
        val paymentRequest = addPayment?.let {
            AddPaymentRequest(
                billingAddress = billingAddress,
                default = it,
                paymentCard = card,
                paymentMethodId = "CREDIT_CARD"
            )
        }

        // Editing sends instrumentId from checkUpdateFlow; otherwise a new instrument is added.
        if (arguments?.containsKey("PAYMENT_ITEM") == true) {
            update(paymentRequest)
        } else {
            add(paymentRequest)
        }
    }

    /**
     * the handler of add payment api
     */
    private fun add(paymentRequest: AddPaymentRequest?) {
        // On success it logs the account analytics event, hides the keyboard, resets the payment*
        // values and goes back. On failure only the progress dialog closes.
        paymentRequest?.let {
            makeApiCall(
                viewModelAddPayment.addPayment(body = paymentRequest),
                {
                    progressBar.dismiss()
                    trackAddPaymentInfoAnalytics(isFromAccount = true)
                    view?.hideKeyboard()
                    clearTextFields()
                    view?.findNavController()?.popBackStack()
                },
                {
                    progressBar.dismiss()//its error response and to be handle
                }
            )
        }
    }

    private fun trackAddPaymentInfoAnalytics(isFromAccount: Boolean) {
        ("payment_type" to "credit card").let {
            if (isFromAccount) {
                "account_add_payment_info"
            } else {
                "add_payment_info"
            }.let { eventName ->
                logAnalyticsEvent(eventName, it)
            }
        }
    }

    /**
     * the handler of update payment api
     */
    private fun update(paymentRequest: AddPaymentRequest?) {
        paymentRequest?.let {
            // Same success and failure handling as add, but the call goes to the update endpoint
            // for instrumentId.
            makeApiCall(
                viewModelAddPayment.updatePayment(
                    instrumentalId = instrumentId, body = paymentRequest
                ),
                {
                    progressBar.dismiss()
                    trackAddPaymentInfoAnalytics(isFromAccount = true)
                    view?.hideKeyboard()
                    clearTextFields()
                    view?.findNavController()?.popBackStack()
                },
                {
                    progressBar.dismiss()//its error response and to be handle
                }
            )
        }
    }

    private fun recordScreenView() {
        // Logged on every onResume, so coming back from the address search logs another screen
        // view.
        SKXAnalytics.getInstance()
            .logScreenView(
                "AddEditPaymentMethod",
                "Account"
            )
    }


    private fun addPaymentForCheckout(encryptedData: String) {
        // Adds a new credit card to the basket using the fragment's cardNumber, expireYear and
        // expireMonth. areFormDetailsValid and the expiry dialog must have filled them. toInt
        // turns "2027" and "03" into 2027 and 3, and throws on empty text.
        if (Util.isInternetAvailable()) {
            val cardName = CardType.forCardNumber(cardNumber).toString()
            val cardType = if (cardName == "MasterCard") {
                "Master Card"
            } else {
                cardName
            }
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked?.let {
                CacheManager.instance()
                    ?.put(
                        "SAMEASSHIPPINGADDRESS",
                        it
                    )
            }

            getBillingAddressForAddAddress()

            // Default is requested only when FIRST_TIME_PAYMENT is present and true and the save
            // box is checked.
            val isPaymentValidationEnabled: Boolean =
                arguments?.containsKey("FIRST_TIME_PAYMENT") == true && ((binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked == true)
                        && arguments?.getBoolean("FIRST_TIME_PAYMENT") == true)

            // Without the checkboxes nothing is sent
            val request = CheckoutAddPaymentRequest(
                action = "ADD_PAYMENT",
                basketId = checkoutResponse.basketId.toStringOrEmpty(),
                com.zallelor.android.ui.checkout.models.Payment(
                    customerAddressId = "",
                    paymentInformation = com.zallelor.android.ui.checkout.models.PaymentInformation(
                        paymentCard = com.zallelor.android.ui.checkout.models.PaymentCard(
                            Util.getMaskedNumber(
                                cardNumber,
                                cardType
                            ),
                            expireYear.toInt(),
                            encryptedData,
                            "",
                            expireMonth.toInt(),
                            "",
                            cardType
                        ),
                        paymentMethodId = "CREDIT_CARD",
                        billingAddress = billingAddress,
                        amount = 0.0,
                        cApToken = "",
                        default = isPaymentValidationEnabled
                    ),
                    isBillingAdrAsShippingAdr = binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked ?: return,
                    savePayment = binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked ?: return
                )
            )

            this.isSavePaymentChecked =
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked
                    ?: return
            // The analytics event is sent before the request, so a failed add is logged as well.
            trackAddPaymentInfoAnalytics(false)

            makeApiCall(
                viewModel.addPayment(request),
                success = {
                    progressBar.dismiss()
                    PreferenceHelper.setCVVFlag(false)

                    if (arguments?.containsKey("CHECKOUT_NEW_METHOD") == true) {
                        // Either value of the flag pops back. With no CHECKOUT_NEW_METHOD key, the
                        // fragment stays on screen after success.
                        view?.let { it.findNavController().popBackStack() }
                    }
                },
                failure = { it ->
                    progressBar.dismiss()
                    if (it.errorResponse?.error.isNullOrEmpty().not()) {
                        // A failure shows a fixed message instead of the server's text, and only
                        // when the server sent one.
                        Util.showAlertDialog(
                            requireContext(),
                            getString(R.string.alert),
                            getString(R.string.ErrorUnableToAddPayment),
                            getString(R.string.ok),
                            "",
                            this,
                            0
                        )
                    }
                }
            )
        } else {
            // Offline, nothing is sent and an alert with request code 16 is shown.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.ok),
                "",
                this,
                16
            )
        }
    }


     // Copies the first shipment's address when "same as shipping" is checked,
     // otherwise builds the billing address from the entered shipping details.
     private fun getBillingAddressForAddAddress() {
        // When checked, every field of the first shipment's address is copied in constructor
        // order; default!! throws if that address has no default value, and get(0) throws on an
        // empty list.
        billingAddress = if (getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked == true) {
            BillingAddress(checkoutResponse.shipments?.get(0)?.shippingAddress?.address2.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.city.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.address1.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.addressId.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.lastName.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.title.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.postBox.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.countryCode.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.fullName.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.phone.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.companyName.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.secondName.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.salutation.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.postalCode
                    .toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.stateCode.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.firstName.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.jobTitle.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.default!!)
        } else {

            // When unchecked, the typed values are used with country US, a random id between 0 and
            // 99999, a full name of first plus last name, and default false.
            BillingAddress(
                getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteEditText?.text?.trim().toString(),
                viewModel.shippingCity,
                viewModel.shippingStreetAddress,
                Random.nextInt(0, 100000).toString(),
                viewModel.shippingLastName,
                "",
                "",
                "US",
                viewModel.shippingName + " " + viewModel.shippingLastName,
                viewModel.shippingPhoneNumber,
                "",
                viewModel.shippingLastName,
                "",
                viewModel.shippingZipCode,
                viewModel.shippingState,
                viewModel.shippingName,
                "",
                false
            )
        }
    }

    private fun validatePhoneNumberInitialize() {
        getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.let {
            // The formatter gets this fragment as its TextChange listener.
            textWatcherNumber = PhoneNumberFormatter(it, this)

        }
        getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.addTextChangedListener(
            textWatcherNumber)
        getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.setOnEditorActionListener(
                object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {


                        // Enter or Done checks a non-empty number or restores the grey border for
                        // an empty one. Returning false lets the keyboard's own action still run.
                        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER ||
                            actionId == EditorInfo.IME_ACTION_DONE
                        ) {
                            if (getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.text.toString() != "") {
                                showPhoneNumberError()
                            } else {
                                getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.setBackgroundResource(
                                    R.drawable.btn_rounded_solid_white_border_grey
                                )
                            }
                        }
                        return false
                    }


                })
        // Focus shows the blue border and blur runs phoneNoValidate.
        getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkoutPhoneLayout?.setBackgroundResource(R.drawable.button_bg_blue)
                } else {
                    phoneNoValidate()
                }
            }
    }


    private fun showPhoneNumberError() {
        val phoneNumber =
            binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.text?.toString()

        // Checks the raw field text with the shared view model's validatePhoneNumber. An invalid
        // number shows errorValidPhone with the icon; a valid one gets the grey border back.
        if (viewModel.validatePhoneNumber(phoneNumber).not()) {
            showPhoneErrorMsg(getString(R.string.errorValidPhone))
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkoutPhoneLayout?.setBackgroundResource(
                R.drawable.btn_rounded_solid_white_border_grey
            )
        }
    }

    private fun showPhoneErrorMsg(errorMsg: String) {
        binding?.checkOutAddNewPaymentIncludeLayout?.checkoutPhoneLayout?.setBackgroundResource(
            R.drawable.button_bg_red
        )

        val drawable: Drawable? = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_exclamation
        )
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.setError(
            errorMsg,
            drawable
        )
    }

    override fun onText(text: String) {
        // Called with the formatted phone text, which becomes both the shipping and the billing
        // phone.
        viewModel.apply {
            this.shippingPhoneNumber = text
            this.billingPhoneNumber = text
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard and detaches the phone formatter when the screen stops; onResume
        // attaches it again.
        view?.let { hideKeyboard(it) }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.removeTextChangedListener(
            textWatcherNumber
        )
    }

    override fun onRefresh() {
        // Reruns the whole view setup, but only while the fragment is attached and visible.
        if (isAdded && isVisible) loadView()
    }

    private fun setShippingAddressToBilling() {
        // Acts only in the checkout flow and only when the first shipment has an address. Delivery
        // baskets get the box shown and checked, with the address copied into the fields and the
        // view model; pickup baskets get the box hidden and the billing fields shown.
        if (arguments?.containsKey("FROM_CHECKOUT") == true) {
            checkoutResponse.shipments?.get(0)?.shippingAddress?.let { shippingAddress ->
                if (!PreferenceHelper.isPickupBasket()) {
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.visibility =
                        View.VISIBLE
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked =
                        true
                    // The box's listener is attached later in initialize, so the view model is told here.
                    viewModel.isBillingAddressSameAsShipping = true
                    binding?.checkOutAddNewPaymentIncludeLayout?.billingAddressGroup?.visibility =
                        View.GONE
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.setText(
                        shippingAddress.firstName.toStringOrEmpty()
                    )
                    // The first name goes to both shippingName and paymentName, the last name only
                    // to shippingLastName. The remaining parts are written directly to the
                    // shipping* values.
                    viewModel.shippingName = shippingAddress.firstName.toStringOrEmpty()
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.setText(
                        shippingAddress.lastName.toStringOrEmpty()
                    )
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setText(
                        shippingAddress.address1.toStringOrEmpty()
                    )
                    viewModel.paymentName = shippingAddress.firstName.toStringOrEmpty()
                    viewModel.shippingLastName = shippingAddress.lastName.toStringOrEmpty()
                    shippingAddress.address2?.apply {
                        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteEditText?.setText(
                            this
                        )
                    }
                    viewModel.shippingCity = shippingAddress.city.toStringOrEmpty()
                    viewModel.shippingStreetAddress = shippingAddress.address1.toStringOrEmpty()
                    viewModel.shippingZipCode = shippingAddress.postalCode.toStringOrEmpty()
                    viewModel.shippingState = shippingAddress.stateCode.toStringOrEmpty()
                    viewModel.shippingPhoneNumber = shippingAddress.phone.toStringOrEmpty()
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.setText(
                        shippingAddress.phone.toStringOrEmpty()
                    )

                    // The save box follows the shipment address's default flag.
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked =
                        shippingAddress.default
                } else {
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.visibility =
                        View.GONE
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked =
                        false
                    binding?.checkOutAddNewPaymentIncludeLayout?.billingAddressGroup?.visibility =
                        View.VISIBLE
                }
            }
        }
    }

    override fun onDestroyView() {
        // Removes the header observer and closes any open progress dialog before the view is
        // destroyed.
        viewModel.removeCyberSourceHeaderObserver()
        progressBar.dismiss()
        super.onDestroyView()
    }

    private fun validateAddress(
        it: List<AddressValidationResult>?,
        requestModel: RequestAddressValidation
    ) {
        // Compares the first suggestion with the request: the state and the first five zip
        // characters must match, ignoring case. Example: a request for 12345 and CA passes against
        // "12345-6789" and "ca", and re-enters validateAddressSuccessResponse with an empty list.
        // A mismatch shows the invalid-address toast. A zip shorter than five characters makes
        // substring throw, and a null list does nothing.
        it?.let { response ->
            val state = response[0].state
            val zipCode =
                response[0].zip?.substring(startIndex = 0, endIndex = 5)

            if (requestModel.postalCode.equals(zipCode, ignoreCase = true) && requestModel.stateCode.equals(
                    state, ignoreCase = true
                )
            ) {
                validateAddressSuccessResponse(listOf(), null)
            } else {
                validateAddressErrorResponse("Invalid Address")
            }
        }
    }


    private fun creditCardFocusListener() {
        // Stores the card text as typed, spaces included.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.afterTextChanged {
            viewModel.paymentCreditCardNumber = it
        }
        // The grouping watcher is attached only while the card field has focus; on blur it is
        // removed and the length check runs.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.addTextChangedListener(
                    checkoutCardChangeListener
                )
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditTextLayout?.setBackgroundResource(
                    R.drawable.button_bg_blue
                )
            } else {
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.removeTextChangedListener(
                    checkoutCardChangeListener
                )
                creditCardValidation()
            }
        }
        // The cancel button is enabled and shown in blue whatever the state of the form.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentMethodCancelButton?.setEnabledState(
            true
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentMethodCancelButton?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDefaultBlue
            )
        )
    }


    private fun creditCardValidation() {
        // Worked cases beyond the existing rule: 14 or fewer characters fails, and 17 to 19 passes
        // for any brand. The length is taken from paymentCreditCardNumber as stored, so spaces
        // count when the as-typed watcher wrote it last.
        val length: Int = viewModel.paymentCreditCardNumber.length
        val type: CardType = CardType.forCardNumber(viewModel.paymentCreditCardNumber)
        // 15-digit numbers are only valid for Amex, 16-digit numbers never for Amex
        if (length > 14 && (length != 15 || type == CardType.Amex) && (length != 16 || type != CardType.Amex)) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditTextLayout?.setBackgroundResource(
                R.drawable.btn_rounded_solid_white_border_grey
            )
        } else {
            invalidCreditCardErrorUI()
        }
    }

    private fun invalidCreditCardErrorUI() {
        // Red border plus the errorCardNumber message with the bounded exclamation icon.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditTextLayout?.setBackgroundResource(
            R.drawable.button_bg_red
        )
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.setError(
            getString(
                R.string.errorCardNumber
            ), icon
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_payment_method
    }

    /**
     * Both dialog callbacks do nothing; the alerts shown here only inform.
     */
    override fun onPositiveButtonClick(statusCode: Int) {

    }
    override fun onNegativeButtonClick(statusCode: Int) {

    }
}
