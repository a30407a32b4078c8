/*
 * Builds the L3 screen from the view model's LiveData state. The categories become rows through
 * skxL3CategoriesTableRows and are wrapped in a section. SKXL3CategoryItemContent then draws each
 * row lazily, and it is handed the view model, NavController and context for the row's actions.
 */
package com.zallelor.android.ui.l3categorycompose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

/**
 * The L3/L4 category screen: for each L3 category of the selected L2, its banner and the list of
 * its L4 categories, in one scrolling column.
 */
@Composable
fun SKXL3CategoryView(
    l3CategoryViewModel: SKXL3CategoryViewModel,
    navController: NavController
) {
    val context = LocalContext.current
    // observeAsState needs an initial value, so a fresh ViewState() is used until the LiveData
    // first emits.
    val viewState = l3CategoryViewModel.stateLiveData.observeAsState(SKXL3CategoryViewModel.ViewState())
    val categories = viewState.value.categories
    // The rows are rebuilt only when the categories reference changes. A null list gives no rows,
    // because skxL3CategoriesTableRows treats it as empty.
    val items: List<Any> = remember(categories) { SKXL3CategoriesTableSection(skxL3CategoriesTableRows(categories)) }.rows
    val itemContent = SKXL3CategoryItemContent(items, l3CategoryViewModel, navController, context)
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Keys come from each row through RowHashCodeSelector. The key selector casts every item
        // to SKXL3CategoriesTableRow, so the list must hold only such rows.
        items(
            count = items.size,
            key = ItemsKeyAt({ RowHashCodeSelector(it as SKXL3CategoriesTableRow) }, items),
            contentType = ItemsContentTypeAt(ItemsNullKey, items)
        ) { index ->
            itemContent.invoke(this, index)
        }
    }
}
