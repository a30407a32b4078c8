package com.zallelor.android.ui.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** From the app's start, a signed-in customer opens the account tab and edits the profile. */
@RunWith(RobolectricTestRunner::class)
class AccountProfileScreenTest {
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

    /** Runs the main looper while the app's calls to the backend come back. */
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
    fun editedProfileIsSavedAndAnEmptyFirstNameShowsItsError() {
        val activity = Robolectric.buildActivity(ZallelorActivity::class.java).setup().get()
        idle(4000)
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.navigation_account)
        idle()
        activity.findViewById<View>(R.id.accountProfileInfo).performClick()
        idle()
        assertTrue(texts(activity.window.decorView).contains("Ada Lovell"))
        activity.findViewById<View>(R.id.profileEdit).performClick()
        idle()
        val edit = activity.supportFragmentManager.fragments.filterIsInstance<AccountEditProfileFragment>().single().getBinding()!!
        edit.profileFirstname.requestFocus()
        edit.profileFirstname.setText("")
        edit.profileLastName.requestFocus()
        idle(500)
        assertEquals("Please enter your first name", edit.profileFirstname.error?.toString())
        edit.profileFirstname.setText("Adele")
        idle(500)
        assertTrue(edit.profileSave.isEnabled)
        edit.profileSave.performClick()
        idle()
        assertTrue(texts(activity.window.decorView).contains("Adele Lovell"))
        assertEquals("Adele", server.customers.first { it.get("email").asString == "ada@example.com" }.get("first_name").asString)
    }
}
