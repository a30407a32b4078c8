/*
 * Renders FAQ steps as rows whose answers expand and collapse on tap. The adapter inflates a
 * data-bound row and passes each position to its holder. The holder fills the title and
 * description, resets the row to collapsed, and sends taps on the arrow or the question to one
 * toggle.
 */
package com.zallelor.android.ui.bopis

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.FaqRowLayoutBinding
import com.zallelor.android.ui.bopis.model.BPOISDataModel

/**
 * A null list shows no rows, and a null entry leaves both texts of its row empty.
 */
class FAQAdapter(private val activity: Activity, private val faqQuestionList: List<BPOISDataModel.Faq.FAQStep?>?) :
    RecyclerView.Adapter<FAQAdapter.FeatureDetailsHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureDetailsHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding: FaqRowLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.faq_row_layout, parent, false)
        return FeatureDetailsHolder(binding)
    }

    override fun getItemCount(): Int {
        return faqQuestionList?.size ?: 0
    }

    override fun onBindViewHolder(holder: FeatureDetailsHolder, position: Int) {
        holder.bind(position)
    }

    inner class FeatureDetailsHolder(val binding: FaqRowLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * True means the answer is hidden, so the first tap reveals it. The state belongs to this
         * holder, not to the item at position, and bind resets it to hidden.
         */
        private var flag: Boolean = true
        fun bind(position: Int) {
            // Holders are reused for other positions, so without this reset a recycled row could
            // open already expanded.
            flag = true
            binding.faqAnswer.visibility = View.GONE
            binding.faqToggleArrow.setImageResource(R.drawable.ic_angle_down)
            binding.faqAnswer.text = faqQuestionList?.get(position)?.description
            binding.faqQuestion.text = faqQuestionList?.get(position)?.title
            // Both listeners call the same toggle, so the arrow and the question always flip the
            // row together.
            binding.faqToggleArrow.setOnClickListener{ toggleAction() }
            binding.faqQuestion.setOnClickListener { toggleAction() }
        }

        /**
         * Each call flips flag: a collapsed row (true) shows its answer with the up arrow and
         * becomes false, and the next call undoes it.
         */
        private fun toggleAction() {
            if (flag) {
                binding.faqAnswer.visibility = View.VISIBLE
                binding.faqToggleArrow.setImageResource(R.drawable.ic_angle_up)
                flag = false
            } else {
                binding.faqAnswer.visibility = View.GONE
                binding.faqToggleArrow.setImageResource(R.drawable.ic_angle_down)
                flag = true
            }

        }
    }
}
