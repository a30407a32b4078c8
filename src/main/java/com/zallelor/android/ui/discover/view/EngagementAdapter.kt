/*
 * Shows every tile in one of two layouts, chosen for the whole list by the isFromHomeScreen flag,
 * which starts as true. Changing the flag refreshes all rows, so they are rebound with the
 * matching holder type. The card holder receives the whole list plus the position, while the row
 * holder receives only its own tile. Both holders receive the same click listener.
 */
package com.zallelor.android.ui.discover.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.databinding.ItemEngagementBinding
import com.zallelor.android.databinding.ItemVerticleEngagementBinding
import com.zallelor.android.ui.common.listener.ItemClickListener

/** Answer-and-earn question tiles: cards on the home screens, rows in the earn-points list. */
class EngagementAdapter(private val listener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var engagementList: List<EngagementQuestionTiles> = emptyList()
    private var isFromHomeScreen = true

    fun setEngagementList(list: MutableList<EngagementQuestionTiles>) {
        // The caller's list is kept as given, and the full refresh redraws every row.
        engagementList = list
        notifyDataSetChanged()
    }

    fun setIsFromHomeScreen(fromHomeScreen: Boolean) {
        isFromHomeScreen = fromHomeScreen
        notifyDataSetChanged()
    }

    /**
     * Every position returns the same type: 0 for the card layout and 1 for the vertical row
     * layout.
     */
    override fun getItemViewType(position: Int): Int = if (isFromHomeScreen) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) EngagementViewHolder(ItemEngagementBinding.inflate(inflater, parent, false))
        else EngagementVerticalViewHolder(ItemVerticleEngagementBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is EngagementViewHolder -> holder.bindView(engagementList, listener, position)
            is EngagementVerticalViewHolder -> holder.bindView(engagementList[position], listener, position)
        }
    }

    override fun getItemCount(): Int = engagementList.size
}
