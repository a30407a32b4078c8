/*
 * Resets the stored retry count, then sets the authorized_error cache flag to true whenever
 * CacheManager returns an instance.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.utils.CacheManager

internal object CheckoutFragmentResetRetryAction : () -> Unit {
  override fun invoke() {
    PreferenceHelper.resetRetryCount();
    CacheManager.instance()?.put("authorized_error", true);
  }
}
