package io.norvomex.sdk

/**
 * Optional callback interface for listening to the SDK status of readiness to process the requests.
 */
interface NorvoMexReadinessListener {

    /**
     * Error codes for onUnreachableServer. It receives a bare Int, so implementers tell the causes
     * apart only by these values, 1 to 4.
     */
    companion object {
        /**
         * The security interrogation has timed out
         */
        const val TIMED_OUT =  1
        /**
         * Failed to verify the protection; network is not available
         */
        const val NETWORK_NOT_AVAILABLE = 2
        /**
         * Failed to protect the session. Try again later
         */
        const val PROTECTION_FAILED = 3
        /**
         * Failed to retrieve the headers because the SDK instance is not ready yet. Repeat the operation soon.
         */
        const val RETRY = 4
    }

    /**
     * Awaiting the results of server interrogation to complete the SDK initialization
     */
    fun onAwaitingInterrogation(){}

    /**
     * The initialisation started, interaction with SDK instance is not allowed yet
     */
    fun onInitialisationInProgress()
    /**
     * Called when the SDK is ready to process requests.
     */
    fun onReady()

    /**
     * The SDK was unable to contact the servers to verify the session.
     */
    fun onUnreachableServer(errorCode: Int)

}
