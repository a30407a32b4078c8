package com.zallelor.android.ui.checkout

import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.CardType
import com.zallelor.android.utils.afterTextChanged

class AddPaymentMethodFragment : BaseMVVmFragment<FragmentAddPaymentMethodBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {

    /**
     * Must be assigned before the card field first gains focus; otherwise the focus listener
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var checkoutCardChangeListener: TextWatcher


    private fun creditCardFocusListener() {
        // This watcher stays attached regardless of focus, so the view model holds the latest
        // number when validation runs on blur.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.afterTextChanged {
            viewModel.paymentCreditCardNumber = it
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Attached only while the field has focus and detached on blur, so
                // checkoutCardChangeListener never runs for an unfocused field.
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.addTextChangedListener(
                    checkoutCardChangeListener
                )
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditTextLayout?.setBackgroundResource(
                    R.drawable.button_bg_blue
                )
            } else {
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.removeTextChangedListener(
                    checkoutCardChangeListener
                )
                // Replaces the blue focus background with grey or red.
                creditCardValidation()
            }
        }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentMethodCancelButton?.setEnabledState(
            true
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentMethodCancelButton?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDefaultBlue
            )
        )
    }


    private fun creditCardValidation() {
        val length: Int = viewModel.paymentCreditCardNumber.length
        // Lengths of 14 or less always fail; a 15-digit Amex passes, a 15-digit non-Amex fails.
        val type: CardType = CardType.forCardNumber(viewModel.paymentCreditCardNumber)
        // 15-digit numbers are only valid for Amex, 16-digit numbers never for Amex
        if (length > 14 && (length != 15 || type == CardType.Amex) && (length != 16 || type != CardType.Amex)) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditTextLayout?.setBackgroundResource(
                R.drawable.btn_rounded_solid_white_border_grey
            )
        } else {
            invalidCreditCardErrorUI()
        }
    }

    private fun invalidCreditCardErrorUI() {
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditTextLayout?.setBackgroundResource(
            R.drawable.button_bg_red
        )
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
        // setError draws the icon at its current bounds, so they are set to the intrinsic size
        // first.
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.setError(
            getString(
                R.string.errorCardNumber
            ), icon
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_payment_method
    }

    override fun onPositiveButtonClick(statusCode: Int) {

    }
    override fun onNegativeButtonClick(statusCode: Int) {

    }
}
