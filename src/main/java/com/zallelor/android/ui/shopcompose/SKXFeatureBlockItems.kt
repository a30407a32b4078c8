/*
 * Provides two shop tab pieces drawn from an SKXBlock: product images for a featured collection's
 * strip, each looked up by index, and the gift card block. Both hand taps back through lambdas
 * from the caller. The images use noRippleClickable, so they show no ripple, and neither piece
 * navigates on its own.
 */
package com.zallelor.android.ui.shopcompose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXBlock
import com.zallelor.android.data.models.shop.SKXProduct

/**
 * One product of a featured collection's strip: its 70dp image. A tap reports the product, its
 * position in the strip and its id (the sku).
 */
@Composable
fun featureProductItem(
    block: SKXBlock,
    featureProductOnclickListener: (SKXProduct, Int, String) -> Unit,
    index: Int
) {
    // An index past the end of the product list, or a null list, draws nothing instead of
    // throwing.
    val product = block.products?.getOrNull(index) ?: return
    // The placeholder image shows while loading and on error. A null sku is reported as an empty
    // string.
    AsyncImage(
        model = product.imageUrl,
        contentDescription = product.name,
        modifier = Modifier
            .size(70.dp)
            .noRippleClickable { featureProductOnclickListener(product, index, product.sku ?: "") },
        placeholder = painterResource(R.drawable.product_img),
        error = painterResource(R.drawable.product_img),
        contentScale = ContentScale.Fit
    )
}

/**
 * The gift card block of the shop tab: its banner, title and description, and its button, which
 * opens the gift card purchase.
 */
@Composable
fun SKXFeatureGiftCardBlock(
    block: SKXBlock,
    giftCardOnClickListener: () -> Unit
) {
    // Every part is optional except the button. With no banner, title or description, the block is
    // only the button under 20dp side padding.
    Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
        // The banner is tappable too and fires the same listener as the button.
        block.bannerImageUrl?.let {
            AsyncImage(
                model = it,
                contentDescription = block.title,
                modifier = Modifier.fillMaxWidth().noRippleClickable(giftCardOnClickListener),
                placeholder = painterResource(R.drawable.featured_block),
                error = painterResource(R.drawable.featured_block),
                contentScale = ContentScale.FillWidth
            )
        }
        // Only the text and the button are inset by 20dp. The banner above them spans the full
        // width.
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            block.title?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 24.dp),
                    color = colorResource(R.color.colorFontBlack),
                    fontSize = 22.sp,
                    fontFamily = FontFamily(Font(R.font.mulish_bold))
                )
            }
            block.description?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 12.dp),
                    color = colorResource(R.color.colorFontBlack),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.mulish))
                )
            }
            // The outlined button is given filled buttonColors with a white container, so it shows
            // white with the 1dp grey border. RoundedCornerShape(50) means 50 percent, which gives
            // pill-shaped ends.
            OutlinedButton(
                onClick = giftCardOnClickListener,
                modifier = Modifier.fillMaxWidth().padding(top = 32.dp, bottom = 44.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                border = BorderStroke(1.dp, colorResource(R.color.colorFontLiteGrey))
            ) {
                // The label falls back to the block title, then to an empty string. For example, a
                // null button label with the title "Gift Cards" shows "Gift Cards".
                Text(
                    text = block.primaryButtonLabelTitle ?: block.title ?: "",
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = colorResource(R.color.zallelor_plus_font_black),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.mulish_bold))
                )
            }
        }
    }
}
