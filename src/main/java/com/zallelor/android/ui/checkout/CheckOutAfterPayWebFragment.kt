/*
 * Shows an external payment page in a WebView and turns its confirmation into a placed order.
 * loadView reads the token, cart and total from the arguments before it registers observers and
 * loads the page, because the page-finished callback reads those fields. When the confirmation URL
 * loads, addAfterPayApi builds a payment from the cached billing address and sends it through the
 * activity-scoped CheckoutViewModel. The addAfterPayResponse observer then submits the order, and
 * placeOrderSuccessResponse clears cart state, logs purchase analytics to two sinks and navigates
 * to order confirmation. Payment errors are shown in an alert dialog whose button returns to the
 * previous screen.
 */
package com.zallelor.android.ui.checkout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.models.BillingAddress
import com.zallelor.android.data.models.PlaceOrderRequest
import com.zallelor.android.data.models.PlaceOrderResponse
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentWebViewBinding
import com.zallelor.android.extensions.getGAItemBundle
import com.zallelor.android.extensions.getGAPaymentType
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.CouponItemsItem
import com.zallelor.android.ui.cart.models.PaymentIntrument
import com.zallelor.android.ui.cart.models.ProductItemsItem
import com.zallelor.android.ui.checkout.model.AfterPayRequestModel
import com.zallelor.android.ui.checkout.models.Payment
import com.zallelor.android.ui.checkout.models.PaymentInformation
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class CheckOutAfterPayWebFragment : BaseMVVmFragment<FragmentWebViewBinding>(), AlertDialogListener{


    /**
     * Scoped to the activity, so checkout state is shared with other fragments of the same
     * activity; it throws if the fragment has no activity on first access.
     */
    override val viewModel: CheckoutViewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(CheckoutViewModel::class.java)
        }?:throw Exception(getString(R.string.invalidActivity))
    }

    /**
     * Starts true and becomes false only when the confirmation page finishes loading.
     */
    private var cancelled = true
    /**
     * Comes from the "AFTER_PAY_RESPONSE" argument and is sent as cApToken once the confirmation
     * page loads; while null, no payment request is made.
     */
    private var afterPayResponseToken: String? = null
    /**
     * Supplies the basketId for both requests and the existing payment instruments read by
     * getPaymentInstrumentId.
     */
    private var checkoutResponse: CartResponse? = null
    private var totalAmount: String? = null
    /**
     * One dialog helper is shared by the payment request and the order request; each observer
     * dismisses it before anything else is shown.
     */
    private var progressBar: DialogUtils = DialogUtils()

    override fun getLayoutId(): Int {
        return R.layout.fragment_web_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView(){
        actionBarSetup()
        // A missing argument leaves the field's earlier value, so when onRefresh runs this again,
        // values already read are kept.
        arguments?.getString("AFTER_PAY_RESPONSE")?.let{
            afterPayResponseToken = it
        }
        // From API 33 the typed getParcelable is used; older versions cast with as?, so a value of
        // another type gives null and checkoutResponse keeps its earlier value.
        arguments?.let { bundle ->
            val checkoutResponseParcelable: CartResponse? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("checkoutResponse", CartResponse::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("checkoutResponse") as? CartResponse
                }
            checkoutResponseParcelable?.let {
                checkoutResponse = it
            }
        }
        arguments?.getString("TOTAL_PRICE")?.let{
            totalAmount = it
        }
        observeAfterPayResponse()
        loadWebView()
    }


    private fun observeAfterPayResponse(){
        // A non-null response starts a "SUBMIT_ORDER" request for the cart's basketId, with an
        // empty string if the basketId is null. removeAfterPayRequest is called even when
        // checkoutResponse is null and no order is placed.
        viewModel.addAfterPayResponse.observe(viewLifecycleOwner) { response ->
            progressBar.dismiss()
            response?.let {
                checkoutResponse?.let { it1 ->
                    progressBar.showProgress(requireActivity())
                    makeApiCall(
                        viewModel.placeOrder(
                            PlaceOrderRequest(
                                "SUBMIT_ORDER", it1.basketId
                                    .toStringOrEmpty()
                            )
                        ),
                        {
                            placeOrderSuccessResponse(it)
                        },
                        {
                            // The progress dialog is always dismissed. Only a non-empty error
                            // message leaves this screen.
                            placeOrderErrorResponse(it.errorResponse?.error)
                        }
                    )
                }
                viewModel.removeAfterPayRequest()
            }
        }
        // The message loses its error code through Util before it is shown; this fragment is the
        // listener, with status code -1.
        viewModel.addAfterPayErrorResponse.observe(viewLifecycleOwner){
            progressBar.dismiss()
            it?.let{
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    Util.removeErrorCodeFromMessage(it),
                    getString(R.string.ok),
                    "",
                    this, -1
                )
            }
        }
    }

    /**
     * Called from the place-order failure callback.
     */
    fun placeOrderErrorResponse(error:String?){
        progressBar.dismiss()
        if (!error.isNullOrEmpty()) {
            view?.findNavController()?.popBackStack()

        }
    }

    /**
     * Analytics run first, while the response is still in hand. Then the CVV flag, cart count and
     * cached billing address are cleared. Both the web view destination and the subcategories
     * destination are popped inclusively, and the order response is passed to confirmation as
     * "orderDetail". bundleOf throws IllegalArgumentException if that type cannot go into a
     * Bundle.
     */
    fun placeOrderSuccessResponse(it:PlaceOrderResponse){
        progressBar.dismiss()
        PreferenceHelper.setCVVFlag(false)
        trackPaymentAnalytics(it)

        viewModel.removeAfterPayRequest()
        PreferenceHelper.setCartCount(0)
        viewModel.removeCyberSourceHeaderObserver()
        removeBillingAddress()

        view?.findNavController()?.popBackStack(R.id.navigateAfterPayWebView, true)
        view?.findNavController()?.popBackStack(R.id.navigation_subCategories, true)
        view?.findNavController()
            ?.navigate(
                R.id.navToOrderConfirmation, bundleOf(
                    "orderDetail" to it
                )
            )
    }

    /**
     * Does nothing when nothing is cached or CacheManager.instance() returns null.
     */
    private fun removeBillingAddress(){
        if (CacheManager.instance()?.get("PAYMENT_BILLING_ADDRESS") != null) {
            CacheManager.instance()?.remove("PAYMENT_BILLING_ADDRESS")
        }
    }

    private fun trackPaymentAnalytics(orderConfirmation: PlaceOrderResponse){
        // The !! throws NullPointerException when the response has no product list.
        val products: List<ProductItemsItem> = orderConfirmation.productItems!!
        val gaProducts: List<Bundle> = products.map { it.getGAItemBundle() }

        val couponItems: List<CouponItemsItem>? = orderConfirmation?.couponItems
        // Example: coupons ("SAVE10", applied), ("", applied) and ("X", expired) give "SAVE10",
        // and two valid applied codes would be joined as "A|B".
        val coupon: String = couponItems?.filter {
            it.statusCode == "applied" &&
                    !it.code.isBlank()
        }?.joinToString("|") {
            it.code
        } ?: ""

        val paymentInstruments: List<PaymentIntrument>? = orderConfirmation?.paymentInstruments
        // Blank payment types are dropped before joining, so the result is "" rather than a stray
        // "|" separator.
        val paymentTypes: String = paymentInstruments?.map {
            it.getGAPaymentType()
        }?.filter { !it.isBlank() }?.joinToString("|") ?: ""

        // A missing tax total counts as 0, and the Float is widened to Double for the bundle.
        val tax: Double = (orderConfirmation.taxTotal ?: 0f).toDouble()
        val shipping:Double = (orderConfirmation.shippingTotal?:0.0)

        var revenue = 0.0
        products.forEach { revenue += it.price }
        val value: Number =  orderConfirmation.cNonGCAmount ?: 0.0

        logAnalyticsEvent(
            "purchase",
            bundleOf(
                "transaction_id" to orderConfirmation?.orderNo,
                "currency" to orderConfirmation?.currency,
                "coupon" to coupon,
                "product_revenue" to revenue,
                "shipping" to shipping,
                "tax" to tax,
                "value" to value,
                "payment_type" to paymentTypes,
                "items" to gaProducts.toTypedArray()
            )
        )

        // The second analytics sink gets a JSON object with one entry per product; its top-level
        // "value" is the summed revenue, not cNonGCAmount.
        SKXAnalytics.instance.logEvent("purchase", buildJsonObject {
            put("orderId", orderConfirmation?.orderNo)
            put("value", revenue)
            put("products", buildJsonArray {
                products.forEach {
                    add(buildJsonObject {
                        put("productId", it.masterId)
                        put("name", it.productName)
                        // first() on an empty collection or string throws NoSuchElementException;
                        // a null field yields a JSON null.
                        put("categoryOne", it.divisionName?.first())
                        put("categoryTwo", it.productLine?.first())
                        put("categoryThree", it.cGender)
                        put("brand", it.collection?.first())
                        // Unit price is the line price divided by quantity, for example 30.0 / 3 =
                        // 10.0.
                        put("price", it.price.toDouble() / it.quantity)
                        put("quantity", it.quantity)
                        put("value", it.price.toDouble())
                    })
                }
            })
        })
    }


    private fun loadWebView(){
        val webSettings: WebSettings?= binding?.webView?.getSettings()
        // A missing argument becomes the text "null", because toString is called on a nullable
        // String.
        val url: String = arguments?.getString("REDIRECT_AFTER_PAY_URL").toString()
        webSettings?.javaScriptEnabled = true
        binding?.webView?.setWebChromeClient(WebChromeClient())
        binding?.webView?.loadUrl(url)
        // The redirect is detected by substring match on each finished page URL, so query
        // parameters on the confirmation URL still match.
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, weburl: String) {
                if(weburl.contains("https://checkout-redirect.example/confirm")){
                    // The web view is swapped for the message view before the payment request is
                    // sent.
                    binding?.webView?.visibility = View.GONE
                    binding?.afterPayMessage?.visibility = View.VISIBLE
                    cancelled = false
                    afterPayResponseToken?.let{
                        addAfterPayApi(it)
                    }

                }else if(weburl.contains("https://checkout-redirect.example/cancel")){
                    System.out.println("Empty block")
                }
            }
        }
    }

    /**
     * Nothing is sent unless the fragment is attached, a billing address is cached, totalAmount is
     * set and the cart has a basketId. The cast throws ClassCastException if the cache holds
     * another type under that key.
     */
    private fun addAfterPayApi(token:String) {
        activity?.let {
            if (isAdded) {
                var billingAddress: BillingAddress? = null
                if (CacheManager.instance()?.get("PAYMENT_BILLING_ADDRESS") != null) {
                    billingAddress = CacheManager.instance()
                        ?.get("PAYMENT_BILLING_ADDRESS") as BillingAddress
                    billingAddress?.let { billingAddress ->
                        val address = com.zallelor.android.ui.cart.models.BillingAddress(
                            billingAddress.address2.toStringOrEmpty(),
                            billingAddress.city,
                            billingAddress.address1,
                            "",
                            billingAddress.lastName,
                            billingAddress.title,
                            billingAddress.postBox,
                            "US",
                            billingAddress.firstName + " " + billingAddress.lastName,
                            billingAddress.phoneNumber.toString(),
                            "",
                            "",
                            "",
                            billingAddress.postalCode,
                            billingAddress.stateCode,
                            billingAddress.firstName,
                            "",
                            false
                        )

                        val paymentInformation = totalAmount?.let{
                            PaymentInformation(
                                paymentCard = null,
                                paymentMethodId = "AFTERPAY_PBI",
                                billingAddress = address,
                                amount = it.toDouble(),
                                cApToken = token)
                        }
                        val  paymentInstrumentId = getPaymentInstrumentId()
                        val payment = paymentInformation?.let { information ->
                            Payment(
                                customerAddressId = "",
                                paymentInformation = information,
                                isBillingAdrAsShippingAdr = false,
                                savePayment = false,
                                oldInstrumentId = paymentInstrumentId
                            )
                        }
                        progressBar.dismiss()
                        // Example: an empty id from getPaymentInstrumentId gives "ADD_PAYMENT"; an
                        // existing id "abc" gives "UPDATE_PAYMENT", with "abc" sent as
                        // oldInstrumentId.
                        val paymentUpdated = if(paymentInstrumentId == "") "ADD_PAYMENT" else "UPDATE_PAYMENT"
                        payment?.let { payment ->
                            checkoutResponse?.basketId?.let { basketId->
                                val request = AfterPayRequestModel(paymentUpdated,
                                    basketId, payment)
                                // The dialog shown here is dismissed by whichever observer,
                                // success or error, fires next.
                                progressBar.showProgress(requireActivity())
                                viewModel.addAfterPay(request)
                            }
                        }
                    }
                }
            }
        }
    }

    // Id of the first non-gift-card instrument when it is a credit card or Afterpay, otherwise empty
    private fun getPaymentInstrumentId()=
        checkoutResponse?.paymentInstruments?.filter {
            // Example: [GIFT_CERTIFICATE, CREDIT_CARD with id "c1"] yields "c1", while
            // [GIFT_CERTIFICATE] alone or [PAYPAL, ...] yields "".
            it.paymentMethodId != "GIFT_CERTIFICATE"
        }?.let {
                if (it.isNotEmpty()) {
                    val paymentMethodId = it[0].paymentMethodId
                    when (paymentMethodId) {
                        "CREDIT_CARD" -> it[0].paymentInstrumentId
                        "AFTERPAY_PBI" -> it[0].paymentInstrumentId
                        else -> ""
                    }
                } else ""
        }?:
            ""



    /**
     * Sets up the home indicator and title, then hides both the action bar and the bottom
     * navigation for the whole time this screen is shown.
     */
    private fun actionBarSetup(){
        setHasOptionsMenu(true)
        // The host must be an AppCompatActivity and a ZallelorActivity, otherwise these casts
        // throw.
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        Util.setActionBarTitle(
            activity as ZallelorActivity,
            resources.getString(R.string.checkoutLabel)
        )
        supportActionBar?.hide()
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home pops the back stack, and super's result is still returned.
        if (item.itemId == android.R.id.home) {
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // Clears the error observer before super tears down the view.
        viewModel.removeAfterPayErrorObserver()
        super.onDestroyView()
    }

    /**
     * Hides the action bar on every resume, not only when the view is created.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).run {
            supportActionBar?.hide()
        }
    }


    override fun onRefresh() {
        // Re-reads the arguments and reloads the page only while the fragment is added and
        // visible.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    /**
     * Reached from the OK button of the payment error alert; both status paths return to the
     * previous screen.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        if (statusCode == 29)
            view?.findNavController()?.popBackStack()
        else view?.findNavController()?.popBackStack()
    }

    override fun onNegativeButtonClick(statusCode: Int) {
    }

}
