/*
 * Draws a row of rounded bars that marks one selected page among several. SKXPageIndicator repeats
 * SKXPageIndicatorView once per page index and marks the bar whose index equals selectedPage. Each
 * bar animates its color and width over the given duration. Tapping a bar passes its index to
 * onPageSelected. No selection state is kept here, so a bar changes only when the caller passes
 * back a new selectedPage.
 */
package com.zallelor.android.ui.shopcompose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zallelor.android.R

@Composable
fun SKXPageIndicatorView(
    isSelected: Boolean,
    selectedColor: Color,
    defaultColor: Color,
    animationDurationInMillis: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The color fades between the two colors rather than switching at once.
    val color by animateColorAsState(
        targetValue = if (isSelected) selectedColor else defaultColor,
        animationSpec = tween(durationMillis = animationDurationInMillis)
    )

    // The width animates from 28dp to 40dp when selected, while the height below changes without
    // animation.
    val width by animateDpAsState(
        targetValue = if (isSelected) 40.dp else 28.dp,
        animationSpec = tween(durationMillis = animationDurationInMillis)
    )

    Canvas(
        modifier = modifier
            .size(width, 4.dp)
            .clickable { onClick() }
    ) {
        // In the 4dp-tall canvas, a selected 6dp bar gets a top of (4-6)/2 = -1dp, so it spreads
        // 1dp above and below the canvas.
        val height = if (isSelected) 6.dp.toPx() else 4.dp.toPx()
        drawRoundRect(
            color = color,
            topLeft = Offset(0f, (size.height - height) / 2),
            size = Size(width.toPx(), height),
            cornerRadius = CornerRadius(3.6.dp.toPx(), 3.6.dp.toPx())
        )
    }
}

/**
 * Bar colors default to app color resources, so these defaults must be resolved inside
 * composition.
 */
@Composable
fun SKXPageIndicator(
    numberOfPages: Int,
    modifier: Modifier = Modifier,
    selectedPage: Int = 0,
    onPageSelected: (Int) -> Unit,
    selectedColor: Color = colorResource(id = R.color.color_505050),
    defaultColor: Color = colorResource(id = R.color.color_cccccc),
    space: Dp = 10.dp,
    animationDurationInMillis: Int = 300
) {
    Row(
        modifier = modifier.padding(top = 4.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(space),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If numberOfPages is zero or negative, no bars are drawn, and a selectedPage outside 0
        // until numberOfPages highlights no bar.
        repeat(numberOfPages) { index ->
            SKXPageIndicatorView(
                isSelected = index == selectedPage,
                selectedColor = selectedColor,
                defaultColor = defaultColor,
                animationDurationInMillis = animationDurationInMillis,
                onClick = { onPageSelected(index) }
            )
        }
    }
}
