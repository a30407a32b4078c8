/*
 * Drives RedeemPointViewModel against the backend that AppHarness runs. Ada signs in and redeems
 * one certificate, and a second redemption beyond her balance is refused with the balance
 * unchanged. Values are read from LiveData through the await helper. It observes the LiveData,
 * idles the Robolectric main looper until a value arrives, and then removes the observer.
 */
package com.zallelor.android.ui.account

import android.os.Looper
import androidx.lifecycle.LiveData
import com.zallelor.android.AppHarness
import com.zallelor.android.data.network.Result
import com.zallelor.android.ui.loyalty.viewmodel.RedeemPointViewModel
import com.zallelor.android.ui.reward.model.RedeemPayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A redemption and its refusal through the rewards view model, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountLoyaltyJobsTest {
    private lateinit var app: AppHarness

    @Before fun start() { app = AppHarness() }

    @After fun stop() = app.stop()

    /** The first value the LiveData takes, with the main looper run while the call is on its way. */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        // Null emissions are ignored, so only a real value ends the wait.
        val observer = androidx.lifecycle.Observer<T> { if (it != null) value = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        // Idling the main looper delivers posted LiveData updates. The loop gives up after ten
        // seconds, and the sleep lets background network work progress.
        while (value == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        removeObserver(observer)
        return value ?: throw AssertionError("no value")
    }

    /**
     * A fresh view model loads the loyalty data again, so the balance reflects the server after
     * each redemption.
     */
    private fun points() = (RedeemPointViewModel().loyaltyData.await() as Result.Success).data.user.available_points

    @Test
    fun redeemingACertificateLowersTheBalanceAndOneBeyondItIsRefused() {
        app.signIn("ada@example.com", "Secret123!")
        val viewModel = RedeemPointViewModel()
        viewModel.callRedeemPoint(RedeemPayload("cert-10"))
        assertEquals(400, viewModel.redeemPointDetailsResponse.await().points_remaining)
        assertEquals(400, points())
        viewModel.callRedeemPoint(RedeemPayload("cert-5"))
        assertTrue(viewModel.redeemPointDetailsErrorResponse.await().contains("enough points"))
        assertEquals(400, points())
    }
}
