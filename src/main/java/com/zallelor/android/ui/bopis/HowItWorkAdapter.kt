/*
 * Shows a numbered list of flow steps in a RecyclerView: each row inflates how_it_works_row
 * through data binding and fills its title, message and count from the step at that position.
 */
package com.zallelor.android.ui.bopis

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.HowItWorksRowBinding
import com.zallelor.android.ui.bopis.model.BPOISDataModel

class HowItWorkAdapter(private val activity: Activity, private val howItWorkList: List<BPOISDataModel.Steps.FlowStep>?) : RecyclerView.Adapter<HowItWorkAdapter.FeatureDetailsHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowItWorkAdapter.FeatureDetailsHolder {
        val inflate = DataBindingUtil.inflate<HowItWorksRowBinding>(
            LayoutInflater.from(activity),
            R.layout.how_it_works_row, parent, false
        )
        return FeatureDetailsHolder(inflate)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so RecyclerView requests no bindings.
        return if (howItWorkList != null) howItWorkList.size else 0
    }

    override fun onBindViewHolder(holder: HowItWorkAdapter.FeatureDetailsHolder, position: Int) {
        holder.bind(position)
    }

    inner class FeatureDetailsHolder(val binding: HowItWorksRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Safe calls leave the text null when the list or the step's field is null.
            binding.hiwRowTitle.text = howItWorkList?.get(position)?.title
            binding.hiwRowMsg.text = howItWorkList?.get(position)?.description
            // The count is one-based: position 0 shows "1" and position 2 shows "3".
            binding.hiwRowCount.text = "${position + 1}"
        }
    }
}
