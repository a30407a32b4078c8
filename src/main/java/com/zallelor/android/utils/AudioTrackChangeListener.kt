/*
 * Reports through the callback whether any track in the player's current track groups has a sample
 * MIME type containing "audio", once for each track change.
 */
package com.zallelor.android.utils

import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.Tracks

class AudioTrackChangeListener(private val onAudioDetected: (Boolean) -> Unit) : Player.Listener {
    override fun onTracksChanged(tracks: Tracks) {
        var hasAudio = false
        for (group in tracks.groups) {
            for (i in 0 until group.length) {
                val format: Format = group.getTrackFormat(i)
                // This is a substring match, so a type such as "audio/mp4a-latm" counts; a null
                // MIME type counts as not audio.
                if (format.sampleMimeType?.contains("audio") == true) {
                    hasAudio = true
                    break
                }
            }
            if (hasAudio) break
        }
        onAudioDetected(hasAudio)
    }
}
