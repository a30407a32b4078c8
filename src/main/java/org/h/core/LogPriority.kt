package org.h.core

import kotlinx.serialization.Serializable

/**
 * Remote log levels, most severe first.
 */
@Serializable
enum class LogPriority { ERROR, WARN, INFO, DEBUG }
