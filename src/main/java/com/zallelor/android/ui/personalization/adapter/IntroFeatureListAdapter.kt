/*
 * Lists feature strings in a RecyclerView, with a running number beside each one. Rows are
 * inflated from intro_list_row using the activity's inflater. The bind step fills both text views
 * from the row's position.
 */
package com.zallelor.android.ui.personalization.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.IntroListRowBinding

class IntroFeatureListAdapter(private val activity: Activity, private val featureDetailsList: List<String>) : RecyclerView.Adapter<IntroFeatureListAdapter.FeatureDetailsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureDetailsHolder {
        val binding = DataBindingUtil.inflate<IntroListRowBinding>(
            LayoutInflater.from(activity),
            R.layout.intro_list_row,
            parent, false
        )
        return FeatureDetailsHolder(binding)
    }

    override fun getItemCount(): Int {
        return featureDetailsList.size

    }

    override fun onBindViewHolder(holder: FeatureDetailsHolder, position: Int) {
        holder.bind(position)
    }

    inner class FeatureDetailsHolder(itemBinding: IntroListRowBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val binding: IntroListRowBinding = itemBinding
        fun bind(position: Int) {
            binding.introItemTextView.text = featureDetailsList[position]
            // Numbering starts at 1: the row at position 0 shows "1", and the row at position 4
            // shows "5".
            val countNumber= (position+1).toString()
            binding.introCountTxt.text =countNumber
        }
    }
}
