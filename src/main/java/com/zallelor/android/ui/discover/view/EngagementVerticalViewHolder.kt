/*
 * Binds a single engagement question tile into a vertical card. The card shows a placeholder
 * image, which is replaced when the tile has a URL. That URL is passed through
 * Util.getUrlWithProtocolHttps before loading. The card also shows the question as its title and
 * the formatted points, and a click reports the position to the listener.
 */
package com.zallelor.android.ui.discover.view

import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.databinding.ItemVerticleEngagementBinding
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util

class EngagementVerticalViewHolder(itemBinding: ItemVerticleEngagementBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    var binding: ItemVerticleEngagementBinding = itemBinding

    /**
     * Bind View
     */
    fun bindView(questionTile: EngagementQuestionTiles, listener: ItemClickListener, position: Int) {
        val context = itemView.context
        // Setting the placeholder first clears any image left on a recycled row. This matters when
        // the tile has no imageUrl and no load is started.
        binding.engagementImageView.setImageResource(R.drawable.error_place_holder_image)

        questionTile.imageUrl?.let { imageUrl ->
            ImageLoadingUtil.loadWithGlideWithOptions(context, Util.getUrlWithProtocolHttps(imageUrl), binding.engagementImageView, R.drawable.error_place_holder_image)
        }

        binding.titleTextView.text = questionTile.question
        binding.engagementPointsTextView.text = String.format(context.getString(R.string.points_add), questionTile.points)

        // This holder receives the tile itself, not the list, so position is used only for this
        // callback, with 0 as the first argument.
        itemView.setOnClickListener { listener.onItemClick(0, position) }
    }
}
