package com.zallelor.android.ui.checkout

import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentAddAddressBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.ui.shop.adapter.CustomDropDownAdapter
import com.zallelor.android.utils.PhoneNumberFormatter
import com.zallelor.android.utils.STATE_CODE_LIST
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.afterTextChanged

/**
 * Add-address form in which each field marks itself blue while focused, then white-grey or red
 * when validated on focus loss.
 */
class AddAddressFragment : BaseMVVmFragment<FragmentAddAddressBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {

    private lateinit var textWatcherNumber: TextWatcher

    private var captchaRefresh = false
    private var isStateSpinnerLoaded = false

    private fun validateCityText() {
        // The view model gets the city on every change; the field's look is updated only when
        // focus leaves it.
        getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.afterTextChanged {
            getViewModel().setShippingCity(it)
        }
        getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                getBinding()?.addAddressLayout?.addAddressShippingCityLayout?.setBackgroundResource(
                    R.drawable.button_bg_blue
                )
            } else {
                cityValidate()
            }
        }
    }

    private fun cityValidate() {
        if (Util.validateTextField(getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.text.toString())) {
            getBinding()?.addAddressLayout?.addAddressShippingCityLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // Clearing the error removes both the popup and its icon.
            getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.error = null
        } else {
            getBinding()?.addAddressLayout?.addAddressShippingCityLayout?.setBackgroundResource(R.drawable.button_bg_red)
            // The error icon needs its bounds set before it goes to setError, or it is drawn with
            // zero size.
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            drawable?.apply {
                setBounds(
                    0,
                    0,
                    intrinsicWidth,
                    intrinsicHeight
                )
            }
            getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.setError(
                getString(R.string.errorCityName), drawable
            )
        }
    }

    private fun validateStateText() {
        // When captchaRefresh is set, the existing adapter is kept, so the spinner's current
        // selection is not reset to the first entry.
        if (!captchaRefresh) {
            getBinding()?.addAddressLayout?.stateCodeSpinner?.adapter =
                CustomDropDownAdapter(requireContext(), STATE_CODE_LIST)
        }

        // The listener is attached on every call, even when the adapter was kept.
        getBinding()?.addAddressLayout?.stateCodeSpinner?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val objectString = parent?.adapter?.getItem(position)
                    objectString?.let { getViewModel().setShippingState(objectString.toString()) }
                    // The first selection happens when the spinner is loaded, so it is not validated
                    if (isStateSpinnerLoaded) {
                        stateValidate()
                    }
                    // Set after the check, so only the very first callback skips validation.
                    isStateSpinnerLoaded = true
                }
            }

    }

    private fun validatePhoneNumberInitialize() {
        getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.let {
            // The formatter receives this fragment as its TextChange callback.
            textWatcherNumber = PhoneNumberFormatter(it, this)
            getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.addTextChangedListener(
                textWatcherNumber
            )
        }

        getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                phoneNoValidate()
            }
            // Returning false leaves the event unconsumed, so the keyboard's default Done handling
            // still runs.
            false
        }
        getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {

                getBinding()?.addAddressLayout?.addAddressPhoneLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                phoneNoValidate()
                // Leaving the phone field also flags a state that is still on the placeholder
                // entry.
                stateValidate()
            }
        }
    }


    private fun phoneNoValidate() {
        if (getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.toString() != "") {
            showPhoneNumberError()
        } else {

            getBinding()?.addAddressLayout?.addAddressPhoneLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
        }
    }
    private fun showPhoneNumberError() {
        val phoneNumber = getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.text.toString()

        if (getViewModel().validatePhoneNumber(phoneNumber)) {

            getBinding()?.addAddressLayout?.addAddressPhoneLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
        } else {
            showPhoneErrorMsg(getString(R.string.errorValidPhone))
        }
    }

    private fun showPhoneErrorMsg(message: String) {
        getBinding()?.addAddressLayout?.addAddressPhoneLayout?.setBackgroundResource(R.drawable.button_bg_red)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
        drawable?.apply {
            setBounds(
                0,
                0,
                intrinsicWidth,
                intrinsicHeight
            )
        }

        getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.setError(
            message, drawable
        )
    }


    fun stateValidate() {
        // This only marks an error and never clears it; picking a real state leaves any earlier
        // red text and error in place.
        if (getBinding()?.addAddressLayout?.stateCodeSpinner?.selectedItem.toString()
                .contains("--Select State--")) {
            // selectedView can be null or a non-TextView, in which case the error and red text are
            // skipped.
            val selectedTextView = getBinding()?.addAddressLayout?.stateCodeSpinner?.selectedView as? TextView
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            drawable?.apply {
                setBounds(
                    0,
                    0,
                    intrinsicWidth,
                    intrinsicHeight
                )
            }
            selectedTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
            selectedTextView?.setError(
                "--Select State--", drawable
            )
        }
    }

    private fun validateZipCodeText() {
        // When captchaRefresh is set, the zip code listeners are not attached again.
        if (!captchaRefresh) {
            getBinding()?.addAddressLayout?.addAddressShippingZipCodeEditText?.afterTextChanged {
                getViewModel().setShippingZipCode(it)
            }
            getBinding()?.addAddressLayout?.addAddressShippingZipCodeEditText?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    getBinding()?.addAddressLayout?.addAddressShippingZipCodeLayout?.setBackgroundResource(
                        R.drawable.button_bg_blue
                    )
                } else {

                    zipcodeValidate()
                    // Leaving the zip code field also rechecks the state selection.
                    stateValidate();
                }
            }
        }
    }

}
