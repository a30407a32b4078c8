/*
 * Lists the reward certificates the user can buy with their stored point balance, redeems one when
 * tapped, then moves to a confirmation screen chosen by the page that opened it. On view creation
 * it reads the balance from PreferenceHelper, shows a progress dialog and asks
 * RedeemPointViewModel for certificates; LiveData observers then fill the list or pop back on
 * error. A tap sends a RedeemPayload. A successful reply stores the remaining points and fetches
 * loyalty data, which is cached through CacheManager before navigating. The "Redeem From Reward"
 * argument read in onCreate picks both the error and the confirmation destinations.
 */
package com.zallelor.android.ui.reward

import android.os.Bundle
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialFadeThrough
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentRedeemRewardBinding
import com.zallelor.android.extensions.stringToDateFormat
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.RedeemAmountItemClickListener
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.ui.loyalty.viewmodel.RedeemPointViewModel
import com.zallelor.android.ui.reward.adapter.RedeemRewardAdapter
import com.zallelor.android.ui.reward.model.CertificateDetailsResponse
import com.zallelor.android.ui.reward.model.RedeemPayload
import com.zallelor.android.ui.reward.model.ShowCertificateReward
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.removeErrorCodeAndGetMessage
import java.text.DecimalFormat

class RedeemRewardFragment : BaseMVVmFragment<FragmentRedeemRewardBinding>(),
    RedeemAmountItemClickListener, AlertDialogListener {
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the LiveData observed below
     * belongs to this screen alone.
     */
    override val viewModel: RedeemPointViewModel by lazy {
        ViewModelProvider(this)[RedeemPointViewModel()::class.java]
    }
    /**
     * Groups thousands with no decimals, e.g. 12345 shows as "12,345" in a comma-grouping locale.
     */
    val formatter = DecimalFormat("#,###,###")
    private var actionBar: ActionBar? = null
    /**
     * Last point balance read from PreferenceHelper; viewInitialize refreshes it and sends it to
     * the view model as a string.
     */
    private var balancePoint = 0
    private var redeemPointCount = 0
    private var isRewardCertificateAvailable = false
    private var progressBar: DialogUtils = DialogUtils()
    private var isCancelBtnPress = true
    /**
     * Running total of fixed_amount_discount offer amounts. It is reset only when
     * DiscoverFragment.isGivXCertificateAvailable() returns false, so otherwise each load adds
     * onto the earlier total.
     */
    private var rewardAmount = 0
    private val sortList = mutableListOf<ShowCertificateReward>()
    /**
     * Stays empty when no argument is given; then no named branch matches, and both the error and
     * success paths take their cart destinations.
     */
    private var redeemFromPage = ""
    /**
     * Rebuilt on every loyalty response from the user's fixed_amount_discount offers.
     */
    private val offersList = mutableListOf<OrderGivxRewardModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_redeem_reward
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        enterFadeThroughTrans()

        // getString is force-unwrapped, so this throws if the key is present but maps to null.
        if (arguments != null && requireArguments().containsKey("Redeem From Reward")) {
            val argument = arguments ?: return
            redeemFromPage = argument.getString("Redeem From Reward")!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }


    override fun onPositiveButtonClick(statusCode: Int) {
    }

    override fun onNegativeButtonClick(statusCode: Int) {
    }

    /**
     * viewInitialize starts the request before the observers are attached; LiveData hands its
     * latest value to a new observer, so a fast reply is still delivered.
     */
    private fun loadView() {
        setHasOptionsMenu(true)
        viewInitialize()
        // Each emission refills sortList, drops sweepstakes offers and sorts by amount, largest
        // first. For example, amounts 10, 25 and 5, with the 25 a sweepstakes offer, become [10,
        // 5], and the title count becomes 2.
        viewModel.certificateDetailsResponse.observe(viewLifecycleOwner, { details ->
            // Sweepstakes offers are left out of the list
            details?.let { sortList.clear(); sortList
                .addAll(details.filter { it.isSweepstakesOfferId == null || it.isSweepstakesOfferId == false }.sortedByDescending { showReward -> showReward.amount }) }
            redeemPointCount = sortList.size
            val actionBarTitleStr = getString(R.string.availableRewardsTitle)
            val availableRewards = String.format(actionBarTitleStr, redeemPointCount)
            Util.setActionBarTitle((activity as ZallelorActivity), availableRewards)
            binding?.selectPointsPager?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // A new adapter is built on every emission, each over the same sortList instance.
            binding?.selectPointsPager?.adapter =
                RedeemRewardAdapter(sortList, this@RedeemRewardFragment)
            progressBar.dismiss()
        })
        // A certificate load failure closes this screen instead of showing an empty list.
        viewModel.certificateDetailsErrorResponse.observe(viewLifecycleOwner, { details ->
            details?.let {
                progressBar.dismiss()
                view?.findNavController()?.popBackStack()
            }
        })
        viewModel.redeemPointDetailsResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The remaining points are saved first, so the next viewInitialize reads the
                // balance left after the redemption.
                PreferenceHelper.setRedeemPoint(it.points_remaining)
                getLoyaltyPoint(it)
            }
        })
        // Both branches pop their own entry inclusively and then navigate, so Back from the error
        // screen skips this one. Only "Reward Page" uses the non-cart destinations.
        viewModel.redeemPointDetailsErrorResponse.observe(viewLifecycleOwner, Observer {
            progressBar.dismiss()
            if (redeemFromPage == "Reward Page"){
                view?.findNavController()?.popBackStack(R.id.navigationRedeemReward, true)
                val action = Bundle().apply {
                    putString("Redeem Error Msg", it.removeErrorCodeAndGetMessage(requireContext()))
                    putString("Redeem From Reward", redeemFromPage)
                }
                view?.findNavController()?.navigate(R.id.navigateRedeemErrorStateFragment, action)
            }else{
                val action = Bundle().apply {
                    putString("Redeem Error Msg", it.removeErrorCodeAndGetMessage(requireContext()))
                    putString("Redeem From Reward", redeemFromPage)
                }
                view?.findNavController()?.popBackStack(R.id.navigationRedeemRewardCart, true)
                view?.findNavController()?.navigate(R.id.navigateCartRedeemErrorStateFragment, action)
            }

        })
    }

    private fun viewInitialize() {
        // Reloaded on every call, so onRefresh picks up balance changes made elsewhere.
        balancePoint = PreferenceHelper.getRedeemPoint()
        generateAvailableRewards()

        //balancePoint
        binding?.redeemRewardBalancePoints?.text = formatter.format(balancePoint)
    }

    // Generate available points
    private fun generateAvailableRewards() {
        // Dismissed by whichever certificate observer fires next.
        progressBar.showProgress(requireContext())
        viewModel.showCertificateReward(balancePoint.toString())
    }

    /**
     * Set up the up button action in the action bar.
     */
    private fun setupActionBar() {
        // The host must be an AppCompatActivity, and also a ZallelorActivity for the title line
        // limit, or the casts throw.
        actionBar = (activity as AppCompatActivity?)!!.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as ZallelorActivity).actionBarTitle.maxLines = 2
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_close)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // These toolbar actions are hidden while this screen is shown.
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionInbox)
    }

    override fun onRefresh() {
        // Runs only while attached and visible, because viewInitialize needs the view and a
        // context.
        if (isAdded && isVisible) {
            viewInitialize()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes this screen; super still runs for every item.
        if (item.itemId == android.R.id.home) {
            isCancelBtnPress = true
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom navigation each time the screen resumes; nothing in this fragment shows
        // it again.
        val navView: BottomNavigationView? = activity?.findViewById(R.id.nav_view)
        navView?.visibility = View.GONE
    }

    override fun onItemClick(lastSelectedPosition: Int, offerID: String, buttonLayout: Button) {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            // Blocks repeat taps on the same button while the redeem request is in flight.
            buttonLayout.isClickable = false
            val payload = RedeemPayload(offerID)
            viewModel.callRedeemPoint(payload)
        } else {
            // Uses status code 6 for the no-internet dialog; both listener callbacks above are
            // empty.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert), getString(R.string.no_internet_connection),
                getString(R.string.retry), getString(R.string.cancel),
                this@RedeemRewardFragment, 6
            )
        }
    }

    /**
     * Passes viewModel.loyaltyData to makeApiCall with a success block that caches offers and
     * navigates, and a failure block that only dismisses the progress dialog.
     */
    private fun getLoyaltyPoint(certificateDetailsResponse: CertificateDetailsResponse) {
        makeApiCall(viewModel.loyaltyData, {
            it.let { loyaltyPoints -> CacheManager.instance()?.put("loyalty_points_data", loyaltyPoints) }
            offersList.clear()
            it.user.let { user ->
                if (user.offers != null && user.offers.isNotEmpty()) {
                    if (!DiscoverFragment.isGivXCertificateAvailable())
                        rewardAmount = 0
                    user.offers.forEach { offer ->
                        if (offer.offer_type == "fixed_amount_discount") {
                            val timestamp = offer.redemption_end_date
                            // The end date is formatted as MM/dd/yy, then passed through
                            // stringToDateFormat for the model's last argument.
                            val expDate = DateFormat.format("MM/dd/yy", timestamp).toString()

                            // Each discount offer becomes a cart-style model flagged
                            // rewardCertificate = true; fields it does not use are left blank,
                            // zero or null.
                            offersList.add((OrderGivxRewardModel("", "", 0, null, null,
                                null, 0.0, offer.offer_id, offer.offer_type, offer.redemption_start_date,
                                offer.redemption_end_date,
                                offer.pos_discount_id,
                                offer.name, offer.display_name, offer.amount, offer.autoActivate,
                                arrayListOf(), null, rewardCertificate = true,
                                null, null, null,
                                stringToDateFormat(expDate)
                            )))
                            // With offers of 5 and 10 and a starting total of 0, the cache holds 5
                            // and then 15.
                            rewardAmount += offer.amount
                            CacheManager.instance()?.put("Added Reward Amount", rewardAmount)

                        }
                    }
                    // "Active Rewards" is true only when at least one fixed_amount_discount offer
                    // was found.
                    if (offersList.size != 0) {
                        isRewardCertificateAvailable = true
                        CacheManager.instance()?.put("Active Rewards", true)
                    } else {
                        CacheManager.instance()?.put("Active Rewards", false)
                    }
                } else {
                    CacheManager.instance()?.put("Active Rewards", false)
                }
            }
            CacheManager.instance()?.put("loaded points", true)
            // Confirmation values come from the redeem reply, not the loyalty data; amount and
            // expiry are read from the first entry of user_offers.
            val redeemedFromRewardDetailPage = bundleOf("REWARDPOINTSPEND" to certificateDetailsResponse.points_spent,
                "REWARDPOINTREMAINING" to certificateDetailsResponse.points_remaining,
                "REWARDAMOUNT" to certificateDetailsResponse.user_offers[0].amount,
                "REWARD_EXPDATE" to "${certificateDetailsResponse.user_offers[0].redemption_end_date}",
                "Redeem From Reward" to redeemFromPage)
            // The inclusive pop removes this screen before navigating, so Back from the
            // confirmation does not return here.
            view?.findNavController()?.popBackStack(R.id.navigationRedeemReward, true)
            // The cart confirmation is the default for an empty or unmatched source page.
            var redirectToPage = R.id.navigationCartRedeemConfirmation
            when (redeemFromPage) {
                "Reward Page" -> {
                    redirectToPage = R.id.navigationRedeemConfirmation}
                "Cart Page" -> {
                    redirectToPage = R.id.navigationCartRedeemConfirmation}
                "Shop Page"-> {
                    redirectToPage = R.id.navigationRedeemConfirmationShop
                    // Calls the listener last set on the companion, whichever instance set it.
                    redeemRewardsBannerListener?.onRefreshBanner()
                }
                "Discover Page"-> {
                    redirectToPage = R.id.navigationRedeemConfirmationDiscover}
                "PDP Page"-> {
                    redirectToPage = R.id.navigationRedeemConfirmationPDP
                    redeemRewardsBannerListener?.onRefreshBanner()
                }
                "PLP Page"-> {
                    redirectToPage = R.id.navigationRedeemConfirmationPLP
                    redeemRewardsBannerListener?.onRefreshBanner()
                }
            }
            // This test ignores case, while the when above matches exactly. Reward Page sets a
            // fade enter transition; other pages clear the exit transition.
            if (redeemFromPage.equals("Reward Page", ignoreCase = true)) {
                enterFadeTrans()
            } else {
                exitTransition = null
            }
            view?.findNavController()?.navigate(redirectToPage, redeemedFromRewardDetailPage)
            // Written after the navigate call, for readers of the cache.
            CacheManager.instance()?.put("discover_refresh_points", true)
            progressBar.dismiss()
        }, {
            progressBar.dismiss()
        })
    }

    private fun enterFadeThroughTrans() {
        val materialFade = MaterialFadeThrough().apply {
            // Both transitions last 500 ms; this one is set once in onCreate.
            duration = 500L
        }
        enterTransition = materialFade
    }

    private fun enterFadeTrans() {
        val materialFade = MaterialFade().apply {
            duration = 500L
        }
        enterTransition = materialFade
    }


    companion object {
        /**
         * Held statically, so it outlives any one fragment and stays until another listener
         * replaces it.
         */
        private var redeemRewardsBannerListener : RedeemRewardsBannerListener? = null
        fun setRedeemRewardsBannerListener(listener: RedeemRewardsBannerListener) {
            redeemRewardsBannerListener = listener
        }
    }
}
