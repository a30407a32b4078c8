/*
 * Runs the rewards screen. It loads the member's points and tier, reward certificates,
 * sweepstakes, earn-instant questions, a birthday prompt and the wishlist, plus a list of content
 * sections whose order the server sets, all into one scrolling layout. On first display the loads
 * run as a chain of callbacks: points data, then the birthday slider request, then the wishlist,
 * then loadLoyaltyPage. That fetches benefits content, whose result starts the engagement question
 * load, which finally rebuilds the dynamic sections in the order of the content's orderID list.
 * The certificate total is a running sum kept in DiscoverFragment's reward amount. Other screens
 * ask for refreshes through companion flags and CacheManager keys, which loadView reads and
 * clears, and dialog answers come back as integer status codes routed by onPositiveButtonClick and
 * onNegativeButtonClick.
 */
package com.zallelor.android.ui.loyalty.view

import android.app.ActionBar
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.StyleSpan
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialFadeThrough
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zallelor.android.R
import com.zallelor.android.data.models.BenefitSlider
import com.zallelor.android.data.models.BenefitsPageData
import com.zallelor.android.data.models.DiscoverBannerInterruptor
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.models.EngagementSlider
import com.zallelor.android.data.models.EventTimer
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.data.models.LoyaltyBenefit
import com.zallelor.android.data.models.ProductDataItem
import com.zallelor.android.data.models.ProductSlider
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.extensions.dateFormatFromTimeStamp60DaysLogic
import com.zallelor.android.extensions.stringToDateFormat
import com.zallelor.android.ui.account.AccountWishListViewModel
import com.zallelor.android.ui.account.model.OrderSummaryResponse
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.ui.campaign.model.EarnInstantQuestionCampaignModel
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.view.BannerLearnMoreLinkDialog
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.discover.view.EngagementAdapter
import com.zallelor.android.ui.discover.view.EngagementListAdapter
import com.zallelor.android.ui.discover.view.ProductSliderAdapter
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.loyalty.LoyaltyViewModel
import com.zallelor.android.ui.loyalty.adapter.InstantEarnQuestionTypeAdapter
import com.zallelor.android.ui.loyalty.adapter.LoyaltyBenefitVerticalListAdapter
import com.zallelor.android.ui.loyalty.adapter.RedeemCertificateAdapter
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.ui.loyalty.adapter.SweepstakesSliderAdapter
import com.zallelor.android.ui.loyalty.model.BirthDayQuestionResponse
import com.zallelor.android.ui.loyalty.model.BirthDayResponse
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.ui.loyalty.model.PurchaseSweepstakesRequest
import com.zallelor.android.ui.loyalty.model.SweepstakesResponse
import com.zallelor.android.ui.personalization.view.AnswerAndEarnQuestionsFragment
import com.zallelor.android.ui.shop.view.PDPFragment
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.FontSpan
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.makeFirstLetterCaps
import com.zallelor.android.utils.removeSelf
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The fragment listens to its own dialogs, its adapters, the birthday dialog and the
 * answer-and-earn screen. Each callback below feeds back into the same load, refresh and
 * navigation methods, so this class owns the data and also handles every event about it.
 */
class LoyaltyFragment : BaseMVVmFragment<FragmentLoyaltyBinding>(), AlertDialogListener,
    View.OnClickListener, ItemClickListener, UpdateListener, PointsUpdateListener,
    ItemFilterClickListener, SweepstakesDetailSliderAdapter.ItemEntryListener,AnswerAndEarnQuestionListener {
    /**
     * Assigned only in refreshWishList and loadWishList. The wishlist observers read it, so one of
     * those two methods must run before any observer is registered.
     */
    private lateinit var viewModelWishlist: AccountWishListViewModel
    /**
     * Holds the product section built last. canShowEmptyWishlist switches this view against
     * emptyWishlistView, so when content has several product sliders only the last one built is
     * switched.
     */
    private lateinit var productSlider: View

    /**
     * Set by benefitsData and sortByOrderID. Engagement, wishlist and earn-instant callbacks can
     * arrive before benefits content, so every reader first checks isInitialized.
     */
    private lateinit var benefitsPageData: BenefitsPageData
    /**
     * Set to true once the birthday prompt has been opened and never set back. The prompt
     * therefore appears at most once per fragment instance.
     */
    private var isBirthDayDialogLoaded = false
    /**
     * Filled by getBirthDaySplash from the birthday slider request. It is read only when
     * engagement questions come from the network; the cached-question path never looks at it.
     */
    private var birthdaySliderData: BirthDayQuestionResponse? = null
    /**
     * Copied from the benefits content. updateUI uses it on every points refresh to rebind the
     * sweepstakes detail adapter.
     */
    private var isSweepsStakesEnable = false
    private var sweepStakesTermsAndConditionUrl: String? = null
    /**
     * The one list that both sweepstakes adapters and the purchase flow work on. A purchase
     * updates entries in place by position and then writes the list back to the cache.
     */
    private var sweepstakesSliderList: List<SweepstakesResponse.SweepStakesModule>? = null

    /**
     * After sortByOrderID it holds the filtered benefits of the last benefit slider in the
     * content, because each slider in the loop replaces the list. addBenefitSlider reorders it so
     * unlocked benefits come first, and the benefit screen receives it as "BenefitList".
     */
    private lateinit var benefitList: MutableList<LoyaltyBenefit>
    /**
     * Number of entries in orderID, i.e. how many sections addDynamicUI tries to add. It keeps its
     * previous value when orderID is null.
     */
    private var dynamicListSize = 0
    /**
     * Read again in loadView and onResume. A guest gets no engagement sliders in sortByOrderID.
     */
    private var isGuestUser = false
    /**
     * Set by loadLoyaltyPage once its requests are started. Until then loadView starts the full
     * first-load chain; afterwards loadView and onRefresh only act on pending refresh requests.
     */
    private var isPageLoaded = false

    /**
     * The last order-summary response. Each of its keys maps to a JSON array of orders, and
     * getOrderSummaryApiCall walks every key.
     */
    private lateinit var jsonObjectOrderSummary: JsonObject
    /**
     * Available points from the last loyalty status. The redeem button navigates only at 1000 or
     * more, and loadPointsLogic derives the banner text from the same value.
     */
    private var redeemPoints = 0
    /**
     * Web-redemption orders gathered from all keys of one order-summary response. It is cleared at
     * the start of every response.
     */
    private var orderSummaryResponse: MutableList<OrderSummaryResponse> = ArrayList()
    /**
     * Offers plus GivX certificates in the order they were passed to
     * setRedeemCertificatesRecycler.
     */
    private var orderSummaryGivXRewardList: MutableList<OrderGivxRewardModel> = ArrayList()
    /**
     * GivX certificates rebuilt from orderSummaryResponse. loadLoyaltyPoint joins them onto the
     * offers when it redraws certificates.
     */
    private var orderSummaryGivXList: MutableList<OrderGivxRewardModel> = ArrayList()
    /**
     * The copy of the certificates sorted by expiry date. It backs RedeemCertificateAdapter and is
     * sent to the membership card screen as "OFFER COLLECTION".
     */
    private var orderSummaryGivXRewardSortList: MutableList<OrderGivxRewardModel> = ArrayList()
    private val gson = Gson()
    /**
     * Items of the first wishlist returned. The wishlist product slider receives a copy of this
     * list when it is built.
     */
    private val productWishListDataList: MutableList<ProductDataItem> = ArrayList()
    /**
     * Candidate objects for the dynamic sections: engagement sliders, banners, product sliders and
     * the current tier's benefit sliders. sortByOrderID replaces it on every run.
     */
    private var dynamicListObjects: MutableList<Any> = ArrayList()
    /**
     * Only the "fixed_amount_discount" offers from the last loyalty status. loadLoyaltyPoint
     * clears and refills it.
     */
    private val offersList: MutableList<OrderGivxRewardModel> = ArrayList()
    /**
     * Sum of the amounts in offersList. It is kept so the next load can remove exactly these
     * amounts from the shared DiscoverFragment total before adding the new ones.
     */
    private var offersRewardAmount = 0
    /**
     * Groups thousands with commas, e.g. 1234567 becomes "1,234,567" and 950 stays "950".
     */
    val formatter = DecimalFormat("#,###,###")
    private var contentFullPageType = ""
    /**
     * Filtered benefits of the slider currently being built. addBenefitSlider shows the benefit
     * section only when this list is not empty.
     */
    private var benefitTierList: MutableList<LoyaltyBenefit> = ArrayList()

    /**
     * Built on first use with the list objects that benefitTierList and engagementQuestionsTiles
     * hold at that moment. Later reassignment of either field does not reach the adapter; only
     * changes made to those same list objects do.
     */
    private val benefitsAdapter: LoyaltyBenefitVerticalListAdapter by lazy {
        LoyaltyBenefitVerticalListAdapter(requireActivity(), benefitTierList, engagementQuestionsTiles, this)
    }


    /**
     * The flags live in the companion, so they outlast any one fragment instance. Other screens
     * set them through the setters, and loadView acts on each one and then clears it.
     */
    companion object {

        /**
         * Requests a wishlist reload on the next loadView. productSliderNavigation sets it before
         * leaving for a wishlist or product list.
         */
        private var isRefreshWishList = false
        /**
         * Requests reloading points, user details and certificates on the next loadView.
         */
        private var isLoadUserDetails = false

        /**
         * Requests reloading points and the earn-instant question list on the next loadView.
         */
        private var isRefreshEarnInstantQuestions = false

        fun isLoadUserDetails(): Boolean {
            return isLoadUserDetails
        }

        fun setLoadUserDetails(isLoadUserDetails: Boolean) {
            LoyaltyFragment.isLoadUserDetails = isLoadUserDetails
        }

        fun isRefreshWishList(): Boolean {
            return isRefreshWishList
        }

        fun setRefreshWishList(isRefreshWishList: Boolean) {
            LoyaltyFragment.isRefreshWishList = isRefreshWishList
        }

        fun isRefreshEarnInstantQuestions(): Boolean {
            return isRefreshEarnInstantQuestions
        }

        fun setRefreshEarnInstantQuestions(isRefreshEarnInstantQuestions: Boolean) {
            LoyaltyFragment.isRefreshEarnInstantQuestions = isRefreshEarnInstantQuestions
        }
    }

    /**
     * Scoped to this fragment. discoverViewModel, by contrast, is taken from the activity in
     * loadView.
     */
    override val viewModel: LoyaltyViewModel by lazy {
        ViewModelProvider(this).get(LoyaltyViewModel::class.java)
    }

    /**
     * Engagement questions with "Number Input" tiles removed. loadEngagementSliderData replaces
     * the list, and updateSlider removes each answered tile from it.
     */
    private var engagementQuestionsTiles = ArrayList<EngagementQuestionTiles>()

    /**
     * One inflated view that is reused. Every rebuild of the dynamic sections adds this same view
     * again instead of inflating a new one.
     */
    private val engagementView: View by lazy {
        layoutInflater.inflate(R.layout.include_engagement_slider, binding?.loyaltyDynamicContentLayout, false)
    }

    /**
     * Scratch lists for addBenefitSlider's split of benefitList into unlocked and locked benefits.
     * Both are cleared before each split.
     */
    private var unlockedBenefitList: MutableList<LoyaltyBenefit> = ArrayList()
    private var lockedBenefitList: MutableList<LoyaltyBenefit> = ArrayList()

    override fun getLayoutId(): Int = R.layout.fragment_loyalty

    /**
     * Taken from user.created_at on each normal loyalty status and sent to the membership card
     * screen.
     */
    private var memberSince = ""
    /**
     * A single dialog helper shared by every load in this class. Each success and failure path
     * calls dismiss on it, so when loads overlap, whichever finishes first closes the dialog for
     * all of them.
     */
    @JvmField
    var progressBar = DialogUtils()
    private val engagementAdapter = EngagementAdapter(this)
    /**
     * Bound to the main looper, so the countdown runnable in updateEventTimer may touch views
     * directly.
     */
    var handler = Handler(Looper.getMainLooper())
    /**
     * Title of the first engagement slider. It is used as the engagement section label and passed
     * to the membership card screen.
     */
    private var engagementSliderTitle = ""

    /**
     * Built on first use with the sweepstakesSliderList present at that moment. The refresh branch
     * in loadView later hands it the cached list through notifyItems.
     */
    private val sweepstakesSliderAdapter: SweepstakesSliderAdapter by lazy {
        SweepstakesSliderAdapter(requireContext(), sweepstakesSliderList)
    }

    /**
     * Captures the list and the terms URL when first used. Purchases then update the same list in
     * place and refresh one position through notifyItem.
     */
    private val sweepstakesDetailAdapter: SweepstakesDetailSliderAdapter by lazy {
        SweepstakesDetailSliderAdapter(requireContext(), sweepstakesSliderList, sweepStakesTermsAndConditionUrl, this)
    }

    private val engagementListAdapter = EngagementListAdapter(this)

    // Opens the membership card details once the launched activity reports success
    private var writePermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK continues; any other result leaves the user on this screen. The
                // launcher is registered while the fragment is constructed, which the
                // activity-result API requires to happen before the fragment is created.
                removeFadeThrough()
                view?.findNavController()?.navigate(R.id.navigationMembershipCardDetails)
            }
        }

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity.
     */
    private var discoverViewModel: DiscoverViewModel? = null
    private lateinit var emptyWishlistView: View
    var layoutParams : ActionBar.LayoutParams? = null

    /**
     * Set to true once the order summary yields GivX certificates. It changes how loadLoyaltyPoint
     * resets the shared total and stops emptyAvailableCertificate from showing the empty state.
     */
    private var isGivXCertificateAvailable = false
    private var isRewardCertificateAvailable = false
    private var isQuestionRefreshCalled = false

    /**
     * This runs every time the view is created, including on return from the back stack. loadView
     * therefore also picks up refresh requests left by the screens the user visited.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBar()
        loadView()
    }


    /**
     * Called from onViewCreated and onRefresh. It starts the full first-load chain only while the
     * page is not loaded, then handles each pending refresh request in turn and clears each flag
     * right after acting on it, so no request runs twice.
     */
    private fun loadView() {
        isGuestUser = PreferenceHelper.isGuestUser();
        handleLoyaltyCardClickEvents()
        if(!isPageLoaded) {
            // This is the start of the first-load chain: points, then birthday splash, then
            // wishlist, then loadLoyaltyPage.
            loadPointsData()
        }

        // Clears the certificate lists, reloads points, and loads user details, whose success goes
        // on to fetch certificates from the order summary.
        if (isLoadUserDetails){
            clearRewardCertificates()
            makeApiCall(viewModel.getLoyaltyData(),{
                CacheManager.instance()?.put("loyalty_points_data",it);
                loadLoyaltyPoint(it)
                if (!isPageLoaded){
                    getBirthDaySplash()
                }
            }, { error ->
                removeFadeThrough()
                progressBar.dismiss()
                view?.findNavController()?.popBackStack(R.id.navigation_loyalty1, true)
                view?.findNavController()?.navigate(R.id.navigateErrorStateFragment)
            })
            loadUserDetailAPI()
            isLoadUserDetails = false
        }
       // refreshWishList itself checks isRefreshWishList before registering its observer, so the
       // flag is cleared only after that call.
       if (isRefreshWishList){
           refreshWishList()
           isRefreshWishList = false
       }
        // Unlike the isLoadUserDetails branch, this failure handler does not call
        // removeFadeThrough before navigating to the error screen.
        if (isRefreshEarnInstantQuestions){
            makeApiCall(viewModel.getLoyaltyData(),{
                CacheManager.instance()?.put("loyalty_points_data",it);
                loadLoyaltyPoint(it)
                if (!isPageLoaded){
                    getBirthDaySplash()
                }
            }, { error ->
                progressBar.dismiss()
                view?.findNavController()?.popBackStack(R.id.navigation_loyalty1, true)
                view?.findNavController()?.navigate(R.id.navigateErrorStateFragment)
            })
                makeEarnInstantQuestionAPICall(  )
            isRefreshEarnInstantQuestions = false
        }

        // Throws when the fragment has no activity, using the invalidActivity string as the
        // message.
        activity?.let {
            discoverViewModel = ViewModelProvider(it).get(DiscoverViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))

        binding?.loyaltyRedeemCertificate?.earnLinkLayout?.setOnClickListener(this)
        binding?.loyaltyRedeemCertificate?.shopLinkLayout?.setOnClickListener(this)
        binding?.loyaltyRedeemCertificate?.redeemCertificateHeader?.setOnClickListener(this)

        binding?.loyaltyArcTierFAQ?.setOnClickListener(this)

        binding?.tierRedeemNowBtn?.setOnClickListener {
            // Below 1000 points the tap does nothing; loadPointsLogic also sets the button's
            // enabled state from the same threshold.
            if (redeemPoints >= 1000){
                // The fade is set only for this navigation. Other navigations call
                // removeFadeThrough, which sets exitTransition back to null.
                exitTransition = MaterialFadeThrough()
                val args = bundleOf(
                    ("Redeem From Reward" to "Reward Page"))
                view?.findNavController()?.navigate(R.id.navigationRedeemReward, args)
            }
        }

        // loadLoyaltyPage only reloads while isPageLoaded is still false.
        binding?.errorLayout?.errorTryAgainBtn?.setOnClickListener { loadLoyaltyPage() }

        // onUpdate sets this key after a question is answered. The reload normally takes the
        // cached question list, which updateSlider has already trimmed, so no network call is
        // needed.
        if (CacheManager.instance()
                ?.get("rewards_refresh_engagement_content_full") as Boolean? == true
        ) {
            if (!isQuestionRefreshCalled) {
                getLoyaltyEngagementSliderData("")

                CacheManager.instance()?.remove("rewards_refresh_engagement_content_full")
            }
            isQuestionRefreshCalled = false
        }

        // Set after a sweepstakes purchase. Points are redrawn from the stored redeem point value,
        // and the cached list is read back into the slider adapter.
        if (CacheManager.instance()
                ?.get("refresh_sweepstakes_slider_list") as Boolean? == true
        ) {
            loadPointsLogic(PreferenceHelper.getRedeemPoint())
            CacheManager.instance()?.get("sweepstakes_list_response")?.let { response ->
                sweepstakesSliderList = (response as? List<*>)?.filterIsInstance<SweepstakesResponse.SweepStakesModule>()
                sweepstakesSliderAdapter.notifyItems(sweepstakesSliderList)
            }
            CacheManager.instance()?.remove("refresh_sweepstakes_slider_list")
        }


        // Clears all three certificate lists before the points reload so the certificates are
        // rebuilt, not added to the old ones.
        if (CacheManager.instance()
                ?.get("rewards_refresh_points") as Boolean? == true
        ) {
            orderSummaryGivXList.clear()
            orderSummaryGivXRewardList.clear()
            orderSummaryGivXRewardSortList.clear()
            makeApiCall(viewModel.getLoyaltyData(),{
                CacheManager.instance()?.put("loyalty_points_data",it);
                loadLoyaltyPoint(it)
                if (!isPageLoaded){
                    getBirthDaySplash()
                }
            }, { error ->
                removeFadeThrough()
                progressBar.dismiss()
                view?.findNavController()?.popBackStack(R.id.navigation_loyalty1, true)
                view?.findNavController()?.navigate(R.id.navigateErrorStateFragment)
            })

            CacheManager.instance()?.remove("rewards_refresh_points")
        }

    }

    /**
     * A card tap sets the dashboard-click key to false; onResume scrolls to the top only when that
     * key is true.
     */
    private fun handleLoyaltyCardClickEvents() {
        binding?.viewMyLoyaltyCardButton?.setOnClickListener {
            CacheManager.instance()?.put("viewLoyaltyDashboardLayoutClick", false)
            val args = bundleOf("OFFER COLLECTION" to orderSummaryGivXRewardSortList,
                "memberSince" to memberSince,
                "title" to engagementSliderTitle)
            removeFadeThrough()
            view?.findNavController()?.navigate(R.id.navigationMembershipCardDetails,args)
        }
    }


    /**
     * Does nothing without a connection. A failed call hides both the sweepstakes block and the
     * rewards-and-prizes block.
     */
    private fun makeSweepstakesAPICall() {
        if (Util.isInternetAvailable()) {
            makeApiCall(
                viewModel.getSweepstakes(),
                { data: SweepstakesResponse ->
                    setHowItWorksText()
                    // The countdown starts only when the response carries a winner announcement
                    // date.
                    data.winnerAnnouncedDate?.let { updateEventTimer(it) }
                    binding?.campaignSweepstakesPrizes?.winnerDate?.text =
                        getString(R.string.campaignWinnerDate)
                    binding?.campaignSweepstakesPrizes?.stDescription?.text = data.headerTitle
                    sweepStakesTermsAndConditionUrl = data.termsAndConditions
                    // Null modules are dropped; the remaining list becomes the shared list and is
                    // bound to the detail pager.
                    data.sweepStakesModules?.filterNotNull()?.let {
                        sweepstakesSliderList = it
                        initSweepstakesView(it)
                    }
                    // The listener reads sweepStakesTermsAndConditionUrl when tapped, so a later
                    // response changes the link without rebinding.
                    binding?.campaignSweepstakesPrizes?.stTermsAndCondition?.setOnClickListener {
                        Util.loadCustomTabUrl(
                            requireContext(),
                            sweepStakesTermsAndConditionUrl
                        )
                    }

                    binding?.campaignRewardsAndPrizes?.campaignRewardsAndPrizesLayout?.visibility =
                        View.VISIBLE
                    binding?.stTitle?.visibility = View.VISIBLE
                    binding?.campaignSweepstakesPrizes?.sweepstakesLayout?.visibility =
                        View.VISIBLE
                }, {
                    binding?.campaignSweepstakesPrizes?.sweepstakesLayout?.visibility =
                        View.GONE
                    binding?.campaignRewardsAndPrizes?.campaignRewardsAndPrizesLayout?.visibility =
                        View.GONE
                })
        }
    }

    /**
     * Requests the "earninstant" question set. On success the bonus copy is shown and a vertical
     * list of question-type rows is bound; on failure the whole section is hidden.
     */
    private fun makeEarnInstantQuestionAPICall() {
        if (Util.isInternetAvailable()) {
            makeApiCall(
                viewModel.getEarnInstantQuestions("earninstant"),
                {
                   val model = Util.parseEarnInstantQuestionAndAnswerResponse(it)
                    setBonusPointCopyText()
                    binding?.campaignEarnInstantPoints?.campaignEarnInstantStyleQuestionListParentView?.visibility =
                        View.VISIBLE
                    binding?.campaignEarnInstantPoints?.questionsTypeRecycler?.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    binding?.campaignEarnInstantPoints?.questionsTypeRecycler?.adapter = InstantEarnQuestionTypeAdapter(requireActivity(),
                        model as MutableList<EarnInstantQuestionCampaignModel.Earninstant>)

                }, {
                    binding?.campaignEarnInstantPoints?.campaignEarnInstantStyleQuestionListParentView?.visibility =
                        View.GONE
                })
        }
    }

    private fun setBonusPointCopyText(){
        // Benefits content carries the bonus copy, so nothing is shown until it has loaded. Title
        // and text are each shown only when present, and the text is rendered as HTML in legacy
        // mode.
        if (::benefitsPageData.isInitialized) {
            benefitsPageData.earnInstantData?.let {earnInstantData ->
                earnInstantData.title?.let {
                    binding?.bonusPointTitle?.visibility = View.VISIBLE
                    binding?.bonusPointTitle?.text = it
                }
                earnInstantData.text?.let {
                    binding?.bonusPointDescription?.visibility = View.VISIBLE
                    binding?.bonusPointDescription?.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

            }
        }
    }

    /**
     * An empty or null list changes nothing. A non-empty list is also cached so the sweepstakes
     * refresh in loadView can restore it, and any exception is only logged.
     */
    private fun initSweepstakesView(sweepstakesList: List<SweepstakesResponse.SweepStakesModule>?) {
        try {
            if (!sweepstakesList.isNullOrEmpty()) {
                CacheManager.instance()?.put("sweepstakes_list_response", sweepstakesList)
                binding?.campaignSweepstakesPrizes?.sweepstakesSlider?.sweepstakesViewPager?.adapter =
                    sweepstakesDetailAdapter
            }
        } catch (e: Exception) {
            Log.e("initSweepstakesView", e.message.toString())
        }
    }

    // Heading words use the bold black font, the rest of the copy the regular font.
    private fun setHowItWorksText() {
        val spannableStringEarn =
            SpannableString(getString(R.string.earn_points_works))
        spannableStringEarn.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.mulish_black
                )
            ), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringEarn.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            11,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringEarn.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.mulish
                )
            ), 12, spannableStringEarn.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.campaignRewardsAndPrizes?.earnPointText?.text = spannableStringEarn

        val spannableStringSpend =
            SpannableString(getString(R.string.spend_points_works))
        spannableStringSpend.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.mulish_black
                )
            ), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringSpend.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringSpend.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.mulish
                )
            ), 13, spannableStringSpend.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.campaignRewardsAndPrizes?.spendPointText?.text = spannableStringSpend
    }


    private fun updateEventTimer(timeStamp: Long) {
        // Run thread to show event count down timer.
        handler.removeCallbacksAndMessages(null)
        // The runnable schedules its next run one second ahead before updating the views, so it
        // keeps ticking until its callbacks are removed. Removing all callbacks first means a
        // second call replaces the running countdown instead of adding another.
        handler.post(object : Runnable {
            override fun run() {
                handler.postDelayed(this, 1000)
                // The countdown is recomputed from the fixed timestamp on every tick, so a delayed
                // tick cannot make it drift.
                val eventTime: EventTimer = Util.getEventCountDownTime(timeStamp)
                binding?.campaignRewardsAndPrizes?.eventDays?.text = eventTime.days.toString()
                binding?.campaignRewardsAndPrizes?.eventHours?.text = eventTime.hours.toString()
                binding?.campaignRewardsAndPrizes?.eventMinutes?.text = eventTime.minutes.toString()
            }

        })
    }

    /**
     * The first step of the page load. Without a connection a retry dialog with status 3 appears,
     * and its Retry answer runs loadLoyaltyPage.
     */
    private fun loadPointsData() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            val loyaltyPointsApiCall = viewModel.getLoyaltyData()

            // Success caches the status under "loyalty_points_data", draws it, and moves on to the
            // birthday step while the page is not yet loaded.
            loyaltyPointsApiCall.makeApiCall({ it: LoyaltyStatusModel ->
                val cacheManager = CacheManager.instance()
                cacheManager?.put("loyalty_points_data", it)
                loadLoyaltyPoint(it)
                if (!isPageLoaded) getBirthDaySplash()
            },
                {

                    removeFadeThrough()
                    progressBar.dismiss()
                    // On failure the rewards destination and everything above it are popped, and
                    // the error-state screen opens in their place.
                    view?.findNavController()?.popBackStack(
                        R.id.navigation_loyalty1,
                        true
                    )
                    view?.findNavController()?.navigate(R.id.navigateErrorStateFragment)

                })
        } else Util.showAlertDialog(
            requireContext(),
            getString(R.string.alert),
            getString(R.string.no_internet_connection),
            getString(R.string.retry),
            getString(R.string.cancel),
            this,
            3
        )
    }

    /**
     * Starts a wishlist fetch. The observer is attached only when a refresh was asked for and the
     * page is already loaded; it rebuilds the wishlist items and then the dynamic sections.
     */
    private fun refreshWishList() {
        viewModelWishlist = ViewModelProvider(this)[AccountWishListViewModel::class.java]
        getWishList()
        if (isRefreshWishList && isPageLoaded) {
            viewModelWishlist.wishListResponse.observe(viewLifecycleOwner) { wishItems ->

                //clear the list before adding items
                if (wishItems != null) {
                    productWishListDataList.clear()
                    wishItems.data?.let { data ->
                        data.firstOrNull()?.customerProductListItems?.let { items ->
                            for ((index, customerProductItems) in items.withIndex()) {
                                val masterProdID = customerProductItems.masterProdID
                                productWishListDataList.add(
                                    ProductDataItem(
                                        imageUrl = customerProductItems.cImage,
                                        name = customerProductItems.cName,
                                        sku = masterProdID,
                                    )
                                )
                            }
                        }
                    }

                    // Rebuilding the sections makes the wishlist slider pick up the new items,
                    // since addProductSlider copies productWishListDataList when it builds the
                    // view.
                    if (::benefitsPageData.isInitialized) {
                        sortByOrderID(benefitsPageData)
                    }

                    // The observer is removed after the first non-null response, so later updates
                    // do not rebuild the page again.
                    viewModelWishlist.removeGetWishListObserver()
                    progressBar.dismiss()
                }

            }
        }
    }

    private fun benefitsErrorData() {
        progressBar.dismiss()
    }
    /**
     * Stores the benefits content, saves its radius list, starts the sweepstakes and earn-instant
     * loads when sweepstakes are enabled, and then loads engagement questions. That last step is
     * what finally builds the dynamic sections.
     */
    private fun benefitsData(benefitsPageSuccessData: BenefitsPageData) {
        progressBar.dismiss()
        binding?.loyaltyDynamicContentLayout?.visibility = View.VISIBLE
        benefitsPageData = benefitsPageSuccessData

        loadRadius(benefitsPageSuccessData.radiusList)

        if (benefitsPageData.isSweepsStakesEnable) {
            isSweepsStakesEnable = true
            makeEarnInstantQuestionAPICall()
            makeSweepstakesAPICall()

        }
        getLoyaltyEngagementSliderData("")

    }

    /**
     * A null list leaves the stored preference unchanged; otherwise the list is stored as JSON,
     * e.g. [5, 10] becomes "[5,10]".
     */
    private fun loadRadius(radiusList: List<Int>?) {
        if (radiusList != null) {
            val radiusListJson = Gson().toJson(radiusList)
            PreferenceHelper.setRadiusList(radiusListJson)
        }
    }


    /**
     * Used for the first load, every refresh and redeem updates. An outage status hides points,
     * card and redeem views in favour of outage messages; a normal status rebuilds reward offers,
     * the shared reward total and the tier display.
     */
    private fun loadLoyaltyPoint(loyaltyStatus: LoyaltyStatusModel) {
        if (loyaltyStatus.is_outage) {
            binding?.rewardPointLayout?.visibility = View.GONE
            binding?.viewMyLoyaltyCardLayout?.visibility = View.GONE
            binding?.redeemNowGroup?.visibility = View.GONE
            binding?.sessionMOutageGroup?.visibility = View.VISIBLE

            // Each outage layout shows its message together with zallelorImage1 when a message is
            // present, and only zallelorImage when it is not.
            if (loyaltyStatus.points_outage_message_top.isNullOrEmpty()) {
                binding?.sessionMOutageLayout?.outageMessage?.visibility = View.GONE
                binding?.sessionMOutageLayout?.zallelorImage1?.visibility = View.GONE
                binding?.sessionMOutageLayout?.zallelorImage?.visibility = View.VISIBLE
            } else {
                binding?.sessionMOutageLayout?.outageMessage?.visibility = View.VISIBLE
                binding?.sessionMOutageLayout?.zallelorImage1?.visibility = View.VISIBLE
                binding?.sessionMOutageLayout?.zallelorImage?.visibility = View.GONE
                binding?.sessionMOutageLayout?.outageMessage?.text = loyaltyStatus.points_outage_message_top
            }

            if (loyaltyStatus.points_outage_message_bottom.isNullOrEmpty()) {
                binding?.sessionMOutageLayout1?.outageMessage?.visibility = View.GONE
                binding?.sessionMOutageLayout1?.zallelorImage1?.visibility = View.GONE
                binding?.sessionMOutageLayout1?.zallelorImage?.visibility = View.VISIBLE
            } else {
                binding?.sessionMOutageLayout1?.outageMessage?.visibility = View.VISIBLE
                binding?.sessionMOutageLayout1?.zallelorImage1?.visibility = View.VISIBLE
                binding?.sessionMOutageLayout1?.zallelorImage?.visibility = View.GONE
                binding?.sessionMOutageLayout1?.outageMessage?.text = loyaltyStatus.points_outage_message_bottom
            }

        } else {
            // Outage handling never reaches this branch, so the error flag in DiscoverFragment is
            // cleared only by a normal status.
            DiscoverFragment.setErrorInPoints(false)
            memberSince = loyaltyStatus.user.created_at
            // Reloading reward certificates
            offersList.clear()
            binding?.sessionMOutageGroup?.visibility = View.GONE
            binding?.rewardPointLayout?.visibility = View.VISIBLE
            binding?.viewMyLoyaltyCardLayout?.visibility = View.VISIBLE
            binding?.rewardPointErrorTierLayout?.visibility = View.VISIBLE
            binding?.loyaltyRedeemCertificate?.loyaltyRedeemCertificateParentView?.visibility =
                View.VISIBLE
            binding?.loyaltyRedeemCertificateSpace?.visibility = View.VISIBLE
            val offerList = loyaltyStatus.user.offers
            // The total is zeroed only when no GivX certificate is available; otherwise the
            // offer amounts from the previous load are taken off and the reward amounts below
            // are added to the running total already held in DiscoverFragment.rewardAmount.
            if (!isGivXCertificateAvailable)
                DiscoverFragment.setRewardAmount(0)
            else
                DiscoverFragment.setRewardAmount(DiscoverFragment.getRewardAmount() - offersRewardAmount)
            // Example: the previous load had offers of 10 and 5 and a GivX total of 20, so the
            // shared total was 35. On reload it drops to 35 − 15 = 20 before the new offer amounts
            // are added.
            offersRewardAmount = 0
            if (!offerList.isNullOrEmpty()) {
                offerList.forEach { item ->
                    if (item.offer_type == "fixed_amount_discount") {
                        val dateTime =
                            DateFormat.format("MM/dd/yy", item.redemption_end_date).toString()
                        // The redemption end date is formatted as MM/dd/yy and parsed back into a Date
                        offersList.add(
                            OrderGivxRewardModel(
                                "", "", 0, null, null, null, 0.0,
                                item.offer_id, item.offer_type, item.redemption_start_date,
                                item.redemption_end_date,
                                item.pos_discount_id, item.name, item.display_name,
                                item.amount, item.autoActivate, arrayListOf(),
                                null, true,null,
                                null, null, stringToDateFormat(dateTime)
                            )
                        )
                        // Each qualifying offer adds to both the shared total and
                        // offersRewardAmount, and the new total is cached under "Added Reward
                        // Amount".
                        DiscoverFragment.setRewardAmount(DiscoverFragment.getRewardAmount() + item.amount)
                        offersRewardAmount += item.amount
                        CacheManager.instance()?.put("Added Reward Amount",DiscoverFragment.getRewardAmount())
                    }
                }
                if (offersList.isNotEmpty()) {
                    isRewardCertificateAvailable = true
                    hideEmptyRewardLayout()
                    // The adapter receives the offers joined with any GivX certificates already
                    // loaded, so a points refresh does not hide those certificates.
                    setRedeemCertificatesRecycler(offersList + orderSummaryGivXList)
                    CacheManager.instance()?.put("Active Rewards", true)
                } else {
                    CacheManager.instance()?.put("Active Rewards", false)
                    emptyAvailableCertificate()
                }
            } else {
                CacheManager.instance()?.put("Active Rewards", false)
                emptyAvailableCertificate()
            }

            // Points-dependent views are drawn after the certificates, and the progress dialog
            // closes only then.
            CacheManager.instance()?.put("loaded points", true)
            updateUI(loyaltyStatus)
            progressBar.dismiss()
        }
    }

    private fun recordScreenView() {
        SKXAnalytics.getInstance()
            .logScreenView("RewardsHome", "Rewards")
    }

    /**
     * Stores customer details in the cache and session, saves the birthday and favourite store,
     * then fetches certificates. The failure handler does nothing.
     */
    private fun loadUserDetailAPI() {
        // Dismissing first closes any dialog still open from an earlier load before the new one is
        // shown.
        progressBar.dismiss()
        progressBar.showProgress(requireContext())
        // Prepare API request
        makeApiCall(
            apiCall = viewModel.getUserDetails(PreferenceHelper.getCustomerId()),
            success = { customerDetails ->
                CacheManager.instance()?.put("user_detail_response", customerDetails)
                CacheManager.instance()?.put("Make_bopis_fav_store", "")
                // Expose customer details values as session data
                viewModel.saveSessionCustomerDetailsValues(customerDetails)

                // Save the Birthday.
                customerDetails.birthday?.let { PreferenceHelper.setUserBirthday(it) }

                if (customerDetails.c_storeId != null) {
                    // The digit count of the store ID is passed to Util.storeIDFormation along
                    // with the raw ID. A null ID stores the emptyStoreID string instead.
                    PreferenceHelper.setFavStoreId(
                        Util.storeIDFormation(
                            customerDetails.c_storeId.count { it.isDigit() },
                            customerDetails.c_storeId
                        )
                    )
                } else
                    PreferenceHelper.setFavStoreId(getString(R.string.emptyStoreID))

                // Continue to load the certificates
                loadCertificateDetails(0)
            }, failure = { }
        )
    }



    /**
     * The last step of the first-load chain, reached from the wishlist observers. It reloads
     * points, uses cached benefits content when present and fetches it otherwise, then sets
     * isPageLoaded so the chain does not run again.
     */
    private fun loadLoyaltyPage() {
        if (Util.isInternetAvailable()) {
            if (!isPageLoaded) {
                clearRewardCertificates()
                makeApiCall(viewModel.getLoyaltyData(), {
                    CacheManager.instance()?.put("loyalty_points_data", it)
                    loadLoyaltyPoint(it)
                    if(!isPageLoaded) {
                        getBirthDaySplash()
                    }
                }, {
                   removeFadeThrough()
                    progressBar.dismiss()
                    view?.findNavController()?.popBackStack(R.id.navigation_loyalty1, true)
                    view?.findNavController()?.navigate(R.id.navigateErrorStateFragment)
                })
                if (CacheManager.instance()?.get("BENEFIT_CONTENTFULL_RESPONSE") != null) {
                    // A cached benefits object is used directly, so the dynamic sections are
                    // rebuilt without a network call on later visits.
                    benefitsData(CacheManager.instance()?.get("BENEFIT_CONTENTFULL_RESPONSE") as BenefitsPageData)
                } else if (Util.isInternetAvailable()) {
                    makeApiCall(viewModel.getBenefitsData(), {
                        CacheManager.instance()?.put(
                            "BENEFIT_CONTENTFULL_RESPONSE", it
                        )
                        benefitsData(it)
                    }, {
                        if (it.exception.message != null) {
                            benefitsErrorData()
                        }
                    })
                } else {
                    benefitsErrorData()
                }
                viewModel.getUserDetails(PreferenceHelper.customerId)
                // This is set right after the requests are started. Callbacks that run after this
                // method returns therefore see the page as loaded and skip the birthday step.
                isPageLoaded = true
            }
        } else {
            Util.showAlertDialog(
                context = requireContext(),
                title = getString(R.string.alert),
                msg = getString(R.string.no_internet_connection),
                positiveBtnName = getString(R.string.retry),
                negativeBtnName = getString(R.string.cancel),
                alertDialogListener = this,
                statusCode = 3
            )
        }
    }

    /**
     * Leaves offersList and the shared total as they are; loadLoyaltyPoint and
     * getOrderSummaryApiCall reset those themselves.
     */
    private fun clearRewardCertificates() {
        orderSummaryGivXRewardList.clear()
        orderSummaryGivXList.clear()
        orderSummaryGivXRewardSortList.clear()
    }

    /**
     * Without a connection only a toast appears and no dialog is shown. A failure only closes the
     * progress dialog, leaving the certificate views unchanged.
     */
    private fun getOrderSummaryApiCall() {
        if (Util.isInternetAvailable()) {
            makeApiCall(viewModel.getOrderSummary(PreferenceHelper.customerNo),
                {
                    orderSummaryResponse.clear()
                    jsonObjectOrderSummary = it
                    // Reset first so that an empty response, where the loop never runs, leaves the
                    // shared total at the offer amounts rather than a stale sum.
                    DiscoverFragment.setRewardAmount(offersRewardAmount)
                    // Each key is parsed into orders, filtered to web redemptions, and sorted
                    // newest first within that key before being appended.
                    for (key in jsonObjectOrderSummary.keySet()) {
                        val dataArray = jsonObjectOrderSummary.getAsJsonArray(key)
                        val listType: Type =
                            object : TypeToken<List<OrderSummaryResponse?>?>() {}.type
                        val responseOrderModel: List<OrderSummaryResponse> =
                            gson.fromJson(dataArray.toString(), listType)
                        // Example: a key holding orders of type WEB_REDEMPTION at times 5 and 9
                        // and one other type adds the two redemptions in the order 9, 5.
                        val listData =
                            responseOrderModel.filter { orderData -> orderData.orderType == "WEB_REDEMPTION" }
                                .sortedByDescending { orderData -> orderData.timestamp }
                        orderSummaryResponse.addAll(listData)
                        val orderSummarySize = orderSummaryResponse.size
                        // The GivX list is rebuilt from every redemption collected so far. After
                        // the last key it holds all of them, and the total equals the offer sum
                        // plus each order total converted with toInt().
                        orderSummaryGivXList.clear()
                        // The list and the total are rebuilt from all responses collected so far,
                        // on top of the offer amounts
                        DiscoverFragment.setRewardAmount(offersRewardAmount)
                        for (index in 0 until orderSummarySize) {
                            val orderSummaryValue: String? =
                                dateFormatFromTimeStamp60DaysLogic(orderSummaryResponse[index].timestamp)
                            orderSummaryGivXList.add(
                                OrderGivxRewardModel(
                                    orderID = orderSummaryResponse[index].orderId,
                                    orderType = orderSummaryResponse[index].orderType,
                                    points = orderSummaryResponse[index].points,
                                    statuses = orderSummaryResponse[index].statuses,
                                    images = orderSummaryResponse[index].images,
                                    timestamp = orderSummaryResponse[index].timestamp,
                                    total = orderSummaryResponse[index].total,
                                    givXCertificate = true,
                                    appYearFormat = orderSummaryResponse[index].appYearFormat,
                                    appDateFormat = orderSummaryResponse[index].appDateFormat,
                                    newExpDate = stringToDateFormat(
                                        orderSummaryValue
                                    )
                                )
                            )
                            DiscoverFragment.setRewardAmount(DiscoverFragment.getRewardAmount() + orderSummaryResponse[index].total.toInt())
                            CacheManager.instance()?.put(
                                "Added Reward Amount", DiscoverFragment.getRewardAmount()
                            )
                        }
                    }
                    // An empty order summary leaves the certificate views as loadLoyaltyPoint set
                    // them.
                    if (orderSummaryGivXList.size != 0) {
                        isGivXCertificateAvailable = true
                        binding?.loyaltyRedeemCertificate?.loyaltyRedeemCertificateParentView?.visibility = View.VISIBLE
                        binding?.loyaltyRedeemCertificateSpace?.visibility = View.VISIBLE
                        setRedeemCertificatesRecycler(offersList + orderSummaryGivXList)
                    }
                    // Closes the progress dialog opened by loadCertificateDetails(1).
                    progressBar.dismiss()
                }, {
                    progressBar.dismiss()
                })

        } else {
            Toast.makeText(
                ZallelorApplication.getInstance(), "Internet Not Available", Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Mode 0 is the silent call made after user details load. Mode 1 is the retry path: it shows
     * progress itself and offers a retry dialog with status 6 when offline.
     */
    private fun loadCertificateDetails(checkCode: Int) {
        when (checkCode) {
            0 -> {
                getOrderSummaryApiCall()
            }
            1 -> {
                if (Util.isInternetAvailable()) {
                    progressBar.showProgress(requireContext())
                    getOrderSummaryApiCall()
                } else {
                    Util.showAlertDialog(
                        context = requireContext(),
                        title = getString(R.string.alert),
                        msg = getString(R.string.no_internet_connection),
                        positiveBtnName = getString(R.string.retry),
                        negativeBtnName = getString(R.string.cancel),
                        alertDialogListener = this,
                        statusCode = 6
                    )
                }
            }
        }
    }

       /**
        * Stores available points, rebinds sweepstakes when enabled, styles the tier arc, text,
        * background and colour for the tier, then draws points and the header status line.
        */
       private fun updateUI(loyaltyStatus: LoyaltyStatusModel) {
           redeemPoints = loyaltyStatus.user.available_points
           PreferenceHelper.setRedeemPoint(redeemPoints)
           if (isSweepsStakesEnable) {
               if (!sweepstakesSliderList.isNullOrEmpty()) {
                   initSweepstakesView(sweepstakesSliderList!!)
               }
           }
           // Only the capitalized names "Gold" and "Silver" get their own styling; any other tier
           // value, including an unknown one, is styled as a member.
           val tierType = Util.textCapitalize(loyaltyStatus.user.tier.toString())
           val nextTier = loyaltyStatus.user.nextTier
           when (tierType) {
               "Gold" -> {
                   binding?.loyaltyArcTierType?.text = getString(R.string.gold)
                   // A gold member not locked for next year sees the spend amount in the
                   // reachedGold text; a locked member sees the lockedGold text, which takes no
                   // arguments.
                   if (!loyaltyStatus.user.locked_for_next_year) {
                       binding?.loyaltyArcTierTypeTitle?.apply {
                           text = String.format(
                               getString(R.string.reachedGold),
                               loyaltyStatus.user.spendAmount
                           )
                       }
                   } else {
                       binding?.loyaltyArcTierTypeTitle?.apply {
                           text = String.format(getString(R.string.lockedGold))
                       }
                   }
                   binding?.loyaltyArcTierImage?.setImageDrawable(
                       ContextCompat.getDrawable(
                           requireContext(),
                           R.drawable.rainbow_gold
                       )
                   )
                   binding?.loyaltyArcTierTypeTitle?.setBackground(
                       ContextCompat.getDrawable(
                           requireContext(),
                           R.drawable.mask_gold
                       )
                   )
                   binding?.loyaltyArcTierTypeTitle?.setTextColor(
                       ContextCompat.getColor(
                           requireContext(),
                           R.color.skecPlusBannerTextColor
                       )
                   )
               }
               "Silver" -> {
                   binding?.loyaltyArcTierType?.text = getString(R.string.silver)
                   // Without a next tier the spend text is formatted with an empty tier name.
                   if (nextTier != null) {
                       binding?.loyaltyArcTierTypeTitle?.apply {
                           text = String.format(
                               getString(R.string.spendPointToReach),
                               loyaltyStatus.user.spendAmount,
                               nextTier.uppercase(Locale.getDefault())
                           )
                       }
                   } else {
                       binding?.loyaltyArcTierTypeTitle?.apply {
                           text = String.format(
                               getString(R.string.spendPointToReach),
                               loyaltyStatus.user.spendAmount, ""
                           )
                       }
                   }
                   binding?.loyaltyArcTierImage?.setImageDrawable(
                       ContextCompat.getDrawable(
                           requireContext(),
                           R.drawable.rainbow_sliver
                       )
                   )
                   binding?.loyaltyArcTierTypeTitle?.setBackground(
                       ContextCompat.getDrawable(
                           requireContext(),
                           R.drawable.mask
                       )
                   )
                   binding?.loyaltyArcTierTypeTitle?.setTextColor(
                       ContextCompat.getColor(
                           requireContext(),
                           R.color.skecPlusBannerTextColor
                       )
                   )
               }
               else -> {
                   binding?.loyaltyArcTierType?.text = getString(R.string.member)
                   if (nextTier != null) {
                       binding?.loyaltyArcTierTypeTitle?.apply {
                           text = String.format(
                               getString(R.string.spendPointToReach),
                               loyaltyStatus.user.spendAmount,
                               nextTier.uppercase(Locale.getDefault())
                           )
                       }
                   } else {
                       binding?.loyaltyArcTierTypeTitle?.apply {
                           text = String.format(
                               getString(R.string.spendPointToReach),
                               loyaltyStatus.user.spendAmount, ""
                           )
                       }
                   }
                   binding?.loyaltyArcTierImage?.setImageDrawable(
                       ContextCompat.getDrawable(
                           requireContext(),
                           R.drawable.rainbow_member
                       )
                   )
                   binding?.loyaltyArcTierTypeTitle?.setBackground(
                       ContextCompat.getDrawable(
                           requireContext(),
                           R.drawable.mask_member
                       )
                   )
                   binding?.loyaltyArcTierTypeTitle?.setTextColor(
                       ContextCompat.getColor(
                           requireContext(),
                           R.color.white
                       )
                   )
               }
           }
           loadPointsLogic(redeemPoints)

           // Tier names map to header states 1, 2 and 3. Any other value leaves the header text as
           // it was.
           when (loyaltyStatus.user.tier?.makeFirstLetterCaps()) {
               "Member" -> headerTierStatusChange(1)
               "Silver" -> headerTierStatusChange(2)
               "Gold" -> headerTierStatusChange(3)
               else -> {
               }
           }
       }
    /**
     * Example: 2500 points enable the button and show a redeem value of (2500 / 1000) × 5 = 10. At
     * 999 points the singular text reports 1 point needed; at 400 the plural text reports 600.
     */
    private fun loadPointsLogic(redeemPoints :Int) {
        binding?.tierPoints?.setText(formatter.format(redeemPoints))
        // Exactly one point takes the singular label; every other count, including 0, takes the
        // plural one.
        if (redeemPoints == 1) {
            binding?.points?.text = getString(R.string.pointTxtWithOutS)
        } else {
            binding?.points?.text = getString(R.string.pointTxtWithS)
        }
        binding?.tierPoints?.text = formatter.format(redeemPoints)
        if (redeemPoints >= 1000) {
            binding?.tierRedeemNowBtn?.setEnabledState(true)
            // Redeemable value: 5 for every full 1000 points
            val redeemValue = (redeemPoints / 1000) * 5
            binding?.redeemPointBannerText?.apply {
                text = String.format(getString(R.string.redeemPointCalculation), redeemValue)
            }
        } else {
            binding?.tierRedeemNowBtn?.setEnabledState(false)
            val pointsNeeded = 1000 - redeemPoints
            if (pointsNeeded == 1) {
                binding?.redeemPointBannerText?.apply {
                    text = String.format(getString(R.string.redeemToPointWithOutSBannerText), pointsNeeded)
                }
            } else {
                binding?.redeemPointBannerText?.apply {
                    text = String.format(getString(R.string.redeemToPointBannerText), pointsNeeded)
                }
            }
        }
    }


    /**
     * Gathers the candidate objects for the dynamic sections and then rebuilds the layout. Content
     * order is decided later by orderID, not by the order in which candidates are added here.
     */
    private fun sortByOrderID(benefitsPageData: BenefitsPageData) {
        this.benefitsPageData = benefitsPageData
        benefitsPageData.orderID?.size?.let {
            dynamicListSize = it
        }
        dynamicListObjects = mutableListOf()

        benefitsPageData.engagementSliderList?.let {
            // The title of the first engagement slider becomes the section label. Guests and empty
            // lists add no engagement candidates.
            if (it.isNotEmpty() && !isGuestUser) {
                engagementSliderTitle = it[0].title
                contentFullPageType = "engagement"
                for (item in it) {
                    dynamicListObjects.add(item)
                }
            }
        }
        benefitsPageData.discoverBannerInterruptorList?.let {
            if (it.isNotEmpty()) {
                for (item in it) {
                    dynamicListObjects.add(item)
                }
            }
        }
        benefitsPageData.productSliderList?.let {
            if (it.isNotEmpty()) {
                for (item in it) {
                    dynamicListObjects.add(item)
                }
            }
        }

        benefitsPageData.benefitSliderList?.let {
            if (it.isNotEmpty()) {
                for (benefitVal in it) {
                    // The loop keeps only the last slider's filtered list, dropping benefits
                    // without a title or an associated tier.
                    benefitList = benefitVal.loyaltyBenefit?.filter { it.title.isNullOrEmpty().not() && it.associatedTier.isNullOrEmpty().not() } as MutableList<LoyaltyBenefit>
                }
            }
        }

        // Only the benefit sliders of the user's current tier are shown
        benefitsPageData.benefitTierSlider?.let {
            // Only the values "1", "2" and "3" select a tier list; any other value adds no tier
            // benefit sliders.
            when (Util.associatedTierValue) {
                "1" -> it.loyaltyBenefitTier1?.forEach {
                    dynamicListObjects.add(it)
                }
                "2" -> it.loyaltyBenefitTier2?.forEach {
                    dynamicListObjects.add(it)
                }
                "3" -> it.loyaltyBenefitTier3?.forEach {
                    dynamicListObjects.add(it)
                }
            }
        }
        addDynamicUI(dynamicListSize, this.benefitsPageData, dynamicListObjects)
    }

    // Adds one section per orderID entry, in that order, using the first object whose id matches
    private fun addDynamicUI(
        count: Int,
        benefitsPageData: BenefitsPageData,
        dynamicListObjects: MutableList<Any>
    ) {
        try {
            binding?.loyaltyDynamicContentLayout?.removeAllViews()
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
            // Example: orderID ["b", "a"] with a banner "a" and a product slider "b" adds the
            // product slider first and then the banner. An id with no match adds nothing, and a
            // count of 0 leaves the layout empty.
            if (count != 0) {
                for (i in 0 until count) {
                    val ordertID = benefitsPageData.orderID?.get(i)
                    dynamicListObjects.let {
                        for (obj: Any in it) {
                            // All engagement sliders share the single engagementView, so matching
                            // one only adds that shared view.
                            if (obj is EngagementSlider) {
                                if (obj.id == ordertID) {
                                    addEngagementList()
                                    break
                                }
                            } else if (obj is ProductSlider) {
                                if (obj.id == ordertID) {
                                    addProductSlider(obj)
                                    break
                                }
                            } else if (obj is DiscoverBannerInterruptor) {
                                if (obj.id == ordertID) {
                                    addDiscoverBanner(obj)
                                    break
                                }
                            } else if (obj is BenefitSlider) {
                                if (obj.id == ordertID) {
                                    addBenefitSlider(obj)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("Loyalty", e.message.toString())
        }
    }

    /**
     * Builds one benefit section. benefitList is split by comparing each benefit's tier with the
     * user's tier, so the benefit screen and the adapter see unlocked benefits first.
     */
    private fun addBenefitSlider(obj: BenefitSlider) {
        try {
            val item = layoutInflater.inflate(
                R.layout.include_benefit_slider,
                binding?.loyaltyDynamicContentLayout,
                false
            )
            benefitTierList = obj.loyaltyBenefit?.filter { it.title.isNullOrEmpty().not() && it.associatedTier.isNullOrEmpty().not() } as MutableList<LoyaltyBenefit>
            val associatedTierValue = Util.associatedTierValue
            if (associatedTierValue.isNotEmpty()) {
                unlockedBenefitList.clear()
                lockedBenefitList.clear()
                for (benefit in this.benefitList) {
                    if (!benefit.associatedTier.isNullOrEmpty()) {
                        // Example: with user tier "2", benefits for tiers "1" and "2" are unlocked
                        // and a benefit for tier "3" is locked. The tier strings are parsed with
                        // toInt.
                        if (benefit.associatedTier!!.toInt() <= associatedTierValue.toInt()) {
                            benefit.benefitLocked = false
                            unlockedBenefitList.add(benefit)
                        } else {
                            benefit.benefitLocked = true
                            lockedBenefitList.add(benefit)
                        }
                    }
                }
            }
            // Unlocked benefits are listed before locked ones
            benefitList.clear()
            benefitList.addAll(unlockedBenefitList)
            benefitList.addAll(lockedBenefitList)
            // The section is added only when this slider has any titled, tiered benefits. In the
            // else branch the views are hidden but the inflated item is never added.
            if (benefitTierList.isNotEmpty()) {
                item.findViewById<TextView>(R.id.benefitLabel).text =
                    obj.title
                item.findViewById<TextView>(R.id.benefitLabel)
                    .setOnClickListener(this)
                item.findViewById<ImageView>(R.id.benefitArrow)
                    .setOnClickListener(this)
                item.findViewById<TextView>(R.id.seeAllBenefits)
                    .setOnClickListener(this)
                item.findViewById<ImageView>(R.id.seeAllBenefitArrow)
                    .setOnClickListener(this)
                item.findViewById<RecyclerView>(R.id.myBefitRecyclerView)
                    .layoutManager = LinearLayoutManager(
                    activity, LinearLayoutManager.VERTICAL, false
                )
                item.findViewById<RecyclerView>(R.id.myBefitRecyclerView).visibility = View.VISIBLE
                item.findViewById<TextView>(R.id.benefitLabel).visibility = View.VISIBLE
                item.findViewById<RecyclerView>(R.id.myBefitRecyclerView).adapter =
                    benefitsAdapter
                // addView throws if the view already has a parent; this matters for views that are
                // re-added across rebuilds.
                item.removeSelf()
                binding?.loyaltyDynamicContentLayout?.addView(item)
            } else {
                item.findViewById<TextView>(R.id.benefitLabel).visibility = View.GONE
                item.findViewById<ImageView>(R.id.benefitArrow).visibility = View.GONE
                item.findViewById<TextView>(R.id.seeAllBenefits).visibility = View.GONE
                item.findViewById<ImageView>(R.id.seeAllBenefitArrow).visibility = View.GONE
                item.findViewById<RecyclerView>(R.id.myBefitRecyclerView).visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            Log.e("addBenefitSlider", e.message.toString())
        }
    }


    /**
     * Builds one banner card. It loads the mobile image when present, wires the learn-more dialog
     * and the deep-link tap, and adds the card to the dynamic layout.
     */
    private fun addDiscoverBanner(discoverBanner: DiscoverBannerInterruptor) {
        try {
            val discoverBannerInterrupterCard: View = layoutInflater.inflate(
                R.layout.include_banner_interruptor,
                binding?.loyaltyDynamicContentLayout,
                false
            )

            if (!discoverBanner.mobileBannerImgUrl.isNullOrEmpty()) {
                ImageLoadingUtil
                    .loadAndScaleToActualAspectRatio(
                        requireContext(),
                        Util.getUrlWithProtocol(discoverBanner.mobileBannerImgUrl),
                        discoverBannerInterrupterCard.findViewById(R.id.discoverBannerInterrupterImageView),
                        R.drawable.error_place_holder_image
                    )
            }


            discoverBannerInterrupterCard.findViewById<LinearLayout>(R.id.discoverBannerLearnMoreLink)
                .setOnClickListener {
                    // The learn-more tap does nothing when the banner has no terms JSON, even
                    // though the link row may be visible.
                    if (!discoverBanner.termsJson.isNullOrEmpty()) {
                        val bundle: Bundle = bundleOf(
                            "LEARN_MORE_LINK" to discoverBanner.termsJson, "LEARN_MORE_TITLE" to discoverBanner.termsHeadlineField
                        )
                        BannerLearnMoreLinkDialog.getInstance(bundle)
                            .show(this.requireActivity().supportFragmentManager, "LEARN_MORE_LINK")
                    }
                }
            // The link row appears only for banners marked with terms. Its label falls back to
            // learnMoreSmall when no custom copy is given.
            if (discoverBanner.termsAndConditions) {
                if (discoverBanner.termsLinkCopy.isNullOrEmpty())
                    discoverBannerInterrupterCard.findViewById<TextView>(R.id.learnMoreText).text =
                        getString(R.string.learnMoreSmall)
                else discoverBannerInterrupterCard.findViewById<TextView>(R.id.learnMoreText).text =
                    discoverBanner.termsLinkCopy

                discoverBannerInterrupterCard.findViewById<LinearLayout>(R.id.discoverBannerLearnMoreLink).visibility = View.VISIBLE
            } else {
                discoverBannerInterrupterCard.findViewById<LinearLayout>(R.id.discoverBannerLearnMoreLink).visibility = View.GONE
            }

            discoverBannerInterrupterCard.findViewById<ImageView>(R.id.discoverBannerInterrupterImageView).setOnClickListener { view ->
                val pageType = discoverBanner.deepLink?.pageType
                // The fade is cleared for every known page type. A banner with no page type opens
                // its external link, if it has one, through an ACTION_VIEW intent.
                if (pageType != null) removeFadeThrough()
                when (pageType) {
                    "PLP - Category" -> {
                        // A missing page ID is sent as the literal string "null", not as a null
                        // value.
                        val categoryId = if (discoverBanner.deepLink!!.pageId != null) discoverBanner.deepLink!!.pageId else "null"
                        PLPFragment.setFromPDPOrFilterPage(false)
                        val bundle: Bundle = bundleOf(
                            "FROM_CATEGORY_SCREEN" to true,
                            "from_category_page" to true,
                            "sub_category_name" to discoverBanner.deepLink!!.deepLinkTitle,
                            "CATEGORY_ID" to categoryId
                        )
                        // Clears cached facets so the product list does not start with filters
                        // left from an earlier visit. The deep link's page URI is cached when
                        // present.
                        CacheManager.instance()?.remove("FACET_COLLECTION")
                        if (discoverBanner.deepLink!!.pageURI != null)
                            CacheManager.instance()?.put("deep_link_page_uri", discoverBanner.deepLink!!.pageURI.toString())

                        view?.findNavController()?.navigate(R.id.navigationPlp, bundle)
                    }

                    "PLP - Search" -> {
                        var pageId = if (discoverBanner.deepLink!!.pageId != null) discoverBanner.deepLink!!.pageId else "null"
                        val bundle: Bundle = bundleOf(
                            "SEARCH_TEXT" to Keyphrase(pageId, "", pageId),
                            "sub_category_name" to discoverBanner.deepLink!!.deepLinkTitle
                        )
                        CacheManager.instance()?.remove("FACET_COLLECTION")
                        if (discoverBanner.deepLink!!.pageURI != null)
                            CacheManager.instance()?.put("deep_link_page_uri", discoverBanner.deepLink!!.pageURI.toString())
                        this.view?.findNavController()?.navigate(R.id.navigationPlp, bundle)
                    }

                    "PDP" -> {
                        val bundle = bundleOf(
                            "PRODUCT_ID" to discoverBanner.deepLink!!.pageId,
                            "PRODUCT_SKU" to discoverBanner.deepLink!!.pageId,
                            "PRODUCT_NAME" to discoverBanner.name
                        )
                        PDPFragment.setFromCartPage(false)
                        removeFadeThrough()
                        // Uses the nav controller of the tapped image view. The PDP receives the
                        // page ID as both product ID and SKU.
                        Navigation.findNavController(view).navigate(R.id.navigation_pdp, bundle)
                    }

                    // No in-app page to open: fall back to the external link, if any
                    null -> {
                        if (discoverBanner.deepLink?.externalLink != null) {
                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse(discoverBanner.deepLink!!.externalLink)
                            requireContext().startActivity(i)
                        }
                    }
                }
            }
            discoverBannerInterrupterCard.removeSelf()
            binding?.loyaltyDynamicContentLayout?.addView(discoverBannerInterrupterCard)
        } catch (ex: Exception) {
            Log.e("addDiscoverBanner", ex.message.toString())
        }
    }


    /**
     * Both calls go through HomeFragment's shared instance to switch the bottom navigation tab.
     */
    private fun navigateToAccountTab() {
        HomeFragment.getInstance().accountNavigation()
    }
    private fun navigateToRewardsTab(){
        HomeFragment.getInstance().showRewardAsSelected()
    }


    /**
     * Builds the product slider (and, for signed-in users, the empty wishlist view) for [obj]
     * and adds it to the dynamic content layout.
     */
    private fun addProductSlider(obj: ProductSlider) {
        try {
            // Guests get one product list per slider, except a slider whose category is exactly
            // "Wishlist" (any case) or null. Signed-in users also get an empty-wishlist view
            // beside each slider.
            if (PreferenceHelper.isGuestUser()) {
                // Guest users get no wishlist slider
                if (obj.categoryID != null && !obj.categoryID.equals("Wishlist", true)) {
                    productSlider =
                        layoutInflater.inflate(
                            R.layout.include_product_list,
                            binding?.loyaltyDynamicContentLayout,
                            false
                        )
                    productSlider.findViewById<TextView>(R.id.discoverTrendingLabel).text =
                        obj.title
                    productSlider.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    if (!obj.productData.isNullOrEmpty()) {
                        productSlider.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).adapter =
                            ProductSliderAdapter(
                                requireContext(),
                                obj.productData,
                                view as View,
                                obj.title,
                                obj.prices,
                                obj.categoryID,
                                this@LoyaltyFragment
                            )
                    }
                    // A category that only contains the word, e.g. "MyWishlist", still gets a
                    // guest slider, but its label and arrow are hidden.
                    if (obj.categoryID.contains("Wishlist", true)) {
                        productSlider.findViewById<TextView>(R.id.discoverTrendingLabel).visibility =
                            View.GONE
                        productSlider.findViewById<ImageView>(R.id.discoverTrendingDoubleArrow).visibility =
                            View.GONE
                    }
                    productSlider.removeSelf()
                    binding?.loyaltyDynamicContentLayout?.addView(productSlider)
                    productSlider.findViewById<TextView>(R.id.discoverTrendingLabel)
                        .setOnClickListener {
                            productSliderNavigation(obj, it)
                        }
                    productSlider.findViewById<ImageView>(R.id.discoverTrendingDoubleArrow)
                        .setOnClickListener {
                            productSliderNavigation(obj, it)
                        }
                }
            } else {
                // For signed-in users the empty-wishlist view is inflated twice. Only the second
                // one, whose shop-now button routes through onClick to the shop tab, is kept and
                // added.
                productSlider =
                    layoutInflater.inflate(
                        R.layout.include_product_list,
                        binding?.loyaltyDynamicContentLayout,
                        false
                    )
                emptyWishlistView =
                    layoutInflater.inflate(
                        R.layout.empty_wishlist,
                        binding?.loyaltyDynamicContentLayout,
                        false
                    )
                emptyWishlistView.findViewById<TextView>(R.id.wishlistLabel).text = obj.title
                emptyWishlistView.findViewById<TextView>(R.id.wishlistLabel)
                    .setOnClickListener(this)
                productSlider.findViewById<TextView>(R.id.discoverTrendingLabel).text = obj.title
                productSlider.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                if (!obj.productData.isNullOrEmpty()) {
                    productSlider.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).adapter =
                        ProductSliderAdapter(
                            requireContext(),
                            obj.productData,
                            view as View,
                            obj.title,
                            obj.prices,
                            obj.categoryID,
                            this@LoyaltyFragment
                        )
                }
                emptyWishlistView =
                    layoutInflater.inflate(
                        R.layout.empty_wishlist,
                        binding?.loyaltyDynamicContentLayout,
                        false
                    )
                emptyWishlistView.findViewById<TextView>(R.id.wishlistLabel).text =
                    obj.title
                emptyWishlistView.findViewById<TextView>(R.id.discoverShopNow)
                    .setOnClickListener(this)
                productSlider.findViewById<TextView>(R.id.discoverTrendingLabel).text =
                    obj.title
                productSlider.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                if (!obj.productData.isNullOrEmpty()) {
                    productSlider.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).adapter =
                        ProductSliderAdapter(
                            requireContext(),
                            obj.productData,
                            view as View,
                            obj.title,
                            obj.prices,
                            obj.categoryID,
                            this@LoyaltyFragment
                        )
                }
                emptyWishlistView.visibility = View.GONE
                // A wishlist slider is filled from a copy of the loaded wishlist items under the
                // title "Wishlist". canWishlistVisible then shows the slider when the copy has
                // items and the empty view when it has none.
                if (obj.categoryID != null && obj.categoryID.contains("Wishlist", true)) {//set empty view
                    emptyWishlistView.visibility = View.VISIBLE
                    productSlider.visibility = View.GONE
                    val tempProductList = productWishListDataList.toMutableList()

                    productSlider.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).adapter =
                        ProductSliderAdapter(
                            requireContext(),
                            tempProductList,
                            view as View,
                            "Wishlist",
                            obj.prices,
                            obj.categoryID,
                            this@LoyaltyFragment
                        )
                    canWishlistVisible(tempProductList)
                } else {
                    emptyWishlistView.visibility = View.GONE
                    productSlider.visibility = View.VISIBLE
                }

                // Both views are added for every signed-in slider; visibility alone decides which
                // one the user sees.
                productSlider.removeSelf()
                binding?.loyaltyDynamicContentLayout?.addView(productSlider)
                emptyWishlistView.removeSelf()
                binding?.loyaltyDynamicContentLayout?.addView(emptyWishlistView)
                productSlider.findViewById<TextView>(R.id.discoverTrendingLabel)
                    .setOnClickListener {
                        productSliderNavigation(obj, it)
                    }
                productSlider.findViewById<ImageView>(R.id.discoverTrendingDoubleArrow)
                    .setOnClickListener {
                        productSliderNavigation(obj, it)
                    }
            }
        } catch (e: Exception) {
            Log.e("addProductSlider", e.message.toString())
        }
    }


	/**
	 * Sets the wishlist refresh flag before leaving, so the next loadView reloads the wishlist.
	 */
	private fun productSliderNavigation(slider: ProductSlider, view: View) {
		isRefreshWishList = true
		// A null or wishlist category switches to the account tab and opens the wishlist; any
		// other category opens the product list.
		if (slider.categoryID == null || slider.categoryID.contains("Wishlist", ignoreCase = true)) {
			removeFadeThrough()
			navigateToAccountTab()
			view.findNavController().navigate(R.id.navigateAccountWishlistFragment)
		} else {
			// Categories containing the dollarUrl string also carry the filter-category flags and
			// the slider's deep-link page ID.
			val bundle = if (slider.categoryID.contains(getString(R.string.dollarUrl))) {
				CacheManager.instance()?.put("filterCategory", true)
				bundleOf(
					"FROM_CATEGORY_SCREEN" to true,
					"from_category_page" to true,
					"sub_category_name" to slider.title,
					"CATEGORY_ID" to slider.categoryID,
					"from_filter_category_click" to true,
					"deeplink" to slider.deepLink?.pageId,
				)
			} else {
				bundleOf(
					"FROM_CATEGORY_SCREEN" to true,
					"from_category_page" to true,
					"sub_category_name" to slider.title,
					"CATEGORY_ID" to slider.categoryID,
				)
			}
			removeFadeThrough()
			PLPFragment.setFromPDPOrFilterPage(false)
			CacheManager.instance()?.remove("FACET_COLLECTION")
			view.findNavController().navigate(R.id.navigationPlp, bundle)
		}
	}

	/**
	 * Sets the engagement label, fills the list and adds the view. The view is hidden when there
	 * are no questions, but it stays in the layout.
	 */
	private fun addEngagementList() {
		try {
			engagementView.findViewById<TextView>(R.id.discoverEarnPointLabel).text =
				engagementSliderTitle
			loadNewUI(engagementView.findViewById(R.id.myBefitRecyclerView))
			if (engagementQuestionsTiles.isNotEmpty()) {
				engagementView.visibility = View.VISIBLE
			} else {
				engagementView.visibility = View.GONE
			}


		} catch (e: Exception) {
			Log.e("addEngagementList", e.message.toString())
		}
	}

	/**
	 * Shows every engagement tile in a vertical list with the earn-points subtitle, and adds the
	 * shared view back to the dynamic layout.
	 */
	private fun loadNewUI(myBefitRecyclerView: RecyclerView) {
		myBefitRecyclerView.layoutManager =
			LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
		engagementView.findViewById<TextView>(R.id.subLabel).text =
			getString(R.string.earnPointsMsg)
		engagementView.findViewById<ImageView>(R.id.discoverEarnPointArrow).visibility = View.GONE
		engagementListAdapter.setEngagementList(engagementQuestionsTiles)

		myBefitRecyclerView.adapter = engagementListAdapter
		engagementView.findViewById<View>(R.id.engagementListView).visibility = View.VISIBLE
		engagementView.removeSelf()
		binding?.loyaltyDynamicContentLayout?.addView(engagementView)
		// The return value is not used here. The call still refreshes the page labels and the
		// "personalize" cache that the question screen reads.
		formattedAnswerAndEarnList(engagementQuestionsTiles, 0)
	}

	/**
	 * Replaces both the unsorted and the sorted certificate lists with the rewards given, and
	 * rebinds a new horizontal adapter.
	 */
	private fun setRedeemCertificatesRecycler(rewards: List<OrderGivxRewardModel>) {
		orderSummaryGivXRewardList.clear()
		orderSummaryGivXRewardList.addAll(rewards)

		// sortedBy places entries whose newExpDate is null before all dated ones; e.g. dates
		// 03/01, null, 02/01 come out as null, 02/01, 03/01.
		orderSummaryGivXRewardSortList.clear()
		// The adapter gets a copy sorted by newExpDate, earliest first, while the unsorted
		// copy is kept as well.
		orderSummaryGivXRewardSortList.addAll(orderSummaryGivXRewardList.sortedBy { it.newExpDate })

		binding?.loyaltyRedeemCertificate?.redeemCertificateRecycler?.visibility = View.VISIBLE
		binding?.loyaltyRedeemCertificate?.redeemCertificateRecycler?.layoutManager =
			LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
		binding?.loyaltyRedeemCertificate?.redeemCertificateRecycler?.adapter =
			RedeemCertificateAdapter(orderSummaryGivXRewardSortList, this)
		binding?.loyaltyRedeemCertificate?.redeemCertificateMessage?.text =
			resources?.getString(R.string.youWillRedeem)
	}
	/**
	 * Scrolls to the top only when the dashboard-click key is true, then resets the key. Every
	 * resume also logs the screen view and marks the rewards tab.
	 */
	override fun onResume() {
		super.onResume()
		isGuestUser = PreferenceHelper.isGuestUser()
		if (CacheManager.instance()?.get("viewLoyaltyDashboardLayoutClick") != null) {
			if (CacheManager.instance()?.get("viewLoyaltyDashboardLayoutClick") as Boolean
			) {
				CacheManager.instance()?.put("viewLoyaltyDashboardLayoutClick", false)
				binding?.loyaltyScrollView?.fullScroll(View.FOCUS_UP)
			}
		}
		recordScreenView()
		navigateToRewardsTab()
	}

	/**
	 * Ignores refresh calls while the fragment is detached or hidden.
	 */
	override fun onRefresh() {
		if (isAdded && isVisible) {
			loadView()
		}
	}

	/**
	 * Status 0, the permission dialog's Deny, changes nothing. Any other status, such as
	 * cancelling a no-internet retry, replaces the page with the error layout, whose Try again
	 * button runs loadLoyaltyPage.
	 */
	override fun onNegativeButtonClick(statusCode: Int) {
		if (statusCode != 0) {
			binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
			binding?.rewardPointLayout?.visibility = View.GONE
			binding?.viewMyLoyaltyCardLayout?.visibility = View.GONE
			binding?.rewardPointErrorTierLayout?.visibility = View.GONE
			binding?.loyaltyRedeemCertificate?.loyaltyRedeemCertificateParentView?.visibility =
				View.GONE
			binding?.loyaltyRedeemCertificateSpace?.visibility = View.GONE
			binding?.loyaltyDynamicContentLayout?.visibility = View.GONE
		}
	}

	/**
	 * Opens the system write-settings screen for this app. A RESULT_OK from it leads to the
	 * membership card details.
	 */
	private fun requestPermission() {
		val intent = Intent(
			Settings.ACTION_MANAGE_WRITE_SETTINGS,
			Uri.parse("package:${requireActivity().packageName}")
		)
		writePermissionLauncher.launch(intent)
	}

	/**
	 * Earn actions open the question flow at the first tile, or show a check-back dialog when no
	 * questions are left. Benefit actions pass benefitList and the questions to the benefit
	 * screen.
	 */
	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.shopLinkLayout -> {
				logAnalyticsEvent("rewards_shop_click")
				navigateFragment(R.id.navigation_shop)
			}
			R.id.discoverEarnPointArrow,
			R.id.discoverEarnPointLabel,
			R.id.earnLinkLayout,
			R.id.commonEarnPointLabel,
			R.id.commonEarnPointArrow-> {
				if (engagementQuestionsTiles.isEmpty()) {
					Util.showAlertDialogWithOkButton(
						requireContext(),
						getString(R.string.checkBack),
						getString(R.string.earnPointEmptyMsg),
						getString(R.string.okCaps), false
					)
				} else {
					navigateToAnswerAndEarnFlow(0, -1)
				}
			}
			R.id.benefitLabel,
			R.id.benefitArrow,
			R.id.seeAllBenefits,
			R.id.seeAllBenefitArrow -> {
				removeFadeThrough()
				view?.findNavController()?.navigate(
					R.id.navigationBenefitFragment,
					bundleOf("BenefitList" to benefitList, "engagementQuestionsTiles" to engagementQuestionsTiles)
				)

			}
			R.id.discoverShopNow -> {
				removeFadeThrough()
				view?.findNavController()?.navigate(R.id.navigation_shop)
			}
			R.id.loyaltyArcTierFAQ -> {
				logAnalyticsEvent("rewards_tier_faq")
				Util.loadCustomTabUrl(requireActivity(), getString(R.string.tierFAQURL))
			}
		}
	}

	/**
	 * Shows the empty certificate message only when no GivX certificates and no offers are loaded;
	 * with offers present it shows the certificate list instead.
	 */
	private fun emptyAvailableCertificate() {
		if (!isGivXCertificateAvailable) {
			if (offersList.size != 0) {
				hideEmptyRewardLayout()
			} else {
				binding?.loyaltyRedeemCertificate?.redeemCertificateRecycler?.visibility = View.GONE
				binding?.loyaltyRedeemCertificate?.redeemCertificateMessage?.text =
					resources?.getString(R.string.youDoNotRedeem)
				binding?.loyaltyRedeemCertificate?.showEmptyReward?.visibility = View.VISIBLE
			}
		}
	}


    private fun hideEmptyRewardLayout() {
        binding?.loyaltyRedeemCertificate?.redeemCertificateRecycler?.visibility =
            View.VISIBLE
        binding?.loyaltyRedeemCertificate?.redeemCertificateMessage?.text =
            resources.getString(R.string.youWillRedeem)
        binding?.loyaltyRedeemCertificate?.showEmptyReward?.visibility = View.GONE
    }

    /**
     * Certificate taps need the system write-settings permission. Without it a dialog with status
     * 0 leads to requestPermission; with it a progress dialog is shown before
     * navigateToRewardCertificates runs with the tapped list and position.
     */
    override fun onItemClick(lastSelectedPosition: Int, type: String, list: Any?) {
        if (!Settings.System.canWrite(requireContext()))
            checkPermission()
        else {
            progressBar.showProgress(requireContext(), false)
            GlobalScope.launch(Dispatchers.IO) {
                runBlocking {
                    navigateToRewardCertificates(list, lastSelectedPosition)
                }
            }
        }
    }

    /**
     * lastSdPosition picks the bundle in navigateToAnswerAndEarnFlow: 10 and 11 mean birthday
     * entries, and anything else means a regular question.
     */
    override fun onItemClick(lastSdPosition: Int, position: Int) {
        navigateToAnswerAndEarnFlow(position, lastSdPosition)
    }

    /**
     * Runs the interface's default action, then clears exitTransition so the fade set for the
     * redeem flow does not play on other navigations.
     */
    override fun removeFadeThrough() {
        super<ItemClickListener>.removeFadeThrough()
        exitTransition = null
    }

    /**
     * Resets the shared list index, returns early when there are no questions, and orders the list
     * with the selected tile first. It then opens the question screen with this fragment
     * registered as the update listener.
     */
    private fun navigateToAnswerAndEarnFlow(selectedPosition: Int, lastSdPosition: Int) {
        Util.setListIndex(0)
        if(engagementQuestionsTiles.isEmpty()) return
        val questionList = formattedAnswerAndEarnList(engagementQuestionsTiles,selectedPosition)
        AnswerAndEarnQuestionsFragment.setQuestionUpdateListener(this)
        val data = when(lastSdPosition){
            10->{
                bundleOf(
                    "question_type" to "birthday",
                    "birthDayQuestionType" to "benefits"
                )
            }
            11->{
                bundleOf(
                    "question_type" to "birthday",
                    "birthDayQuestionType" to "birthday_popup"
                )
            }
            else->{
                // A regular question takes its type from the first tile of the reordered list,
                // i.e. the selected one.
                bundleOf(
                    "question_type" to questionList[0].questionType,
                    "birthDayQuestionType" to "answerandearn"
                )
            }
        }
        removeFadeThrough()
        this.view?.findNavController()
            ?.navigate(R.id.navigation_answer_and_earn_question_fragment,data)
    }

    /**
     * Example: filtered tiles [A, B, C, D] with C selected. tempList1 is [C, D], labelled "3 of 4"
     * and "4 of 4"; tempList2 is [A, B], labelled "1 of 4" and "2 of 4". The result is [C, D, A,
     * B].
     */
    private fun formattedAnswerAndEarnList(engagementQuestionsTiles: ArrayList<EngagementQuestionTiles>,selectedPosition: Int) : ArrayList<EngagementQuestionTiles> {
        val tempList : ArrayList<EngagementQuestionTiles> = ArrayList()
        //remove number input personalize and engagement
        tempList.addAll(
            engagementQuestionsTiles.filter {
                it.questionType != "Personalize Request" && it.questionType != "enjoyInterrupter" && it.questionType != "dashboardInterrupter" && it.questionType != "Number Input"
            })
        // Rotates the filtered list so the selected tile comes first. selectedPosition indexes the
        // unfiltered list and is mapped to that tile's place in the filtered list, or 0 if it is
        // not there. Both sublists are views of tempList, not copies.
        val selectedIndex = engagementQuestionsTiles.getOrNull(selectedPosition)
            ?.let { tempList.indexOf(it) }?.coerceAtLeast(0) ?: 0
        val tempList1 = tempList.subList(selectedIndex,tempList.size)
        val tempList2 = tempList.subList(0,selectedIndex)
        val sortedList =
            setPageNumberDisplayValueAndGetFormattedList(tempList,tempList1,tempList2,selectedIndex+1)
        CacheManager.instance()?.put("personalize", sortedList)

        return sortedList
    }

    /**
     * The labels are written onto the tile objects themselves, which are the same objects held in
     * engagementQuestionsTiles.
     */
    private fun setPageNumberDisplayValueAndGetFormattedList(
        questionList : List<EngagementQuestionTiles>,
        tempList1 : List<EngagementQuestionTiles>,
        tempList2 : List<EngagementQuestionTiles>,
        selectedPosition: Int
    ): ArrayList<EngagementQuestionTiles> {
        tempList1.forEachIndexed { index, questionTile ->
            questionTile.pageNumberDisplayValue = "${index+selectedPosition} of ${questionList.size}"
        }
        tempList2.forEachIndexed { index, questionTile ->
            questionTile.pageNumberDisplayValue = "${index+1} of ${questionList.size}"
        }
        val sortedList = ArrayList<EngagementQuestionTiles>()
        sortedList.addAll(tempList1)
        sortedList.addAll(tempList2)
        return sortedList
    }

    /**
     * Updates the birthday flag before updateSlider removes the answered tile, since both use the
     * same position. It then asks both the discover and rewards screens to refresh questions, and
     * discover to refresh points.
     */
    override fun onUpdate(isAdded: Boolean, position: Int) {
        updateBirthdayFlag(position)
        updateSlider(position)
        CacheManager.instance()?.put("discover_refresh_engagement_content_full",true)
        CacheManager.instance()?.put("rewards_refresh_engagement_content_full",true)
        CacheManager.instance()?.put("discover_refresh_points", true)
    }

    /**
     * Only a birthday answer refreshes the benefit list, whose adapter also holds the question
     * tiles.
     */
    private fun updateBirthdayFlag(position: Int) {
        if(engagementQuestionsTiles[position].questionType == "birthday"){
            benefitsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Removing the answered tile also rewrites the cached question list, so the next loadView
     * refresh starts from the trimmed list. The view is hidden once no tiles remain.
     */
    private fun updateSlider(position: Int) {
        engagementQuestionsTiles.removeAt(position)
        if(engagementQuestionsTiles.isNotEmpty()) {
            engagementListAdapter.setEngagementList(engagementQuestionsTiles)
            engagementView.visibility = View.VISIBLE
        } else {
            engagementView.visibility = View.GONE
        }
        CacheManager.instance()?.put("CONTENTFULL_ENGAGEMENT_RESPONSE", engagementQuestionsTiles)
    }

    /**
     * The values passed into configTierStatus are fixed literals in every branch; none come from
     * the loyalty status.
     */
    private fun headerTierStatusTextChange(tierStatus: Int): String {
        when (tierStatus) {
            1 -> {
                val configTierStatus = resources.getString(R.string.configTierStatus)
                val formattedConfigTierStatus =
                    String.format(
                        configTierStatus,
                        "10",
                        (10 - 9).toString(),
                        "as a Member"
                    )
                return formattedConfigTierStatus
            }
            2 -> {
                val configTierStatus = resources.getString(R.string.configTierStatus)
                val formattedConfigTierStatus =
                    String.format(
                        configTierStatus,
                        "10",
                        (10 - 9).toString(),
                        "Silver"
                    )
                return formattedConfigTierStatus
            }
            3 -> {
                val configTierStatus = getString(R.string.configTierStatus)
                val formattedConfigTierStatus =
                    String.format(
                        configTierStatus,
                        "20",
                        (10 - 9).toString(),
                        "Gold"
                    )

                return formattedConfigTierStatus
            }
            else -> {
                val configTierStatus = resources.getString(R.string.configTierStatus)
                val formattedConfigTierStatus =
                    String.format(configTierStatus, "0", "--")
                return formattedConfigTierStatus
            }
        }
    }

    /**
     * Only states 1 to 3 are passed in by updateUI; state 0 sets the earning error text.
     */
    private fun headerTierStatusChange(tierStatus: Int) {
        when (tierStatus) {
            0 -> {
                binding?.textLoyalty?.text = getString(R.string.errorEarning)
                binding?.textLoyalty?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }
            1, 2, 3 -> {
                binding?.textLoyalty?.text = headerTierStatusTextChange(tierStatus)
                binding?.textLoyalty?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_white
                )
                )
            }
        }
    }

    /**
     * Status codes in use: 0 requests write-settings, 3 retries the page load, 6 retries
     * certificates, 33 only closes the progress dialog, and -1 does nothing.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            0 -> {
                requestPermission()
            }
            3 -> {
                loadLoyaltyPage()
            }
            6 -> {
                loadCertificateDetails(1)
            }
            33 -> {
                progressBar.dismiss()
            }
        }
    }

    /**
     * A failed redeem shows an OK-only dialog with status 33, whose OK closes any open progress
     * dialog.
     */
    override fun onPointErrorUpdate() {
        Util.showAlertDialog(
            requireContext(),
            getString(R.string.redeemError),
            getString(R.string.redeemErrorMsg),
            getString(R.string.okCaps), "",
            this, 33
        )
    }

    /**
     * A successful redeem redraws points, offers and tier from the new status.
     */
    override fun onRedeemPointUpdate(pointResponse: LoyaltyStatusModel) {
        loadLoyaltyPoint(pointResponse)
    }

    private fun canShowEmptyWishlist(showEmptyWishlist: Boolean) {
        if (showEmptyWishlist) {
            emptyWishlistView.visibility = View.VISIBLE
            productSlider.visibility = View.GONE
        } else {
            emptyWishlistView.visibility = View.GONE
            productSlider.visibility = View.VISIBLE
        }
    }


    /**
     * Both observers remove themselves after the first non-null value and then continue the chain
     * with loadLoyaltyPage, so a wishlist failure does not stop the page from loading.
     */
    private fun wishListObserver() {
        viewModelWishlist.wishListResponse.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                productWishListDataList.clear()
                viewModelWishlist.removeGetWishListObserver()
                // Only the first wishlist entry is shown
                data.data?.let { fragData ->
                    fragData.firstOrNull()?.customerProductListItems?.forEachIndexed { _, item ->
                        productWishListDataList.add(
                            ProductDataItem(
                                item.cImage,
                                item.cName,
                                item.color,
                                item.masterProdID
                            )
                        )
                    }
                }
                loadLoyaltyPage()
            }
        }
        viewModelWishlist.wishListErrorResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModelWishlist.removeErrorWishListObserver()
                loadLoyaltyPage()
            }
        }
    }

    /**
     * Without a connection the retry dialog uses status 3, so Retry continues straight to
     * loadLoyaltyPage.
     */
    private fun getWishList() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            viewModelWishlist.getWishList()
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this, 3
            )
        }
    }

    override fun onDestroy() {
        // The countdown keeps the reused views ticking while this fragment waits on the back
        // stack; it ends with the fragment.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The progress dialog and deep-link data are cleared with the view, and any exception during
     * that cleanup is only logged.
     */
    override fun onDestroyView() {
        try {
            progressBar.dismiss()
            Util.clearDeepLinkData()
        } catch (e: Exception) {
            Log.e("RemoveAllViews Loyalty", e.message.toString())
        }

        super.onDestroyView()
    }

    /**
     * A null or empty list shows the empty-wishlist view; any item shows the slider.
     */
    private fun canWishlistVisible(temptList: MutableList<ProductDataItem>?) {
        if (temptList != null) {
            if (temptList.isNotEmpty()) {
                canShowEmptyWishlist(false)
            } else {
                canShowEmptyWishlist(true)
            }
        } else {
            canShowEmptyWishlist(true)
        }
    }

    /**
     * The dialog uses status 0: OK opens the settings screen through requestPermission, and Deny
     * leaves the page as it is.
     */
    private fun checkPermission() {
        Util.showAlertDialog(
            requireContext(),
            "Need permission",
            "Need permission to access bright control",
            "Ok",
            "Deny",
            this,
            0
        )
    }

    // region Private Methods
    private fun loadWishList() {
        // Creates the wishlist view model, starts the fetch and attaches the observers that lead
        // on to loadLoyaltyPage.
        viewModelWishlist = ViewModelProvider(this).get(AccountWishListViewModel::class.java)
        getWishList()
        wishListObserver()
    }

    // endregion
    private fun loadBirthDaySplashDialog(
        birthdaySplashData: BirthDayResponse?,
        birthdayQuestionData: List<EngagementQuestionTiles>?,
        birthDayDataPosition: Int
    ) {
        // A "birthday" code opens the answer-and-earn flow at the birthday question, but only when
        // birthday tiles were found; any other code shows the birthday dialog with this fragment
        // as its listener.
        progressBar.dismiss()
        isBirthDayDialogLoaded = true
        if (birthdaySplashData?.code == "birthday") {
            if (!birthdayQuestionData.isNullOrEmpty()) navigateToAnswerAndEarnFlow(
                birthDayDataPosition,
                11
            )
        } else {
            val loyaltyBirthDayDialogFragment = LoyaltyBirthDayDialogFragment.getInstance(
                birthdaySplashData, this
            )
            loyaltyBirthDayDialogFragment.show(requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * When "showBirthDayPopUp" is cached the birthday request is skipped. Every other path,
     * including failure, still continues to loadWishList.
     */
    private fun getBirthDaySplash() {
        if (Util.isInternetAvailable()) {
            if (CacheManager.instance()?.get("showBirthDayPopUp") == null) {
                this.makeApiCall(
                    viewModel.getLoyaltyBirthdaySliderData(),
                    {
                        // An empty response leaves birthdaySliderData unchanged.
                        if (it.size() != 0) {
                            birthdaySliderData = Util.parseBirthDayResponse(it)
                            loadWishList()
                        } else {
                            loadWishList()
                        }
                    }, {
                        // A failed fetch, with or without an error list, also continues to the
                        // wishlist, so the loyalty page still loads.
                        loadWishList()
                    }
                )

            } else {
                progressBar.dismiss()
                loadWishList()
            }
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this, 3
            )
        }
    }

    /**
     * Adapter callback for a confirmed purchase; the position indexes sweepstakesSliderList.
     */
    override fun onPurchaseSweepstakes(
        sweepstakesItem: SweepstakesResponse.SweepStakesModule,
        quantity: Int,
        position: Int
    ) {
        makePurchaseSweepstakesAPICall(sweepstakesItem, quantity, position)
    }

    /**
     * Fetches benefits content, caches it and hands it to benefitsData. Offline, or when the error
     * carries a message, only the progress dialog is closed.
     */
    private fun loadBenefitsData() {
        if (Util.isInternetAvailable()) {
            this.makeApiCall(
                viewModel.getBenefitsData(), {
                    CacheManager.instance()?.put("BENEFIT_CONTENTFULL_RESPONSE", it)
                    benefitsData(it)
                }, {
                    if (it.exception.message != null) {
                        benefitsErrorData()
                    }

                }
            )

        } else {
            benefitsErrorData()
        }
    }


    private fun makePurchaseSweepstakesAPICall(

        sweepstakesItem: SweepstakesResponse.SweepStakesModule,
        quantity: Int,
        position: Int
    ) {
        // Offline, an OK-only dialog with status -1 appears and no request is sent.
        if (!Util.isInternetAvailable()) {
            Util.showAlertDialog(
                requireContext(),
                getString(com.zallelor.android.R.string.alert),
                getString(com.zallelor.android.R.string.no_internet_connection),
                getString(com.zallelor.android.R.string.ok),
                "",
                this,
                -1
            )
            return
        }
        val sweepstakesPurchaseRequest =
            PurchaseSweepstakesRequest(
                sweepstakesItem.offerId,
                quantity
            )

        progressBar.showProgress(requireContext())
        makeApiCall(
            viewModel.purchaseSweepstakes(sweepstakesPurchaseRequest),
            {
                // The remaining points become the stored redeem point value and are redrawn at
                // once.
                it.pointsRemaining?.let { points ->
                    PreferenceHelper.setRedeemPoint(points)
                    loadPointsLogic(points)
                }
                it.userOffers?.get(0)?.let { sweepstakes ->
                    val localOfferCount = sweepstakes.quantity
                    if (localOfferCount != null) {
                        sweepstakesSliderList?.get(position)?.isAnyEntryBought = true
                        sweepstakesSliderList?.get(position)?.sweepstakesPurchaseResponse = it
                        // Example: an entry showing 2 bought entries, with a response quantity of
                        // 3, now shows 5 and is marked as bought.
                        sweepstakesSliderList?.get(position)?.quantity =
                            sweepstakesSliderList?.get(position)?.quantity?.plus(localOfferCount)
                        sweepstakesDetailAdapter.notifyItem(sweepstakesSliderList, position)

                        // The updated list replaces the cached one, and the refresh flag tells
                        // loadView to restore the slider from it.
                        sweepstakesSliderList?.let {
                            CacheManager.instance()?.remove("sweepstakes_list_response")
                            CacheManager.instance()?.put("sweepstakes_list_response", it)
                            CacheManager.instance()
                                ?.put("refresh_sweepstakes_slider_list", true)
                        }
                    }
                }
                progressBar.dismiss()
            },
            {
                progressBar.dismiss()
                Util.showAlertDialog(
                    requireContext(),
                    getString(com.zallelor.android.R.string.alert),
                    Util.removeErrorCodeFromMessage((it.errorResponse?.error.toString())),
                    getString(com.zallelor.android.R.string.ok),
                    "",
                    this,
                    -1
                )
            }
        )
    }

    /**
     * Reads questions from the cache when present, otherwise fetches and caches them. Only the
     * network path can trigger the birthday prompt.
     */
    private fun getLoyaltyEngagementSliderData(sliderType: String) {
        var birthdayQuestionData: List<EngagementQuestionTiles>? = null
        if (Util.isInternetAvailable()) {

            if (CacheManager.instance()?.get("CONTENTFULL_ENGAGEMENT_RESPONSE") != null) {
                loadEngagementSliderData(
                    (CacheManager.instance()
                        ?.get("CONTENTFULL_ENGAGEMENT_RESPONSE") as? List<*>)
                        ?.filterIsInstanceTo(ArrayList<EngagementQuestionTiles>())
                )
            } else {
                progressBar.showProgress(requireActivity())
                makeApiCall(
                    viewModel.getLoyaltyEngagementSliderData(sliderType),
                    {
                        // The parsed question list is cached with !!, so a response without a
                        // question list throws here.
                        val questionsResponse = Util.parseQuestionAndAnswerResponse(it)
                        CacheManager.instance()
                            ?.put(
                                "CONTENTFULL_ENGAGEMENT_RESPONSE",
                                questionsResponse.questionList!!
                            )


                        loadEngagementSliderData(questionsResponse.questionList)

                        //birthday logic
                        if (birthdaySliderData?.birthdayQuestion?.code == "birthday") {
                            // Birthday tiles are taken only when the birthday slider response's
                            // code is "birthday".
                            birthdayQuestionData =
                                questionsResponse.questionList?.filter { engagementQuestions -> engagementQuestions.questionType == "birthday" }
                        }
                        // Example: if the birthday tile is third in the fetched list, index 2 is
                        // passed and becomes the selected position in the question flow. With any
                        // other code the dialog branch runs and the index is not used.
                        if (birthdaySliderData?.birthdayQuestion != null && !isBirthDayDialogLoaded) {
                            questionsResponse.questionList?.indexOf(birthdayQuestionData?.firstOrNull())?.let { index ->
                                loadBirthDaySplashDialog(
                                    birthdaySliderData?.birthdayQuestion,
                                    birthdayQuestionData,
                                    index
                                )
                            }
                        }
                    },
                    {
                        // On failure the sections are still rebuilt from the benefits content,
                        // using whatever questions are already held.
                        if (::benefitsPageData.isInitialized) sortByOrderID(benefitsPageData)
                        progressBar.dismiss()
                    }
                )
            }
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(com.zallelor.android.R.string.alert),
                getString(com.zallelor.android.R.string.no_internet_connection),
                getString(com.zallelor.android.R.string.retry),
                getString(com.zallelor.android.R.string.cancel),
                this,
                3
            )
        }
    }


    /**
     * Replaces the question list with a new one without "Number Input" tiles. Sections are rebuilt
     * only when data and benefits content are both present, and the progress dialog is always
     * closed.
     */
    private fun loadEngagementSliderData(engagementSliderData: ArrayList<EngagementQuestionTiles>?) {
        engagementQuestionsTiles = arrayListOf()
        engagementSliderData?.let { tiles ->
            if (tiles.isNotEmpty()) {
                engagementQuestionsTiles!!.addAll(tiles
                    .filter { it.questionType != "Number Input" })
            }
            if (::benefitsPageData.isInitialized) sortByOrderID(benefitsPageData)
        }
        progressBar.dismiss()
    }

    /**
     * Called after questions are refreshed elsewhere. It reloads benefits content, which also
     * reloads the questions, and then the points.
     */
    override fun onRefreshQuestions() {
        loadBenefitsData()
        loadPointsData()
    }

    /**
     * Removes the search action from this screen's menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.removeItem(com.zallelor.android.R.id.actionSearch)
    }

    /**
     * Casts the activity to ZallelorActivity, so this screen must be hosted by that activity. It
     * hides the up arrow, sets the title and shows both the action bar and the bottom navigation.
     */
    private fun setActionBar() {
        (activity as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        Util.setActionBarTitle(
            (activity as ZallelorActivity),
            getString(com.zallelor.android.R.string.title_plus)
        )
        (activity as ZallelorActivity).supportActionBar?.show()
        activity?.findViewById<BottomNavigationView>(com.zallelor.android.R.id.nav_view)?.visibility =
            View.VISIBLE
    }

    /**
     * The cart and entry-count callbacks are deliberately empty; on this screen only purchases are
     * acted on.
     */
    override fun onCartUpdate() {
    }

    override fun onEntryCountAdd(entryCountBought: Int, entryCost: Int, availablePoints: Int) {
    }

    override fun onEntryCountMinus(entryCountBought: Int, entryCost: Int, availablePoints: Int) {
    }
}
