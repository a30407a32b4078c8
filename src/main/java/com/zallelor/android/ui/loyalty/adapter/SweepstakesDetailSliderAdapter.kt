/*
 * Shows a horizontal-style list of sweepstakes cards, each drawn either as a detail card with an
 * entry-count stepper or as a purchase confirmation card, chosen per item by its isAnyEntryBought
 * flag. onBindViewHolder picks the branch; the detail branch fills texts, images and a nested
 * SweepstakesItemDetailAdapter for the feature lines, then sets up plus, minus and enter buttons
 * whose enabled state comes from the item's points and PreferenceHelper.redeemPoint. The chosen
 * entry count lives only in the sweepstakesEntryCount text, which every click handler parses and
 * rewrites. Pressing enter passes item, quantity and position to
 * ItemEntryListener.onPurchaseSweepstakes, and the host pushes updated data back through
 * notifyItem.
 */
package com.zallelor.android.ui.loyalty.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.CampaignSweepstakesViewBinding
import com.zallelor.android.databinding.StDetailItemBinding
import com.zallelor.android.ui.loyalty.model.SweepstakesResponse
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util

/**
 * Adapter for the sweepstakes slider; sweepstakesList may be null and is swapped by notifyItem,
 * termsAndCondition is the URL opened from the rules text, and listener receives purchase
 * requests.
 */
class SweepstakesDetailSliderAdapter(
    private val context: Context,
    private var sweepstakesList: List<SweepstakesResponse.SweepStakesModule>?,
    private val termsAndCondition: String?,
    val listener: ItemEntryListener,
) :
    RecyclerView.Adapter<SweepstakesDetailSliderAdapter.SweepstakesDetailsSliderViewHolder>() {

    /**
     * Starts at -1, meaning no position recorded; binds and stepper clicks store a holder's
     * bindingAdapterPosition here.
     */
    private var sweepstakesPosition: Int = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SweepstakesDetailsSliderViewHolder {
        // attachToParent is false because the RecyclerView attaches item views itself.
        val itemBinding: CampaignSweepstakesViewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.campaign_sweepstakes_view,
                parent,
                false,
            )
        return SweepstakesDetailsSliderViewHolder(
            itemBinding,
        )
    }

    override fun onBindViewHolder(holder: SweepstakesDetailsSliderViewHolder, position: Int) {
        // listItem is null only when the list itself is null; a null item falls to the detail
        // branch, where every item-dependent step is skipped.
        val listItem: SweepstakesResponse.SweepStakesModule? = sweepstakesList?.get(position)
        // Comparing with true treats a null flag the same as false.
        if (listItem?.isAnyEntryBought == true) {
            sweepstakesConfirmationCardBinding(holder, listItem, position)
        } else {
            // The detail card is drawn on every bind, so the holder always shows this item.
            sweepstakesDetailCardBinding(holder, listItem, position)
        }

        // Remembered as the last bound position.
        sweepstakesPosition = holder.bindingAdapterPosition
    }

    private fun setTitleFontColor(
        sweepStakesTitle: TextView,
        listItem: SweepstakesResponse.SweepStakesModule?
    ) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for other strings, so themeColor must use one of them.
        listItem?.themeColor?.let {
            sweepStakesTitle.setTextColor(Color.parseColor(it))
        }
    }

    private fun sweepstakesDetailCardBinding(
        holder: SweepstakesDetailsSliderViewHolder,
        listItem: SweepstakesResponse.SweepStakesModule?,
        position: Int
    ) {

        // A recycled holder may still show a confirmation card, so that view is hidden before the
        // detail content is filled in.
        holder.binding.sweepstakesConfirmationCard.sweepstakesPurchaseConfirmationView.visibility =
            View.GONE
        // Stays 0 when points is null, so every later total is 0 and the point checks pass unless
        // redeemPoint is negative.
        var entryCost = 0
        listItem?.title?.let {
            setTitleFontColor(
                holder.binding.sweepStakesTitles,
                listItem,
            )
            holder.binding.sweepStakesTitles.text = it
        }
        listItem?.points?.let {
            entryCost = it
            setEntryCostTextColor(holder, listItem)
            holder.binding.entryCost.text = String.format(
                context.getString(R.string.entry_cost),
                entryCost.toString()
            )
        }
        listItem?.quantity?.let {
            holder.binding.entryCount.text =
                String.format(context.getString(R.string.previous_entries), it.toString())
        }

        // Only a non-empty list installs a new LinearLayoutManager and adapter; a null or empty
        // list leaves the nested list view as it is.
        listItem?.features?.let {
            if (it.isNotEmpty()) {
                holder.binding.stDetailItemList.layoutManager = LinearLayoutManager(context)
                holder.binding.stDetailItemList.adapter =
                    SweepstakesItemDetailAdapter(it)
            }
        }
        listItem?.description?.let { holder.binding.stDes.text = it }
        // secondaryDescription is HTML, rendered in compact mode into the rules text.
        listItem?.secondaryDescription?.run {
            holder.binding.stRules.text = HtmlCompat.fromHtml(
                this,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }

        // The URL goes through Util.getUrlWithProtocolHttps before loading, with
        // st_entry_cost_teal passed as the drawable argument.
        listItem?.entryBgImage?.let {
            it.imgURL?.let { img ->
                ImageLoadingUtil.loadWithGlideWithOptions(
                    context,
                    Util.getUrlWithProtocolHttps(img),
                    holder.binding.entryCostBg,
                    R.drawable.st_entry_cost_teal
                )
            }
        }

        // Tapping the rules opens termsAndCondition in a custom tab; nothing happens when it is
        // null.
        holder.binding.stRules.setOnClickListener {
            termsAndCondition?.run {
                Util.loadCustomTabUrl(context, this)
            }
        }
        // Each tap adds one entry; entryCost is the value captured at this bind. With cost 100 and
        // 350 points, going to 2 costs 200 and leaves 150, so plus stays on; going to 3 costs 300
        // and leaves 50, below 100, so plus turns off. Plus also turns off on reaching 19.
        holder.binding.enterSweepStakesPlus.setOnClickListener {
            // The count has no field of its own; it is parsed back from the TextView text each
            // time.
            val sweepStakesEntryCount =
                Integer.parseInt(holder.binding.sweepstakesEntryCount.text.toString()) + 1
            holder.binding.sweepstakesEntryCount.text = sweepStakesEntryCount.toString()
            val customizedEntry =
                Integer.parseInt(holder.binding.sweepstakesEntryCount.text.toString())
            if (customizedEntry >= 1) {
                enableOrDisableEntryCountButtons(holder.binding.enterSweepStakesMinus, true)
            }
            if (customizedEntry == 19) enableOrDisableEntryCountButtons(
                holder.binding.enterSweepStakesPlus,
                false
            )
            val totalEntryPoint = (entryCost * customizedEntry)
            if (PreferenceHelper.redeemPoint - totalEntryPoint < entryCost) enableOrDisableEntryCountButtons(
                holder.binding.enterSweepStakesPlus,
                false
            )
            // Records the position of the item last stepped.
            sweepstakesPosition = holder.bindingAdapterPosition
            updateSpendCTAText(holder, totalEntryPoint)
        }
        // Lowering the count only frees points, so plus is always re-enabled here and no point
        // check is needed; minus turns off once the count is back at 1.
        holder.binding.enterSweepStakesMinus.setOnClickListener {
            val sweepStakesEntryCount =
                Integer.parseInt(holder.binding.sweepstakesEntryCount.text.toString()) - 1
            holder.binding.sweepstakesEntryCount.text = sweepStakesEntryCount.toString()
            val customizedEntry =
                Integer.parseInt(holder.binding.sweepstakesEntryCount.text.toString())
            enableOrDisableEntryCountButtons(holder.binding.enterSweepStakesPlus, true)
            val totalEntryPoint = entryCost * customizedEntry
            if (customizedEntry == 1) enableOrDisableEntryCountButtons(
                holder.binding.enterSweepStakesMinus,
                false
            )
            // Same as for plus.
            sweepstakesPosition = holder.bindingAdapterPosition
            updateSpendCTAText(holder, totalEntryPoint)
        }
        // Quantity is read from the text at click time, while position is the value passed to this
        // bind.
        holder.binding.enterSweepStakes.setOnClickListener {
            val quantity = Integer.parseInt(holder.binding.sweepstakesEntryCount.text.toString())
            listItem?.let { sweepstakesItem ->
                listener.onPurchaseSweepstakes(sweepstakesItem, quantity, position)
            }

        }
        // A recycled holder keeps the previous row's count, so each bind of a real item starts
        // again at 1.
        if (listItem != null) {
            holder.binding.sweepstakesEntryCount.text = "1"
        }
        // Not enough points for even one entry: with cost 500 and 300 points the count shows 0,
        // all three buttons are off, the CTA asks to earn more, and the return skips the spend
        // text below.
        if (PreferenceHelper.redeemPoint < entryCost) {
            holder.binding.sweepstakesEntryCount.text = "0"
            enableOrDisableEntryCountButtons(holder.binding.enterSweepStakesMinus, false)
            enableOrDisableEntryCountButtons(holder.binding.enterSweepStakesPlus, false)
            enableOrDisableEntryButton(holder.binding.enterSweepStakes, false)
            holder.binding.enterSweepStakes.text =
                context.getString(R.string.earn_more_points_to_enter)
            holder.binding.groupSweepstakeDetailView.visibility = View.VISIBLE
            return
        }
        // Here the text is "1" for a real item, so the first total equals entryCost.
        val customizedEntry =
            Integer.parseInt(holder.binding.sweepstakesEntryCount.text.toString())
        val totalEntryPoint = entryCost * customizedEntry
        updateSpendCTAText(holder, totalEntryPoint)
        // If one entry leaves less than another entry's cost, only one is affordable: with cost
        // 100 and 150 points, 150 - 100 = 50 < 100, so both stepper buttons are off and enter
        // stays on. With 350 points, plus is on and minus is off, since the count starts at 1.
        if (PreferenceHelper.redeemPoint - totalEntryPoint < entryCost) {
            enableOrDisableEntryCountButtons(holder.binding.enterSweepStakesMinus, false)
            enableOrDisableEntryCountButtons(holder.binding.enterSweepStakesPlus, false)
            enableOrDisableEntryButton(holder.binding.enterSweepStakes, true)
            holder.binding.sweepstakesEntryCount.text = "1"
        } else {
            enableOrDisableEntryCountButtons(holder.binding.enterSweepStakesPlus, true)
            enableOrDisableEntryCountButtons(holder.binding.enterSweepStakesMinus, false)
            enableOrDisableEntryButton(holder.binding.enterSweepStakes, true)
        }

        // Made visible last because the confirmation branch hides this group.
        holder.binding.groupSweepstakeDetailView.visibility = View.VISIBLE
    }

    private fun setEntryCostTextColor(
        holder: SweepstakesDetailsSliderViewHolder,
        listItem: SweepstakesResponse.SweepStakesModule?
    ) {
        listItem?.fontColor?.let {
            holder.binding.entryCost.setTextColor(Color.parseColor(it))
        }
    }

    /**
     * Draws the purchase confirmation: hides the detail group and fills title, entries bought and
     * points spent from the item's sweepstakesPurchaseResponse.
     */
    private fun sweepstakesConfirmationCardBinding(
        holder: SweepstakesDetailsSliderViewHolder,
        listItem: SweepstakesResponse.SweepStakesModule?,
        position: Int
    ) {
        holder.binding.groupSweepstakeDetailView.visibility = View.GONE
        setTitleFontColor(holder.binding.sweepstakesConfirmationCard.sweepStakesTitle, listItem)
        holder.binding.sweepstakesConfirmationCard.sweepStakesTitle.text =
            String.format(
                context.getString(R.string.sweepstakes_purchase_confirmation_title),

                listItem?.title
            )

        listItem?.sweepstakesPurchaseResponse?.let {
            // Only the first offer is read; the list must be non-empty, since indexing an empty
            // list throws.
            it.userOffers?.let { offerList ->
                val offer = offerList[0]
                offer?.let { userOffer ->
                    userOffer.quantity?.let { userQuantity ->
                        holder.binding.sweepstakesConfirmationCard.entryCounts.text =
                            String.format(
                                context.getString(R.string.entries_bought),
                                userQuantity.toString()
                            )
                    }
                }
            }
        }
        listItem?.sweepstakesPurchaseResponse?.let { purchaseResponse ->
            purchaseResponse.pointsSpent?.let { pointsSpent ->
                holder.binding.sweepstakesConfirmationCard.spentPoints.text =
                    String.format(
                        context.getString(R.string.spent_pts),
                        pointsSpent.toString()
                    )
            }
        }


        // Clearing the flag changes the item object held in the list, so the rebind from
        // notifyItemChanged(position) takes the detail branch and shows the stepper again.
        holder.binding.sweepstakesConfirmationCard.enterSweepStakesAgain.setOnClickListener {
            listItem?.isAnyEntryBought = false
            // Resetting to -1 clears the last recorded position before the coming rebind.
            sweepstakesPosition = -1
            notifyItemChanged(position)
        }

        holder.binding.sweepstakesConfirmationCard.sweepstakesPurchaseConfirmationView.visibility = View.VISIBLE

    }

    /**
     * Puts the total points for the chosen count into the enter button's spend text.
     */
    private fun updateSpendCTAText(
        holder: SweepstakesDetailsSliderViewHolder,
        totalEntryPoint: Int
    ) {
        holder.binding.enterSweepStakes.text =
            String.format(context.getString(R.string.spend_cta_text), totalEntryPoint.toString())
    }

    /**
     * Enabled state and text colour change together: enabled uses sweep_stakes_blue, disabled uses
     * the default entry-button text colour.
     */
    private fun enableOrDisableEntryCountButtons(enterButton: Button, isEnabled: Boolean) {
        if (isEnabled) {
            enterButton.isEnabled = true
            enterButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.sweep_stakes_blue
                )
            )
        } else {
            enterButton.isEnabled = false

            enterButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.sweep_stakes_entry_button_default_text_color
                )
            )
        }
    }

    /**
     * Unlike the stepper buttons, only the enabled state changes here; the text colour is left
     * alone.
     */
    private fun enableOrDisableEntryButton(
        entryButton: Button,
        isEnabled: Boolean
    ) {
        entryButton.isEnabled = isEnabled
    }

    /**
     * A null list yields zero rows, so onBindViewHolder is never reached with it.
     */
    override fun getItemCount(): Int = sweepstakesList?.size ?: 0

    /**
     * Nested adapter for an item's feature strings, one row per string rendered as compact HTML.
     */
    class SweepstakesItemDetailAdapter(private val detailList: List<String>) :
        RecyclerView.Adapter<SweepstakesItemDetailAdapter.SweepstakesItemDetailViewHolder>() {
        class SweepstakesItemDetailViewHolder(itemBinding: StDetailItemBinding) :
            RecyclerView.ViewHolder(
                itemBinding.root
            ) {
            var binding: StDetailItemBinding = itemBinding
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SweepstakesItemDetailViewHolder {
            val itemBinding: StDetailItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.st_detail_item,
                    parent,
                    false,
                )
            return SweepstakesItemDetailViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: SweepstakesItemDetailViewHolder, position: Int) {
            holder.binding.stItem.text = HtmlCompat.fromHtml(
                "${detailList[position]}",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }

        override fun getItemCount(): Int = detailList.size
    }

    /**
     * Keeps the generated binding so the bind code reaches the card views directly.
     */
    class SweepstakesDetailsSliderViewHolder(itemBinding: CampaignSweepstakesViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: CampaignSweepstakesViewBinding = itemBinding
    }
    /**
     * Replaces the whole list reference but notifies only one position; other rows keep their
     * drawn content until they are rebound.
     */
    fun notifyItem(listItem : List<SweepstakesResponse.SweepStakesModule>?, position: Int)
    {
        sweepstakesList = listItem
        notifyItemChanged(position)
    }

    /**
     * Callbacks to the host; within this adapter only onPurchaseSweepstakes is called, from the
     * enter button.
     */
    interface ItemEntryListener {
        fun onEntryCountAdd(entryCountBought: Int, entryCost: Int, availablePoints: Int)

        fun onEntryCountMinus(entryCountBought: Int, entryCost: Int, availablePoints: Int)

        fun onPurchaseSweepstakes(
            sweepstakesItem: SweepstakesResponse.SweepStakesModule,
            quantity: Int,
            position: Int,
        )
    }

}
