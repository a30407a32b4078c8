/*
 * Binds a mutable list of ShowCertificateReward items into RecyclerView rows, each showing an
 * amount, a point cost and a redeem button. onCreateViewHolder inflates each row through data
 * binding and stores the parent's context, which onBindViewHolder then uses to read the format
 * strings. So rows can only be bound after at least one has been created. A tap on the button
 * hands the row position, the item's offer_id and the button view to the listener.
 */
package com.zallelor.android.ui.reward.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.RowRedeemRewardBinding
import com.zallelor.android.ui.common.listener.RedeemAmountItemClickListener
import com.zallelor.android.ui.reward.model.ShowCertificateReward
import java.text.DecimalFormat

class RedeemRewardAdapter(
    private val redeemCollectionList: MutableList<ShowCertificateReward> = ArrayList(),
    private val listener:RedeemAmountItemClickListener
) :
    RecyclerView.Adapter<RedeemRewardAdapter.RedeemRewardViewHolder>() {
    /**
     * Set only in onCreateViewHolder, so reading it before any row has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    class RedeemRewardViewHolder(itemBinding: RowRedeemRewardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowRedeemRewardBinding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedeemRewardViewHolder {
        context = parent.context
        return RedeemRewardViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_redeem_reward,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return redeemCollectionList.size
    }

    override fun onBindViewHolder(holder: RedeemRewardViewHolder, @SuppressLint("RecyclerView") position: Int) {

        /*number format with comma*/
        val formatter = DecimalFormat("#,###,###")


        holder.binding.dollarPointTxt.text =  String.format(context.getString(R.string.dollerSign), redeemCollectionList[position].amount)
        // The formatter groups digits by threes, so 1500 points becomes "1,500" and 2500000
        // becomes "2,500,000" before being placed into the cost string.
        holder.binding.costDollarTxt.text = String.format(context.getString(R.string.costTxt), formatter.format(redeemCollectionList[position].points))
        holder.binding.redeemBtnLayout.text = String.format(context.getString(R.string.redeemCapsOff))

        holder.binding.redeemBtnLayout.setOnClickListener{
            // The offer_id is read when the button is tapped, from the list entry at the position
            // this row was bound with.
            val redeemRewardid = redeemCollectionList[position].offer_id
            listener.onItemClick(position, redeemRewardid, holder.binding.redeemBtnLayout)
        }

    }
}
