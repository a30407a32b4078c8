package org.h.core

import java.util.Locale

internal object StringCaseUtils {
    // Returns the input unchanged when condition is true, otherwise lower-cased
    fun toLowerCaseIf(input: String, condition: Boolean): String {
        return when (condition) {
            true -> input
            // Locale.ROOT keeps the result the same on every device locale.
            false -> input.lowercase(Locale.ROOT)
        }
    }
}
