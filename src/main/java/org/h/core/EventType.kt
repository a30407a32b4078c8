/*
 * Lists the SDK's loggable events, each with the remote log level it is reported at and a numeric
 * tag derived from its position in the enum.
 */
package org.h.core

import org.h.core.LogPriority.DEBUG
import org.h.core.LogPriority.ERROR
import org.h.core.LogPriority.INFO
import org.h.core.LogPriority.WARN

/**
 * SDK events: each has the level it is logged at; tag is the local log code.
 */
enum class EventType(val level: LogPriority) {
    MSInit(INFO), MSUpdate(INFO), MSGetHeaders(DEBUG), MSIsReady(DEBUG), MSIsReadyAll(DEBUG), MSMergeHeaders(DEBUG),
    MSObtainInterceptor(INFO), MSParseResponse(DEBUG), MSProtect(DEBUG), MSCheckResponse(DEBUG), MSLogger(INFO),
    InitialisationBegin(INFO), InitialisationException(ERROR), StateChange(DEBUG),
    InterrogationBegin(INFO), InterrogationTokenGetStored(DEBUG), InterrogationTokenReceived(INFO),
    InterrogationTokenNotReceived(WARN), InterrogationRetriggered(INFO),
    HeadersSuccess(DEBUG), HeadersFailure(WARN), ProtectSuccess(DEBUG), ProtectFailure(WARN),
    ProtectOkhttpParseResponse(DEBUG), ProtectOkhttpPassThrough(DEBUG), ProtectOkhttpDecorate(DEBUG),
    /**
     * This and InitialisationException are the only events logged at ERROR.
     */
    ProtectOkhttpNotReadyException(ERROR),
    WebviewLoadUrl(DEBUG), WebviewReturnedToken(INFO), WebviewReturnedFailure(WARN), WebviewError(WARN), WebviewErrorHttp(WARN),
    NetworkTPGet(DEBUG), NetworkTPPost(DEBUG);

    /**
     * The tag is 30000 plus the ordinal: MSInit gives 30000 and MSUpdate 30001. Inserting or
     * reordering constants therefore shifts the tag of every later event.
     */
    val tag: Long get() = 30000L + ordinal
}
