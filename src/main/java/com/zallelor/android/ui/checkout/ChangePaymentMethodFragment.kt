/*
 * Lets a checkout user pick one of the customer's saved payment instruments, add a new one, or
 * choose Afterpay. onCreate reads the navigation arguments, and onViewCreated and onRefresh both
 * run loadView. loadView fills the Afterpay installment label from CacheManager entries, then uses
 * the passed customer details or fetches them, and loadPaymentDetails fills paymentList and the
 * recycler. A row tap stores selectedPosition through onItemClick. The Use Payment button then
 * pops back for an Afterpay instrument, or sends an add or update request built from the selected
 * instrument, depending on isAddClick. No-connection alerts carry tags 16 and 17 so
 * onPositiveButtonClick can retry the matching request.
 */
package com.zallelor.android.ui.checkout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.models.PaymentInstrument
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentChangePaymentBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.checkout.models.CheckoutAddPaymentRequest
import com.zallelor.android.ui.checkout.updatepaymentmodel.Payment
import com.zallelor.android.ui.checkout.updatepaymentmodel.PaymentInformation
import com.zallelor.android.ui.checkout.updatepaymentmodel.UpdatePaymentRequest
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.ui.common.viewmodel.AfterPayViewModel
import com.zallelor.android.ui.common.viewmodel.ValidAmountResponse
import com.zallelor.android.ui.shop.view.LearnMoreLinkFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty

class ChangePaymentMethodFragment : BaseMVVmFragment<FragmentChangePaymentBinding>(), View.OnClickListener,
    ItemClickListener, AlertDialogListener, UserInteractionListener {

    /**
     * Scoped to the host activity through ViewModelProvider(activity), so fragments of the same
     * activity that ask the same way share one instance. It is lazy, so the attach check and the
     * throw happen on first access, not at construction.
     */
    private val checkoutViewModel by lazy {
        val activity = activity ?: throw Exception(getString(R.string.invalidActivity))
        ViewModelProvider(activity)[CheckoutViewModel::class.java]
    }

    override val viewModel: CheckoutViewModel
        get() = checkoutViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_payment
    }

    /**
     * Starting enabled state for the Use Payment button, applied in setUpPaymentRecycler;
     * onItemClick enables the button once a row is chosen.
     */
    private var shouldEnableUsePayment = false
    /**
     * Stays -1 until onItemClick runs. updatePaymentRequest, addPaymentAPICall and
     * isSelectedPaymentType index paymentList with it, so they need a selection first; the
     * disabled Use Payment button keeps them from running before one exists.
     */
    private var selectedPosition = -1
    /**
     * Set only in loadPaymentDetails, which may run after an asynchronous customer-details fetch,
     * so readers that can run earlier check isInitialized first.
     */
    private lateinit var paymentList: List<PaymentInstrument>
    private lateinit var viewModelAfterPay: AfterPayViewModel
    private lateinit var adapter: ChangePaymentMethodListAdapter
    /**
     * Assigned in onCreate only when the argument is present and is a CartResponse; initialize,
     * onClick and both request builders read it without checking.
     */
    private lateinit var checkoutResponse: CartResponse
    /**
     * When onCreate leaves this null, initialize fetches the details from the network instead.
     */
    private var customerDetailsResponse: CustomerDetailsResponse? = null
    /**
     * Copy of paymentList.size that actionBar uses to choose between the select and change titles.
     */
    private var paymentListSize = 0

    // Checkout Data
    private var isAddClick: Boolean = false
    /**
     * Set true when the customer has no instrument other than AFTERPAY_PBI; passed to the
     * add-payment screen as FIRST_TIME_PAYMENT.
     */
    private var isFirstTimePaymentCard: Boolean = false
    private var afterPayInterestAmount = ""
    /**
     * One DialogUtils instance is reused for every request and is dismissed in onDestroyView.
     */
    private var progressBar = DialogUtils()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments ?: return

        // From TIRAMISU on, the typed getParcelable overload is used; older versions read an
        // untyped Parcelable and safe-cast it. A missing key or a failed cast leaves
        // checkoutResponse uninitialized.
        if (bundle.containsKey("checkoutResponse")) {
            val c = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "checkoutResponse",
                    CartResponse::class.java
                )
            } else {
                bundle.getParcelable<Parcelable>("checkoutResponse") as? CartResponse
            }
            c?.let {
                checkoutResponse = it
            }
        }
        // When true, the Use Payment button sends an ADD_PAYMENT request instead of
        // UPDATE_PAYMENT, and the flag is forwarded to the add-payment screen.
        if (bundle.containsKey("CHECKOUT_NEW_METHOD")) {
            isAddClick = bundle.getBoolean("CHECKOUT_NEW_METHOD", false)
        }

        if (bundle.containsKey("CUSTOMER_DETAIL_RESPONSE")) {
            customerDetailsResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "CUSTOMER_DETAIL_RESPONSE",
                    CustomerDetailsResponse::class.java
                )
            } else {
                bundle.getParcelable<Parcelable>("CUSTOMER_DETAIL_RESPONSE") as? CustomerDetailsResponse
            }
        }
    }

    /**
     * Reloads only while the fragment is attached and shown. A reload repeats all of loadView,
     * including the analytics log and, when no details were passed, the network fetch.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) {
            loadView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * viewModelAfterPay must be assigned before initialize, which reads it. The
     * checkAfterPayAvailability call here can run before paymentList exists when details are
     * fetched, so loadPaymentDetails calls it again once the list is known.
     */
    private fun loadView() {
        viewModelAfterPay = ViewModelProvider(this)[AfterPayViewModel::class.java]
        initialize()
        recordScreenView()
        checkAfterPayAvailability()
    }

    /**
     * Method initialize the start-up basic.
     */
    private fun initialize() {
        val bundle = arguments ?: return

        if (bundle.containsKey("CHECKOUT_AFTERPAY_AMT")) {
            // Keeps the Afterpay amount argument for setUpPaymentRecycler, which hands it to the
            // adapter.
            afterPayInterestAmount = (""+bundle.getString("CHECKOUT_AFTERPAY_AMT"))
        }

        // The Afterpay limit response is read from CacheManager; when it is absent the installment
        // label falls back to not available.
        val aLAfterPayValidAmountResponse =
            CacheManager.instance()?.get("AMT_VALID_RESPONSE")

        if (aLAfterPayValidAmountResponse != null) {
            val afterPayValidationAmountResponse =
                CacheManager.instance()
                    ?.get("AMT_VALID_RESPONSE") as ValidAmountResponse
            // The cart's non-gift-card amount is checked against the cached limits. A valid amount
            // shows the cached interest value, and an invalid one shows the view model's message
            // or not available. When cNonGCAmount is null the label is left unchanged.
            checkoutResponse.cNonGCAmount?.let {
                val isValidAmount =
                    viewModelAfterPay.isAmountValid(
                        afterPayValidationAmountResponse,
                        it.toDouble()
                    )

                if (isValidAmount) {
                    if (CacheManager.instance()?.get("after_pay_interest_value") != null) {
                        binding?.checkOutAfterPayInstallmentTextView?.text =
                            CacheManager.instance()?.get("after_pay_interest_value")
                                .toString()
                    }
                } else {
                    if (viewModelAfterPay.alertAfterPayMsg.isNotEmpty()) {
                        binding?.checkOutAfterPayInstallmentTextView?.text =
                            viewModelAfterPay.alertAfterPayMsg
                    } else {
                        binding?.checkOutAfterPayInstallmentTextView?.text =
                            getString(R.string.not_available)
                    }
                }
            }
        } else {
            binding?.checkOutAfterPayInstallmentTextView?.text =
                getString(R.string.not_available)
        }

        binding?.changePaymentAddPaymentMethodTextView?.setOnClickListener(this)
        binding?.changePaymentUsePaymentButton?.setOnClickListener(this)
        binding?.changePaymentCancelButton?.setOnClickListener(this)
        // The cancel button is forced enabled and given the default blue, independent of the Use
        // Payment button's state.
        binding?.changePaymentCancelButton?.setEnabledState(true)
        binding?.changePaymentCancelButton?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDefaultBlue
            )
        )
        binding?.changePaymentCancelButton?.setOnClickListener(this)
        binding?.afterPayCardLayout?.setOnClickListener(this)
        binding?.checkoutPaypal?.setOnClickListener(this)
        // Passed details are used directly. Otherwise a progress dialog covers a fetch by the
        // stored customer id; success loads the details and failure shows an alert, with tag 0,
        // only when the error response carries a message.
        customerDetailsResponse?.let {
            loadPaymentDetails(it)
        } ?: run {
            progressBar.showProgress(requireActivity())
            makeApiCall(
                viewModel.getUserDetails(PreferenceHelper.getCustomerId()),
                {
                    loadPaymentDetails(it)
                    progressBar.dismiss()
                },
                {
                    progressBar.dismiss()
                    it.errorResponse?.error?.let { msg ->
                        Util.showAlertDialog(
                            requireContext(),
                            getString(R.string.alert),
                            msg,
                            getString(R.string.ok),
                            "",
                            this,
                            0
                        )
                    }
                }
            )
        }
    }

    private fun loadPaymentDetails(customerDetailsResponse: CustomerDetailsResponse?) {
        // A null instrument list means the customer has no saved payment methods.
        paymentList = customerDetailsResponse?.paymentInstruments ?: emptyList()
        paymentListSize = paymentList.size
        actionBar()
        checkAfterPayAvailability()
        setUpPaymentRecycler(paymentList)

        // Afterpay entries are excluded, so a customer whose only instrument is AFTERPAY_PBI still
        // counts as having no payment card.
        val defList = customerDetailsResponse?.paymentInstruments?.filter {
            it.paymentMethodId != "AFTERPAY_PBI"
        }
        if (defList.isNullOrEmpty() ) {
            isFirstTimePaymentCard = true
        }
    }

    /**
     * Method to configure action-bar.
     */
    private fun actionBar() {
        // Casts the host to AppCompatActivity and ZallelorActivity and shows an up arrow. With
        // zero instruments the title asks the user to select a method; otherwise it asks them to
        // change one.
        setHasOptionsMenu(true)
        val actionBar: ActionBar? = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        if (paymentListSize == 0) {
            Util.setActionBarTitle(
                activity as ZallelorActivity,
                getString(R.string.selectPaymentMethod)
            )
        } else {
            Util.setActionBarTitle(
                activity as ZallelorActivity,
                getString(R.string.changePaymentMethod)
            )
        }
    }

    /**
     * Record Screen View :
     * Logs the screen type and screen name for analytics each time the screen loads.
     */
    private fun recordScreenView() {
        // Uses "Checkout" for both the screen type and the screen name.
        SKXAnalytics.getInstance()
            .logScreenView("Checkout", "Checkout")
    }

    /**
     * Handle the adapter list:
     * According the Payment Size Set up the recyclerview and initialize the adapter.
     */
    private fun setUpPaymentRecycler(paymentList: List<PaymentInstrument>) {
        val list = arrayListOf<PaymentInstrument>()
        if (paymentList.isNotEmpty()) {
            val def =
                paymentList.filter {
                    it.defaultValue
                }
            val nonDef =
                paymentList.filter {
                    !it.defaultValue
                }
            if (def.isNotEmpty()) {
                list.addAll(def)
            }
            list.addAll(nonDef)
        }

        this.binding?.changePaymentRecycler?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter gets paymentList, the same list onItemClick indexes, so row positions line
        // up with selectedPosition. The fragment is passed as both listener arguments.
        adapter =
            ChangePaymentMethodListAdapter(
                paymentList,
                this@ChangePaymentMethodFragment,
                this@ChangePaymentMethodFragment
            )
        // The Afterpay amount is set before the adapter is attached to the recycler.
        adapter.setAfterPayAmount(afterPayInterestAmount)
        this.binding?.changePaymentRecycler?.adapter = adapter
        this.binding?.changePaymentUsePaymentButton?.setEnabledState(shouldEnableUsePayment)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears every item already in the menu, so the only action left on this screen is the up
        // arrow handled below.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow pops the navigation back stack, but super's result is still returned for
        // every item.
        if (item.itemId == android.R.id.home) {
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Afterpay is offered only when the cached limits exist and the cart's non-gift-card
            // amount lies within them, ends included. For example, with a minimum of 35.0, a
            // maximum of 1000.0 and an amount of 1000.0, the range check passes and navigation
            // goes to the address screen with TYPE AFTERPAY_PBI. An amount of 20.0 shows the view
            // model's message or the not-available text. A null amount does nothing.
            R.id.afterPayCardLayout -> {
                if (CacheManager.instance()?.get("AMT_VALID_RESPONSE") != null) {
                    val afterPayValidationAmountResponse =
                        CacheManager.instance()
                            ?.get("AMT_VALID_RESPONSE") as ValidAmountResponse
                    val afterPayMaximumAmount =
                        afterPayValidationAmountResponse.maximumAmount.amount.toDouble()
                    val afterPayMinimumAmount =
                        afterPayValidationAmountResponse.minimumAmount.amount.toDouble()

                    checkoutResponse.cNonGCAmount?.let {
                        val orderGrandTotalAmount = it.toDouble()
                        if (orderGrandTotalAmount in afterPayMinimumAmount..afterPayMaximumAmount) {
                            view?.findNavController()?.navigate(
                                R.id.navigateAddAddress,
                                bundleOf(
                                    "PAYMENT_CARD_FROM_CHECKOUT" to "PAYMENT_CARD_FROM_CHECKOUT",
                                    "basketID" to checkoutResponse.basketId,
                                    "TYPE" to "AFTERPAY_PBI"
                                )
                            )
                        } else {
                            alertDialogCall(
                                "" + viewModelAfterPay.alertAfterPayMsg.ifEmpty {
                                    getString(
                                        R.string.after_pay_not_available
                                    )
                                },
                                -1
                            )
                        }
                    }
                } else {
                    // Tag -1 has no case in onPositiveButtonClick, so this alert only informs.
                    alertDialogCall(getString(R.string.after_pay_not_available), -1)
                }
            }
            R.id.changePaymentCancelButton -> {
                view?.findNavController()?.popBackStack()
            }

            R.id.changePaymentUsePaymentButton -> {
                // isSelectedPaymentType also caches the Afterpay billing address as a side effect.
                // For any other selection the cached billing address is removed, as long as the
                // list is loaded.
                val isAfterPay = isSelectedPaymentType()
                if (!isAfterPay && ::paymentList.isInitialized) {
                    CacheManager.instance()?.remove("PAYMENT_BILLING_ADDRESS")
                }
                // An Afterpay selection needs no request here and simply returns to the previous
                // screen.
                if(isAfterPay) {
                    view?.findNavController()?.popBackStack()
                }else {
                    if (isAddClick) {
                        addPaymentAPICall()
                    } else {
                        updatePaymentRequest()
                    }
                }
            }
            R.id.changePaymentAddPaymentMethodTextView -> {

                // Forwards the add-mode flag, the first-card flag and the cart so the add-payment
                // screen can continue the same checkout.
                view?.findNavController()?.navigate(
                    R.id.navigateAddPaymentMethodFragment,
                    bundleOf(
                        "CHECKOUT_NEW_METHOD" to isAddClick,
                        "FIRST_TIME_PAYMENT" to isFirstTimePaymentCard,
                        "checkoutResponse" to checkoutResponse,
                        "FROM_CHECKOUT" to "FROM_CHECKOUT"
                    )
                )
            }
        }
    }

    /**
     * Builds an UPDATE_PAYMENT request from the selected instrument. Its billing address gets
     * countryCode US and is wrapped with the card under the fixed method CREDIT_CARD, and both
     * trailing Payment flags are false. Success clears the CVV flag and pops back. Failure shows
     * the error with its code removed, only when a message exists.
     */
    private fun updatePaymentRequest() {
        if (Util.isInternetAvailable()) {
            val address = paymentList[selectedPosition].billingAddress.also {
                it.countryCode = "US"
            }
            val basketID = checkoutResponse.basketId.toStringOrEmpty()
            val paymentInstrumentId =
                paymentList[selectedPosition].paymentInstrumentId.toStringOrEmpty()
            val billingAddressId =
                paymentList[selectedPosition].billingAddress.addressId.toString()
            val paymentCard = paymentList[selectedPosition].paymentCard
            val paymentInformation = PaymentInformation(
                paymentCard,
                "CREDIT_CARD",
                address
            )
            val payment = Payment(
                paymentInstrumentId,
                billingAddressId,
                paymentInformation,
                false,
                false
            )
            val updatePaymentRequest =
                UpdatePaymentRequest(
                    "UPDATE_PAYMENT",
                    basketID,
                    payment
                )

            progressBar.showProgress(requireContext())
            makeApiCall(
                viewModel.updatePayment(updatePaymentRequest),
                {
                    progressBar.dismiss()
                    PreferenceHelper.setCVVFlag(false)
                    view?.findNavController()?.popBackStack()
                },
                {
                    progressBar.dismiss()
                    if (!it.errorResponse?.error.isNullOrEmpty()) {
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
                }
            )
        } else {
            // The offline alert offers Retry and Cancel; tag 17 makes its positive button call
            // this method again.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(
                    R.string.cancel
                ),
                this,
                17
            )
        }
    }

    private fun addPaymentAPICall() {
        if (Util.isInternetAvailable()) {
            // The selected instrument's billing fields are copied into the cart BillingAddress
            // model by position, so their order must follow that constructor's parameter order.
            val billingCreator = com.zallelor.android.ui.cart.models.BillingAddress.CREATOR
            val billingAddressModel = com.zallelor.android.ui.cart.models.BillingAddress(
                paymentList[selectedPosition].billingAddress.address2,
                paymentList[selectedPosition].billingAddress.city,
                paymentList[selectedPosition].billingAddress.address1,
                paymentList[selectedPosition].billingAddress.addressId.toString(),
                paymentList[selectedPosition].billingAddress.lastName,
                paymentList[selectedPosition].billingAddress.title,
                paymentList[selectedPosition].billingAddress.postBox,
                paymentList[selectedPosition].billingAddress.countryCode,
                paymentList[selectedPosition].billingAddress.fullName.toString(),
                paymentList[selectedPosition].billingAddress.phone,
                paymentList[selectedPosition].billingAddress.companyName,
                paymentList[selectedPosition].billingAddress.secondName,
                paymentList[selectedPosition].billingAddress.salutation,
                paymentList[selectedPosition].billingAddress.postalCode,
                paymentList[selectedPosition].billingAddress.stateCode,
                paymentList[selectedPosition].billingAddress.firstName,
                paymentList[selectedPosition].billingAddress.jobTitle,
                paymentList[selectedPosition].billingAddress.isDefault
            )

            val basketID = checkoutResponse.basketId.toStringOrEmpty()
            // The card number is masked by Util.getMaskedNumber according to the card type before
            // it goes into the request card.
            val maskedNo = paymentList[selectedPosition].paymentCard.number.toString()
            val masked = Util.getMaskedNumber(
                maskedNo,
                paymentList[selectedPosition].paymentCard.cardType.toString()
            )

            val checkoutPaymentCard = com.zallelor.android.ui.checkout.models.PaymentCard(
                masked,
                paymentList[selectedPosition].paymentCard.expirationYear,
                paymentList[selectedPosition].paymentCard.cardToken,
                paymentList[selectedPosition].paymentCard.securityCode,
                paymentList[selectedPosition].paymentCard.expirationMonth,
                paymentList[selectedPosition].paymentCard.holder,
                paymentList[selectedPosition].paymentCard.cardType
            )

            // The instrument's paymentMethodId, not its paymentInstrumentId, fills this slot of
            // the request's PaymentInformation.
            val paymentInstrumentId =
                paymentList[selectedPosition].paymentMethodId.toStringOrEmpty()
            val paymentInformation =
                com.zallelor.android.ui.checkout.models.PaymentInformation(
                    checkoutPaymentCard,
                    paymentInstrumentId,
                    billingAddressModel
                )
            // An ADD_PAYMENT request takes an empty first argument and two true flags, unlike the
            // update request's two false ones.
            val payment = com.zallelor.android.ui.checkout.models.Payment("", paymentInformation, true, true)
            val requestAddPayment =
                CheckoutAddPaymentRequest("ADD_PAYMENT", basketID, payment)
            progressBar.showProgress(requireActivity())
            makeApiCall(
                viewModel.addPayment(requestAddPayment),
                {
                    progressBar.dismiss()
                    PreferenceHelper.setCVVFlag(false)
                    view?.findNavController()?.popBackStack()
                },
                {
                    progressBar.dismiss()
                    if (!it.errorResponse?.error.isNullOrEmpty()) {
                        it.errorResponse?.error?.let { error ->
                            Util.showAlertDialog(
                                requireContext(),
                                getString(R.string.alert),
                                error,
                                getString(R.string.ok),
                                "",
                                this,
                                0
                            )
                        }
                    }
                }
            )
        } else {
            // Tag 16 lets the OK button of this single-button offline alert retry the add request.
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

    /**
     * The selection uses lastSdPosition, not position. Every flag is cleared before one is set, so
     * exactly one instrument is marked, and the whole list is redrawn to show the change.
     */
    override fun onItemClick(lastSdPosition: Int, position: Int) {
        selectedPosition = lastSdPosition
        for (payment in paymentList) {
            payment.selected = false
        }
        paymentList[selectedPosition].selected = true
        adapter.notifyDataSetChanged()
        this.binding?.changePaymentUsePaymentButton?.setEnabledState(true)
    }

    /**
     * Returns true only when the selected instrument is AFTERPAY_PBI. In that case it first stamps
     * the billing address with that payment type and caches it under PAYMENT_BILLING_ADDRESS. It
     * returns false when the list is not loaded yet.
     */
    private fun isSelectedPaymentType(): Boolean {
        if (::paymentList.isInitialized) {
            if (paymentList[selectedPosition].paymentMethodId == "AFTERPAY_PBI") {
                paymentList[selectedPosition].billingAddress
                    .apply {
                        paymentType = paymentList[selectedPosition].paymentMethodId
                    }.also {
                        CacheManager.instance()?.put(
                            "PAYMENT_BILLING_ADDRESS",
                            it
                        )
                    }
                return true
            }
        }
        return false
    }

    /**
     * True when any loaded instrument has paymentMethodId AFTERPAY_PBI; false before the list is
     * loaded.
     */
    private fun isAfterPayAvailable(): Boolean {
        if (::paymentList.isInitialized) {
            for (i in paymentList.indices) {
                if (paymentList[i].paymentMethodId == "AFTERPAY_PBI") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * We check is Afterpay available or not with the existence of Gift Cards
     */
    private fun checkAfterPayAvailability() {
        if (!isAfterPayAvailable() && CacheManager.instance()
                ?.get("eGift_Card_available") == null
        ) {
            binding?.afterPayCardLayout?.visibility =
                View.VISIBLE

        } else {
            binding?.afterPayCardLayout?.visibility =
                View.GONE
        }
    }

    /**
     * Shows a single-OK alert and passes the tag through to onPositiveButtonClick.
     */
    private fun alertDialogCall(message: String, tag: Int) {
        Util.showAlertDialog(
            this.requireContext(),
            this.getString(R.string.alert),
            message,
            this.getString(R.string.ok),
            "",
            this,
            tag
        )
    }

    /**
     * Tag 16 retries the add request and tag 17 retries the update request; tags 0, -1 and any
     * others do nothing.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            16 -> {
                addPaymentAPICall()
            }
            17 -> {
                updatePaymentRequest()
            }
        }

    }

    override fun onNegativeButtonClick(statusCode: Int) {}
    /**
     * Opens LearnMoreLinkFragment as a dialog in the activity's fragment manager with an empty
     * tag.
     */
    override fun onUserInteraction() {
        LearnMoreLinkFragment.getInstance()
            .show(requireActivity().supportFragmentManager, "")
    }

    override fun onDestroyView() {
        // Dismisses any progress dialog still showing, so it does not stay on screen once the view
        // is gone.
        progressBar.dismiss()
        super.onDestroyView()
    }
}
