/*
 * Collects parameter values with case-insensitive names and turns them into a Parameters object
 * that carries the chosen URL encoding option.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package io.ktor.http

import io.ktor.util.StringValuesBuilder

/**
 * Builder for [Parameters].
 */
public class ParametersBuilder(
    size: Int = 8,
    public var urlEncodingOption: UrlEncodingOption = UrlEncodingOption.DEFAULT
) : StringValuesBuilder(true, size) {

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Binary compatibility")
    public constructor(size: Int = 8) : this(size, UrlEncodingOption.DEFAULT)

    override fun build(): Parameters {
        // A second build call throws IllegalArgumentException, because built is set to true before
        // the first result is returned.
        require(!built) { "ParametersBuilder can only build a single Parameters instance" }

        built = true
        return ParametersImpl(values, urlEncodingOption)
    }
}
