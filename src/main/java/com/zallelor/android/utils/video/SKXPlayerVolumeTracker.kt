/*
 * Polls the player's volume every 5 ms on the main looper and publishes it, from construction
 * until purgeHandler removes the callback.
 */
package com.zallelor.android.utils.video

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.Player

@Suppress("EXPERIMENTAL_API_USAGE")
class SKXPlayerVolumeTracker(
    private val player: Player,
    private val playbackVolumeMutableLiveData: MutableLiveData<Float>,
) : Runnable {

    private val handler = Handler(Looper.getMainLooper())

    init {
        handler.post(this)
    }

    override fun run() {
        playbackVolumeMutableLiveData.value = player.volume
        handler.postDelayed(this, 5)
    }

    fun purgeHandler() {
        handler.removeCallbacks(this)
        handler.removeCallbacksAndMessages(this)
    }
}
