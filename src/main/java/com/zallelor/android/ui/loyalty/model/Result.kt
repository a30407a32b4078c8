/*
 * Holds one Gson-decoded result: an image string, an order item id and its nested Reward.
 */
package com.zallelor.android.ui.loyalty.model

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("imageStr")
    val imageStr: String,
    @SerializedName("orderitemid")
    val orderItemId: Int,
    @SerializedName("reward")
    val reward: Reward
)
