/*
 * Shows a category banner image through Coil and can warm images ahead of display. The banner
 * composable reports load success to its caller. It builds a cached request with a local drawable
 * as placeholder and error image. The prefetch function walks a list of categories and queues one
 * request for each image URL.
 */
package com.zallelor.android.ui.shopcompose

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXCategory

@Composable
fun SKXL1CategoryBannerImageItem(
    context: Context,
    imageUrl: String,
    onSuccess: (Boolean) -> Unit,
) {
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .placeholder(R.drawable.featured_block)
        .error(R.drawable.featured_block)
        .crossfade(false)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        val contentDesc = stringResource(R.string.app_name)
        // Sized by width: at 345dp wide, an aspect ratio of 1.15 gives a height of about 300dp,
        // and Crop fills that box. The callback gets true only in the Success state. Empty,
        // Loading and Error all report false, so the caller can see several false calls before the
        // single true one.
        AsyncImage(
            model = request,
            contentDescription = contentDesc,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.15f),
            onState = { state ->
                when (state) {
                    is AsyncImagePainter.State.Empty -> onSuccess(false)
                    is AsyncImagePainter.State.Error -> onSuccess(false)
                    is AsyncImagePainter.State.Success -> onSuccess(true)
                    is AsyncImagePainter.State.Loading -> onSuccess(false)
                }
            },
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Each call builds its own ImageLoader and then enqueues the requests, so the function returns at
 * once while the loads run in the background. An empty list queues nothing.
 */
fun prefetchImages(context: Context, rows: List<SKXCategory>) {
    val imageLoader = ImageLoader.Builder(context)
        .crossfade(false)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()
    rows.forEach { cat ->
        val url = cat.imageUrl
        imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(cat.imageUrl)
                .build()
        )
    }
}
