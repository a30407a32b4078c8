/*
 * Formats an EditText's content as a US phone number such as (555) 123-4567 while the user types.
 * beforeTextChanged records where the edit started and the text before it. afterTextChanged then
 * strips non-digits, regroups the Editable in place and moves the cursor. The mFormatting flag
 * makes the nested watcher calls caused by that rewrite do nothing, and the optional listener
 * receives the final text once per outer pass.
 */
package com.zallelor.android.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.zallelor.android.ui.common.listener.TextChange

/**
 * The PhoneNumberFormatter is used to format phone number with '('... ')'... '-'...
 *
 * @param mWeakEditText the edittext where you want to format
 *
 */
class PhoneNumberFormatter constructor(private val mWeakEditText: EditText,
                                       private val listenner: TextChange? = null
                                       ) : TextWatcher {

    private var mFormatting: Boolean = false // this is a flag which prevents the
                                                // stack(onTextChanged)
    private var mLastStartLocation: Int = 0 // this is the cursor location of the
                                                    // EditText field
    private var mLastBeforeText: String? = null
    /**
     * This is set when characters are removed from exactly "1 ", so that formatUsNumber clears a
     * remaining lone "1" instead of keeping it.
     */
    private var clearFlag: Boolean = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (after == 0 && s.toString() == "1 ")
            clearFlag = true

        mLastStartLocation = start
        mLastBeforeText = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // prevents stack(onTextChanged)

        if (!mFormatting) {
            mFormatting = true

            val curCursorLocation = mLastStartLocation
            val lastBeforeText = mLastBeforeText
            // This holds the text after the user's edit but before formatUsNumber strips and
            // regroups it.
            val numbersOnly = s.toString()
            val formatted = formatUsNumber(s)

                // When the text grew, the cursor keeps its distance from the end. For example,
                // typing 3 at the end of "(555) 12" (start 8, length 8) gives "(555) 123", so the
                // selection is 9 - (8 - 8) = 9.
                if (numbersOnly.length > lastBeforeText!!.length) {
                    var selectionEnd = formatted.length - (lastBeforeText.length - curCursorLocation)
                    if (selectionEnd < 0)
                        selectionEnd = 0
                    mWeakEditText.setSelection(selectionEnd)
                } else {
                    var selectionEnd = formatted.length - (numbersOnly.length - curCursorLocation)
                    // On deletion, a cursor that would land just after a bracket, space or dash
                    // steps back one more position.
                    if (selectionEnd > 0 && !Character.isDigit(formatted[selectionEnd - 1]))
                        selectionEnd--
                    if (selectionEnd < 0)
                        selectionEnd = 0
                    mWeakEditText.setSelection(selectionEnd)
                }


            mFormatting = false
            listenner?.onText(s.toString())
        }
    }

    private fun formatUsNumber(text: Editable): String {
        val formattedString = StringBuilder()

        // Remove everything except digits
        var i = 0
        while (i < text.length) {
            if (!Character.isDigit(text[i])) {
                // Deleting from the Editable fires the watcher callbacks again, and the
                // mFormatting flag turns those calls into no-ops.
                text.delete(i, i + 1)
            } else i++
        }

        var firstThreeDigits: String
        var secondThreeDigits: String
        var lastFourDigits: String

        val str = text.toString()
        val length = str.length

        // A leading country code "1" on an 11-digit number is skipped when formatting
        var nthSplit = if (length == 11 && str.startsWith("1")) 1 else 0

        // Empty text and any run longer than 10 digits, other than the 11-digit case with a
        // leading 1, are written back as bare digits.
        if (length == 0 || length > 10 && nthSplit == 0) {
            text.clear()
            text.append(str)
            return str
        }

        val cleanString = str

        if (cleanString == "1" && clearFlag) {
            text.clear()
            // Resetting the flag here limits this clearing to the one deletion that set it.
            clearFlag = false
            return ""
        }

        // The body runs once because it ends in break. A group is cut only while more than three
        // digits remain, so 5551234567 gives (555) 123-4567, 5551 gives (555) 1, and 555 stays
        // 555.
        while (nthSplit < cleanString.length) {

            if (cleanString.length - nthSplit > 3) {
                firstThreeDigits = cleanString.substring(nthSplit, nthSplit + 3)
                formattedString.append("($firstThreeDigits) ")
                nthSplit += 3
            }

            if (cleanString.length - nthSplit > 3) {
                secondThreeDigits = cleanString.substring(nthSplit, nthSplit + 3)
                formattedString.append("$secondThreeDigits-")
                nthSplit += 3
            }

            lastFourDigits = cleanString.substring(nthSplit)
            formattedString.append(lastFourDigits)

            break
        }

        text.clear()
        text.append(formattedString.toString())

        return formattedString.toString()
    }
}
