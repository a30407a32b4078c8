/*
 * Unchecked exception signalling that the SDK was used before it was initialised.
 */
package org.h.core

class InitialisationException : RuntimeException("NorvoMex is not initialised")
