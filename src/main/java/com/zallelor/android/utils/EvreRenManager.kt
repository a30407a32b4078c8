/*
 * Starts the EvreRen SDK with this object as its delegate and retries a failed start every second
 * on the main looper. It then applies a policy that intercepts requests automatically and holds
 * responses until a challenge is solved or cancelled. Both solved and cancelled challenges set the
 * cached captcha_validation flag to true.
 */
package com.zallelor.android.utils

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.EvreRenDelegate
import com.evreren.mobile_sdk.main.PXPolicy

object EvreRenManager: EvreRenDelegate {

    override fun evrerenRequestBlockedHandler(path: String) {
        Log.i("EvreRenManager", "EvreRen Request Blocked")
    }

    override fun evrerenChallengeSolvedHandler(challenge: String) {
        Log.i("EvreRenManager", "EvreRen Challenge Solved")
        CacheManager.instance()?.put("captcha_validation", true)
    }

    override fun evrerenChallengeCancelledHandler(challenge: String) {
        Log.i("EvreRenManager", "EvreRen Challenge Cancelled")
        // This is the same value the solved handler writes, so the flag does not tell the two
        // outcomes apart.
        CacheManager.instance()?.put("captcha_validation", true)
    }

    fun start(application: Application) {
        Log.i("EvreRen SDK version: ", EvreRen.sdkVersion())
        start(application, "EVREREN_APP_ID_PLACEHOLDER")
        // setPolicy runs as soon as the start call returns, not from its completion callback, so
        // it does not wait for the start to succeed.
        setPolicy()
    }

    internal fun start(application: Application, appId: String) {
        EvreRen.start(application, appId, this, false) { isSuccess ->
            if (isSuccess) {
                EvreRen.vid(null)?.let {
                    Log.i("EvreRen is ready vid = ", it)
                }
            } else {
                Log.i("EvreRenManager", "start was failed")
                // Retry the start after a short delay
                val mainHandler = Handler(Looper.getMainLooper())
                // There is no retry limit, so each failure schedules another start one second
                // later until the callback reports success.
                mainHandler.postDelayed({ start(application, appId) }, 1000)
            }
        }
    }

    private fun setPolicy() {
        val policy = PXPolicy()
        policy.setRequestsInterceptedAutomaticallyEnabled(true)
        policy.setDelayResponseUntilChallengeSolvedOrCancelled(true)
        EvreRen.setPolicy(policy, null)
    }
}
