package com.zallelor.android.data.models

/** Body of POST auth for a guest session: {"authType":"guest"}. */
data class GuestAuthRequest(val authType: String)
