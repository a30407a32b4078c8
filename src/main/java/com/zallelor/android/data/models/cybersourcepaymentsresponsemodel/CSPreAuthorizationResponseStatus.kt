/*
 * Pre-authorization outcomes; Gson matches the JSON status string to a constant by exact name.
 */
package com.zallelor.android.data.models.cybersourcepaymentsresponsemodel

enum class CSPreAuthorizationResponseStatus {
    AUTHORIZED,
    PARTIAL_AUTHORIZED,
    AUTHORIZED_PENDING_REVIEW,
    AUTHORIZED_RISK_DECLINED,
    PENDING_AUTHENTICATION,
    PENDING_REVIEW,
    DECLINED,
    INVALID_REQUEST
}
