/*
 * Binds one engagement question tile, picked from the full list by position, into a card. The card
 * shows a placeholder and then an optional remote image, the question title and the formatted
 * points. The whole list is passed in so the holder can check its size and stretch the card when
 * it is the only tile.
 */
package com.zallelor.android.ui.discover.view

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.databinding.ItemEngagementBinding
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util

class EngagementViewHolder(itemBinding: ItemEngagementBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    var binding: ItemEngagementBinding = itemBinding

    /**
     * Bind View
     */
    fun bindView(questionTileList: List<EngagementQuestionTiles>, listener: ItemClickListener, position: Int) {
        val context = itemView.context
        // The placeholder is set before any load, so a recycled card with a null imageUrl does not
        // keep the previous tile's image.
        binding.engagementImageView.setImageResource(R.drawable.error_place_holder_image)

        questionTileList[position].imageUrl?.let { imageUrl ->
            ImageLoadingUtil.loadWithGlideWithOptions(context, Util.getUrlWithProtocolHttps(imageUrl), binding.engagementImageView, R.drawable.error_place_holder_image)
        }

        binding.titleTextView.text = questionTileList[position].question
        binding.engagementPointsTextView.text = String.format(context.getString(R.string.points_add), questionTileList[position].points)

        // With exactly one tile, the card gets MATCH_PARENT width, WRAP_CONTENT height and start
        // and end margins of 25. With any other count, the layout params are not touched here.
        if (questionTileList.size == 1) {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // setMarginStart and setMarginEnd take pixels, so 25 means 25 px and its on-screen
            // size depends on screen density.
            params.setMarginStart(25)
            params.setMarginEnd(25)
            binding.earnPointParentCardView.layoutParams = params
        }

        // As in the other engagement holders, the listener receives 0 and this bind-time position,
        // never the tile itself.
        itemView.setOnClickListener { listener.onItemClick(0, position) }
    }
}
