/*
 * Sends a playback-error action to the shared SKXAppViewModel and checks that only
 * videoPlaybackError changes.
 */
package com.zallelor.android.presentation

import com.zallelor.android.ui.app.ZallelorApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ZallelorApplication::class)
class SKXAppViewModelTest {

    @Test
    fun aPlaybackErrorIsKeptApartFromTheEndOfPlayback() {
        val viewModel = SKXAppViewModel.getInstance()
        viewModel.sendAction(SKXAppViewModel.Action.SuccessfullyObservedVideoPlaybackError(true))

        // The state is read right after sendAction, so the update must already be in
        // stateLiveData; the !! fails the test if no state exists.
        val state = viewModel.stateLiveData.value!!
        assertEquals(true, state.videoPlaybackError)
        assertNull(state.videoPlaybackEnded)
    }
}
