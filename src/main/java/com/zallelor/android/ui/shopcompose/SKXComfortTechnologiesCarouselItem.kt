/*
 * Draws the comfort technologies carousel as a header row, a horizontal row of at most seven tile
 * cards and a thin divider. The top composable only lays these parts out and passes its listeners
 * down. A tile tap reports an index, while the header link and the trailing view-all card each use
 * their own callback. viewAllButtonState decides whether both the header link and the extra card
 * are shown. Text sizes switch between two values through fontSize, based on screen width.
 */
package com.zallelor.android.ui.shopcompose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXTile

/**
 * Wraps one shop tile so it can be shown as a carousel card.
 */
class SKXComfortTechnologiesCarouselItem(val tile: SKXTile)

@Composable
fun SKXComfortTechnologiesCarouselItem(
    context: Context,
    // Header
    title: String,
    // Carousel
    list: List<SKXComfortTechnologiesCarouselItem>?,
    // Listeners
    viewAllOnClickListener: () -> Unit,
    comfortTechnologiesCardOnClickListener: (Int) -> Unit,
    onViewAllCardClick: () -> Unit,
    viewAllButtonState: Boolean = false
) {
    /**
     * Children stack in this order: header, then tiles, then a 2dp divider in the gray colour at
     * half alpha.
     */
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ComfortTechnologiesHeader(
            title = title,
            viewAllButtonState = viewAllButtonState,
            viewAllOnClickListener = viewAllOnClickListener
        )
        SKXComfortTechnologiesCarousel(
            context = context,
            viewAllButtonState = viewAllButtonState,
            list = list,
            comfortTechnologiesCardOnClickListener = comfortTechnologiesCardOnClickListener,
            onViewAllCardClick = onViewAllCardClick
        )
        Spacer(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.colorGray).copy(alpha = 0.5f)
                )
                .height(2.dp)
                .fillMaxWidth()
        )
    }
}

@Composable
fun ComfortTechnologiesHeader(
    title: String,
    viewAllButtonState: Boolean,
    viewAllOnClickListener: () -> Unit
) {
    // The title has weight 1.5 and the link box 0.5, so the title gets three quarters of the width
    // left after the 20dp side padding. For example, a 440dp screen leaves 400dp, giving the title
    // 300dp; longer titles are cut to one line with an ellipsis.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                top = 20.dp,
                end = 20.dp,
                bottom = 32.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .weight(1.5f)
                .semantics { comfortTechnologiesHeaderSemantics() },
            text = title,
            color = colorResource(id = R.color.colorFontBlack),
            fontSize = fontSize(
                smallSize = 18.sp,
                largeSize = 22.sp
            ),
            fontFamily = FontFamily(Font(R.font.mulish_bold)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The box is always laid out, so the title keeps the same width whether or not the link
        // text is shown.
        Box(
            modifier = Modifier
                .weight(0.5f)
                .clickable { viewAllOnClickListener() }
        ) {
            if (viewAllButtonState) {
                Text(
                    modifier = Modifier
                        .padding(
                            horizontal = 2.dp
                        )
                        .align(Alignment.CenterEnd)
                        .semantics { comfortTechnologiesViewAllSemantics() },
                    text = stringResource(id = R.string.ViewAll),
                    fontSize = fontSize(
                        smallSize = 15.sp,
                        largeSize = 16.sp
                    ),
                    fontFamily = FontFamily(Font(R.font.mulish_semi_bold))
                )
            }
        }
    }
}

@Composable
fun SKXComfortTechnologiesCarousel(
    context: Context,
    viewAllButtonState: Boolean,
    list: List<SKXComfortTechnologiesCarouselItem>?,
    comfortTechnologiesCardOnClickListener: (Int) -> Unit,
    onViewAllCardClick: () -> Unit
) {
    // Keys from comfortTechnologiesCarouselKey must be distinct across the shown tiles, because
    // LazyRow rejects duplicate keys. Cards are spaced 15dp apart, with 44dp below the row.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = 44.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(
            space = 15.dp
        )
    ) {
        // A null list renders nothing, not even the view-all card, since that card sits inside
        // this let. A longer list is cut to its first seven: ten tiles give seven cards, plus one
        // view-all card when viewAllButtonState is true.
        list?.take(7)?.let { safe_list ->
            items(
                count = safe_list.size,
                key = { index ->
                    comfortTechnologiesCarouselKey(index, safe_list[index])
                },
                contentType = { null }
            ) { index ->
                comfortTechnologiesCarouselItemContent(safe_list, viewAllButtonState, list, context, comfortTechnologiesCardOnClickListener, index)
            }
            // The view-all card is added after the tiles, so it is always the last entry.
            if (viewAllButtonState) {
                item {
                    comfortTechnologiesViewAllItem(onViewAllCardClick)
                }
            }
        }
    }
}

/**
 * Trailing carousel card that calls onCardClick when tapped; its content comes from
 * comfortTechnologiesViewAllCardContent.
 */
@Composable
fun ComfortTechnologiesViewAllCard(
    onCardClick: () -> Unit
) {
    // Padding comes after the size, so the 20dp end gap lies inside the 139dp slot and the drawn
    // card is 119dp wide by 119dp high.
    Card(
        modifier = Modifier
            .width(139.dp)
            .height(119.dp)
            .padding(end = 20.dp, start = 0.dp, top = 0.dp, bottom = 0.dp)
            .noRippleClickable {
                onCardClick()
            }
            .semantics { comfortTechnologiesViewAllCardSemantics() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White // Card background color
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 6.dp // Shadow elevation
        ),
        content = comfortTechnologiesViewAllCardContent
    )
}

// Uses the smaller size on screens 320dp wide or narrower.
@Composable
fun fontSize(smallSize: TextUnit = 0.sp, largeSize: TextUnit = 0.sp): TextUnit {
    // Reading LocalConfiguration makes callers recompose when the configuration, such as screen
    // width, changes.
    val configuration = LocalConfiguration.current
    val screenWidthPixels = configuration.screenWidthDp

    // The width is in dp. A 320dp screen gives smallSize, such as 18sp for the header title, while
    // a 360dp screen gives largeSize, 22sp. Called with no arguments, both sizes default to 0.sp.
    val fontSize = if (screenWidthPixels <= 320) smallSize
    else largeSize
    return fontSize
}
