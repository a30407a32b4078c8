/*
 * Holds the current and new password as two non-null strings for one request.
 */
package com.zallelor.android.ui.account.model

data class ChangePasswordRequest(
    val currentPassword: String,
    val newPassword: String
)
