/*
 * Shows the signed-in customer's orders grouped by year. loadView shows the screen chrome,
 * requests the order summary through the view model and sets up the spinner and retry listeners. A
 * successful response is a JSON object keyed by year strings; its keys fill the year spinner
 * newest first and are kept in jsonObjectOrderSummary. For whichever year is selected,
 * getOrderListFromJson parses that year's array, drops WEB_REDEMPTION orders, sorts the rest by
 * timestamp descending and pushes them to the shared adapter. Layout visibility is switched by the
 * outcome, and a missing connection opens a retry dialog tagged with code 3.
 */
package com.zallelor.android.ui.account

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPurchaseBinding
import com.zallelor.android.ui.account.model.OrderSummaryResponse
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.FontSpan
import com.zallelor.android.utils.Util.Companion.getDate
import com.zallelor.android.utils.Util.Companion.isInternetAvailable
import com.zallelor.android.utils.Util.Companion.setActionBarTitle
import com.zallelor.android.utils.Util.Companion.showAlertDialog
import java.lang.reflect.Type

class PurchaseHistoryFragment : BaseMVVmFragment<FragmentPurchaseBinding>(), AlertDialogListener {
    override val viewModel: PurchaseFragmentViewModel by lazy {
        ViewModelProvider(this).get(PurchaseFragmentViewModel::class.java)
    }

    /**
     * Full parsed list for the selected year, WEB_REDEMPTION entries included; replaced on every
     * parse and used for the empty check and the SFCC source check.
     */
    private var orderSummaryResponse: MutableList<OrderSummaryResponse> = ArrayList()
    /**
     * Filtered and sorted subset that is counted and shown; cleared and refilled on each year
     * change.
     */
    private var orderSummaryResponseList: MutableList<OrderSummaryResponse> = ArrayList()
    /**
     * Years taken from the response keys, kept in descending order so spinner position 0 is the
     * latest year.
     */
    private val sortedYearList: ArrayList<Int> = ArrayList()
    private val gsonData = Gson()
    /**
     * Holds the last successful response so later spinner selections can reparse a year without
     * another request; reading it before the first success throws.
     */
    private lateinit var jsonObjectOrderSummary: JsonObject
    /**
     * The anonymous TypeToken keeps the generic element type, so Gson builds OrderSummaryResponse
     * objects rather than generic maps.
     */
    private val orderSummaryType: Type = object : TypeToken<List<OrderSummaryResponse>>() {}.type
    private lateinit var purchaseHistoryAdapter: PurchaseHistoryAdapter
    private var progressBar: DialogUtils = DialogUtils()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * Also run from onRefresh; hides the content and warning until data arrives, then starts the
     * load and attaches listeners.
     */
    private fun loadView() {
        val navView: BottomNavigationView? = activity?.findViewById(R.id.nav_view)
        navView?.visibility = View.VISIBLE
        (activity as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setActionBarTitle(activity as ZallelorActivity, (getString(R.string.purchase_history_fragment)))
        binding?.purchaseFragmentLayout?.visibility = View.GONE
        binding?.warningMessageText?.visibility = View.GONE
        loadOrderSummary()
        initializeView()
    }

    private fun loadOrderSummary() {
        if (isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            val customerNo = PreferenceHelper.getCustomerNo()


            makeApiCall(viewModel.getOrderSummary(customerNo), {response: JsonObject ->
                binding?.purchaseFragmentLayout?.visibility = View.VISIBLE
                binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
                jsonObjectOrderSummary = response
                sortedYearList.clear()
                for (yearKey in response.keySet()) {
                    // Every key must be a numeric string, since toInt throws NumberFormatException
                    // otherwise.
                    sortedYearList.add(yearKey.toInt())
                }
                // Sorting then reversing gives descending order, e.g. keys "2022", "2024", "2023"
                // become [2024, 2023, 2022].
                sortedYearList.sort()
                sortedYearList.reverse()
                for (spinnerList in sortedYearList) {
                    val arrayAdapter =
                        ArrayAdapter(requireContext(), R.layout.row_spinner, sortedYearList)
                    arrayAdapter.setDropDownViewResource(R.layout.row_spinner)
                    binding?.purchaseYearsSpinnerLayout?.adapter = arrayAdapter
                }
                // With at least one year, the latest year is selected and parsed straight away so
                // the list is filled without user input.
                if (response.keySet().size >= 1) {
                    binding?.purchaseYearsSpinnerLayout?.setSelection(0)
                    getOrderListFromJson(
                        binding?.purchaseYearsSpinnerLayout?.getItemAtPosition(0)
                            .toString(), jsonObjectOrderSummary
                    )
                } else {
                    binding?.purchaseYearsSpinnerLayout?.visibility = View.GONE
                    orderSummaryResponseList.apply {
                        addAll(orderSummaryResponse.filter { it.orderType != "WEB_REDEMPTION" }
                        )
                    }
                    binding?.purchaseRecyclerView?.adapter =
                        PurchaseHistoryAdapter(requireActivity(), orderSummaryResponse)

                }

            // An object with no year keys shows the empty state.
            if (response.size() == 0) {
                binding?.purchaseEmptyLayout?.visibility = View.VISIBLE
                binding?.purchaseFragmentLayout?.visibility = View.GONE
                binding?.warningMessageText?.visibility = View.GONE
            } else {
                // This checks the unfiltered list, so a year holding only WEB_REDEMPTION orders
                // still shows the list layout, with a count of 0.
                if (orderSummaryResponse.isEmpty()) {
                    binding?.purchaseEmptyLayout?.visibility = View.VISIBLE
                    binding?.purchaseFragmentLayout?.visibility = View.GONE
                    binding?.warningMessageText?.visibility = View.GONE
                } else {
                    binding?.purchaseEmptyLayout?.visibility = View.GONE
                    binding?.purchaseFragmentLayout?.visibility = View.VISIBLE

                    // With DMAO enabled, hide the warning message when any order comes from SFCC
                    if (PreferenceHelper.isDMAOEnabled()) {
                        // The match ignores case, so "sfcc" also counts; when DMAO is off the
                        // warning keeps the GONE state set in loadView.
                        if (orderSummaryResponse.any { it.source.equals("SFCC", ignoreCase = true) }) {
                            binding?.warningMessageText?.visibility = View.GONE
                        } else {
                            // Make warning message Box visible
                            binding?.warningMessageText?.visibility = View.VISIBLE
                        }
                    }
                }
            }
                // The progress dialog is dismissed only after every visibility change above.
                progressBar.dismiss()
            }, {
                // A failed request shows the empty state rather than the error layout with its
                // try-again button.
                progressBar.dismiss()
                binding?.purchaseEmptyLayout?.visibility = View.VISIBLE
                binding?.purchaseFragmentLayout?.visibility = View.GONE
                binding?.warningMessageText?.visibility = View.GONE
            })
        } else {
            // Code 3 is what onPositiveButtonClick matches to retry the load.
            showAlertDialog(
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
        binding?.purchaseRecyclerView?.layoutManager =
            LinearLayoutManager(activity)
        // One adapter is built here and reused; year changes replace its data through filterApply
        // instead of creating a new adapter.
        purchaseHistoryAdapter = PurchaseHistoryAdapter(requireActivity(), orderSummaryResponse)
        binding?.purchaseYearsSpinnerLayout?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The spinner holds Ints, so toString turns 2023 into "2023", matching the
                    // JSON key.
                    getOrderListFromJson(
                        parent?.getItemAtPosition(position).toString(),
                        jsonObjectOrderSummary
                    )
                }


                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        binding?.errorLayout?.errorTryAgainBtn?.setOnClickListener {
            loadOrderSummary()
        }
    }

    /**
     * Parses one year's orders, formats their dates, filters and sorts them, writes the styled
     * count text and hands the list to the adapter.
     */
    private fun getOrderListFromJson(keyValue: String, orderSummaryJson: JsonObject) {
        orderSummaryResponse =
            gsonData.fromJson<Any>(orderSummaryJson.get(keyValue), orderSummaryType) as MutableList<OrderSummaryResponse>

        orderSummaryResponse.apply {
            forEachIndexed { index, summaryItem ->
                this[index].appDateFormat = getDate(summaryItem.timestamp, "MMM dd, yyyy")
            }
            orderSummaryResponseList.clear()
            orderSummaryResponseList.addAll(this.filter { it.orderType != "WEB_REDEMPTION" }
                .sortedByDescending { it.timestamp })
        }

        // Exactly one order uses the singular string; 0 or several use the plural one.
        if (orderSummaryResponseList.size == 1) {
            binding?.purchaseRecordCount?.text =
                String.format(getString(R.string.orderHistoryOneCount), orderSummaryResponseList.size)
        } else {
            binding?.purchaseRecordCount?.text =
                String.format(getString(R.string.orderHistoryCount), orderSummaryResponseList.size)
        }
        spannableOrderHistoryCount()
        purchaseHistoryAdapter.filterApply(orderSummaryResponseList)
        binding?.purchaseRecyclerView?.adapter = purchaseHistoryAdapter
    }

    private fun spannableOrderHistoryCount() {
        // The last 10 characters get the regular font and everything before them extra-bold plus
        // bold, e.g. length 18 gives 0–8 bold and 8–18 regular; setSpan rejects negative bounds,
        // so the text needs at least 10 characters.
        val fontLength: Int = binding?.purchaseRecordCount?.text.toString().length
        val stringProductPrice = binding?.purchaseRecordCount?.text.toString()
        val spannableProductPrice = SpannableString(stringProductPrice)
        val tfSemiBold = ResourcesCompat.getFont(requireContext(), R.font.mulish_extra_bold)
        spannableProductPrice.setSpan(
            FontSpan(tfSemiBold),
            0,
            fontLength - 10,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableProductPrice.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            fontLength - 10,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val tfRegular = ResourcesCompat.getFont(requireContext(), R.font.mulish)
        spannableProductPrice.setSpan(
            FontSpan(tfRegular),
            fontLength - 10,
            fontLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Replaces the plain count text with the styled copy built from it.
        binding?.purchaseRecordCount?.text = spannableProductPrice
    }

    /**
     * Only code 3, the no-connection dialog, triggers a reload; other codes are ignored.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            3 -> {
                loadOrderSummary()
            }
        }
    }

    /**
     * Cancelling the retry dialog shows the error layout, whose try-again button calls
     * loadOrderSummary again.
     */
    override fun onNegativeButtonClick(statusCode: Int) {
        binding?.purchaseFragmentLayout?.visibility = View.GONE
        binding?.warningMessageText?.visibility = View.GONE
        binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
    }

    /**
     * Dismissing first keeps the progress dialog from outliving the fragment's view.
     */
    override fun onDestroyView() {
        progressBar.dismiss()
        super.onDestroyView()
    }

    /**
     * The Up arrow pops the navigation back stack, and the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                view?.let {
                    it.findNavController().popBackStack()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Drops the search action from the menu built by the superclass, so this screen has no
        // search.
        menu.removeItem(R.id.actionSearch)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_purchase
    }

    /**
     * Reloads only while the fragment is attached and visible, so hidden or detached instances
     * skip the work.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) {
            loadView()
        }
    }
}
