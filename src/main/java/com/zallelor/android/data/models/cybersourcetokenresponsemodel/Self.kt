/*
 * Wraps the href string found under the self key, defaulting to empty.
 */
package com.zallelor.android.data.models.cybersourcetokenresponsemodel

import com.google.gson.annotations.SerializedName

data class Self(
	@SerializedName("href")
	val href: String=""
)
