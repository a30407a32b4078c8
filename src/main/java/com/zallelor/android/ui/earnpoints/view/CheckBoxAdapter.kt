/*
 * Shows a list of EarnPoint entries as checkbox rows in a RecyclerView, binding each entry to its
 * row through data binding. When a row's checkbox is tapped, the adapter copies the checked state
 * back into that entry and then notifies the listener.
 */
package com.zallelor.android.ui.earnpoints.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.CheckboxItemViewBinding
import com.zallelor.android.ui.common.listener.ItemClickEnable
import com.zallelor.android.ui.earnpoints.model.EarnPoint

class CheckBoxAdapter(
    private val checkBoxList: List<EarnPoint>,
    val listener: ItemClickEnable
    ) : RecyclerView.Adapter<CheckBoxAdapter.CheckBoxViewHolder>() {
        /**
         * Assigned in onCreateViewHolder, so reading it before the first view holder is created
         * throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckBoxViewHolder {
            context = parent.context
            return CheckBoxViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.checkbox_item_view,
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            // The list is only read here and never added to or removed from, so the row count
            // follows whatever list was passed in.
            return checkBoxList.size
        }

        override fun onBindViewHolder(holder: CheckBoxViewHolder, position: Int) {

            holder.binding.setCheckBoxValue(checkBoxList[position])
            holder.binding.checkBoxText.setOnClickListener {

                // The new state is written into the shared EarnPoint object, so any other holder
                // of the same list sees the new selection.
                checkBoxList[position].isSelected= holder.binding.checkBoxText.isChecked
                listener.onItemClickEnable(position,position,2)
            }
        }

    class CheckBoxViewHolder(itemBinding: CheckboxItemViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: CheckboxItemViewBinding

        init {
            binding = itemBinding
        }
    }
    }
