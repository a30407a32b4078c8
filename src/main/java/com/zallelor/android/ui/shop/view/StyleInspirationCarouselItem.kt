/*
 * Draws one square card in a style inspiration carousel, filled with the item's image, and passes
 * the item to onClick when the card is tapped. The caller supplies scale, and the corner radius
 * and shadow opacity are both derived from it, so the card looks raised as scale nears 1 and
 * flatter near 0.8.
 */
package com.zallelor.android.ui.shop.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.zallelor.android.data.models.styleinspiration.StyleInspirationData

@Composable
fun StyleInspirationCarouselItem(
    item: StyleInspirationData.Item,
    scale: Float,
    onClick: (StyleInspirationData.Item) -> Unit
) {
    // Corner radius and shadow strength grow as the item scales up from 0.8
    val cornerRadius = (if (isSmallDevice()) 7f else 9f) + (scale - 0.8f) * 5
    // Maps scale 0.8 to 0 and 1.0 to 1, so the shadow alpha below runs from 0 to 0.55; at scale
    // 0.9 the progress is 0.5 and the alpha is 0.275.
    val shadowProgress = (scale - 0.8f) / 0.2f

    // The shadow and the card use the same rounded shape, so the shadow outline matches the
    // clipped corners. The card's own elevation is zero, which leaves the drawn shadow as the only
    // one.
    Card(
        modifier =
            Modifier
                .size(if (isSmallDevice()) 248.dp else 305.dp)
                .scale(scale)
                .shadow(
                    elevation = 10.dp,
                    shape = RoundedCornerShape(cornerRadius.dp),
                    spotColor = Color.Black.copy(alpha = shadowProgress * 0.55f),
                    ambientColor = Color.Black.copy(alpha = shadowProgress * 0.55f)
                )
                .clickable { onClick.invoke(item) },
        shape = RoundedCornerShape(cornerRadius.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The safe-call chain gives a null model when media or original is missing.
        AsyncImage(
            model = item.media?.original?.link,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
