/*
 * Checks that getUrlWithoutParameters drops the query ?width=300&autoplay=1, keeps the #t fragment
 * and writes the space in the path as %20.
 */
package com.zallelor.android.extensions

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringExtensionsTest {

    @Test
    fun urlWithoutParametersDropsTheQueryAndKeepsPathAndFragment() {
        assertEquals(
            "https://cdn.example/videos/run%20fast.mp4#t",
            "https://cdn.example/videos/run fast.mp4?width=300&autoplay=1#t".getUrlWithoutParameters()
        )
    }
}
