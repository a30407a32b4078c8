/*
 * Implements a Compose fling that clamps the starting velocity to plus or minus MAX_SCROLL_SPEED
 * and then runs a decay animation. Each frame's position change is fed to scrollBy, and the
 * velocity still left when the animation stops is returned.
 */
package com.zallelor.android.ui.shop.view

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ScrollSpeedFlingBehavior(
    private val flingDecay: DecayAnimationSpec<Float>,
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // For example, 20,000 becomes 15,000, -20,000 becomes -15,000, and 800 passes unchanged.
        val limitedSpeed =
            if (initialVelocity > 0) {
                min(initialVelocity, MAX_SCROLL_SPEED)
            } else {
                max(initialVelocity, -MAX_SCROLL_SPEED)
            }

        var velocityLeft = limitedSpeed
        // Speeds of at most 1 in magnitude skip the animation and are returned as they are.
        if (abs(limitedSpeed) > 1f) {
            var lastValue = 0f
            AnimationState(
                initialValue = 0f,
                initialVelocity = limitedSpeed
            ).animateDecay(flingDecay) {
                val delta = value - lastValue
                val consumed = scrollBy(delta)
                lastValue = value
                // Recorded each frame so that a cancelled or finished decay returns the velocity
                // at that moment.
                velocityLeft = velocity
                // Stop animation when scrolling can't continue
                if (abs(delta - consumed) > 0.5f) {
                    this.cancelAnimation()
                }
            }
        }
        return velocityLeft
    }

    companion object {
        private const val MAX_SCROLL_SPEED = 15_000f
    }
}
