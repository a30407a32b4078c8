/*
 * Checks that when a real sign-in follows a guest session, PreferenceHelper keeps the guest's
 * customer id as the previous id and stores the new customer id as the current one.
 */
package com.zallelor.android.data.storage.preference

import com.zallelor.android.data.models.AuthRequest
import com.zallelor.android.data.models.AuthResponse
import com.zallelor.android.ui.app.ZallelorApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ZallelorApplication::class)
class PreferenceHelperTest {

    @Test
    fun signInAfterGuestSessionKeepsTheGuestIdForTheCartConversion() {
        // Sets up the guest session first, with no credentials and the customer id guest-1.
        PreferenceHelper.setSignInData(AuthRequest(null, null), AuthResponse(customerId = "guest-1", jwtToken = "t-guest"))
        PreferenceHelper.setGuestUser(true)

        PreferenceHelper.setSignInData(
            AuthRequest("ann@example.com", "Secret1!"),
            AuthResponse(customerId = "c-7", customerNo = "7", jwtToken = "t-ann", email = "ann@example.com")
        )

        // setSignInData must move the earlier id guest-1 into the previous id before it stores
        // c-7.
        assertEquals("guest-1", PreferenceHelper.getPreviousCustomerId())
        assertEquals("c-7", PreferenceHelper.customerId)
        // The guest flag is cleared by the sign-in navigation, after the cart conversion.
        assertTrue(PreferenceHelper.isGuestUser)
    }
}
