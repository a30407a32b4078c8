/*
 * Shows a dialog where the user enters a gift card number and PIN and checks its balance. Text
 * listeners copy each field into the activity-scoped CartViewModel, and its observable
 * isGiftCardValid result decides whether the check button is enabled. When a field loses focus,
 * its frame turns grey or red and an inline error appears. A click checks connectivity, shows a
 * progress dialog, calls one of two view-model requests chosen by a preference flag, and then
 * shows either the formatted balance or the server's error text.
 */
package com.zallelor.android.ui.cart

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.LayoutGiftcardBalanceBinding
import com.zallelor.android.ui.cart.models.GiftCardBalanceRequest
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.listener.UpdatePersonalizationListener
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.afterTextChanged
import com.zallelor.android.utils.decimalSetScale

class GiftCardBalanceDialog :
    BaseDialogFragment<LayoutGiftcardBalanceBinding>() {

    /**
     * Progress dialog helper, built in init, shown when a request starts and dismissed in both the
     * success and failure callbacks.
     */
    lateinit var progressBar: DialogUtils
    /**
     * Resolved from the host activity, so the entered card number and PIN live in a view model
     * shared with that activity; throws if the fragment is not attached when first read.
     */
    override val viewModel: CartViewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(CartViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }
    override fun getLayoutId(): Int = R.layout.layout_giftcard_balance

    companion object {
        lateinit var listener: UpdatePersonalizationListener

        fun getInstance(): GiftCardBalanceDialog {
            return GiftCardBalanceDialog()
        }
    }

    init {
        // Runs at construction, before any view exists, so the helper is ready for the first
        // click.
        progressBar = DialogUtils()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        initializeViews()
    }

    private fun initializeViews() {

        //Handle Fields Validations
        validateCardNumber()
        // Installs the PIN listeners; the editor action below calls this again on Enter or Done.
        validatePinNumber()

        // Enter or IME Done clears focus, which sends the PIN through the focus-loss check;
        // returning false leaves the default editor handling in place.
        binding?.giftCardCardPin?.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                binding?.giftCardCardPin?.clearFocus()
                validatePinNumber()
            }
            false
        }

        // The button is enabled only when both fields are non-empty and the view model reports
        // valid. For example, valid true with an empty PIN still gives a disabled button.
        viewModel.isGiftCardValid().observe(viewLifecycleOwner) {
            val giftCardNumber =
                binding?.giftCardCardNumber?.text
            val giftCardPin =
                binding?.giftCardCardPin?.text
            val button = binding?.giftCardCardBalanceButton
            if (!giftCardNumber.isNullOrEmpty() && !giftCardPin.isNullOrEmpty()) {
                button?.setEnabledState(it)
            } else {
                button?.setEnabledState(false)
            }
        }

        binding?.giftCardCardBalanceButton?.setOnClickListener {
            if (Util.isInternetAvailable()) {
                // The progress dialog is shown before either request so the user cannot act on a
                // stale result.
                progressBar.showProgress(requireContext())
                SKXAnalytics.getInstance()
                    .logEvent("gift_card_balance_check")
                // Hides any error from an earlier attempt before the new request runs.
                binding?.errorBalance?.visibility = View.GONE
                val giftCardNumber =
                    binding?.giftCardCardNumber?.text.toString()
                val giftCardPin =
                    binding?.giftCardCardPin?.text.toString()
                val giftCardBalanceRequest =
                    GiftCardBalanceRequest(
                        giftCardNumber,
                        giftCardPin
                    )
                // The flag picks the endpoint, and each response has its own shape: the flagged
                // one exposes certificateBalance and the other result.balance.
                if (PreferenceHelper.isDMAOEnabled()) {
                    makeApiCall(
                        viewModel.giftCardBalanceDMAO(giftCardBalanceRequest),
                        {
                            binding?.errorBalance?.visibility = View.GONE
                            binding?.giftCardCardBalanceAmount?.visibility = View.VISIBLE
                            // The dollerSign string acts as the format pattern, with the balance
                            // scaled to two decimal places.
                            binding?.giftCardCardBalanceAmount?.text = String.format(
                                context?.getString(R.string.dollerSign).toString(),
                                decimalSetScale(it.certificateBalance, 2)
                            )
                            progressBar.dismiss()
                        },
                        {
                            progressBar.dismiss()
                            binding?.giftCardCardBalanceAmount?.visibility = View.GONE
                            binding?.errorBalance?.text =
                                it.errorResponse?.error?.replace("400", "")
                            binding?.errorBalance?.visibility = View.VISIBLE
                        }
                    )
                } else {
                    makeApiCall(
                        viewModel.giftCardBalance(giftCardBalanceRequest),
                        {
                            binding?.errorBalance?.visibility = View.GONE
                            binding?.giftCardCardBalanceAmount?.visibility = View.VISIBLE
                            binding?.giftCardCardBalanceAmount?.text = String.format(
                                context?.getString(R.string.dollerSign).toString(),
                                decimalSetScale(it.result.balance, 2)
                            )
                            progressBar.dismiss()
                        },
                        {
                            progressBar.dismiss()
                            binding?.giftCardCardBalanceAmount?.visibility = View.GONE
                            binding?.errorBalance?.text =
                                it.errorResponse?.error?.replace("400", "")
                            binding?.errorBalance?.visibility = View.VISIBLE
                        }
                    )
                }
            } else {
                // When offline, no request is made and no progress dialog is shown; only a long
                // toast appears.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_internet_connection),
                    Toast.LENGTH_LONG
                ).show()
            }

        }
        binding?.checkGiftCardBalanceCloseButton?.setOnClickListener {
            dismiss()
        }
        // Starts disabled; only the isGiftCardValid observer can enable it, and only when both
        // fields have text.
        binding?.giftCardCardBalanceButton?.setEnabledState(false)
    }

    /**
     * Mirrors the card number into the view model on every change and styles the field on focus
     * changes: blue while focused, then grey or red after checking with Util.validateTextField.
     */
    private fun validateCardNumber() {
        //Handle text change listener for card number
        binding?.giftCardCardNumber?.afterTextChanged {
            viewModel.cardNumber = it
        }
        //HandleCardNumberOnfocusChange
        binding?.giftCardCardNumber?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.giftCardCardNumberLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {

                if (Util.validateTextField(binding?.giftCardCardNumber?.text.toString())) {
                    binding?.giftCardCardNumberLayout?.setBackgroundResource(R.drawable.text_grey_bg)
                } else {
                    binding?.giftCardCardNumberLayout?.setBackgroundResource(R.drawable.button_bg_red)

                    val errorDrawable =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_exclamation
                        )
                    // TextView.setError with a drawable requires the bounds to be set already,
                    // otherwise the icon is not drawn at the right size.
                    errorDrawable?.setBounds(
                        0,
                        0,
                        errorDrawable.intrinsicWidth,
                        errorDrawable.intrinsicHeight
                    );
                    binding?.giftCardCardNumber?.setError(
                        getString(R.string.errorCardNumber),
                        errorDrawable
                    );
                }
            }
        }
    }

    /**
     * Same pattern as the card number: text goes to viewModel.cardPinNumber, and focus loss runs
     * the shared PIN check.
     */
    private fun validatePinNumber() {
        //Handle text change listener for card pin number
        binding?.giftCardCardPin?.afterTextChanged {
            viewModel.cardPinNumber = it
        }

        //Handle CardPinNumberOnfocusChange
        binding?.giftCardCardPin?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.giftCardCardPinLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                validatePinNumberValidation()
            }
        }
    }

    /**
     * Used by the focus-loss path; an invalid PIN gets a red frame, an exclamation icon and the
     * errorPinNumber message, while a valid one gets the grey frame back.
     */
    private fun validatePinNumberValidation() {
        if (Util.validateTextField(binding?.giftCardCardPin?.text.toString())) {
            binding?.giftCardCardPinLayout?.setBackgroundResource(R.drawable.text_grey_bg)
        } else {
            binding?.giftCardCardPinLayout?.setBackgroundResource(R.drawable.button_bg_red)
            val errorDrawable =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_exclamation
                )
            errorDrawable?.setBounds(
                0,
                0,
                errorDrawable.intrinsicWidth,
                errorDrawable.intrinsicHeight
            );
            binding?.giftCardCardPin?.setError(
                getString(R.string.errorPinNumber),
                errorDrawable
            );
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the host is not an AppCompatActivity; the action bar is shown on
        // every resume.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.show()
    }

    override fun onStart() {
        super.onStart()
        // Sets the window to full width each time the dialog starts, when its window exists,
        // instead of the default wrapped width.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
