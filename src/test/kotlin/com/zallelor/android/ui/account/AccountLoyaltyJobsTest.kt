package com.zallelor.android.ui.account

import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.zallelor.android.backend.BackendServer
import com.zallelor.android.data.models.AuthRequest
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ServiceGenerator
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.loyalty.viewmodel.RedeemPointViewModel
import com.zallelor.android.ui.reward.model.RedeemPayload
import com.zallelor.android.utils.Util
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account and loyalty jobs through their view models, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountLoyaltyJobsTest {
    private val server = BackendServer()

    @Before fun start() {
        server.start()
        System.setProperty("zallelor.api.url", server.baseUrl)
        ServiceGenerator.refreshInstance()
    }

    @After fun stop() {
        server.stop()
        System.clearProperty("zallelor.api.url")
        // The network layer and the cache are process-wide: later tests start from scratch.
        ServiceGenerator.setNull()
        CacheManager.instance().clear()
    }

    private fun signIn(email: String, password: String) = runBlocking {
        val request = AuthRequest(email, password)
        val response = ZallelorRepository.getInstance().auth(Gson().toJson(request))
        PreferenceHelper.setSignInData(request, (response as? Result.Success ?: throw AssertionError("sign-in: $response")).data)
    }

    /** The first value the LiveData takes, with the main looper run while the call is on its way. */
    private fun <T> LiveData<T>.await(accept: (T) -> Boolean = { it != null }): T {
        var value: T? = null
        val observer = androidx.lifecycle.Observer<T> { if (accept(it)) value = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        removeObserver(observer)
        return value ?: throw AssertionError("no value")
    }

    private fun points() = (RedeemPointViewModel().loyaltyData.await() as Result.Success).data.user.available_points

    @Test
    fun redeemingACertificateLowersTheBalanceAndOneBeyondItIsRefused() {
        signIn("ada@example.com", "Secret123!")
        val viewModel = RedeemPointViewModel()
        viewModel.callRedeemPoint(RedeemPayload("cert-10"))
        assertEquals(400, viewModel.redeemPointDetailsResponse.await().points_remaining)
        assertEquals(400, points())
        viewModel.callRedeemPoint(RedeemPayload("cert-5"))
        assertTrue(viewModel.redeemPointDetailsErrorResponse.await().contains("enough points"))
        assertEquals(400, points())
    }

    @Test
    fun failedAnswerIsReportedAsAnError() {
        signIn("ada@example.com", "Secret123!")
        val viewModel = DiscoverViewModel()
        viewModel.postQuestionResponse(Util.frameQuestionResponseObject(EngagementQuestionTiles(questionType = "zipcode", questionId = "gone"), null, "43215", null, "engagement"))
        assertTrue(viewModel.captureQuestionErrorResponse.await { it })
        assertEquals(null, viewModel.captureQuestionResponse.value)
        assertEquals(2400, points())
    }
}
