/*
 * Fills one lookbook card from a CampaignTile with its image, title, optional subhead and optional
 * prompt, and hides the whole card when the title is null or empty. bindView also receives the
 * full list; when that list holds exactly one tile, it replaces the card's layout params so the
 * card spans the parent's width.
 */
package com.zallelor.android.ui.discover.view

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.CampaignTile
import com.zallelor.android.databinding.ItemLookbookBinding
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util

class LookBookViewHolder(itemBinding: ItemLookbookBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    var binding: ItemLookbookBinding
    private val parentView: ConstraintLayout
    fun bindView(campaignTile: CampaignTile, list: List<CampaignTile>) {
        // This check runs before the title test, so a lone tile is resized even if it ends up
        // hidden.
        if (list.size == 1)
            layoutSizeChange()
        if (!campaignTile.title.isNullOrEmpty()) {
            if (!campaignTile.imgUrl.isNullOrEmpty()) {
                ImageLoadingUtil.loadWithGlideWithOptions(
                    itemView.context,
                    Util.getUrlWithProtocol(campaignTile.imgUrl),
                    binding.lookBookImage,
                    R.drawable.error_place_holder_image
                )
            }
            binding.titleTextView.text = campaignTile.title
            if (!campaignTile.subhead.isNullOrEmpty()) {
                binding.subTitleTextView.text = campaignTile.subhead
                binding.subTitleTextView.visibility = View.VISIBLE
            } else {
                binding.subTitleTextView.visibility = View.INVISIBLE
                // Without a subhead a long title may wrap. A 35-character title gets maxLines 2
                // and the subtitle becomes GONE so its space is freed, while a 29-character title
                // keeps the INVISIBLE placeholder.
                if (campaignTile.title.length > 29) {
                    binding.titleTextView.text=campaignTile.title
                    binding.titleTextView.maxLines=2
                    binding.subTitleTextView.visibility = View.GONE

                }
            }
            if (!campaignTile.prompt.isNullOrEmpty()) {
                binding.shopLink.text = campaignTile.prompt
                binding.shopLink.visibility = View.VISIBLE
                binding.imageView2.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the space these views take in the layout.
                binding.shopLink.visibility = View.INVISIBLE
                binding.imageView2.visibility = View.INVISIBLE
            }
            binding.parentLayout.visibility = View.VISIBLE
        } else {
            binding.parentLayout.visibility = View.GONE
        }
    }


    private fun layoutSizeChange() {
        parentView.requestLayout()
        // A new params object with MATCH_PARENT width and WRAP_CONTENT height; anything set on the
        // old params, such as margins, is not carried over.
        val param = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        parentView.setLayoutParams(param)
    }

    init {
        binding = itemBinding
        parentView = itemBinding.root.findViewById(R.id.parentLayout)
    }
}
