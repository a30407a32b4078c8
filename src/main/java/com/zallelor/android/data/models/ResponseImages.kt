package com.zallelor.android.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An image answer option of an engagement question. */
@Parcelize
data class ResponseImages(val url: String? = null, val value: String? = null) : Parcelable
