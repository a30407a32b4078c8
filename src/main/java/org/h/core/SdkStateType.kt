package org.h.core

/**
 * SDK states; reason is the NorvoMexReadinessListener error code (1..4) a failing state reports.
 */
enum class SdkStateType(val reason: Int = 0) {
    NETWORKCHECK, PRECOOKIE, POSTCOOKIE, HEADERSSUCCESS, INIT, START, RESUME, PAUSE, SLEEP(3), SLEEP_NETWORKDOWN(2),
    DONE, INTERROGATE, INTERROGATE_IN_PROGRESS, DEVICE_ID_IN_PROGRESS, CLIENT_TOKEN_IN_PROGRESS,
    RETRY_DOMAIN_DATA(4), OFFLINE_RETRY(2), CT_SUSPEND(3), FAILURE(3)
}
