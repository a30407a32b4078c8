/*
 * Shows image answer options where the last list item is a "none of these" box instead of an
 * image. Selection lives on the EarnPoint items themselves. Click handlers flip isSelected, and
 * for the last item also isNoneBox, then call notifyDataSetChanged so every row recomputes its
 * state, and report the tap through onItemClickEnable. Code 3 means the none box and code 2 means
 * an image. Choosing any image dims and disables the none box, and choosing the none box dims and
 * disables the unselected images.
 */
package com.zallelor.android.ui.campaign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.InstantEarnpointsImageItemViewBinding
import com.zallelor.android.ui.common.listener.ItemClickEnable
import com.zallelor.android.ui.earnpoints.model.EarnPoint
import com.zallelor.android.utils.ImageLoadingUtil

class InstantEarnPointImageAdapter(
    private val imagesDataList: List<EarnPoint>,
    val listener: ItemClickEnable,
    private val fromPage: String
) : RecyclerView.Adapter<InstantEarnPointImageAdapter.InstantEarnPointsImagesViewHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstantEarnPointsImagesViewHolder {
        context = parent.context
        val binding: InstantEarnpointsImageItemViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.instant_earnpoints_image_item_view,
            parent,
            false
        )
        return InstantEarnPointsImagesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imagesDataList.size
    }

    override fun onBindViewHolder(holder: InstantEarnPointsImagesViewHolder, position: Int) {
        // The label is set on every row, but it is visible only on the last one, where the none
        // box is shown.
        if (fromPage == "FromPersonalization")
            holder.binding.nonOfTheseText.text =
                context.getString(R.string.none_of_these_personalization)
        else
            holder.binding.nonOfTheseText.text = context.getString(R.string.none_of_these)

        // The last item is shown as the "none of these" option
        if (position == imagesDataList.size - 1) {
            holder.binding.imageItemView.visibility = View.GONE
            holder.binding.nonOfTheseBox.visibility = View.VISIBLE
            // The selected none box gets the blue tick and border. Otherwise it is dimmed to 0.5
            // and disabled when any item is selected, because in this branch the last item itself
            // is unselected, so only images can match.
            if (imagesDataList[position].isSelected) {
                holder.binding.nonCheck.setImageResource(R.drawable.ic_check_filled_blue)
                holder.binding.nonOfTheseBox.setBackgroundResource(R.drawable.btn_solid_white_blue)
            } else {
                if (imagesDataList.any { it.isSelected }) {
                    enableDisableNoneBoxUI(
                        holder.binding.nonOfTheseBox,
                        holder.binding.nonCheck,
                        false,
                        0.5f
                    )
                } else {
                    enableDisableNoneBoxUI(
                        holder.binding.nonOfTheseBox,
                        holder.binding.nonCheck,
                        true,
                        1f
                    )
                }
            }
            // Both flags flip together, so isSelected and isNoneBox on the last item stay equal.
            // For example, with four items, tapping the none box at position 3 sets both flags to
            // true, and the full refresh then dims every unselected image at positions 0 to 2.
            holder.binding.nonOfTheseBox.setOnClickListener {
                imagesDataList[position].isSelected = !imagesDataList[position].isSelected
                imagesDataList[position].isNoneBox = !imagesDataList[position].isNoneBox
                notifyDataSetChanged()
                listener.onItemClickEnable(position, position, 3)
            }
        } else {
            holder.binding.nonOfTheseBox.visibility = View.GONE
            holder.binding.imageItemView.visibility = View.VISIBLE

            holder.binding.imageItemView.setOnClickListener {
                // Only isSelected changes here. After the refresh, the none box is dimmed and
                // disabled whenever at least one image remains selected.
                imagesDataList[position].isSelected = !imagesDataList[position].isSelected
                notifyDataSetChanged()
                listener.onItemClickEnable(position, position, 2)
            }

            ImageLoadingUtil.loadWithGlideWithOptions(
                context, imagesDataList[position].imageUrl,
                holder.binding.instantEarnPointQuestionImage, R.drawable.error_place_holder_image
            )
            holder.binding.instantEarnPointImageText.text = imagesDataList[position].text_answer
            if (imagesDataList[position].isSelected) {
                holder.binding.wearTypeTick.setImageResource(R.drawable.ic_check_filled_blue)
                holder.binding.imageItemView.setBackgroundResource(R.drawable.btn_solid_white_blue)
            } else {
                // Unselected images are dimmed only while the none box is chosen. A disabled view
                // does not deliver taps to its click listener, so those images cannot be picked
                // until the none box is cleared.
                if (imagesDataList.any { it.isNoneBox }) {
                    enableDisableImageUI(
                        holder.binding.imageItemView, holder.binding.wearTypeTick, false, 0.5f
                    )
                } else {
                    enableDisableImageUI(
                        holder.binding.imageItemView,
                        holder.binding.wearTypeTick,
                        true,
                        1f
                    )
                }
            }
        }
    }

    /**
     * Resets an unselected image cell. It always sets the unchecked icon and grey background,
     * while the alpha and enabled state come from the caller: 0.5 and false to block the cell, 1
     * and true to allow it.
     */
    private fun enableDisableImageUI(
        imageItemView: ConstraintLayout,
        imageView: ImageView,
        isEnabled: Boolean,
        alpha: Float
    ) {
        imageItemView.alpha = alpha
        imageItemView.isEnabled = isEnabled
        imageView.setImageResource(R.drawable.ic_unchecked)
        imageItemView.setBackgroundResource(R.drawable.btn_solid_white_grey)
    }

    /**
     * Same reset as for image cells, applied to the none box container and its check icon.
     */
    private fun enableDisableNoneBoxUI(
        nonOfTheseBox: LinearLayout,
        imageView: ImageView,
        isEnabled: Boolean,
        alpha: Float
    ) {
        nonOfTheseBox.alpha = alpha
        nonOfTheseBox.isEnabled = isEnabled
        imageView.setImageResource(R.drawable.ic_unchecked)
        nonOfTheseBox.setBackgroundResource(R.drawable.btn_solid_white_grey)
    }

    class InstantEarnPointsImagesViewHolder(itemBinding: InstantEarnpointsImageItemViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }
}
