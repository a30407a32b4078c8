// Stand-in for Google Pay (com.google.android.gms.wallet, play-services-wallet), a payment service that no
// registry serves here. It answers "not ready to pay" and declines every payment request; only a test's own
// call (PaymentsClient.readyToPay) may make it ready. No payment is ever approved.
package com.google.android.gms.wallet

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
}

object Wallet {
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_TEST
            fun setEnvironment(environment: Int): Builder = apply { this.environment = environment }
            fun build() = WalletOptions(environment)
        }
    }

    @JvmStatic
    fun getPaymentsClient(activity: Activity, options: WalletOptions) = PaymentsClient(options)
}

class IsReadyToPayRequest private constructor(val json: String) {
    companion object {
        @JvmStatic fun fromJson(json: String) = IsReadyToPayRequest(json)
    }
}

class PaymentDataRequest private constructor(val json: String) {
    companion object {
        @JvmStatic fun fromJson(json: String) = PaymentDataRequest(json)
    }
}

class PaymentData private constructor(private val json: String) {
    fun toJson() = json
}

class PaymentsClient internal constructor(val options: Wallet.WalletOptions) {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(readyToPay)

    /** Declined: the task fails as the user's cancel would. */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))

    companion object {
        /** Set only by a test. */
        @JvmStatic var readyToPay = false
    }
}

object AutoResolveHelper {
    /** No payment sheet is shown, so no payment result ever reaches the activity. */
    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) = Unit
}
