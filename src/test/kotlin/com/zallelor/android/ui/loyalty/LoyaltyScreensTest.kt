/*
 * Signs ada in through the harness before each test, opens the loyalty tab and checks what its
 * screens show against ada's points on the harness server. Some tests edit app.server.content
 * before opening the tab to change what loads. Others edit it after a question is already on
 * screen, so withdrawing that question makes its answer fail. Point totals are read from the
 * server's customer record through ada(). The answer helper fills and submits whichever earn-point
 * dialog is open, so a test can walk every question without knowing their order.
 */
package com.zallelor.android.ui.loyalty

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import android.widget.SeekBar
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import com.zallelor.android.ui.earnpoints.view.DropDownQuestionTypeFragment
import com.zallelor.android.ui.earnpoints.view.EarnPointQuestionBirthdayFragment
import com.zallelor.android.ui.earnpoints.view.EarnPointQuestionProgressTypeFragment
import com.zallelor.android.ui.earnpoints.view.EarnPointQuestionRadioCheckboxTypeFragment
import com.zallelor.android.ui.earnpoints.view.EarnPointQuestionZipCodeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.zallelor.android.backend.obj

/** From the app's start, a signed-in customer's loyalty tab: dashboard, rewards, earning points, campaigns. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyScreensTest {
    private lateinit var app: AppHarness

    @Before fun start() {
        // Signs in before any launch. Each test launches through openLoyaltyTab, and some edit
        // server content before that.
        app = AppHarness()
        app.signIn("ada@example.com", "Secret123!")
    }

    @After fun stop() = app.stop()

    /**
     * Looked up fresh on every call, so it reflects points the server changed since the last read.
     */
    private fun ada() = app.server.customers.first { it.get("email").asString == "ada@example.com" }

    private fun openLoyaltyTab() {
        app.launch()
        app.click(R.id.navigation_loyalty)
        app.waitFor("loyalty") { app.tabs().currentDestination?.id == R.id.navigation_loyalty1 }
        app.settle()
    }

    @Test
    fun dashboardShowsPointsTierAndBenefitsWithTheirLockedOnesAndTheMemberCard() {
        openLoyaltyTab()
        val dashboard = app.texts()
        // 2,400 is ada's starting point balance, shown with a grouping comma.
        assertTrue(dashboard.toString(), dashboard.containsAll(listOf("2,400", "Gold", "$5", "Gold benefits", "Free standard shipping", "Early access to sales")))
        app.click(R.id.seeAllBenefits)
        assertEquals(R.id.benefitFragment, app.tabs().currentDestination?.id)
        // Gold holds tiers 1 to 3; the tier-4 benefit is locked.
        val benefits = app.texts()
        // take(6) checks the first six texts in order: the unlocked heading with three benefits,
        // then the locked heading with one.
        assertEquals(listOf("Unlocked benefits", "Free standard shipping", "Birthday reward", "Early access to sales", "Locked benefits", "Personal stylist"), benefits.take(6))
        // Goes back to the dashboard before opening the card from it.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle()
        // The member card raises the screen brightness, a setting every phone holds.
        Settings.System.putInt(app.activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 120)
        app.click(R.id.viewMyLoyaltyCardButton)
        assertEquals(R.id.myMembershipExpandFragment, app.tabs().currentDestination?.id)
        assertTrue(app.texts().containsAll(listOf("ada lovell", "Member since 2024", "$5")))
    }

    @Test
    fun aBirthdayFetchThatFailsWithoutAnErrorListStillLoadsTheDashboard() {
        // Every questions request gets a 503 with no body, so the birthday fetch fails before the
        // tab opens.
        app.answer("contentful/questions") { it.sendResponseHeaders(503, -1); it.close() }
        openLoyaltyTab()
        assertTrue(app.texts().containsAll(listOf("2,400", "Gold benefits")))
    }

    @Test
    fun aCertificateOpensItsDetail() {
        openLoyaltyTab()
        Settings.System.putInt(app.activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 120)
        app.tapRow(R.id.redeemCertificateRecycler, "$5")
        // The tap hands the certificates on from a background call.
        app.waitFor("certificate detail") { app.tabs().currentDestination?.id == R.id.rewardCertificateDetailsFragment }
        app.settle()
        // The detail must show the certificate's amount and its expiry date.
        assertTrue(app.texts().containsAll(listOf("$5 reward unlocked", "Expires 12/31/30")))
    }

    @Test
    fun everyQuestionTypeOfTheEarnListIsAnsweredAndEarnsItsPoints() {
        openLoyaltyTab()
        Settings.System.putInt(app.activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 120)
        app.click(R.id.viewMyLoyaltyCardButton)
        app.click(R.id.earnOpportunitiesLayout)
        val list = app.view<RecyclerView>(R.id.earnPointListRecyclerView)
        val types = mutableListOf<String>()
        // Each pass answers the top question, which then leaves the list. The count must fall 7,
        // 6, ... 1 before each tap and reach 0 after the loop.
        for (left in 7 downTo 1) {
            assertEquals(left, list.adapter!!.itemCount)
            app.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
            app.settle(500)
            // last() takes the most recently added dialog, the question just opened.
            val dialog = app.fragments().filterIsInstance<DialogFragment>().last()
            types += dialog.javaClass.simpleName
            answer(dialog)
            app.settle()
        }
        assertEquals(0, list.adapter!!.itemCount)
        // Seven questions share five dialog types, so types repeat and only the set is compared.
        assertEquals(setOf("EarnPointQuestionZipCodeFragment", "EarnPointQuestionProgressTypeFragment", "EarnPointQuestionRadioCheckboxTypeFragment",
            "DropDownQuestionTypeFragment", "EarnPointQuestionBirthdayFragment"), types.toSet())
        // The seven rewards add 25 + 50 + 30 + 20 + 20 + 40 + 100 = 285 to the starting 2,400, for
        // a total of 2,685.
        assertEquals(2400 + 25 + 50 + 30 + 20 + 20 + 40 + 100, ada().get("points").asInt)
    }

    @Test
    fun enteringTheSweepstakesSpendsItsPoints() {
        openLoyaltyTab()
        // The plus button raises the entry count to two before entering. The 1,000 points spent on
        // two entries leave 2,400 - 1,000 = 1,400.
        app.click(R.id.enterSweepStakesPlus)
        app.click(R.id.enterSweepStakes)
        assertTrue(app.texts().containsAll(listOf("You entered Weekend Trip", "2 entries bought", "1000 points spent", "1,400")))
        assertEquals(1400, ada().get("points").asInt)
    }

    @Test
    fun answeringAllInstantEarnQuestionsEarnsTheBonusAndTheDashboardShowsIt() {
        openLoyaltyTab()
        app.click(R.id.startAnsweringBtn)
        // Two questions, each answered by tapping the first option's clickable view and
        // submitting.
        repeat(2) {
            app.tap(app.clickable(app.view<RecyclerView>(R.id.instantEarnRecyclerView).getChildAt(0))!!); app.settle(300)
            app.click(R.id.instantEarnPointDetailSubmitButton)
        }
        assertEquals(R.id.campaignInstantEarnPointComplete, app.tabs().currentDestination?.id)
        // 20 is the two answers at 10 each, and 70 adds the 50-point bonus for answering them all.
        assertTrue(app.texts().containsAll(listOf("You earned 20 points", "70")))
        app.click(R.id.instantPointDoneBtn)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("2,470", "70: all answered")))
        // 2,400 + 10 + 10 + 50 = 2,470, the same figure the dashboard shows.
        assertEquals(2400 + 10 + 10 + 50, ada().get("points").asInt)
    }

    @Test
    fun aFailedAnswerShowsAnErrorAndKeepsTheQuestion() {
        openLoyaltyTab()
        Settings.System.putInt(app.activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 120)
        app.click(R.id.viewMyLoyaltyCardButton)
        app.click(R.id.earnOpportunitiesLayout)
        // The question is withdrawn on the server while the list shows it.
        app.server.content.obj("questions")!!.obj("engagement")!!.getAsJsonArray("engagement").remove(0)
        val list = app.view<RecyclerView>(R.id.earnPointListRecyclerView)
        app.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        app.settle(500)
        // The top question of the list is the zip-code one, whose entry was just removed on the
        // server.
        answer(app.fragments().filterIsInstance<EarnPointQuestionZipCodeFragment>().single())
        app.settle()
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        assertTrue(app.texts(alert.window!!.decorView).contains("Something went wrong. Please try again."))
        // After the failure all seven questions stay listed and the points are unchanged.
        assertEquals(7, list.adapter!!.itemCount)
        assertEquals(2400, ada().get("points").asInt)
    }

    @Test
    fun answerAndEarnFromTheDashboardGoesFromTheBirthdayToTheZipCodeQuestion() {
        openLoyaltyTab()
        app.tapRow("Your birthday")
        assertEquals(R.id.answerAndEarnQuestionFragment, app.tabs().currentDestination?.id)
        // "7 of 7" marks the birthday as the last of seven. Saving it wraps around to "1 of 7".
        assertTrue(app.texts().containsAll(listOf("Your birthday", "7 of 7")))
        app.view<TextView>(R.id.birthDayMonth).text = "03"
        app.view<TextView>(R.id.birthDayDay).text = "14"
        app.settle(300)
        app.click(R.id.birthDayModelBtnSave)
        assertTrue(app.texts().containsAll(listOf("What is your zip code?", "1 of 7")))
        app.view<TextView>(R.id.zipCodeEditText).text = "43215"
        app.settle(300)
        app.click(R.id.zipCodeBtnSave)
        app.click(R.id.zipcodeClose)
        assertEquals(R.id.navigation_loyalty1, app.tabs().currentDestination?.id)
        val dashboard = app.texts()
        // The two answers add 125 to 2,400, and neither answered question stays on the dashboard.
        assertTrue(dashboard.toString(), "2,525" in dashboard && "Your birthday" !in dashboard && "What is your zip code?" !in dashboard)
        assertEquals(2525, ada().get("points").asInt)
    }

    @Test
    fun aFailedInstantAnswerDoesNotEndTheNextEarnQuestionBeforeItIsSaved() {
        openLoyaltyTab()
        Settings.System.putInt(app.activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 120)
        app.click(R.id.startAnsweringBtn)
        // The group is withdrawn on the server while its first question shows, so the answer fails.
        app.server.content.obj("questions")!!.obj("earninstant")!!.getAsJsonArray("earninstant").remove(0)
        app.tap(app.clickable(app.view<RecyclerView>(R.id.instantEarnRecyclerView).getChildAt(0))!!); app.settle(300)
        app.click(R.id.instantEarnPointDetailSubmitButton)
        // Leaves the instant flow after the failed submit, then reaches the earn list through the
        // member card.
        app.click(R.id.earnInstantBackBtn)
        app.click(R.id.viewMyLoyaltyCardButton)
        app.click(R.id.earnOpportunitiesLayout)
        val list = app.view<RecyclerView>(R.id.earnPointListRecyclerView)
        // the shoe size question, sixth in the list
        list.scrollToPosition(5)
        app.settle(300)
        app.tap(list.findViewHolderForAdapterPosition(5)!!.itemView)
        app.settle(500)
        answer(app.fragments().filterIsInstance<DropDownQuestionTypeFragment>().single())
        app.settle()
        // Only the shoe size question leaves the list (7 to 6) and only its 40 points are added,
        // so the failed instant answer did not end this question.
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals(2400 + 40, ada().get("points").asInt)
    }

    @Test
    fun answerAndEarnOpensTheTappedTileWhenTheListAlsoHoldsAPersonalizeTile() {
        val questions = app.server.content.obj("questions")!!
        val engagement = questions.obj("engagement")!!
        // Rebuilds the engagement array with the first personalize question in front, so the
        // dashboard list holds a personalize tile ahead of the others.
        engagement.add("engagement", JsonArray().apply {
            add(questions.obj("personalize")!!.getAsJsonArray("personalize")[0])
            addAll(engagement.getAsJsonArray("engagement"))
        })
        openLoyaltyTab()
        app.tapRow("Your birthday")
        assertEquals(R.id.answerAndEarnQuestionFragment, app.tabs().currentDestination?.id)
        // The tapped birthday tile opens, not the personalize tile at the head of the list.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Your birthday", "7 of 7")))
    }

    /** Gives an answer in the open question dialog and submits it. */
    private fun answer(dialog: DialogFragment) {
        val v = dialog.requireView()
        // Uses !!, so a view absent from the dialog fails the test at once.
        fun <T : View> find(id: Int) = v.findViewById<T>(id)!!
        // Each branch answers the way that dialog type takes input and taps its own submit button.
        // A dialog of any other type gets no answer.
        when (dialog) {
            is EarnPointQuestionZipCodeFragment -> { find<TextView>(R.id.zipCodeEditTexts).text = "43215"; app.tap(find<View>(R.id.dialogZipCodeSave)) }
            is EarnPointQuestionProgressTypeFragment -> { find<SeekBar>(R.id.earn_seekbar).progress = 12; app.tap(find<View>(R.id.earnPointSliderSubmitButton)) }
            is EarnPointQuestionRadioCheckboxTypeFragment -> {
                val options = find<RecyclerView>(R.id.earn_recyclerview)
                // The tap goes to the first clickable view inside the option's row, and the settle
                // runs before submit.
                app.tap(app.clickable(options.getChildAt(0))!!); app.settle(300)
                app.tap(find<View>(R.id.earnPointDetailSubmitButton))
            }
            is DropDownQuestionTypeFragment -> {
                // Each spinner gets index 1, the first entry after index 0, with a settle after
                // each choice.
                find<Spinner>(R.id.categorySpinner).setSelection(1); app.settle(300)
                find<Spinner>(R.id.sizeSpinner).setSelection(1); app.settle(300)
                find<Spinner>(R.id.widthSpinner).setSelection(1); app.settle(300)
                app.tap(find<View>(R.id.earnPointSliderSubmitButton))
            }
            is EarnPointQuestionBirthdayFragment -> { find<TextView>(R.id.birthDayMonth).text = "03"; find<TextView>(R.id.birthDayDay).text = "14"; app.settle(300); app.tap(find<View>(R.id.btnSaveBirthday)) }
        }
    }
}
