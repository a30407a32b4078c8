package com.zallelor.android.backend

import com.zallelor.android.data.models.AppForceUpdateResponse
import com.zallelor.android.data.models.AuthResponse
import com.zallelor.android.data.models.RegistrationRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendAuthTest {
    private val server = BackendServer()
    private val api = BackendClient(server)

    @Before fun start() { server.start() }
    @After fun stop() = server.stop()

    @Test
    fun signInRegistrationPasswordAndDeletion() {
        val wrong = api.error("POST", "auth", mapOf("username" to "ada@example.com", "password" to "nope"))
        assertEquals(401, api.status)
        assertEquals(401, wrong.status)
        assertEquals("Invalid email or password", wrong.error.substring(4))

        assertEquals("cust-ada", api.signIn("ada@example.com", "Secret123!").customerId)
        api.json("GET", "customer/details/cust-ben")
        assertEquals(403, api.status)

        api.token = null
        val request = RegistrationRequest("new@example.com", "New", "Person", "longpassword", "5550000000", true, false, "")
        val created = api.call(AuthResponse::class.java, "POST", "customer/userregistration", request)
        assertEquals("new@example.com", created.email)
        assertEquals("R04", api.error("POST", "customer/userregistration", request).error.take(3))

        val id = api.signIn("new@example.com", "longpassword").customerId
        assertEquals("New", api.json("GET", "customer/details/$id")["first_name"].asString)
        api.error("PUT", "customer/password/$id", mapOf("currentPassword" to "bad", "newPassword" to "another-one"))
        assertEquals(400, api.status)
        api.json("PUT", "customer/password/$id", mapOf("currentPassword" to "longpassword", "newPassword" to "another-one"))
        assertEquals(id, api.signIn("new@example.com", "another-one").customerId)

        assertEquals("Successfully deleted", api.json("DELETE", "customer/details/$id")["message"].asString)
        api.signIn("new@example.com", "another-one")
        assertEquals(401, api.status)
    }

    @Test
    fun guestTokenProtectedCallsAndForceUpdateFlags() {
        api.json("GET", "cart")
        assertEquals(401, api.status)
        assertEquals("guest", api.signIn(null, null).authType)
        assertTrue(api.json("GET", "cart")["product_items"].asJsonArray.isEmpty)
        api.json("GET", "points/profile")
        assertEquals(403, api.status)

        val path = "checkforceupdates?platform=android&version=779"
        assertEquals(false, api.call(AppForceUpdateResponse::class.java, "GET", path).force_update)
        server.minVersion = 780
        server.botDefence = true
        val flags = api.call(AppForceUpdateResponse::class.java, "GET", path)
        assertTrue(flags.force_update && flags.norvoMex && !flags.maintenancePage)
    }
}
