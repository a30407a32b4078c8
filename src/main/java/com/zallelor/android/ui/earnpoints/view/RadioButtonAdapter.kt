/*
 * Shows a list of EarnPoint items as checkable buttons in a RecyclerView. A click copies the
 * button's checked state into the item's isSelected flag and calls the ItemClickEnable listener
 * with the position twice and the value 1; the row is not rebound.
 */
package com.zallelor.android.ui.earnpoints.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.databinding.RadiobuttonItemviewBinding
import com.zallelor.android.ui.common.listener.ItemClickEnable
import com.zallelor.android.ui.earnpoints.model.EarnPoint

class RadioButtonAdapter(
    private val radioButtonList: List<EarnPoint>, val listener: ItemClickEnable
) : RecyclerView.Adapter<RadioButtonAdapter.RadioButtonViewHolder>() {

    /**
     * This is only assigned in onCreateViewHolder, so reading it before the first row is created
     * throws.
     */
    lateinit var context: Context

    class RadioButtonViewHolder(itemBinding: RadiobuttonItemviewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonViewHolder {
        context = parent.context
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.radiobutton_itemview, parent, false
        ) as RadiobuttonItemviewBinding
        return RadioButtonViewHolder(view)
    }

    override fun getItemCount(): Int {
        return radioButtonList.size
    }

    override fun onBindViewHolder(holder: RadioButtonViewHolder, position: Int) {
        holder.binding.radioButtonValue = radioButtonList[position]
        holder.binding.radioButtonText.setOnClickListener {
            // The state is read back from the view after the click, so isSelected mirrors whatever
            // the button shows, for example true once it becomes checked.
            radioButtonList[position].isSelected = holder.binding.radioButtonText.isChecked
            listener.onItemClickEnable(position, position, 1)
        }
    }
}
