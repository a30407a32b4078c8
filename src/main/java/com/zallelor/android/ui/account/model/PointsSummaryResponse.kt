/*
 * Holds one points event as Gson reads it: the points amount as text, the event type and name, and
 * a Long time.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

class PointsSummaryResponse(

    @SerializedName("points")
    val summaryPoints: String,

    @SerializedName("event_type")
    val pointsEventType: String,

    @SerializedName("event_name")
    val pointsEventName: String,

    @SerializedName("time")
    val pointsTime: Long,

    var appDateFormat: String?

    )
