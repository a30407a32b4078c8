package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/** Answer of POST customer/userregistration: the new customer's session, as AuthResponse carries it. */
data class RegistrationResponse(
    @field:SerializedName("customer_id")
    val customerId: String? = null,

    @field:SerializedName("customer_no")
    val customerNo: String? = null,

    val jwtToken: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val email: String? = null,

    @field:SerializedName("phone_mobile")
    val phoneNo: String? = null
)
