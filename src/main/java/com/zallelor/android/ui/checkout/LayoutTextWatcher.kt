/*
 * Restyles a TextInputLayout whenever its text changes: non-empty text gets the lite-black
 * bordered background and black hint, and empty text gets the grey bordered background and light
 * grey hint. Only onTextChanged acts, and it reads the fragment's context, which requireContext
 * demands be attached.
 */
package com.zallelor.android.ui.checkout

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.zallelor.android.R

class LayoutTextWatcher(
    private val layout: TextInputLayout,
    private val fragment: AddAddressFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The !! means a null s throws. Typing "a" gives length 1 and the filled style, and
        // clearing back to length 0 restores the empty style.
        if (s?.length!! > 0) {
            layout.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.bg_solid_white_border_lite_black
            )
            layout.defaultHintTextColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.colorFontBlack
                )
            )
        } else {
            layout.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.btn_rounded_solid_white_border_grey
            )
            layout.defaultHintTextColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.colorFontLightGrey
                )
            )
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
