package com.zallelor.android.ui.checkout.models

import com.google.gson.annotations.SerializedName

/**
 * it contains
 *  - customer_address_id,
 *  - payment information,
 *  - isBillingAdrAsShippingAdr
 */
data class Payment(
    @SerializedName("customer_address_id")
    val customerAddressId: String = "",
    @SerializedName("payment_information")
    val paymentInformation: PaymentInformation,
    @SerializedName("is_billing_adr_as_shipping_adr")
    val isBillingAdrAsShippingAdr: Boolean = false,
    @SerializedName("save_payment")
    val savePayment: Boolean = false,
    @SerializedName("old_payment_instrument_id")
    val oldInstrumentId: String = ""
)
