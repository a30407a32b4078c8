/*
 * Holds a video's title, description, image and video URLs, and its width and height, each of
 * which may be null.
 */
package com.zallelor.android.utils.video

data class SKXVideo(
   val title: String?,
   val description: String?,
   val imageUrl: String?,
   val videoUrl: String?,
   val videoWidth: Int?,
   val videoHeight: Int?
)
