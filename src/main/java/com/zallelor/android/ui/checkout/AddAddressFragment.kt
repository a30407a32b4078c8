package com.zallelor.android.ui.checkout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextWatcher
import android.view.View
import com.zallelor.android.R
import com.zallelor.android.data.models.Address
import com.zallelor.android.data.models.BillingAddress
import com.zallelor.android.databinding.FragmentAddAddressBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.STATE_CODE_LIST
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty
import androidx.lifecycle.ViewModelProvider

class AddAddressFragment : BaseMVVmFragment<FragmentAddAddressBinding>(),
    View.OnClickListener,
    AlertDialogListener,TextChange {

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance for the life of the
         * process.
         */
        var defaultAddressSelected = false
    }
    /**
     * Shared at activity scope, so it throws if first used while the fragment is detached.
     */
    override val viewModel: CheckoutViewModel by lazy {
        activity?.let { ViewModelProvider(it)[CheckoutViewModel::class.java] }
            ?: throw Exception(getString(R.string.invalidActivity))
    }

    private var isStateSpinnerLoaded=false
    private var addNewAddress = true

    private var streetNo = ""
    private var isFromCheckout = false
    private var captchaRefresh = false
    private var instrumentalId= ""
    private var viewModelAddPayment: AddPaymentViewModel? = null

    private var progressBar = DialogUtils()

    private var textWatcherNumber: TextWatcher? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadView()

    }

    private fun loadView() {

        actionBar()
        initialize()

        // getParcelable(key, Class) is only available from API 33 on
        if (arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable("ADDRESS_ITEM", Address::class.java) else it.getParcelable<Parcelable>("ADDRESS_ITEM") as? Address } != null){

            arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable("ADDRESS_ITEM", Address::class.java) else it.getParcelable<Parcelable>("ADDRESS_ITEM") as? Address }?.let {

                binding?.addAddressLayout?.apply {

                    addAddressShippingNameEditText.setText(it.firstName)
                    addAddressShippingLastNameEditText.setText(it.lastName)
                    addAddressShippingStreetAddressEditText.setText(it.address1)
                    // A null address2 leaves the field's current text in place.
                    if (it.address2 != null)
                        addAddressShippingAptOrSuiteEditText.setText(it.address2)
                    addAddressShippingCityEditText.setText(it.city)
                    setStateCodeInSpinner(it.stateCode.toStringOrEmpty())
                    addAddressShippingZipCodeEditText.setText(it.postalCode)
                    addAddressShippingDefaultAddress.isChecked = it.defaultValue == true
                    addAddressShippingPhoneEditText.setText(it.phone)
                    // An address that is already the default keeps its checked state but loses the
                    // checkbox, so it cannot be unchecked here.
                    if (it.defaultValue == true) addAddressShippingDefaultAddress.visibility = View.GONE
                }
            }

        }else {
            if (arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable("UPDATE_PAYMENT_BILLING_ADDRES", BillingAddress::class.java) else it.getParcelable<Parcelable>("UPDATE_PAYMENT_BILLING_ADDRES") as? BillingAddress } != null) {
                arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable("UPDATE_PAYMENT_BILLING_ADDRES", BillingAddress::class.java) else it.getParcelable<Parcelable>("UPDATE_PAYMENT_BILLING_ADDRES") as? BillingAddress }?.let {

                    binding?.addAddressLayout?.apply {

                        addAddressShippingNameEditText.setText(it.firstName)
                        addAddressShippingLastNameEditText.setText(it.lastName)
                        addAddressShippingStreetAddressEditText.setText(it.address1)
                        if (it.address2 != null)
                            addAddressShippingAptOrSuiteEditText.setText(it.address2)
                        addAddressShippingCityEditText.setText(it.city)
                        setStateCodeInSpinner(it.stateCode.toStringOrEmpty())
                        addAddressShippingZipCodeEditText.setText(it.postalCode)
                        // A billing address is never offered as the default shipping address.
                        addAddressShippingDefaultAddress.isChecked = false
                        addAddressShippingPhoneEditText.setText(it.phoneNumber)
                        binding?.shipToTextView?.visibility = View.GONE
                        // instrumentalId is only set on the billing path. Otherwise it stays
                        // empty.
                        if (arguments?.getString("INSTRUMENTAL_ID") != null)
                            instrumentalId = arguments?.getString("INSTRUMENTAL_ID").toString()
                    }
                }
            }
        }

        // The containsKey check leaves isFromCheckout false when the key is absent.
        if (arguments?.containsKey("isFromCheckout") == true){
            isFromCheckout = arguments?.getBoolean("isFromCheckout") ?: false
        }

        if (arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable("UPDATE_PAYMENT_BILLING_ADDRES", BillingAddress::class.java) else it.getParcelable<Parcelable>("UPDATE_PAYMENT_BILLING_ADDRES") as? BillingAddress } != null){
            binding?.addAddressLayout?.addAddressShippingDefaultAddress?.visibility = View.GONE
        }
        // Only the presence of this key matters; its value is never read.
        if (arguments?.getString("PAYMENT_CARD_FROM_CHECKOUT")!= null){
            binding?.addAddressLayout?.addAddressShippingDefaultAddress?.visibility = View.GONE
            binding?.shipToTextView?.visibility = View.GONE
        }

        // Must run after isFromCheckout is read from the arguments, otherwise the button always
        // shows the save title.
        changeButtonTitle()
    }

    /**
     * Matching ignores case, and the last matching entry wins. If nothing matches, the spinner
     * keeps its current selection.
     */
    private fun setStateCodeInSpinner(stateCode:String){
        for ((index, value) in STATE_CODE_LIST.withIndex()) {
            if (value.equals(stateCode, true)) {
                binding?.addAddressLayout?.stateCodeSpinner?.setSelection(index)
            }
        }
    }

    private fun changeButtonTitle(){
        if (isFromCheckout){
            binding?.addAddressLayout?.addAddressUseAddressButton?.text = Util.textCapitalize(getString(R.string.useThisAddress))
        }else{
            binding?.addAddressLayout?.addAddressUseAddressButton?.text = Util.textCapitalize(getString(R.string.saveAddress))
        }
    }

}
