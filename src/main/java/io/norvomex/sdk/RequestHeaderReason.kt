package io.norvomex.sdk

/**
 * @property statusCode the HTTP code of the response
 */
data class RequestHeaderReason(val statusCode: Int) {

}
