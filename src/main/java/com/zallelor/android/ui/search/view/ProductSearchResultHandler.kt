/*
 * Handles the outcome of a product search: with results it records the term, logs an analytics
 * event and opens the product list; without results it shows the error layout. In both cases it
 * re-enables UI interaction at the end.
 */
package com.zallelor.android.ui.search.view

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.utils.CacheManager

// Opens the product list for the search term when the search found results, otherwise shows the error layout.
internal class ProductSearchResultHandler(private val searchText: String, private val searchFragment: SearchFragment) : Function1<Boolean, Unit> {
    override fun invoke(isResults: Boolean) {
        if (isResults) {
            val keyphrase = Keyphrase("","", searchText)
            // Only signed-in users get the term saved as a recent search; guests skip this step.
            if(!PreferenceHelper.isGuestUser()){
                PreferenceHelper.addRecentSearch(keyphrase)
            }
            val navigationArgs = bundleOf("SEARCH_TEXT" to keyphrase)
            searchFragment.logAnalyticsEvent("search", Pair("search_term", searchText))
            searchFragment.viewModel.removeObservers()
            PLPFragment.setFromPDPOrFilterPage(false)
            // The cached FACET_COLLECTION entry is dropped before the product list opens; if
            // instance() returns null, nothing is removed.
            CacheManager.instance()?.remove("FACET_COLLECTION")
            // If the fragment has no view, navigation is skipped silently, but the progress bar is
            // still released below.
            searchFragment.view?.findNavController()?.navigate(R.id.navigationPlp, navigationArgs)
        } else {
            searchFragment.canVisibleErrorResultLayout(true)
        }
        searchFragment.progressBarDisableOrEnableUIInteraction(false)
    }
}
