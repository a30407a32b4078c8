/*
 * Lists the saved payment instruments on the checkout screen as RecyclerView rows.
 * onCreateViewHolder inflates the row binding and keeps the parent's Context. onBindViewHolder
 * fills each row from its PaymentInstrument, and getAddress formats the billing address text. A
 * tap flips the item's selected flag, reports the position to the ItemClickListener and rebinds
 * that row. setAfterPayAmount supplies the amount that AfterPay rows show.
 */
package com.zallelor.android.ui.checkout

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.data.models.BillingAddress
import com.zallelor.android.data.models.PaymentInstrument
import com.zallelor.android.databinding.RowPaymentMethodCheckoutBinding
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.utils.CardType
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty

import java.util.Locale

/**
 * The adapter changes the selected flag on the items of paymentInstrumentList in place, so the
 * caller sees those changes in its own objects.
 */
class ChangePaymentMethodListAdapter(
    private val paymentInstrumentList: List<PaymentInstrument>,
    val listener: ItemClickListener,
    private val userInteractionListener: UserInteractionListener?
) : RecyclerView.Adapter<ChangePaymentMethodListAdapter.CheckoutPaymentMethodViewHolder>() {


    /**
     * Starts as "0" and is replaced through setAfterPayAmount; it is read only while an AfterPay
     * row is being bound.
     */
    private var afterPayInterest = "0"
    /**
     * Set in onCreateViewHolder, which RecyclerView runs before it binds a holder, so
     * onBindViewHolder can use it for string resources.
     */
    private lateinit var context: Context

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutPaymentMethodViewHolder {
        context = parent.context
        val binding: RowPaymentMethodCheckoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_payment_method_checkout, parent, false
        )
        return CheckoutPaymentMethodViewHolder(binding)
    }


    override
    fun getItemCount(): Int {
        return paymentInstrumentList.size
    }

    override
    fun onBindViewHolder(holder: CheckoutPaymentMethodViewHolder, position: Int) {
        // Rows whose paymentMethodId is exactly "AFTERPAY_PBI" show the AfterPay layout and the
        // stored amount. All other rows show the card layout. Both branches set visibility
        // explicitly because holders are recycled between row types.
        if (paymentInstrumentList[position].paymentMethodId == "AFTERPAY_PBI") {
            holder.binding.itemCardTypeLayout.visibility = View.GONE
            holder.binding.itemAfterPayCardLayout.visibility = View.VISIBLE
            holder.binding.checkOutAfterPayInstallmentTextView.text =
                String.format(context.getString(R.string.interestFreePayment), afterPayInterest)
        } else {
            holder.binding.checkoutPaypal.visibility = View.GONE
            holder.binding.itemCardTypeLayout.visibility = View.VISIBLE
            holder.binding.itemAfterPayCardLayout.visibility = View.GONE
            val cardType = paymentInstrumentList[position].paymentCard.cardType
            // Only the exact text "Master Card" is rewritten, so it becomes "MasterCard" before
            // the icon lookup. Any other card type, such as "Visa", is passed on unchanged.
            val newCardType = if (cardType == "Master Card") "MasterCard" else cardType
            val amexCard: CardType = CardType.getCardImage(newCardType)
            holder.binding.itemCardIcon.setImageResource(amexCard.frontResource)
        }
        // Every flag-driven view is set in both directions so that a recycled holder does not keep
        // the previous row's state.
        if (paymentInstrumentList[position].defaultValue) {
            holder.binding.itemCheckoutDefaultPayment.visibility = View.VISIBLE
        } else {
            holder.binding.itemCheckoutDefaultPayment.visibility = View.GONE
        }
        holder.binding.itemCardNumber.text = paymentInstrumentList[position].paymentCard.number
        if (paymentInstrumentList[position].selected) {
            holder.binding.itemPaymentTickIcon.visibility = View.VISIBLE
        } else {
            holder.binding.itemPaymentTickIcon.visibility = View.GONE
        }
        holder.binding.itemBillingAddress.text =
            getAddress(paymentInstrumentList[position].billingAddress)
        val expMonth: Int? = paymentInstrumentList[position].paymentCard.expirationMonth
        val expYear: String? =
            paymentInstrumentList[position].paymentCard.expirationYear?.let { Util.expireYearValidation(it) }
        // Kotlin string templates render null as the text null. A month of 7 with a null year
        // therefore gives "7/null".
        val date = "$expMonth/$expYear"
        holder.binding.itemCardExpDate.text = String.format(context.getString(R.string.expiresDate), date)


        // The flag is compared with the string "true", so any other value, including null, hides
        // the message.
        if (paymentInstrumentList[position].paymentCard.creditCardExpired == "true") {
            holder.binding.ccExpiredMessage.visibility = View.VISIBLE
        } else {
            holder.binding.ccExpiredMessage.visibility = View.GONE
        }

        // The lambda captures the position at bind time. It toggles only this item's flag and
        // passes the position as both listener arguments. It then calls notifyItemChanged, so this
        // row is rebound and its tick icon is shown or hidden from the new flag. No other row's
        // flag is changed here.
        holder.binding.checkoutPaymentMethodParent.setOnClickListener {
            paymentInstrumentList[position].selected = !paymentInstrumentList[position].selected
            listener.onItemClick(position, position)
            notifyItemChanged(position)
        }

        // Nothing happens on tap when no UserInteractionListener was given.
        holder.binding.checkOutLearnMoreLayout.setOnClickListener {
            userInteractionListener?.onUserInteraction()
        }
    }

    /**
     * Only stores the value and does not notify the adapter, so rows that are already bound keep
     * their old text until they are bound again.
     */
    fun setAfterPayAmount(it: String) {
        this.afterPayInterest = it
    }

    class CheckoutPaymentMethodViewHolder(itemBinding: RowPaymentMethodCheckoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowPaymentMethodCheckoutBinding = itemBinding
    }

    /**
     * Returns an empty string when firstName is null. Otherwise it builds the lines "first last",
     * address1, an optional address2, "city, STATE postal", then a blank line and the phone
     * number. For example, a stateCode of " ca " becomes "CA".
     */
    private fun getAddress(address: BillingAddress): String {
        val phone = if (address.phoneNumber != null) {
            PhoneNumberUtils.formatNumber(address.phoneNumber, "US")
        } else {
            ""
        }
        // address2 is added on its own line only when it is non-null, not empty and not the
        // literal text "null", which is matched case-sensitively.
        val address2 = if (address.address2 != null
            && address.address2.toStringOrEmpty().isNotEmpty()
            && !address.address2.equals("null", false)
        ) {
            "\n" + Util.capitalize(address.address2.toStringOrEmpty().trim())
        } else {
            ""
        }
        var formattedAddress = ""
        if (address.firstName != null) {
            formattedAddress = Util.capitalize(address.firstName.toStringOrEmpty().trim()) + " " +
                    Util.capitalize(address.lastName.toStringOrEmpty().trim()) + "\n" +
                    Util.capitalize(address.address1.toStringOrEmpty().trim()) + address2 + "\n" +
                    Util.capitalize(address.city.toStringOrEmpty().trim()) + ", " +
                    address.stateCode.toStringOrEmpty().trim().uppercase(Locale.getDefault()) +
                    " " + address.postalCode.toStringOrEmpty().trim() + "\n\n" + phone
        }
        return formattedAddress
    }
}
