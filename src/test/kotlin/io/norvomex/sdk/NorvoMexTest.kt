package io.norvomex.sdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.norvomex.sdk.config.Config
import io.norvomex.sdk.config.Method
import io.norvomex.sdk.config.Protocol
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.sdk.NorvoMexStandIn

@RunWith(RobolectricTestRunner::class)
class NorvoMexTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    /** Path and x-kpsdk-ct of each request the protected API saw. */
    private val seen = CopyOnWriteArrayList<Pair<String, String?>>()
    /**
     * Lazy, so the interceptor is obtained only when a test first sends a request, which comes
     * after start().
     */
    private val client by lazy { OkHttpClient.Builder().addInterceptor(NorvoMex.obtainInterceptor()).build() }

    @Before
    fun setUp() {
        server = NorvoMexStandIn.start()
        fun api(path: String, answer: (HttpExchange) -> Int) = server.createContext(path) { ex ->
            seen += ex.requestURI.path to ex.requestHeaders.getFirst("x-kpsdk-ct")
            // A positive status is sent with no body (length -1); 0 sends nothing here, so any
            // answer must come from NorvoMexStandIn.guard.
            answer(ex).takeIf { it > 0 }?.let { ex.sendResponseHeaders(it, -1) }
            ex.close()
        }
        api("/api/limited") { 429 }
        api("/api/") { if (NorvoMexStandIn.guard(it)) 200 else 0 }
        api("/open/") { 200 }
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    @After
    fun tearDown() {
        NorvoMex.dispose()
        server.stop(0)
    }

    private fun start(unreachable: (Int) -> Unit = {}): CountDownLatch {
        val ready = CountDownLatch(1)
        val listener = object : NorvoMexReadinessListener {
            override fun onInitialisationInProgress() {}
            override fun onReady() = ready.countDown()
            override fun onUnreachableServer(errorCode: Int) = unreachable(errorCode)
        }
        val config = Config.create(Protocol.HTTP, Method.ANY, "127.0.0.1", server.address.port, "/api/*")
        NorvoMex.init(context, "test-agent", listener, Priority.HIGH, config)
        return ready
    }

    companion object {
        /** Runs the main looper until [what] gives neither null nor false. */
        fun <T : Any> await(what: () -> T?): T {
            // Up to 500 rounds of 20 ms, about ten seconds, idling the main looper each round so
            // posted callbacks run; a Boolean false counts as not yet.
            repeat(500) {
                shadowOf(Looper.getMainLooper()).idle()
                what()?.takeIf { it != false }?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("timed out")
        }

        /**
         * Plays the hidden page (the JVM's WebView runs no script): loads what the SDK's WebView loads and hands its
         * message to the bridge the SDK registered.
         */
        fun playPage() {
            val webView = await {
                // Waits until the active session's WebView has loaded a URL ending in /fp.
                NorvoMex.sdkNorvoMex?.store?.activeSession?.webView?.takeIf { shadowOf(it).lastLoadedUrl?.endsWith("/fp") == true }
            }
            val page = shadowOf(webView)
            val request = Request.Builder().url(page.lastLoadedUrl)
            // Sends the extra headers the SDK gave the WebView, so the server answers as it would
            // answer the page.
            page.lastAdditionalHttpHeaders.forEach { (k, v) -> request.header(k, v) }
            val html = OkHttpClient().newCall(request.build()).execute().body!!.string()
            // Takes the quoted message value out of the HTML; no match fails at the !!.
            val message = Regex("message: \"([^\"]+)\"").find(html)!!.groupValues[1]
            val bridge = page.getJavascriptInterface("localJS")
            // The bridge is called by reflection because only its runtime class is known; pMessage
            // gets what the page's script would post.
            bridge.javaClass.getMethod("pMessage", String::class.java).invoke(bridge, message)
        }
    }

    private fun get(path: String, client: OkHttpClient = this.client) =
        client.newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}$path").build()).execute().use { it.code }

    @Test
    fun readyAgainstStandInAndDecoratesOnlyProtectedRequests() {
        val ready = start()
        playPage()
        await { ready.count == 0L }

        assertEquals(200, get("/api/orders"))
        assertEquals(200, get("/open/info"))
        // single fails unless the path was requested exactly once; the protected request carried
        // the header and the open one did not.
        assertNotNull(seen.single { it.first == "/api/orders" }.second)
        assertNull(seen.single { it.first == "/open/info" }.second)
    }

    @Test
    fun takesInServerVerdicts() {
        start()
        playPage()
        await { NorvoMex.isReadyForAllDomains() }

        assertEquals(200, get("/api/a"))
        assertEquals(200, get("/api/b"))
        // The second request carries the token the first response handed out.
        assertNotEquals(seen[0].second, seen[1].second)

        // A 429 on a protected path drops readiness until the page is played again.
        assertEquals(429, get("/api/limited"))
        assertFalse(NorvoMex.isReadyForAllDomains())
        playPage()
        assertTrue(NorvoMex.isReadyForAllDomains())
    }

    @Test
    fun reusesStoredTokenOnNextStart() {
        start()
        playPage()
        // Waits until the SDK has written a non-empty a.txt in the app's files directory.
        await { context.getFileStreamPath("a.txt").takeIf { it.length() > 0 } }
        val token = NorvoMex.getHeaders("127.0.0.1")["x-kpsdk-ct"]
        NorvoMex.dispose()

        val ready = start()
        await { ready.count == 0L }
        // The second start gets ready without the page being played and carries the same token as
        // before.
        assertEquals(token, NorvoMex.getHeaders("127.0.0.1")["x-kpsdk-ct"])
    }

    @Test
    fun notReadyProtectedRequestFailsAndPageFailureIsReported() {
        var unreachable = 0
        start { unreachable = it }
        val bridge = await { NorvoMex.sdkNorvoMex?.store?.activeSession?.webView?.let { shadowOf(it).getJavascriptInterface("localJS") } }
        val impatient = OkHttpClient.Builder().addInterceptor(NorvoMex.obtainInterceptor(300)).build()

        // With the SDK never ready, the protected call through this interceptor throws
        // NotReadyException while the open path still gets 200.
        assertThrows(NotReadyException::class.java) { get("/api/orders", impatient) }
        assertEquals(200, get("/open/info", impatient))

        // What the page-finished script calls when the page set no window.KPSDK.
        bridge.javaClass.getMethod("failedToLoad").invoke(bridge)
        // failedToLoad reaches the listener as onUnreachableServer with PROTECTION_FAILED.
        assertEquals(NorvoMexReadinessListener.PROTECTION_FAILED, unreachable)
    }

    @Test
    fun endpointGlobs() {
        val config = Config.create(Method.ANY, "host", "/*")
        assertTrue(config.isMatch("/API/v1/Orders", "/api/v?/*"))
        assertFalse(config.isMatch("/api/v12/orders", "/api/v?/orders"))
        // *ab requires the text to end in ab.
        assertTrue(config.isMatch("x-ab-ab", "*ab"))
        assertFalse(config.isMatch("x-ab-ac", "*ab"))
        assertFalse(config.isMatch("/api", "/api/*"))
    }
}
