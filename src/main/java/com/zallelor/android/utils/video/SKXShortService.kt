/*
 * Drives looping, muted short-video playback through an SKXVideoService and adds URL-based
 * playlist handling on top of it. Each method that builds or changes media first sets the
 * service's session tag to "short" and its context, then parses the URL into a Uri. Starting a
 * short compares the new URL with the service's current one after getUrlWithoutParameters, so a
 * matching URL resumes instead of rebuilding. The observe methods return the service's LiveData
 * directly, so they report whatever the service is currently playing.
 */
package com.zallelor.android.utils.video

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.media3.exoplayer.ExoPlayer
import com.zallelor.android.extensions.getUrlWithoutParameters

class SKXShortService(
    private val context: Context,
    private val videoService: SKXVideoService
) {
    fun playbackShort(
        videoUrl: String
    ) {
        videoService.mediaSessionTag = "short"
        videoService.context = context
        val uri = Uri.parse(videoUrl)
        val newUri = uri.toString().getUrlWithoutParameters()
        val currentUri = videoService.currentUri.toString().getUrlWithoutParameters()
        // URLs that are equal after getUrlWithoutParameters count as the same short, so a second
        // call for the current short only calls play instead of preparing again.
        if(newUri != currentUri) {
            videoService.preparePlayer(
                videoService.build(uri),
                uri,
                loop = true,
                mute = true
            )
        } else {
            videoService.play()
        }
    }

    fun observeShortPlayer(): LiveData<ExoPlayer?> {
        return videoService.observePlayer()
    }

    fun observeShortPlaybackState(): LiveData<Boolean> {
        return videoService.observePlaybackState()
    }

    fun observeShortPlaybackDuration(): LiveData<Long> {
        return videoService.observePlaybackDuration()
    }

    fun observeShortPlaybackTime(): LiveData<Long> {
        return videoService.observePlaybackTime()
    }

    fun observeShortRenderedFirstFrame(): LiveData<Boolean> {
        return videoService.observeRenderedFirstFrame()
    }

    fun toggleShortPlayback() {
        // Has no effect while the service has no player.
        videoService.exoPlayer?.let {
            if (it.isPlaying) {
                videoService.pause()
            } else {
                videoService.play()
            }
        }
    }

    fun stopShortPlayback() {
        videoService.stop()
    }

    fun backwardShortPlayback(time: Long) {
        videoService.backward(time)
    }

    fun forwardShortPlayback(time: Long) {
        videoService.forward(time)
    }

    fun scrubShortPlayback(position: Long) {
        videoService.scrub(position)
    }

    fun quitShort() {
        videoService.quit()
    }

    fun playShortPlayback() {
        videoService.play()
    }

    fun pauseShortPlayback() {
        videoService.pause()
    }

    //Playlist
    fun addPlaylistItem(videoUrl: String) {
        videoService.mediaSessionTag = "short"
        videoService.context = context
        val uri = Uri.parse(videoUrl)
        // Unlike playbackShort, adding an item does no comparison with the current URL.
        videoService.addPlaylistItem(
            videoService.build(uri),
            uri,
        )
    }

    fun removePlaylistItem(videoUrl: String) {
        videoService.mediaSessionTag = "short"
        videoService.context = context
        val uri = Uri.parse(videoUrl)
        // Only the parsed Uri is passed, so the item to remove is identified by its URL alone.
        videoService.removePlaylistItem(uri)
    }

    fun selectPlaylistItem(videoUrl: String) {
        videoService.mediaSessionTag = "short"
        videoService.context = context
        val uri = Uri.parse(videoUrl)
        val newUri = uri.toString().getUrlWithoutParameters()
        val currentUri = videoService.currentUri.toString().getUrlWithoutParameters()
        if(newUri != currentUri) {
            // With a playlist present, selection goes through it; without one, the short is
            // prepared as a single looping, muted player, as in playbackShort.
            videoService.playlistItems?.let {
                videoService.selectPlaylistItem(uri)
            } ?: run {
                videoService.preparePlayer(
                    videoService.build(uri),
                    uri,
                    loop = true,
                    mute = true
                )
            }
        } else {
            // Selecting the short that is already current only resumes it.
            videoService.play()
        }
    }

    fun observeShortPlaybackEnded(): LiveData<Boolean> {
        return videoService.observePlaybackEnded()
    }
}
