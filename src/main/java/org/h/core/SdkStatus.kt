/*
 * Pairs an SDK state with a numeric error code as a value type.
 */
package org.h.core

data class SdkStatus(val state: SdkStateType, val errorCode: Int)
