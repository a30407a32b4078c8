package org.h.core

fun dispatchAction(
    action: () -> Unit
) = action.runInit()
