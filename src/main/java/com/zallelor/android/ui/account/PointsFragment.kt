/*
 * Shows a user's points history grouped by year. loadView runs when the view is created and again
 * on refresh while the fragment is visible: it fills the header and links, requests a summary JSON
 * object whose keys are years, and wires the year spinner. The last summary is kept in
 * jsonObjectPointsSummary. Picking a year parses that year's array into PointsSummaryResponse
 * items, formats their dates, updates the count label and hands the list to the shared adapter. An
 * API failure shows an error layout with a retry button, and having no connection shows a dialog
 * that retries through status code 3.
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
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPointsBinding
import com.zallelor.android.ui.account.model.PointsSummaryResponse
import com.zallelor.android.ui.account.viewmodel.PointsFragmentViewModel
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.FontSpan
import com.zallelor.android.utils.Util
import java.lang.reflect.Type

class PointsFragment : BaseMVVmFragment<FragmentPointsBinding>(), AlertDialogListener,
    View.OnClickListener {

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; throws if the
     * fragment is not attached when first read.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(
            activity ?: throw Exception("Invalid Activity")
        ).get(
            PointsFragmentViewModel::class.java
        )
    }

    override val viewModel: PointsFragmentViewModel get() = viewModelLazy
    override fun getLayoutId(): Int = R.layout.fragment_points
    /**
     * Assigned only in the success callback, before the spinner gets an adapter; the selection
     * listener reads it to look up the chosen year.
     */
    private lateinit var jsonObjectPointsSummary: JsonObject
    private lateinit var pointHistoryAdapter: PointsHistoryAdapter
    private val progressBar = DialogUtils()
    /**
     * Reassigned with a freshly parsed list on every year selection; pointsSummaryResponseList
     * below is the separate list that is cleared and refilled for the adapter.
     */
    private var pointsSummaryResponse: MutableList<PointsSummaryResponse> =
        mutableListOf()
    private val pointsSummaryResponseList = mutableListOf<PointsSummaryResponse>()
    private val gsonData = Gson()
    /**
     * The TypeToken keeps the generic List element type, so Gson builds PointsSummaryResponse
     * objects rather than plain maps.
     */
    private val pointsSummaryType: Type =
        object : TypeToken<List<PointsSummaryResponse>>() {}.type
    private val sortedYearList: ArrayList<Int> = arrayListOf()
    private var pageTitle: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()

    }

    override fun onRefresh() {
        // Skips reloading when the fragment is detached or hidden.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Repeated calls rerun all three steps, which resets the listeners and replaces
     * pointHistoryAdapter.
     */
    private fun loadView() {
        initializeView()
        loadPointsSummary()
        loadSpinnerResponse()
    }

    private fun loadPointsSummary() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            makeApiCall(
                viewModel.getPointsSummary(),
                success = {

                    run {
                        // A response containing an is_outage key leaves the UI unchanged; only the
                        // progress dialog is dismissed below.
                        if (!it.has("is_outage")) {

                            getBinding()?.pointsHistoryErrorLayout?.errorLayoutParentView?.visibility =
                                View.GONE
                            jsonObjectPointsSummary = it
                            sortedYearList.clear()
                            // Summary keys are years; newest first
                            for (s in it.keySet()) {
                                // Each key must parse as an integer; a non-numeric key makes toInt
                                // throw.
                                sortedYearList.add(s.toInt())
                            }
                            // Sorting and then reversing gives descending order, e.g. keys 3, 7, 5
                            // become [3, 5, 7] and then [7, 5, 3], so position 0 is the largest
                            // year.
                            sortedYearList.sort()
                            sortedYearList.reverse()

                            // Each pass builds an adapter over the whole sortedYearList, so the
                            // spinner ends up with one adapter listing every year.
                            for (sortedYear in sortedYearList) {
                                ArrayAdapter(
                                    requireContext(),
                                    R.layout.row_spinner,
                                    sortedYearList
                                ).also {
                                    it.setDropDownViewResource(R.layout.row_spinner)
                                    getBinding()?.pointsYearsSpinnerLayout?.adapter = it
                                }
                            }

                            // With at least one year, position 0 (the newest) is selected, and the
                            // selection listener loads that year's list.
                            if (it.keySet().size >= 1) {
                                getBinding()?.pointsYearsSpinnerLayout?.setSelection(0)
                            } else {
                                getBinding()?.countSpinnerLayout?.visibility =
                                    View.GONE
                                // Appends without clearing, so the items come from whatever
                                // pointsSummaryResponse held from an earlier selection.
                                pointsSummaryResponseList.addAll(pointsSummaryResponse)
                                getBinding()?.pointsRecyclerView?.adapter =
                                    PointsHistoryAdapter(
                                        requireActivity(),
                                        pointsSummaryResponseList
                                    )
                            }

                            // An empty object shows the no-history layout in place of the list.
                            if (it.size() == 0) {
                                getBinding()?.pointsHistoryAvailableLayout?.visibility =
                                    View.GONE

                                getBinding()?.noPointsHistoryAvailableLayout?.visibility =
                                    View.VISIBLE

                            } else {
                                getBinding()?.pointsHistoryAvailableLayout?.visibility =
                                    View.VISIBLE
                                getBinding()?.noPointsHistoryAvailableLayout?.visibility =
                                    View.GONE
                            }
                        }
                        progressBar.dismiss()
                    }
                },
                failure = {
                    run {
                        // Hides both the list and the empty-state layouts so only the error view
                        // with its retry button is visible.
                        getBinding()?.pointsHistoryErrorLayout?.errorLayoutParentView?.visibility =
                            View.VISIBLE
                        getBinding()?.pointsHistoryAvailableLayout?.visibility =
                            View.GONE
                        getBinding()?.noPointsHistoryAvailableLayout?.visibility =
                            View.GONE
                        progressBar.dismiss()
                    }
                }
            )

        } else {
            // Status code 3 is echoed back to onPositiveButtonClick, which retries the request.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel), this@PointsFragment, 3
            )
        }
    }

    private fun initializeView() {
        // The redeem points stored in preferences are inserted into the header format string.
        getBinding()?.pointHistoryPoints?.text =
            String.format(
                getString(R.string.pointHistoryPoints),
                PreferenceHelper.getRedeemPoint()
            )

        pageTitle = getString(R.string.engagementSliderTitle)

        getBinding()?.shopLinkLayout?.setOnClickListener {
            navigateToShopTab()
        }
        // The earn screen receives the page title under the "title" key.
        getBinding()?.earnLinkLayout?.setOnClickListener {
            val bundle =
                bundleOf(
                    "title" to pageTitle
                )
            view?.findNavController()
                ?.navigate(R.id.navigationEarnPointListFragment, bundle)

        }

    }

    private fun loadSpinnerResponse() {

        getBinding()?.pointsRecyclerView?.layoutManager =
            LinearLayoutManager(activity)
        // This adapter wraps the list held at this moment; because getOrderListFromJson later
        // replaces the field, new data reaches the adapter through filterApply instead.
        pointHistoryAdapter = PointsHistoryAdapter(requireActivity(), pointsSummaryResponse)

        getBinding()?.pointsYearsSpinnerLayout?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Spinner items are the Int years, so toString gives back the JSON key.
                    return getOrderListFromJson(
                        parent?.getItemAtPosition(position).toString(),
                        jsonObjectPointsSummary
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        getBinding()?.pointsHistoryErrorLayout?.errorTryAgainBtn?.setOnClickListener {
            loadPointsSummary()
        }

        getBinding()?.morePointsHolder?.setOnClickListener {
            navigateToShopTab()
        }

    }

    private fun navigateToShopTab() {
        HomeFragment.getInstance().shopNavigation()
    }

    private fun getOrderListFromJson(keyValue: String, it: JsonObject) {

        val data = it[keyValue]
        // Gson converts the year's array into the typed list.
        pointsSummaryResponse = gsonData.fromJson(data, pointsSummaryType)

        // Each item gets a display date built from pointsTime with the pattern "MMM dd, yyyy".
        pointsSummaryResponse.forEachIndexed { index, pointsSummaryResponse ->
            pointsSummaryResponse.appDateFormat =
                Util.getDate(pointsSummaryResponse.pointsTime, "MMM dd, yyyy")

        }

        // Exactly one item uses the singular string; 0 or 4 items use the plural
        // pointHistoryCount.
        if (pointsSummaryResponse.size == 1) getBinding()?.recordCount?.text = String.format(
            getString(R.string.pointHistoryOneCount),
            pointsSummaryResponse.size
        )
        else getBinding()?.recordCount?.text = String.format(
            getString(R.string.pointHistoryCount),
            pointsSummaryResponse.size
        )

        spannablePointHistoryCount()

        // The separate list is refilled and passed to filterApply before the adapter is reattached
        // to the RecyclerView.
        pointsSummaryResponseList.clear()
        pointsSummaryResponseList.addAll(pointsSummaryResponse)
        pointHistoryAdapter.filterApply(pointsSummaryResponseList)
        getBinding()?.pointsRecyclerView?.adapter = pointHistoryAdapter

    }

    private fun spannablePointHistoryCount() {
        // The spans below need at least three characters; with shorter text the start index length
        // - 3 is negative and setSpan throws. For a 12-character label, 0 to 9 is bold and 9 to 12
        // is regular.
        val length = getBinding()?.recordCount?.text.toString().length
        val spannable =
            SpannableString(getBinding()?.recordCount?.text.toString())

        // Last three characters in the regular font, the rest in bold
        spannable.setSpan(
            FontSpan(ResourcesCompat.getFont(requireContext(), R.font.mulish)),
            length - 3,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            FontSpan(ResourcesCompat.getFont(requireContext(), R.font.mulish_bold)),
            0,
            length - 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Adds a bold style on top of the bold font over the same leading range.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0, length - 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        getBinding()?.recordCount?.text = spannable

    }

    /**
     * Only status code 3, from the no-connection dialog, triggers a retry.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            3 -> {
                loadPointsSummary()
            }
        }
    }

    /**
     * Cancelling leaves the screen as it is.
     */
    override fun onNegativeButtonClick(statusCode: Int) {

    }

}
