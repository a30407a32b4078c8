/*
 * Shows sweepstakes modules as slider cards, one per item of a nullable list supplied with the
 * context at construction. Binding fills each card field only when its value is present, and loads
 * the slider and entry-cost images from an HTTPS-adjusted URL. The enter button navigates to the
 * detail screen with the whole list and the tapped position. notifyItems swaps in a new list and
 * refreshes the cards that carry a purchase response, clearing that response as it goes.
 */
package com.zallelor.android.ui.loyalty.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.databinding.CampaignSweepstakesSliderCardBinding
import com.zallelor.android.ui.loyalty.model.SweepstakesResponse.SweepStakesModule
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util

class SweepstakesSliderAdapter(
    private val context: Context,
    private var sweepstakesList: List<SweepStakesModule>?,
) :
    RecyclerView.Adapter<SweepstakesSliderAdapter.SweepstakesSliderViewHolder>() {

    class SweepstakesSliderViewHolder(itemBinding: CampaignSweepstakesSliderCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: CampaignSweepstakesSliderCardBinding = itemBinding
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SweepstakesSliderViewHolder {
        val binding: CampaignSweepstakesSliderCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.campaign_sweepstakes_slider_card, parent, false
        )
        return SweepstakesSliderViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SweepstakesSliderViewHolder,
        position: Int,
    ) {
        val sweepstakesItem = sweepstakesList?.get(position)
        var winners: Int?

        winners = sweepstakesItem?.numberOfWinners
        // When the count is null the winners text is not written, so the view keeps whatever it
        // already held.
        if (winners != null) {
            holder.binding.numWinners.text =
                String.format(context.getString(R.string.num_winners), winners.toString())
        }
        setSliderImage(holder.binding.stSliderImage, sweepstakesItem)
        // The title colour is set only when a title exists. parseColor throws
        // IllegalArgumentException on a string it cannot read.
        sweepstakesItem?.title?.let { title ->
            setTitleColor(holder.binding.spTitle, sweepstakesItem)
            holder.binding.spTitle.text = title
        }
        // Here the lambda value is the points count, and its presence also decides whether the
        // entry-cost background and text colour are applied.
        sweepstakesItem?.points?.let { sweepstakeItem ->
            setEntryCostBg(holder.binding.entryCostBg, sweepstakesItem)
            setEntryCostText(holder.binding.entryCost, sweepstakesItem)
            holder.binding.entryCost.text =
                String.format(context.getString(R.string.entry_cost), sweepstakeItem.toString())
        }
        sweepstakesItem?.quantity?.let { quantity ->
            holder.binding.entriesBought.text =
                String.format(context.getString(R.string.entries_bought), quantity.toString())
        }

        // Only a quantity of exactly zero shows the first-entry label. A null quantity or any
        // positive count, such as 2, shows the enter-again label.
        if(sweepstakesItem?.quantity == 0) {
            holder.binding.enterSweepStakes.text =  context.getString(R.string.enter_sweepstakes)
        } else {
            holder.binding.enterSweepStakes.text =  context.getString(R.string.enter_again)
        }

        // The destination receives the entire list and this card's bind-time position, so it can
        // pick out the chosen module itself.
        holder.binding.enterSweepStakes.setOnClickListener {
            it?.findNavController()?.navigate(
                R.id.navigateSweepstakesDetailFragment, bundleOf(
                    "sweepstakes_response" to sweepstakesList,
                    "LASTSELECTEDPOSITION" to position
                )
            )
        }
    }

    private fun setSliderImage(
        sliderImage: AppCompatImageView,
        sweepstakesItem: SweepStakesModule?,
    ) {
        sweepstakesItem?.sliderImage?.imgURL?.let { imgURL ->
            ImageLoadingUtil.loadWithGlideWithOptions(context,
                Util.getUrlWithProtocolHttps(imgURL),
                sliderImage,
                R.drawable.error_place_holder_image)
        }
    }

    private fun setTitleColor(
        spTitle: TextView,
        sweepstakesItem: SweepStakesModule,
    ) {
        sweepstakesItem.themeColor?.let { themeColor ->
            spTitle.setTextColor(Color.parseColor(themeColor))
        }
    }

    private fun setEntryCostBg(
        entryCostBg: AppCompatImageView,
        sweepstakesItem: SweepStakesModule,
    ) {
        sweepstakesItem.entryBgImage?.imgURL?.let { imageUrl ->
            ImageLoadingUtil.loadWithGlideWithOptions(context,
                Util.getUrlWithProtocolHttps(imageUrl),
                entryCostBg,
                R.drawable.st_entry_cost_teal)
        }
    }

    private fun setEntryCostText(
        entryCost: TextView,
        sweepstakesItem: SweepStakesModule,
    ) {
        sweepstakesItem.fontColor?.let { entryCostColor ->
            entryCost.setTextColor(Color.parseColor(entryCostColor))
        }
    }

    override fun getItemCount(): Int {
        // A null list shows no cards.
        return sweepstakesList?.size ?: 0
    }

    fun notifyItems(modifiedList: List<SweepStakesModule>?) {
        // A null list is ignored and the current one is kept.
        if (modifiedList == null) {
            return
        }
        // The list is replaced before notifying, so the indexOf below searches the new list. A list
        // of another size, order or content redraws every row.
        val rowsChanged = sweepstakesList != modifiedList
        sweepstakesList = modifiedList
        if (rowsChanged) notifyDataSetChanged()
        // Refresh the items that carry a purchase response, then clear it
        for (module in modifiedList) {
            if (module?.sweepstakesPurchaseResponse != null) {
                // indexOf matches by equality and returns the first equal element, so when equal
                // modules repeat, only the earliest index is refreshed. Because the list was just
                // replaced with modifiedList, the module is always found. For example, if the new
                // list equals the old one and only item 1 has a response, no full redraw happens
                // and only row 1 is refreshed.
                sweepstakesList?.indexOf(module)?.let { index ->
                    notifyItemChanged(index)
                    // The response is cleared after the refresh is queued, so a later call with
                    // the same module will not refresh its row again.
                    module.sweepstakesPurchaseResponse = null
                }
            }
        }
    }
}
