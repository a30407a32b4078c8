/*
 * A RecyclerView adapter for the account screen that lists a user's saved shipping addresses, one
 * formatted text block per row, with a default-address title and an add-new-address link on the
 * last row only. Every row action goes to the ItemFilterClickListener with a string tag:
 * "ADDRESS_ITEM" for the tick icon, "ADDRESS_NEW" for the add link and "DELETE_ITEM" for delete.
 * Delete opens a yes/no dialog first. On yes, the listener is told, then the entry is removed from
 * the caller's list in place and the RecyclerView is updated. The context kept from
 * onCreateViewHolder is what the dialog is built with.
 */
package com.zallelor.android.ui.checkout

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.data.models.Address
import com.zallelor.android.databinding.RowShippingAddressAccountBinding
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty

import java.util.Locale

class ShippingAddressAccountAdapter(private val dataList: MutableList<Address>, val listener: ItemFilterClickListener) : RecyclerView.Adapter<ShippingAddressAccountAdapter.ShippingAddressAccountViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder; showConformationDialog needs it, and a delete tap
     * only exists after a holder was created.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingAddressAccountViewHolder {
        context = parent.context
        // Runs on every holder creation, so a screen that inflates several rows logs several
        // screen views.
        recordScreenView()
        val itemBinding: RowShippingAddressAccountBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_shipping_address_account, parent, false
        )
        return ShippingAddressAccountViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ShippingAddressAccountViewHolder, position: Int) {
        // Only the final row shows the add link. With 3 addresses, position 2 shows it and
        // positions 0 and 1 hide it. The explicit GONE branch matters because recycled holders
        // keep their old visibility.
        if (dataList.size - 1 == position) {
            holder.binding.changeShippingAddNewAddressTextView.visibility = View.VISIBLE
        } else {
            holder.binding.changeShippingAddNewAddressTextView.visibility = View.GONE
        }

        // defaultValue is nullable, so comparing to true treats null the same as false.
        if (dataList[position].defaultValue == true) {
            holder.binding.shippingTitle.visibility = View.VISIBLE
        } else {
            holder.binding.shippingTitle.visibility = View.GONE
        }
        holder.binding.shippingText.text = getAddress(dataList[position])
        holder.binding.shippingTickIcon.setOnClickListener {
            // The static flag on AddAddressFragment is set before the listener runs, so whatever
            // the listener opens can read whether the chosen address is the default.
            AddAddressFragment.defaultAddressSelected = dataList[position].defaultValue == true
            // Only the tapped address is sent, wrapped in a new list; the other two actions pass
            // the whole dataList.
            listener.onItemClick(position, "ADDRESS_ITEM", mutableListOf(dataList[position]))
        }
        holder.binding.shippingDeleteText.setOnClickListener {
            showConformationDialog(position)
        }
        holder.binding.changeShippingAddNewAddressTextView.setOnClickListener {
            listener.onItemClick(position, "ADDRESS_NEW", dataList)
        }

        holder.binding.value = dataList[position]
    }

    private fun showConformationDialog(position: Int) {
        val dialog = AlertDialog.Builder(context).create()
        dialog.setTitle(context.getString(R.string.deleteAddressCaps))
        dialog.setMessage(context.getString(R.string.deleteAddressMsg))

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, ZallelorApplication.instance.getString(R.string.yes)) { _, _ ->
            listener.onItemClick(position, "DELETE_ITEM", dataList)
            dataList.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds the rows from the removed position onward, so their click lambdas capture
            // their new positions and a new last row gets the add link.
            notifyItemRangeChanged(position, itemCount)
            trackRemoveAddressAnalytics()
        }
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, ZallelorApplication.instance.getString(R.string.no)) { _, _ -> dialog.dismiss() }
        dialog.show()
    }

    class ShippingAddressAccountViewHolder(itemBinding: RowShippingAddressAccountBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowShippingAddressAccountBinding = itemBinding
    }

    /**
     * Builds the name line, the address1 line, an optional address2 line, then "city, STATE zip",
     * a blank line and the phone number.
     */
    private fun getAddress(address: Address): String {
        // The number is formatted with US rules whatever the device locale; a missing phone leaves
        // the last line empty.
        val phoneNumber = address.phone?.let { PhoneNumberUtils.formatNumber(it, Locale.US.country) }.orEmpty()
        var addressRes = ""
        address.let { address1 ->
            address1.address2?.let { address2 ->
                if (address2.isNotEmpty() && address2 != "null")
                    addressRes = "\n" + Util.capitalize(address2.trim())
            }
        }
        val firstName = address.firstName?.trim()?.let { Util.capitalize(it) }
        val lastName = address.lastName?.trim()?.let { Util.capitalize(it) }
        val zip = changeString(address.postalCode.toStringOrEmpty())
        val addressLine2 = Util.capitalize(changeString(address.address1.toStringOrEmpty()))
        val city = Util.capitalize(changeString(address.city.toStringOrEmpty()))
        // The state code is uppercased with the device's default locale.
        val stateCode = changeString(address.stateCode.toStringOrEmpty()).uppercase(Locale.getDefault())
        return "$firstName $lastName\n$addressLine2$addressRes\n$city, $stateCode $zip\n\n$phoneNumber"
    }

    private fun changeString(value: String): String {
        // Concatenating with an empty string returns the same text as the input.
        return "" + value
    }

    private fun trackRemoveAddressAnalytics() {
        // Logged only after the user confirms a delete in the dialog.
        SKXAnalytics.getInstance().logEvent("account_remove_shipping_info")
    }

    private fun recordScreenView() {
        SKXAnalytics.getInstance().logScreenView("ViewShippingAddress", "Account")
    }
}
