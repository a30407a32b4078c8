/*
 * Shows each line item of one purchase order as a RecyclerView row, filling a data-bound layout
 * from the Orderitemwrites list and showing or hiding the price, size, colour, tracking and cancel
 * views by item type, status and the order's shipping method. The holder's bind applies its rules
 * in a fixed order, so later blocks override visibility set by earlier ones. A cancel tap goes
 * back to the ItemReturnClickListener with the whole list. The caller then reports the result
 * through updateCancelStatus, which marks the item, stores the shared cancel message and rebinds
 * that one row. PreferenceHelper.isDMAOEnabled switches the status text, the image field, the
 * cancel message and cancel eligibility.
 */
package com.zallelor.android.ui.account

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.PurchaseItemDetailsBinding
import com.zallelor.android.ui.account.model.Orderitemwrites
import com.zallelor.android.ui.account.model.PurchaseOrderDetailsResult
import com.zallelor.android.ui.common.listener.ItemReturnClickListener
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale
import java.util.Locale

/**
 * updateCancelStatus changes orderDetailsList in place, and purchaseOrderDetails supplies the
 * order-wide shippingmethod that bind checks for every row.
 */
class PurchaseDetailsAdapter(
    private val listener: ItemReturnClickListener,
    private val activity: Activity,
    private val orderDetailsList: MutableList<Orderitemwrites>,
    private val purchaseOrderDetails: PurchaseOrderDetailsResult
) :
    RecyclerView.Adapter<PurchaseDetailsAdapter.PurchaseDetailsHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, which RecyclerView calls before any bind, so bind
     * can read it without an initialisation check.
     */
    private lateinit var context: Context
    /**
     * One message for the whole adapter, empty until updateCancelStatus runs; while DMAO is
     * enabled, every cancelled row uses the latest value.
     */
    private  var cancelResponseMsg = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseDetailsHolder {
        context = parent.context
        // Runs each time a new row view is created, so the screen-view event is logged once per
        // created holder rather than once per screen.
        recordScreenView()
        val binding: PurchaseItemDetailsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.purchase_item_details,
            parent,
            false
        )
        return PurchaseDetailsHolder(binding)
    }

    override fun getItemCount(): Int {
        return orderDetailsList.size
    }

    override fun onBindViewHolder(holder: PurchaseDetailsHolder, position: Int) {
        holder.bind(position)
    }

    inner class PurchaseDetailsHolder(itemBinding: PurchaseItemDetailsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: PurchaseItemDetailsBinding = itemBinding

        fun bind(position: Int) {

            // This lower-cased copy drives the when below and the non-DMAO display lookup; for
            // example "Shipped" becomes "shipped" and falls into the tracking branch.
            val status = orderDetailsList[position].orderstatus.lowercase(Locale.getDefault())
            if (PreferenceHelper.isDMAOEnabled())
                binding.apdItemStatus.text = orderDetailsList[position].orderstatus.uppercase(
                    Locale.getDefault()
                )
            else
                binding.apdItemStatus.text = Util.getStatusForDisplay(status)


            // Both branches set the size, colour and product-type views explicitly, because a
            // recycled holder keeps whatever visibility the previous row left.
            if (orderDetailsList[position].itemtype == "GIFTCARD") {
                binding.apdProductTypeOthers.visibility = View.GONE
                binding.apdProductTypeGiftCard.visibility = View.VISIBLE
                binding.adpItemProductSizeLabel.visibility = View.GONE
                binding.adpItemProductSize.visibility = View.GONE
                binding.adpItemProductColor.visibility = View.GONE
                binding.adpItemProductColorLabel.visibility = View.GONE
                binding.apdItemTracking.visibility = View.GONE
                binding.apdItemTrackingTxt.visibility = View.GONE

                //Gift Card
                binding.adpItemProductName.text = orderDetailsList[position].productname
                // unitprice?.toInt() drops the fraction, so 25.99 shows as 25 next to the style
                // code; a null price passes null to the format.
                binding.adpItemProductStyle.text = String.format(
                    context.getString(R.string.masterproductBasePriceConcat),
                    orderDetailsList[position].stylecode,
                    orderDetailsList[position].unitprice?.toInt()
                )
                binding.adpItemRecipientEmail.text = String.format(
                    context.getString(R.string.recipientEmailNameConcat),
                    orderDetailsList[position].giftcard_recipient_email,
                    orderDetailsList[position].giftcard_recipient_name
                )
                if (!TextUtils.isEmpty(orderDetailsList[position].giftcard_msg)) {
                    binding.giftCardMessage.visibility = View.VISIBLE
                    binding.adpItemGiftCardMsg.text = orderDetailsList[position].giftcard_msg
                } else binding.giftCardMessage.visibility = View.GONE
                // Gift cards show giftcard_amount as both the unit price and the total, scaled to
                // two decimals by decimalSetScale.
                binding.each.text = String.format(context.getString(R.string.dollerSign),
                    orderDetailsList[position].giftcard_amount.decimalSetScale(2))
                binding.eachTotal.text = String.format(context.getString(R.string.dollerSign),
                    orderDetailsList[position].giftcard_amount.decimalSetScale(2))
                ImageLoadingUtil.loadWithGlide(activity,
                    getValidImage(position),
                    binding.adpItemProductImage,
                    R.drawable.empty_wishlist)
            } else {
                binding.apdProductTypeOthers.visibility = View.VISIBLE
                binding.apdProductTypeGiftCard.visibility = View.GONE
                binding.adpItemProductSizeLabel.visibility = View.VISIBLE
                binding.adpItemProductSize.visibility = View.VISIBLE
                binding.adpItemProductColor.visibility = View.VISIBLE
                binding.adpItemProductColorLabel.visibility = View.VISIBLE

                binding.adpItemProductName.text = orderDetailsList[position].productname

                val skutype = orderDetailsList[position].skutype
                // Size text is the bare skuvalue when skutype is null or empty; otherwise both
                // values go through the orderHistorySizeAndColor format.
                if (skutype.isNullOrEmpty()) {
                    binding.adpItemProductSize.text = orderDetailsList[position].skuvalue
                } else
                    binding.adpItemProductSize.text = String.format(
                        context.getString(R.string.orderHistorySizeAndColor),
                        orderDetailsList[position].skuvalue,
                        orderDetailsList[position].skutype
                    )
                val colorcode = orderDetailsList[position].colorcode
                // Style follows the same pattern: colorcode is added through a format only when it
                // is present.
                if (colorcode.isNullOrEmpty())
                    binding.adpItemProductStyle.text = orderDetailsList[position].stylecode
                else
                    binding.adpItemProductStyle.text = String.format(
                        context.getString(R.string.orderHistoryStyleAndType),
                        orderDetailsList[position].stylecode,
                        orderDetailsList[position].colorcode
                    )

                if (orderDetailsList[position].appCancellable)
                    binding.apdItemCancel.visibility = View.VISIBLE

                // If unitprice is null, the let yields null and that null becomes the format
                // argument; each and eachTotal both show the unit price, with no quantity applied.
                binding.each.text = String.format(
                    context.getString(R.string.dollerSign),
                    orderDetailsList[position].unitprice?.let { orderDetailsList[position].unitprice!!.decimalSetScale(2) }
                )
                binding.eachTotal.text = String.format(
                    context.getString(R.string.dollerSign),
                    orderDetailsList[position].unitprice?.let { orderDetailsList[position].unitprice!!.decimalSetScale(2) }
                )
                ImageLoadingUtil.loadWithGlide(activity,
                    getValidImage(position),
                    binding.adpItemProductImage,
                    R.drawable.empty_wishlist)
                // The click reports the position captured at this bind, together with the full
                // list, under the "ORDER_CANCEL" action tag.
                binding.apdItemCancel.setOnClickListener {
                    listener.onItemClick(
                        position,
                        "ORDER_CANCEL", orderDetailsList
                    )
                }
                binding.apdItemTracking.text = orderDetailsList[position].trackingnumber
                binding.apdItemTracking.setOnClickListener {
                    Util.loadCustomTabUrl(context, orderDetailsList[position].trackinglink)
                }
                // Decides cancel and tracking visibility for non-gift-card rows: only "new" shows
                // cancel, only "ship", "shipped" and "rvkc" show tracking, and any other status
                // hides both; the blocks after this can still change cancel visibility.
                when (status) {
                    "new" -> {
                        binding.apdItemCancel.visibility = View.VISIBLE
                        binding.apdItemTrackingTxt.visibility = View.GONE
                        binding.apdItemTracking.visibility = View.GONE
                    }
                    "ship", "shipped", "rvkc" -> {
                        binding.apdItemCancel.visibility = View.GONE
                        binding.apdItemTrackingTxt.visibility = View.VISIBLE
                        binding.apdItemTracking.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.apdItemCancel.visibility = View.GONE
                        binding.apdItemTrackingTxt.visibility = View.GONE
                        binding.apdItemTracking.visibility = View.GONE
                    }
                }
            }
            // Runs for gift cards too, even though their colour view is hidden.
            binding.adpItemProductColor.text = orderDetailsList.get(position).color

            // A cancelled item always loses its cancel button. Its status text is the stored
            // message only when DMAO is enabled and a message has been stored; otherwise it is the
            // cancelItemMsg string.
            if (orderDetailsList.get(position).isCanceled) {
                binding.apdItemCancelStatus.visibility = View.VISIBLE
                binding.apdItemCancel.visibility = View.GONE
                if(PreferenceHelper.isDMAOEnabled() && cancelResponseMsg.length > 0)
                    binding.apdItemCancelStatus.text =cancelResponseMsg
                else binding.apdItemCancelStatus.text = activity.getString(R.string.cancelItemMsg)
            } else {
                binding.apdItemCancelStatus.visibility = View.GONE
                // Under DMAO, orderCustomerCancellable can show the cancel button even for a
                // status that the when above hid it for.
                if(PreferenceHelper.isDMAOEnabled() && orderDetailsList[position].orderCustomerCancellable){
                    binding.apdItemCancel.visibility = View.VISIBLE
                }

            }
            // In-store orders and gift cards can be neither cancelled nor tracked
            if((purchaseOrderDetails.shippingmethod == "InStore")
                || (orderDetailsList[position].itemtype == "GIFTCARD")){
                // Placed last so it wins over every earlier visibility setting for the row.
                binding.apdItemCancel.visibility = View.GONE
                binding.apdItemTrackingTxt.visibility = View.GONE
                binding.apdItemTracking.visibility = View.GONE
            }
        }
    }

    private fun recordScreenView() {
        SKXAnalytics.instance.logScreenView("OrderDetails", "Account")
    }

    /**
     * Expects lastSelectedPosition to be a valid index into orderDetailsList. Only that row is
     * rebound now, but the new message also applies to any other cancelled row the next time it
     * binds.
     */
    fun updateCancelStatus(cancelResponse: String,lastSelectedPosition: Int){
        cancelResponseMsg = cancelResponse
        orderDetailsList[lastSelectedPosition].isCanceled = true
        notifyItemChanged(lastSelectedPosition)
    }

    // DMAO orders carry their picture in a different field
     fun getValidImage(position: Int):String{
        return if(PreferenceHelper.isDMAOEnabled()){
            orderDetailsList[position].image
        }
        else{
            orderDetailsList[position].imageUrl
        }
    }
}
