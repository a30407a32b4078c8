/*
 * When given a non-null value, stores the constructor's token, subscribes to a fixed topic, sends
 * the token for the subscriber key if one is set, and logs a formatted message.
 */
package com.zallelor.android.utils

import android.content.Context
import android.util.Log
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper

internal class FcmTokenHandler(
    private val token: String?,
    private val subscriberKey: String?,
    private val context: Context?,
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        // The argument only decides whether the work runs; its value is never used.
        p1?.let {
            PreferenceHelper.setFcmToken(token!!).also {
                Util.topicRegisterFCM("SkxContentful")
                subscriberKey?.let { key -> Util.updateSFMCToken(key) }
                val msg = context?.getString(R.string.msg_token_fmt, token)
                if (msg != null) {
                    Log.d("FCM_Initialized_Token", "FCM_Initialized_Token $msg")
                }
            }
        }
    }
}
