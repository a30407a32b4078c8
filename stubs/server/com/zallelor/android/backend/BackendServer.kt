/*
 * Stand-in for the app's own backend (https://loyalty.shop.example/shop/loyalty/api/) and, through the
 * endpoints it names in afterpay/headers and cb/headers, for the Afterpay and CyberSource services.
 * A loopback HTTP server over in-memory state seeded from the JSON files in stubs/server/data/.
 * Payment authorization answers declined until a test sets approvePayments.
 */
package com.zallelor.android.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/** An answer in the app's error shape (data/models/ErrorResponse): "error" is "<code> <message>". */
class ApiError(val status: Int, val code: String, message: String) : RuntimeException(message)

class Req(
    val method: String, val path: String, val query: Map<String, String>,
    private val headers: Map<String, String>, val body: JsonObject?,
) {
    val params = mutableListOf<String>()
    fun h(name: String): String? = headers[name.lowercase()]
    fun q(name: String): String? = query[name]
    fun p(i: Int) = params[i]
    fun json(): JsonObject = body ?: throw ApiError(400, "R00", "A JSON body is required")

    /** Matches "a/ * /b" patterns (each * is one path segment, kept in params). */
    fun at(m: String, pattern: String): Boolean {
        if (m != method) return false
        val want = pattern.split('/')
        val got = path.split('/')
        if (want.size != got.size) return false
        val caught = mutableListOf<String>()
        for (i in want.indices) if (want[i] == "*") caught += got[i] else if (want[i] != got[i]) return false
        params.clear(); params += caught
        return true
    }
}

class Reply(val status: Int, val body: String, val headers: Map<String, String> = emptyMap(), val type: String = "application/json")

class BackendServer {
    internal val gson = Gson()
    private var http: HttpServer? = null

    /** The value for the app's `zallelor.api.url` setting. */
    var baseUrl = ""
        private set

    /** Card pre-authorization, order charges, Afterpay, Google Pay and PayPal answer declined until a test sets this. */
    @Volatile var approvePayments = false

    /** checkforceupdates: force_update when the app's version is below this. */
    @Volatile var minVersion = 0

    /** checkforceupdates: maintenance page flags. */
    @Volatile var maintenance = false

    /** checkforceupdates: the bot-defence (norvoMex) flag. */
    @Volatile var botDefence = false

    internal val catalog = expandSeries(load("catalog.json").asJsonObject)
    internal val shop = load("shop.json").asJsonObject
    internal val storeData = load("stores.json").asJsonObject
    internal val content = load("content.json").asJsonObject
    internal val customers = load("customers.json").asJsonArray.map { it.asJsonObject }.toMutableList()
    internal val tokens = HashMap<String, String>()
    internal val baskets = HashMap<String, Basket>()
    internal val orders = mutableListOf<JsonObject>()
    internal val cardTokens = HashMap<String, JsonObject>()
    internal val afterpayCheckouts = HashMap<String, JsonObject>()
    internal val outOfStockAlerts = mutableListOf<JsonObject>()
    private val seq = AtomicInteger(1000)

    internal fun nextId(prefix: String) = prefix + seq.incrementAndGet()

    init {
        customers.forEach { c ->
            c.arr("payment_instruments").forEach { pi ->
                pi.asJsonObject.obj("payment_card")?.let { cardTokens[it.str("credit_card_token") ?: ""] = it }
            }
        }
    }

    fun start(port: Int = 0): BackendServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { handle(it) }
        // The bot-defence SDK's own endpoints (fingerprint page, config, metrics, logs) on the protected host.
        stubs.server.sdk.NorvoMexStandIn.install(server)
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        server.start()
        http = server
        baseUrl = "http://127.0.0.1:${server.address.port}$API"
        return this
    }

    /** Drops every session token, as when they expire: the app's next call gets 401 and signs in again. */
    fun expireSessions() = synchronized(this) { tokens.clear() }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun handle(ex: HttpExchange) {
        val raw = ex.requestURI.rawPath
        val path = (if (raw.contains(API)) raw.substringAfter(API) else raw.removePrefix("/"))
            .split('/').joinToString("/") { URLDecoder.decode(it, "UTF-8") }.trimEnd('/')
        // The bot-defence SDK protects the API's host: with the flag on, each API call needs a token the SDK's
        // page issued, or gets the 429 its client answers by interrogating again. Not guarded: the flags call,
        // which tells a new install to start protecting, and the payment services' stand-ins on their own paths.
        if (botDefence && raw.contains(API) && path != "checkforceupdates" && !PAYMENT_SERVICES.matches(path)) {
            if (!stubs.server.sdk.NorvoMexStandIn.guard(ex)) return ex.close()
        }
        val reply = try {
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) null else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else null }
            synchronized(this) { route(Req(ex.requestMethod, path, query, headers, body)) }
        } catch (e: ApiError) {
            error(e.status, e.code, e.message ?: "")
        } catch (e: Exception) {
            error(if (e is com.google.gson.JsonParseException) 400 else 500, "E00", e.toString())
        }
        val bytes = reply.body.toByteArray()
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", "${reply.type}; charset=utf-8")
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun error(status: Int, code: String, message: String) = Reply(status, gson.toJson(
        obj("trace" to "", "error" to "$code $message", "message" to message, "status" to status, "timestamp" to Instant.now().toString())))

    internal fun ok(body: Any?, status: Int = 200) = Reply(status, if (body is String) body else gson.toJson(body))

    private fun route(r: Req): Reply = with(r) {
        when {
            at("GET", "checkforceupdates") -> ok(forceUpdate(r))
            at("POST", "auth") -> ok(auth(r))
            at("POST", "customer/userregistration") -> ok(register(r))
            at("POST", "customer/password/reset") -> ok(resetPassword(r))
            at("PUT", "customer/password/*") -> ok(changePassword(r))
            path.startsWith("customer/details/") -> ok(customerRoute(r))
            at("GET", "afterpay/headers") -> Reply(200, "{}", afterpayHeaders())
            at("GET", "cb/headers") -> Reply(200, "{}", cyberSourceHeaders())
            path.startsWith("afterpay/") -> afterpayRoute(r)
            at("POST", "cybersource/paymentinstruments") -> ok(tokenize(r), 201)
            at("POST", "pts/v2/payments") -> ok(preAuthorize(r), 201)
            at("GET", "cart") -> ok(cartJson(basketFor(me(r))))
            at("POST", "cart") -> ok(cartAction(r))
            at("GET", "cart/shippingmethod") -> ok(shippingMethods(r))
            at("GET", "cart/productinventory") -> ok(productInventory(r))
            at("POST", "card/checkbalance") -> ok(giftCardBalance(r, false))
            at("POST", "card/dmao/checkbalance") -> ok(giftCardBalance(r, true))
            path.startsWith("orders/") -> ok(orderRoute(r))
            path == "wishlist" || path.startsWith("wishlist/") -> ok(wishlistRoute(r))
            path.startsWith("points/") -> ok(pointsRoute(r))
            path.startsWith("stores/") -> ok(storeRoute(r))
            at("GET", "places/autocomplete") -> ok(placesAutocomplete(r))
            at("GET", "places") -> ok(placeDetails(r))
            at("POST", "address/validate") -> ok(validateAddress(r))
            at("GET", "catalog/categories") -> ok(categories())
            // product answers depend on the pickup store headers, so caches keep one copy per store
            path.startsWith("product/") -> ok(productRoute(r)).let { Reply(it.status, it.body, mapOf("Vary" to "store-id, storeid, c_storeid")) }
            // Content keeps its null fields, as the app reads some keys whether or not they hold a value.
            path.startsWith("contentful/") -> ok(contentRoute(r).let { it as? String ?: GsonBuilder().serializeNulls().create().toJson(it) })
            else -> throw ApiError(404, "N01", "No such endpoint: $method $path")
        }
    }

    // ---- auth and customers ----

    private fun forceUpdate(r: Req): JsonObject {
        val force = (r.q("version")?.toIntOrNull() ?: 0) < minVersion
        return obj(
            "force_update" to force, "maintenance_page" to maintenance, "maintenance_page_web" to maintenance,
            "enable_dmao" to false, "enable_recommendations" to true, "enable_socialcommerce" to true,
            "enable_cvv_preauth" to false, "norvoMex" to botDefence, "image_url" to "",
            "title" to if (force) "Update required" else if (maintenance) "Down for maintenance" else "",
            "message" to if (force) "Please install the latest version." else if (maintenance) "We will be back soon." else "",
        )
    }

    /** The customer the Authorization token belongs to (401 otherwise, which makes the app re-authenticate). */
    internal fun me(r: Req): JsonObject {
        val id = tokens[r.h("Authorization") ?: ""] ?: throw ApiError(401, "A01", "Not authorized")
        return customers.firstOrNull { it.str("customer_id") == id } ?: throw ApiError(401, "A01", "Not authorized")
    }

    internal fun registered(r: Req): JsonObject = me(r).also {
        if (it.bool("guest")) throw ApiError(403, "A03", "Sign in to continue")
    }

    internal fun meOrNull(r: Req) = tokens[r.h("Authorization") ?: ""]?.let { id -> customers.firstOrNull { it.str("customer_id") == id } }

    private fun session(c: JsonObject, type: String): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = c.str("customer_id")!!
        return obj(
            "customer_id" to c.str("customer_id"), "customer_no" to c.str("customer_no"), "jwtToken" to token,
            "login" to c.str("email"), "first_name" to c.str("first_name"), "last_name" to c.str("last_name"),
            "email" to c.str("email"), "phone_mobile" to c.str("phone_mobile"), "authType" to type,
        )
    }

    private fun auth(r: Req): JsonObject {
        val b = r.json()
        val user = b.str("username") ?: b.str("email") ?: b.str("login")
        val password = b.str("password")
        if (password.isNullOrEmpty() && (user == null || b.entrySet().any { it.value.isJsonPrimitive && it.value.asString == "guest" })) {
            val guest = obj("customer_id" to nextId("guest-"), "customer_no" to "", "guest" to true)
            customers += guest
            return session(guest, "guest")
        }
        val c = customers.firstOrNull { !it.bool("guest") && it.str("email").equals(user, ignoreCase = true) }
        if (c == null || c.str("password") != password) throw ApiError(401, "A02", "Invalid email or password")
        return session(c, "registered")
    }

    private fun register(r: Req): JsonObject {
        val b = r.json()
        val email = b.str("email")?.trim() ?: ""
        val password = b.str("password") ?: ""
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(400, "R01", "Enter a valid email address")
        if (password.length < 8) throw ApiError(400, "R02", "Password must be at least 8 characters")
        if (b.str("firstName").isNullOrBlank() || b.str("lastName").isNullOrBlank()) throw ApiError(400, "R03", "First and last name are required")
        if (customers.any { it.str("email").equals(email, ignoreCase = true) }) throw ApiError(400, "R04", "An account with this email already exists")
        val no = (customers.mapNotNull { it.str("customer_no")?.toIntOrNull() }.maxOrNull() ?: 10000) + 1
        val c = obj(
            "customer_id" to nextId("cust-"), "customer_no" to no.toString(), "email" to email, "password" to password,
            "first_name" to b.str("firstName"), "last_name" to b.str("lastName"), "phone_mobile" to b.str("phnbr"),
            "c_referrer" to b.str("c_referrer"), "points" to 0, "offers" to JsonArray(), "addresses" to JsonArray(),
            "payment_instruments" to JsonArray(),
        )
        customers += c
        return session(c, "registered")
    }

    private fun resetPassword(r: Req): JsonObject {
        val email = r.h("emailID") ?: ""
        customers.firstOrNull { !it.bool("guest") && it.str("email").equals(email, ignoreCase = true) }
            ?: throw ApiError(404, "C04", "No account found for this email")
        return obj("message" to "A password reset link was sent to $email")
    }

    private fun changePassword(r: Req): JsonObject {
        val c = own(r, r.p(0))
        val b = r.json()
        if (b.str("currentPassword") != c.str("password")) throw ApiError(400, "C05", "Current password is incorrect")
        val next = b.str("newPassword") ?: ""
        if (next.length < 8) throw ApiError(400, "R02", "Password must be at least 8 characters")
        c.addProperty("password", next)
        return obj("message" to "Password updated")
    }

    /** The signed-in customer, who must be the one the path names. */
    private fun own(r: Req, id: String): JsonObject = registered(r).also {
        if (it.str("customer_id") != id) throw ApiError(403, "A04", "Not allowed for this customer")
    }

    private fun customerRoute(r: Req): Any = with(r) {
        when {
            at("GET", "customer/details/*") -> details(own(r, p(0)))
            at("PUT", "customer/details/*") -> own(r, p(0)).let { c ->
                val b = json()
                b.str("first_name")?.let { c.addProperty("first_name", it) }
                b.str("last_name")?.let { c.addProperty("last_name", it) }
                b.str("phone")?.let { c.addProperty("phone_mobile", it) }
                record(c)
            }
            at("DELETE", "customer/details/*") -> own(r, p(0)).let { c ->
                customers.remove(c)
                tokens.values.removeAll { it == c.str("customer_id") }
                baskets.values.removeAll { it.customerId == c.str("customer_id") }
                obj("message" to "Successfully deleted")
            }
            at("POST", "customer/details/*/address") -> saveAddress(own(r, p(0)), null, json())
            at("PUT", "customer/details/*/address/*") -> saveAddress(own(r, p(0)), p(1), json())
            at("DELETE", "customer/details/*/address/*") -> {
                val list = own(r, p(0)).arr("addresses")
                if (!list.removeAll { it.asJsonObject.str("address_id") == p(1) }) throw ApiError(404, "C06", "Address not found")
                obj("message" to "Successfully deleted")
            }
            at("POST", "customer/details/*/payment") -> savePayment(own(r, p(0)), null, json())
            at("PUT", "customer/details/*/payment/*") -> savePayment(own(r, p(0)), p(1), json())
            at("DELETE", "customer/details/*/payment/*") -> {
                val list = own(r, p(0)).arr("payment_instruments")
                if (!list.removeAll { it.asJsonObject.str("payment_instrument_id") == p(1) }) throw ApiError(404, "C07", "Payment method not found")
                obj("message" to "Successfully deleted")
            }
            else -> throw ApiError(404, "N01", "No such endpoint: $method $path")
        }
    }

    /** The customer record, as PUT customer/details and the favourite-store calls answer it. */
    internal fun record(c: JsonObject) = obj(
        "_v" to 21.3, "_type" to "customer", "_resource_state" to c.str("customer_no"), "auth_type" to "registered",
        "customer_id" to c.str("customer_id"), "customer_no" to c.str("customer_no"), "email" to c.str("email"),
        "login" to c.str("email"), "enabled" to true, "first_name" to c.str("first_name"), "last_name" to c.str("last_name"),
        "phone_mobile" to c.str("phone_mobile"), "c_storeId" to c.str("c_storeId"), "c_storeCoordinates" to c.str("c_storeCoordinates"),
        "c_subscriberKey" to c.str("customer_no"), "creation_date" to "2024-01-01T00:00:00Z", "last_modified" to Instant.now().toString(),
    )

    private fun details(c: JsonObject): JsonObject {
        val d = c.deepCopy()
        listOf("password", "points", "offers", "log", "app_download", "wishlist_items", "answers").forEach { d.remove(it) }
        d.addProperty("auth_type", "registered")
        d.addProperty("c_subscriberKey", c.str("customer_no"))
        d.arr("payment_instruments").forEach { pi ->
            val o = pi.asJsonObject
            o.addProperty("selected", o.bool("default"))
            if (!o.has("billing_address")) o.add("billing_address", c.arr("addresses").firstOrNull() ?: JsonObject())
        }
        d.add("wishlist", gson.toJsonTree(wishItems(c).map { wishlistEntry(c, it) }))
        d.add("customer_wish_list_id", gson.toJsonTree(listOf(listId(c))))
        return d
    }

    private fun saveAddress(c: JsonObject, id: String?, b: JsonObject): JsonObject {
        val list = c.arr("addresses")
        for (k in listOf("address1", "city", "postal_code", "state_code")) {
            if (b.str(k).isNullOrBlank()) throw ApiError(400, "C08", "The address needs $k")
        }
        val old = id?.let { list.firstOrNull { a -> a.asJsonObject.str("address_id") == id }?.asJsonObject ?: throw ApiError(404, "C06", "Address not found") }
        val newId = b.str("address_id")?.takeIf { it.isNotBlank() } ?: id ?: nextId("addr-")
        if (list.any { it.asJsonObject.str("address_id") == newId && it !== old }) throw ApiError(400, "C09", "An address named $newId already exists")
        val a = b.deepCopy()
        a.addProperty("address_id", newId)
        a.addProperty("country_code", b.str("country_code")?.takeIf { it.isNotBlank() } ?: "US")
        if (a.str("full_name").isNullOrBlank()) a.addProperty("full_name", "${b.str("first_name") ?: ""} ${b.str("last_name") ?: ""}".trim())
        val makeDefault = b.bool("default") || list.size() == 0 || (old == list.firstOrNull() && list.size() == 1)
        if (makeDefault) list.forEach { it.asJsonObject.addProperty("default", false) }
        a.addProperty("default", makeDefault)
        a.addProperty("preferred", makeDefault)
        if (old != null) list.set(list.indexOf(old), a) else list.add(a)
        return a.deepCopy().apply {
            addProperty("_type", "customer_address"); addProperty("_v", "21.3"); addProperty("_resource_state", newId)
            addProperty("creation_date", Instant.now().toString()); addProperty("last_modified", Instant.now().toString())
        }
    }

    private fun savePayment(c: JsonObject, id: String?, b: JsonObject): JsonObject {
        val list = c.arr("payment_instruments")
        val old = id?.let { list.firstOrNull { p -> p.asJsonObject.str("payment_instrument_id") == id }?.asJsonObject ?: throw ApiError(404, "C07", "Payment method not found") }
        val method = b.str("payment_method_id")?.takeIf { it.isNotBlank() } ?: "CREDIT_CARD"
        val card = b.obj("payment_card")?.let { pc -> cardRecord(pc) } ?: old?.obj("payment_card")
        if (method == "CREDIT_CARD" && card == null) throw ApiError(400, "C10", "Card details are required")
        val pi = obj(
            "payment_instrument_id" to (id ?: nextId("pi-")), "payment_method_id" to method,
            "payment_card" to card, "billing_address" to (b.obj("billing_address") ?: old?.obj("billing_address")),
        )
        val makeDefault = b.bool("default") || list.size() == 0
        if (makeDefault) list.forEach { it.asJsonObject.addProperty("default", false) }
        pi.addProperty("default", makeDefault || (old?.bool("default") ?: false))
        if (old != null) list.set(list.indexOf(old), pi) else list.add(pi)
        return obj(
            "_type" to "customer_payment_instrument", "_v" to "21.3", "c_isDefaultPaymentInstrument" to pi.bool("default"),
            "c_subscriptionID" to card?.str("credit_card_token"), "creation_date" to Instant.now().toString(),
            "last_modified" to Instant.now().toString(), "payment_card" to card,
            "payment_instrument_id" to pi.str("payment_instrument_id"), "payment_method_id" to method,
        )
    }

    /** A stored card: the token the tokenization stand-in issued, and only the last digits of the number. */
    internal fun cardRecord(pc: JsonObject): JsonObject {
        val token = pc.str("credit_card_token") ?: ""
        val issued = cardTokens[token] ?: throw ApiError(400, "P04", "Unknown card token")
        val last4 = issued.str("number_last_digits") ?: ""
        return obj(
            "card_type" to (pc.str("card_type")?.takeIf { it.isNotBlank() } ?: issued.str("card_type")),
            "credit_card_token" to token, "holder" to pc.str("holder"),
            "expiration_month" to (pc.int("expiration_month") ?: issued.int("expiration_month")),
            "expiration_year" to (pc.int("expiration_year") ?: issued.int("expiration_year")),
            "masked_number" to "************$last4", "number_last_digits" to last4, "number" to "************$last4",
            "credit_card_expired" to false, "_type" to "payment_card",
        )
    }

    companion object {
        const val API = "/shop/loyalty/api/"

        /** The Afterpay and CyberSource stand-ins' paths (afterpay/headers is the app's own call). */
        private val PAYMENT_SERVICES = Regex("(afterpay/(?!headers).*|cybersource/.*)")

        private fun load(name: String): JsonElement {
            val file = listOf("stubs/server/data/$name", "../stubs/server/data/$name").map(::File).firstOrNull { it.isFile }
            val text = file?.readText() ?: BackendServer::class.java.getResource("/data/$name")?.readText()
                ?: error("backend data file $name not found (run from the project root)")
            return JsonParser.parseString(text)
        }
    }
}

// ---- small JSON helpers ----

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    val g = Gson()
    pairs.forEach { (k, v) -> add(k, if (v == null) JsonNull.INSTANCE else v as? JsonElement ?: g.toJsonTree(v)) }
}

internal fun JsonObject.str(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
internal fun JsonObject.int(k: String): Int? = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt()
internal fun JsonObject.num(k: String): Double? = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()
internal fun JsonObject.bool(k: String): Boolean = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.toBoolean() ?: false
internal fun JsonObject.obj(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.arr(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(k, it) }
internal fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }
internal fun money(d: Double) = Math.round(d * 100) / 100.0
