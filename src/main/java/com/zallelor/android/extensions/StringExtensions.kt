package com.zallelor.android.extensions

import java.net.URI
import java.net.URLEncoder

fun String.getUrlWithoutParameters(): String {
    // Encoding first escapes characters, such as spaces, that the URI constructor rejects.
    val uri = URI(URLEncoder.encode(this, "UTF-8"))
    return URI(
        uri.scheme,
        uri.authority,
        uri.path,
        null, // Ignore the query part of the input url
        uri.fragment
    ).toString()
}
