/*
 * Draws an L3 category with the L1 banner composable and puts the banner and title in one column
 * under a single click handler.
 */
package com.zallelor.android.ui.shopcompose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXCategory

/**
 * An L3 category's banner: its image, as the L1 banner draws it, over its title. A tap anywhere
 * on it hands the category to onClick.
 */
@Composable
fun SKXL3CategoryImageItem(
    context: Context,
    category: SKXCategory,
    onClick: (SKXCategory) -> Unit,
) {
    Column(modifier = Modifier.clickable { onClick(category) }) {
        // The banner gets an empty click callback, and a null image URL is passed as an empty
        // string.
        SKXL1CategoryBannerImageItem(context, category.imageUrl ?: "") { }
        // With no title, only the banner shows and no gap follows it.
        category.title?.let { title ->
            Text(
                text = title,
                modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 8.dp),
                color = colorResource(R.color.colorFontBlack),
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.mulish_bold))
            )
        }
    }
}
