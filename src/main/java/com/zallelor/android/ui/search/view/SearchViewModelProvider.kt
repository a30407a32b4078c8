/*
 * Acts as a no-argument factory that creates a new SearchViewModel on every invocation.
 */
package com.zallelor.android.ui.search.view

import com.zallelor.android.ui.search.viewmodel.SearchViewModel

internal object SearchViewModelProvider : () -> SearchViewModel {
    override fun invoke(): SearchViewModel = SearchViewModel()
}
