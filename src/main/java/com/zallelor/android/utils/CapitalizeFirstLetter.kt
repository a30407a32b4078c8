/*
 * Upper-cases only a lowercase first character, using title case in the default locale; an empty
 * string passes through unchanged.
 */
package com.zallelor.android.utils

import java.util.Locale

internal val CapitalizeFirstLetter =  { it: String ->
    if (it.isEmpty()) it
    else it[0].let {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault())
        else it.toString()
    } + it.substring(1)
}
