/*
 * Declares positive and negative button callbacks, each given an Int status code.
 */
package com.zallelor.android.ui.common.listener

interface AlertDialogListener {
    fun onPositiveButtonClick(statusCode: Int)
    fun onNegativeButtonClick(statusCode: Int)
}
