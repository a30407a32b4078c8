/*
 * Shows each applicable shipping method as a radio-button row with its name, arrival estimate and
 * price. Selection changes go to an ItemClickListener as a pair of old and new adapter positions.
 * On bind, each row's checked state comes from that method's selected flag, while
 * lastCheckedPosition keeps the latest choice between binds. The adapter calls no notify method
 * after a click.
 */
package com.zallelor.android.ui.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.databinding.RowShippingMethodBinding
import com.zallelor.android.ui.checkout.models.ShippingMethodsResponse
import com.zallelor.android.ui.common.listener.ItemClickListener

class ShippingMethodsAdapter(
    private val shippingMethods: ShippingMethodsResponse,
    val listener: ItemClickListener
) : RecyclerView.Adapter<ShippingMethodsAdapter.ShippingMethodsViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, which runs before any bind, so onBindViewHolder
     * can use it to read strings.
     */
    private lateinit var context: Context
    /**
     * Stays 0 until a selected row is bound or a row is clicked, so the first click can report 0
     * as the previous position even when no row was checked.
     */
    private var lastCheckedPosition = 0
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShippingMethodsViewHolder {
        context = parent.context
        val factory = LayoutInflater.from(parent.getContext())
        val binding: RowShippingMethodBinding = DataBindingUtil.inflate(
            factory,
            R.layout.row_shipping_method, parent, false
        )
        return ShippingMethodsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null method list gives zero rows, so the ?. calls in the bind code only need to guard
        // against null elements.
        return shippingMethods.applicableShippingMethods?.size ?: 0
    }

    override fun onBindViewHolder(holder: ShippingMethodsViewHolder, position: Int) {
        holder.binding.shipMethodFreeShippingRadioButton.text =
            String.format(context.getString(R.string.shippingMethodWithDays),
                shippingMethods.applicableShippingMethods?.get(position)?.name,
                shippingMethods.applicableShippingMethods?.get(position)?.cEstimatedArrivalTime)
        // toString on a nullable receiver turns a null price into the text null instead of
        // throwing.
        holder.binding.shipMethodAmount.text =
            String.format(context.getString(R.string.dollarSignWithoutSpace),
                shippingMethods.applicableShippingMethods?.get(position)?.price.toString())
        // A null element skips this block, so a recycled holder keeps whatever checked state it
        // had before.
        shippingMethods.applicableShippingMethods?.get(position)?.let {
            if (it.selected) {
                // Each bind of a selected row overwrites the tracker, so if several rows are
                // selected, the last one bound wins.
                lastCheckedPosition = holder.absoluteAdapterPosition
                holder.binding.shipMethodFreeShippingRadioButton.isChecked = true
            } else {
                holder.binding.shipMethodFreeShippingRadioButton.isChecked = false
            }
        }
        // Example: row 2 is checked and the user taps row 4. previousPosition becomes 2,
        // lastCheckedPosition becomes 4, the listener receives (2, 4), and row 4 is then checked.
        holder.binding.shipMethodFreeShippingRadioButton.setOnClickListener {
            // The new position is stored before the listener is told about the change
            val previousPosition = lastCheckedPosition
            lastCheckedPosition = holder.absoluteAdapterPosition
            listener.onItemClick(previousPosition, lastCheckedPosition)
            // The button is forced to checked, but the method's selected flag is not changed here,
            // so a later rebind of this row follows that flag instead.
            holder.binding.shipMethodFreeShippingRadioButton.isChecked = true
        }
    }

    class ShippingMethodsViewHolder(itemBinding: RowShippingMethodBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Kept so onBindViewHolder can reach the row's views directly through the binding.
         */
        var binding: RowShippingMethodBinding = itemBinding
    }
}
