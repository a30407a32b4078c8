/*
 * Shows one row per facet, with a tappable header and a nested RecyclerView of the facet's option
 * values, each list built by FilterCategoryAdapter. When an option is tapped, the change is
 * written back into the facet's value list in filterList and recorded in selectedFilterList. The
 * listener then receives the row position and the whole list, and the row is rebound. The nested
 * layout and the category type are chosen from the facet's displayName. Tapping a header flips the
 * facet's isVisible flag and rebinds the row, which expands or collapses its option list.
 */
package com.zallelor.android.ui.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.PLPFacet
import com.zallelor.android.data.models.PLPFacetCategoryValue
import com.zallelor.android.databinding.PlpFilterBinding
import com.zallelor.android.utils.PLPFilterCategories

class PLPFilterAdapter(
    private var filterList: ArrayList<PLPFacet>,
    private val listener: (position: Int, filterList: ArrayList<PLPFacet>) -> Unit
) :
    RecyclerView.Adapter<PLPFilterAdapter.PLPFilterViewHolder>() {

    /**
     * Assigned in onCreateViewHolder and read in onBindViewHolder for the plus and minus strings,
     * so it is set before any bind needs it.
     */
    lateinit var context: Context
    /**
     * Gains values when options are selected and loses them on deselection; the Price path adds
     * every value of that facet.
     */
    private var selectedFilterList = ArrayList<PLPFacetCategoryValue>()

    class PLPFilterViewHolder(itemBinding: PlpFilterBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: PlpFilterBinding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PLPFilterViewHolder {
        context = parent.context
        return PLPFilterViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.plp_filter,
                parent,
                false
            ) as PlpFilterBinding
        )
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun onBindViewHolder(holder: PLPFilterViewHolder, position: Int) {
        // The plain name is written first so setSelectedFilterItemCount can replace it with a
        // count suffix when at least one option is selected.
        holder.binding.filterName.text = filterList[position].displayName

        // A facet with a null value list still takes a row, but its header, toggle and divider are
        // hidden.
        if (filterList[position].value != null) {
            holder.binding.filterName.visibility = View.VISIBLE
            holder.binding.itemExpandCollapse.visibility = View.VISIBLE
            holder.binding.filterLineView.visibility = View.VISIBLE
        } else {
            holder.binding.filterName.visibility = View.GONE
            holder.binding.itemExpandCollapse.visibility = View.GONE
            holder.binding.filterLineView.visibility = View.GONE
        }

        // isVisible is the expand state, and the toggle shows minus when the option list is open
        // and plus when it is closed.
        if (filterList[position].isVisible) {
            holder.binding.plpFilterRecyclerView.visibility = View.VISIBLE
            holder.binding.itemExpandCollapse.text = context.getString(R.string.minus)

        } else {
            holder.binding.plpFilterRecyclerView.visibility = View.GONE
            holder.binding.itemExpandCollapse.text = context.getString(R.string.plus)

        }

         // Runs after the name is set, so a count such as "Size (2)" overrides the plain
         // displayName.
         setSelectedFilterItemCount(holder.binding.filterName, filterList[position].value,filterList[position].displayName)

        // Matching uses the exact displayName text, and any name other than these four falls
        // through to the vertical LIST_TYPE layout.
        when (filterList[position].displayName) {

            "Size" -> {
                // Five-column grid for size options.
                holder.binding.plpFilterRecyclerView.layoutManager = GridLayoutManager(holder.binding.plpFilterRecyclerView.context, 5)
                // The callback stores the returned item at its index, updates the selection state,
                // reports the full list to the listener, and then rebinds this row. Rebinding
                // rebuilds the nested adapter and refreshes the header count.
                holder.binding.plpFilterRecyclerView.adapter =
                    filterList[position].value?.let { FilterCategoryAdapter(it, PLPFilterCategories.SIZE_TYPE, { pos, itemValue ->
                        itemValue.let { filterList[position].value?.set(pos, it) }

                        updateSelectedFilterOptions(position, pos, itemValue)
                        listener(position, filterList)
                        notifyItemChanged(position)

                    }) }
            }
            "Color" -> {
                holder.binding.plpFilterRecyclerView.layoutManager = GridLayoutManager(holder.binding.plpFilterRecyclerView.context, 5)
                holder.binding.plpFilterRecyclerView.adapter =
                    filterList[position].value?.let { FilterCategoryAdapter(it, PLPFilterCategories.COLOR_TYPE, { pos, itemValue ->
                        itemValue.let { filterList[position].value?.set(pos, it) }

                        updateSelectedFilterOptions(position, pos, itemValue)
                        listener(position, filterList)
                        notifyItemChanged(position)

                    }) }
            }
            "Width" -> {
                // Three-column grid for width options.
                holder.binding.plpFilterRecyclerView.layoutManager = GridLayoutManager(holder.binding.plpFilterRecyclerView.context, 3)
                holder.binding.plpFilterRecyclerView.adapter =
                    filterList[position].value?.let {
                        FilterCategoryAdapter(
                            it,
                            PLPFilterCategories.WIDTH_TYPE,
                            { pos, itemValue ->
                                itemValue.let { filterList[position].value?.set(pos, it) }

                                updateSelectedFilterOptions(position, pos, itemValue)
                                listener(position, filterList)
                                notifyItemChanged(position)

                            })
                    }
            }

            "Price" -> {
                // Price options are laid out as a vertical list, and their single-choice rule is
                // applied in updateSelectedFilterOptions.
                holder.binding.plpFilterRecyclerView.layoutManager = LinearLayoutManager(
                    holder.binding.plpFilterRecyclerView.context,
                    RecyclerView.VERTICAL,
                    false
                )
                holder.binding.plpFilterRecyclerView.adapter =
                    filterList[position].value?.let { FilterCategoryAdapter(it, PLPFilterCategories.PRICE_TYPE, { pos, itemValue ->
                        itemValue.let { filterList[position].value?.set(pos, it) }

                        updateSelectedFilterOptions(position, pos, itemValue)
                        listener(position, filterList)
                        notifyItemChanged(position)

                    }) }
            }
            else -> {
                holder.binding.plpFilterRecyclerView.layoutManager = LinearLayoutManager(
                    holder.binding.plpFilterRecyclerView.context,
                    RecyclerView.VERTICAL,
                    false
                )
                holder.binding.plpFilterRecyclerView.adapter =
                    filterList[position].value?.let {
                        FilterCategoryAdapter(
                            it,
                            PLPFilterCategories.LIST_TYPE,
                            { pos, itemValue ->
                                itemValue.let { filterList[position].value?.set(pos, it) }

                                updateSelectedFilterOptions(position, pos, itemValue)
                                listener(position, filterList)
                                notifyItemChanged(position)
                            })
                    }
            }
        }

        // The position is captured at bind time. The new isVisible value is the opposite of the
        // nested list's current visibility, and the rebind then applies it through the block
        // above.
        holder.binding.filterName.setOnClickListener {
            filterList[position].isVisible = !(holder.binding.plpFilterRecyclerView.visibility==View.VISIBLE)
            notifyItemChanged(position)
        }

    }


    /**
     * Applies a tap on option pos of facet position to the facet's isSelected flags and to
     * selectedFilterList, with a single-choice rule for Price and multiple choice for other
     * facets.
     */
    private fun updateSelectedFilterOptions(position: Int, pos: Int, itemValue: PLPFacetCategoryValue) {

        if (itemValue.isSelected) {

            // Price allows a single selection: only the tapped value stays selected
            if (filterList[position].displayName == "Price") {

                // Example: Price values A, B and C, with B tapped and selected, end as A false, B
                // true and C false, and all three are appended to selectedFilterList.
                filterList[position].value?.forEach {

                    it.isSelected = itemValue.value == it.value
                    selectedFilterList.add(it)
                }

            } else {
                // Other facets allow several selections, so only the tapped index is marked.
                filterList[position].value?.get(pos)?.isSelected = true
                selectedFilterList.add(itemValue)
            }

        } else {

            // Deselection clears only the tapped index and removes that value object from
            // selectedFilterList.
            filterList[position].value?.get(pos)?.isSelected = false
            selectedFilterList.remove(itemValue)

        }


    }

    /**
     * Only swaps the list reference and calls no notify method, so rows show the new data after
     * the caller triggers a refresh.
     */
    fun setFilterList(updatedFilterList: ArrayList<PLPFacet>) {
        filterList = updatedFilterList
    }

    /**
     * Finds the first facet whose displayName equals filterNameType, counts its values with
     * isSelected true, and appends that count to the header. A null value list or a zero count
     * leaves the text unchanged.
     */
    private fun setSelectedFilterItemCount(filterName: TextView,value:List<PLPFacetCategoryValue>?,filterNameType:String?){
        if (value!=null){
           val count= filterList.filter { it.displayName==filterNameType }.firstOrNull()?.value?.filter { it.isSelected==true }?.count()
            if(count!=null && count>0){
                filterName.text ="$filterNameType ($count)"
            }

        }
    }


}
