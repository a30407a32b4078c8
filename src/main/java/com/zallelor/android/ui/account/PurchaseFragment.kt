/*
 * Shows the customer's purchase history grouped by year. On view creation it sets up the action
 * bar and hides the content. It then fetches an order summary JSON object whose keys are parsed as
 * integers and lists those keys newest first in a spinner. The records for the selected key are
 * parsed, filtered and counted, then handed to the list adapter. Choosing another spinner entry
 * re-parses from the cached JSON object rather than fetching again. When offline, a retry dialog
 * with status code 3 routes back through onPositiveButtonClick, and cancelling shows an error
 * layout whose button also refetches.
 */
package com.zallelor.android.ui.account

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zallelor.android.R
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPurchaseBinding
import com.zallelor.android.ui.account.model.OrderSummaryResponse
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.FontSpan
import com.zallelor.android.utils.Util

class PurchaseFragment : BaseMVVmFragment<FragmentPurchaseBinding>(), AlertDialogListener {
    override fun getLayoutId(): Int = R.layout.fragment_purchase

    override val viewModel: PurchaseFragmentViewModel by lazy {
        ViewModelProvider(this)[PurchaseFragmentViewModel::class.java]
    }

    /**
     * Raw records for the currently selected key, before filtering; each getOrderListFromJson call
     * replaces it, and its emptiness decides whether the empty layout shows after a load.
     */
    private var orderSummaryResponse: MutableList<OrderSummaryResponse> = mutableListOf()
    /**
     * Filtered, newest-first records that are counted and shown; it is cleared and refilled in
     * place so the adapter can receive the same list each time.
     */
    private val orderSummaryResponseList: MutableList<OrderSummaryResponse> = mutableListOf()
    /**
     * Keys of the summary as integers in descending order; this same list backs the spinner
     * adapter.
     */
    private val sortedYearList = ArrayList<Int>()
    /**
     * Assigned only on a successful fetch, and the spinner listener reads it, so it must be set
     * before any year selection is handled.
     */
    private lateinit var jsonObjectOrderSummary: JsonObject

    private val gsonData = Gson()
    /**
     * The TypeToken keeps the generic element type so Gson builds OrderSummaryResponse objects
     * rather than plain maps.
     */
    private val orderSummaryType = object : TypeToken<List<OrderSummaryResponse>>() {}.type
    private var progressBar = DialogUtils()
    /**
     * Created once in initializeView and reused across year changes through filterApply.
     */
    private lateinit var purchaseHistoryAdapter: PurchaseHistoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        val toolbar = activity as AppCompatActivity
        val actionBar = toolbar.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.accountActivity))
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)

        // Both stay hidden until the response or the error callback decides which layout to show.
        binding?.purchaseFragmentLayout?.visibility = View.GONE
        binding?.warningMessageText?.visibility = View.GONE

        loadOrderSummary()
        initializeView()
    }

    private fun loadOrderSummary() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            val customerNo = PreferenceHelper.getCustomerNo()

            makeApiCall(
                viewModel.getOrderSummary(customerNo),
                { orderSummary ->
                    binding?.purchaseFragmentLayout?.visibility = View.VISIBLE
                    binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
                    jsonObjectOrderSummary = orderSummary
                    // Cleared first so a reload through onRefresh or retry does not append
                    // duplicate keys.
                    sortedYearList.clear()
                    val set: Set<String> = orderSummary.keySet()
                    for (s in set) {
                        // Every key must be numeric; toInt throws NumberFormatException otherwise.
                        sortedYearList.add(s.toInt())
                    }
                    // Ascending sort then reverse gives descending order, e.g. keys "2021",
                    // "2023", "2022" become [2023, 2022, 2021], so position 0 is the largest key.
                    sortedYearList.sort()
                    sortedYearList.reverse()
                    for (i in sortedYearList) {
                        // The adapter wraps sortedYearList itself, so each spinner item is an Int
                        // whose toString() gives back the original JSON key.
                        val spinnerArrayAdapter =
                            ArrayAdapter(
                                requireContext(),
                                R.layout.row_spinner, sortedYearList
                            )
                        spinnerArrayAdapter.setDropDownViewResource(R.layout.row_spinner)
                        binding?.purchaseYearsSpinnerLayout?.adapter = spinnerArrayAdapter
                    }

                    val size = orderSummary.keySet().size
                    // With at least one key, position 0, the newest, is selected and its records
                    // are parsed straight away.
                    if (size >= 1) {
                        binding?.purchaseYearsSpinnerLayout?.setSelection(0)
                        getOrderListFromJson(
                            binding?.purchaseYearsSpinnerLayout?.getItemAtPosition(0).toString(),
                            jsonObjectOrderSummary
                        )
                    } else {
                        // Reached only when there are no keys; the list then gets whatever
                        // orderSummaryResponse already holds, which is empty on a first load.
                        binding?.purchaseYearsSpinnerLayout?.visibility = View.GONE
                        orderSummaryResponseList.addAll(
                            orderSummaryResponse.filter { it.orderType != "WEB_REDEMPTION" })
                        binding?.purchaseRecyclerView?.adapter = PurchaseHistoryAdapter(
                            requireActivity(),
                            orderSummaryResponse
                        )
                    }

                    // An empty JSON object shows the empty layout regardless of the branch above.
                    if (orderSummary.size() == 0) {
                        binding?.purchaseEmptyLayout?.visibility = View.VISIBLE
                        binding?.purchaseFragmentLayout?.visibility = View.GONE
                        binding?.warningMessageText?.visibility = View.GONE
                    } else {
                        // This checks the unfiltered records of the first key, so a key holding
                        // only WEB_REDEMPTION orders still shows the list with a count of zero.
                        if (orderSummaryResponse.isEmpty()) {
                            binding?.purchaseEmptyLayout?.visibility = View.VISIBLE
                            binding?.purchaseFragmentLayout?.visibility = View.GONE
                            binding?.warningMessageText?.visibility = View.GONE
                        } else {
                            binding?.purchaseEmptyLayout?.visibility = View.GONE
                            binding?.purchaseFragmentLayout?.visibility = View.VISIBLE
                            // When DMAO is enabled, the warning appears only if no record has
                            // source "SFCC", compared ignoring case; otherwise it keeps the hidden
                            // state set in loadView.
                            if (PreferenceHelper.isDMAOEnabled()) {
                                val isPurchaseEmpty =
                                    orderSummaryResponse.any { it.source.equals("SFCC", true) }
                                binding?.warningMessageText?.visibility =
                                    if (isPurchaseEmpty) View.GONE else View.VISIBLE
                            }

                        }

                    }
                    progressBar.dismiss()
                },
                { error: Result.Error ->
                    progressBar.dismiss()
                    // Any failed call falls back to the empty layout rather than the error layout.
                    binding?.purchaseEmptyLayout?.visibility = View.VISIBLE
                    binding?.purchaseFragmentLayout?.visibility = View.GONE
                    binding?.warningMessageText?.visibility = View.GONE
                })
        } else {
            // Status code 3 tags this dialog so onPositiveButtonClick knows to refetch.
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
        binding?.purchaseRecyclerView?.layoutManager = LinearLayoutManager(activity)
        // The adapter starts on the current orderSummaryResponse list; later year changes feed it
        // through filterApply instead.
        purchaseHistoryAdapter = PurchaseHistoryAdapter(requireActivity(), orderSummaryResponse)
        binding?.purchaseYearsSpinnerLayout?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The item is an Int from sortedYearList, and its string form is the key to
                    // look up.
                    val value = adapterView?.getItemAtPosition(position).toString()
                    getOrderListFromJson(value, jsonObjectOrderSummary)
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}

            }

        binding?.errorLayout?.errorTryAgainBtn?.setOnClickListener {
            loadOrderSummary()
        }
    }

    /**
     * Parses the array stored under keyValue, stamps each record with a display date, then
     * refreshes the count label and the adapter.
     */
    private fun getOrderListFromJson(keyValue: String, it: JsonObject) {
        orderSummaryResponse =
            gsonData.fromJson(it[keyValue], orderSummaryType) as MutableList<OrderSummaryResponse>
        for (i in orderSummaryResponse) {
            i.appDateFormat = Util.getDate(i.timestamp, "MMM dd, yyyy")
        }
        // WEB_REDEMPTION orders are dropped and the rest are ordered newest first by timestamp.
        val list = orderSummaryResponse.filter { it.orderType != "WEB_REDEMPTION" }.sortedByDescending { it.timestamp }
        orderSummaryResponseList.clear()
        orderSummaryResponseList.addAll(list)

        // The singular string is used only for exactly one record; zero and larger counts use the
        // plural form.
        binding?.purchaseRecordCount?.text = if (orderSummaryResponseList.size==1)String.format(getString(R.string.orderHistoryOneCount),orderSummaryResponseList.size) else  String.format(getString(R.string.orderHistoryCount),orderSummaryResponseList.size)


        spannableOrderHistoryCount()

        purchaseHistoryAdapter.filterApply(orderSummaryResponseList)
        binding?.purchaseRecyclerView?.adapter = purchaseHistoryAdapter
    }

    private fun spannableOrderHistoryCount() {
        // The last 10 characters get the regular font and everything before them is bold, e.g. a
        // 25-character label is bold over 0–15 and regular over 15–25. The label must be at least
        // 10 characters long, or setSpan receives a negative index.
        val alphaSpanLength = binding?.purchaseRecordCount?.text.toString().length
        val spannable: Spannable =
            SpannableString(binding?.purchaseRecordCount?.text.toString())

        spannable.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.mulish_bold
                )
            ),
            0,
            alphaSpanLength - 10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            alphaSpanLength - 10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.mulish
                )
            ),
            alphaSpanLength - 10,
            alphaSpanLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The styled copy replaces the plain text that getOrderListFromJson set.
        binding?.purchaseRecordCount?.text = spannable
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Only the no-internet dialog, code 3, triggers a refetch.
        if (statusCode == 3) {
            loadOrderSummary()
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
        binding?.purchaseFragmentLayout?.visibility = View.GONE
        binding?.warningMessageText?.visibility = View.GONE
        // Shows the error layout, whose try-again button calls loadOrderSummary.
        binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Dismisses any visible progress dialog so it is not left open once the view is gone.
        progressBar.dismiss()
        super.onDestroyView()
    }

    override fun onRefresh() {
        // A refresh rebuilds the view only while the fragment is attached and visible, since
        // loadView needs the activity and context.
        if (isAdded && isVisible) {
            loadView()
        }
    }
}
