/*
 * Shows the signed-in customer's shipping addresses in a list, and lets the user open one for
 * editing, add a new one or delete one. Addresses are fetched through the view model using the
 * stored customer id, and observers on its details, delete and error LiveData drive the screen.
 * Clicks from the adapter come back through onItemClick, which either navigates to the add-address
 * screen or deletes an address and reloads. When the device is offline, an alert is shown with
 * status code 7 (reload) or 8 (delete), and onPositiveButtonClick uses that code to pick the retry
 * action.
 */
package com.zallelor.android.ui.account

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.models.Address
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.ShippingAddressFragmentBinding
import com.zallelor.android.ui.account.viewmodel.ShippingAddressViewModel
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.checkout.ShippingAddressAccountAdapter
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.utils.BiometricAuthHelper
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard
import com.zallelor.android.utils.toStringOrEmpty
import com.zallelor.android.utils.toastShow

/**
 * Acts as its own click, list-item and alert-dialog listener, so all user interaction funnels back
 * into this class.
 */
class ShippingAddressFragment : BaseMVVmFragment<ShippingAddressFragmentBinding>(),
    View.OnClickListener, ItemFilterClickListener, AlertDialogListener {

    override val viewModel: ShippingAddressViewModel by lazy {
        ViewModelProvider(this)[ShippingAddressViewModel::class.java]
    }

    /**
     * One progress dialog is shared by loading and deleting; it is dismissed on any details,
     * delete or error response, and again in onDestroyView so it does not outlive the view.
     */
    private val progressBar = DialogUtils()

    /**
     * Set only by the delete branch of onItemClick and kept here so a retry from the offline alert
     * (code 8) deletes the same address.
     */
    private var addressId = ""

    private lateinit var adapter: ShippingAddressAccountAdapter

    override fun getLayoutId(): Int = R.layout.shipping_address_fragment

    override fun onStop() {
        super.onStop()
        viewModel.userDeleteResponse.removeObservers(this)
        viewModel.userDetailsResponse.removeObservers(this)
        // Asks the view model to drop its own delete observer whenever the fragment stops.
        viewModel.unRegisterDeleteObserver()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation, action bar, title and screen-view log
        // are restored each time the user comes back to this screen.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
        (activity as AppCompatActivity).supportActionBar?.show()
        actionBarSetup()
        recordScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    override fun onDestroyView() {
        progressBar.dismiss()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Strips the search, cart and inbox entries that the shared menu would otherwise show on
        // this screen.
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }

    /**
     * Called from onViewCreated and from onRefresh, so each call registers the observers again and
     * starts a fresh fetch.
     */
    private fun loadView() {
        initializeView()
        getUserAddressData()
        viewModel.errorResponse.observe(viewLifecycleOwner) {
            if (it) {
                progressBar.dismiss()
                // Uses a single-button alert with code -1, which onPositiveButtonClick ignores;
                // the observer is then removed so the alert appears only once.
                Util.showAlertDialog(requireContext(),
                    getString(R.string.alert),
                    getString(R.string.generic_error),
                    getString(R.string.ok),
                    "",
                    this,
                    -1)
                viewModel.removeErrorResponseObserver()
            }
        }
        viewModel.userDeleteResponse.observe(viewLifecycleOwner) {
            progressBar.dismiss()
            if (it != null) {
                // A successful delete shows the server message and reloads the list; that reload
                // shows the progress dialog again.
                view?.toastShow(it.message)
                getUserAddressData()
            }
        }
        viewModel.userDetailsResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // Stops observing after the first non-null result, so later emissions do not
                // rebuild the list twice.
                viewModel.removeObserver()
                if (it.addresses.isEmpty()) hideDisplayEmptyStateLayout(false)
                else {
                    hideDisplayEmptyStateLayout(true)
                    val addresses = it.addresses.toMutableList()
                    var hasDefaultValue = false
                    var defaultValueIndex = 0
                    // Keeps the index of the last address flagged as default; with defaults at
                    // indexes 0 and 2, index 2 wins.
                    addresses.forEachIndexed { index, address ->
                        if (address.defaultValue == true) {
                            hasDefaultValue = true
                            defaultValueIndex = index
                        }
                    }
                    // The default address is listed first, followed by the others
                    val sortedList: MutableList<Address> = arrayListOf()
                    if (hasDefaultValue) {
                        val defaultAddress = addresses[defaultValueIndex]
                        addresses.remove(defaultAddress)
                        sortedList.add(defaultAddress)
                        // Marks the first non-default address so the adapter can show a header
                        // above the other addresses; for [A, B(default), C] the list becomes [B,
                        // A, C] and A gets the flag. When only the default exists, nothing is
                        // marked.
                        if (addresses.size > 0)
                            addresses[0].canShowAnotherAddressHeader = true
                        sortedList.addAll(addresses)
                    } else {
                        // The list cannot be empty here because the empty case was handled above,
                        // so index 0 always exists.
                        addresses[0].canShowAnotherAddressHeader = true
                        sortedList.addAll(addresses)
                    }
                    setUpShippingAddressRecycler(sortedList)
                }
            }
            // Dismissed even for a null value, so the spinner never stays up after a response.
            progressBar.dismiss()
        }
    }

    private fun getUserAddressData() {
        // When online, this shows the progress dialog, brings back the main layout and hides the
        // error view, which undoes onNegativeButtonClick. When offline, it raises the alert with
        // code 7 so that Retry calls this method again.
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            binding?.shippingAddressParentLayout?.visibility = View.VISIBLE
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
            viewModel.getUserDetails(PreferenceHelper.getCustomerId())
        } else
            Util.showAlertDialog(requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                7)

    }

    /**
     * The adapter is rebuilt on every load. The scroll target kept in the view model decides the
     * visible row: "LAST" scrolls to the final row (after adding, with 3 addresses that is
     * position 2), and any other value is matched against addressId.
     */
    private fun setUpShippingAddressRecycler(addresses: MutableList<Address>) {
        binding?.shippingAddressRecycler?.visibility = View.VISIBLE
        binding?.shippingAddressRecycler?.layoutManager =
            LinearLayoutManager(activity as Context?, LinearLayoutManager.VERTICAL, false)
        adapter = ShippingAddressAccountAdapter(addresses, this)
        binding?.shippingAddressRecycler?.adapter = adapter
        if (viewModel.getItemPosition().isNotEmpty()) {
            if (viewModel.getItemPosition() == "LAST")
                binding?.shippingAddressRecycler?.smoothScrollToPosition(addresses.size - 1)
            else {
                addresses.forEachIndexed { index, address ->
                    if (viewModel.getItemPosition() == address.addressId) {
                        binding?.shippingAddressRecycler?.smoothScrollToPosition(index)
                        // Returns after the first matching address, so only one scroll is
                        // requested.
                        return
                    }
                }
            }
        }
    }

    private fun actionBarSetup() {
        // Enables this fragment's menu so onCreateOptionsMenu can strip items; the title is
        // allowed two lines and the back arrow icon is replaced.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
        (activity as ZallelorActivity).actionBarTitle.maxLines = 2
        Util.setActionBarTitle(activity as ZallelorActivity,
            getString(R.string.shippingAddress))
        (activity as ZallelorActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow pops the navigation back stack, and the item still goes on to the base
            // handler.
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.shippingAddressAddBtn -> {
                // The add button opens the add-address screen with the "ADDRESS_NEW" flag set to
                // true.
                navigateToAddAddressFragment("ADDRESS_NEW")
            }
            R.id.shippingAddressParentLayout -> {
                // Tapping the background only hides the soft keyboard.
                view?.hideKeyboard()
            }
        }
    }

    /**
     * This function is used to display bio authentication and navigate after
     * bio authentication is success
     */
    private fun displayBioAuthPopupForAuthentication(type: String, address: Address? = null) {
        val bioAuthHelper =
            requireActivity().let {
                BiometricAuthHelper(it) { status ->
                    if (status) {
                        when (true) {
                            (type == "ADDRESS_ITEM") -> {
                                if (!PreferenceHelper.isEnabledOrDisabledTouchOrFaceId()) navigateToSignInFlow()
                                else navigateToAddAddressFragment(type, address)
                            }
                            (type == "ADDRESS_NEW") -> {
                                if (!PreferenceHelper.isEnabledOrDisabledTouchOrFaceId()) navigateToSignInFlow(
                                    true)
                                else navigateToAddAddressFragment("ADDRESS_NEW")
                            }
                            else -> Unit
                        }
                    }
                }
            }
        try {
            when (true) {
                (PreferenceHelper.isEnabledOrDisabledTouchOrFaceId()) -> {
                    bioAuthHelper.showBiometricPrompt()
                }
                (!PreferenceHelper.isEnabledOrDisabledTouchOrFaceId()) -> {
                    when (true) {
                        (type == "ADDRESS_NEW") -> navigateToSignInFlow(true)
                        (type == "ADDRESS_ITEM") -> navigateToSignInFlow(true, address = address)
                        else -> navigateToSignInFlow()
                    }
                }
                else -> navigateToAddAddressFragment("ADDRESS_NEW")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * This function is used to navigate to AddAddress Fragment
     */
    internal fun navigateToAddAddressFragment(type: String, address: Address? = null) {
        // Passes either the whole address under "ADDRESS_ITEM" or a boolean true under the given
        // type key. The sign-in-success flag is reset before every navigation.
        val bundle = if (address != null) bundleOf("ADDRESS_ITEM" to address)
        else bundleOf(type to true)
        PreferenceHelper.setSignInFlowSuccessForAddressValidation(false)
        view?.findNavController()?.navigate(R.id.navigateAddAddress, bundle)
    }

    private fun recordScreenView() {
        logScreenView("ViewShippingAddress", "Account")
    }

    private fun initializeView() {
        // Resets visibility, then wires the add button, the background tap and the error view's
        // try-again button, which reloads the list.
        binding?.shippingAddressRecycler?.visibility = View.GONE
        binding?.shippingEmptyStateLayout?.visibility = View.GONE
        binding?.shippingAddressRecycler?.visibility = View.VISIBLE
        binding?.shippingAddressAddBtn?.visibility = View.GONE
        binding?.shippingAddressMessageText?.visibility = View.GONE
        binding?.shippingAddressAddBtn?.setOnClickListener(this)
        binding?.shippingAddressParentLayout?.setOnClickListener(this)
        binding?.errorLayout?.errorTryAgainBtn?.setOnClickListener {
            getUserAddressData()
        }
    }


    /**
     * This function is used to hide empty state layout if Address is Available
     */
    private fun hideDisplayEmptyStateLayout(status: Boolean) {
        // true shows the list and hides the empty state; false does the reverse.
        if (status) {
            binding?.shippingAddressRecycler?.visibility = View.VISIBLE
            binding?.shippingEmptyStateLayout?.visibility = View.GONE
        } else {
            binding?.shippingAddressRecycler?.visibility = View.GONE
            binding?.shippingEmptyStateLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * This function is used to navigate to
     * SignIn flow for validation
     */
    private fun navigateToSignInFlow(
        addNewAddress: Boolean = false,
        firstTimeAddAddress: Boolean = false,
        address: Address? = null,
    ) {
        PreferenceHelper.setSignInFlowSuccessForAddressValidation(false)
        val bundle = bundleOf(
            "authentication_required_for_address_change" to true,
            "ADDRESS_NEW" to addNewAddress,
            "ADDRESS_NEW_FIRST_TIME" to firstTimeAddAddress,
            "ADDRESS_ITEM" to address
        )
        view?.findNavController()?.navigate(R.id.signInMobileFragment, bundle)
    }

    /**
     * This function is used to handle clicks on shipping address items
     */
    override fun onItemClick(lastSelectedPosition: Int, type: String, list: Any?) {
        // Any list is reduced to its Address elements, and anything else gives null, so each
        // branch below must cope with a null list.
        val addresses = when (list) {
            is List<*> -> list.filterIsInstance<Address>().toMutableList()
            else -> null
        }
        PreferenceHelper.setSignInFlowSuccessForAddressValidation(false)
        // "ADDRESS_ITEM" treats the first element as the tapped address and stores its id as the
        // scroll target. "ADDRESS_NEW" stores "LAST" so the new address is scrolled into view on
        // return, and "EMPTY" navigates with no arguments.
        when (type) {
            "ADDRESS_ITEM" -> {
                addresses?.first()
                navigateToAddAddressFragment("ADDRESS_ITEM", addresses?.first())
                viewModel.setItemPosition("" + addresses?.first()?.addressId)
            }
            "ADDRESS_NEW" -> {
                navigateToAddAddressFragment("ADDRESS_NEW")
                viewModel.setItemPosition("LAST")
            }
            "EMPTY" -> {
                view?.findNavController()?.navigate(R.id.navigateAddAddress)
            }
            else -> {
                // Any other type is treated as a delete; lastSelectedPosition indexes the passed
                // list, and a null list gives an empty id through toStringOrEmpty.
                addressId = addresses?.get(lastSelectedPosition)?.addressId.toStringOrEmpty()
                deleteCustomerAddress()
            }
        }
        // Only a non-null empty list shows the empty state; a null list keeps the list visible.
        if (addresses != null && addresses.isEmpty()) hideDisplayEmptyStateLayout(false)
        else hideDisplayEmptyStateLayout(true)
    }

    /**
     * This function is used to delete shipping address of a user
     */
    private fun deleteCustomerAddress() {
        // When offline, the alert uses code 8 so that Retry repeats the delete with the saved
        // addressId.
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            viewModel.deleteCustomerAddress(PreferenceHelper.getCustomerId(), addressId)
        } else
            Util.showAlertDialog(requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                8)
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Only codes 7 and 8 retry; -1 from the error alert does nothing.
        when (statusCode) {
            7 -> {
                getUserAddressData()
            }
            8 -> {
                deleteCustomerAddress()
            }
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
        // Cancel on either offline alert hides the main layout and shows the error view, whose
        // try-again button reloads.
        binding?.shippingAddressParentLayout?.visibility = View.GONE
        binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the scroll target when the fragment is destroyed.
        viewModel.setItemPosition("")
    }

    override fun onRefresh() {
        // Reloads only while the fragment is attached and visible, which re-registers the
        // observers and fetches again.
        if (isAdded && isVisible)
            loadView()
    }
}
