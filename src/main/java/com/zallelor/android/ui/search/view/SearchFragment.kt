/*
 * Runs a product search screen where typed text, voice input or a barcode scan leads to suggestion
 * lists, a product list page or a product detail page. Text changes in either the action bar's
 * custom search field or the layout's own field reach textChangeQuery: queries over two characters
 * fetch suggestions through doSearchApiCall, and shorter ones restore the pre-search layout
 * through onSearchStatus. The keyboard search action calls onSearchInitiated, whose product search
 * result is observed in observeSearchProduct and opens the product list page. The fields
 * searchText, moreProduct, productTitle and categoryID are shared between the API callbacks, the
 * click handler and the visibility helpers. The arguments "Common_Search", "Icon_Search" and
 * "search" decide which search field is wired and whether the microphone or scanner starts at
 * once.
 */
package com.zallelor.android.ui.search.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialContainerTransform
import com.zallelor.android.R
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.data.models.SearchResponse
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentSearchBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.discover.TrendingListAdapter
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.search.model.ProductData
import com.zallelor.android.ui.search.viewmodel.SearchViewModel
import com.zallelor.android.ui.shop.view.PDPFragment
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.utils.BarcodeUtils
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard
import com.zallelor.android.utils.toastShow
import java.util.Locale
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Registers itself as searchInterface in loadView so the base class can call onSearchInitiated,
 * onSearchSuggestion, onSearchStatus and refreshSearchPage. It is also the click listener for
 * several layout views and the listener for the no-internet retry dialog.
 */
class SearchFragment : BaseMVVmFragment<FragmentSearchBinding>(), BaseMVVmFragment.SearchQueryInterface,
    View.OnClickListener, AlertDialogListener {
    /**
     * These are the clear and scanner icons from the action bar's custom view. The watcher created
     * with actionBarFlag true toggles these, not the binding's own icons.
     */
    private var actionSearchClose: ImageView? = null
    private var actionSearchScanner: ImageView? = null
    /**
     * Kept only so onDestroyView can collapse its action view.
     */
    private var menuItem: MenuItem? = null
    /**
     * Records watchers added to the action bar's field, which belongs to the activity rather than
     * this view. onDestroyView detaches each one, and watchers on the binding's field are never
     * recorded here.
     */
    private val actionBarTextWatchers = mutableListOf<Pair<EditText, TextWatcher>>()
    /**
     * Built directly with its constructor on first access, not obtained through a provider.
     */
    public override val viewModel: SearchViewModel by lazy { SearchViewModel() }
    override fun getLayoutId(): Int = R.layout.fragment_search
    private lateinit var searchCategoryAdapter: SearchCategoryAdapter
    private lateinit var barcodeUtils: BarcodeUtils
    /**
     * Passed unchanged to searchProduct. It stays null unless a caller sets it.
     */
    var storeID: String? = null
    /**
     * Starts empty and is handed to the trending adapter once. Later lists reach the adapter
     * through updateList.
     */
    private var trendingList: List<ProductData> = mutableListOf()

    private lateinit var trendingAdapter: TrendingListAdapter
    /**
     * Holds the prices flag of the first product slider and is forwarded to the trending adapter
     * with each list.
     */
    private var prices: Boolean? = false
    /**
     * Becomes true once the first slider entry has products. canBottomLayoutVisible shows the
     * bottom list only when this is true, so before any slider response the bottom area stays
     * hidden even when asked to show.
     */
    private var moreProduct: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments lookup goes through toString, so a missing bundle or key becomes "null"
        // and simply fails the comparison.
        if (arguments?.getString("Common_Search").toString() == "Nav_Common_Search") {
            // For the common-search entry, the shared element enters with a container transform
            // drawn inside the nav host, with a transparent scrim.
            val animation = MaterialContainerTransform().apply {
                drawingViewId = R.id.nav_host_fragment
                scrimColor = Color.TRANSPARENT
            }
            sharedElementEnterTransition = animation
        }
    }

    /**
     * Holds the last query. It is set by onSearchInitiated (only for queries over two characters)
     * and by onSearchSuggestion. It is read by the product-search observer, the no-results
     * subtitle and the retry handler.
     */
    private var searchText = ""
    /**
     * Title and category of the first slider entry. The searchProductLayout click sends them to
     * the product list page.
     */
    private var productTitle = ""
    private var categoryID: String = ""

    /**
     * For common search, the action bar is hidden and the layout's own field takes focus;
     * otherwise setActionBar wires the action bar's field. loadView then sets up adapters,
     * observers and listeners in either case.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.getString("Common_Search").toString() == "Nav_Common_Search") {
            Util.setActionBarTitle(activity as ZallelorActivity, "")?.hide()
            binding?.searchFragEditText?.showKeyboard()
        } else {
            setActionBar()
        }
        loadView()

        // For icon search, doOnPreDraw defers the action-bar wiring until just before the first
        // draw. It then shows the bar, reveals its search view, focuses the field and attaches the
        // same listeners as setActionBar.
        if (arguments?.getString("Icon_Search").toString() == "Nav_Icon_Search") {
            view.doOnPreDraw {
                val actionBarA: ActionBar? =
                    Util.setActionBarTitle(activity as ZallelorActivity, "")?.apply {
                        show()
                        setDisplayHomeAsUpEnabled(true)
                        setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
                    }
                val actionSearchParent: RelativeLayout? =
                    actionBarA?.customView?.findViewById(R.id.actionSearchParent)
                actionSearchParent?.visibility = View.VISIBLE
                val titleParentRly: RelativeLayout? =
                    actionBarA?.customView?.findViewById(R.id.titleParentRly)
                titleParentRly?.visibility = View.GONE

                val searchFormFocus: AppCompatEditText? =
                    actionBarA?.customView?.findViewById(R.id.actionBarSearchEditText)
                searchFormFocus?.showKeyboard()

                actionSearchClose = actionBarA?.customView?.findViewById(R.id.actionSearchClose)
                actionSearchScanner = actionBarA?.customView?.findViewById(R.id.actionSearchScanner)
                searchFormFocus?.let { it1 -> setupTextWatcherOnActionBar(it1, true) }

                // Only the keyboard's search action runs a search and is reported as consumed. Any
                // other action returns false so default handling goes on.
                searchFormFocus?.setOnEditorActionListener(
                    OnEditorActionListener
                    { _, actionId, _ ->
                        when (actionId) {
                            EditorInfo.IME_ACTION_SEARCH -> {
                                onSearchInitiated(searchFormFocus.text.toString())
                                return@OnEditorActionListener true
                            }
                            else -> return@OnEditorActionListener false
                        }
                    })
                // Clearing the text fires the watcher with an empty string, which swaps the clear
                // icon back to the scanner icon and restores the pre-search layout.
                actionSearchClose?.setOnClickListener { searchFormFocus?.text?.clear() }

                actionSearchScanner?.setOnClickListener { barcodeUtils.launchBarcodeScanner() }
                actionBarA?.customView?.findViewById<ImageView?>(R.id.actionSearchMic)
                    ?.setOnClickListener()
                {
                    promptSpeechInput()
                }
                // This back icon pops through the NavHostFragment looked up in the activity, not
                // through this fragment's view.
                actionBarA?.customView?.findViewById<ImageView>(R.id.actionSearchBack)
                    ?.setOnClickListener {
                        val navHostFragment =
                            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                        navHostFragment.navController.popBackStack()
                    }
            }
        }
    }

    /**
     * Shows the activity's action bar and turns its custom view into the search bar: the search
     * parent is revealed, the title is hidden, and the field gets focus, a watcher, the search
     * action, clear, scanner, mic and back handlers. It runs from onViewCreated and again on every
     * onResume outside common search.
     */
    private fun setActionBar() {
        with(Util.setActionBarTitle(activity as ZallelorActivity, ""))
        {
            // The bar returned by setActionBarTitle is nullable, so every step is null-safe and is
            // skipped when no bar comes back.
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)

            val actionSearchParent: RelativeLayout? =
                this?.customView?.findViewById(R.id.actionSearchParent)
            actionSearchParent?.visibility = View.VISIBLE
            val titleParentRly: RelativeLayout? =
                this?.customView?.findViewById(R.id.titleParentRly)
            titleParentRly?.visibility = View.GONE

            val searchFormFocus: AppCompatEditText? =
                this?.customView?.findViewById(R.id.actionBarSearchEditText)
            searchFormFocus?.showKeyboard()

            actionSearchClose = this?.customView?.findViewById(R.id.actionSearchClose)
            actionSearchScanner = this?.customView?.findViewById(R.id.actionSearchScanner)
            searchFormFocus?.let { setupTextWatcherOnActionBar(it, true) }

            searchFormFocus?.setOnEditorActionListener(
                OnEditorActionListener
                { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_SEARCH -> {
                            onSearchInitiated(searchFormFocus.text.toString())
                            return@OnEditorActionListener true
                        }
                        else -> return@OnEditorActionListener false
                    }
                })
            actionSearchClose?.setOnClickListener { searchFormFocus?.text?.clear() }

            actionSearchScanner?.setOnClickListener { barcodeUtils.launchBarcodeScanner() }
            this?.customView?.findViewById<ImageView>(R.id.actionSearchMic)?.setOnClickListener()
            {
                promptSpeechInput()
            }
            this?.customView?.findViewById<ImageView>(R.id.actionSearchBack)?.setOnClickListener {
                val navHostFragment =
                    requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                navHostFragment.navController.popBackStack()
            }
            this?.show()
        }
    }

    /**
     * The order matters. initializeView creates trendingAdapter and searchCategoryAdapter before
     * viewModelObservers and loadRecentSearchData use them. barcodeUtils is assigned last, but the
     * listeners that use it only read it when clicked. onRefresh runs this again.
     */
    private fun loadView() {
        // Set false while this screen is set up; onStop sets it back to true.
        PreferenceHelper.isPlpDisplay = false
        // initialize the layout and fetch data
        searchInterface = this

        initializeView()
        viewModelObservers()
        observeSearchProduct()
        loadOptionMenu()
        canSearchErrorVisible(false)
        handleBackPress()
        loadRecentSearchData()
        // The scanner click lambdas set in loadOptionMenu read this lateinit property only on
        // click, by which time it is assigned.
        barcodeUtils = BarcodeUtils(this)
    }


    /**
     * A "search" argument of "mic" starts voice input at once and hides the action bar through
     * actionBarSetup. A value of "scanner" opens BarcodeScannerActivity. After that, the layout's
     * own search bar is wired, and it is shown only for common search.
     */
    private fun loadOptionMenu() {

        if (arguments?.getString("search").toString() == "mic") {
            // speech initiated
            promptSpeechInput()
            actionBarSetup()
        } else if (arguments?.getString("search").toString() == "scanner") {
            // barcode scanner
            val intent = Intent(requireContext(), BarcodeScannerActivity::class.java)
            barCodeReaderLauncher.launch(intent)
        }
        canSearchErrorVisible(false)

        if (arguments?.getString("Common_Search").toString() == "Nav_Common_Search") {
            binding?.actionSearchParent?.visibility = View.VISIBLE
        } else {
            binding?.actionSearchParent?.visibility = View.GONE
        }

        binding?.searchFragEditText?.setOnEditorActionListener(
            OnEditorActionListener
            { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        onSearchInitiated(binding?.searchFragEditText?.text.toString())
                        return@OnEditorActionListener true
                    }
                    else -> return@OnEditorActionListener false
                }
            })

        // Uses actionBarFlag false, so this watcher toggles the binding's icons and is not
        // recorded in actionBarTextWatchers.
        binding?.let { setupTextWatcherOnActionBar(it.searchFragEditText, false) }
        binding?.actionSearchClose?.setOnClickListener {
            binding?.searchFragEditText?.text?.clear()
        }
        binding?.actionSearchScanner?.setOnClickListener { barcodeUtils.launchBarcodeScanner() }

        binding?.actionSearchMic?.setOnClickListener {
            promptSpeechInput()
        }

        binding?.actionSearchBack?.setOnClickListener {
            view?.findNavController()?.popBackStack()
        }
    }

    /**
     * Reacts to the product search result. A non-null value opens the product list page with the
     * query; a null value returns to the pre-search layout. The progress overlay is hidden in both
     * cases.
     */
    private fun observeSearchProduct() {
        binding?.suggestionHideGroup?.visibility = View.GONE
        viewModel.productSearch.observe(viewLifecycleOwner) {
            if (it != null) {
                // The Keyphrase carries the query in its third field with the other two empty. The
                // same object is saved as a recent search (signed-in users only) and passed to the
                // product list page as SEARCH_TEXT.
                val word = Keyphrase("", "", searchText)
                if (!PreferenceHelper.isGuestUser) {
                    PreferenceHelper.addRecentSearch(word)
                }
                val list: Bundle = bundleOf("SEARCH_TEXT" to word)
                logAnalyticsEvent("search", "search_term" to searchText)
                SKXAnalytics.getInstance().logEvent(
                    "search",
                    buildJsonObject {
                        put("searchText", searchText)
                        put("isSuggestion", false)
                    })
                // Observers are removed before navigating away.
                viewModel.removeObservers()
                PLPFragment.isFromPDPOrFilterPage = false
                // Drops the cached FACET_COLLECTION entry before opening the product list page, as
                // the category shortcut in onClick also does.
                CacheManager.instance()?.let { cache ->
                    cache.remove("FACET_COLLECTION")
                }
                navigateFragmentWithBundle(R.id.navigationPlp, list)
            } else {
                // The pre-search layout returns, and the recent-search group appears only for
                // signed-in users.
                binding?.preSearchGroup?.visibility = View.VISIBLE
                if (!PreferenceHelper.isGuestUser) {
                    binding?.suggestionHideGroup?.visibility = View.VISIBLE
                } else {
                    binding?.suggestionHideGroup?.visibility = View.GONE
                }
                binding?.searchSuggestionRecyclerView?.visibility = View.VISIBLE
                binding?.searchResultRecyclerView?.visibility = View.GONE
            }
            progressBarDisableOrEnableUIInteraction(false)
        }

        viewModel.productSearchError.observe(viewLifecycleOwner) {
            // A null error value shows the no-results layout; progress is hidden whatever the
            // value.
            if (it == null) {
                canVisibleErrorResultLayout(true)
            }
            progressBarDisableOrEnableUIInteraction(false)
        }
    }

    // control the progressbar
    internal fun progressBarDisableOrEnableUIInteraction(value: Boolean) {
        if (binding?.progressView != null) {
            if (value) {
                binding?.progressView?.progressViewParentView?.visibility = View.VISIBLE
                binding?.progressView?.progressBar?.visibility = View.VISIBLE
            } else {
                binding?.progressView?.progressViewParentView?.visibility = View.INVISIBLE
                binding?.progressView?.progressBar?.visibility = View.INVISIBLE
            }
            binding?.progressView?.progressLayout?.isClickable = value
        }
    }

    // track no search found
    private fun trackNoSearchFoundAnalytics(searchTerm: String?) {
        logAnalyticsEvent("search", "search_term" to searchTerm)
        logAnalyticsEvent("no_results_found", "search_term" to searchTerm)
    }

    // record screen view
    private fun recordScreenView() {
        SKXAnalytics.getInstance().logScreenView("Search", "Search")
    }

    // view model observes
    private fun viewModelObservers() {
        viewModel.searchSliderResponse.observe(viewLifecycleOwner) { sliderResponse ->
            if (sliderResponse != null) {
                if (!sliderResponse.productSlider.isNullOrEmpty()) {
                    if (sliderResponse.productSlider[0].productData.isNotEmpty()) {
                        prices = sliderResponse.productSlider[0].prices;
                        trendingAdapter.updateList(
                            sliderResponse.productSlider[0].productData,
                            prices
                        )
                        if (sliderResponse.productSlider[0].productData.size == 0) {
                            binding?.searchProductLayout?.visibility = View.GONE
                            moreProduct = false
                        } else {
                            moreProduct = true
                            binding?.searchProductLayout?.visibility = View.VISIBLE
                        }
                        binding?.searchBottomListTitle?.text =
                            sliderResponse.productSlider[0].title
                        productTitle = sliderResponse.productSlider[0].title
                        categoryID = sliderResponse.productSlider[0].categoryID
                        binding?.searchProductLayout?.setOnClickListener(this)
                        canBottomLayoutVisible(true)
                    }
                } else {
                    canBottomLayoutVisible(false)
                }
            } else {
                canBottomLayoutVisible(false)
            }
        }
    }

    /**
     * Switches to the shop tab through the HomeFragment instance before the category navigation in
     * onClick.
     */
    private fun navigateToShopTab() {
        HomeFragment.getInstance().shopNavigation()
    }

    // Initialize Page
    private fun initializeView() {
        addDataToBottomRecyclerList()
        binding?.searchResultRecyclerView?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.barcodeLayout?.setOnClickListener(this)
        binding?.voiceSearchLayout?.setOnClickListener(this)
        binding?.clearRecentSearchImageView?.setOnClickListener(this)

        searchCategoryAdapter = SearchCategoryAdapter(view)
        makeApiCall(viewModel.searchSliderApi(), { response ->
            if (!response.productSlider.isNullOrEmpty()) {
                if (response.productSlider[0].productData.isNotEmpty()) {
                    prices = response.productSlider[0].prices;
                    trendingAdapter.updateList(response.productSlider[0].productData, prices)
                    if (response.productSlider[0].productData.size == 0) {
                        binding?.searchProductLayout?.visibility = View.GONE
                        moreProduct = false
                    } else {
                        moreProduct = true
                        binding?.searchProductLayout?.visibility = View.VISIBLE
                    }
                    binding?.searchBottomListTitle?.text = response.productSlider[0].title
                    productTitle = response.productSlider[0].title
                    categoryID = response.productSlider[0].categoryID
                    binding?.searchProductLayout?.setOnClickListener(this)
                    canBottomLayoutVisible(true)
                }
            } else {
                canBottomLayoutVisible(false)
            }
        }, { error ->
            canBottomLayoutVisible(false)
        })
    }

    /**
     * Guest users never see recent searches. For signed-in users, the adapter is attached only
     * when getRecentSearchData returns a list. The recent group is shown when that adapter holds
     * at least one item. For example, 3 stored searches give itemCount 3 and a visible group, 0
     * items hide it, and no list leaves the adapter unset so the group is hidden.
     */
    private fun loadRecentSearchData() {
        if (!PreferenceHelper.isGuestUser) {
            binding?.searchSuggestionRecyclerView?.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding?.searchSuggestionRecyclerView?.apply {
                viewModel.getRecentSearchData()?.let {
                    searchCategoryAdapter.setCategoryList(it)
                    adapter = searchCategoryAdapter
                }
            }

            if (binding?.searchSuggestionRecyclerView != null) {
                if (binding?.searchSuggestionRecyclerView?.adapter != null) {
                    val adapter = binding?.searchSuggestionRecyclerView?.adapter
                    val recycler =
                        if ((adapter != null) && (binding?.searchSuggestionRecyclerView != null)) adapter.itemCount == 0 else false
                    if (!recycler) {
                        binding?.suggestionHideGroup?.visibility = View.VISIBLE
                    } else {
                        binding?.suggestionHideGroup?.visibility = View.GONE
                    }
                } else {
                    binding?.suggestionHideGroup?.visibility = View.GONE
                }
            } else {
                binding?.suggestionHideGroup?.visibility = View.GONE
            }
        } else {
            binding?.suggestionHideGroup?.visibility = View.GONE
        }
    }

    /**
     * The error layout is cleared first, which also makes the result list visible. A null or empty
     * keyphrase list returns early and leaves whatever the adapter held. searchCategoryAdapter is
     * the same instance used for recent searches in loadRecentSearchData, so this call replaces
     * the list it holds.
     */
    private fun searchResponseHandle(searchResponse: SearchResponse) {
        canVisibleErrorResultLayout(false)
        with(searchResponse.suggestion) {
            if (this.keyphrase.isNullOrEmpty()) {
                return@with
            }
            searchCategoryAdapter.setCategoryList(keyphrase.orEmpty())
            binding?.searchResultRecyclerView?.adapter = searchCategoryAdapter
            searchCategoryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * This is a horizontal list. The adapter is created with the empty trendingList and the prices
     * value of that moment, which is false before any slider response.
     */
    private fun addDataToBottomRecyclerList() {
        binding?.searchBottomRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        trendingAdapter = TrendingListAdapter(trendingList, requireActivity(), prices)
        binding?.searchBottomRecyclerView?.adapter = trendingAdapter
    }

    /**
     * Only queries longer than two characters run a search; the keyboard is hidden either way. For
     * example, "ab" only hides the keyboard, while "abc" becomes searchText, is sent to
     * setSearchQuery and starts the product search.
     */
    override fun onSearchInitiated(query: String) {
        if (query.length > 2) {
            searchText = query
            setSearchQuery(searchText, false)
            doProductSearch(searchText)
        }
        view?.hideKeyboard()
    }

    // Product Search Call API
    private fun doProductSearch(searchText: String) {
        if (!Util.isInternetAvailable()) {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                30
            )
        } else {
            progressBarDisableOrEnableUIInteraction(true)
            makeApiCall(viewModel.searchProduct(searchText, storeID), ProductSearchResultHandler(searchText, this), { error ->
                canVisibleErrorResultLayout(true)
                progressBarDisableOrEnableUIInteraction(false)
            })
        }
    }

    /**
     * The action-bar choice is applied again on every resume, the bottom navigation is forced
     * visible, and a screen view is logged.
     */
    override fun onResume() {
        super.onResume()
        if (arguments?.getString("Common_Search").toString() == "Nav_Common_Search") {
            (activity as ZallelorActivity).supportActionBar?.hide()
        } else {
            setActionBar()
        }
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
        recordScreenView()
    }

    /**
     * Keeps a reference to the actionSearch item before removing it, along with inbox and cart.
     * This runs only once options menus are enabled, which actionBarSetup does on the mic path.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menuItem = menu.findItem(R.id.actionSearch)
        menu.removeItem(R.id.actionInbox)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionSearch)
    }

    /**
     * Called by textChangeQuery for text longer than two characters. It stores the text as
     * searchText so a retry can reuse it.
     */
    override fun onSearchSuggestion(query: String) {
        searchText = query
        doSearchApiCall(query)
    }

    /**
     * When offline, a retry dialog with status 3 is shown, and onPositiveButtonClick re-runs this
     * with searchText. On an API error the recent list is shown again and results are hidden; for
     * guests the pre-search group is left as it was.
     */
    private fun doSearchApiCall(query: String) {
        if (Util.isInternetAvailable()) {
            makeApiCall(viewModel.searchData(query), { response ->
                searchResponseHandle(response)

            }, { error ->
                if (!PreferenceHelper.isGuestUser) {
                    binding?.preSearchGroup?.visibility = View.VISIBLE
                    binding?.suggestionHideGroup?.visibility = View.VISIBLE
                } else {
                    binding?.suggestionHideGroup?.visibility = View.GONE
                }
                binding?.searchSuggestionRecyclerView?.visibility = View.VISIBLE
                binding?.searchResultRecyclerView?.visibility = View.GONE
            })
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

    /**
     * Handles the four views registered in initializeView and viewModelObservers. In the
     * searchProductLayout branch, v is non-null because its id matched, so findNavController is
     * called on it directly.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.barcodeLayout -> {
                val intent = Intent(requireContext(), BarcodeScannerActivity::class.java)
                barCodeReaderLauncher.launch(intent)
            }
            R.id.voiceSearchLayout -> {
                promptSpeechInput()
            }
            R.id.clearRecentSearchImageView -> {
                viewModel.deleteRecentSearchData()
                binding?.suggestionHideGroup?.visibility = View.GONE
                view?.toastShow("Recent Search Cleared")
                searchCategoryAdapter.clearData()
            }
            R.id.searchProductLayout -> {
                // The shop tab is selected first, then the product list page opens with the
                // category title and id taken from the last slider response.
                navigateToShopTab()
                val bundle = bundleOf(
                    "FROM_CATEGORY_SCREEN" to true,
                    "from_category_page" to true,
                    "sub_category_name" to productTitle,
                    "CATEGORY_ID" to categoryID
                )
                PLPFragment.isFromPDPOrFilterPage = false
                CacheManager.instance()?.let { cache ->
                    cache.remove("FACET_COLLECTION")
                }
                v.findNavController()
                    .navigate(
                        R.id.navigationPlp,
                        bundle
                    )
            }
        }
    }

    // shows or hides the no-results layout
    internal fun canVisibleErrorResultLayout(it: Boolean) {

        if (it) {
            binding?.searchResultRecyclerView?.visibility = View.GONE
            canSearchErrorVisible(true)
            binding?.preSearchGroup?.visibility = View.GONE
            binding?.suggestionHideGroup?.visibility = View.GONE
            binding?.searchSuggestionRecyclerView?.visibility = View.VISIBLE
            // Fills the searchFailedSubTitle format string with the current query.
            binding?.searchSuggestionSubTitleTextView?.text = java.lang.String.format(
                getString(R.string.searchFailedSubTitle),
                searchText
            )
            if (binding?.searchResultRecyclerView?.adapter != null) {
                trackNoSearchFoundAnalytics(searchText)
            }
            canBottomLayoutVisible(true)
            binding?.searchBottomListTitle?.text = getString(R.string.youMayAlsoLike)
            binding?.searchResultRecyclerView?.adapter = null
            binding?.searchSuggestionRecyclerView?.adapter = null

        } else {
            canSearchErrorVisible(false)
            canBottomLayoutVisible(false)
            binding?.preSearchGroup?.visibility = View.VISIBLE
            binding?.suggestionHideGroup?.visibility = View.GONE
            binding?.searchSuggestionRecyclerView?.visibility = View.GONE
            binding?.searchResultRecyclerView?.visibility = View.VISIBLE
        }

    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. On success, the first recognized phrase goes through
     * onSearchInitiated and still needs more than two characters. When the screen was opened with
     * search=mic, a cancelled or empty result pops this screen.
     */
    private val codeSpeechLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        val intent = activityResult.data
        if (activityResult.resultCode == Activity.RESULT_OK && intent != null) {
            val result =
                intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            result?.get(0)?.let { searchText ->
                onSearchInitiated(searchText)
            }
        } else {
            if (arguments?.getString("search").toString() == "mic") {
                view?.findNavController()?.popBackStack()
            }
        }
    }

    /**
     * On RESULT_OK with data, the scanned "barcodeValue" extra is sent to the product detail page
     * as PRODUCT_ID. isFromCartPage is cleared before navigating. Any other result does nothing.
     */
    private val barCodeReaderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        val intent = activityResult.data
        if (activityResult.resultCode == Activity.RESULT_OK && intent != null) {
            val bundle = bundleOf(
                "PRODUCT_ID" to intent.getStringExtra("barcodeValue")
            )
            PDPFragment.isFromCartPage = false
            view?.findNavController()
                ?.navigate(
                    R.id.navigation_pdp,
                    bundle
                )
        }
    }

    // Initiate the speech recognizer intent
    private fun promptSpeechInput() {
        val prompt =
            Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH
            )
        prompt.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        prompt.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        prompt.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speechPrompt))
        try {
            // Launch the speech recognizer for voice input
            codeSpeechLauncher.launch(prompt)
        } catch (e: ActivityNotFoundException) {
            // Handle the exception if the speech recognizer activity is not found
            Toast.makeText(
                requireContext(),
                getString(R.string.speechNotSupported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // When no search clicks
    override fun onSearchStatus(status: Boolean) {
        if (status) {
            binding?.preSearchGroup?.visibility = View.VISIBLE
            canBottomLayoutVisible(true)
            if (binding?.searchSuggestionRecyclerView?.adapter != null) {
                val recycler =
                    if (binding?.searchSuggestionRecyclerView?.adapter != null) binding?.searchSuggestionRecyclerView?.adapter?.itemCount == 0 else false
                if (recycler != true) {
                    binding?.suggestionHideGroup?.visibility = View.VISIBLE
                } else {
                    binding?.suggestionHideGroup?.visibility = View.GONE
                }
            } else {
                binding?.suggestionHideGroup?.visibility = View.GONE
            }
            binding?.searchResultRecyclerView?.visibility = View.GONE
            canSearchErrorVisible(false)
            binding?.searchSuggestionRecyclerView?.visibility = View.VISIBLE
        }
    }


    /**
     * Reloads recent searches and drops the search response observer.
     */
    override fun refreshSearchPage() {
        loadRecentSearchData()
        viewModel.removeSearchResponseObserver()
    }

    /**
     * Restores isPlpDisplay and the action-bar state for leaving this screen. The keyboard is
     * hidden only when a view exists, since requireView throws without one.
     */
    override fun onStop() {
        super.onStop()
        PreferenceHelper.isPlpDisplay = true
        if (arguments?.getString("Common_Search").toString() == "Nav_Common_Search") {
            (activity as ZallelorActivity).supportActionBar?.hide()
        } else {
            (activity as ZallelorActivity).supportActionBar?.show()
        }
        if (view != null) {
            requireView().hideKeyboard()
        }
    }

    /**
     * Action-bar watchers are detached because that field belongs to the activity and would
     * otherwise keep calling into this fragment after its view is gone. The list is then emptied
     * so a new view starts fresh.
     */
    override fun onDestroyView() {
        actionBarTextWatchers.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
        actionBarTextWatchers.clear()
        menuItem?.collapseActionView()
        viewModel.removeSearchResponseObserver()
        super.onDestroyView()
    }

    /**
     * Clears every ViewModel held in this fragment's own store.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModelStore.clear()
    }

    /**
     * Rebuilds the screen only while attached and visible.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) {
            loadView()
        }
    }

    /**
     * Shows or hides the three failure views together.
     */
    private fun canSearchErrorVisible(value: Boolean) {
        if (value) {
            binding?.searchFailedMsgLine?.visibility = View.VISIBLE
            binding?.searchSuggestionSubTitleTextView?.visibility = View.VISIBLE
            binding?.searchFailedTitleTextView?.visibility = View.VISIBLE
        } else {
            binding?.searchFailedMsgLine?.visibility = View.GONE
            binding?.searchSuggestionSubTitleTextView?.visibility = View.GONE
            binding?.searchFailedTitleTextView?.visibility = View.GONE
        }
    }

    /**
     * The bottom list shows only when both value and moreProduct are true. For example, value true
     * with moreProduct false still hides it. Nothing changes while the bottom recycler view is
     * absent.
     */
    private fun canBottomLayoutVisible(value: Boolean) {
        if (binding?.searchBottomRecyclerView != null) {
            if (value) {
                if (moreProduct) {
                    binding?.searchBottomRecyclerView?.visibility = View.VISIBLE
                    binding?.searchProductLayout?.visibility = View.VISIBLE
                } else {
                    binding?.searchBottomRecyclerView?.visibility = View.GONE
                    binding?.searchProductLayout?.visibility = View.GONE
                }
            } else {
                binding?.searchBottomRecyclerView?.visibility = View.GONE
                binding?.searchProductLayout?.visibility = View.GONE
            }
        }

    }

    /**
     * Status 3 comes from the suggestion dialog and 30 from the product-search dialog. Each
     * retries its call with the stored searchText; other codes are ignored.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            3 -> {
                doSearchApiCall(searchText)
            }
            30 -> {
                doProductSearch(searchText)
            }
        }
    }
    override fun onNegativeButtonClick(statusCode: Int) {
        // Keep it Blank
    }

    /**
     * Used only on the mic path. It enables the options menu, so onCreateOptionsMenu runs, and
     * hides the action bar.
     */
    private fun actionBarSetup() {
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed with the view. While active,
     * back always pops this fragment's nav graph instead of the activity's default handling.
     */
    private fun handleBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                    view?.findNavController()?.popBackStack()
            }
        })
    }

    /**
     * Home pops the back stack, and the base class's result is returned either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 16sp is applied while the field has text and 14sp once it is empty.
     */
    private fun AppCompatEditText.editTextSize16() {
        val textSizeInSp = 16f
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeInSp)
    }

    private fun AppCompatEditText.editTextSize14() {
        val textSizeInSp = 14f
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeInSp)
    }

    /**
     * Posted so focus and the keyboard request run after the view is attached and ready.
     * SHOW_IMPLICIT only asks for the keyboard and does not force it.
     */
    private fun EditText.showKeyboard() {
        this.post {
            this.requestFocus()
            val imm =
                this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Each change passes the text to textChangeQuery and swaps clear and scanner icons.
     * actionBarFlag chooses whether the action bar's icons or the binding's icons are changed. For
     * example, typing "a" shows clear, hides scanner and sets 16sp; deleting back to "" shows
     * scanner, hides clear and sets 14sp.
     */
    private fun setupTextWatcherOnActionBar(editText: AppCompatEditText, actionBarFlag: Boolean) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                textChangeQuery(s.toString())
                val isCharSequenceNotEmpty = s.isNotEmpty()
                if (isCharSequenceNotEmpty) {
                    if (actionBarFlag) {
                        actionSearchClose?.visibility = View.VISIBLE
                        actionSearchScanner?.visibility = View.GONE
                    } else {
                        binding?.actionSearchClose?.visibility = View.VISIBLE
                        binding?.actionSearchScanner?.visibility = View.GONE
                    }
                    editText.editTextSize16()
                } else {
                    if (actionBarFlag) {
                        actionSearchScanner?.visibility = View.VISIBLE
                        actionSearchClose?.visibility = View.GONE
                    } else {
                        binding?.actionSearchScanner?.visibility = View.VISIBLE
                        binding?.actionSearchClose?.visibility = View.GONE
                    }
                    editText.editTextSize14()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        editText.addTextChangedListener(watcher)
        if (actionBarFlag) {
            actionBarTextWatchers.add(editText to watcher)
        }
    }

    /**
     * The threshold is more than two characters. "abc" fetches suggestions, while "ab" or ""
     * restores the pre-search layout. Null text does nothing.
     */
    private fun textChangeQuery(newText: String?) {
        if (newText != null && newText.length > 2) {
            onSearchSuggestion(newText)
        } else if (newText != null) {
            onSearchStatus(true)
        }
    }
}
