/*
 * Gson maps the JSON keys paymentInstruments and self onto these two href-holder objects.
 */
package com.zallelor.android.data.models.cybersourcetokenresponsemodel

import com.google.gson.annotations.SerializedName

data class Links(
	@field:SerializedName("paymentInstruments")
	val paymentInstruments: PaymentInstruments,
	@field:SerializedName("self")
	val self: Self
)
