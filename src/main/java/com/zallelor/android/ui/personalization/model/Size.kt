/*
 * Holds a size label together with whether the user has selected it.
 */
package com.zallelor.android.ui.personalization.model

import androidx.annotation.Keep

@Keep
data class Size(var sizeValue: String, var isSelected: Boolean)
