package com.zallelor.android.ui.loyalty

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zallelor.android.R
import com.zallelor.android.backend.BackendServer
import com.zallelor.android.data.models.AuthRequest
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ServiceGenerator
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.earnpoints.view.EarnPointQuestionZipCodeFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** From the app's start, a signed-in customer's rewards tab, and a question answered from the earn-points list. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyScreensTest {
    private val server = BackendServer()

    @Before fun start() {
        server.start()
        System.setProperty("zallelor.api.url", server.baseUrl)
        ServiceGenerator.refreshInstance()
        runBlocking {
            val request = AuthRequest("ada@example.com", "Secret123!")
            val response = ZallelorRepository.getInstance().auth(Gson().toJson(request))
            PreferenceHelper.setSignInData(request, (response as Result.Success).data)
        }
    }

    @After fun stop() {
        server.stop()
        System.clearProperty("zallelor.api.url")
        // The network layer and the cache are process-wide: later tests start from scratch.
        ServiceGenerator.setNull()
        CacheManager.instance().clear()
    }

    private fun idle(ms: Long = 2000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun rewardsTabShowsPointsAndCertificateAndAnAnsweredQuestionEarnsPoints() {
        val activity = Robolectric.buildActivity(ZallelorActivity::class.java).setup().get()
        idle(4000)
        val nav = activity.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.navigation_loyalty)
        idle()
        val rewards = texts(activity.window.decorView)
        assertTrue(rewards.toString(), rewards.containsAll(listOf("2,400", "$5", "Expires 12/31/30")))

        nav.navigate(R.id.navigationEarnPointListFragment)
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.earnPointListRecyclerView)
        assertEquals(3, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(500)
        val zip = activity.supportFragmentManager.fragments.filterIsInstance<EarnPointQuestionZipCodeFragment>().single()
        zip.requireView().findViewById<TextView>(R.id.zipCodeEditTexts).text = "43215"
        zip.requireView().findViewById<View>(R.id.dialogZipCodeSave).performClick()
        idle()
        assertEquals(2, list.adapter!!.itemCount)
        assertFalse(texts(activity.window.decorView).contains("What is your zip code?"))
        assertEquals(2425, server.customers.first { it.get("email").asString == "ada@example.com" }.get("points").asInt)
    }
}
