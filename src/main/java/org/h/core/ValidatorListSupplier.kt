/*
 * Builds a new list on each call holding the two log-level string settings.
 */
package org.h.core

internal object ValidatorListSupplier : () -> List<StringConfig> {

    override operator fun invoke(): List<StringConfig> = listOf(
        LogSupportLevel.INSTANCE,
        LogTriggerLevel.INSTANCE
    )
}
