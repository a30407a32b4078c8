/*
 * Shows a list of EarnPoint items as image rows in a RecyclerView. A tap on an image flips the
 * item's isSelected flag, rebinds that row and calls the ItemClickEnable listener with the
 * position twice and the value 2. Selection is kept in the EarnPoint objects of the given list,
 * not in the views.
 */
package com.zallelor.android.ui.earnpoints.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.databinding.ImageItemViewBinding
import com.zallelor.android.ui.common.listener.ItemClickEnable
import com.zallelor.android.ui.earnpoints.model.EarnPoint
import com.zallelor.android.utils.ImageLoadingUtil

class ImagesAdapter(
    private val imagesDataList: List<EarnPoint>, val listener: ItemClickEnable,
) : RecyclerView.Adapter<ImagesAdapter.ImagesViewHolder>() {

    private lateinit var context: Context

    class ImagesViewHolder(itemBinding: ImageItemViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
        /**
         * This is an instance method, so the binding reaches it through the component built in
         * onCreateViewHolder; a failed load shows error_place_holder_image.
         */
        @BindingAdapter(value = ["answerImage"], requireAll = false)
        fun loadImage(view: ImageView, imageUrl: String) {
            ImageLoadingUtil.loadWithGlideWithOptions(view.context, imageUrl, view,com.zallelor.android.R.drawable.error_place_holder_image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder {
        context = parent.context
        // The row's answerImage adapter is this holder's instance method: the binding reaches it
        // through a component that hands back the holder.
        lateinit var holder: ImagesViewHolder
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.image_item_view, parent, false,
            object : DataBindingComponent { override fun getImagesViewHolder() = holder }
        ) as ImageItemViewBinding
        // The component's getter reads holder only when it is called, so holder must be set before
        // the binding first runs answerImage, or the lateinit read throws.
        holder = ImagesViewHolder(view)
        return holder
    }

    override fun getItemCount(): Int {
        return imagesDataList.size
    }

    override fun onBindViewHolder(holder: ImagesViewHolder, position: Int) {
        holder.binding.imageValue = imagesDataList[position]
        imagesDataList[position].imageUrl?.let { holder.loadImage(holder.binding.questionImage, it) }
        holder.binding.questionImage.setOnClickListener {
            // If the flag goes from false to true, notifyItemChanged rebinds this row, and the
            // rebind applies the new selected state below.
            imagesDataList[position].isSelected = !imagesDataList[position].isSelected
            this.notifyItemChanged(position)
            listener.onItemClickEnable(position, position, 2)
        }
        // This is set on every bind so that a recycled row shows its current item's state.
        holder.binding.imageItemView.isSelected = imagesDataList[position].isSelected
    }
}
