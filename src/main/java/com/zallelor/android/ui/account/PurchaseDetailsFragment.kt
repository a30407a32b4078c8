/*
 * Shows one purchase order in detail. It fetches the order by number, account email and source
 * through PurchaseDetailsViewModel, then fills in the order date, item count, shipping or
 * store-pickup info, billing address, totals, payment method and gift-card payments. Data flows
 * from getPurchaseDetails through makeApiCall into purchaseDetailsDataLoading, which also builds
 * the item list adapter through initializeView. A failed request, or a cancelled offline retry,
 * replaces the content with an error layout. Item rows call back through onItemClick to start a
 * return or open PurchaseItemCancelDialog, and updateCancelList redraws from a cancel response.
 * orderNumber, sourceValue, lastSelectedPosition, the adapter and one DialogUtils progress dialog
 * are shared by all of these paths.
 */
package com.zallelor.android.ui.account

import android.graphics.PorterDuff
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPurchaseDetailsBinding
import com.zallelor.android.ui.account.model.Orderitemwrites
import com.zallelor.android.ui.account.model.PurchaseOrderDetails
import com.zallelor.android.ui.account.model.PurchaseOrderDetailsResult
import com.zallelor.android.ui.account.viewmodel.PurchaseDetailsViewModel
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemCancelUpdate
import com.zallelor.android.ui.common.listener.ItemReturnClickListener
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.DividerItemDecoration
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale
import com.zallelor.android.utils.toStringOrEmpty
import java.util.Calendar
import java.util.Locale

/**
 * Implements AlertDialogListener for the no-internet dialog, ItemReturnClickListener for item row
 * actions and ItemCancelUpdate for cancel results. The binding is nullable, so every view access
 * uses ?. and does nothing when the binding is null.
 */
class PurchaseDetailsFragment : BaseMVVmFragment<FragmentPurchaseDetailsBinding>(),
    AlertDialogListener,ItemReturnClickListener,ItemCancelUpdate {

    /**
     * The view model is scoped to this fragment with ViewModelProvider(this) and is created lazily
     * the first time it is used, which is the first details request or observer setup.
     */
    override val viewModel: PurchaseDetailsViewModel by lazy {
        ViewModelProvider(this).get(PurchaseDetailsViewModel::class.java)
    }
    /**
     * Set only in onItemClick from the list a row passes in, keeping only its Orderitemwrites
     * entries. Reading it before any item click throws, because it is lateinit.
     */
    private lateinit var  returnPurchaseItemList:List<Orderitemwrites>
    override fun getLayoutId(): Int = R.layout.fragment_purchase_details
    /**
     * Stays "0" unless an ORDER_NUMBER argument exists. It is sent to both the details request and
     * the return request.
     */
    private var orderNumber: String = "0"
    /**
     * A single progress dialog is shared by the details request, error handling, the return flow
     * and dismissProgressBar. Each path that ends a request has to dismiss it.
     */
    private val progressBar = DialogUtils()
    /**
     * Recomputed on every full load. When true, the shipping-address views are hidden.
     */
    private var isEGiftCardAvailableInPurchaseDetails=false
    /**
     * Set to true when the first payment entry is CREDIT and to false for unmatched types. It is
     * not reset for PAYPAL or for an empty payment list, so it keeps its earlier value there. It
     * is read at the end of loading to place the gift card list.
     */
    private var paymentWritesBool: Boolean = false
    /**
     * Created only in initializeView. updateCancelList calls it, so a full load must have happened
     * before any cancel result arrives.
     */
    private lateinit var purchaseDetailsAdapter:PurchaseDetailsAdapter
    /**
     * Order source sent with the details request and passed to the cancel dialog. When the DMAO
     * flag is on, it is replaced by the source from the response.
     */
    private var sourceValue=""


    /**
     * Read later by updateCancelList to tell the adapter which row changed.
     */
    private var lastSelectedPosition: Int = 0 //to update the last selected position
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are read only when ORDER_NUMBER exists. Calling toString on a missing
        // ORDER_SOURCE value produces the text "null".
        if (arguments?.containsKey("ORDER_NUMBER") == true) {
            orderNumber = arguments?.getString("ORDER_NUMBER").toString()
            sourceValue=arguments?.getString("ORDER_SOURCE").toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * Starts the details request, attaches the return-error and return-URL observers to the view
     * lifecycle, and wires the help, return-policy and retry taps. onRefresh runs this whole setup
     * again.
     */
    private fun loadView() {
        getPurchaseDetails() //api call
        stepperView()
        viewModel.purchaseDetailsReturnErrorResponse.observe(viewLifecycleOwner) {
            // Only a true value reacts. It closes the progress dialog a request left open and
            // shows a toast.
            if (it == true) {
                progressBar.dismiss()
                Toast.makeText(context, "Return Error", Toast.LENGTH_LONG).show()
            }
        }

        //Return API response
        viewModel.purchaseOrderReturnResponse.observe(viewLifecycleOwner) {
            // Opens the URL from a return response in a custom tab. A null URL is only logged.
            if (it != null) {
                Log.i("Response", "" + it.result.url)
                val url = it.result.url
                if (url != null) {
                    Util.loadCustomTabUrl(requireActivity(), url)
                }
            }
        }

        binding?.apdHelpOder?.setOnClickListener {
            Util.loadCustomTabUrl(requireActivity(), getString(R.string.helpOrder))
        }

        binding?.returnInStoreTextView?.setOnClickListener {
            // Logs the start-return analytics event with the fixed value "online" before opening
            // the return policy link.
            trackStartReturnAnalytics("online")
            Util.loadCustomTabUrl(requireActivity(), getString(R.string.view_return_policy_link))
        }

        // Retry runs only the request again. It does not reattach observers or listeners.
        binding?.orderDetailsErrorTryAgain?.setOnClickListener {
            getPurchaseDetails()
        }
    }

    private fun stepperView() {
    }

    /**
     * purchase details api call success loading the data with views
     */
    private fun purchaseDetailsDataLoading(details: PurchaseOrderDetails, isCancel: Boolean) {

        // When isCancel is true, only this snackbar and the visibility resets below run. The next
        // if wraps the rest of the body, including the final progressBar.dismiss. So a cancel
        // response redraws nothing else and does not close the progress dialog here.
        if(isCancel==true)
        {
            statusSmackBar(getString(R.string.cancelToastMsg))
        }

        // Every call, cancel or not, shows the content and contact info and hides the error layout
        // and both return groups.
        binding?.orderDetailsErrorLayout?.visibility = View.GONE
        binding?.orderDetailsContentLayout?.visibility = View.VISIBLE
        binding?.onlineReturnGroup?.visibility = View.GONE
        binding?.storeReturnGroup?.visibility = View.GONE
        binding?.contactInfoLayout?.visibility = View.VISIBLE
        if(isCancel==false)
        {

            // The cast expects a MutableList of items; a null result or list makes it throw.
            // initializeView then asserts the result is non-null.
            initializeView(details.result?.orderitemwrites as MutableList<Orderitemwrites>,details.result)

        //Order Date
        val calender = Calendar.getInstance(Locale.ENGLISH)
        // ordertimestamp is treated as epoch milliseconds on an English-locale Calendar and shown
        // as two-digit month/day/year.
        calender.timeInMillis = details.result.ordertimestamp
        val orderDate = DateFormat.format("MM/dd/yy", calender).toString()
        binding?.apdOrderDate?.setText(orderDate)

            // Contact info shows the stored account email, not a field of the order.
            binding?.contactInfo?.text = PreferenceHelper.email

            //Order No
        binding?.apdOrderNo?.text = details.result.orderid.toStringOrEmpty()

        //Order Items Count
        if (details.result.orderitemwrites.size == 1) {
            // A size of 1 uses the singular orderItemCount string. A size of 0, 2 or more uses
            // orderItemsCount, both formatted with the count.
            binding?.apdItemCount?.text = String.format(
                getString(R.string.orderItemCount),
                details.result.orderitemwrites.size
            )
        } else {
            binding?.apdItemCount?.text = String.format(
                getString(R.string.orderItemsCount),
                details.result.orderitemwrites.size
            )
        }
        //Shipped Info

            isEGiftCardAvailableInPurchaseDetails = Util.findEGiftCardOrProductAvailableInPurchaseDetails(details)
             // When the order check reports an e-gift card, the ship-to heading, name, address,
             // apt, city and phone views are hidden. The method, shipping text and price show
             // gift-card strings instead. The ship-to and pickup layouts are not toggled on this
             // path.
             if (isEGiftCardAvailableInPurchaseDetails) {
                binding?.textView51?.visibility = View.GONE
                binding?.apdShippedToName?.visibility = View.GONE
                binding?.apdShippedToAddress?.visibility = View.GONE
                binding?.apdShippedToAptAddress?.visibility = View.GONE
                binding?.apdShippedToCity?.visibility = View.GONE
                binding?.apdShippedToPhone?.visibility = View.GONE
                binding?.apdShippingMethod?.text = getString(R.string.giftCardDelivery)
                binding?.apdShippingText?.text = getString(R.string.giftCardShipping)
                binding?.apdShippingPrice?.text = getString(R.string.giftCardDelivery)
            } else {
                 // Only the code "InStore" selects the pickup branch. Any other value, null
                 // included, shows the ship-to address.
                 val shippingMethod: String?
                if (details.result.shippingmethod != "InStore") {
                    binding?.pickUpLayout?.visibility = View.GONE
                    binding?.shipToLayout?.visibility = View.VISIBLE

                    binding?.shippingMethodText?.visibility = View.VISIBLE
                    binding?.apdShippingMethod?.visibility = View.VISIBLE
                    binding?.apdShippedToName?.text = String.format(
                        getString(R.string.purchaseDetailsFNameLName),
                        Util.textCapitalize(details.result.shipping_fname.toStringOrEmpty()),
                        Util.textCapitalize(details.result.shipping_lname.toStringOrEmpty())
                    )
                    binding?.apdShippedToAddress?.text =
                        Util.textCapitalize(details.result.shipping_address1.toStringOrEmpty())
                    // The apt line is hidden when address2 is null or empty; otherwise it is shown
                    // capitalized.
                    if (details.result.shipping_address2.isNullOrEmpty() || details.result.shipping_address2 == "") {
                        binding?.apdShippedToAptAddress?.visibility = View.GONE
                    } else {
                        binding?.apdShippedToAptAddress?.text =
                            Util.textCapitalize(details.result.shipping_address2)
                    }
                    // The city line fills purchaseDetailsToCity with the capitalized city, the
                    // state upper-cased in the default locale, and the zip.
                    binding?.apdShippedToCity?.text = String.format(
                        getString(R.string.purchaseDetailsToCity),
                        Util.textCapitalize(details.result.shipping_city.toStringOrEmpty()),
                        details.result.shipping_state?.uppercase(Locale.getDefault()),
                        details.result.shipping_zip
                    )
                    val phone: String? = details.result.shipping_phone
                    // The phone is formatted as a US number. A null phone leaves whatever text the
                    // view already had.
                    if (phone != null) {
                        binding?.apdShippedToPhone?.text =
                            PhoneNumberUtils.formatNumber(phone, "US")
                    }
                    // With the DMAO flag on, shipping codes map to display names: GRND and
                    // Standard to standard shipping, and 3DAY to express. Any other code leaves
                    // the method and shipping text unchanged.
                    if (PreferenceHelper.isDMAOEnabled) {
                        when (details.result.shippingmethod) {
                            "GRND" -> {
                                shippingMethod = getString(R.string.standardShipping)
                                binding?.apdShippingMethod?.text = shippingMethod
                                binding?.apdShippingText?.text = formatShippingText(
                                    shippingMethod
                                )
                            }
                            "3DAY" -> {
                                shippingMethod = getString(R.string.expressShipping)
                                binding?.apdShippingMethod?.text = shippingMethod
                                binding?.apdShippingText?.text = formatShippingText(
                                    shippingMethod
                                )
                            }
                            "Standard" -> {
                                shippingMethod = getString(R.string.standardShipping)
                                binding?.apdShippingMethod?.text = shippingMethod
                                binding?.apdShippingText?.text = formatShippingText(
                                    shippingMethod
                                )
                            }
                        }
                    } else {
                        // With the flag off, the server's description becomes the method text. The
                        // shipping text uses the express name only when the code equals the
                        // expressShippingW20 string; otherwise it uses the raw code. For example,
                        // GRND gives shippingText formatted with GRND.
                        binding?.apdShippingMethod?.text = details.result.shippingdescription
                        shippingMethod =
                            if (details.result.shippingmethod == getString(R.string.expressShippingW20)) {
                                getString(R.string.expressShipping)
                            } else {
                                details.result.shippingmethod
                            }
                        binding?.apdShippingText?.text = String.format(
                            getString(R.string.shippingText),
                            shippingMethod
                        )
                    }

                    // Free shipping is detected by text: a Double 0.0 prints as "0.0" and shows
                    // FREE. Any other value, for example 7.5, goes through decimalSetScale(it, 2)
                    // into the dollerSign format.
                    if (details.result.shippingcost.toString() == "0.0")
                        binding?.apdShippingPrice?.text = "FREE"
                    else
                        binding?.apdShippingPrice?.text = String.format(
                            getString(R.string.dollerSign), details.result.shippingcost?.let {
                                decimalSetScale(
                                    it, 2
                                )
                            })
                } else {
                    // The pickup branch swaps the ship-to layout for the pickup layout, hides the
                    // method row, and fills store name, address, city line and phone from
                    // pickupStoreInfo.
                    binding?.contactInfoLayout?.visibility = View.VISIBLE
                    binding?.pickUpLayout?.visibility = View.VISIBLE
                    binding?.shipToLayout?.visibility = View.GONE

                     binding?.shippingMethodText?.visibility = View.GONE
                     binding?.apdShippingMethod?.visibility = View.GONE
                    val pickupstore = details.result.pickupStoreInfo

                    binding?.pickUpStore?.text = pickupstore?.name
                    binding?.pickUpAddress?.text =
                        Util.textCapitalize(pickupstore?.address1.toStringOrEmpty())
                    // Reuses the purchaseDetailsToCity format with the store's city, upper-cased
                    // state code and postal code.
                    binding?.pickUpAptAddress?.text = String.format(
                        getString(R.string.purchaseDetailsToCity),
                        Util.textCapitalize(pickupstore?.city.toStringOrEmpty()),
                        pickupstore?.state_code?.uppercase(Locale.getDefault()),
                        pickupstore?.postal_code
                    )
                    val phone: String? = pickupstore?.phone
                    // A null store phone leaves the previous text in place.
                    if (phone != null) {
                        binding?.pickUpPhone?.text =
                            PhoneNumberUtils.formatNumber(phone, "US")
                    }

                    binding?.apdShippingMethod?.text = context?.getString(R.string.storePickup)

                    val shipping_text=getString(R.string.inStoreShipping)
                    binding?.apdShippingText?.text=shipping_text
                    // Each pickup option shows green text, a tick and a green icon tint when its
                    // flag is true. Otherwise it shows red with a close icon. A null store or null
                    // flag counts as not available.
                    if (pickupstore?.inStorePickup == true) {
                        binding?.inStoreTxt?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorGreen
                            )
                        )
                        binding?.inStoreStatus?.setImageResource(R.drawable.ic_tick_path)
                        binding?.inStoreImg?.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.colorGreen),
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        binding?.inStoreTxt?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorRed
                            )
                        )
                        binding?.inStoreStatus?.setImageResource(R.drawable.ic_times_close)
                        binding?.inStoreImg?.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.colorRed),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    // Curbside pickup follows the same green/red rule as in-store pickup.
                    if (pickupstore?.curbsidePickup == true) {
                        binding?.curbsideTxt?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorGreen
                            )
                        )
                        binding?.curbsideStatus?.setImageResource(R.drawable.ic_tick_path)
                        binding?.curbsideImg?.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.colorGreen),
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        binding?.curbsideTxt?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorRed
                            )
                        )
                        binding?.curbsideStatus?.setImageResource(R.drawable.ic_times_close)
                        binding?.curbsideImg?.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.colorRed),
                            PorterDuff.Mode.SRC_IN
                        )
                    }

                }

            }

        //Billing Info
        binding?.billingToName?.text = String.format(
            getString(R.string.purchaseDetailsFNameLName),
            Util.textCapitalize(details.result.billing_fname.toStringOrEmpty()),
            Util.textCapitalize(details.result.billing_lname.toStringOrEmpty())
        )
        // Billing uses the same address pattern as shipping but runs for every order type,
        // including gift cards and pickup.
        binding?.billingToAddress?.text =
            Util.textCapitalize(details.result.billing_address1.toStringOrEmpty())
        // The billing apt line is hidden when null or empty.
        if (details.result.billing_address2.isNullOrEmpty()|| details.result.billing_address2 == "") {
            binding?.billingToAptAddress?.visibility = View.GONE
        } else {
            binding?.billingToAptAddress?.text =
                Util.textCapitalize(details.result.billing_address2)
        }
        binding?.billingToCity?.text = String.format(
            getString(R.string.purchaseDetailsToCity),
            Util.textCapitalize(details.result.billing_city.toStringOrEmpty()),
            details.result.billing_state?.uppercase(Locale.getDefault()),
            details.result.billing_zip
        )
        val billingPhone: String? = details.result.billing_phone
        // A null billing phone leaves the previous text; otherwise it is formatted as a US number.
        if (billingPhone != null) {
            binding?.billingToPhone?.text =
                PhoneNumberUtils.formatNumber(billingPhone, "US")
        }

        //Total price Info
        binding?.apdSubTotal?.text = String.format(
            getString(R.string.dollerSign), details.result.subtotal?.let {
                decimalSetScale(
                    it, 2
                )
            })
        // Subtotal and tax each show as a dollar amount through decimalSetScale(it, 2). A null
        // amount passes null into the format.
        binding?.apdTaxPrice?.text = String.format(
            getString(R.string.dollerSign), details.result.tax?.let {
                decimalSetScale(
                    it, 2
                )
            })
        // The order price and the total both show totalaftergcpaymentamount: this one in the brace
        // format, the next in the plain dollar format.
        binding?.apdOrderPrice?.text = String.format(
            getString(R.string.dollarSignWithBrace),
            details.result.totalaftergcpaymentamount?.let { decimalSetScale(it, 2) })
        binding?.apdTotalPrice?.text = String.format(
            getString(R.string.dollerSign),
            details.result.totalaftergcpaymentamount?.let { decimalSetScale(it, 2) })

        val discountAmount = details.result.discountamount
        // The discount row appears only for an amount above zero, shown in the minus-dollar
        // format. For example, 5.0 becomes dollarMinusSign with decimalSetScale(5.0, 2). Zero
        // hides the row.
        if (discountAmount
            > 0.0
        ) {
            binding?.orderDetailsCouponCode?.visibility = View.VISIBLE
            binding?.apdMemberSaving?.text = String.format(
                getString(R.string.dollarMinusSign), decimalSetScale(discountAmount, 2)
            )
        } else {
            binding?.orderDetailsCouponCode?.visibility = View.GONE
        }

        val gcPaymentAmount = details.result.gcpaymentamount
        // The gift-card payment row follows the same rule: shown only when the amount is above
        // zero.
        if (gcPaymentAmount > 0.0) {
            binding?.orderDetailsCertificateSaving?.visibility = View.VISIBLE
            binding?.apdCertificateSaving?.text = String.format(
                getString(R.string.dollarMinusSign), decimalSetScale(gcPaymentAmount, 2)
            )
        } else {
            binding?.orderDetailsCertificateSaving?.visibility = View.GONE
        }

        //Payment Info
        val isAfterpayOrder = details.result.isAfterpayOrder

        // Afterpay first shows its image and hides the card layout. A CREDIT payment below then
        // reverses both, so this check must stay before the payment-type check.
        if (isAfterpayOrder) {
            binding?.apdAfterPayImage?.visibility = View.VISIBLE
            binding?.orderDetailsPaymentLayout?.visibility = View.GONE
        }

        // Only the first payment entry decides how the method is shown. Other entries matter only
        // for the gift card list.
        if (!details.result.paymentwrites.isNullOrEmpty()) {
            binding?.paymentText?.visibility = View.VISIBLE
            val paymentwritesInfo = details.result.paymentwrites?.get(0)
            val creditCardType = paymentwritesInfo?.creditCardType

            // CREDIT sets paymentWritesBool, shows the card layout, and lets Util.changeCardImage
            // pick the brand image from creditCardType, using an empty string when it is null.
            if (paymentwritesInfo?.paymentType == "CREDIT") {

                 paymentWritesBool = true
                binding?.orderDetailsPaymentLayout?.visibility = View.VISIBLE
                binding?.apdAfterPayImage?.visibility = View.GONE
                paymentwritesInfo.let {
                    binding?.cardTypeImage?.let { it1 ->
                        Util.changeCardImage(creditCardType.orEmpty(),
                            it1
                        )
                    }
                }
                val accountNumber = paymentwritesInfo?.accountNumber
                if (accountNumber != null) {
                    if (accountNumber.isNotEmpty()) {
                        // Only the last four characters are shown, through the accountNoStar
                        // format; for example, 123456789012 gives 9012. A null or empty number
                        // leaves the card number and expiry texts as they were.
                        val accountNoValue =
                            if (paymentwritesInfo.paymentType == "CREDIT") {
                                accountNumber.takeLast(4)
                            } else
                                paymentwritesInfo.paymentId.toString()
                        binding?.apdCardNo?.text =
                            String.format(getString(R.string.accountNoStar), accountNoValue)
                        // The expiry is blanked when it is missing or is the literal text
                        // "null/null".
                        if (!paymentwritesInfo.creditCardExpire.isNullOrEmpty() && paymentwritesInfo.creditCardExpire != "null/null")
                            binding?.apdCardExpires?.text = String.format(
                                getString(R.string.expiresDate), paymentwritesInfo.creditCardExpire
                            )
                        else
                            binding?.apdCardExpires?.text = ""
                    }
                }
            }
            else if(paymentwritesInfo?.paymentType == "PAYPAL")
            {
                 // PayPal hides both the card layout and the Afterpay image and leaves
                 // paymentWritesBool unchanged.
                 binding?.orderDetailsPaymentLayout?.visibility = View.GONE
                binding?.apdAfterPayImage?.visibility = View.GONE
            }
            else
            {
                // Any other payment type only clears the flag, without touching any layouts.
                paymentWritesBool=false
            }

        } else
            binding?.paymentText?.visibility = View.GONE


        //GiftCard Info
        val giftCardData = details.result.paymentwrites?.let {
            // Gift-card rows come from GIFT and REWARD entries that have both an account number
            // and a charged amount. A null paymentwrites produces null here, not an empty list.
            it.filter { it1 ->
                it1.paymentType == "GIFT" || it1.paymentType == "REWARD"
            }
        }?.filter {
            it.accountNumber != null && it.totalChargedAmount != null
        }

        // An empty filtered list hides the recycler and gives view6 a 200 px top margin. A
        // non-empty or null result shows the recycler with a 50 px margin, and a null result sets
        // a null adapter.
        if (giftCardData != null && giftCardData.isEmpty()) {
            val params = binding?.view6?.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(20, 200, 0, 0)
            binding?.view6?.layoutParams = params
            binding?.orderDetailsGiftCardRecyclerView?.visibility = View.GONE
        } else {
            val params = binding?.view6?.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(20, 50, 0, 0)
            binding?.view6?.layoutParams = params
            binding?.orderDetailsGiftCardRecyclerView?.visibility = View.VISIBLE
            binding?.orderDetailsGiftCardRecyclerView?.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
           binding?.orderDetailsGiftCardRecyclerView?.isNestedScrollingEnabled = false
            binding?.orderDetailsGiftCardRecyclerView?.adapter =
                giftCardData?.let { OrderDetailsGiftCardListAdapter(it) }
        }
        //Update the AfterPay and PaymentDetails LayOut
        if (!(isAfterpayOrder)) {
            // With no Afterpay and no credit card shown, the gift card list gets a 110 px top
            // margin.
            if (paymentWritesBool==false) {
                val params =
                    binding?.orderDetailsGiftCardRecyclerView?.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 110
                binding?.orderDetailsGiftCardRecyclerView?.layoutParams = params
            }
        }
        if (PreferenceHelper.isDMAOEnabled) {
            // Stores the response's source, or an empty string, so later reloads and the cancel
            // dialog send it.
            sourceValue = details.result.source ?: ""
        }
        // Reached only on the non-cancel path.
        progressBar.dismiss()
    }
    }

    /**
     * setDuration(5000) replaces the indefinite length, so the snackbar shows for about five
     * seconds. Nothing is shown if the parent layout is gone.
     */
    private fun statusSmackBar(message: String) {

        binding?.purchaseDetailsParentLayout?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_INDEFINITE).setDuration(5000)
                .show()
        }
    }

    private fun trackStartReturnAnalytics(source: String) {
        // Sends the account_start_return event through the base class's logAnalyticsEvent, with
        // the source as "value".
        logAnalyticsEvent("account_start_return", "value" to source)
    }

    /**
     * Fills the shippingText format with a method name. Used by the DMAO code mapping.
     */
    private fun formatShippingText(shippingMethod: String): String {
        return String.format(getString(R.string.shippingText), shippingMethod)
    }

    private fun recordScreenView() {
        // Logs the screen as "OrderList" under "Account". Called on every onResume.
        logScreenView("OrderList", "Account")
    }

    /**
     * Requires a non-null purchaseOrderDetails, since !! throws otherwise. Each call creates a new
     * adapter, which later cancel updates go through, and adds a divider decoration.
     */
    private fun initializeView(orderDetails: MutableList<Orderitemwrites>,purchaseOrderDetails: PurchaseOrderDetailsResult?) {
        binding?.purchaseDetailsRecyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.purchaseDetailsRecyclerView?.addItemDecoration(DividerItemDecoration(requireActivity()))
        binding?.purchaseDetailsRecyclerView?.isNestedScrollingEnabled = false
        purchaseDetailsAdapter=PurchaseDetailsAdapter(this@PurchaseDetailsFragment,requireActivity(),orderDetails,purchaseOrderDetails!!)
        binding?.purchaseDetailsRecyclerView?.adapter = purchaseDetailsAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button pops the navigation back stack, and the result of super is still
            // returned.
            android.R.id.home -> view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes the search, cart and inbox actions from this screen's menu.
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }

    private fun getPurchaseDetails() {
        // Online, this shows the progress dialog and sends the request. Offline, it shows a
        // retry/cancel alert that reports back through onPositiveButtonClick or
        // onNegativeButtonClick.
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())
           makeApiCall(viewModel.getPurchaseDetails(orderNumber, PreferenceHelper.email,sourceValue),{
                purchaseDetailsDataLoading(it,false)
            },{
                // On failure, the content, payment layout, return groups and Afterpay image are
                // hidden, the error layout with its try-again button is shown, and the progress
                // dialog is closed.
                binding?.orderDetailsErrorLayout?.visibility = View.VISIBLE
                binding?.orderDetailsContentLayout?.visibility = View.GONE
                binding?.orderDetailsPaymentLayout?.visibility = View.GONE
                binding?.onlineReturnGroup?.visibility = View.GONE
                binding?.storeReturnGroup?.visibility = View.GONE
                binding?.apdAfterPayImage?.visibility = View.GONE
                progressBar.dismiss()
            })
        } else {
            // 31: status code of the no-internet retry dialog
            Util.showAlertDialog(requireContext()
                ,getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                31)
        }
    }

    override fun onDestroyView() {
        // Closes the progress dialog before the view is destroyed, so it does not stay on screen
        // after the view is gone.
        progressBar.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume shows the bottom navigation, the up arrow with the back icon and the screen
        // title, then logs the screen view. The casts throw ClassCastException if the host is not
        // a ZallelorActivity.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
        (activity as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Util.setActionBarTitle((activity as ZallelorActivity),getString(R.string.purchaseDetailsFragment))
        (activity as ZallelorActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        recordScreenView()
    }

    override fun onRefresh() {
        // Reloads only while the fragment is added and visible, running the full loadView setup
        // again.
        if (isAdded && isVisible)
            loadView()
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Retries only for code 31, the code the offline dialog in getPurchaseDetails passes.
        if (statusCode == 31) {
            getPurchaseDetails()
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
        // For any code, this hides the content, return groups, payment text and layout and the
        // coupon row, and shows the error layout. Its try-again button calls getPurchaseDetails
        // again.
        binding?.orderDetailsContentLayout?.visibility = View.GONE
        binding?.onlineReturnGroup?.visibility = View.GONE
        binding?.storeReturnGroup?.visibility = View.GONE
        binding?.paymentText?.visibility = View.GONE
        binding?.orderDetailsPaymentLayout?.visibility = View.GONE
        binding?.orderDetailsCouponCode?.visibility = View.GONE
        binding?.orderDetailsErrorLayout?.visibility = View.VISIBLE
    }

    override fun onItemClick(lastSelectedPosition: Int, type: String, list: Any?) {
         // Stores the row position first, so updateCancelList can use it. Types other than
         // ORDER_RETURN and ORDER_CANCEL do nothing else.
         this.lastSelectedPosition = lastSelectedPosition
        if (type == "ORDER_RETURN") {
            // Keeps only Orderitemwrites entries. An argument that is not a List returns before
            // any request. lastSelectedPosition indexes this filtered list, so it must be below
            // the list's size; for example, position 2 needs three items.
            returnPurchaseItemList = (list as? List<Any>)?.filterIsInstance<Orderitemwrites>()?.toMutableList() ?: return

            // The return request sends the email, order number and the selected item's id. Success
            // opens the returned URL in a custom tab. Failure closes the progress dialog and shows
            // a toast.
            makeApiCall(
                viewModel.getPurchaseOrderReturn(
                    PreferenceHelper.email,
                    orderNumber,
                    returnPurchaseItemList[lastSelectedPosition].id.toString()
                ),
                {
                    val url = it.result.url
                    if (url != null) {
                        Util.loadCustomTabUrl(requireActivity(), url)
                    }

                },{

                    progressBar.dismiss()
                    Toast.makeText(
                        context,
                        getString(R.string.returnError),
                        Toast.LENGTH_LONG
                    ).show()
                }
            )

        }

        else if (type == "ORDER_CANCEL") {
            // Cancel uses the same filtering; a non-list argument returns without opening the
            // dialog.
            returnPurchaseItemList = (list as? List<*>)?.filterIsInstance<Orderitemwrites>()?.toMutableList() ?: return
            // The dialog receives the filtered item list, the selected position and the current
            // source under these keys.
            val defaultData = bundleOf(
                "CancelOrderData" to returnPurchaseItemList,
                "CancelOrderPosition" to lastSelectedPosition,
                "CancelOrderSource" to sourceValue
            )

            // This fragment is passed to PurchaseItemCancelDialog.getInstance. The dialog is shown
            // on the activity's fragment manager with the tag CancelOrderItem.
            val itemCancelDialog = PurchaseItemCancelDialog.getInstance(this)
            itemCancelDialog.arguments = defaultData
            itemCancelDialog.show(requireActivity().supportFragmentManager,"CancelOrderItem")
        }
    }

    /**
     * A null response returns without changing anything. With isCancel true,
     * purchaseDetailsDataLoading only shows the snackbar and resets visibility. The adapter then
     * receives the response message for the stored position, which needs the adapter from an
     * earlier full load.
     */
    override fun updateCancelList(cancelResponse: PurchaseOrderDetails?,isCancel:Boolean) {

        purchaseDetailsDataLoading(cancelResponse ?: return, isCancel)

        if(isCancel==true)
        {
            purchaseDetailsAdapter.updateCancelStatus(cancelResponse.message.toStringOrEmpty(),lastSelectedPosition)
        }

    }

    /**
     * Closes the shared progress dialog when the implemented listener interface calls it.
     */
    override fun dismissProgressBar() {
        progressBar.dismiss()
    }
}
