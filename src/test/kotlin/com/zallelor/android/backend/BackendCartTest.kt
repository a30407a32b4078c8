package com.zallelor.android.backend

import com.google.gson.JsonObject
import com.zallelor.android.data.Shipping
import com.zallelor.android.data.models.AddShippingAddressRequest
import com.zallelor.android.data.models.Address
import com.zallelor.android.data.models.ApplyCouponRequest
import com.zallelor.android.data.models.CheckoutRequest
import com.zallelor.android.data.models.Coupon
import com.zallelor.android.data.models.PlaceOrderRequest
import com.zallelor.android.data.models.UpdateRequest
import com.zallelor.android.ui.cart.models.ProductItemsItem
import com.zallelor.android.ui.checkout.models.AddShippingMethodRequest
import com.zallelor.android.ui.shop.model.Product
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.zallelor.android.ui.cart.models.Product as CartProduct
import com.zallelor.android.ui.checkout.models.Shipping as MethodShipping

@RunWith(RobolectricTestRunner::class)
class BackendCartTest {
    private val server = BackendServer()
    private val api = BackendClient(server)

    @Before fun start() { server.start() }
    @After fun stop() = server.stop()

    private fun add(product: Product) = api.json("POST", "cart", mapOf("action" to "ADD_ITEM", "product" to product))
    private fun items(cart: JsonObject) = cart["product_items"].asJsonArray.map { api.gson.fromJson(it, ProductItemsItem::class.java) }
    private fun total(cart: JsonObject, key: String) = cart[key].asDouble

    @Test
    fun totalsCouponsShippingAndQuantities() {
        api.signIn("ben@example.com", "Passw0rd!")
        var cart = add(Product(2, "8", "Black", "1001", "M"))
        assertEquals("1001-Black-8-M", items(cart).single().productId)
        assertEquals(119.98, total(cart, "product_sub_total"), 0.001)
        assertEquals(9.6, total(cart, "tax_total"), 0.001)

        assertEquals("C02", api.error("POST", "cart", mapOf("action" to "ADD_ITEM", "product" to Product(39, "8", "Black", "1001", "M"))).error.take(3))

        val basket = cart["basket_id"].asString
        assertEquals("C03", api.error("POST", "cart", ApplyCouponRequest(Coupon("BOGUS"), "APPLY_COUPON", basket)).error.take(3))
        assertEquals(400, api.status)
        cart = api.json("POST", "cart", ApplyCouponRequest(Coupon("save10"), "APPLY_COUPON", basket))
        assertEquals(107.98, total(cart, "product_total"), 0.001)

        val address = Address("12 Main St", city = "Columbus", firstName = "Ben", lastName = "Okafor", postalCode = "43215", stateCode = "OH")
        api.json("POST", "cart", AddShippingAddressRequest(Shipping(address, "me"), "ADD_SHIPPING_ADDRESS", basket))
        cart = api.json("POST", "cart", AddShippingMethodRequest(MethodShipping("express", "me"), "ADD_SHIPPING_METHOD", basket))
        assertEquals(14.95, total(cart, "shipping_total"), 0.001)
        assertEquals(money(107.98 + 14.95 + 9.83), total(cart, "order_total"), 0.001)

        val item = items(cart).single().itemId
        cart = api.json("POST", "cart", UpdateRequest(CartProduct(1, item, "1001-Black-8-M"), "UPDATE_ITEM", basket))
        assertEquals(59.99, total(cart, "product_sub_total"), 0.001)
        assertEquals(53.99, total(cart, "product_total"), 0.001)
        cart = api.json("POST", "cart", UpdateRequest(CartProduct(0, item, "1001-Black-8-M"), "UPDATE_ITEM", basket))
        assertTrue(items(cart).isEmpty())
    }

    @Test
    fun guestBasketIsConvertedOnSignIn() {
        val guest = api.signIn(null, null)
        val guestBasket = add(Product(1, "7", "Gold", "1021", "M"))["basket_id"].asString
        api.signIn("ada@example.com", "Secret123!")
        add(Product(1, "7", "Gold", "1021", "M"))
        val cart = api.json("POST", "cart", CheckoutRequest("CONVERT_GUEST_CART", guestBasket, guest.customerId))
        assertEquals(2, items(cart).single().quantity)
        api.error("POST", "cart", CheckoutRequest("CONVERT_GUEST_CART", guestBasket, guest.customerId))
        assertEquals(404, api.status)
    }

    @Test
    fun submittedBasketBecomesAnOrderOnlyOnceThePaymentIsApproved() {
        val ada = api.signIn("ada@example.com", "Secret123!")
        val basket = add(Product(1, "7", "Gold", "1021", "M"))["basket_id"].asString
        val submit = PlaceOrderRequest("SUBMIT_ORDER", basket)
        assertEquals("O02", api.error("POST", "cart", submit).error.take(3))

        val address = Address("12 Main St", city = "Columbus", firstName = "Ada", lastName = "Lovell", postalCode = "43215", stateCode = "OH")
        api.json("POST", "cart", AddShippingAddressRequest(Shipping(address, "me"), "ADD_SHIPPING_ADDRESS", basket))
        assertEquals("O05", api.error("POST", "cart", submit).error.take(3))

        val token = api.json("POST", "cybersource/paymentinstruments", mapOf(
            "instrumentIdentifier" to mapOf("card" to mapOf("number" to "4111111111111111")),
            "card" to mapOf("expirationMonth" to "12", "expirationYear" to "2031", "type" to "001"),
        ))["id"].asString
        val card = mapOf("credit_card_token" to token, "card_type" to "Visa", "holder" to "Ada Lovell")
        val payment = mapOf("payment_information" to mapOf("payment_method_id" to "CREDIT_CARD", "payment_card" to card), "is_billing_adr_as_shipping_adr" to true)
        val cart = api.json("POST", "cart", mapOf("action" to "ADD_PAYMENT", "basket_id" to basket, "payment" to payment))
        assertEquals(false, cart["payment_missing"].asBoolean)

        assertEquals("P02", api.error("POST", "cart", submit).error.take(3))
        assertEquals(402, api.status)
        server.approvePayments = true
        val order = api.json("POST", "cart", submit)
        val orderNo = order["order_no"].asString
        assertEquals(money(29.99 + 6.95 + 2.96), order["order_total"].asDouble, 0.001)
        assertTrue(api.json("GET", "cart")["basket_id"].asString != basket)

        val summaries = api.json("GET", "orders/summaries", headers = mapOf("customerNo" to ada.customerNo!!))
        assertEquals(orderNo, summaries.entrySet().single().value.asJsonArray[0].asJsonObject["orderid"].asString)
        val email = mapOf("email" to "ada@example.com")
        api.json("POST", "orders/cancelorder", headers = email + mapOf("orderId" to orderNo, "orderItemIds" to "1"))
        val detail = api.json("GET", "orders/$orderNo", headers = email)["result"].asJsonObject
        assertEquals("CANC", detail["orderitemwrites"].asJsonArray[0].asJsonObject["orderstatus"].asString)
        api.json("POST", "orders/cancelorder", headers = email + mapOf("orderId" to orderNo, "orderItemIds" to "1"))
        assertEquals(400, api.status)
    }
}
