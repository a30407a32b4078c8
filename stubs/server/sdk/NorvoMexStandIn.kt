// Stand-in for the bot-defence SDK's server side (the host the bundled NorvoMex SDK protects): the fingerprint
// page its hidden WebView loads, its config (/mfc), metrics (/pm) and log (/lg) endpoints, and the token check
// a protected API answers with. Plain JDK HttpServer; no vendor code.
package stubs.server.sdk

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object NorvoMexStandIn {
    /** Path prefix of the SDK's own endpoints. */
    const val PREFIX = "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3"

    /** Lifetime the page gives each token, in seconds. */
    var tokenLifetimeSeconds = 3600L

    private val issued = ConcurrentHashMap.newKeySet<String>()

    /** Bodies posted to /pm and /lg, oldest first. */
    val metrics: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    val logs: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Installs the SDK endpoints on [server] (the backend replacement calls this on its own server). */
    fun install(server: HttpServer) {
        fun on(path: String, handle: (HttpExchange) -> Unit) =
            server.createContext(PREFIX + path) { ex -> try { handle(ex) } finally { ex.close() } }
        on("/fp", ::fingerprintPage)
        on("/mfc") { reply(it, 200, "") }
        on("/pm") { metrics += body(it); reply(it, 200, "") }
        on("/lg") { logs += body(it); reply(it, 200, "") }
    }

    /** Its own server on a free loopback port, for the SDK's tests. */
    fun start(): HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also { install(it); it.start() }

    /** The message the page hands the SDK: header:status:token:::: server time ms : lifetime s. */
    fun message(): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        issued += token
        return "01:200:$token::::${System.currentTimeMillis()}:$tokenLifetimeSeconds"
    }

    /**
     * The check a protected API makes: a request whose x-kpsdk-ct is a token issued here gets a fresh one
     * (x-kpsdk-ct) and true; any other is answered 429 and gets false.
     */
    fun guard(ex: HttpExchange): Boolean {
        val token = ex.requestHeaders.getFirst("x-kpsdk-ct")
        if (token == null || token !in issued) {
            reply(ex, 429, "")
            return false
        }
        val fresh = UUID.randomUUID().toString().replace("-", "")
        issued += fresh
        ex.responseHeaders.add("x-kpsdk-ct", fresh)
        return true
    }

    private fun fingerprintPage(ex: HttpExchange) {
        if (ex.requestHeaders.getFirst("x-kpsdk-v") == null) return reply(ex, 403, "")
        ex.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        reply(ex, 200, "<html><head><script>window.KPSDK = {message: \"${message()}\"};</script></head><body></body></html>")
    }

    private fun body(ex: HttpExchange) = ex.requestBody.readBytes().decodeToString()

    private fun reply(ex: HttpExchange, code: Int, text: String) {
        val bytes = text.toByteArray()
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }
}
