/*
 * Draws a vertical list of category rows, each a full-width clickable box that reports its
 * position in rows to rowButtonOnClickListener. Each row shows either a remote image or a bundled
 * icon, then the title, and both are tinted with a color parsed from the category's tintColor.
 * When no valid tint is given, the row falls back to the colorFontBlack resource. A thin divider
 * is drawn with each row. Optional empty space is added below the last row, and its height depends
 * on whether the user is a guest.
 */
package com.zallelor.android.ui.shopcompose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider as HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import coil.compose.AsyncImage
import com.zallelor.android.R
import com.zallelor.android.utils.Util

@Composable
fun SKXL2CategoriesTableViewRow(
    l2bottomSpaceDisplay: Boolean,
    isGuestUser: Boolean,
    rows: List<SKXL2CategoriesTableInnerRow>,
    rowButtonOnClickListener: (index: Int) -> Unit
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index here is the row's position in rows, so the click callback gets 0 for the first
        // row, 1 for the second, and so on.
        rows.forEachIndexed { index, row ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable {
                        rowButtonOnClickListener(index)
                    }, contentAlignment = Alignment.TopStart
            ) {

                // Each row has a fixed height of 59dp, with 20dp padding on both sides and 16dp
                // between the icon and the title.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(59.dp)
                        .padding(start = 20.dp, end = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically

                ) {

                    val imageUrl = row.category.iconImageUrl
                    val icon = row.category.iconImage
                    // A null or empty tintColor skips parsing and yields null. A string that
                    // toColorInt cannot parse throws IllegalArgumentException, which falls back to
                    // black. For example, "#FF0000" gives opaque red, while "xyz" gives
                    // colorFontBlack.
                    val tintParsed = row.category.tintColor
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            try {
                                Color(it.toColorInt())
                            } catch (e: IllegalArgumentException) {
                                colorResource(R.color.colorFontBlack)
                            }
                        }
                    val iconTint = tintParsed ?: colorResource(R.color.colorFontBlack)
                    // A non-empty URL always wins over the bundled icon. When there is no URL and
                    // Util.getCategoryIcon returns null for the icon, or the icon itself is null,
                    // nothing is drawn and the title takes the leading spot.
                    if (imageUrl.isNullOrEmpty()) {
                        if (icon != null) {
                            val imageResource = Util.getCategoryIcon(icon)
                            if (imageResource != null) {
                                Icon(
                                    painter = painterResource(id = imageResource),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .semantics(mergeDescendants = false) {
                                            contentDescription = "l2ImageIcon"
                                        },
                                    tint = iconTint
                                )
                            }
                        }
                    } else {
                        // The remote image is fixed at 28dp square and is not tinted, unlike the
                        // bundled icon.
                        AsyncImage(
                            model = imageUrl,
                            contentDescription = stringResource(R.string.app_name),
                            modifier = Modifier
                                .size(28.dp)
                                .semantics(mergeDescendants = false) {
                                    contentDescription = "l2ImageIcon"
                                }
                        )
                    }
                    row.category.title?.let {
                        // weight(1f) lets the title take the width left after the icon. A null
                        // title leaves the row with only its icon.
                        Text(
                            text = it,
                            modifier = Modifier
                                .weight(1f)
                                .semantics(mergeDescendants = false) {
                                    contentDescription = "l2Title"
                                },
                            color = iconTint,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.mulish))
                        )
                    }

                }
                // Box stacks its children at TopStart, so the divider sits on the row's top edge,
                // inset 20dp from the start.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .height(1.dp),
                    color = colorResource(R.color.color_divider)
                )

            }

        }

        // With bottom space enabled, guests get 60dp and signed-in users get 60 + 65 = 125dp. When
        // it is disabled, no space is added.
        if (l2bottomSpaceDisplay) {
            Spacer(Modifier.height(60.dp))
            if (!isGuestUser) {
                Spacer(Modifier.height(65.dp))
            }
        }
    }
}
