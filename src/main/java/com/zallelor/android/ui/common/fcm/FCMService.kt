/*
 * Handles Firebase Cloud Messaging callbacks for the app. When a new token arrives, it subscribes
 * to the "SkxContentful" topic and logs only whether that finished successfully. It then asks
 * Firebase for the current token and, once that lookup succeeds with a non-null value, saves the
 * new token in PreferenceHelper and calls Util.topicRegisterFCM for the same topic. Incoming
 * messages take one of two paths: Marketing Cloud pushes go to the SDK's push manager, after which
 * the unread inbox count is stored, and other messages whose "title" data equals the topic name
 * raise a "FROM_FCM_CONTENTFUL" broadcast.
 */
package com.zallelor.android.ui.common.fcm

import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.utils.Util
import timber.log.Timber

class FCMService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Timber.e("TOKEN TOKEN TOKEN")
        try {
            FirebaseMessaging.getInstance().subscribeToTopic("SkxContentful")
                .addOnCompleteListener { task ->
                    val msg = "FCM_Initialized_Token"
                    Log.i("FCM_Register", "$msg ${task.isSuccessful}")

                }

            val tokenTask = FirebaseMessaging.getInstance().token
            tokenTask.addOnSuccessListener {
                if (it != null) {
                    PreferenceHelper.setFcmToken(token)
                    Util.topicRegisterFCM("SkxContentful")
                    Log.d("FCM_Initialized_Token", "FCM_Initialized_Token")
                }
            }

        } catch (e: Exception) {
            e.message?.let { Log.i("FCM_Register_Error", it) }

        }

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only Marketing Cloud push messages are handed to the SDK
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {

            MarketingCloudSdk.requestSdk { sdk ->

                // Once you have access you need to pass the RemoteMessage into the SDK
                // using the handleMessage() call.
                sdk.pushMessageManager.handleMessage(remoteMessage)
                val getMessages = sdk.inboxMessageManager
                PreferenceHelper.setInboxCount(getMessages.unreadMessageCount)
            }
        }else{
            // Any other message that is not a Marketing Cloud push and lacks this title is
            // dropped.
            if ("SkxContentful" == remoteMessage.data["title"]){
                val intent = Intent("FROM_FCM_CONTENTFUL")
                sendBroadcast(intent)
                return
            }
        }
    }
}
