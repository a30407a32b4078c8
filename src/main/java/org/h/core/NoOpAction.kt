package org.h.core

/**
 * Action that does nothing.
 */
val NoOpAction: () -> Unit = {}
