/*
 * Response callback that takes an OkHttp Response and discards it unread.
 */
package org.h.core

import okhttp3.Response

val IgnoreResponseHandler: (Response) -> Unit = {}
