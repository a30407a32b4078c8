package com.zallelor.android.backend

import com.zallelor.android.ui.shop.model.PDPResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendShopTest {
    private val server = BackendServer()
    private val api = BackendClient(server)

    @Before fun start() { server.start() }
    @After fun stop() = server.stop()

    private fun prices(page: com.google.gson.JsonObject) =
        page["content"].asJsonObject["product"].asJsonObject["value"].asJsonArray.map { it.asJsonObject["price"].asDouble }

    @Test
    fun searchPagesSortsAndFilters() {
        val first = api.json("GET", "product/search/sneakers?limit=4&page=1&sort=price-low-to-high&filter=")
        assertEquals(9, first["total_item"].asInt)
        assertEquals(3, first["total_page"].asInt)
        assertEquals(prices(first).sorted(), prices(first))
        val last = api.json("GET", "product/search/sneakers?limit=4&page=3&sort=price-low-to-high&filter=")
        assertEquals(listOf(79.99), prices(last))
        assertEquals(false, last["has_more_pages"].asBoolean)

        val black = api.json("GET", "product/search/sneakers?limit=20&page=1&sort=&filter=color=Black:size=8")
        assertEquals(listOf(59.99, 44.99, 79.99, 54.99), prices(black))
        assertEquals(2, api.json("GET", "product/category?category=women-boots&sort=&filter=width=W&limit=20&page=1")["total_item"].asInt)
        api.json("GET", "product/category?category=nothing&limit=20&page=1")
        assertEquals(404, api.status)
    }

    @Test
    fun productDetailResolvesTheVariantOfACompleteSelection() {
        val path = "product/1001/variations?quantity=1&color=Black&width=M&size="
        assertNull(api.call(PDPResponse::class.java, "GET", path).variantId)
        val full = api.call(PDPResponse::class.java, "GET", path.replace("size=", "size=8"), headers = mapOf("c_storeid" to "102"))
        assertEquals("1001-Black-8-M", full.variantId)
        assertEquals(false, full.availableForPickup)
    }

    @Test
    fun redeemingPointsIsRefusedBeyondTheBalance() {
        api.signIn("ben@example.com", "Passw0rd!")
        assertEquals("P01", api.error("POST", "points/redeem", mapOf("offer_id" to "cert-5")).error.take(3))
        api.signIn("ada@example.com", "Secret123!")
        assertEquals(400, api.json("POST", "points/redeem", mapOf("offer_id" to "cert-10"))["points_remaining"].asInt)
        val user = api.json("GET", "points/profile")["user"].asJsonObject
        assertEquals(400, user["available_points"].asInt)
        assertTrue(user["offers"].asJsonArray.any { it.asJsonObject["amount"].asInt == 10 })
    }
}
