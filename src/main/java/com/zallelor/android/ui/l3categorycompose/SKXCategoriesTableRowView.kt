/*
 * Draws one L4 category row of the L3 screen: a full-width row 52dp high, with the whole row as
 * the tap target, followed by a 1dp divider.
 */
package com.zallelor.android.ui.l3categorycompose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXCategory

/**
 * One L4 category in an L3 section: its title on a tappable row with a divider under it.
 * A tap hands the category to onSelectionAction.
 */
@Composable
fun SKXCategoriesTableRowView(
    row: SKXCategory,
    onSelectionAction: (SKXCategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clickable comes before the padding in the chain, so the 20dp side insets are inside the
    // tap area too. The fixed 52dp height keeps every row the same height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickable { onSelectionAction(row) }
            .padding(start = 20.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null title gives a blank row that can still be tapped. A long title is cut to one line
        // and ends in an ellipsis.
        Text(
            text = row.title ?: "",
            color = colorResource(R.color.colorFontBlack),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.mulish)),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
    // The divider is a sibling of the Row, not a child, so the caller's container lays it out and
    // the row's 20dp padding does not indent it.
    Divider(color = colorResource(R.color.color_divider), thickness = 1.dp)
}
