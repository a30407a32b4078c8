/*
 * Holds the app's video playback status as an immutable ViewState, built from five repository
 * streams. onLoadData launches one coroutine per stream in viewModelScope; each builds a use case
 * on the shared SKXAppRepositoryImpl instance, stores the LiveData it returns, and collects it as
 * a Flow through a small collector class. Each collector turns a value into an Action passed to
 * sendAction, and onReduceState folds that Action into a copy of the state. playbackVideo asks the
 * repository to start a bundled asset, and getInstance hands out one shared view model.
 */
package com.zallelor.android.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import com.zallelor.android.data.repository.SKXAppRepositoryImpl
import com.zallelor.android.domain.usecase.SKXObserveVideoPlaybackEndedUseCase
import com.zallelor.android.domain.usecase.SKXObserveVideoPlaybackErrorUseCase
import com.zallelor.android.domain.usecase.SKXObserveVideoPlaybackStateUseCase
import com.zallelor.android.domain.usecase.SKXObserveVideoPlayerUseCase
import com.zallelor.android.domain.usecase.SKXObserveVideoRenderedFirstFrameUseCase
import com.zallelor.android.domain.usecase.SKXPlaybackVideoUseCase
import com.zallelor.android.utils.video.SKXVideo
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SKXAppViewModel : SKXBaseViewModel<SKXAppViewModel.ViewState, SKXAppViewModel.Action>(ViewState()) {

    /**
     * Each field is assigned only inside its observe coroutine, so it stays null until that
     * coroutine has run its use case.
     */
    private var videoPlayerLiveData: LiveData<ExoPlayer?>? = null
    private var videoPlaybackEndedLiveData: LiveData<Boolean>? = null
    private var videoRenderedFirstFrameLiveData: LiveData<Boolean>? = null
    private var videoPlaybackStateLiveData: LiveData<Boolean>? = null
    private var videoPlaybackErrorLiveData: LiveData<Boolean>? = null

    init {
        loadData()
    }

    /**
     * Each observe method launches its own coroutine because collect suspends for as long as the
     * scope lives, so the five streams are collected side by side. The order of the calls does not
     * fix the order of their first emissions.
     */
    override fun onLoadData() {
        observeVideoPlayer()
        observeVideoPlaybackEnded()
        observeVideoRenderedFirstFrame()
        observeVideoPlaybackState()
        observeVideoPlaybackError()
    }

    /**
     * Every branch copies the current state and replaces exactly one field with the action's
     * payload. No branch here touches isLoading or isError, so they keep their defaults of true
     * and false.
     */
    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            is Action.SuccessfullyObservedVideoPlayer -> {
                val player = viewAction.player
                state.copy(player = player)
            }
            is Action.SuccessfullyObservedVideoRenderedFirstFrame -> {
                val videoRenderedFirstFrame = viewAction.videoRenderedFirstFrame
                state.copy(videoRenderedFirstFrame = videoRenderedFirstFrame)
            }
            is Action.SuccessfullyObservedVideoPlaybackState -> {
                val videoPlaybackState = viewAction.videoPlaybackState
                state.copy(videoPlaybackState = videoPlaybackState)
            }
            is Action.SuccessfullyObservedVideoPlaybackEnded -> {
                val videoPlaybackEnded = viewAction.videoPlaybackEnded
                state.copy(videoPlaybackEnded = videoPlaybackEnded)
            }
            is Action.SuccessfullyObservedVideoPlaybackError -> {
                val videoPlaybackError = viewAction.videoPlaybackError
                state.copy(videoPlaybackError = videoPlaybackError)
            }
        }
    }

    /**
     * The payloads are nullable, but the collectors in this package pass only non-null values for
     * the four Boolean actions.
     */
    sealed interface Action : SKXBaseAction {
        class SuccessfullyObservedVideoPlayer(val player: ExoPlayer?) : Action
        class SuccessfullyObservedVideoRenderedFirstFrame(val videoRenderedFirstFrame: Boolean?) : Action
        class SuccessfullyObservedVideoPlaybackState(val videoPlaybackState: Boolean?) : Action
        class SuccessfullyObservedVideoPlaybackEnded(val videoPlaybackEnded: Boolean?) : Action
        class SuccessfullyObservedVideoPlaybackError(val videoPlaybackError: Boolean?) : Action
    }

    /**
     * A null field means no value has arrived from its stream yet, as every stream field defaults
     * to null.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val player: ExoPlayer? = null,
        val videoPlaybackState: Boolean? = null,
        val videoRenderedFirstFrame: Boolean? = null,
        val videoPlaybackEnded: Boolean? = null,
        val videoPlaybackError: Boolean? = null
        ) : SKXBaseViewState

    fun playbackVideo() {
        val video = SKXVideo(
            "Test Video",
            "Test Description",
            "",
            "asset:///plus-splash-screen-1290x2796.mp4",
            1290,
            2796
        )
        // A new use case is built on every call. It plays once without looping, muted and from a
        // local file, and it starts on its own.
        viewModelScope.launch {
            val playbackVideoUseCase =
                SKXPlaybackVideoUseCase(repository = SKXAppRepositoryImpl.getInstance())
            playbackVideoUseCase.execute(video, loop = false, isMuted = true, isLocalFile = true, autoplay = true)
        }
    }

    private fun observeVideoPlayer() {
        viewModelScope.launch {
            val observeVideoPlayerUseCase =
                SKXObserveVideoPlayerUseCase(repository = SKXAppRepositoryImpl.getInstance())
            videoPlayerLiveData = observeVideoPlayerUseCase.execute()
            // asFlow emits the LiveData's current value and then each later update.
            // distinctUntilChanged drops repeats, so a player emitted twice in a row yields one
            // action. If the use case returns null, the chain ends and nothing is collected.
            videoPlayerLiveData?.asFlow()?.distinctUntilChanged()?.collect(
                VideoPlayerCollector(
                    this@SKXAppViewModel
                )
            )
        }
    }

    private fun observeVideoPlaybackEnded() {
        viewModelScope.launch {
            val observeVideoPlaybackEndedUseCase =
                SKXObserveVideoPlaybackEndedUseCase(repository = SKXAppRepositoryImpl.getInstance())
            videoPlaybackEndedLiveData = observeVideoPlaybackEndedUseCase.execute()
            // The same pattern applies here: emissions true, true, false reach the collector as
            // true, false.
            videoPlaybackEndedLiveData?.asFlow()?.distinctUntilChanged()?.collect(
                VideoPlaybackEndedCollector(
                    this@SKXAppViewModel
                )
            )
        }
    }

    private fun observeVideoRenderedFirstFrame() {
        viewModelScope.launch {
            val observeVideoRenderedFirstFrameUseCase =
                SKXObserveVideoRenderedFirstFrameUseCase(repository = SKXAppRepositoryImpl.getInstance())
            videoRenderedFirstFrameLiveData = observeVideoRenderedFirstFrameUseCase.execute()
            videoRenderedFirstFrameLiveData?.asFlow()?.distinctUntilChanged()?.collect(
                VideoRenderedFirstFrameCollector(
                    this@SKXAppViewModel
                )
            )
        }
    }

    private fun observeVideoPlaybackState() {
        viewModelScope.launch {
            val observeVideoPlaybackStateUseCase =
                SKXObserveVideoPlaybackStateUseCase(repository = SKXAppRepositoryImpl.getInstance())
            videoPlaybackStateLiveData = observeVideoPlaybackStateUseCase.execute()
            videoPlaybackStateLiveData?.asFlow()?.distinctUntilChanged()?.collect(
                VideoPlaybackStateCollector(
                    this@SKXAppViewModel
                )
            )
        }
    }

    private fun observeVideoPlaybackError() {
        viewModelScope.launch {
            val observeVideoPlaybackErrorUseCase =
                SKXObserveVideoPlaybackErrorUseCase(repository = SKXAppRepositoryImpl.getInstance())
            videoPlaybackErrorLiveData = observeVideoPlaybackErrorUseCase.execute()
            // Error values go through their own action into videoPlaybackError.
            videoPlaybackErrorLiveData?.asFlow()?.distinctUntilChanged()?.collect(
                VideoPlaybackErrorCollector(
                    this@SKXAppViewModel
                )
            )
        }
    }

    companion object {
        private var instance: SKXAppViewModel? = null

        /**
         * The first call builds the view model under a lock on the companion and stores it. The
         * inner check stops a second construction when two first calls race, and later calls
         * return the stored object without locking.
         */
        fun getInstance(): SKXAppViewModel {
            return instance ?: synchronized(this){
                return instance ?: SKXAppViewModel().also { instance = it }
            }
        }
    }
}
