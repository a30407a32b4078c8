/*
 * Renders a mixed grid of group titles and selectable size buttons from one list of EarnPoint
 * items. getItemViewType and onCreateViewHolder use each item's viewType to pick the row layout,
 * and onBindViewHolder uses the same value again to pick how the row is bound. A click on a size
 * row toggles that item's isSelected flag and reports the previously clicked and current positions
 * to the optional ItemClickEnable listener. Besides the list, lastSelectedPosition is the
 * adapter's only state, and the adapter calls no notify method itself.
 */
package com.zallelor.android.ui.personalization.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.RowSizeGridTitlePdpBinding
import com.zallelor.android.databinding.RowSizeGridviewBinding
import com.zallelor.android.ui.common.listener.ItemClickEnable
import com.zallelor.android.ui.earnpoints.model.EarnPoint

// Adapter to show sizes in  gridview from sizes list
class SizeGridAdapter(
    private var sizeList: List<EarnPoint>,
    private val clickEnableListener: ItemClickEnable? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays -1 until the first click. For example, clicking position 3 first reports (-1, 3, 1),
     * and clicking 5 next reports (3, 5, 1). Clicking the same row twice reports it as both the
     * previous and the current position.
     */
    var lastSelectedPosition = -1 // to save list position last selected view
    companion object {
        /**
         * Value 1 picks the title layout. Value 2, null (mapped to -1) and any other value all
         * pick the size-button layout.
         */
        const val VIEW_TYPE_ONE = 1
        const val VIEW_TYPE_TWO = 2
    }

    // inflate layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ONE -> {
                val binding: RowSizeGridTitlePdpBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_size_grid_title_pdp, parent, false
                )
                SizeGridTitleViewHolder(binding)
            }
            else -> {
                val binding: RowSizeGridviewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_size_gridview, parent, false
                )
                SizeGridViewHolder(binding)
            }
        }
    }

    // getting item count
    override fun getItemCount(): Int {
        return sizeList.size
    }
    override fun getItemViewType(position: Int): Int {
        // Null becomes -1, which falls into the else branch of onCreateViewHolder and so gets a
        // size-button holder, matching the null case in onBindViewHolder.
        return sizeList[position].viewType ?: -1
    }

    // binding size data to ui
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (sizeList[position].viewType) {
            VIEW_TYPE_ONE -> {
                // The cast holds because onCreateViewHolder chose the holder class from the same
                // viewType. A view type other than 1, 2 or null gets a size holder but is not
                // bound here.
                val titleViewHolder = holder as SizeGridTitleViewHolder
                titleViewHolder.binding.sizeGroupTitle.text = sizeList[position].label

            }
            // entries without a view type are shown as size buttons
            VIEW_TYPE_TWO, null -> {
                val viewHolder = holder as SizeGridViewHolder

                viewHolder.binding.btnSize.visibility = View.VISIBLE
                viewHolder.binding.btnSize.setOnClickListener {
                    // The item is toggled in place, so clicking a selected size deselects it. No
                    // other item is cleared here.
                    sizeList[position].isSelected = !sizeList[position].isSelected
                    clickEnableListener?.onItemClickEnable(lastSelectedPosition, position, 1)
                    lastSelectedPosition = position
                }
                viewHolder.binding.sizeItem = sizeList[position]
            }
            else -> {}

        }

    }
    class SizeGridTitleViewHolder(itemBinding: RowSizeGridTitlePdpBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowSizeGridTitlePdpBinding = itemBinding
    }
    class SizeGridViewHolder(itemBinding: RowSizeGridviewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowSizeGridviewBinding = itemBinding
    }

}
