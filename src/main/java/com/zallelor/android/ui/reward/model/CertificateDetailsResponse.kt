/*
 * Holds a Gson-parsed response: a list of loyalty offers, imported under the alias UserOffer, plus
 * the remaining and spent point totals.
 */
package com.zallelor.android.ui.reward.model

import com.google.gson.annotations.SerializedName
import com.zallelor.android.ui.loyalty.model.Offers as UserOffer

data class CertificateDetailsResponse(@SerializedName("user_offers") val user_offers: List<UserOffer>,
                                      @SerializedName("points_remaining") val points_remaining: Int,
                                      @SerializedName("points_spent") val points_spent: Int)
