/*
 * Binds a list of Keyphrase items to suggestion rows. Callers replace the whole list through
 * setCategoryList or clearData, and each call redraws every row. A tap resets the shared
 * PLPFragment.fromPDPOrFilterPage flag and drops the cached FACET_COLLECTION entry before it
 * navigates.
 */
package com.zallelor.android.ui.search.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.ItemSearchSuggestionBinding
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.hideKeyboard

/**
 * Lists recent searches or search suggestions. Tapping one saves it as a recent search (signed-in
 * users only) and opens the product list for it through the navigation controller of the given view.
 */
class SearchCategoryAdapter(private val view: View?) : RecyclerView.Adapter<SearchCategoryAdapter.SearchCategoryViewHolder>() {

    /**
     * The list is replaced, never changed in place, so bound positions stay valid until the next
     * notify call.
     */
    private var list: List<Keyphrase> = emptyList()

    class SearchCategoryViewHolder(val binding: ItemSearchSuggestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCategoryViewHolder =
        SearchCategoryViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_search_suggestion, parent, false)
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SearchCategoryViewHolder, position: Int) {
        val keyphrase = list[position]
        holder.binding.searchSuggestionTitleTextView.text = keyphrase.text
        holder.binding.searchSuggestionLayout.setOnClickListener {
            // When view is null, the keyboard stays open and no navigation happens, but a
            // signed-in user's search is still saved.
            view?.hideKeyboard()
            if (!PreferenceHelper.isGuestUser()) {
                PreferenceHelper.addRecentSearch(keyphrase)
            }
            PLPFragment.fromPDPOrFilterPage = false
            CacheManager.instance()?.remove("FACET_COLLECTION")
            // The Keyphrase object itself goes into the bundle under SEARCH_TEXT, not only its
            // text, so its type must be one that bundleOf accepts.
            view?.findNavController()?.navigate(R.id.navigationPlp, bundleOf("SEARCH_TEXT" to keyphrase))
        }
    }

    fun setCategoryList(list: List<Keyphrase>) {
        this.list = list
        // Refreshes the whole list, with no diffing.
        notifyDataSetChanged()
    }

    fun clearData() {
        list = emptyList()
        notifyDataSetChanged()
    }
}
