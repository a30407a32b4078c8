/*
 * Shows each colour variation as a tappable image in a RecyclerView and highlights the entries
 * whose selected flag is set. onCreateViewHolder inflates one pdp_color_item row per holder, and
 * onBindViewHolder hands the holder its position, the matching list item and the callback given to
 * the constructor. A tap stores the row's position in index and then forwards the position and the
 * item to that callback. The adapter never changes selected flags itself, so the highlight moves
 * only when items are rebound after their flags change.
 */
package com.zallelor.android.ui.shop.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.PdpColorItemBinding
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues
import com.zallelor.android.utils.ImageLoadingUtil

/**
 * This class is used to load list data into recyclerView in pdp with Adapter support.
 */
class PDPColorListAdapter(
    val context: Activity,
    private var colorList: MutableList<PDPVariationAttributesValues>,
    var type: Int? = 1,
    private val listener: (Int, PDPVariationAttributesValues) -> Unit
) :
    RecyclerView.Adapter<PDPColorListAdapter.PDPColorListHolder>() {

    /**
     * Position of the last tapped colour, or -1 until a tap happens; the holder's click listener
     * writes it.
     */
    var index: Int = -1

    inner class PDPColorListHolder(itemBinding: PdpColorItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
        private var colorItem: PDPVariationAttributesValues? = null
        var listener: ((Int, PDPVariationAttributesValues) -> Unit)? = null
        private val colorItemImage =
            itemBinding.root.findViewById<ImageView>(R.id.colorItemImage)

        private val colorItemCard =
            itemBinding.root.findViewById<ConstraintLayout>(R.id.colorItemCard)

        /**
         * Runs on every bind and recycle, so it sets visibility, click handling, background and
         * image unconditionally, overwriting whatever a reused holder showed before. The click
         * listener captures the position passed in here, not a position looked up at tap time.
         */
        fun bind(
            position: Int,
            colorItem: PDPVariationAttributesValues,
            listener: (Int, PDPVariationAttributesValues) -> Unit
        ) {
            this.colorItem = colorItem
            this.listener = listener
            colorItemImage.visibility = View.VISIBLE
            colorItemImage.setOnClickListener {
                index = position
                listener(position, colorItem)
            }

            // A selected item gets the colorBlue card background, and any other item gets a
            // transparent one.
            if (colorItem.selected) {
                colorItemCard.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlue))
            } else {
                colorItemCard.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                )
            }
            var url = ""
            // Picks the first URL of the first non-empty image group, in the order small, medium,
            // large, swatch. For example, with no small images and two medium ones, url becomes
            // mediumImages[0].url. With no images at all, url stays an empty string, and the error
            // placeholder drawable is passed on every call either way.
            if (!colorItem.images?.smallImages.isNullOrEmpty()) {
                url = colorItem.images?.smallImages?.get(0)?.url ?: ""
            } else if (!colorItem.images?.mediumImages.isNullOrEmpty()) {
                url = colorItem.images?.mediumImages?.get(0)?.url ?: ""
            } else if (!colorItem.images?.largeImages.isNullOrEmpty()) {
                url = colorItem.images?.largeImages?.get(0)?.url ?: ""
            } else if (!colorItem.images?.swatchImages.isNullOrEmpty()) {
                url = colorItem.images?.swatchImages?.get(0)?.url ?: ""
            }
            ImageLoadingUtil.loadWithGlideWithOptions(
                context, url, colorItemImage,
                R.drawable.error_place_holder_image
            )
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PDPColorListHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding: PdpColorItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pdp_color_item,
            parent, false
        )
        return PDPColorListHolder(binding)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    override fun onBindViewHolder(holder: PDPColorListHolder, position: Int) {
        holder.bind(position, colorList[position], listener)
    }
}
