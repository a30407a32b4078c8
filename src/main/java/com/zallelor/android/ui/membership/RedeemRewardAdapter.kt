/*
 * Lists reward certificates in a RecyclerView, inflating each row from row_reward_certificate
 * through data binding. onCreateViewHolder stores the parent's context, and onBindViewHolder uses
 * it to format strings, so binding relies on RecyclerView creating a holder first. Rows with
 * rewardCertificate show redemption_end_date and amount. Rows with givXCertificate show an expiry
 * computed from timestamp and show total. A tap on the amount or on the layout sends the position
 * and the whole list to the listener.
 */
package com.zallelor.android.ui.membership

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.databinding.RowRewardCertificateBinding
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel

import java.util.Calendar
import java.util.Locale

/**
 * The list may be null and is read in place, never copied.
 */
class RedeemRewardAdapter(
    private val redeemDollarList: List<OrderGivxRewardModel>?,
    private val itemClickListener: ItemFilterClickListener
) : RecyclerView.Adapter<RedeemRewardAdapter.SizeGridFilterViewHolder?>() {

    class SizeGridFilterViewHolder(itemBinding: RowRewardCertificateBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowRewardCertificateBinding

        init {
            binding = itemBinding
        }
    }

    /**
     * This is set in onCreateViewHolder; reading it before any holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeGridFilterViewHolder {
        this.context = parent.context
        val v: RowRewardCertificateBinding
        v = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_reward_certificate,
            parent,
            false
        )
        return SizeGridFilterViewHolder(v)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder only runs with a non-null list and
        // the !! uses below hold.
        return redeemDollarList?.size ?: 0
    }

    override fun onBindViewHolder(holder: SizeGridFilterViewHolder, position: Int) {
        // Cleared first, so a recycled row shows none of the previous item's expiry and amount.
        holder.binding.rewardExpDate.text = ""
        holder.binding.rewardDollarName.text = ""
        // The two flags are checked independently. When both are true, the givX block runs second
        // and overwrites both texts.
        if (redeemDollarList?.get(position)?.rewardCertificate == true) {
            holder.binding.rewardLayout.visibility = View.VISIBLE
            var date = DateFormat.format("MM/dd/yy", redeemDollarList!![position].redemption_end_date)
            holder.binding.rewardExpDate.text =
                java.lang.String.format(context.getString(R.string.rewardExpDate), date)
            holder.binding.rewardDollarName.text = java.lang.String.format(
                context.getString(R.string.dollerSign),
                redeemDollarList!![position].amount.toString()
            )
        }
        // The givX label lets return@givX leave only this run block, not onBindViewHolder.
        if (redeemDollarList?.get(position)?.givXCertificate == true) run givX@{
            val calendar = Calendar.getInstance(Locale.ENGLISH)
            // A null timestamp skips the rest of this block; the click listeners below are still
            // set for this row.
            calendar.timeInMillis = redeemDollarList!![position].timestamp ?: return@givX
            // The shown expiry date is 60 days after the certificate timestamp
            calendar.add(Calendar.DATE, 60);

            val date = DateFormat.format("MM/dd/yy", calendar).toString()
            holder.binding.rewardExpDate.text =
                java.lang.String.format(context.getString(R.string.rewardExpDate), date)
            holder.binding.rewardDollarName.text = java.lang.String.format(
                context.getString(R.string.dollerSign),
                redeemDollarList!![position].total?.toInt().toString()
            )
        }
        // The lambda captures position at bind time and passes an empty string plus the full list,
        // so the listener must index into the list itself.
        holder.binding.rewardDollarName.setOnClickListener {
            redeemDollarList?.let {
                itemClickListener.onItemClick(
                    position,
                    "",
                    it
                )
            }
        }

        holder.binding.rewardLayout.setOnClickListener {
            redeemDollarList?.let {
                itemClickListener.onItemClick(
                    position,
                    "",
                    it
                )
            }
        }

    }
}
