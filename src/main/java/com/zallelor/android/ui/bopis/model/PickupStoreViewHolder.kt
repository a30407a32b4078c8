/*
 * Binds one pickup store row in a RecyclerView, showing its name, distance, formatted address,
 * pickup option icons and an optional stock label. bindView stores the store and the click
 * callback, then fills every view from that data. The marker image compares the store id with the
 * favourite store id kept in PreferenceHelper. A tap on the row layout passes the itemClicked
 * string and the bound store to the callback. bindView must run before any click so that poi and
 * listener are set.
 */
package com.zallelor.android.ui.bopis.model

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.storedatabopis.InventoryStoreDataDetails
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.LayoutPickStoreRowBinding
import com.zallelor.android.utils.toStringOrEmpty

class PickupStoreViewHolder(itemBinding: LayoutPickStoreRowBinding) :
    RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {
    var binding = itemBinding
    /**
     * Stays null until bindView runs, so onClick checks it together with listener before calling
     * back.
     */
    private var poi: InventoryStoreDataDetails? = null

    private var listener: ((String, InventoryStoreDataDetails) -> Unit)? = null

    private var context: Context? = null
    /**
     * Acts only when the clicked view is findStoreListLayout. It sends the itemClicked string and
     * the bound store to the listener, then switches this row's marker to the filled dot even when
     * no store or listener is set.
     */
    override fun onClick(v: View?) {
        v?.let {
            context = it.context
        }
        when (v?.id) {
            R.id.findStoreListLayout -> {
                if (poi != null && listener != null) {
                    listener?.let { it(v.context.getString(R.string.itemClicked), poi!!) }
                }
                binding.markerImageView.setImageResource(R.drawable.ic_dot_circle)
            }
        }
    }

    fun bindView(
        poi: InventoryStoreDataDetails,
        fromPage: String,
        listener: (String, InventoryStoreDataDetails) -> Unit
    ) {
        this.listener = listener
        this.poi = poi
        val context: Context = this.binding.titleTextView.context
        // On "find_store" the stock label is always hidden. Otherwise it is shown only when
        // c_productIsInStock is non-null, and its visibility is not touched here when that value
        // is null.
        if (fromPage == "find_store") {
            //hide product stock text view
            binding.productStock.visibility = View.GONE
        } else {
            //show product stock text view
            if (poi.c_productIsInStock != null) {
                binding.productStock.visibility = View.VISIBLE
                if (poi.c_productIsInStock!!) {
                    binding.productStock.text = context.getString(R.string.inStock)
                    binding.productStock.setTextColor(ContextCompat.getColor(context, R.color.green))
                } else {
                    binding.productStock.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_red
                        )
                    )
                    binding.productStock.text = context.getString(R.string.outStock)
                }
            }
        }

        // Each bind resets the marker from preferences, so a filled dot set by an earlier click is
        // replaced: a matching id gives the filled dot, any other id gives the empty circle.
        val favouriteStoreId = PreferenceHelper.getFavStoreId()
        if (favouriteStoreId == poi.id)
            binding.markerImageView.setImageResource(R.drawable.ic_dot_circle)
        else
            binding.markerImageView.setImageResource(R.drawable.ic_circle)
        binding.titleTextView.text = poi.name
        // Joins value and unit with a space, for example 2.5 and "mi" give "2.5 mi".
        binding.distanceTextView.text = "${poi.distance} ${poi.distance_unit}"
        // Fills the storeAddress template in this order. Only the two address lines go through
        // toStringOrEmpty, while city, state code and postal code are passed as they are.
        binding.addressTextView.text = String.format(
            context.getString(R.string.storeAddress),
            toStringOrEmpty(poi.address1),
            toStringOrEmpty(poi.address2),
            poi.city,
            poi.state_code,
            poi.postal_code
        )

        // Only an explicit true shows the tick, while false or null both show the close icon; the
        // same rule applies to curbside pickup.
        if (poi.inStorePickup == true) binding.inStorePickupStatus.setImageResource(R.drawable.ic_tick_path)
        else binding.inStorePickupStatus.setImageResource(R.drawable.ic_times_close)

        if (poi.curbsidePickup == true) binding.curbsidePickupStatus.setImageResource(R.drawable.ic_tick_path)
        else binding.curbsidePickupStatus.setImageResource(R.drawable.ic_times_close)

        // Captures this bind's store and callback, so a recycled row always reports the store it
        // currently shows.
        binding.findStoreListLayout.setOnClickListener {
            listener.invoke(context.getString(R.string.itemClicked), poi)
        }
    }

}
