/*
 * Wraps one optional birthday prompt payload, which callers must null-check.
 */
package com.zallelor.android.ui.loyalty.model

data class BirthDayQuestionResponse(
    val birthdayQuestion: BirthDayResponse? = null
)
