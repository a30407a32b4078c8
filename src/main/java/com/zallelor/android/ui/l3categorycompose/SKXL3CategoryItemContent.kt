/*
 * Renders one row of the category list by index, with the layout chosen by row kind. An L4 row
 * shows the title of its first section's header, then one row view per entry in that section, each
 * wired to the L4 selection action. A banner row shows an image item wired to the L3 selection
 * action. Any other row kind renders nothing.
 */
package com.zallelor.android.ui.l3categorycompose

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.ui.shopcompose.SKXL3CategoryImageItem

/*
* Content of a single LazyColumn item of the L3 category list, inside a LazyItemScope.
* */
class SKXL3CategoryItemContent(
    private val items: List<Any>,
    private val l3CategoryViewModel: SKXL3CategoryViewModel,
    private val navController: NavController,
    private val context: Context
) {
    /**
     * Runs during composition, once per list index; the index must be valid for items.
     */
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException if the item at index is not an
        // SKXL3CategoriesTableRow.
        when (val item = items[index] as SKXL3CategoriesTableRow) {
            is SKXL3CategoriesTableRow.L4CategoriesTableRow -> {
                // Only the first section is read. first() throws on an empty sections list, and a
                // null title leaves out the header text.
                item.row.sections.first().header.category.title?.let { title ->
                    Text(
                        text = title,
                        modifier = Modifier
                            .padding(start = 20.dp, top = 20.dp, end = 0.dp, bottom = 4.dp)
                            .semantics(properties = ContentDescriptionSemantics),
                        color = colorResource(R.color.colorFontBlack),
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(R.font.mulish_semi_bold))
                    )
                }

                // Each entry gets its own CategorySelectionAction, and the last entry gets
                // different padding from the rest.
                item.row.sections.first().rows.forEachIndexed { rowIndex, innerRow ->
                    SKXCategoriesTableRowView(
                        row = innerRow.category,
                        onSelectionAction = CategorySelectionAction(
                            l3CategoryViewModel,
                            navController
                        ),
                        modifier = Modifier.padding(
                            start =
                            if (rowIndex == item.row.sections.first().rows.lastIndex) {
                                // For a section of 3 rows, indexes 0 and 1 get start 20dp and top
                                // 0dp, while index 2 gets start 0dp and top 8dp.
                                0.dp
                            } else {
                                20.dp
                            },
                            top = if (rowIndex == item.row.sections.first().rows.lastIndex) {
                                8.dp
                            } else {
                                0.dp
                            })
                    )
                }
            }
            is SKXL3CategoriesTableRow.L3CategoryBannerImageRow -> {
                SKXL3CategoryImageItem(
                    context,
                    item.row.category,
                    CategoryLevel3SelectionAction(
                        l3CategoryViewModel,
                        navController
                    )
                )
            }
            else -> {

            }
        }
    }
}
