/*
 * Holds a wear type label, a background image resource and its selection flag.
 */
package com.zallelor.android.ui.personalization.model

import androidx.annotation.Keep

@Keep
data class WearType(var wearTypeValue: String,var bgImage: Int, var isSelected: Boolean)
