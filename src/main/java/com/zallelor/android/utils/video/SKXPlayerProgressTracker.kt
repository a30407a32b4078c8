/*
 * Polls the player's position every 5 ms on the main looper and publishes it. Polling starts at
 * construction and stops only when purgeHandler removes the callback. It also raises the ended
 * flag for repeat-one playback, which loops without reaching STATE_ENDED.
 */
package com.zallelor.android.utils.video

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.Player

@Suppress("EXPERIMENTAL_API_USAGE")
class SKXPlayerProgressTracker(
    private val player: Player,
    private val playbackPositionMutableLiveData: MutableLiveData<Long>,
    private val playbackEndedMutableLiveData: MutableLiveData<Boolean>,
) : Runnable {

    private val handler = Handler(Looper.getMainLooper())

    init {
        handler.post(this)
    }

    override fun run() {
        playbackPositionMutableLiveData.value = player.currentPosition

        if (playbackEndedMutableLiveData.value != true && player.repeatMode == Player.REPEAT_MODE_ONE) {
            // A duration of 0, or C.TIME_UNSET (which is negative), means the length is unknown,
            // so the end check is skipped. For example, duration 8000 and position 8000 set the
            // flag, and later polls skip the check because it is already true.
            if(player.duration > 0L) {
                // Force change livedata observer when repeat mode is set, only once
                if (player.currentPosition >= player.duration) {
                    playbackEndedMutableLiveData.value = true
                }
            }
        }
        handler.postDelayed(this, 5)
    }

    fun purgeHandler() {
        handler.removeCallbacks(this)
    }
}
