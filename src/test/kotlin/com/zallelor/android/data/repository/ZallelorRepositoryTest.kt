/*
 * Exercises ZallelorRepository against an in-process BackendServer under Robolectric. Setup starts
 * the server, points the zallelor.api.url system property at its baseUrl and only then calls
 * ServiceGenerator.setNull(). Teardown calls setNull() again, clears the property and stops the
 * server, so no test inherits the previous test's URL or service. Each test signs in through the
 * repository's auth call, stores the result with PreferenceHelper and calls
 * ServiceGenerator.refreshInstance() before making signed-in calls.
 */
package com.zallelor.android.data.repository

import com.google.gson.Gson
import com.zallelor.android.backend.BackendServer
import com.zallelor.android.data.models.AuthRequest
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ServiceGenerator
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.ui.shop.model.AddToCartRequest
import com.zallelor.android.ui.shop.model.Product
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ZallelorApplication::class)
class ZallelorRepositoryTest {
    private val server = BackendServer()

    @Before fun start() {
        server.start()
        System.setProperty("zallelor.api.url", server.baseUrl)
        ServiceGenerator.setNull()
    }

    @After fun stop() {
        ServiceGenerator.setNull()
        System.clearProperty("zallelor.api.url")
        server.stop()
    }

    @Test
    fun signedInCustomerAddsToTheBagAndReadsItBack() = runBlocking {
        val user = AuthRequest("ben@example.com", "Passw0rd!")
        val auth = ZallelorRepository.getInstance().auth(Gson().toJson(user))
        // The cast fails the test at once if auth answered anything but Result.Success.
        PreferenceHelper.setSignInData(user, (auth as Result.Success).data)
        ServiceGenerator.refreshInstance()

        // Worked example: Product(1, "8", "Black", "1001", "M") is expected back from the cart as
        // the id 1001-Black-8-M, which is the fourth, third, second and fifth arguments joined by
        // hyphens.
        val added = ZallelorRepository.getInstance()
            .addToCart(AddToCartRequest("ADD_ITEM", Product(1, "8", "Black", "1001", "M")), null, null, null)
        assertTrue(added is Result.Success)
        val cart = ZallelorRepository.getInstance(null).getCart() as Result.Success
        assertEquals("1001-Black-8-M", cart.data.productItems?.single()?.productId)
    }

    @Test
    fun expiredSessionSignsInAgainSilentlyAndRetries() = runBlocking {
        val user = AuthRequest("ada@example.com", "Secret123!")
        val auth = ZallelorRepository.getInstance().auth(Gson().toJson(user))
        PreferenceHelper.setSignInData(user, (auth as Result.Success).data)
        ServiceGenerator.refreshInstance()
        // Read before the sessions expire, so a different token afterwards shows that a fresh
        // sign-in happened during getUserDetails.
        val before = PreferenceHelper.authToken

        server.expireSessions()
        val details = ZallelorRepository.getInstance().getUserDetails(PreferenceHelper.customerId)

        assertTrue(details is Result.Success)
        assertTrue(PreferenceHelper.authToken != before)
    }
}
