/*
 * Shows the member's reward certificates in a pager, alongside their name, email, phone number and
 * an email QR code read from stored preferences. For GivX certificate offers that have no item
 * details yet, it fetches the details when a page is shown. onCreate reads the offer list, the
 * show-all flag and the start position from the arguments. onViewCreated then runs viewInitialize,
 * loadData and setupActionBar, and subscribes to detail responses. Each request first records
 * orderID→position in loadGivXDetailsHashMap, and the observer uses that map to put the returned
 * certificateItemWrites back into the same slot of offersList before refreshing the pager adapter.
 */
package com.zallelor.android.ui.reward

import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialFadeThrough
import com.google.zxing.BarcodeFormat
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentRewardCertificateDetailsBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.utils.Util
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.ui.loyalty.viewmodel.CertificateDetailViewModel
import com.zallelor.android.ui.reward.adapter.RewardCertificateAdapter
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util.Companion.generateCode
import com.zallelor.android.utils.Util.Companion.setActionBarTitle
import java.text.DecimalFormat
import java.util.Locale

class RewardCertificateDetailsFragment : BaseMVVmFragment<FragmentRewardCertificateDetailsBinding>() {
    private var actionBar: ActionBar? = null
    private var balancePoint = 0
    private var redeemPointCount = 0
    private lateinit var viewPagerAdapter: PagerAdapter
    private var isCancelBtnPress = true
    /**
     * Replaced in onCreate by the list from the arguments, so it is null when that argument is
     * absent; the observer and onLoadCertificate index into it by pager position.
     */
    private var offersList : MutableList<OrderGivxRewardModel>? = ArrayList()
    private var showAllReward: Boolean = false
    private var selectedOfferListPosition : Int = 0
    /**
     * Tri-state for onResume: null leaves the action bar untouched, true shows it, false hides it;
     * only the floating back button sets it (to true).
     */
    private var isHideOrShowActionBar: Boolean? = null
    val formatter: DecimalFormat = DecimalFormat("#,###,###")
    private var progressBar = DialogUtils()
    /**
     * Links a response back to its pager slot, e.g. an offer with orderID 42 on page 3 is stored
     * as "42"→3 before its request is sent.
     */
    private val loadGivXDetailsHashMap = hashMapOf<String, Int>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        setHasOptionsMenu(true)
        viewInitialize()
        loadData()
        setupActionBar()
        // Responses whose orderId has no map entry are ignored, and the progress dialog stays open
        // for them.
        viewModel.purchaseCertificateDetailsResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // The key is made with toString, matching how onLoadCertificate writes it, so "42"
                // from the response finds the entry 3.
                val index: Int? = loadGivXDetailsHashMap.get(it.result.orderId.toString())
                val offerList = offersList?.get(index ?: return@observe)
                offerList?.certificateItemWrites = it.result.certificateItemWrites
                offersList?.removeAt(index ?: return@observe)
                // The edited item is removed and re-added at the same index, so list order and
                // pager positions stay unchanged before notifyDataSetChanged redraws the pages.
                offersList?.add(index ?: return@observe, offerList ?: return@observe)
                viewPagerAdapter.notifyDataSetChanged()
                progressBar.dismiss()
            }
        }
    }

    override val viewModel by lazy {
        // Built through ViewModelProvider with this fragment as owner, so the view model and its
        // LiveData outlive view recreation while the fragment lives.
        ViewModelProvider(this)[CertificateDetailViewModel()::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_reward_certificate_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val animation = MaterialFadeThrough()
        animation.duration = 500
        enterTransition = animation

        // Android 13 and later use the typed overload of getParcelableArrayList; filterIsInstance
        // drops null entries in both branches before the list is made mutable.
        offersList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList("REWARDOFFERCOLECTION", OrderGivxRewardModel::class.java)?.filterIsInstance<OrderGivxRewardModel>()?.toMutableList()
        } else {
            arguments?.getParcelableArrayList<OrderGivxRewardModel>("REWARDOFFERCOLECTION")?.filterIsInstance<OrderGivxRewardModel>()?.toMutableList()
        }

        // Arguments must be set: casting a null result to Boolean or Int throws.
        showAllReward = arguments?.getBoolean("SHOW_ALL_REWARD") as Boolean //view single slide or all slide
        selectedOfferListPosition = arguments?.getInt("LASTSELECTEDPOSITION") as Int
    }

    private fun viewInitialize() {
        balancePoint = PreferenceHelper.getRedeemPoint()

                // The pager is shown and given an adapter only in show-all mode; the first page is
                // loaded by a direct call because the page listener is attached after currentItem
                // is set.
                if (showAllReward) {
                    binding?.rewardCertificatePager?.visibility = View.VISIBLE
                    onLoadCertificate(selectedOfferListPosition)
                    viewPagerAdapter = RewardCertificateAdapter(offersList, requireContext())
                    binding?.rewardCertificatePager?.adapter = viewPagerAdapter
                    binding?.rewardCertificatePager?.currentItem = selectedOfferListPosition
                }

                binding?.rewardCertificatePager?.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    var currentPosition = 0
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Each newly selected page fetches its certificate details, unless
                    // onLoadCertificate finds them already loaded.
                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                        onLoadCertificate(currentPosition)
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
        // Restores the action bar and pager, and records true so onResume shows the action bar
        // again after returning.
        binding?.rewardFloatingBackButton?.setOnClickListener {
            binding?.rewardFloatingBackButton?.visibility = View.GONE
            binding?.rewardFloatingButton?.visibility = View.VISIBLE
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.show()
            binding?.rewardCertificatePager?.visibility = View.VISIBLE
            isHideOrShowActionBar = true
        }

        binding?.rewardFloatingButton?.setOnClickListener {
            //navigate to membership fragment
            view?.let { view -> view.findNavController().navigate(R.id.navigationMembershipCardDetails) }
        }
    }

    private fun loadData() {
        // The fullName format string receives first and last name, and the result is uppercased
        // with the default locale.
        binding?.membershipUserName?.text = String.format(
            getString(R.string.fullName),
            PreferenceHelper.getFirstName(),
            PreferenceHelper.getLastName()
        ).uppercase(Locale.getDefault())
        binding?.membershipEmailID?.text = PreferenceHelper.getEmail()
        // Formats the stored phone number with US rules, whatever the device locale is.
        binding?.membershipPhoneNo?.text = PhoneNumberUtils.formatNumber(
            PreferenceHelper.getPhoneNo(),
            Locale.US.country
        )

        // The QR image encodes the stored email at 130 by 130.
        binding?.membershipQRCode?.setImageBitmap(
            generateCode(
                PreferenceHelper.getEmail(),
                BarcodeFormat.QR_CODE,
                requireContext(), 130, 130
            )
        )
    }

    private fun setupActionBar() {
        actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as ZallelorActivity).actionBarTitle.maxLines = 2
        // The title count is the number of certificates in the list.
        redeemPointCount = offersList?.size ?: 0
        // The title is the certificate-count format string filled with that count, e.g. three
        // offers give it the number 3.
        Util.setActionBarTitle(activity as ZallelorActivity,
            String.format(
                getString(R.string.rewardCertificatesTitle),
                redeemPointCount
            )
        )
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_close)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Drops the cart, search and inbox actions from the activity menu while this screen is
        // shown.
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionInbox)
    }

    override fun onRefresh() {
        // Reruns the whole loadView only when the fragment is attached and visible.
        if (isAdded) {
            if (isVisible) {
                loadView()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Pops this screen off the navigation stack but still passes the item to super.
                isCancelBtnPress = true
                view?.let { it.findNavController().popBackStack() }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Shows the action bar again on the way out, since the flag logic in onResume may have
        // hidden it.
        super.onDestroy()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation is hidden on every resume.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
        if (isHideOrShowActionBar != null){
            if (isHideOrShowActionBar!!) {
                (activity as AppCompatActivity).supportActionBar?.show()
            } else {
                (activity as AppCompatActivity).supportActionBar?.hide()
            }
        }
    }

    private fun onLoadCertificate(position: Int) {
        // Fetches only when the list has items, the offer at this position is a GivX certificate
        // and its certificateItemWrites are null or empty, so a page whose details arrived earlier
        // is not requested again.
        if (!offersList.isNullOrEmpty() && offersList?.get(position)?.givXCertificate == true && offersList?.get(
                position
            )?.certificateItemWrites.isNullOrEmpty()
        ) {
            //load certificate.
            progressBar.showProgress(requireContext())
            loadGivXDetailsHashMap[offersList?.get(position)?.orderID.toString()] = position
            // The request carries the orderID and the stored email; the matching response is
            // handled by the observer in loadView.
            offersList?.get(position)?.orderID?.let {
                viewModel.getCertificateDetails(it, PreferenceHelper.getEmail())
            }
        }
    }
}
