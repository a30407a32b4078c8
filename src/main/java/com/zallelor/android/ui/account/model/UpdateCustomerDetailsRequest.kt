/*
 * Groups an action string with phone and name values; unannotated, so property names serve as
 * keys.
 */
package com.zallelor.android.ui.account.model

class UpdateCustomerDetailsRequest(
    val action: String,
    val phone: String,
    val first_name: String,
    val last_name: String
)
