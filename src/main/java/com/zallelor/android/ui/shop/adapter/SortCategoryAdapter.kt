/*
 * Shows sorting options as rows labelled from each option and reports a tapped row's option to the
 * listener given to the constructor. Each holder stores its item and listener when bound and
 * serves as the click listener for its row layout. A recycled holder therefore reports whichever
 * option it was last bound to.
 */
package com.zallelor.android.ui.shop.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.data.models.SortingOptionsItem
import com.zallelor.android.databinding.RowSortBinding

import java.util.ArrayList

class SortCategoryAdapter(
    val context: Activity, private var sortList: ArrayList<SortingOptionsItem>,
    private val listener: (item: SortingOptionsItem) -> Unit
) :
    RecyclerView.Adapter<SortCategoryAdapter.SortCategoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortCategoryHolder {
        // Inflates with the Activity passed to the constructor rather than the parent's context.
        val binding: RowSortBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.row_sort,
            parent,
            false
        )
        return SortCategoryHolder(binding)
    }

    override fun getItemCount(): Int {
        return sortList.size
    }

    override fun onBindViewHolder(holder: SortCategoryHolder, position: Int) {
        val item = sortList[position]
        holder.bind(item, listener)
    }

    inner class SortCategoryHolder(val binding: RowSortBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * These stay null until the first bind, and onClick does nothing while either one is null.
         */
        private var sortItem: SortingOptionsItem? = null
        private var listener: ((item: SortingOptionsItem) -> Unit)? = null
        
        // Cache view lookup
        private val sortItemText: TextView = binding.root.findViewById(R.id.sortTitle)

        override fun onClick(v: View) {
            val item = this.sortItem
            val listener = this.listener

            if (item != null && listener != null) {
                listener(item)
            }
        }

        fun bind(sortItem: SortingOptionsItem, listener: (item: SortingOptionsItem) -> Unit) {
            this.sortItem = sortItem
            this.listener = listener // Store the listener

            sortItemText.text = sortItem.label
            // The same holder is set again on every bind, replacing its earlier registration;
            // clicks read the fields stored just above.
            binding.sortLayout.setOnClickListener(this)
        }

    }

}
