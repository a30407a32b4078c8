/*
 * Gson model of an order result: its numeric id and the list of written gift-card items under
 * "orderitemwrites".
 */
package com.zallelor.android.ui.reward.model

import com.google.gson.annotations.SerializedName

data class CertificateOrderDetailsResult (@SerializedName("orderitemwrites")
                                    val certificateItemWrites: List<CertificateOrderItemWrites>,
                                          @SerializedName("orderid")
                                    val orderId: Int)
