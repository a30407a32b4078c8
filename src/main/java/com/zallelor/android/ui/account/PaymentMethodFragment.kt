/*
 * Shows the signed-in customer's saved payment instruments on an account screen, with default
 * instruments listed first, and lets the user add one, delete one or open a learn-more sheet. When
 * the view is created, loadView sets up the action bar and listeners, then fetches the customer
 * through the view model. A successful fetch either fills the recycler or shows the empty layout.
 * Adapter callbacks arrive in onItemClick, keyed by a type string, and a delete refetches the list
 * once it succeeds. The view model's itemPosition string is shared state: it is written before
 * navigating away or when an item is selected, read after the next fetch to choose a scroll
 * target, and cleared in onDestroy.
 */
package com.zallelor.android.ui.account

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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.models.PaymentInstrument
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.PaymentMethodFragmentBinding
import com.zallelor.android.ui.account.viewmodel.PaymentMethodViewModel
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.checkout.PaymentMethodAccountAdapter
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.shop.view.LearnMoreLinkFragment
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard
import com.zallelor.android.utils.toStringOrEmpty

class PaymentMethodFragment : BaseMVVmFragment<PaymentMethodFragmentBinding>(), View.OnClickListener,
    ItemFilterClickListener, AlertDialogListener {


    /**
     * Scoped to this fragment, so itemPosition persists while the fragment sits on the back stack
     * under the add-payment screen and is available when the list reloads on return.
     */
    override val viewModel: PaymentMethodViewModel by lazy {
        ViewModelProvider(this)[PaymentMethodViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.payment_method_fragment
    /**
     * Assigned only after a successful fetch that returns a non-empty list.
     */
    private lateinit var adapter: PaymentMethodAccountAdapter
    /**
     * One dialog instance serves both the fetch and delete spinners, and onDestroyView dismisses
     * it so a pending call cannot leave it on screen.
     */
    private var progressBar = DialogUtils()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        actionBarSetup()
        initializeView()
        getCardDetailsData()
        recordScreenView()
    }

    /**
     * The connectivity check comes first. When offline, it shows an alert tagged with status code
     * 7, which onPositiveButtonClick maps back to this method as a retry.
     */
    private fun getCardDetailsData() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
            this.makeApiCall(
                viewModel.getUserDetails(PreferenceHelper.customerId), {
                    val card = it.paymentInstruments
                    // The null check covers a response without an instruments list, which then
                    // falls to the empty-layout branch.
                    if (card != null && it.paymentInstruments.isNotEmpty()) {
                        binding?.PaymentMethodEmptyLayout?.visibility = View.GONE
                        // Puts default instruments first and keeps the original order within each
                        // group; for example, [A, B(default), C] becomes [B, A, C].
                        var paymentInstrumentsDefaultItem =
                            it.paymentInstruments.filter { paymentInstrument -> paymentInstrument.defaultValue }
                        var paymentInstrumentsItemOther =
                            it.paymentInstruments.filter { paymentInstrument -> !paymentInstrument.defaultValue }
                        val filterJoinPaymentList = arrayListOf<PaymentInstrument>()
                        if (paymentInstrumentsDefaultItem.isNotEmpty())
                            filterJoinPaymentList.addAll(paymentInstrumentsDefaultItem)
                        filterJoinPaymentList.addAll(paymentInstrumentsItemOther)
                        setUpPaymentAddressRecycler(filterJoinPaymentList)
                    } else {
                        binding?.PaymentMethodRecycler?.visibility = View.GONE
                        binding?.PaymentMethodEmptyLayout?.visibility = View.VISIBLE
                        binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
                    }
                    progressBar.dismiss()
                }, {
                    // On failure only the spinner is dismissed, so the layouts keep the visibility
                    // they already had.
                    progressBar.dismiss()
                }
            )
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                7
            )
        }
    }

    /**
     * A new adapter is built on every fetch, and the number of default instruments is passed to it
     * alongside the ordered list.
     */
    private fun setUpPaymentAddressRecycler(data: List<PaymentInstrument>) {
        binding?.PaymentMethodRecycler?.visibility = View.VISIBLE
        var paymentInstrumentsDefaultItem = data.filter { it.defaultValue }
        binding?.PaymentMethodRecycler?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = PaymentMethodAccountAdapter(
            data.toMutableList(),
            this,
            requireActivity(),
            view,
            paymentInstrumentsDefaultItem.size
        )
        binding?.PaymentMethodRecycler?.adapter = adapter
        // "LAST" scrolls to the final row; with three items it scrolls to index 2. Any other
        // non-empty value is matched against paymentInstrumentId, and the first matching row is
        // scrolled to before the method returns. If no row matches, nothing scrolls.
        if (viewModel.itemPosition.isNotEmpty()) {
            if (viewModel.itemPosition == "LAST") {
                binding?.PaymentMethodRecycler?.smoothScrollToPosition(data.size - 1)
            } else {
                data.forEachIndexed { index, paymentInstrument ->
                    if (viewModel.itemPosition == paymentInstrument.paymentInstrumentId) {
                        binding?.PaymentMethodRecycler?.smoothScrollToPosition(index)
                        return
                    }
                }
            }
        }
    }

    private fun actionBarSetup() {
        // Enables onCreateOptionsMenu for this fragment so it can strip the host's menu items.
        setHasOptionsMenu(true)
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.paymentMethods))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The back stack is popped, but the result of super is still returned.
            android.R.id.home -> {
                view?.run {
                    this.findNavController().popBackStack()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This path sets PAYMENT_NEW_FIRST_TIME, unlike the "EMPTY" path in onItemClick, and
            // it leaves itemPosition unchanged.
            R.id.paymentMethodAddBtn -> {
                val bundle = bundleOf(
                    "PAYMENT_NEW" to true,
                    "FROM_ACCOUNT" to "FROM_ACCOUNT",
                    "PAYMENT_NEW_FIRST_TIME" to true
                )
                view?.run {
                    this.findNavController()
                        .navigate(R.id.navigateAddPaymentMethodFragment, bundle)

                }
            }
            R.id.shippingAddressParentLayout -> view?.hideKeyboard()
        }
    }

    /**
     * Logs the view of this screen for the account section.
     */
    private fun recordScreenView() {
        logScreenView(
            "ViewPaymentMethod",
            "Account"
        )
    }


    private fun initializeView() {
        binding?.PaymentMethodEmptyLayout?.visibility = View.GONE
        binding?.PaymentMethodRecycler?.visibility = View.GONE
        binding?.paymentMethodAddBtn?.setOnClickListener(this)
        // The error layout's retry button reruns the whole fetch, including the connectivity
        // check.
        binding?.errorLayout?.errorTryAgainBtn?.setOnClickListener {
            getCardDetailsData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.itemPosition = ""
    }

    /**
     * Reruns every setup step, including re-registering listeners and logging the screen view
     * again, but only while the fragment is attached and visible.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) {
            loadView()
        }
    }

    override fun onDestroyView() {
        progressBar.dismiss()
        super.onDestroyView()
    }

    /**
     * "PAYMENT_ITEM" remembers the tapped instrument for later scrolling, "EMPTY" opens the add
     * screen, and every other type is treated as a delete request.
     */
    override fun onItemClick(lastSelectedPosition: Int, type: String, list: Any?) {
        when (type) {
            "PAYMENT_ITEM" -> {
                // Keeps only PaymentInstrument entries, takes the one at lastSelectedPosition and
                // stores its id. A missing list or id becomes an empty string, which disables
                // scrolling in setUpPaymentAddressRecycler.
                viewModel.itemPosition =
                    (list as? List<*>)?.filterIsInstance<PaymentInstrument>()?.toMutableList()
                        ?.get(lastSelectedPosition)?.paymentInstrumentId.toStringOrEmpty()
            }
            "EMPTY" -> {
                val bundle = bundleOf(
                    "PAYMENT_NEW" to true,
                    "FROM_ACCOUNT" to "FROM_ACCOUNT"
                )
                view?.run {
                    this.findNavController()
                        .navigate(R.id.navigateAddPaymentMethodFragment, bundle)
                }
                // Set after navigating, so that when this screen reloads it scrolls to the end,
                // where the new instrument is expected to appear.
                viewModel.itemPosition = "LAST"
            }
            "AFTERPAY_LEARN_MORE" -> { LearnMoreLinkFragment.getInstance().show(requireActivity().supportFragmentManager, "")}
            else -> {
                progressBar.showProgress(requireActivity())
                // The delete uses the same list lookup as "PAYMENT_ITEM". Success triggers a full
                // refetch to redraw the list, and failure only hides the spinner.
                this.makeApiCall(
                    viewModel.deletePayment(
                        PreferenceHelper.customerId,
                        (list as? List<*>)?.filterIsInstance<PaymentInstrument>()?.toMutableList()
                            ?.get(lastSelectedPosition)?.paymentInstrumentId.toStringOrEmpty()
                    ), {
                        progressBar.dismiss()
                        getCardDetailsData()
                    }, {
                        progressBar.dismiss()
                    }
                )
            }
        }
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            // Only the no-internet alert's code 7 is handled; other codes do nothing.
            7 -> getCardDetailsData()
        }
    }

    /**
     * Any negative click, whatever its status code, hides both content layouts and shows the error
     * layout, whose retry button calls the fetch again.
     */
    override fun onNegativeButtonClick(statusCode: Int) {
        binding?.PaymentMethodEmptyLayout?.visibility = View.GONE
        binding?.PaymentMethodRecycler?.visibility = View.GONE
        binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Makes the host activity's bottom navigation visible every time this screen resumes.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes the search, cart and inbox actions from the menu the host inflates.
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }
}
