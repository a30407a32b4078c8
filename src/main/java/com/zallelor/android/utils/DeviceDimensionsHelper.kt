/*
 * Reads the screen width in pixels and derives an image height that keeps a bitmap's aspect ratio
 * when it is stretched to that width.
 */
package com.zallelor.android.utils

import android.content.Context
import android.graphics.Bitmap

object DeviceDimensionsHelper {

    fun getDisplayWidth(context: Context): Float {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels.toFloat()
    }

    fun getScaledHeight(imageBitmap: Bitmap?, context: Context): Int {
        val actualHeight = imageBitmap?.height ?: 0
        val actualWidth = imageBitmap?.width ?: 0
        // Example: a 2160×1000 bitmap on a 1080-pixel-wide screen gives a ratio of 2.0 and a
        // height of 500. A null bitmap gives 0/0f, which is NaN, and toInt turns that into 0.
        val scaleRatio = actualWidth / getDisplayWidth(context)
        val scaledHeight = actualHeight / scaleRatio
        return scaledHeight.toInt()
    }
}
