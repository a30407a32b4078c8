/*
 * Restyles a TextInputLayout as its text changes: non-empty text gets the
 * bg_solid_white_border_lite_black background with a colorFontBlack hint, and empty text gets
 * btn_rounded_solid_white_border_grey with a colorFontLightGrey hint. The fragment is held only
 * for a Context for resource lookup, so requireContext throws if text changes after the fragment
 * is detached.
 */
package com.zallelor.android.ui.checkout

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.zallelor.android.R

class AddPaymentMethodTextWatcher (private val layout: TextInputLayout,private val fragment: AddPaymentMethodFragment): TextWatcher {
    /**
     * Nothing is done before or after a change; all styling happens in onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence leaves the current styling as it is. Only empty versus non-empty
        // matters, so every keystroke reapplies the same drawable and colour.
        if (s != null) {
            if (s.isNotEmpty()) {
                layout.background =
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_solid_white_border_lite_black)
                layout.setDefaultHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(fragment.requireContext(), R.color.colorFontBlack)
                    )
                )
            }else {
                layout.background =
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.btn_rounded_solid_white_border_grey)
                layout.setDefaultHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(fragment.requireContext(), R.color.colorFontLightGrey)
                    )
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
