/*
 * Binds loyalty certificate rows into a RecyclerView, one row per model in the supplied mutable
 * list. Each row is filled from one of two certificate kinds, chosen by two Boolean flags checked
 * in turn. A tap on the amount or on the reward area hands the row position and the whole list to
 * the listener.
 */
package com.zallelor.android.ui.loyalty.adapter

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.databinding.RowRedeemCertificateBinding
import com.zallelor.android.extensions.dateFormatFromTimeStamp60DaysLogic
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel

class RedeemCertificateAdapter(
    private val redeemDollarList: MutableList<OrderGivxRewardModel>,
    private val itemClickListener: ItemFilterClickListener
) :
    RecyclerView.Adapter<RedeemCertificateAdapter.SizeGridFilterViewHolder>() {
    /**
     * Assigned from the parent in onCreateViewHolder, which RecyclerView always runs before any
     * bind, so onBindViewHolder can read string resources through it.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeGridFilterViewHolder {
        context = parent.context
        val binding: RowRedeemCertificateBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_redeem_certificate, parent, false
        )
        return SizeGridFilterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return redeemDollarList.size
    }

    override fun onBindViewHolder(
        holder: SizeGridFilterViewHolder, position: Int
    ) {
        // A null flag counts as false. This block shows the reward area, formats the end date with
        // the MM/dd/yy pattern and prints the amount as it stands.
        if (redeemDollarList[position].rewardCertificate == true) {
            holder.binding.rewardLayout.visibility = View.VISIBLE
            val redemptionEndDate = redeemDollarList[position].redemption_end_date
            val res = DateFormat.format(
                "MM/dd/yy",
                redeemDollarList[position].redemption_end_date
            ).toString()

            holder.binding.rewardExpDate.text =
                String.format(context.getString(R.string.rewardExpDate), res)

            holder.binding.rewardDollarName.text =
                String.format(
                    context.getString(R.string.dollerSign),
                    redeemDollarList[position].amount.toString()
                )

        } else {
            holder.binding.rewardLayout.visibility = View.GONE
        }
        // This runs after the first block, so when both flags are true its date and amount replace
        // the ones set above. It leaves the reward area's visibility as the first block set it.
        // The total goes through toInt, and a null total prints as the text null.
        if (redeemDollarList[position].givXCertificate == true) {
            holder.binding.rewardExpDate.text =
                String.format(
                    context.getString(R.string.rewardExpDate),
                    dateFormatFromTimeStamp60DaysLogic(redeemDollarList[position].timestamp)
                )
            holder.binding.rewardDollarName.text = String.format(
                context.getString(R.string.dollerSign),
                redeemDollarList[position].total?.toInt().toString()
            )
        }

        // Both listeners capture the position given at bind time rather than asking the holder for
        // it, and pass an empty string as the second argument.
        holder.binding.rewardDollarName.setOnClickListener {
            itemClickListener.onItemClick((position), "", redeemDollarList)
        }

        holder.binding.rewardLayout.setOnClickListener {
            itemClickListener.onItemClick((position), "", redeemDollarList)
        }
    }

    class SizeGridFilterViewHolder(itemBinding: RowRedeemCertificateBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowRedeemCertificateBinding = itemBinding
    }
}
