/*
 * Captures the coroutine IO dispatcher once, when the class initialises, so it can be shared.
 */
package org.h.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class DispatcherHolder {
    public final static CoroutineDispatcher ioDispatcher;

    static {
        ioDispatcher = Dispatchers.getIO();
    }
}
