package com.zallelor.android.presentation

import android.util.Log

/** Records the actions and state transitions of an SKXBaseViewModel and logs the latest one. */
class SKXStateTimeTravelDebugger(private val viewClassName: String) {
    private val actions = mutableListOf<SKXBaseAction>()
    private val transitions = mutableListOf<Pair<SKXBaseViewState, SKXBaseViewState>>()

    fun addAction(viewAction: SKXBaseAction) { actions.add(viewAction) }

    fun addStateTransition(oldState: SKXBaseViewState, newState: SKXBaseViewState) {
        transitions.add(oldState to newState)
    }

    fun logLast() {
        val (old, new) = transitions.lastOrNull() ?: return
        Log.d(viewClassName, "Action: ${actions.lastOrNull()}\nfrom: $old\nto: $new")
    }
}
