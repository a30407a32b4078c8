/*
 * Shows the saved payment instruments in a RecyclerView, one data-bound row per PaymentInstrument.
 * onBindViewHolder uses paymentMethodId to choose the Afterpay layout or the card layout, then
 * fills in the card icon, billing address and expiry text. It also wires the row's click targets,
 * which either navigate through the optional view's NavController or report back to
 * ItemFilterClickListener with a tag string. Deleting goes through a confirmation dialog, which
 * informs the listener and then removes the item from dataList in place, so the caller's list
 * changes too.
 */
package com.zallelor.android.ui.checkout

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.BillingAddress
import com.zallelor.android.data.models.PaymentInstrument
import com.zallelor.android.databinding.RowPaymentMethodAccountBinding
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.utils.CardType
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty
import java.util.Locale

/**
 * defaultCount is the row index that shows the shipping header; view supplies the NavController
 * for navigation, and the edit click skips navigation when view is null.
 */
class PaymentMethodAccountAdapter(private val dataList: MutableList<PaymentInstrument>,
                                  val listener: ItemFilterClickListener,
                                  val context: Context,
                                  private val view: View?,
                                  private val defaultCount:Int
) : RecyclerView.Adapter<PaymentMethodAccountAdapter.PaymentMethodViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        // Runs for every inflated row, so the screen-view event is logged once per created holder,
        // not once per screen.
        recordScreenView()
        val itemBinding: RowPaymentMethodAccountBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_payment_method_account, parent, false)
        return PaymentMethodViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {

        val data = dataList[position]

        // Only AFTERPAY_PBI instruments get the Afterpay layout; the PayPal layout is hidden in
        // both branches.
        if (data.paymentMethodId == "AFTERPAY_PBI") {
            holder.binding.paymentMethodCardLayout.visibility = View.GONE
            holder.binding.shippingAfterPayCardLayout.visibility = View.VISIBLE
            holder.binding.shippingPaypal.visibility =  View.GONE
            holder.binding.shippingDeleteText.text =  context.getString(R.string.deleteText)
        } else {
            holder.binding.paymentMethodCardLayout.visibility = View.VISIBLE
            holder.binding.shippingAfterPayCardLayout.visibility = View.GONE
            holder.binding.shippingPaypal.visibility =  View.GONE
        }

        // Maps "Master Card" to "MasterCard" before the CardType lookup; every other cardType is
        // passed through as it is.
        var paymentCardType = data.paymentCard.cardType
        if(data.paymentCard.cardType == "Master Card"){
         paymentCardType ="MasterCard"
        }
        holder.binding.paymentCardIcon.setImageResource(CardType.getCardImage(paymentCardType).frontResource)

        // Hides the delete link for a default card; an Afterpay instrument keeps it even when it
        // is the default.
        if (data.defaultValue && data.paymentMethodId != "AFTERPAY_PBI") {
            holder.binding.shippingDeleteText.visibility = View.GONE
        } else {
            holder.binding.shippingDeleteText.visibility = View.VISIBLE
        }

        // Only the last row shows the add-new link; both branches set visibility, so a recycled
        // holder never keeps a stale link.
        if (dataList.size - 1 == position) {
            holder.binding.changePaymentAddNewAddressTextView.visibility = View.VISIBLE
        }else {
            holder.binding.changePaymentAddNewAddressTextView.visibility = View.GONE
        }

        holder.binding.shippingText.text = getAddress(data.billingAddress)
        holder.binding.paymentCardNo.text = data.paymentCard.number

        // Set expire date with month and year
        val expiredDateMonYearTxt = context.getResources().getString(R.string.expiresDateText)
        val paymentCardMonth = data.paymentCard.expirationMonth
        // The year goes through Util.expireYearValidation only when it is non-null; the text is
        // the resource prefix followed by month, slash and year.
        val paymentCardYear = data.paymentCard.expirationYear?.let { Util.expireYearValidation(it) }
        val expireDate = "$expiredDateMonYearTxt$paymentCardMonth/$paymentCardYear"
        holder.binding.paymentCardExpireDate.text = expireDate

        // The click captures the position at bind time; the range notify after a delete rebinds
        // later rows, so their captured positions stay current.
        holder.binding.shippingDeleteText.setOnClickListener { showDeleteDialog(position) }
        // creditCardExpired is a string flag, so only the exact text "true" shows the expired
        // message.
        if (data.paymentCard.creditCardExpired == "true") {
            holder.binding.ccExpiredMessage.visibility = View.VISIBLE
        } else {
            holder.binding.ccExpiredMessage.visibility = View.GONE
        }
        // Afterpay edits open the address screen with the billing address and instrument id; other
        // instruments notify the listener with "PAYMENT_ITEM" first and then open the payment
        // screen with the whole instrument.
        holder.binding.paymentEditIcon.setOnClickListener {
            if (data.paymentMethodId == "AFTERPAY_PBI") {
                val bundle = bundleOf(
                    "UPDATE_PAYMENT_BILLING_ADDRES" to data.billingAddress,
                    "INSTRUMENTAL_ID" to data.paymentInstrumentId)
                view?.findNavController()?.navigate(R.id.navigateAddAddress, bundle)
            } else {
                listener.onItemClick(position, "PAYMENT_ITEM", dataList)
                val bundle = bundleOf("PAYMENT_ITEM" to data)
                view?.findNavController()?.navigate(R.id.navigateAddPaymentMethodFragment, bundle)
            }
        }
        // Both of these clicks report to the listener and then rebind the same row, so it picks up
        // any change the listener made.
        holder.binding.changePaymentAddNewAddressTextView.setOnClickListener {
            listener.onItemClick(position, "EMPTY", dataList)
            notifyItemChanged(position)
        }
        holder.binding.checkOutLearnMoreLayout.setOnClickListener {
            listener.onItemClick(position, "AFTERPAY_LEARN_MORE", dataList)
            notifyItemChanged(position)
        }

        // For example, with defaultCount 1 the header appears only above the second row.
        if (position == defaultCount) {
            holder.binding.shippingHeader.visibility = View.VISIBLE
        }else {
            holder.binding.shippingHeader.visibility = View.GONE
        }

        // Hands the instrument to the row's layout bindings.
        holder.binding.setValue(dataList[position])

    }

    /**
     * Holds on to the binding so onBindViewHolder can reach the row's views directly.
     */
    class PaymentMethodViewHolder(itemBinding: RowPaymentMethodAccountBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowPaymentMethodAccountBinding
        init {
            binding = itemBinding
        }
    }

    /**
     * Builds a name line, address1, an optional address2 line, a "City, ST zip" line, a blank line
     * and then the phone number formatted as a US number; it returns an empty string when
     * firstName is null.
     */
    private fun getAddress(addressInfo: BillingAddress): String {
        var finalAddress: String? = ""
        val phoneNumber: String = if (addressInfo.phoneNumber != null) PhoneNumberUtils.formatNumber(addressInfo.phoneNumber, "US") else ""
        var address2: String = ""
        val addressTwo: String?
        if (addressInfo.address2 != null && toStringOrEmpty(addressInfo.address2).isNotEmpty() && !addressInfo.address2.equals("null")) {
            addressTwo = toStringOrEmpty(addressInfo.address2).trim()
            val address2Capitalize = Util.capitalize(addressTwo)
            address2 = "\n$address2Capitalize"
        }
        addressInfo.firstName?.let {
            val firstName = toStringOrEmpty(addressInfo.firstName).trim()
            val firstNameCapitalize = Util.capitalize(firstName)
            val lastName = toStringOrEmpty(addressInfo.lastName).trim()
            val lastNameCapitalize = Util.capitalize(lastName)
            val addressOne = toStringOrEmpty(addressInfo.address1).trim()
            val addressOneCapitalize = Util.capitalize(addressOne)
            val cityName = toStringOrEmpty(addressInfo.city).trim()
            val cityNameCapitalize = Util.capitalize(cityName)
            val stateName = toStringOrEmpty(addressInfo.stateCode)
                    .trim()
                    .uppercase(Locale.getDefault())
            val pinCode = toStringOrEmpty(addressInfo.postalCode).trim()
            finalAddress = "$firstNameCapitalize $lastNameCapitalize\n" +
                    addressOneCapitalize + address2 + "\n" + cityNameCapitalize + ", " + stateName + " " + pinCode + "\n\n" + phoneNumber
        }
        // finalAddress is only ever given non-null strings, so the assertion always holds.
        return finalAddress!!
    }

    private fun trackRemovePaymentAnalytics(paymentType: String) {
        SKXAnalytics.getInstance().logEvent("account_remove_payment_info", "payment_type" to paymentType)
    }

    private fun recordScreenView() {
        SKXAnalytics.getInstance().logScreenView("ViewPaymentMethod", "Account")
    }

    /**
     * On yes, the listener is told before the removal, so it still sees the item in dataList. For
     * example, deleting position 2 of three items leaves a size of 2, so row 1 is rebound and now
     * shows the add-new link. The analytics event always reports "credit card" as the payment
     * type.
     */
    private fun showDeleteDialog(position: Int) {
        val adb = AlertDialog.Builder(context)
        val simpleDialog = adb.create()
        simpleDialog.setTitle(context.getString(R.string.deleteCard))
        simpleDialog.setMessage(context.getString(R.string.deleteCardAlert))
        simpleDialog.setButton(AlertDialog.BUTTON_POSITIVE, ZallelorApplication.getInstance().getString(R.string.yes)) { _: DialogInterface?, _: Int ->
            listener.onItemClick(position, "DELETE_ITEM", dataList)
            dataList.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount)
            if (position > 0 && position == dataList.size) {
                notifyItemChanged(position - 1)
            }
            trackRemovePaymentAnalytics("credit card")
        }
        // No just closes the dialog and leaves the list unchanged.
        simpleDialog.setButton(AlertDialog.BUTTON_NEGATIVE, ZallelorApplication.getInstance().getString(R.string.no)) { _: DialogInterface?, _: Int -> simpleDialog.dismiss() }
        simpleDialog.show()
    }
}
