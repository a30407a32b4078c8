/*
 * Shows a full-screen, centred circular progress indicator while a flag is set, and emits nothing
 * otherwise.
 */
package com.zallelor.android.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A centred spinner over the screen while `show` is true. */
@Composable
fun SKXShowProgressBar(show: Boolean) {
    // When show is false no layout is emitted at all, so nothing covers the screen or takes its
    // touches.
    if (show) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
