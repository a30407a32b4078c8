/*
 * Builds a horizontally paged product carousel with a page indicator below it. Each page is a
 * product card (main image, a row of variant thumbnails, tags and prices) or a view-all card. Item
 * data flows down from a list of SKXProductCarouselItem. Clicks flow back up: inner composables
 * report only local indexes or variant ids, and SKXProductCarousel wraps them to add the page
 * index. Each card keeps its own selected-variant state, which picks the main image and gates card
 * taps. Sizes are derived from the screen width in dp. The two SKXProductCarouselItem overloads
 * differ by parameter list: one draws a single card, the other a titled block around the whole
 * carousel.
 */
package com.zallelor.android.ui.shopcompose

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider as HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXProduct
import kotlinx.coroutines.launch

/**
 * Pager composable for one carousel block. The page count comes from list.size, so a null list
 * shows no pages, though the indicator and spacers are still emitted. Product pages forward taps
 * through listeners that carry the page index; a tap on the indicator scrolls the pager with
 * animation.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
@Composable
fun SKXProductCarousel(
    context: Context, parentCategoryId: String, list: List<SKXProductCarouselItem>?, productOnClickListener: (SKXProductCarouselProductItem, Int, String) -> Unit,
    variantOnClickListener: (Int, Int, String) -> Unit,
    viewAllVariantsOnClickListener: (Int, Int, SKXProductCarouselProductItem) -> Unit,
    viewAllItemOnClickListener: (Int) -> Unit
) {

    // Duration passed to the indicator. It is 500 at rest and is lowered to 450 only while a
    // scroll started from an indicator tap is running.
    val animateTime = remember {
        mutableStateOf(500)
    }
    // Shared by the pager, the padding effect and the indicator, so the indicator and the page
    // padding both follow the same current page.
    val pagerState = rememberPagerState(initialPage = 0)

    // This runs on every recomposition, so once any scroll settles the indicator goes back to the
    // 500 ms duration, even after a tap set it to 450.
    if (!pagerState.isScrollInProgress){
        animateTime.value = 500
    }

    // Start and end content padding of the pager, rewritten by the effect below. They begin at 0
    // and 50, and the first effect run replaces them before the user swipes.
    var startPadding by remember { mutableStateOf(0.dp) }
    var endPadding by remember { mutableStateOf(50.dp) }

    // Keying the effect on the current page re-runs it after every page change. With 4 pages,
    // landing on page 3 gives 85/0 padding, and going back to page 2 restores 0/65.
    val key = pagerState.currentPage
    LaunchedEffect(key) {
        // The last page is shifted to the end so the previous page peeks in from the start
        if (pagerState.currentPage == (pagerState.pageCount - 1)) {
            startPadding = 85.dp
            endPadding = 0.dp
        } else {
            startPadding = 0.dp
            endPadding = 65.dp
        }
    }

    // Each page is chosen by the runtime type of its list entry. Entries of any other type render
    // nothing but still take up a page.
    list?.let { list ->
        HorizontalPager(
            count = list.size,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState, contentPadding = PaddingValues(
                start = startPadding, end = endPadding
            ), verticalAlignment = Alignment.Top
        ) { page ->
            when (val item = list[page]) {
                is SKXProductCarouselItem.Product -> {
                    // Product tap listener: it reads pagerState.currentPage when the tap happens,
                    // not the composed page. The variant and view-all-variant listeners use the
                    // captured page instead. Each lambda is remembered with its inputs as keys, so
                    // it is only rebuilt when those inputs change.
                    SKXProductCarouselItem(
                        context, parentCategoryId, item.item,
                        remember(productOnClickListener, item, pagerState) {
                            { variantId: String ->
                                productOnClickListener(item.item, pagerState.currentPage, variantId)
                            }
                        },
                        remember(variantOnClickListener, page) {
                            { variantIndex: Int, variantId: String ->
                                variantOnClickListener(page, variantIndex, variantId)
                            }
                        },
                        remember(viewAllVariantsOnClickListener, page, item) {
                            { variantIndex: Int ->
                                viewAllVariantsOnClickListener(page, variantIndex, item.item)
                            }
                        }
                    )
                }
                is SKXProductCarouselItem.ViewAll -> {
                    // The view-all card reports only its page index; for a list whose last entry
                    // is ViewAll, that equals list.size - 1.
                    SKXProductCarouselViewAllItem(remember(viewAllItemOnClickListener, page) {
                        { viewAllItemOnClickListener(page) }
                    })
                }
                else -> {

                }
            }
        }
    }
    // This scope lives as long as this composable, so a scroll launched from an indicator tap is
    // cancelled if the carousel leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Spacer(modifier = Modifier.height(10.dp))

    // The indicator gets the page count and current page from the pager state. A tap first sets
    // the duration to 450 and then starts the animated scroll in a coroutine, because
    // animateScrollToPage is a suspend function.
    SKXPageIndicator(
        numberOfPages = pagerState.pageCount, selectedPage = pagerState.currentPage, onPageSelected = { pageIndex ->
            animateTime.value = 450
            coroutineScope.launch {
                pagerState.animateScrollToPage(pageIndex)
            }
        }, space = 10.dp, animationDurationInMillis = animateTime.value
    )
    Spacer(modifier = Modifier.height(10.dp))
}

/**
 * One product card. The selected variant is kept locally and picks the main image; tapping the
 * card reports that variant's id, and tapping a thumbnail changes it. Only the first section of
 * item.sections is read, both for thumbnails and for selection.
 */
@Composable
fun SKXProductCarouselItem(
    context: Context, parentCategoryId: String, item: SKXProductCarouselProductItem,
    productOnClickListener: (String) -> Unit,
    variantOnClickListener: (Int, String) -> Unit,
    viewAllVariantsOnClickListener: (Int) -> Unit
) {

    // The 20 dp start padding is added outside the fixed card width, so it spaces adjacent pages
    // apart.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 20.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
            .wrapContentWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val configuration = LocalConfiguration.current
        // On a 360 dp wide screen, screenWidth is 360 dp, which gives the card below a width of
        // 360 / 1.45 ≈ 248.3 dp.
        val screenWidth = configuration.screenWidthDp.dp
        // The selection is remembered per card composition and starts as null. It is filled by the
        // scan inside the image box and by thumbnail clicks.
        var selectedVariant by remember {
            mutableStateOf<SKXProductVariantCarouselVariantItem?>(null)
        }
        // aspectRatio takes width over height. With the 248.3 dp width, 0.63 gives a card about
        // 248.3 / 0.63 ≈ 394.1 dp tall.
        Column(
            modifier = Modifier
                .width(screenWidth / 1.45f)
                .aspectRatio(0.63f)
                .noRippleClickable {
                    // With no selected variant, or one without a variant id, tapping the card does
                    // nothing.
                    selectedVariant?.variant?.id?.let { productOnClickListener(it) }
                },
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start

        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // These thumbnail entries are passed to SKXVariantCarousel. Its indexes point into
                // this same list, and the click handler below looks items up by those indexes.
                val productVariantList = item.sections?.firstOrNull()?.items

                // The image area spans the card width at a 1.35 ratio, about 248.3 / 1.35 ≈ 183.9
                // dp tall for a 360 dp screen.
                Box(
                    modifier = Modifier
                        .background(colorResource(R.color.zallelor_plus_space_color))
                        .fillMaxWidth()
                        .aspectRatio(1.35f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This scan runs during composition whenever this Box recomposes, including
                    // after selectedVariant changes, because the image URL below reads it. It
                    // assigns the last variant flagged isSelected; if none is flagged, the current
                    // value stays.
                    item.sections?.firstOrNull()?.items?.forEach {
                        when (it) {
                            is SKXProductVariantCarouselItem.Variant -> {
                                if (it.item.isSelected) {
                                    selectedVariant = it.item
                                }
                            }
                            else -> {}
                        }
                    }
                    // Image source priority: the selected variant's image, then the product image,
                    // then an empty string. For an empty or failing request, the error painter is
                    // shown.
                    val itemPhotoUrl = selectedVariant?.variant?.imageUrl ?: item.product.imageUrl ?: ""
                    // The request keeps images in the memory cache and fades them in. The same
                    // placeholder drawable is used while loading and on error.
                    AsyncImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White)
                            .align(Alignment.TopCenter)
                            .semantics { },
                        model = ImageRequest.Builder(context)
                            .data(itemPhotoUrl)
                            .crossfade(true)
                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .build(),
                        placeholder = painterResource(R.drawable.product_img),
                        error = painterResource(R.drawable.product_img),
                        contentDescription = stringResource(R.string.app_name),
                        contentScale = ContentScale.FillWidth
                    )
                    // The badge is drawn only when badgeTitle is neither null nor empty. It sits
                    // in a bordered box 8 dp inside the top-end corner of the image.
                    if (!item.product.badgeTitle.isNullOrEmpty()){
                        Box(modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 8.dp, end = 8.dp)
                            .border(width = 1.dp, color = colorResource(R.color.colorFontBlack))
                        ) {

                            Text(
                                text = item.product.badgeTitle,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(horizontal = 8.dp, vertical = 3.dp),
                                color = colorResource(R.color.colorFontBlack),
                                fontSize = 11.sp,
                                fontFamily = FontFamily(Font(R.font.mulish)),
                                maxLines = 1
                            )
                        }
                    }
                }
                // The thumbnail row reports a list index. The handler turns it back into an item
                // from the same first section and, for a Variant, makes it the local selection.
                SKXVariantCarousel(
                    context,
                    productVariantList,
                    { index ->
                        val clickedItem = item.sections?.firstOrNull()?.items?.get(index)
                        // Only Variant entries change the selection; view-all entries use their
                        // own listener in SKXVariantCarousel.
                        when (clickedItem) {
                            is SKXProductVariantCarouselItem.Variant -> selectedVariant = clickedItem.item
                            else -> {}
                        }
                        // The callback gets the clicked index and the id of the now-selected
                        // variant. If that variant has no id, the callback is skipped, although
                        // the local selection has already changed.
                        selectedVariant?.variant?.id?.let { variantOnClickListener(index, it) }
                    },
                    viewAllVariantsOnClickListener
                )
            }
            // parentCategoryId goes in as the left tag and alternateStyleTitle as the optional
            // right chip.
            SKXProductCarouselItemTags(parentCategoryId, item.product.alternateStyleTitle)
            SKXProductCarouselItemDetails(item.product)
        }

    }

}

/**
 * Lays out variant thumbnails and view-all entries in one row, 12 dp apart. Each child gets a
 * lambda closing over its own list index, so callers receive positions in variantCarouselList. A
 * null list renders an empty row.
 */
@Composable
fun SKXVariantCarousel(
    context: Context, variantCarouselList: List<SKXProductVariantCarouselItem>?,
    variantOnClickListener: (Int) -> Unit,
    viewAllVariantsOnClickListener: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The index counts every entry of any type, so the numbers match positions in the list the
        // caller passed, not positions among Variant entries only.
        variantCarouselList?.forEachIndexed { itemIndex, item ->
            when (item) {
                is SKXProductVariantCarouselItem.Variant -> {
                    SKXVariantCarouselItem(context, item.item, remember(variantOnClickListener, itemIndex) {
                        { variantOnClickListener(itemIndex) }
                    })
                }
                is SKXProductVariantCarouselItem.ViewAll -> {
                    SKXProductVariantCarouselViewAllItem(item.item, remember(viewAllVariantsOnClickListener, itemIndex) {
                        { viewAllVariantsOnClickListener(itemIndex) }
                    })
                }
                else -> {

                }
            }
        }
    }
}

/**
 * One variant thumbnail with an underline. Tapping it calls the listener; the item's isSelected
 * flag sets both the toggle value and the underline color.
 */
@Composable
fun SKXVariantCarouselItem(
    context: Context, item: SKXProductVariantCarouselVariantItem,
    variantOnClickListener: () -> Unit
) {
    // Toggleable without ripple indication
    fun Modifier.noRippleToggleable(value: Boolean, onValueChange: (Boolean) -> Unit): Modifier = composed {
        // composed gives each use of this modifier its own remembered interaction source. With
        // indication set to null, no press feedback is drawn, while toggle semantics and click
        // handling stay.
        toggleable(
            value = value,
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onValueChange = onValueChange
        )
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val configuration = LocalConfiguration.current
        // On a 360 dp screen: (248.3 − 48) / 4.5 ≈ 44.5 dp wide, so at ratio 1.35 each thumbnail
        // is about 33.0 dp tall.
        val screenWidth = configuration.screenWidthDp.dp
        // 4.5 thumbnails fit in the product card width minus the spacing between them
        val variantWidth = (screenWidth / 1.45f - 12.dp * 4) / 4.5f
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(item.variant.imageUrl)
                .crossfade(false)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build(),
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier
                .width(variantWidth)
                .aspectRatio(1.35f)
                .semantics { }
                .noRippleToggleable(item.isSelected) { variantOnClickListener() },
            placeholder = painterResource(R.drawable.product_variant),
            error = painterResource(R.drawable.product_variant),
            contentScale = ContentScale.FillWidth
        )
        // A 2 dp line is always drawn under the thumbnail, black when selected and transparent
        // otherwise, so selected and unselected thumbnails keep the same height.
        HorizontalDivider(
            modifier = Modifier
                .height(2.dp)
                .width(variantWidth)
                .clip(RoundedCornerShape(1.dp)),
            color = if (item.isSelected) colorResource(R.color.colorFontBlack) else Color.Transparent
        )
    }
}

/**
 * The "+N" entry at the end of a thumbnail row, showing extraNumberOfVariants. A tap calls the
 * listener with no arguments; the row adds the index.
 */
@Composable
fun SKXProductVariantCarouselViewAllItem(
    item: SKXProductVariantCarouselViewAllItem,
    viewAllVariantsOnClickListener: () -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // About half a thumbnail's width, since the divisor is 9.5 instead of 4.5. On a 360 dp screen:
    // (248.3 − 48) / 9.5 ≈ 21.1 dp.
    val itemWidth = (screenWidth / 1.45f - 12.dp * 4) / 9.5f
    // On a 360 dp screen: 360 / 1.3 ≈ 276.9, / 4.5 ≈ 61.5, / 1.35 ≈ 45.6 dp. The subtracted term
    // is zero, so only the three divisions matter.
    val itemHeight = ((screenWidth / 1.3f - 0.dp * 4) / 4.5f) / 1.35f
    Box(
        modifier = Modifier
            .width(itemWidth)
            .height(itemHeight)
            .noRippleClickable { viewAllVariantsOnClickListener() },
        contentAlignment = Alignment.Center
    ) {
        // Plain string concatenation: an extraNumberOfVariants of 7 shows as "+7".
        Text(
            text = "+" + item.extraNumberOfVariants,
            modifier = Modifier.semantics { },
            color = colorResource(R.color.color_757575),
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(R.font.mulish)),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A row of two small tags. The left text is always laid out, as an empty string when null. The
 * right chip appears only for a non-empty value.
 */
@Composable
fun SKXProductCarouselItemTags(genderTag: String? = "", sizeTagTag: String? = null) {
    // SpaceBetween pins the left tag to the start and the chip, when present, to the far end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box {
            Text(
                text = genderTag ?: "",
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.colorFontLightGrey),
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.mulish)),
                maxLines = 1
            )
        }
        // For null or "", nothing is added, and the left tag keeps the row to itself.
        if (!sizeTagTag.isNullOrEmpty()) {
            Box(modifier = Modifier.background(colorResource(R.color.color_rgbF3F3F3))) {
                Text(
                    text = sizeTagTag,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = colorResource(R.color.colorFontLightGrey),
                    fontSize = 11.sp,
                    fontFamily = FontFamily(Font(R.font.mulish)),
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Name, price line and promotion text for one product. The price line has three forms: a range, a
 * single price, or a struck-through list price followed by a red sale price.
 */
@Composable
fun SKXProductCarouselItemDetails(skxProduct: SKXProduct) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Without a name no text is added, so the price row moves up under the tags.
        skxProduct.name?.let { name ->
            Text(
                text = name,
                modifier = Modifier.semantics { },
                color = colorResource(R.color.zallelor_plus_font_black),
                fontSize = fontSize(14.sp, 16.sp),
                fontFamily = FontFamily(Font(R.font.mulish_medium)),
                maxLines = 3
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A non-null priceMax always wins and shows "$price - $priceMax", whatever the list
            // price is.
            if (skxProduct.priceMax != null) {
                Text(
                    text = "\$${skxProduct.price} - \$${skxProduct.priceMax}",
                    modifier = Modifier.semantics { },
                    color = colorResource(R.color.zallelor_plus_font_black),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.mulish_bold)),
                    maxLines = 1
                )
            } else {
                // A single black price is shown only when listPrice is non-null and equals price,
                // ignoring case. A null listPrice makes this check false and falls through to the
                // sale layout.
                if (skxProduct.listPrice?.equals(skxProduct.price, ignoreCase = true) == true) {
                    Text(
                        text = "\$${skxProduct.price}",
                        modifier = Modifier.semantics { },
                        color = colorResource(R.color.zallelor_plus_font_black),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.mulish_bold)),
                        maxLines = 1
                    )
                } else {
                    // Example: listPrice "59.99" and price "49.99" show "$59.99" struck through,
                    // then "$49.99" in red. With a null listPrice, only the red price appears.
                    skxProduct.listPrice?.let { listPrice ->
                        Text(
                            text = "\$$listPrice",
                            color = colorResource(R.color.color_757575),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.mulish)),
                            maxLines = 1,
                            style = TextStyle(textDecoration = TextDecoration.LineThrough)
                        )
                    }
                    // The 8 dp start padding separates this price from the struck-through list
                    // price. It also applies when no list price was drawn.
                    Text(
                        text = "\$${skxProduct.price}",
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(R.color.colorRed),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.mulish_semi_bold)),
                        maxLines = 1
                    )
                }
            }
        }
        // Shown in red at full width below the prices, only when the promotion text is neither
        // null nor empty.
        if (!skxProduct.promotionDescription.isNullOrEmpty()) {
            Text(
                text = skxProduct.promotionDescription,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.colorRed),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.mulish))
            )
        }
    }
}

/**
 * The view-all card used as a carousel page. The whole card is one tap target that calls the
 * listener; its size is derived from the screen width, like the product cards.
 */
@Composable
fun SKXProductCarouselViewAllItem(viewAllItemOnClickListener: () -> Unit) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .wrapContentWidth()
            .wrapContentHeight()
    ) {
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp.dp
        // On a 360 dp screen: 360 / 1.37 ≈ 262.8 dp wide and 262.8 / 0.67 ≈ 392.2 dp tall,
        // slightly wider than a product card's 248.3 dp.
        Column(
            modifier = Modifier
                .width(screenWidth / 1.37f)
                .aspectRatio(0.67f)
                .noRippleClickable { viewAllItemOnClickListener() },
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The 20 dp start padding is applied inside the fixed-width column, so the card image
            // itself is 20 dp narrower than the column.
            Box(
                modifier = Modifier.padding(start = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                // FillBounds stretches the background to the padded box without keeping its aspect
                // ratio.
                Image(
                    painter = painterResource(R.drawable.ic_viewall_bg),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_viewall),
                        contentDescription = null
                    )
                    Text(
                        text = "VIEW ALL",
                        color = colorResource(R.color.zallelor_plus_font_black),
                        fontSize = 22.sp,
                        fontFamily = FontFamily(Font(R.font.mulish_bold))
                    )
                }
            }
        }
    }
}

/**
 * A product carousel block: its title with a View All link (seeAll), then the carousel of its
 * products, whose last page is the view-all card (more).
 */
@Composable
fun SKXProductCarouselItem(
    context: Context,
    title: String,
    parentCategoryId: String,
    list: List<SKXProductCarouselItem>?,
    viewAllItemOnClickListener: (Int) -> Unit,
    productOnClickListener: (SKXProductCarouselProductItem, Int, String) -> Unit,
    variantOnClickListener: (Int, Int, String) -> Unit,
    viewAllVariantsOnClickListener: (Int, Int, SKXProductCarouselProductItem) -> Unit,
    viewAllOnClickListener: () -> Unit
) {
    // The header sits directly above the carousel on a white full-width column.
    Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
        // The header always shows its view-all button; tapping it calls viewAllOnClickListener
        // with no arguments. This is separate from the view-all page inside the carousel.
        ComfortTechnologiesHeader(
            title = title,
            viewAllButtonState = true,
            viewAllOnClickListener = viewAllOnClickListener
        )
        // The listeners are passed by position in SKXProductCarousel's parameter order. That is
        // why viewAllItemOnClickListener, which comes fourth here, is passed last.
        SKXProductCarousel(
            context, parentCategoryId, list, productOnClickListener,
            variantOnClickListener, viewAllVariantsOnClickListener, viewAllItemOnClickListener
        )
    }
}
