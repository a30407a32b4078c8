/*
 * Adapts a CountDownLatch into a function that counts the latch down once per call.
 */
package org.h.core

import java.util.concurrent.CountDownLatch

internal class CountDownRunnable(private val latch: CountDownLatch) : () -> Unit {
    override fun invoke() = latch.countDown()
}
