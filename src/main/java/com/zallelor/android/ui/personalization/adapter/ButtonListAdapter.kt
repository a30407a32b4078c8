/*
 * Shows EarnPoint entries as toggle buttons in a RecyclerView, using one of two row layouts chosen
 * by the constructor's type. Each EarnPoint's isSelected flag is the shared state: a tap flips it,
 * and binding reads it back to style the button. Taps are reported to the ItemClickEnable
 * listener, and in the small layout the adapter also remembers the last tapped row so it can pass
 * the previous and current positions. setList swaps the whole backing list and redraws every row.
 */
package com.zallelor.android.ui.personalization.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.ButtonListItemViewBinding
import com.zallelor.android.databinding.ButtonListItemViewSmallBinding
import com.zallelor.android.ui.common.listener.ItemClickEnable
import com.zallelor.android.ui.earnpoints.model.EarnPoint

class ButtonListAdapter(
    private var buttonList: MutableList<EarnPoint>,
    private val type: Int,
    private val optionType: Int? = null,
    val listener: ItemClickEnable
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    /**
     * Position of the last row tapped in the small layout, or -1 before any tap. Taps on rows 2
     * and then 5 send (-1, 2, optionType) and then (2, 5, optionType) to the listener.
     */
    var lastSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // getItemViewType gives every row the constructor's type, so all rows share one layout: 1
        // means the large layout, and any other value means the small one.
        return if (viewType == 1) {
            val binding =
                DataBindingUtil.inflate<ButtonListItemViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.button_list_item_view,
                    parent, false
                )
            ButtonListViewHolder(binding)
        } else {
            val binding =
                DataBindingUtil.inflate<ButtonListItemViewSmallBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.button_list_item_view_small,
                    parent, false
                )
            ButtonSmallListViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return type
    }

    override fun getItemCount(): Int {
        return buttonList.size
    }

    /**
     * Keeps a reference to the passed list rather than a copy, then rebinds every row.
     */
    fun setList(newList: MutableList<EarnPoint>) {
        this.buttonList = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 1) {
            val viewHolder = holder as ButtonListViewHolder
            viewHolder.binding.buttonValue = buttonList[position]
            // The position is captured when the row is bound. The tap flips that item, redraws
            // only that row, and reports the same position as both the previous and current index,
            // with option 0.
            viewHolder.binding.btnText.setOnClickListener {
                buttonList[position].isSelected = !buttonList[position].isSelected
                notifyItemChanged(position)
                listener.onItemClickEnable(position, position, 0)
            }
            viewHolder.binding.btnText.isSelected = buttonList[position].isSelected
        } else {
            val viewHolder = holder as ButtonSmallListViewHolder
            viewHolder.binding.buttonValue = buttonList[position]
            // With option 0, a selected item puts the highlight on the parent view and clears the
            // button's own background, and an unselected one does the reverse. Any other option,
            // or none, lets the selector drawable follow isSelected.
            if (optionType != null && optionType == 0) {
                if (buttonList[position].isSelected) {
                    viewHolder.binding.btnCategoryParentView.setBackgroundResource(R.drawable.ic_category_bg)
                    viewHolder.binding.btnCategory.setBackgroundResource(0)
                } else {
                    viewHolder.binding.btnCategoryParentView.setBackgroundResource(0)
                    viewHolder.binding.btnCategory.setBackgroundResource(R.drawable.btn_solid_white_bg_thin_grey)
                }
            } else {
                viewHolder.binding.btnCategory.setBackgroundResource(R.drawable.btn_selector_personalize)
                viewHolder.binding.btnCategory.isSelected = buttonList[position].isSelected
            }

            // This branch flips the flag but does not notify the adapter, so the new style appears
            // only when the row is next bound. The listener is called only when optionType is set.
            viewHolder.binding.btnCategory.setOnClickListener {
                buttonList[position].isSelected = !buttonList[position].isSelected
                optionType?.let { it1 ->
                    listener.onItemClickEnable(
                        lastSelectedPosition,
                        position,
                        it1
                    )
                }

                // Updated even when optionType is null, so the next tap reports this row as the
                // previous one.
                lastSelectedPosition = position

            }
        }
    }

    class ButtonListViewHolder(itemBinding: ButtonListItemViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: ButtonListItemViewBinding = itemBinding
    }

    class ButtonSmallListViewHolder(itemBinding: ButtonListItemViewSmallBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: ButtonListItemViewSmallBinding = itemBinding
    }
}
