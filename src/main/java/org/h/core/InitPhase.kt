package org.h.core

/** Traced phases; the ordinal is serialized. */
enum class InitPhase { INITIALISATION, INTERROGATION }

/** Trace fields; the ordinal is the wire field id. */
enum class TraceField { TRACE_ID, LABEL, TYPE, DURATION_MS, SPANS, METADATA }

/** Span fields; the ordinal is the wire field id. */
enum class SpanField { LABEL, DURATION_MS, METADATA }
