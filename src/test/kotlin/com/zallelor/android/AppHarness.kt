package com.zallelor.android

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zallelor.android.backend.BackendServer
import com.zallelor.android.data.models.AuthRequest
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ServiceGenerator
import com.zallelor.android.data.repository.SKXAppRepositoryImpl
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.presentation.SKXAppViewModel
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.utils.CacheManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import java.net.URI
import java.time.Duration

/**
 * The UI tests' shared start: the backend replacement on loopback with the app's setting pointed at it,
 * a fresh install (no session, no cache), the launcher activity, and ways to wait and read the screen.
 * Call [stop] in @After: the app keeps its network layer and cache for the process.
 */
class AppHarness(val server: BackendServer = BackendServer()) {
    lateinit var controller: ActivityController<ZallelorActivity>
    val activity: ZallelorActivity get() = controller.get()

    init {
        server.start()
        System.setProperty("zallelor.api.url", server.baseUrl)
        ServiceGenerator.refreshInstance()
        PreferenceHelper.clearPrefs()
        // the device's H.264 decoder, which the landing video needs and the JVM lacks: it hands each sample on
        val avc = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) }
        val high = CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel51 }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host.avc.decoder").setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc).setProfileLevels(arrayOf(high))
                .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible)).build()).build())
        ShadowMediaCodec.addDecoder("host.avc.decoder", ShadowMediaCodec.CodecConfig(100_000, 100_000) { input, output -> output.put(input) })
    }

    /** Stores a session for a registered customer, as the sign-in screen does. */
    fun signIn(email: String, password: String) = runBlocking {
        val request = AuthRequest(email, password)
        val response = ZallelorRepository.getInstance().auth(Gson().toJson(request))
        PreferenceHelper.setSignInData(request, (response as Result.Success).data)
    }

    /** Starts the launcher activity and waits for home (splash, landing and, for a guest, the guest login). */
    fun launch(): ZallelorActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        controller = Robolectric.buildActivity(ZallelorActivity::class.java).setup()
        waitFor("home") { landing().currentDestination?.id == R.id.home_fragment }
        settle()
        return activity
    }

    fun stop() {
        runCatching { controller.pause().stop().destroy() }
        server.stop()
        System.clearProperty("zallelor.api.url")
        PreferenceHelper.clearPrefs()
        ServiceGenerator.setNull()
        CacheManager.instance().clear()
        // the landing video's player and its state are process singletons built on this test's application
        listOf(SKXAppViewModel::class.java, SKXAppRepositoryImpl::class.java).forEach {
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    fun landing(): NavController = activity.findNavController(R.id.landing_container)
    fun tabs(): NavController = activity.findNavController(R.id.nav_host_fragment)

    /** Runs the main looper while the app's calls to the backend come back. */
    fun settle(ms: Long = 2000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!
    /** Points the backend's [path] at [handler] from now on. */
    fun answer(path: String, handler: (HttpExchange) -> Unit) {
        val http = BackendServer::class.java.getDeclaredField("http").apply { isAccessible = true }.get(server) as HttpServer
        http.createContext(URI(server.baseUrl).path + path, handler)
    }

    /** Every fragment of the activity, those that screens hold (such as their dialogs) included. */
    fun fragments(fs: List<Fragment> = activity.supportFragmentManager.fragments): List<Fragment> =
        fs + fs.flatMap { fragments(it.childFragmentManager.fragments) }
    fun click(id: Int) { tap(view(id)); settle() }

    /**
     * A finger's tap: [v] is brought into its window as a swipe would, then touched (down and up) at its centre
     * through the root of its window (the activity's, a dialog's or a popup's). The touch must land on [v] or on
     * the clickable view that holds it: a view that another covers, or that lies outside the window, refuses.
     */
    fun tap(v: View) {
        check(v.isShown && v.isEnabled) { "${name(v)} shown=${v.isShown} enabled=${v.isEnabled}" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // a finger comes once a scroll in motion has stopped
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val root = v.rootView
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        val took = root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        val hit = if (took) touched(root) else null
        val holder = generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v
        if (hit !== v && hit !== holder) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, x, y, 0))
            error("a touch at ${x.toInt()},${y.toInt()} (window ${root.width}x${root.height}) meant for ${name(v)} lands on ${hit?.let { name(it) }}")
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's swipe up over [v]: down low in it, moves up through half its height, up, through its window's root. */
    fun swipeUp(v: View) {
        val root = v.rootView
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height * 0.8f
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, MotionEvent.ACTION_MOVE, x, y - v.height * 0.05f * i, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - v.height * 0.5f, 0))
        settle()
    }

    private fun name(v: View) = "${v.javaClass.simpleName} ${runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()}"

    /** The view that took the last down touch: each ViewGroup's touch target, followed down from [root]. */
    private fun touched(root: View): View {
        val target = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        var v = root
        while (v is ViewGroup) {
            val t = target.get(v) ?: break
            v = t.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(t) as View
        }
        return v
    }

    /** The texts shown under [v], in order. */
    fun texts(v: View = activity.window.decorView): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the whole list, in order, as a user scrolls it from top to bottom. */
    fun scrolledTexts(list: RecyclerView): List<String> =
        (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); settle(200); texts(list) }.distinct()

    /** Taps the row of a RecyclerView that shows the given text. */
    fun tapRow(list: Int, text: String) = tapRow(view<RecyclerView>(list), text)

    fun tapRow(rv: RecyclerView, text: String, ms: Long = 2000) {
        tap(clickable((0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) })!!)
        settle(ms)
    }

    /** Taps the row showing [text] in whichever list on screen shows it. */
    fun tapRow(text: String) = tapRow(listShowing(text)!!, text)

    private fun listShowing(text: String, v: View = activity.window.decorView): RecyclerView? =
        if (v is RecyclerView && text in texts(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listShowing(text, g.getChildAt(it)) } }

    /** [v] itself or its first descendant that takes clicks. */
    fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g ->
        (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /** Taps the shown view whose text is [text] (its nearest holder that takes clicks). */
    fun clickText(text: String) {
        fun find(v: View): View? = if (v.isShown && v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var hit = find(activity.window.decorView)!!
        while (!hit.hasOnClickListeners()) hit = hit.parent as View
        tap(hit)
        settle()
    }

    private fun composeNodes(v: View = activity.window.decorView): List<SemanticsNode> = when {
        !v.isShown -> emptyList()
        v is ViewRootForTest -> generateSequence(listOf(v.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        v is ViewGroup -> (0 until v.childCount).flatMap { composeNodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Taps the Compose element showing [text] that is placed in the window (its nearest clickable holder); a lazy
     * list may also hold an unplaced copy of a row. Its lists are laid out
     * again item by item first: here a lazy list is not re-measured when its content arrives.
     * Compose keeps its frame clock for the process, so only the first test of a class may use it.
     */
    fun composeTap(text: String) {
        fun clickable(n: SemanticsNode?): SemanticsNode? = if (n == null || n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickable(n.parent)
        fun shown() = composeNodes().filter { n -> n.layoutInfo.isPlaced && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .firstNotNullOfOrNull { clickable(it) }
        waitFor(text) {
            (0..8).any { i ->
                composeNodes().forEach { runCatching { it.config.getOrNull(SemanticsActions.ScrollToIndex)?.action?.invoke(i) } }
                settle(200)
                shown() != null
            }
        }
        val node = shown()!!
        check(SemanticsProperties.Disabled !in node.config) { "$text is disabled" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
