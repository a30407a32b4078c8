// Stand-in for the Marketing Cloud SDK's contact registration (see MarketingCloudSdk).
package com.salesforce.marketingcloud.registration;

public class RegistrationManager {

  /** Collects changes; commit applies them. */
  public class Editor {
    private String contactKey;

    public Editor setContactKey(String key) {
      contactKey = key;
      return this;
    }

    public boolean commit() {
      RegistrationManager.this.contactKey = contactKey;
      return true;
    }
  }

  private String contactKey;

  public Editor edit() {
    return new Editor();
  }
}
