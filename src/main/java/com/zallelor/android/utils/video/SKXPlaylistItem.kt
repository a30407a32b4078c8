/*
 * Groups a playlist entry's URI with a media source and an optional ExoPlayer.
 */
package com.zallelor.android.utils.video

import android.net.Uri
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

@UnstableApi data class SKXPlaylistItem(
    val uri: Uri,
    val mediaSource: MediaSource,
    val player: ExoPlayer?,
)
