/*
 * Acts as a coroutine exception handler that reports an uncaught coroutine failure to LocalLogger
 * at ERROR level instead of rethrowing it.
 */
package org.h.core;

import io.norvomex.sdk.logger.LocalLogger;
import io.norvomex.sdk.logger.LoggerHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LogExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The parameter type allows only CoroutineExceptionHandler.Key, so the element registers under
     * the key that coroutines look up for uncaught failures.
     */
    public LogExceptionHandler(final CoroutineExceptionHandler.Key key) {
        super(key);
    }

    public final void handleException(final CoroutineContext coroutineContext, final Throwable t) {
        // String.valueOf turns a null message into "null", so the logger never receives null.
        LocalLogger.log(LoggerHandler.ERROR, 22900L, String.valueOf(t.getMessage()));
    }
}
