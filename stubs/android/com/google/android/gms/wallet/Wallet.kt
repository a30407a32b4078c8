// Stand-in for Google Pay (com.google.android.gms.wallet, play-services-wallet), a payment service that no
// registry serves here. It answers "not ready to pay" and declines every payment request; only a test's own
// calls (PaymentsClient.readyToPay, PaymentsClient.paymentData) may make it ready or answer with payment data.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Intent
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

class PaymentData internal constructor(private val json: String) {
    fun toJson() = json

    companion object {
        internal const val EXTRA = "com.google.android.gms.wallet.PaymentData"
        @JvmStatic fun getFromIntent(data: Intent): PaymentData? = data.getStringExtra(EXTRA)?.let(::PaymentData)
    }
}

class PaymentsClient internal constructor(val options: Wallet.WalletOptions) {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(readyToPay)

    /** Declined (the task fails as the user's cancel would) unless a test has given the payment data. */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        paymentData?.let { Tasks.forResult(PaymentData(it)) } ?: Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))

    companion object {
        /** Set only by a test. */
        @JvmStatic var readyToPay = false
        /** Set only by a test: the PaymentData JSON the sheet answers with; null declines. */
        @JvmStatic var paymentData: String? = null
    }
}

object AutoResolveHelper {
    private const val RESULT_ERROR = 1

    /** No sheet is shown: once the task completes its answer reaches the activity's onActivityResult, RESULT_OK
     *  with the payment data, RESULT_CANCELED when declined, else RESULT_ERROR. */
    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener(activity) { t ->
            val code = when {
                t.isSuccessful -> Activity.RESULT_OK
                (t.exception as? ApiException)?.statusCode == CommonStatusCodes.CANCELED -> Activity.RESULT_CANCELED
                else -> RESULT_ERROR
            }
            val data = (t.takeIf { it.isSuccessful }?.result as? PaymentData)?.let { Intent().putExtra(PaymentData.EXTRA, it.toJson()) }
            Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }.invoke(activity, requestCode, code, data)
        }
    }
}
