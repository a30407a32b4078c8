/*
 * A labelled duration with optional metadata. tag is declared in the body, so it is left out of
 * equals, hashCode and toString.
 */
package org.h.core

data class Span(
    val label: String,
    val durationMs: Long,
    val metadata: EventMeta?
) {
    var tag: String? = null
}
