package com.zallelor.android.ui.checkout

import android.os.Build
import android.os.Parcelable
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.zallelor.android.R
import com.zallelor.android.data.models.Address
import com.zallelor.android.data.models.BillingAddress
import com.zallelor.android.databinding.FragmentAddAddressBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard

class AddAddressFragment : BaseMVVmFragment<FragmentAddAddressBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {

    private var viewModelAddPayment: AddPaymentViewModel? = null
    private var captchaRefresh: Boolean = false

    companion object {
        /**
         * Held in the companion object, so the flag outlives this fragment and is shared by every
         * instance until initialize consumes it.
         */
        private var defaultAddressSelected = false
    }

    private fun actionBar() {
        // Without this, the menu callbacks below are never called.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        // The title follows a fixed precedence: checkout billing, then edit billing, then edit
        // shipping, else new shipping. Each branch returns, so only one title is set.
        if (arguments?.getString("PAYMENT_CARD_FROM_CHECKOUT") != null) {
            Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.addBillingAddress))
            return
        }
        val billingAddress: BillingAddress? = arguments?.let {
            // From API 33 the typed getParcelable is used. Older levels cast the untyped result,
            // so a value of another type reads as null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("UPDATE_PAYMENT_BILLING_ADDRES", BillingAddress::class.java)
            } else {
                it.getParcelable<Parcelable>("UPDATE_PAYMENT_BILLING_ADDRES") as? BillingAddress
            }
        }
        if (billingAddress != null) {
            Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.editBillingAddress))
            return
        }
        val address: Address? = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("ADDRESS_ITEM", Address::class.java)
            } else {
                it.getParcelable<Parcelable>("ADDRESS_ITEM") as? Address
            }
        }
        if (address != null) {
            Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.update_shipping_address))
            return
        } else {
            Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.addNewShippingAddressText))
        }

    }

    private fun initialize() {
        viewModelAddPayment = ViewModelProvider(this)[AddPaymentViewModel::class.java]
        setUpTextFieldStyle()
        validateNameText()
        validateLastNameText()
        validateStreetText()
        validateCityText()
        validateStateText()
        validateZipCodeText()
        validateSuiteText()
        validatePhoneNumberInitialize()
        binding?.addAddressLayout?.addAddressCancelButton?.setOnClickListener(this)
        binding?.addAddressLayout?.addAddressUseAddressButton?.setOnClickListener(this)
        binding?.addAddressLayout?.shipToParentLayouts?.setOnClickListener(this)
        binding?.addAddressLayout?.addAddressShippingDefaultAddress?.setOnClickListener(this)

        // When the key is absent, the checkbox keeps the text from its layout.
        if (arguments != null && requireArguments().containsKey("isFromCheckout")) {
            if (requireArguments().getBoolean("isFromCheckout"))
                binding?.addAddressLayout?.addAddressShippingDefaultAddress?.text = getString(R.string.saveToAddressBook)
            else
                binding?.addAddressLayout?.addAddressShippingDefaultAddress?.text = getString(R.string.setAsDefaultAddress)
        }

        // An empty street field opens the address search instead of taking input
        binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setOnFocusChangeListener { view, hasFocus ->

            if (hasFocus) {
                // Checked on both focus and click because focus changes only once. A click on an
                // already focused empty field would otherwise never open the search.
                if (binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.text.toString() == "") {
                    view?.let { hideKeyboard(view) }
                    view?.findNavController()?.apply {
                        navigate(R.id.navigateSearchAddressFragment)
                    }

                } else {
                    // Returning false leaves the keyboard's default action in place.
                    binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setOnEditorActionListener { _, _, _ ->
                        return@setOnEditorActionListener false
                    }
                }
            }
        }
        binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setOnClickListener { view ->
            if (binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.text.toString() == "") {
                view?.let { hideKeyboard(view) }
                view?.findNavController()?.apply {
                    navigate(R.id.navigateSearchAddressFragment)
                }

            } else {
                binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setOnEditorActionListener { _, _, _ ->
                    return@setOnEditorActionListener false
                }
            }
        }
        binding?.addAddressLayout?.addAddressShippingZipCodeEditText?.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                zipcodeValidate()
            }
            return@setOnEditorActionListener false
        }

        setUpShippingAddressValidation()
        // Unless the form is being rebuilt after a captcha refresh, any zip code left in the
        // shared view model from an earlier form is dropped.
        if (!captchaRefresh) {
            getViewModel().shippingZipCode = ""
        }
        // The flag is read once and then cleared, so only the next opening of this form starts as
        // the default address with the checkbox locked.
        if (defaultAddressSelected) {
            binding?.addAddressLayout?.addAddressShippingDefaultAddress?.isEnabled = false
            defaultAddressSelected = false
            getViewModel().isDefaultAddress = true
        } else {
            binding?.addAddressLayout?.addAddressShippingDefaultAddress?.isEnabled = true
            getViewModel().isDefaultAddress = false
        }
        binding?.addAddressLayout?.addAddressCancelButton?.setEnabledState(true)
        binding?.addAddressLayout?.addAddressCancelButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDefaultBlue))

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items added by the activity or other fragments, leaving only the up arrow on this
        // screen.
        menu.clear()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            view?.findNavController()?.apply {
                popBackStack()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    // Styles the text input layouts of the address form
    private fun setUpTextFieldStyle() {
        binding?.addAddressLayout?.addAddressShippingCityLayout?.styleTextInputLayout()
        binding?.addAddressLayout?.addAddressShippingAptOrSuiteLayout?.styleTextInputLayout()
        binding?.addAddressLayout?.addAddressShippingStreetAddressLayout?.styleTextInputLayout()
        binding?.addAddressLayout?.addAddressShippingNameEditTextLayout?.styleTextInputLayout()
        binding?.addAddressLayout?.addAddressShippingLastNameEditTextLayout?.styleTextInputLayout()
        binding?.addAddressLayout?.addAddressShippingZipCodeLayout?.styleTextInputLayout()
    }

    /*
    Adds a text change listener to the layout's edit text
 */
    private fun TextInputLayout.styleTextInputLayout() {
        // Any edit removes the shown error, so a message stays only until the user changes the
        // field.
        editText?.doOnTextChanged { _, _, _, _ ->
            error = null
        }
    }
}
