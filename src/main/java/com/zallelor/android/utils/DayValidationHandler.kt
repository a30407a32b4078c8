/*
 * Recolours the day and month boxes and switches between the error and description text, based on
 * the input string and the current month and day fields. Both boxes are reset to grey on every
 * call. They turn red when the input is "00" or when Util.dateValidation rejects the month/day
 * pair.
 */
package com.zallelor.android.utils

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zallelor.android.R
import com.zallelor.android.databinding.BirthdayLayoutBinding

internal class DayValidationHandler(
    private val birthdayModelLayout: BirthdayLayoutBinding,
    private val saveBirthDayDate: Button?,
    private val errorMessage: TextView?,
    private val birthDayModelDescription: TextView?,
) : (String) -> Unit {
    override fun invoke(it: String) {
        birthdayModelLayout.birthDayDayLayout.setBackgroundResource(R.drawable.text_grey_bg)
        birthdayModelLayout.birthDayMonthLayout.setBackgroundResource(R.drawable.text_grey_bg)

        // "00" is handled before any validation and leaves the error and description visibility as
        // they were.
        if (it == "00") {
            birthdayModelLayout.birthDayDayLayout.setBackgroundResource(R.drawable.button_bg_red_one_width)
            birthdayModelLayout.birthDayMonthLayout.setBackgroundResource(R.drawable.button_bg_red_one_width)
            saveBirthDayDate?.isEnabled = true
        } else {
            // Validation reads the fields' current text, not the argument passed in.
            if (Util.dateValidation(
                    birthdayModelLayout.birthDayMonth.text.toString(),
                    birthdayModelLayout.birthDayDay.text.toString()
                )
            ) {
                saveBirthDayDate?.apply {
                    isEnabled = true
                }
                errorMessage?.visibility = View.GONE
                birthDayModelDescription?.visibility = View.VISIBLE
            } else {
                saveBirthDayDate?.apply {
                    isEnabled = true
                }
                birthdayModelLayout.birthDayDayLayout.setBackgroundResource(R.drawable.button_bg_red_one_width)
                birthdayModelLayout.birthDayMonthLayout.setBackgroundResource(R.drawable.button_bg_red_one_width)
                errorMessage?.visibility = View.VISIBLE
                birthDayModelDescription?.visibility = View.GONE

            }
        }
        // This runs after either branch above; an empty argument first takes the else path,
        // because it differs from "00".
        if (it.isEmpty()) {
            saveBirthDayDate?.apply { isEnabled = true }
        }
    }
}
