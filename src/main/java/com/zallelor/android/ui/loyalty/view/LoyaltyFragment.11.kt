package com.zallelor.android.ui.loyalty.view

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.models.LoyaltyBenefit
import com.zallelor.android.data.models.ProductSlider
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.view.EngagementListAdapter
import com.zallelor.android.ui.loyalty.adapter.RedeemCertificateAdapter
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.removeSelf

class LoyaltyFragment : BaseMVVmFragment<FragmentLoyaltyBinding>(),
	AlertDialogListener,
	View.OnClickListener, ItemClickListener, UpdateListener, PointsUpdateListener,
	ItemFilterClickListener, SweepstakesDetailSliderAdapter.ItemEntryListener,
	AnswerAndEarnQuestionListener {

	private lateinit var benefitList: List<LoyaltyBenefit>
	private var isGivXCertificateAvailable = false

	private var orderSummaryGivXRewardList: MutableList<OrderGivxRewardModel> = mutableListOf()
	private var orderSummaryGivXRewardSortList: MutableList<OrderGivxRewardModel> = mutableListOf()
	private val offersList: MutableList<OrderGivxRewardModel> = mutableListOf()

	private var engagementQuestionsTiles: ArrayList<EngagementQuestionTiles> = ArrayList()
	private var engagementSliderTitle: String? = null
	private val engagementListAdapter: EngagementListAdapter = EngagementListAdapter()
	/**
	 * Registered as a property initializer because launchers must be registered before the
	 * fragment is created. The empty callback ignores the result.
	 */
	private var writePermissionLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

	companion object {
		// Wishlist
		private var isRefreshWishList: Boolean = false
	}

	private fun productSliderNavigation(slider: ProductSlider, view: View) {
		// Kept in the companion object, so the flag is shared by every instance of this fragment
		// and outlives this one.
		isRefreshWishList = true
		// A null categoryID also goes to the wishlist, and this check lets the else branch use
		// categoryID as non-null.
		if (slider.categoryID == null || slider.categoryID.contains("Wishlist", ignoreCase = true)) {
			removeFadeThrough()
			navigateToAccountTab()
			view.findNavController().navigate(R.id.navigateAccountWishlistFragment)
		} else {
			// Category IDs holding the dollarUrl string are opened as a filter category: a cache
			// flag is set and the extra filter and deeplink keys are added.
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
			// Resets the PLP state and drops cached facets so the list does not open with the
			// previous filters.
			PLPFragment.setFromPDPOrFilterPage(false)
			CacheManager.instance()?.remove("FACET_COLLECTION")
			view.findNavController().navigate(R.id.navigationPlp, bundle)
		}
	}

	private fun addEngagementList() {
		// Any failure while building the engagement section is logged rather than crashing the
		// screen.
		try {
			getEngagementView().findViewById<TextView>(R.id.discoverEarnPointLabel).text =
				engagementSliderTitle
			loadNewUI(getEngagementView().findViewById(R.id.myBefitRecyclerView))
			// The section is shown only when there is at least one tile.
			if (engagementQuestionsTiles.isNotEmpty()) {
				getEngagementView().visibility = View.VISIBLE
			} else {
				getEngagementView().visibility = View.GONE
			}


		} catch (e: Exception) {
			Log.e("addEngagementList", e.message.toString())
		}
	}

	private fun loadNewUI(myBefitRecyclerView: RecyclerView) {
		myBefitRecyclerView.layoutManager =
			LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
		getEngagementView().findViewById<TextView>(R.id.subLabel).text =
			getString(R.string.earnPointsMsg)
		getEngagementView().findViewById<ImageView>(R.id.discoverEarnPointArrow).visibility = View.GONE
		engagementListAdapter.setEngagementList(engagementQuestionsTiles)

		myBefitRecyclerView.adapter = engagementListAdapter
		getEngagementView().findViewById<View>(R.id.engagementListView).visibility = View.VISIBLE
		// Detaches the reused engagement view from any earlier parent, since addView throws if the
		// child already has one.
		getEngagementView().removeSelf()
		binding?.loyaltyDynamicContentLayout?.addView(getEngagementView())
		formattedAnswerAndEarnList(engagementQuestionsTiles, 0)
	}

	private fun setRedeemCertificatesRecycler(rewards: List<OrderGivxRewardModel>) {
		orderSummaryGivXRewardList.clear()
		orderSummaryGivXRewardList.addAll(rewards)

		orderSummaryGivXRewardSortList.clear()
		// The adapter gets a copy sorted by expirationDate, earliest first, while the unsorted
		// copy is kept as well.
		orderSummaryGivXRewardSortList.addAll(orderSummaryGivXRewardList.sortedBy { it.expirationDate })

		binding?.loyaltyRedeemCertificate?.redeemCertificateRecycler?.visibility = View.VISIBLE
		binding?.loyaltyRedeemCertificate?.redeemCertificateRecycler?.layoutManager =
			LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
		binding?.loyaltyRedeemCertificate?.redeemCertificateRecycler?.adapter =
			RedeemCertificateAdapter(orderSummaryGivXRewardSortList, this)
		binding?.loyaltyRedeemCertificate?.redeemCertificateMessage?.text =
			resources?.getString(R.string.youWillRedeem)
	}

	private var isGuestUser = false
	override fun onResume() {
		super.onResume()
		isGuestUser = PreferenceHelper.isGuestUser()
		if (CacheManager.instance()?.get("viewLoyaltyDashboardLayoutClick") != null) {
			// The cast throws if the cached value is not a Boolean. Resetting it to false makes
			// the scroll to top happen once per set.
			if (CacheManager.instance()?.get("viewLoyaltyDashboardLayoutClick") as Boolean
			) {
				CacheManager.instance()?.put("viewLoyaltyDashboardLayoutClick", false)
				binding?.loyaltyScrollView?.fullScroll(View.FOCUS_UP)
			}
		}
		recordScreenView()
		navigateToRewardsTab()
	}

	override fun onRefresh() {
		// Skips reloading while the fragment is detached or hidden.
		if (isAdded && isVisible) {
			loadView()
		}
	}

	override fun onNegativeButtonClick(statusCode: Int) {
		// A status code of 0 leaves the layout as it is. Any other code shows the error view and
		// hides all loyalty content.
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

	private fun requestPermission() {
		// The package URI opens the write-settings screen for this app only.
		val intent = Intent(
			Settings.ACTION_MANAGE_WRITE_SETTINGS,
			Uri.parse("package:${requireActivity().packageName}")
		)
		writePermissionLauncher.launch(intent)
	}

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
				// With no tiles, an alert is shown instead of starting the answer-and-earn flow.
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
				// benefitList is lateinit, so it must be assigned before this click or the access
				// throws.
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

	private fun emptyAvailableCertificate() {
		// Only applies when there is no GivX certificate. Any offer hides the empty-reward layout;
		// otherwise the recycler is hidden and the empty message shown.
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

}
