/*
 * Shows a customer's past orders in a RecyclerView, one row per OrderSummaryResponse, with order
 * number, status, date, price and a nested horizontal strip of product images. onBindViewHolder
 * fills each row and wires taps to navigatePurchaseDetailPage. That method opens the purchase
 * details screen with a Bundle of order fields, but only for WEB orders with a usable order id.
 * filterApply swaps in a new list, and the holder builds a fresh image adapter on every bind.
 */
package com.zallelor.android.ui.account

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.databinding.ItemPurchaseHistoryBinding
import com.zallelor.android.ui.account.model.OrderSummaryResponse
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale

import java.util.Locale

class PurchaseHistoryAdapter(
    private val activity: Activity,
    private var orderSummaryList: MutableList<OrderSummaryResponse>
) : RecyclerView.Adapter<PurchaseHistoryAdapter.PurchaseHistoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseHistoryHolder {
        val binding: ItemPurchaseHistoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.item_purchase_history, parent, false)
        return PurchaseHistoryHolder(binding)
    }

    override fun getItemCount(): Int = orderSummaryList.size

    override fun onBindViewHolder(holder: PurchaseHistoryHolder, position: Int) {
        holder.binding.item = orderSummaryList[position]
        //Recent Orders
        holder.binding.accountOrderNumber.text = orderSummaryList[position].orderId
        // Only the first entry of statuses is shown, so every order needs at least one status. It
        // is lowercased with the device locale before Util.getStatusForDisplay maps it to display
        // text.
        holder.binding.accountRecentOrderStatus.text =
            Util.getStatusForDisplay(orderSummaryList[position].statuses[0].lowercase(Locale.getDefault()))
        holder.binding.accountOrderDate.text = orderSummaryList[position].appDateFormat
        // total goes through decimalSetScale with scale 2, and the result is inserted into the
        // dollerSign format string.
        holder.binding.accountRecentOrdersPrice.text =
            String.format(activity.getString(R.string.dollerSign), decimalSetScale(orderSummaryList[position].total,2))
        //Order Detail Enable Disable
        if (orderSummaryList[position].orderType == "WEB") {
            holder.binding.accountRecentOrdersLayout.isClickable = true
            holder.binding.accountRecentOrderViewDetail.isClickable = true
            holder.binding.accountRecentOrderViewDetail.visibility = View.VISIBLE
            holder.binding.accountRecentOrderViewDetailArrow.visibility = View.VISIBLE
        } else {
            holder.binding.accountRecentOrdersLayout.isClickable = false
            holder.binding.accountRecentOrderViewDetail.isClickable = false
            holder.binding.accountRecentOrderViewDetail.visibility = View.GONE
            holder.binding.accountRecentOrderViewDetailArrow.visibility = View.GONE
        }

        // Listeners are attached for every row. navigatePurchaseDetailPage repeats the WEB check,
        // so a tap on any other order type does nothing.
        holder.binding.accountRecentOrdersLayout.setOnClickListener {
            navigatePurchaseDetailPage(position, it)
        }

        holder.binding.accountRecentOrderViewDetail.setOnClickListener {
            navigatePurchaseDetailPage(position, it)
        }

        //Order product images
        holder.bind(orderSummaryList[position].images.toMutableList())
    }

    private fun navigatePurchaseDetailPage(position: Int, view: View) {
        if (orderSummaryList[position].orderType == "WEB") {
            val orderNumber = orderSummaryList[position].orderId
            // A null, empty or "0" order id stops navigation. The points value is sent as text, so
            // 120 points arrives under orderPoint as "120".
            if (!orderNumber.isNullOrEmpty() && orderSummaryList[position].orderId != "0") {
                val purchaseDetailArgs = bundleOf(
                    "orderPoint" to orderSummaryList[position].points.toString(),
                    "ORDER_NUMBER" to orderSummaryList[position].orderId,
                    "ORDER_TYPE" to orderSummaryList[position].orderType,
                    "ORDER_SOURCE" to orderSummaryList[position].source
                )
                view.findNavController().navigate(
                    R.id.navigateAccountPurchaseDetailsFragment,
                    purchaseDetailArgs
                )
            }
        }
    }

    //replaces the list shown by the adapter
    fun filterApply(orderSummary: MutableList<OrderSummaryResponse>){
        // Only the list reference changes here and no notify call is made, so the visible rows
        // update only after the caller notifies the adapter.
        this.orderSummaryList = orderSummary
    }

    // this class is for binding items
    inner class PurchaseHistoryHolder(itemBinding: ItemPurchaseHistoryBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemPurchaseHistoryBinding = itemBinding

        private var wishList: MutableList<String> = mutableListOf()

        /**
         * Each bind replaces the layout manager and creates a new AccountRecentOrdersListAdapter
         * for the given image list, so a recycled row never shows the previous order's images.
         */
        fun bind(wishList: MutableList<String>) {
            this.wishList = wishList
            //bind Recent Order thumb Product
            binding.accountRecentOrderRecyclerView.apply {
                layoutManager = LinearLayoutManager(
                    activity, RecyclerView.HORIZONTAL, false)
                adapter = AccountRecentOrdersListAdapter(wishList = wishList)
            }
        }
    }
}
