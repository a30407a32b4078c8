/*
 * Lists benefits in a RecyclerView, styling every row as locked with a 60 by 60 lock icon, fixed
 * text and divider colours, and a light row background. Binding also decides from the stored user
 * birthday whether a birthday banner appears under the title. Tapping a row navigates to the
 * benefit detail destination with the benefit in a bundle. The context captured in
 * onCreateViewHolder is reused during binding, which works because RecyclerView creates a row
 * before it binds it.
 */
package com.zallelor.android.ui.loyalty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.LoyaltyBenefit
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.RowBenefitBinding
import com.zallelor.android.utils.Util

/**
 * Adapter to show the locked Benefits
 */
class LockedBenefitAdapter(private val benefitList: List<LoyaltyBenefit>) :
    RecyclerView.Adapter<LockedBenefitAdapter.BenefitViewHolder>() {

    class BenefitViewHolder(var binding: RowBenefitBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Set on every onCreateViewHolder call and read in onBindViewHolder for colours; reading it
     * before any row is created would throw because it is lateinit.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        context = parent.context
        return BenefitViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.row_benefit, parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return benefitList.size
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        holder.binding.myBenefitItem = benefitList[position]
        holder.binding.itemBenefit.text = benefitList[position].title
        // Layout params are in pixels, so 60 means raw pixels, not dp, and the icon's on-screen
        // size varies with display density.
        holder.binding.itemBenefitImg.layoutParams.width = 60
        holder.binding.itemBenefitImg.layoutParams.height = 60
        holder.binding.unlockedBenefitLine.setBackgroundResource(R.color.colorDivider)
        holder.binding.itemBenefitImg.setImageResource(R.drawable.ic_lock)
        holder.binding.itemBenefit.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_rgb8b949f
            )
        )
        // Runs after the title is set because, when no birthday is stored, it replaces that title
        // with alternateTitle.
        setBirthdayBenefitFlag(benefitList[position], holder)
        holder.binding.itemBenefitLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_rgbf8fafb))

        holder.binding.itemBenefitLayout.setOnClickListener(View.OnClickListener {
            // position is captured when the row is bound, and the benefit travels under the
            // BenefitDetail key.
            val bundle = bundleOf("BenefitDetail" to benefitList[position])
            Navigation.findNavController(it)
                .navigate(R.id.navigationBenefitDetailFragment, bundle)
        })
    }

    /**
     * Utility method to check for birthday text which we will display beneath the benefits.
     */
    private fun setBirthdayBenefitFlag(loyaltyBenefit: LoyaltyBenefit, holder: BenefitViewHolder) {
        // Three outcomes: without the birthday flag the banner is hidden; with the flag and a
        // stored birthday, the message from Util.applyBirthdayBenefitLogicAndGetMessage is shown
        // only if it is non-null; with the flag and no stored birthday, alternateTitle replaces
        // the title and the birthday_missing text is shown.
        if (loyaltyBenefit.birthdayFlag) {
            if (PreferenceHelper.getUserBirthday().isNotEmpty()) {
                val missingDobMessage =
                    Util.applyBirthdayBenefitLogicAndGetMessage(
                        loyaltyBenefit,
                        PreferenceHelper.getUserBirthday()
                    )
                if (missingDobMessage != null) {
                    holder.binding.itemBenefitBanner.text = missingDobMessage
                    holder.binding.itemBenefitBanner.visibility = View.VISIBLE
                }
            } else {
                holder.binding.itemBenefit.text = loyaltyBenefit.alternateTitle
                holder.binding.itemBenefitBanner.text = loyaltyBenefit.birthdayTextBars?.birthday_missing
                holder.binding.itemBenefitBanner.visibility = View.VISIBLE
            }
        } else {
            holder.binding.itemBenefitBanner.visibility = View.GONE
        }
    }
}
