/*
 * Gson-mapped customer product list: creation date, id, type, an attached event and its items.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("creation_date")
        val creationDate: String,
        @SerializedName("customer_product_list_items")
        val customerProductListItems: List<CustomerProductItems>?,
        @SerializedName("event")
        val event: Event,
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val type: String
)
