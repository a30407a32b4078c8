// Stand-in for the Salesforce Marketing Cloud SDK (push and marketing service, served by no registry).
// It keeps the inbox in memory and talks to no server: inbox messages come only from a caller's
// InboxMessageManager.addMessage, and a handled push becomes a local notification.
package com.salesforce.marketingcloud;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import java.util.ArrayList;
import java.util.List;

public final class MarketingCloudSdk {

  /** Called with the SDK once it is initialised. */
  public interface WhenReadyListener {
    void ready(MarketingCloudSdk sdk);
  }

  private static MarketingCloudSdk instance;
  private static final List<WhenReadyListener> waiting = new ArrayList<>();

  private final PushMessageManager pushMessageManager;
  private final InboxMessageManager inboxMessageManager = new InboxMessageManager();
  private final RegistrationManager registrationManager = new RegistrationManager();

  private MarketingCloudSdk(Context context, Intent notificationLaunchIntent) {
    pushMessageManager = new PushMessageManager(context, notificationLaunchIntent);
  }

  /**
   * Initialises the SDK once; a tapped notification starts notificationLaunchIntent. Listeners that
   * asked before this are answered now.
   */
  public static synchronized void init(Context context, Intent notificationLaunchIntent) {
    if (instance == null) {
      instance = new MarketingCloudSdk(context.getApplicationContext(), notificationLaunchIntent);
    }
    for (WhenReadyListener listener : waiting) {
      listener.ready(instance);
    }
    waiting.clear();
  }

  /** Answers on the main thread's next turn when initialised, otherwise once init runs. */
  public static synchronized void requestSdk(WhenReadyListener listener) {
    if (instance != null) {
      MarketingCloudSdk sdk = instance;
      new Handler(Looper.getMainLooper()).post(() -> listener.ready(sdk));
    } else {
      waiting.add(listener);
    }
  }

  public PushMessageManager getPushMessageManager() {
    return pushMessageManager;
  }

  public InboxMessageManager getInboxMessageManager() {
    return inboxMessageManager;
  }

  public RegistrationManager getRegistrationManager() {
    return registrationManager;
  }
}
