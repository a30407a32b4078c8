/*
 * Wraps a single href string read from JSON, defaulting to empty.
 */
package com.zallelor.android.data.models.cybersourcetokenresponsemodel

import com.google.gson.annotations.SerializedName

data class PaymentInstruments(
	@SerializedName("href")
	val href: String=""
)
