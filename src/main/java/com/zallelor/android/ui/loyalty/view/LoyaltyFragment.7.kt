package com.zallelor.android.ui.loyalty.view

import android.view.View
import androidx.core.content.ContextCompat
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.ui.loyalty.model.SweepstakesResponse
import com.zallelor.android.utils.makeFirstLetterCaps
import com.zallelor.android.utils.Util
import java.text.DecimalFormat
import java.util.Locale

/**
 * Loyalty screen that shows tier, point balance, redeem state and sweepstakes entries.
 */
class LoyaltyFragment : BaseMVVmFragment<FragmentLoyaltyBinding>(), AlertDialogListener,
    View.OnClickListener, ItemClickListener, UpdateListener, PointsUpdateListener, ItemFilterClickListener,
    SweepstakesDetailSliderAdapter.ItemEntryListener, AnswerAndEarnQuestionListener {
    private var isSweepsStakesEnable: Boolean = false
    private var redeemPoints: Int = 0
    private var sweepstakesSliderList: List<SweepstakesResponse.SweepStakesModule>? = null
    /**
     * Groups digits in thousands with the default locale's separator, e.g. 1234567 shows as
     * "1,234,567" in an English locale.
     */
    private val formatter = DecimalFormat("#,###,###")
       /**
        * Applies a loyalty status to the screen. It must run after the fields read below are set,
        * since loadPointsLogic uses the balance stored here.
        */
       private fun updateUI(loyaltyStatus: LoyaltyStatusModel) {
           redeemPoints = loyaltyStatus.user.available_points
           // The balance is stored before any view work, so it is saved even if the binding is
           // gone.
           PreferenceHelper.setRedeemPoint(redeemPoints)
           // The slider is rebuilt from the cached list only when sweepstakes are enabled and that
           // list has entries.
           if (isSweepsStakesEnable) {
               if (!sweepstakesSliderList.isNullOrEmpty()) {
                   initSweepstakesView(sweepstakesSliderList!!)
               }
           }
           val tierType = Util.textCapitalize(loyaltyStatus.user.tier.toString())
           val nextTier = loyaltyStatus.user.nextTier
           // Styling branches on the capitalized tier text. Any value other than exactly "Gold" or
           // "Silver" gets the member look, including a tier whose toString gives something
           // unexpected.
           when (tierType) {
               "Gold" -> {
                   binding?.loyaltyArcTierType?.text = getString(R.string.gold)
                   // A Gold member locked for next year sees a fixed message with no amount.
                   // Otherwise the text shows spendAmount.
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
                   // Without a next tier an empty string is still passed, so the same format
                   // string gets both of its arguments.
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
                   // Only the member tier uses white title text; Gold and Silver share the banner
                   // text color.
                   binding?.loyaltyArcTierTypeTitle?.setTextColor(
                       ContextCompat.getColor(
                           requireContext(),
                           R.color.white
                       )
                   )
               }
           }
           loadPointsLogic(redeemPoints)

           // The header is driven by a separate conversion of the same tier. A null or
           // unrecognized tier leaves the header as it was, while the arc above still falls back
           // to member styling.
           when (loyaltyStatus.user.tier?.makeFirstLetterCaps()) {
               "Member" -> headerTierStatusChange(1)
               "Silver" -> headerTierStatusChange(2)
               "Gold" -> headerTierStatusChange(3)
               else -> {
               }
           }
       }
    /**
     * Shows the formatted balance and either the redeemable value or the points still needed.
     */
    private fun loadPointsLogic(redeemPoints :Int) {
        binding?.tierPoints?.setText(formatter.format(redeemPoints))
        // Only a balance of exactly 1 uses the singular label; 0 and every other count use the
        // plural.
        if (redeemPoints == 1) {
            binding?.points?.text = getString(R.string.pointTxtWithOutS)
        } else {
            binding?.points?.text = getString(R.string.pointTxtWithS)
        }
        binding?.tierPoints?.text = formatter.format(redeemPoints)
        // 1000 is the smallest balance that enables redeeming. Integer division drops partial
        // thousands, so 2750 points shows 10.
        if (redeemPoints >= 1000) {
            binding?.tierRedeemNowBtn?.setEnabledState(true)
            // Redeemable value: 5 for every full 1000 points
            val c = (redeemPoints / 1000) * 5
            binding?.redeemPointBannerText?.apply {
                text = String.format(getString(R.string.redeemPointCalculation), c)
            }
        } else {
            binding?.tierRedeemNowBtn?.setEnabledState(false)
            // Points still missing to reach 1000, e.g. 750 gives 250. Exactly 999 gives 1, which
            // picks the singular banner text; any other gap uses the plural form.
            val c = 1000 - redeemPoints
            if (c == 1) {
                binding?.redeemPointBannerText?.apply {
                    text = String.format(getString(R.string.redeemToPointWithOutSBannerText), c)
                }
            } else {
                binding?.redeemPointBannerText?.apply {
                    text = String.format(getString(R.string.redeemToPointBannerText), c)
                }
            }
        }
    }


}
