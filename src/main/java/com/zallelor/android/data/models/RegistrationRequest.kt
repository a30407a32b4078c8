package com.zallelor.android.data.models

/**
 * Carries sign-up details; only the two opt-in flags are nullable.
 */
data class RegistrationRequest(
    val email: String,
    val firstName: String,
    val lastName: String,
    val password: String,
    val phnbr: String,
    val addtoemaillist: Boolean?,
    val addtosms: Boolean?,
    val c_referrer: String,
)
