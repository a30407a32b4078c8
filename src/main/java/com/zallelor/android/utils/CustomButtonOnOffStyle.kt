/*
 * A button whose text colour and enabled flag follow its clickable flag: white and enabled when
 * clickable, grey and disabled when not. The constructor applies this once, and setEnabledState
 * changes it later.
 */
package com.zallelor.android.utils

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.zallelor.android.R

class CustomButtonOnOffStyle @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : AppCompatButton(context, attributeSet) {

    init {
        updateButtonAppearance()
    }

    /**
     * The parameter shadows the view's isEnabled property, so this line copies the argument into
     * isClickable and leaves the syncing to updateButtonAppearance.
     */
    fun setEnabledState(isEnabled: Boolean) {
        this.isClickable = isEnabled
        updateButtonAppearance()
    }

    private fun updateButtonAppearance() {
        if (isClickable) {
            setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.colorBenefitStateGrey))
        }
        // Disabling as well as recolouring keeps touches and the state drawable in line with the
        // text colour.
        isEnabled = isClickable
    }
}
