/*
 * Fixes the integer id of each binding variable, counted from 0 in alphabetical order of name. The
 * binding classes hold copies of these numbers, so changing or reordering one here without them
 * breaks the match.
 */
package com.zallelor.android;

/** Data-binding variable ids; the *BindingImpl classes use these values as literals. */
public class BR {
  /**
   * _all, id 0, stands for every variable at once rather than a single one.
   */
  public static final int _all = 0;
  public static final int address = 1;
  public static final int amountItem = 2;
  public static final int buttonValue = 3;
  public static final int checkBoxValue = 4;
  public static final int checkoutItem = 5;
  public static final int earnPointButtonValue = 6;
  public static final int eliteItem = 7;
  public static final int filterSizeItem = 8;
  public static final int imageValue = 9;
  public static final int instantEarnPointImageValue = 10;
  public static final int item = 11;
  public static final int myBenefitItem = 12;
  public static final int myCategory = 13;
  public static final int payment = 14;
  public static final int productItem = 15;
  public static final int radioButtonValue = 16;
  public static final int shippingMethod = 17;
  public static final int sizeItem = 18;
  public static final int subCategory = 19;
  public static final int trendingItem = 20;
  public static final int value = 21;
  public static final int wishListItem = 22;
}
