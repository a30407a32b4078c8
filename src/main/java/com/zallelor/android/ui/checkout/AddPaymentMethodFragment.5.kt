package com.zallelor.android.ui.checkout

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.ui.shop.adapter.CustomDropDownAdapter
import com.zallelor.android.utils.STATE_CODE_LIST
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.afterTextChanged

/**
 * Address part of the add-payment form; each field pushes its value to the view model as it
 * changes, and is checked when it loses focus or, for the state, on a later selection.
 */
class AddPaymentMethodFragment : BaseMVVmFragment<FragmentAddPaymentMethodBinding>(), View.OnClickListener, AlertDialogListener, TextChange {

    /**
     * Stays false until the spinner reports its first selection, then stays true for the
     * fragment's life.
     */
    private var isStateSpinnerLoaded = false

    private fun validateCityText() {
        with(binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.afterTextChanged {
            viewModel.setShippingCity(it)
        }) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Gaining focus only shows the blue border; the field is checked when focus
                    // leaves.
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityLayout?.setBackgroundResource(
                            R.drawable.button_bg_blue
                    )
                } else cityValidate()
            }
        }
    }

    private fun cityValidate() {
        if (Util.validateTextField(binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.text.toString())) {
            // Valid text restores the grey border and clears the warning icon and error message.
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.error = null
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityLayout?.setBackgroundResource(R.drawable.button_bg_red)
            val warning = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            // TextView.setError expects its icon to already have bounds, so they are set to the
            // drawable's intrinsic size first.
            warning?.setBounds(0, 0, warning.intrinsicWidth, warning.intrinsicHeight)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.setError(getString(R.string.errorCityName), warning)
        }
    }

    private fun validateStateText() {
        binding?.checkOutAddNewPaymentIncludeLayout?.stateCodePaymentMethodSpinner?.adapter =
            CustomDropDownAdapter(requireContext(), STATE_CODE_LIST)
        binding?.checkOutAddNewPaymentIncludeLayout?.stateCodePaymentMethodSpinner?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    parent?.adapter?.getItem(position)?.toString()?.let {
                        // One choice sets both the payment and the shipping state.
                        viewModel.setPaymentState(it)
                        viewModel.setShippingState(it)
                    }
                    // The first callback comes from the initial selection, so it is not validated.
                    if (isStateSpinnerLoaded) stateValidate()
                    isStateSpinnerLoaded = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    private fun stateValidate() {
        // Any selection whose text contains the placeholder counts as no state chosen.
        if (binding?.checkOutAddNewPaymentIncludeLayout?.stateCodePaymentMethodSpinner?.selectedItem.toString()
                .contains("--Select State--")
        ) {
            // The spinner itself takes no error, so it is shown on the selected row's view; if
            // that view is absent or not a TextView, no error appears.
            val errorStateText = (binding?.checkOutAddNewPaymentIncludeLayout?.stateCodePaymentMethodSpinner?.selectedView as? TextView)
            val warning = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            warning?.setBounds(0, 0, warning.intrinsicWidth, warning.intrinsicHeight)
            errorStateText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
            errorStateText?.setError("--Select State--", warning)
        }
    }

    private fun validateZipCodeText() {
        with(binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.afterTextChanged {
            viewModel.setShippingZipCode(it)
        }) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeLayout?.setBackgroundResource(
                            R.drawable.button_bg_blue
                    )

                } else zipcodeValidate()
            }
        }
    }

    private fun zipcodeValidate() {
        if (Util.validateTextField(binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.text.toString())) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.error = null
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeLayout?.setBackgroundResource(R.drawable.button_bg_red)
            val warning = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            warning?.setBounds(0, 0, warning.intrinsicWidth, warning.intrinsicHeight)
            when {
                // Error text is picked by screen width in pixels: a 720-wide screen gets
                // errorZipCode_721, a 1080-wide screen gets errorZipCode_1081, and a 1440-wide
                // screen gets errorZipCode.
                resources.displayMetrics.widthPixels < 721 -> {
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setError(getString(R.string.errorZipCode_721), warning)
                }
                resources.displayMetrics.widthPixels < 1081 -> {
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setError(getString(R.string.errorZipCode_1081), warning)
                }
                else -> binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setError(getString(R.string.errorZipCode), warning)
            }
        }
    }
}
