package com.zallelor.android.utils

import android.provider.Settings

object AppConstants {
    /** Preference key: the user dismissed the "turn on location" dialog. */
    const val LOCATION_PERMISSION_DIALOG_SHOW = "location_permission_dialog_show"
    const val ACTION_LOCATION_SOURCE_SETTINGS = Settings.ACTION_LOCATION_SOURCE_SETTINGS
    const val LOCATION_SETTING_REQUEST_CODE = 1001
}
