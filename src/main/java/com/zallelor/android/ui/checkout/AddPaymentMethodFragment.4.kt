package com.zallelor.android.ui.checkout

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.afterTextChanged

class AddPaymentMethodFragment : BaseMVVmFragment<FragmentAddPaymentMethodBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {

    /**
     * Wires the name field. Each text change is copied into the view model, focus gain shows the
     * blue border, and focus loss runs the validation.
     */
    private fun validateNameText() {
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.afterTextChanged { viewModel.shippingName = it }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding?.checkOutAddNewPaymentIncludeLayout?. checkOutPaymentNameEditTextLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                // Validation runs only when focus leaves the field, not on each keystroke.
                firstNameValidate()
            }
        }
    }

    /**
     * A valid name restores the grey border and clears the icon and error. Otherwise the field
     * gets a red border and the errorName message with the exclamation icon.
     */
    private fun firstNameValidate() {
        if (Util.validateTextField(binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.text.toString())) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditTextLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            // Removes any compound drawables, so an icon left from an earlier failed check is
            // cleared.
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.error = null
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditTextLayout?.setBackgroundResource(R.drawable.button_bg_red)

            var img: Drawable? = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_exclamation
            )
            // setError(CharSequence, Drawable) does not size the icon itself, so bounds must be
            // set first or the exclamation icon is drawn with zero size.
            img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.setError(
                getString(R.string.errorName), img)
        }
    }

    /**
     * Same wiring as the name field, but text changes go to shippingLastName.
     */
    private fun validateLastNameText() {
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.afterTextChanged { viewModel.shippingLastName = it!! }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding?.checkOutAddNewPaymentIncludeLayout?. checkOutPaymentLastNameEditTextLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                lastNameValidate()
            }
        }
    }

    private fun lastNameValidate() {
        if (Util.validateTextField(binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.text.toString())) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditTextLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.error = null
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditTextLayout?.setBackgroundResource(R.drawable.button_bg_red)
            var img: Drawable?
            img = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_exclamation
            )
            // The icon needs bounds before setError, as with the first name field.
            img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.setError(
                getString(R.string.errorName), img)
        }
    }

    /**
     * Only focus handling is wired here, so street text is checked on focus loss but not copied
     * into the view model.
     */
    private fun validateStreetText() {
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding?.checkOutAddNewPaymentIncludeLayout?. checkOutPaymentStreetAddressLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                streetValidate()
            }
        }
    }

    private fun streetValidate(){
        if (Util.validateTextField(binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.text.toString())) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.error = null
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressLayout?.setBackgroundResource(R.drawable.button_bg_red)
            val img: Drawable? = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_exclamation
            )
            // The icon needs bounds before setError, as with the first name field.
            img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setError(
                getString(R.string.errorStreetName), img)
        }
    }

}
