package com.zallelor.android.utils

object ZallelorConstants {
    /** Folder under the app's documents where exported order PDFs are written. */
    const val MY_ORDERS_DIRECTORY_NAME = "MyOrders"
}
