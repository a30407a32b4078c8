package com.zallelor.android.ui.shopcompose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zallelor.android.R

/** The carousel's title is a heading for screen readers. */
fun SemanticsPropertyReceiver.comfortTechnologiesHeaderSemantics() {
    heading()
}

/** The header's View All label acts as a button. */
fun SemanticsPropertyReceiver.comfortTechnologiesViewAllSemantics() {
    role = Role.Button
}

/** The View All card at the end of the row acts as a button. */
fun SemanticsPropertyReceiver.comfortTechnologiesViewAllCardSemantics() {
    role = Role.Button
    contentDescription = "View All"
}

/** A tile's key in the row: its category, else its position. */
fun comfortTechnologiesCarouselKey(index: Int, item: SKXComfortTechnologiesCarouselItem): Any =
    item.tile.categoryId ?: "comfort_tile_$index"

/**
 * One comfort technology tile: its logo over its title, same size as the View All card.
 * A tap reports the tile's index.
 */
@Composable
fun comfortTechnologiesCarouselItemContent(
    shownList: List<SKXComfortTechnologiesCarouselItem>,
    viewAllButtonState: Boolean,
    list: List<SKXComfortTechnologiesCarouselItem>,
    context: Context,
    comfortTechnologiesCardOnClickListener: (Int) -> Unit,
    index: Int
) {
    val tile = shownList[index].tile
    // The first tile starts 20dp in from the screen edge; the last tile keeps 20dp after it when
    // no View All card follows.
    val isLast = index == shownList.lastIndex && !(viewAllButtonState && list.isNotEmpty())
    Card(
        modifier = Modifier
            .padding(start = if (index == 0) 20.dp else 0.dp, end = if (isLast) 20.dp else 0.dp)
            .width(119.dp)
            .height(119.dp)
            .noRippleClickable { comfortTechnologiesCardOnClickListener(index) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = ImageRequest.Builder(context).data(tile.logoImageUrl).build(),
                contentDescription = tile.title,
                modifier = Modifier.fillMaxWidth().height(64.dp),
                placeholder = painterResource(R.drawable.product_img),
                error = painterResource(R.drawable.product_img),
                contentScale = ContentScale.Fit
            )
            Text(
                text = tile.title ?: "",
                color = colorResource(id = R.color.colorFontBlack),
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(R.font.mulish_semi_bold)),
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/** The View All card that ends the row. */
@Composable
fun comfortTechnologiesViewAllItem(onViewAllCardClick: () -> Unit) {
    ComfortTechnologiesViewAllCard(onCardClick = onViewAllCardClick)
}

/** What the View All card shows: the arrow over the words. */
val comfortTechnologiesViewAllCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(R.drawable.ic_arrow_viewall), contentDescription = null)
        Text(
            text = stringResource(id = R.string.ViewAll),
            color = colorResource(R.color.zallelor_plus_font_black),
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(R.font.mulish_bold))
        )
    }
}
