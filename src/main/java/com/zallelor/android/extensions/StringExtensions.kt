package com.zallelor.android.extensions

import java.net.URI

fun String.getUrlWithoutParameters(): String {
    // Spaces are escaped first: the URI constructor rejects them.
    val uri = URI(replace(" ", "%20"))
    return URI(
        uri.scheme,
        uri.authority,
        uri.path,
        null, // Ignore the query part of the input url
        uri.fragment
    ).toString()
}
