/*
 * Hosts the shop tab, which is made of an action bar, a collapsing app bar with search entry
 * points, a loyalty points banner and a Compose area that renders SKXShopView. Both onViewCreated
 * and onRefresh call loadView, which sets up the banner, action bar, scroll and search listeners,
 * the barcode helper, the loyalty fetch and the Compose content. Transition choices and banner
 * state pass through CacheManager keys that are read and reset here, such as the one-shot flags
 * consumed in onStart. Video in the activity-scoped SKXShopViewModel is paused and muted on
 * onPause and when the window loses focus. The Compose side calls back through onLazyColumnScroll
 * and showLoadingDialog.
 */
package com.zallelor.android.ui.shop.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.transition.Fade
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialFadeThrough
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentShopBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.ui.reward.RedeemRewardFragment
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.ui.shop.viewmodel.ShopViewModel
import com.zallelor.android.ui.shopcompose.SKXShopView
import com.zallelor.android.ui.shopcompose.listener.ShopTabComposeToFragmentListener
import com.zallelor.android.utils.BarcodeUtils
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import kotlin.math.abs

/**
 * RedeemRewardFragment registers this fragment as its banner listener, and initCompose passes it
 * to SKXShopView as the Compose-to-fragment listener.
 */
class ShopFragment : BaseMVVmFragment<FragmentShopBinding>(),
    ItemClickListener,
    RedeemRewardsBannerListener, ShopTabComposeToFragmentListener {

    /**
     * Fragment-scoped and created lazily on first access, so it is never built before the fragment
     * is attached.
     */
    private val viewModelDelegate = lazy { ViewModelProvider(this).get(ShopViewModel::class.java) }
    override val viewModel: ShopViewModel by viewModelDelegate

    /**
     * Scoped to the activity, so every fragment of that activity gets the same SKXShopViewModel,
     * and it outlives this fragment's view; requireActivity throws if this is first read before
     * attach.
     */
    private val shopViewModelDelegate = lazy {
        ViewModelProvider(
            requireActivity()
        ).get(SKXShopViewModel::class.java)
    }
    internal val shopViewModel: SKXShopViewModel by shopViewModelDelegate

    /**
     * Set by setActionBar from the action bar's custom view; while it is null, the scroll fade and
     * the icon click handler do nothing.
     */
    private var actionBarSearchIcon: ImageView? = null
    /**
     * Kept in a field so that onDestroyView can unregister the same instance.
     */
    private var windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null
    /**
     * A single dialog helper shared by showLoadingDialog and onDestroyView, so a dialog still
     * showing is dismissed when the view goes away.
     */
    private var progressBar = DialogUtils()
    /**
     * Assigned in loadView after nestedScrollListener has run, which is fine because the scanner
     * click handler reads it only when clicked.
     */
    private lateinit var barcodeUtils: BarcodeUtils

    override fun getLayoutId(): Int = R.layout.fragment_shop
    override fun onStart() {
        super.onStart()
        // Runs on every return to this fragment, so flags set by other screens are consumed at the
        // next start.
        materialTransition()
    }

    override fun onPause() {
        super.onPause()
        shopViewModel.pauseVideoPlayback()
        shopViewModel.muteVideoVolume()
    }

    private fun materialTransition() {
        // Only a stored true triggers the transition, and a missing key counts as false. Each flag
        // is reset to false after use so it applies once.
        if (CacheManager.instance()?.get("Redeem_Start_Transition") == true) {
            exitTransitionEffect()
            CacheManager.instance()?.put("Redeem_Start_Transition", false)
        }
        if (CacheManager.instance()?.get("Order_Shop_Transition") == true) {
            // The enter transition stays set after its flag is cleared.
            enterTransition = MaterialFadeThrough()
            CacheManager.instance()?.put("Order_Shop_Transition", false)
        }
    }

    override fun onResume() {
        super.onResume()
        recordScreenView()
        // Guests never see the member card; for signed-in users, visibility depends on whether the
        // banner has been filled once.
        if (PreferenceHelper.isGuestUser()) {
            binding?.memCardAuthenticatedUserLayout?.memCardAuthenticatedUserLayoutParentLayout?.visibility =
                View.GONE
        } else {
            checkPointsLoaded()
        }
        // Marks Shop as the selected tab through the HomeFragment singleton.
        HomeFragment.getInstance().showShopAsSelected()
        binding?.composeView?.disposeComposition()
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's observer.
        windowFocusListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(it) }
        windowFocusListener = null
        // Any exception from dismissing the dialog or clearing deep link data is caught, so
        // super.onDestroyView is still reached.
        try {
            progressBar.dismiss()
            Util.clearDeepLinkData()
        } catch (e: Exception) {

        }
        super.onDestroyView()
    }

    override fun onRefresh() {
        // A refresh rebuilds the screen only when the fragment is attached and shown.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pause video playback while the window is not focused
        windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            if (!hasFocus) {
                shopViewModel.pauseVideoPlayback()
                shopViewModel.muteVideoVolume()
                shopViewModel.isShortPaused = true
            } else {
                shopViewModel.isShortPaused = false
            }
        }.also { view.viewTreeObserver?.addOnWindowFocusChangeListener(it) }
        // Runs on every view creation, so all listeners are attached again to the new views.
        loadView()

    }

    private fun loadView() {
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
            false
        )
        // Filled first from cached values, then again by getLoyaltyPoint once fresh data arrives.
        loadBannerViews()
        // Static registration, through which the redeem screen reaches onRefreshBanner and redraws
        // this banner.
        RedeemRewardFragment.setRedeemRewardsBannerListener(this)
        setActionBar()
        nestedScrollListener()
        barcodeUtils = BarcodeUtils(this)
        getLoyaltyPoint()
        initCompose()
    }

    private fun recordScreenView() {
        SKXAnalytics.getInstance().logScreenView("ShopHome", "Shop")
    }

    private fun checkPointsLoaded() {
        // The key is written only by loadBannerViews' non-error branch, so the card stays hidden
        // until the banner has been filled at least once.
        if (CacheManager.instance()?.get("loaded points") == null) {
            binding?.memCardAuthenticatedUserLayout?.memCardAuthenticatedUserLayoutParentLayout?.visibility =
                View.GONE
        } else {
            binding?.memCardAuthenticatedUserLayout?.memCardAuthenticatedUserLayoutParentLayout?.visibility =
                View.VISIBLE
        }
    }

    override fun onRefreshBanner() {
        loadBannerViews()
    }

    private fun getLoyaltyPoint() {
        if (!PreferenceHelper.isGuestUser()) {
            // On success the data is cached, offers are processed and the banner is redrawn; the
            // failure lambda is empty, so the banner keeps its previous state.
            makeApiCall(viewModel.getLoyaltyData(), { data: LoyaltyStatusModel ->
                CacheManager.instance()?.put("loyalty_points_data", data)
                viewModel.processOffers(data.user)
                loadBannerViews()
            }, { })
        }
    }

    private fun loadBannerViews() {
        // In the error state only the points-needed header is shown, with the points format filled
        // by a double dash. No redeem click is set and "loaded points" is not written.
        if (DiscoverFragment.getErrorInPoints()) {
            binding?.memCardAuthenticatedUserLayout?.apply {
                memCardRedeemHeader.visibility = View.GONE
                memCardCurrentPointsHeader.visibility = View.GONE
                memCardPointsNeededHeader.visibility = View.VISIBLE
                memCardBalancePoint.text = java.lang.String.format(
                    context?.getString(R.string.pointsVal).toString(),
                    context?.getString(R.string.doubleDash)
                )
            }

        } else {
            binding?.memCardAuthenticatedUserLayout?.discoverPointsRedeem?.setOnClickListener {
                HomeFragment.getInstance().redeemRewardNavigation("Shop Page")
            }

            // A missing key gives false, and a missing amount below gives 0.
            val activeReward =
                CacheManager.instance()?.get("Active Rewards") as Boolean? ?: false
            val addedAmount = CacheManager.instance()?.get("Added Reward Amount") as Int?
                ?: 0
            // Lets checkPointsLoaded show the member card on the next onResume.
            CacheManager.instance()?.put("loaded points", true)

            val points = PreferenceHelper.getRedeemPoint()
            val bannerLayout = binding?.memCardAuthenticatedUserLayout
            // The stored redeem points, the active-reward flag, the added amount and the card's
            // views are handed to Util.bannerLogic along with this fragment.
            Util.bannerLogic(
                points, activeReward, bannerLayout?.memCardRedeemHeader, bannerLayout?.memCardCurrentPointsHeader,
                bannerLayout?.memCardPointsNeededHeader, bannerLayout?.memCardBalancePoint,
                bannerLayout?.memCardRewardAmountViewCard,
                addedAmount, context, this@ShopFragment
            )
        }

    }

    /**
     * With no exit transition, the next navigation away from this fragment runs without the
     * fade-through.
     */
    private fun removeFadeTransition() {
        exitTransition = null
    }

    override fun onItemClick(lastSdPosition: Int, position: Int) {
        TODO("Not yet implemented")
    }

    override fun removeFadeThrough() {
        super.removeFadeThrough()
        removeFadeTransition()
    }

    private fun exitTransitionEffect() {
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Search is reached through the search bar and the custom action bar icon instead, so the
        // menu's search action is removed.
        menu.removeItem(R.id.actionSearch)
    }

    private fun nestedScrollListener() {
        // Fade the action bar search icon in as the app bar collapses
        binding?.shopAppBarLayout?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val alpha =
                    abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat()
                actionBarSearchIcon?.alpha = alpha
                // The icon stays visible even at alpha 0, so it keeps receiving clicks; the click
                // handler below filters them by alpha.
                actionBarSearchIcon?.visibility = View.VISIBLE
            })
        binding?.shopSearchBarLayout?.searchEditText?.setOnClickListener {
            // The custom action bar view is cleared before leaving for search.
            Util.actionBarSetup(activity as ZallelorActivity)?.customView = null
            removeFadeTransition()
            reenterTransition = null
            // Replaces the re-enter transition with a 650 ms fade-in, used when returning from
            // search.
            val fade = Fade(Fade.IN)
            fade.duration = 650
            reenterTransition = fade
            // The bundle entry tells the search screen which entry point opened it.
            val bundle = bundleOf("Common_Search" to "Nav_Common_Search")
            it.findNavController().navigate(R.id.searchFragment, bundle, null, null)
        }
        binding?.shopSearchBarLayout?.searchMic?.setOnClickListener {
            removeFadeTransition()
            val bundle = bundleOf("search" to "mic")
            it.findNavController().navigate(R.id.searchFragment, bundle)
        }
        binding?.shopSearchBarLayout?.searchScanner?.setOnClickListener { barcodeUtils.launchBarcodeScanner() }
        actionBarSearchIcon?.setOnClickListener {
            removeFadeTransition()
            // Navigation happens only at exactly full alpha, that is, when the app bar is fully
            // collapsed.
            if (actionBarSearchIcon?.alpha == 1.0f) {
                val bundle = bundleOf("Icon_Search" to "Nav_Icon_Search")
                // Goes through the activity's nav host and the navToSearch action, not the clicked
                // view's controller.
                activity?.findNavController(R.id.nav_host_fragment)
                    ?.navigate(R.id.navToSearch, bundle)
            }

        }
    }

    private fun setActionBar() {
        (activity as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Zero elevation lets the white action bar sit flat on the app bar below it.
        val actionBar = Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.shop_fragment))
            ?.apply {
                elevation = 0F
            }
        actionBarSearchIcon = actionBar?.customView?.findViewById(R.id.actionBarSearchIcon)
        actionBarSearchIcon?.visibility = View.VISIBLE
        (activity as AppCompatActivity).supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        )
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
    }

    private fun initCompose() {
        // Nothing is rendered if the nav controller lookup returns null, for example when the
        // fragment has no activity.
        binding?.composeView?.setContent {
            MaterialTheme {
                Surface {
                    activity?.findNavController(R.id.nav_host_fragment)?.let { navController ->
                        SKXShopView(
                            shopViewModel,
                            navController,
                            this
                        )
                    }
                }
            }
        }
    }

    /**
     * Animates the app bar to the requested state; when the binding is null it returns Unit and
     * does nothing.
     */
    override fun onLazyColumnScroll(expand: Boolean) =
        binding?.shopAppBarLayout?.setExpanded(
            expand,
            true
        ) ?: Unit

    override fun showLoadingDialog(isShowing: Boolean) {
        // A true value shows the progress dialog on the host activity, and a false value dismisses
        // it.
        if (isShowing) {
            progressBar.showProgress(requireActivity())
        } else
            progressBar.dismiss()
    }
}
