/*
 * Runs the checkout review screen. Each load fetches the basket and the customer details, then
 * fills the shipping or pickup, payment and summary sections from the basket. It also sets the
 * flags on the shared CheckoutViewModel from which canPlaceOrder is derived. Buttons open the edit
 * screens with the current basket in their arguments. Placing an order goes either through the
 * activity-scoped AfterPayViewModel, whose observers then open the Afterpay page, or through a
 * direct submit call. The cache entries basketID and PAYMENT_BILLING_ADDRESS are read or written
 * here, and a successful order removes both.
 */
package com.zallelor.android.ui.checkout

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelor.android.R
import com.zallelor.android.data.models.BillingAddress
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.models.PlaceOrderRequest
import com.zallelor.android.data.models.PlaceOrderResponse
import com.zallelor.android.data.models.storedatabopis.InventoryStoreDataDetails
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentCheckoutBinding
import com.zallelor.android.ui.cart.CartViewModel
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.ShippingAddress
import com.zallelor.android.ui.checkout.model.Amount
import com.zallelor.android.ui.checkout.model.Billing
import com.zallelor.android.ui.checkout.model.CheckoutAfterPayRequest
import com.zallelor.android.ui.checkout.model.Consumer
import com.zallelor.android.ui.checkout.model.Item
import com.zallelor.android.ui.checkout.model.Merchant
import com.zallelor.android.ui.checkout.model.Price
import com.zallelor.android.ui.checkout.model.Shipping
import com.zallelor.android.ui.checkout.models.ShippingAmount
import com.zallelor.android.ui.checkout.models.TaxAmount
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.viewmodel.AfterPayViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale
import com.zallelor.android.utils.toStringOrEmpty
import java.util.Calendar

/**
 * Checkout review: the basket's shipping address (or pickup person), shipping method, payment,
 * promotions and order summary, and the place-order button that canPlaceOrder enables.
 */
class CheckoutFragment : BaseMVVmFragment<FragmentCheckoutBinding>(), View.OnClickListener,
    ISpinnerSelectedListener, AlertDialogListener {

    /** Shared with the address, shipping-method and payment screens of the same activity. */
    override val viewModel: CheckoutViewModel by lazy {
        // Scoped to the activity, so values this fragment sets stay while it is off screen;
        // without an activity the getter throws.
        activity?.run {
            ViewModelProvider(this).get(CheckoutViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }
    /**
     * Scoped to this fragment, unlike the other two view models, so its state ends with the
     * fragment.
     */
    private val cartViewModel by lazy { ViewModelProvider(this).get(CartViewModel::class.java) }
    private val viewModelAfterPay by lazy {
        // Activity-scoped, so Afterpay results can outlive this view; the observers in loadView
        // skip null values and clear a handled error.
        ViewModelProvider(requireActivity()).get(AfterPayViewModel::class.java)
    }
    /**
     * One dialog shared by all requests here. showProgress runs before the basket load and before
     * placing an order, and the result callbacks dismiss it.
     */
    private val progressBar = DialogUtils()
    /**
     * Null until the first basket load returns. Until then onClick sends an empty basket id and
     * the shipment id "me", and placeOrder does nothing.
     */
    private var checkoutResponse: CartResponse? = null
    /**
     * Stays as it was if the details request fails, so the payment screen can receive null as
     * CUSTOMER_DETAIL_RESPONSE.
     */
    private var customerDetails: CustomerDetailsResponse? = null

    override fun getLayoutId(): Int = R.layout.fragment_checkout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Coming from the cart starts a new round of payment attempts.
        if (CacheManager.instance()?.get("reset_retry") == true) {
            PreferenceHelper.resetRetryCount()
            // The flag is removed right after use, so only the first creation after it was set
            // resets the retry count.
            CacheManager.instance()?.remove("reset_retry")
        }
        logScreenView("Checkout", "Checkout")
        // Runs once per fragment instance, before any order can be placed; placeOrder later sends
        // viewModel.fingerprintSessionId.
        viewModel.initializeCyberSource(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guests sign in before they check out; sign-in brings them back here.
        if (PreferenceHelper.isGuestUser()) {
            // Written before navigating, so the entry is already in the cache when the sign-in
            // screen opens.
            CacheManager.instance()?.put("nav_action", "GUEST_FROM_CART")
            view.findNavController().navigate(R.id.signInMobileFragment)
            // Returning here skips loadView, so a guest gets no listeners, observers or basket
            // load on this view.
            return
        }
        loadView()
    }

    private fun loadView() {
        binding?.let {
            listOf(
                it.checkoutAddShipAddressButton, it.checkOutChangeShippingAddressTextView,
                it.checkOutChangeShippingMethodTextView, it.checkoutAddPickupAddressButton,
                it.checkOutChangePickupAddressTextView, it.checkOutAddPaymentInfoButton,
                it.checkOutDefaultPaymentLayout.checkOutChangePaymentInfoTextView,
                it.checkOutAfterPayChangePaymentInfoTextView, it.checkOutViewCartTextView,
                it.checkOutPlaceOrderButton, it.errorLayout.errorTryAgainBtn
            ).forEach { v -> v.setOnClickListener(this) }
            // Starts disabled; only a true from canPlaceOrder enables it, while null or false keep
            // it off.
            it.checkOutPlaceOrderButton.setEnabledState(false)
        }
        viewModel.canPlaceOrder.observe(viewLifecycleOwner) {
            binding?.checkOutPlaceOrderButton?.setEnabledState(it == true)
        }
        viewModelAfterPay.checkoutAfterPayResponse.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            // Reached only for a non-null response, so only a real Afterpay answer dismisses the
            // dialog and navigates.
            progressBar.dismiss()
            viewModelAfterPay.checkOutAfterPayRemove()
            // The Afterpay page gets the redirect url, the token, the loaded basket and, as text,
            // the amount left after gift cards.
            view?.findNavController()?.navigate(
                R.id.navigateAfterPayWebView, bundleOf(
                    "REDIRECT_AFTER_PAY_URL" to response.redirectCheckoutUrl,
                    "AFTER_PAY_RESPONSE" to response.token,
                    "checkoutResponse" to checkoutResponse,
                    "TOTAL_PRICE" to checkoutResponse?.cNonGCAmount.toStringOrEmpty()
                )
            )
        }
        viewModelAfterPay.discoverErrorResponse.observe(viewLifecycleOwner) { error ->
            error ?: return@observe
            progressBar.dismiss()
            // Clearing the activity-scoped value keeps the alert from showing again when a
            // recreated view observes it.
            viewModelAfterPay.discoverErrorResponse.value = null
            // Uses status code -1, which onPositiveButtonClick ignores, so OK only closes the
            // alert. An empty message falls back to the generic error text.
            Util.showAlertDialog(
                requireContext(), getString(R.string.alert), error.ifEmpty { getString(R.string.generic_error) },
                getString(R.string.ok), "", this, -1
            )
        }
        getCheckoutAPICall()
    }

    override fun onRefresh() {
        // Reloads only while the fragment is added and visible, so a refresh that arrives while
        // the view is hidden or gone does nothing.
        if (isAdded && isVisible) getCheckoutAPICall()
    }

    /** Reloads the basket (the screens opened from here change it on the server) and the saved details. */
    private fun getCheckoutAPICall() {
        if (!Util.isInternetAvailable()) {
            // Retry carries RETRY_LOAD, which brings the positive button back to this method;
            // cancel leaves the screen as it was.
            Util.showAlertDialog(
                requireContext(), getString(R.string.alert), getString(R.string.no_internet_connection),
                getString(R.string.retry), getString(R.string.cancel), this, RETRY_LOAD
            )
            return
        }
        progressBar.showProgress(requireActivity())
        // The basket result drives the whole screen. Success fills it through showCheckout;
        // failure shows the error layout, whose try-again button calls this method again.
        makeApiCall(cartViewModel.getCart(), { response ->
            progressBar.dismiss()
            showCheckout(response)
        }, {
            progressBar.dismiss()
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
        })
        // The details request shows no progress and ignores failure, so customerDetails keeps its
        // earlier value.
        makeApiCall(viewModel.getUserDetails(PreferenceHelper.getCustomerId()), {
            customerDetails = it
        }, { })
    }

    private fun showCheckout(response: CartResponse) {
        checkoutResponse = response
        binding?.setCheckoutItem(response)
        binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
        // Stores the basket's pickup flag; showShippingOrPickup reads the pickup choice back from
        // PreferenceHelper, not from the response.
        Util.setPickUpBasket(response.isPickupBasket)
        // basketID stays cached until a successful order removes it; DEFAULT_SHIPPING_ID holds the
        // first shipment's id.
        response.basketId?.let { CacheManager.instance()?.put("basketID", it) }
        response.shipments?.firstOrNull()?.shipmentId?.let { CacheManager.instance()?.put("DEFAULT_SHIPPING_ID", it) }
        val items = response.productItems.orEmpty()
        // Lays the basket items out horizontally; the adapter is given this fragment as its
        // ISpinnerSelectedListener.
        binding?.checkOutCartRecyclerView?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.checkOutCartRecyclerView?.adapter = CheckOutCartRecyclerAdapter(items, this)
        // These three run before the stock check below and set the address and payment flags on
        // the view model.
        showShippingOrPickup(response)
        showPayment(response)
        showOrderSummary(response)
        // Stock: an item with fewer in stock than its quantity blocks the order, as in the cart.
        val inStock = items.isNotEmpty() && items.none {
            // A null cItemCount counts as in stock, while text that is not a number counts as
            // zero. For example, cItemCount "2" with quantity 3 gives 2.0 < 3 and blocks the
            // order. An empty basket blocks it too.
            it.cItemCount != null && (it.cItemCount.toDoubleOrNull() ?: 0.0) < it.quantity
        }
        // An expired saved card or a true c_BOPISError also keeps the button off; a null
        // c_BOPISError does not.
        viewModel.shouldEnablePlaceOrderBtn = inStock && !isCardExpired(response) && response.c_BOPISError != true
    }

    private fun showShippingOrPickup(response: CartResponse) {
        // The same first shipment address serves as the shipping address or, for a pickup basket,
        // as the pickup person.
        val pickup = PreferenceHelper.isPickupBasket()
        val shipment = response.shipments?.firstOrNull()
        val address = shipment?.shippingAddress
        binding?.checkOutShippingLayout?.visibility = if (pickup) View.GONE else View.VISIBLE
        binding?.checkOutPickupLayout?.visibility = if (pickup) View.VISIBLE else View.GONE
        // An address counts as present only with a non-empty address1; a name or phone alone does
        // not.
        val hasAddress = address != null && !address.address1.isNullOrEmpty()
        if (pickup) {
            binding?.checkOutExistingPickupAddressGroup?.visibility = if (hasAddress) View.VISIBLE else View.GONE
            binding?.checkoutAddPickupAddressButton?.visibility = if (hasAddress) View.GONE else View.VISIBLE
            // In pickup mode only the name and phone of the shipment address are shown.
            binding?.checkOutPickupName?.text = address?.fullName.toStringOrEmpty()
            binding?.checkOutPickupPhone?.text = address?.phone.toStringOrEmpty()
            viewModel.isPickupAddressSubmitted = hasAddress
        } else {
            binding?.checkOutExistingShippingAddressGroup?.visibility = if (hasAddress) View.VISIBLE else View.GONE
            binding?.checkoutAddShipAddressButton?.visibility = if (hasAddress) View.GONE else View.VISIBLE
            binding?.checkOutShippingAddressTextView?.text = address?.let { formatAddress(it) }
            binding?.shippingMethodLabel?.text = shipment?.shippingMethod?.name.toStringOrEmpty()
            // A missing shippingTotal shows as 0 with two decimals.
            binding?.shippingMethodAmount?.text = getString(R.string.dollar) + (response.shippingTotal ?: 0f).decimalSetScale(2)
            viewModel.isShippingAddressSubmitted = hasAddress
        }
    }

    /**
     * Joins the name, street lines, the "city, state zip" line and the phone with newlines,
     * dropping null or blank entries.
     */
    private fun formatAddress(a: ShippingAddress): String =
        listOf(a.fullName, a.address1, a.address2, "${a.city.toStringOrEmpty()}, ${a.stateCode.toStringOrEmpty()} ${a.postalCode.toStringOrEmpty()}", a.phone)
            .filter { !it.isNullOrBlank() }.joinToString("\n")

    /**
     * Sets isPaymentMethodSelected last. A null cNonGCAmount counts as zero there and on its own
     * marks a payment as selected.
     */
    private fun showPayment(response: CartResponse) {
        // Gift certificates are skipped, so the first other instrument decides how the basket is
        // paid.
        val payment = response.paymentInstruments?.firstOrNull { it.paymentMethodId != GIFT_CERTIFICATE }
        val card = payment?.paymentCard
        // Afterpay is chosen on the payment screen and travels back as its cached billing address;
        // the basket gets the Afterpay payment only once the Afterpay page confirms.
        val afterPayBilling = afterPayBillingAddress()
        // A cached Afterpay billing address wins over the basket. With both a saved card and that
        // cache entry, the Afterpay layouts show and the card layout stays hidden.
        val isAfterPay = afterPayBilling != null || payment?.paymentMethodId == AFTERPAY
        val isCard = !isAfterPay && payment?.paymentMethodId == CREDIT_CARD && card != null
        binding?.checkOutDefaultPaymentLayout?.checkOutDefaultPaymentLayoutParentView?.visibility =
            if (isCard) View.VISIBLE else View.GONE
        binding?.checkoutAfterPayCardLayout?.visibility = if (isAfterPay) View.VISIBLE else View.GONE
        binding?.checkOutAfterPayBillingLayout?.visibility = if (isAfterPay) View.VISIBLE else View.GONE
        // The PayPal layout is hidden in every case.
        binding?.checkoutPayPalCardLayout?.visibility = View.GONE
        // The add-payment button shows only when the basket has no non-gift payment and Afterpay
        // is not chosen.
        binding?.checkOutAddPaymentInfoButton?.visibility = if (payment == null && !isAfterPay) View.VISIBLE else View.GONE
        binding?.checkOutDefaultPaymentLayout?.confirmCVVGroup?.visibility = View.GONE
        response.billingAddress?.let {
            val text = listOf(it.fullName, it.address1, "${it.city.toStringOrEmpty()}, ${it.stateCode.toStringOrEmpty()} ${it.postalCode.toStringOrEmpty()}")
                .filter { s -> !s.isNullOrBlank() }.joinToString("\n")
            binding?.checkOutDefaultPaymentLayout?.checkOutBillingAddressTextView?.text = text
            // The basket billing address fills both the card and the Afterpay billing text; a
            // cached Afterpay address then replaces the Afterpay text below.
            binding?.checkOutBillingAddressAfterPay?.text = text
        }
        afterPayBilling?.let {
            // Built from first and last name, the street and the city line, dropping null or blank
            // entries.
            binding?.checkOutBillingAddressAfterPay?.text = listOf(
                "${it.firstName.toStringOrEmpty()} ${it.lastName.toStringOrEmpty()}", it.address1,
                "${it.city.toStringOrEmpty()}, ${it.stateCode.toStringOrEmpty()} ${it.postalCode.toStringOrEmpty()}"
            ).filter { s -> !s.isNullOrBlank() }.joinToString("\n")
        }
        if (isCard && card != null) {
            binding?.checkOutDefaultPaymentLayout?.let {
                it.checkOutCreditCardNumberTextView.text =
                    Util.getMaskedNumber(card.number.toStringOrEmpty(), card.cardType.toStringOrEmpty())
                // The expiry shows the month and year as stored, passed into the expiresDate
                // format string.
                it.checkOutExpiresTextView.text = String.format(
                    getString(R.string.expiresDate),
                    "${card.expirationMonth}/${card.expirationYear}"
                )
                Util.changeCardImage(card.cardType.toStringOrEmpty(), it.checkOutPaymentLogoImageView)
                // Uses the same expiry test as the order check in showCheckout, so an expired card
                // both shows the warning and blocks the order.
                val expired = isCardExpired(response)
                it.defaultExpiredCardGroup.visibility = if (expired) View.VISIBLE else View.GONE
                it.ccExpiredMessage.visibility = if (expired) View.VISIBLE else View.GONE
            }
        }
        // The order total left after gift cards needs a payment method; a fully gift-card basket does not.
        viewModel.isPaymentMethodSelected = payment != null || isAfterPay || (response.cNonGCAmount ?: 0f) == 0f
    }

    /**
     * The cached entry counts only if it is a BillingAddress whose paymentType is null, empty or
     * AFTERPAY_PBI; any other value gives null.
     */
    private fun afterPayBillingAddress(): BillingAddress? =
        (CacheManager.instance()?.get("PAYMENT_BILLING_ADDRESS") as? BillingAddress)
            ?.takeIf { it.paymentType.isNullOrEmpty() || it.paymentType == AFTERPAY }

    /** A saved card whose month has passed cannot pay. */
    private fun isCardExpired(response: CartResponse): Boolean {
        // Looks only at the first credit-card instrument. No such card, or a missing month or
        // year, counts as not expired.
        val card = response.paymentInstruments?.firstOrNull { it.paymentMethodId == CREDIT_CARD }?.paymentCard
            ?: return false
        val month = card.expirationMonth ?: return false
        val year = card.expirationYear ?: return false
        val now = Calendar.getInstance()
        // A year below 100 is read as 2000 plus that year; larger values are taken as full years.
        val fullYear = if (year < 100) 2000 + year else year
        // Compares month counts, year times 12 plus month; Calendar.MONTH starts at 0, hence the +
        // 1. A card expiring in month 5 is expired in month 6 of the same year (5 < 6), but is
        // still valid throughout month 5.
        return fullYear * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
    }

    private fun showOrderSummary(response: CartResponse) {
        val dollar = getString(R.string.dollar)
        binding?.checkOutSubTotalAmountTextView?.text = dollar + (response.productSubTotal ?: 0f).decimalSetScale(2)
        // Sums all order price adjustments. The line shows only when the sum is non-zero, as a
        // minus sign, the dollar string and the absolute value. Adjustments of -5.00 and -2.50
        // give -7.5, shown with 7.50.
        val promo = response.orderPriceAdjustments.orEmpty().sumOf { (it.price ?: 0f).toDouble() }
        // Coupon codes are joined with ", " and fill the checkoutPromoCodes label.
        val codes = response.couponItems.orEmpty().joinToString(", ", transform = CheckoutFragmentAppliedCouponCodes)
        binding?.checkOutPromoCodeLabel?.visibility = if (promo != 0.0) View.VISIBLE else View.GONE
        binding?.checkOutPromoCodeAmount?.visibility = if (promo != 0.0) View.VISIBLE else View.GONE
        binding?.checkOutPromoCodeLabel?.text = String.format(getString(R.string.checkoutPromoCodes), codes)
        binding?.checkOutPromoCodeAmount?.text = "-" + dollar + kotlin.math.abs(promo).decimalSetScale(2)
        // Reward and gift-card lines show only when non-zero. The reward line uses the absolute
        // value; the gift amount follows the minus sign as stored.
        val rewards = response.c_smDiscount ?: 0f
        binding?.checkOutRewardCertificateTextView?.visibility = if (rewards != 0f) View.VISIBLE else View.GONE
        binding?.checkOutRewardsCertificateAmountTextView?.visibility = if (rewards != 0f) View.VISIBLE else View.GONE
        binding?.checkOutRewardsCertificateAmountTextView?.text = "-" + dollar + kotlin.math.abs(rewards).decimalSetScale(2)
        val gift = response.cGCAmount ?: 0f
        binding?.checkoutGiftCardLabel?.visibility = if (gift != 0f) View.VISIBLE else View.GONE
        binding?.checkoutGiftCardAmount?.visibility = if (gift != 0f) View.VISIBLE else View.GONE
        binding?.checkoutGiftCardAmount?.text = "-" + dollar + gift.decimalSetScale(2)
        binding?.checkOutFreeShippingAmountTextView?.text = dollar + (response.shippingTotal ?: 0f).decimalSetScale(2)
        // The tax shown is merchandise tax plus shipping tax, each defaulting to 0.
        binding?.checkOutTaxAmountTextView?.text =
            dollar + ((response.adjustedMerchandizeTotalTax ?: 0f) + (response.adjustedShippingTotalTax ?: 0f)).decimalSetScale(2)
        // Both totals show cNonGCAmount, the amount left after gift cards, not a sum of the lines
        // above.
        binding?.checkOutOrderTotalAmountTextView?.text = dollar + (response.cNonGCAmount ?: 0f).decimalSetScale(2)
        binding?.checkOutTotalAmountTextView?.text = dollar + (response.cNonGCAmount ?: 0f).decimalSetScale(2)
    }

    override fun onClick(v: View?) {
        val response = checkoutResponse
        val basketId = response?.basketId.toStringOrEmpty()
        // Without a loaded shipment id, "me" is sent as the shipment id.
        val shipmentId = response?.shipments?.firstOrNull()?.shipmentId ?: "me"
        when (v?.id) {
            R.id.checkoutAddShipAddressButton, R.id.checkOutChangeShippingAddressTextView ->
                v.findNavController().navigate(
                    R.id.navigateChangeShipping, bundleOf(
                        "isFromCheckout" to true, "basketID" to basketId,
                        "shippingID" to shipmentId, "checkoutResponse" to response
                    )
                )
            R.id.checkOutChangeShippingMethodTextView -> v.findNavController().navigate(
                R.id.navigateShippingMethod, bundleOf(
                    "basketID" to basketId, "shippingID" to shipmentId, "CHECKOUT_NEW_METHOD" to false,
                    "CHECKOUT_SHIPPING_METHOD_ID" to response?.shipments?.firstOrNull()?.shippingMethod?.id
                )
            )
            // pickupStoreAddress can be null when neither the basket nor the cache has a store.
            R.id.checkoutAddPickupAddressButton, R.id.checkOutChangePickupAddressTextView ->
                v.findNavController().navigate(
                    R.id.navigateAddPickupAddress,
                    bundleOf("pickupStoreAddress" to pickupStoreAddress(response), "basketID" to basketId)
                )
            // CHECKOUT_NEW_METHOD is true only for the add button and false for both change links.
            R.id.checkOutAddPaymentInfoButton, R.id.checkOutChangePaymentInfoTextView,
            R.id.checkOutAfterPayChangePaymentInfoTextView -> v.findNavController().navigate(
                R.id.navigateChangePaymentMethod, bundleOf(
                    "checkoutResponse" to response,
                    "CHECKOUT_NEW_METHOD" to (v.id == R.id.checkOutAddPaymentInfoButton),
                    "CUSTOMER_DETAIL_RESPONSE" to customerDetails,
                    "CHECKOUT_AFTERPAY_AMT" to response?.cNonGCAmount.toStringOrEmpty()
                )
            )
            R.id.checkOutViewCartTextView -> v.findNavController().popBackStack()
            R.id.errorTryAgainBtn -> getCheckoutAPICall()
            R.id.checkOutPlaceOrderButton -> placeOrder()
        }
    }

    /** The store the pickup basket goes to, as the address the pickup person is added to. */
    private fun pickupStoreAddress(response: CartResponse?): ShippingAddress? {
        // The basket's own shipping address comes first; the cached store location is turned into
        // an address only when there is none.
        response?.shipments?.firstOrNull()?.shippingAddress?.let { return it }
        val store = CacheManager.instance()?.get("selected_store_location") as? InventoryStoreDataDetails ?: return null
        // Arguments are positional: a missing postal code becomes an empty string, a missing
        // country becomes "US", and the store name fills two positions.
        return ShippingAddress(
            store.address2, store.city, store.address1, store.id, "", "", "", store.country_code ?: "US",
            store.name, store.phone, store.name, "", "", store.postal_code.toStringOrEmpty(),
            store.state_code, "", "", false
        )
    }

    private fun placeOrder() {
        val response = checkoutResponse ?: return
        // Repeats the button's enable test, so a click while canPlaceOrder is not true does
        // nothing.
        if (viewModel.canPlaceOrder.value != true) return
        val payment = response.paymentInstruments?.firstOrNull { it.paymentMethodId != GIFT_CERTIFICATE }
        // In the Afterpay branch the dialog stays open; the Afterpay response or error observer in
        // loadView dismisses it.
        progressBar.showProgress(requireActivity())
        // Afterpay is chosen by the same test as in showPayment: a cached Afterpay billing address
        // or an Afterpay instrument.
        if (afterPayBillingAddress() != null || payment?.paymentMethodId == AFTERPAY) {
            viewModelAfterPay.checkOutAfterPay(afterPayRequest(response))
            return
        }
        // The submit request carries the basket id and the fingerprint session id from the view
        // model.
        makeApiCall(
            viewModel.placeOrder(
                PlaceOrderRequest("SUBMIT_ORDER", response.basketId.toStringOrEmpty(), viewModel.fingerprintSessionId)
            ),
            CheckoutFragmentPlaceOrderSuccessHandler(this),
            CheckoutFragmentPlaceOrderErrorHandler(this)
        )
    }

    private fun afterPayRequest(response: CartResponse): CheckoutAfterPayRequest {
        val a = response.shipments?.firstOrNull()?.shippingAddress
        val b = response.billingAddress
        val ap = afterPayBillingAddress()
        // The amount charged is cNonGCAmount with two decimals, the same total the summary shows.
        val total = (response.cNonGCAmount ?: 0f).decimalSetScale(2)
        // A cached Afterpay address supplies billing, with phoneNumber tried before phone;
        // otherwise the basket billing address is used, and the country is "US" either way. The
        // consumer is the stored email plus the name and phone of the first shipment's address.
        // Shipping goes to that same address, and the shipping and tax amounts match the order
        // summary.
        return CheckoutAfterPayRequest(
            Amount(total, response.currency),
            if (ap != null) Billing(
                ap.stateCode.toStringOrEmpty(), "US", ap.address1.toStringOrEmpty(), "${ap.firstName.toStringOrEmpty()} ${ap.lastName.toStringOrEmpty()}",
                ap.phoneNumber ?: ap.phone.toStringOrEmpty(), ap.postalCode.toStringOrEmpty(), ap.stateCode.toStringOrEmpty(), ap.city.toStringOrEmpty()
            ) else Billing(
                b?.stateCode.toStringOrEmpty(), "US", b?.address1.toStringOrEmpty(), b?.fullName.toStringOrEmpty(),
                b?.phone.toStringOrEmpty(), b?.postalCode.toStringOrEmpty(), b?.stateCode.toStringOrEmpty(), b?.city.toStringOrEmpty()
            ),
            Consumer(
                PreferenceHelper.getEmail(), a?.firstName.toStringOrEmpty(), a?.phone.toStringOrEmpty(), a?.lastName.toStringOrEmpty()
            ),
            null,
            response.productItems.orEmpty().map {
                // The unit price is the line price divided by quantity, so a line of 30.00 for 3
                // items sends 10.00.
                Item(it.cImage, "", Price((it.price / it.quantity).decimalSetScale(2), response.currency), it.quantity, it.productId)
            },
            Merchant(AFTERPAY_CANCEL_URL, AFTERPAY_CONFIRM_URL),
            response.basketId.toStringOrEmpty(),
            Shipping(
                a?.city.toStringOrEmpty(), "US", a?.address1.toStringOrEmpty(), a?.fullName.toStringOrEmpty(),
                a?.phone.toStringOrEmpty(), a?.postalCode, a?.stateCode
            ),
            ShippingAmount((response.shippingTotal ?: 0f).decimalSetScale(2), response.currency),
            TaxAmount(((response.adjustedMerchandizeTotalTax ?: 0f) + (response.adjustedShippingTotalTax ?: 0f)).decimalSetScale(2), response.currency)
        )
    }

    /** The order went through: the basket is gone and the confirmation shows the order. */
    fun placeOrderSuccessResponse(response: PlaceOrderResponse) {
        progressBar.dismiss()
        // All per-order state is reset before navigating, so the next checkout starts with no
        // cached basket and no cached Afterpay billing address.
        PreferenceHelper.setCVVFlag(false)
        PreferenceHelper.resetRetryCount()
        PreferenceHelper.setCartCount(0)
        CacheManager.instance()?.remove("basketID")
        CacheManager.instance()?.remove("PAYMENT_BILLING_ADDRESS")
        PreferenceHelper.setGuestUserBasketID("")
        // The confirmation screen receives the whole place-order response as orderDetail.
        view?.findNavController()?.navigate(R.id.navToOrderConfirmation, bundleOf("orderDetail" to response))
    }

    /**
     * A refused order: each refusal counts; after MAX_RETRY refusals the count starts again and the
     * authorization error is flagged. The error is shown and the basket reloaded.
     */
    fun placeOrderErrorResponse(error: Result.Error) {
        progressBar.dismiss()
        CheckoutFragmentIncrementRetryAction()
        // The count is read after the increment step above, so reaching MAX_RETRY runs the reset
        // action in the same call.
        if (PreferenceHelper.retryCount >= MAX_RETRY) CheckoutFragmentResetRetryAction()
        // The server's error text is shown when present; otherwise the checkoutOrderFailed text is
        // used.
        val message = error.errorResponse?.error ?: getString(R.string.checkoutOrderFailed)
        activity?.supportFragmentManager?.let {
            CheckoutErrorDialog.getInstance(message).show(it, "CheckoutErrorDialog")
        }
        // Reloading shows the basket as the server holds it after the refusal.
        getCheckoutAPICall()
    }

    /**
     * Selection changes from the item list need no handling on this screen.
     */
    override fun onItemSelected(position: Int, quantityCount: Int, shouldRemove: Boolean) {}

    /**
     * Only the item count label changes; quantityCount fills the checkoutItems format.
     */
    override fun onUpdateQuantity(quantityCount: Int) {
        binding?.checkoutCartTextView?.text =
            getString(R.string.checkoutItems, quantityCount)
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Only the no-internet dialog uses RETRY_LOAD; the Afterpay error alert uses -1 and falls
        // through.
        if (statusCode == RETRY_LOAD) getCheckoutAPICall()
    }

    override fun onNegativeButtonClick(statusCode: Int) {}

    override fun onDestroyView() {
        // Dismissed before the view is destroyed, so the dialog does not outlive the screen it
        // covers.
        progressBar.dismiss()
        super.onDestroyView()
    }

    companion object {
        /**
         * Status code that marks the no-internet dialog for onPositiveButtonClick.
         */
        private const val RETRY_LOAD = 31
        /**
         * Limit compared with PreferenceHelper.retryCount after a refused order.
         */
        private const val MAX_RETRY = 3
        /**
         * These ids are compared with paymentMethodId on the basket's payment instruments.
         */
        private const val CREDIT_CARD = "CREDIT_CARD"
        private const val AFTERPAY = "AFTERPAY_PBI"
        private const val GIFT_CERTIFICATE = "GIFT_CERTIFICATE"
        /**
         * Given to Merchant in the Afterpay request together with the cancel address below.
         */
        private const val AFTERPAY_CONFIRM_URL = "https://checkout-redirect.example/confirm"
        private const val AFTERPAY_CANCEL_URL = "https://checkout-redirect.example/cancel"
    }
}
