/*
 * Lets the user enter or edit the first name, last name and phone number for a store pickup, then
 * submits them as a shipping address for a basket. onCreate reads a ShippingAddress and a basket
 * id from the arguments. onViewCreated sets up the action bar, prefills the fields and installs
 * the focus, editor and text listeners. Each edit is copied into PickupInfoViewModel, and an
 * observer on its isPickupInfoValid value turns the save button on or off. Save combines the
 * passed address with the typed names and a digits-only phone, sends the request through
 * makeApiCall, pops back on success and shows a toast on failure.
 */
package com.zallelor.android.ui.checkout

import android.os.Build
import android.os.Bundle
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.Shipping
import com.zallelor.android.data.models.AddShippingAddressRequest
import com.zallelor.android.data.models.Address
import com.zallelor.android.databinding.PickupAddressInfoBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.cart.models.ShippingAddress
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.afterTextChanged
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.PhoneNumberFormatter
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty

/**
 * Implements View.OnClickListener for the save and cancel buttons, and TextChange so that
 * PhoneNumberFormatter can report the phone text back through onText.
 */
class AddPickupAddressFragment : BaseMVVmFragment<PickupAddressInfoBinding>(), View.OnClickListener, TextChange {

    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes along with the fragment.
     */
    override val viewModel: PickupInfoViewModel by lazy { ViewModelProvider(this)[PickupInfoViewModel::class.java] }
    override fun getLayoutId(): Int = R.layout.pickup_address_info

    /**
     * Stays null when no "pickupStoreAddress" argument is passed; the fields then start empty and
     * every address part in the request falls back to toStringOrEmpty.
     */
    private var address: ShippingAddress? = null
    /**
     * Assigned only inside validatePhoneNumberInitialize, and only when the binding exists at that
     * point.
     */
    private lateinit var textWatcherNumber: TextWatcher
    private var basketID: String = ""
    /**
     * One dialog helper is shared by addPickUpInformation and both API callbacks, so the progress
     * shown before the call is dismissed on either outcome.
     */
    private var progressBar: DialogUtils = DialogUtils()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed getParcelable overload exists only from API 33; older releases use the
                // untyped call, and the safe cast turns a value of the wrong type into null.
                it.getParcelable("pickupStoreAddress", ShippingAddress::class.java)
            } else {
                it.getParcelable("pickupStoreAddress") as? ShippingAddress
            }
        }
        basketID = arguments?.getString("basketID").toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }


    /**
     * Also called from onRefresh, so the action bar, listeners and observer are set up again when
     * the screen refreshes.
     */
    private fun loadView() {
        // configure action bar
        actionBar()
        // initialize view
        initializeView()
    }

    // config action bar
    private fun actionBar() {
        setHasOptionsMenu(true)
        // The host must be an AppCompatActivity, and a ZallelorActivity for the title call below,
        // or these casts throw.
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.addPickupInformation))
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        }
    }

    // initialize view
    private fun initializeView() {

        // prefill the fields from the passed address; a missing first name or phone is left blank
        if (address != null && address?.lastName != null) {
            // Prefilling is keyed on the last name: first name and phone are filled in only when a
            // non-empty last name is present.
            if (address?.lastName?.isNotEmpty() ?: return) {
                binding?.pickupLastName?.setText(address?.lastName.toString())
                // A missing first name or phone only skips prefilling that field, so the
                // validators, click listeners and observer below are still set up.
                if (address?.firstName?.isNotEmpty() == true) {
                    binding?.pickupFirstname?.setText(address?.firstName.toString())
                }
                if (address?.phone?.isNotEmpty() == true) {
                    binding?.pickupPhoneNo?.setText(address?.phone.toString())
                }
            }
        }

        validateNameText()
        validateLastNameText()
        validatePhoneNumberInitialize()

        binding?.pickupInfoSave?.setOnClickListener(this)
        binding?.pickupInfoCancel?.setOnClickListener(this)

        // Runs on each emission of the view model's validity value while the view lifecycle is
        // active.
        viewModel.isPickupInfoValid().observe(viewLifecycleOwner) {
            if (binding?.pickupFirstname?.text.toString().isNotEmpty() == true &&
                binding?.pickupLastName?.text.toString().isNotEmpty() == true &&
                binding?.pickupPhoneNo?.text.toString().isNotEmpty() == true
            ) {
                // With all three fields filled, save is enabled only if at least one value differs
                // from the passed address. For example, "Ann"/"Lee"/"5551234567" matching the
                // address exactly gives false.
                binding?.pickupInfoSave?.setEnabledState(
                    !(address?.firstName == binding?.pickupFirstname?.text.toString() &&
                            address?.lastName == binding?.pickupLastName?.text.toString() &&
                            address?.phone == binding?.pickupPhoneNo?.text.toString())
                )
            } else {
                binding?.pickupInfoSave?.setEnabledState(false)
            }
            // This call runs last on every emission, so it decides the final state: enabled only
            // when the emitted value is true and the view model accepts the current phone text.
            binding?.pickupInfoSave?.setEnabledState(it && viewModel.validatePhoneNumber(binding?.pickupPhoneNo?.text.toString()))

        }
        // Save starts disabled until the observer first sets its state.
        binding?.pickupInfoSave?.setEnabledState(false)

    }


    //set pickup name
    private fun validateNameText() {
        // Keeps viewModel.pickupName in step with every change to the first-name field.
        binding?.pickupFirstname?.afterTextChanged { viewModel.pickupName = it }
        // Gaining focus highlights the field in blue. Losing focus runs the validation, which
        // swaps in a neutral or red background.
        binding?.pickupFirstname?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.pickupFirstnameLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                nameValidate()
            }
        }
    }

    //name validation
    private fun nameValidate() {
        if (Util.validateTextField(binding?.pickupFirstname?.text.toString())) {
            binding?.pickupFirstnameLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
            binding?.pickupFirstname?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.pickupFirstname?.error = null
        } else {
            binding?.pickupFirstnameLayout?.setBackgroundResource(R.drawable.button_bg_red)
            val img = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            // TextView.setError with an icon needs the drawable's bounds set beforehand, or the
            // icon is not drawn.
            img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
            binding?.pickupFirstname?.setError(getString(R.string.errorName), img)
        }
    }


    //set pickup last name
    private fun validateLastNameText() {
        // Mirrors the first-name setup, feeding viewModel.pickupLastName and validating on blur.
        binding?.pickupLastName?.afterTextChanged { viewModel.pickupLastName = it }
        binding?.pickupLastName?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.pickupLastNameLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                lastNameValidation()
            }
        }
    }

    //last name validation
    private fun lastNameValidation() {
        if (Util.validateTextField(binding?.pickupLastName?.text.toString())) {
            binding?.pickupLastNameLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
        } else {
            binding?.pickupLastNameLayout?.setBackgroundResource(R.drawable.button_bg_red)
            val img = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
            binding?.pickupLastName?.setError(getString(R.string.errorName), img)
        }
    }


    // initialize text watcher
    private fun validatePhoneNumberInitialize() {
        binding?.pickupPhoneNo?.let {
            // The formatter receives this fragment as its TextChange, so formatted phone text
            // reaches viewModel through onText.
            textWatcherNumber = PhoneNumberFormatter(binding?.pickupPhoneNo!!, this)
            binding?.pickupPhoneNo?.addTextChangedListener(textWatcherNumber)
            binding?.pickupPhoneNo?.setOnEditorActionListener { _, i, keyEvent ->
                if (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_DONE) {
                    phoneNoValidate()
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // for the action still runs.
                false
            }
            binding?.pickupPhoneNo?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    binding?.pickupPhoneLayout?.setBackgroundResource(R.drawable.button_bg_blue)
                }else{
                    phoneNoValidate()
                }
            }
        }

    }

    // validate number format
    private fun phoneNoValidate() {
        // An empty phone field gets the neutral border without an error; only non-empty text is
        // checked by the view model.
        if (binding?.pickupPhoneNo?.text.toString() != "") {
            showPhoneNumberError()
        } else {
            binding?.pickupPhoneLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
        }
    }

    // invalid phone number
    private fun showPhoneNumberError() {
        val valid = viewModel.validatePhoneNumber(binding?.pickupPhoneNo?.text.toString())
        if(valid){
            binding?.pickupPhoneLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
        }
        else{
            val msg = getString(R.string.errorValidPhone)
            showPhoneErrorMsg(msg)
        }

    }

    // to display error message for phone number field
    private fun showPhoneErrorMsg(msg: String) {
        // Shared by every phone error path: red border plus an inline error with the exclamation
        // icon.
        binding?.pickupPhoneLayout?.setBackgroundResource(R.drawable.button_bg_red)
        val img = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
        img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
        binding?.pickupPhoneNo?.setError(msg, img)
    }


    // clear option menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items contributed by the host or other fragments, leaving only the up arrow in
        // the bar.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The up arrow pops this screen off the navigation back stack, while the superclass still
        // handles the item as usual.
        if (item.itemId == android.R.id.home) {
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        // Skips the rebuild when the fragment is detached or hidden, since loadView needs the
        // activity and binding.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.pickupInfoSave -> {
                addPickUpInformation()
            }

            R.id.pickupInfoCancel -> {
                // Cancel leaves without sending anything.
                v.findNavController().popBackStack()
            }
        }
    }

    /**
     * Called by PhoneNumberFormatter with the current phone text.
     */
    override fun onText(text: String) {
        viewModel.pickupPhoneNumber = text
    }

    private fun addPickUpInformation() {
        // The progress dialog appears before the request is built; the success and error callbacks
        // below each dismiss it.
        progressBar.showProgress(requireActivity())

        if (address?.firstName.equals(
                binding?.pickupFirstname?.text.toString(), true)
            &&
            address?.lastName.equals(
                binding?.pickupLastName?.text.toString(), true
            ) &&
            address?.phone.equals(
                binding?.pickupPhoneNo?.text.toString(), true
            )
            && address == null
        ) {
            return
        }
        // Removes phone formatting. Example: "(555) 123-4567" becomes " 555  123 4567" after the
        // replacements, and the whitespace regex then leaves "5551234567".
        val number = binding?.pickupPhoneNo?.text.toStringOrEmpty()
            .replace('(', ' ')
            .replace(')', ' ')
            .replace('-', ' ')

        val phoneNumber = number.replace("\\s".toRegex(), "").trim()
        // Arguments are positional: store location parts come from the passed address, while names
        // and phone come from the form. The full-name argument joins first and last name with one
        // space.
        val pickupAddress = Address(
            address?.address1.toStringOrEmpty(),
            address?.address2,
            address?.addressId.toStringOrEmpty(),
            address?.city.toStringOrEmpty(),
            address?.countryCode.toStringOrEmpty(),
            binding?.pickupFirstname?.text.toStringOrEmpty(),
            "${binding?.pickupFirstname?.text.toStringOrEmpty()} ${binding?.pickupLastName?.text.toStringOrEmpty()}",
            binding?.pickupLastName?.text.toStringOrEmpty(),
            address?.postalCode.toStringOrEmpty(),
            false,
            false,
            "",
            address?.stateCode.toStringOrEmpty(),
            "",
            "",
            phoneNumber,
            "",
            "",
            "",
            false
        )


        val shipping = Shipping(
            pickupAddress,
            "me",
            false
        )

        // Bundles the shipping data with a fixed action string and the basket id read in onCreate.
        val addAddressEntity = AddShippingAddressRequest(
            shipping,
            "ADD_SHIPPING_ADDRESS",
            basketID
        )

        makeApiCall(viewModel.addPickupAddress(addAddressEntity), {
            progressBar.dismiss()
            // The response can arrive after the view is destroyed, so navigation runs only while a
            // view still exists.
            if (view != null) {
                view?.findNavController()?.popBackStack()
            }

        },
            {
                // On failure the user stays on the form with their input intact and sees a short
                // toast.
                progressBar.dismiss()
                Toast.makeText(requireContext(), getString(R.string.unableToAddAddress), Toast.LENGTH_SHORT)
                    .show()
            })

    }

}
