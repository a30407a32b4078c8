/*
 * Shows a membership card with the user's name, member-since year, email, formatted phone, a QR
 * code built from the email, and a horizontal list of reward offers passed in through the fragment
 * arguments. loadView runs on view creation and on refresh: it reads the arguments into fields,
 * then loadData writes them to the binding and either builds a RedeemRewardAdapter or switches the
 * empty-state layouts. A progress dialog is shown before the arguments are read and is dismissed
 * by whichever of those two paths runs. While the fragment is started and the app may write system
 * settings, screen brightness is forced to 255, and the saved value is written back in onStop.
 */
package com.zallelor.android.ui.membership

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.zallelor.android.R
import com.zallelor.android.data.models.QuestionTile
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentMyMembershipExpandBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.loyalty.LoyaltyViewModel
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.text.take

class MyMembershipExpandFragment : BaseMVVmFragment<FragmentMyMembershipExpandBinding>(),
    ItemFilterClickListener {
    private var actionBar: ActionBar? = null
    /**
     * System brightness saved by increaseBrightness before it is overwritten, then written back in
     * onStop; it stays 0 until increaseBrightness runs.
     */
    private var brightness = 0
    private var engagementList: List<QuestionTile?>? = null
    private var rewardCount = 0
    /**
     * The default 10 is replaced by PreferenceHelper.getRedeemPoint() on every loadView.
     */
    private var myPoint = 10
    /**
     * Starts empty; in emptyAvailableCertificate its size decides whether the reward layout or the
     * no-reward layout shows.
     */
    private var offerSummaryResponse: List<OrderGivxRewardModel> = ArrayList()
    private var progressBar: DialogUtils = DialogUtils()

    /**
     * Filled from the "OFFER COLLECTION" argument; an empty list leads to the empty-state path
     * instead of the recycler.
     */
    private var offersCollectionList: List<OrderGivxRewardModel> = ArrayList()
    /**
     * Only the first four characters are shown, so "2019-05-01" displays as "2019".
     */
    private var memberSince = ""

    /**
     * Groups digits by thousands, so 1234567 formats as "1,234,567" in a comma-grouping locale;
     * exposed through getFormatter.
     */
    private val formatter = DecimalFormat("#,###,###")
    private var pageTitle: String = ""

    /**
     * The class reference comes from a throwaway LoyaltyViewModel instance, and the provider then
     * returns the instance scoped to this fragment.
     */
    private val loyaltyViewModel: LoyaltyViewModel by lazy {
        ViewModelProvider(this).get(LoyaltyViewModel()::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_membership_expand
    }

    override val viewModel: LoyaltyViewModel
        get() = loyaltyViewModel

    override fun onStart() {
        super.onStart()

        // Brightness is only raised when the app holds the write-settings permission; otherwise
        // the system value is left alone.
        if(Settings.System.canWrite(requireContext()))
        {
            increaseBrightness()

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        setupActionBar()
        myPoint = PreferenceHelper.getRedeemPoint()


        // The dialog stays up until emptyAvailableCertificate or setRedeemRewardRecycler dismisses
        // it.
        loadCertificateDetails()

        arguments?.let { bundle ->
            val receivedList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(
                    "OFFER COLLECTION",
                    OrderGivxRewardModel::class.java
                )
            } else {
                bundle.getParcelableArrayList<OrderGivxRewardModel>("OFFER COLLECTION")
            }
            // A missing key leaves the previous list in place, so a refresh without arguments
            // keeps the old offers.
            receivedList?.let {
                offersCollectionList = it
            }
        }

        // An empty list triggers the empty state here, and loadData triggers it again.
        if (offersCollectionList.isNotEmpty()) {
            rewardCount = offersCollectionList.size
        } else {
            emptyAvailableCertificate()
        }

        if (arguments?.getString("memberSince") != null)
            memberSince = arguments?.getString("memberSince").toString()

        // The "EngagementList" key is read once to test that it is present and a second time to
        // cast and store it.
        if (arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(
                        "EngagementList",
                        QuestionTile::class.java
                    )
                } else {
                    it.getParcelableArrayList<QuestionTile>("EngagementList")
                }
            } != null) {
            val tiles = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(
                        "EngagementList",
                        QuestionTile::class.java
                    )
                } else {
                    it.getParcelableArrayList<QuestionTile>("EngagementList")
                }
            } as List<*>
            // Keep the list only when every entry is a QuestionTile
            @Suppress("UNCHECKED_CAST")
            engagementList = if (tiles.all { it is QuestionTile }) tiles as List<QuestionTile> else null
        }

        // The title is passed on to the earn-points list screen when that layout is tapped.
        if (arguments?.getString("title") != null)
            pageTitle = arguments?.getString("title").toString()

        loadData()

        // Each loadView sets these listeners again, and each new listener replaces the previous
        // one.
        binding?.loyaltyRedeemReward?.shopEarnPointsLayout?.setOnClickListener {
            navigateToShopTab()
        }
        binding?.loyaltyRedeemReward?.earnOpportunitiesLayout?.setOnClickListener {
            val bundle = bundleOf(
                "title" to pageTitle
            )
            view?.findNavController()?.navigate(R.id.navigationEarnPointListFragment, bundle)
        }
        binding?.viewLoyaltyDashboardLayout?.setOnClickListener {
            // Stores a flag under "viewLoyaltyDashboardLayoutClick" in CacheManager before popping
            // back to the previous destination.
            CacheManager.instance()?.put("viewLoyaltyDashboardLayoutClick", true)
            view?.findNavController()?.popBackStack()
        }
    }

    private fun loadCertificateDetails() {
        progressBar.showProgress(requireContext())
    }

    private fun setupActionBar() {
        actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The cast throws ClassCastException if the hosting activity is not a ZallelorActivity.
        Util.setActionBarTitle((activity as ZallelorActivity), getString(R.string.membershipCardTitle))
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
    }

    /**
     * Hides the cart, search and inbox actions while this screen is shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionInbox)
    }

    override fun onRefresh() {

        // Reloads only while the fragment is attached and visible; this parses the arguments again
        // and shows the progress dialog again.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow pops the navigation back stack, and the item is still passed to super.
        if (item.itemId == android.R.id.home) {
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * When DiscoverFragment reports no GivX certificate, the size of offerSummaryResponse picks
     * the reward or no-reward layout; when a certificate exists, both visibilities are left as
     * they are. A missing "memberSince" argument hides the no-reward layout in either case.
     */
    private fun emptyAvailableCertificate() {

        val givXAvailable = DiscoverFragment.isGivXCertificateAvailable()

        if (!givXAvailable) {
            if (offerSummaryResponse.size != 0) {
                binding?.loyaltyRedeemReward?.rewardPointLayout?.visibility = View.VISIBLE
                binding?.loyaltyRedeemReward?.noRewardPointLayout?.visibility = View.GONE
            } else {
                binding?.loyaltyRedeemReward?.rewardPointLayout?.visibility = View.GONE
                binding?.loyaltyRedeemReward?.noRewardPointLayout?.visibility = View.VISIBLE
            }
        }

        if (arguments?.getString("memberSince") == null)
            binding?.loyaltyRedeemReward?.noRewardPointLayout?.visibility = View.GONE


        progressBar.dismiss()
    }

    fun getFormatter(): DecimalFormat {
        return formatter
    }

    /**
     * The fragment is the adapter's click listener, so taps on a reward reach onItemClick.
     */
    private fun setRedeemRewardRecycler(offerSummary: List<OrderGivxRewardModel>) {
        binding?.loyaltyRedeemReward?.rewardPointLayout?.visibility = View.VISIBLE
        binding?.loyaltyRedeemReward?.redeemRewardRecycler?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.loyaltyRedeemReward?.redeemRewardRecycler?.adapter =
            RedeemRewardAdapter(offerSummary, this)
        progressBar.dismiss()
    }

    private fun loadData() {
        // The full name built from the string resource is lowercased as a whole using the default
        // locale.
        binding?.membershipUserName?.text =
            String.format(
                getString(R.string.fullName),
                PreferenceHelper.getFirstName(),
                PreferenceHelper.getLastName()
            ).lowercase(Locale.getDefault())

        binding?.membershipSince?.text = String.format(getString(R.string.memberSince), memberSince.take(4))

        binding?.membershipEmailID?.text = PreferenceHelper.getEmail()
        binding?.membershipPhoneNo?.text = PhoneNumberUtils.formatNumber(PreferenceHelper.getPhoneNo(), "US")

        if (offersCollectionList.size != 0) {
            setRedeemRewardRecycler(offersCollectionList)
        } else {
            emptyAvailableCertificate()
        }

        // The parent reward view is made visible on both the list path and the empty path.
        binding?.loyaltyRedeemReward?.loyaltyRedeemRewardParentView?.visibility = View.VISIBLE

        // Encodes the stored email as a 130 by 130 QR code bitmap.
        binding?.membershipQRCode?.setImageBitmap(
            Util.generateCode(
                PreferenceHelper.getEmail(),
                BarcodeFormat.QR_CODE,
                requireContext(),
                130,
                130
            )
        )

    }

    private fun increaseBrightness() {
        // getInt without a default throws SettingNotFoundException if the setting is absent; 255
        // is the top of the 0 to 255 brightness range.
        brightness = Settings.System.getInt(requireActivity().contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        Settings.System.putInt(
            activity?.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            255
        )
    }

    override fun onStop() {
        super.onStop()

        // Writes back the value saved in onStart, under the same permission check.
        if (Settings.System.canWrite(requireContext())) {

            Settings.System.putInt(
                activity?.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                brightness
            )
        }
    }

    private fun navigateToShopTab() {
        HomeFragment.getInstance().shopNavigation()
    }

    override fun onItemClick(lastSelectedPosition: Int, type: String, list: Any?) {
        // Passes the tapped list, a show-all flag set to true and the tapped position to the
        // certificate details screen.
        val bundle = bundleOf(
            "REWARDOFFERCOLECTION" to list,
            "SHOW_ALL_REWARD" to true,
            "LASTSELECTEDPOSITION" to lastSelectedPosition
        )
        view?.findNavController()?.navigate(R.id.navigationRewardCertificateDetails, bundle)
    }

    override fun onResume() {
        super.onResume()
        // Hides the activity's bottom navigation whenever this screen resumes; nothing here makes
        // it visible again.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility =
            View.GONE
    }
}
