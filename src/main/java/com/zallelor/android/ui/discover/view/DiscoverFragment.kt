/*
 * Builds the Discover home screen: a loyalty points card, a search bar and a stack of content
 * sections placed in the order given by the server's orderID list. onCreate starts the
 * loyalty-points request for signed-in users and the wish-list request. The wish-list observer
 * then calls loadDiscoverPage, which fetches customer details and the page content; the content in
 * turn loads the engagement question tiles, and only after that do sortByOrderID and addDynamicUI
 * inflate the sections. CacheManager is state shared with other screens: responses are cached
 * under string keys so revisits skip the network, and boolean flags read in loadView ask this
 * screen to refetch points, content, engagement tiles or the wish list. The companion object keeps
 * reward totals and error flags that outlive a single fragment instance.
 */
package com.zallelor.android.ui.discover.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialFadeThrough
import com.google.gson.Gson
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.zallelor.android.R
import com.zallelor.android.data.models.CampaignSlider
import com.zallelor.android.data.models.CampaignTile
import com.zallelor.android.data.models.DiscoverBannerInterruptor
import com.zallelor.android.data.models.DiscoverData
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.models.EngagementSlider
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.data.models.NonCMSLst
import com.zallelor.android.data.models.ProductDataItem
import com.zallelor.android.data.models.ProductSlider
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentDiscoverBinding
import com.zallelor.android.extensions.stringToDateFormat
import com.zallelor.android.ui.account.AccountWishListViewModel
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.ui.loyalty.model.Offers
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.ui.personalization.view.AnswerAndEarnQuestionsFragment
import com.zallelor.android.ui.shop.adapter.ImageSliderAdapter
import com.zallelor.android.ui.shop.view.PDPFragment
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.ui.signin.view.GuestEnrollAndSignInFragmentModal
import com.zallelor.android.utils.BarcodeUtils
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.makeFirstLetterCaps
import com.zallelor.android.utils.getPackageInfo
import com.zallelor.android.utils.removeSelf
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.math.abs

/**
 * The fragment is its own click, dialog, update, item-click and answer listener, so callbacks from
 * dialogs, adapters and the answer-and-earn flow all come back into the methods below. Status code
 * 3 marks the no-internet retry dialog and 0 marks the write-settings request in
 * onPositiveButtonClick and onNegativeButtonClick.
 */
class DiscoverFragment : BaseMVVmFragment<FragmentDiscoverBinding>(), AlertDialogListener,
    View.OnClickListener, UpdateListener, ItemClickListener, UserInteractionListener,
    AnswerAndEarnQuestionListener {
    /**
     * Number of entries in the server's orderID list; addDynamicUI loops over exactly this many
     * slots.
     */
    private var dynamicListSize: Int = 0
    /**
     * Last page content received. sortByOrderID rebuilds the dynamic sections from it whenever the
     * engagement tiles or the wish list change.
     */
    private var discoverData: DiscoverData? = null
    /**
     * Re-read from PreferenceHelper in onCreate and loadView so a sign-in or sign-out made
     * elsewhere shows up on the next load. Guests get no engagement sliders, no loyalty calls and
     * no wish-list slider.
     */
    private var isGuestUser = false
    private var emptyWishlistView: View? = null
    private var productSlider: View? = null
    /**
     * Scoped to this fragment, unlike viewModel, so the wish-list LiveData and its observers
     * belong to this screen alone.
     */
    private val viewModelWishlist: AccountWishListViewModel by lazy {
        ViewModelProvider(this).get(
            AccountWishListViewModel::class.java
        )
    }

    /**
     * Scoped to the activity, so other fragments in the same activity get the same
     * DiscoverViewModel and its data. The lazy block throws if the fragment is first read while
     * detached from an activity.
     */
    override val viewModel: DiscoverViewModel by lazy {
        if (activity != null) {
            ViewModelProvider(activity as ViewModelStoreOwner).get(DiscoverViewModel::class.java)
        } else {
            throw Exception(getString(R.string.invalidActivity))
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_discover
    private var actionDiscoverSearch: ImageView? = null
    private var bannerInterrupterView: View? = null
    private var barcodeUtils: BarcodeUtils? = null
    /**
     * Question tiles shown in the engagement list. loadEngagementSliderData replaces this list,
     * updateSlider removes answered entries, and navigateToAnswerAndEarnFlow reads it to build the
     * question sequence.
     */
    private var engagementQuestionsTiles = ArrayList<EngagementQuestionTiles>()
    private var isPageLoaded = false
    private var loyaltyPoint = 0
    /**
     * Created once with the fragment and kept across section rebuilds; loadNewUI only swaps its
     * list through setEngagementList.
     */
    private val engagementAdapter: EngagementAdapter = EngagementAdapter(this)
    private val engagementListAdapter: EngagementListAdapter = EngagementListAdapter(this)

    /**
     * Inflated once on first use and reused on every rebuild. addDynamicUI's removeAllViews and
     * the removeSelf call in loadNewUI detach it so it can be added again.
     */
    private val engagementView: View by lazy {
        layoutInflater.inflate(
            R.layout.include_engagement_slider,
            binding?.discoverDynamicContentLayout, false
        )
    }
    private var token: String = ""
    /**
     * Set when loadView handles a reload request. scrollToTopOfView then scrolls to the points
     * card after points or page data arrive, and onDestroyView clears it.
     */
    private var scrollToPointsView = false
    private var progressBar = DialogUtils()

    /**
     * Wish-list items reduced to ProductDataItem. It is filled by the wish-list observers and
     * copied into the wishlist slider adapter in addProductSlider.
     */
    private var productWishListDataList: MutableList<ProductDataItem> = ArrayList()
    /**
     * Every slider object from the page content, collected by sortByOrderID for addDynamicUI to
     * match against orderID.
     */
    private var dynamicListObjects = mutableListOf<Any>()
    private var memberSince: String? = ""

    private val offersList: MutableList<Offers> = ArrayList()
    /**
     * Groups thousands with commas, so 1234567 points display as "1,234,567".
     */
    val formatter: DecimalFormat = DecimalFormat("#,###,###")

    private var engagementSliderTitle: String = ""
    private var contentFullPageType: String = ""
    private var campaignTileList: List<CampaignTile>? = null
    private var isQuestionRefreshCalled = false
    private var orderSummaryGivXList: MutableList<OrderGivxRewardModel> = ArrayList()
    private var orderSummaryGivXRewardSortList: MutableList<OrderGivxRewardModel> = ArrayList()
    private var offerSummaryResponse: MutableList<OrderGivxRewardModel> = ArrayList()
    private var orderSummaryGivXRewardList: MutableList<OrderGivxRewardModel> = ArrayList()
    /**
     * Slot index in orderID where the engagement list was placed; set in addDynamicUI.
     */
    private var engagementListViewIndex = -1

    /**
     * Static state shared by all DiscoverFragment instances and readable by other screens through
     * the getters and setters. It survives this fragment being destroyed and recreated.
     */
    companion object {
        /**
         * When true, updatePointsData adds new fixed-amount offers on top of the existing
         * rewardAmount instead of starting from zero.
         */
        private var isGivXCertificateAvailable: Boolean = false
        private var isRewardCertificateAvailable: Boolean = false
        /**
         * Running total of fixed-amount discount offers, in the offers' amount units.
         * updatePointsData rebuilds it and passes it to Util.bannerLogic.
         */
        private var rewardAmount = 0
        fun getRewardAmount(): Int {
            return rewardAmount
        }

        fun setRewardAmount(rewardAmt: Int) {
            rewardAmount = rewardAmt
        }

        /**
         * True after the loyalty request fails (updatePointErrorUI), false again after a
         * successful non-outage response.
         */
        private var errorInPoints = false
        fun getErrorInPoints(): Boolean {
            return errorInPoints
        }

        fun setErrorInPoints(isError: Boolean) {
            errorInPoints = isError
        }

        fun isGivXCertificateAvailable(): Boolean {
            return isGivXCertificateAvailable
        }

        fun setGivXCertificateAvailable(available: Boolean) {
            isGivXCertificateAvailable = available
        }


        fun isRewardCertificateAvailable(): Boolean {
            return isRewardCertificateAvailable
        }

        fun setRewardCertificateAvailable(available: Boolean) {
            isRewardCertificateAvailable = available
        }

    }
    /**
     * Runs once per fragment instance, before any view exists. Both loyalty cache entries are
     * dropped so the first loadView does not draw stale points or refetch through the flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isGuestUser = PreferenceHelper.isGuestUser

        // Without this removal, loadView would draw the previous session's cached points before
        // the fresh request below returns.
        CacheManager.instance()?.remove("loyalty_points_data")
        CacheManager.instance()?.remove("discover_refresh_points")
        // The two requests start before the view exists. Their results reach the UI through the
        // cache, the binding checks and the observer registered by wishListObserver.
        getLoyaltyPoint()
        getWishList()
        wishListObserver()

    }

    /**
     * Consumes one-shot transition flags: each is reset to false right after use so the effect
     * applies to a single visit.
     */
    override fun onStart() {
        super.onStart()
        // The cast to Boolean? lets a missing key compare as null, which is not equal to true, so
        // an absent flag does nothing.
        if (CacheManager.instance()?.get("Redeem_Start_Transition") as Boolean? == true) {
            exitTransitionEffect()
            CacheManager.instance()?.put("Redeem_Start_Transition", false)
        }
        if (CacheManager.instance()?.get("Redeem_Discover_Transition") as Boolean? == true) {
            enterTransition = MaterialFadeThrough()
            CacheManager.instance()?.put("Redeem_Discover_Transition", false)
        }
    }

    /**
     * Every view-level setup goes through loadView so that onRefresh can repeat it later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()

    }

    /**
     * Rebuilds or refreshes the screen from CacheManager flags; called from onViewCreated and
     * onRefresh. Each boolean flag is checked for presence before its cast and removed after it is
     * handled, so a request runs once. A reload request sets isPageLoaded to false, which forces
     * initializeView to run again.
     */
    private fun loadView() {
        isGuestUser = PreferenceHelper.isGuestUser
        // The null check comes first because casting a missing value to Boolean would throw.
        if (CacheManager.instance()?.get("RELOAD_CURRENT_FRAGMENT") != null) {
            if (CacheManager.instance()?.get("RELOAD_CURRENT_FRAGMENT") as Boolean) {
                isGuestUser = PreferenceHelper.isGuestUser
                isPageLoaded = false
                scrollToPointsView = true
                getLoyaltyPoint()
                getWishList()
                CacheManager.instance()?.remove("RELOAD_CURRENT_FRAGMENT")
            }
        }
        // initializeView wires listeners and hides content only once per load cycle; later calls
        // of loadView skip it until a reload request clears isPageLoaded.
        if (!isPageLoaded) {
            initializeView()
            isPageLoaded = true
        }
        // Redraws cached points without a network call. The three certificate lists are cleared
        // first because updatePointsData appends to them through mergeGiveAndRewardCertificate,
        // and repeat loads would otherwise duplicate entries.
        if (CacheManager.instance()?.get("loyalty_points_data") != null) {
            this.let {
                orderSummaryGivXList.clear()
                orderSummaryGivXRewardList.clear()
                orderSummaryGivXRewardSortList.clear()
                updatePointsData(CacheManager.instance()
                    ?.get("loyalty_points_data") as LoyaltyStatusModel)
            }
        }
        // Refetch request for points. The lists are cleared before getLoyaltyPoint so its success
        // callback rebuilds them from scratch.
        if (CacheManager.instance()?.get("discover_refresh_points") != null) {
            if (CacheManager.instance()
                    ?.get("discover_refresh_points") as Boolean
            ) {
                orderSummaryGivXList.clear()
                orderSummaryGivXRewardList.clear()
                orderSummaryGivXRewardSortList.clear()
                getLoyaltyPoint()
                CacheManager.instance()?.remove("discover_refresh_points")
            }
        }
        // Reloads page content. loadDiscoverPage reads DISCOVER_CONTENTFULL_RESPONSE if it is
        // cached, so this redraws from cache unless that key was removed.
        if (CacheManager.instance()?.get("discover_refresh_content_full") != null) {
            if (CacheManager.instance()
                    ?.get("discover_refresh_content_full") as Boolean
            ) {
                loadDiscoverPage()
                CacheManager.instance()?.remove("discover_refresh_content_full")
            }
        }
        // Set by onUpdate after a question is answered. When onRefreshQuestions has already
        // refetched (isQuestionRefreshCalled), the fetch is skipped and the flag stays in the
        // cache, so the next loadView fetches.
        if (CacheManager.instance()?.get("discover_refresh_engagement_content_full") != null) {
            if (CacheManager.instance()
                    ?.get("discover_refresh_engagement_content_full") as Boolean
            ) {
                if (!isQuestionRefreshCalled) {
                    getDiscoverEngagementSliderData("")
                    CacheManager.instance()
                        ?.remove("discover_refresh_engagement_content_full")
                }
                // Reset whether or not the fetch ran, so the skip in the branch above applies to a
                // single loadView.
                isQuestionRefreshCalled = false
            }
        }
        // Wish-list refresh request: refreshWishList fetches again and rebuilds the sections once
        // the new list arrives.
        if (CacheManager.instance()?.get("discover_refresh_wish_list") != null) {
            if (CacheManager.instance()
                    ?.get("discover_refresh_wish_list") as Boolean
            ) {
                refreshWishList()
                CacheManager.instance()?.remove("discover_refresh_wish_list")
            }
        }
        // setActionBar must run before nestedScrollListener, because that listener reads the
        // actionDiscoverSearch view that setActionBar looks up.
        setActionBar()
        nestedScrollListener()
        // Assigned after nestedScrollListener installs the scanner click handler; the handler runs
        // only on a later click, when this field is already set.
        barcodeUtils = BarcodeUtils(this)
    }

    /**
     * Fetches the wish list again and, when it arrives, rebuilds productWishListDataList and then
     * every dynamic section, so the wishlist slider shows the new items. This observer is tied to
     * viewLifecycleOwner, and onDestroyView removes observers for that owner.
     */
    private fun refreshWishList() {
        getWishList()
        // Only the first entry of wishList.data is read; each of its customerProductListItems
        // becomes one ProductDataItem carrying image, name, colour and master product id.
        viewModelWishlist.wishListResponse.observe(viewLifecycleOwner) {
            it?.let { wishList ->
                productWishListDataList.clear()
                var model: ProductDataItem?
                wishList.data?.let { it ->
                    it.firstOrNull()?.customerProductListItems?.let { items ->
                        for ((index, value) in items.withIndex()) {
                            model = ProductDataItem(value.cImage,
                                value.cName,
                                value.color,
                                value.masterProdID)
                            productWishListDataList.add(model!!)
                        }
                    }
                }
                // Without page content there is nothing to rebuild; the list is still updated for
                // the next build.
                discoverData?.let { discover -> sortByOrderID(discover) }
                progressBar.dismiss()
                // Detaching through the view model stops later wish-list emissions from rebuilding
                // the sections again.
                viewModelWishlist.removeGetWishListObserver()
            }
        }
    }

    /**
     * One-time view setup for a load cycle: hides the content and error layouts until data
     * arrives, wires the card buttons and retry, and checks Play services, push status and the
     * inbox. Content becomes visible in loadEngagementSliderData or in the engagement error path.
     */
    private fun initializeView() {
        observeFirstName()
        orderSummaryGivXList.clear()
        orderSummaryGivXRewardList.clear()
        orderSummaryGivXRewardSortList.clear()
        redirectToInbox()
        // Runs before the content loads, so a Play services update dialog can show over the hidden
        // content.
        checkPlayServices()
        (activity as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Kept hidden until the dynamic sections are built, so partial content is not shown while
        // requests are in flight.
        binding?.discoverContentLayout?.visibility = View.GONE
        binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
        binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardAuthenticatedUserBannerLayout?.visibility =
            View.GONE

        // Loyalty Card Click
        handleLoyaltyCardClickEvents()

        binding?.discoverCardPoints?.memCardJoinNow?.setOnClickListener(this)
        binding?.discoverCardPoints?.memCardSignIn?.setOnClickListener(this)

        binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.discoverPointRedeem?.setOnClickListener(
            this)

        marketingCloudPushEnableCheck()
        getInboxCountSFMC()
        // guest user changes
        hideShowGuestUser()
        // Retry refetches both points and page content, the same pair that the dialog retry
        // (status code 3) triggers.
        binding?.errorLayout?.errorTryAgainBtn?.setOnClickListener {
            getLoyaltyPoint()
            loadDiscoverPage()
        }

        binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.discoverUserName?.setOnClickListener(
            this)


    }

    // Check if SFMC push is enabled
    private fun marketingCloudPushEnableCheck() {
        // The SDK hands over its instance asynchronously; the push-enabled state is only logged
        // and changes nothing on screen.
        MarketingCloudSdk.requestSdk { sdk ->
            Log.i("MarketingCloudSdk", "Push enabled = " + sdk.pushMessageManager.isPushEnabled)
        }
    }

    // handle loyalty card click listener
    private fun handleLoyaltyCardClickEvents() {

        // Fade is cleared before navigating so the loyalty screen opens without the fade-through
        // exit.
        binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.viewMyLoyaltyCard?.setOnClickListener {
            removeFadeTransition()
            view?.findNavController()?.navigate(R.id.navigation_loyalty)


        }
    }

    /**
     * Draws the loyalty card from a LoyaltyStatusModel. During an outage it shows only the outage
     * panel and leaves points untouched. Otherwise it shows points and the tier, sums fixed-amount
     * offers into rewardAmount, caches "Active Rewards", "loaded points" and "Added Reward
     * Amount", and merges the offers into the sorted certificate list. A null model does nothing.
     * Both branches then style the banner through Util.bannerLogic, with colours and background
     * chosen by whether rewards are active.
     */
    private fun updatePointsData(it: LoyaltyStatusModel?) {
        it?.let { _ ->
            if (it.is_outage) {
                binding?.discoverCardPoints?.sessionMOutageLayout?.sessionMOutageLayoutParentView?.visibility =
                    View.VISIBLE
                if (it.discover_outage_message.isNullOrEmpty()) {
                    binding?.discoverCardPoints?.sessionMOutageLayout?.outageMessage?.visibility =
                        View.GONE
                    binding?.discoverCardPoints?.sessionMOutageLayout?.zallelorImage1?.visibility =
                        View.GONE
                    binding?.discoverCardPoints?.sessionMOutageLayout?.zallelorImage?.visibility =
                        View.VISIBLE
                } else {
                    binding?.discoverCardPoints?.sessionMOutageLayout?.outageMessage?.visibility =
                        View.VISIBLE
                    binding?.discoverCardPoints?.sessionMOutageLayout?.zallelorImage1?.visibility =
                        View.VISIBLE
                    binding?.discoverCardPoints?.sessionMOutageLayout?.zallelorImage?.visibility =
                        View.GONE
                    binding?.discoverCardPoints?.sessionMOutageLayout?.outageMessage?.maxLines = 2
                    binding?.discoverCardPoints?.sessionMOutageLayout?.outageMessage?.ellipsize =
                        TextUtils.TruncateAt.END
                    binding?.discoverCardPoints?.sessionMOutageLayout?.outageMessage?.text =
                        it.discover_outage_message
                }
            } else {
                // Clearing the error flag and the offer lists here lets a successful response
                // replace an earlier error state and earlier offers.
                errorInPoints = false
                offersList.clear()
                offerSummaryResponse.clear()
                loyaltyPoint = it.user.available_points
                PreferenceHelper.redeemPoint = loyaltyPoint
                memberSince = it.user.created_at
                it.user.tier?.let { tier ->
                    PreferenceHelper.storeUserTier(tier.makeFirstLetterCaps())
                }
                // The count is formatted with grouping before going into the discoverRewardPoints
                // template, e.g. 2500 becomes "2,500".
                val tempNumber = formatter.format(it.user.available_points)
                binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardPoints?.text =
                    String.format(getString(R.string.discoverRewardPoints), tempNumber)
                // Exactly 1 takes the singular label; 0 and every other count take the plural.
                if (it.user.available_points == 1) { // Singular -point
                    binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.discoverPointsTxt?.text =
                        getString(R.string.pointTxtWithOutS)
                } else { // Plural -points
                    binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.discoverPointsTxt?.text =
                        getString(R.string.pointTxtWithS)
                }
                binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardAuthenticatedUserBannerLayout?.visibility =
                    View.VISIBLE
                // With offers present, each fixed_amount_discount offer becomes a certificate and
                // adds its amount to rewardAmount. Other offer types are skipped.
                if (it.user.offers.isNullOrEmpty().not()) {
                    // Starting from zero here stops repeated loads from adding the same offers
                    // again. When a gift certificate is marked available, its amount already in
                    // rewardAmount is kept and offers are added on top.
                    if (!isGivXCertificateAvailable) {
                        rewardAmount = 0
                    }
                    for (item in it.user.offers!!) {
                        if (item.offer_type == "fixed_amount_discount") {
                            // The end date is formatted as MM/dd/yy and then parsed by
                            // stringToDateFormat into newExpDate, which
                            // mergeGiveAndRewardCertificate sorts by. A missing end date gives
                            // null, which sorts first.
                            val moneyCouponDate =
                                if (item.redemption_end_date != null) {
                                    DateFormat.format("MM/dd/yy",
                                        item.redemption_end_date).toString()
                                } else null
                            val offer = OrderGivxRewardModel(
                                "",
                                "",
                                0,
                                null,
                                null,
                                null,
                                0.0,
                                item.offer_id,
                                item.offer_type,
                                item.redemption_start_date,
                                item.redemption_end_date,
                                item.pos_discount_id,
                                item.name,
                                item.display_name,
                                item.amount,
                                item.autoActivate,
                                ArrayList(),
                                null,
                                true,
                                null,
                                null,
                                null,
                                stringToDateFormat(moneyCouponDate),
                            )

                            // Worked example: offers of amount 5 and 10 with no gift certificate
                            // give rewardAmount 0 + 5 + 10 = 15, and that total is cached under
                            // "Added Reward Amount" after each offer.
                            offerSummaryResponse.add(offer)
                            var finalAmt = rewardAmount
                            finalAmt += item.amount
                            rewardAmount = finalAmt
                            CacheManager.instance()?.put("Added Reward Amount", rewardAmount)
                        }
                    }

                    // "Active Rewards" is true only when at least one fixed-amount offer was
                    // found. Offers of other types alone leave it false, even though
                    // isRewardCertificateAvailable is still set below.
                    CacheManager.instance()?.let { cache ->
                        if (offerSummaryResponse.size != 0) {
                            cache.put("Active Rewards", true)
                        } else {
                            cache.put("Active Rewards", false)
                        }
                    }

                    CacheManager.instance()?.put("loaded points", true)
                    isRewardCertificateAvailable = true
                    // Appends these offers to orderSummaryGivXRewardList and re-sorts; callers
                    // clear the lists first when they want a fresh merge.
                    mergeGiveAndRewardCertificate(offerSummaryResponse)
                } else {
                    // With no offers, the cache records points as loaded with zero active reward
                    // amount, so readers of these keys see a consistent empty state.
                    CacheManager.instance()?.put("loaded points", true)
                    CacheManager.instance()?.put("Active Rewards", false)
                    CacheManager.instance()?.put("Added Reward Amount", 0)
                }
            }
            binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardAuthenticatedUserBannerLayout?.visibility =
                View.VISIBLE
            // Replaces the fragment-level listener set in initializeView, so once points are
            // loaded the redeem button goes straight to the home fragment's redeem flow.
            binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.discoverPointRedeem?.setOnClickListener {
                HomeFragment.getInstance().redeemRewardNavigation("Discover Page")
            }

            // The banner styling depends on whether the user has active rewards.
            val hasActiveReward: Boolean
            // Read back from the cache instead of a local value, so in the outage branch it
            // reflects whatever the last successful load or the error path stored; a missing key
            // means false.
            if(CacheManager.instance()?.get("Active Rewards") != null){
                hasActiveReward = CacheManager.instance()?.get("Active Rewards") as Boolean
            }else{
                hasActiveReward = false
            }

            // Util.bannerLogic gets the stored redeem points, the reward state and the header,
            // balance and reward card views, and sets those views from the points and
            // rewardAmount.
            Util.bannerLogic(PreferenceHelper.redeemPoint,
                hasActiveReward,
                binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardRedeemHeader,
                binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardCurrentPointsHeader,
                binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardPointsNeededHeader,
                binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardBalancePoint,
                binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardRewardViewCard,
                rewardAmount,
                context,
                this)

            // Active rewards switch the card to the geometric background with white name text and
            // hide the plus icon and points header; otherwise the plain card background and black
            // text are used.
            binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.let {
                it.discoverUserName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), if(hasActiveReward){
                            R.color.color_white
                        }else{
                            R.color.colorFontBlack
                        }))
                it.memCardAuthenticatedUserBannerLayout.background = ContextCompat.getDrawable(
                    requireContext(),
                    if (hasActiveReward) {
                        R.drawable.geometric_background
                    } else {
                        R.drawable.points_cards_bg
                    }
                )
                it.ivPlusView.visibility =
                    if (hasActiveReward) View.GONE else View.VISIBLE
                it.memCardPointsHeader.visibility =
                    if (hasActiveReward) View.GONE else View.VISIBLE}
        }
    }

    /**
     * Runs after each points or page response, but scrolls only after a reload request has set
     * scrollToPointsView. It scrolls the scroll view to the parent view's top edge.
     */
    private fun scrollToTopOfView() {
        if (scrollToPointsView) {
            binding?.parentView?.let {
                binding?.discoverScrollView?.smoothScrollTo(0, it.top)
            }
        }
    }

    /**
     * Stores the server's radius list in preferences as a JSON array string, e.g. [5, 10, 25]
     * becomes "[5,10,25]". A null list leaves the stored value as it was.
     */
    private fun loadRadius(radiusList: List<Int>?) {
        radiusList?.let {
            val radius = Gson().toJson(radiusList)
            PreferenceHelper.radiusList = radius!!

        }
    }

    /**
     * The observed value only has to be non-null; the displayed name comes from
     * PreferenceHelper.getFirstName(). Newly registered users get the welcome_name template and
     * returning users get welcome_back_name, while guests get no name line.
     */
    private fun observeFirstName() {
        viewModel.firstName.observe(viewLifecycleOwner) {
            if (it != null) {
                if (isGuestUser) {
                    binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.discoverUserName?.visibility =
                        View.GONE
                } else {
                    if (PreferenceHelper.isNewUserRegistered) {
                        binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.discoverUserName?.visibility =
                            View.VISIBLE
                        binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.discoverUserName?.let {
                            it.text = String.format(ZallelorApplication.applicationContext()
                                .getString(R.string.welcome_name), PreferenceHelper.getFirstName())
                        }
                    } else {
                        binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.discoverUserName?.visibility =
                            View.VISIBLE
                        binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.discoverUserName?.let {
                            it.text = String.format(ZallelorApplication.applicationContext()
                                .getString(R.string.welcome_back_name),
                                PreferenceHelper.getFirstName())
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends to orderSummaryGivXRewardList and rebuilds the sorted copy with the earliest
     * newExpDate first. Null dates sort before all others.
     */
    private fun mergeGiveAndRewardCertificate(it: MutableList<OrderGivxRewardModel>?) {
        // A null argument adds nothing but still re-sorts what is already accumulated.
        it?.let { orderSummaryGivXRewardList.addAll(it) }
        orderSummaryGivXRewardSortList.clear()
        orderSummaryGivXRewardSortList.addAll(orderSummaryGivXRewardList.sortedBy { it.newExpDate })
    }

    /**
     * Entry point for loading page content. Offline, it shows the retry dialog with status code 3
     * instead. Online, it shows the progress dialog, fetches customer details for signed-in users,
     * and fetches or reuses the page content. The progress dialog is dismissed later by the
     * engagement loader or the error handler.
     */
    private fun loadDiscoverPage() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())
            // Customer details run alongside the content fetch; nothing on this screen waits for
            // them.
            if (!isGuestUser) {
                getCustomerDetails()

            }

            fetchDiscoverPageAPICall()
        } else {
            // Status code 3 routes Retry to onPositiveButtonClick, which refetches points and
            // content, and Cancel to onNegativeButtonClick, which shows the error layout.
            Util.showAlertDialog(requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                3)

        }
    }

    /**
     * Content is cached for the process under DISCOVER_CONTENTFULL_RESPONSE, so later loads use
     * the cached object synchronously and make no network request. Only removing that key
     * elsewhere forces a new fetch.
     */
    private fun fetchDiscoverPageAPICall() {
        if (CacheManager.instance()?.get("DISCOVER_CONTENTFULL_RESPONSE") != null) {
            this.let {
                loadDiscoverPageSuccessData(CacheManager.instance()
                    ?.get("DISCOVER_CONTENTFULL_RESPONSE") as DiscoverData)
            }
        } else {
            // makeApiCall receives a success callback that caches and renders the response and an
            // error callback that switches to the error layout.
            makeApiCall(viewModel.getDiscoverPageData(), {
                CacheManager.instance()?.put("DISCOVER_CONTENTFULL_RESPONSE", it)
                loadDiscoverPageSuccessData(it)
            }, {
                loadDiscoverPageErrorData()
            })
        }
    }

    /**
     * Hides the error layout, shows the app bar, stores the response and then chains into the
     * engagement loader. The content layout itself becomes visible only after the sections are
     * built.
     */
    private fun loadDiscoverPageSuccessData(discoverDataResponse: DiscoverData) {
        binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
        binding?.appBarLayout?.visibility = View.VISIBLE
        discoverData = discoverDataResponse
        loadRadius(discoverDataResponse.radiusList)
        // The empty route name is passed through to viewModel.getDiscoverEngagementSliderData; the
        // fetch runs only when no cached tile list exists.
        getDiscoverEngagementSliderData("")
        scrollToTopOfView()
    }

    /**
     * Page content failed: the progress dialog is dismissed and the error layout with its Try
     * Again button takes the place of both the content and the app bar.
     */
    private fun loadDiscoverPageErrorData() {
        progressBar.dismiss()
        binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
        binding?.discoverContentLayout?.visibility = View.GONE
        binding?.appBarLayout?.visibility = View.GONE
    }

    /**
     * Marks the points as failed: redeem points become 0, the tier becomes "errorTier", the
     * balance shows the double-dash placeholder, and "Active Rewards" is cached as false so the
     * banner renders without rewards.
     */
    private fun updatePointErrorUI() {
        errorInPoints = true
        PreferenceHelper.redeemPoint = 0
        PreferenceHelper.storeUserTier("errorTier")
        binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardPoints?.text =
            getString(R.string.doubleDash)
        binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardRedeemHeader?.visibility =
            View.GONE
        binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardCurrentPointsHeader?.visibility =
            View.GONE
        binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardPointsNeededHeader?.visibility =
            View.VISIBLE
        binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardBalancePoint?.let {
            it.text = String.format(context?.getString(R.string.pointsVal).toString(),
                context?.getString(R.string.doubleDash))
        }
        CacheManager.instance()?.put("Active Rewards", false)
    }

    /**
     * Failures are ignored by the empty error callback. On success the response is cached under
     * user_detail_response and saved to the session, the subscriber key is sent together with the
     * current token, and the favourite store id is stored.
     */
    private fun getCustomerDetails() {
        makeApiCall(viewModel.getUserDetails(PreferenceHelper.getCustomerId()), {
            CacheManager.instance()?.put("user_detail_response", it)
            viewModel.saveSessionCustomerDetailsValues(it)

            it.cSubscriberKey?.let { cSubscriberKey ->
                Util.sendSFMCSubscriberKey(cSubscriberKey,
                    context,
                    token)
            }
            // The number of digit characters in the store id is passed along with the id to
            // Util.storeIDFormation, e.g. "0042" gives a count of 4 and "A12" gives 2. A missing
            // id stores the emptyStoreID string instead.
            if (it.c_storeId != null) {
                val counter = it.c_storeId!!.count { ele -> ele.isDigit() }
                PreferenceHelper.setFavStoreId(Util.storeIDFormation(counter, it.c_storeId!!))
            } else {
                PreferenceHelper.setFavStoreId(getString(R.string.emptyStoreID))

            }
        }, { }
        )
    }

    /**
     * Guests skip the call entirely, so no points card data or "Active Rewards" value is written
     * for them here. Success caches the model under loyalty_points_data, which loadView later
     * redraws from, before drawing it.
     */
    private fun getLoyaltyPoint() {
        if (!isGuestUser) {
            makeApiCall(viewModel.getLoyaltyData(), {
                CacheManager.instance()?.put("loyalty_points_data", it)
                this.let { _ ->
                    updatePointsData(it)
                }
                scrollToTopOfView()
            }, {
                // The banner is made visible before the error UI fills it with placeholders, so a
                // failed request still shows the card.
                binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardAuthenticatedUserBannerLayout?.visibility =
                    View.VISIBLE
                updatePointErrorUI()
                scrollToTopOfView()
            })
        }
    }

    /**
     * Registered in onCreate with the fragment as lifecycle owner, so it exists before any view.
     * Both the success and the error observer remove themselves through the view model and then
     * call loadDiscoverPage, so page content loads whether or not the wish list succeeded.
     */
    private fun wishListObserver() {
        viewModelWishlist.wishListResponse.observe(this) {
            it?.let { wishList ->
                viewModelWishlist.removeGetWishListObserver()
                // Page loading is started before productWishListDataList is refilled below.
                loadDiscoverPage()
                productWishListDataList.clear()
                var model: ProductDataItem?
                wishList.data?.let { it ->
                    it.firstOrNull()?.customerProductListItems?.let { items ->
                        for ((index, value) in items.withIndex()) {
                            model = ProductDataItem(value.cImage,
                                value.cName,
                                value.color,
                                value.masterProdID)
                            productWishListDataList.add(model!!)
                        }
                    }
                }
            }
        }

        // A wish-list error still loads the page, just without wish-list items.
        viewModelWishlist.wishListErrorResponse.observe(this) {
            it?.let {
                viewModelWishlist.removeErrorWishListObserver()
                loadDiscoverPage()
            }
        }
    }

    /**
     * Checks Google Play services availability. When an update is required, it shows the library's
     * error dialog (request code 901) and a toast. Other results, including a missing context or
     * activity, do nothing, and any exception is only logged.
     */
    private fun checkPlayServices() {
        try {
            context?.let { context ->
                val googleAPI = GoogleApiAvailability.getInstance()
                // Reads the availability code from the Play services library for this context.
                val result = googleAPI.isGooglePlayServicesAvailable(context)
                (activity ?: return).run {
                    PackageInfoCompat.getLongVersionCode(getPackageInfo())
                }
                // Only SERVICE_VERSION_UPDATE_REQUIRED is acted on; missing or disabled services
                // produce no prompt here.
                if (result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                    googleAPI.getErrorDialog(requireActivity(),
                        result,
                        901)
                        ?.show()
                    Toast.makeText(activity,
                        "Please update play services",
                        Toast.LENGTH_LONG).show()
                }
            }
        } catch (exception: Exception) {
            Log.e("DiscoverFragment:", exception.message.toString())
        }
    }

    /**
     * Gathers every slider object from the content into dynamicListObjects and hands them to
     * addDynamicUI for placement by orderID. Engagement sliders are included only for signed-in
     * users, and the first one's title and a page type of "engagement" are remembered for the
     * earn-points navigation. The lists are appended in the order engagement, banner, campaign,
     * product; when two items share an id, the earlier kind wins in addDynamicUI.
     */
    private fun sortByOrderID(it: DiscoverData) {
        it.orderID?.let {
            dynamicListSize = it.size
        }
        // A new list on every call keeps repeated rebuilds from accumulating duplicates.
        dynamicListObjects = arrayListOf()
        // Guests get no engagement sliders, so an orderID slot pointing at one stays empty for
        // them.
        it.engagementSliderList?.let {
            if (it.isNotEmpty() && !isGuestUser) {
                engagementSliderTitle = it[0].title
                contentFullPageType = "engagement"
                for (item in it) {
                    dynamicListObjects.add(item)
                }
            }
        }
        it.discoverBannerInterruptorList?.let {
            if (it.isNotEmpty()) {
                for (item in it) {
                    dynamicListObjects.add(item)
                }
            }
        }
        it.campaignSliderList?.let {
            if (it.isNotEmpty()) {
                for (item in it) {
                    dynamicListObjects.add(item)
                }
            }
        }
        it.productSliderList?.let {
            if (it.isNotEmpty()) {

                for (item in it) {
                    dynamicListObjects.add(item)
                }
            }
        }

        // Placement uses orderID from discoverData, while the items come from the argument; both
        // are the same object at every call site here.
        addDynamicUI(dynamicListSize, discoverData!!, dynamicListObjects)

    }

    /**
     * Guests see the guest card and no name or points banner. Signed-in users see the name line
     * and not the guest card; the banner parent is hidden in both cases, and the points banner
     * appears once points load.
     */
    private fun hideShowGuestUser() {
        if (isGuestUser) {
            binding?.discoverBannerLayout?.discoverBannerParent?.visibility = View.GONE
            binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.memCardAuthenticatedUserBannerLayout?.visibility =
                View.GONE
            binding?.discoverCardPoints?.memCardGuestUserLayout?.visibility = View.VISIBLE
            binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.discoverUserName?.visibility =
                View.GONE
        } else {
            binding?.discoverCardPoints?.memCardAuthenticatedUserLayout?.discoverUserName?.visibility =
                View.VISIBLE
            binding?.discoverBannerLayout?.discoverBannerParent?.visibility = View.GONE
            binding?.discoverCardPoints?.memCardGuestUserLayout?.visibility = View.GONE
        }
    }

    /**
     * Clears the dynamic container and, for each orderID slot in sequence, adds the first
     * collected item whose type and id match that slot. Example: orderID [7, 3] with a banner of
     * id 7 and a product slider of id 3 adds the banner and then the product slider. Slots with no
     * match add nothing, and any exception stops the remaining placement and is logged.
     */
    private fun addDynamicUI(
        dynamicListSize: Int, it: DiscoverData, dynamicListObjects: MutableList<Any>,
    ) {
        try {
            // Clearing first lets the method run again on each content, engagement or wish-list
            // change without stacking duplicate sections.
            binding?.discoverDynamicContentLayout?.removeAllViews()
            if (dynamicListSize != 0) {
                for (i in 0 until dynamicListSize) {
                    // Indexing from 0 until dynamicListSize stays within orderID because
                    // dynamicListSize was taken from its size.
                    val orderId = it.orderID?.get(i)
                    // break stops at the first match, so each slot adds at most one section.
                    for (dynamicItem in dynamicListObjects) {
                        if (dynamicItem is EngagementSlider && dynamicItem.id == orderId) {
                            engagementListViewIndex = i
                            addEngagementList()
                            break
                        } else if (dynamicItem is ProductSlider && dynamicItem.id == orderId) {
                            addProductSlider(dynamicItem)
                            break
                        } else if (dynamicItem is NonCMSLst && dynamicItem.id == orderId) {
                            addSocialMediaContent(dynamicItem)
                            break
                        } else if (dynamicItem is CampaignSlider && dynamicItem.id == orderId) {
                            addCampaignSlider(dynamicItem)
                            break
                        } else if (dynamicItem is DiscoverBannerInterruptor && dynamicItem.id == orderId) {
                            addDiscoverBanner(dynamicItem)
                            break
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            Log.e("Discover", exception.message.toString())
        }
    }

    /**
     * Inflates one banner section: the image is loaded at its own aspect ratio, there is an
     * optional learn-more link, and taps on the image follow the deep link. The view is stored in
     * bannerInterrupterView, so with several banners the field holds only the most recent one.
     */
    private fun addDiscoverBanner(obj: DiscoverBannerInterruptor) {
        try {
            // Inflated with the container as parent only for layout parameters (attach false); it
            // is added explicitly at the end.
            bannerInterrupterView = layoutInflater.inflate(R.layout.include_banner_interruptor,
                binding?.discoverDynamicContentLayout,
                false)
            // discoverBanner
            if (!obj.mobileBannerImgUrl.isNullOrEmpty()) {
                // No image URL leaves the image view empty; Util.getUrlWithProtocol prepares the
                // URL before loading, and the error placeholder covers failed loads.
                ImageLoadingUtil.loadAndScaleToActualAspectRatio(requireContext(),
                    Util.getUrlWithProtocol(obj.mobileBannerImgUrl),
                    bannerInterrupterView?.findViewById(R.id.discoverBannerInterrupterImageView),
                    R.drawable.error_place_holder_image)
            }
            // learnMoreLink
            if (obj.termsAndConditions) {
                // The link label uses termsLinkCopy when present, otherwise the learnMoreSmall
                // string. The link is shown only when termsAndConditions is true.
                if (!obj.termsLinkCopy.isNullOrEmpty()) {
                    bannerInterrupterView?.findViewById<TextView>(R.id.learnMoreText)?.text =
                        obj.termsLinkCopy
                } else {
                    bannerInterrupterView?.findViewById<TextView>(R.id.learnMoreText)?.text =
                        getString(R.string.learnMoreSmall)
                }
                bannerInterrupterView?.findViewById<LinearLayout>(R.id.discoverBannerLearnMoreLink)?.visibility =
                    View.VISIBLE
            } else {
                bannerInterrupterView?.findViewById<LinearLayout>(R.id.discoverBannerLearnMoreLink)?.visibility =
                    View.GONE
            }

            // The dialog opens only for non-empty termsJson. A null length becomes -1 and an empty
            // string has length 0, so neither passes the > 0 check.
            bannerInterrupterView?.findViewById<LinearLayout>(R.id.discoverBannerLearnMoreLink)?.setOnClickListener {
                if ((obj.termsJson?.length ?: -1) > 0) {
                    val bundle = bundleOf(
                        "LEARN_MORE_LINK" to obj.termsJson,
                        "LEARN_MORE_TITLE" to obj.termsHeadlineField
                    )
                    BannerLearnMoreLinkDialog.getInstance(bundle)
                        .show(requireActivity().supportFragmentManager,
                            "LEARN_MORE_LINK")
                }
            }

            // Banner click opens the external link or navigates to the deep link page
            bannerInterrupterView?.findViewById<ImageView>(R.id.discoverBannerInterrupterImageView)
                ?.setOnClickListener { clickedView ->
                    val deepLink = obj.deepLink
                    // No page type means an external link, which opens in whatever app handles
                    // ACTION_VIEW for that URI. When no app can handle it, the
                    // ActivityNotFoundException is caught and the tap does nothing; a link that is
                    // missing as well also does nothing.
                    if (deepLink?.pageType == null) {
                        if (deepLink?.externalLink != null) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(deepLink.externalLink)
                            try {
                                requireContext().startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                    } else {
                        removeFadeTransition()
                        // Page types not listed here fall through with no navigation, although the
                        // fade has already been removed.
                        when (deepLink?.pageType) {
                            "PLP - Search" -> {
                                // Search results use pageId as both the keyphrase and its display
                                // text; a null pageId becomes the literal string "null".
                                val bundle = bundleOf(
                                    "SEARCH_TEXT" to Keyphrase(deepLink?.pageId ?: "null",
                                        "",
                                        deepLink?.pageId ?: "null"),
                                    "sub_category_name" to deepLink?.deepLinkTitle)
                                deepLink?.pageURI?.let { it1 ->
                                    CacheManager.instance()
                                        ?.put("deep_link_page_uri", it1)
                                }
                                // Remove Facetdata from the cache
                                CacheManager.instance()?.remove("FACET_COLLECTION")

                                view?.findNavController()
                                    ?.navigate(R.id.navigationPlp, bundle)
                            }
                            "PLP - Category" -> {
                                // Category listing: the page id becomes CATEGORY_ID, the product
                                // list screen is told it is not coming back from PDP or a filter,
                                // and the exit is tracked as "PLP".
                                val bundle = bundleOf("FROM_CATEGORY_SCREEN" to true,
                                    "from_category_page" to true,
                                    "sub_category_name" to deepLink?.deepLinkTitle,
                                    "CATEGORY_ID" to (deepLink?.pageId ?: "null"))

                                PLPFragment.setFromPDPOrFilterPage(false)
                                trackExitDiscoverAnalytics("PLP")
                                // Remove Facetdata from the cache
                                CacheManager.instance()?.remove("FACET_COLLECTION")
                                deepLink?.pageURI?.let { it1 ->
                                    CacheManager.instance()
                                        ?.put("deep_link_page_uri", it1)
                                }
                                clickedView?.findNavController()
                                    ?.navigate(R.id.navigationPlp, bundle)
                            }
                            "PDP" -> {
                                // The product detail page gets the same pageId as both product id
                                // and SKU, and the banner name as product name.
                                val bundle = bundleOf(
                                    "PRODUCT_ID" to deepLink?.pageId,
                                    "PRODUCT_SKU" to deepLink?.pageId,
                                    "PRODUCT_NAME" to obj.name,
                                )
                                PDPFragment.setFromCartPage(false)

                                Navigation.findNavController(clickedView).navigate(R.id.navigation_pdp,
                                    bundle)

                            }
                            "BOPIS" -> {
                                removeFadeTransition()
                                // Store pickup: the cached store selection is reset to empty
                                // strings before opening the GPS landing page, so it starts
                                // without a chosen store. Offline shows a toast instead.
                                if (Util.isInternetAvailable()) {
                                    CacheManager.instance()?.put("selected_store_location", "")
                                    CacheManager.instance()?.put("selected_store_city", "")
                                    removeFadeTransition()
                                    view?.findNavController()
                                        ?.navigate(R.id.navigationGPSLanding)
                                } else {
                                    Toast.makeText(requireContext(),
                                        getString(R.string.no_internet_connection),
                                        Toast.LENGTH_SHORT).show()
                                }
                            }
                            "loyaltydashboard" -> {
                                view?.findNavController()?.navigate(R.id.navigation_loyalty)
                            }
                            "commercial" -> {
                                removeFadeTransition()
                                navigateToShopTab()
                                // The shop tab is selected first so the commercials page opens
                                // under the Shop tab.
                                Navigation.findNavController(clickedView).navigate(R.id.navigation_zallelorCommercialsFragment)
                            }
                        }
                    }
                }

            // The view is passed through removeSelf before addView, since Android's addView throws
            // when the child still has a parent.
            bannerInterrupterView?.removeSelf()
            bannerInterrupterView?.let { binding?.discoverDynamicContentLayout?.addView(it) }
        } catch (exception: Exception) {
            Log.e("addDiscoverBanner", exception.message.toString())
        }
    }

    private fun navigateToShopTab() {
        HomeFragment.getInstance().showShopAsSelected()
    }

    private fun navigateToAccountTab() {
        HomeFragment.getInstance().accountNavigation()
    }

    /**
     * Builds a horizontal tile list from tiles that have a non-empty title; null titles count as
     * length 0 and are dropped. If every tile is dropped, no section is added. campaignTileList is
     * overwritten per slider, so it holds the last slider's tiles.
     */
    private fun addCampaignSlider(it: CampaignSlider) {
        try {
            it.campaignTileList?.let {
                if (it.isNotEmpty()) {
                    val tempTileList = ArrayList<CampaignTile>()
                    for (item in it) {
                        if ((item.title?.length ?: 0) > 0) {
                            tempTileList.add(item)
                        }
                    }
                    // The filtered list, not the raw one, is what LookBookAdapter displays.
                    campaignTileList = tempTileList
                    val discoverCampaignView = layoutInflater.inflate(R.layout.include_campaign_slider,
                        binding?.discoverDynamicContentLayout,
                        false)
                    // The section is added to the container only when at least one titled tile
                    // remains.
                    if (!campaignTileList.isNullOrEmpty()) {
                        discoverCampaignView.findViewById<RecyclerView>(R.id.campaignRecyclerView).layoutManager =
                            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        discoverCampaignView.findViewById<RecyclerView>(R.id.campaignRecyclerView).adapter =
                            LookBookAdapter(campaignTileList!!, this.view!!, false)
                        discoverCampaignView.removeSelf()
                        binding?.discoverDynamicContentLayout?.addView(discoverCampaignView)
                    }
                }
            }
        } catch (exception: Exception) {
            Log.e("addCampaignSlider", exception.message.toString())
        }
    }

    /**
     * Adds the social media section: its title from the item, an image pager with page dots, and a
     * label wired to this fragment's onClick. onClick has no branch for that label id.
     */
    private fun addSocialMediaContent(item: NonCMSLst) {
        try {
            val discoverSocialMediaView =
                layoutInflater.inflate(R.layout.inclue_social_media_content,
                    binding?.discoverDynamicContentLayout, false)

            discoverSocialMediaView.findViewById<TextView>(R.id.discoverInstaLabel).text =
                item.title
            // The pager content comes from viewModel.instagramImages, not from the item; an empty
            // LiveData value leaves the pager without an adapter.
            setUpInstagramViewPager(discoverSocialMediaView.findViewById(R.id.discoverInstaSliderDots),
                discoverSocialMediaView.findViewById(R.id.discoverInstaViewPager))
            discoverSocialMediaView.findViewById<TextView>(R.id.discoverInstaLabel)
                .setOnClickListener(this)
            discoverSocialMediaView.removeSelf()
            binding?.discoverDynamicContentLayout?.addView(discoverSocialMediaView)
        } catch (exception: Exception) {
            Log.e("addSocialMediaContent", exception.message.toString())
        }
    }

    /**
     * Adds one product slider. Guests skip any slider whose categoryID equals "Wishlist" (ignoring
     * case). Signed-in users get both a product list and an empty-wishlist view: for a wishlist
     * category, productWishListDataList decides which of the two is visible, and for other
     * categories only the product list shows. Label and arrow taps go to productSliderNavigation.
     */
    private fun addProductSlider(item: ProductSlider) {
        try {
            if (isGuestUser) {
                // Exact match here, while the check below uses contains, so a guest category like
                // "MyWishlist" is still shown but without its label and arrow.
                if (!item.categoryID.equals("Wishlist", true)) {
                    productSlider = layoutInflater.inflate(R.layout.include_product_list,
                        binding?.discoverDynamicContentLayout,
                        false)
                    productSlider!!.findViewById<TextView>(R.id.discoverTrendingLabel).text =
                        item.title
                    productSlider!!.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

                    if (!item.productData.isNullOrEmpty()) {
                        productSlider!!.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).adapter =
                            ProductSliderAdapter(requireContext(),
                                item.productData!!,
                                this.view!!,
                                item.title,
                                item.prices,
                                item.categoryID,
                                this)
                    }
                    // For a guest, a category id that contains "Wishlist" (ignoring case) keeps
                    // the list but hides its label and arrow.
                    if (!item.categoryID.isNullOrEmpty() && item.categoryID!!.contains("Wishlist",
                            true)
                    ) {
                        productSlider!!.findViewById<TextView>(R.id.discoverTrendingLabel).visibility =
                            View.GONE
                        productSlider!!.findViewById<ImageView>(R.id.discoverTrendingDoubleArrow).visibility =
                            View.GONE
                    }
                    // Listeners are attached after addView; they work the same either way since
                    // the views are already created.
                    productSlider!!.removeSelf()
                    binding?.discoverDynamicContentLayout?.addView(productSlider)

                    productSlider!!.findViewById<TextView>(R.id.discoverTrendingLabel)
                        .setOnClickListener {
                            productSliderNavigation(item, it)
                        }
                    productSlider!!.findViewById<ImageView>(R.id.discoverTrendingDoubleArrow)
                        .setOnClickListener {
                            productSliderNavigation(item, it)
                        }
                }
            } else {
                // Signed-in users always get both views added to the container; visibility alone
                // decides which one the user sees.
                productSlider = layoutInflater.inflate(R.layout.include_product_list,
                    binding?.discoverDynamicContentLayout,
                    false)
                // The empty-wishlist view carries the slider title and a Shop Now button handled
                // in onClick via R.id.discoverShopNow.
                emptyWishlistView = layoutInflater.inflate(R.layout.empty_wishlist,
                    binding?.discoverDynamicContentLayout,
                    false)
                emptyWishlistView!!.findViewById<TextView>(R.id.wishlistLabel).text = item.title
                emptyWishlistView!!.findViewById<TextView>(R.id.discoverShopNow)
                    .setOnClickListener(this)
                productSlider!!.findViewById<TextView>(R.id.discoverTrendingLabel).text = item.title
                productSlider!!.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

                if (!item.productData.isNullOrEmpty()) {
                    productSlider!!.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).adapter =
                        ProductSliderAdapter(requireContext(),
                            item.productData!!,
                            this.view!!,
                            item.title,
                            item.prices,
                            item.categoryID,
                            this)
                }
                emptyWishlistView!!.visibility = View.GONE
                // A category id containing "Wishlist" replaces the server's product data with the
                // user's own wish list, titled "Wishlist", and then canWishlistVisible picks the
                // visible view.
                if (!item.categoryID.isNullOrEmpty() && item.categoryID!!.contains("Wishlist",
                        true)
                ) {
                    emptyWishlistView!!.visibility = View.VISIBLE
                    productSlider!!.visibility = View.GONE
                    // toList takes a snapshot, so clearing and refilling productWishListDataList
                    // in a wish-list observer does not change this adapter's data.
                    val tempProductWishListData = productWishListDataList.toList()
                    productSlider!!.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).adapter =
                        ProductSliderAdapter(requireContext(),
                            tempProductWishListData,
                            this.view!!,
                            "Wishlist",
                            item.prices,
                            item.categoryID,
                            this)
                    // A non-empty snapshot shows the product list; an empty one shows the
                    // empty-wishlist view.
                    canWishlistVisible(tempProductWishListData)
                } else {
                    emptyWishlistView!!.visibility = View.GONE
                    productSlider!!.visibility = View.VISIBLE

                }
                // Both views go into the container even when one is hidden, so a later
                // canShowEmptyWishlist call can switch between them.
                productSlider!!.removeSelf()
                binding?.discoverDynamicContentLayout?.addView(productSlider)
                emptyWishlistView!!.removeSelf()
                binding?.discoverDynamicContentLayout?.addView(emptyWishlistView)

                productSlider!!.findViewById<TextView>(R.id.discoverTrendingLabel)
                    .setOnClickListener {
                        productSliderNavigation(item, it)
                    }
                productSlider!!.findViewById<ImageView>(R.id.discoverTrendingDoubleArrow)
                    .setOnClickListener {
                        productSliderNavigation(item, it)
                    }
            }
        } catch (exception: Exception) {
            Log.e("addProductSlider", exception.message.toString())
        }
    }

    /**
     * Routes a product slider tap. A category id without "Wishlist" opens the product list screen;
     * one containing "Wishlist" (ignoring case) selects the Account tab and opens the wish list. A
     * null category id does nothing.
     */
    private fun productSliderNavigation(item: ProductSlider, it: View) {
        if (item.categoryID != null && !item.categoryID!!.contains("Wishlist", true)) {
            // A category id containing the dollarUrl string is treated as a filter category: a
            // cache flag is set and the bundle adds from_filter_category_click and the deep link
            // page id. Other ids get the plain category bundle.
            val bundle =
                if (item.categoryID!!.contains(getString(R.string.dollarUrl))) {
                    CacheManager.instance()?.put("filterCategory", true)
                    bundleOf("FROM_CATEGORY_SCREEN" to true,
                        "from_category_page" to true,
                        "from_filter_category_click" to true,
                        "sub_category_name" to item.title,
                        "CATEGORY_ID" to item.categoryID,
                        "deeplink" to item.deepLink?.pageId)
                } else {
                    bundleOf("FROM_CATEGORY_SCREEN" to true,
                        "from_category_page" to true,
                        "sub_category_name" to item.title,
                        "CATEGORY_ID" to item.categoryID,
                    )
                }
            PLPFragment.setFromPDPOrFilterPage(false)
            trackExitDiscoverAnalytics("PLP")
            // Remove Facetdata from the cache
            CacheManager.instance()?.remove("FACET_COLLECTION")
            removeFadeTransition()
            it.findNavController().navigate(R.id.navigationPlp, bundle)
        } else if (item.categoryID != null) {
            navigateToAccountTab()
            removeFadeTransition()
            it.findNavController().navigate(R.id.navigateAccountWishlistFragment)
        }
    }

    /**
     * Fills the engagement section with the slider title and the question tiles; it is hidden when
     * there are no tiles. Errors are logged and the section may then be missing.
     */
    private fun addEngagementList() {
        try {
            engagementView.findViewById<TextView>(R.id.discoverEarnPointLabel).text =
                engagementSliderTitle
            val myBefitRecyclerView =
                engagementView.findViewById<RecyclerView>(R.id.myBefitRecyclerView)
            loadNewUI(myBefitRecyclerView)
            // Visibility follows the tile list as it stands now, which loadEngagementSliderData
            // sets before the sections are built.
            if (engagementQuestionsTiles.isNotEmpty()) {
                engagementView.visibility = View.VISIBLE
            } else {
                engagementView.visibility = View.GONE
            }
        } catch (exception: Exception) {
            Log.e("addEngagementList", exception.message.toString())
        }
    }


    /**
     * Shows the tiles as a vertical list, replaces the subtitle with the earn-points message and
     * hides the arrow, then adds the shared engagementView to the container.
     */
    private fun loadNewUI(myBefitRecyclerView: RecyclerView) {
        myBefitRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        engagementView.let {
            it.findViewById<TextView>(R.id.subLabel)
                .text = getString(R.string.earnPointsMsg)
            it.findViewById<ImageView>(R.id.discoverEarnPointArrow).visibility = View.GONE
        }

        // The adapter receives the current list reference; updateSlider later passes the same list
        // again after removing an entry.
        engagementListAdapter.setEngagementList(engagementQuestionsTiles)
        myBefitRecyclerView.adapter = engagementListAdapter
        engagementView.findViewById<View>(R.id.engagementListView).visibility = View.VISIBLE
        // Needed because engagementView is reused across rebuilds and may still be attached to the
        // container from the previous build.
        engagementView.removeSelf()
        binding?.discoverDynamicContentLayout?.addView(engagementView)
    }


    /**
     * Handles clicks for views that were given this fragment as listener: the earn-points label
     * and arrow, the empty-wishlist Shop Now button, and the guest card's Join Now and Sign In
     * buttons.
     */
    override fun onClick(it: View?) {
        when (it?.id) {
            // Opens the full earn-points list with the current tiles, the slider title and the
            // page type that sortByOrderID stored.
            R.id.discoverEarnPointArrow, R.id.discoverEarnPointLabel, R.id.commonEarnPointLabel,
            R.id.commonEarnPointArrow, -> {
                // The tiles go into the bundle as the list object itself.
                val bundle = bundleOf("EngagementList" to engagementQuestionsTiles,
                    "title" to engagementSliderTitle,
                    "page_type" to contentFullPageType)
                context?.resources?.getString(R.string.earn_points_text)?.let { it ->
                    trackExitDiscoverAnalytics(it) }
                removeFadeTransition()
                view?.findNavController()
                    ?.navigate(R.id.navigationEarnPointListFragment, bundle)
            }
            R.id.discoverShopNow -> {
                context?.resources?.getString(R.string.shopNowWishlist)?.let { trackExitDiscoverAnalytics(it) }
                removeFadeTransition()
                view?.findNavController()?.navigate(R.id.navigation_shop)
            }
            // Join Now and Sign In both set nav_action to GUEST_FROM_DISCOVER and open the same
            // modal, told through a string resource which form to start on.
            R.id.memCardJoinNow -> {
                context?.resources?.getString(R.string.joinNowUnderLine)?.trim()?.let {
                    trackExitDiscoverAnalytics(it)
                }
                trackBaGDiscoverJoinNowAnalytics()
                CacheManager.instance()?.put("nav_action", "GUEST_FROM_DISCOVER")
                activity?.let {
                    it.supportFragmentManager.let { itemFrag ->
                        GuestEnrollAndSignInFragmentModal.getInstance(getString(R.string.join_now_first_fragment))
                            .show(itemFrag, "GuestEnrollAndSignInFragment")
                    }
                }
            }
            // mem_card_sign_in is the id behind the binding's memCardSignIn, since view binding
            // converts snake_case ids to camelCase field names.
            R.id.mem_card_sign_in -> {
                trackBaGDiscoverSignInNowAnalytics()
                CacheManager.instance()?.put("nav_action", "GUEST_FROM_DISCOVER")
                activity?.let {
                    it.supportFragmentManager.let { itemFrag ->
                        GuestEnrollAndSignInFragmentModal.getInstance(getString(R.string.signInFragment))
                            .show(itemFrag, "GuestEnrollAndSignInFragment")
                    }
                }
            }
        }
    }

    private fun recordScreenView() {
        SKXAnalytics.getInstance().logScreenView("DiscoverHome", "Discover")
    }

    /**
     * Logs a discover_exit_click event whose value is "tab - destination", e.g. "Shop - PLP" for
     * the default tab. A blank destination logs nothing.
     */
    private fun trackExitDiscoverAnalytics(destination: String, tabName: String = "Shop") {
        if (destination.isBlank()) {
            return
        }
        logAnalyticsEvent("discover_exit_click", "value" to "$tabName - $destination")
    }


    private fun trackBaGDiscoverJoinNowAnalytics() {
        logAnalyticsEvent("join_now_click", "Discover")

    }

    private fun trackBaGDiscoverSignInNowAnalytics() {
        logAnalyticsEvent("sign_in_click", "Discover")
    }

    /**
     * Re-registers the first-name observer, shows the bottom navigation, tells the home fragment
     * that Discover is the active tab, and logs the screen view each time the screen returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        observeFirstName()
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
        HomeFragment.getInstance().discoverNavigation()
        recordScreenView()
    }

    /**
     * A refresh redraws only while the fragment is attached and visible, by running loadView again
     * with its cache flags.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) {
            loadView()
        }
    }

    /**
     * Status 0 opens system write-settings for this app; status 3 is the no-internet retry and
     * refetches points and page content. Other codes are ignored.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            0 -> {
                requestPermission()
            }
            3 -> {
                getLoyaltyPoint()
                loadDiscoverPage()
            }
        }
    }

    /**
     * Cancelling any dialog other than status 0 leaves the screen on the error layout with its Try
     * Again button.
     */
    override fun onNegativeButtonClick(statusCode: Int) {
        if (statusCode != 0) {
            binding?.discoverContentLayout?.visibility = View.GONE
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the system page where the user can allow this package to modify system settings; the
     * result arrives in writePermissionLauncher.
     */
    private fun requestPermission() {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
            Uri.parse("package:" + requireActivity().packageName))
        writePermissionLauncher.launch(intent)
    }

    /**
     * Registered as a field initializer, so it is registered while the fragment is constructed,
     * before it is created, as AndroidX requires. On RESULT_OK it tracks the exit and opens the
     * membership card details.
     */
    private val writePermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                trackExitDiscoverAnalytics("My Membership")
                removeFadeTransition()
                view?.findNavController()
                    ?.navigate(R.id.navigationMembershipCardDetails)
            }
        }

    /**
     * Fills the pager with the images from the view model and one dot per page, then starts on
     * page 1 with its dot highlighted. Each page change clears all dots and highlights the
     * selected one; dot margins are 8 pixels on each side.
     */
    private fun setUpInstagramViewPager(
        discoverInstaSliderDots: LinearLayout,
        discoverInstaViewPager: ViewPager,
    ) {
        try {
            viewModel.instagramImages.value?.let {
                val imageSliderAdapter = ImageSliderAdapter(it,
                    requireContext(),
                    2)
                // The dot count follows the adapter's page count, so a page change can index dots
                // directly by position.
                val dotsCount = imageSliderAdapter.count
                val dots = arrayOfNulls<ImageView>(dotsCount)
                for (i in 0 until dotsCount) {
                    dots[i] = ImageView(requireContext())
                }
                // Old dots are removed so a rebuild does not add a second row.
                discoverInstaSliderDots.removeAllViews()
                for (i in 0 until dotsCount) {
                    dots[i] = ImageView(requireContext())
                    dots[i]!!.setImageResource(R.drawable.nonactive_dot)
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.setMargins(8, 0, 8, 0)
                    discoverInstaSliderDots.addView(dots[i], params)
                }
                discoverInstaViewPager.adapter = imageSliderAdapter

                // Highlight the dot of the selected page
                discoverInstaViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        for (i in 0 until dotsCount) {
                            dots[i]?.setImageResource(R.drawable.nonactive_dot)
                        }
                        dots[position]?.setImageResource(R.drawable.active_dot)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                // Page 1, the second page, is the starting page, and its dot is highlighted to
                // match the currentItem set on the next line.
                dots[1]!!.setImageResource(R.drawable.active_dot)
                discoverInstaViewPager.currentItem = 1
            }
        } catch (exception: Exception) {
            Log.e("setUpInstagramViewPager", exception.message.toString())
        }
    }

    /*
    * Earn Point List Item Click Event Listener
    * */
    override fun onItemClick(lastSdPosition: Int, position: Int) {
        navigateToAnswerAndEarnFlow(position)
    }

    /**
     * Builds the question order for the answer-and-earn flow and opens it. Personalize Request,
     * enjoyInterrupter, dashboardInterrupter and Number Input tiles are left out; the remaining
     * tiles are rotated so the tapped one comes first and each tile gets an "n of total" label.
     * The list goes to the cache under "personalize" and the first question's type goes in the
     * bundle.
     */
    private fun navigateToAnswerAndEarnFlow(selectedPosition: Int) {
        Util.setListIndex(0)
        // Nothing to show without tiles, so the tap does nothing.
        if (engagementQuestionsTiles.isEmpty()) return
        val clubbedEngagementList: MutableList<EngagementQuestionTiles> = ArrayList()
        for (engagementQuestion in engagementQuestionsTiles) {
            if (engagementQuestion.questionType.equals("Personalize Request")
                || engagementQuestion.questionType.equals("enjoyInterrupter")
                || engagementQuestion.questionType.equals("dashboardInterrupter")
                || engagementQuestion.questionType.equals("Number Input")
            ) {
                continue
            }
            clubbedEngagementList.add(engagementQuestion)
        }
        // Rotation example: filtered tiles [A, B, C, D] with selectedPosition 2 give the ranges
        // [C, D] and [A, B], passed with a starting page number of 3.
        val rearrangedList: MutableList<EngagementQuestionTiles> = setPageNumberDisplayValueAndGetFormattedList(
            clubbedEngagementList,
            clubbedEngagementList.subList(selectedPosition, clubbedEngagementList.size),
            clubbedEngagementList.subList(0, selectedPosition),
            selectedPosition + 1
        )
        // The flow reads its questions from this cache key; the tiles are the same objects as in
        // engagementQuestionsTiles, now carrying page labels.
        CacheManager.instance()?.put("personalize", rearrangedList)
        AnswerAndEarnQuestionsFragment.setQuestionUpdateListener(this)
        val bundle = Bundle()
        // Index 0 is the tapped question after rotation, so the flow opens on its question type.
        bundle.putString("question_type", rearrangedList[0].questionType)
        bundle.putString("birthDayQuestionType", "answerandearn")
        removeFadeTransition()
        view?.findNavController()
            ?.navigate(R.id.navigation_answer_and_earn_question_fragment, bundle)
    }

    /**
     * Labels every tile with its page number in the original order and returns them rotated.
     * Continuing the example: C gets "3 of 4", D "4 of 4", A "1 of 4", B "2 of 4", and the result
     * is [C, D, A, B]. The labels are written into the tile objects themselves.
     */
    private fun setPageNumberDisplayValueAndGetFormattedList(
        clubbedEngagementList: MutableList<EngagementQuestionTiles>,
        fromSelectedPosition: MutableList<EngagementQuestionTiles>,
        preList: MutableList<EngagementQuestionTiles>,
        selectedPosition: Int,
    ): MutableList<EngagementQuestionTiles> {
        var count = 0
        // Tiles from the tapped one onwards are numbered starting at selectedPosition, which the
        // caller passes one-based.
        for (engagementTile in fromSelectedPosition) {
            engagementTile.pageNumberDisplayValue =
                "${selectedPosition + count} of ${clubbedEngagementList.size}"
            count++
        }
        count = 0
        // Pre-increment makes the tiles before the tapped one start at 1.
        for (engagementTile in preList) {
            engagementTile.pageNumberDisplayValue = "${++count} of ${clubbedEngagementList.size}"
        }

        // The subList arguments are views of the caller's list, so the result is copied into a new
        // list.
        val finalList: MutableList<EngagementQuestionTiles> = ArrayList()
        finalList.addAll(fromSelectedPosition)
        finalList.addAll(preList)
        return finalList
    }

    /**
     * Called back by the answer-and-earn flow with the position of an answered tile: the tile
     * leaves the list, and refresh flags for this screen and the rewards screen are cached. An
     * empty list ignores the callback.
     */
    override fun onUpdate(isAdded: Boolean, position: Int) {
        if (engagementQuestionsTiles.isNotEmpty()) {
            updateSlider(position)
            CacheManager.instance()
                ?.put("discover_refresh_engagement_content_full", true)
            CacheManager.instance()
                ?.put("rewards_refresh_engagement_content_full", true)
        }
    }

    /**
     * Removes the answered tile, hides the engagement section once the list is empty, and caches
     * the trimmed list so the next engagement load from cache does not bring it back. A position
     * outside the list throws from removeAt.
     */
    private fun updateSlider(position: Int) {
        engagementQuestionsTiles.removeAt(position)
        if (engagementQuestionsTiles.isNotEmpty()) {
            engagementListAdapter.setEngagementList(engagementQuestionsTiles)
            engagementView.visibility = View.VISIBLE
        } else {
            engagementView.visibility = View.GONE
        }
        CacheManager.instance()?.put("CONTENTFULL_ENGAGEMENT_RESPONSE", engagementQuestionsTiles)

    }

    /*
    * Remove the wish list observer and dismiss the progress dialog
    * */
    override fun onDestroyView() {
        // Only observers registered with viewLifecycleOwner, such as the one from refreshWishList,
        // are removed here; those from wishListObserver are tied to the fragment itself.
        try {
            viewModelWishlist.let {
                it.wishListResponse.removeObservers(viewLifecycleOwner)
            }
            scrollToPointsView = false
            progressBar.dismiss()
        } catch (exception: Exception) {
            Log.e("RemoveAllViews Discover", exception.message.toString())
        }
        super.onDestroyView()
    }

    /**
     * When a push notification was tapped, opens the inbox and logs inbox_view. The progress
     * dialog is dismissed 200 ms later, after load calls may have shown it. Errors are printed and
     * the screen stays on Discover.
     */
    private fun redirectToInbox(){
        try {
            if (PreferenceHelper.isPushClicked) {
                // The delayed dismiss runs on the main looper even if the fragment has moved on,
                // so its own try block guards it.
                Handler(Looper.getMainLooper()).postDelayed({
                    try{
                        progressBar.dismiss()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }, 200)

                logAnalyticsEvent("inbox_view")
                view?.let {
                    it.findNavController().navigate(R.id.navToInbox)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Starts the wish-list request; results arrive through the observers set in wishListObserver
     * or refreshWishList. Nothing happens while the fragment is detached. Offline shows the
     * status-3 retry dialog, and during a deep link the request runs without the progress dialog.
     */
    private fun getWishList() {
        if (activity != null && isAdded) {
            if (Util.isInternetAvailable()) {
                if (!PreferenceHelper.isDeeplink) {
                    progressBar.showProgress(requireContext())
                    viewModelWishlist.getWishList()
                } else {
                    viewModelWishlist.getWishList()
                }
            } else {
                Util.showAlertDialog(requireContext(),
                    getString(R.string.alert),
                    getString(R.string.no_internet_connection),
                    getString(R.string.retry),
                    getString(R.string.cancel),
                    this,
                    3)
            }
        }
    }

    /**
     * A null or empty list shows the empty-wishlist view; a non-empty list shows the product
     * slider.
     */
    private fun canWishlistVisible(temptList: List<ProductDataItem>?) {
        if (temptList != null) {
            if (temptList.isNotEmpty()) {
                // visible product details ui
                canShowEmptyWishlist(false)
            } else {
                // visible empty wishlist ui
                canShowEmptyWishlist(true)
            }
        } else {
            canShowEmptyWishlist(true)
        }
    }

    /**
     * Switches between the two wishlist views; it needs both emptyWishlistView and productSlider
     * to have been inflated by addProductSlider.
     */
    private fun canShowEmptyWishlist(value: Boolean) {
        if (value) {
            emptyWishlistView!!.visibility = View.VISIBLE
            productSlider!!.visibility = View.GONE
        } else {
            emptyWishlistView!!.visibility = View.GONE
            productSlider!!.visibility = View.VISIBLE
        }
    }

    /**
     * Loads the engagement tiles from the cached list if one exists, otherwise from the network,
     * and then rebuilds the sections. Offline shows the status-3 retry dialog and builds nothing.
     * If the request fails, the sections are still built from the page content, with no tiles, and
     * the content is shown.
     */
    private fun getDiscoverEngagementSliderData(routeName: String) {
        if (Util.isInternetAvailable()) {
            // The cached list may have been trimmed by updateSlider after an answer, so reading it
            // reflects answered questions without a new request.
            if (CacheManager.instance()?.get("CONTENTFULL_ENGAGEMENT_RESPONSE") != null) {
                var response: ArrayList<EngagementQuestionTiles>? = null
                this.let {
                    CacheManager.instance()?.get("CONTENTFULL_ENGAGEMENT_RESPONSE")?.let {
                        // The cache stores untyped values, so each element is checked and only
                        // EngagementQuestionTiles are copied; a value that is not a MutableList
                        // leaves response null.
                        if (it is MutableList<*>) {
                            response = ArrayList()
                            for (item in it) {
                                if (item is EngagementQuestionTiles) {
                                    response!!.add(item)
                                }
                            }
                        }
                    }
                }
                loadEngagementSliderData(response)
            } else {
                // Shown for the network request and dismissed in loadEngagementSliderData or in
                // the error callback.
                progressBar.showProgress(requireActivity())
                makeApiCall(viewModel.getDiscoverEngagementSliderData(
                    routeName), {
                    // Util.parseQuestionAndAnswerResponse turns the raw response into a question
                    // list, which is cached for later loads before it is rendered.
                    val response = Util.parseQuestionAndAnswerResponse(it)
                    CacheManager.instance()
                        ?.put("CONTENTFULL_ENGAGEMENT_RESPONSE",
                            response.questionList as ArrayList<EngagementQuestionTiles>)
                    loadEngagementSliderData(response.questionList)
                }, {
                    // Failure still builds the page, so content is not blocked by a missing
                    // engagement list.
                    discoverData?.let { sortByOrderID(discoverData!!) }
                    binding?.discoverContentLayout?.visibility = View.VISIBLE
                    progressBar.dismiss()
                })
            }
        } else {
            Util.showAlertDialog(requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                3)

        }
    }

    /**
     * Replaces the tile list with the new data minus Number Input tiles, then rebuilds every
     * section and shows the content. A null argument leaves the list empty and builds no sections,
     * so the content layout keeps its visibility; the progress dialog is dismissed either way.
     */
    private fun loadEngagementSliderData(engagementSliderData: ArrayList<EngagementQuestionTiles>?) {
        // A new list instance keeps later edits here from changing the cached list the data came
        // from.
        engagementQuestionsTiles = ArrayList()
        engagementSliderData?.let {
            if (it.isNotEmpty()) {
                // Example: tiles of types [Text, Number Input, Choice] keep only Text and Choice.
                engagementQuestionsTiles.addAll(it.filter { it.questionType != "Number Input" }
                    .toList())
            }
            // Building the sections here, after the tiles are known, lets addEngagementList decide
            // the section's visibility from the real list.
            discoverData?.let { sortByOrderID(discoverData!!) }
            binding?.discoverContentLayout?.visibility = View.VISIBLE
        }

        progressBar.dismiss()
    }

    /*
    * Update listener on question answer
    * */
    override fun onRefreshQuestions() {
        // The flag makes the next loadView skip its own engagement refetch, since the call just
        // below already makes one.
        isQuestionRefreshCalled = true
        getDiscoverEngagementSliderData("")
        getLoyaltyPoint()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Hide the toolbar's original search icon
        menu.removeItem(R.id.actionSearch)

    }

    // nested scroll listener and onclick listeners
    private fun nestedScrollListener() {
        // The activity's nav controller is captured once for the collapsed search icon; it is null
        // while the fragment is detached.
        val navController: NavController? =
            if (activity != null) activity?.findNavController(R.id.nav_host_fragment) else null
        // The search icon fades in as the app bar collapses: alpha is the absolute offset over the
        // total scroll range, e.g. offset -120 of a 240 range gives 0.5, and fully collapsed gives
        // 1.0.
        binding?.appBarLayout?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val alphaPercentage: Float =
                    abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
                // The icon stays visible at every offset; only its alpha changes, so at alpha 0 it
                // is visible but fully transparent.
                actionDiscoverSearch?.alpha = alphaPercentage
                actionDiscoverSearch?.visibility = View.VISIBLE
            })
        // Tapping the search field clears the action bar's custom view, sets a 650 ms fade-in as
        // the re-enter transition and opens search marked as the common search.
        binding?.discoverSearchBarLayout?.searchEditText?.setOnClickListener {
            val actionBar: ActionBar? = Util.actionBarSetup(activity as ZallelorActivity)
            actionBar?.setCustomView(null)
            removeFadeTransition()
            reenterTransition = null
            val fade = Fade(Fade.IN)
            fade.duration = 650
            reenterTransition = fade
            val bundle = bundleOf("Common_Search" to "Nav_Common_Search")
            Navigation.findNavController(it).navigate(R.id.searchFragment, bundle, null, null)
        }
        binding?.discoverSearchBarLayout?.searchMic?.setOnClickListener {
            removeFadeTransition()
            val bundle = bundleOf("search" to "mic")
            Navigation.findNavController(it).navigate(R.id.searchFragment, bundle)
        }
        // Uses barcodeUtils created at the end of loadView.
        binding?.discoverSearchBarLayout?.searchScanner?.setOnClickListener {
            barcodeUtils!!.launchBarcodeScanner()
        }
        // A tap navigates only when the icon is fully opaque (app bar fully collapsed). Partial
        // taps still clear the transitions without navigating.
        actionDiscoverSearch?.setOnClickListener {
            removeFadeTransition()
            exitTransition = null
            reenterTransition = null
            if (actionDiscoverSearch?.alpha == 1.0f) {
                val bundle = bundleOf("Icon_Search" to "Nav_Icon_Search")
                navController?.navigate(R.id.navToSearch, bundle)
            }
        }
    }

    /**
     * Used for the one-shot Redeem_Start_Transition flag in onStart.
     */
    private fun exitTransitionEffect() {
        exitTransition = MaterialFadeThrough()
    }

    /**
     * Cleared before most navigations from this screen so the next screen appears without the
     * fade-through exit.
     */
    private fun removeFadeTransition() {
        exitTransition = null
    }

    /**
     * Runs the ItemClickListener default first, then clears this fragment's exit transition.
     */
    override fun removeFadeThrough() {
        super<ItemClickListener>.removeFadeThrough()
        removeFadeTransition()
    }

    /**
     * Sets up the shared action bar through Util.actionBarSetup and finds the discover search icon
     * inside its custom view; a missing custom view leaves actionDiscoverSearch null, and the
     * scroll and click handlers then do nothing.
     */
    private fun setActionBar() {
        val actionBar: ActionBar? = Util.actionBarSetup(activity as ZallelorActivity)
        actionDiscoverSearch = actionBar?.customView
            ?.findViewById(R.id.discoverSearchIcon)
        actionDiscoverSearch?.visibility = View.VISIBLE
    }

    /**
     * Required by UserInteractionListener; this screen takes no action on user interaction or cart
     * updates.
     */
    override fun onUserInteraction() {}

    override fun onCartUpdate() {}

}
