// Stand-in for Firebase Cloud Messaging's service base class (see FirebaseMessaging): nothing
// delivers to it but a direct call.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

  public void onNewToken(String token) {}

  public void onMessageReceived(RemoteMessage message) {}

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
