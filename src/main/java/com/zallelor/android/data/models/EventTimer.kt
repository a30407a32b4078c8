/*
 * Holds a span of time as separate day, hour, minute and second counts.
 */
package com.zallelor.android.data.models

data class EventTimer(
    val days: Long,
    val hours: Long,
    val minutes: Long,
    val seconds: Long
)
