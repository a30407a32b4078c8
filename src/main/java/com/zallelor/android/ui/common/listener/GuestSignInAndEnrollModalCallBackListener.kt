/*
 * Declares two no-argument dismiss callbacks plus onNavigation, which receives a String id.
 */
package com.zallelor.android.ui.common.listener

interface GuestSignInAndEnrollModalCallBackListener {
    fun onDismiss()
    fun onScreenDismiss()
    fun onNavigation(navigationFragmentId: String)
}
