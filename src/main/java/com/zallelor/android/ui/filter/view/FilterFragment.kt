/*
 * Shows a filter screen for a product listing. It reads the facets passed in its arguments, shows
 * them in a RecyclerView through PLPFilterAdapter, and tracks which options are selected. Each
 * adapter callback counts the selected options, and that count sets the apply button label, the
 * toolbar clear text and, through invalidateOptionsMenu, the clear-all menu item. Applying hands
 * the selection to the activity-scoped PLPViewModel, logs analytics and pops the back stack.
 * Clearing resets every option and the view model's list. Back and Up store "FilterBack" as true
 * in CacheManager unless a clear was the last action.
 */
package com.zallelor.android.ui.filter.view

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialFadeThrough
import com.zallelor.android.R
import com.zallelor.android.data.models.PLPFacet
import com.zallelor.android.databinding.FragmentFilterBinding
import com.zallelor.android.extensions.getGAFacetValueBundle
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.filter.adapter.PLPFilterAdapter
import com.zallelor.android.ui.shop.viewmodel.PLPViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util

/**
 * Acts as its own click listener, and only the apply button is routed to onClick.
 */
class FilterFragment : BaseMVVmFragment<FragmentFilterBinding>(), View.OnClickListener {

    private lateinit var filterAdapter: PLPFilterAdapter
    private var textCleatFilter: AppCompatTextView? = null
    /**
     * Holds the facet list last reported by the adapter, and is the list handed to
     * viewModel.facetList on apply and on clear.
     */
    private var selectedFilterOptions: ArrayList<PLPFacet> = ArrayList()
    /**
     * True means at least one option is selected, so the clear text and clear-all item are enabled
     * and coloured.
     */
    private var isMenuFilterDisable: Boolean = false
    /**
     * Set true by either clear action and reset to false on every adapter callback, so it records
     * whether clearing was the last thing done before leaving.
     */
    private var isClearAllFilter: Boolean = false

    /**
     * Assigned only when the arguments carry a non-null "filter_options" list, and filterAdapter
     * is built in that same branch.
     */
    private lateinit var originalFilterOptions: ArrayList<PLPFacet>

    override fun getLayoutId(): Int = R.layout.fragment_filter

    /**
     * Scoped to the host activity rather than this fragment, and throws with the invalidActivity
     * message if no activity is attached.
     */
    override val viewModel: PLPViewModel by lazy {
        activity?.run {
            ViewModelProvider(this)[PLPViewModel::class.java]
        } ?: throw Exception(getString(R.string.invalidActivity))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
    }

    /**
     * Also called from onRefresh, so each run rebuilds the adapter and registers another back
     * callback.
     */
    private fun loadView() {
        actionBarSetup()
        // Get the transferred object
        arguments?.let { data ->
            val filterOptions =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above the typed getter is used, and older versions fall back
                    // to the deprecated untyped one.
                    data.getParcelableArrayList("filter_options", PLPFacet::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableArrayList<PLPFacet>("filter_options")
                }


            // filterIsInstance builds a new list, so removing the category facet below changes
            // only this copy, not the list stored in the arguments.
            filterOptions?.let { options ->
                originalFilterOptions = options.filterIsInstance(PLPFacet::class.java)
                    .toCollection(ArrayList())


                // With a CATEGORY_ID argument the category facet is redundant, so the first facet
                // with displayName "Category" and facetId "cgid" is dropped.
                if (data.getString("CATEGORY_ID") != null){
                    originalFilterOptions.find { it.displayName == "Category" && it.facetId == "cgid" }?.let { facetToRemove ->
                        originalFilterOptions.remove(facetToRemove)
                    }
                }

                // Runs before the adapter exists so that options already selected in the passed
                // list set the initial button text and clear state.
                enableDisableFilterAndClearButton(originalFilterOptions)
                binding?.filterRecyclerView?.layoutManager =
                    LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

                // The first facet, if any remains after the category facet is removed, is made
                // visible.
                originalFilterOptions.firstOrNull()?.isVisible = true

                // The callback's second argument is the adapter's current facet list. An empty
                // list leaves the previous selection and button state untouched, but the clear
                // flag is still reset.
                filterAdapter = PLPFilterAdapter(originalFilterOptions) { _, facetList ->
                    if (facetList.size > 0) {
                        if (selectedFilterOptions.isNotEmpty()) {
                            selectedFilterOptions.clear()
                        }
                        selectedFilterOptions.addAll(facetList)

                        // If the list holds facets but none is selected, this takes the zero
                        // branch and empties the selection just copied in.
                        enableDisableFilterAndClearButton(facetList)

                    }
                    isClearAllFilter = false
                }

                binding?.filterRecyclerView?.adapter = filterAdapter
            }
        }

        binding?.filterApplyBtn?.setOnClickListener(this)
        binding?.filterApplyBtn?.setEnabledState(false)
        handleBackPress()
    }

    /**
     * Derives all selection-dependent UI from one count. isMenuFilterDisable is set before
     * invalidateOptionsMenu because the rebuilt menu reads it in menuItemListener.
     */
    private fun enableDisableFilterAndClearButton(facetList: ArrayList<PLPFacet>) {
        val selectedFilterOptionCount = getSelectedFilterOptionCount(facetList)
        if (selectedFilterOptionCount > 0) {
            isMenuFilterDisable = true
            activity?.invalidateOptionsMenu() // Notify the system to recreate the options menu
            binding?.filterApplyBtn?.setEnabledState(true)
            // For example, one facet with 1 selected value and another with 2 gives a count of 3,
            // which fills the placeholder in applyFilterNumber.
            binding?.filterApplyBtn?.text =
                String.format(resources.getString(R.string.applyFilterNumber), selectedFilterOptionCount)
            // Called from the adapter callback, this repeats the copy already made there, leaving
            // selectedFilterOptions equal to facetList.
            updateSelectedFilterOptionList(facetList)
        } else {
            isMenuFilterDisable = false
            activity?.invalidateOptionsMenu()
            binding?.filterApplyBtn?.setEnabledState(false)
            binding?.filterApplyBtn?.text = resources.getString(R.string.applyFilter)

            // With nothing selected, the emptied selection is also passed to the view model.
            selectedFilterOptions.clear()
            viewModel.facetList = selectedFilterOptions

        }
        if (isMenuFilterDisable) {
            textCleatFilter?.isEnabled = true
            // The pressed state is listed first because ColorStateList uses the first matching
            // state set, and the empty set matches any state.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),      // pressed state
                    intArrayOf()                                   // default (released) state
                ),
                intArrayOf(
                    ContextCompat.getColor(requireContext(), R.color.color_00549E), // Pressed color
                    ContextCompat.getColor(requireContext(), R.color.skecPlusLinkColor)  // Default color
                )
            )

            textCleatFilter?.setTextColor(colorStateList)
        } else {
            textCleatFilter?.isEnabled = false
            textCleatFilter?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorFontLiteGrey
                )
            )
        }
    }

    private fun updateSelectedFilterOptionList(facetList: ArrayList<PLPFacet>){
        selectedFilterOptions.clear()
        selectedFilterOptions.addAll(facetList)
    }

    /**
     * Returns the count of selected filter options.
     * If no option is selected, returns 0.
     *
     * @param facetList The list of facet options to inspect.
     * @return The number of selected filter options.
     */
    private fun getSelectedFilterOptionCount(facetList: ArrayList<PLPFacet>): Int {
        // Facets whose value list is null count as 0. For example, facets with [selected,
        // unselected, selected] and null give 2.
        return facetList.sumOf { it.value?.count { selected -> selected.isSelected } ?: 0 }
    }



    /**
     * Sets up the toolbar title, the clear text in its custom view and the close icon, and hides
     * the bottom navigation until onDestroy shows it again.
     */
    private fun actionBarSetup() {
        setHasOptionsMenu(true)
        val toolbar: ActionBar? = Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.filterTitle))
        // Stays null when the toolbar has no custom view holding that id, which is why every later
        // use is null-safe.
        textCleatFilter = toolbar?.customView?.findViewById<AppCompatTextView>(R.id.actionBarClearFilter)
        textCleatFilter?.apply {
            visibility = View.VISIBLE
        }
        // Mirrors the clear-all menu action but does not call invalidateOptionsMenu, so the menu
        // item keeps its last state until the menu is next rebuilt.
        textCleatFilter?.setOnClickListener {
            isMenuFilterDisable = false
            textCleatFilter?.isEnabled = false
            textCleatFilter?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorFontLiteGrey
                )
            )
            binding?.filterApplyBtn?.setEnabledState(false)
            binding?.filterApplyBtn?.text = resources.getString(R.string.applyFilter)


            // Deselects every option in place on the shared facet objects.
            originalFilterOptions.forEach { plpFacet ->
                plpFacet.value?.forEach { optionList ->
                    optionList.isSelected = false
                }
            }

            // Every row may have changed, so the whole list is redrawn rather than single items.
            filterAdapter.setFilterList(originalFilterOptions)
            filterAdapter.notifyDataSetChanged()

            // Clear selected options
            selectedFilterOptions.clear()

            viewModel.facetList = selectedFilterOptions
            isClearAllFilter = true
        }

        toolbar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.icons_android_arrow_close)
        }

        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Leaving this way stores FilterBack as true unless a clear was the last action,
            // matching the system back handler.
            android.R.id.home -> {              // Respond to the action bar's Up/Home button
                if (isClearAllFilter) {
                    CacheManager.instance()?.put("FilterBack", false)
                } else {
                    CacheManager.instance()?.put("FilterBack", true)
                }
                view?.findNavController()?.popBackStack()
            }
            // Repeats the toolbar clear steps and also rebuilds the menu, so menuItemListener sees
            // the flag as false and disables this item.
            R.id.actionClearAllFilter -> {
                isMenuFilterDisable = false
                activity?.invalidateOptionsMenu()
                binding?.filterApplyBtn?.setEnabledState(false)
                binding?.filterApplyBtn?.text = resources.getString(R.string.applyFilter)


                originalFilterOptions.forEach { plpFacet ->
                    plpFacet.value?.forEach { optionList ->
                        optionList.isSelected = false
                    }
                }

                filterAdapter.setFilterList(originalFilterOptions)
                filterAdapter.notifyDataSetChanged()

                // Clear selected options
                selectedFilterOptions.clear()

                viewModel.facetList = selectedFilterOptions
                isClearAllFilter = true
            }
        }
        // The superclass result is returned for every item, including the two handled here.
        return super.onOptionsItemSelected(item)
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.filterApplyBtn -> {

                // With nothing selected the apply button does nothing, so the screen stays open.
                if (selectedFilterOptions.size > 0) {
                    viewModel.facetList = null
                    viewModel.facetList = selectedFilterOptions
                    triggerFilterAppliedFirebaseEvent(selectedFilterOptions)

                    // Storing false here marks that the screen was left by applying, not by
                    // backing out.
                    CacheManager.instance()?.put("FilterBack", false)
                    view?.findNavController()?.popBackStack()
                }
            }
        }
    }

    private fun triggerFilterAppliedFirebaseEvent(selectedFilterOptions: ArrayList<PLPFacet>) {
        // Logs one "product_filter_applied" event for each bundle the extension builds from the
        // selection and the category id, which may be null.
        selectedFilterOptions.getGAFacetValueBundle(arguments?.getString("CATEGORY_ID")).forEach { bundle ->
            logAnalyticsEvent("product_filter_applied", bundle)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menuItemListener(menu)
    }



    /**
     * Strips the inbox, cart and search actions the activity menu would otherwise show on this
     * screen.
     */
    private fun menuItemListener(menu: Menu) {
        menu.removeItem(R.id.actionInbox)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionSearch)
        menu.findItem(R.id.actionClearAllFilter).isVisible = false

        // The item's enabled state and title colour follow isMenuFilterDisable: the focused colour
        // when something is selected, black otherwise.
        val clearAllFilterItem = menu.findItem(R.id.actionClearAllFilter)
        if (isMenuFilterDisable) {
            clearAllFilterItem.isEnabled = true
            // Create a SpannableString with the text from resources
            val spannableString = SpannableString(resources.getString(R.string.clearAllFilter))
            // Apply the ForegroundColorSpan to the Spannable with the custom color
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_color_focused
                    )
                ), // Custom color
                0,
                spannableString.length,
                0
            )
            // Set the title in the menu item
            clearAllFilterItem.title = spannableString
        } else {
            clearAllFilterItem.isEnabled = false
            val spannableString = SpannableString(resources.getString(R.string.clearAllFilter))
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorFontBlack
                    )
                ), // Custom color
                0,
                spannableString.length,
                0
            )
            // Set the title in the menu item
            clearAllFilterItem.title = spannableString
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shows the bottom navigation again, undoing actionBarSetup.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
    }

    /**
     * Reloads only while attached and visible, and otherwise returns Unit so both branches give
     * the expression the same type.
     */
    override fun onRefresh() = if (isAdded && isVisible) {
        loadView()
    } else {
        Unit
    }

    private fun handleBackPress() {
        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed. true
        // enables it at once.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Uses the same FilterBack rule as the Up button, so system back and Up behave
                    // alike.
                    if (isClearAllFilter) {
                        CacheManager.instance()?.put("FilterBack", false)
                    } else {
                        CacheManager.instance()?.put("FilterBack", true)
                    }
                    view?.findNavController()?.popBackStack()
                }
            })
    }


    private fun recordScreenView() {
        SKXAnalytics.getInstance().logScreenView("Filter", "Shop")
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view on every resume, including returns from other screens or the
        // background.
        recordScreenView()
    }
}
