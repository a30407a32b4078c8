// Stand-in for the EvreRen bot-defence SDK's policy (com.evreren.mobile_sdk.main.PXPolicy): holds the two flags.
package com.evreren.mobile_sdk.main

class PXPolicy {
    var requestsInterceptedAutomatically = false
        private set
    var delayResponseUntilChallengeSolvedOrCancelled = false
        private set

    fun setRequestsInterceptedAutomaticallyEnabled(enabled: Boolean) { requestsInterceptedAutomatically = enabled }

    fun setDelayResponseUntilChallengeSolvedOrCancelled(enabled: Boolean) { delayResponseUntilChallengeSolvedOrCancelled = enabled }
}
