/*
 * Shows the sweepstakes passed in through the fragment arguments as a horizontal pager with a row
 * of dot indicators and a colored available-points label, and lets the user buy entries. onCreate
 * reads the list and the starting page from the arguments. onViewCreated calls loadView, which
 * fills the label, builds the pager, dots and page callback, then jumps to the starting page once
 * the pager is laid out. The adapter reports a purchase through onPurchaseSweepstakes, which sends
 * a request through the view model. On success it updates the item in sweepstakesList, the stored
 * redeem points, the label and the cache. The same list reference is handed to the adapter and to
 * the page callback.
 */
package com.zallelor.android.ui.loyalty.view

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.CampaignSweepstakesDetailFragmentBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.loyalty.LoyaltyViewModel
import com.zallelor.android.ui.loyalty.adapter.HorizontalMarginItemDecoration
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.ui.loyalty.model.PurchaseSweepstakesRequest
import com.zallelor.android.ui.loyalty.model.SweepstakesResponse.SweepStakesModule
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

class SweepstakesDetailFragment : BaseMVVmFragment<CampaignSweepstakesDetailFragmentBinding>(),
    SweepstakesDetailSliderAdapter.ItemEntryListener, AlertDialogListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the view model lives only as
     * long as this fragment.
     */
    override val viewModel: LoyaltyViewModel by lazy {
        ViewModelProvider(this)[LoyaltyViewModel::class.java]
    }

    /**
     * Lazy, so the adapter is built on first use inside initSweepstakesDetailSlider, after
     * onCreate has filled sweepstakesList; building it earlier would hand the adapter a null list.
     */
    private val sweepstakesSliderAdapter: SweepstakesDetailSliderAdapter by lazy {
        SweepstakesDetailSliderAdapter(requireContext(), sweepstakesList, "", this)
    }
    /**
     * Null until onCreate runs, and stays null if the "sweepstakes_response" argument is absent,
     * in which case loadView builds no slider.
     */
    private var sweepstakesList: ArrayList<SweepStakesModule>? = null
    /**
     * Index of the page to open first; Bundle.getInt gives 0 when the key is missing, and
     * setSelectedPage does nothing for 0.
     */
    private var selectedItemPosition = 0
    private var viewPagerCallBack: ViewPager2PageChangeCallBack? = null
    /**
     * Read once at construction and read again in loadView, so a refresh shows the latest stored
     * value.
     */
    private var availablePoints: Int = PreferenceHelper.getRedeemPoint()
    private var progressBar = DialogUtils()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        // On API 33 and later the typed getter is used; on older versions the untyped list is read
        // and filterIsInstance drops any element that is not a SweepStakesModule.
        sweepstakesList = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelableArrayList(
            "sweepstakes_response", SweepStakesModule::class.java
        ) else bundle.getParcelableArrayList<Parcelable>("sweepstakes_response"))
            ?.filterIsInstance<SweepStakesModule>() as ArrayList<SweepStakesModule>?
        selectedItemPosition = bundle.getInt("LASTSELECTEDPOSITION")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        availablePoints = PreferenceHelper.getRedeemPoint()
        binding?.availablePointsLabel?.text = String.format(
            getString(R.string.available_points), availablePoints
        )
        // Must run after the label text is set, because it builds the span from the label's
        // current text.
        spannableText()
        sweepstakesList?.let {
            initSweepstakesDetailSlider(it)
        }

        binding?.stBackArrow?.setOnClickListener { view?.findNavController()?.popBackStack() }
    }

    private fun spannableText() {
        val textView = binding?.availablePointsLabel
        val spannableString = SpannableString(textView?.text)
        // Colors the text from character offset 18 to the end; for a label of 30 characters,
        // characters 18 to 29 get the color.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.color_2fadbf
                )
            ), 18, spannableString.length, 0
        )
        binding?.availablePointsLabel?.text = spannableString
    }

    private fun initSweepstakesDetailSlider(sweepstakesList: List<SweepStakesModule>) {
        // Any exception while building the slider is only logged, so the pager and dots can be
        // left half built.
        try {
            // An empty list leaves the pager without an adapter and the dot row without dots or a
            // callback.
            if (sweepstakesList.isEmpty()) return
            // Clears the bought flag on every item before the adapter first binds them.
            resetSweepstakesList(sweepstakesList)
            binding?.sweepstakesDetailSlider?.sweepstakesViewPager?.adapter =
                sweepstakesSliderAdapter
            binding?.sweepstakesDetailSlider?.sweepstakesViewPager?.orientation =
                ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps one page on each side of the current page attached.
            binding?.sweepstakesDetailSlider?.sweepstakesViewPager?.offscreenPageLimit = 1
            binding?.sweepstakesDetailSlider?.sweepstakesViewPager?.setPageTransformer(
                Util.viewPagerPageTransformer(context, R.dimen.viewpager_next_item_visible, R.dimen.dimen_15dp)
            )

            val itemDecoration = context?.let { HorizontalMarginItemDecoration(
                it, R.dimen.dimen_15dp)
            }
            itemDecoration?.let { binding?.sweepstakesDetailSlider?.sweepstakesViewPager?.addItemDecoration(it) }
            // One dot per item, so 4 sweepstakes give 4 dots with indices 0 to 3.
            val dotsCount = sweepstakesList.size
            val dots = arrayOfNulls<ImageView>(dotsCount)
            for (i in 0 until dotsCount) {
                dots[i] = ImageView(requireContext())
            }

            // Clearing the row first means a reload through onRefresh replaces the dots instead of
            // adding a second set.
            binding?.layoutDots?.removeAllViews()
            for (i in 0 until dotsCount) {
                dots[i] = ImageView(requireContext())
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // LayoutParams margins are in pixels, so each dot gets 10 px on its left and
                // right.
                params.setMargins(10, 0, 10, 0)
                dots[i]?.setImageResource(R.drawable.st_inactive_dot)
                binding?.layoutDots?.addView(dots[i], params)
            }
            // Registered before setSelectedPage, so moving to the starting page fires
            // onPageSelected and updates the active dot.
            registerPageChangeCallBack(dots, dotsCount)
            if (dotsCount != 0) dots[0]?.setImageResource(R.drawable.st_active_dot)

            setSelectedPage()
        } catch (ex: Exception) {
            Log.e("initSweepstakesDetailSlider", ex.message.toString())
        }
    }

    /**
     * Changes the items in place, so the adapter and the page callback see the cleared flags
     * through the same objects.
     */
    private fun resetSweepstakesList(sweepstakesList: List<SweepStakesModule>) {
        for (item in sweepstakesList) {
            if (item.isAnyEntryBought) item.isAnyEntryBought = false
        }

    }

    // Register the page change callback on the ViewPager
    private fun registerPageChangeCallBack(dots: Array<ImageView?>, dotsCount: Int) {
        viewPagerCallBack = ViewPager2PageChangeCallBack(
            dots, dotsCount, sweepstakesSliderAdapter, sweepstakesList
        )
        viewPagerCallBack?.let {
            binding?.sweepstakesDetailSlider?.sweepstakesViewPager?.registerOnPageChangeCallback(it)
        }
    }

    /**
     * A nested class rather than an inner one, so it holds only the dots, the adapter and the
     * list, and no reference to the fragment.
     */
    private class ViewPager2PageChangeCallBack(
        val dots: Array<ImageView?>,
        val dotsCount: Int,
        val sweepstakesSliderAdapter: SweepstakesDetailSliderAdapter,
        val sweepstakesList: List<SweepStakesModule>?
    ) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            try {
                // Posts notifyItemChanged to the main looper, so it runs in a later message
                // instead of inside the page-change dispatch. The selected item is passed as the
                // payload.
                Handler(Looper.getMainLooper())
                    .post { sweepstakesSliderAdapter.notifyItemChanged(position, sweepstakesList?.get(position)) }

                // Sets every dot to inactive and then the selected one to active. An index error,
                // such as a position beyond the dots, is only logged.
                for (i in 0 until dotsCount) {
                    dots[i]?.setImageResource(R.drawable.st_inactive_dot)
                    dots[position]?.setImageResource(R.drawable.st_active_dot)
                }
            } catch (ex: Exception) {
                Log.e(SweepstakesDetailFragment::class.java.simpleName, ex.message.toString())
            }
        }
    }

    /**
     * Position 0 is skipped because it is the pager's starting page. Otherwise the page is set at
     * once if the pager is laid out with no layout pending. If not, a listener waits for the next
     * layout, removes itself so it fires once, and then sets the page. For example, 2 opens the
     * third sweepstake.
     */
    private fun setSelectedPage() {
        if (selectedItemPosition != 0) {
            binding?.sweepstakesDetailSlider?.sweepstakesViewPager?.run {
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    binding?.sweepstakesDetailSlider?.sweepstakesViewPager?.currentItem =
                        selectedItemPosition
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(
                                this
                            )
                            binding?.sweepstakesDetailSlider?.sweepstakesViewPager?.currentItem =
                                selectedItemPosition
                        }
                    })
                }
            }

        }
    }

    /**
     * Runs on every resume: shows the bottom navigation, hides the action bar and marks the
     * rewards tab as selected.
     */
    override fun onResume() {
        super.onResume()
        setUpActionBar()
        navigateToRewardsTab()
    }

    /**
     * Shows the action bar again, undoing the hide done in setUpActionBar.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The cast throws if the host is not a ZallelorActivity. That failure is only logged.
        try {
            (activity as ZallelorActivity).supportActionBar?.show()
        } catch (ex: Exception) {
            Log.e("RemoveAllViews Sweepstakes", ex.message.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPagerCallBack?.also {
            binding?.sweepstakesDetailSlider?.sweepstakesViewPager?.unregisterOnPageChangeCallback(
                it
            )
        }
    }

    /**
     * Reloads only while the fragment is attached and visible, so a refresh sent to a hidden
     * fragment does nothing.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) loadView()
    }

    private fun setUpActionBar() {
        activity?.run {
            // Show  bottom nav
            activity?.findViewById<BottomNavigationView?>(R.id.nav_view)?.visibility = View.VISIBLE

            // Hide the action bar
            (activity as ZallelorActivity).supportActionBar?.hide()
        }
    }

    private fun navigateToRewardsTab() {
        HomeFragment.getInstance().showRewardAsSelected()
    }

    override fun onEntryCountAdd(entryCountBought: Int, entryCost: Int, availablePoints: Int) {
    }

    override fun onEntryCountMinus(entryCountBought: Int, entryCost: Int, availablePoints: Int) {
    }

    /**
     * Called by the adapter; position is the item's index in sweepstakesList.
     */
    override fun onPurchaseSweepstakes(
        sweepstakesItem: SweepStakesModule,
        quantity: Int,
        position: Int
    ) {
        makePurchaseSweepstakesAPICall(sweepstakesItem, quantity, position)
    }

    private fun makePurchaseSweepstakesAPICall(
        sweepstakesItem: SweepStakesModule,
        quantity: Int,
        position: Int
    ) {
        // With no connection an alert is shown with status code -1 and no request is made; this
        // fragment's dialog button handlers do nothing.
        if (!Util.isInternetAvailable()) return Util.showAlertDialog(
            requireContext(),
            getString(R.string.alert),
            getString(R.string.no_internet_connection),
            getString(R.string.ok),
            "",
            this,
            -1
        )

        //Make API call for Sweepstakes Purchase
        val sweepstakesPurchaseRequest = PurchaseSweepstakesRequest(sweepstakesItem.offerId, quantity)
        // The progress dialog is dismissed in both the success and the error path.
        progressBar.showProgress(requireContext())
        this.makeApiCall(viewModel.purchaseSweepstakes(sweepstakesPurchaseRequest), {

            // Only the first user offer's quantity is used. If it is null, the item, points and
            // cache are left unchanged. If it is present, it is added to the item's quantity: 3
            // held plus 2 bought gives 5. A null item quantity stays null.
            it.userOffers?.get(0)?.quantity?.let { specificQuantityBoughtByPlayer ->
                sweepstakesList?.get(position)?.isAnyEntryBought = true
                sweepstakesList?.get(position)?.sweepstakesPurchaseResponse = it
                sweepstakesList?.get(position)?.quantity =
                    sweepstakesList?.get(position)?.quantity?.plus(
                        specificQuantityBoughtByPlayer
                    )
                sweepstakesSliderAdapter.notifyItem(sweepstakesList, position)
                // The stored points are updated so that a later loadView reads the new balance.
                it.pointsRemaining?.let { pointRemaining ->
                    PreferenceHelper.setRedeemPoint(pointRemaining)
                    binding?.availablePointsLabel?.text =
                        String.format(getString(R.string.available_points), pointRemaining.toString())
                }
                // Reapplies the color, because setting the label text dropped the earlier span.
                spannableText()

                //Save the list against the campaign after modifications done on the list
                sweepstakesList?.let { sweepstakesList ->
                    CacheManager.instance()?.remove("sweepstakes_list_response")
                    CacheManager.instance()
                        ?.put("sweepstakes_list_response", sweepstakesList)
                    CacheManager.instance()
                        ?.put("refresh_sweepstakes_slider_list", true)
                }
            }
            progressBar.dismiss()
        }, { error ->
            progressBar.dismiss()
            // The error text is passed through Util.removeErrorCodeFromMessage before it is shown.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                Util.removeErrorCodeFromMessage(error.errorResponse?.error.toString()),
                getString(R.string.ok),
                "",
                this,
                -1
            )
        })
    }

    override fun getLayoutId(): Int = R.layout.campaign_sweepstakes_detail_fragment
    override fun onPositiveButtonClick(statusCode: Int) {}
    override fun onNegativeButtonClick(statusCode: Int) {}
}
