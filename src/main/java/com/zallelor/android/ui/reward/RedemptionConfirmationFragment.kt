/*
 * Shows a confirmation screen after loyalty points are redeemed. onCreate reads the point totals,
 * reward amount, expiry date text and source page from the fragment arguments, and loadView fills
 * the layout once the view exists. The source page string sets the back-button label and decides
 * the navigation for three exits: the on-screen button, the system back callback and the toolbar
 * home item. Only the button also stores a cache flag for the discover-style pages. onResume hides
 * the bottom navigation and styles the action bar, and onDestroy shows the action bar again, and
 * the bottom navigation too for the reward page.
 */
package com.zallelor.android.ui.reward

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.findNavController
import androidx.transition.Fade
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentRedemptionConfirmationBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.loyalty.view.LoyaltyFragment
import com.zallelor.android.ui.loyalty.viewmodel.RedeemPointViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RedemptionConfirmationFragment : BaseMVVmFragment<FragmentRedemptionConfirmationBinding>() {
    private var rewardPointSpend = 0
    private var rewardPointRemaining = 0
    private var rewardAmount = 0
    /**
     * Filled with toString() on a nullable value, so a missing argument becomes the text "null",
     * which fails parsing in viewInitialize.
     */
    private lateinit var rewardExpireDate: String
    private var expireDate: Date? = null
    /**
     * Groups digits in threes, so 12500 is shown as "12,500".
     */
    val formatter = DecimalFormat("#,###,###")
    /**
     * Matched against fixed page labels in every when block. An unmatched value leaves the button
     * label empty, and the three exits then only show the action bar again.
     */
    private var redeemFromPage: String = ""

    /**
     * Resolved on the first read of viewModel and scoped to this fragment's ViewModelStore.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(this as ViewModelStoreOwner).get(RedeemPointViewModel()::class.java)
    }
    override val viewModel: RedeemPointViewModel get() = viewModelDelegate.value
    override fun getLayoutId(): Int {
        return R.layout.fragment_redemption_confirmation
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt gives 0 for a missing key, but the cast throws if the fragment has no arguments
        // bundle at all.
        rewardPointSpend = arguments?.getInt("REWARDPOINTSPEND") as Int
        rewardPointRemaining = arguments?.getInt("REWARDPOINTREMAINING") as Int
        rewardAmount = arguments?.getInt("REWARDAMOUNT") as Int
        rewardExpireDate = arguments?.getString("REWARD_EXPDATE").toString()
        // getString returns null for a missing key, so this cast needs the key to be present.
        redeemFromPage = arguments?.getString("Redeem From Reward") as String
        enterTransition = Fade()
        SKXAnalytics.instance.logScreenView("ConfirmRedemption", "Rewards")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        // Runs from onViewCreated and again from onRefresh, so the listeners and the back callback
        // below are set again on each refresh.
        setHasOptionsMenu(true)
        viewInitialize()
        loadData()

        binding?.backToLoyaltyBtn?.setOnClickListener {
            when (redeemFromPage) {
                "Reward Page" -> {
                    // Sets a flag on LoyaltyFragment before this screen is popped back to it.
                    LoyaltyFragment.setLoadUserDetails(true)
                    view?.findNavController()?.popBackStack()
                }

                "Cart Page" -> {
                    val navController = activity?.findNavController(R.id.nav_host_fragment)
                    // The inclusive pop also removes navigationCartFragment1, and navigateFragment
                    // then opens navigationCartFragment fresh.
                    navController?.popBackStack(R.id.navigationCartFragment1, true)
                    navigateFragment(R.id.navigationCartFragment)
                }

                "Discover Page", "PLP Page", "Shop Page", "PDP Page" -> {
                    // Only this button stores the flag. The system back callback and the toolbar
                    // home item pop without it.
                    CacheManager.instance()?.put("Redeem_Discover_Transition", true)
                    view?.findNavController()?.popBackStack()
                }
            }
            (activity as AppCompatActivity).supportActionBar?.show()
        }

        binding?.termsAndConditionLayout?.setOnClickListener {
                Util.loadCustomTabUrl(requireActivity(),
                getString(R.string.certificateTermsConditionWebLink))
        }

        handleBackPress()
    }

    private fun handleBackPress() {
        // Tied to viewLifecycleOwner so it is removed when the view is destroyed. Created enabled,
        // so it takes over system back while this screen is shown.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (redeemFromPage) {
                    "Reward Page" -> {
                        LoyaltyFragment.setLoadUserDetails(true)
                        view?.findNavController()?.popBackStack()
                    }

                    "Cart Page" -> {
                        val navController = activity?.findNavController(R.id.nav_host_fragment)
                        navController?.popBackStack(R.id.navigationCartFragment1, true)
                        navigateFragment(R.id.navigationCartFragment)
                    }

                    "Discover Page", "PLP Page", "Shop Page", "PDP Page" -> {
                        view?.findNavController()?.popBackStack()
                    }
                }
                (activity as AppCompatActivity).supportActionBar?.show()
            }
        })
    }

    private fun viewInitialize() {
        binding?.redeemRewardNewPoints?.text = formatter.format(rewardPointRemaining)
        binding?.redeemUnlockedReward?.text = String.format(getString(R.string.rewardUnlocked), rewardAmount)
        // Day and month names are parsed in English, so the incoming string must use English
        // names.
        val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.US)
        try {
            // On a ParseException, expireDate stays null and the expiry label keeps its layout
            // text.
            expireDate = sdf.parse(rewardExpireDate)
            // Reformats the parsed date as month/day/two-digit year for the expireOn string.
            val dateAsString = DateFormat.format("MM/dd/yy", expireDate).toString()
            binding?.redeemUnlockedRewardExp?.text = String.format(getString(R.string.expireOn), dateAsString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        binding?.rewardFloatingButton?.setOnClickListener {
            view?.findNavController()?.navigate(R.id.navigationMembershipCardDetails)
        }
    }

    private fun loadData() {
        // PLP and PDP share the generic "back" label. Any other source yields an empty label.
        val backBtnText: String = when (redeemFromPage) {
            "Reward Page" -> {
                getString(R.string.backToLoyaltyCenter)
            }
            "Cart Page" -> {
                getString(R.string.backToCartPage)
            }
            "Discover Page" -> {
                getString(R.string.backToDiscoverPage)
            }
            "PLP Page" -> {
                getString(R.string.back)
            }
            "Shop Page" -> {
                getString(R.string.backToShop)
            }
            "PDP Page" -> {
                getString(R.string.back)
            }
            else -> {
                ""
            }
        }
        binding?.backToLoyaltyBtn?.text = backBtnText

        // The fullName format gets the first name, then the last name, and the result is
        // upper-cased in the device locale.
        val fullName = String.format(getString(R.string.fullName), PreferenceHelper.getFirstName(), PreferenceHelper.getLastName())
        binding?.membershipUserName?.text = fullName.uppercase(Locale.getDefault())
        binding?.membershipEmailID?.text = PreferenceHelper.getEmail()
        // Formats the stored number using US country rules.
        binding?.membershipPhoneNo?.text = PhoneNumberUtils.formatNumber(PreferenceHelper.getPhoneNo(), "US")
        // The QR code encodes the stored email at 130 by 130.
        binding?.membershipQRCode?.setImageBitmap(Util.generateCode(PreferenceHelper.getEmail(), BarcodeFormat.QR_CODE, requireContext(), 130, 130))
    }

    private fun setupActionBar() {
        // The !! casts mean this needs an attached AppCompatActivity, and the title call below
        // needs a ZallelorActivity.
        val appCompatActivity = activity as AppCompatActivity?
        val actionbar = appCompatActivity!!.supportActionBar
        actionbar?.setDisplayHomeAsUpEnabled(true)
        actionbar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_close)
        Util.setActionBarTitle((activity as ZallelorActivity?)!!, getString(R.string.pointsRedeemed))
        actionbar?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // For PLP, Shop and PDP sources this does nothing, so the action bar is left as the back
        // handlers set it.
        if (redeemFromPage == "Reward Page") {
            (activity as AppCompatActivity).supportActionBar?.show()
            val bottomNavigationView = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
            bottomNavigationView?.visibility = View.VISIBLE
        } else if (redeemFromPage == "Cart Page") {
            (activity as AppCompatActivity).supportActionBar?.show()
        } else if (redeemFromPage == "Discover Page") {
            (activity as AppCompatActivity).supportActionBar?.show()
        }
    }

    override fun onRefresh() {
        // Skips the reload when the fragment is detached or hidden, because loadView touches the
        // binding and the activity.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes the cart, inbox and search items that other menu contributors add, leaving only
        // the close arrow set in setupActionBar.
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
        menu.removeItem(R.id.actionSearch)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            when (redeemFromPage) {
                "Reward Page" -> {
                    LoyaltyFragment.setLoadUserDetails(true)
                    view?.findNavController()?.popBackStack()
                }

                "Cart Page" -> {
                    val navController = activity?.findNavController(R.id.nav_host_fragment)
                    navController?.popBackStack(R.id.navigationCartFragment1, true)
                    navigateFragment(R.id.navigationCartFragment)
                }

                "Discover Page", "PLP Page", "Shop Page", "PDP Page" -> {
                    view?.findNavController()?.popBackStack()
                }
            }
            (activity as AppCompatActivity).supportActionBar?.show()
        }

        // Even after handling home, the call still goes to super, so the returned value comes from
        // the base implementation.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        val bottomNavigationView = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
        // Hidden on every resume. The bottom navigation is shown again only in onDestroy, and only
        // when the source is the reward page.
        bottomNavigationView?.visibility = View.GONE
        setupActionBar()
    }
}
