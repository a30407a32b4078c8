/*
 * Passes the action to AsyncInitializer.runInit and returns that call's result.
 */
package org.h.core

fun dispatchAction(
    action: () -> Unit
) = AsyncInitializer.runInit(action)
