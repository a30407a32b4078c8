/*
 * Declares one callback, updateWishList, whose argument may be any value or null.
 */
package com.zallelor.android.ui.common.listener

interface ItemWishListUpdate {
   fun updateWishList(obj : Any?)
}
