/*
 * Draws a horizontal, snapping carousel of style inspiration cards. The card nearest the screen
 * centre is drawn at full scale, and cards farther away shrink toward the ratio of side width to
 * centre width. Sizes are picked by isSmallDevice and converted to pixels. A derived state turns
 * the list's first visible index and offset into a scale for each item. A custom fling damps and
 * caps velocity before handing off to the snap fling, and maxScrollFlingBehavior wraps a
 * remembered spline decay in ScrollSpeedFlingBehavior.
 */
package com.zallelor.android.ui.shop.view

import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zallelor.android.data.models.styleinspiration.StyleInspirationData
import kotlin.math.abs

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StyleInspirationCarousel(
    items: List<StyleInspirationData.Item>,
    onItemClick: (StyleInspirationData.Item, Int) -> Unit,
    initialPosition: Int = 0
) {
    // Saved across recreation and only used here to seed the list state's first visible index.
    val currentPosition = rememberSaveable {
        mutableStateOf(initialPosition)
    }
    val state = rememberLazyListState(currentPosition.value)
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Adjusting width
    val itemWidth = if (isSmallDevice()) 248.dp else 305.dp
    val sideItemWidth = if (isSmallDevice()) 223.dp else 275.dp
    val edgeSpacing = if (isSmallDevice()) 16.dp else 24.dp
    // The negative half-difference pulls cards together to offset the shrinking side cards: on
    // large devices (305 - 275) / -2 + 24 = 9dp, on small ones (248 - 223) / -2 + 16 = 3.5dp.
    val itemSpacing = (itemWidth - sideItemWidth) / -2 + edgeSpacing
    // Equal padding on both sides lets the first and last cards sit centred, for example (411 -
    // 248) / 2 = 81.5dp on a 411dp screen.
    val contentPadding: Dp = (screenWidth - itemWidth) / 2f
    val coroutineScope = rememberCoroutineScope()
    // Convert dp values to pixels
    val density = LocalDensity.current
    val screenWidthPx = with(density) { screenWidth.toPx() }
    val itemWidthPx = with(density) { itemWidth.toPx() }
    val itemSpacingPx = with(density) { itemSpacing.toPx() }
    val horizontalPaddingPx = with(density) { contentPadding.toPx() }

    // Gives the smallest scale, about 275 / 305 ≈ 0.90 on large devices.
    fun sideToCenterCardWidthRatio(sideItemWidth: Float, itemWidth: Float): Float {
        return sideItemWidth / itemWidth
    }

    // Calculate visibility scales for each item
    val itemScales by remember(items) {
        // Recomputed whenever the list's first visible index or scroll offset changes, and rebuilt
        // when items changes.
        derivedStateOf {
            val firstVisibleIndex = state.firstVisibleItemIndex
            val scrollOffset = state.firstVisibleItemScrollOffset
            // The position assumes every card is itemWidthPx wide: with offset 0 the first visible
            // card lands at padding + width / 2 = screen / 2, giving distance 0 and scale 1, while
            // the next one on an 800dp screen is (305 + 9) / 200 ≈ 1.57 quarter-screens away and
            // gets the minimum ratio.
            items.mapIndexed { index, _ ->
                // Calculate center position of this item
                val itemPosition = horizontalPaddingPx + itemWidthPx / 2f +
                        (index - firstVisibleIndex) * (itemWidthPx + itemSpacingPx) - scrollOffset
                // Center of screen
                val screenCenter = screenWidthPx / 2f
                // Scale between the side-to-center width ratio and 1.0 based on distance from center
                val distance = (itemPosition - screenCenter) / (screenWidthPx / 4f)
                // Smaller scale for the further items
                if (abs(distance) <= 1f) {
                    // Linear between 1 and the ratio: at distance 0.5 on a large device, 1 - (1 -
                    // 0.90) * 0.5 ≈ 0.95.
                    1f - (1f - sideToCenterCardWidthRatio(sideItemWidth.value, itemWidth.value)) * abs(
                        distance
                    )
                } else {
                    sideToCenterCardWidthRatio(sideItemWidth.value, itemWidth.value)
                }
            }
        }
    }
    // Initialize FlingBehavior to control scroll speed
    val snapFlingBehavior = rememberSnapFlingBehavior(
        lazyListState = state
    )
    // Rebuilt only when the snap fling changes, so the object keeps the itemWidthPx seen at that
    // time.
    val modifiedFlingBehavior = remember(
        snapFlingBehavior
    ) {
        object : FlingBehavior {
            /**
             * At density 2 a 305dp card is 610px, so a 5000 px/s fling becomes 4500 and is then
             * clamped to 1830. The snap fling's leftover velocity is returned.
             */
            override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
                // Adjust fling velocity to moderately slow
                val adjustedVelocity = (initialVelocity * 0.9f).coerceIn(
                    -itemWidthPx * 3,
                    itemWidthPx * 3
                )// Reduce speed by 10%
                return with(snapFlingBehavior) {
                    performFling(adjustedVelocity)
                }
            }
        }
    }

    // The carousel's height is set to the centre card's width.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.height(itemWidth)
    ) {
        LazyRow(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(horizontal = contentPadding), // Add partial padding on both sides
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            flingBehavior = modifiedFlingBehavior
        ) {
            // Scales are looked up by list position, so itemScales must stay the same length as
            // items.
            itemsIndexed(items = items) { index, item ->
                // Get scale for this item
                val scale = itemScales[index]
                // The index passed back is the card's position in items.
                StyleInspirationCarouselItem(item = item, scale = scale) { clickedItem ->
                    onItemClick(clickedItem, index)
                }
            }
        }
    }
}

@Composable
fun maxScrollFlingBehavior(): FlingBehavior {
    val decaySpec = rememberSplineBasedDecay<Float>()

    // Keyed on the decay spec, so the same behavior instance survives recomposition.
    return remember(decaySpec) {
        ScrollSpeedFlingBehavior(
            flingDecay = decaySpec
        )
    }
}

@Composable
fun isSmallDevice(): Boolean {
    // Screens narrower than 721dp use the smaller card sizes and spacing.
    return LocalConfiguration.current.screenWidthDp.dp < 721.dp
}
