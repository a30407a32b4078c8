/*
 * Binds each row through EngagementListViewHolder, passing the whole tile list, the listener and
 * the row position. A new list replaces the old one and triggers a full refresh.
 */
package com.zallelor.android.ui.discover.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.databinding.ItemListEngagementBinding
import com.zallelor.android.ui.common.listener.ItemClickListener

/** The answer-and-earn question list of the loyalty and discover feeds. */
class EngagementListAdapter(private val listener: ItemClickListener) : RecyclerView.Adapter<EngagementListViewHolder>() {
    private var engagementList: List<EngagementQuestionTiles> = emptyList()

    fun setEngagementList(list: ArrayList<EngagementQuestionTiles>) {
        // The list is kept as given; rows change only after this call refreshes them.
        engagementList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EngagementListViewHolder(ItemListEngagementBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The holder picks its tile from the list by position.
     */
    override fun onBindViewHolder(holder: EngagementListViewHolder, position: Int) =
        holder.bindView(engagementList, listener, position)

    override fun getItemCount(): Int = engagementList.size
}
