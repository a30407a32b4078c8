/*
 * One-method callback with no arguments or result, used to signal a delete action.
 */
package com.zallelor.android.ui.account.model

interface DeleteDialogListener {
    fun canDelete()
}
