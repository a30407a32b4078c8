/*
 * Shows a guest screen with sign-in and join options for either the rewards tab or the account
 * tab, chosen by a marker string in the fragment's arguments. On view creation and on refresh,
 * loadView checks whether the stored user is a guest. A guest gets the matching title, selected
 * tab, join and sign-in buttons, and a list of reward features; a signed-in user is popped off the
 * back stack and sent to the real tab through HomeFragment. Each load also calls the force-update
 * API, stores the flags it returns, and may navigate to the maintenance or update screen; without
 * network it shows a retry dialog whose status code 35 leads back into that call. While the guest
 * modal is open, its callbacks hide the screen's content view, and they show it again when the
 * modal is dismissed.
 */
package com.zallelor.android.ui.unauthenticated

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.UnauthenticatedLayoutBinding
import com.zallelor.android.domain.Kasada.SKXKasada
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.signin.view.GuestEnrollAndSignInFragmentModal
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.EvreRenManager
import com.zallelor.android.utils.Util

class UnauthenticatedFragment : BaseMVVmFragment<UnauthenticatedLayoutBinding>(),
    GuestSignInAndEnrollModalCallBackListener, AlertDialogListener {
    /**
     * Created lazily on first access and scoped to this fragment through ViewModelProvider(this).
     */
    override val viewModel: UnauthenticatedViewModel by lazy { ViewModelProvider(this)[UnauthenticatedViewModel::class.java] }
    override fun getLayoutId(): Int = R.layout.unauthenticated_layout
    /**
     * Backing list handed to the feature adapter; getRewardFeatureDetails clears and refills it,
     * so repeated loads replace rows instead of appending them.
     */
    private val lockedRewardFeatureList: MutableList<AuthenticateFeatureDetails> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadView runs again from onRefresh, so every step in it must be safe to repeat: click
        // listeners are reassigned and the feature list is rebuilt.
        loadView()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as lifecycle owner, so the callback is active
        // only while the fragment is at least started and is removed when it is destroyed; back
        // then closes the whole activity instead of popping a destination.
        handleBackPress()
    }

    private fun handleBackPress() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    private fun loadView() {
        binding?.unAuthenticateView?.visibility = View.VISIBLE
        // Looked up from the activity rather than from this fragment's view, so it is the host's
        // nav_host_fragment controller; it is null when the fragment is detached.
        val navController = activity?.findNavController(R.id.nav_host_fragment)
        // Each branch compares an argument's value to its own key. If neither key is set, no tab
        // setup or redirect happens, but the learn-more listener and the update check below still
        // run.
        if (PreferenceHelper.isGuestUser()) {
            when {
                // Example: with GUEST_FROM_REWARD set to "GUEST_FROM_REWARD", this branch wins
                // even when GUEST_FROM_ACCOUNT is also set, because the when stops at its first
                // match.
                arguments?.getString("GUEST_FROM_REWARD") == "GUEST_FROM_REWARD" -> {
                    // The cast throws if the host activity is not a ZallelorActivity.
                    Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.title_plus))
                    selectedRewardTab()
                    initializeViewReward()
                    addRewardFeature()
                }
                arguments?.getString("GUEST_FROM_ACCOUNT") == "GUEST_FROM_ACCOUNT" -> {
                    Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.title_account))
                    selectedAccountTab()
                    initializeViewAccount()
                    // The account variant fills the same reward feature list as the rewards
                    // variant.
                    addRewardFeature()
                }
            }
        } else {
            when {
                arguments?.getString("GUEST_FROM_REWARD") == "GUEST_FROM_REWARD" -> {
                    // A signed-in user does not stay here: this screen is removed from the back
                    // stack first, and then HomeFragment moves to the real tab.
                    navController?.popBackStack()
                    navigateToRewardTab()
                }
                arguments?.getString("GUEST_FROM_ACCOUNT") == "GUEST_FROM_ACCOUNT" -> {
                    navController?.popBackStack()
                    navigateToAccountTab()
                }
            }
        }
        binding?.learnMoreLayout?.setOnClickListener {
            val webLink = getString(R.string.tierFAQURL)
            navigateWebBrowser(webLink)
        }

        // Runs for guests and signed-in users alike, after any redirect above.
        getAppForceUpdateAPI()
    }

    //Call App force update and maintenance API
    private fun getAppForceUpdateAPI() {
        // Stops when the fragment is detached, since both the API call and the dialog below need
        // an attached context.
        if (activity == null || !isAdded) return
        val connectionDetector = Util.isInternetAvailable()

        if (connectionDetector) {
            // The success lambda ignores a null response. The error lambda does nothing, so after
            // a failed call the stored flags keep their earlier values and no navigation happens.
            this.makeApiCall(viewModel.getAppForceUpdateAvailable(), {
                it?.let {
                    // Flags are saved before any navigation, so the screens opened below can read
                    // the values from this response.
                    PreferenceHelper.setDMAOEnabled(it.enableDMAO)
                    PreferenceHelper.setProductRecommendationsEnabled(it.enableRecommendations)
                    PreferenceHelper.setProductSocialCommerceEnabled(it.enableSocialCommerce)
                    PreferenceHelper.setCVVPreAuthEnabled(it.enableCVVPreAuth)

                    PreferenceHelper.setNorvoMex(it.norvoMex)
                    // Reads back the value just stored from this response's norvoMex; when it is
                    // off, SKXKasada is deinitialized and EvreRenManager is started with the
                    // application instance.
                    if (!PreferenceHelper.isNorvoMexEnabled()) {
                        SKXKasada.getInstance().deInitialize(requireContext())
                        EvreRenManager.start(ZallelorApplication.getInstance())
                    }
                    when {
                        it.maintenancePage -> {
                            // The whole response is put in the bundle under app_update_response,
                            // so its type must be one bundleOf accepts or this call throws.
                            view?.findNavController()?.navigate(
                                R.id.nav_app_maintenance_fragment,
                                bundleOf("app_update_response" to it)
                            )
                        }
                        it.force_update -> {
                            view?.findNavController()?.navigate(
                                R.id.nav_app_update_fragment,
                                bundleOf("app_update_response" to it)
                            )
                        }
                    }
                }
            }, {

            })
        } else {
            // The last argument, 35, is the status code passed back to onPositiveButtonClick and
            // onNegativeButtonClick, with this fragment as the listener.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel), this, 35
            )
        }
    }

    /**
     * requireActivity throws if the fragment is detached; this is reached only from the learn-more
     * click.
     */
    private fun navigateWebBrowser(webLink: String) {
        Util.loadCustomTabUrl(requireActivity(), webLink)
    }

    /**
     * The select helpers run for guests who stay on this screen, and the navigation helpers run
     * for signed-in users being redirected; all four go through the HomeFragment singleton.
     */
    private fun selectedRewardTab() {
        HomeFragment.getInstance().showRewardAsSelected()
    }
    private fun selectedAccountTab() {
        HomeFragment.getInstance().showAccountAsSelected()
    }

    private fun navigateToRewardTab() {
        HomeFragment.getInstance().rewardNavigation()
    }

    private fun navigateToAccountTab() {
        HomeFragment.getInstance().accountNavigation()
    }

    /**
     * Both buttons store the origin tab under nav_action in CacheManager before opening the same
     * modal with the same tag. The first argument string chooses between join and sign-in, and
     * this fragment receives the modal's callbacks.
     */
    private fun initializeViewReward() {
        binding?.unauthenticJoinNow?.setOnClickListener {
            trackBaGRewardsJoinNowAnalytics()
            CacheManager.instance()?.put("nav_action", "GUEST_FROM_REWARD")
            activity?.supportFragmentManager?.let { fragmentManager ->
                GuestEnrollAndSignInFragmentModal.getInstance(
                    getString(R.string.join_now_first_fragment),
                    this
                ).show(fragmentManager, "GuestEnrollAndSignInFragment")
            }
        }
        binding?.unauthenticSignIn?.setOnClickListener {
            trackBaGRewardsSignInNowAnalytics()
            CacheManager.instance()?.put("nav_action", "GUEST_FROM_REWARD")
            activity?.supportFragmentManager?.let { fragmentManager ->
                GuestEnrollAndSignInFragmentModal.getInstance(
                    getString(R.string.signInFragment),
                    this
                ).show(fragmentManager, "GuestEnrollAndSignInFragment")
            }
        }
    }
    /**
     * Same as the rewards version, except for the analytics events and the stored nav_action
     * value, which are the account ones.
     */
    private fun initializeViewAccount() {
        binding?.unauthenticJoinNow?.setOnClickListener {
            trackBaGAccountJoinNowAnalytics()
            CacheManager.instance()?.put("nav_action", "GUEST_FROM_ACCOUNT")
            activity?.supportFragmentManager?.let { fragmentManager ->
                GuestEnrollAndSignInFragmentModal.getInstance(
                    getString(R.string.join_now_first_fragment),
                    this
                ).show(fragmentManager, "GuestEnrollAndSignInFragment")
            }
        }
        binding?.unauthenticSignIn?.setOnClickListener {
            trackBaGAccountSignInNowAnalytics()
            CacheManager.instance()?.put("nav_action", "GUEST_FROM_ACCOUNT")
            activity?.supportFragmentManager?.let { fragmentManager ->
                GuestEnrollAndSignInFragmentModal.getInstance(
                    getString(R.string.signInFragment),
                    this
                ).show(fragmentManager, "GuestEnrollAndSignInFragment")
            }
        }
    }

    /**
     * Screen views and click events share the section label, Account or Rewards, as their second
     * argument.
     */
    private fun recordAccountScreenView() {
        logScreenView("AccountHome", "Account")
    }

    private fun recordRewardsScreenView() {
        logScreenView("RewardsHome", "Rewards")
    }
    private fun trackBaGAccountJoinNowAnalytics() {
        logAnalyticsEvent("join_now_click", "Account")
    }

    private fun trackBaGAccountSignInNowAnalytics() {
        logAnalyticsEvent("sign_in_click", "Account")
    }

    private fun trackBaGRewardsJoinNowAnalytics() {
        logAnalyticsEvent("join_now_click", "Rewards")
    }

    private fun trackBaGRewardsSignInNowAnalytics() {
        logAnalyticsEvent("sign_in_click", "Rewards")
    }

    /**
     * Builds six rows in display order, each a localized label paired with a drawable.
     */
    private fun getRewardFeatureDetails() : List<AuthenticateFeatureDetails> {
        val rewardFeatureList = listOf(
            AuthenticateFeatureDetails(getString(R.string.featureReward), R.drawable.ic_money),
            AuthenticateFeatureDetails(getString(R.string.featureEarnBonus), R.drawable.ic_bonus_points_blue),
            AuthenticateFeatureDetails(getString(R.string.featureCheckout), R.drawable.ic_cart),
            AuthenticateFeatureDetails(getString(R.string.featureShipping), R.drawable.ic_standardshipping),
            AuthenticateFeatureDetails(getString(R.string.featureReturn), R.drawable.ic_return),
            AuthenticateFeatureDetails(getString(R.string.featureAccess), R.drawable.ic_treasure)
        )
        lockedRewardFeatureList.clear()
        lockedRewardFeatureList.addAll(rewardFeatureList)
        // Returns the member list itself, so the adapter holds the same instance that a later call
        // clears and refills.
        return lockedRewardFeatureList
    }

    private fun addRewardFeature() {
        // The layout manager and adapter are replaced on every load, so a refresh rebuilds the
        // list from scratch.
        binding?.membershipFeatureRecyclerView?.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding?.membershipFeatureRecyclerView?.adapter =
            AuthenticateUnLockFeatureAdapter(requireActivity(), getRewardFeatureDetails())
    }

    override fun onResume() {
        super.onResume()
        // This screen is a tab root: the bottom bar stays visible and the up arrow is hidden. The
        // cast requires the host to be a ZallelorActivity.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
        (activity as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Runs on every resume, so returning to this screen logs a new screen view for guests;
        // signed-in users log nothing here.
        updateGAScreenEvent()
    }

    override fun onRefresh() {
        // Skips reloading when the fragment is detached or hidden, since loadView relies on
        // activity, arguments and requireContext.
        if (!isAdded || !isVisible) {
            return
        }
        loadView()
    }

    private fun updateGAScreenEvent() {
        if (PreferenceHelper.isGuestUser()) {
            when {
                arguments?.getString("GUEST_FROM_REWARD") == "GUEST_FROM_REWARD" -> {
                    recordRewardsScreenView()
                }
                arguments?.getString("GUEST_FROM_ACCOUNT") == "GUEST_FROM_ACCOUNT" -> {
                    recordAccountScreenView()
                }
            }
        }
    }

    /**
     * The content view is hidden whatever destination id arrives; onDismiss and onScreenDismiss
     * make it visible again.
     */
    override fun onNavigation(navigationFragmentId: String) {
        binding?.unAuthenticateView?.visibility = View.GONE
    }

    override fun onDismiss() {
        binding?.unAuthenticateView?.visibility = View.VISIBLE
    }
    override fun onScreenDismiss() {
        binding?.unAuthenticateView?.visibility = View.VISIBLE
    }

    /**
     * Removes the search and inbox items from the inflated menu for this screen; removeItem does
     * nothing when an id is absent.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionInbox)
     }

    /**
     * Only code 35, the retry button of the no-internet dialog, is handled. It repeats the update
     * check, which shows the dialog again if the device is still offline.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            35 -> {
                getAppForceUpdateAPI()
            }
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
    }
}
