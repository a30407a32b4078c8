/*
 * Shows pickup stores in a RecyclerView, one row per InventoryStoreDataDetails, and lets the user
 * choose one by tapping. onCreateViewHolder inflates a data-bound row, then onBindViewHolder
 * passes each store, the fromPage tag and the listener to the holder's bindView, which fills the
 * name, distance, address, stock label, pickup icons and marker. The chosen row lives in the
 * adapter's checkedPosition, which every holder reads and writes because the holder is an inner
 * class. A tap reports the store to the listener with the itemClicked string as its first
 * argument, and clearSelection resets the choice for all rows.
 */
package com.zallelor.android.ui.bopis.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.storedatabopis.InventoryStoreDataDetails
import com.zallelor.android.databinding.LayoutPickStoreRowBinding
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.toStringOrEmpty

class PickUpStoreListAdapter (
    private val list: List<InventoryStoreDataDetails>,
    private val fromPage: String,
    private val listener: (String, InventoryStoreDataDetails) -> Unit
) :
    RecyclerView.Adapter<PickUpStoreListAdapter.PickupStoreViewHolder>() {
        /**
         * Adapter position of the chosen row, or -1 when none is chosen; bindView compares it with
         * each holder's bindingAdapterPosition to pick the marker image.
         */
        var checkedPosition = -1
    lateinit var context: Context

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupStoreViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<LayoutPickStoreRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_pick_store_row, parent, false
        )
        return PickupStoreViewHolder(binding)
    }

    fun setClearSelection() {
        notifyItemChanged(-1)
    }


    /**
     * Inner, so bindView can read and change the adapter's checkedPosition and call
     * notifyItemChanged on it.
     */
    inner class PickupStoreViewHolder(itemBinding: LayoutPickStoreRowBinding) :
        RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {
        var binding: LayoutPickStoreRowBinding
        private var poi:InventoryStoreDataDetails? = null
        private var listener: ((String, InventoryStoreDataDetails) -> Unit)? = null
        private var context: Context? = null


        init {
            this.binding = itemBinding
        }

        override fun onClick(v: View?) {
            v?.context?.let {
                context = it
            }
            when (v?.id) {
                R.id.findStoreListLayout -> {
                    poi?.let { store ->
                        listener?.invoke(v.context.getString(R.string.itemClicked), store)
                    }
                    this.binding.markerImageView.setImageResource(R.drawable.ic_dot_circle)
                }
            }
        }

        fun bindView(poi: InventoryStoreDataDetails,fromPage:String, listener: (String, InventoryStoreDataDetails) -> Unit) {
            this.listener = listener
            this.poi = poi
            val context = binding.titleTextView.context

            // On "find_store" the stock label is hidden. Elsewhere it is shown only when
            // c_productIsInStock is non-null. When it is null, the label is hidden.
            if(fromPage == "find_store"){
                binding?.productStock?.isVisible = false
            }else{
                if(poi.c_productIsInStock != null){
                    binding?.productStock?.isVisible = true
                    if(poi.c_productIsInStock == true){
                        binding?.productStock?.setText(context.getString(R.string.inStock))
                        binding?.productStock?.setTextColor(ContextCompat.getColor(context, R.color.green))
                    }else{
                        binding?.productStock?.setTextColor(ContextCompat.getColor(context, R.color.color_red))
                        binding?.productStock?.setText(context.getString(R.string.outStock))
                    }
                }else{
                    binding?.productStock?.isVisible = false
                }
            }

            // The checkedPosition block below sets the marker in every case, so its result is the
            // image the row finally shows.
            if(CacheManager.instance()?.get("Make_bopis_fav_store") == poi.id){
                binding?.markerImageView?.setImageResource(R.drawable.ic_dot_circle)
            } else{
                binding?.markerImageView?.setImageResource(R.drawable.ic_circle)
            }

            // With nothing chosen every row shows the hollow circle; otherwise only the row at
            // checkedPosition shows the filled dot.
            if (checkedPosition == -1) {
                binding?.markerImageView?.setImageResource(R.drawable.ic_circle)
            } else {
                if (checkedPosition == bindingAdapterPosition) {
                    binding?.markerImageView?.setImageResource(R.drawable.ic_dot_circle)
                }else{
                    binding?.markerImageView?.setImageResource(R.drawable.ic_circle)
                }
            }

            this.binding.titleTextView.text = poi.name
            this.binding.distanceTextView.text = "${poi.distance} ${poi.distance_unit}"
            // address1 and address2 go through toStringOrEmpty, while city, state_code and
            // postal_code are passed to the format string as they are.
            binding!!.addressTextView.text = String.format(context.getString(R.string.storeAddress), toStringOrEmpty(poi.address1), toStringOrEmpty(poi.address2), poi.city, poi.state_code, poi.postal_code)
            // A null inStorePickup or curbsidePickup fails the == true check and shows the cross
            // icon, the same as false.
            if (poi.inStorePickup == true) binding?.inStorePickupStatus?.setImageResource(R.drawable.ic_tick_path) else binding?.inStorePickupStatus?.setImageResource(
                R.drawable.ic_times_close)
            if (poi.curbsidePickup == true) binding?.curbsidePickupStatus?.setImageResource(R.drawable.ic_tick_path) else binding?.curbsidePickupStatus?.setImageResource(
                R.drawable.ic_times_close)

            this.binding.findStoreListLayout.setOnClickListener {
                this.binding.markerImageView.setImageResource(R.drawable.ic_dot_circle)
                // Example: row 2 is chosen and row 5 is tapped; row 2 is queued for rebind,
                // checkedPosition becomes 5, and the rebind of row 2 then reads 5 and draws the
                // hollow circle. Tapping row 5 again only hollows its marker and leaves
                // checkedPosition at 5 without calling the listener.
                if (checkedPosition != bindingAdapterPosition) {
                    notifyItemChanged(checkedPosition);
                    checkedPosition = bindingAdapterPosition;
                    listener.invoke(context.getString(R.string.itemClicked), poi)
                }
                else{
                    this.binding.markerImageView.setImageResource(R.drawable.ic_circle)
                }
            };
        }
    }

     /**
      * The same fromPage and listener from the constructor reach every row on each bind.
      */
     override fun onBindViewHolder(holder: PickupStoreViewHolder, position: Int) {
       holder.bindView(list[position],fromPage, listener)
    }

     override fun getItemCount(): Int {
       return list.size
    }

    /**
     * notifyDataSetChanged rebinds all rows, and with checkedPosition at -1 each one draws the
     * hollow circle.
     */
    fun clearSelection() {
        checkedPosition = -1
        notifyDataSetChanged()
    }
}
