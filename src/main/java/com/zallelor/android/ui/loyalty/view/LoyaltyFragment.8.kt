package com.zallelor.android.ui.loyalty.view

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.BenefitSlider
import com.zallelor.android.data.models.BenefitsPageData
import com.zallelor.android.data.models.DiscoverBannerInterruptor
import com.zallelor.android.data.models.EngagementSlider
import com.zallelor.android.data.models.LoyaltyBenefit
import com.zallelor.android.data.models.ProductSlider
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.removeSelf

class LoyaltyFragment :
    BaseMVVmFragment<FragmentLoyaltyBinding>(),
    AlertDialogListener, View.OnClickListener, ItemClickListener, UpdateListener,
    PointsUpdateListener, ItemFilterClickListener,
    SweepstakesDetailSliderAdapter.ItemEntryListener,
    AnswerAndEarnQuestionListener {

    /**
     * Assigned only in sortByOrderID. If addBenefitSlider reads it before then, the read throws,
     * and that method's catch absorbs it.
     */
    private lateinit var benefitList: MutableList<LoyaltyBenefit>
    private var unlockedBenefitList: MutableList<LoyaltyBenefit> = mutableListOf()
    private var lockedBenefitList: MutableList<LoyaltyBenefit> = mutableListOf()
    private var dynamicListSize = 0
    private lateinit var benefitsPageData: BenefitsPageData
    private var dynamicListObjects: MutableList<Any> = mutableListOf()
    private var contentFullPageType: String? = ""
    private var isGuestUser = false
    private var benefitTierList: MutableList<LoyaltyBenefit> = mutableListOf()
    private var engagementSliderTitle: String? = null

    private fun sortByOrderID(benefitsPageData: BenefitsPageData) {
        this.benefitsPageData = benefitsPageData
        benefitsPageData.orderID?.size?.let {
            dynamicListSize = it
        }
        dynamicListObjects = mutableListOf()

        benefitsPageData.engagementSliderList?.let {
            // Guests never get engagement objects, so their engagement entries in orderID render
            // nothing.
            if (it.isNotEmpty() && !isGuestUser) {
                engagementSliderTitle = it[0].title
                // This is set only when engagement content is shown. Otherwise the previous value
                // stays.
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
                    // Each pass overwrites benefitList, so only the last benefit slider's entries
                    // are kept, limited to those with both a title and an associated tier.
                    benefitList = benefitVal.loyaltyBenefit?.filter { it.title.isNullOrEmpty().not() && it.associatedTier.isNullOrEmpty().not() } as MutableList<LoyaltyBenefit>
                }
            }
        }

        // Only the benefit sliders of the user's current tier are shown
        benefitsPageData.benefitTierSlider?.let {
            // The tier is matched as a string, so any value other than "1", "2" or "3" adds no
            // tier objects.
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
            // Clearing first lets this run again without duplicating sections.
            binding?.loyaltyDynamicContentLayout?.removeAllViews()
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
            if (count != 0) {
                for (i in 0 until count) {
                    val ordertID = benefitsPageData.orderID?.get(i)
                    dynamicListObjects.let {
                        // Only the first object with a matching id is rendered, since break leaves
                        // just this inner loop. An orderID entry with no matching object adds
                        // nothing, and an id listed twice in orderID renders twice.
                        for (obj: Any in it) {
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
            // An exception stops the remaining sections, while the sections already added stay on
            // screen.
            Log.e("Loyalty", e.message.toString())
        }
    }

    private fun addBenefitSlider(obj: BenefitSlider) {
        try {
            // The parent is passed so the layout params resolve, and attachToRoot is false because
            // the view is added below only when there are benefits.
            val item = layoutInflater.inflate(
                R.layout.include_benefit_slider,
                binding?.loyaltyDynamicContentLayout,
                false
            )
            // This list decides only whether the section is shown. The benefits themselves come
            // from benefitList.
            benefitTierList = obj.loyaltyBenefit?.filter { it.title.isNullOrEmpty().not() && it.associatedTier.isNullOrEmpty().not() } as MutableList<LoyaltyBenefit>
            val associatedTierValue = Util.associatedTierValue
            // With an empty tier, the locked and unlocked lists are not rebuilt and keep their
            // previous contents.
            if (associatedTierValue.isNotEmpty()) {
                unlockedBenefitList.clear()
                lockedBenefitList.clear()
                for (benefit in this.benefitList) {
                    if (!benefit.associatedTier.isNullOrEmpty()) {
                        // Tiers are compared as numbers: with a user tier of "2", tiers 1 and 2
                        // are unlocked and tier 3 is locked. A non-numeric tier throws
                        // NumberFormatException, which the catch below absorbs, and this section
                        // is then not added.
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
            // The unlocked and locked lists hold the same objects, so clearing benefitList first
            // loses nothing.
            benefitList.addAll(unlockedBenefitList)
            benefitList.addAll(lockedBenefitList)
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
                    getBenefitsAdapter()
                // addView rejects a view that already has a parent, so the view is detached before
                // it is added.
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

}
