// Stand-in for Firebase Analytics (analytics service): no Firebase project or upload. Events and
// user properties go to the device log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

  /** Event names. */
  public static final class Event {
    public static final String ADD_TO_CART = "add_to_cart";
    public static final String PURCHASE = "purchase";
    public static final String SCREEN_VIEW = "screen_view";
    public static final String SIGN_UP = "sign_up";
    public static final String VIEW_ITEM = "view_item";
  }

  /** Event parameter names. */
  public static final class Param {
    public static final String COUPON = "coupon";
    public static final String CURRENCY = "currency";
    public static final String ITEMS = "items";
    public static final String ITEM_ID = "item_id";
    public static final String ITEM_NAME = "item_name";
    public static final String METHOD = "method";
    public static final String PRICE = "price";
    public static final String SCREEN_CLASS = "screen_class";
    public static final String SCREEN_NAME = "screen_name";
    public static final String SHIPPING = "shipping";
    public static final String TAX = "tax";
    public static final String TRANSACTION_ID = "transaction_id";
    public static final String VALUE = "value";
  }

  private static final String TAG = "FirebaseAnalytics";
  private static FirebaseAnalytics instance;

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) instance = new FirebaseAnalytics();
    return instance;
  }

  public void setUserProperty(String name, String value) {
    Log.d(TAG, "user property " + name + "=" + value);
  }

  public void logEvent(String name, Bundle params) {
    Log.d(TAG, "event " + name + " " + params);
  }
}
