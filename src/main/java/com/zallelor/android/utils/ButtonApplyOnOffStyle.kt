/*
 * A button whose clickable flag controls both its enabled state and its text colour, dark when
 * clickable and grey when not.
 */
package com.zallelor.android.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.zallelor.android.R

class ButtonApplyOnOffStyle constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    /**
     * Runs after the AppCompatButton constructor has applied the XML attributes, so the first look
     * follows the inflated clickable value.
     */
    init {
        updateButtonAppearance()
    }

    fun setEnabledState(enabled: Boolean) {
        isClickable = enabled
        updateButtonAppearance()
    }

    private fun updateButtonAppearance() {
        if (isClickable) {
            setTextColor(ContextCompat.getColor(context, R.color.color_001425))
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.colorBenefitStateGrey))
        }
        // Enabled always mirrors clickable, so state must be changed through setEnabledState to
        // keep the colour in step.
        isEnabled = isClickable
    }
}
