// Stand-in for the Marketing Cloud SDK's inbox (see MarketingCloudSdk): messages live in memory.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.ArrayList;
import java.util.List;

public class InboxMessageManager {

  /** Told of the current messages after every change. */
  public interface InboxResponseListener {
    void onInboxMessagesChanged(List<InboxMessage> messages);
  }

  private final List<InboxMessage> all = new ArrayList<>();
  private final List<InboxResponseListener> listeners = new ArrayList<>();

  /** Adds a message, as a sync with the server would; a message with a known id replaces it. */
  public synchronized void addMessage(InboxMessage message) {
    InboxMessage old = find(message.id());
    if (old != null) {
      all.remove(old);
    }
    all.add(message);
    changed();
  }

  /** The messages not deleted, read or not. */
  public synchronized List<InboxMessage> getMessages() {
    List<InboxMessage> result = new ArrayList<>();
    for (InboxMessage m : all) {
      if (!m.deleted) result.add(m);
    }
    return result;
  }

  public synchronized List<InboxMessage> getUnreadMessages() {
    return select(false);
  }

  public synchronized List<InboxMessage> getReadMessages() {
    return select(true);
  }

  public synchronized int getUnreadMessageCount() {
    return getUnreadMessages().size();
  }

  public synchronized int getReadMessageCount() {
    return getReadMessages().size();
  }

  public synchronized boolean setMessageRead(String id) {
    InboxMessage m = find(id);
    if (m == null || m.deleted) return false;
    m.read = true;
    changed();
    return true;
  }

  public synchronized boolean deleteMessage(String id) {
    InboxMessage m = find(id);
    if (m == null || m.deleted) return false;
    m.deleted = true;
    changed();
    return true;
  }

  public synchronized boolean markAllMessagesRead() {
    for (InboxMessage m : all) m.read = true;
    changed();
    return true;
  }

  public synchronized boolean markAllMessagesDeleted() {
    for (InboxMessage m : all) m.deleted = true;
    changed();
    return true;
  }

  public synchronized void registerInboxResponseListener(InboxResponseListener listener) {
    if (!listeners.contains(listener)) listeners.add(listener);
  }

  public synchronized void unregisterInboxResponseListener(InboxResponseListener listener) {
    listeners.remove(listener);
  }

  private List<InboxMessage> select(boolean read) {
    List<InboxMessage> result = new ArrayList<>();
    for (InboxMessage m : all) {
      if (!m.deleted && m.read == read) result.add(m);
    }
    return result;
  }

  private InboxMessage find(String id) {
    for (InboxMessage m : all) {
      if (m.id().equals(id)) return m;
    }
    return null;
  }

  private void changed() {
    List<InboxMessage> current = getMessages();
    for (InboxResponseListener l : new ArrayList<>(listeners)) {
      l.onInboxMessagesChanged(current);
    }
  }
}
