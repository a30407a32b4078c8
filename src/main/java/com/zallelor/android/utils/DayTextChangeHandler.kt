/*
 * On each text change, clears the day field, re-enables input and the save button, and limits the
 * day field to two characters within a range derived from the month text.
 */
package com.zallelor.android.utils

import android.text.InputFilter
import android.widget.Button
import android.widget.EditText
import com.zallelor.android.databinding.BirthdayLayoutBinding

internal class DayTextChangeHandler(
    private val dayEditText: EditText?,
    private val birthdayModelLayout: BirthdayLayoutBinding,
    private val saveBirthDayDate: Button?,
) : (String) -> Unit {
    override fun invoke(it: String) {
        dayEditText?.setText("")
        birthdayModelLayout.birthDayDay.apply {
            isEnabled = true
            saveBirthDayDate?.apply { isEnabled = true }
            // A complete two-character entry moves focus on to the day field.
            if (it.length == 2) {
                dayEditText?.requestFocus()
            }
            // Assigning the array replaces any earlier filters, so the day limit always follows
            // the latest month value.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2),
                EditTextMinMaxFilter(
                    0,
                    Util.noOfDaysCalculation(birthdayModelLayout.birthDayMonth.text.toString())
                )
            )
        }
    }
}
