/*
 * Base fragment that inflates a data-binding layout once, attaches a view model as a lifecycle
 * observer, and runs the shared toolbar menu: the search action view, the cart and inbox badges,
 * and navigation helpers. onCreateView inflates the layout and registers with the host activity.
 * onViewCreated sets the inbox-active flag from the current destination and invalidates the menu,
 * so the framework calls onCreateOptionsMenu again, which rebuilds the icons from PreferenceHelper
 * and wires the search listeners that forward to searchInterface. The host activity's fragmentID
 * records whether search is open, so a rebuilt menu can re-expand it, and searchText keeps the
 * query to restore. Analytics and API helpers only delegate.
 */
package com.zallelor.android.ui.common.base

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.zallelor.android.R
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.extensions.onResult
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.utils.CountDrawable
import com.zallelor.android.utils.FragmentRefreshListener
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util

/**
 * The host must be a ZallelorActivity for the refresh listener, fragmentID and action bar calls
 * below; subclasses supply the layout id and an optional view model.
 */
abstract class BaseMVVmFragment<B : ViewDataBinding> : Fragment(), FragmentRefreshListener {
    private var menu: Menu? = null
    /**
     * The binding outlives the view, because onCreateView inflates only while it is null. A
     * fragment coming back from the back stack therefore reuses the same root view. The setter is
     * protected, so only subclasses can replace it.
     */
    @get:JvmName("binding")
    var binding: B? = null
        protected set
    private var menuItem: MenuItem? = null
    private var searchView: SearchView? = null
    var searchInterface: SearchQueryInterface? = null
    private var canEnableSearchNavigation = true
    private var drawableResourceId: Int = R.drawable.ic_cart_layer
    /**
     * Holds the last submitted query, or suggestion text longer than two characters. It is written
     * back into the SearchView without submitting when a rebuilt menu finds search still open.
     */
    private var searchText: String = ""

    fun getViewBinding() = binding

    /**
     * The property getter is renamed to "binding" on the JVM, so this explicit getBinding() does
     * not clash with a generated getter.
     */
    fun getBinding() = binding

    /**
     * Each derived class must give the layout XML id which should be inflated
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * Each derived class must give the view model which will be used by data binding XML file
     */
    protected abstract val viewModel: BaseViewModel?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            if (binding == null) {
                // attachToRoot is false because the fragment manager adds the returned root to the
                // container itself.
                binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            }
            // The host is cast to ZallelorActivity. Any other host throws here, and the catch
            // below only logs it.
            activity?.let {
                (it as ZallelorActivity).setFragmentRefreshListener(this)
            }
        } catch (e: Exception) {
            Log.e("InflateException", e.message.toString())
        }

        // Without this, onCreateOptionsMenu is never called for this fragment. The return is null
        // if inflation threw.
        setHasOptionsMenu(true)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only when a view model exists: it observes this lifecycle, and the binding gets this
        // fragment as owner so LiveData used in the layout updates.
        viewModel?.let {
            lifecycle.addObserver(it)
            binding?.setLifecycleOwner(this)
        }
        try {
            // The inbox counts as active on the inbox and message-detail destinations, matched by
            // label text. The flag picks the filled notification icon in menuItemIconStatus.
            // findNavController throws outside a NavHost, and that case is only logged.
            if (view.findNavController().currentDestination?.label == getString(R.string.messageDetail)
                || view.findNavController().currentDestination?.label == getString(R.string.inbox_Fragment)
            ) {
                PreferenceHelper.isInboxActiveState = true
                refreshMenu()
            } else {
                PreferenceHelper.isInboxActiveState = false
                refreshMenu()
            }
        } catch (e: Exception) {
            Log.e("BaseMVVMFragment", e.message.toString())
        }
    }

    fun getFragmentTag(): String = this::class.java.name

    fun navigateFragment(id: Int) {
        try {
            // Only sign_to_home gets an explicit enter animation; every other id navigates with
            // defaults.
            if (id == R.id.sign_to_home) {
                val options = NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim)
                    .build()
                view?.findNavController()?.navigate(id, null, options)
            } else {
                view?.findNavController()?.navigate(id)
            }
        } catch (e: Exception) {
            Log.e("BaseMVVMFragment", e.message.toString())
        }

    }

    private fun navigateSearchFragment(id: Int) {
        try {
            (activity as ZallelorActivity).let {
                // Repeated taps on the search action do not push the search destination again once
                // the host already records this id. Storing it also makes the next
                // onCreateOptionsMenu re-expand search.
                if (it.fragmentID != id) {
                    view?.findNavController()?.navigate(id)
                }
                it.fragmentID = id
            }
        } catch (e: Exception) {
            Log.e("BaseMVVMFragment", e.message.toString())
        }
    }


    fun navigateFragmentWithBundle(id: Int, bundle: Bundle) {
        try {
            view?.findNavController()?.navigate(id, bundle)
        } catch (e: Exception) {
            Log.e("BaseMVVMFragment", e.message.toString())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
        menuItem = menu.findItem(R.id.actionSearch)
        val menuItemMic = menu.findItem(R.id.actionMic)
        val menuItemScanner = menu.findItem(R.id.actionScanner)
        // Expanding search shows the mic and scanner items. Collapsing resets fragmentID to 0 so a
        // rebuild will not re-expand, redraws the menu, restores the search icon and refreshes the
        // search page. Outside a PLP, it pops the back stack if the search field still had focus.
        menuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                menuItemMic.isVisible = true
                menuItemScanner.isVisible = true
                return true
            }

            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                activity?.let {
                    (activity as ZallelorActivity).fragmentID = 0
                    requireActivity().invalidateOptionsMenu()
                    menuItem.setIcon(R.drawable.ic_search)
                    menuItem.setShowAsAction(1)// MenuItem.SHOW_AS_ACTION_IF_ROOM
                    searchInterface?.refreshSearchPage()
                    if (PreferenceHelper.isPlpDisplay.not()) {
                        if (searchView!!.hasFocus()) {
                            view?.findNavController()?.popBackStack()
                        }
                    }
                }
                menuItemMic.isVisible = false
                menuItemScanner.isVisible = false
                return true
            }
        })
        // Badges are drawn on every menu build, before the search view is looked up.
        cartItemMenu(menu)
        if (menuItem != null && menuItem?.actionView != null) {
            searchView = menuItem?.actionView as SearchView
        }
        searchView?.let {
            it.setIconifiedByDefault(true)
            it.queryHint = this.getString(R.string.appbar_search_hint)
            // The close button is looked up by the appcompat id. Tapping it reports search status,
            // refreshes the page and clears the query without submitting.
            val closeButton = it.findViewById<ImageView>(R.id.search_close_btn)!!
            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Null or empty submissions are ignored, and a query is kept only while a
                    // searchInterface is attached.
                    if (searchInterface != null && (query != null) && query.isNotEmpty()) {
                        searchText = query
                        searchInterface?.onSearchInitiated(query)
                    }
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    textChangeQuery(newText)
                    return true
                }
            })
            // Losing focus collapses the action view, which runs onMenuItemActionCollapse above.
            it.setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (hasFocus == false) {
                    menuItem?.collapseActionView()
                }
            }
            closeButton.setOnClickListener { _ ->
                searchInterface?.let { interfaceSearch ->
                    interfaceSearch.onSearchStatus(true)
                    interfaceSearch.refreshSearchPage()
                }
                it.setQuery("", false)
            }
        }
        (activity as ZallelorActivity).let { activity ->
            if (activity.fragmentID != 0) {
                menuItem?.expandActionView()
                setSearchQuery(searchText, false)
            }
        }
        // Guests never see the inbox item.
        if (menu.findItem(R.id.actionInbox) != null) {
            menu.findItem(R.id.actionInbox)?.isVisible = !PreferenceHelper.isGuestUser
        }
    }

    fun setSearchQuery(query: String, query1: Boolean) {
        // The second argument is the submit flag. This requires onCreateOptionsMenu to have found
        // a search action view first.
        searchView!!.setQuery(query, query1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionCart -> {
                // Tapping the cart while already on the cart destination does nothing.
                if (view?.findNavController()?.currentDestination?.label == getString(R.string.cartFragment)) {
                } else {
                    setExitTransition(MaterialFadeThrough())
                    navigateFragment(R.id.navigationCartFragment)
                }
            }

            R.id.actionInbox -> {
                if (view?.findNavController()?.currentDestination?.label != getString(R.string.inbox_Fragment)) {
                    logAnalyticsEvent("inbox_view")
                    setExitTransition(MaterialFadeThrough())
                    navigateFragment(R.id.navToInbox)
                }

            }
            R.id.actionSearch -> {
                // Only fragments without a searchInterface navigate to the search destination,
                // after clearing the action bar's custom view; fragments that set one handle
                // search in place.
                searchInterface ?: run {
                    val actionBar = Util.actionBarSetup(activity as ZallelorActivity)
                    actionBar?.let {
                        actionBar.customView = null
                    }
                    navigateSearchFragment(R.id.navToSearch)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }


    fun expandSearchView() {
    }


    private fun cartItemMenu(menu: Menu) {
        // The icon set here is replaced at once by menuItemIconStatus according to
        // isCartActiveState.
        menu.findItem(R.id.actionCart)?.setIcon(drawableResourceId)
        menuItemIconStatus(
            menu,
            R.id.actionCart,
            R.id.cartCount,
            PreferenceHelper.isCartActiveState,
            PreferenceHelper.cartCount,
            R.drawable.ic_cart_layer,
            R.drawable.ic_cart_empty_layer,
            true
        )
        menuItemIconStatus(
            menu,
            R.id.actionInbox,
            R.id.inboxCount,
            PreferenceHelper.isInboxActiveState,
            PreferenceHelper.inboxCount,
            R.drawable.ic_notification_fill_layer,
            R.drawable.ic_notification_layer,
            false
        )

    }

    private fun menuItemIconStatus(
        menu: Menu,
        menuItemId: Int,
        layerItemId: Int,
        activeState: Boolean,
        count: Int,
        filledIcon: Int,
        emptyIcon: Int,
        isCart: Boolean
    ) {
        // Chooses the filled or empty icon by state. The icon must be a LayerDrawable for the cast
        // to succeed. It reuses a CountDrawable already in the badge layer, or creates one. For
        // example, a cart count of 3 sets "3"; a count of 0 or less skips setCount, so the badge
        // keeps whatever count it holds.
        menu.findItem(menuItemId)?.let {
            if (activeState) {
                it.setIcon(filledIcon)
            } else {
                it.setIcon(emptyIcon)
            }


            val icon = it.icon as LayerDrawable
            val badge: CountDrawable

            val reuse = icon.findDrawableByLayerId(layerItemId)
            if (reuse is CountDrawable) {
                badge = reuse
            } else {
                badge = CountDrawable(requireContext(), isCart)

            }
            // Sets the count on the icon and updates the menu item
            if (count > 0) {
                badge.setCount(count.toString())
            }

            if (activeState) {
                // mutate() keeps the layer change from leaking into other drawables that share the
                // same resource's constant state.
                icon.mutate()
                icon.setDrawableByLayerId(layerItemId, badge)
                icon.mutate()
            } else {
                icon.mutate()
                icon.setDrawableByLayerId(layerItemId, badge)
            }
        }
    }

    private fun setIcon(icon: LayerDrawable, filledEmptyIcon: Int) {
        icon.setDrawable(0, ContextCompat.getDrawable(requireContext(), filledEmptyIcon))
    }


    fun refreshMenu() {
        activity?.invalidateOptionsMenu()
    }

    fun getInboxCountSFMC() {
        // The callback runs once the SDK is ready and only stores the unread count. The badge
        // shows it only after a later refreshMenu rebuilds the menu.
        MarketingCloudSdk.requestSdk { sdk ->
            val inboxMessageManager = sdk.inboxMessageManager
            PreferenceHelper.inboxCount = inboxMessageManager.unreadMessageCount
        }
    }

    private fun textChangeQuery(newText: String?) {
        // Runs only while a searchInterface is attached. For example, "ab" (two characters)
        // reports search status and hides the scanner, while "abc" is saved and sent as a
        // suggestion. Clearing to "" also shows the scanner again if the search view is expanded.
        searchInterface?.let {
            if (newText != null && newText.length > 2) {
                searchText = newText
                searchInterface?.onSearchSuggestion(newText)
            } else if (newText != null) {
                searchInterface?.onSearchStatus(true)
                menu?.findItem(R.id.actionScanner)?.setVisible(false)
            }
            newText?.let {
                if (newText.isEmpty()) {
                    menuItem?.let {
                        if (menuItem?.isActionViewExpanded == true) {
                            menu?.findItem(R.id.actionScanner)?.setVisible(true)
                        }
                    }
                }
            }

        }

    }

    /**
     * Callbacks through which the search field reports to the screen that handles results;
     * onSearchStatus defaults to a no-op, so implementers may skip it.
     */
    interface SearchQueryInterface {
        fun onSearchInitiated(text: String)

        fun onSearchSuggestion(text: String)

        fun refreshSearchPage()

        fun onSearchStatus(isSearchInProgress: Boolean) {
            return
        }
    }

    fun setSearchNavigationEnable(canEnable: Boolean) {
        // Enabling search navigation also clears the PLP's from-PDP-or-filter flag.
        if (canEnable) {
            PLPFragment.setFromPDPOrFilterPage(false)
        }
        canEnableSearchNavigation = canEnable
    }

    protected fun logScreenView(
        screenName: String,
        className: String,
        additionalParameters: Bundle? = null
    ) {

        SKXAnalytics.Companion.instance.logScreenView(screenName, className, additionalParameters)

    }

    fun logAnalyticsEvent(eventName: String, vararg params: Pair<String, Any?>) {
        SKXAnalytics.Companion.instance.logEvent(eventName, *params)
    }

    protected fun logAnalyticsEvent(eventName: String, params: Bundle) {
        SKXAnalytics.Companion.instance.logEvent(eventName, params)
    }

    protected fun logAnalyticsEvent(eventName: String, source: String) {
        // The source string is sent under the single key "source".
        val params = bundleOf()
        params.putString("source", source)
        logAnalyticsEvent(eventName, params)
    }

    protected fun <T : Any> makeApiCall(
        apiCall: LiveData<Result<T>>,
        success: (T) -> Unit, failure: (Result.Error) -> Unit
    ) {
        // Delegates to the onResult extension, which routes a success value or a Result.Error to
        // the matching callback.
        onResult(apiCall, success, failure)
    }

    /**
     * The extension form compiles to the same JVM signature as the function above, since its
     * receiver becomes the first parameter, so it needs a different JVM name.
     */
    @JvmName("makeApiCallOn")
    protected fun <T : Any> LiveData<Result<T>>.makeApiCall(success: (T) -> Unit, failure: (Result.Error) -> Unit) {
        makeApiCall(this, success, failure)
    }
}
