package com.zallelor.android.ui.checkout

import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.models.Address
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAddAddressBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.afterTextChanged

/**
 * Form for adding or editing a shipping address; fields are mirrored into the view model as they
 * change.
 */
class AddAddressFragment : BaseMVVmFragment<FragmentAddAddressBinding>(), View.OnClickListener,
    AlertDialogListener, TextChange {

    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance of this fragment.
         */
        var defaultAddressSelected: Boolean = false
    }

    private var captchaRefresh = false
    private lateinit var progressBar: DialogUtils
    private var streetNo:String ?= null

    private fun customerAddressSuccessResponse() {
        progressBar.dismiss()
        // An existing address item means an address is being edited
        val address = arguments?.let {
            // API 33 and up use the typed getParcelable; older versions fall back to the
            // deprecated form with a safe cast.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("ADDRESS_ITEM", Address::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("ADDRESS_ITEM") as? Address
            }
        }
        val isNewField = address != null
        // Add-address analytics are sent only when no address item was passed in.
        if (!isNewField) {
            trackAddShippingAddressAnalytics(true)

        }
        // The stored shipping values are blanked before popping back, so they do not carry into
        // the next form.
        if (isNewField || arguments?.getBoolean("ADDRESS_NEW") == true) {
            getBinding()?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.setText("")
            getViewModel().setShippingStreetAddress("")
            getViewModel().setShippingCity("")
            getViewModel().setShippingName("")
            getViewModel().setShippingLastName("")
            getViewModel().setShippingZipCode("")
            getViewModel().setShippingState("")
            view?.findNavController()?.popBackStack()
        }
    }

    private fun setUpShippingAddressValidation() {
        // shipping address validation

        getBinding()?.addAddressLayout?.addAddressShippingDefaultAddress?.setOnCheckedChangeListener { _, isChecked ->
            getViewModel().setDefaultAddress(isChecked)
        }

        getBinding()?.addAddressLayout?.addAddressShippingNameEditText?.afterTextChanged {
            getViewModel().setShippingName(it)

        }

        getBinding()?.addAddressLayout?.addAddressShippingLastNameEditText?.afterTextChanged {
            getViewModel().setShippingLastName(it)
        }

        getBinding()?.addAddressLayout?.addAddressShippingStreetAddressEditText?.afterTextChanged {
            getViewModel().setShippingStreetAddress(it)
        }

        getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.afterTextChanged {
            getViewModel().setShippingCity(it)
        }

        getBinding()?.addAddressLayout?.addAddressShippingZipCodeEditText?.afterTextChanged {
            getViewModel().setShippingZipCode(it)
        }

        getViewModel().isShippingAddressValid().observe(viewLifecycleOwner) {
            // While captchaRefresh is set, validity changes leave the button state alone.
            if (!captchaRefresh)
                // The button is enabled only when the address is valid and the phone number passes
                // too.
                getBinding()?.addAddressLayout?.addAddressUseAddressButton?.setEnabledState(
                    it!! && getViewModel().validatePhoneNumber(
                        getBinding()?.addAddressLayout?.addAddressShippingPhoneEditText?.text.toString()
                    )
                )
        }
    }

    private fun getPlaceDetails(placeID: String) {
        progressBar.showProgress(requireActivity())
        makeApiCall(getViewModel().addressPlacesData(placeID),
            {
                progressBar.dismiss()
                if (it.status == getString(R.string.okCaps)) {
                    getBinding()?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.requestFocus()
                    // One component can match several of the checks below, since each is a
                    // substring test.
                    for (i in it.result.address_components.indices) {
                        val addressType = it.result.address_components[i].types.toString()
                        if (addressType.contains("administrative_area_level_1")) {
                            setStateCodeInSpinner(it.result.address_components[i].short_name)
                        }
                        // types.toString() renders the list, e.g. ["postal_code"] becomes
                        // "[postal_code]", so this matches only a component whose sole type is
                        // postal_code.
                        if (addressType.contains("[postal_code]")) {
                            getBinding()?.addAddressLayout?.addAddressShippingZipCodeEditText?.setText(
                                it.result.address_components[i].long_name
                            )
                        }
                        if (addressType.contains("locality")) {
                            getBinding()?.addAddressLayout?.addAddressShippingCityEditText?.setText(
                                it.result.address_components[i].long_name
                            )
                        }
                        if (addressType.contains("street_number")) {
                          streetNo = it.result.address_components[i].long_name
                        }
                        // streetNo comes from an earlier component, so the number is prefixed only
                        // when street_number precedes route in the list.
                        if (addressType.contains("route")) {
                            if (streetNo != ""){
                                getBinding()?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setText(
                                    streetNo+" "+ it.result.address_components[i].long_name
                                )
                            }else{
                                getBinding()?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setText(
                                    it.result.address_components[i].long_name
                                )
                            }

                        }
                    }
                    // Re-run validation once the fields are filled.
                    validation()
                }
            },
            {
                progressBar.dismiss()
                Util.showAlertDialog(
                    requireContext(), getString(R.string.alert),
                    Util.removeErrorCodeFromMessage(it.errorResponse?.error), getString(R.string.ok),
                    "", this, 0
                )
            })
    }

    override fun onResume() {
        super.onResume()
        recordScreenView()

        (activity as AppCompatActivity).supportActionBar?.show()

        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE

        // The search flag is cleared before acting, so a later resume does not repeat the lookup.
        if (PreferenceHelper.addressSearch) {
            if (PreferenceHelper.placeID != "") {
                PreferenceHelper.addressSearch = false
                getPlaceDetails(PreferenceHelper.placeID)
            } else {
                PreferenceHelper.addressSearch = false
                getBinding()?.addAddressLayout?.addAddressShippingStreetAddressEditText?.setText(
                    PreferenceHelper.streetName
                )
                validation()
            }
        }
    }

}
