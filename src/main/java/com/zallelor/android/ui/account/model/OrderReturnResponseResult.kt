/*
 * Nullable order return result: a URL, plus a bucket and an object key, the key read from JSON
 * s3objectkey.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

data class OrderReturnResponseResult(
        @SerializedName("s3bucket")
        val s3bucket: String? = null,
        @SerializedName("s3objectkey")
        val s3objects3objectKey: String? = null,
        @SerializedName("url")
        val url: String? = null
)
