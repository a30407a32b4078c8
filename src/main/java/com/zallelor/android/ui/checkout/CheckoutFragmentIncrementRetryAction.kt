/*
 * Stateless function object; each call increments the stored retry count through PreferenceHelper.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.data.storage.preference.PreferenceHelper

internal object CheckoutFragmentIncrementRetryAction : () -> Unit {
  override fun invoke() {
    PreferenceHelper.incrementRetryCount();
  }
}
