/*
 * Shows the customer's saved addresses in a list and lets one be chosen as the shipping address
 * for a basket. On creation it fetches the user details through the activity-scoped
 * CheckoutViewModel behind a progress dialog, then puts one default address first and hands the
 * list to ShippingAddressAdapter. Taps in the adapter come back through onItemClick, which stores
 * the tapped position and the adapter's list and enables the use-address button. That button
 * builds an AddShippingAddressRequest from those two values and pops back on success. The
 * basketID, shippingID, isFromCheckout and checkoutResponse arguments are read here and passed on
 * when opening the add-address screen.
 */
package com.zallelor.android.ui.checkout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.Shipping
import com.zallelor.android.data.models.AddShippingAddressRequest
import com.zallelor.android.data.models.Address
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentChangeShippingBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard

/**
 * Lets the user pick one of the saved shipping addresses for the current basket.
 */
class ChangeShippingFragment : BaseMVVmFragment<FragmentChangeShippingBinding>(), View.OnClickListener,
    ItemFilterClickListener, AlertDialogListener {

    /**
     * Taken from the activity's ViewModelProvider, so the same instance is shared with other
     * fragments of that activity; the lazy getter throws if the fragment has no activity.
     */
    override val viewModel: CheckoutViewModel by lazy {
        activity?.let { ViewModelProvider(it).get(CheckoutViewModel::class.java) }
            ?: throw Exception(getString(R.string.invalidActivity))
    }

    override fun getLayoutId() = R.layout.fragment_change_shipping

    private lateinit var adapter: ShippingAddressAdapter

    /**
     * Set from the "isFromCheckout" argument in onCreate and only forwarded to the add-address
     * screen.
     */
    private var isFromCheckout: Boolean = false

    private val shouldEnableUseAddress: Boolean = false

    /**
     * Assigned only in onItemClick from the list the adapter passes back; addAddressAPICall
     * indexes it with selectedPosition, so an item tap must come before the request is built.
     */
    private lateinit var addressList: MutableList<Address>

    /**
     * Stays -1 until the first item tap sets it.
     */
    private var selectedPosition: Int = -1

    private var progressBar: DialogUtils = DialogUtils()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("isFromCheckout")) {
                isFromCheckout = requireArguments().getBoolean("isFromCheckout")
            }
        }

        // The dialog is dismissed in both callbacks below and again in onDestroyView.
        progressBar.showProgress(requireActivity())

        // Runs once per fragment instance, whereas loadView runs again each time the view is
        // recreated.
        makeApiCall(
            viewModel.getUserDetails(PreferenceHelper.getCustomerId()),
            {
                setUpShippingAddressRecycler(it.addresses)
                progressBar.dismiss()
            }, {
                progressBar.dismiss()
            }
        )
    }

    override fun onRefresh() {
        // Refreshes are ignored while the fragment is detached or hidden.
        if (!isAdded || !isVisible) return

        loadView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadView()
    }

    private fun loadView() {
        actionBar()
        initialize()
        recordScreenView()
    }

    private fun popCurrentFragment() {
        view?.findNavController()?.popBackStack()
    }

    private fun actionBar() {
        setHasOptionsMenu(true)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        Util.setActionBarTitle(
            activity as ZallelorActivity, getString(
                R.string.changeShippingAddress
            )
        )
    }

    /**
     * Worked example: addresses [A, B default, C, D default] become [B, A, C], so D is not shown.
     * The local addressList shadows the field, so the field is not set here.
     */
    private fun setUpShippingAddressRecycler(addressData: List<Address>) {
        val defaultAddressList: MutableList<Address> = mutableListOf()
        val addressList: MutableList<Address> = mutableListOf()
        for (item: Address in addressData) {
            if (item.defaultValue == true) {
                defaultAddressList.add(item)
            }
        }
        for (item: Address in addressData) {
            if (item.defaultValue != true) {
                addressList.add(item)
            }
        }
        // Only the first default address is shown, ahead of all the others
        val newAddressList: MutableList<Address> = mutableListOf()
        if (defaultAddressList.isNotEmpty()) {
            newAddressList.add(defaultAddressList[0])
        }

        newAddressList.addAll(addressList)

        binding?.changeShippingAddressRecycler?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = ShippingAddressAdapter(newAddressList, this)
        binding?.changeShippingAddressRecycler?.adapter = adapter

        // Starts disabled because shouldEnableUseAddress is false; onItemClick enables it once an
        // address is tapped.
        binding?.changeShippingUseAddressButton?.setEnabledState(shouldEnableUseAddress)
    }

    private fun initialize() {
        binding?.changeShippingAddNewAddressTextView?.setOnClickListener(this)
        binding?.changeShippingParentLayout?.setOnClickListener(this)
        binding?.changeShippingUseAddressButton?.setOnClickListener(this)
        binding?.changeShippingCancelButton?.setOnClickListener(this)
        binding?.changeShippingCancelButton?.setEnabledState(true)
        binding?.changeShippingCancelButton?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.colorDefaultBlue))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing removes any items added by the activity or other fragments, so this screen
        // shows no menu items.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation pops this screen but still lets the superclass handle the item.
        if (item.itemId == android.R.id.home) {
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.changeShippingCancelButton -> {
                this.view?.findNavController()?.popBackStack()
            }
            R.id.changeShippingUseAddressButton -> {
                addAddressAPICall()
            }
            R.id.changeShippingParentLayout -> {
                this.view?.let {
                    hideKeyboard(it)
                }
            }
            R.id.changeShippingAddNewAddressTextView -> {
                val checkoutResponse = arguments?.let {
                    // On API 33 and above the typed getParcelable is used. Below that, the untyped
                    // call plus a safe cast yields null if the stored value is not a CartResponse.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("checkoutResponse", CartResponse::class.java)
                    } else {
                        // Use the deprecated method
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>("checkoutResponse") as? CartResponse
                    }
                }

                // toString() on a missing basketID or shippingID gives the text "null" rather than
                // a null value.
                val bundle = bundleOf(
                    "isFromCheckout" to isFromCheckout,
                    "CHECKOUT_NEW_ADDRESS" to true,
                    "basketID" to arguments?.getString("basketID").toString(),
                    "shippingID" to arguments?.getString("shippingID").toString(),
                    "checkoutResponse" to checkoutResponse
                )
                this.view?.findNavController()
                    ?.navigate(R.id.navigateAddAddress, bundle)
            }
        }
    }

    private fun recordScreenView() {
        SKXAnalytics.getInstance().logScreenView("AddEditShippingAddress", "Account")
    }

    private fun addAddressAPICall() {
        if (Util.isInternetAvailable()) {
            // Overwrites the country code on the selected Address object itself before it is
            // wrapped in Shipping.
            addressList[selectedPosition].countryCode = "US"

            val newShipment = arguments?.getString("shippingID").toString()
            val shipping = Shipping(addressList[selectedPosition], newShipment)

            val newBasketId = arguments?.getString("basketID").toString()
            val requestBody = AddShippingAddressRequest(shipping, "ADD_SHIPPING_ADDRESS", newBasketId)

            progressBar.showProgress(requireActivity())

            // The success response is not used; the screen just pops back. An error shows an alert
            // only when the server message is non-empty, with status 0, which
            // onPositiveButtonClick ignores.
            makeApiCall(viewModel.addShippingAddress(requestBody), { response: CartResponse ->
                progressBar.dismiss()
                popCurrentFragment()
            }, { error: Result.Error ->
                progressBar.dismiss()
                val message = error.errorResponse?.error
                if (!message.isNullOrEmpty()) {
                    Util.showAlertDialog(requireContext(), getString(R.string.alert), message, getString(R.string.ok), "",
                        this, 0)
                }
            })
        } else {
            // When offline, shows an alert with retry and cancel whose positive button reruns this
            // method through onPositiveButtonClick.
            Util.showAlertDialog(requireContext(), getString(R.string.alert),
                getString(R.string.no_internet_connection), getString(R.string.retry), getString(R.string.cancel), this,
                15)
        }

    }

    /**
     * The adapter passes its own list; only Address elements are kept. A non-list argument gives
     * null, which leaves the previous addressList in place. Example: tapping position 2 in [B, A,
     * C] clears preferred on all three, marks C preferred and stores 2 as selectedPosition.
     */
    override fun onItemClick(lastSelectedPosition: Int, type: String, list: Any?) {
        val pharmacyData: MutableList<Address>? = when (list) {
            is List<*> -> {
                list.filterIsInstance<Address>().toMutableList()
            }

            else -> null
        }
        this.selectedPosition = lastSelectedPosition
        pharmacyData?.let {
            addressList = it
        }

        for (item in addressList) {
            item.preferred = false
        }

        val selectedAddress = pharmacyData?.get(lastSelectedPosition)
        selectedAddress?.preferred = true

        // A full data-set refresh is used because the preferred flag may have changed on every
        // row.
        adapter.notifyDataSetChanged()
        //set the use address button
        binding?.changeShippingUseAddressButton?.setEnabledState(true)

    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // 15 is the status code of the no-internet retry dialog
        if (statusCode == 15) {
            addAddressAPICall()
        }
    }

    /**
     * Dismissing either dialog with its negative button needs no further action.
     */
    override fun onNegativeButtonClick(statusCode: Int) {}

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not stay on screen after the view is gone.
        progressBar.dismiss()
        super.onDestroyView()
    }
}
