/*
 * Drives the whole app under Robolectric through an AppHarness and checks each user-facing job by
 * tapping real views, then reading the app's preferences and the customers and content held by the
 * harness's server. Each test gets a new harness from start, and stop ends whichever harness app
 * holds. Tests that need a different first start (maintenance, a failed update check, a launching
 * link) stop that harness and build their own. Sign-in and join helpers run in a fixed order: open
 * the account tab, tap its button, find the guest modal by fragment tag, then fill the form before
 * any submit tap. The page and tapRow helpers step through the personalization pages of whichever
 * modal is current.
 */
package com.zallelor.android.ui.home

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import com.zallelor.android.data.repository.SKXAppRepositoryImpl
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.app.ZallelorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The shell's jobs, each from the app's start (splash, landing, guest login, home) against the backend replacement:
 * the guest sign-in modal from the account tab, its errors, forgot password, joining and the personalization steps,
 * inbox, membership card, logout, deep link, push, ask a question.
 */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    /**
     * Reassigned by the tests that rebuild the harness, so every helper reads it at call time
     * rather than capturing it once.
     */
    private lateinit var app: AppHarness
    /**
     * This is a getter, not a stored value, so it is evaluated on each access and follows app
     * after a test swaps in a new harness or recreates the activity.
     */
    private val activity get() = app.activity

    /**
     * Every test starts with a launched app, and tests that need another kind of start throw this
     * harness away first.
     */
    @Before
    fun start() {
        app = AppHarness()
        app.launch()
    }

    /**
     * Stops the harness app holds at the end, including one a test built itself.
     */
    @After
    fun stop() = app.stop()

    private fun tabs() = app.tabs()
    private fun waitFor(what: String, condition: () -> Boolean) = app.waitFor(what, condition)

    /**
     * Returns null while no fragment holds the tag or its view is not yet created, so it can be
     * polled as a wait condition.
     */
    private fun modalOrNull() = (activity.supportFragmentManager.findFragmentByTag("GuestEnrollAndSignInFragment") as DialogFragment?)?.view

    /**
     * Reads modalOrNull a second time after the wait, so the view returned is the one present once
     * the wait succeeded.
     */
    private fun modal(): View {
        waitFor("modal") { modalOrNull() != null }
        return modalOrNull()!!
    }

    /** The sign-in form from the account tab, filled in (its button takes a tap once the form is valid). */
    private fun signInFormFromAccountTab(email: String, password: String): View {
        app.click(R.id.navigation_account)
        waitFor("unauthenticated") { tabs().currentDestination?.id == R.id.unauthenticatedFragment }
        // Reaching the destination does not ensure the button's view is attached, and findViewById
        // would hand the tap a null view, so the button gets its own wait.
        waitFor("sign-in button") { activity.findViewById<View>(R.id.unauthenticSignIn) != null }
        app.tap(activity.findViewById(R.id.unauthenticSignIn))
        val modal = modal()
        waitFor("sign-in form") { modal.findViewById<View>(R.id.sign_in_email) != null }
        // setText notifies the field's text watchers the same way typing does, so the form's
        // validation sees these values.
        modal.findViewById<TextView>(R.id.sign_in_email).text = email
        modal.findViewById<TextView>(R.id.sign_in_password).text = password
        return modal
    }

    private fun signInFromAccountTab(email: String, password: String): View {
        val modal = signInFormFromAccountTab(email, password)
        // Returns right after the tap. Each caller waits for the outcome it expects, such as a
        // destination change or the error view.
        app.tap(modal.findViewById(R.id.sign_in_btn))
        return modal
    }

    /** The join form from the account tab, filled in (its button takes a tap once the form is valid). */
    private fun joinFormFromAccountTab(email: String, password: String): View {
        // Unlike the sign-in path, this waits only for the join button, not for the
        // unauthenticated destination.
        app.click(R.id.navigation_account)
        waitFor("join button") { activity.findViewById<View>(R.id.unauthenticJoinNow) != null }
        app.tap(activity.findViewById(R.id.unauthenticJoinNow))
        val modal = modal()
        waitFor("join form") { modal.findViewById<View>(R.id.joinNowFirstname) != null }
        // The name and phone are fixed, so only the email and password differ between tests.
        modal.findViewById<TextView>(R.id.joinNowFirstname).text = "Cleo"
        modal.findViewById<TextView>(R.id.joinNowLastName).text = "Marsh"
        modal.findViewById<TextView>(R.id.joinNowEmail).text = email
        modal.findViewById<TextView>(R.id.joinNowPassword).text = password
        modal.findViewById<TextView>(R.id.joinNowPhone).text = "5551234567"
        // the form's validity is posted to the main looper before the button takes a tap
        app.settle(300)
        return modal
    }

    private fun joinFromAccountTab(email: String) {
        // "Welcome1!" has a capital letter, a digit and a symbol, the password shape the join form
        // accepts, so the join button is enabled for this tap.
        app.tap(joinFormFromAccountTab(email, "Welcome1!").findViewById(R.id.join_now_member))
    }

    /** The modal's current page: waits for [id] in it. */
    private fun page(id: Int): View {
        // isShown is true only when the view and every ancestor are visible and attached, so a
        // step still hidden behind the previous page does not count as current.
        waitFor("page $id") { modalOrNull()?.findViewById<View>(id)?.isShown == true }
        return modalOrNull()!!
    }

    /** Taps the row of a list on the modal's page that shows [text]. */
    private fun tapRow(list: Int, text: String) {
        val rv = page(list).findViewById<RecyclerView>(list)
        // Only rows currently laid out (childCount) are searched, so the text must be on screen
        // without scrolling.
        app.waitFor("row $text") { (0 until rv.childCount).any { text in app.texts(rv.getChildAt(it)) } }
        app.tapRow(rv, text, 300)
    }

    /**
     * Each step's button waits for its page, and after the tap settle(500) runs before the next
     * step looks for the following page.
     */
    private fun tap(id: Int) { app.tap(page(id).findViewById(id)); app.settle(500) }

    @Test
    fun newCustomerRegistersWalksThePersonalizationAndLandsSignedIn() {
        joinFromAccountTab("cleo@example.com")
        tap(R.id.personalizeButton)
        tapRow(R.id.shopForRecyclerView, "My kids")
        tap(R.id.stepTwoBtnSave)
        tapRow(R.id.categoryRecyclerView, "Women's")
        tapRow(R.id.sizeRecyclerView, "8")
        tapRow(R.id.widthRecyclerView, "Wide")
        tap(R.id.btnSave)
        tapRow(R.id.wearTypeRecyclerView, "Walking")
        tap(R.id.stepThreeBtnSave)
        tapRow(R.id.singleSelectNewRecyclerView, "Casual")
        tap(R.id.singleSelectBtnSave)
        // The last page must show the 80 points before it is skipped.
        assertTrue(app.texts(page(R.id.dashboardBannerSkip)).contains("80"))
        tap(R.id.dashboardBannerSkip)
        waitFor("account tab") { tabs().currentDestination?.id == R.id.navigation_account }
        // The session now belongs to the joined customer: not a guest, and the stored email is the
        // one typed.
        assertTrue(!PreferenceHelper.isGuestUser())
        assertEquals("cleo@example.com", PreferenceHelper.getEmail())
        // single fails if the join created no customer or created two.
        val cleo = app.server.customers.single { it.get("email")?.asString == "cleo@example.com" }
        // One answer per saved step, in step order: shop-for, then size (category, size and width
        // saved together by btnSave), then usage from the wear type, then style.
        assertEquals(listOf("p-shopfor", "p-size", "p-usage", "p-style"), cleo.getAsJsonArray("answers").map { it.asJsonObject.get("question_id").asString })
        // four answers of 20 points and the app download bonus
        assertEquals(80 + 250, cleo.get("points").asInt)
    }

    @Test
    fun aFailedPersonalizationAnswerShowsTheErrorAndFreesTheScreen() {
        joinFromAccountTab("cleo@example.com")
        tap(R.id.personalizeButton)
        // The question is withdrawn on the server while its step shows it, so the answer fails.
        app.server.content.getAsJsonObject("questions").getAsJsonObject("personalize").getAsJsonArray("personalize").remove(1)
        tapRow(R.id.shopForRecyclerView, "My kids")
        tap(R.id.stepTwoBtnSave)
        // Only dialogs still showing are kept, so a dialog dismissed earlier in the flow cannot
        // satisfy either assertion.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertTrue(shown.any { "Something went wrong. Please try again." in app.texts(it.window!!.decorView) })
        // the progress dialog is gone
        assertTrue(shown.none { it.findViewById<View>(R.id.cp_title) != null })
    }

    @Test
    fun joiningWithARegisteredEmailShowsTheServersMessage() {
        joinFromAccountTab("ada@example.com")
        waitFor("alert") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) != null }
        val msg = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(msg, msg.contains("An account with this email already exists"))
        // The refused join leaves the app in its guest session.
        assertTrue(PreferenceHelper.isGuestUser())
        assertEquals(1, app.server.customers.count { it.get("email")?.asString == "ada@example.com" })
    }

    @Test
    fun joinTakesNoPasswordWithoutACapitalLetterAndADigit() {
        // eight characters with a symbol and a space, but no capital letter or digit
        val modal = joinFormFromAccountTab("cleo@example.com", "abcdef !")
        // With this password the join button stays disabled, so no tap is even tried.
        assertTrue(!modal.findViewById<View>(R.id.join_now_member).isEnabled)
    }

    @Test
    fun forcedUpdateHoldsTheAppAndOpensTheStore() {
        // A minimum version of 10_000 puts the installed version below it, so the update check
        // must block the app.
        app.server.minVersion = 10_000
        // Pausing and resuming the running activity runs the start-up checks again without
        // building a new activity.
        app.controller.pause().resume()
        waitFor("update page") { app.landing().currentDestination?.id == R.id.app_force_update_fragment }
        app.settle(500)
        assertTrue(app.texts().containsAll(listOf("Update required", "Please install the latest version.")))
        app.click(R.id.updateInAppStore)
        // The store button starts an activity whose data is the market details URI for this app's
        // package.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun maintenancePageHoldsTheAppUntilMaintenanceEnds() {
        app.server.maintenance = true
        app.controller.pause().resume()
        waitFor("maintenance page") { app.landing().currentDestination?.id == R.id.app_maintenance_page_fragment }
        app.settle(500)
        // in web mode the page is handed to the browser
        assertEquals("https://www.footwear-store.example", shadowOf(activity).nextStartedActivity.dataString)
        // Ending maintenance alone does not release the page. The activity is then put through
        // stop, restart and resume before the test expects home.
        app.server.maintenance = false
        app.controller.pause().stop().restart().start().resume()
        waitFor("home again") { app.landing().currentDestination?.id == R.id.home_fragment }
    }

    @Test
    fun maintenanceAtTheStartEndsInAGuestSession() {
        // a fresh start while maintenance is on
        app.stop()
        app = AppHarness()
        app.server.maintenance = true
        // This test builds the activity itself instead of calling launch, so the androidx.startup
        // provider is set up by hand first.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // setup() takes the activity through create, start and resume, so the start-up flow, with
        // maintenance already on, begins inside this call.
        app.controller = Robolectric.buildActivity(ZallelorActivity::class.java).setup()
        waitFor("maintenance page") { app.landing().currentDestination?.id == R.id.app_maintenance_page_fragment }
        app.server.maintenance = false
        app.controller.pause().stop().restart().start().resume()
        waitFor("home") { app.landing().currentDestination?.id == R.id.home_fragment }
        // the landing went home once the guest login was done, and the landing video played to its end
        waitFor("the landing video's end") { runBlocking { SKXAppRepositoryImpl.getInstance().observeVideoPlaybackEnded().value } == true }
        // its play asked for the audio focus
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, shadowOf(app.activity.getSystemService(AudioManager::class.java)).lastAudioFocusRequest?.audioFocusRequest?.focusGain)
        // A guest session still needs an auth token. An empty token would mean the guest login
        // never finished after maintenance ended.
        assertTrue(PreferenceHelper.isGuestUser() && PreferenceHelper.getAuthToken().isNotEmpty())
        app.click(R.id.navigation_account)
        waitFor("guest account page") { tabs().currentDestination?.id == R.id.unauthenticatedFragment }
    }

    @Test
    fun failedUpdateCheckAtTheStartEndsInAGuestSession() {
        // a fresh start while the update check answers with a server error
        app.stop()
        app = AppHarness()
        // The handler answers 503 with no body (length -1) and closes the exchange before launch,
        // so the very first update check fails.
        app.answer("checkforceupdates") { it.sendResponseHeaders(503, -1); it.close() }
        app.launch()
        // The app still goes on to a guest session with a token.
        assertTrue(PreferenceHelper.isGuestUser() && PreferenceHelper.getAuthToken().isNotEmpty())
    }

    @Test
    fun accountLinkThatStartsTheAppIsReplayedOnceHomeIsUp() {
        // a fresh start, this time by the link
        app.stop()
        app = AppHarness()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The launch intent itself carries the account link, so the link arrives before any
        // session or home screen exists.
        app.controller = Robolectric.buildActivity(ZallelorActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.zallelor.com/account"))).setup()
        waitFor("home") { app.landing().currentDestination?.id == R.id.home_fragment }
        // The switch to the guest account page after home appears is the link being acted on late.
        waitFor("guest account page") { tabs().currentDestination?.id == R.id.unauthenticatedFragment }
        app.settle(500)
        assertTrue(app.texts().containsAll(listOf("Join Now", "Sign In")))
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
        // "wrong" is not ada's password, so the server refuses the sign-in.
        val modal = signInFromAccountTab("ada@example.com", "wrong")
        waitFor("error") { modal.findViewById<View>(R.id.signInError).visibility == View.VISIBLE }
        assertTrue(PreferenceHelper.isGuestUser())
        // The refusal keeps the user on the unauthenticated page and in the guest session.
        assertEquals(R.id.unauthenticatedFragment, tabs().currentDestination?.id)
    }

    @Test
    fun invalidEmailShowsTheFieldError() {
        // "ada@" has no domain. The password value does not matter because only the email error is
        // checked.
        val modal = signInFormFromAccountTab("ada@", "x")
        val email = modal.findViewById<TextView>(R.id.sign_in_email)
        // Focus goes into the email field and then to the password field, and the email error is
        // checked only after focus has left it.
        email.requestFocus()
        modal.findViewById<View>(R.id.sign_in_password).requestFocus()
        assertEquals(activity.getString(R.string.errorValidEmail), email.error?.toString())
        assertTrue(PreferenceHelper.isGuestUser())
    }

    @Test
    fun forgotPasswordSendsTheResetEmail() {
        // Empty fields are enough here, because the forgot-password link is used before any
        // sign-in.
        val modal = signInFormFromAccountTab("", "")
        app.tap(modal.findViewById(R.id.sign_in_forgot_password))
        waitFor("forgot password") { modal.findViewById<View>(R.id.forgetPasswordEmail) != null }
        modal.findViewById<TextView>(R.id.forgetPasswordEmail).text = "ada@example.com"
        app.tap(modal.findViewById(R.id.forgetPassEmailMeBtn))
        waitFor("success dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.checkMailMsg) != null }
        val msg = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.checkMailMsg).text.toString()
        // The success message must name the address the reset was sent to.
        assertTrue(msg, msg.contains("ada@example.com"))
    }

    @Test
    fun inboxMessageDeletedFromItsDetailLeavesTheOthersListed() {
        askToDeleteTheWeekendSale()
        deleteInTheDialog()
    }

    @Test
    fun inboxMessageDeletedInADialogThatTheTurnedScreenKeptLeavesTheOthersListed() {
        askToDeleteTheWeekendSale()
        // The dialog must already be up before recreate, so there is a dialog for the new activity
        // to restore.
        waitFor("delete dialog") { app.fragments().any { it.tag == "DELETE_MESSAGE" && it.view != null } }
        // the phone turns: the activity and its screens are built again, the dialog restored
        app.controller.recreate()
        deleteInTheDialog()
    }

    /** Two messages in the inbox; the first one's detail is open and its delete icon tapped. */
    private fun askToDeleteTheWeekendSale() {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.inboxMessageManager.markAllMessagesDeleted() // the SDK outlives a test
            // m1 is the message the test deletes and m2 the one that must survive. The wait below
            // needs adapter position 1, meaning both rows are bound.
            sdk.inboxMessageManager.addMessage(InboxMessage("m1", "Weekend sale", "Half off boots", null))
            sdk.inboxMessageManager.addMessage(InboxMessage("m2", "New arrivals", "Spring styles", null))
        }
        tabs().navigate(R.id.navToInbox)
        waitFor("inbox") { activity.findViewById<RecyclerView>(R.id.inboxMessagesRecyclerView)?.findViewHolderForAdapterPosition(1) != null }
        app.tapRow(R.id.inboxMessagesRecyclerView, "Weekend sale")
        waitFor("message detail") { activity.findViewById<TextView>(R.id.messageDetailTitle)?.text?.toString() == "Weekend sale" }
        app.tap(activity.findViewById(R.id.messageDetailDeleteIconBtn))
    }

    private fun deleteInTheDialog() {
        waitFor("delete dialog") { app.fragments().any { it.tag == "DELETE_MESSAGE" && it.view != null } }
        // single also fails if the recreated activity ended up holding the delete dialog twice.
        app.tap(app.fragments().single { it.tag == "DELETE_MESSAGE" }.requireView().findViewById(R.id.deleteMessageBtn))
        waitFor("back on the list") { tabs().currentDestination?.id == R.id.inboxFragment }
        app.settle(500)
        val rows = app.texts(activity.findViewById(R.id.inboxMessagesRecyclerView))
        // The row texts serve as the failure message, showing what the list still held.
        assertTrue(rows.toString(), "New arrivals" in rows && "Weekend sale" !in rows)
        var left = listOf<String>()
        // The requestSdk callback writes left, and the wait repeats until the SDK itself holds
        // only m2. This shows the delete reached the SDK and not just the list.
        waitFor("the SDK's inbox") { MarketingCloudSdk.requestSdk { left = it.inboxMessageManager.messages.map { m -> m.id() } }; left == listOf("m2") }
    }

    @Test
    fun inboxRowsOfMessagesWithoutMediaShowNoImageWhileTheListScrolls() {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.inboxMessageManager.addMessage(InboxMessage("m0", "Boots week", "New boots in store", app.server.baseUrl + "media/boots.png"))
            for (i in 1..30) sdk.inboxMessageManager.addMessage(InboxMessage("m$i", "Store news $i", "Open late on day $i", null))
        }
        tabs().navigate(R.id.navToInbox)
        waitFor("inbox") { activity.findViewById<RecyclerView>(R.id.inboxMessagesRecyclerView)?.findViewHolderForAdapterPosition(0) != null }
        val list = activity.findViewById<RecyclerView>(R.id.inboxMessagesRecyclerView)
        // The media row's image loads first, so a bound image exists that a reused row could carry
        // over.
        waitFor("the first message's image") { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.inboxRowImage).drawable != null }
        val withImage = mutableSetOf<String>()
        // After each of eight swipes, records the title of every on-screen row that currently
        // shows an image.
        repeat(8) {
            app.swipeUp(list)
            (0 until list.childCount).map { list.getChildAt(it) }
                .filter { it.findViewById<ImageView>(R.id.inboxRowImage).drawable != null }
                .forEach { withImage += it.findViewById<TextView>(R.id.inboxRowTitle).text.toString() }
        }
        // all is also true for an empty set, so the earlier wait on the first image is what proves
        // images load at all.
        assertTrue(withImage.toString(), withImage.all { it == "Boots week" })
    }

    @Test
    fun membershipCardShowsTheMembersQrCode() {
        signInFromAccountTab("ada@example.com", "Secret123!")
        waitFor("account tab") { tabs().currentDestination?.id == R.id.navigation_account }
        // the card raises the screen brightness from the device's current setting, which a phone always has
        android.provider.Settings.System.putInt(activity.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, 100)
        tabs().navigate(R.id.navigationMembershipCardDetails)
        // The card is up once it shows the signed-in member's email.
        waitFor("card") { activity.findViewById<TextView>(R.id.membershipEmailID)?.text?.toString() == "ada@example.com" }
        assertTrue(activity.findViewById<ImageView>(R.id.membershipQRCode).drawable != null)
    }

    @Test
    fun accountLinkAsksAGuestToSignIn() {
        // newIntent hands the link to the already running activity, unlike the link test that
        // starts the app.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.zallelor.com/account")))
        modal()
        // The link stays stored in preferences while the sign-in modal is shown to the guest.
        assertEquals("https://www.zallelor.com/account", PreferenceHelper.getDeeplinkIntent())
    }

    @Test
    fun loyaltyLinkOpensTheRewardsTabForAMember() {
        signInFromAccountTab("ada@example.com", "Secret123!")
        // Both conditions must hold, so the link arrives only after the sign-in has taken effect.
        waitFor("signed in") { !PreferenceHelper.isGuestUser() && tabs().currentDestination?.id == R.id.navigation_account }
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.zallelor.com/loyalty")))
        waitFor("rewards tab") { tabs().currentDestination?.id == R.id.navigation_loyalty1 }
    }

    @Test
    fun tappedPushOpensTheInbox() {
        // A MAIN intent with this category is treated as a tapped push, and it routes to the
        // inbox.
        app.controller.newIntent(Intent(Intent.ACTION_MAIN).addCategory("SFMC_PUSH_RECEIVED"))
        waitFor("inbox") { tabs().currentDestination?.id == R.id.inboxFragment }
    }

    @Test
    fun askAQuestionIsSubmittedOnceTheFormIsComplete() {
        tabs().navigate(R.id.navigationAskQuestion)
        waitFor("topics") { activity.findViewById<RecyclerView>(R.id.askQuesChooseRecyclerView)?.findViewHolderForAdapterPosition(0) != null }
        val submit = activity.findViewById<View>(R.id.askQuesSubmit)
        // The topic list must offer exactly four topics.
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.askQuesChooseRecyclerView).adapter!!.itemCount)
        activity.findViewById<TextView>(R.id.askEmailTextBox).text = "ada@example.com"
        activity.findViewById<TextView>(R.id.askQuestionTextBox).text = "Are these waterproof?"
        activity.findViewById<TextView>(R.id.askNickNameTextBox).text = "ada"
        app.settle(300)
        // The three text fields are filled but no topic is picked, so submit must still be
        // disabled.
        assertTrue(!submit.isEnabled)
        // Taps the first child of the first topic row, not the row itself, to pick that topic.
        app.tap(activity.findViewById<RecyclerView>(R.id.askQuesChooseRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.let { (it as android.view.ViewGroup).getChildAt(0) })
        waitFor("submit enabled") { submit.isEnabled }
        app.tap(submit)
        // After the submit the screen leaves the question form.
        waitFor("back") { tabs().currentDestination?.id != R.id.askQuestionFragment }
    }
}
