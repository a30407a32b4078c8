package com.zallelor.android.ui.checkout

import android.view.View
import androidx.core.content.ContextCompat
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentAddAddressBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.afterTextChanged

/**
 * Each field shows a blue border while focused and is checked again when it loses focus, replacing
 * the blue with a grey (valid) or red (invalid) border.
 */
class AddAddressFragment : BaseMVVmFragment<FragmentAddAddressBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {

    /**
     * The suite field only swaps its border on focus changes. It is never checked and never shows
     * an error.
     */
    private fun validateSuiteText() {
        binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.addAddressLayout?.addAddressShippingAptOrSuiteLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                binding?.addAddressLayout?.addAddressShippingAptOrSuiteLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            }
        }
    }
    private fun validateNameText() {
        // Every edit reaches the ViewModel as it is typed, whether or not the field is valid yet.
        binding?.addAddressLayout?.addAddressShippingNameEditText?.afterTextChanged {
            // pass event onto the ViewModel
            viewModel.setShippingName(it)
        }

        binding?.addAddressLayout?.addAddressShippingNameEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.addAddressLayout?.addAddressShippingNameEditTextLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {

                // The name is checked only on focus loss, so an error stays visible while the user
                // corrects the text until they leave the field.
                nameValidate()

            }
        }
    }

    private fun nameValidate() {
        if (Util.validateTextField(binding?.addAddressLayout?.addAddressShippingNameEditText?.text.toString())) {
            binding?.addAddressLayout?.addAddressShippingNameEditTextLayout?.setBackgroundResource(
                R.drawable.btn_rounded_solid_white_border_grey
            )

            binding?.addAddressLayout?.addAddressShippingNameEditText?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )

            binding?.addAddressLayout?.addAddressShippingNameEditText?.setError(null)

        } else {
            binding?.addAddressLayout?.addAddressShippingNameEditTextLayout?.setBackgroundResource(
                R.drawable.button_bg_red
            )
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            // setError(CharSequence, Drawable) needs bounds already set on the drawable, otherwise
            // the icon is not drawn. Intrinsic size keeps the icon at its natural dimensions.
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )

            binding?.addAddressLayout?.addAddressShippingNameEditText?.setError(
                getString(R.string.errorName),
                drawable
            )
        }
    }


    private fun validateLastNameText() {
        binding?.addAddressLayout?.addAddressShippingLastNameEditText?.afterTextChanged {
            // pass event onto the ViewModel
            viewModel.setShippingLastName(it)
        }
        binding?.addAddressLayout?.addAddressShippingLastNameEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.addAddressLayout?.addAddressShippingLastNameEditTextLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                // The last name is checked only on focus loss, like the first name, and shows the
                // same errorName message.
                lastNameValidation()
            }
        }
    }

    private fun lastNameValidation() {
        if (Util.validateTextField(binding?.addAddressLayout?.addAddressShippingLastNameEditText?.text.toString())) {
            binding?.addAddressLayout?.addAddressShippingLastNameEditTextLayout?.setBackgroundResource(
                R.drawable.btn_rounded_solid_white_border_grey
            )

        } else {
            binding?.addAddressLayout?.addAddressShippingLastNameEditTextLayout?.setBackgroundResource(
                R.drawable.button_bg_red
            )

            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )

            binding?.addAddressLayout?.addAddressShippingLastNameEditText?.setError(
                getString(R.string.errorName),
                drawable
            )
        }
    }

    private fun validateStreetText() {
        binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.afterTextChanged {
            // pass event onto the ViewModel
            viewModel.setShippingStreetAddress(it)
            // Unlike the name fields, the street is checked on every edit, so the red state and
            // error clear as soon as the text passes.
            streetValidate()
        }

        binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.addAddressLayout?.addAddressShippingStreetAddressLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {

                streetValidate()
            }
        }
    }

    private fun streetValidate() {
        // The check does nothing while the street field is absent.
        binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.let {
            if (Util.validateTextField(binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.text.toString())) {
                binding?.addAddressLayout?.addAddressShippingStreetAddressLayout?.setBackgroundResource(
                    R.drawable.btn_rounded_solid_white_border_grey
                )

                binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )

                // Clearing the error also removes the error icon shown beside the text.
                binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setError(
                    null
                )
            } else {
                binding?.addAddressLayout?.addAddressShippingStreetAddressLayout?.setBackgroundResource(
                    R.drawable.button_bg_red
                )

                val drawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
                drawable?.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )

                binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setError(
                    getString(R.string.errorStreetName),
                    drawable
                )
            }
        }
    }
}
