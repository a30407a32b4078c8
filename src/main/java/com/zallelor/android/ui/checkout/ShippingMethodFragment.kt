/*
 * Lets the user choose a shipping method for one shipment of a basket during checkout. On creation
 * it fetches the applicable methods through the activity-scoped CheckoutViewModel, using the
 * basketID and shippingID arguments. It keeps the returned list, marks any preselected method and
 * hands the response to a ShippingMethodsAdapter. Tapping a row records selectedPosition and
 * enables the use button, which sends an ADD_SHIPPING_METHOD request and pops back on success.
 * When offline, each call shows a retry dialog whose status code (13 or 14) routes
 * onPositiveButtonClick back to the matching call.
 */
package com.zallelor.android.ui.checkout

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentShippingMethodBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.checkout.models.AddShippingMethodRequest
import com.zallelor.android.ui.checkout.models.ApplicableShippingMethodsItem
import com.zallelor.android.ui.checkout.models.Shipping
import com.zallelor.android.ui.checkout.models.ShippingMethodsResponse
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

class ShippingMethodFragment : BaseMVVmFragment<FragmentShippingMethodBinding>(),
    View.OnClickListener, ItemClickListener, AlertDialogListener {

    /**
     * Scoped to the host activity, so other fragments of that activity share this
     * CheckoutViewModel. Its first access is in onCreate, while the fragment is attached; it
     * throws if no activity is present at that point.
     */
    override val viewModel: CheckoutViewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(CheckoutViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shipping_method
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView("ViewShippingMethod", "Account")
        // Fetching here instead of onViewCreated runs the request once per fragment instance, not
        // on every view recreation.
        getShippingMethodAPICall()
    }

    override fun onRefresh() {
        // Refresh only reapplies the action bar and button states; it does not fetch the methods
        // again.
        if (isAdded && isVisible) {
            loadView();
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * Assigned only in showShippingMethods when a response exists; onItemClick relies on it, and
     * row clicks come from this adapter.
     */
    private lateinit var adapter: ShippingMethodsAdapter
    /**
     * Holds the same item objects as the response given to the adapter, so selected flags changed
     * here change the data the adapter was built from.
     */
    private var applicableShippingMethods: List<ApplicableShippingMethodsItem?>? = null
    /**
     * -1 means no row has been tapped; addShippingMethod does nothing in that state.
     */
    private var selectedPosition = -1

    /**
     * Resets the buttons: cancel enabled in blue, use disabled in grey until a row is tapped.
     */
    private fun loadView() {
        actionBar()
        binding?.shipMethodUseShipButton?.setOnClickListener(this)
        binding?.shipMethodCancelButton?.setOnClickListener(this)
        binding?.shipMethodCancelButton?.setEnabledState(true)
        binding?.shipMethodCancelButton?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDefaultBlue
            )
        )
        binding?.shipMethodUseShipButton?.setEnabledState(false)
        binding?.shipMethodUseShipButton?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBenefitStateGrey
            )
        )
    }

    /**
     * One progress dialog is shared by both network calls and dismissed on success, on error and
     * in onDestroyView.
     */
    private val progressBar = DialogUtils()

    private fun getShippingMethodAPICall() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())
            // A missing argument turns into the string "null" through toString() and is sent as
            // is.
            makeApiCall(
                viewModel.getShippingMethods(
                    arguments?.getString("basketID").toString(),
                    arguments?.getString("shippingID").toString()
                ), { response ->
                    applicableShippingMethods = response.applicableShippingMethods
                    showShippingMethods(response)
                    progressBar.dismiss()
                }, {
                    // An alert appears only for a non-empty server message; its status code 0
                    // matches no branch in onPositiveButtonClick, so OK just closes it. Otherwise
                    // the list stays empty.
                    if (it.errorResponse?.error?.isNotEmpty() == true) {
                        it.errorResponse?.error?.let { it1 ->
                            Util.showAlertDialog(
                                requireContext(),
                                getString(R.string.alert),
                                it1,
                                getString(R.string.ok),
                                "",
                                this,
                                0
                            )
                        }
                    }
                    progressBar.dismiss()
                }
            )
        } else {
            progressBar.dismiss()
            // Status code 13: retry loading the shipping methods
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                13
            )
        }
    }

    private fun actionBar() {
        // Needed so the options-menu callbacks below run and the home arrow is handled.
        setHasOptionsMenu(true)
        // This throws if the host is not an AppCompatActivity. The title calls below also require
        // a ZallelorActivity.
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        // The title reads "select" when CHECKOUT_NEW_METHOD is true or absent, and "change" only
        // when it is false.
        if (requireArguments().containsKey("CHECKOUT_NEW_METHOD")) {
            if (requireArguments().getBoolean("CHECKOUT_NEW_METHOD")) {
                Util.setActionBarTitle(
                    activity as ZallelorActivity,
                    getString(R.string.selectShippingMethod)
                )
            } else {
                Util.setActionBarTitle(
                    activity as ZallelorActivity,
                    getString(R.string.changeShippingMethod)
                )
            }
        } else {
            Util.setActionBarTitle(
                activity as ZallelorActivity,
                getString(R.string.selectShippingMethod)
            )
        }
    }

    private fun showShippingMethods(it: ShippingMethodsResponse?) {
        // Each method is marked selected only if its id equals CHECKOUT_SHIPPING_METHOD_ID; if
        // none matches, all flags end up false. selectedPosition is not set here, so the use
        // button stays disabled until a row is tapped.
        if (arguments != null &&
            requireArguments().containsKey("CHECKOUT_SHIPPING_METHOD_ID")
        ) {
            val selectedId = requireArguments().getString("CHECKOUT_SHIPPING_METHOD_ID")
            it?.applicableShippingMethods?.let { applicableShippingMethods ->
                for (method in applicableShippingMethods) {
                    method?.selected = method?.id == selectedId
                }
            }
        }

        binding?.shippingMethodRecyclerView?.layoutManager =
            LinearLayoutManager(requireContext())
        // With a null response no adapter is created and the list stays empty.
        it?.let {
            adapter =
                ShippingMethodsAdapter(it, this)
            binding?.shippingMethodRecyclerView?.adapter = adapter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears any inherited items so only the home arrow remains.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow pops back to and including navigateAddAddress when CHECKOUT_NEW_METHOD is
        // true, and pops one entry when it is false. If the key is absent, nothing is popped here.
        if (item.itemId == android.R.id.home) {
            if (arguments != null) {
                if (requireArguments().containsKey("CHECKOUT_NEW_METHOD")) {
                    if (requireArguments().getBoolean("CHECKOUT_NEW_METHOD")) {
                        view?.findNavController()?.popBackStack(R.id.navigateAddAddress, true)
                    } else {
                        view?.findNavController()?.popBackStack()
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.shipMethodUseShipButton -> {
                addShippingMethod()
            }
            // Cancel always pops a single entry, whatever CHECKOUT_NEW_METHOD says.
            R.id.shipMethodCancelButton -> {
                view?.findNavController()?.popBackStack()
            }
        }
    }

    private fun addShippingMethod() {
        if (selectedPosition != -1) {
            // Built from the tapped item's id. For example, selectedPosition 2 sends the id of the
            // third method together with the shippingID argument.
            val shipment = Shipping(
                applicableShippingMethods?.get(selectedPosition)?.id.toString(),
                arguments?.getString("shippingID").toString()
            )
            val request = AddShippingMethodRequest(
                shipment,
                "ADD_SHIPPING_METHOD",
                arguments?.getString("basketID").toString()
            )

            // The request is built before the connectivity check; a retry through status 14 calls
            // this method again and rebuilds it from the current selection.
            if (Util.isInternetAvailable()) {
                progressBar.showProgress(requireActivity())
                makeApiCall(
                    viewModel.addShippingMethod(request), {
                        progressBar.dismiss()
                        // A method chosen right after a new address also leaves that address form, as the back arrow does.
                        if (arguments?.getBoolean("CHECKOUT_NEW_METHOD") == true) view?.findNavController()?.popBackStack(R.id.navigateAddAddress, true)
                        else view?.findNavController()?.popBackStack()
                    }, { error ->
                        progressBar.dismiss()
                        if (error.errorResponse?.error?.isNotEmpty() == true) {
                            error.errorResponse?.error?.let { msg ->
                                Util.showAlertDialog(
                                    requireContext(),
                                    getString(R.string.alert),
                                    msg,
                                    getString(R.string.ok),
                                    "",
                                    this,
                                    0
                                )
                            }
                        }
                    })
            } else {
                // Status code 14: retry adding the shipping method
                Util.showAlertDialog(
                    requireContext(), getString(R.string.alert), getString(
                        R.string.no_internet_connection
                    ), getString(R.string.retry), getString(R.string.cancel), this, 14
                )
            }
        }
    }

    /**
     * Clears every flag, then sets only the tapped item, so exactly one is selected. For example,
     * tapping row 3 after row 1 redraws rows 1 and 3 and turns the use button white and enabled.
     */
    override fun onItemClick(lastSdPosition: Int, position: Int) {
        selectedPosition = position
        applicableShippingMethods?.let {
            for (method in it) {
                method?.selected = false
            }
        }
        applicableShippingMethods?.get(position)?.selected = true
        adapter.notifyItemChanged(lastSdPosition)
        adapter.notifyItemChanged(position)
        binding?.shipMethodUseShipButton?.setEnabledState(true)
        binding?.shipMethodUseShipButton?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_white
            )
        )
    }

    /**
     * Codes 13 and 14 are the ones passed by the offline dialogs for fetching and for adding; any
     * other code, such as 0, does nothing.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            14 -> {
                addShippingMethod()
            }
            13 -> getShippingMethodAPICall()
        }
    }

    /**
     * Cancel on the retry dialogs only closes them; no call is retried.
     */
    override fun onNegativeButtonClick(statusCode: Int) {}

    override fun onDestroyView() {
        // Dismissing here keeps the progress dialog from staying on screen if the view is torn
        // down while a call is in flight.
        progressBar.dismiss()
        super.onDestroyView()
    }

}
