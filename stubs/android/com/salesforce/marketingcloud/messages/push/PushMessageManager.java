// Stand-in for the Marketing Cloud SDK's push handling (see MarketingCloudSdk): a handled push
// becomes a local notification that opens the app's launch intent.
package com.salesforce.marketingcloud.messages.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;

public class PushMessageManager {

  /** The data key that marks a push as sent by Marketing Cloud. */
  public static final String SOURCE_KEY = "_sid";

  private static final String CHANNEL_ID = "marketing_cloud";

  private final Context context;
  private final Intent launchIntent;
  private boolean pushEnabled;
  private String pushToken;
  private int nextId = 1;

  public PushMessageManager(Context context, Intent launchIntent) {
    this.context = context;
    this.launchIntent = launchIntent;
  }

  public static boolean isMarketingCloudPush(RemoteMessage message) {
    return message != null && message.getData().containsKey(SOURCE_KEY);
  }

  public void enablePush() {
    pushEnabled = true;
  }

  public void disablePush() {
    pushEnabled = false;
  }

  public boolean isPushEnabled() {
    return pushEnabled;
  }

  public void setPushToken(String token) {
    pushToken = token;
  }

  /** Shows the push ("title" and "alert" data) while push is enabled; returns whether it showed. */
  public boolean handleMessage(RemoteMessage message) {
    if (!pushEnabled || !isMarketingCloudPush(message)) return false;
    NotificationManager nm = context.getSystemService(NotificationManager.class);
    nm.createNotificationChannel(
        new NotificationChannel(CHANNEL_ID, "Marketing", NotificationManager.IMPORTANCE_DEFAULT));
    PendingIntent tap = PendingIntent.getActivity(context, nextId, launchIntent,
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    nm.notify(nextId++, new android.app.Notification.Builder(context, CHANNEL_ID)
        .setSmallIcon(android.R.drawable.stat_notify_chat)
        .setContentTitle(message.getData().get("title"))
        .setContentText(message.getData().get("alert"))
        .setContentIntent(tap)
        .setAutoCancel(true)
        .build());
    return true;
  }
}
