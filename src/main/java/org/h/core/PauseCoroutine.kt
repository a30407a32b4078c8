/*
 * Waits 50 × 2^attemptCount ms (attempt 3: 400 ms), sets PAUSE, then starts networkRetrier.
 */
package org.h.core

import kotlin.math.pow
import kotlinx.coroutines.delay

internal suspend fun InterrogationManager.pauseCoroutine() {
    val delayTime = 2.0.pow(attemptCount)
    delay(50L * delayTime.toInt())
    setState(SdkStatus(SdkStateType.PAUSE, 0))
    networkRetrier.start(context)
}
