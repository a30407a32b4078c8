package com.zallelor.android.ui.checkout

import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.afterTextChanged
import java.util.Calendar

/**
 * Checkout screen for entering a new card and its billing address; field values are pushed to the
 * view model as they change.
 */
class AddPaymentMethodFragment : BaseMVVmFragment<FragmentAddPaymentMethodBinding>(), View.OnClickListener, AlertDialogListener,
    TextChange {

    private var expireYear = ""

    /**
     * Every field change goes to the view model, and the add-payment button is enabled only while
     * the view model reports the details as valid.
     */
    private fun setUpPaymentDetailsValidation() {
        binding?.let { fragmentBinding ->


            fragmentBinding.checkOutAddNewPaymentIncludeLayout.checkOutPaymentNameEditText.afterTextChanged { name ->
                viewModel.setPaymentName(name)
            }

            fragmentBinding.checkOutAddNewPaymentIncludeLayout.checkOutPaymentStreetAddressEditText.afterTextChanged { streetAddress ->
                viewModel.setPaymentStreetAddress(streetAddress)
            }


            fragmentBinding.checkOutAddNewPaymentIncludeLayout.checkOutPaymentCityEditText.afterTextChanged { city ->
                viewModel.setPaymentCity(city)
            }

            fragmentBinding.checkOutAddNewPaymentIncludeLayout.checkOutPaymentZipCodeEditText.afterTextChanged { zipCode ->
                viewModel.setPaymentZipCode(zipCode)
            }

            fragmentBinding.checkOutAddNewPaymentIncludeLayout.checkOutCreditCardNumberEditText.afterTextChanged { creditCardNumber ->
                viewModel.setPaymentCreditCardNumber(creditCardNumber.replace(" ",""))
            }

            fragmentBinding.checkOutAddNewPaymentIncludeLayout.checkOutCreditCardExpiredEditText.afterTextChanged { creditCardExpired ->
                viewModel.setPaymentExpiredDate(creditCardExpired)
            }
        }

        // Tied to the view lifecycle, so the observer stops once the view is destroyed while the
        // fragment lives on.
        viewModel.isPaymentDetailsValid().observe(viewLifecycleOwner) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentMethodButton?.setEnabledState(it)

        }
    }

    /**
     * The expiry field opens a month/year picker on focus instead of taking typed input.
     */
    private fun setUpCreditCardExpiredDateDialog() {

        binding?.checkOutAddNewPaymentIncludeLayout?.let {
            it.checkOutCreditCardExpiredEditText.setOnFocusChangeListener { view, hasFocus ->

                if (hasFocus) {
                    // Focus is dropped at once so a later tap can gain focus again and reopen the
                    // picker.
                    view.clearFocus()

                    val inflater = layoutInflater
                    val dialogView = inflater.inflate(R.layout.dialog_card_expiry, null)

                    val numberPicker: NumberPicker =
                        dialogView.findViewById(R.id.monthNumberPicker)
                    numberPicker.minValue = 1
                    numberPicker.maxValue = 12
                    // Needs exactly 12 labels to match the 1..12 range.
                    numberPicker.displayedValues = arrayOf(
                        "Jan", "Feb", "Mar", "Apr", "May", "Jun",
                        "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
                    )

                    val calendar = Calendar.getInstance()
                    val currentMonth = calendar.get(Calendar.MONTH)
                    // Calendar.MONTH counts from 0, so March gives 2 and the picker shows 3.
                    numberPicker.value = currentMonth + 1

                    val yearNumberPicker: NumberPicker =
                        dialogView.findViewById(R.id.yearNumberPicker)
                    val currentYear = calendar.get(Calendar.YEAR)
                    yearNumberPicker.minValue = currentYear
                    // Years before the current one cannot be chosen.
                    yearNumberPicker.maxValue = currentYear + 80

                    val alertDialogBuilder = AlertDialog.Builder(requireContext())
                    alertDialogBuilder.setView(dialogView)

                    // In the current year, a month before the current one is moved up to the current month
                    numberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                        if (currentYear == yearNumberPicker.value && numberPicker.value < (currentMonth + 1)) {
                            numberPicker.value = currentMonth + 1
                        }
                    }

                    // Moving back to the current year can leave an earlier month selected, so the
                    // same rule applies here.
                    yearNumberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                        if (currentYear == yearNumberPicker.value && numberPicker.value < (currentMonth + 1)) {
                            numberPicker.value = currentMonth + 1
                        }
                    }

                    alertDialogBuilder.setPositiveButton("OK") { dialog, _ ->
                        val selectedMonth = numberPicker.value
                        val selectedYear = yearNumberPicker.value
                        // Keeps the full four-digit year; the field shows only two digits.
                        expireYear = selectedYear.toString()
                        // Drops the first two characters of a four-digit year. The month is not
                        // zero-padded, so March shows as 3/YY.
                        val yearLastTwoDigits = selectedYear.toString().substring(2)
                        val selectedDate = "$selectedMonth/$yearLastTwoDigits"

                        viewModel.setMonth(selectedMonth)
                        viewModel.setYear(selectedYear)
                        viewModel.creditCard.expiryMonth = selectedMonth.toString()
                        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredEditText?.setText(selectedDate)
                        viewModel.setPaymentExpiredDate(selectedDate)

                        dialog.dismiss()
                    }

                    alertDialogBuilder.setNegativeButton(context?.getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }

                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                }
            }
        }
    }

    /**
     * Each layout is styled only if the binding and that layout exist.
     */
    private fun setUpTextFieldStyle() {
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditTextLayout?.let {
            styleTextInputLayout(
                it
            )
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditTextLayout?.let {
            styleTextInputLayout(
                it
            )
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressLayout?.let {
            styleTextInputLayout(
                it
            )
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteLayout?.let {
            styleTextInputLayout(
                it
            )
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityLayout?.let {
            styleTextInputLayout(
                it
            )
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeLayout?.let {
            styleTextInputLayout(
                it
            )
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditTextLayout?.let {
            styleTextInputLayout(
                it
            )
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredLayout?.let {
            styleTextInputLayout(
                it
            )
        }

    }
}
