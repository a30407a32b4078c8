package io.norvomex.sdk.config

import java.io.Serializable
import java.util.Stack
import org.h.core.InternalPath
import org.h.core.StringCaseUtils

/**
 * Only the formatted protocol prefix is kept. The protocol itself is not a property, so it
 * survives serialization only as that string.
 */
open class Config(protocol: Protocol = Protocol.HTTPS, val type: Method, val domain: String, val port: Int, vararg endpoints: String) : Serializable {

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun create(protocol: Protocol, type: Method, domain: String, vararg endpoints : String): Config {
            // Overloads without a port pass -1.
            return Config(protocol, type, domain,-1, *endpoints)
        }
        @JvmStatic
        fun create(type :Method, domain: String, vararg endpoints : String): Config {
            return Config(Protocol.HTTPS, type, domain,-1, *endpoints)
        }
        @JvmStatic
        fun create(protocol: Protocol, type: Method, domain: String, port : Int, vararg endpoints : String): Config {
            return Config(protocol, type, domain, port, *endpoints)
        }
        internal fun createConfigForInternalEndpoints(config: Config, internalPath: InternalPath): Config {
            // Always HTTPS, whatever the source config's protocol. Domain and port come from
            // config, while method and endpoint come from internalPath.
            return Config.create(Protocol.HTTPS, internalPath.method,config.domain,config.port,internalPath.endpoint  )
        }
    }
    val endpoints = ArrayList<String>()
    val formattedProtocol: String
    init {
        // Here endpoints is the vararg parameter, which shadows the property inside init. Its
        // items are copied into the list.
        for(item in endpoints) {
            this.endpoints.add(item)
        }
        formattedProtocol = protocol.formatted()
    }

    /**
     * CheckWith parameter is the glob matching pattern for the endpoint.
     *
     * @param path Request URL path like 'global/compute/v2/users/me'
     * @param checkWith The glob matching pattern for the URL path like 'global/compute/?/u*rs/me/'
     * @return whether the URL path matches the glob pattern or not.
     */
    fun isMatch(path: String, checkWith: String): Boolean {
        val fullPath = StringCaseUtils.toLowerCaseIf(path, false)
        val filters = StringCaseUtils.toLowerCaseIf(checkWith, false)

        // The pattern is split into literal runs and single "?"/"*" tokens, so "a**b?c" gives [a,
        // *, b, ?, c]. With no wildcard the whole pattern is one literal, so only an exact match
        // passes.
        val partials: Array<String> = if (filters.indexOf("?") != -1 || filters.indexOf("*") != -1) {
            val filterParts = filters.toCharArray()
            val basicParts = ArrayList<String>()
            val buf = StringBuffer()
            var index = 0
            for (ch in filterParts) {
                if (ch == '?' || ch == '*') {
                    if (buf.isNotEmpty()) {
                        basicParts.add(buf.toString())
                        buf.setLength(0)
                    }
                    if (ch == '?') {
                        basicParts.add("?")
                    } else {
                        // A "*" right after another is skipped, so runs of stars collapse to one.
                        if (basicParts.isEmpty() || (index > 0 && basicParts[basicParts.size - 1] != "*"))
                            basicParts.add("*")
                    }
                } else {
                    buf.append(ch)
                }
                index++
            }
            if (buf.isNotEmpty()) basicParts.add(buf.toString())
            basicParts.toTypedArray()
        } else
            arrayOf(filters)

        // A stack of all alternative endpoints for the '*' in case the default one will not work with the path
        val stack = Stack<IntArray>()
        // Index of the current path position
        var pos = 0
        // Index of the current pattern part
        var partsPos = 0
        var wasStar = false
        while (true) {
            // Resume from a saved alternative, if any
            if (!stack.isEmpty()) {
                // Retries a later occurrence of the literal at partsPos. wasStar is set again
                // because that literal followed a star.
                val backupItem = stack.pop()
                partsPos = backupItem[0]
                pos = backupItem[1]
                wasStar = true
            }
            while (partsPos < partials.size) {
                if (partials[partsPos] == "?") {
                    // "?" consumes one path character of any value.
                    pos++
                    partsPos++
                    continue
                }
                if (partials[partsPos] == "*") {
                    //this is the last part of pattern, means star is at the end of the wildcard
                    if (partsPos == partials.size - 1)
                        // A trailing star swallows the rest of the path.
                        pos = fullPath.length
                    wasStar = true
                } else {
                    var goodMatch = false
                    if (wasStar) {
                        // The '*' was located before index we are currently in
                        // Strategy is try matching with the first occurrence
                        pos = fullPath.indexOf(partials[partsPos], pos)
                        if (pos != -1) {
                            // We found the additional entry, check if only one of two entries is matching with the pattern
                            val secondOccurrence = fullPath.indexOf(partials[partsPos], pos + 1)
                            // Only the next occurrence is saved, and retrying it pushes the one
                            // after, so every occurrence is tried in turn. For example, "x-ab-ab"
                            // against "*ab" first takes ab at 2, which ends at 4, short of 7. It
                            // then retries at 5 and matches.
                            if (secondOccurrence >= 0) {
                                // There is an occurrence...save it to retry matching it if the strategy fails
                                stack.push(intArrayOf(partsPos, secondOccurrence))
                            }
                        }
                        goodMatch = pos != -1
                    } else {
                        // Without a preceding star the literal must start exactly at pos.
                        goodMatch = fullPath.startsWith(partials[partsPos], pos)
                    }
                    if (goodMatch) {
                        wasStar = false
                        pos += partials[partsPos].length
                    } else {
                        if (stack.isEmpty()) {
                            return false
                        } else {
                            // Falls back to the outer loop, which pops the saved alternative.
                            break
                        }
                    }
                }
                partsPos++
            }
            // Matched only if all pattern parts consumed exactly the whole path
            if (partsPos == partials.size && pos == fullPath.length) {
                return true
            }
            // Not matched and no alternatives left.
            if (stack.isEmpty()) {
                return false
            }
        }
    }

}
