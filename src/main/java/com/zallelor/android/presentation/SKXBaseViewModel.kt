/*
 * Keeps a screen's view state. Actions passed to sendAction are reduced by the subclass into a new
 * state. The new state is pushed to LiveData observers and, when it differs, recorded in the
 * optional debugger. fetchModel runs repository calls off the main thread.
 */
package com.zallelor.android.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.extensions.asLiveData

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

/**
 * Base View Model.
 *
 * @param ViewState is a data class ViewState that extends [SKXBaseViewState].
 * @param ViewAction is a data class that extends [SKXBaseAction].
 */
@Suppress("detekt.EmptyFunctionBlock")
abstract class SKXBaseViewModel<ViewState : SKXBaseViewState, ViewAction : SKXBaseAction>(
    initialState: ViewState
) : ViewModel() {
    /**
     * Null by default, so actions and transitions then go unrecorded.
     */
    internal var stateTimeTravelDebugger: SKXStateTimeTravelDebugger? = null

    internal val stateMutableLiveData = MutableLiveData<ViewState>()

    val stateLiveData: LiveData<ViewState> = stateMutableLiveData.asLiveData()

    /**
     * Rendezvous, so a send suspends until the lazily started shared flow below receives it.
     */
    private val _event = Channel<ViewAction>(Channel.RENDEZVOUS)
    val event: SharedFlow<ViewAction> = _event.receiveAsFlow()
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Every assignment is published, even an equal state, and it sets value, so it must run on the
     * main thread.
     */
    protected var state: ViewState by Delegates.observable(initialState) { _, oldValue, newValue ->
        stateMutableLiveData.value = newValue
        if (newValue != oldValue) {
            stateTimeTravelDebugger?.addStateTransition(oldValue, newValue)
            stateTimeTravelDebugger?.logLast()
        }
    }

    fun sendAction(viewAction: ViewAction) {
        // Recorded before reducing, so it comes before any transition the reduce produces.
        stateTimeTravelDebugger?.addAction(viewAction)
        state = onReduceState(viewAction)
    }

    fun loadData() {
        onLoadData()
    }

    /**
     * You must implement this to reduce the view actions to the view state.
     */
    protected abstract fun onReduceState(viewAction: ViewAction): ViewState

    /**
     * Perform custom loading logic.
     */
    protected open fun onLoadData() {}

    protected fun <T : Any> fetchModel(
        repo: ZallelorRepository,
        block: suspend (repo: ZallelorRepository) -> Result<T>,
    ): LiveData<Result<T>> {

        // Returned at once and empty until the block finishes. If viewModelScope is cancelled
        // first, it never gets a value.
        val data = MutableLiveData<Result<T>>()

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = block(repo)
                // postValue because this runs on an IO thread, where setting value directly fails.
                data.postValue(result)
            }
        }

        return data
    }

}
