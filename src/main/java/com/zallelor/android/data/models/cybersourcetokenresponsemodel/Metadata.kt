/*
 * Carries the value read from the JSON creator key, empty by default.
 */
package com.zallelor.android.data.models.cybersourcetokenresponsemodel

import com.google.gson.annotations.SerializedName

data class Metadata(
	@SerializedName("creator")
	val creator: String="",
)
