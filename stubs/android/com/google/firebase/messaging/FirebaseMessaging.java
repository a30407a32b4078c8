// Stand-in for Firebase Cloud Messaging (push service): no Firebase project or server. The token
// is made on this device, topic subscriptions are kept in memory.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {

  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  private final String token = UUID.randomUUID().toString();
  private final Set<String> topics = new LinkedHashSet<>();
  private boolean autoInitEnabled;

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public boolean isAutoInitEnabled() {
    return autoInitEnabled;
  }

  public void setAutoInitEnabled(boolean enabled) {
    autoInitEnabled = enabled;
  }

  public Task<String> getToken() {
    return Tasks.forResult(token);
  }

  public synchronized Task<Void> subscribeToTopic(String topic) {
    topics.add(topic);
    return Tasks.forResult(null);
  }
}
