package com.zallelor.android.ui.loyalty.view

import android.app.ActionBar
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zallelor.android.R
import com.zallelor.android.data.models.BenefitsPageData
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.models.LoyaltyBenefit
import com.zallelor.android.data.models.ProductDataItem
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.ui.account.AccountWishListViewModel
import com.zallelor.android.ui.account.model.OrderSummaryResponse
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.view.EngagementAdapter
import com.zallelor.android.ui.discover.view.EngagementListAdapter
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.loyalty.LoyaltyViewModel
import com.zallelor.android.ui.loyalty.adapter.LoyaltyBenefitVerticalListAdapter
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.ui.loyalty.adapter.SweepstakesSliderAdapter
import com.zallelor.android.ui.loyalty.model.BirthDayQuestionResponse
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.ui.loyalty.model.SweepstakesResponse
import com.zallelor.android.utils.DialogUtils
import java.text.DecimalFormat

class LoyaltyFragment : BaseMVVmFragment<FragmentLoyaltyBinding>(), AlertDialogListener,
    View.OnClickListener, ItemClickListener, UpdateListener, PointsUpdateListener,
    ItemFilterClickListener, SweepstakesDetailSliderAdapter.ItemEntryListener,AnswerAndEarnQuestionListener {

    private var viewModelWishlist: AccountWishListViewModel? = null
    private var productSlider: View? = null
    private var benefitsPageData: BenefitsPageData? = null
    private var isBirthDayDialogLoaded = false
    private var birthdaySliderData: BirthDayQuestionResponse? = null
    private var isSweepsStakesEnable = false
    private var sweepStakesTermsAndConditionUrl: String? = null
    private var sweepstakesSliderList: List<SweepstakesResponse.SweepStakesModule>? = null
    private var benefitList: List<LoyaltyBenefit>? = null
    private var dynamicListSize = 0
    private var isGuestUser = false
    private var isPageLoaded = false
    private var jsonObjectOrderSummary: JsonObject? = null
    private var redeemPoints = 0
    private var orderSummaryResponse: MutableList<OrderSummaryResponse> = ArrayList()
    private var orderSummaryGivXRewardList: MutableList<OrderGivxRewardModel> = ArrayList()
    private var orderSummaryGivXList: MutableList<OrderGivxRewardModel> = ArrayList()
    private var orderSummaryGivXRewardSortList: MutableList<OrderGivxRewardModel> = ArrayList()
    private val gson = Gson()
    private val productWishListDataList: MutableList<ProductDataItem> = ArrayList()
    private var dynamicListObjects: MutableList<Any> = ArrayList()
    private val offersList: MutableList<OrderGivxRewardModel> = ArrayList()
    /**
     * Groups digits in threes with no fractions, e.g. 1234567 gives "1,234,567" with a comma
     * separator locale.
     */
    val formatter = DecimalFormat("#,###,###")
    private var contentFullPageType = ""
    private var benefitTierList: MutableList<LoyaltyBenefit> = ArrayList()

    /**
     * Built on first access, after which the adapter keeps the list objects it was given, so later
     * reassigning benefitTierList or engagementQuestionsTiles is not seen by it. requireActivity()
     * throws if that first access happens while detached.
     */
    private val benefitsAdapter: LoyaltyBenefitVerticalListAdapter by lazy {
        LoyaltyBenefitVerticalListAdapter(requireActivity(), benefitTierList, engagementQuestionsTiles, this)
    }


    /**
     * These flags are shared by every instance and outlive fragment recreation, so whoever reads
     * one must reset it.
     */
    companion object {
        var isRefreshWishList = false
        var isLoadUserDetails = false
        var isRefreshEarnInstantQuestions = false
    }

    /**
     * Scoped to this fragment, so it survives configuration changes but is not shared with the
     * activity.
     */
    override val viewModel: LoyaltyViewModel by lazy {
        ViewModelProvider(this).get(LoyaltyViewModel::class.java)
    }

    private var engagementQuestionsTiles = ArrayList<EngagementQuestionTiles>()

    private val engagementView: View by lazy {
        // The parent supplies layout params only; attachToRoot is false, so the caller adds the
        // view. If binding is null at first access, it inflates with no parent. Being lazy, the
        // same view is reused.
        layoutInflater.inflate(R.layout.include_engagement_slider, binding?.loyaltyDynamicContentLayout, false)
    }

    private var unlockedBenefitList: MutableList<LoyaltyBenefit> = ArrayList()
    private var lockedBenefitList: MutableList<LoyaltyBenefit> = ArrayList()

    override fun getLayoutId(): Int = R.layout.fragment_loyalty

    private var memberSince = ""
    /**
     * Exposed as a plain field to Java callers, without getter or setter.
     */
    @JvmField
    var progressBar = DialogUtils()
    private val engagementAdapter = EngagementAdapter(this)
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    var handler = Handler(Looper.getMainLooper())
    private var engagementSliderTitle = ""

    /**
     * Gets whatever sweepstakesSliderList holds at first access, so it must be touched only after
     * the list is set. A null captured here stays null in this adapter.
     */
    private val sweepstakesSliderAdapter: SweepstakesSliderAdapter by lazy {
        SweepstakesSliderAdapter(requireContext(), sweepstakesSliderList)
    }

    /**
     * Same timing rule as the slider adapter, and it also captures sweepStakesTermsAndConditionUrl
     * at first access.
     */
    private val sweepstakesDetailAdapter: SweepstakesDetailSliderAdapter by lazy {
        SweepstakesDetailSliderAdapter(requireContext(), sweepstakesSliderList, sweepStakesTermsAndConditionUrl, this)
    }

    private val engagementListAdapter = EngagementListAdapter(this)

    // Opens the membership card details once the launched activity reports success
    private var writePermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                removeFadeThrough()
                // The view may already be gone when the result arrives; navigation is then
                // skipped.
                view?.findNavController()?.navigate(R.id.navigationMembershipCardDetails)
            }
        }

    private var discoverViewModel: DiscoverViewModel? = null
    private var emptyWishlistView : View? = null
    var layoutParams : ActionBar.LayoutParams? = null

    private var isGivXCertificateAvailable = false
    private var isRewardCertificateAvailable = false
    private var isQuestionRefreshCalled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBar()
        loadView()
    }

}
