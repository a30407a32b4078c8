/*
 * Draws the L1 tabs from the view model's selectedTabIndex but never changes it. A tap only calls
 * onTabSelected, so the underline and bold font move only when that index changes and the header
 * recomposes.
 */
package com.zallelor.android.ui.shopcompose

import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zallelor.android.R
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel

/**
 * The L1 category tabs over the shop list. The view model's selected tab is underlined and kept
 * in view; a tap on a tab hands its index to onTabSelected.
 */
@Composable
fun SKXL1CategoriesHeader(
    items: List<SKXL1CategoriesItem>,
    shopViewModel: SKXShopViewModel,
    onTabSelected: (Int) -> Unit
) {
    // An empty list draws nothing. This also protects the coerceIn below: with no items, lastIndex
    // is -1, and coerceIn(0, -1) would throw.
    if (items.isEmpty()) return
    // The index is clamped, so a stale index still picks a tab. For example, index 5 with three
    // tabs underlines tab 2.
    val selectedTabIndex = shopViewModel.selectedTabIndex.coerceIn(0, items.lastIndex)
    // The indicator reads tabPositions at the clamped index, which has one entry per item.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        backgroundColor = Color.White,
        contentColor = colorResource(R.color.colorFontBlack),
        edgePadding = 20.dp,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                height = 3.dp,
                color = colorResource(R.color.colorFontBlack)
            )
        }
    ) {
        // The selected tab is marked in two ways: by content colour and by switching its font to
        // bold.
        items.forEachIndexed { index, item ->
            val title = item.category.title ?: ""
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onTabSelected(index) },
                text = {
                    Text(
                        text = title,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(
                            Font(if (index == selectedTabIndex) R.font.mulish_bold else R.font.mulish)
                        )
                    )
                },
                selectedContentColor = colorResource(R.color.colorFontBlack),
                unselectedContentColor = colorResource(R.color.colorFontLightGrey)
            )
        }
    }
}
