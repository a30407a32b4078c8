/*
 * Declares one no-argument callback, onUserInteraction, for implementers to supply.
 */
package com.zallelor.android.ui.common.listener

interface UserInteractionListener {
    fun onUserInteraction()
}
