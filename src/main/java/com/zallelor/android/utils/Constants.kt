package com.zallelor.android.utils

object Constants {
    /** Bundle keys of the add/edit address screen; the same literals are used by its callers. */
    const val ADDRESS_ITEM = "ADDRESS_ITEM"
    const val ADDRESS_NEW = "ADDRESS_NEW"
    const val PAYMENT_CARD_FROM_CHECKOUT = "PAYMENT_CARD_FROM_CHECKOUT"
}
