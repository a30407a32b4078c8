package com.zallelor.android.ui.common.listener

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

/**
 * Bridges a ResultReceiver to a Receiver delegate set after construction.
 */
class MessageSignatureResultReceiver(handler: Handler?) : ResultReceiver(handler) {

    private var mReceiver: Receiver? = null

    fun setReceiver(receiver: Receiver) {
        mReceiver = receiver
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Results arriving before setReceiver is called are dropped, not queued.
        if (mReceiver != null) {
            mReceiver!!.onReceiveResult(resultCode, resultData)
        }
    }

    /**
     * Delegate for handling the results of received intents.
     */
    interface Receiver {
        /**
         * Called when intent results are received from a ResultReceiver
         */
        fun onReceiveResult(resultCode: Int, resultData: Bundle?)
    }
}
