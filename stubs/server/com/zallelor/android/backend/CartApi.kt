/*
 * Stand-in for the backend's basket, checkout and order endpoints (all cart actions POST to "cart"), and plain
 * stand-ins for the payment services behind them: CyberSource tokenization and pre-authorization, Afterpay,
 * Google Pay and PayPal. Tokenization returns a token for the card it is given; every authorization and charge
 * is declined until a test sets BackendServer.approvePayments.
 */
package com.zallelor.android.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneOffset
import java.util.Base64

/** One basket per customer or guest. */
class Basket(val id: String, var customerId: String) {
    val items = mutableListOf<JsonObject>()
    val coupons = mutableListOf<JsonObject>()
    val offers = mutableListOf<JsonObject>()
    val payments = mutableListOf<JsonObject>()
    var shipTo: JsonObject? = null
    var billTo: JsonObject? = null
    var method: String? = null
    var storeId: String? = null
    val created: String = Instant.now().toString()
}

private const val GIFT = "GIFT_CERTIFICATE"

internal fun BackendServer.basketFor(c: JsonObject): Basket {
    val id = c.str("customer_id")!!
    return baskets.values.firstOrNull { it.customerId == id } ?: Basket(nextId("bsk-"), id).also { baskets[it.id] = it }
}

private fun BackendServer.methods() = shop.arr("shipping_methods").objs()

/** The basket with its totals worked out from prices, quantities, coupons, offers, shipping and tax. */
internal class Totals(val b: Basket, s: BackendServer) {
    val lines = b.items.map { it to unitPrice(s, it) * it.int("quantity")!! }
    val subtotal = money(lines.sumOf { it.second })
    val couponOff = b.coupons.associateWith { c ->
        val rule = s.shop.arr("coupons").objs().first { it.str("code") == c.str("code") }
        when {
            subtotal < (rule.num("min_subtotal") ?: 0.0) -> 0.0
            rule.has("percent") -> money(subtotal * rule.num("percent")!! / 100)
            else -> minOf(subtotal, rule.num("amount")!!)
        }
    }
    val offerOff = money(minOf(subtotal - couponOff.values.sum(), b.offers.sumOf { it.num("amount") ?: 0.0 }))
    val productTotal = money(maxOf(0.0, subtotal - couponOff.values.sum() - offerOff))
    val method = s.shop.arr("shipping_methods").objs().firstOrNull { it.str("id") == b.method }
    val shipping = if (b.items.isEmpty() || method == null || (method.has("free_over") && productTotal >= method.num("free_over")!!)) 0.0 else method.num("price")!!
    val giftLines = lines.filter { s.productOr404(it.first.str("product_id")).bool("giftcard") }.sumOf { it.second }
    val tax = money(maxOf(0.0, productTotal - giftLines + shipping) * (s.catalog.num("tax_rate") ?: 0.0))
    val orderTotal = money(productTotal + shipping + tax)
    val giftCards: List<Pair<JsonObject, Double>>
    init {
        var left = orderTotal
        giftCards = b.payments.filter { it.str("payment_method_id") == GIFT }.map { p ->
            val card = s.shop.arr("gift_cards").objs().first { it.str("number") == p.str("c_givexCardNumber") }
            val take = money(minOf(left, card.num("balance")!!)).also { left = money(left - it) }
            p to take
        }
    }
    val gcAmount = money(giftCards.sumOf { it.second })
    val nonGc = money(orderTotal - gcAmount)
    val other = b.payments.firstOrNull { it.str("payment_method_id") != GIFT }

    companion object {
        fun unitPrice(s: BackendServer, item: JsonObject): Double {
            val p = s.productOr404(item.str("product_id"))
            return if (p.bool("giftcard")) item.str("product_id")!!.substringAfterLast('-').toDoubleOrNull() ?: p.num("price")!! else p.num("price")!!
        }
    }
}

internal fun BackendServer.cartJson(b: Basket, extra: Map<String, Any?> = emptyMap()): JsonObject {
    val t = Totals(b, this)
    val c = customers.firstOrNull { it.str("customer_id") == b.customerId }
    val rate = catalog.num("tax_rate") ?: 0.0
    val now = Instant.now().toString()
    val shipMethod = t.method?.let {
        obj("id" to it.str("id"), "name" to it.str("name"), "description" to it.str("description"), "price" to t.shipping,
            "c_estimatedArrivalTime" to it.str("c_estimatedArrivalTime"))
    }
    return obj(
        "basket_id" to b.id, "currency" to "USD", "taxation" to "net", "channel_type" to "app", "status" to "created",
        "creation_date" to b.created, "last_modified" to now, "error" to "",
        "customer_info" to obj("customer_id" to b.customerId, "customer_no" to (c?.str("customer_no") ?: ""), "email" to (c?.str("email") ?: "")),
        "product_items" to t.lines.map { (i, line) ->
            val p = productOr404(i.str("product_id"))
            val lineRate = if (p.bool("giftcard")) 0.0 else rate
            obj(
                "item_id" to i.str("item_id"), "product_id" to i.str("product_id"), "masterId" to p.str("id"), "product_name" to p.str("name"),
                "item_text" to p.str("name"), "quantity" to i.int("quantity"), "base_price" to Totals.unitPrice(this, i), "price" to money(line),
                "price_after_item_discount" to money(line), "price_after_order_discount" to money(line), "list_price" to maxOf(p.num("list_price")!!, Totals.unitPrice(this, i)),
                "tax_rate" to lineRate, "tax" to money(line * lineRate), "adjusted_tax" to money(line * lineRate), "tax_basis" to money(line),
                "tax_class_id" to "standard", "shipment_id" to "me", "c_image" to "", "c_color" to i.str("color"), "c_size" to (i.str("size") ?: ""),
                "c_width" to i.str("width"), "c_displaySize" to i.str("size"), "c_gender" to p.str("gender"),
                "c_inv" to stockAt(p, b.storeId).toString(), "available" to (stockAt(p, b.storeId) >= i.int("quantity")!!),
                "gift" to false, "bonus_product_line_item" to false, "c_isUnisex" to false, "c_globallyExcludedProduct" to false,
                "c_gcSenderName" to i.str("your_name"), "c_gcRecipientName" to i.str("recipient_name"),
                "c_gcRecipientEmail" to i.str("recipient_email"), "c_gcMessage" to i.str("message"),
            )
        },
        "coupon_items" to t.couponOff.map { (cp, off) ->
            obj("code" to cp.str("code"), "coupon_item_id" to cp.str("id"), "valid" to (off > 0), "status_code" to if (off > 0) "applied" else "no_applicable_promotion")
        },
        "order_price_adjustments" to t.couponOff.filter { it.value > 0 }.map { (cp, off) ->
            obj(
                "coupon_code" to cp.str("code"), "price" to -off, "item_text" to cp.str("text"), "price_adjustment_id" to "adj-${cp.str("id")}",
                "promotion_id" to cp.str("code"), "manual" to false, "custom" to "", "creation_date" to now, "last_modified" to now,
                "applied_discount" to obj("amount" to off, "percentage" to 0.0, "type" to "amount", "_type" to "discount"),
            )
        },
        "c_smOffersApplied" to b.offers.isNotEmpty(), "c_smDiscount" to t.offerOff,
        "product_sub_total" to t.subtotal, "product_total" to t.productTotal, "shipping_total" to t.shipping,
        "tax_total" to t.tax, "merchandize_total_tax" to money(t.productTotal * rate), "adjusted_merchandize_total_tax" to money(t.productTotal * rate),
        "shipping_total_tax" to money(t.shipping * rate), "adjusted_shipping_total_tax" to money(t.shipping * rate), "order_total" to t.orderTotal,
        "c_GCAmount" to t.gcAmount, "c_nonGCAmount" to t.nonGc, "c_NonShippingTotal" to money(t.orderTotal - t.shipping),
        "shipments" to listOf(obj(
            "shipment_id" to "me", "shipping_address" to b.shipTo, "shipping_method" to shipMethod, "product_sub_total" to t.subtotal,
            "product_total" to t.productTotal, "shipping_total" to t.shipping, "tax_total" to t.tax, "gift" to false,
        )),
        "shipping_items" to if (shipMethod == null) emptyList() else listOf(obj(
            "item_id" to "ship-${b.id}", "item_text" to t.method!!.str("name"), "shipment_id" to "me", "shipping_total" to t.shipping,
            "price_after_item_discount" to t.shipping, "tax" to money(t.shipping * rate), "adjusted_tax" to money(t.shipping * rate),
            "tax_basis" to t.shipping, "tax_class_id" to "standard", "taxation" to "net",
        )),
        "billing_address" to b.billTo,
        "payment_instruments" to b.payments.map { p ->
            p.deepCopy().apply { addProperty("amount", t.giftCards.firstOrNull { it.first === p }?.second ?: t.nonGc) }
        },
        "shipping_address_missing" to (b.storeId == null && b.shipTo == null), "payment_missing" to (t.nonGc > 0 && t.other == null),
        "enableGooglePay" to (t.orderTotal > 0), "c_isBopisBasket" to (b.storeId != null), "c_bopisError" to false,
    ).apply { extra.forEach { (k, v) -> add(k, obj("v" to v).get("v")) } }
}

/** Every cart action POSTs to "cart"; the body's action (and the headers) tell them apart. */
internal fun BackendServer.cartAction(r: Req): JsonObject {
    val c = me(r)
    val body = r.json()
    val action = body.str("action") ?: ""
    if (action == "CONVERT_GUEST_CART") return convertGuestCart(c, body)
    val b = basketFor(c)
    body.str("basket_id")?.takeIf { it.isNotBlank() && it != b.id }?.let { throw ApiError(404, "B01", "Basket $it not found") }
    val payInfo = body.obj("payment")?.obj("payment_information")
    if (payInfo?.has("google_token") == true) return googlePay(c, b, body)
    when (action) {
        "ADD_ITEM" -> addItem(b, body.obj("product") ?: throw ApiError(400, "B03", "No product given"), r)
        "UPDATE_ITEM" -> {
            val pr = body.obj("product") ?: throw ApiError(400, "B03", "No product given")
            val item = b.items.firstOrNull { it.str("item_id") == pr.str("item_id") } ?: throw ApiError(404, "B04", "Item not in basket")
            val qty = pr.int("quantity") ?: 0
            if (qty <= 0) b.items.remove(item) else {
                checkStock(b, item.str("product_id")!!, qty - item.int("quantity")!!)
                item.addProperty("quantity", qty)
            }
        }
        "APPLY_COUPON" -> {
            val code = body.obj("coupon")?.str("coupon_code")?.trim() ?: ""
            val rule = shop.arr("coupons").objs().firstOrNull { it.str("code").equals(code, ignoreCase = true) }
                ?: throw ApiError(400, "C03", "Coupon code $code is not valid")
            if (b.coupons.any { it.str("code") == rule.str("code") }) throw ApiError(400, "C11", "Coupon code $code is already applied")
            b.coupons += obj("code" to rule.str("code"), "id" to nextId("cpn-"), "text" to rule.str("text"))
        }
        "REMOVE_COUPON" -> {
            val key = body.obj("coupon")?.str("coupon_code_item") ?: body.obj("coupon")?.str("coupon_code")
            if (!b.coupons.removeAll { it.str("id") == key || it.str("code") == key }) throw ApiError(404, "C12", "Coupon not in basket")
        }
        "APPLY_SESSIONM_OFFER" -> {
            val o = body.obj("sessionm_offer")
            val mine = c.arr("offers").objs().firstOrNull { it.str("id") == o?.str("id") } ?: throw ApiError(400, "L02", "This reward is not available")
            if (b.offers.none { it.str("id") == mine.str("id") }) b.offers += mine
        }
        "REMOVE_SESSIONM_OFFER" -> if (!b.offers.removeAll { it.str("id") == body.obj("sessionm_offer")?.str("id") }) throw ApiError(404, "L03", "Reward not applied")
        "ADD_SHIPPING_ADDRESS" -> {
            val s = body.obj("shipping") ?: throw ApiError(400, "B05", "No shipping given")
            val a = s.obj("address") ?: throw ApiError(400, "B05", "No address given")
            if (b.storeId == null && listOf("address1", "city", "postal_code", "state_code").any { a.str(it).isNullOrBlank() }) throw ApiError(400, "B06", "The shipping address is incomplete")
            // A pickup shipment is at the store: the pickup person's name and phone at the store's address.
            val store = storeData.arr("stores").objs().firstOrNull { it.str("id") == b.storeId }
            b.shipTo = named(a).apply {
                if (store != null) listOf("address1", "city", "state_code", "postal_code", "country_code").forEach { k -> if (str(k).isNullOrBlank()) add(k, store.get(k)) }
            }
            s.str("shipment_method_id")?.takeIf { it.isNotBlank() }?.let { setMethod(b, it) }
            if (b.method == null && b.storeId == null) b.method = "standard"
            if (s.bool("save_address") && !c.bool("guest")) c.arr("addresses").add(a.deepCopy().apply { addProperty("address_id", nextId("addr-")) })
        }
        "ADD_BILLING_ADDRESS" -> b.billTo = body.obj("shipping")?.obj("address") ?: throw ApiError(400, "B05", "No address given")
        "ADD_SHIPPING_METHOD" -> setMethod(b, body.obj("shipping")?.str("shipment_method_id") ?: "")
        "ADD_PAYMENT", "UPDATE_PAYMENT" -> {
            val pay = body.obj("payment") ?: throw ApiError(400, "B07", "No payment given")
            // UPDATE_PAYMENT names the basket's card payment (a new card) or the saved card chosen in its place:
            // either way the basket's card payment is replaced by the one given, as addPayment does.
            addPayment(c, b, pay)
        }
        "DELETE_PAYMENT" -> removePayment(b, body.obj("payment")?.str("old_payment_instrument_id"))
        "SUBMIT_ORDER" -> return submitOrder(c, b)
        else -> throw ApiError(400, "B02", "Unknown cart action $action")
    }
    return cartJson(b)
}

private fun BackendServer.checkStock(b: Basket, productId: String, more: Int) {
    val p = productOr404(productId)
    val held = b.items.filter { productOr404(it.str("product_id")) === p }.sumOf { it.int("quantity")!! }
    if (more > 0 && held + more > stockAt(p, b.storeId)) throw ApiError(400, "C02", "${p.str("name")} is out of stock")
}

private fun BackendServer.addItem(b: Basket, pr: JsonObject, r: Req) {
    val p = productOr404(pr.str("product_id"))
    val qty = (pr.int("quantity") ?: 1).coerceAtLeast(1)
    val gift = p.bool("giftcard")
    val parts = pr.str("product_id")!!.split('-')
    val chosen = attributes(p).mapIndexed { i, (a, list) ->
        val v = parts.getOrNull(i + 1) ?: pr.str(a)?.takeIf { it.isNotBlank() } ?: p.arr(list).singleOrNull()?.asString
        if (v == null || p.arr(list).none { it.asString == v }) throw ApiError(400, "C01", "Choose a valid $a")
        v
    }
    val variant = (listOf(p.str("id")!!) + chosen).joinToString("-")
    if (r.h("clearallandadd") == "true") b.items.clear()
    // The app names store pickup "BOPIS" (ship to home is "STH").
    val method = r.h("shippingmethod") ?: ""
    val pickup = r.h("storeid")?.takeIf { it.isNotBlank() && (method.equals("BOPIS", true) || method.contains("pickup", true)) }
    if (pickup != null && pickup != b.storeId) {
        if (b.items.isNotEmpty() && r.h("shipall") != "true") throw ApiError(400, "C13", "Shipping Method Mismatch: your basket holds items for another fulfilment")
        b.storeId = pickup; b.method = "pickup"; b.shipTo = null
    } else if (pickup == null && b.storeId != null) {
        if (b.items.isNotEmpty() && r.h("shipall") != "true") throw ApiError(400, "C13", "Shipping Method Mismatch: your basket holds items for store pickup")
        b.storeId = null; b.method = null
    }
    checkStock(b, variant, qty)
    val same = b.items.firstOrNull { it.str("product_id") == variant && !gift }
    if (same != null) same.addProperty("quantity", same.int("quantity")!! + qty)
    else b.items += obj(
        "item_id" to nextId("item-"), "product_id" to variant, "quantity" to qty, "color" to chosen[0],
        "size" to chosen.getOrNull(1).takeIf { !gift }, "width" to chosen.getOrNull(2), "your_name" to pr.str("your_name"),
        "recipient_name" to pr.str("recipient_name"), "recipient_email" to pr.str("recipient_email"), "message" to pr.str("message"),
    )
}

private fun BackendServer.setMethod(b: Basket, id: String) {
    val m = methods().firstOrNull { it.str("id") == id } ?: throw ApiError(400, "B08", "Unknown shipping method $id")
    if (m.bool("pickup") != (b.storeId != null)) throw ApiError(400, "B09", "Shipping method $id does not fit this basket")
    b.method = id
}

/** A copy of address [a] with its full_name, made from first_name and last_name when missing. */
private fun named(a: JsonObject) = a.deepCopy().apply {
    if (str("full_name").isNullOrBlank()) addProperty("full_name", "${str("first_name") ?: ""} ${str("last_name") ?: ""}".trim())
}

private fun removePayment(b: Basket, id: String?) {
    if (!b.payments.removeAll { it.str("payment_instrument_id") == id }) throw ApiError(404, "B10", "Payment not in basket")
}

private fun BackendServer.addPayment(c: JsonObject, b: Basket, pay: JsonObject) {
    val info = pay.obj("payment_information") ?: throw ApiError(400, "B07", "No payment given")
    val method = info.str("payment_method_id") ?: throw ApiError(400, "B07", "No payment method given")
    val id = nextId("bpi-")
    if (method == GIFT) {
        val number = info.str("c_givexCardNumber") ?: ""
        val card = shop.arr("gift_cards").objs().firstOrNull { it.str("number") == number && it.str("pin") == info.str("c_givexCardPin") }
            ?: throw ApiError(400, "G01", "Invalid gift card number or PIN")
        if ((card.num("balance") ?: 0.0) <= 0) throw ApiError(400, "G02", "This gift card has no balance")
        if (b.payments.any { it.str("c_givexCardNumber") == number }) throw ApiError(400, "G03", "This gift card is already applied")
        b.payments += obj(
            "payment_instrument_id" to id, "payment_method_id" to GIFT, "c_givexCardNumber" to number,
            "masked_gift_certificate_code" to "************" + number.takeLast(4),
        )
        return
    }
    val saved = c.arr("payment_instruments").objs().firstOrNull { it.str("payment_instrument_id") == pay.str("customer_address_id") }
    val card = info.obj("payment_card")?.let { cardRecord(it) } ?: saved?.obj("payment_card")
    if (method == "CREDIT_CARD" && card == null) throw ApiError(400, "C10", "Card details are required")
    b.payments.removeAll { it.str("payment_method_id") != GIFT }
    b.payments += obj("payment_instrument_id" to id, "payment_method_id" to method, "payment_card" to card, "c_apToken" to info.str("c_apToken"))
    (info.obj("billing_address") ?: if (pay.bool("is_billing_adr_as_shipping_adr")) b.shipTo else null)?.let { b.billTo = it }
    if (pay.bool("save_payment") && card != null && !c.bool("guest")) {
        c.arr("payment_instruments").add(obj("payment_instrument_id" to nextId("pi-"), "payment_method_id" to method, "payment_card" to card, "default" to false, "billing_address" to b.billTo))
    }
}

private fun BackendServer.googlePay(c: JsonObject, b: Basket, body: JsonObject): JsonObject {
    val s = body.obj("shipping")
    s?.obj("address")?.let { b.shipTo = named(it) }
    s?.str("shipment_method_id")?.takeIf { it.isNotBlank() }?.let { setMethod(b, it) }
    if (b.method == null && b.storeId == null) b.method = "standard"
    val info = body.obj("payment")!!.obj("payment_information")!!
    b.payments.removeAll { it.str("payment_method_id") != GIFT }
    // The google_token is never read or decrypted, and the instrument stored here carries no card
    // data. Any token therefore submits the order, and only approvePayments decides the charge. A
    // real Google Pay token is an encrypted payload that a payment processor must decrypt before
    // it can charge.
    b.payments += obj("payment_instrument_id" to nextId("bpi-"), "payment_method_id" to "DW_GOOGLE_PAY")
    info.obj("billing_address")?.let { b.billTo = named(it) }
    return submitOrder(c, b)
}

/** Turns the basket into an order: the non-gift-card amount is charged through the payment stand-in. */
private fun BackendServer.submitOrder(c: JsonObject, b: Basket): JsonObject {
    if (b.items.isEmpty()) throw ApiError(400, "O01", "Your basket is empty")
    if (b.storeId == null && b.shipTo == null) throw ApiError(400, "O02", "Add a shipping address")
    if (b.method == null) throw ApiError(400, "O03", "Choose a shipping method")
    b.items.groupBy { productOr404(it.str("product_id")) }.forEach { (p, lines) ->
        if (lines.sumOf { it.int("quantity")!! } > stockAt(p, b.storeId)) throw ApiError(400, "O04", "${p.str("name")} is out of stock")
    }
    val t = Totals(b, this)
    if (t.nonGc > 0) {
        if (t.other == null) throw ApiError(400, "O05", "Add a payment method")
        if (!approvePayments) throw ApiError(402, "P02", "Your payment was declined")
    }
    val orderNo = nextId("ZO")
    val json = cartJson(b, mapOf("order_no" to orderNo, "order_token" to nextId("otk-"), "c_isBopisOrder" to (b.storeId != null)))
    storeData.arr("stores").objs().firstOrNull { it.str("id") == b.storeId }?.let { s ->
        mapOf("c_storeId" to "id", "c_storeName" to "name", "c_storeAddr1" to "address1", "c_storeCity" to "city", "c_storeState" to "state_code",
            "c_storeZip" to "postal_code", "c_storePhone" to "phone", "c_storeInStorePickup" to "inStorePickup", "c_storeCurbsidePickup" to "curbsidePickup")
            .forEach { (k, v) -> json.add(k, s.get(v)) }
    }
    b.items.forEach { i ->
        val stock = productOr404(i.str("product_id")).obj("stock")!!
        val key = b.storeId ?: "online"
        stock.addProperty(key, stockAt(productOr404(i.str("product_id")), b.storeId) - i.int("quantity")!!)
    }
    t.giftCards.forEach { (p, amount) ->
        val card = shop.arr("gift_cards").objs().first { it.str("number") == p.str("c_givexCardNumber") }
        card.addProperty("balance", money(card.num("balance")!! - amount))
    }
    b.offers.forEach { o -> c.arr("offers").removeAll { it.asJsonObject.str("id") == o.str("id") } }
    if (!c.bool("guest")) {
        val earned = (t.productTotal * (shop.num("points_per_dollar") ?: 1.0)).toInt()
        addPoints(c, earned, "PURCHASE", "Order $orderNo")
    }
    orders += obj(
        "order_no" to orderNo, "customer_id" to c.str("customer_id"), "email" to (c.str("email") ?: b.billTo?.str("email") ?: ""),
        "time" to System.currentTimeMillis(), "points" to if (c.bool("guest")) 0 else t.productTotal.toInt(), "json" to json,
        "items" to b.items.mapIndexed { n, i -> i.deepCopy().apply { addProperty("line", n + 1); addProperty("status", "NEW") } },
    )
    baskets.remove(b.id)
    return json
}

private fun BackendServer.convertGuestCart(c: JsonObject, body: JsonObject): JsonObject {
    val guest = baskets[body.str("basket_id") ?: ""]?.takeIf { it.customerId == body.str("customer_id") && it.customerId != c.str("customer_id") }
        ?: throw ApiError(404, "B01", "Guest basket not found")
    if (customers.firstOrNull { it.str("customer_id") == guest.customerId }?.bool("guest") != true) throw ApiError(403, "A04", "Not a guest basket")
    val mine = basketFor(c)
    guest.items.forEach { gi ->
        val same = mine.items.firstOrNull { it.str("product_id") == gi.str("product_id") }
        if (same != null) same.addProperty("quantity", same.int("quantity")!! + gi.int("quantity")!!) else mine.items += gi
    }
    guest.coupons.filter { g -> mine.coupons.none { it.str("code") == g.str("code") } }.forEach { mine.coupons += it }
    if (mine.storeId == null) { mine.storeId = guest.storeId; if (guest.storeId != null) mine.method = "pickup" }
    baskets.remove(guest.id)
    return cartJson(mine)
}

internal fun BackendServer.shippingMethods(r: Req): JsonObject {
    val b = basketFor(me(r))
    r.q("basketId")?.takeIf { it.isNotBlank() && it != b.id }?.let { throw ApiError(404, "B01", "Basket $it not found") }
    val t = Totals(b, this)
    val fit = methods().filter { it.bool("pickup") == (b.storeId != null) }
    return obj("default_shipping_method_id" to fit.first().str("id"), "applicable_shipping_methods" to fit.map { m ->
        val free = m.has("free_over") && t.productTotal >= m.num("free_over")!!
        obj(
            "id" to m.str("id"), "name" to m.str("name"), "description" to m.str("description"), "price" to if (free) 0.0 else m.num("price"),
            "c_estimatedArrivalTime" to m.str("c_estimatedArrivalTime"), "c_shippingCode" to m.str("id"), "c_shippingCompany" to "",
            "c_storePickupEnabled" to m.bool("pickup"), "selected" to (m.str("id") == b.method), "_type" to "shipping_method",
        )
    })
}

/** A card's balance; errors carry the code "400", which the balance dialog strips from the message. */
internal fun BackendServer.giftCardBalance(r: Req, dmao: Boolean): JsonObject {
    val b = r.json()
    val card = shop.arr("gift_cards").objs().firstOrNull { it.str("number") == b.str("card_number") && it.str("pin") == b.str("pin") }
        ?: throw ApiError(400, "400", "Invalid gift card number or PIN")
    return if (dmao) obj("result_code" to "0", "error_message" to null, "certificate_balance" to card.num("balance"))
    else obj("result" to obj("accountnumber" to card.str("number"), "token" to "", "pin" to card.int("pin"), "balance" to card.num("balance"), "cardtype" to "GIFT"))
}

// ---- payment service stand-ins ----

internal fun BackendServer.afterpayHeaders() = mapOf(
    "authkey" to "Basic " + Base64.getEncoder().encodeToString("merchant:stand-in".toByteArray()), "endpoint" to baseUrl + "afterpay/",
    "userAgent" to "ZallelorApp/stand-in", "prapikey" to "stand-in", "prmerchantgroupid" to "1", "prmerchantid" to "1",
)

internal fun BackendServer.cyberSourceHeaders() = mapOf(
    "merchantId" to "stand_in_merchant", "profileId" to "stand-in-profile", "key" to "stand-in-key",
    "sharedSecretKey" to Base64.getEncoder().encodeToString(ByteArray(32) { it.toByte() }),
    "hostUrl" to baseUrl.substringAfter("://").substringBefore('/'), "endpoint" to baseUrl + "cybersource/",
    "actionUrl" to baseUrl + "cybersource/silent", "profilingServerUrl" to baseUrl.substringAfter("://").substringBefore('/'),
    "organizationId" to "stand-in-org",
)

/** Card tokenization: a token for the card it is given (the same card gives the same token). */
internal fun BackendServer.tokenize(r: Req): JsonObject {
    val b = r.json()
    val number = b.obj("instrumentIdentifier")?.obj("card")?.str("number")?.filter { it.isDigit() } ?: ""
    if (number.length !in 13..19) throw ApiError(400, "P05", "Invalid card number")
    val card = b.obj("card") ?: JsonObject()
    val digest = MessageDigest.getInstance("SHA-256").digest((number + card.str("expirationMonth") + card.str("expirationYear")).toByteArray())
    val token = "tok-" + digest.take(12).joinToString("") { "%02x".format(it) }
    cardTokens[token] = obj(
        "card_type" to card.str("type"), "number_last_digits" to number.takeLast(4),
        "expiration_month" to card.int("expirationMonth"), "expiration_year" to card.int("expirationYear"),
    )
    val masked = "X".repeat(number.length - 4) + number.takeLast(4)
    return obj(
        "id" to token, "object" to "paymentInstrument", "state" to "ACTIVE", "card" to card, "billTo" to b.obj("billTo"),
        "metadata" to obj("creator" to "stand-in"), "_links" to obj("self" to obj("href" to baseUrl + "cybersource/paymentinstruments/$token")),
        "_embedded" to obj("instrumentIdentifier" to obj("id" to "ii-" + token.drop(4), "object" to "instrumentIdentifier", "state" to "ACTIVE", "card" to obj("number" to masked))),
    )
}

/** Card pre-authorization: declined unless a test approves payments. */
internal fun BackendServer.preAuthorize(r: Req): JsonObject {
    // The request body is parsed but its contents are never used. The card, amount and billing
    // details have no effect, and the result depends only on approvePayments. CyberSource, by
    // contrast, decides an authorization from the card and amount it is sent.
    r.json()
    return obj(
        "id" to nextId("auth-"), "status" to if (approvePayments) "AUTHORIZED" else "DECLINED", "submitTimeUtc" to Instant.now().toString(),
        "errorInformation" to if (approvePayments) null else obj("reason" to "PROCESSOR_DECLINED", "message" to "Decline - stand-in"),
    )
}

internal fun BackendServer.afterpayRoute(r: Req): Reply = with(r) {
    val limits = shop.obj("afterpay")!!
    when {
        at("GET", "afterpay/configuration") -> ok(obj(
            "minimumAmount" to obj("amount" to limits.str("minimumAmount"), "currency" to "USD"),
            "maximumAmount" to obj("amount" to limits.str("maximumAmount"), "currency" to "USD"),
        ))
        at("POST", "afterpay/checkouts") -> {
            val amount = json().obj("amount")?.num("amount") ?: 0.0
            if (amount < limits.num("minimumAmount")!! || amount > limits.num("maximumAmount")!!) throw ApiError(422, "AP1", "Amount outside the Afterpay limits")
            val token = nextId("ap-")
            afterpayCheckouts[token] = json()
            ok(obj("token" to token, "expires" to Instant.now().plusSeconds(3600).toString(), "redirectCheckoutUrl" to baseUrl + "afterpay/checkout/$token"))
        }
        at("GET", "afterpay/checkout/*") -> {
            val m = afterpayCheckouts[p(0)]?.obj("merchant") ?: throw ApiError(404, "AP2", "Checkout not found")
            // The redirect is answered at once, with no shopper page, and approvePayments alone
            // picks the confirm or cancel URL. Afterpay instead shows its own checkout, where the
            // shopper approves or cancels, before it redirects with these status and orderToken
            // parameters.
            val to = if (approvePayments) "${m.str("redirectConfirmUrl")}?status=SUCCESS&orderToken=${p(0)}" else "${m.str("redirectCancelUrl")}?status=CANCELLED&orderToken=${p(0)}"
            Reply(302, "", mapOf("Location" to to), "text/html")
        }
        else -> throw ApiError(404, "N01", "No such endpoint: $method $path")
    }
}

// ---- orders ----

private fun BackendServer.order(r: Req, id: String?): JsonObject {
    val c = registered(r)
    return orders.firstOrNull { it.str("order_no") == id && it.str("customer_id") == c.str("customer_id") && it.str("email").equals(r.h("email"), ignoreCase = true) }
        ?: throw ApiError(404, "O06", "Order $id not found")
}

private fun BackendServer.orderDetails(o: JsonObject): JsonObject {
    val j = o.obj("json")!!
    val ship = j.arr("shipments")[0].asJsonObject.obj("shipping_address")
    val bill = j.obj("billing_address")
    val items = o.arr("items").objs()
    val pay = j.arr("payment_instruments").objs()
    val gc = pay.filter { it.str("payment_method_id") == GIFT }.sumOf { it.num("amount") ?: 0.0 }
    return obj("message" to "success", "result" to obj(
        "orderid" to o.str("order_no"), "emailaddress" to o.str("email"), "ordertimestamp" to o.get("time"), "currencycode" to "USD",
        "subtotal" to j.num("product_sub_total"), "total" to j.num("order_total"), "tax" to j.num("tax_total"), "shippingcost" to j.num("shipping_total"),
        "discountamount" to money((j.num("product_sub_total") ?: 0.0) - (j.num("product_total") ?: 0.0)), "gcpaymentamount" to gc,
        "totalaftergcpaymentamount" to money((j.num("order_total") ?: 0.0) - gc), "isPayrollOrder" to false,
        "isAfterpayOrder" to pay.any { it.str("payment_method_id")?.contains("AFTERPAY") == true }, "source" to "SFCC",
        "shippingmethod" to j.arr("shipments")[0].asJsonObject.obj("shipping_method")?.str("id"),
        "shipping_fname" to ship?.str("first_name"), "shipping_lname" to ship?.str("last_name"), "shipping_address1" to ship?.str("address1"),
        "shipping_city" to ship?.str("city"), "shipping_state" to ship?.str("state_code"), "shipping_zip" to ship?.str("postal_code"),
        "billing_fname" to bill?.str("first_name"), "billing_lname" to bill?.str("last_name"), "billing_address1" to bill?.str("address1"),
        "billing_city" to bill?.str("city"), "billing_state" to bill?.str("state_code"), "billing_zip" to bill?.str("postal_code"),
        "orderAppCancellable" to items.any { it.str("status") == "NEW" }, "orderDisplayReturn" to items.any { it.str("status") == "NEW" },
        "paymentwrites" to JsonArray(), "creditedGiftCardItems" to JsonArray(), "transactionwrites" to JsonArray(),
        "orderitemwrites" to items.map { i ->
            val p = productOr404(i.str("product_id"))
            val unit = Totals.unitPrice(this, i)
            val open = i.str("status") == "NEW"
            obj(
                "id" to i.int("line"), "orderid" to o.str("order_no"), "skunumber" to i.str("product_id"), "stylecode" to p.str("id"),
                "productname" to p.str("name"), "color" to (i.str("color") ?: ""), "skuvalue" to i.str("size"), "webwidth" to (i.str("width") ?: ""),
                "quantity" to i.int("quantity"), "unitprice" to unit, "regularunitprice" to p.num("list_price"), "quantityprice" to money(unit * i.int("quantity")!!),
                "itemtotalprice" to money(unit * i.int("quantity")!!), "orderstatus" to i.str("status"), "is_canceled" to (i.str("status") == "CANC"),
                "appCancellable" to open, "isCustomerCancellable" to open, "appReturnable" to open, "isCustomerReturnable" to open,
                "image" to "", "image_url" to "", "trackingnumber" to "", "trackinglink" to "", "cancelreason" to "", "returnreason" to "",
                "itemtype" to if (p.bool("giftcard")) "GIFTCARD" else "PRODUCT", "itemtaxes" to JsonArray(), "itemdiscounts" to JsonArray(),
            )
        },
    ))
}

internal fun BackendServer.orderRoute(r: Req): Any = with(r) {
    when {
        at("GET", "orders/summaries") || at("GET", "orders/dmao/summaries") -> {
            val c = registered(r)
            if (h("customerNo") != c.str("customer_no")) throw ApiError(403, "A04", "Not allowed for this customer")
            orders.filter { it.str("customer_id") == c.str("customer_id") }.sortedByDescending { it.get("time").asLong }
                .groupBy { Instant.ofEpochMilli(it.get("time").asLong).atZone(ZoneOffset.UTC).year.toString() }
                .mapValues { (_, list) -> list.map { o ->
                    obj(
                        "orderid" to o.str("order_no"), "ordertype" to "WEB",
                        "points" to o.int("points"), "statuses" to o.arr("items").objs().map { it.str("status") }.distinct(), "images" to JsonArray(),
                        "timestamp" to o.get("time"), "total" to o.obj("json")!!.num("order_total"), "source" to "SFCC",
                    )
                } }
        }
        at("POST", "orders/cancelorder") || at("POST", "orders/dmao/cancelorder") -> {
            val o = order(r, h("orderId"))
            val ids = (h("orderItemIds") ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            if (ids.isEmpty()) throw ApiError(400, "O08", "Choose the items to cancel")
            val items = ids.map { id -> o.arr("items").objs().firstOrNull { it.str("line") == id } ?: throw ApiError(404, "O09", "Item $id not in order") }
            if (items.any { it.str("status") != "NEW" }) throw ApiError(400, "O10", "This item can no longer be cancelled")
            items.forEach { i ->
                i.addProperty("status", "CANC")
                val p = productOr404(i.str("product_id"))
                val store = o.obj("json")!!.str("c_storeId")
                p.obj("stock")!!.addProperty(store ?: "online", stockAt(p, store) + i.int("quantity")!!)
            }
            orderDetails(o)
        }
        at("POST", "orders/getreturnshippinglabel") -> {
            val o = order(r, h("orderId"))
            val i = o.arr("items").objs().firstOrNull { it.str("line") == h("orderItemId") } ?: throw ApiError(404, "O09", "Item not in order")
            if (i.str("status") != "NEW" && i.str("status") != "RETURN_REQUESTED") throw ApiError(400, "O07", "This item cannot be returned")
            i.addProperty("status", "RETURN_REQUESTED")
            val key = "${o.str("order_no")}-${i.str("line")}.pdf"
            obj("result" to obj("s3bucket" to "return-labels", "s3objectkey" to key, "url" to baseUrl + "orders/labels/$key"))
        }
        at("GET", "orders/enrollOutOfStock") || at("POST", "orders/dmao/enrolloutofstock") -> {
            val email = q("emailId") ?: ""
            if (!email.contains('@')) throw ApiError(400, "R01", "Enter a valid email address")
            val sku = q("productId") ?: ""
            productOr404(products.map { it.str("id")!! }.firstOrNull { sku.startsWith(it) } ?: sku)
            val alert = obj(
                "id" to outOfStockAlerts.size + 1, "email" to email, "skuNumber" to sku, "locale" to "en_US", "notified" to false,
                "alertType" to if (q("optin") == "true") "EMAIL_SMS" else "EMAIL",
            )
            outOfStockAlerts += alert
            obj("result" to alert)
        }
        at("GET", "orders/*") || at("GET", "orders/dmao/*") || at("GET", "orders/sfcc/*") -> orderDetails(order(r, params.last()))
        else -> throw ApiError(404, "N01", "No such endpoint: $method $path")
    }
}
