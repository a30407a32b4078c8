/*
 * Lists the HTTP methods a Config's type can take, plus an extra ANY value.
 */
package io.norvomex.sdk.config

enum class Method {
    POST, GET, PATCH, HEAD, PUT, DELETE, CONNECT, OPTIONS, TRACE, ANY
}
