/*
 * kotlinx.serialization Json builder setup that makes encoders write properties even when they
 * hold their default values.
 */
package org.h.core

import kotlinx.serialization.json.JsonBuilder

val JsonConfigurer: JsonBuilder.() -> Unit = { encodeDefaults = true }
