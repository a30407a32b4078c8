package com.zallelor.android.data.models

/** Body of POST auth for a customer; a guest's body (GuestAuthRequest) parses into it with both null. */
data class AuthRequest(val username: String?, val password: String?)
