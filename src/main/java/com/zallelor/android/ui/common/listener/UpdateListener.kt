/*
 * Declares onUpdate, whose position defaults to zero when omitted, and a no-argument onCartUpdate.
 */
package com.zallelor.android.ui.common.listener

interface UpdateListener {
    fun onUpdate(isAdded: Boolean, position: Int = 0)
    fun onCartUpdate()
}
