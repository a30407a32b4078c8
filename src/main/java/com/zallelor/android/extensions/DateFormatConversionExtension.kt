/*
 * Converts between epoch-millisecond timestamps and MM/dd/yy date strings; one direction adds a
 * 60-day offset before formatting, the other parses text back into a Date.
 */
package com.zallelor.android.extensions

import android.text.format.DateFormat

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * @return string date which is 60 days after the given timestamp
 */
fun dateFormatFromTimeStamp60DaysLogic(timeStamp: Long?): String? {
    return try {
        val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
        // A null timestamp skips formatting entirely and the function returns null.
        if (timeStamp != null) {
            calendar.timeInMillis = timeStamp
            // Calendar arithmetic rolls months and years over, so a timestamp on Jan 10 of a
            // non-leap year formats as 03/11/yy.
            calendar.add(Calendar.DATE, 60)
            return DateFormat.format("MM/dd/yy", calendar).toString()
        }
        null
    } catch (exception: ParseException) {
        null
    }
}

/**
 * @return (Date?) String date to Date() object
 */
fun stringToDateFormat(dateString: String?): Date? {
    if (dateString == null) return null
    return try {
        // SimpleDateFormat resolves the two-digit year relative to the current date, and text that
        // fails to parse returns null through the catch.
        val dateFormat = SimpleDateFormat("MM/dd/yy", Locale.getDefault())
        dateFormat.parse(dateString)
    } catch (exception: ParseException) {
        null
    }
}
