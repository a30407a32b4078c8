/*
 * One-method callback that passes a boolean logout decision to its implementer.
 */
package com.zallelor.android.ui.account.model

interface LogoutDialogListener {
    fun canLogout(value: Boolean)
}
