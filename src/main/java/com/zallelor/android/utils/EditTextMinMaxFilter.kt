/*
 * An input filter that accepts an edit only when the whole resulting text parses as an integer
 * inside the two bounds, which may be given in either order.
 */
package com.zallelor.android.utils

import android.text.InputFilter
import android.text.Spanned

class EditTextMinMaxFilter(private val intMin: Int, private val intMax: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning null keeps the edit, and returning an empty string drops it. Example with
        // bounds 1 and 100 and text "10": appending "5" makes "105", which is out of range, so the
        // edit is rejected. Clearing the field makes "", which fails to parse and is also
        // rejected.
        try {
            // The replaced range of the current text is swapped for the source text before parsing.
            val input = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length).toString()).toInt()
            if (isInRange(intMin, intMax, input))
                return null
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }
        return ""
    }

    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        return if (b > a) c in a..b else c in b..a
    }
}
