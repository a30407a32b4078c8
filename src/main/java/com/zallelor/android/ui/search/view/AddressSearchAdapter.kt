/*
 * Shows address predictions as a tappable list of description texts. Tapping a row hides the
 * keyboard, stores that prediction's place_id and sets the address-search flag in
 * PreferenceHelper, then pops the back stack. The list must be supplied through setCategoryList
 * before the RecyclerView asks for a count.
 */
package com.zallelor.android.ui.search.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.ItemSearchSuggestionBinding
import com.zallelor.android.ui.search.model.Predictions
import com.zallelor.android.utils.hideKeyboard

class AddressSearchAdapter(private val view: View?) : RecyclerView.Adapter<AddressSearchAdapter.SearchAddressViewHolder>(){

    /**
     * Assigned only in setCategoryList. Reading it earlier throws
     * UninitializedPropertyAccessException, so the adapter must not be attached until a list has
     * been set.
     */
    private lateinit var list: List<Predictions>


    class SearchAddressViewHolder(itemBinding: ItemSearchSuggestionBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding: ItemSearchSuggestionBinding =
                itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAddressViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = DataBindingUtil.inflate<ItemSearchSuggestionBinding>(inflater, R.layout.item_search_suggestion, parent, false)

        return SearchAddressViewHolder(
                itemBinding
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SearchAddressViewHolder, position: Int) {
        holder.binding.searchSuggestionTitleTextView.text = list[position].description
        // The place id and flag are written before popBackStack so the screen returned to can read
        // them. view is the root view given at construction; if it is null, the keyboard is not
        // hidden and no navigation happens, but the preferences are still written.
        holder.binding.searchSuggestionLayout.setOnClickListener {
            view?.hideKeyboard()
            PreferenceHelper.storePlaceID(list[position].place_id)
            PreferenceHelper.setAddressSearch(true)
            view?.findNavController()?.popBackStack()
        }
    }

    /**
     * Replaces the whole list and redraws every row, with no item-level diffing.
     */
    fun setCategoryList(list: List<Predictions>) {
        this.list = list
        notifyDataSetChanged()
    }
}
