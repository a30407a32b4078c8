package com.zallelor.android.ui.checkout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.zallelor.android.R
import com.zallelor.android.data.models.Address
import com.zallelor.android.data.models.BillingAddress
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAddAddressBinding
import com.zallelor.android.ui.checkout.model.AddressValidationResult
import com.zallelor.android.ui.checkout.model.RequestAddressValidation
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.BiometricAuthHelper
import com.zallelor.android.utils.Constants
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard
import com.zallelor.android.utils.toastShow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddAddressFragment : BaseMVVmFragment<FragmentAddAddressBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {
    @Inject
    lateinit var mGson: Gson

    /**
     * The view model is scoped to the activity, so the shipping fields set here stay visible to
     * other fragments of the same activity.
     */
    protected val viewModel: CheckoutViewModel by activityViewModels()
    private var progressBar: DialogUtils = DialogUtils()
    private var addNewAddress: Boolean = false
    override fun getLayoutResource() = R.layout.fragment_add_address
    companion object {
        var defaultAddressSelected = false
    }

    override fun doOnActivityCreated() {

        // From API 33 the typed getParcelable is used. Older versions use the untyped call and
        // cast with as?, so a parcelable that is not an Address is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A missing Address argument, a true ADDRESS_NEW flag or missing arguments all mean
            // "new": when arguments is null, the null != false comparison is true.
            addNewAddress =
                arguments?.getParcelable(
                    Constants.ADDRESS_ITEM,
                    Address::class.java
                ) == null || arguments?.getBoolean(
                    Constants.ADDRESS_NEW, false
                ) != false
        } else {
            addNewAddress =
                arguments?.getParcelable<Address>(Constants.ADDRESS_ITEM) == null || arguments?.getBoolean(
                    Constants.ADDRESS_NEW, false
                ) != false
        }
        progressBar = DialogUtils()


        // This flag lives in the companion object and is shared by every instance, so it is reset
        // each time the screen opens.
        defaultAddressSelected = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments
                ?.getParcelable(
                    Constants.ADDRESS_ITEM,
                    Address::class.java
                ) ?.let { address ->
                viewModel.shippingFirstName = address.first_name
                viewModel.shippingLastName = address.last_name
                viewModel.shippingStreetAddress = address.address1
                viewModel.shippingAptUnitFlat = address.address2
                viewModel.shippingCity = address.city
                viewModel.shippingZipCode = address.zip
                viewModel.shippingState = address.province_code
                viewModel.shippingCountry = address.country
                viewModel.shippingPhoneNo = address.phone
                viewModel.shippingCompanyName = address.company
                viewModel.shippingProvinceName = address.province
                viewModel.shippingCountryCode = address.country_code
                viewModel.shippingCountryName = address.country_name
        }
        } else 	{
            arguments?.getParcelable<Parcelable>(Constants.ADDRESS_ITEM)?.let {
                (it as? Address)?.let { address ->
                    viewModel.shippingFirstName = address.first_name
                    viewModel.shippingLastName = address.last_name
                    viewModel.shippingStreetAddress = address.address1
                    viewModel.shippingAptUnitFlat = address.address2
                    viewModel.shippingCity = address.city
                    viewModel.shippingZipCode = address.zip
                    viewModel.shippingState = address.province_code
                    viewModel.shippingCountry = address.country
                    viewModel.shippingPhoneNo = address.phone
                    viewModel.shippingCompanyName = address.company
                    viewModel.shippingProvinceName = address.province
                    viewModel.shippingCountryCode = address.country_code
                    viewModel.shippingCountryName = address.country_name
                }
            }

        }

        binding?.let {
            it.addAddressLayout.apply {
                addAddressShippingDefaultAddress.isChecked =
                    viewModel.defaultAddress
                // Editing an address that is not marked default needs no extra check, so the
                // button is enabled at once.
                if (!addNewAddress && !addAddressShippingDefaultAddress.isChecked) {
                    addAddressUseAddressButton.setEnabledState(true)
                }
            }
        }


        val bundle = Bundle()
        when {
            // With null arguments this comparison is also true, so the add-address event is
            // logged.
            arguments?.getBoolean(
                Constants.ADDRESS_NEW,
                false
            ) != false -> {
                bundle.putString("from", "checkout_payment_add_address")
                logAnalyticsEvent("checkout_payment_add_address", bundle)
            }

            arguments?.getString(
                Constants.PAYMENT_CARD_FROM_CHECKOUT,
                "pay_from_checkout"
            ) != null -> {
                bundle.putString("from", "checkout_payment_edit_address")
                logAnalyticsEvent("checkout_payment_edit_address", bundle)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arguments?.getParcelable(
                    Constants.ADDRESS_ITEM,
                    Address::class.java
                )?.let {
                    bundle.putString("from", "account_edit_shipping_info")
                    logAnalyticsEvent("account_edit_shipping_info", bundle)
                } ?: run {
                    bundle.putString("from", "account_add_shipping_info")
                    logAnalyticsEvent("account_add_shipping_info", bundle)
                }
            }

            else -> {
                arguments?.getParcelable<Parcelable>(Constants.ADDRESS_ITEM)?.let {
                    bundle.putString("from", "account_edit_shipping_info")
                    logAnalyticsEvent("account_edit_shipping_info", bundle)
                } ?: run {
                    bundle.putString("from", "account_add_shipping_info")
                    logAnalyticsEvent("account_add_shipping_info", bundle)
                }
            }
        }
    }

    private fun zipcodeValidate() {

        if (Util.validateTextField(binding?.addAddressLayout?.addAddressShippingZipCodeEditText?.text.toString())) {
            binding?.addAddressLayout?.addAddressShippingZipCodeLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            // Clears the exclamation icon left from an earlier failed check.
            binding?.addAddressLayout?.addAddressShippingZipCodeEditText?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding?.addAddressLayout?.addAddressShippingZipCodeEditText?.error = null
        } else {

            binding?.addAddressLayout?.addAddressShippingZipCodeLayout?.setBackgroundResource(R.drawable.button_bg_red)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            // TextView.setError with a drawable requires the drawable's bounds to be set already.
            // Without this the icon is not drawn correctly.
            drawable?.setBounds(
                0, 0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            val displayWidth: Int = resources.displayMetrics.run { widthPixels }
            // The error text varies with screen width in pixels. For example, 720 px uses
            // errorZipCode_721, 1080 px uses errorZipCode_1081, and 1440 px uses errorZipCode.
            if (displayWidth < 721) {
                binding?.addAddressLayout?.addAddressShippingZipCodeEditText?.setError(
                    getString(
                        R.string.errorZipCode_721
                    ), drawable
                )
            } else if (displayWidth < 1081) {
                binding?.addAddressLayout?.addAddressShippingZipCodeEditText?.setError(
                    getString(
                        R.string.errorZipCode_1081
                    ), drawable
                )
            } else {
                binding?.addAddressLayout?.addAddressShippingZipCodeEditText?.setError(
                    getString(
                        R.string.errorZipCode
                    ), drawable
                )
            }

        }
    }

    /**
     * Each check marks its own field, so every field is checked and none is skipped after an
     * earlier failure.
     */
    private fun validation() {
        nameValidate()
        lastNameValidation()
        streetValidate()
        cityValidate()
        stateValidate()
        zipcodeValidate()
        phoneNoValidate()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.addAddressCancelButton -> {
                view?.findNavController()?.popBackStack()

            }

            R.id.addAddressUseAddressButton -> {
                val requestAddressValidation = RequestAddressValidation(
                    viewModel.shippingStreetAddress,
                    viewModel.shippingCity,
                    viewModel.shippingZipCode,
                    viewModel.shippingState
                )
                // The progress dialog is shown before the request. The error path always dismisses
                // it, and some success branches dismiss it as well.
                progressBar.showProgress(requireActivity())
                makeApiCall(apiCall = viewModel.validateAddress(requestAddressValidation),
                    success = { validateAddress ->
                    validateAddressSuccessResponse(validateAddress.result, requestAddressValidation)
                }, failure = { type ->
                    validateAddressErrorResponse(type.errorResponse?.error)
                })
            }

            R.id.shipToParentLayout -> {
                view?.hideKeyboard()
            }

            // When the box is checked on an existing address with biometrics available, the use
            // button stays disabled until the biometric callback reports success.
            R.id.addAddressShippingDefaultAddress -> {
                if (binding?.addAddressLayout?.addAddressShippingDefaultAddress?.isChecked == true) {
                    val biometricManager = Util.canAuthenticateWithBiometrics(requireActivity())
                    if (biometricManager) {
                        if (!addNewAddress) {
                            binding?.addAddressLayout?.addAddressUseAddressButton?.setEnabledState(
                                false
                            )
                            displayBioAuthPopupForAuthentication()
                        }
                    } else {
                        if (addNewAddress) {
                            binding?.addAddressLayout?.addAddressUseAddressButton?.setEnabledState(
                                true
                            )
                        } else {
                            // Without biometrics, leaving the screen for sign-in is needed only
                            // while the sign-in flag for address validation is not yet set.
                            if (!PreferenceHelper.isSignInFlowSuccessForAddressValidation()) {
                                binding?.addAddressLayout?.addAddressUseAddressButton?.setEnabledState(
                                    true
                                )
                                navigateToSignInFlow()
                            }

                        }
                    }
                } else {
                    if (!addNewAddress) {
                        binding?.addAddressLayout?.addAddressUseAddressButton?.setEnabledState(true)

                    }
                }

                // The view model's default flag follows the checkbox whatever the gating above
                // decided.
                binding?.addAddressLayout?.addAddressShippingDefaultAddress?.let {
                    viewModel.setDefaultAddress(it.isChecked)
                }


            }

        }
    }

    private fun validateAddressErrorResponse(error: String?) {

        progressBar.dismiss()
        // The progress dialog is dismissed first. The toast appears only when the server returned
        // a non-empty error string.
        if (!error.isNullOrEmpty()) {
            view?.toastShow(getString(R.string.enter_the_valid_address))
        }
    }


    private fun validateAddressSuccessResponse(
        result: List<AddressValidationResult>?,
        requestModel: RequestAddressValidation
    ) {
        // Only a non-null, empty result list counts as "no corrections" and leads to saving. A
        // null or non-empty result goes to validateAddress instead.
        if (result != null && result.isEmpty()) {
            val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("ADDRESS_ITEM", Address::class.java)
            else {
                arguments?.getParcelable<Parcelable>("ADDRESS_ITEM") as? Address
            }
            // An existing Address argument takes priority, so an edit is always an update, even
            // when ADDRESS_NEW is also set.
            if (address != null) {
                updateAddressApiCall()
            } else if (arguments?.getBoolean("ADDRESS_NEW") == true) {
                addAddressApiCall()
            } else if (arguments?.getBoolean("CHECKOUT_NEW_ADDRESS") == true) {
                checkoutAddAddressApiCall()
            } else if (arguments?.getString("PAYMENT_CARD_FROM_CHECKOUT") != null) {
                addPaymentCardFromCheckout()
            } else {
                arguments?.let {

                    val billingAddressAddress =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            it.getParcelable(
                                "UPDATE_PAYMENT_BILLING_ADDRES",
                                BillingAddress::class.java
                            )
                        else {
                            it.getParcelable<Parcelable>(
                                "UPDATE_PAYMENT_BILLING_ADDRES"
                            ) as? BillingAddress
                        }
                    // Without a billing address to update, only the progress dialog is dismissed
                    // and nothing is saved.
                    if (billingAddressAddress != null) {
                    updatePaymentCardBillingAddress()
                    } else {
                        progressBar.dismiss()
                    }
                    } ?:run {
                    progressBar.dismiss()
                }
                }

        } else {
            validateAddress(result,requestModel)
        }

    }

    private fun displayBioAuthPopupForAuthentication() {
        val biometricHelper =
            BiometricAuthHelper(requireActivity()) { userAuthenticated ->
                if (userAuthenticated) {
                    // This callback is the only place that re-enables the button after the
                    // biometric branch disabled it. A failed prompt leaves it disabled.
                    binding?.addAddressLayout?.addAddressUseAddressButton?.setEnabledState(true)
                }
            }
        // If the prompt throws, the exception is only printed and the button stays disabled.
        try {
            if (PreferenceHelper.isEnabledOrDisabledTouchOrFaceId()) {
                biometricHelper.showBiometricPrompt()
            } else {
                // With Touch or Face ID turned off in preferences, sign-in replaces the biometric
                // check unless it already succeeded.
                if (!PreferenceHelper.isSignInFlowSuccessForAddressValidation()) {
                    navigateToSignInFlow()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun trackAddShippingAddressAnalytics(boolean: Boolean) {
        // A true flag gives the account-flow event name. False gives the generic shipping event
        // name.
        val addShippingAddressKey = if (boolean)
            "account_add_shipping_info" else "add_shipping_info"
        logAnalyticsEvent(addShippingAddressKey)
    }

    private fun recordScreenView() {
        val screenName =
            "AddEditShippingAddress"
        val screenClass = "Account"
        logScreenView(screenName, screenClass)
    }


    private fun navigateToSignInFlow() {
        // The success flag is cleared before navigating, so an earlier sign-in is not reused for
        // this change.
        PreferenceHelper.setSignInFlowSuccessForAddressValidation(false)
        val args = bundleOf(
            "authentication_required_for_address_change" to true
        )
        view?.findNavController()?.navigate(R.id.signInMobileFragment, args)
    }

}
