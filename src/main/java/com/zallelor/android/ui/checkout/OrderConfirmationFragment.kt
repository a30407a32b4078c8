/*
 * Shows the order confirmation screen, built from a PlaceOrderResponse passed in the fragment
 * arguments under "orderDetail". onCreate reads that response, and onViewCreated calls loadView.
 * For pickup (BOPIS) orders, loadView first fetches extra confirmation text through the view
 * model; other orders are filled in directly. Both paths end in initialization, which writes
 * totals, addresses, payment method, discounts and gift cards into the bound views, and sets
 * payment flags that it reads later in the same pass. Printing switches the layout to receipt mode
 * and asks Util to render it as a PDF, and the fragment returns to screen mode when PDF generation
 * fails and on every resume.
 */
package com.zallelor.android.ui.checkout

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.models.PlaceOrderResponse
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentOrderConfirmationBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.cart.models.PaymentIntrument
import com.zallelor.android.ui.cart.models.ProductItemsItem
import com.zallelor.android.ui.checkout.model.BOPISOrderConfirmation
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.PDFDocumentListener
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.CardType
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

/**
 * Implements the spinner, click, alert-dialog and PDF listener interfaces so the fragment itself
 * can be passed as the callback to Util dialogs, the PDF helper and its own views. The two spinner
 * callbacks below do nothing.
 */
class OrderConfirmationFragment : BaseMVVmFragment<FragmentOrderConfirmationBinding>(),
    ISpinnerSelectedListener, View.OnClickListener, AlertDialogListener,
    PDFDocumentListener {
    /**
     * Created lazily on first access and scoped to this fragment through ViewModelProvider(this).
     */
    override val viewModel: OrderConfirmationViewModel by lazy {
        ViewModelProvider(this)[OrderConfirmationViewModel::class.java]
    }
    /**
     * Assigned only in onCreate, and only when the arguments carry a non-null "orderDetail". Every
     * rendering method reads it, so it must be set before onViewCreated runs.
     */
    private lateinit var placeOrderResponse: PlaceOrderResponse
    /**
     * These four flags are set by the payment loop in initialization. If none of them is true
     * after the loop, only gift certificates were used and the gift card list margin is changed.
     * Nothing resets them, so a later loadView keeps the values from earlier passes.
     */
    private var isAfterPayOrder = false
    private var isCreditCardOrder = false
    private var isGPayOrder = false
    private var isPayPalOrder = false
    /**
     * Cleared and refilled on each initialization pass with the GIFT_CERTIFICATE instruments.
     * Whether it is empty decides if the gift card label and amount rows are shown.
     */
    private var giftPaymentInstruments: MutableList<PaymentIntrument>? = null
    /**
     * One progress dialog shared by the BOPIS fetch and PDF generation. Each path dismisses it in
     * its own completion callback.
     */
    private val progressBar = DialogUtils()

    init {
        giftPaymentInstruments = mutableListOf()
    }

    /**
     * Deprecation is suppressed for the untyped getParcelable call used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && requireArguments().containsKey("orderDetail")) {
            // API 33 added the class-typed getParcelable. Older versions use the untyped call with
            // a safe cast, which gives null if the stored object is of another type.
            val result = if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getParcelable(
                    "orderDetail",
                    PlaceOrderResponse::class.java
                )
            } else {
                requireArguments().getParcelable<Parcelable>("orderDetail") as? PlaceOrderResponse
            }
            // Only a non-null result replaces the field.
            if (result != null) {
                placeOrderResponse = result
            }
            // Tells Util whether the basket was a pickup basket, taken from c_isBOPISBasket on the
            // response.
            Util.setPickUpBasket(placeOrderResponse.c_isBOPISBasket)
        }
        enterTransition = Fade()
        SKXAnalytics.getInstance().logScreenView("OrderConfirmation", "Checkout")
    }

    override fun getLayoutId(): Int = R.layout.fragment_order_confirmation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * Runs from onViewCreated and again from onRefresh. The shop tab is selected and the action
     * bar set up before any content is filled in.
     */
    private fun loadView() {
        navigateToShopTab()
        setupActionBar()
        // For BOPIS orders, the content view is made visible only after the network call finishes
        // or the offline dialog is confirmed. Other orders are rendered and shown at once.
        if (placeOrderResponse.c_isBOPISOrder == true) {
            makeBOPISOrderConfirmationAPI()
        } else {
            initialization()
            binding?.orderConfirmationView?.visibility = View.VISIBLE
        }
        // The FAQ and contact links are built on both branches, so they are ready even while the
        // BOPIS call is still running.
        spannableTextUnderline()
        PreferenceHelper.orderConfirmationScreenLoaded(true)
    }

    private fun makeBOPISOrderConfirmationAPI() {
        // When offline, a dialog with status code 3 is shown and this fragment is its listener.
        // Its positive button leads to onPositiveButtonClick, which renders the screen without
        // BOPIS text.
        if (!Util.isInternetAvailable()) {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.ok),
                getString(R.string.empty),
                this,
                3
            )
        } else {
            progressBar.showProgress(requireContext())
            // On success the returned BOPISOrderConfirmation supplies the pickup texts. On failure
            // initialization runs with null, so the screen still appears, using the generic email
            // text from string resources.
            makeApiCall(viewModel.getBOPISOrderConfirmationInfo(), {
                initialization(it)
                binding?.orderConfirmationView?.visibility = View.VISIBLE
                progressBar.dismiss()
            }, {
                initialization()
                binding?.orderConfirmationView?.visibility = View.VISIBLE
                progressBar.dismiss()
            })
        }
    }

    /**
     * A null bopisOrderConfirmation means the fallback texts from string resources are used.
     * Sections are filled in a fixed order: order info, items, totals, shipping, billing, payment,
     * promo, reward and gift card. The payment flags must be set before the check that follows the
     * payment loop.
     */
    private fun initialization(bopisOrderConfirmation: BOPISOrderConfirmation? = null) {
        PreferenceHelper.setOrderConfirmScreen(true)
        binding?.orderConfirmationContinueShoppingBtn?.setOnClickListener(this)
        binding?.printReceipt?.setOnClickListener(this)
        binding?.viewReturnPolicyLabel?.setOnClickListener(this)
        binding?.returnPolicyArrow?.setOnClickListener(this)
        setUpOrderInformationDetails(placeOrderResponse, bopisOrderConfirmation)

        if (placeOrderResponse.productItems.isNotEmpty()) {
            // Adds up quantities across all line items. For example, quantities 2 and 1 give 3,
            // which selects the plural orderItems format; a total of exactly 1 selects orderItem.
            // Both formats also receive orderTotal rounded to two places.
            var quantity = 0
            for (index in 0 until placeOrderResponse.productItems.size) {
                quantity = quantity.plus(placeOrderResponse.productItems[index].quantity)
            }
            if (quantity == 1) {
                binding?.orderConfirmationItemsLabel?.text = String.format(
                    getString(R.string.orderItem),
                    quantity,
                    placeOrderResponse.orderTotal?.decimalSetScale(2)
                )
            } else {
                binding?.orderConfirmationItemsLabel?.text = String.format(
                    getString(R.string.orderItems),
                    quantity,
                    placeOrderResponse.orderTotal?.decimalSetScale(2)
                )
            }
            binding?.orderConfirmationOrderListRecyclerView?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The adapter receives the response's own product list, cast to MutableList.
            binding?.orderConfirmationOrderListRecyclerView?.adapter =
                OrderConfirmationProductListAdapter(placeOrderResponse.productItems as MutableList<ProductItemsItem>)
        }

        // Money values go through decimalSetScale(2) before being inserted into the dollerSign
        // format.
        binding?.orderSubTotal?.text = String.format(
            getString(R.string.dollerSign),
            placeOrderResponse.productSubTotal?.decimalSetScale(2)
        )
        // The name of the first shipment's shipping method is compared with "e-Gift Card" here and
        // again below. On a match, the shipping cost, shipping label and method value show
        // gift-card delivery text instead of a price or method name.
        if (placeOrderResponse.shipments?.get(0)?.shippingMethod?.name == "e-Gift Card") {
            binding?.orderShippingMethod?.text = getString(R.string.giftCardDelivery)
        } else {
            binding?.orderShippingMethod?.text = String.format(
                getString(R.string.dollerSign),
                placeOrderResponse.shippingTotal?.decimalSetScale(2)
            )
        }
        binding?.orderTax?.text =
            String.format(
                getString(R.string.dollerSign),
                placeOrderResponse.taxTotal?.decimalSetScale(2)
            )
        // The total row shows cNonGCAmount, while the items label at the top uses orderTotal.
        binding?.orderTotalAmount?.text = String.format(
            getString(R.string.dollerSign),
            placeOrderResponse.cNonGCAmount?.decimalSetScale(2)
        )
        if (placeOrderResponse.shipments?.get(0)?.shippingMethod?.name == "e-Gift Card") {
            binding?.orderConfirmationShippingLabel?.text =
                getString(R.string.giftCardShipping)
        } else {
            binding?.orderConfirmationShippingLabel?.text =
                placeOrderResponse.shipments?.get(0)?.shippingMethod?.name
        }

        // Fills the contact email and then either the store pickup block or the shipping address
        // block, depending on c_isBOPISOrder.
        setUpPickUpInformationDetails(placeOrderResponse)

        if (placeOrderResponse.shipments?.get(0)?.shippingMethod?.name == "e-Gift Card") {
            binding?.orderConfirmationShippingMethodValue?.text =
                getString(R.string.giftCardDelivery)
        } else {
            // Shows the method name followed by its cEstimatedArrivalTime in parentheses.
            binding?.orderConfirmationShippingMethodValue?.text = placeOrderResponse.shipments?.get(
                0
            )?.shippingMethod?.name +
                    " (" + placeOrderResponse.shipments?.get(0)?.shippingMethod?.cEstimatedArrivalTime + ")"
        }

        binding?.orderConfirmationBillingAddressName?.text =
            placeOrderResponse.billingAddress?.fullName.toString()
        binding?.orderConfirmationBillingAddress1?.text =
            placeOrderResponse.billingAddress?.address1
        // The apartment line becomes visible only when address2 is non-empty and not the literal
        // text "null". Otherwise the view keeps whatever visibility the layout gives it.
        placeOrderResponse.billingAddress?.address2?.let {
            if ((it.isNotEmpty() && !it.equals("null", ignoreCase = false))) {
                binding?.orderConfirmationBillingAptAddress?.visibility = View.VISIBLE
                binding?.orderConfirmationBillingAptAddress?.text = it
            }
        }
        // Joined as city, a comma, the state code, a space and the postal code, for example
        // "Austin, TX 78701".
        binding?.orderConfirmationBillingAddress2?.text =
            placeOrderResponse.billingAddress?.city + ", " + placeOrderResponse.billingAddress?.stateCode +
                    " " + placeOrderResponse.billingAddress?.postalCode
        // The phone is formatted with PhoneNumberUtils for the US region, and only when the
        // billing address has a number.
        if (placeOrderResponse.billingAddress?.phoneNumber != null) {
            binding?.orderConfirmationBillingAddressPhone?.text = PhoneNumberUtils.formatNumber(
                placeOrderResponse.billingAddress?.phoneNumber,
                "US"
            )
        }
        // With no gift certificates, the gift card list is hidden and the continue button's top
        // margin is set to Util.dip(100, ...). Otherwise the list is shown with a vertical layout
        // and an adapter over the filtered certificates.
        placeOrderResponse.paymentInstruments?.filter { it.paymentMethodId == "GIFT_CERTIFICATE" }
            ?.let { lst ->
                if (lst.isEmpty()) {
                    binding?.orderGiftCardRecyclerView?.visibility = View.GONE
                    val params =
                        binding?.orderConfirmationContinueShoppingBtn?.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = Util.dip(100, requireContext())
                    binding?.orderConfirmationContinueShoppingBtn?.layoutParams = params
                } else {
                    binding?.orderGiftCardRecyclerView?.visibility = View.VISIBLE
                    binding?.orderGiftCardRecyclerView?.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    // Nested scrolling is turned off so the list scrolls together with its parent
                    // instead of on its own.
                    binding?.orderGiftCardRecyclerView?.isNestedScrollingEnabled = false
                    binding?.orderGiftCardRecyclerView?.adapter =
                        OrderConfirmationGiftCardListAdapter(
                            lst
                        )
                }
            }

        // Each non-gift instrument sets its flag and toggles the shared payment views. Because
        // every branch writes the same views, with several instruments the last one processed
        // decides what is visible.
        placeOrderResponse.paymentInstruments?.filter { it.paymentMethodId != "GIFT_CERTIFICATE" }
            ?.let {

                for (i in it.indices) {
                    when (it[i].paymentMethodId) {
                        "AFTERPAY_PBI" -> {
                            isAfterPayOrder = true
                            // The Afterpay instalment text is computed from cNonGCAmount; see
                            // afterPayInterestAmountDisplay.
                            afterPayInterestAmountDisplay()
                            binding?.orderConfirmationsGPayImage?.visibility = View.GONE
                            binding?.orderConfirmationAfterPay?.visibility = View.VISIBLE
                            binding?.orderConfirmationPaypalImage?.visibility = View.GONE
                            binding?.orderConfirmationPaymentLayout?.visibility = View.GONE
                        }
                        "DW_GOOGLE_PAY" -> {
                            isGPayOrder = true
                            binding?.orderConfirmationsGPayImage?.visibility = View.VISIBLE
                            binding?.orderConfirmationAfterPay?.visibility = View.GONE
                            binding?.orderConfirmationPaymentLayout?.visibility = View.GONE
                        }
                        "PayPal" -> {
                            isPayPalOrder = true
                            binding?.orderConfirmationsGPayImage?.visibility = View.GONE
                            binding?.orderConfirmationAfterPay?.visibility = View.GONE
                            binding?.orderConfirmationPaypalImage?.visibility = View.GONE
                            binding?.orderConfirmationPaymentLayout?.visibility = View.GONE
                            binding?.orderConfirmationPaypalImage?.visibility = View.VISIBLE
                        }
                        else -> {
                            isCreditCardOrder = true
                            binding?.orderConfirmationsGPayImage?.visibility = View.GONE
                            binding?.orderConfirmationAfterPay?.visibility = View.GONE
                            binding?.orderConfirmationPaypalImage?.visibility = View.GONE
                            binding?.orderConfirmationPaymentLayout?.visibility = View.VISIBLE
                            var cardDetails = it[0].paymentCard?.cardType
                            // "Master Card" is renamed to "MasterCard" before
                            // CardType.getCardImage looks it up; that lookup supplies
                            // frontResource for the brand icon.
                            if (cardDetails.toString() == "Master Card") {
                                cardDetails = "MasterCard"
                            }
                            CardType.getCardImage(cardDetails).run {
                                binding?.orderConfirmationPaymentMethodTypeImg?.setImageResource(
                                    frontResource
                                )
                            }
                            binding?.checkOutCreditCardNumberTextView?.text =
                                it[0].paymentCard?.number.toString()

                            var expirationDate =
                                it[0].paymentCard?.expirationMonth.toString().trim()
                            // Pads the month to two characters, so "3" becomes "03" and "12" stays
                            // as it is. It is then shown as month/year after the expires label.
                            if (expirationDate.length != 2) {
                                expirationDate = "0" + expirationDate
                            }
                            binding?.checkOutExpiresTextView?.text = getString(R.string.expires) +
                                    expirationDate + "/" + it[0].paymentCard?.expirationYear.toString()
                        }
                    }
                }
            }
        // No flag set means the order was paid only with gift certificates. The gift card list's
        // top margin is then set to 30, in raw pixels because layout params take pixels.
        if (!isAfterPayOrder && !isCreditCardOrder && !isGPayOrder && !isPayPalOrder) {
            val params =
                binding?.orderGiftCardRecyclerView?.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 30
            binding?.orderGiftCardRecyclerView?.layoutParams = params
        }
        // The promo row is shown only when couponItems is non-null and some order price adjustment
        // has a couponCode. The first such adjustment supplies both the code and the amount.
        if (placeOrderResponse.couponItems != null) {
            placeOrderResponse.orderPriceAdjustments?.let {
                if (it.any { it.couponCode != null }) {
                    val item = it.first { it.couponCode != null }
                    val promoCodeText =
                        String.format(getString(R.string.promoCodeOff), item.couponCode)
                    val spannableString = SpannableString(Html.fromHtml(promoCodeText, Html.FROM_HTML_MODE_LEGACY))
                    item.price?.run {
                        // The amount is the absolute price truncated to two places with
                        // RoundingMode.DOWN, after the minusDollar prefix. For example, -5.678
                        // becomes 5.678 and then 5.67.
                        val amount = "${getString(R.string.minusDollar)}${
                            BigDecimal(abs(this).toString()).setScale(2, RoundingMode.DOWN)
                        }"
                        // Bold runs from offset 11 to the end of the label built from
                        // promoCodeOff.
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            11,
                            spannableString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Label text and amount are set only when the adjustment has a price, but
                        // both rows are made visible either way.
                        binding?.cartPromoCodeLabel?.text = spannableString
                        binding?.cartPromoCode?.text = amount
                    }
                    binding?.cartPromoCodeLabel?.visibility = View.VISIBLE
                    binding?.cartPromoCode?.visibility = View.VISIBLE
                } else {
                    binding?.cartPromoCodeLabel?.visibility = View.GONE
                    binding?.cartPromoCode?.visibility = View.GONE
                }
            }
        } else {
            binding?.cartPromoCodeLabel?.visibility = View.GONE
            binding?.cartPromoCode?.visibility = View.GONE
        }
        // The reward certificate row appears only when c_smDiscount is non-null and non-zero. The
        // label is built from rewardCertificateOff with the value truncated to two places, for
        // example 10.999 gives 10.99.
        if (placeOrderResponse.c_smDiscount != null) {
            if (placeOrderResponse.c_smDiscount != 0.0f) {
                binding?.cartRewardCertificateLabel?.visibility = View.VISIBLE
                binding?.cartRewardCertificate?.visibility = View.VISIBLE
                val text = String.format(
                    getString(R.string.rewardCertificateOff),
                    BigDecimal((placeOrderResponse.c_smDiscount ?: return).toString()).setScale(
                        2,
                        RoundingMode.DOWN
                    )
                )
                val spannableString = SpannableString(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
                // Bold runs from offset 19 to the end of the reward label.
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    19,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding?.cartRewardCertificateLabel?.text = spannableString
                placeOrderResponse.c_smDiscount?.run {
                    // As with the promo amount, the sign is dropped with abs and the minusDollar
                    // prefix is added.
                    val amount = "${getString(R.string.minusDollar)}${
                        BigDecimal(abs(this).toString()).setScale(2, RoundingMode.DOWN)
                    }"
                    binding?.cartRewardCertificate?.text = amount
                }
            } else {
                binding?.cartRewardCertificateLabel?.visibility = View.GONE
                binding?.cartRewardCertificate?.visibility = View.GONE
            }
        } else {
            binding?.cartRewardCertificateLabel?.visibility = View.GONE
            binding?.cartRewardCertificate?.visibility = View.GONE
        }
        // The shared gift instrument list is rebuilt each time, so repeated loadView calls do not
        // pile up entries. The label and amount both show cGCAmount to two places.
        placeOrderResponse.paymentInstruments?.let {
            giftPaymentInstruments?.clear()
            for (i in 0 until it.size) {
                if (it[i].paymentMethodId == "GIFT_CERTIFICATE") {
                    giftPaymentInstruments?.add(it[i])
                }
            }
            if (giftPaymentInstruments?.isNotEmpty() == true) {
                binding?.giftCardLabel?.visibility = View.VISIBLE
                SpannableString(
                    String.format(
                        getString(R.string.certificateApplied),
                        placeOrderResponse?.cGCAmount?.decimalSetScale(2)
                    )
                ).run {
                    // Bold runs from offset 11 to the end of the certificate label.
                    setSpan(StyleSpan(Typeface.BOLD), 11, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding?.giftCardLabel?.text = this
                }
                binding?.giftCardAmount?.visibility = View.VISIBLE
                binding?.giftCardAmount?.text = getString(R.string.minusDollar) +
                        placeOrderResponse?.cGCAmount?.decimalSetScale(2)
            } else {
                binding?.giftCardLabel?.visibility = View.GONE
                binding?.giftCardAmount?.visibility = View.GONE
            }
        }
    }

    /**
     * The contact email always comes from PreferenceHelper, whatever the order type.
     */
    private fun setUpPickUpInformationDetails(placeOrderResponse: PlaceOrderResponse) {
        binding?.orderConfirmationContactEmail?.text = PreferenceHelper.email
        if (placeOrderResponse.c_isBOPISOrder == true) {
            setUpBOPISPickUpInfo(placeOrderResponse)
        } else {
            setUpNormalPickUpInfo(placeOrderResponse)
        }
    }

    /**
     * Hides the pickup group and fills the address rows from the first shipment's shipping
     * address, under the shipping address heading.
     */
    private fun setUpNormalPickUpInfo(placeOrderResponse: PlaceOrderResponse) {
        binding?.pickupInformationContainerGroup?.visibility = View.GONE
        binding?.orderConfirmationShippingAddress?.text =
            getString(R.string.shippingAddressTxt)
        binding?.orderConfirmationAddressName?.text =
            placeOrderResponse.shipments?.get(0)?.shippingAddress?.fullName.toString()
        binding?.orderConfirmationAddress1?.text =
            placeOrderResponse.shipments?.get(0)?.shippingAddress?.address1.toString()
        // The apartment line is shown only for a non-null, non-empty address2.
        if (placeOrderResponse.shipments?.get(0)?.shippingAddress?.address2 != null) {
            if (placeOrderResponse.shipments?.get(0)?.shippingAddress?.address2?.isNotEmpty() == true) {
                binding?.orderConfirmationAptAddress?.visibility = View.VISIBLE
                binding?.orderConfirmationAptAddress?.text =
                    placeOrderResponse.shipments?.get(0)?.shippingAddress?.address2.toString()
            }
        }
        binding?.orderConfirmationAddress2?.text =
            placeOrderResponse.shipments?.get(0)?.shippingAddress?.city +
                    ", " + placeOrderResponse.shipments?.get(0)?.shippingAddress?.stateCode +
                    " " + placeOrderResponse.shipments?.get(0)?.shippingAddress?.postalCode
        binding?.orderConfirmationAddressPhone?.text = PhoneNumberUtils.formatNumber(
            placeOrderResponse.shipments?.get(0)?.shippingAddress?.phone.toString(),
            "US"
        )
    }

    /**
     * Hides the shipping method rows and reuses the address rows for the pickup store. For each of
     * in-store and curbside pickup, a true flag shows the tick icon; false or null shows the red
     * close icon.
     */
    private fun setUpBOPISPickUpInfo(placeOrderResponse: PlaceOrderResponse) {
        binding?.orderConfirmationShippingMethodLabel?.visibility = View.GONE
        binding?.orderConfirmationShippingMethodValue?.visibility = View.GONE
        binding?.pickupContactName?.text =
            placeOrderResponse.shipments?.get(0)?.shippingAddress?.fullName.toString()
        binding?.pickupContactPhoneNo?.text = PhoneNumberUtils.formatNumber(
            placeOrderResponse.shipments?.get(0)?.shippingAddress?.phone.toString(),
            "US"
        )
        if (placeOrderResponse.c_storeInStorePickup == true) {
            binding?.inStoreTickIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_tick_path
                )
            )
        } else {
            binding?.inStoreTickIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_close_red
                )
            )
        }
        if (placeOrderResponse.c_storeCurbsidePickup == true) {
            binding?.curbsideTickIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_tick_path
                )
            )
        } else {
            binding?.curbsideTickIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_close_red
                )
            )
        }
        binding?.pickupInformationContainerGroup?.visibility = View.VISIBLE
        binding?.orderConfirmationShippingAddress?.text =
            getString(R.string.pickUpLocation)
        binding?.orderConfirmationAddressName?.text = placeOrderResponse.c_storeName
        binding?.orderConfirmationAddress1?.text = placeOrderResponse.c_storeADDR1
        // The second store address line is shown only when c_storeADDR2 is neither null nor empty.
        if (!placeOrderResponse.c_storeADDR2.isNullOrEmpty()) {
            binding?.orderConfirmationAptAddress?.text = placeOrderResponse.c_storeADDR2
            binding?.orderConfirmationAptAddress?.visibility = View.VISIBLE
        }
        binding?.orderConfirmationAddress2?.text =
            placeOrderResponse.c_storeCity + ", " + placeOrderResponse.c_storeState +
                    " " + placeOrderResponse.c_storeZip
        binding?.orderConfirmationAddressPhone?.text = PhoneNumberUtils.formatNumber(
            placeOrderResponse.c_storePhone,
            "US"
        )
    }

    /**
     * With BOPIS text present, description entries 0 to 5 fill the thank-you, email, pickup
     * option, pickup info, return label and return info views in that order. Entry 1 has
     * USER_EMAIL replaced by the saved email, and entry 5 is split on periods and built into HTML
     * paragraphs by Util.generateHtmlParaView. Without it, the generic orderEmail string is used.
     */
    private fun setUpOrderInformationDetails(
        placeOrderResponse: PlaceOrderResponse,
        bopisOrderConfirmation: BOPISOrderConfirmation? = null
    ) {
        if (placeOrderResponse.c_isBOPISOrder == true) {
            if (bopisOrderConfirmation != null) {
                binding?.orderConfirmationThankLabel?.text =
                    bopisOrderConfirmation.description?.get(0)
                binding?.orderConfirmationEmailLabel?.text =
                    bopisOrderConfirmation.description?.get(1)?.replace(
                        "USER_EMAIL", PreferenceHelper.email, false
                    )
                binding?.orderConfirmationPickUpOptionLabel?.text =
                    bopisOrderConfirmation.description?.get(2)
                binding?.orderConfirmationPickUpOptionInfo?.text =
                    bopisOrderConfirmation.description?.get(3)
                binding?.orderConfirmationReturnInfoLabel?.text =
                    bopisOrderConfirmation.description?.get(4)
                binding?.orderConfirmationReturnInfo?.text =
                    HtmlCompat.fromHtml(
                        Util.generateHtmlParaView(bopisOrderConfirmation.description?.get(5)?.split(".") ?: return),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                binding?.pickupOptionInformationGroup?.visibility = View.VISIBLE
                binding?.pickupPlace?.text = placeOrderResponse.c_storeName
                binding?.freePickupContainerGroup?.visibility = View.VISIBLE
            } else {
                binding?.freePickupContainerGroup?.visibility = View.VISIBLE
                binding?.orderConfirmationEmailLabel?.text =
                    String.format(getString(R.string.orderEmail), PreferenceHelper.email)
                binding?.pickupPlace?.text = placeOrderResponse.c_storeName
            }
        } else {
            binding?.orderConfirmationEmailLabel?.text =
                String.format(getString(R.string.orderEmail), PreferenceHelper.email)
        }
        // Order number, formatted creation date and the receipt/policy row are set for every order
        // type.
        binding?.orderNumber?.text = placeOrderResponse.orderNo
        binding?.orderDate?.text = Util.getFormatDate(placeOrderResponse.creationDate)
        binding?.pickupReceiptAndPolicy?.visibility = View.VISIBLE
    }

    /**
     * Underlines the whole FAQ and contact texts and colours them link blue. The spans' own
     * onClick is empty, so taps are handled by this fragment's onClick, registered on both labels,
     * which opens the matching page.
     */
    private fun spannableTextUnderline() {
        // The string length is captured under the label faqsLength, so inside the inner run, where
        // this is the SpannableString, the span end can be written as this@faqsLength.
        resources.getString(R.string.faqs).length.run faqsLength@{
            SpannableString(resources.getString(R.string.faqs)).run {
                setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = ContextCompat.getColor(requireContext(), R.color.colorLinkBlue)
                    }

                    override fun onClick(widget: View) {

                    }
                }, 0, this@faqsLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.orderConfirmationFAQsLabel?.movementMethod = LinkMovementMethod.getInstance()
                binding?.orderConfirmationFAQsLabel?.text = this
                // Both labels' click listeners are registered here, inside the FAQ block.
                binding?.orderConfirmationFAQsLabel?.setOnClickListener(this@OrderConfirmationFragment)
                binding?.orderConfirmationContactCCLabel?.setOnClickListener(this@OrderConfirmationFragment)
            }
        }
        // Same construction for the contact label, with its length reached as this@contactLength.
        resources.getString(R.string.contactCustomerCare).length.run contactLength@{
            SpannableString(resources.getString(R.string.contactCustomerCare)).run {
                setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = ContextCompat.getColor(requireContext(), R.color.colorLinkBlue)
                    }

                    override fun onClick(widget: View) {
                    }
                }, 0, this@contactLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.orderConfirmationContactCCLabel?.movementMethod =
                    LinkMovementMethod.getInstance()
                binding?.orderConfirmationContactCCLabel?.text = this
            }
        }
    }

    private fun setupActionBar() {
        // The host activity must be a ZallelorActivity, because these casts are unchecked. The up
        // arrow is replaced by a close icon, and the title may wrap to two lines.
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_close)
        (activity as ZallelorActivity).actionBarTitle.maxLines = 2
        Util.setActionBarTitle(
            (activity as ZallelorActivity),
            getString(R.string.orderConfirmation)
        )
        supportActionBar?.show()
    }

    /**
     * The up button does the same as the continue button. It clears the order-confirm flag, pops
     * the back stack up to and including navigationCartFragment1, sets Order_Shop_Transition in
     * CacheManager, then navigates to the shop destination.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                PreferenceHelper.setOrderConfirmScreen(false)
                activity?.findNavController(R.id.nav_host_fragment)
                    ?.popBackStack(R.id.navigationCartFragment1, true)
                CacheManager.instance()?.put("Order_Shop_Transition", true)
                view?.findNavController()?.navigate(R.id.navigation_shop)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Removes the search, cart and inbox actions from the shared menu while this screen is
     * showing.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }

    /**
     * Routes clicks for every view that registers this fragment: continue shopping, the FAQ and
     * contact links, print receipt, and both return policy views, which open help pages through
     * Util.loadCustomTabUrl.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.orderConfirmationContinueShoppingBtn -> {
                activity?.findNavController(R.id.nav_host_fragment)
                    ?.popBackStack(R.id.navigationCartFragment1, true)
                PreferenceHelper.setOrderConfirmScreen(false)
                CacheManager.instance()?.put("Order_Shop_Transition", true)
                view?.findNavController()?.navigate(R.id.navigation_shop)
            }
            R.id.orderConfirmationFAQsLabel -> {
                Util.loadCustomTabUrl(
                    requireActivity(),
                    "https://www.shoestore.example/en-us/help-center"
                )
            }
            R.id.orderConfirmationContactCCLabel -> {
                Util.loadCustomTabUrl(
                    requireActivity(),
                    "https://www.shoestore.example/en-us/help-center?path=?article_id=19000005597"
                )
            }
            R.id.printReceipt -> {
                generatePrintReceiptAndShow()
            }
            R.id.viewReturnPolicyLabel, R.id.returnPolicyArrow -> {
                Util.loadCustomTabUrl(
                    requireContext(),
                    "https://www.shoestore.example/help-center.html?url=HelpCenter/s/article/What-is-your-return-policy"
                )
            }
        }
    }

    /**
     * Shows progress, switches to receipt mode, then has Util render orderConfirmationView into a
     * PDF. The result comes back through onPdfGeneratedAndLoaded, so receipt mode stays on until
     * then.
     */
    private fun generatePrintReceiptAndShow() {
        progressBar.showProgress(requireContext())
        enableOrDisableViewForPrintReceipt(false)
        Util.createPDFDocumentFromView(
            requireContext(),
            binding?.orderConfirmationView, this
        )
    }

    // Switches between the on-screen views and the receipt header shown in the printed PDF.
    private fun enableOrDisableViewForPrintReceipt(isEnable: Boolean) {
        // In print mode, BOPIS orders keep the email and the pickup and return info visible so
        // they appear on the receipt. In screen mode, the print and return policy controls are
        // shown again for BOPIS orders.
        if (isEnable) {
            binding?.orderConfirmationThankLabel?.visibility = View.VISIBLE
            binding?.orderConfirmationEmailLabel?.visibility = View.VISIBLE
            binding?.orderConfirmationViewTwo?.visibility = View.VISIBLE
            binding?.orderConfirmationNeedHelpLabel?.visibility = View.VISIBLE
            binding?.orderConfirmationFAQsLabel?.visibility = View.VISIBLE
            binding?.orderConfirmationContactCCLabel?.visibility = View.VISIBLE
            binding?.orderConfirmationContinueShoppingBtn?.visibility = View.VISIBLE
            binding?.printReceiptLogo?.visibility = View.GONE
            binding?.printReceiptLogoDivider?.visibility = View.GONE
            binding?.orderReceiptLabel?.visibility = View.GONE
            binding?.pickupReceiptAndPolicy?.visibility = View.VISIBLE
            if (placeOrderResponse.c_isBOPISOrder == true) {
                binding?.orderConfirmationPickUpOptionLabel?.visibility = View.VISIBLE
                binding?.orderConfirmationPickUpOptionInfo?.visibility = View.VISIBLE
                binding?.orderConfirmationReturnInfoLabel?.visibility = View.VISIBLE
                binding?.orderConfirmationReturnInfo?.visibility = View.VISIBLE
                binding?.printReceipt?.visibility = View.VISIBLE
                binding?.printReceiptSeparator?.visibility = View.VISIBLE
                binding?.viewReturnPolicyLabel?.visibility = View.VISIBLE
                binding?.returnPolicyArrow?.visibility = View.VISIBLE
            }
        } else {
            binding?.orderConfirmationThankLabel?.visibility = View.GONE
            binding?.orderConfirmationEmailLabel?.visibility = View.GONE
            binding?.orderConfirmationViewTwo?.visibility = View.GONE
            binding?.orderConfirmationNeedHelpLabel?.visibility = View.GONE
            binding?.orderConfirmationFAQsLabel?.visibility = View.GONE
            binding?.orderConfirmationContactCCLabel?.visibility = View.GONE
            binding?.orderConfirmationContinueShoppingBtn?.visibility = View.GONE
            binding?.printReceiptLogo?.visibility = View.VISIBLE
            binding?.printReceiptLogoDivider?.visibility = View.VISIBLE
            binding?.orderReceiptLabel?.visibility = View.VISIBLE
            binding?.pickupReceiptAndPolicy?.visibility = View.GONE
            if (placeOrderResponse.c_isBOPISOrder == true) {
                binding?.orderConfirmationEmailLabel?.visibility = View.VISIBLE
                binding?.orderConfirmationPickUpOptionLabel?.visibility = View.VISIBLE
                binding?.orderConfirmationPickUpOptionInfo?.visibility = View.VISIBLE
                binding?.orderConfirmationReturnInfoLabel?.visibility = View.VISIBLE
                binding?.orderConfirmationReturnInfo?.visibility = View.VISIBLE
            }
        }
    }

    override fun onItemSelected(position: Int, quantityCount: Int, shouldRemove: Boolean) {
        // This listener has been intentionally left empty as no implementation is needed
    }

    override fun onUpdateQuantity(quantityCount: Int) {
        // This listener has been intentionally left empty as no implementation is needed
    }

    /**
     * Re-renders only while the fragment is attached and visible, because loadView uses
     * requireContext and the binding.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) {
            loadView()
        }
    }

    /**
     * The text comes from Util.afterPayInterestDivide applied to cNonGCAmount and formatted with
     * interestFreePayment. It stays unset when that amount is null.
     */
    private fun afterPayInterestAmountDisplay() {
        placeOrderResponse.cNonGCAmount?.let {
            val afterPayInterestDivide = Util.afterPayInterestDivide(it)
            binding?.afterPayInterestText?.text = String.format(
                getString(R.string.interestFreePayment),
                afterPayInterestDivide
            )
        }
    }

    /**
     * Every resume shows the bottom navigation and returns the layout to screen mode, which also
     * undoes receipt mode left on after a successful PDF.
     */
    override fun onResume() {
        super.onResume()
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
        enableOrDisableViewForPrintReceipt(true)
    }

    private fun navigateToShopTab() {
        HomeFragment.getInstance().showShopAsSelected()
    }

    /**
     * Status 3 matches the offline dialog raised in makeBOPISOrderConfirmationAPI. It renders the
     * screen without BOPIS text, the same as the fetch-failure path.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        if (statusCode == 3) {
            initialization()
            binding?.orderConfirmationView?.visibility = View.VISIBLE
            progressBar.dismiss()
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
    }

    /**
     * On failure, screen mode is restored at once. On success, receipt mode stays until onResume
     * restores it. The progress dialog is dismissed in both cases.
     */
    override fun onPdfGeneratedAndLoaded(isSuccess: Boolean) {
        if (!isSuccess) {
            enableOrDisableViewForPrintReceipt(true)
        }
        progressBar.dismiss()
    }
}
