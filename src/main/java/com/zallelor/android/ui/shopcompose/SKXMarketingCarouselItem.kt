/*
 * Draws a marketing carousel from a block of sections, followed by a thin grey divider. The outer
 * composable takes the items of the first section only and passes them, with their count and the
 * block's stored page, to a pager. Below the pager sits a page indicator whose taps scroll the
 * pager with an animation. Each page renders a card image and an outlined button. A tap on that
 * button reports the page index back through the listener.
 */
package com.zallelor.android.ui.shopcompose

import android.content.Context

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXCard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This class and the composable below share a name. Kotlin tells them apart by their arguments: a
 * single SKXCard builds this class, while a block and a listener call the composable.
 */
class SKXMarketingCarouselItem(
    val card: SKXCard,
)

@Composable
fun SKXMarketingCarouselItem(
    block: SKXMarketingCarouselBlock,
    cardButtonOnClickListener: (Int) -> Unit
) {

    /**
     * The value is read from the block once and then kept across recompositions. Later changes to
     * block.currentPage do not reach it.
     */
    val currentPage = remember {
        mutableStateOf(block.currentPage)
    }

    /**
     * Only the first section is read. first() throws if sections is empty, so a block needs at
     * least one section.
     */
    val pageCount = block.sections.first().items.size

    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        SKXMarketingCarousel(
            currentPage = currentPage.value,
            pageCount = pageCount,
            marketingCarouselList = block.sections.first().items,
            cardButtonOnClickListener = cardButtonOnClickListener
        )
        Spacer(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.colorGray)
                        .copy(alpha = 0.3f)
                )
                .height(2.dp)
                .fillMaxWidth()
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SKXMarketingCarousel(
    currentPage: Int,
    pageCount: Int,
    marketingCarouselList: List<SKXMarketingCarouselItem>,
    scope: CoroutineScope = rememberCoroutineScope(),
    cardButtonOnClickListener: (Int) -> Unit
) {
    // initialPage only applies when the pager state is first created. After that, the pager's own
    // currentPage is what the indicator shows.
    val pagerState = rememberPagerState(initialPage = currentPage)

    // The indicator animates over 500ms by default. A tap on the indicator drops this to 450 for
    // the scroll it starts, and the check below sets it back to 500 once no scroll is running.
    val animationMillis = remember {
        mutableStateOf(500)
    }

    HorizontalPager(
        count = pageCount,
        state = pagerState,
        contentPadding = PaddingValues(
            horizontal = 0.dp,
            vertical = 0.dp
        )
    ) { currentPage ->
        SKXMarketingCarouselCard(
            marketingCarouselList[currentPage].card
        ) {
            cardButtonOnClickListener.invoke(currentPage)
        }
    }

    if (pagerState.isScrollInProgress.not()) {
        animationMillis.value = 500
    }

    // pageCount comes from pagerState, so it matches the count given to HorizontalPager.
    SKXPageIndicator(
        numberOfPages = pagerState.pageCount,
        selectedPage = pagerState.currentPage,
        onPageSelected = { page ->
            // Slightly faster indicator animation while jumping to a tapped page
            animationMillis.value = 450
            scope.launch {
                pagerState.animateScrollToPage(page = page)
            }
        },
        space = 10.dp,
        animationDurationInMillis = animationMillis.value
    )
    Spacer(
        modifier = Modifier
            .height(42.dp)
            .fillMaxWidth()
    )

}

@Composable
fun SKXMarketingCarouselCard(card: SKXCard, cardButtonOnClickListener: () -> Unit) {
    val context: Context = LocalContext.current

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .wrapContentHeight()
            .semantics(mergeDescendants = false) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The request for the card image enables the memory cache and turns crossfade off. The
        // same drawable stands in while the image loads and when it fails.
        val imageRequest = ImageRequest.Builder(context)
            .data(card.imageUrl)
            .crossfade(false)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
        // At an aspect ratio of 0.75, a 360dp wide image is 480dp tall, and Crop trims whatever
        // does not fit.
        AsyncImage(
            model = imageRequest,
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.75f)
                .semantics(mergeDescendants = false) {},
            placeholder = painterResource(R.drawable.marketing_carousel),
            error = painterResource(R.drawable.marketing_carousel),
            contentScale = ContentScale.Crop,
        )

        val buttonModifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .shadow(elevation = 0.dp)
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 36.dp)
            .semantics(mergeDescendants = false) {}

        // A 50 percent corner radius is half of the shorter side, so the button gets fully rounded
        // pill ends.
        val shape = RoundedCornerShape(percent = 50)
        val stroke =
            BorderStroke(1.dp, colorResource(id = R.color.colorFontLiteGrey))

        val colors = ButtonDefaults.buttonColors(
            containerColor = Color.White
        )

        OutlinedButton(
            onClick = cardButtonOnClickListener,
            modifier = buttonModifier,
            shape = shape,
            colors = colors,
            border = stroke
        ) {
            androidx.compose.material3.Text(
                text = card.buttonTitle.toString(),
                modifier = Modifier
                    .padding(
                        top = 8.dp,
                        bottom = 8.dp
                    )
                    .semantics(mergeDescendants = false) {},
                color = colorResource(id = R.color.zallelor_plus_font_black),
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(R.font.mulish_bold)
                ),
                letterSpacing = 0.sp
            )
        }

    }
}
