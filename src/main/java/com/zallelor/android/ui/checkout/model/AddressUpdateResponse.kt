/*
 * Receives an address record deserialized by Gson, where each property name must match its JSON
 * key exactly, since no annotation remaps any of them.
 */
package com.zallelor.android.ui.checkout.model

data class AddressUpdateResponse(
        val _resource_state: String,
        val _type: String,
        val _v: String,
        val address1: String,
        val address2: String,
        val address_id: String,
        val city: String,
        val creation_date: String,
        val first_name: String,
        val full_name: String,
        val last_modified: String,
        val postal_code: String,
        val preferred: Boolean,
        val state_code: String
)
