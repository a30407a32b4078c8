/*
 * Stand-in for the backend's loyalty (points, rewards, certificates, sweepstakes, app-download campaign) and
 * wishlist endpoints, over the customers of stubs/server/data/customers.json and the rules of shop.json.
 */
package com.zallelor.android.backend

import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

internal fun BackendServer.addPoints(c: JsonObject, points: Int, type: String, name: String) {
    c.addProperty("points", (c.int("points") ?: 0) + points)
    c.arr("log").add(obj("points" to points.toString(), "event_type" to type, "event_name" to name, "time" to System.currentTimeMillis()))
}

internal fun listId(c: JsonObject) = "wl-" + c.str("customer_id")

internal fun wishItems(c: JsonObject) = c.arr("wishlist_items").objs()

internal fun BackendServer.wishlistEntry(c: JsonObject, i: JsonObject): JsonObject {
    val p = productOr404(i.str("product_id"))
    val parts = i.str("product_id")!!.split('-')
    return obj(
        "id" to i.str("id"), "itemId" to i.str("id"), "listId" to listId(c), "productId" to i.str("product_id"), "masterProductId" to p.str("id"),
        "name" to p.str("name"), "title" to p.str("name"), "price" to p.num("price"), "color" to parts.getOrNull(1), "size" to parts.getOrNull(2),
        "width" to parts.getOrNull(3), "categoryID" to p.str("category"),
    )
}

internal fun BackendServer.wishlistRoute(r: Req): Any = with(r) {
    val c = registered(r)
    when {
        at("GET", "wishlist") -> Unit
        at("PUT", "wishlist/*") -> {
            if (h("listid") != listId(c)) throw ApiError(404, "W01", "Wishlist not found")
            productOr404(p(0))
            if (wishItems(c).none { it.str("product_id") == p(0) }) c.arr("wishlist_items").add(obj("id" to nextId("wi-"), "product_id" to p(0), "created" to Instant.now().toString()))
        }
        at("DELETE", "wishlist/*/item/*") -> {
            if (p(0) != listId(c)) throw ApiError(404, "W01", "Wishlist not found")
            if (!c.arr("wishlist_items").removeAll { it.asJsonObject.str("id") == p(1) || it.asJsonObject.str("product_id") == p(1) }) throw ApiError(404, "W02", "Item not in wishlist")
        }
        else -> throw ApiError(404, "N01", "No such endpoint: $method $path")
    }
    obj("_type" to "customer_product_list_result", "count" to 1, "total" to 1, "data" to listOf(obj(
        "id" to listId(c), "type" to "wish_list", "creation_date" to "2024-01-01T00:00:00Z",
        "event" to obj("city" to "", "country" to "", "date" to "", "state" to "", "type" to ""),
        "customer_product_list_items" to wishItems(c).mapIndexed { n, i ->
            val p = productOr404(i.str("product_id"))
            val parts = i.str("product_id")!!.split('-')
            obj(
                "id" to i.str("id"), "product_id" to i.str("product_id"), "c_masterProdID" to p.str("id"), "c_name" to p.str("name"),
                "c_price" to p.num("price"), "list_price" to p.num("list_price"), "c_image" to "", "c_gender" to (p.str("gender") ?: ""),
                "c_color" to parts.getOrNull(1), "c_size" to parts.getOrNull(2), "c_width" to parts.getOrNull(3), "priority" to n + 1,
                "product_details_link" to obj("product_id" to i.str("product_id"), "link" to baseUrl + "product/${p.str("id")}/variations", "title" to p.str("name")),
            )
        },
    )))
}

private fun BackendServer.certificates() = shop.arr("certificates").objs()

internal fun BackendServer.pointsRoute(r: Req): Any = with(r) {
    val c = registered(r)
    when {
        at("GET", "points/profile") -> {
            val points = c.int("points") ?: 0
            val tiers = shop.arr("tiers").objs()
            val tier = tiers.lastOrNull { points >= it.int("from")!! } ?: tiers.first()
            val next = tiers.getOrNull(tiers.indexOf(tier) + 1)
            obj("status" to "success", "is_outage" to false, "user" to obj(
                "available_points" to points, "created_at" to "2024-01-01T00:00:00Z", "tier" to tier.str("name"), "tier_system" to "default",
                "next_tier" to next?.str("name"), "next_tier_points" to next?.let { it.int("from")!! - points },
                "next_tier_percentage" to next?.let { 100.0 * (points - tier.int("from")!!) / (it.int("from")!! - tier.int("from")!!) },
                "tier_starts_value" to tier.int("from"), "tier_ends_value" to tier.int("to"), "locked_for_next_year" to false,
                "spend_amount" to "0", "offers" to c.arr("offers").objs().map { o -> o.deepCopy().apply { addProperty("auto_activate", false) } },
            ))
        }
        at("GET", "points/audit_logs") -> c.arr("log").objs().sortedByDescending { it.get("time").asLong }
            .groupBy { Instant.ofEpochMilli(it.get("time").asLong).atZone(ZoneOffset.UTC).year.toString() }
        at("GET", "points/available_certificates") -> {
            val points = q("points")?.toIntOrNull() ?: c.int("points") ?: 0
            certificates().filter { !it.bool("is_sweepstakes_offer_id") && it.int("points")!! <= points }.map { o ->
                o.deepCopy().apply { addProperty("acquisition_start_date", "2024-01-01"); addProperty("pos_discount_id", o.str("offer_id")) }
            }
        }
        at("POST", "points/redeem") -> {
            val b = json()
            val offer = certificates().firstOrNull { it.str("offer_id") == b.str("offer_id") } ?: throw ApiError(404, "P06", "Reward ${b.str("offer_id")} not found")
            val qty = (b.int("quantity") ?: 1).coerceAtLeast(1)
            val cost = offer.int("points")!! * qty
            if (cost > (c.int("points") ?: 0)) throw ApiError(400, "P01", "You do not have enough points")
            addPoints(c, -cost, "REDEEM", offer.str("description") ?: "")
            val userOffer = obj(
                "id" to nextId("offer-"), "offer_type" to if (offer.bool("is_sweepstakes_offer_id")) "sweepstakes" else "fixed_amount_discount",
                "name" to offer.str("description"), "description" to offer.str("description"), "amount" to offer.int("amount"),
                "pos_discount_id" to offer.str("offer_id"), "purchaseQuantity" to qty,
                // A certificate may be used from today for 60 days.
                "redemption_start_date" to Instant.now().toString(), "redemption_end_date" to Instant.now().plus(Duration.ofDays(60)).toString(),
            )
            if (!offer.bool("is_sweepstakes_offer_id")) c.arr("offers").add(userOffer)
            obj("user_offers" to listOf(userOffer), "points_remaining" to c.int("points"), "points_spent" to cost)
        }
        at("POST", "points/campaign/app_download") -> {
            if (c.bool("app_download")) throw ApiError(400, "P03", "The app download bonus was already awarded")
            c.addProperty("app_download", true)
            val bonus = shop.int("app_download_points") ?: 0
            addPoints(c, bonus, "CAMPAIGN", "App download")
            obj("status" to "success", "message" to "$bonus points added", "points" to bonus, "available_points" to c.int("points"))
        }
        else -> throw ApiError(404, "N01", "No such endpoint: $method $path")
    }
}
