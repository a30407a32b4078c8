package com.zallelor.android.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.zallelor.android.R
import com.zallelor.android.backend.BackendServer
import com.zallelor.android.data.network.ServiceGenerator
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.app.ZallelorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The shell's jobs, each from the app's start (splash, landing, guest login, home) against the backend replacement:
 * the guest sign-in modal from the account tab, its errors, forgot password, inbox, membership card, logout, deep link.
 */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private lateinit var controller: ActivityController<ZallelorActivity>
    private val activity get() = controller.get()

    private val server = BackendServer()

    @Before
    fun start() {
        server.start()
        System.setProperty("zallelor.api.url", server.baseUrl)
        ServiceGenerator.refreshInstance()
        // a fresh install: no session left by an earlier test
        PreferenceHelper.clearPrefs()
        controller = Robolectric.buildActivity(ZallelorActivity::class.java).setup()
        waitFor("home") { landing().currentDestination?.id == R.id.home_fragment }
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        server.stop()
        System.clearProperty("zallelor.api.url")
        PreferenceHelper.clearPrefs()
        // the next user of the network layer builds it from its own setting, not this stopped server
        ServiceGenerator.setNull()
    }

    private fun landing() = activity.findNavController(R.id.landing_container)
    private fun tabs() = activity.findNavController(R.id.nav_host_fragment)

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private fun modal(): View {
        waitFor("modal") { activity.supportFragmentManager.findFragmentByTag("GuestEnrollAndSignInFragment")?.view != null }
        return (activity.supportFragmentManager.findFragmentByTag("GuestEnrollAndSignInFragment") as DialogFragment).requireView()
    }

    private fun signInFromAccountTab(email: String, password: String): View {
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_account
        waitFor("unauthenticated") { tabs().currentDestination?.id == R.id.unauthenticatedFragment }
        waitFor("sign-in button") { activity.findViewById<View>(R.id.unauthenticSignIn) != null }
        activity.findViewById<View>(R.id.unauthenticSignIn).performClick()
        val modal = modal()
        waitFor("sign-in form") { modal.findViewById<View>(R.id.sign_in_email) != null }
        modal.findViewById<TextView>(R.id.sign_in_email).text = email
        modal.findViewById<TextView>(R.id.sign_in_password).text = password
        modal.findViewById<View>(R.id.sign_in_btn).performClick()
        return modal
    }

    @Test
    fun guestOnAccountSignsInAndLandsOnAccount() {
        assertTrue(PreferenceHelper.isGuestUser())
        signInFromAccountTab("ada@example.com", "Secret123!")
        waitFor("account tab") { tabs().currentDestination?.id == R.id.navigation_account }
        assertEquals("ada@example.com", PreferenceHelper.getEmail())
        assertTrue(!PreferenceHelper.isGuestUser())
    }

    @Test
    fun wrongPasswordShowsTheError() {
        val modal = signInFromAccountTab("ada@example.com", "wrong")
        waitFor("error") { modal.findViewById<View>(R.id.signInError).visibility == View.VISIBLE }
        assertTrue(PreferenceHelper.isGuestUser())
        assertEquals(R.id.unauthenticatedFragment, tabs().currentDestination?.id)
    }

    @Test
    fun invalidEmailShowsTheFieldError() {
        val modal = signInFromAccountTab("ada@", "x")
        val email = modal.findViewById<TextView>(R.id.sign_in_email)
        email.requestFocus()
        modal.findViewById<View>(R.id.sign_in_password).requestFocus()
        assertEquals(activity.getString(R.string.errorValidEmail), email.error?.toString())
        assertTrue(PreferenceHelper.isGuestUser())
    }

    @Test
    fun forgotPasswordSendsTheResetEmail() {
        val modal = signInFromAccountTab("", "")
        modal.findViewById<View>(R.id.sign_in_forgot_password).performClick()
        waitFor("forgot password") { modal.findViewById<View>(R.id.forgetPasswordEmail) != null }
        modal.findViewById<TextView>(R.id.forgetPasswordEmail).text = "ada@example.com"
        modal.findViewById<View>(R.id.forgetPassEmailMeBtn).performClick()
        waitFor("success dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.checkMailMsg) != null }
        val msg = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.checkMailMsg).text.toString()
        assertTrue(msg, msg.contains("ada@example.com"))
    }

    @Test
    fun inboxShowsOpensAndDeletesAMessage() {
        MarketingCloudSdk.requestSdk { it.inboxMessageManager.addMessage(InboxMessage("m1", "Weekend sale", "Half off boots", null)) }
        tabs().navigate(R.id.navToInbox)
        waitFor("inbox") { activity.findViewById<RecyclerView>(R.id.inboxMessagesRecyclerView)?.findViewHolderForAdapterPosition(0) != null }
        activity.findViewById<RecyclerView>(R.id.inboxMessagesRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("message detail") { activity.findViewById<TextView>(R.id.messageDetailTitle)?.text?.toString() == "Weekend sale" }
        activity.findViewById<View>(R.id.messageDetailDeleteIconBtn).performClick()
        waitFor("delete dialog") { activity.supportFragmentManager.findFragmentByTag("DELETE_MESSAGE")?.view != null }
        (activity.supportFragmentManager.findFragmentByTag("DELETE_MESSAGE") as DialogFragment).requireView().findViewById<View>(R.id.deleteMessageBtn).performClick()
        var left = -1
        waitFor("deleted") { MarketingCloudSdk.requestSdk { left = it.inboxMessageManager.messages.size }; left == 0 }
    }

    @Test
    fun membershipCardShowsTheMembersQrCode() {
        signInFromAccountTab("ada@example.com", "Secret123!")
        waitFor("account tab") { tabs().currentDestination?.id == R.id.navigation_account }
        // the card raises the screen brightness from the device's current setting, which a phone always has
        android.provider.Settings.System.putInt(activity.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, 100)
        tabs().navigate(R.id.navigationMembershipCardDetails)
        waitFor("card") { activity.findViewById<TextView>(R.id.membershipEmailID)?.text?.toString() == "ada@example.com" }
        assertTrue(activity.findViewById<ImageView>(R.id.membershipQRCode).drawable != null)
    }

    @Test
    fun logoutReturnsToAGuestSession() {
        signInFromAccountTab("ada@example.com", "Secret123!")
        waitFor("signed in") { !PreferenceHelper.isGuestUser() && tabs().currentDestination?.id == R.id.navigation_account }
        activity.logoutApp()
        waitFor("guest again") { PreferenceHelper.isGuestUser() }
        assertEquals("", PreferenceHelper.getEmail())
    }

    @Test
    fun accountLinkAsksAGuestToSignIn() {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.zallelor.com/account")))
        modal()
        assertEquals("https://www.zallelor.com/account", PreferenceHelper.getDeeplinkIntent())
    }

    @Test
    fun tappedPushOpensTheInbox() {
        controller.newIntent(Intent(Intent.ACTION_MAIN).addCategory("SFMC_PUSH_RECEIVED"))
        waitFor("inbox") { tabs().currentDestination?.id == R.id.inboxFragment }
    }

    @Test
    fun askAQuestionIsSubmittedOnceTheFormIsComplete() {
        tabs().navigate(R.id.navigationAskQuestion)
        waitFor("topics") { activity.findViewById<RecyclerView>(R.id.askQuesChooseRecyclerView)?.findViewHolderForAdapterPosition(0) != null }
        val submit = activity.findViewById<View>(R.id.askQuesSubmit)
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.askQuesChooseRecyclerView).adapter!!.itemCount)
        activity.findViewById<TextView>(R.id.askEmailTextBox).text = "ada@example.com"
        activity.findViewById<TextView>(R.id.askQuestionTextBox).text = "Are these waterproof?"
        activity.findViewById<TextView>(R.id.askNickNameTextBox).text = "ada"
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!submit.isEnabled)
        activity.findViewById<RecyclerView>(R.id.askQuesChooseRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.let { (it as android.view.ViewGroup).getChildAt(0) }.performClick()
        waitFor("submit enabled") { submit.isEnabled }
        submit.performClick()
        waitFor("back") { tabs().currentDestination?.id != R.id.askQuestionFragment }
    }
}
