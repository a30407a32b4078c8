/*
 * Hosts the home screen's bottom navigation bar and the child nav host that shows its tabs. On
 * view creation it publishes itself through a static instance, wires the bar to the child
 * controller (routing a stored deep link first when one exists), caches header values once, and
 * recolours the third tab's label. Each resume reruns the app config / force-update check and the
 * cart fetch, writing the results into PreferenceHelper. Taps go through onNavigationItemSelected,
 * which sends guests to the unauthenticated screen for account and loyalty. Public helpers either
 * only tick a tab or select it so that it also navigates.
 */
package com.zallelor.android.ui.home

import android.app.Application
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationBarView
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentHomeBinding
import com.zallelor.android.domain.Kasada.SKXKasada
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.EvreRenManager
import com.zallelor.android.utils.Util

class HomeFragment : BaseMVVmFragment<FragmentHomeBinding>(),
    NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener,
    AlertDialogListener {

    /**
     * Id of the most recently tapped bar item; it is written in onNavigationItemSelected.
     */
    private var mMenuId: Int = 0
    companion object {
        /**
         * Set in onViewCreated; calling getInstance before any view has been created throws
         * UninitializedPropertyAccessException, and a later view creation replaces the stored
         * fragment.
         */
        private lateinit var instance: HomeFragment

        fun getInstance(): HomeFragment {
            return instance
        }
    }
    /**
     * The class is taken from a new HomeViewModel instance, but the provider returns the one
     * scoped to this fragment, creating it on first access.
     */
    override val viewModel: HomeViewModel by lazy { ViewModelProvider(this).get(HomeViewModel()::class.java) }

    private var progressBar: DialogUtils = DialogUtils()


    /**
     * setupWithNavController installs its own item listener and keeps the checked item in step
     * with destination changes; the two setters after it replace that item listener with this
     * fragment, so they must run after it.
     */
    private fun navViewNavigation(navController: NavController) {

        binding?.navView?.setupWithNavController(navController)

        binding?.navView?.setOnItemSelectedListener(this)

        binding?.navView?.setOnItemReselectedListener(this)

    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun onRefresh() {
    }

    /**
     * The instance is stored before loadView, and navControl runs last because it styles the bar's
     * menu views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instance = this
        loadView()
        navControl()
    }

    private fun loadView() {
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.white)

        getAfterPayHeader()

        // This branch repeats the wiring in navViewNavigation and then hands the stored link to
        // Util.manageDeepLink.
        if (!PreferenceHelper.deeplinkIntent.isNullOrEmpty()) {
            // The tabs' host is a child that gets its view only after this onViewCreated, so its
            // controller is taken from the host fragment rather than looked up by view (which
            // would find the landing graph's controller).
            val navViewHost = childFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.findNavController()

            binding?.navView?.setupWithNavController(navViewHost)

            binding?.navView?.setOnItemSelectedListener(this)

            binding?.navView?.setOnItemReselectedListener(this)

            val uri = Uri.parse(PreferenceHelper.deeplinkIntent)
            // Yields null when the cache has no list; otherwise it keeps only the String entries,
            // so listOf("a", 3, "b") gives ["a", "b"].
            val categoryList = CacheManager.instance()?.get("static_categories")?.let { categories ->
                (categories as? List<*>)?.filterIsInstance<String>()
            }
            Util.manageDeepLink(
                categoryList,
                uri,
                navViewHost,
                requireActivity() as ZallelorActivity,
                progressBar
            )
        } else {
            // Throws if nav_host_fragment is not a child fragment of this one.
            navViewNavigation(childFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.findNavController())
        }
    }

    private fun getAfterPayHeader() {
        // Runs only until one call succeeds. On failure the empty error lambda leaves the flag
        // false, so the next view creation tries again.
        if (!PreferenceHelper.haveAfterPayHeader()) {
            makeApiCall(viewModel.getAfterPayHeader(), { result ->
                CacheManager.instance()?.put("after_pay_authKey",result["authkey"].toString())
                CacheManager.instance()?.put("after_pay_endpoint",result["endpoint"].toString())
                CacheManager.instance()?.put("after_pay_user_agent",result["userAgent"].toString())
                CacheManager.instance()?.put("prapikey",result["prapikey"].toString())
                CacheManager.instance()?.put("prmerchantgroupid",result["prmerchantgroupid"].toString())
                CacheManager.instance()?.put("prmerchantid",result["prmerchantid"].toString())
                // The flag is set only after all six values are cached.
                PreferenceHelper.saveAfterPayHeader(true)
            }, {})
        }
    }

    private fun navControl() {

        // A null tint list lets each icon keep its drawable's own colours.
        binding?.navView?.itemIconTintList = null
        val bottomNavigationMenuView =
            binding?.navView?.getChildAt(0) as BottomNavigationMenuView
        // The third tab gets its own selected/unselected label colours
        val itemTxt = bottomNavigationMenuView.getChildAt(2) as BottomNavigationItemView

        // A ColorStateList uses the first state that matches, so a selected label gets colorBlue
        // and any other label gets colorFontLightGrey; the minus sign means "not selected".
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected)
        )

        val colors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.colorBlue),
            ContextCompat.getColor(requireContext(), R.color.colorFontLightGrey)
        )

        val colorStateList = ColorStateList(states, colors)

        itemTxt.setTextColor(colorStateList)

    }

    override fun onResume() {
        // Both calls repeat on every resume, so flags and the cart count refresh when returning
        // from other screens.
        super.onResume()
        getAppForceUpdateAPI()
        fetchCartResponse()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    private fun fetchCartResponse() {
        // Quantities are summed per product, so quantities 2 and 3 store a count of 5. An empty
        // list stores 0. If productItems is null, nothing is saved and refreshMenu is not called.
        makeApiCall(viewModel.getCart(), { response ->
            response.productItems?.let {
                var count = 0
                for (product in it) {
                    count += product.quantity
                }
                response.isPickupBasket?.let {isBasket ->
                    PreferenceHelper.setPickupBasket(isBasket)
                }
                PreferenceHelper.setCartCount(count)

                refreshMenu()
            }
        }, {})
    }

    fun discoverNavigation(){
        // Setting isChecked only highlights the item and does not call onNavigationItemSelected,
        // so no navigation happens.
        binding?.navView?.menu?.findItem(R.id.navigation_discover)?.isChecked = true;
    }

    fun shopNavigation(){
        // Setting selectedItemId goes through the item-selected listener, so this both highlights
        // the tab and navigates to it.
        binding?.navView?.selectedItemId = R.id.navigation_shop
    }

    fun showRewardAsSelected(){
        binding?.navView?.menu?.findItem(R.id.navigation_loyalty)?.isChecked = true;
    }

    fun showAccountAsSelected(){
        binding?.navView?.menu?.findItem(R.id.navigation_account)?.isChecked = true;
    }

    fun showShopAsSelected(){
        binding?.navView?.menu?.findItem(R.id.navigation_shop)?.isChecked = true;
    }

    fun accountNavigation(){
        binding?.navView?.selectedItemId = R.id.navigation_account
    }

    fun rewardNavigation(){
        binding?.navView?.selectedItemId = R.id.navigation_loyalty
    }

    fun redeemRewardNavigation(fromPage : String){
        // The controller is found from the activity's nav_host_fragment view, not from the
        // binding.
        val navController = activity?.findNavController(R.id.nav_host_fragment)
        val bundle = bundleOf(
            "Redeem From Reward" to fromPage
        )
        CacheManager.instance()?.put("Redeem_Start_Transition",true)
        // Popping an existing redeem screen (inclusive) before navigating keeps a single copy on
        // the back stack.
        navController?.popBackStack(R.id.navigationRedeemReward,true)
        navController?.navigate(R.id.navigationRedeemReward,bundle)
    }

    fun showStoreAsSelected(){
        binding?.navView?.menu?.findItem(R.id.navigation_store)?.isChecked = true
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        mMenuId = item.itemId
        // Only the tapped item ends up checked. The !! throws if the binding is gone.
        for (i in 0 until binding?.navView?.menu?.size()!!) {
            val menuItem = binding?.navView?.menu?.getItem(i)
            menuItem?.isChecked = menuItem?.itemId == item.itemId
        }
        // Items not listed here only update the checks and the action bar elevation.
        when (item.itemId) {

            R.id.navigation_discover -> {
                activity?.findNavController(R.id.nav_host_fragment)?.also { navController ->
                    navController.navigate(R.id.navigation_discover)
                }
            }
            R.id.navigation_shop -> {
                activity?.findNavController(R.id.nav_host_fragment)?.also { navController ->
                    navController.navigate(R.id.navigation_shop)
                }
            }
            R.id.navigation_store -> {

                activity?.findNavController(R.id.nav_host_fragment)?.also { navController ->
                    navController.navigate(R.id.navigation_store)
                }

            }
            R.id.navigation_account -> {
                activity?.findNavController(R.id.nav_host_fragment)?.also { navController ->
                    if (PreferenceHelper.isGuestUser()) {
                        val bundle = bundleOf(
                            "GUEST_FROM_ACCOUNT" to "GUEST_FROM_ACCOUNT"
                        )
                        navController.navigate(R.id.unauthenticatedFragment, bundle)
                    }else{
                        navController.navigate(R.id.navigation_account)
                    }
                }
            }
            R.id.navigation_loyalty -> {
                activity?.findNavController(R.id.nav_host_fragment)?.also { navController ->
                    if (PreferenceHelper.isGuestUser()) {
                        val bundle = bundleOf(
                            "GUEST_FROM_REWARD" to "GUEST_FROM_REWARD"
                        )
                        navController.navigate(R.id.unauthenticatedFragment, bundle)
                    }else{
                        navController.navigate(R.id.navigation_loyalty)
                    }
                }
            }
        }
        (ZallelorActivity.getInstance()).actionBarElevation(item.itemId)
        // Returning true lets the bar show the item as selected.
        return true
    }

    /**
     * Because a reselection listener is set, tapping the current tab calls only this empty method,
     * so it neither navigates nor resets the tab.
     */
    override fun onNavigationItemReselected(item: MenuItem) {

    }


    private fun getAppForceUpdateAPI() {
        // The check is skipped when the fragment is detached or has no activity.
        activity?.let {
            if (isAdded) {
                if (Util.isInternetAvailable()) {
                    makeApiCall(viewModel.getAppForceUpdateAvailable(), { response ->
                        PreferenceHelper.setDMAOEnabled(response.enableDMAO)
                        PreferenceHelper.setProductRecommendationsEnabled(response.enableRecommendations)
                        PreferenceHelper.setProductSocialCommerceEnabled(response.enableSocialCommerce)
                        PreferenceHelper.setCVVPreAuthEnabled(response.enableCVVPreAuth)
                        PreferenceHelper.setNorvoMex(response.norvoMex)
                        // When mobile shield is off, Kasada is shut down and EvreRen is started
                        // in its place.
                        if (!PreferenceHelper.isNorvoMexEnabled()){
                            SKXKasada.getInstance().deInitialize(requireContext())
                            EvreRenManager.start(ZallelorApplication.getInstance() as Application)
                        }
                        // The maintenance page wins over a forced update when both are set. These
                        // screens use the controller found from this fragment's own view, not the
                        // tabs' controller.
                        if (response.maintenancePage) {
                            view?.findNavController()?.navigate(
                                R.id.nav_app_maintenance_fragment, bundleOf(
                                    "app_update_response" to response,
                                )
                            )
                        } else if (response.force_update) {
                            view?.findNavController()?.navigate(
                                R.id.nav_app_update_fragment, bundleOf(
                                    "app_update_response" to response,
                                )
                            )
                        }
                    }, {})
                } else {
                    // Status code 35 marks the retry of the force update check
                    Util.showAlertDialog(
                        requireContext(),
                        getString(R.string.alert),
                        getString(R.string.no_internet_connection),
                        getString(R.string.retry),
                        getString(R.string.cancel),
                        this,
                        35
                    )
                }
            }
        }

    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Only code 35 retries the check; any other code does nothing.
        when (statusCode) {
            35 -> {
                getAppForceUpdateAPI()
            }
        }
    }

    /**
     * Cancelling leaves the check undone until the next onResume.
     */
    override fun onNegativeButtonClick(statusCode: Int) {

    }

}
