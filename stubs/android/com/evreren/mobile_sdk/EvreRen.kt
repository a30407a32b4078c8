// Stand-in for the EvreRen bot-defence SDK (com.evreren.mobile_sdk.EvreRen), which no registry serves:
// start succeeds at once, no challenge is ever raised and no visitor id is issued.
package com.evreren.mobile_sdk

import android.app.Application
import com.evreren.mobile_sdk.main.PXPolicy

object EvreRen {
    private var delegate: EvreRenDelegate? = null
    private var policy: PXPolicy? = null

    @JvmStatic
    fun sdkVersion(): String = "stand-in"

    @JvmStatic
    fun start(application: Application, appId: String, delegate: EvreRenDelegate, enableDebug: Boolean, completion: (Boolean) -> Unit) {
        this.delegate = delegate
        completion(true)
    }

    @JvmStatic
    fun vid(appId: String?): String? = null

    @JvmStatic
    fun setPolicy(policy: PXPolicy, appId: String?) { this.policy = policy }
}
