// Stand-in for the Marketing Cloud SDK's inbox message (see MarketingCloudSdk).
package com.salesforce.marketingcloud.messages.inbox;

public class InboxMessage {

  /** The message's image. */
  public static class Media {
    private final String url;

    public Media(String url) {
      this.url = url;
    }

    public String getUrl() {
      return url;
    }
  }

  private final String id;
  private final String title;
  private final String alert;
  private final Media media;
  boolean read;
  boolean deleted;

  /** mediaUrl may be null: the message then has no media. */
  public InboxMessage(String id, String title, String alert, String mediaUrl) {
    this.id = id;
    this.title = title;
    this.alert = alert;
    this.media = mediaUrl == null ? null : new Media(mediaUrl);
  }

  public String id() {
    return id;
  }

  public String title() {
    return title;
  }

  public String alert() {
    return alert;
  }

  public boolean read() {
    return read;
  }

  public Media media() {
    return media;
  }
}
