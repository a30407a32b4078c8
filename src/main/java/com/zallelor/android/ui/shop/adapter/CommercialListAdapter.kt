/*
 * Lists commercials as rows with a thumbnail and a title, and gives each row two tap targets.
 * Tapping the thumbnail hands the row's position and item back to the caller through the listener
 * lambda. Tapping the shop button opens the product list screen directly. When the item's
 * categoryId flag is true, that button opens a category listing and first caches sourceParam under
 * deep_link_page_uri; otherwise it opens a search on sourceParam. The holder is an inner class so
 * that it can use the adapter's Activity for image loading.
 */
package com.zallelor.android.ui.shop.adapter

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.databinding.CommercialsListItemBinding
import com.zallelor.android.ui.shop.model.CommercialsResponse
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.ImageLoadingUtil

class CommercialListAdapter(
    val context: Activity,
    private var commercialList: List<CommercialsResponse.Content>,
    private val listener: (Int, CommercialsResponse.Content?) -> Unit
) :
    RecyclerView.Adapter<CommercialListAdapter.CommercialListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommercialListHolder {
        return CommercialListHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.commercials_list_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return commercialList.size
    }

    override fun onBindViewHolder(holder: CommercialListHolder, position: Int) {
        holder.bind(position, commercialList.get(position),listener)
    }

    inner class CommercialListHolder(itemBinding: CommercialsListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        val binding=itemBinding
        /**
         * The item is nullable; with a null item the title is set to null, which a TextView shows
         * as empty text.
         */
        fun bind(position: Int, commercialItem: CommercialsResponse.Content?, listener: (Int, CommercialsResponse.Content?) -> Unit) {
            ImageLoadingUtil.loadWithGlideWithOptions(
                context,
                commercialItem?.thumbNailImage,
                binding.thumbImage,
                R.drawable.error_place_holder_image
            )
            binding.commercialTitle.text=commercialItem?.title
            // Both click listeners are set again on every bind, so a recycled holder captures the
            // current position and item instead of those from its earlier row.
            binding.thumbImageContainer.setOnClickListener {
                listener.invoke(position,commercialItem)
            }

            binding.shopTheCollection.setOnClickListener {
                val arguments: Bundle =
                    if (commercialItem?.categoryId == true) {
                        CacheManager.instance()?.put(
                            "deep_link_page_uri",
                            commercialItem.sourceParam.toString()
                        )
                        bundleOf(
                            "FROM_CATEGORY_SCREEN" to true,
                            "from_category_page" to true,
                            "sub_category_name" to commercialItem.primaryHeader,
                            "CATEGORY_ID" to commercialItem.sourceParam
                        )
                    } else {
                        bundleOf(
                            "SEARCH_TEXT" to Keyphrase(
                                "",
                                "",
                                commercialItem?.sourceParam.toString()
                            )
                        )
                    }
                // Navigation goes through the controller found from the clicked button's own view
                // hierarchy.
                it?.let { clickedView ->
                    clickedView.findNavController()
                        ?.navigate(
                            R.id.navigationPlp,
                            arguments
                        )
                }
            }
        }
    }
}
