/*
 * Shows the checkout cart rows: each row inflates item_row_checkout_cart, and each bind loads that
 * product's cImage into the row's imageView and recomputes the summed quantity of all products.
 * When the final position is bound, the total goes to the ISpinnerSelectedListener through
 * onUpdateQuantity.
 */
package com.zallelor.android.ui.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.ItemRowCheckoutCartBinding
import com.zallelor.android.ui.cart.models.ProductItemsItem
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.utils.ImageLoadingUtil

class CheckOutCartRecyclerAdapter(
    private val productList: List<ProductItemsItem>,
    private val spinnerListener: ISpinnerSelectedListener
) : RecyclerView.Adapter<CheckOutCartRecyclerAdapter.CheckOutCartViewHolder>() {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder; RecyclerView creates a holder before
     * binding it, so this lateinit is filled before its first use.
     */
    private lateinit var context: Context
    var quantityCount: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckOutCartViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_row_checkout_cart, parent, false
        ) as ItemRowCheckoutCartBinding
        return CheckOutCartViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: CheckOutCartViewHolder, position: Int) {
        // The sum covers the whole list on each bind, not just this row: quantities 2, 1 and 3
        // give 6 every time. An empty list is never bound, so the listener is never called and the
        // count stays 0.
        quantityCount = productList.sumOf { it.quantity }
        ImageLoadingUtil.loadWithGlide(context, productList[position].cImage, holder.binding.imageView)

        // Report the running total once the last row has been bound
        if(position == productList.size - 1) {
            spinnerListener.onUpdateQuantity(quantityCount)
        }
    }

    class CheckOutCartViewHolder(itemBinding: ItemRowCheckoutCartBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var binding: ItemRowCheckoutCartBinding = itemBinding

    }

}
