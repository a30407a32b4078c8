/*
 * A RecyclerView adapter for picking shipping addresses during checkout, where each row shows
 * formatted address text, a default-address title and a tick icon driven by the address's mutable
 * preferred flag. Tapping a row flips that flag on the Address object itself, hands the whole list
 * to the listener with an empty action tag, and then rebinds only that row. Other rows change only
 * if the listener updates their flags and notifies the adapter.
 */
package com.zallelor.android.ui.checkout

import android.annotation.SuppressLint
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.data.models.Address
import com.zallelor.android.databinding.RowShippingAddressBinding
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty

import java.util.Locale

class ShippingAddressAdapter(private val addressList: MutableList<Address>, val listener: ItemFilterClickListener) : RecyclerView.Adapter<ShippingAddressAdapter.SizeGridFilterViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeGridFilterViewHolder {
        val itemBinding: RowShippingAddressBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_shipping_address, parent, false
        )
        return SizeGridFilterViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SizeGridFilterViewHolder, position: Int) {
        if (addressList[position].defaultValue == true) {
            holder.binding.shippingTitle.visibility = View.VISIBLE
        } else {
            holder.binding.shippingTitle.visibility = View.GONE
        }

        // The else branch is needed so a recycled holder does not keep a tick from another
        // address.
        if (addressList[position].preferred) {
            holder.binding.shippingTickIcon.visibility = View.VISIBLE
        } else holder.binding.shippingTickIcon.visibility = View.GONE

        holder.binding.shippingLayout.setOnClickListener {
            // This is a toggle, so tapping a ticked row unticks it, and the listener sees the list
            // after the flip.
            addressList[position].preferred = !addressList[position].preferred
            listener.onItemClick(position, "", addressList)
            // Only this row is rebound, which redraws its tick from the new flag.
            notifyItemChanged(position)
        }

        holder.binding.address = addressList[position]
        holder.binding.shippingText.text = getAddress(addressList[position])
    }

    class SizeGridFilterViewHolder(itemBinding: RowShippingAddressBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowShippingAddressBinding = itemBinding
    }

    /**
     * Unlike the account adapter, address1, city, stateCode and zip are used as they are, without
     * capitalizing or filtering.
     */
    private fun getAddress(address: Address): String {
        val phoneNumber = address.phone?.let { PhoneNumberUtils.formatNumber(it, Locale.US.country) }.orEmpty()
        val firstName = address.firstName?.trim()?.let { Util.capitalize(it) }
        val lastName = address.lastName?.trim()?.let { Util.capitalize(it) }
        val addressLine1 = "${address.address1}\n"
        // An empty address2 still gets its own line, because getAddressSecond always adds a
        // newline.
        val addressLine2 = address.address2.toStringOrEmpty()
        val city = address.city
        val stateCode = address.stateCode
        val zip = address.postalCode
        return "$firstName $lastName\n$addressLine1${getAddressSecond(addressLine2)}${city}, $stateCode $zip\n\n$phoneNumber"
    }

    private fun getAddressSecond(address: String): String {
        // Adds a trailing newline so the city line always starts on a new line.
        return "" + address + "\n"
    }
}
