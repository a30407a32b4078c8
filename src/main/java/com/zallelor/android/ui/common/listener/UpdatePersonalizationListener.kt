/*
 * Declares one no-argument callback, onUpdate, for implementers to supply.
 */
package com.zallelor.android.ui.common.listener

interface UpdatePersonalizationListener {
    fun onUpdate()
}
