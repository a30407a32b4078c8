package org.h.core

/**
 * Pairs a state with its error code; equality compares both fields.
 */
data class SdkState2(val state: SdkStateType, val errorCode: Int)
