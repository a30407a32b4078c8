// Stand-in for the EvreRen bot-defence SDK's callback interface (com.evreren.mobile_sdk.EvreRenDelegate).
package com.evreren.mobile_sdk

interface EvreRenDelegate {
    fun evrerenRequestBlockedHandler(path: String)
    fun evrerenChallengeSolvedHandler(challenge: String)
    fun evrerenChallengeCancelledHandler(challenge: String)
}
