package com.zallelor.android.ui.checkout

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.Shipping
import com.zallelor.android.data.models.AddShippingAddressRequest
import com.zallelor.android.data.models.Address
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAddAddressBinding
import com.zallelor.android.ui.checkout.model.AddressUpdateModel
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty

/**
 * This covers the untyped getParcelable used below API 33.
 */
@Suppress("DEPRECATION")
class AddAddressFragment : BaseMVVmFragment<FragmentAddAddressBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {

    companion object {
        /**
         * Because it sits in the companion, it is shared by every instance and outlives any single
         * fragment.
         */
        var defaultAddressSelected = false
    }

    private lateinit var progressBar: DialogUtils

    private fun checkoutAddAddressApiCall() {
        if (Util.isInternetAvailable()) {
            val phoneNumbers =
                binding?.addAddressLayout?.addAddressShippingPhoneEditText?.text.toString()
                    .replace("(", " ")
                    .replace(")", " ")
                    .replace("-", " ")
            // Brackets and dashes become spaces, then all whitespace is dropped, so "(555)
            // 123-4567" is sent as "5551234567".
            val addressPhoneNumberECS =
                Regex("\\s").replace(phoneNumbers, "").trim()
            val addressOrganization = Util.randString
            // Default flag is only sent for the first address, when the checkbox is ticked
            val isFirstDefaultAddress = arguments?.let {
                // Every condition must hold: the key is present, its value is true, and the
                // default checkbox is ticked. If the binding is gone the result is false.
                it.containsKey("CHECKOUT_ADDRESS_NEW_FIRST_TIME")
                        && it.getBoolean("CHECKOUT_ADDRESS_NEW_FIRST_TIME")
                        && binding?.addAddressLayout?.addAddressShippingDefaultAddress?.isChecked == true
            } ?: false
            val address1 = viewModel.shippingStreetAddress
            val address2 =
                binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.text.toString()
            val addressCity = viewModel.shippingCity
            val addressName = viewModel.shippingName
            // The nickname is first and last name joined by one space, for example "Ann Lee".
            val addressNickName = viewModel.shippingName + " " + viewModel.shippingLastName
            val addressLastName = viewModel.shippingLastName
            val addressPostalCode = viewModel.shippingZipCode
            // This is always false. The default choice travels in isFirstDefaultAddress and in the
            // Shipping checkbox value.
            val addressPreferred: Boolean? = false
            val addressAPOBoxPickup = false
            val addressSecondLanguage = ""
            val addressRegion = viewModel.shippingState
            val addressRegionCode = ""
            val addressCountryCode = ""
            val addressTitle = ""

            val address = Address(
                address1,
                address2,
                addressOrganization,
                addressCity,
                "US",
                addressName,
                addressNickName,
                addressLastName,
                addressPostalCode,
                addressPreferred,
                addressAPOBoxPickup,
                addressSecondLanguage,
                addressRegion,
                addressRegionCode,
                addressCountryCode,
                addressPhoneNumberECS,
                addressTitle,
                "",
                "",
                isFirstDefaultAddress
            )
            val shippingId = arguments?.getString("shippingID").toString()

            // The request is built and sent only while the binding and checkbox exist, so nothing
            // is sent after the view is destroyed.
            binding?.addAddressLayout?.addAddressShippingDefaultAddress?.let { defaultAddressCheckBox ->
                val addAddressRequest = AddShippingAddressRequest(
                    Shipping(
                        address,
                        shippingId,
                        defaultAddressCheckBox.isChecked
                    ),
                    "ADD_SHIPPING_ADDRESS",
                    arguments?.getString("basketID").toString()
                )

                makeApiCall(viewModel.addShippingAddress(addAddressRequest),
                    {
                        progressBar.dismiss()
                        trackAddShippingAddressAnalytics(false)

                        // The submitted flag is set before navigating, so the next screen sees it.
                        viewModel.setShippingAddressSubmitted(true)
                        arguments?.let {
                            // In a new-address checkout the flow moves on to shipping method and
                            // carries the basket and shipping ids. Otherwise it returns to the
                            // previous screen.
                            if (requireArguments().getBoolean("CHECKOUT_NEW_ADDRESS")) {
                                viewModel.setAddressShow(true)
                                view?.findNavController()
                                    ?.navigate(R.id.navigateShippingMethod,
                                        bundleOf("CHECKOUT_NEW_METHOD" to true,
                                            "basketID" to arguments?.getString("basketID")
                                                .toString(),
                                            "shippingID" to arguments?.getString("shippingID")
                                                .toString()
                                        ))
                            } else {
                                view?.findNavController()?.popBackStack()
                            }

                        }
                    },
                    {
                        // The progress dialog is dismissed and an alert shown only when the error
                        // text is non-empty.
                        if (it.errorResponse?.error?.isNotEmpty() == true) {
                            progressBar.dismiss()
                            Util.showAlertDialog(
                                requireContext(),
                                getString(R.string.alert),
                                Util.removeErrorCodeFromMessage(it.errorResponse?.error),
                                getString(R.string.ok),
                                "",
                                this,
                                0
                            )
                        }
                    })
            }
        } else {
            // The dialog is given this fragment as its listener, so its Retry and Cancel choices
            // come back here.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                15
            )
        }

    }

    private fun addAddressApiCall() {

        val addressID = Util.randString
        // The name comes from the street field when the screen is opened from payment-card
        // checkout, and from the apt/suite field otherwise.
        val addressName = if (arguments?.getString("PAYMENT_CARD_FROM_CHECKOUT") != null) {
            binding?.addAddressLayout?.addAddressShippingStreetAddressEditText?.text.toString()
        } else {
            binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.text.toString()
        }
        val phoneNumber =
            Regex(
                "\\s"
            ).replace(
                binding?.addAddressLayout?.addAddressShippingPhoneEditText?.text.toString()
                    .replace("(", " ").replace(")", " ").replace("-", " "), ""
            ).trim()

        // Make it the default address when this is the first one
        if (arguments != null && requireArguments().getBoolean("ADDRESS_NEW_FIRST_TIME")) {
            viewModel.setDefaultAddress(true)
        }

        val addAddressRequest = AddressUpdateModel(
            "${viewModel.shippingName} ${viewModel.shippingLastName}",
            viewModel.shippingStreetAddress,
            phoneNumber,
            viewModel.defaultAddress,
            viewModel.shippingName,
            addressName,
            addressID,
            viewModel.shippingCity,
            viewModel.shippingZipCode,
            viewModel.shippingState,
            viewModel.shippingLastName,
            "US"
        )
        // The request is prepared before the connectivity check. When offline, only the retry
        // dialog appears.
        if (Util.isInternetAvailable()) {
            makeApiCall(viewModel.addCustomerAddress(
                PreferenceHelper.customerId, addAddressRequest
            ), {
                customerAddressSuccessResponse()
            }, {
                customerAddressErrorResponse(it.errorResponse?.error)
            })
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                -1
            )
        }
    }

    private fun updateAddressApiCall() {
        val phoneNumber = binding?.addAddressLayout?.addAddressShippingPhoneEditText?.text.toString()
            .replace("(", " ").replace(")", " ").replace("-", " ")

        // API 33 and later use the typed overload. Older versions use the untyped call and a safe
        // cast, so a missing or mismatched item gives null instead of throwing.
        val addressID = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("ADDRESS_ITEM", Address::class.java)
            } else {
                it.getParcelable<Parcelable>("ADDRESS_ITEM") as? Address
            }
        }

        makeApiCall(
            viewModel.updateCustomerAddress(
                PreferenceHelper.customerId,
                addressID?.addressId.toStringOrEmpty(), AddressUpdateModel(
                    viewModel.shippingName,
                    viewModel.shippingStreetAddress,
                    Regex("\\s").replace(phoneNumber, "").trim(),
                    viewModel.defaultAddress,
                    viewModel.shippingName,
                    binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.text.toString(),
                    addressID?.addressId.toStringOrEmpty(),
                    viewModel.shippingCity,
                    viewModel.shippingZipCode,
                    viewModel.shippingState,
                    viewModel.shippingLastName,
                    "US"
                )
            ), {
                customerAddressSuccessResponse()
            }, {
                customerAddressErrorResponse(it.errorResponse?.error)
            })
    }

    /**
     * Empty or null errors are ignored. Otherwise the progress dialog closes and the message is
     * shown with its error code removed.
     */
    private fun customerAddressErrorResponse(error: String?) {
        if (!error.isNullOrEmpty()) {
            progressBar.dismiss()
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                Util.removeErrorCodeFromMessage(error),
                getString(R.string.ok),
                "",
                this, 0
            )
        }
    }

}
