/*
 * Shows the account screen. On view creation it fetches an order summary keyed by year, picks the
 * latest web order from the last 30 days and fills the recent-order card, then wires the menu rows
 * to navigation, custom-tab links, app settings and dialogs. loadOrderSummary feeds
 * getOrderItemFromJson, which hands one chosen order to orderSummaryDataToView. That method stores
 * the order's number, type, source and points in fields that onClick later packs into the
 * purchase-details bundle. The logout, delete and no-internet dialogs report back through the
 * listener methods this class implements, and status code 3 means retry the summary load.
 */
package com.zallelor.android.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAccountBinding
import com.zallelor.android.ui.account.model.DeleteDialogListener
import com.zallelor.android.ui.account.model.LogoutDialogListener
import com.zallelor.android.ui.account.model.OrderSummaryResponse
import com.zallelor.android.ui.account.view.DeleteAccountFragment
import com.zallelor.android.ui.account.view.LogoutAlertFragment
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale
import com.zallelor.android.utils.toStringOrEmpty
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Locale

/**
 * Implements the three dialog listener interfaces so LogoutAlertFragment, DeleteAccountFragment
 * and Util.showAlertDialog can call back into this screen, and implements View.OnClickListener so
 * that the rows it is attached to are all handled by onClick.
 */
class AccountFragment : BaseMVVmFragment<FragmentAccountBinding>(), View.OnClickListener,
    LogoutDialogListener, AlertDialogListener, DeleteDialogListener {

    /**
     * Selects which action bar title onResume shows.
     */
    private var isGuestUser: Boolean = false
    /**
     * Assigned only in orderSummaryDataToView. onClick reads it for the details bundle, and the
     * click listeners that lead to that read are attached in the same method, so it is set before
     * any such click.
     */
    private lateinit var orderPoints: String

    override val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this).get(AccountViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_account
    /**
     * Holds the raw summary response from the most recent successful load.
     */
    private var jsonObjectOrderSummary: JsonObject? = null
    private val gson = Gson()
    private var orderNumber = ""
    private var orderType = ""
    private var orderSource = ""
    /**
     * Gson needs this TypeToken-derived Type to deserialize a JSON array into a generic List,
     * because the element type of List<OrderSummaryResponse> is erased at runtime.
     */
    private val orderSummaryType: Type =
        object : TypeToken<List<OrderSummaryResponse?>?>() {}.type

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * Runs on first view creation and again from onRefresh; it starts the asynchronous summary
     * load and then wires the row listeners.
     */
    private fun loadView() {
        loadOrderSummary()
        initializeView()
    }

    /**
     * With no connection it shows a retry/cancel dialog with status code 3 instead;
     * onPositiveButtonClick maps 3 back here, so each retry checks connectivity again.
     */
    private fun loadOrderSummary() {
        if (Util.isInternetAvailable()) {
            binding?.let { bindingWrap ->
                bindingWrap.recentOrderProgressBar.visibility = View.VISIBLE
                makeApiCall(
                    viewModel.getOrderSummary(),
                    { orderJson ->
                        val instance: Calendar = Calendar.getInstance()

                        // The year is read both before and after the 30-day rollback, so when
                        // the cutoff falls in the previous year, that year's orders are read too.
                        val currentYear = instance.get(Calendar.YEAR).toString()
                        // Example: ten days into a year, going back 30 days lands in the previous
                        // December, so cutoffYear is one less than currentYear.
                        instance.add(Calendar.DATE, -30)
                        val cutoffYear = instance.get(Calendar.YEAR).toString()
                        // This is the cutoff instant; getOrderItemFromJson keeps only orders at or
                        // after it.
                        val dateMilliSec = instance.timeInMillis
                        jsonObjectOrderSummary = orderJson
                        var keyValue = ""
                        val recentOrders = JsonArray()
                        // The response is keyed by year string. If no key equals the current year
                        // or the cutoff's year, keyValue stays empty and the no-recent-order view
                        // is shown.
                        for ((index, _) in orderJson.keySet().withIndex()) {
                            val yearKey = orderJson.keySet().elementAt(index)
                            if (currentYear == yearKey || cutoffYear == yearKey) {
                                keyValue = currentYear
                                // Orders from both matching years are merged into one array so the
                                // filter below sees them together.
                                recentOrders.addAll(orderJson[yearKey].asJsonArray)
                            }
                        }
                        if (keyValue.isNotEmpty()) {
                            // The merged array is wrapped again under keyValue because
                            // getOrderItemFromJson looks up its list by that key.
                            getOrderItemFromJson(
                                keyValue,
                                JsonObject().apply { add(keyValue, recentOrders) },
                                dateMilliSec
                            )
                        } else {
                            recentOrderShowHide(false)
                        }

                        binding?.recentOrderProgressBar?.visibility = View.GONE
                    },
                    {
                        binding?.recentOrderProgressBar?.visibility = View.GONE
                    }
                )
            }
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                3

            )
        }
    }


    private fun initializeView() {
        // Each navigating row first clears the exit transition, then navigates by action id.
        binding?.accountWishlist?.setOnClickListener {
            exitTransition()
            view?.findNavController()?.navigate(R.id.navigateAccountWishlistFragment)
        }
        binding?.accountActivity?.setOnClickListener {
            exitTransition()
            view?.findNavController()?.navigate(R.id.navigateAccountActivityFragment)
        }
        binding?.accountProfileInfo?.setOnClickListener {
            exitTransition()
            view?.findNavController()?.navigate(R.id.navigateAccountProfileFragment)
        }
        binding?.accountShippingAddress?.setOnClickListener {
            exitTransition()
            view?.findNavController()?.navigate(R.id.navigateAccountShippingAddressFragment)
        }
        binding?.accountPaymentMethod?.setOnClickListener {
            exitTransition()
            view?.findNavController()?.navigate(R.id.navigateAccountPaymentMethodFragment)
        }
        // These rows share onClick, which dispatches on the view id.
        binding?.accountCommunicationPreferences?.setOnClickListener(this)
        binding?.accountPrivacyPolicy?.setOnClickListener(this)
        binding?.accountTermsAndCondition?.setOnClickListener(this)
        binding?.accountHelp?.setOnClickListener(this)
        binding?.accountLogout?.setOnClickListener(this)
        // The recent-order card and its label are not wired here; orderSummaryDataToView attaches
        // them only when the shown order has a usable id.
        binding?.AccountRecentOrdersLabelArrow?.setOnClickListener(this)
        binding?.deleteAccount?.setOnClickListener(this)

      setAppVersion()
    }

    private fun setAppVersion() {
        binding?.let {
            // The version text is a literal passed into the app_version format resource, not read
            // from the package.
            val appVersion = getString(R.string.app_version, "8.11.2")
            it.appVersion.text = String.format(appVersion)
        }
    }

    private fun recordScreenView() {
        SKXAnalytics.getInstance().logScreenView("AccountHome", "Account")
    }

    /**
     * Keeps the recent-order card and the empty-state view mutually exclusive, so exactly one of
     * them is visible.
     */
    private fun recentOrderShowHide(dataStatus: Boolean) {
        binding?.accountRecentOrdersLayout?.visibility = when (dataStatus) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        binding?.accountNoRecentOrder?.visibility = when (dataStatus) {
            true -> View.GONE
            false -> View.VISIBLE
        }
    }

    /**
     * Fills the recent-order card's horizontal list with the image URLs of the shown order; each
     * call creates a new layout manager and adapter.
     */
    private fun addWishlist(imageUrlList: List<String>) {
        binding?.accountRecentOrderRecyclerView?.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        val adapter =
            AccountRecentOrdersListAdapter(
                imageUrlList
            )
        binding?.accountRecentOrderRecyclerView?.adapter = adapter
    }

    /**
     * A blank type skips the analytics event; the link opens through Util.loadCustomTabUrl.
     */
    private fun navigateWebBrowser(webLink: String, type: String = "") {
        if (type.isNotBlank())
            logAnalyticsEvent(type)
        Util.loadCustomTabUrl(requireActivity(), webLink)
    }

    /**
     * Runs on every return to this screen, so the title, bottom navigation visibility, up button
     * and selected home tab are reset each time, and a screen view is logged.
     */
    override fun onResume() {
        super.onResume()
        if (isGuestUser) {
            Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.create_account_fragment))
        } else {
            Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.account_fragment))
        }
        val navView = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
        navView?.visibility = View.VISIBLE



        (activity as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        HomeFragment.getInstance().showAccountAsSelected()
        recordScreenView()
    }

    /**
     * Reloads only while the fragment is attached and visible; otherwise a refresh does nothing.
     */
    override fun onRefresh() {
        if (isAdded && isVisible)
            loadView()
    }

    override fun onDestroyView() {
        binding?.recentOrderProgressBar?.visibility = View.VISIBLE
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Passes the displayed order's points, number, type and source under these string keys
            // to the purchase-details destination.
            R.id.accountRecentOrderViewDetail,
            R.id.accountRecentOrdersLayout -> {
                exitTransition()
                val bundle = bundleOf(
                    "orderPoint" to orderPoints,
                    "ORDER_NUMBER" to orderNumber,
                    "ORDER_TYPE" to orderType,
                    "ORDER_SOURCE" to orderSource
                )
                this.view?.findNavController()?.navigate(
                    R.id.navigateAccountPurchaseDetailsFragment, bundle
                )
            }
            R.id.AccountRecentOrdersLabelArrow,
            R.id.RecentOrdersLabel
            -> {
                exitTransition()
                this.view?.findNavController()?.navigate(
                    R.id.navigateAccountPurchaseHistoryFragment1
                )
            }

            R.id.accountCommunicationPreferences -> {
                // Opens the system app-details settings page for this app's package.
                logAnalyticsEvent("push_notification_preference", "opt_in" to "enable-not_now")
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                val uri = Uri.fromParts("package", activity?.packageName, null)
                intent.data = uri
                startActivity(intent)
            }

            R.id.accountPrivacyPolicy -> {
                navigateWebBrowser(
                    getString(R.string.privacyPolicyWebLink),
                    "privacy_policy"
                )
            }

            R.id.accountTermsAndCondition -> {
                navigateWebBrowser(
                    getString(R.string.termsConditionWebLink),
                    "terms"
                )
            }

            R.id.accountHelp -> {
                navigateWebBrowser(getString(R.string.helpWebLink), "help")
            }

            R.id.accountLogout -> {
                logoutAccount()
            }

            R.id.deleteAccount -> {
                deleteAccount()
            }
        }
    }

    /**
     * Chooses the order to show. Only orders whose orderType is WEB and whose timestamp is at or
     * after the cutoff count. With two or more, the largest timestamp wins, and if several share
     * it, the last one in list order is kept because the loop overwrites. Example: qualifying
     * timestamps 100 and 250 give 250. With exactly one, first{} finds that same order; with none,
     * the empty-state view is shown. Inside this method the local orderType list shadows the field
     * of the same name.
     */
    private fun getOrderItemFromJson(
        keyValue: String,
        orderJson: JsonObject,
        dateMilliSec: Long
    ) {
        val element = orderJson[keyValue]
        // Gson builds the list from the JSON array using orderSummaryType.
        val orderList: List<OrderSummaryResponse> = gson.fromJson(element, orderSummaryType)
        val orderType = orderList.filter { it.orderType == "WEB" }
        val orderTimestamp: MutableList<Long> = mutableListOf()
        orderType.forEach {
            if (it.timestamp >= dateMilliSec) {
                orderTimestamp.add(it.timestamp)
            }
        }

        var orderDetailData: OrderSummaryResponse? = null
        if (orderTimestamp.size > 1) {
            val max = orderTimestamp.maxOrNull()
            orderType.forEach {
                if (max == it.timestamp) {
                    orderDetailData = it
                }
            }
            recentOrderShowHide(true)
            orderDetailData?.let { response ->
                orderSummaryDataToView(response)
            }
        } else if (orderTimestamp.size == 1) {
            orderSummaryDataToView(orderType.first { it.timestamp >= dateMilliSec })
            recentOrderShowHide(true)
        } else {
            recentOrderShowHide(false)
        }
    }

    /**
     * Writes the formatted date into appDateFormat on the response object itself before displaying
     * it.
     */
    private fun orderSummaryDataToView(orderSummaryResponse: OrderSummaryResponse) {
        orderSummaryResponse.appDateFormat =
            Util.getDate(orderSummaryResponse.timestamp, "MMM dd, yyyy")
        // An empty id or "0" leaves the card and its label without click listeners, so no details
        // navigation can start for such an order.
        if (!orderSummaryResponse.orderId.isNullOrEmpty() && orderSummaryResponse.orderId != "0") {
            binding?.accountRecentOrderViewDetail?.setOnClickListener(this)
            binding?.accountRecentOrdersLayout?.setOnClickListener(this)
            binding?.RecentOrdersLabel?.setOnClickListener(this)
        }

        binding?.accountOrderDate?.text = orderSummaryResponse.appDateFormat
        binding?.accountOrderNumber?.text = orderSummaryResponse.orderId
        // Reads the first entry, so statuses must hold at least one item.
        val status = orderSummaryResponse.statuses[0].lowercase(Locale.getDefault())
        val displayStatus = Util.getStatusForDisplay(status)
        binding?.accountRecentOrderStatus?.text = displayStatus
        binding?.accountPurchaseMode?.text = orderSummaryResponse.orderType
        // The total is scaled to two decimals and inserted into the dollerSign format string.
        binding?.accountRecentOrdersPrice?.text = String.format(
            getString(R.string.dollerSign),
            decimalSetScale(orderSummaryResponse.total, 2)
        )

        // These fields feed the purchase-details bundle in onClick; each newly shown order
        // overwrites them.
        orderPoints = orderSummaryResponse.points.toString()
        orderNumber = orderSummaryResponse.orderId.toStringOrEmpty()
        orderType = orderSummaryResponse.orderType
        orderSource = orderSummaryResponse.source
        addWishlist(orderSummaryResponse.images)
    }

    private fun logoutAccount() {
        val fragment = LogoutAlertFragment.getInstance(this)
        // The logout and delete dialogs use the child fragment manager, so one restored by the
        // system reports to this screen.
        fragment.show(childFragmentManager, "LOGOUT")
    }

    private fun deleteAccount() {
        val fragment = DeleteAccountFragment.getInstance(this)
        fragment.show(childFragmentManager, "DELETEACCOUNT")
    }

    /**
     * Logs the event, stores the logged-out flag, then asks the activity to log out, in that
     * order.
     */
    override fun canLogout(canLogout: Boolean) {
        logAnalyticsEvent("logout")
        PreferenceHelper.setLogout(true)
        ZallelorActivity.getInstance().logoutApp()
    }

    /**
     * Only status code 3, from the no-internet dialog, has an action: it retries the summary load.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            3 -> loadOrderSummary()
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {

    }

    /**
     * Runs the same logout steps as canLogout, after logging a deletion event instead.
     */
    override fun canDelete() {
        logAnalyticsEvent("account_deleted")
        PreferenceHelper.setLogout(true)
        ZallelorActivity.getInstance().logoutApp()
    }

    /**
     * Removes the search action from the menu on this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.let {
            menu.removeItem(R.id.actionSearch)
        }
    }

    /**
     * Sets the fragment's exit transition to null before navigating, so no exit transition plays
     * when this screen is left.
     */
    private fun exitTransition() {
        exitTransition = null
    }
}
