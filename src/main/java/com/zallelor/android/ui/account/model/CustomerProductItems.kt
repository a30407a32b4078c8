/*
 * Maps one product entry from JSON onto Kotlin fields. Each @SerializedName gives the JSON key
 * that fills its field, and productDetailsLink nests a ProductDetailsLink object.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

/**
 * The 0.0 defaults on price and list_price apply only when Kotlin code leaves those arguments out.
 * An explicit null passed in stays null.
 */
data class CustomerProductItems(
    @SerializedName("c_gender")
    val cGender: String,

    @SerializedName("c_image")
    val cImage: String,

    @SerializedName("c_name")
    val cName: String?,

    @SerializedName("c_price")
    val price: Double? = 0.0,

    @SerializedName("id")
    val id: String,

    @SerializedName("c_size")
    val size: String?,

    @SerializedName("c_color")
    val color: String?,

    @SerializedName("c_width")
    val width: String?,

    @SerializedName("priority")
    val priority: Int,

    @SerializedName("product_details_link")
    val productDetailsLink: ProductDetailsLink,


    @SerializedName("product_id")
    val productId: String,

    @SerializedName("c_masterProdID")
    val masterProdID: String,

    @SerializedName("list_price")
    val list_price: Double? = 0.0
)
