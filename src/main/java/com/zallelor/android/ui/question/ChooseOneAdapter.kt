/*
 * Lists SizeColorModel items in a RecyclerView, one inflated choose_one_gridview row each, and
 * flips an item's isSelected flag when its btnSize is tapped. The flag is changed on the caller's
 * own model objects; the row is then redrawn and the listener told.
 */
package com.zallelor.android.ui.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.ChooseOneGridviewBinding
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.filter.viewmodel.SizeColorModel

class ChooseOneAdapter(
    private val sizeList: List<SizeColorModel>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<ChooseOneAdapter.SizeGridFilterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeGridFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = DataBindingUtil.inflate<ChooseOneGridviewBinding>(inflater,
            R.layout.choose_one_gridview,
            parent,
            false)
        return SizeGridFilterViewHolder(itemBinding)
    }

    override fun getItemCount() = sizeList.size

    /**
     * Binding hands the model to the layout, and the click lambda keeps the position this row was
     * bound with.
     */
    override fun onBindViewHolder(holder: SizeGridFilterViewHolder, position: Int) {
        holder.binding.sizeItem = sizeList[position]
        holder.binding.btnSize.setOnClickListener {
            // Flipping before notifyItemChanged lets the rebind read the new value, e.g. false
            // becomes true; other items are left as they are.
            sizeList[position].isSelected = !sizeList[position].isSelected
            notifyItemChanged(position)
            // The listener gets the same index as both arguments, after the flag has changed.
            itemClickListener.onItemClick(position, position)
        }
    }

    class SizeGridFilterViewHolder(itemBinding: ChooseOneGridviewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }
}
